/*
 * Robolectric tests of the favourites screen. Before each test, two rows of "bei_20" are written
 * with image paths, and the "favorite" preferences are given one entry keyed by row a's "key"
 * value. The screen is then opened from the hub's Favorites entry. The tests check that the grid
 * lists only the favoured row, that a tab shows its own grid, that the star removes the favourite
 * and that the server dialog starts PlayerActivity.
 */
package com.belleren.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	private SharedPreferences favorite;
	private FavoriActivity activity;
	private GridView grid;

	@Before
	public void openFavoritesWithRowAOnly() throws Exception {
		JsonObject rows = new JsonObject();
		rows.add("a", TestDatabase.row("bei_20", "a"));
		rows.add("b", TestDatabase.row("bei_20", "b"));
		rows.getAsJsonObject("a").addProperty("hOp4", "file:///a.png");
		rows.getAsJsonObject("b").addProperty("hOp4", "file:///b.png");
		JsonObject root = new JsonObject();
		root.add("bei_20", rows);
		TestDatabase.write(root);
		favorite = RuntimeEnvironment.getApplication().getSharedPreferences("favorite", Context.MODE_PRIVATE);
		// The entry is keyed by row a's "key" field value, with that row's image path as its
		// value; row b's key is never stored, so only row a should appear.
		favorite.edit().putString("bei_20/a/key", "file:///a.png").commit();
		ChannelsActivity hub = Robolectric.buildActivity(ChannelsActivity.class).setup().get();
		hub.findViewById(R.id.favori).performClick();
		// Built from the intent the hub sent, so the hub-to-favourites path is exercised as well.
		activity = Robolectric.buildActivity(FavoriActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(activity).clearNextStartedActivities();
		grid = activity.findViewById(R.id.gridview1);
	}

	@After
	public void forgetDatabase() {
		System.clearProperty("firebase.database");
	}

	@Test
	public void gridListsOnlyTheFavouriteAndTabsSwitchGrids() {
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("bei_20/a/lksd1", ((HashMap<?, ?>) grid.getAdapter().getItem(0)).get("lksd1"));
		// After the j3 tab is tapped, only gridview2 is visible and the seven others are GONE.
		activity.findViewById(R.id.j3).performClick();
		int[] grids = {R.id.gridview1, R.id.gridview2, R.id.gridview3, R.id.gridview4, R.id.gridview5, R.id.gridview6, R.id.gridview7, R.id.gridview8};
		for (int id : grids) {
			assertEquals(id == R.id.gridview2 ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
		}
	}

	@Test
	public void starRemovesTheFavourite() {
		View row = grid.getAdapter().getView(0, null, grid);
		// The star removes the preference entry and the row at once; the adapter count drops to 0
		// without the screen being reopened.
		row.findViewById(R.id.imageview4).performClick();
		assertFalse(favorite.contains("bei_20/a/key"));
		assertEquals(0, grid.getAdapter().getCount());
	}

	@Test
	public void tapOpensTheServerDialogWhoseButtonStartsThePlayer() {
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.linear1).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.b2).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
		// In favourites, server 2 sends the row's "hd" field as the URL.
		assertEquals("bei_20/a/hd", started.getStringExtra("url"));
	}

	@Test
	public void rowsWithoutImageOrTitleNeitherStopTheGridsNorTheServerButtons() throws Exception {
		// Row a keeps its image but loses its title, and row b loses its image. Only a is a
		// favourite, so the grid still lists one row, and its launch sends "" as the title.
		JsonObject rows = new JsonObject();
		rows.add("a", TestDatabase.row("bei_20", "a"));
		rows.getAsJsonObject("a").addProperty("hOp4", "file:///a.png");
		rows.getAsJsonObject("a").remove("lksd1");
		rows.add("b", TestDatabase.row("bei_20", "b"));
		rows.getAsJsonObject("b").remove("hOp4");
		JsonObject root = new JsonObject();
		root.add("bei_20", rows);
		TestDatabase.write(root);
		// Built without the hub's intent, which shows the screen needs no extras to list its
		// favourites.
		activity = Robolectric.buildActivity(FavoriActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		grid = activity.findViewById(R.id.gridview1);
		assertEquals(1, grid.getAdapter().getCount());
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.linear1).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.b1).performClick();
		assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("lksd1"));
	}
}
