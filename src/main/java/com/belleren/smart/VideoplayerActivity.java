/*
 * Starts by playing the "player" extra. Each of its three controls then restarts playback, through
 * the same TrackSelectionHelper and player, with a URL read from the "Sp" preferences at the time
 * of the click. The player is created once in initializeLogic and released in onDestroy.
 */
package com.belleren.smart;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

/**
 * Plays the "player" extra; its three controls switch to the "sd", "hd" and "fhd" streams that
 * the caller stored in the "Sp" preferences before starting it.
 */
public class VideoplayerActivity extends AppCompatActivity {
	
	private PlayerView playerview1;
	private TextView textview1;
	private TextView sd;
	private TextView hd;
	private TextView fhd;
	
	/**
	 * Holds the "sd", "hd" and "fhd" stream URLs; a key that was never stored is read as "", and
	 * that value is passed to initializePlayer.
	 */
	private SharedPreferences Sp;
	private ExoPlayer player;
	private TrackSelectionHelper trackSelectionHelper;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.videoplayer);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		playerview1 = findViewById(R.id.playerview1);
		textview1 = findViewById(R.id.textview1);
		sd = findViewById(R.id.sd);
		hd = findViewById(R.id.hd);
		fhd = findViewById(R.id.fhd);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		
		sd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The URL is read at each click, so values stored after this screen opened are
				// still used; the player is never rebuilt, only handed a new URL.
				trackSelectionHelper.initializePlayer(Sp.getString("sd", ""));
			}
		});
		hd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trackSelectionHelper.initializePlayer(Sp.getString("hd", ""));
			}
		});
		fhd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trackSelectionHelper.initializePlayer(Sp.getString("fhd", ""));
			}
		});
	}
	
	private void initializeLogic() {
		// Favorites sends the title as "lksd2", every other screen as "lksd1".
		textview1.setText(getIntent().hasExtra("lksd1") ? getIntent().getStringExtra("lksd1") : getIntent().getStringExtra("lksd2"));
		DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
		player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
		trackSelectionHelper = new TrackSelectionHelper(this, playerview1, player, trackSelector);
		// The first stream comes from the intent, not from "Sp", so it can differ from all three
		// stored qualities.
		trackSelectionHelper.initializePlayer(getIntent().getStringExtra("player"));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		player.release();
	}
}
