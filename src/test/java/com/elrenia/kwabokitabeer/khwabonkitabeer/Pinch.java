/*
 * Builds synthetic two-finger MotionEvents for a pinch and feeds them one at a time to a handler.
 * It can then read back the zoom held by an ImageView's matrix.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.function.Consumer;

/** Two fingers that spread from one span apart to another, sent event by event. */
public final class Pinch {

    public static void spread(Consumer<MotionEvent> target, float fromSpan, float toSpan) {
        long down = SystemClock.uptimeMillis();
        // Action bits for the second pointer: its index 1 is shifted into the pointer-index field
        // of the action.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        send(target, down, 0, MotionEvent.ACTION_DOWN, 1, fromSpan);
        send(target, down, 0, MotionEvent.ACTION_POINTER_DOWN | second, 2, fromSpan);
        for (int step = 1; step <= 10; step++) {
            // Ten moves interpolate the span linearly; from 100 to 300, step 5 gives 200.
            send(target, down, step, MotionEvent.ACTION_MOVE, 2, fromSpan + (toSpan - fromSpan) * step / 10);
        }
        send(target, down, 11, MotionEvent.ACTION_POINTER_UP | second, 2, toSpan);
        send(target, down, 12, MotionEvent.ACTION_UP, 1, toSpan);
    }

    private static void send(Consumer<MotionEvent> target, long down, int step, int action, int fingers, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int finger = 0; finger < fingers; finger++) {
            properties[finger] = new MotionEvent.PointerProperties();
            properties[finger].id = finger;
            coords[finger] = new MotionEvent.PointerCoords();
            // The fingers sit symmetrically about x = 200, so their distance equals the span: a
            // span of 100 puts them at 150 and 250.
            coords[finger].x = 200 + (finger == 0 ? -span : span) / 2;
            coords[finger].y = 200;
        }
        // Each step lands 10 ms later than the one before, so the detector sees increasing event
        // times.
        MotionEvent event = MotionEvent.obtain(down, down + step * 10L, action, fingers, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        target.accept(event);
        event.recycle();
    }

    /** The zoom of the image's matrix. */
    public static float scaleOf(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
