/*
 * Tracks long presses for a ripple layout: onDown clears hasPerformedLongPress at the start of
 * each gesture, and onLongPress stores whether the child's long click was handled; when it was, a
 * hover-enabled layout starts a ripple with no event, then the pressed event is cancelled.
 */
package com.belleren.smart;

import android.view.GestureDetector;
import android.view.MotionEvent;

class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {

	final PlayActivity.MaterialRippleLayout rippleLayout;

	RippleGestureListener(PlayActivity.MaterialRippleLayout base) {
		rippleLayout = base;
	}

	@Override
	public void onLongPress(final MotionEvent event) {
		rippleLayout.hasPerformedLongPress = rippleLayout.childView.performLongClick();

		if (rippleLayout.hasPerformedLongPress) {
			if (rippleLayout.rippleHover) {
				rippleLayout.startRipple(null);
			}
			rippleLayout.cancelPressedEvent();
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		rippleLayout.hasPerformedLongPress = false;

		return super.onDown(e);
	}
}
