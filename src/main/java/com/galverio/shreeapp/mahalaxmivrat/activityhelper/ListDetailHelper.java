package com.galverio.shreeapp.mahalaxmivrat.activityhelper;

/**
 * Plain holder with no checks. Unset ints read as 0 and the string as null.
 */
public class ListDetailHelper {


    int lstTableId;
    String lstableData;
    int listTableId;

    public int getLstTableId() {
        return lstTableId;
    }

    public void setLstTableId(int lstTableId) {
        this.lstTableId = lstTableId;
    }

    public String getLstableData() {
        return lstableData;
    }

    public void setLstableData(String lstableData) {
        this.lstableData = lstableData;
    }

    public int getListTableId() {
        return listTableId;
    }

    public void setListTableId(int listTableId) {
        this.listTableId = listTableId;
    }
}
