package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.view.animation.Interpolator;

/**
 * A bounce that starts at 0, overshoots and settles at 1: 1 - e^(-t/amplitude) * cos(frequency * t).
 * A smaller amplitude damps it sooner; a higher frequency bounces faster.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
