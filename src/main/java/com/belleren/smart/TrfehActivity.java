/*
 * Shows a grid of entries loaded from the Firebase node "tr_f", where each entry is a map that may
 * hold a title under "lksd1", an image URL under "hOp4" and three stream URLs under "sd", "hd" and
 * "fhd". A child listener reloads the whole node whenever a child is added, changed or removed,
 * rebuilds listMap and gives the grid a new Gridview1Adapter. A tap is dispatched by the "log"
 * value in the m3 preferences: it either opens a three-server dialog that starts PlayerActivity,
 * or goes straight to VideoplayerActivity or PlayActivity. Texts follow the "language" value in
 * data11, and the header icon tint follows "color" in colorr. On every resume the network
 * interfaces are checked, and VpnActivity is started if a tunnel-like interface is found.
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
import java.util.Timer;
import java.util.TimerTask;

public class TrfehActivity extends AppCompatActivity {
 
	private Timer _timer = new Timer();
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String id = "";
	private double position = 0;
	private boolean vpnInUse = false;
	private TimerTask for_Net;
	private TimerTask for_VPN;
	
	/**
	 * Rows from the most recent full read of "tr_f", in the order the snapshot returns its
	 * children. The list is replaced on each reload, never edited in place, so an adapter created
	 * earlier keeps its own older list.
	 */
	private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
	private Intent i = new Intent();
	/**
	 * A single Intent shared by every tap handler. Each launch calls setClass and putExtra on it
	 * again, so extras from an earlier tap (for example "player" or "url") stay in it unless the
	 * same key is written again.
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

	private SharedPreferences favorite;
	private SharedPreferences darkmode;
	private RequestNetwork vpn;
	private AlertDialog.Builder d;
	/**
	 * Read only by _logo, under the key "log".
	 */
	private SharedPreferences log11;
	/**
	 * In "log" mode "en", a tap writes the row's three stream URLs here under "sd", "hd" and "fhd"
	 * before VideoplayerActivity starts.
	 */
	private SharedPreferences Sp;
	/**
	 * Its "log" key picks the tap mode: "ar" or missing gives the server dialog, "en" gives
	 * VideoplayerActivity, "en2" gives PlayActivity, and any other value makes a tap do nothing.
	 */
	private SharedPreferences m3;
	private SharedPreferences mode;
	/**
	 * Its "language" key picks the dialog and header texts: "ar" or missing, "en" or "kr". Any
	 * other value leaves the layout's own texts in place.
	 */
	private SharedPreferences data11;
	private SharedPreferences colorr;
	
	
	/**
	 * The node behind the grid. The listener on it is added in initialize and removed in
	 * onDestroy.
	 */
	private DatabaseReference tr_f = _firebase.getReference("tr_f");
	private ChildEventListener _tr_f_child_listener;
	private RequestNetwork.RequestListener _vpn_request_listener;
	/**
	 * One animator shared by every dialog. Each dialog retargets it to its own bg view and
	 * restarts it.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.trfeh);
		// initialize attaches the Firebase child listener. initializeLogic then sets the header
		// text and the tint, which need the preference fields that initialize assigns.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		livin2 = findViewById(R.id.livin2);
		bgtopppp = findViewById(R.id.bgtopppp);
		linear1445 = findViewById(R.id.linear1445);
		g2 = findViewById(R.id.g2);
		g1 = findViewById(R.id.g1);
		noscrol = findViewById(R.id.noscrol);
		imageview1 = findViewById(R.id.imageview1);
		textview4 = findViewById(R.id.textview4);
		gridview1 = findViewById(R.id.gridview1);
		linear1448 = findViewById(R.id.linear1448);
		linear1131 = findViewById(R.id.linear1131);
		erro = findViewById(R.id.erro);
		linear1134 = findViewById(R.id.linear1134);
		plees = findViewById(R.id.plees);
		linear1132 = findViewById(R.id.linear1132);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		darkmode = getSharedPreferences("darkmode", Activity.MODE_PRIVATE);
		vpn = new RequestNetwork(this);
		d = new AlertDialog.Builder(this);
		log11 = getSharedPreferences("log11", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		
		// Grid-level tap path. It reads the row from listMap, while the row's own linear1 listener
		// in Gridview1Adapter does the same dispatch from the adapter's _data.
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// The checks are separate ifs, not else-ifs. The modes "ar"/empty, "en" and "en2"
				// are distinct strings, so at most one branch runs for each tap.
				if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
					// This local dialog hides the field d. The button handlers below close over
					// this instance so that each can dismiss it.
					final AlertDialog d = new AlertDialog.Builder(TrfehActivity.this).create();
					View v = getLayoutInflater().inflate(R.layout.dga, null);
					d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					d.setView(v);
					TextView t1 = (TextView) v.findViewById(R.id.t1);
					TextView t2 = (TextView) v.findViewById(R.id.t2);
					TextView t3 = (TextView) v.findViewById(R.id.t3);
					TextView t4 = (TextView) v.findViewById(R.id.t4);
					LinearLayout b3 = (LinearLayout) v.findViewById(R.id.b3);
					LinearLayout b2 = (LinearLayout) v.findViewById(R.id.b2);
					LinearLayout b1 = (LinearLayout) v.findViewById(R.id.b1);
					LinearLayout l1 = (LinearLayout) v.findViewById(R.id.l1);
					LinearLayout bg = (LinearLayout) v.findViewById(R.id.bg);
					
					// Each of the three buttons gets a white rectangle as the ripple content, with
					// a single ripple color. The states array holds one empty state set, so it
					// matches every state.
					GradientDrawable ab = new GradientDrawable();
					int borderwidth = (int)(0 * getApplicationContext().getResources().getDisplayMetrics().density);
					ab.setColor(0xFFFFFFFF);
					ab.setCornerRadius((float)0);
					int[][] states = new int[][]{new int[]{}};
					int[] colors1 = new int[]{0xFF2DD4BF};
					ColorStateList rippleColors = new ColorStateList(states, colors1);
					b1.setBackground(new RippleDrawable(rippleColors, ab, null));
					b1.setClickable(true);
					GradientDrawable ab2 = new GradientDrawable();
					int borderwidth2 = (int)(0 * getApplicationContext().getResources().getDisplayMetrics().density);
					ab2.setColor(0xFFFFFFFF);
					ab2.setCornerRadius((float)0);
					int[][] states2 = new int[][]{new int[]{}};
					int[] colors2 = new int[]{0xFF2DD4BF};
					ColorStateList rippleColors2 = new ColorStateList(states2, colors2);
					b2.setBackground(new RippleDrawable(rippleColors2, ab2, null));
					b2.setClickable(true);
					GradientDrawable ab3 = new GradientDrawable();
					int borderwidth3 = (int)(0 * getApplicationContext().getResources().getDisplayMetrics().density);
					ab3.setColor(0xFFFFFFFF);
					ab3.setCornerRadius((float)0);
					int[][] states3 = new int[][]{new int[]{}};
					int[] colors3 = new int[]{0xFF2DD4BF};
					ColorStateList rippleColors3 = new ColorStateList(states3, colors3);
					b3.setBackground(new RippleDrawable(rippleColors3, ab3, null));
					b3.setClickable(true);
					// Slides the dialog body up from 500 px below to its place over 300 ms.
					// Because the animator is shared, opening a new dialog while one is animating
					// moves the animation to the new bg.
					slideAnimator.setTarget(bg);
					slideAnimator.setPropertyName("translationY");
					slideAnimator.setFloatValues(500, 0);
					slideAnimator.setDuration(300);
					slideAnimator.start();
					// An anonymous GradientDrawable subclass that sets the radius and fill and
					// returns itself, so the drawable can be built in one expression. bg uses a 30
					// px radius with the ui_controls_background color.
					bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
					l1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					// Cancelable, so back or an outside touch closes the dialog without starting
					// any player.
					d.setCancelable(true);
					d.show();
					
					// Server 1 sends the "sd" URL. _position is the row index captured when the
					// grid was tapped, so the URL comes from that row even after later reloads, as
					// long as listMap still has that index.
					b1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							// The entry must hold the chosen quality key. A missing key gives null,
							// and toString() then throws. A missing "lksd1" or "hOp4" is sent as "".
							intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listMap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listMap.get((int)_position).get("sd").toString());
							startActivity(intent);
							d.dismiss();
						}
					});
					
					// Server 2 sends the "hd" URL and otherwise matches server 1.
					b2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listMap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listMap.get((int)_position).get("hd").toString());
							startActivity(intent);
							d.dismiss();
						}
					});
					
					// Server 3 sends the "fhd" URL and otherwise matches server 1.
					b3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listMap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listMap.get((int)_position).get("fhd").toString());
							startActivity(intent);
							d.dismiss();
						}
					});
					// The texts are set after show(). They appear on the first layout pass,
					// because setText only updates views that are already attached.
					if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
						t1.setText("يرجى اختيار السيرفر أولاً");
						t2.setText("سيرفر 1");
						t3.setText("سيرفر 2");
						t4.setText("سيرفر 3");
					}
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
				// Mode "en" starts VideoplayerActivity with the "sd" URL under "player" and stores
				// all three URLs in Sp. A row missing "sd", "hd" or "fhd" throws on toString()
				// before anything starts.
				if (m3.getString("log", "").equals("en")) {
					intent.setClass(getApplicationContext(), VideoplayerActivity.class);
					intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
					intent.putExtra("player", listMap.get((int)_position).get("sd").toString());
					// Each commit writes synchronously before the next line runs, so all three
					// URLs are stored by the time startActivity is called.
					Sp.edit().putString("sd", listMap.get((int)_position).get("sd").toString()).commit();
					Sp.edit().putString("hd", listMap.get((int)_position).get("hd").toString()).commit();
					Sp.edit().putString("fhd", listMap.get((int)_position).get("fhd").toString()).commit();
					startActivity(intent);
				}
				// Mode "en2" starts PlayActivity with only the title and the "sd" URL. The "hd"
				// and "fhd" keys are not read here.
				if (m3.getString("log", "").equals("en2")) {
					intent.setClass(getApplicationContext(), PlayActivity.class);
					intent.putExtra("lksd1", Objects.toString(listMap.get((int)_position).get("lksd1"), ""));
					intent.putExtra("url", listMap.get((int)_position).get("sd").toString());
					startActivity(intent);
				}
			}
		});
		
		_vpn_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Every add, change or remove event discards the event's own snapshot and rereads all of
		// "tr_f". The grid therefore always shows the full node, and each event costs one full
		// read.
		_tr_f_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// A one-time read of the whole node. Its callback runs after the event, so several
				// quick events produce several full reads, and whichever completes last sets the
				// adapter.
				tr_f.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list object, not a clear(), so the adapter currently shown keeps
						// its rows until setAdapter replaces it below.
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
						// A new adapter on each reload resets the grid. For example, with 3
						// existing children at start, 3 reads run and the adapter is set 3 times.
						gridview1.setAdapter(new Gridview1Adapter(listMap));
					}
					
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// Handled the same way as onChildAdded: a full reread and a new adapter.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				tr_f.addListenerForSingleValueEvent(new ValueEventListener() {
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
			
			// Handled the same way as onChildAdded. The removed child is absent from the new read,
			// so its row disappears.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				tr_f.addListenerForSingleValueEvent(new ValueEventListener() {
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
			
			// Moves cause no reread, so the grid keeps the previous order until another event
			// arrives.
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// The error code and message are read into locals only. Nothing is shown, and the grid
			// keeps its last rows.
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// When attached, Firebase calls onChildAdded once for each existing child, which fills the
		// grid the first time.
		tr_f.addChildEventListener(_tr_f_child_listener);
	}
	
	private void initializeLogic() {
		// Header title chosen by the same "language" rule as the dialog texts.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview4.setText("قنوات ترفيهية VIP");
		}
		if (data11.getString("language", "").equals("en")) {
			textview4.setText("VIP entertainment channels");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview4.setText("\u06a9\u06d5\u0646\u0627\u06b5\u06d5\u06a9\u0627\u0646\u06cc \u06a9\u0627\u062a \u0628\u06d5\u0633\u06d5\u0631\u0628\u0631\u062f\u0646\u06cc VIP");
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		// _logo reads log11 and _color tints imageview1. Both read the preferences once here, so
		// later preference changes show only when the activity is created again.
		_logo();
		_color();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on each resume, including the return from a player. While a tunnel-like interface
		// stays up, VpnActivity is started again every time this activity resumes.
		if (_isVPN()) {
			i.setAction(Intent.ACTION_VIEW);
			i.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(i);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with addChildEventListener in initialize, so no more reloads are triggered for
		// this activity once it is destroyed.
		tr_f.removeEventListener(_tr_f_child_listener);
	}
	
	/**
	 * _stroke is truncated to whole pixels. The fill color and the stroke color are parsed
	 * separately, so either one can fail on a bad string.
	 */
	public void _shape(final double _radius1, final double _radius2, final double _radius3, final double _radius4, final String _color, final String _color2, final double _stroke, final View _view) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setShape(GradientDrawable.RECTANGLE);
		// setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
		// bottom-left. _radius1 to _radius4 follow that order, each used for both axes.
		GG.setCornerRadii(new float[]{(float)_radius1,(float)_radius1,(float)_radius2,(float)_radius2,(float)_radius3,(float)_radius3,(float)_radius4,(float)_radius4});
		GG.setColor(Color.parseColor(_color));
		GG.setStroke((int)_stroke, Color.parseColor(_color2));
		_view.setBackground(GG);
	}
	
	public void _UI_GradientLR(final View _view, final String _gradient, final String _gradient2, final double _top_left, final double _top_right, final double _bottom_left, final double _bottom_right, final double _stroke, final String _color_stroke, final double _elevation, final String _color_ripple) {
		// The orientation is diagonal, from the top-left corner to the bottom-right corner. When
		// both colors match, as in the adapter's call, the fill is flat.
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TL_BR,
		    new int[] {Color.parseColor(_gradient), Color.parseColor(_gradient2)});
		GG.setStroke((int)_stroke, Color.parseColor(_color_stroke));
		// The bottom pairs take _bottom_right first and _bottom_left second, which matches the
		// platform's corner order.
		GG.setCornerRadii(new float[]{(float)_top_left, (float)_top_left, (float)_top_right, (float)_top_right, (float)_bottom_right, (float)_bottom_right, (float)_bottom_left, (float)_bottom_left});
		// The elevation is cast to int, so 2.7 becomes 2.
		_view.setElevation((int)_elevation);
		int[][] states = new int[][]{ new int[]{} };
		int[] colors = new int[]{Color.parseColor(_color_ripple)};
		ColorStateList rippleColors = new ColorStateList(states, colors);
		// The ripple has no mask layer, so it is drawn within the bounds of the gradient layer.
		// The color _color_ripple is used in every state.
		_view.setBackground(new RippleDrawable(rippleColors,GG,null));
	}
	
	
	public void _logo() {
		if (log11.getString("log", "").equals("ar") || log11.getString("log", "").equals("")) {
			
		}
		if (log11.getString("log", "").equals("en")) {
			
		}
		if (log11.getString("log", "").equals("ar1") || log11.getString("log", "").equals("")) {
			
		}
		if (log11.getString("log", "").equals("en1")) {
			
		}
		if (log11.getString("log", "").equals("ar2") || log11.getString("log", "").equals("")) {
			
		}
		if (log11.getString("log", "").equals("en2")) {
			
		}
		if (log11.getString("log", "").equals("ar3") || log11.getString("log", "").equals("")) {
			
		}
		if (log11.getString("log", "").equals("en3")) {
			
		}
	}
	
	
	public void _color() {
		// Stored "1" or a missing value gives the first tint. "2" to "5" each map to one fixed
		// ARGB value, and any other value leaves imageview1 untinted.
		if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
			// MULTIPLY multiplies each image pixel by the tint, so white areas take the tint color
			// and black areas stay black.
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
	 * Returns true as soon as the tracked name contains "tun", "ppp" or "pptp". It returns false
	 * when no interface matches or when the listing throws.
	 */
	public boolean _isVPN() {
		try {
			// the last name seen on an interface that is up is kept across iterations
			String name = "";
			// Collections.list copies the enumeration into a list, so the loop works on a fixed
			// snapshot of the interfaces.
			for (Iterator<NetworkInterface> en = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator(); en.hasNext();) {
				NetworkInterface intf = en.next();
				if (intf.isUp()) {
					name = intf.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + name);
				// The checks are plain substring tests. A name such as "tun0" or "ppp1" matches,
				// and the check is case-sensitive.
				if ( name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Adapter over the list it was given. It keeps that reference, so a later reload, which builds
	 * a new list, does not change what an existing adapter shows.
	 */
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// An empty read gives a count of 0 and an empty grid.
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The row index doubles as its id, so ids are not stable across reloads.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Reuses a recycled row when the grid supplies one. The listeners and backgrounds are
			// set again on every call, so a reused row never keeps the previous row's click
			// target.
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
			
			// The image and title are set only when their keys exist, so display tolerates missing
			// keys. Tapping sends them as "" when missing, but needs the quality URLs.
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			// Row-level tap path. It has the same dispatch as the grid listener in initialize, but
			// reads from this adapter's _data rather than listMap.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						// As in the grid path, each tap builds a new dialog from R.layout.dga and
						// shares slideAnimator.
						final AlertDialog d = new AlertDialog.Builder(TrfehActivity.this).create();
						View v = getLayoutInflater().inflate(R.layout.dga, null);
						d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						d.setView(v);
						TextView t1 = (TextView) v.findViewById(R.id.t1);
						TextView t2 = (TextView) v.findViewById(R.id.t2);
						TextView t3 = (TextView) v.findViewById(R.id.t3);
						TextView t4 = (TextView) v.findViewById(R.id.t4);
						LinearLayout b3 = (LinearLayout) v.findViewById(R.id.b3);
						LinearLayout b2 = (LinearLayout) v.findViewById(R.id.b2);
						LinearLayout b1 = (LinearLayout) v.findViewById(R.id.b1);
						LinearLayout l1 = (LinearLayout) v.findViewById(R.id.l1);
						LinearLayout bg = (LinearLayout) v.findViewById(R.id.bg);
						
						GradientDrawable ab = new GradientDrawable();
						int borderwidth = (int)(0 * getApplicationContext().getResources().getDisplayMetrics().density);
						ab.setColor(0xFFFFFFFF);
						ab.setCornerRadius((float)0);
						int[][] states = new int[][]{new int[]{}};
						int[] colors1 = new int[]{0xFF2DD4BF};
						ColorStateList rippleColors = new ColorStateList(states, colors1);
						b1.setBackground(new RippleDrawable(rippleColors, ab, null));
						b1.setClickable(true);
						GradientDrawable ab2 = new GradientDrawable();
						int borderwidth2 = (int)(0 * getApplicationContext().getResources().getDisplayMetrics().density);
						ab2.setColor(0xFFFFFFFF);
						ab2.setCornerRadius((float)0);
						int[][] states2 = new int[][]{new int[]{}};
						int[] colors2 = new int[]{0xFF2DD4BF};
						ColorStateList rippleColors2 = new ColorStateList(states2, colors2);
						b2.setBackground(new RippleDrawable(rippleColors2, ab2, null));
						b2.setClickable(true);
						GradientDrawable ab3 = new GradientDrawable();
						int borderwidth3 = (int)(0 * getApplicationContext().getResources().getDisplayMetrics().density);
						ab3.setColor(0xFFFFFFFF);
						ab3.setCornerRadius((float)0);
						int[][] states3 = new int[][]{new int[]{}};
						int[] colors3 = new int[]{0xFF2DD4BF};
						ColorStateList rippleColors3 = new ColorStateList(states3, colors3);
						b3.setBackground(new RippleDrawable(rippleColors3, ab3, null));
						b3.setClickable(true);
						slideAnimator.setTarget(bg);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500, 0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						l1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						d.setCancelable(true);
						d.show();
						
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								// _position is the final parameter of getView, so each recycled
								// row's listener refers to the index it was last bound to.
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								d.dismiss();
							}
						});
						
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								d.dismiss();
							}
						});
						
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								d.dismiss();
							}
						});
						if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
							t1.setText("يرجى اختيار السيرفر أولاً");
							t2.setText("سيرفر 1");
							t3.setText("سيرفر 2");
							t4.setText("سيرفر 3");
						}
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
					// Mode "en" here also needs "sd", "hd" and "fhd" on the row, because each one
					// is passed to toString().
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
			});
			
			// l1 gets all four corners rounded with the getDip helper's result for 15, with
			// matching fill and stroke colors and a stroke width of 0.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
			// The same helper's result for 100 on every corner gives linear22 rounded ends, with a
			// 1 px stroke around a translucent dark fill.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			// linear1 gets a flat translucent fill, 50 px corners, a 5 px stroke, no elevation and
			// a single ripple color. The values are raw pixels, not converted from dp.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#00BCD4");
			
			return _view;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not hold a reference to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The coordinates are relative to the window, not the screen. Index 0 is x and index 1 is
		// y.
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
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. For example, min 3 and max 5 gives nextInt(3) + 3, which is
		// 3, 4 or 5. If max is less than min, the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must be in a choice mode, because the platform returns no array when the choice
		// mode is none. Only keys whose value is true are added, as doubles in key order.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels. For example, 15 dp at density 2.0 gives 30.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// The current display metrics, which can differ after rotation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
