/*
 * Checks MainActivity as it starts. It must hand off to ChannelsActivity no sooner than three
 * seconds in and then finish. Its copy button must put the token text on the clipboard, and the
 * night preference must turn the linear3 background from white to a dark color.
 */
package com.belleren.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void handsOffToChannelsAfterThreeSeconds() throws Exception {
		// Taken before setup so that the 3000 ms bound covers the whole launch.
		long start = System.currentTimeMillis();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNull(shadowOf(activity).peekNextStartedActivity());
		Intent next = null;
		// Each round sleeps 100 ms and idles the main looper, until an intent starts or 10 s pass;
		// if none starts, next stays null and the getComponent call below throws.
		while (next == null && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(ChannelsActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void copyButtonPutsTheTokenOnTheClipboard() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		((TextView) activity.findViewById(R.id.textview_token)).setText("token-123");
		activity.findViewById(R.id.materialbutton_copytoken).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("token-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void nightModeGivesTheDarkBackground() {
		Context context = RuntimeEnvironment.getApplication();
		MainActivity light = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(0xFFFFFFFF, ((ColorDrawable) light.findViewById(R.id.linear3).getBackground()).getColor());
		// Only activities built after this commit read the preference, hence the second instance.
		context.getSharedPreferences("mode", Context.MODE_PRIVATE).edit().putString("night", "true").commit();
		MainActivity night = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The same screen, now given night true in prefs mode, must use the dark color and stay
		// open.
		assertEquals(0xFF0F172A, ((ColorDrawable) night.findViewById(R.id.linear3).getBackground()).getColor());
		assertFalse(night.isFinishing());
	}
}
