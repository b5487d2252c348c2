/*
 * Zooms a page image with a two-finger pinch. The view's own touch events feed a
 * ScaleGestureDetector, whose callback multiplies a running factor, clamps it to 0.1..5 and
 * installs it as the image matrix, scaling about the top-left corner.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A page image that a pinch zooms, about its top-left corner, within the readers' 0.1 to 5 clamp.
 */
public class TouchImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector SGD;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SGD = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The product is clamped, not the factor. At 3, a factor of 2 gives 6, held at 5;
                // at 0.15, a factor of 0.5 gives 0.075, raised to 0.1.
                scale = Math.max(0.1f, Math.min(scale * detector.getScaleFactor(), 5.0f));
                matrix.setScale(scale, scale);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SGD.onTouchEvent(event);
        // The view returns true even for ACTION_DOWN, so it keeps receiving the rest of the
        // gesture.
        return true;
    }
}
