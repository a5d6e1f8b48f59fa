/*
 * Shows ListActivityHelper items as rows holding a title and a bitmap, reusing the
 * add_item_homegrid layout and its view ids. A row is inflated once and then recycled. The holder
 * built at inflation lives in the row's tag and is read back whenever the AdapterView passes a
 * convertView. Each getView call then writes the title and image of the item at that position into
 * the cached views.
 */
package com.galverio.shreeapp.mahalaxmivrat.activityadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galverio.shreeapp.mahalaxmivrat.R;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.ListActivityHelper;

import java.util.ArrayList;

public class ListActivityAdapter extends BaseAdapter {

    Context context;
    ArrayList<ListActivityHelper> listactivity;
    ListActivityHelper helper;

    public ListActivityAdapter(Context context, ArrayList<ListActivityHelper> listactivity) {
        this.context = context;
        this.listactivity = listactivity;
    }

    @Override
    public int getCount() {
        return listactivity.size();
    }

    @Override
    public Object getItem(int position) {
        return listactivity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        MyGridItemHolder holder;

        if (row == null){

            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.add_item_homegrid,parent,false);
            holder = new MyGridItemHolder(row);
            row.setTag(holder);
        }
        else
            holder = (MyGridItemHolder) row.getTag();


        helper = listactivity.get(position);
        holder.heading.setText(helper.getListTableTittle());
        holder.image.setImageBitmap(helper.getListTableImage());
        return row;
    }

    /**
     * Caches both child views so that findViewById runs once per inflated row instead of on every
     * bind.
     */
    private class MyGridItemHolder
    {
        TextView heading;
        ImageView image;
        public MyGridItemHolder(View v)
        {
            heading = (TextView)v.findViewById(R.id.home_grid_heading);
            image   = (ImageView) v.findViewById(R.id.home_grid_image);
        }
    }
}
