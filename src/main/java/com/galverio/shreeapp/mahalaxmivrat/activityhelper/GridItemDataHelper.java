/*
 * Plain holder for one detail row: setters fill every field, and only the text has a getter.
 */
package com.galverio.shreeapp.mahalaxmivrat.activityhelper;

/**
 * One grid_item_detail_tbl row. GridItemActivity reads only the text.
 */
public class GridItemDataHelper {

    int    itemId;
    /**
     * The detail text, the only value ever read back.
     */
    String gridItemData;
    int    gridItemRef;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getGridItemData() {
        return gridItemData;
    }

    public void setGridItemData(String gridItemData) {
        this.gridItemData = gridItemData;
    }

    public void setGridItemRef(int gridItemRef) {
        this.gridItemRef = gridItemRef;
    }
}
