/*
 * Shows a grid of channel records read from the Firebase Realtime Database node "ensp" and starts
 * a playback screen for the record the user taps. A child listener attached in initialize reloads
 * the whole node once for each add or change, replaces listmap and installs a new Gridview1Adapter
 * over it. The grid's item listener and each cell's own click listener both read the record at the
 * tapped position. The stored "log" value picks the route: "ar" or empty opens a three-button
 * server dialog that sends the record's "sd", "hd" or "fhd" URL to PlayerActivity, while "en" and
 * "en2" go straight to VideoplayerActivity or PlayActivity. The stored "language" value selects
 * the texts and "color" the header tint; onResume checks for a VPN-like interface, and onDestroy
 * detaches the database listener.
 */
package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public class OrbaActivity extends AppCompatActivity {
	
	/**
	 * getInstance runs during field initialisation, before onCreate calls
	 * FirebaseApp.initializeApp, so the default Firebase app must already exist when the activity
	 * object is constructed; ensp below is derived from it at the same moment.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private LinearLayout livin2;
	private LinearLayout bgtopppp;
	private LinearLayout linear1445;
	private LinearLayout g2;
	private LinearLayout g1;
	private LinearLayout noscrol;
	private ImageView imageview1;
	private TextView textview4;
	private GridView gridview1;
	private LinearLayout linear1448;
	private LinearLayout linear1131;
	private TextView erro;
	private LinearLayout linear1134;
	private TextView plees;
	private LinearLayout linear1132;
	
	/**
	 * Each reload replaces this field with a new list rather than clearing it. The grid item
	 * listener reads the field at click time, while each adapter keeps the list it was built with;
	 * the two are the same object until the next reload.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Used only to open VpnActivity from onResume.
	 */
	private Intent i = new Intent();
	/**
	 * One Intent is reused for every playback launch, so extras put for an earlier launch stay on
	 * it unless the next launch overwrites the same key; for example "hOp4" set on the
	 * server-dialog route is still present on a later PlayActivity launch.
	 */
	private Intent intent = new Intent();
	private SharedPreferences mode;
	/**
	 * Holds "language", read as "ar", "en" or "kr"; an absent key reads as "" and is treated like
	 * "ar".
	 */
	private SharedPreferences data11;
	/**
	 * Holds "log", which selects the playback route when a channel is tapped.
	 */
	private SharedPreferences m3;
	/**
	 * Receives the tapped record's "sd", "hd" and "fhd" URLs on the "en" route.
	 */
	private SharedPreferences Sp;
	private SharedPreferences favorite;
	/**
	 * Holds "color", which selects the header icon tint in _color.
	 */
	private SharedPreferences colorr;
	private DatabaseReference ensp = _firebase.getReference("ensp");
	/**
	 * Kept in a field so onDestroy can detach the same instance it attached.
	 */
	private ChildEventListener _ensp_child_listener;
	/**
	 * One animator shared by every dialog; each tap retargets it to the new dialog's bg view
	 * before starting it.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.orba);
		// Must follow setContentView, because initialize looks up views in that layout; it also
		// attaches the database listener.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs after initialize so textview4, gridview1 and the preferences are already assigned.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		livin2 = (LinearLayout) findViewById(R.id.livin2);
		bgtopppp = (LinearLayout) findViewById(R.id.bgtopppp);
		linear1445 = (LinearLayout) findViewById(R.id.linear1445);
		g2 = (LinearLayout) findViewById(R.id.g2);
		g1 = (LinearLayout) findViewById(R.id.g1);
		noscrol = (LinearLayout) findViewById(R.id.noscrol);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview4 = (TextView) findViewById(R.id.textview4);
		gridview1 = (GridView) findViewById(R.id.gridview1);
		linear1448 = (LinearLayout) findViewById(R.id.linear1448);
		linear1131 = (LinearLayout) findViewById(R.id.linear1131);
		erro = (TextView) findViewById(R.id.erro);
		linear1134 = (LinearLayout) findViewById(R.id.linear1134);
		plees = (TextView) findViewById(R.id.plees);
		linear1132 = (LinearLayout) findViewById(R.id.linear1132);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		
		// Fires for taps on grid cells outside any child that handles its own clicks; the cell's
		// linear1 has its own listener in Gridview1Adapter with the same routing.
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> _param1, View _param2, final int _position, long _param4) {
				// getString's "" default makes a missing "log" key take the dialog route too; any
				// value other than "ar", "", "en" or "en2" makes the tap do nothing.
				if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
					final AlertDialog um = new AlertDialog.Builder(OrbaActivity.this).create();
					LayoutInflater umm = getLayoutInflater();
					View umCustomView = umm.inflate(R.layout.dga, null);
					// The transparent window background lets the rounded bg and l1 shapes set
					// below show without the dialog's default frame behind them.
					um.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					um.setView(umCustomView);
					
					final TextView t1 = (TextView) umCustomView.findViewById(R.id.t1);
					final TextView t2 = (TextView) umCustomView.findViewById(R.id.t2);
					final TextView t3 = (TextView) umCustomView.findViewById(R.id.t3);
					final TextView t4 = (TextView) umCustomView.findViewById(R.id.t4);
					final LinearLayout b3 = (LinearLayout) umCustomView.findViewById(R.id.b3);
					final LinearLayout b2 = (LinearLayout) umCustomView.findViewById(R.id.b2);
					final LinearLayout b1 = (LinearLayout) umCustomView.findViewById(R.id.b1);
					final LinearLayout l1 = (LinearLayout) umCustomView.findViewById(R.id.l1);
					final LinearLayout bg = (LinearLayout) umCustomView.findViewById(R.id.bg);
					
					GradientDrawable rd = new GradientDrawable();
					int d = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					rd.setColor(Color.WHITE);
					rd.setCornerRadius(0);
					// A single empty state set matches every view state, so the ripple always uses
					// the one colour listed.
					int[][] states = new int[][]{
						new int[]{},
					};
					int[] colors = new int[]{
						0xFF2DD4BF
					};
					ColorStateList csl = new ColorStateList(states, colors);
					// The white GradientDrawable is the ripple's content, so the button shows
					// white and ripples over it when pressed.
					b1.setBackground(new RippleDrawable(csl, rd, null));
					b1.setClickable(true);
					
					GradientDrawable rd2 = new GradientDrawable();
					int d2 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					rd2.setColor(Color.WHITE);
					rd2.setCornerRadius(0);
					int[][] states2 = new int[][]{
						new int[]{},
					};
					int[] colors2 = new int[]{
						0xFF2DD4BF
					};
					ColorStateList csl2 = new ColorStateList(states2, colors2);
					b2.setBackground(new RippleDrawable(csl2, rd2, null));
					b2.setClickable(true);
					
					GradientDrawable rd3 = new GradientDrawable();
					int d3 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					rd3.setColor(Color.WHITE);
					rd3.setCornerRadius(0);
					int[][] states3 = new int[][]{
						new int[]{},
					};
					int[] colors3 = new int[]{
						0xFF2DD4BF
					};
					ColorStateList csl3 = new ColorStateList(states3, colors3);
					b3.setBackground(new RippleDrawable(csl3, rd3, null));
					b3.setClickable(true);
					// Slides the dialog body up from 500 pixels below its place to its resting
					// position over 300 ms each time the dialog opens.
					slideAnimator.setTarget(bg);
					slideAnimator.setPropertyName("translationY");
					slideAnimator.setFloatValues(500, 0);
					slideAnimator.setDuration(300);
					slideAnimator.start();
					// The anonymous GradientDrawable subclass adds getIns, which sets radius and
					// colour and returns itself so the shape can be built inline; 30 is in pixels.
					bg.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a);this.setColor(b);return this;}}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
					l1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a);this.setColor(b);return this;}}.getIns((int)30, 0xFFFFFFFF));
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					// Cancelable, so a back press or outside tap closes the dialog without
					// launching anything.
					um.setCancelable(true);
					um.show();
					
					b1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Server 1 sends the record's "sd" URL; the shared intent's "lksd1",
							// "hOp4" and "url" extras are overwritten on each launch.
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							// Every record must hold "sd"/"hd"/"fhd"; toString() on a missing key
							// throws NullPointerException. A missing "lksd1" or "hOp4" is sent as "".
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("sd").toString());
							startActivity(intent);
							// Dismissed after startActivity so the dialog is gone when the user
							// returns.
							um.dismiss();
						}
					});
					
					b2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Server 2 sends the record's "hd" URL; otherwise identical to server
							// 1.
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("hd").toString());
							startActivity(intent);
							um.dismiss();
						}
					});
					
					b3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Server 3 sends the record's "fhd" URL.
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("fhd").toString());
							startActivity(intent);
							um.dismiss();
						}
					});
					// The three language checks are independent; a stored value other than "ar",
					// "", "en" or "kr" leaves the texts the dga layout itself holds.
					if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
						t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
						t2.setText("\u0633\u064a\u0631\u0641\u0631 1");
						t3.setText("\u0633\u064a\u0631\u0641\u0631 2");
						t4.setText("\u0633\u064a\u0631\u0641\u0631 3");
					}
					if (data11.getString("language", "").equals("en")) {
						t1.setText("Please select the server first.");
						t2.setText("Server 1");
						t3.setText("Server 2");
						t4.setText("Server 3");
					}
					if (data11.getString("language", "").equals("kr")) {
						t1.setText("\u062a\u06a9\u0627\u06cc\u06d5 \u0633\u06d5\u0631\u06d5\u062a\u0627 \u0633\u06ce\u0631\u06a4\u06d5\u0631\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5.");
						t2.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 1");
						t3.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 2");
						t4.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 3");
					}
				}
				else {
					// The "en" route passes the "sd" URL as "player" and stores all three URLs in
					// Sp, each with its own synchronous commit; all three keys must be present or
					// toString throws before startActivity.
					if (m3.getString("log", "").equals("en")) {
						intent.setClass(getApplicationContext(), VideoplayerActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("player", listmap.get((int)_position).get("sd").toString());
						Sp.edit().putString("sd", listmap.get((int)_position).get("sd").toString()).commit();
						Sp.edit().putString("hd", listmap.get((int)_position).get("hd").toString()).commit();
						Sp.edit().putString("fhd", listmap.get((int)_position).get("fhd").toString()).commit();
						startActivity(intent);
					}
					// The "en2" route passes only the "sd" URL as "url".
					if (m3.getString("log", "").equals("en2")) {
						intent.setClass(getApplicationContext(), PlayActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("url", listmap.get((int)_position).get("sd").toString());
						startActivity(intent);
					}
				}
			}
		});
		
		// Firebase calls onChildAdded once per existing child when the listener is attached, and
		// each call here re-reads the whole node; with 20 channels that is 20 full reads, each
		// installing a fresh adapter over all 20 records.
		_ensp_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				ensp.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A fresh list is built so an adapter still showing the previous list is
						// not changed under it before setAdapter replaces it.
						listmap = new ArrayList<>();
						// If a child cannot be read as a map, the exception ends the loop; records
						// read before it stay in listmap and are still shown.
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listmap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Installing a new adapter redraws the whole grid from the new list on
						// every reload.
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// A change to any child triggers the same full reload as an addition.
				ensp.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						listmap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listmap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		// Attached once per activity instance; onDestroy removes it so no reload callback reaches
		// a destroyed activity.
		ensp.addChildEventListener(_ensp_child_listener);
	}
	
	/**
	 * Sets the header title for the stored language, hides the grid's scrollbars and applies the
	 * header tint.
	 */
	private void initializeLogic() {
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
		// An empty "language" shows the same title as "ar"; any value outside "ar", "", "en" and
		// "kr" leaves the layout's own text.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview4.setText("\u0642\u0646\u0648\u0627\u062a \u0627\u0644\u0631\u064a\u0627\u0636\u064a\u0629 \u0627\u0644\u0627\u0648\u0631\u0648\u0628\u064a\u0629");
		}
		if (data11.getString("language", "").equals("en")) {
			textview4.setText("European sports channels");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview4.setText("\u06a9\u06d5\u0646\u0627\u06b5\u06d5 \u0648\u06d5\u0631\u0632\u0634\u06cc\u06cc\u06d5\u06a9\u0627\u0646\u06cc \u0626\u06d5\u0648\u0631\u0648\u067e\u0627");
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		_color();
	}
	
	/**
	 * Checked on every resume, including returning from a player or from VpnActivity; this
	 * activity is not finished, so it stays beneath VpnActivity on the back stack.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (_isVPN()) {
			i.setAction(Intent.ACTION_VIEW);
			i.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(i);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		ensp.removeEventListener(_ensp_child_listener);
	}
	
	/**
	 * Returns true as soon as an up interface's name contains "tun", "ppp" or "pptp", e.g. "tun0"
	 * or "ppp0"; "wlan0" and "rmnet0" match none.
	 */
	public boolean _isVPN () {
		try {
			String iface = "";
			// getNetworkInterfaces can return null when the device has no interfaces;
			// Collections.list then throws, the catch logs it and the method returns false.
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (networkInterface.isUp())
				iface = networkInterface.getName();
				// Logs the name being checked on every loop pass.
				Log.d("DEBUG", "IFACE NAME: " + iface);
				if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e1) {
			// Any failure while listing or querying interfaces counts as no VPN.
			e1.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Builds a two-colour gradient running diagonally from top-left to bottom-right, with a stroke
	 * and a ripple in _material_color, and sets it as the view's background. Every colour string
	 * goes through Color.parseColor, which throws IllegalArgumentException for an unknown format;
	 * eight hex digits read as ARGB. Radii, width and elevation are raw pixels, and width and
	 * elevation are truncated to int.
	 */
	public void _UI_GradientLR (final View _view, final String _color1, final String _color2, final double _top_left, final double _top_right, final double _bottom_left, final double _bottom_right, final double _width, final String _color_stroke, final double _elevation, final String _material_color) {
		android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
		SketchUi.setColors(new int[]{android.graphics.Color.parseColor(_color1), android.graphics.Color.parseColor(_color2)});
		SketchUi.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.TL_BR);
		SketchUi.setStroke((int)_width, android.graphics.Color.parseColor(_color_stroke));
		// setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
		// bottom-left.
		SketchUi.setCornerRadii(new float[]{(float) _top_left,(float) _top_left ,(float) _top_right ,(float) _top_right ,(float) _bottom_right ,(float) _bottom_right, (float) _bottom_left, (float) _bottom_left});
		// Elevation is truncated to whole pixels before it is applied.
		_view.setElevation((int)_elevation);
		int[][] states = new int[][]{new int[]{}};
		int[] colors = new int[]{android.graphics.Color.parseColor(_material_color)};
		ColorStateList sal = new ColorStateList(states, colors);
		_view.setBackground(new android.graphics.drawable.RippleDrawable(sal, SketchUi, null));
	}
	
	
	/**
	 * Draws a solid rounded rectangle with a stroke as the view's background. The radius
	 * parameters come in the order top-left, top-right, bottom-right, bottom-left, which differs
	 * from _UI_GradientLR's top_left, top_right, bottom_left, bottom_right. A stroke width of 0
	 * means no visible border.
	 */
	public void _shape (final double _top_left, final double _top_right, final double _bottom_right, final double _bottom_left, final String _color1, final String _color2, final double _width, final View _view) {
		android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
		SketchUi.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
		SketchUi.setCornerRadii(new float[]{(float) _top_left,(float) _top_left ,(float) _top_right ,(float) _top_right ,(float) _bottom_right ,(float) _bottom_right, (float) _bottom_left, (float) _bottom_left});
		SketchUi.setColor(Color.parseColor(_color1));
		SketchUi.setStroke((int) _width, Color.parseColor(_color2));
		_view.setBackground(SketchUi);
	}
	
	
	/**
	 * MULTIPLY multiplies each icon pixel by the tint, so white parts take the tint and dark parts
	 * stay dark. "1" or an absent value gives the first tint, "2" to "5" the others, and any other
	 * value leaves the icon untinted.
	 */
	public void _color() {
		if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
			imageview1.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("2")) {
			imageview1.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("3")) {
			imageview1.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("4")) {
			imageview1.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("5")) {
			imageview1.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
		}
	}
	
	
	/**
	 * Shows _s as a short toast on the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position within its window, in pixels.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the view's y position within its window, in pixels.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive: for 3 and 5, nextInt(3) yields 0, 1 or 2, and adding 3 gives 3, 4
	 * or 5. If _max is less than _min, nextInt gets a bound of zero or less and throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * getCheckedItemPositions returns null when the list's choice mode is none, so the list must
	 * be in a choice mode. The array can also hold positions that were checked and then unchecked,
	 * which is why valueAt is tested before each position is added.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the current density; 15 dp at density 2.0 gives 30.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Serves the list it was constructed with and keeps a reference rather than a copy; item ids
	 * are the positions themselves.
	 */
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview1Adapter (ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.home, null);
			}
			
			final LinearLayout linear19 = (LinearLayout) _view.findViewById(R.id.linear19);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final LinearLayout linear20 = (LinearLayout) _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = (LinearLayout) _view.findViewById(R.id.linear21);
			final LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			final ImageView imageview3 = (ImageView) _view.findViewById(R.id.imageview3);
			final ImageView imageview4 = (ImageView) _view.findViewById(R.id.imageview4);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final LinearLayout l1 = (LinearLayout) _view.findViewById(R.id.l1);
			
			// The image is loaded only when the record has "hOp4"; the value's toString is parsed
			// as a URI and Glide loads it into imageview2.
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			// The record's "lksd1" text is shown only when that key is present.
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			// Because linear1 handles its own clicks, taps on it come here rather than to the
			// grid's item listener. This listener reads _data, the list this adapter was built
			// with, instead of listmap.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same routing as the grid listener: "ar" or missing "log" opens the server
					// dialog, "en" and "en2" launch a player directly.
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						final AlertDialog um = new AlertDialog.Builder(OrbaActivity.this).create();
						LayoutInflater umm = getLayoutInflater();
						View umCustomView = umm.inflate(R.layout.dga, null);
						um.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						um.setView(umCustomView);
						
						final TextView t1 = (TextView) umCustomView.findViewById(R.id.t1);
						final TextView t2 = (TextView) umCustomView.findViewById(R.id.t2);
						final TextView t3 = (TextView) umCustomView.findViewById(R.id.t3);
						final TextView t4 = (TextView) umCustomView.findViewById(R.id.t4);
						final LinearLayout b3 = (LinearLayout) umCustomView.findViewById(R.id.b3);
						final LinearLayout b2 = (LinearLayout) umCustomView.findViewById(R.id.b2);
						final LinearLayout b1 = (LinearLayout) umCustomView.findViewById(R.id.b1);
						// This l1 is the dialog's own view and shadows the cell's l1 inside this
						// listener.
						final LinearLayout l1 = (LinearLayout) umCustomView.findViewById(R.id.l1);
						final LinearLayout bg = (LinearLayout) umCustomView.findViewById(R.id.bg);
						
						GradientDrawable rd = new GradientDrawable();
						int d = (int) getApplicationContext().getResources().getDisplayMetrics().density;
						rd.setColor(Color.WHITE);
						rd.setCornerRadius(0);
						int[][] states = new int[][]{
							new int[]{},
						};
						int[] colors = new int[]{
							0xFF2DD4BF
						};
						ColorStateList csl = new ColorStateList(states, colors);
						b1.setBackground(new RippleDrawable(csl, rd, null));
						b1.setClickable(true);
						
						GradientDrawable rd2 = new GradientDrawable();
						int d2 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
						rd2.setColor(Color.WHITE);
						rd2.setCornerRadius(0);
						int[][] states2 = new int[][]{
							new int[]{},
						};
						int[] colors2 = new int[]{
							0xFF2DD4BF
						};
						ColorStateList csl2 = new ColorStateList(states2, colors2);
						b2.setBackground(new RippleDrawable(csl2, rd2, null));
						b2.setClickable(true);
						
						GradientDrawable rd3 = new GradientDrawable();
						int d3 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
						rd3.setColor(Color.WHITE);
						rd3.setCornerRadius(0);
						int[][] states3 = new int[][]{
							new int[]{},
						};
						int[] colors3 = new int[]{
							0xFF2DD4BF
						};
						ColorStateList csl3 = new ColorStateList(states3, colors3);
						b3.setBackground(new RippleDrawable(csl3, rd3, null));
						b3.setClickable(true);
						slideAnimator.setTarget(bg);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500, 0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						bg.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a);this.setColor(b);return this;}}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						l1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a);this.setColor(b);return this;}}.getIns((int)30, 0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						um.setCancelable(true);
						um.show();
						
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								// _position is captured when getView runs, so the launch uses the
								// record bound to this cell at that time.
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								um.dismiss();
							}
						});
						
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								um.dismiss();
							}
						});
						
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								um.dismiss();
							}
						});
						if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
							t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
							t2.setText("\u0633\u064a\u0631\u0641\u0631 1");
							t3.setText("\u0633\u064a\u0631\u0641\u0631 2");
							t4.setText("\u0633\u064a\u0631\u0641\u0631 3");
						}
						if (data11.getString("language", "").equals("en")) {
							t1.setText("Please select the server first.");
							t2.setText("Server 1");
							t3.setText("Server 2");
							t4.setText("Server 3");
						}
						if (data11.getString("language", "").equals("kr")) {
							t1.setText("\u062a\u06a9\u0627\u06cc\u06d5 \u0633\u06d5\u0631\u06d5\u062a\u0627 \u0633\u06ce\u0631\u06a4\u06d5\u0631\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5.");
							t2.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 1");
							t3.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 2");
							t4.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 3");
						}
					}
					else {
						// Like the grid route, every record must hold "sd", "hd" and "fhd" here,
						// or toString throws before the player starts.
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							Sp.edit().putString("sd", _data.get((int)_position).get("sd").toString()).commit();
							Sp.edit().putString("hd", _data.get((int)_position).get("hd").toString()).commit();
							Sp.edit().putString("fhd", _data.get((int)_position).get("fhd").toString()).commit();
							startActivity(intent);
						}
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
							intent.putExtra("url", _data.get((int)_position).get("sd").toString());
							startActivity(intent);
						}
					}
				}
			});
			
			// Cell backgrounds: l1 gets a 15 dp rounded fill with no border, and linear22 a 100 dp
			// radius with a 1 px border, which turns a small view into a circle or pill.
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", 0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			// The radii 50 here are raw pixels, unlike the dp-converted radii above; this gradient
			// with ripple replaces any background linear1 had, and its ripple shows on the cell's
			// own click listener.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#00BCD4");
			
			return _view;
		}
	}
}
