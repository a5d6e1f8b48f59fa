/*
 * Supplies one text-only cell per GridItemHelper to an AdapterView such as a GridView, showing
 * each item's title. The view asks getCount for the size and then calls getView for each visible
 * position. getView inflates the cell layout only when no recycled cell is offered, keeps the
 * TextView in a holder stored in the cell's tag, and refills it on reuse. The list is held by
 * reference, not copied, so its contents at call time decide what is shown.
 */
package com.galverio.shreeapp.mahalaxmivrat.activityadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galverio.shreeapp.mahalaxmivrat.R;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.GridItemHelper;

import java.util.ArrayList;

public class GridItemAdapter extends BaseAdapter {

    Context context;
    ArrayList<GridItemHelper> listGridHelper;
    /**
     * Overwritten by every getView call with the item being bound, so it carries no meaning
     * between calls.
     */
    GridItemHelper helper;

    public GridItemAdapter(Context context, ArrayList<GridItemHelper> helperArrayList) {
        this.context = context;
        this.listGridHelper = helperArrayList;
    }

    @Override
    public int getCount() {
        return listGridHelper.size();
    }

    @Override
    public Object getItem(int position) {
        return listGridHelper.get(position);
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
            row = inflater.inflate(R.layout.add_to_grid_item,parent,false);
            holder = new MyGridItemHolder(row);
            row.setTag(holder);
        }
        else
            holder = (MyGridItemHolder) row.getTag();


        helper = listGridHelper.get(position);
        holder.heading.setText(helper.getGridItemTittle());
        return row;
    }

    private class MyGridItemHolder
    {
        TextView heading;
        public MyGridItemHolder(View v)
        {
            heading = (TextView)v.findViewById(R.id.gridIteHeading);
        }
    }
}
