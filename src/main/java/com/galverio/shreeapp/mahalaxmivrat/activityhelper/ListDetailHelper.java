/*
 * Holds one piece of detail text together with its own id and a listTableId, which has the same
 * name as ListActivityHelper's id field. Every field starts at 0 or null, and the setters store
 * values unchecked.
 */
package com.galverio.shreeapp.mahalaxmivrat.activityhelper;

public class ListDetailHelper {


    int lstTableId;
    String lstTableData;
    int listTableId;

    public int getLstTableId() {
        return lstTableId;
    }

    public void setLstTableId(int lstTableId) {
        this.lstTableId = lstTableId;
    }

    public String getLstTableData() {
        return lstTableData;
    }

    public void setLstTableData(String lstTableData) {
        this.lstTableData = lstTableData;
    }

    public int getListTableId() {
        return listTableId;
    }

    public void setListTableId(int listTableId) {
        this.listTableId = listTableId;
    }
}
