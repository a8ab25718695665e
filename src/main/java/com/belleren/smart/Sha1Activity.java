/*
 * Shows a grid of entries loaded from the Firebase "ssc" node and opens a player screen when one
 * is tapped. A child listener on that node re-reads the whole node after any add, change or
 * removal, rebuilds listMap and gives the grid a new Gridview1Adapter. The "log" value in the m3
 * preferences decides what a tap does: a three-server dialog that starts PlayerActivity, a direct
 * start of VideoplayerActivity, or a direct start of PlayActivity. The data11 "language" value
 * picks the label texts and the colorr "color" value picks the header image tint. Each onResume
 * checks the network interfaces and opens VpnActivity when a tunnel-like interface is up.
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
import java.util.Iterator;
import java.util.Random;

public class Sha1Activity extends AppCompatActivity {
	
	private double position = 0;
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	/**
	 * Holds the most recent full read of "ssc", one map per child. Every Firebase callback assigns
	 * a new list here rather than clearing the old one, so an adapter built earlier keeps its own
	 * older list.
	 */
	private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
	
	/**
	 * Shared by the b2 and b3 dialog buttons, the "en" and "en2" tap paths and onResume. Extras
	 * put on it stay there for later launches: "player" set on the "en" path is still present when
	 * "en2" later starts PlayActivity, and the ACTION_VIEW action set in onResume stays on every
	 * later start.
	 */
	private Intent intent = new Intent();
	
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
	private SharedPreferences mode;
	private SharedPreferences m3;
	private SharedPreferences Sp;
	private SharedPreferences data11;
	private SharedPreferences colorr;
	private SharedPreferences favorite;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Used only by the first dialog button, so its header extras (key, cookie, origin and so on)
	 * build up on this object alone and not on intent.
	 */
	private Intent i = new Intent();
	/**
	 * Root of the list shown in the grid; each child is read as a String-to-Object map.
	 */
	private DatabaseReference ssc = _firebase.getReference("ssc");
	private ChildEventListener _ssc_child_listener;
	/**
	 * One animator for the whole activity; each dialog that opens points it at its own bg view and
	 * restarts it, so only the newest dialog is animated.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	
	/**
	 * initialize must run after setContentView, because it looks up views in the inflated layout
	 * and attaches the Firebase listener that later sets the grid adapter; initializeLogic then
	 * sets texts and tint on those views.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sha1);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds the views and preference files, installs the grid tap handler and attaches the child
	 * listener to ssc. The listener stays attached until onDestroy removes it.
	 */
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
		// Each preference file is read by key later: m3 "log" chooses the tap behaviour, data11
		// "language" the texts, colorr "color" the tint, and Sp receives the three stream
		// addresses on the "en" path.
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		
		// _position is the grid index of the tapped cell. It is used as an index into listMap, so
		// it only matches the cell if listMap has not been replaced since the grid was last given
		// an adapter.
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, final int _position, long _param4) {
				// "log" chooses one of three branches: "ar" or absent opens the server dialog,
				// "en" starts VideoplayerActivity and "en2" starts PlayActivity. The three checks
				// are separate ifs, but their values exclude each other, so at most one runs; any
				// other value makes the tap do nothing.
				if (m3.getString("log", "").equals("ar") || (m3.getString("log", "")).equals("")) {
					// Builds the dialog from the dga layout and gives its window a transparent
					// background, so only the rounded bg and l1 shapes set below are drawn.
					final AlertDialog ii = new  AlertDialog.Builder(Sha1Activity.this).create();
					LayoutInflater binf =  getLayoutInflater();
					View bv = (View) binf.inflate(R.layout.dga, null);
					ii.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					ii.setView(bv);
					final TextView t1 = (TextView)bv.findViewById(R.id.t1);
					final TextView t2 = (TextView)bv.findViewById(R.id.t2);
					final TextView t3 = (TextView)bv.findViewById(R.id.t3);
					final TextView t4 = (TextView)bv.findViewById(R.id.t4);
					final LinearLayout b3 = (LinearLayout)bv.findViewById(R.id.b3);
					final LinearLayout b2 = (LinearLayout)bv.findViewById(R.id.b2);
					final LinearLayout b1 = (LinearLayout)bv.findViewById(R.id.b1);
					final LinearLayout l1 = (LinearLayout)bv.findViewById(R.id.l1);
					final LinearLayout bg = (LinearLayout)bv.findViewById(R.id.bg);
					// The three buttons get the same look: a white background with square corners
					// inside a RippleDrawable that uses one ripple colour for every state. The
					// density values are read but not used.
					GradientDrawable As = new GradientDrawable();
					float density = getApplicationContext().getResources().getDisplayMetrics().density;
					As.setColor(0xFFFFFFFF);
					As.setCornerRadius((float) 0);
					int[][] sta = { new int[] {} };
					int[] COLORS1 = {0xFF2DD4BF};
					ColorStateList Ass = new ColorStateList(sta,COLORS1);
					b1.setBackground(new RippleDrawable(Ass, As, null));
					b1.setClickable(true);
					GradientDrawable As1 = new GradientDrawable();
					float density1 = getApplicationContext().getResources().getDisplayMetrics().density;
					As1.setColor(0xFFFFFFFF);
					As1.setCornerRadius((float) 0);
					int[][] sta1 = { new int[] {} };
					int[] COLORS11 = {0xFF2DD4BF};
					ColorStateList Ass1 = new ColorStateList(sta1,COLORS11);
					b2.setBackground(new RippleDrawable(Ass1, As1, null));
					b2.setClickable(true);
					GradientDrawable As2 = new GradientDrawable();
					float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
					As2.setColor(0xFFFFFFFF);
					As2.setCornerRadius((float) 0);
					int[][] sta2 = { new int[] {} };
					int[] COLORS12 = {0xFF2DD4BF};
					ColorStateList Ass2 = new ColorStateList(sta2,COLORS12);
					b3.setBackground(new RippleDrawable(Ass2, As2, null));
					b3.setClickable(true);
					            // Slides the dialog content up from 500 px below its place to 0
					            // over 300 ms.
					            slideAnimator.setTarget(bg);
					            slideAnimator.setPropertyName("translationY");
					            slideAnimator.setFloatValues(500, 0) ;
					            slideAnimator.setDuration(300);
					            slideAnimator.start();
					// Anonymous GradientDrawable subclasses whose getIns sets the corner radius
					// and colour and returns the same drawable, so it can be built and passed in
					// one expression; bg uses the colour from the ui_controls_background resource
					// and l1 uses opaque white, each with a radius of 30 px.
					bg.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int a, int b) {
							this.setCornerRadius(a);
							this.setColor(b);
							return this;
						}
					}.getIns((int)30, (int)getResources().getColor(R.color.ui_controls_background)));
					l1.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int a, int b) {
							this.setCornerRadius(a);
							this.setColor(b);
							return this;
						}
					}.getIns((int)30, (int)0xFFFFFFFF));
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					ii.setCancelable(true);
					ii.show();
					// Server 1 is the only choice that forwards the entry's request details (key,
					// cookie, origin, useragent, referer, scheme) to PlayerActivity along with its
					// "url".
					b1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							i.setClass(getApplicationContext(), PlayerActivity.class);
							// The entry is read when the button is tapped, not when the dialog
							// opens. If Firebase replaces listMap in between, _position indexes
							// the new list. Each key read here but "lksd1" and "hOp4", which are
							// sent as "" when absent, must be present, because toString on a
							// missing value throws.
							i.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
							i.putExtra("url", listMap.get((int)_position).get("url").toString());
							i.putExtra("hOp4", Objects.toString(listMap.get((int)_position).get("hOp4"), ""));
							i.putExtra("key", listMap.get((int)_position).get("key").toString());
							i.putExtra("cookie", listMap.get((int)_position).get("cookie").toString());
							i.putExtra("origin", listMap.get((int)_position).get("origin").toString());
							i.putExtra("useragent", listMap.get((int)_position).get("useragent").toString());
							i.putExtra("referer", listMap.get((int)_position).get("referer").toString());
							i.putExtra("scheme", listMap.get((int)_position).get("scheme").toString());
							startActivity(i);
							ii.dismiss();
						}
					});
					// Server 2 and server 3 differ only in which address they send as "url":
					// "url2" here and "url3" in the next handler. Both use the shared intent
					// field, so extras left by earlier launches go along too.
					b2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listMap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listMap.get((int)_position).get("url2").toString());
							startActivity(intent);
							ii.dismiss();
						}
					});
					b3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listMap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listMap.get((int)_position).get("url3").toString());
							startActivity(intent);
							ii.dismiss();
						}
					});
					// An absent "language" falls into the same branch as "ar". "en" and "kr" each
					// set their own four texts; any other value leaves the layout's own texts in
					// place.
					if (data11.getString("language", "").equals("ar") || (data11.getString("language", "")).equals("")) {
						t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
						t2.setText("\u0633\u064a\u0631\u0641\u0631 1");
						t3.setText("\u0633\u064a\u0631\u0641\u0631 2");
						t4.setText("\u0633\u064a\u0631\u0641\u0631 3");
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
							t2.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 1");
							t3.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 2");
							t4.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 3");
						}
					}
				}
				// Starts VideoplayerActivity with "url" as the "player" extra and, before that,
				// stores all three addresses in Sp under "sd", "hd" and "fhd". Each commit is a
				// separate synchronous write, and a missing "url2" or "url3" throws before the
				// activity starts.
				if (m3.getString("log", "").equals("en")) {
					intent.setClass(getApplicationContext(), VideoplayerActivity.class);
					intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
					intent.putExtra("player", listMap.get((int)_position).get("url").toString());
					Sp.edit().putString("sd", listMap.get((int)_position).get("url").toString()).commit();
					Sp.edit().putString("hd", listMap.get((int)_position).get("url2").toString()).commit();
					Sp.edit().putString("fhd", listMap.get((int)_position).get("url3").toString()).commit();
					startActivity(intent);
				}
					// Sends only the title and "url2" to PlayActivity; "url" and "url3" are not
					// used on this path.
					if (m3.getString("log", "").equals("en2")) {
					intent.setClass(getApplicationContext(), PlayActivity.class);
					intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
					intent.putExtra("url", listMap.get((int)_position).get("url2").toString());
					startActivity(intent);
				}
			}
		});
		
		// The added, changed and removed handlers do the same thing: they ignore the single child
		// that changed and read the whole node once. When the listener is first attached,
		// onChildAdded runs once for each existing child, so a node with 10 children causes 10
		// full reads and 10 adapter replacements.
		_ssc_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// A one-time read of the whole "ssc" node; the result replaces listMap in
				// onDataChange.
				ssc.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list is built on each read, so the loop below fills an empty list
						// rather than appending to the previous one.
						listMap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listMap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// A fresh adapter is set on each read, which resets the grid to show the
						// new list.
						gridview1.setAdapter(new Gridview1Adapter(listMap));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// Same full reload as onChildAdded.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				ssc.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						listMap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listMap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						gridview1.setAdapter(new Gridview1Adapter(listMap));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// Same full reload; the removed child is missing from the new read, so it drops out of
			// the grid.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				ssc.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						listMap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listMap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						gridview1.setAdapter(new Gridview1Adapter(listMap));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// Order changes cause no reload.
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// The error code and message are read but nothing is done with them, so a refused or
			// failed read leaves the grid as it was.
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attaching here starts the initial onChildAdded calls that fill the grid.
		ssc.addChildEventListener(_ssc_child_listener);
	}
	
	/**
	 * Sets the header font and text, hides the grid's scroll bars and applies the tint from
	 * _color. It runs once, from onCreate, so a later change to the language or colour preference
	 * shows only when the activity is created again.
	 */
	private void initializeLogic() {
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		// An absent "language" gives the same header as "ar"; a value other than "ar", "en" or
		// "kr" leaves textview4 with its layout text.
		if (data11.getString("language", "").equals("ar") || (data11.getString("language", "")).equals("")) {
			textview4.setText("\u0628\u0627\u0642\u0627\u062a \u0633\u0628\u0648\u0631\u062a");
		}
		else {
			if (data11.getString("language", "").equals("en")) {
				textview4.setText("Sport packages");
			}
			if (data11.getString("language", "").equals("kr")) {
				textview4.setText("\u067e\u0627\u06a9\u06ce\u062c\u06cc \u0648\u06d5\u0631\u0632\u0634\u06cc");
			}
		}
		_color();
	}
	
	/**
	 * Runs the interface check on every return to this screen, not only at creation, so turning on
	 * a tunnel while away leads to VpnActivity on return.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Reuses the shared intent field, so extras added by earlier taps also go to VpnActivity,
		// and the ACTION_VIEW action set here stays on that field for later launches.
		if (_isVPN()) {
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(intent);
		}
	}
	
	/**
	 * Detaching the child listener stops further reloads from "ssc" changes after the activity is
	 * gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		ssc.removeEventListener(_ssc_child_listener);
	}
	/**
	 * Gives a view a rectangle background with its own radius for each corner. GradientDrawable
	 * takes eight values, an x and y pair per corner in the order top-left, top-right,
	 * bottom-right, bottom-left, so each radius is written twice.
	 */
	public void _shape(final double _tla, final double _tra, final double _bra, final double _bla, final String _color, final String _color_stroke, final double _stroke, final View _view) {
		android.graphics.drawable.GradientDrawable SHAPE = new android.graphics.drawable.GradientDrawable();
		SHAPE.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
		SHAPE.setCornerRadii(new float[] {(float)_tla,(float)_tla,(float)_tra,(float)_tra,(float)_bra,(float)_bra,(float)_bla,(float)_bla});
		// Both colour strings go through Color.parseColor, which accepts forms such as "#RRGGBB"
		// and "#AARRGGBB" and throws IllegalArgumentException for anything else, including an
		// empty string.
		SHAPE.setColor(Color.parseColor(_color));
		SHAPE.setStroke((int)_stroke, Color.parseColor(_color_stroke));
		_view.setBackground(SHAPE);
	}
	
	
	/**
	 * One radius for all four corners, a stroke and an elevation. The radius, stroke and elevation
	 * are cut to whole numbers first, so 7.9 becomes 7.
	 */
	public void _style_2(final View _view, final double _radius, final double _elevation, final double _stroke, final String _color_stroke, final String _color) {
		GradientDrawable nn2 = new GradientDrawable();
		nn2.setColor(Color.parseColor(_color));
		nn2.setCornerRadius((int)_radius);
		nn2.setStroke((int)_stroke,Color.parseColor(_color_stroke));
		_view.setBackground(nn2);
		_view.setElevation((int)_elevation);
	}
	
	
	/**
	 * Animates translationX from _startX to _destX, measured in pixels from the view's laid-out
	 * position; the duration is in milliseconds and is cut to an int.
	 */
	public void _translationX(final View _view, final double _startX, final double _destX, final double _duration) {
		ObjectAnimator moveTranslationX = new ObjectAnimator();
		moveTranslationX.setTarget(_view);
		moveTranslationX.setPropertyName("translationX");
		moveTranslationX.setFloatValues((float) (_startX), (float) (_destX));
		moveTranslationX.setDuration((int) (_duration));
		moveTranslationX.start();
	}
	
	
	/**
	 * The duration is in milliseconds.
	 */
	public void _scaleY(final View _view, final double _startY, final double _destY, final double _duration) {
		// A start and destination of 0 and 1 grow the view vertically from nothing to full height;
		// the view's pivot, its centre unless set otherwise, stays in place.
		ObjectAnimator animator = new ObjectAnimator();
		animator.setTarget(_view);
		animator.setPropertyName("scaleY");
		animator.setFloatValues((float) (_startY), (float) (_destY));
		animator.setDuration((int) (_duration));
		animator.start();
	}
	
	
	/**
	 * The duration is in milliseconds.
	 */
	public void _scaleX(final View _view, final double _startX, final double _destX, final double _duration) {
		// Same as _scaleY but along the horizontal axis.
		ObjectAnimator animator = new ObjectAnimator();
		animator.setTarget(_view);
		animator.setPropertyName("scaleX");
		animator.setFloatValues((float) (_startX), (float) (_destX));
		animator.setDuration((int) (_duration));
		animator.start();
	}
	
	
	/**
	 * Despite its name, the gradient runs from the top-left to the bottom-right corner. The four
	 * radii are given in the order top start, top end, bottom start, bottom end and are placed
	 * into GradientDrawable's clockwise order, which puts _radius_be before _radius_bs.
	 */
	public void _UI_GradientLR(final View _view, final String _color1, final String _color2, final double _radius_ts, final double _radius_te, final double _radius_bs, final double _radius_be, final double _stroke, final String _strokecolor, final double _elevation, final String _ripple) {
		android.graphics.drawable.GradientDrawable BgDr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TL_BR, new int[] {Color.parseColor(_color1),Color.parseColor(_color2)});
		BgDr.setStroke((int)_stroke, Color.parseColor(_strokecolor));
		// Elevation is set on the view here, before the background is replaced, and does not
		// depend on it.
		BgDr.setCornerRadii(new float[]{(float)_radius_ts, (float)_radius_ts, (float)_radius_te, (float)_radius_te, (float)_radius_be, (float)_radius_be, (float)_radius_bs, (float)_radius_bs});_view.setElevation((int)_elevation);
		// The ripple has no mask, so it is bounded by the view.
		android.content.res.ColorStateList rippleColors = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_ripple)});
		_view.setBackground(new android.graphics.drawable.RippleDrawable(rippleColors,BgDr,null));
	}
	
	
	/**
	 * Tints imageview1 by multiplying each pixel with one colour chosen by the colorr "color"
	 * value. "1" or an absent value gives the first colour and "2" to "5" each give their own; any
	 * other value leaves the image untinted.
	 */
	public void _color() {
		if (colorr.getString("color", "").equals("1") || (colorr.getString("color", "")).equals("")) {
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
	 * Reports whether an up network interface has a name containing "tun", "ppp" or "pptp". Any
	 * exception while listing or querying interfaces is printed and the method returns false.
	 */
	public boolean _isVPN() {
		try {
			// Keeps the name of the last interface that was up
			String iface = "";
			// The name check runs after every interface, not only after the ones that are up, so a
			// down interface repeats the check on the last up name. With interfaces wlan0 (up)
			// then tun0 (down), iface stays "wlan0" and the result is false; with tun0 up, the
			// result is true as soon as it is reached.
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (intf.isUp()) {
					iface = intf.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + iface);
				if ( iface.contains("tun") || iface.contains("ppp")
						||   iface.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a number from _min to _max, both included: for 3 and 5, nextInt(3) gives 0 to 2 and
	 * adding 3 gives 3 to 5. If _max is less than _min the bound is zero or negative and nextInt
	 * throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns, as doubles, the positions whose checked flag is true; positions recorded as
	 * unchecked are skipped.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must be in a choice mode, because in CHOICE_MODE_NONE getCheckedItemPositions
		// returns null and the loop below throws.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts density-independent pixels to pixels with the screen density: at a density of 2.0,
	 * an input of 15 gives 30.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Both sizes are in pixels for the current configuration, so width and height swap when the
	 * screen rotates.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Adapter for the grid over one list of entry maps. It keeps the list it was given and is
	 * replaced rather than updated when Firebase data changes.
	 */
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		/**
		 * Keeps a reference to the given list, so the adapter shows whatever that list holds when
		 * the grid asks for it.
		 */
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
		
		/**
		 * Builds or reuses a home-layout cell, fills its image and title, installs the tap handler
		 * and restyles its containers on every call.
		 */
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// A recycled cell keeps what it showed before, so an entry without "hOp4" or "lksd1"
			// keeps the previous entry's image or title.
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
			
			// The "hOp4" value is loaded as an image address through Glide into imageview2.
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			// Mirrors the grid tap handler but reads _data, this adapter's own list, rather than
			// listMap.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same three-way choice on "log" as the grid tap handler, with the same
					// dialog, texts and target activities.
					if (m3.getString("log", "").equals("ar") || (m3.getString("log", "")).equals("")) {
						final AlertDialog ii = new  AlertDialog.Builder(Sha1Activity.this).create();
						LayoutInflater binf =  getLayoutInflater();
						View bv = (View) binf.inflate(R.layout.dga, null);
						ii.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						ii.setView(bv);
						final TextView t1 = (TextView)bv.findViewById(R.id.t1);
						final TextView t2 = (TextView)bv.findViewById(R.id.t2);
						final TextView t3 = (TextView)bv.findViewById(R.id.t3);
						final TextView t4 = (TextView)bv.findViewById(R.id.t4);
						final LinearLayout b3 = (LinearLayout)bv.findViewById(R.id.b3);
						final LinearLayout b2 = (LinearLayout)bv.findViewById(R.id.b2);
						final LinearLayout b1 = (LinearLayout)bv.findViewById(R.id.b1);
						final LinearLayout l1 = (LinearLayout)bv.findViewById(R.id.l1);
						final LinearLayout bg = (LinearLayout)bv.findViewById(R.id.bg);
						GradientDrawable As = new GradientDrawable();
						float density = getApplicationContext().getResources().getDisplayMetrics().density;
						As.setColor(0xFFFFFFFF);
						As.setCornerRadius((float) 0);
						int[][] sta = { new int[] {} };
						int[] COLORS1 = {0xFF2DD4BF};
						ColorStateList Ass = new ColorStateList(sta,COLORS1);
						b1.setBackground(new RippleDrawable(Ass, As, null));
						b1.setClickable(true);
						GradientDrawable As1 = new GradientDrawable();
						float density1 = getApplicationContext().getResources().getDisplayMetrics().density;
						As1.setColor(0xFFFFFFFF);
						As1.setCornerRadius((float) 0);
						int[][] sta1 = { new int[] {} };
						int[] COLORS11 = {0xFF2DD4BF};
						ColorStateList Ass1 = new ColorStateList(sta1,COLORS11);
						b2.setBackground(new RippleDrawable(Ass1, As1, null));
						b2.setClickable(true);
						GradientDrawable As2 = new GradientDrawable();
						float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
						As2.setColor(0xFFFFFFFF);
						As2.setCornerRadius((float) 0);
						int[][] sta2 = { new int[] {} };
						int[] COLORS12 = {0xFF2DD4BF};
						ColorStateList Ass2 = 
						new ColorStateList(sta2,COLORS12);
						b3.setBackground(new RippleDrawable(Ass2, As2, null));
						b3.setClickable(true);
						            slideAnimator.setTarget(bg);
						            slideAnimator.setPropertyName("translationY");
						            slideAnimator.setFloatValues(500, 0) ;
						            slideAnimator.setDuration(300);
						            slideAnimator.start();
						bg.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns((int)30, (int)getResources().getColor(R.color.ui_controls_background)));
						l1.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns((int)30, (int)0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						ii.setCancelable(true);
						ii.show();
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								// Uses the field i, like the grid handler's first button, so its
								// request extras go to the same shared Intent object.
								i.setClass(getApplicationContext(), PlayerActivity.class);
								i.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								i.putExtra("url", _data.get((int)_position).get("url").toString());
								i.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								i.putExtra("key", _data.get((int)_position).get("key").toString());
								i.putExtra("cookie", _data.get((int)_position).get("cookie").toString());
								i.putExtra("origin", _data.get((int)_position).get("origin").toString());
								i.putExtra("useragent", _data.get((int)_position).get("useragent").toString());
								i.putExtra("referer", _data.get((int)_position).get("referer").toString());
								i.putExtra("scheme", _data.get((int)_position).get("scheme").toString());
								startActivity(i);
								ii.dismiss();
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
								ii.dismiss();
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
								ii.dismiss();
							}
						});
						if (data11.getString("language", "").equals("ar") || (data11.getString("language", "")).equals("")) {
							t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
							t2.setText("\u0633\u064a\u0631\u0641\u0631 1");
							t3.setText("\u0633\u064a\u0631\u0641\u0631 2");
							t4.setText("\u0633\u064a\u0631\u0641\u0631 3");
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
								t2.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 1");
								t3.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 2");
								t4.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 3");
							}
						}
					}
					// Stores all three addresses in Sp before the start, as in the grid handler; a
					// missing "url", "url2" or "url3" throws at its own toString call.
					if (m3.getString("log", "").equals("en")) {
						intent.setClass(getApplicationContext(), VideoplayerActivity.class);
						intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
						intent.putExtra("player", _data.get((int)_position).get("url").toString());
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
			});
			
			// Rounds all four corners of l1 by 15 dp; fill and stroke use the same colour with a
			// stroke width of 0.
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (int)(0), l1);
			// Radii of 100 dp on linear22, with a 1-pixel stroke in the colour that l1 uses.
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", (int)(1), linear22);
			// Here the radii of 50 and stroke of 5 are passed as raw pixels, not through getDip,
			// so they look smaller on denser screens. Both gradient colours are the same, which
			// gives a flat fill under the ripple.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", (int)(50), (int)(50), (int)(50), (int)(50), (int)(5), "#8D4F5E73", (int)(0), "#00BCD4");
			
			// The returned view carries the tap handler set above, bound to this call's _position
			// and to this adapter's list.
			return _view;
		}
	}
}
