/*
 * Shows a heading and a body text taken straight from the "listHeading" and "listDetail" extras,
 * with no database access.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows one goddess's detail text under her name, as OtherImpDevi hands them on.
 */
public class ListDetailActivity extends AppCompatActivity {
    TextView toolbarText;
    TextView listDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detail);

        toolbarText = (TextView) findViewById(R.id.toolbar_text);
        listDetail = (TextView) findViewById(R.id.list_detail);
        Intent intent = getIntent();
        toolbarText.setText(intent.getStringExtra("listHeading"));
        // A missing extra yields null, which TextView shows as empty text.
        listDetail.setText(intent.getStringExtra("listDetail"));
    }
}
