/*
 * Drives the three player screens with local URLs that either point at port 1 or at a throwaway
 * HTTP server, and checks what they play, title and send. The helpers start an activity from
 * extras given as name/value pairs, read the current item's URI from playerview1 and read the
 * title from textview1. Further tests cover the resolution control with and without track info,
 * VideoplayerActivity's switch to a stored stream and PlayActivity's ripple layout.
 */
package com.belleren.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo;
import androidx.media3.ui.PlayerView;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

	/**
	 * Extras come in pairs, with extras[i] naming extras[i + 1]; an odd count throws
	 * ArrayIndexOutOfBoundsException on the last name. setup() runs create, start and resume
	 * before this returns.
	 */
	private static <T extends Activity> T start(Class<T> player, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), player);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(player, intent).setup().get();
	}

	private static String playing(Activity activity) {
		// Reads the URI of the item set on the player, which holds whether or not loading it
		// succeeds.
		return ((PlayerView) activity.findViewById(R.id.playerview1)).getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
	}

	private static String title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.textview1)).getText().toString();
	}

	@Test
	public void playerActivityPlaysTheUrlAndShowsTheTitle() {
		PlayerActivity activity = start(PlayerActivity.class, "lksd1", "Channel A", "url", "http://127.0.0.1:1/a.m3u8");
		assertEquals("http://127.0.0.1:1/a.m3u8", playing(activity));
		assertEquals("Channel A", title(activity));
	}

	@Test
	public void playerActivitySendsTheRowsHeaders() throws Exception {
		final BlockingQueue<Headers> requests = new LinkedBlockingQueue<>();
		// Port 0 lets the system choose a free port; each request's headers are queued and
		// answered with a 404 that has no body (length -1).
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestHeaders());
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		server.start();
		try {
			// The four header extras must reach the stream request as User-Agent, Referer, Origin
			// and Cookie; scheme and key are passed empty.
			start(PlayerActivity.class, "lksd1", "Channel A", "url", "http://127.0.0.1:" + server.getAddress().getPort() + "/a.m3u8",
					"useragent", "Agent/1", "referer", "http://referer.test/", "origin", "http://origin.test", "cookie", "a=1", "scheme", "", "key", "");
			// Waits up to 10 s for the first request; if none arrives, this gives null and the
			// next line throws a NullPointerException.
			Headers headers = requests.poll(10, TimeUnit.SECONDS);
			assertEquals("Agent/1", headers.getFirst("User-Agent"));
			assertEquals("http://referer.test/", headers.getFirst("Referer"));
			assertEquals("http://origin.test", headers.getFirst("Origin"));
			assertEquals("a=1", headers.getFirst("Cookie"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void resolutionControlWithoutTracksSaysSo() {
		PlayerActivity activity = start(PlayerActivity.class, "lksd1", "Channel A", "url", "http://127.0.0.1:1/a.m3u8");
		// With no mapped tracks on the player, clicking textview2 must give only this toast.
		activity.findViewById(R.id.textview2).performClick();
		assertEquals("Track info not available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resolutionDialogChecksAnOverrideInALaterGroup() throws Exception {
		PlayerActivity activity = start(PlayerActivity.class, "lksd1", "Channel A", "url", "http://127.0.0.1:1/a.m3u8");
		TrackGroupArray groups = new TrackGroupArray(new TrackGroup(new Format.Builder().setHeight(360).build()),
				new TrackGroup(new Format.Builder().setHeight(480).build(), new Format.Builder().setHeight(1080).build()));
		// This constructor is not public, so reflection builds a mapped info with one video
		// renderer over two groups: group 0 holds a 360-line format, group 1 a 480 and a 1080.
		Constructor<MappedTrackInfo> mapped = MappedTrackInfo.class.getDeclaredConstructor(String[].class, int[].class, TrackGroupArray[].class, int[].class, int[][][].class, TrackGroupArray.class);
		mapped.setAccessible(true);
		DefaultTrackSelector selector = new DefaultTrackSelector(activity);
		// A support value of 4 for every track is C.FORMAT_HANDLED, so all three formats are
		// offered; onSelectionActivated makes this the selector's current mapped info.
		selector.onSelectionActivated(mapped.newInstance(new String[] {"video"}, new int[] {C.TRACK_TYPE_VIDEO}, new TrackGroupArray[] {groups}, new int[] {0}, new int[][][] {{{4}, {4, 4}}}, new TrackGroupArray()));
		selector.setParameters(selector.buildUponParameters().setSelectionOverride(0, groups, new DefaultTrackSelector.SelectionOverride(1, 1)));
		new TrackSelectionHelper(activity, null, null, selector).showTrackSelection();
		// The override is group 1, track 1 (the 1080 format), yet row 2 is expected, so the dialog
		// must count group 0's row before it.
		assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
	}

	@Test
	public void videoplayerSwitchesToTheStoredHdStream() {
		RuntimeEnvironment.getApplication().getSharedPreferences("Sp", Context.MODE_PRIVATE).edit()
				.putString("sd", "http://127.0.0.1:1/sd.m3u8").putString("hd", "http://127.0.0.1:1/hd.m3u8").putString("fhd", "http://127.0.0.1:1/fhd.m3u8").commit();
		VideoplayerActivity activity = start(VideoplayerActivity.class, "lksd2", "Channel B", "player", "http://127.0.0.1:1/sd.m3u8");
		assertEquals("http://127.0.0.1:1/sd.m3u8", playing(activity));
		assertEquals("Channel B", title(activity));
		// The hd control must play the hd URL stored in prefs Sp, not a URL from the intent.
		activity.findViewById(R.id.hd).performClick();
		assertEquals("http://127.0.0.1:1/hd.m3u8", playing(activity));
	}

	@Test
	public void playActivityRippleGrowsResetsAndClicksTheChild() {
		PlayActivity activity = start(PlayActivity.class, "lksd2", "Channel C", "url", "http://127.0.0.1:1/c.m3u8");
		assertEquals("http://127.0.0.1:1/c.m3u8", playing(activity));
		assertEquals("Channel C", title(activity));
		final PlayActivity.MaterialRippleLayout ripple = activity.findViewById(R.id.ripple);
		long now = SystemClock.uptimeMillis();
		// A down event at (5, 5) must press the wrapped child at once.
		ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertTrue(ripple.childView.isPressed());
		// The up event 50 ms later starts the ripple; the listener below records the largest
		// radius seen while it animates.
		ripple.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		final float[] largest = {0};
		((ValueAnimator) ripple.rippleAnimator.getChildAnimations().get(0)).addUpdateListener(animation -> largest[0] = Math.max(largest[0], ripple.getRadius()));
		assertNull(ShadowToast.getTextOfLatestToast());
		// Idling runs the animation to its end. The radius must have passed 5 and then be reset to
		// 0, with alpha back at 51. The child must be unpressed and its click must have run, which
		// gives the toast.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(largest[0] > 5);
		assertEquals(0f, ripple.getRadius(), 0f);
		assertEquals(51, ripple.getRippleAlpha());
		assertFalse(ripple.childView.isPressed());
		assertEquals("Track info not available", ShadowToast.getTextOfLatestToast());
	}
}
