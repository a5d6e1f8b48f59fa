/*
 * Reads the app's prebuilt SQLite content tables into lists of helper objects for the activities.
 * Every query method first calls opendatabase. That opens the database file at the context's
 * database path in read-write mode and keeps the connection in mDatabase for later calls, so the
 * methods can be called in any order. onCreate and onUpgrade do nothing, so the tables must
 * already be present in that file. Each method walks its cursor row by row, copies columns by
 * position into a new helper, and returns an empty list when no rows match.
 */
package com.galverio.shreeapp.mahalaxmivrat.DatabaseHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galverio.shreeapp.mahalaxmivrat.activityhelper.GridItemDataHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.GridItemHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.HomeActivityHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.ListActivityHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.ListDetailHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.MainGridHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.TextviewDataHelper;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * This name is passed to SQLiteOpenHelper and also resolved by opendatabase through
     * getDatabasePath, so both refer to the same file.
     */
    public static final String DB_NAME = "laxmiVrat.sqlite";
    private Context dbcontext;
    public static final String DB_LOCATION = "/data/data/com.galverio.shreeapp.mahalaxmivrat/databases/";
    public static final int VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        dbcontext = context;
    }

    /**
     * Connection shared by all query methods; it stays null until the first opendatabase call.
     */
    private SQLiteDatabase mDatabase;

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Opens a connection only when there is none or the last one was closed, so repeated calls
     * from the query methods reuse it and a call after closedatabase reopens. OPEN_READWRITE
     * without the create flag makes the open fail if the file does not exist.
     */
    public void opendatabase() {
        String dbPath = dbcontext.getDatabasePath(DB_NAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Closes the connection but keeps the reference; opendatabase then sees isOpen as false and
     * opens a new connection.
     */
    public void closedatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    /**
     * Each home_grid row becomes one item: column 0 is the id, column 1 an image blob decoded to a
     * Bitmap, and column 2 the heading.
     */
    public ArrayList<HomeActivityHelper> getAllData() {
        HomeActivityHelper helper;
        opendatabase();
        ArrayList<HomeActivityHelper> listHomeActivity = new ArrayList<>();
        String query = "select * from home_grid";

        Cursor c = mDatabase.rawQuery(query,null);

        if (c != null && c.moveToFirst()) {

            do{
                helper = new HomeActivityHelper();
                helper.setHmGridId(c.getInt(0));
                byte[] b = c.getBlob(1);
                // decodeByteArray returns null for bytes it cannot decode, and the item then holds
                // a null image.
                Bitmap map = BitmapFactory.decodeByteArray(b,0,b.length);
                helper.setHmGridImage(map);

                helper.setHmGridHeading(c.getString(2));
                listHomeActivity.add(helper);
            }while (c.moveToNext());
        }

        c.close();
    return listHomeActivity;}

    public ArrayList<GridItemHelper> getAllDatatoGridItem(int gridId) {

        GridItemHelper helper;

        opendatabase();
        ArrayList<GridItemHelper> listGridHelper = new ArrayList<>();
        // The int is appended as a literal, so gridId 3 gives "select * from grid_item where
        // home_grid_id = 3".
        String query = "select * from grid_item where home_grid_id = "+gridId;

        Cursor c = mDatabase.rawQuery(query, null);

        if (c!= null && c.moveToFirst()){
            do{
                helper = new GridItemHelper();

                // Columns are read by index, so this depends on the table's column order: id,
                // title, parent home grid id.
                helper.setGridItemId(c.getInt(0));
                helper.setGridItemTittle(c.getString(1));
                helper.setHomeGridId(c.getInt(2));
                listGridHelper.add(helper);

            }while (c.moveToNext());

        }
        c.close();
        return listGridHelper;
    }

    public ArrayList<GridItemDataHelper> getalltoGrid(int gridItemRef){

        GridItemDataHelper helper;
        opendatabase();
        ArrayList<GridItemDataHelper> listGridItem = new ArrayList<>();

        // Returns the detail rows of one grid item, matched on grid_item_ref; columns are read as
        // id, text and reference.
        String query = "select * from grid_item_detail_tbl where grid_item_ref = "+gridItemRef;
        Cursor c = mDatabase.rawQuery(query,null);

        if (c != null && c.moveToFirst()){
            do{
                helper = new GridItemDataHelper();

                helper.setItemId(c.getInt(0));
                helper.setGridItemData(c.getString(1));
                helper.setGridItemRef(c.getInt(2));
                listGridItem.add(helper);

            }while (c.moveToNext());
        }
        c.close();
            return listGridItem;
        }

    public ArrayList<TextviewDataHelper> getTextviewData(int gridId){

        int txtId;
        String txtDetail;
        int gridRef;
        TextviewDataHelper helper;
        opendatabase();
        ArrayList<TextviewDataHelper> helperArrayList = new ArrayList<>();

        // Filters textview_table by home_grid_ref; columns 0 to 2 are read as id, detail text and
        // grid reference.
        String query = "select * from textview_table where home_grid_ref = "+gridId;
        Cursor c = mDatabase.rawQuery(query,null);

        if(c != null && c.moveToFirst()){
            do{
                txtId = c.getInt(0);
                txtDetail = c.getString(1);
                gridRef = c.getInt(2);
                helper = new TextviewDataHelper(txtId,txtDetail,gridRef);

                helper.setTextId(txtId);
                helper.setTextDetail(txtDetail);
                helper.setHomeGridref(gridRef);
                helperArrayList.add(helper);

            }while (c.moveToNext());
        }
        c.close();
        return helperArrayList;
    }

    /**
     * main_grid stores the heading in column 1 and the image in column 2, the reverse of
     * home_grid, so the indexes here differ from those in getAllData.
     */
    public ArrayList<MainGridHelper> getMainGridData(){

        MainGridHelper helper;
        opendatabase();
        ArrayList<MainGridHelper> listmainGridHelper = new ArrayList<>();
        String query = "select * from main_grid";

        Cursor c  = mDatabase.rawQuery(query,null);

        if(c != null && c.moveToFirst()){
            do {
                helper = new MainGridHelper();
                helper.setMainGridId(c.getInt(0));
                byte[] b = c.getBlob(2);
                Bitmap map = BitmapFactory.decodeByteArray(b,0,b.length);
                helper.setMainGridImage(map);
                helper.setMainGridHeading(c.getString(1));
                listmainGridHelper.add(helper);
            }while (c.moveToNext());
        }
        c.close();
        return listmainGridHelper;
    }

    public ArrayList<ListActivityHelper> getDatatoList(){

        ListActivityHelper listhelper;

        opendatabase();
        ArrayList<ListActivityHelper> listactivity = new ArrayList<>();
        // Reads every list_table row in cursor order; OtherImpDevi later treats an item's grid
        // position plus one as its list_table_id.
        String query = "select * from list_table";
        Cursor c = mDatabase.rawQuery(query , null);

        if(c != null && c.moveToFirst()){
            do{
                listhelper = new ListActivityHelper();

                listhelper.setListTableId(c.getInt(0));
                listhelper.setListTableTittle(c.getString(1));
                byte[] b = c.getBlob(2);
                Bitmap bitmap = BitmapFactory.decodeByteArray(b,0,b.length);
                listhelper.setListTableImage(bitmap);

                listactivity.add(listhelper);
            }while (c.moveToNext());
            }
        c.close();
      return listactivity;
    }

    public ArrayList<ListDetailHelper> getAllListDetail(int id) {
        ListDetailHelper helper;
        opendatabase();

        ArrayList<ListDetailHelper> listDetailHelper = new ArrayList<>();
        // Called with an id derived from a grid position; columns are read as row id, text and
        // owning list_table_id.
        String query = "select * from list_table_detail where list_table_id = "+id;

        Cursor c = mDatabase.rawQuery(query,null);

        if (c != null && c.moveToFirst()) {
            do {
                helper = new ListDetailHelper();
                helper.setLstTableId(c.getInt(0));
                helper.setLstTableData(c.getString(1));
                helper.setListTableId(c.getInt(2));

                listDetailHelper.add(helper);
            } while(c.moveToNext());
        }
        // The helpers hold only values copied out of the cursor, so it can be closed before the
        // list is returned.
        c.close();
        return listDetailHelper;
    }
}
