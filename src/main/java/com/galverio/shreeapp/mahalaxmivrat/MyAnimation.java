package com.galverio.shreeapp.mahalaxmivrat;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The arti motion: each cycle moves the view once round a circle of the given radius in pixels,
 * starting and ending where it stands.
 */
public class MyAnimation extends Animation {
    private final float radius;

    public MyAnimation(View view, float radius) {
        this.radius = radius;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double angle = 2 * Math.PI * interpolatedTime;
        t.getMatrix().setTranslate((float) (radius * Math.sin(angle)),
                (float) (radius * (1 - Math.cos(angle))));
    }
}
