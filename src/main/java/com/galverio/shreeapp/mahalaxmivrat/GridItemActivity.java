/*
 * Shows the grid_item rows for the home-grid cell whose number arrives as the "position" extra,
 * titled with the "gridHeading" extra, and opens GridItemData on a tap. onCreate loads the rows
 * once through DBHelper.getAllDatatoGridItem and gives that same list to GridItemAdapter, so a
 * tapped grid position indexes straight into listGridHelper. The click listener then fetches that
 * row's detail rows with getalltoGrid and passes one text, the row id and its title on as extras.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.galverio.shreeapp.mahalaxmivrat.DatabaseHelper.DBHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityadapter.GridItemAdapter;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.GridItemDataHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.GridItemHelper;

import java.util.ArrayList;

/**
 * The grid_item rows of one home grid cell. A tap opens GridItemData with the item's detail text.
 */
public class GridItemActivity extends AppCompatActivity {
    GridView gridItem;
    TextView toolbarText;
    DBHelper dbHelper;
    ArrayList<GridItemHelper> listGridHelper;
    GridItemHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_item);

        gridItem = (GridView) findViewById(R.id.grid_item);
        toolbarText = (TextView) findViewById(R.id.toolbar_text);
        Intent intent = getIntent();
        toolbarText.setText(intent.getStringExtra("gridHeading"));

        dbHelper = new DBHelper(this);
        // A missing "position" extra reads as 0. The value is a database key set by the caller,
        // not this grid's index; VratScreensTest shows home cell 1 sending 2.
        listGridHelper = dbHelper.getAllDatatoGridItem(intent.getIntExtra("position", 0));
        gridItem.setAdapter(new GridItemAdapter(this, listGridHelper));

        gridItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is kept in a field, so after a click it still holds the last item
                // opened.
                helper = listGridHelper.get(position);
                // Like the other screens, the last matching row's text is the one shown.
                ArrayList<GridItemDataHelper> details = dbHelper.getalltoGrid(helper.getGridItemId());
                // Stays null when the item has no detail rows, and GridItemData then receives a
                // null "str" extra.
                String detail = null;
                for (int i = 0; i < details.size(); i++) {
                    detail = details.get(i).getGridItemData();
                }
                Intent startGridItemData = new Intent(getApplicationContext(), GridItemData.class);
                startGridItemData.putExtra("str", detail);
                startGridItemData.putExtra("position", helper.getGridItemId());
                startGridItemData.putExtra("heading", helper.getGridItemTittle());

                startActivity(startGridItemData);
            }
        });
    }
}
