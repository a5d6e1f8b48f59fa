package com.galverio.shreeapp.mahalaxmivrat;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base page transformer: hands each page and its offset from the centre to onTransform. Unless
 * isPagingEnabled says so, the page is held in place against the pager's own slide, so that
 * onTransform alone moves it.
 */
public abstract class Abase implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void transformPage(View page, float position) {
        if (!isPagingEnabled()) {
            page.setTranslationX(-page.getWidth() * position);
        }
        onTransform(page, position);
    }
}
