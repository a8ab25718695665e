/*
 * Shows a grid of entries from the Firebase Realtime Database node "ar_e2" whose "id" equals the
 * "id" extra, and opens a player for the entry the user taps. onCreate binds the views and
 * preferences and registers a child listener, then initializeLogic reads the extras; onDestroy
 * removes the listener. Each matching child map is appended to listmap, and the grid is given a
 * new Gridview1Adapter over that same list. A tap goes through the grid's item listener or the
 * adapter's row listener. The "log" value in the preferences file "m3" then either starts a player
 * at once or opens a three-server dialog that starts PlayerActivity. onResume starts VpnActivity
 * whenever _isVPN reports a tunnel-like interface.
 */
package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public class Arb1Activity extends AppCompatActivity {
	
	/**
	 * Filter value compared with each child's "id". It starts as "" and is replaced by the "id"
	 * extra in initializeLogic. If that extra is absent it becomes null, String.equals(null) is
	 * false, and no child is shown.
	 */
	private String id = "";
	/**
	 * Rows of the grid, in arrival order. Each adapter is built over this same list object, and
	 * the item-click handler indexes it by grid position, so list order and grid order must stay
	 * the same.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private LinearLayout bg;
	private LinearLayout bgg;
	private LinearLayout bgnet;
	private LinearLayout linear1;
	private LinearLayout linear1143;
	private TextView textview54;
	private LinearLayout linear1132;
	private LinearLayout linear2;
	private LinearLayout linear1131;
	private TextView erro;
	private LinearLayout linear1134;
	private TextView aad;
	private TextView plees;
	private GridView gridview1;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Used only by onResume to open VpnActivity.
	 */
	private Intent i = new Intent();
	private SharedPreferences mode;
	/**
	 * Its "log" key chooses the player path on every tap. A missing key reads as "", which is
	 * treated like "ar".
	 */
	private SharedPreferences m3;
	/**
	 * Receives the "sd", "hd" and "fhd" links just before VideoplayerActivity is started.
	 */
	private SharedPreferences Sp;
	/**
	 * Its "language" key chooses the text of the server dialog.
	 */
	private SharedPreferences data11;
	/**
	 * Node whose children feed the grid. The same reference is used to add the listener in
	 * initialize and to remove it in onDestroy.
	 */
	private DatabaseReference ar_e2 = _firebase.getReference("ar_e2");
	private ChildEventListener _ar_e2_child_listener;
	/**
	 * One Intent is reused by every tap in both click paths. Only its target class and the extras
	 * named at each call are reset, so extras from an earlier tap stay on it unless they are
	 * overwritten.
	 */
	private Intent intent = new Intent();
	/**
	 * Created with no target or values. Each dialog sets both before calling start.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.arb1);
		// Runs before initializeLogic, so the child listener is registered before id is read from
		// the intent. Matching in onChildAdded depends on id being set by the time the callbacks
		// arrive.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds the layout views and opens four private preference files. It installs the grid tap
	 * handler and attaches the "ar_e2" child listener that fills listmap.
	 */
	private void initialize(Bundle _savedInstanceState) {
		bg = findViewById(R.id.bg);
		bgg = findViewById(R.id.bgg);
		bgnet = findViewById(R.id.bgnet);
		linear1 = findViewById(R.id.linear1);
		linear1143 = findViewById(R.id.linear1143);
		textview54 = findViewById(R.id.textview54);
		linear1132 = findViewById(R.id.linear1132);
		linear2 = findViewById(R.id.linear2);
		linear1131 = findViewById(R.id.linear1131);
		erro = findViewById(R.id.erro);
		linear1134 = findViewById(R.id.linear1134);
		aad = findViewById(R.id.aad);
		plees = findViewById(R.id.plees);
		gridview1 = findViewById(R.id.gridview1);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, final int _index, long _id) {
				// Copied into a final local so the dialog's button listeners below can read the
				// tapped index after this method returns.
				final int _position = _index;
				// Any non-empty "log" other than "ar" takes the direct path, though only "en" and
				// "en2" act on it; any other value does nothing on tap. "ar", or an empty or
				// missing value, opens the server dialog instead.
				if ((!m3.getString("log", "").equals("ar")) && (!m3.getString("log", "").equals(""))) {
					if (m3.getString("log", "").equals("en")) {
						
						intent.setClass(getApplicationContext(), VideoplayerActivity.class);
						// Each listed entry must hold "sd", "hd" and "fhd". Calling toString() on
						// a missing key throws a NullPointerException; a missing "lksd1" sends "".
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("player", listmap.get((int)_position).get("sd").toString());
						Sp.edit().putString("sd", listmap.get((int)_position).get("sd").toString()).commit();
						Sp.edit().putString("hd", listmap.get((int)_position).get("hd").toString()).commit();
						Sp.edit().putString("fhd", listmap.get((int)_position).get("fhd").toString()).commit();
						startActivity(intent);
					}
					// This path writes nothing to Sp and sends the "sd" link as "url" rather than
					// "player".
					if (m3.getString("log", "").equals("en2")) {
						
						intent.setClass(getApplicationContext(), PlayActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("url", listmap.get((int)_position).get("sd").toString());
						startActivity(intent);
					}
				}
				else {
					{
						// A new dialog and view are built on every tap. The window background is
						// made transparent so that only the rounded panel drawn on bg shows.
						final AlertDialog dialog = new AlertDialog.Builder(Arb1Activity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.dga, null);
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.setView(inflate);
						
						TextView t1 = inflate.findViewById(R.id.t1);
						TextView t2 = inflate.findViewById(R.id.t2);
						TextView t3 = inflate.findViewById(R.id.t3);
						TextView t4 = inflate.findViewById(R.id.t4);
						LinearLayout b3 = inflate.findViewById(R.id.b3);
						LinearLayout b2 = inflate.findViewById(R.id.b2);
						LinearLayout b1 = inflate.findViewById(R.id.b1);
						LinearLayout l1 = inflate.findViewById(R.id.l1);
						LinearLayout bg = inflate.findViewById(R.id.bg);
						// Each button gets a RippleDrawable whose white GradientDrawable is the
						// mask. One empty state set in the ColorStateList applies the teal ripple
						// colour in every state. A radius of 0 * density is 0, so the corners stay
						// square whatever the screen density.
						GradientDrawable gd = new GradientDrawable();
						float density = getApplicationContext().getResources().getDisplayMetrics().density;
						gd.setColor(Color.WHITE); //int Color 
						gd.setCornerRadius(0 * density);
						int[][] rippleStates = { {} };
						int[] rippleColors = { 0xFF2DD4BF };
						ColorStateList rippleColor = new ColorStateList( rippleStates, rippleColors );
						Drawable maskDrawable = gd;
						Drawable rippleDrawable = new RippleDrawable(rippleColor, maskDrawable, null);
						b1.setBackground(rippleDrawable);
						b1.setClickable(true);
						GradientDrawable gd2 = new GradientDrawable();
						float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
						gd2.setColor(Color.WHITE); //int Color 
						gd2.setCornerRadius(0 * density2);
						int[][] rippleStates2 = { {} };
						int[] rippleColors2 = { 0xFF2DD4BF };
						ColorStateList rippleColor2 = new ColorStateList( rippleStates2, rippleColors2 );
						Drawable maskDrawable2 = gd2;
						Drawable rippleDrawable2 = new RippleDrawable(rippleColor2, maskDrawable2, null);
						b2.setBackground(rippleDrawable2);
						b2.setClickable(true);
						GradientDrawable gd3 = new GradientDrawable();
						float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
						gd3.setColor(Color.WHITE); //int Color 
						gd3.setCornerRadius(0 * density3);
						int[][] rippleStates3 = { {} };
						int[] rippleColors3 = { 0xFF2DD4BF };
						ColorStateList rippleColor3 = new ColorStateList( rippleStates3, rippleColors3 );
						Drawable maskDrawable3 = gd3;
						Drawable rippleDrawable3 = new RippleDrawable(rippleColor3, maskDrawable3, null);
						b3.setBackground(rippleDrawable3);
						b3.setClickable(true);
						// slideAnimator is one animator shared by every dialog. Each call retargets
						// and restarts it, sliding the panel up from 500 px below to its place over
						// 300 ms.
						slideAnimator.setTarget(bg);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500, 0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						// The anonymous GradientDrawable subclass adds getIns so that radius and
						// colour can be set and the drawable returned in one expression. The
						// radius here is 30 px, not scaled by density.
						bg.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						l1.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns((int)30, Color.WHITE));
						// Each call loads the font from assets again, for every dialog opened.
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						// Lets back or an outside tap close the dialog without starting any
						// player.
						dialog.setCancelable(true);
						dialog.show();
						// b1, b2 and b3 choose the "sd", "hd" and "fhd" link. A missing "hOp4" or
						// "lksd1" is sent as "".
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", listmap.get((int)_position).get("sd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
								intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", listmap.get((int)_position).get("hd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
								intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", listmap.get((int)_position).get("fhd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						// "en" and "kr" set their own texts. Any other non-empty value, apart from
						// "ar", leaves the text the layout has. "ar", or an empty or missing
						// value, uses the else branch.
						if ((!data11.getString("language", "").equals("ar")) && (!data11.getString("language", "").equals(""))) {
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
						else {
							t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
							t2.setText("سيرفر 1");
							t3.setText("سيرفر 2");
							t4.setText("سيرفر 3");
						}
					}
				}
			}
		});
		
		// Filters children of "ar_e2" by id and appends matches to listmap. Removal, move and
		// cancel events leave the list as it is.
		_ar_e2_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				// The typed indicator lets getValue return the child as a String-keyed map rather
				// than a raw Object.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				// A child without "id" is skipped. The id is compared through toString, so a
				// stored number 12 matches the extra "12".
				if (_childValue.containsKey("id")) {
					if (_childValue.get("id").toString().equals(id)) {
						listmap.add(_childValue);
						// Setting a new adapter over the same list rebuilds the grid with the
						// added row. No adapter is kept to be notified.
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childValue.containsKey("id")) {
					if (_childValue.get("id").toString().equals(id)) {
						listmap.add(_childValue);
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		// From here the listener receives each existing child of "ar_e2" through onChildAdded, and
		// then later changes.
		ar_e2.addChildEventListener(_ar_e2_child_listener);
	}
	
	private void initializeLogic() {
		// The "lksd1" extra becomes the screen title. The activity that started this one passes it
		// with "id".
		textview54.setText(getIntent().getStringExtra("lksd1"));
		id = getIntent().getStringExtra("id");
		textview54.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/almarai_bold.ttf"), 0);
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
	}
	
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
		// Detaching here stops database callbacks from adding rows and setting adapters on a
		// destroyed activity.
		ar_e2.removeEventListener(_ar_e2_child_listener);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills a two-element array with x at index 0 and y at index 1,
		// relative to the window and not the screen.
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold positions whose checked state is false, so valueAt filters them out.
		// keyAt gives the list position, which is returned as a Double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels with the current display metrics. For
		// example, 15 at a density of 2.0 gives 30.0.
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
	 * Walks the network interfaces and returns true at the first name containing "tun", "ppp" or
	 * "pptp", such as "tun0". The name is taken only from interfaces that are up, and each name is
	 * logged at debug level. Any exception, including one thrown while listing the interfaces, is
	 * printed and leads to false.
	 */
	public boolean _isVPN() {
		try {
			java.util.List ifaces = java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces());
			String iname = "";
			for (Object ifObj : ifaces) {
				java.net.NetworkInterface iface = (java.net.NetworkInterface) ifObj;
				if (iface.isUp()) {
					iname = iface.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + iname);
				if ( iname.contains("tun") || iname.contains("ppp") || iname.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Gives _view a two-colour diagonal gradient from top-left to bottom-right, with per-corner
	 * radii, a stroke and an elevation, under a ripple of _color_ripple. Every colour string goes
	 * through Color.parseColor, which throws IllegalArgumentException on an unknown format. Stroke
	 * and elevation are cast to int pixels, so fractions are dropped.
	 */
	public void _UI_GradientLR(final View _view, final String _color1, final String _color2, final double _top_left, final double _top_right, final double _bottom_left, final double _bottom_right, final double _stroke, final String _color_stroke, final double _elevation, final String _color_ripple) {
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, 
		new int[] {
			Color.parseColor(_color1), 
			Color.parseColor(_color2)});
		gradient.setStroke((int) _stroke, Color.parseColor(_color_stroke)); 
		// Radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
		gradient.setCornerRadii(new float[]{(float) _top_left,(float) _top_left,(float) _top_right,(float) _top_right,(float) _bottom_right,(float) _bottom_right,(float) _bottom_left,(float) _bottom_left}); 
		_view.setElevation((int) _elevation);
			int[][] states = new int[][]{new int[]{}};
			int[] colors2 = new int[]{Color.parseColor(_color_ripple)};
			// The gradient is passed as the ripple's content with no mask, so the ripple draws
			// over the gradient's own shape.
			_view.setBackground( new RippleDrawable(new ColorStateList(states,colors2), gradient, null));
		
	}
	
	
	/**
	 * Draws a filled, stroked rectangle behind _view. Colours may be "#RRGGBB" or "#AARRGGBB".
	 */
	public void _shape(final double _top_left, final double _top_right, final double _bottom_right, final double _bottom_left, final String _color, final String _color_stroke, final double _stroke, final View _view) {
		GradientDrawable SHAPE = new GradientDrawable();
		SHAPE.setShape(GradientDrawable.RECTANGLE); 
		SHAPE.setCornerRadii(new float[]{(float) _top_left,(float) _top_left,(float) _top_right,(float) _top_right,(float) _bottom_right,(float) _bottom_right,(float) _bottom_left,(float) _bottom_left}); 
		SHAPE.setColor(Color.parseColor(_color)); 
		SHAPE.setStroke((int) _stroke, Color.parseColor(_color_stroke)); 
		// Replaces any background _view already had, including a ripple set earlier.
		_view.setBackground(SHAPE);
	}
	
	/**
	 * Binds listmap rows to grid cells. It keeps the list reference it is given, so rows appended
	 * later are counted by getCount.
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
			// The position doubles as the id, because rows have no stable key of their own.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.home, null);
			}
			
			final LinearLayout linear19 = _view.findViewById(R.id.linear19);
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview2 = _view.findViewById(R.id.textview1);
			final LinearLayout linear20 = _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final ImageView imageview3 = _view.findViewById(R.id.imageview3);
			final ImageView imageview4 = _view.findViewById(R.id.imageview4);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final LinearLayout l1 = _view.findViewById(R.id.l1);
			
			if (_data.get((int)_position).containsKey("hOp4")) {
				// Glide loads the "hOp4" value as a URI into imageview2. Rows without that key
				// skip the load.
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview2.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			// Row click handler on linear1, following the same rules as the grid's item listener.
			// It reads the row from _data and uses the _position captured for this bind.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// As in the grid handler, "ar" or an empty "log" opens the server dialog. "en"
					// and "en2" start a player at once, and other values do nothing.
					if ((!m3.getString("log", "").equals("ar")) && (!m3.getString("log", "").equals(""))) {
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
					else {
						{
							// Builds the same server dialog as the grid handler, with the same
							// slide-in, backgrounds, fonts and language texts.
							final AlertDialog dialog = new AlertDialog.Builder(Arb1Activity.this).create();
							View inflate = getLayoutInflater().inflate(R.layout.dga, null);
							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(inflate);
							
							TextView t1 = inflate.findViewById(R.id.t1);
							TextView t2 = inflate.findViewById(R.id.t2);
							TextView t3 = inflate.findViewById(R.id.t3);
							TextView t4 = inflate.findViewById(R.id.t4);
							LinearLayout b3 = inflate.findViewById(R.id.b3);
							LinearLayout b2 = inflate.findViewById(R.id.b2);
							LinearLayout b1 = inflate.findViewById(R.id.b1);
							LinearLayout l1 = inflate.findViewById(R.id.l1);
							LinearLayout bg = inflate.findViewById(R.id.bg);
							GradientDrawable gd = new GradientDrawable();
							float density = getApplicationContext().getResources().getDisplayMetrics().density;
							gd.setColor(Color.WHITE); //int Color 
							gd.setCornerRadius(0 * density);
							int[][] rippleStates = { {} };
							int[] rippleColors = { 0xFF2DD4BF };
							ColorStateList rippleColor = new ColorStateList( rippleStates, rippleColors );
							Drawable maskDrawable = gd;
							Drawable rippleDrawable = new RippleDrawable(rippleColor, maskDrawable, null);
							b1.setBackground(rippleDrawable);
							b1.setClickable(true);
							GradientDrawable gd2 = new GradientDrawable();
							float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
							gd2.setColor(Color.WHITE); //int Color 
							gd2.setCornerRadius(0 * density2);
							int[][] rippleStates2 = { {} };
							int[] rippleColors2 = { 0xFF2DD4BF };
							ColorStateList rippleColor2 = new ColorStateList( rippleStates2, rippleColors2 );
							Drawable maskDrawable2 = gd2;
							Drawable rippleDrawable2 = new RippleDrawable(rippleColor2, maskDrawable2, null);
							b2.setBackground(rippleDrawable2);
							b2.setClickable(true);
							GradientDrawable gd3 = new GradientDrawable();
							float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
							gd3.setColor(Color.WHITE); //int Color 
							gd3.setCornerRadius(0 * density3);
							int[][] rippleStates3 = { {} };
							int[] rippleColors3 = { 0xFF2DD4BF };
							ColorStateList rippleColor3 = new ColorStateList( rippleStates3, rippleColors3 );
							Drawable maskDrawable3 = gd3;
							Drawable rippleDrawable3 = new RippleDrawable(rippleColor3, maskDrawable3, null);
							b3.setBackground(rippleDrawable3);
							b3.setClickable(true);
							slideAnimator.setTarget(bg);
							slideAnimator.setPropertyName("translationY");
							slideAnimator.setFloatValues(500, 0);
							slideAnimator.setDuration(300);
							slideAnimator.start();
							bg.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this;
								}
							}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
							l1.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this;
								}
							}.getIns((int)30, Color.WHITE));
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
							t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
							t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
							t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
							dialog.setCancelable(true);
							dialog.show();
							// The three buttons send the "sd", "hd" and "fhd" link as "url" to
							// PlayerActivity and then dismiss the dialog.
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									
									intent.setClass(getApplicationContext(), PlayerActivity.class);
									intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
									intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
									intent.putExtra("url", _data.get((int)_position).get("sd").toString());
									startActivity(intent);
									dialog.dismiss();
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
									dialog.dismiss();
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
									dialog.dismiss();
								}
							});
							// Chooses the dialog text with the same "language" rules as the grid
							// handler.
							if ((!data11.getString("language", "").equals("ar")) && (!data11.getString("language", "").equals(""))) {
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
							else {
								t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
								t2.setText("سيرفر 1");
								t3.setText("سيرفر 2");
								t4.setText("سيرفر 3");
							}
						}
					}
				}
			});
			
			// Styles the cell's panels on every bind. l1 and linear22 get rounded rectangles
			// through _shape; linear22 has a 1-pixel stroke and l1 a stroke width of 0.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", (double)0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", (double)1, linear22);
			// The two gradient colours are the same, so linear1 gets a flat fill with 50-pixel
			// corners, a 5-pixel stroke, no elevation and a cyan ripple.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", (int)50, (int)50, (int)50, (int)50, (int)5, "#8D4F5E73", (int)0, "#00BCD4");
			
			return _view;
		}
	}
}
