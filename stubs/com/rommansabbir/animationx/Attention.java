// Stand-in for AnimationX's Attention animations (a Kotlin object, hence INSTANCE): bounce moves
// the view up and back down twice on translationY.
package com.rommansabbir.animationx;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class Attention {
    public static final Attention INSTANCE = new Attention();

    private Attention() {
    }

    public AnimatorSet bounce(View view, AnimatorSet animatorSet) {
        float h = 30 * view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                0, 0, -h, 0, -h / 2, 0, 0));
        return animatorSet;
    }
}
