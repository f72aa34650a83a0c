/*
 * Turns touch events on a view into drag and pinch-zoom by changing the view's translation and
 * scale. Each event is copied and mapped through the view's matrix. Down events set the mode
 * field, which decides what a later move does. lastX and lastY carry the drag between events of
 * one gesture, and startDistance and startScale carry the pinch.
 */
package com.brilenia.americansteeltable.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the touched view, two fingers pinch-zoom it. The view itself is moved and
 * scaled, since the image is its background.
 */
public class Touch implements View.OnTouchListener {

    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;
    float lastX, lastY;
    float startDistance, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Work in the parent's coordinates, which do not move with the view.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(view.getMatrix());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Scale is measured against the view's scale when the second finger lands: fingers
                // 50 apart that spread to 100 give twice startScale.
                startDistance = distance(e);
                startScale = view.getScaleX();
                mode = ZOOM;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    view.setTranslationX(view.getTranslationX() + e.getX() - lastX);
                    view.setTranslationY(view.getTranslationY() + e.getY() - lastY);
                    lastX = e.getX();
                    lastY = e.getY();
                } else if (mode == ZOOM && startDistance > 0) {
                    // The startDistance > 0 check on the line above keeps two fingers pressed at
                    // the same point from dividing by zero.
                    float scale = startScale * distance(e) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture, so a pinch does not fall back into a drag
                // until the next down event.
                mode = NONE;
                break;
        }
        // Returns the copy made by obtain to the pool; the caller's event is left untouched.
        e.recycle();
        return true;
    }

    static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }
}
