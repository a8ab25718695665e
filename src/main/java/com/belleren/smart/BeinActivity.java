/*
 * Shows a grid of channel entries read from the Firebase Realtime Database node "bei_20" and opens
 * a player for the one tapped. A child listener on that node re-reads the whole node whenever a
 * child is added or changed, rebuilds listmap as one map per child, and installs a fresh
 * Gridview1Adapter over it. A tap on a grid cell or on a row's inner layout reads the "log"
 * preference. "ar" or unset opens a three-server dialog, while "en" and "en2" launch a player
 * directly. The "language" and "color" preferences pick the label texts and the header tint, and
 * every resume checks network interface names and opens VpnActivity on a match.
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

public class BeinActivity extends AppCompatActivity {
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * One map per child of bei_20, in the order the snapshot returns them. Each reload replaces
	 * this field with a new list and never edits the old one in place. The item click listener
	 * indexes it by grid position, so positions line up only with the adapter built from this same
	 * list.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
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
	 * Preference files read by key: m3 "log" picks the tap behaviour, data11 "language" the label
	 * texts, colorr "color" the header tint, and Sp receives the three stream addresses in "en"
	 * mode.
	 */
	private SharedPreferences mode;
	private SharedPreferences data11;
	private SharedPreferences m3;
	private SharedPreferences Sp;
	private SharedPreferences favorite;
	private SharedPreferences colorr;
	/**
	 * The node that every reload reads in full; both the child listener and the one-shot
	 * single-value reads attach here.
	 */
	private DatabaseReference bei_20 = _firebase.getReference("bei_20");
	private ChildEventListener _bei_20_child_listener;
	/**
	 * Reused for server 2, server 3 and the "en"/"en2" launches. putExtra adds to this same
	 * object, so an extra from an earlier launch, such as "player", stays on it unless a later
	 * path writes the same key.
	 */
	private Intent intent = new Intent();
	/**
	 * Reused for server 1 and for the VPN redirect in onResume; the redirect sets ACTION_VIEW on
	 * it, and the server 1 path does not reset that action.
	 */
	private Intent i = new Intent();
	/**
	 * One animator shared by every dialog. Each dialog retargets it to its own bg view before
	 * starting, so opening another dialog moves the animation to the newer panel.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize looks up its views. initialize also attaches
		// the database listener, and initializeLogic then styles textview4 and imageview1, which
		// stay null until initialize has run.
		setContentView(R.layout.bein);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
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
		
		// A tap on a grid cell; _position indexes listmap, the same list the current adapter was
		// built from.
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, final int _position, long _param4) {
				
				// The "log" preference decides the route. "ar" or unset shows the server picker,
				// "en" and "en2" skip it, and any other value makes the tap do nothing.
				if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
					final AlertDialog dialog = new AlertDialog.Builder(BeinActivity.this).create();
					View view = getLayoutInflater().inflate(R.layout.dga, null);
					// A transparent window background lets the rounded bg and l1 shapes show
					// without the dialog's default frame.
					dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog.setView(view);
					
					TextView t1 = view.findViewById(R.id.t1);
					TextView t2 = view.findViewById(R.id.t2);
					TextView t3 = view.findViewById(R.id.t3);
					TextView t4 = view.findViewById(R.id.t4);
					LinearLayout b3 = view.findViewById(R.id.b3);
					LinearLayout b2 = view.findViewById(R.id.b2);
					LinearLayout b1 = view.findViewById(R.id.b1);
					LinearLayout l1 = view.findViewById(R.id.l1);
					LinearLayout bg = view.findViewById(R.id.bg);
					// The three buttons get identical backgrounds: a white rectangle whose corner
					// radius is 0 times density, so 0, under a ripple of 0xFF2DD4BF. A single
					// empty state set matches every state, so that one colour is used whether the
					// button is pressed, focused or idle.
					GradientDrawable gd = new GradientDrawable();
					float density = getApplicationContext().getResources().getDisplayMetrics().density; gd.setColor(0xFFFFFFFF);
					gd.setCornerRadius((float)(0*density));
					int[][] states = new int[][] {new int[] {}};
					int[] colors = new int[] {0xFF2DD4BF};
					ColorStateList colorStateList = new ColorStateList(states, colors);
					b1.setBackground(new RippleDrawable(colorStateList, gd, null));
					b1.setClickable(true);
					GradientDrawable gd2 = new GradientDrawable();
					float density2 = getApplicationContext().getResources().getDisplayMetrics().density; gd2.setColor(0xFFFFFFFF);
					gd2.setCornerRadius((float)(0*density2));
					int[][] states2 = new int[][] {new int[] {}};
					int[] colors2 = new int[] {0xFF2DD4BF};
					ColorStateList colorStateList2 = new ColorStateList(states2, colors2);
					b2.setBackground(new RippleDrawable(colorStateList2, gd2, null));
					b2.setClickable(true);
					GradientDrawable gd3 = new GradientDrawable();
					float density3 = getApplicationContext().getResources().getDisplayMetrics().density; gd3.setColor(0xFFFFFFFF);
					gd3.setCornerRadius((float)(0*density3));
					int[][] states3 = new int[][] {new int[] {}};
					int[] colors3 = new int[] {0xFF2DD4BF};
					ColorStateList colorStateList3 = new ColorStateList(states3, colors3);
					b3.setBackground(new RippleDrawable(colorStateList3, gd3, null));
					b3.setClickable(true);
					// Slides the dialog panel up. translationY runs from 500 px to 0 over 300 ms,
					// so bg starts 500 px below its laid-out place and settles there.
					slideAnimator.setTarget(bg);
					slideAnimator.setPropertyName("translationY");
					slideAnimator.setFloatValues(500, 0);
					slideAnimator.setDuration(300);
					slideAnimator.start();
					// The anonymous GradientDrawable subclass only lets radius and colour be set
					// inline, because getIns returns the drawable itself. The radius 30 is in raw
					// pixels and is not scaled by density.
					bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (getResources().getColor(R.color.ui_controls_background))));
					l1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					// Cancelable, so back or a tap outside the dialog closes it without launching
					// anything.
					dialog.setCancelable(true);
					dialog.show();
					b1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							i.setClass(getApplicationContext(), PlayerActivity.class);
							// HashMap.get returns null for an absent key, and calling toString on
							// it throws. Server 1 therefore needs every one of these keys on the
							// entry but "lksd1" and "hOp4", which are sent as "" when absent.
							i.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							i.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							i.putExtra("url", listmap.get((int)_position).get("url").toString());
							i.putExtra("key", listmap.get((int)_position).get("key").toString());
							i.putExtra("cookie", listmap.get((int)_position).get("cookie").toString());
							i.putExtra("origin", listmap.get((int)_position).get("origin").toString());
							i.putExtra("useragent", listmap.get((int)_position).get("useragent").toString());
							i.putExtra("referer", listmap.get((int)_position).get("referer").toString());
							i.putExtra("scheme", listmap.get((int)_position).get("scheme").toString());
							startActivity(i);
							dialog.dismiss();
						}
					});
					// Server 2 and server 3 send only the name, the image and one address, taken
					// from "url2" or "url3". That key must exist, since toString on a missing
					// value throws.
					b2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("url2").toString());
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							startActivity(intent);
							dialog.dismiss();
						}
					});
					b3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("url3").toString());
							startActivity(intent);
							dialog.dismiss();
						}
					});
					// Labels are set after show. Language "ar" or unset gives Arabic text, "en"
					// English and "kr" its own strings, and any other value leaves the texts from
					// the dga layout.
					if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
						t1.setText("يرجى اختيار السيرفر أولاً");
						t2.setText("سيرفر 1");
						t3.setText("سيرفر 2");
						t4.setText("سيرفر 3");
					}
					else {
						if (data11.getString("language", "").equals("en")) {
							t1.setText("Please select the server first.");
							t2.setText("Server 1");
							t3.setText("Server 2");
							t4.setText("Server 3");
						}
						if (data11.getString("language", "").equals("kr")) {
							t1.setText("\u062a\u06a9\u0627\u06cc\u06d5 \u0633\u06d5\u0631\u06d5\u062a\u0627 \u0633\u06ce\u0631\u06a4\u06d5\u0631\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5.");
							t2.setText("سێرڤەر 1");
							t3.setText("سێرڤەر 2");
							t4.setText("سێرڤەر 3");
						}
					}
				}
				else {
					// "en" mode plays "url2" in VideoplayerActivity and stores "url", "url2" and
					// "url3" under "sd", "hd" and "fhd" in Sp. Each key is committed on its own,
					// so if "url3" is missing, "sd" and "hd" are already written when toString
					// throws, and the activity is never started.
					if (m3.getString("log", "").equals("en")) {
						intent.setClass(getApplicationContext(), VideoplayerActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("player", listmap.get((int)_position).get("url2").toString());
						Sp.edit().putString("sd", listmap.get((int)_position).get("url").toString()).commit();
						Sp.edit().putString("hd", listmap.get((int)_position).get("url2").toString()).commit();
						Sp.edit().putString("fhd", listmap.get((int)_position).get("url3").toString()).commit();
						startActivity(intent);
					}
					// "en2" mode sends just the name and "url2" to PlayActivity, with no server
					// choice.
					if (m3.getString("log", "").equals("en2")) {
						intent.setClass(getApplicationContext(), PlayActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("url", listmap.get((int)_position).get("url2").toString());
						startActivity(intent);
					}
				}
			}
		});
		
		// Each add or change re-reads all of bei_20 instead of patching listmap with the single
		// child. When the listener first attaches, onChildAdded fires once per existing child, so
		// with three children the node is read three times and the grid is rebuilt three times.
		_bei_20_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				bei_20.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A fresh list, so the adapter from the previous reload keeps its own list
						// until setAdapter below replaces that adapter.
						listmap = new ArrayList<>();
						// If a child fails to convert to a map, the loop stops at it, and the grid
						// is still built from the children read before it.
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
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				bei_20.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// The same full reload as onChildAdded, so an edited child appears
						// together with any other changes made to the node since the last read.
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
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attached once, from onCreate, and detached in onDestroy; the single-value reads are
		// one-shot and need no removal.
		bei_20.addChildEventListener(_bei_20_child_listener);
	}
	
	private void initializeLogic() {
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
		// The header text follows the same language rule as the dialog labels: "ar" or unset, "en"
		// or "kr", with any other value keeping the layout's own text.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview4.setText("قنوات BeiN Sport");
		}
		else {
			if (data11.getString("language", "").equals("en")) {
				textview4.setText("Channels BeiN Sport");
			}
			if (data11.getString("language", "").equals("kr")) {
				textview4.setText("\u06a9\u06d5\u0646\u0627\u06b5\u06d5\u06a9\u0627\u0646 BeiN Sport");
			}
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		_color();
	}
	
	@Override
	public void onResume() {
		// Runs on every resume, including the first one after onCreate and each return from a
		// player, so a VPN brought up while away is caught on return.
		super.onResume();	
		
		if (_isVPN()) {
			i.setAction(Intent.ACTION_VIEW);
			i.setClass(getApplicationContext(), VpnActivity.class);
			// The redirect does not finish this activity, so leaving VpnActivity comes back here
			// and the check runs again.
			startActivity(i);
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops new reloads from being triggered; a single-value read already in flight can still
		// deliver its result.
		bei_20.removeEventListener(_bei_20_child_listener);
	}
	
	
	/**
	 * Builds a two-colour diagonal gradient from top-left to bottom-right, with a stroke,
	 * per-corner radii and a ripple of _ripple_color for every state. Radii and stroke width are
	 * taken as pixels. The parameters come in the order top-left, top-right, bottom-left,
	 * bottom-right, unlike _shape, so the array reorders them into the x/y pairs setCornerRadii
	 * expects: top-left, top-right, bottom-right, bottom-left. Each colour goes through
	 * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
	 */
	public void _UI_GradientLR(final View _view, final String _gradient_color_1, final String _gradient_color_2, final double _top_left, final double _top_right, final double _bottom_left, final double _bottom_right, final double _stroke_width, final String _stroke_color, final double _elevation, final String _ripple_color) {
		GradientDrawable gradient = new GradientDrawable();
		gradient.setColors(new int[] {Color.parseColor(_gradient_color_1), Color.parseColor(_gradient_color_2)});
		gradient.setOrientation(GradientDrawable.Orientation.TL_BR);
		gradient.setStroke((int) _stroke_width, Color.parseColor(_stroke_color));
		float _tl = (float) _top_left;
		float _tr = (float) _top_right;
		float _br = (float) _bottom_right;
		float _bl = (float) _bottom_left;
		gradient.setCornerRadii(new float[]{_tl,_tl,_tr,_tr,_br,_br,_bl,_bl});
		// Elevation is cast to int, so 2.7 becomes 2.
		_view.setElevation((int) _elevation);
		int[][] states = new int[][]{new int[]{}}; 
		int[] colors = new int[]{Color.parseColor(_ripple_color)};
		ColorStateList colorStateList = new ColorStateList(states, colors);
		_view.setBackground(new RippleDrawable(colorStateList, gradient, null )); 
	}
	
	
	/**
	 * A plain rectangle background with fill _fil and a border of _bw pixels in _brd. The radii
	 * are passed as top-left, top-right, bottom-right, bottom-left, already the order
	 * setCornerRadii expects, each repeated for x and y. A colour such as "#8D4F5E73" is read as
	 * ARGB, here with alpha 0x8D.
	 */
	public void _shape(final double _top_left, final double _top_right, final double _bottom_right, final double _bottom_left, final String _fil, final String _brd, final double _bw, final View _v) {
		GradientDrawable s = new GradientDrawable();
		s.setShape(GradientDrawable.RECTANGLE);
		s.setCornerRadii(new float[]{(float) _top_left, (float) _top_left, (float) _top_right, (float) _top_right, (float) _bottom_right, (float) _bottom_right, (float) _bottom_left, (float) _bottom_left});
		s.setColor(Color.parseColor(_fil));
		s.setStroke((int) _bw, Color.parseColor(_brd));
		_v.setBackground(s);
	}
	
	
	/**
	 * Walks the network interfaces and returns true as soon as the current name contains "tun",
	 * "ppp" or "pptp". An empty interface list gives false, and so does any exception thrown while
	 * listing the interfaces.
	 */
	public boolean _isVPN() {
		try {
			// keeps the last name seen on an interface that was up
			String iName = "";
			for (final NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (intf.isUp()) {
					iName = intf.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + iName);
				if (iName.contains("tun") || iName.contains("ppp") || iName.contains("pptp")) {
					return true;
				}
			}
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Tints imageview1 by multiplying its pixels with a colour. "1" or unset gives 0xFFFF6F00 and
	 * "2" to "5" give the other four values. Any other string leaves whatever filter the image
	 * already had.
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
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The view's top-left corner in window coordinates, in pixels: index 0 is x and index 1 is
		// y.
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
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
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Serves one row per map in the list it was given. It holds that list by reference, and each
	 * reload builds a new adapter rather than changing this one.
	 */
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			// A recycled row is reused as it is. The image and the name below are set only when
			// their keys exist, so a recycled row whose map lacks "hOp4" or "lksd1" keeps the
			// previous row's picture or name.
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
			
			if (_data.get((int)_position).containsKey("hOp4")) {
				// Glide treats the "hOp4" string as an image address and loads it into imageview2.
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			// The row's inner layout repeats the grid item routes and key requirements but reads
			// from _data, this adapter's own list. getView sets the listener again on each call,
			// so it always captures the row's current _position.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						final AlertDialog dialog = new AlertDialog.Builder(BeinActivity.this).create();
						View view = getLayoutInflater().inflate(R.layout.dga, null);
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.setView(view);
						
						TextView t1 = view.findViewById(R.id.t1);
						TextView t2 = view.findViewById(R.id.t2);
						TextView t3 = view.findViewById(R.id.t3);
						TextView t4 = view.findViewById(R.id.t4);
						LinearLayout b3 = view.findViewById(R.id.b3);
						LinearLayout b2 = view.findViewById(R.id.b2);
						LinearLayout b1 = view.findViewById(R.id.b1);
						LinearLayout l1 = view.findViewById(R.id.l1);
						LinearLayout bg = view.findViewById(R.id.bg);
						GradientDrawable gd = new GradientDrawable();
						float density = getApplicationContext().getResources().getDisplayMetrics().density; gd.setColor(0xFFFFFFFF);
						gd.setCornerRadius((float)(0*density));
						int[][] states = new int[][] {new int[] {}};
						int[] colors = new int[] {0xFF2DD4BF};
						ColorStateList colorStateList = new ColorStateList(states, colors);
						b1.setBackground(new RippleDrawable(colorStateList, gd, null));
						b1.setClickable(true);
						GradientDrawable gd2 = new GradientDrawable();
						float density2 = getApplicationContext().getResources().getDisplayMetrics().density; gd2.setColor(0xFFFFFFFF);
						gd2.setCornerRadius((float)(0*density2));
						int[][] states2 = new int[][] {new int[] {}};
						int[] colors2 = new int[] {0xFF2DD4BF};
						ColorStateList colorStateList2 = new ColorStateList(states2, colors2);
						b2.setBackground(new RippleDrawable(colorStateList2, gd2, null));
						b2.setClickable(true);
						GradientDrawable gd3 = new GradientDrawable();
						float density3 = getApplicationContext().getResources().getDisplayMetrics().density; gd3.setColor(0xFFFFFFFF);
						gd3.setCornerRadius((float)(0*density3));
						int[][] states3 = new int[][] {new int[] {}};
						int[] colors3 = new int[] {0xFF2DD4BF};
						ColorStateList colorStateList3 = new ColorStateList(states3, colors3);
						b3.setBackground(new RippleDrawable(colorStateList3, gd3, null));
						b3.setClickable(true);
						slideAnimator.setTarget(bg);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500, 0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (getResources().getColor(R.color.ui_controls_background))));
						l1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						dialog.setCancelable(true);
						dialog.show();
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								i.setClass(getApplicationContext(), PlayerActivity.class);
								i.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								i.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								i.putExtra("url", _data.get((int)_position).get("url").toString());
								i.putExtra("key", _data.get((int)_position).get("key").toString());
								i.putExtra("cookie", _data.get((int)_position).get("cookie").toString());
								i.putExtra("origin", _data.get((int)_position).get("origin").toString());
								i.putExtra("useragent", _data.get((int)_position).get("useragent").toString());
								i.putExtra("referer", _data.get((int)_position).get("referer").toString());
								i.putExtra("scheme", _data.get((int)_position).get("scheme").toString());
								startActivity(i);
								dialog.dismiss();
							}
						});
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("url2").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("url3").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
							t1.setText("يرجى اختيار السيرفر أولاً");
							t2.setText("سيرفر 1");
							t3.setText("سيرفر 2");
							t4.setText("سيرفر 3");
						}
						else {
							if (data11.getString("language", "").equals("en")) {
								t1.setText("Please select the server first.");
								t2.setText("Server 1");
								t3.setText("Server 2");
								t4.setText("Server 3");
							}
							if (data11.getString("language", "").equals("kr")) {
								t1.setText("\u062a\u06a9\u0627\u06cc\u06d5 \u0633\u06d5\u0631\u06d5\u062a\u0627 \u0633\u06ce\u0631\u06a4\u06d5\u0631\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5.");
								t2.setText("سێرڤەر 1");
								t3.setText("سێرڤەر 2");
								t4.setText("سێرڤەر 3");
							}
						}
					}
					else {
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
							intent.putExtra("player", _data.get((int)_position).get("url2").toString());
							Sp.edit().putString("sd", _data.get((int)_position).get("url").toString()).commit();
							Sp.edit().putString("hd", _data.get((int)_position).get("url2").toString()).commit();
							Sp.edit().putString("fhd", _data.get((int)_position).get("url3").toString()).commit();
							startActivity(intent);
						}
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
							intent.putExtra("url", _data.get((int)_position).get("url2").toString());
							startActivity(intent);
						}
					}
				}
			});
			// l1 gets a translucent rounded card, and linear22 a shape with corner value 100
			// passed through the same getDip call and a 1 px border. linear1 gets a gradient whose
			// two colours are equal, so it looks flat, with 50 px radii, a 5 px stroke and a
			// ripple of "#00BCD4".
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", 0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#00BCD4");
			return _view;
		}
	}
}
