/* Stand-in for FlycoAnimation's BaseAnimatorSet (not served by any registry here): holds an AnimatorSet that
 * each subclass fills for a view, and plays it on that view. */
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 500;

    /** Fills animatorSet with the animators for this view. */
    public abstract void setAnimation(View view);

    /** Resets the view, sets the animation up for it and plays it; end (may be null) runs when it finishes. */
    public void playOn(View view, final Runnable end) {
        view.setAlpha(1f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setTranslationY(0f);
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (end != null) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        animatorSet.start();
    }
}
