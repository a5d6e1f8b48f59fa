/*
 * Binds HomeActivityHelper items to an AdapterView as cells that each show a bitmap and a heading.
 * getView inflates add_item_homegrid only when no recycled cell arrives, and saves a holder with
 * both child views in the cell's tag. On every call it copies the item's image and heading into
 * those views. getCount and getItem read the same list the constructor stored.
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
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.HomeActivityHelper;

import java.util.ArrayList;

public class HomeActivityAdapter extends BaseAdapter {

    Context context;
    ArrayList<HomeActivityHelper> listHomeActivity;
    HomeActivityHelper helper;
    public HomeActivityAdapter(Context context, ArrayList<HomeActivityHelper> listHomeActivity) {
        this.context = context;
        this.listHomeActivity = listHomeActivity;
    }

    @Override
    public int getCount() {
        return listHomeActivity.size();
    }

    @Override
    public Object getItem(int position) {
        return listHomeActivity.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot rather than a particular item, and it shifts
        // if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        MyGridViewHolder holder;

        if (row  == null){
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false applies the parent's layout params while
            // leaving the AdapterView to add the cell itself.
            row = inflater.inflate(R.layout.add_item_homegrid,parent,false);

            holder = new MyGridViewHolder(row);
            row.setTag(holder);
        }
        else
            holder = (MyGridViewHolder) row.getTag();


        helper = listHomeActivity.get(position);
        holder.image.setImageBitmap(helper.getHmGridImage());
        holder.heading.setText(helper.getHmGridHeading());

        return row;
    }

    class MyGridViewHolder
    {
        ImageView image;
        TextView heading;

        MyGridViewHolder(View v)
        {
            image = (ImageView)v.findViewById(R.id.home_grid_image);
            heading = (TextView)v.findViewById(R.id.home_grid_heading);
        }
    }
}
