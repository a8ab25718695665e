/*
 * Finishes a ripple once its animator ends. Unless the ripple persists, the radius drops to 0 and
 * alpha returns to the layout's rippleAlpha value. The stored end action runs only when it is
 * non-null and click delay is enabled, and the child's pressed state is cleared last.
 */
package com.belleren.smart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RippleAnimatorListener extends AnimatorListenerAdapter {

	final PlayActivity.MaterialRippleLayout rippleLayout;
	private final Runnable animationEndRunnable;

	RippleAnimatorListener(PlayActivity.MaterialRippleLayout base, Runnable runnable) {
		rippleLayout = base;
		animationEndRunnable = runnable;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (!rippleLayout.ripplePersistent) {
			rippleLayout.setRadius(0);
			rippleLayout.setRippleAlpha(rippleLayout.rippleAlpha);
		}

		if (animationEndRunnable != null && rippleLayout.rippleDelayClick)
			animationEndRunnable.run();

		rippleLayout.childView.setPressed(false);
	}
}
