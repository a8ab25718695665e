/*
 * Wraps a ripple layout's ripple alpha as a named Integer Property, so an animator can step it
 * through getRippleAlpha and setRippleAlpha.
 */
package com.belleren.smart;

import android.util.Property;

class RippleAlphaProperty extends Property<PlayActivity.MaterialRippleLayout, Integer> {

	final PlayActivity.MaterialRippleLayout rippleLayout;

	RippleAlphaProperty(PlayActivity.MaterialRippleLayout base, Class<Integer> value, String name) {
		super(value, name);
		rippleLayout = base;
	}

	@Override
	public Integer get(PlayActivity.MaterialRippleLayout ripple) {
		// Acts on the ripple argument; the stored rippleLayout field is not consulted.
		return ripple.getRippleAlpha();
	}

	@Override
	public void set(PlayActivity.MaterialRippleLayout ripple, Integer value) {
		ripple.setRippleAlpha(value);
	}

}
