/*
 * Carries a text id, a detail string and an int reference named homeGridref, all three set by the
 * only constructor. Because there is no no-argument constructor, an instance cannot be created
 * empty, though the setters can still replace each value afterwards.
 */
package com.galverio.shreeapp.mahalaxmivrat.activityhelper;

public class TextviewDataHelper {

    int    textId;
    String textDetail;
    int    homeGridref;

    public TextviewDataHelper(int textId, String textDetail, int homeGridref) {
        this.textId = textId;
        this.textDetail = textDetail;
        this.homeGridref = homeGridref;
    }

    public int getTextId() {
        return textId;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public String getTextDetail() {
        return textDetail;
    }

    public void setTextDetail(String textDetail) {
        this.textDetail = textDetail;
    }

    public int getHomeGridref() {
        return homeGridref;
    }

    public void setHomeGridref(int homeGridref) {
        this.homeGridref = homeGridref;
    }
}
