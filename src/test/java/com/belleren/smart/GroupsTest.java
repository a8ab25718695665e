/*
 * Builds a database in which rows a and d of each screen's node carry id 7, row b has id 8 and row
 * c has no id. It then opens each group screen with id 7 and checks three things: it shows the
 * group name, it lists only rows a and d in that order, and tapping a row starts PlayActivity with
 * that row's sd value.
 */
package com.belleren.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

	@After
	public void forgetDatabase() {
		// Removes the path that TestDatabase.write set, so a later test without its own file gets
		// a cancelled read instead of this data.
		System.clearProperty("firebase.database");
	}

	@Test
	public void groupScreensListOnlyTheirIdsRowsAndPlayThem() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("m3", Context.MODE_PRIVATE).edit().putString("log", "en2").commit();
		// Each pair is a screen class and the node it must read, as the item values asserted below
		// show.
		Object[][] screens = {{Arb1Activity.class, "ar_e2"}, {Wifi1Activity.class, "wi_f2"}};
		JsonObject root = new JsonObject();
		for (Object[] screen : screens) {
			JsonObject rows = new JsonObject();
			for (String row : new String[] {"a", "b", "c", "d"}) {
				rows.add(row, TestDatabase.row((String) screen[1], row));
			}
			rows.getAsJsonObject("a").addProperty("id", "7");
			rows.getAsJsonObject("b").addProperty("id", "8");
			// This makes id 7 match rows a and d but not b (id 8) or c (no id), so the count must
			// be 2.
			rows.getAsJsonObject("d").addProperty("id", "7");
			root.add((String) screen[1], rows);
		}
		TestDatabase.write(root);
		for (Object[] screen : screens) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen[0]).putExtra("id", "7").putExtra("lksd1", "Group 7");
			Activity activity = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class), intent).setup().get();
			// Runs the callbacks that the database stub posts to the main looper.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Group 7", ((TextView) activity.findViewById(R.id.textview54)).getText().toString());
			GridView grid = activity.findViewById(R.id.gridview1);
			assertEquals(2, grid.getAdapter().getCount());
			assertEquals(screen[1] + "/a/lksd1", ((HashMap<?, ?>) grid.getAdapter().getItem(0)).get("lksd1"));
			assertEquals(screen[1] + "/d/lksd1", ((HashMap<?, ?>) grid.getAdapter().getItem(1)).get("lksd1"));
			shadowOf(activity).clearNextStartedActivities();
			// Position 1 is row d, so for ar_e2 the started url must be ar_e2/d/sd.
			grid.performItemClick(null, 1, 1);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(screen[1] + "/d/sd", started.getStringExtra("url"));
		}
	}
}
