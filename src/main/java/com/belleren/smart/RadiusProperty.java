/*
 * Wraps a ripple layout's radius as a named Float Property, so animators can get and set it
 * through getRadius and setRadius.
 */
package com.belleren.smart;

import android.util.Property;

class RadiusProperty extends Property<PlayActivity.MaterialRippleLayout, Float> {

	final PlayActivity.MaterialRippleLayout rippleLayout;

	RadiusProperty(PlayActivity.MaterialRippleLayout base, Class<Float> value, String name) {
		super(value, name);
		rippleLayout = base;
	}

	@Override
	public Float get(PlayActivity.MaterialRippleLayout ripple) {
		// Reads and writes the layout passed in, not the stored rippleLayout field.
		return ripple.getRadius();
	}

	@Override
	public void set(PlayActivity.MaterialRippleLayout ripple, Float value) {
		ripple.setRadius(value);
	}
}
