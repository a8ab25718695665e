/*
 * Shows a grid of entries loaded from the Firebase Realtime Database node arsp_1 and opens a
 * player for the tapped entry. initialize binds views and preference files, then attaches a child
 * listener. That listener's add and change callbacks re-read the whole node, rebuild listMap and
 * install a fresh Gridview1Adapter. initializeLogic then sets the localized title and the icon
 * tint. A tap, handled both by the grid and by each cell's linear1, reads the "log" value in the
 * m3 preferences: it either shows a three-server dialog or starts a player activity directly,
 * passing the item's fields through the shared intent field. Every resume checks for a VPN-style
 * network interface and opens VpnActivity if one is up, and onDestroy detaches the child listener.
 */
package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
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

/**
 * Each map in listMap is one child of arsp_1 as key/value pairs. The keys read here are lksd1
 * (cell text), hOp4 (image URI) and sd, hd and fhd (the stream URLs sent for servers 1 to 3).
 */
public class SssActivity extends AppCompatActivity {
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private double position = 0;
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
	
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
	 * Preferences are read by fixed keys: m3 "log" picks the tap behavior, data11 "language" the
	 * UI text, colorr "color" the icon tint, and Sp receives the three stream URLs on the "en"
	 * path.
	 */
	private SharedPreferences log11;
	private SharedPreferences mode;
	private SharedPreferences m3;
	private SharedPreferences Sp;
	private SharedPreferences data11;
	private SharedPreferences colorr;
	private SharedPreferences favorite;
	/**
	 * Kept as a field so onResume reuses one Intent; its action and target class are set again
	 * before each launch.
	 */
	private Intent vpnIntent = new Intent();
	
	/**
	 * Every child directly under this node becomes one grid cell.
	 */
	private DatabaseReference arsp_1 = _firebase.getReference("arsp_1");
	private ChildEventListener _arsp_1_child_listener;
	/**
	 * One Intent is shared by every tap path, and its extras are not cleared here. An extra put by
	 * an earlier tap, such as hOp4 from the dialog, stays on it unless the next path overwrites
	 * it.
	 */
	private Intent intent = new Intent();
	/**
	 * Shared by every server dialog; each tap retargets it to the new dialog's bg view before
	 * starting it.
	 */
	private ObjectAnimator slideAnimator  =  new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sss);
		// Must follow setContentView, because it looks up views in the sss layout.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		// Runs after initialize because it uses textview4, gridview1, imageview1 and the data11
		// and colorr preferences assigned there.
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
		log11 = getSharedPreferences("log11", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				// Copied into a final local so the dialog button listeners created below can
				// capture the tapped position.
				final int _position = _param3;
				// An m3 "log" of "ar" or unset ("") shows the server dialog, while "en" and "en2"
				// start a player at once. Any other value makes the tap do nothing. The item is
				// looked up in the listMap field at tap time; that is the list the current adapter
				// was built from, since both are replaced together on each reload.
				if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
					final AlertDialog dialog = new AlertDialog.Builder(SssActivity.this).create();
										View inflate = getLayoutInflater().inflate(R.layout.dga, null);
										// The transparent window background lets only the rounded
										// bg and l1 shapes of the dga layout show.
										dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
										dialog.setView(inflate);
										final TextView t1 = (TextView) inflate.findViewById(R.id.t1);
										final TextView t2 = (TextView) inflate.findViewById(R.id.t2);
										final TextView t3 = (TextView) inflate.findViewById(R.id.t3);
										final TextView t4 = (TextView) inflate.findViewById(R.id.t4);
										final LinearLayout b3 = (LinearLayout) inflate.findViewById(R.id.b3);
										final LinearLayout b2 = (LinearLayout) inflate.findViewById(R.id.b2);
										final LinearLayout b1 = (LinearLayout) inflate.findViewById(R.id.b1);
										final LinearLayout l1 = (LinearLayout) inflate.findViewById(R.id.l1);
										final LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.bg);
										
										android.graphics.drawable.GradientDrawable _gg = new android.graphics.drawable.GradientDrawable();
										// The radius is 0 dp times density, so b1, b2 and b3 get
										// square corners. The RippleDrawable draws a fixed ripple
										// color over the white fill when pressed.
										float _ra = (float)Double.parseDouble ( "0" ) * getApplicationContext().getResources().getDisplayMetrics().density;
										_gg.setColor(0xFFffffff);
										_gg.setCornerRadius(_ra);
										android.content.res.ColorStateList _csl = new android.content.res.ColorStateList(
							new int[][]{ new int[]{} },
							new int[]{ 0xFF2DD4BF });
										android.graphics.drawable.RippleDrawable _r = new android.graphics.drawable.RippleDrawable(_csl, _gg, null);
										b1.setBackground(_r);
										
										b1.setClickable(true);
										
										android.graphics.drawable.GradientDrawable _gg2 = new android.graphics.drawable.GradientDrawable();
										float _ra2 = (float)Double.parseDouble ( "0" ) * getApplicationContext().getResources().getDisplayMetrics().density;
										_gg2.setColor(0xFFffffff);
										_gg2.setCornerRadius(_ra2);
										android.content.res.ColorStateList _csl2 = new android.content.res.ColorStateList(
							new int[][]{ new int[]{} },
							new int[]{ 0xFF2DD4BF });
										android.graphics.drawable.RippleDrawable _r2 = new android.graphics.drawable.RippleDrawable(_csl2, _gg2, null);
										b2.setBackground(_r2);
										
										b2.setClickable(true);
										
										// Slides bg from 500 px below its place up to its laid-out
										// position over 300 ms.
										slideAnimator.setTarget(bg);
										slideAnimator.setPropertyName("translationY");
										slideAnimator.setFloatValues(500,0);
										slideAnimator.setDuration(300);
										slideAnimator.start();
										
										android.graphics.drawable.GradientDrawable _gg3 = new android.graphics.drawable.GradientDrawable();
										float _ra3 = (float)Double.parseDouble ( "0" ) * getApplicationContext().getResources().getDisplayMetrics().density;
										_gg3.setColor(0xFFffffff);
										_gg3.setCornerRadius(_ra3);
										android.content.res.ColorStateList _csl3 = new android.content.res.ColorStateList(
							new int[][]{ new int[]{} },
							new int[]{ 0xFF2DD4BF });
										android.graphics.drawable.RippleDrawable _r3 = new android.graphics.drawable.RippleDrawable(_csl3, _gg3, null);
										b3.setBackground(_r3);
										
										b3.setClickable(true);
										
										// The anonymous GradientDrawable subclass lets getIns set
										// radius and color and return itself, so it can be built
										// inline. The 30 is raw pixels, not dp.
										bg.setBackground(new android.graphics.drawable.GradientDrawable() { 
						             public android.graphics.drawable.GradientDrawable getIns(int _fillet, int _color) { 
						             setCornerRadius(_fillet); 
						             setColor( _color ); 
						             return this; 
						             } }.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
										
										l1.setBackground(new android.graphics.drawable.GradientDrawable() { 
						             public android.graphics.drawable.GradientDrawable getIns(int _fillet, int _color) { 
						             setCornerRadius(_fillet); 
						             setColor( _color ); 
						             return this; 
						             } }.getIns((int)30, 0xFFffffff));
										
										// Each call loads the font file from assets again; t1
										// carries the prompt and t2 to t4 the three server labels.
										t1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
										t2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
										t3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
										t4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
										dialog.setCancelable(true);
										dialog.show();
										// b1, b2 and b3 send the sd, hd and fhd URL respectively
										// as the url extra, each together with lksd1 and hOp4,
										// then dismiss the dialog.
										b1.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View _view) {
												        intent.setClass(getApplicationContext(), PlayerActivity.class);
												        // The item must contain the chosen quality key, or
												        // toString on a missing value throws and the tap
												        // crashes. A missing lksd1 or hOp4 is sent as "".
												        intent.putExtra("lksd1", Objects.toString(listMap.get(_position).get("lksd1"), ""));
												        intent.putExtra("hOp4", Objects.toString(listMap.get(_position).get("hOp4"), ""));
												        intent.putExtra("url", listMap.get(_position).get("sd").toString());
												        startActivity(intent);
												        dialog.dismiss();
																	}
																});
										b2.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View _view) {
												        intent.setClass(getApplicationContext(), PlayerActivity.class);
												        intent.putExtra("lksd1", Objects.toString(listMap.get(_position).get("lksd1"), ""));
												        intent.putExtra("hOp4", Objects.toString(listMap.get(_position).get("hOp4"), ""));
												        intent.putExtra("url", listMap.get(_position).get("hd").toString());
												        startActivity(intent);
												        dialog.dismiss();
																	}
																});
										b3.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View _view) {
												        intent.setClass(getApplicationContext(), PlayerActivity.class);
												        intent.putExtra("lksd1", Objects.toString(listMap.get(_position).get("lksd1"), ""));
												        intent.putExtra("hOp4", Objects.toString(listMap.get(_position).get("hOp4"), ""));
												        intent.putExtra("url", listMap.get(_position).get("fhd").toString());
												        startActivity(intent);
												        dialog.dismiss();
																	}
																});
										// Labels follow data11 "language": "ar" or unset, "en" or
										// "kr". The values are exclusive, so at most one block
										// runs, and for any other value the texts from the dga
										// layout stay.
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
				else {
					// The "en" path starts VideoplayerActivity with the sd URL as the player extra
					// and also commits sd, hd and fhd into Sp. All three keys must therefore be
					// present, or toString throws before the activity starts. Each putString uses
					// its own editor and synchronous commit, so a tap makes three separate writes.
					if (m3.getString("log", "").equals("en")) {
						intent.setClass(getApplicationContext(), VideoplayerActivity.class);
						intent.putExtra("lksd1", Objects.toString(listMap.get(_position).get("lksd1"), ""));
						intent.putExtra("player", listMap.get(_position).get("sd").toString());
						Sp.edit().putString("sd", listMap.get(_position).get("sd").toString()).commit();
						Sp.edit().putString("hd", listMap.get(_position).get("hd").toString()).commit();
						Sp.edit().putString("fhd", listMap.get(_position).get("fhd").toString()).commit();
						startActivity(intent);
					}
					// The "en2" path opens PlayActivity with only the sd URL and writes nothing to
					// Sp.
					if (m3.getString("log", "").equals("en2")) {
						intent.setClass(getApplicationContext(), PlayActivity.class);
						intent.putExtra("lksd1", Objects.toString(listMap.get(_position).get("lksd1"), ""));
						intent.putExtra("url", listMap.get(_position).get("sd").toString());
						startActivity(intent);
					}
				}
			}
		});
		
		// When attached, onChildAdded fires once for each existing child, and each call re-reads
		// the whole node. So N children cause N full reads and N adapter replacements, each built
		// from the full node.
		_arsp_1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				arsp_1.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list is assigned rather than the old one cleared, so the adapter
						// on screen keeps its old list until the new adapter is set.
						listMap = new ArrayList<>();
						// If one child cannot be converted to a map, the loop stops there and the
						// children already read are still shown. For example, with 5 children and
						// a failure at the third, the grid gets 2 cells.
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
						// A fresh adapter is set instead of notifying the old one, so the grid
						// rebuilds all its cells.
						gridview1.setAdapter(new Gridview1Adapter(listMap));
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
				arsp_1.addListenerForSingleValueEvent(new ValueEventListener() {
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
		// The listener stays attached until onDestroy, so the grid also refreshes while the
		// activity is in the background.
		arsp_1.addChildEventListener(_arsp_1_child_listener);
	}
	
	private void initializeLogic() {
		textview4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
		// The title follows data11 "language" the same way as the dialog labels; other values keep
		// the layout's text.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview4.setText("قنوات  العربية الرياضية ");
		}
		if (data11.getString("language", "").equals("en")) {
			textview4.setText("Al Arabiya Sports Channels ");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview4.setText("کەناڵە وەرزشییەکانی ئەلعەربیە");
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		// Runs last and tints imageview1 from the colorr preference.
		_color();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The check runs on every resume, so returning to this activity while a matching interface
		// is still up starts VpnActivity again.
		if (_isVPN()) {
			vpnIntent.setAction(Intent.ACTION_VIEW);
			vpnIntent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(vpnIntent);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with addChildEventListener in initialize; without it the database would keep
		// calling back into this destroyed activity's views.
		arsp_1.removeEventListener(_arsp_1_child_listener);
	}
	
	/**
	 * Builds a rectangle with per-corner radii in pixels, a fill and a stroke, and sets it as the
	 * view's background. Both colors go through Color.parseColor, so they must be "#RRGGBB",
	 * "#AARRGGBB" or a named color; anything else throws IllegalArgumentException.
	 */
	public void _shape(final double _tl, final double _tr, final double _br, final double _bl, final String _color, final String _color2, final double _stroke, final View _view) {
		android.graphics.drawable.GradientDrawable sd = new android.graphics.drawable.GradientDrawable();
		sd.setShape(GradientDrawable.RECTANGLE);
		// Each corner takes two equal values, x and y radius, so every corner is a circular arc.
		sd.setCornerRadii(new float[] { (float)_tl,(float)_tl,(float)_tr,(float)_tr,(float)_br,(float)_br,(float)_bl,(float)_bl });
		sd.setColor(Color.parseColor(_color));
		// _stroke is the stroke width in pixels, truncated to int; 0 gives no visible stroke.
		sd.setStroke((int)_stroke,Color.parseColor(_color2));
		_view.setBackground(sd);
	}
	
	
	/**
	 * Paints a two-color gradient running from top-left to bottom-right, with stroke, per-corner
	 * radii and elevation. The gradient is the content of a RippleDrawable colored by _ripple, so
	 * the view looks unchanged until pressed. With equal _Color1 and _Color2, as in the grid
	 * cells, the fill is flat.
	 */
	public void _UI_GradientLR(final View _view, final String _Color1, final String _Color2, final double _tl, final double _tr, final double _br, final double _bl, final double _swidth, final String _scolor, final double _elev, final String _ripple) {
		android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable (android.graphics.drawable.GradientDrawable.Orientation.TL_BR ,new int[] {Color.parseColor(_Color1),
							Color.parseColor(_Color2)});
		gg.setStroke((int)_swidth, Color.parseColor(_scolor));
		// GradientDrawable reads the pairs as top-left, top-right, bottom-right, bottom-left.
		gg.setCornerRadii (new float[]{(float)_tl, (float)_tl, (float)_tr, (float)_tr, (float)_br, (float)_br, (float)_bl, (float)_bl});
		// Elevation is truncated to whole pixels, for example 2.7 becomes 2.
		_view.setElevation((int)_elev);
		android.content.res.ColorStateList csl = new android.content.res.ColorStateList(
							new int[][]{ new int[]{} },
							new int[]{ Color.parseColor(_ripple) });
		android.graphics.drawable.RippleDrawable r = new android.graphics.drawable.RippleDrawable(csl, gg, null);
		_view.setBackground(r);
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
	
	
	/**
	 * Starts a new one-off ObjectAnimator on scaleY from _startY to _destY, with _duration in
	 * milliseconds truncated to int. Overlapping calls on one view each run their own animator on
	 * the same property.
	 */
	public void _scaleY(final View _view, final double _startY, final double _destY, final double _duration) {
		ObjectAnimator animatorScaleXY = new ObjectAnimator();
		animatorScaleXY.setTarget(_view);
		animatorScaleXY.setPropertyName("scaleY");
		animatorScaleXY.setFloatValues((float)_startY,(float)_destY);
		animatorScaleXY.setDuration((int)_duration);
		animatorScaleXY.start();
	}
	
	
	/**
	 * Same as _scaleY but on scaleX; a value of 1 is the view's normal width.
	 */
	public void _scaleX(final View _view, final double _startX, final double _destX, final double _duration) {
		ObjectAnimator animatorScaleXY = new ObjectAnimator();
		animatorScaleXY.setTarget(_view);
		animatorScaleXY.setPropertyName("scaleX");
		animatorScaleXY.setFloatValues((float)_startX,(float)_destX);
		animatorScaleXY.setDuration((int)_duration);
		animatorScaleXY.start();
	}
	
	
	/**
	 * Moves the view horizontally by pixel offsets from its laid-out position, from _startX to
	 * _destX.
	 */
	public void _translationX(final View _view, final double _startX, final double _destX, final double _duration) {
		ObjectAnimator animatorTranslationXY = new ObjectAnimator();
		animatorTranslationXY.setTarget(_view);
		animatorTranslationXY.setPropertyName("translationX");
		animatorTranslationXY.setFloatValues((float)_startX,(float)_destX);
		animatorTranslationXY.setDuration((int)_duration);
		animatorTranslationXY.start();
	}
	
	
	/**
	 * A colorr "color" of "1" or unset selects the first tint, and "2" to "5" select the others.
	 * Any other value applies no filter here. MULTIPLY scales each pixel by the tint, so white
	 * areas take the tint color and black stays black.
	 */
	public void _color() {
		if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
			imageview1.setColorFilter(0xFFFF6F00, android.graphics.PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("2")) {
			imageview1.setColorFilter(0xFF00BCD4, android.graphics.PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("3")) {
			imageview1.setColorFilter(0xFF673AB7, android.graphics.PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("4")) {
			imageview1.setColorFilter(0xFF4CAF50, android.graphics.PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("5")) {
			imageview1.setColorFilter(0xFFF44336, android.graphics.PorterDuff.Mode.MULTIPLY);
		}
	}
	
	
	/**
	 * Walks every network interface and returns true at the first one whose carried name contains
	 * tun, ppp or pptp, for example "tun0" or "ppp0". Any exception while listing is printed and
	 * yields false, so a failed scan counts as no VPN.
	 */
	public boolean _isVPN() {
		         try {
		         // the last name of an interface that was up carries over to interfaces that are down
		         String iface = "";
		         for (NetworkInterface _intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
		            if (_intf.isUp()) { iface = _intf.getName(); }
		            // Logs the carried name on every pass, including for interfaces that are down.
		            Log.d("DEBUG", "IFACE NAME: " + iface);
		            
		            if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) { return true; }
		         }
		         } catch (Exception e1) { e1.printStackTrace(); } return false;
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
	 * Keeps the list it is given as _data without copying it. A reload replaces the whole adapter
	 * rather than changing this list, so a cell's taps read the data that was current when the
	 * adapter was built.
	 */
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// An empty list gives an empty grid, as when arsp_1 has no children or the first child
			// failed to convert.
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position doubles as the id, so ids shift whenever entries are inserted or
			// removed upstream.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Inflates the home layout only when there is no recycled view. Text and image are set
			// only when lksd1 or hOp4 exist, so a recycled cell keeps the previous item's value
			// for a missing key.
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
			
			if (_data.get((int)_position).containsKey("hOp4")) {
				// Glide loads the hOp4 string as an image URI into imageview2 using the
				// application context, so the load follows the application's lifecycle rather than
				// this activity's.
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			
			textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
			
			// Taps on a cell's linear1 run the same m3 "log" logic as the grid item click, but
			// read the item from this adapter's _data at the position captured when the cell was
			// bound. The listener is replaced each time getView runs, so a recycled cell points at
			// its new item.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						// Builds the same dga server dialog as the grid item click handler, with
						// the same shapes, font, animation and labels.
						final AlertDialog dialog = new AlertDialog.Builder(SssActivity.this).create();
										View inflate = getLayoutInflater().inflate(R.layout.dga, null);
										dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
										dialog.setView(inflate);
										
										final TextView t1 = (TextView) inflate.findViewById(R.id.t1);
										final TextView t2 = (TextView) inflate.findViewById(R.id.t2);
										final TextView t3 = (TextView) inflate.findViewById(R.id.t3);
										final TextView t4 = (TextView) inflate.findViewById(R.id.t4);
										final LinearLayout b3 = (LinearLayout) inflate.findViewById(R.id.b3);
										final LinearLayout b2 = (LinearLayout) inflate.findViewById(R.id.b2);
										final LinearLayout b1 = (LinearLayout) inflate.findViewById(R.id.b1);
										final LinearLayout l1 = (LinearLayout) inflate.findViewById(R.id.l1);
										final LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.bg);
										
										android.graphics.drawable.GradientDrawable _gg = new android.graphics.drawable.GradientDrawable();
										float _ra = (float)Double.parseDouble ( "0" ) * getApplicationContext().getResources().getDisplayMetrics().density;
										_gg.setColor(0xFFffffff);
										_gg.setCornerRadius(_ra);
										android.content.res.ColorStateList _csl = new android.content.res.ColorStateList(
							new int[][]{ new int[]{} },
							new int[]{ 0xFF2DD4BF });
										android.graphics.drawable.RippleDrawable _r = new android.graphics.drawable.RippleDrawable(_csl, _gg, null);
										b1.setBackground(_r);
										
										b1.setClickable(true);
										
										android.graphics.drawable.GradientDrawable _gg2 = new android.graphics.drawable.GradientDrawable();
										float _ra2 = (float)Double.parseDouble ( "0" ) * getApplicationContext().getResources().getDisplayMetrics().density;
										_gg2.setColor(0xFFffffff);
										_gg2.setCornerRadius(_ra2);
										android.content.res.ColorStateList _csl2 = new android.content.res.ColorStateList(
							new int[][]{ new int[]{} },
							new int[]{ 0xFF2DD4BF });
										android.graphics.drawable.RippleDrawable _r2 = new android.graphics.drawable.RippleDrawable(_csl2, _gg2, null);
										b2.setBackground(_r2);
										
										b2.setClickable(true);
										
										
										// Uses the same shared slideAnimator as the grid handler,
										// so opening a new dialog retargets it to this dialog's
										// bg.
										slideAnimator.setTarget(bg);
										slideAnimator.setPropertyName("translationY");
										slideAnimator.setFloatValues(500,0);
										slideAnimator.setDuration(300);
										slideAnimator.start();
										
										android.graphics.drawable.GradientDrawable _gg3 = new android.graphics.drawable.GradientDrawable();
										float _ra3 = (float)Double.parseDouble ( "0" ) * getApplicationContext().getResources().getDisplayMetrics().density;
										_gg3.setColor(0xFFffffff);
										_gg3.setCornerRadius(_ra3);
										android.content.res.ColorStateList _csl3 = new android.content.res.ColorStateList(
							new int[][]{ new int[]{} },
							new int[]{ 0xFF2DD4BF });
										android.graphics.drawable.RippleDrawable _r3 = new android.graphics.drawable.RippleDrawable(_csl3, _gg3, null);
										b3.setBackground(_r3);
										
										b3.setClickable(true);
										
										bg.setBackground(new android.graphics.drawable.GradientDrawable() { 
						             public android.graphics.drawable.GradientDrawable getIns(int _fillet, int _color) { 
						             setCornerRadius(_fillet); 
						             setColor( _color ); 
						             return this; 
						             } }.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
										
										l1.setBackground(new android.graphics.drawable.GradientDrawable() { 
						             public android.graphics.drawable.GradientDrawable getIns(int _fillet, int _color) { 
						             setCornerRadius(_fillet); 
						             setColor( _color ); 
						             return this; 
						             } }.getIns((int)30, 0xFFffffff));
										
										t1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
										t2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
										t3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
										t4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
										dialog.setCancelable(true);
										dialog.show();
										// As in the grid handler, b1, b2 and b3 send sd, hd and
										// fhd as the url extra; the chosen key must exist in the
										// item.
										b1.setOnClickListener(new View.OnClickListener() {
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
										b2.setOnClickListener(new View.OnClickListener() {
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
										b3.setOnClickListener(new View.OnClickListener() {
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
					else {
						// Same "en" and "en2" paths as the grid handler, with the item taken from
						// _data; "en" needs sd, hd and fhd all present.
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
			
			// Rounds every corner of l1 by 15 dp with a zero-width stroke, and every corner of
			// linear22 by 100 dp with a 1 px stroke. Both radii are converted from dp with the
			// display density.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			// Radii 50 and stroke 5 here are raw pixels, unlike the dp values above, so this shape
			// is drawn physically smaller on denser screens. The equal colors give a flat fill
			// with a ripple on press.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#00BCD4");
			
			return _view;
		}
	}
}
