/*
 * Bean that carries an id, a bitmap and a heading for one home grid cell. HomeActivityAdapter
 * reads the image and heading through the getters. Fields stay 0 or null until their setters run.
 */
package com.galverio.shreeapp.mahalaxmivrat.activityhelper;

import android.graphics.Bitmap;

public class HomeActivityHelper {

    int    hmGridId;
    Bitmap hmGridImage;
    String hmGridHeading;

    public int getHmGridId() {
        return hmGridId;
    }

    public void setHmGridId(int hmGridId) {
        this.hmGridId = hmGridId;
    }

    public Bitmap getHmGridImage() {
        return hmGridImage;
    }

    public void setHmGridImage(Bitmap hmGridImage) {
        this.hmGridImage = hmGridImage;
    }

    public String getHmGridHeading() {
        return hmGridHeading;
    }

    public void setHmGridHeading(String hmGridHeading) {
        this.hmGridHeading = hmGridHeading;
    }
}
