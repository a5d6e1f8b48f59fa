/*
 * Feeds MainGridHelper items to an AdapterView as image-and-heading cells built from
 * add_item_homegrid. getCount sizes the view from the constructor's list, and getItem and
 * getItemId answer by position. getView binds one cell, inflating it and attaching a
 * MyGridViewHolder tag only when no recycled cell is supplied. The helper field is overwritten on
 * each bind and so reflects only the last position drawn.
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
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.MainGridHelper;

import java.util.ArrayList;

public class MainGridAdapter extends BaseAdapter {

    Context context;
    ArrayList<MainGridHelper> listmainGridHelper;
    MainGridHelper helper;

    public MainGridAdapter(Context context, ArrayList<MainGridHelper> listmainGridHelper) {
        this.context = context;
        this.listmainGridHelper = listmainGridHelper;
    }

    @Override
    public int getCount() {
        return listmainGridHelper.size();
    }

    @Override
    public Object getItem(int position) {
        // Valid positions run from 0 to getCount minus one; any other value makes ArrayList.get
        // throw IndexOutOfBoundsException.
        return listmainGridHelper.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        MyGridViewHolder holder;

        if (row  == null){
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.add_item_homegrid,parent,false);

            holder = new MyGridViewHolder(row);
            row.setTag(holder);
        }
        else
            holder = (MyGridViewHolder) row.getTag();


        helper = listmainGridHelper.get(position);
        // Both views are set on every call, including for recycled cells, so nothing from an
        // earlier position stays visible.
        holder.image.setImageBitmap(helper.getMainGridImage());
        holder.heading.setText(helper.getMainGridHeading());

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
