package com.galverio.shreeapp.mahalaxmivrat.activityhelper;

import android.graphics.Bitmap;

/**
 * Data for one main grid cell. MainGridAdapter reads the heading and image, and each field is 0 or
 * null until its setter runs.
 */
public class MainGridHelper {

    int    mainGridId;
    String mainGridHeading;
    Bitmap mainGridImage;

    public int getMainGridId() {
        return mainGridId;
    }

    public void setMainGridId(int mainGridId) {
        this.mainGridId = mainGridId;
    }

    public String getMainGridHeading() {
        return mainGridHeading;
    }

    public void setMainGridHeading(String mainGridHeading) {
        this.mainGridHeading = mainGridHeading;
    }

    public Bitmap getMainGridImage() {
        return mainGridImage;
    }

    public void setMainGridImage(Bitmap mainGridImage) {
        this.mainGridImage = mainGridImage;
    }
}
