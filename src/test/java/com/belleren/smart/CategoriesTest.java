/*
 * Robolectric tests of the channel screens. Before each test a database is written through
 * TestDatabase, and the "firebase.database" property is cleared afterwards. The tests check that
 * hub entries open screens listing their own node's rows in key order, and that a tap opens a
 * server dialog whose buttons start PlayerActivity with the row's fields. They also check that the
 * "m3"/"log" preference makes a tap start VideoplayerActivity or PlayActivity instead, and that
 * the language and colour preferences and a destroyed screen behave as expected.
 */
package com.belleren.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	/** Hub entry, screen, database node. */
	private static final Object[][] SCREENS = {
		{R.id.bein, BeinActivity.class, "bei_20"}, {R.id.sha1, Sha1Activity.class, "ssc"}, {R.id.orba, OrbaActivity.class, "ensp"},
		{R.id.sss, SssActivity.class, "arsp_1"}, {R.id.trfeh, TrfehActivity.class, "tr_f"}, {R.id.kids, KidsActivity.class, "k_ds"},
		{R.id.news, NewsActivity.class, "n_ew"}};

	/**
	 * Rows are added as "b" and then "a", yet the assertions expect "a" first, so the screens must
	 * order rows by key rather than by insertion.
	 */
	@Before
	public void writeDatabase() throws Exception {
		JsonObject root = new JsonObject();
		for (Object[] screen : SCREENS) {
			JsonObject rows = new JsonObject();
			// The assertions below expect each field of a row to hold node/row/field, for example
			// "bei_20/a/url", so every value shows which row and field it came from.
			rows.add("b", TestDatabase.row((String) screen[2], "b"));
			rows.add("a", TestDatabase.row((String) screen[2], "a"));
			root.add((String) screen[2], rows);
		}
		TestDatabase.write(root);
	}

	@After
	public void forgetDatabase() {
		System.clearProperty("firebase.database");
	}

	/**
	 * commit writes synchronously, so the value is stored before the activity built next reads it.
	 */
	private static void prefs(String name, String key, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/**
	 * Idling the main looper delivers the pending database callbacks that fill the grid. Clearing
	 * started activities means that tapFirstRow afterwards returns only an intent caused by the
	 * tap.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(activity).clearNextStartedActivities();
		return activity;
	}

	private static GridView grid(Activity activity) {
		return activity.findViewById(R.id.gridview1);
	}

	/**
	 * Returns null when the tap started no activity, as happens when it opens the server dialog
	 * instead.
	 */
	private static Intent tapFirstRow(Activity activity) {
		grid(activity).performItemClick(null, 0, 0);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void hubEntriesOpenScreensThatListTheirOwnNode() {
		ChannelsActivity hub = Robolectric.buildActivity(ChannelsActivity.class).setup().get();
		for (Object[] screen : SCREENS) {
			hub.findViewById((Integer) screen[0]).performClick();
			Intent started = shadowOf(hub).getNextStartedActivity();
			assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
			// Built from the intent the hub actually sent, so any extras the hub adds also reach
			// the screen.
			Activity activity = Robolectric.buildActivity(((Class<?>) screen[1]).asSubclass(Activity.class), started).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(2, grid(activity).getAdapter().getCount());
			assertEquals(screen[2] + "/a/lksd1", ((HashMap<?, ?>) grid(activity).getAdapter().getItem(0)).get("lksd1"));
			assertEquals(screen[2] + "/b/lksd1", ((HashMap<?, ?>) grid(activity).getAdapter().getItem(1)).get("lksd1"));
		}
	}

	@Test
	public void defaultTapOpensTheServerDialogWhoseButtonsStartThePlayer() {
		BeinActivity activity = open(BeinActivity.class);
		// A null intent shows that, with no "log" preference, a tap opens a dialog rather than a
		// player.
		assertNull(tapFirstRow(activity));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// With no language stored, the dialog shows the label of the default language.
		assertEquals("سيرفر 1", ((TextView) dialog.findViewById(R.id.t2)).getText().toString());
		dialog.findViewById(R.id.b1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("bei_20/a/url", started.getStringExtra("url"));
		assertEquals("bei_20/a/useragent", started.getStringExtra("useragent"));
		assertEquals("bei_20/a/lksd1", started.getStringExtra("lksd1"));
	}

	@Test
	public void aCellsServer2SendsNoHeadersOfAnEarlierServer1() {
		Sha1Activity activity = open(Sha1Activity.class);
		// Taps the cell's linear1 view from getView, which is the same path a real touch takes,
		// rather than performItemClick.
		grid(activity).getAdapter().getView(0, null, grid(activity)).findViewById(R.id.linear1).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.b1).performClick();
		assertEquals("ssc/a/cookie", shadowOf(activity).getNextStartedActivity().getStringExtra("cookie"));
		grid(activity).getAdapter().getView(1, null, grid(activity)).findViewById(R.id.linear1).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.b2).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("ssc/b/url2", started.getStringExtra("url"));
		// The second launch carries no "cookie" or "key", so extras from the first row's launch do
		// not carry over to another cell's server 2.
		assertFalse(started.hasExtra("cookie"));
		assertFalse(started.hasExtra("key"));
	}

	@Test
	public void rowsWithoutTitleImageOrAQualityStillStartThePlayer() throws Exception {
		JsonObject root = new JsonObject();
		for (String node : new String[] {"ssc", "k_ds"}) {
			JsonObject rows = new JsonObject();
			rows.add("a", TestDatabase.row(node, "a"));
			rows.getAsJsonObject("a").remove("hOp4");
			rows.getAsJsonObject("a").remove("lksd1");
			rows.getAsJsonObject("a").remove("hd");
			root.add(node, rows);
		}
		TestDatabase.write(root);
		for (Class<? extends Activity> screen : Arrays.asList(Sha1Activity.class, KidsActivity.class)) {
			Activity activity = open(screen);
			tapFirstRow(activity);
			ShadowDialog.getLatestDialog().findViewById(R.id.b2).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			// Server 2 sends "url2" on Sha1Activity but "" on KidsActivity, whose server 2 reads
			// the removed "hd" field.
			assertEquals(screen == Sha1Activity.class ? "ssc/a/url2" : "", started.getStringExtra("url"));
			// Missing fields are sent as "" extras rather than being left out.
			assertEquals("", started.getStringExtra("hOp4"));
			assertEquals("", started.getStringExtra("lksd1"));
		}
	}

	@Test
	public void englishGivesEnglishTitleAndDialog() {
		prefs("data11", "language", "en");
		OrbaActivity activity = open(OrbaActivity.class);
		assertEquals("European sports channels", ((TextView) activity.findViewById(R.id.textview4)).getText().toString().trim());
		tapFirstRow(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Please select the server first.", ((TextView) dialog.findViewById(R.id.t1)).getText().toString());
		dialog.findViewById(R.id.b3).performClick();
		// Server 3 sends the row's "fhd" field.
		assertEquals("ensp/a/fhd", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
	}

	@Test
	public void logEnStoresTheQualitiesAndStartsVideoplayer() {
		// "log" = "en" in "m3" makes a tap skip the dialog, store the three qualities in "Sp" and
		// start VideoplayerActivity.
		prefs("m3", "log", "en");
		KidsActivity activity = open(KidsActivity.class);
		Intent started = tapFirstRow(activity);
		assertEquals(VideoplayerActivity.class.getName(), started.getComponent().getClassName());
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("k_ds/a/sd", context.getSharedPreferences("Sp", Context.MODE_PRIVATE).getString("sd", ""));
		assertEquals("k_ds/a/hd", context.getSharedPreferences("Sp", Context.MODE_PRIVATE).getString("hd", ""));
		assertEquals("k_ds/a/fhd", context.getSharedPreferences("Sp", Context.MODE_PRIVATE).getString("fhd", ""));
	}

	@Test
	public void logEn2StartsPlayActivityWithTheTitleAsLksd1() {
		prefs("m3", "log", "en2");
		SssActivity activity = open(SssActivity.class);
		Intent started = tapFirstRow(activity);
		assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("arsp_1/a/lksd1", started.getStringExtra("lksd1"));
	}

	@Test
	public void colourPrefTintsTheHeader() {
		prefs("colorr", "color", "2");
		TrfehActivity activity = open(TrfehActivity.class);
		// Colour "2" tints the header with 0xFF00BCD4 in MULTIPLY mode.
		assertEquals(new PorterDuffColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY), ((ImageView) activity.findViewById(R.id.imageview1)).getColorFilter());
	}

	@Test
	public void aClosedScreenGetsNoDatabaseEvents() {
		for (Object[] screen : SCREENS) {
			// Created and destroyed before the looper is idled, so database callbacks can only
			// arrive after destroy; a grid still without an adapter shows that none reached the
			// screen.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(((Class<?>) screen[1]).asSubclass(Activity.class)).create();
			controller.destroy();
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(grid(controller.get()).getAdapter());
		}
	}

	@Test
	public void withoutDatabaseTheGridStaysEmpty() {
		// Cleared before opening, so the screen finds no database and never sets a grid adapter.
		System.clearProperty("firebase.database");
		NewsActivity activity = open(NewsActivity.class);
		assertNull(grid(activity).getAdapter());
	}

	@Test
	public void vpnScreenSaysToTurnTheVpnOff() {
		prefs("data11", "language", "en");
		VpnActivity activity = Robolectric.buildActivity(VpnActivity.class).setup().get();
		assertEquals("A VPN connection was found. Please turn it off first.", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
	}
}
