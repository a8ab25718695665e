/*
 * Clears the pressed state on the child view of the ripple layout it was built with, each time it
 * runs.
 */
package com.belleren.smart;

class ChildPressResetRunnable implements Runnable {

	final PlayActivity.MaterialRippleLayout rippleLayout;

	ChildPressResetRunnable(PlayActivity.MaterialRippleLayout base) {
		rippleLayout = base;
	}

	@Override
	public void run() {
		rippleLayout.childView.setPressed(false);
	}

}
