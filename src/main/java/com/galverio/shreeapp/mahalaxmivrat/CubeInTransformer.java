/*
 * Turns each page about its left or right edge like a cube face; at position -0.5 the pivot is the
 * right edge and rotationY is -45 degrees.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.view.View;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;

public class CubeInTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0f ? view.getWidth() : 0f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
