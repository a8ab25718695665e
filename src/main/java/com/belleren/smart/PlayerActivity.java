/*
 * Builds an HTTP data source from optional intent extras (request headers and a user agent), adds
 * a DRM session manager when a known scheme and a licence URL are both given, and builds an
 * ExoPlayer from that source factory and a track selector. TrackSelectionHelper then plays the
 * "url" extra. The title comes from "lksd1" or "lksd2", and a Glide image comes from "hOp4". The
 * player is released in onDestroy.
 */
package com.belleren.smart;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.UUID;

/**
 * The server dialog's player: plays the "url" extra with the row's HTTP headers and DRM, where
 * given, and offers the resolution dialog of TrackSelectionHelper.
 */
public class PlayerActivity extends AppCompatActivity {
	
	private PlayerView playerview1;
	private TextView textview1;
	private ImageView imageview1;
	private TextView textview2;
	
	private ExoPlayer player;
	private DefaultTrackSelector trackSelector;
	private TrackSelectionHelper trackSelectionHelper;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.player);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		playerview1 = findViewById(R.id.playerview1);
		textview1 = findViewById(R.id.textview1);
		imageview1 = findViewById(R.id.imageview1);
		textview2 = findViewById(R.id.textview2);
		
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trackSelectionHelper.showTrackSelection();
			}
		});
	}
	
	private void initializeLogic() {
		// Favorites sends the title as "lksd2", every other screen as "lksd1".
		textview1.setText(getIntent().hasExtra("lksd1") ? getIntent().getStringExtra("lksd1") : getIntent().getStringExtra("lksd2"));
		// Only the presence of "hOp4" is checked here, unlike the _given test below, so the
		// extra's value is handed to Glide whatever it holds.
		if (getIntent().hasExtra("hOp4")) {
			Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("hOp4"))).into(imageview1);
		}
		// Only non-empty extras become headers. For example, "referer" = "r" with "cookie" absent
		// gives {Referer: r}.
		HashMap<String, String> headers = new HashMap<>();
		_header(headers, "Referer", "referer");
		_header(headers, "Origin", "origin");
		_header(headers, "Cookie", "cookie");
		// The factory is reused below for the DRM licence requests, so those requests carry the
		// same headers and user agent as the media requests.
		DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers);
		if (_given("useragent")) {
			http.setUserAgent(getIntent().getStringExtra("useragent"));
		}
		DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(http);
		// "scheme" names the DRM as Util.getDrmUuid reads it (widevine, playready, clearkey or a
		// UUID); "key" is its licence server.
		if (_given("scheme") && _given("key") && Util.getDrmUuid(getIntent().getStringExtra("scheme")) != null) {
			UUID scheme = Util.getDrmUuid(getIntent().getStringExtra("scheme"));
			final DrmSessionManager drm = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(scheme, FrameworkMediaDrm.DEFAULT_PROVIDER).build(new HttpMediaDrmCallback(getIntent().getStringExtra("key"), http));
			// The same session manager is returned for every media item this factory creates.
			mediaSourceFactory.setDrmSessionManagerProvider(mediaItem -> drm);
		}
		trackSelector = new DefaultTrackSelector(this);
		// The factory has to be set on the builder, or the player would fetch media without the
		// headers and DRM built above.
		player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).setMediaSourceFactory(mediaSourceFactory).build();
		trackSelectionHelper = new TrackSelectionHelper(this, playerview1, player, trackSelector);
		trackSelectionHelper.initializePlayer(getIntent().getStringExtra("url"));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		player.release();
	}
	
	private boolean _given(String _extra) {
		// True only when the extra is present and its value is non-empty, so an empty value counts
		// the same as a missing one.
		return getIntent().hasExtra(_extra) && !getIntent().getStringExtra(_extra).isEmpty();
	}
	
	private void _header(HashMap<String, String> _headers, String _name, String _extra) {
		if (_given(_extra)) {
			_headers.put(_name, getIntent().getStringExtra(_extra));
		}
	}
}
