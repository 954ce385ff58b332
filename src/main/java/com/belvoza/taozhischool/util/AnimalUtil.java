package com.belvoza.taozhischool.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.belvoza.taozhischool.listener.OnDoSthListener;

/**
 * The zoom a view gets when it takes or loses the remote's focus.
 */
public class AnimalUtil {
    private static final long DURATION = 200;

    public static void scaleAnimator(View view, float from, float to) {
        scaleAnimator(view, from, to, null);
    }

    /**
     * Scales the view in both directions from from to to; onEnd, when given, is called with no
     * arguments once the animation has ended.
     */
    public static void scaleAnimator(View view, float from, float to, final OnDoSthListener onEnd) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to));
        set.setDuration(DURATION);
        if (onEnd != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.onDoSth();
                }
            });
        }
        set.start();
    }
}
