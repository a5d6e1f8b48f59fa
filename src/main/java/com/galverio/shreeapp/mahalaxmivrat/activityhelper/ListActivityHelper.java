/*
 * Mutable bean for one list entry, holding an id, a title and a bitmap. ListActivityAdapter puts
 * the title and image into its row views. No setter checks its value, so a null title or image
 * reaches the view unchanged.
 */
package com.galverio.shreeapp.mahalaxmivrat.activityhelper;

import android.graphics.Bitmap;

public class ListActivityHelper {

    int    listTableId;
    String listTableTittle;
    Bitmap listTableImage;

    public int getListTableId() {
        return listTableId;
    }

    public void setListTableId(int listTableId) {
        this.listTableId = listTableId;
    }

    public String getListTableTittle() {
        return listTableTittle;
    }

    public void setListTableTittle(String listTableTittle) {
        this.listTableTittle = listTableTittle;
    }

    public Bitmap getListTableImage() {
        return listTableImage;
    }

    public void setListTableImage(Bitmap listTableImage) {
        this.listTableImage = listTableImage;
    }
}
