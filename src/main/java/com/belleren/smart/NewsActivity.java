/*
 * Shows a grid of channels read from the Firebase Realtime Database node "n_ew" and opens a player
 * for the one tapped. Each grid entry is a map: the text of lksd1 is the cell label, hOp4 is
 * loaded by Glide as the cell image, and sd, hd and fhd are the stream URLs handed to the players.
 * The child listener reloads the whole node into listmap and swaps in a fresh Gridview1Adapter on
 * every add or change. A tap, whether on the grid item or on the cell's inner layout, branches on
 * the "log" preference. "ar" or unset opens a three-server dialog, "en" opens VideoplayerActivity,
 * and "en2" opens PlayActivity. The header text follows the "language" preference, the header tint
 * follows "color", and onResume opens VpnActivity whenever _isVPN returns true.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

/**
 * Preferences are read again on every tap rather than cached in fields, so a changed "log" or
 * "language" value takes effect on the next tap without recreating the activity.
 */
public class NewsActivity extends AppCompatActivity {
	
	
	/**
	 * This is resolved when the activity object is constructed, which happens before onCreate
	 * reaches FirebaseApp.initializeApp.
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
	 * Each reload assigns a new list here instead of clearing the old one. The adapter built in
	 * the same step receives that same new list, so after a reload the grid click (listmap) and
	 * the cell click (_data) index identical data.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Every child under "n_ew" is one channel map, and the grid shows them in the order the
	 * snapshot yields them.
	 */
	private DatabaseReference n_ew = _firebase.getReference("n_ew");
	/**
	 * Kept in a field so that onDestroy can remove exactly the instance that initialize attached.
	 */
	private ChildEventListener _n_ew_child_listener;
	/**
	 * Used only for the VPN redirect in onResume.
	 */
	private Intent i = new Intent();
	private SharedPreferences mode;
	private SharedPreferences data11;
	private SharedPreferences m3;
	/**
	 * Receives the sd, hd and fhd URLs of the channel last opened through the "en" branch.
	 */
	private SharedPreferences Sp;
	/**
	 * One intent is shared by every player launch. putExtra replaces a key already present, but
	 * keys set by an earlier branch stay on it; for example "player" from the "en" branch is still
	 * attached on a later PlayerActivity launch.
	 */
	private Intent intent = new Intent();
	private SharedPreferences favorite;
	private SharedPreferences colorr;
	/**
	 * A single animator is shared by all dialogs. Each dialog open retargets it to that dialog's
	 * "bg" layout and restarts it.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.news);
		// findViewById only works after setContentView, and initializeLogic writes into textview4,
		// so these three calls must stay in this order.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds the views and opens six preference files, then wires the grid tap handler and the
	 * database listener. Attaching that listener at the end starts the first load.
	 */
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
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, final int _position, long _param4) {
				// "ar" and an empty value both select the dialog; "en" and "en2" launch a player
				// directly. Any other value makes the tap do nothing.
				if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
					// Server picker dialog (SD / HD / FHD)
					final AlertDialog dialog = new AlertDialog.Builder(NewsActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.dga, null);
					// The window background is made transparent so that only the rounded "bg"
					// drawable set below is visible around the dialog content.
					dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog.setView(inflate);
					final TextView textview2 = inflate.findViewById(R.id.t1);
					final TextView textview3 = inflate.findViewById(R.id.t2);
					final TextView textview4 = inflate.findViewById(R.id.t3);
					final TextView textview5 = inflate.findViewById(R.id.t4);
					final LinearLayout linear3 = inflate.findViewById(R.id.b3);
					final LinearLayout linear2 = inflate.findViewById(R.id.b2);
					final LinearLayout linear1 = inflate.findViewById(R.id.b1);
					final LinearLayout linear12 = inflate.findViewById(R.id.l1);
					final LinearLayout linear13 = inflate.findViewById(R.id.bg);
					
					// The three buttons get identical ripples: a white base with zero radius and a
					// single-entry ColorStateList. Its empty state array matches every state, so
					// the ripple colour never changes with the button's state.
					android.graphics.drawable.GradientDrawable BarraBottomCollapsedGd = new android.graphics.drawable.GradientDrawable();
					float density = getApplicationContext().getResources().getDisplayMetrics().density;
					BarraBottomCollapsedGd.setColor(0xFFFFFFFF);
					BarraBottomCollapsedGd.setCornerRadius(0 * density);
					int[][]states1 = new int[][]{ new int[]{} };
					int[]colors1 = new int[]{ 0xFF2DD4BF };
					ColorStateList myList1 = new ColorStateList(states1, colors1);
					linear1.setBackground(new RippleDrawable(myList1, BarraBottomCollapsedGd, null));
					linear1.setClickable(true);
					
					android.graphics.drawable.GradientDrawable BarraBottomCollapsedGd1 = new android.graphics.drawable.GradientDrawable();
					float density1 = getApplicationContext().getResources().getDisplayMetrics().density;
					BarraBottomCollapsedGd1.setColor(0xFFFFFFFF);
					BarraBottomCollapsedGd1.setCornerRadius(0 * density1);
					int[][]states2 = new int[][]{ new int[]{} };
					int[]colors2 = new int[]{ 0xFF2DD4BF };
					ColorStateList myList2 = new ColorStateList(states2, colors2);
					linear2.setBackground(new RippleDrawable(myList2, BarraBottomCollapsedGd1, null));
					linear2.setClickable(true);
					
					android.graphics.drawable.GradientDrawable BarraBottomCollapsedGd2 = new android.graphics.drawable.GradientDrawable();
					float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
					BarraBottomCollapsedGd2.setColor(0xFFFFFFFF);
					BarraBottomCollapsedGd2.setCornerRadius(0 * density2);
					int[][]states3 = new int[][]{ new int[]{} };
					int[]colors3 = new int[]{ 0xFF2DD4BF };
					ColorStateList myList3 = new ColorStateList(states3, colors3);
					linear3.setBackground(new RippleDrawable(myList3, BarraBottomCollapsedGd2, null));
					linear3.setClickable(true);
					
					// translationY runs in pixels, so the sheet starts 500 px below its place and
					// slides up to rest within 300 ms.
					slideAnimator.setTarget(linear13);
					slideAnimator.setPropertyName("translationY");
					slideAnimator.setFloatValues(500, 0);
					slideAnimator.setDuration(300);
					slideAnimator.start();
					// The anonymous subclass only exists so radius and colour can be set in one
					// expression; getIns returns the drawable itself with a 30 px radius.
					linear13.setBackground(new GradientDrawable() {
						public GradientDrawable getIns (int a, int b) {
							this.setCornerRadius (a);
							this.setColor (b);
							return this;
						}
					}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
					linear12.setBackground(new GradientDrawable() {
						public GradientDrawable getIns (int a, int b) {
							this.setCornerRadius (a);
							this.setColor (b);
							return this;
						}
					}.getIns((int)30, 0xFFffffff));
					// createFromAsset loads the font again on each call, so every dialog open
					// loads it four times.
					textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					dialog.setCancelable(true);
					dialog.show();
					// Button b1 sends sd, b2 sends hd and b3 sends fhd. Each one dismisses the
					// dialog only after startActivity returns.
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							// The tapped position indexes listmap as it is at the moment of the
							// tap. Every entry must carry sd, because toString is called on it; a
							// missing lksd1 or hOp4 is sent as "".
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("sd").toString());
							startActivity(intent);
							dialog.dismiss();
						}
					});
					linear2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							// Same as the first button except for the URL key; hd must be present,
							// or toString throws NullPointerException before the launch.
							intent.putExtra("url", listmap.get((int)_position).get("hd").toString());
							startActivity(intent);
							dialog.dismiss();
						}
					});
					linear3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							// The order of the putExtra calls does not matter here, because the
							// keys are distinct.
							intent.putExtra("url", listmap.get((int)_position).get("fhd").toString());
							startActivity(intent);
							dialog.dismiss();
						}
					});
					// An empty language is handled the same as "ar". The three checks are
					// independent ifs, so an unknown value leaves the layout's own texts in place.
					if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
						textview2.setText("يرجى اختيار السيرفر أولاً");
						textview3.setText("سيرفر 1");
						textview4.setText("سيرفر 2");
						textview5.setText("سيرفر 3");
					}
					if (data11.getString("language", "").equals("en")) {
						textview2.setText("Please select the server first.");
						textview3.setText("Server 1");
						textview4.setText("Server 2");
						textview5.setText("Server 3");
					}
					if (data11.getString("language", "").equals("kr")) {
						textview2.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
						textview3.setText("سێرڤەر 1");
						textview4.setText("سێرڤەر 2");
						textview5.setText("سێرڤەر 3");
					}
				}
				else {
					// This branch passes the sd URL as "player" and also stores all three
					// qualities in Sp. Each commit writes synchronously, so they are on disk
					// before startActivity runs. A missing hd or fhd throws here, before any
					// launch happens.
					if (m3.getString("log", "").equals("en")) {
						intent.setClass(getApplicationContext(), VideoplayerActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("player", listmap.get((int)_position).get("sd").toString());
						Sp.edit().putString("sd", listmap.get((int)_position).get("sd").toString()).commit();
						Sp.edit().putString("hd", listmap.get((int)_position).get("hd").toString()).commit();
						Sp.edit().putString("fhd", listmap.get((int)_position).get("fhd").toString()).commit();
						startActivity(intent);
					}
					// Only sd is used in this branch; hd and fhd are neither read nor stored.
					if (m3.getString("log", "").equals("en2")) {
						intent.setClass(getApplicationContext(), PlayActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("url", listmap.get((int)_position).get("sd").toString());
						startActivity(intent);
					}
				}
			}
		});
		
		// Any added or changed child reloads the whole list into the grid
		_n_ew_child_listener = new ChildEventListener() {
			// The single child passed in is parsed but then ignored; instead the whole node is
			// fetched once. When the listener is first attached, Firebase calls this once per
			// existing child, so N channels cause N full reads and N adapter replacements.
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				n_ew.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						// A fresh list is built before parsing. If a child fails to convert, the
						// catch keeps the entries read so far, and the grid shows that partial
						// list.
						listmap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listmap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// A new adapter is set, not notifyDataSetChanged, because listmap now
						// points to a different list than the previous adapter holds.
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
					// A failed read leaves the grid showing the list it already had.
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			
			// Handled the same way as onChildAdded: any edit to one channel reloads the entire
			// node.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				n_ew.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						listmap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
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
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			
			// No reload is started here, so a removed channel stays in the grid until the next add
			// or change triggers a full read.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// The error code and message are read but nothing is shown, so a denied listen leaves
			// the grid empty on first load.
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// From here, onChildAdded starts firing for every child already stored under "n_ew".
		n_ew.addChildEventListener(_n_ew_child_listener);
	}
	
	/**
	 * Runs after initialize, so textview4 and the preference files are already bound. The tint
	 * applied by _color depends on colorr being opened first.
	 */
	private void initializeLogic() {
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview4.setText("قنوات اخبارية و وثائقية");
		}
		if (data11.getString("language", "").equals("en")) {
			textview4.setText("News and documentary channels");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview4.setText("کەناڵەکانی هەواڵ و دۆکیۆمێنتاری");
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		_color();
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
		// This detaches the listener so that later database events do not reach the grid of a
		// destroyed activity.
		n_ew.removeEventListener(_n_ew_child_listener);
	}
	
	
	/**
	 * The gradient always runs from top-left to bottom-right. Every colour string must parse with
	 * Color.parseColor, or it throws IllegalArgumentException. Stroke and elevation are cut to
	 * whole pixels.
	 */
	public void _UI_GradientLR(final View _v, final String _color1, final String _color2, final double _top_left, final double _top_right, final double _bottom_left, final double _bottom_right, final double _stroke, final String _color_stroke, final double _elevation, final String _color_pressed) {
		android.graphics.drawable.GradientDrawable normalGD = new android.graphics.drawable.GradientDrawable();
		normalGD.setColors(new int[] { Color.parseColor(_color1),Color.parseColor(_color2) });
		// TL_BR runs the first colour at the top-left and the second at the bottom-right. When
		// both strings are equal, as the adapter passes, the fill is flat.
		normalGD.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.TL_BR);
		normalGD.setStroke((int)_stroke, Color.parseColor(_color_stroke));
		// setCornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
		// bottom-left. That is why the bottom_right argument comes before bottom_left here even
		// though the parameters list them the other way round.
		normalGD.setCornerRadii(new float[]{ (float)_top_left,(float)_top_left,(float)_top_right,(float)_top_right,(float)_bottom_right,(float)_bottom_right,(float)_bottom_left,(float)_bottom_left });
		_v.setElevation((int)_elevation);
		int[][]states = new int[][]{ new int[]{} };
		int[]colors = new int[]{ Color.parseColor(_color_pressed) };
		ColorStateList myList = new ColorStateList(states, colors);
		// With a null mask, the ripple is clipped to the content drawable, so it follows
		// normalGD's rounded corners.
		_v.setBackground(new RippleDrawable(myList, normalGD, null));
	}
	
	
	/**
	 * Corners are applied in setCornerRadii order, each in pixels. Colours must be "#RRGGBB" or
	 * "#AARRGGBB" strings. A stroke of 0 draws no border.
	 */
	public void _shape(final double _top_left, final double _top_right, final double _bottom_right, final double _bottom_left, final String _color, final String _strokecolor, final double _stroke, final View _view) {
		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		// The radii arrive as raw pixel values; the adapter converts dp with getDip before
		// calling, so 15 dp at density 2 becomes 30 px.
		gd.setCornerRadii(new float[]{(float)_top_left,(float)_top_left,(float)_top_right,(float)_top_right,(float)_bottom_right,(float)_bottom_right,(float)_bottom_left,(float)_bottom_left});
		gd.setColor(Color.parseColor(_color));
		// The int cast truncates, so a stroke of 1.9 draws a 1 px border.
		gd.setStroke((int)_stroke, Color.parseColor(_strokecolor));
		_view.setBackground(gd);
	}
	
	
	// Looks for a tunnel interface (tun / ppp / pptp) among the network interfaces
	public boolean _isVPN() {
		try {
			// Any exception thrown while listing interfaces is caught below, and the method then
			// returns false.
			java.util.List<java.net.NetworkInterface> interfaces = java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces());
			String iface = "";
			for (java.net.NetworkInterface networkInterface : interfaces) {
				// iface changes only for interfaces that are up, so an interface that is down is
				// tested against the name of the last up interface seen. Before any up interface
				// is seen, iface is "" and matches nothing.
				if (networkInterface.isUp())
				iface = networkInterface.getName();
				android.util.Log.d("DEBUG", "IFACE NAME: " + iface);
				// A plain substring test: for example "tun0" matches "tun", and the method returns
				// true on the first match.
				if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return false;
	}
	
	
	public void _color() {
		// An empty value falls back to choice "1". Values outside "1" to "5" leave imageview1
		// untinted. MULTIPLY keeps the image's shading and scales it by the chosen tint.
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
		// The application context is used, so the toast does not depend on this activity still
		// being shown.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The coordinates are relative to the window, not the screen; index 0 is x and index 1 is
		// y.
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
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels at the screen's density; for example 15 at density 2.0 returns
		// 30.0.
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
	 * Holds the list it was given, not a copy, and has no view holder, so each getView looks up
	 * all of its views again.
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
			// The id is just the position, so ids are not stable across reloads that reorder or
			// remove channels.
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
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final LinearLayout linear20 = _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final ImageView imageview3 = _view.findViewById(R.id.imageview3);
			final ImageView imageview4 = _view.findViewById(R.id.imageview4);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final LinearLayout l1 = _view.findViewById(R.id.l1);
			
			// Because views are recycled, a channel without hOp4 or lksd1 keeps the image or label
			// left by the row that last used this view.
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			// Setting a click listener makes linear1 clickable, so taps inside it are handled here
			// and do not reach the grid's onItemClick. Both handlers must be kept in step when the
			// launch flow changes.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The same branching as the grid handler, except that it reads the adapter's
					// _data at this cell's position instead of listmap.
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						// Server picker dialog (SD / HD / FHD)
						final AlertDialog dialog = new AlertDialog.Builder(NewsActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.dga, null);
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.setView(inflate);
						final TextView textview2 = inflate.findViewById(R.id.t1);
						final TextView textview3 = inflate.findViewById(R.id.t2);
						final TextView textview4 = inflate.findViewById(R.id.t3);
						final TextView textview5 = inflate.findViewById(R.id.t4);
						final LinearLayout linear3 = inflate.findViewById(R.id.b3);
						final LinearLayout linear2 = inflate.findViewById(R.id.b2);
						final LinearLayout linear1 = inflate.findViewById(R.id.b1);
						final LinearLayout linear12 = inflate.findViewById(R.id.l1);
						final LinearLayout linear13 = inflate.findViewById(R.id.bg);
						
						android.graphics.drawable.GradientDrawable BarraBottomCollapsedGd = new android.graphics.drawable.GradientDrawable();
						float density = getApplicationContext().getResources().getDisplayMetrics().density;
						BarraBottomCollapsedGd.setColor(0xFFFFFFFF);
						BarraBottomCollapsedGd.setCornerRadius(0 * density);
						int[][]states1 = new int[][]{ new int[]{} };
						int[]colors1 = new int[]{ 0xFF2DD4BF };
						ColorStateList myList1 = new ColorStateList(states1, colors1);
						linear1.setBackground(new RippleDrawable(myList1, BarraBottomCollapsedGd, null));
						linear1.setClickable(true);
						
						android.graphics.drawable.GradientDrawable BarraBottomCollapsedGd1 = new android.graphics.drawable.GradientDrawable();
						float density1 = getApplicationContext().getResources().getDisplayMetrics().density;
						BarraBottomCollapsedGd1.setColor(0xFFFFFFFF);
						BarraBottomCollapsedGd1.setCornerRadius(0 * density1);
						int[][]states2 = new int[][]{ new int[]{} };
						int[]colors2 = new int[]{ 0xFF2DD4BF };
						ColorStateList myList2 = new ColorStateList(states2, colors2);
						linear2.setBackground(new RippleDrawable(myList2, BarraBottomCollapsedGd1, null));
						linear2.setClickable(true);
						
						android.graphics.drawable.GradientDrawable BarraBottomCollapsedGd2 = new android.graphics.drawable.GradientDrawable();
						float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
						BarraBottomCollapsedGd2.setColor(0xFFFFFFFF);
						BarraBottomCollapsedGd2.setCornerRadius(0 * density2);
						int[][]states3 = new int[][]{ new int[]{} };
						int[]colors3 = new int[]{ 0xFF2DD4BF };
						ColorStateList myList3 = new ColorStateList(states3, colors3);
						linear3.setBackground(new RippleDrawable(myList3, BarraBottomCollapsedGd2, null));
						linear3.setClickable(true);
						
						slideAnimator.setTarget(linear13);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500, 0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						linear13.setBackground(new GradientDrawable() {
							public GradientDrawable getIns (int a, int b) {
								this.setCornerRadius (a);
								this.setColor (b);
								return this;
							}
						}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						linear12.setBackground(new GradientDrawable() {
							public GradientDrawable getIns (int a, int b) {
								this.setCornerRadius (a);
								this.setColor (b);
								return this;
							}
						}.getIns((int)30, 0xFFffffff));
						textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						dialog.setCancelable(true);
						dialog.show();
						// Each dialog button captures _position from getView. It opens the channel
						// this cell showed when it was bound, even if the list has been reloaded
						// while the dialog was open.
						linear1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						linear2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						linear3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
							textview2.setText("يرجى اختيار السيرفر أولاً");
							textview3.setText("سيرفر 1");
							textview4.setText("سيرفر 2");
							textview5.setText("سيرفر 3");
						}
						if (data11.getString("language", "").equals("en")) {
							textview2.setText("Please select the server first.");
							textview3.setText("Server 1");
							textview4.setText("Server 2");
							textview5.setText("Server 3");
						}
						if (data11.getString("language", "").equals("kr")) {
							textview2.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
							textview3.setText("سێرڤەر 1");
							textview4.setText("سێرڤەر 2");
							textview5.setText("سێرڤەر 3");
						}
					}
					else {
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
			
			// l1 gets a 15 dp radius on every corner, and its stroke of 0 draws no border.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0d, l1);
			// A 100 dp radius is larger than the icon frame, so linear22 is drawn as a rounded
			// pill or circle with a 1 px border.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1d, linear22);
			// These radii and the stroke are passed as raw pixels, not dp, so they look smaller on
			// denser screens than the dp-based shapes above.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 50d, 50d, 50d, 50d, 5d, "#8D4F5E73", 0d, "#00BCD4");
			
			return _view;
		}
	}
}
