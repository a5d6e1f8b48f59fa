/*
 * Mutable holder for one grid item: its own id, the id of a home grid entry, and the title that
 * GridItemAdapter displays. Unset ints read as 0 and the title as null.
 */
package com.galverio.shreeapp.mahalaxmivrat.activityhelper;

public class GridItemHelper {

    int homeGridId;
    int gridItemId;
    String gridItemTittle;

    public int getGridItemId() {
        return gridItemId;
    }

    public void setGridItemId(int gridItemId) {
        this.gridItemId = gridItemId;
    }

    public String getGridItemTittle() {
        return gridItemTittle;
    }

    public void setGridItemTittle(String gridItemTittle) {
        this.gridItemTittle = gridItemTittle;
    }

    public int getHomeGridId() {
        return homeGridId;
    }

    public void setHomeGridId(int homeGridId) {
        this.homeGridId = homeGridId;
    }
}
