/*
 * Launcher screen: it copies the bundled database asset to the app's database path, fills
 * main_grid from DBHelper.getMainGridData and routes each tap by grid position. Positions 0 and 1
 * pass the row's heading on, and position 1 also passes its own position as "pos". Positions 2 and
 * 3 open their screens with no extras, and every other position opens AppInfo. The copy must
 * finish before the DBHelper query, or the query finds no file.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galverio.shreeapp.mahalaxmivrat.DatabaseHelper.DBHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityadapter.MainGridAdapter;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.MainGridHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The launcher: copies the prebuilt database on first start and shows main_grid. Rows open, in
 * the database's order, the vrat, the other goddesses, the music player, the puja screen and the
 * about screen.
 */
public class MainGridActivity extends AppCompatActivity {
    GridView mainGrid;
    ArrayList<MainGridHelper> listmainGridHelper;
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_grid);
        // Must stay ahead of new DBHelper below, so the first query runs against the copied file.
        copyDatabase();

        mainGrid = (GridView) findViewById(R.id.main_grid);
        dbHelper = new DBHelper(this);
        listmainGridHelper = dbHelper.getMainGridData();
        mainGrid.setAdapter(new MainGridAdapter(this, listmainGridHelper));

        mainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read from the same list the adapter shows, so the index matches the tapped cell.
                String heading = listmainGridHelper.get(position).getMainGridHeading();
                Intent intent;
                // Routing is by position, not by heading text, so reordering the database rows
                // changes which screen each cell opens.
                switch (position) {
                    case 0:
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("heading", heading);
                        break;
                    case 1:
                        intent = new Intent(getApplicationContext(), OtherImpDevi.class);
                        intent.putExtra("heading", heading);
                        intent.putExtra("pos", position);
                        break;
                    case 2:
                        intent = new Intent(getApplicationContext(), MusicPlayer.class);
                        break;
                    case 3:
                        intent = new Intent(getApplicationContext(), LiveWallpaper.class);
                        break;
                    // Position 4 lands here, and so does any row beyond it.
                    default:
                        intent = new Intent(getApplicationContext(), AppInfo.class);
                        break;
                }
                startActivity(intent);
            }
        });
    }

    /**
     * DBHelper only reads a file that already exists, so the asset is copied there once.
     */
    private void copyDatabase() {
        File dbFile = getDatabasePath(DBHelper.DB_NAME);
        // An existing file is never overwritten, so a changed asset only reaches installs whose
        // data has no copy yet.
        if (dbFile.exists()) {
            return;
        }
        // The databases directory may not exist on a first run; the boolean result is ignored.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = getAssets().open(DBHelper.DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of stream, and with a non-empty buffer it never returns 0, so
            // the loop stops only at the end.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the failure is rethrown unchecked and the
            // screen stops at once.
            throw new RuntimeException("Cannot copy " + DBHelper.DB_NAME, e);
        }
    }
}
