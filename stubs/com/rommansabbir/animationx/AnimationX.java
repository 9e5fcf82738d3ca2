// Stand-in for AnimationX: holds a duration and an AnimatorSet (filled by Attention) and starts
// the set with that duration.
package com.rommansabbir.animationx;

import android.animation.AnimatorSet;

public class AnimationX {
    private long duration = 1000;
    private AnimatorSet animatorSet;

    public AnimatorSet getNewAnimatorSet() {
        return new AnimatorSet();
    }

    public AnimationX setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationX setAnimation(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
        return this;
    }

    public void start() {
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
