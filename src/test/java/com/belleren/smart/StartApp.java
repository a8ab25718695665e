/*
 * Polls for the intent that MainActivity starts and rebuilds its target as a new activity with
 * that intent. It then prints every non-empty text through a depth-first walk of the view tree,
 * parents before children.
 */
package com.belleren.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start (not part of the test run): launches MainActivity under Robolectric, lets
 * its 3 s hand-off run, starts the activity it hands off to as Android would, and prints that
 * activity's name and the texts on it. With -Dtap=ID it then taps the view of that id, and shows
 * the activity that the tap starts in the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = null;
		// At most 100 rounds of 100 ms, about 10 s; if nothing starts, next stays null and show
		// throws.
		for (int wait = 0; next == null && wait < 100; wait++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		Activity shown = show(next);
		if (System.getProperty("tap") != null) {
			// The -Dtap value is looked up as an id resource name in the app's package; an unknown
			// name gives 0, findViewById then gives null and performClick throws.
			shown.findViewById(shown.getResources().getIdentifier(System.getProperty("tap"), "id", shown.getPackageName())).performClick();
			show(shadowOf(shown).getNextStartedActivity());
		}
	}

	private static Activity show(Intent intent) throws Exception {
		// The intent is passed on so that the new activity sees its extras; setup runs create,
		// start and resume.
		Activity shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Showing: " + shown.getClass().getSimpleName());
		print(shown.getWindow().getDecorView());
		return shown;
	}

	private static void print(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
				print(((ViewGroup) view).getChildAt(child));
			}
		}
	}
}
