/*
 * Shows a grid of channels read from the "k_ds" node of Firebase Realtime Database, and opens a
 * player for the entry the user taps. A child listener attached in initialize rereads the whole
 * node whenever a child is added or changed, rebuilds listmap and installs a fresh
 * Gridview1Adapter. Both the grid's item click and each cell's own click read the entry's "lksd1",
 * "hOp4", "sd", "hd" and "fhd" keys. The "log" value in the m3 preferences picks the route: a
 * three-server dialog that leads to PlayerActivity, VideoplayerActivity with the stream keys saved
 * to Sp, or PlayActivity. The "language" value in data11 picks the UI texts, "color" in colorr
 * tints the header image, and onResume starts VpnActivity when an active tunnel interface is
 * found.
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

public class KidsActivity extends AppCompatActivity {
	
	/**
	 * Holds one map per child of "k_ds", in snapshot order. Each reload replaces the reference
	 * instead of clearing it, so the grid-level click handler reads the most recently built list
	 * while every adapter keeps the list it was given.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	/**
	 * Reused for every player launch. Extras put by one launch stay on this object for the next
	 * one unless they are overwritten; for example, "hOp4" set for PlayerActivity is still present
	 * when VideoplayerActivity starts.
	 */
	private Intent intent = new Intent();
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * Each direct child of this node becomes one grid cell.
	 */
	private DatabaseReference k_ds = _firebase.getReference("k_ds");
	/**
	 * Kept in a field so onDestroy can detach the same instance it attached.
	 */
	private ChildEventListener _k_ds_child_listener;
	/**
	 * Used only for the redirect in onResume, which keeps it apart from the player intent.
	 */
	private Intent i = new Intent();
	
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
	 * One animator shared by every dialog. Each opening retargets it to the new dialog's bg panel,
	 * so only the latest dialog slides.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	/**
	 * data11 supplies "language", m3 supplies "log", Sp receives the chosen entry's stream URLs,
	 * and colorr supplies "color".
	 */
	private SharedPreferences data11;
	private SharedPreferences mode;
	private SharedPreferences m3;
	private SharedPreferences Sp;
	private SharedPreferences favorite;
	private SharedPreferences colorr;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because findViewById looks its ids up in the
		// inflated kids layout and would return null otherwise.
		setContentView(R.layout.kids);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds the views, opens the preference files, installs the grid click handler and attaches
	 * the child listener. Once the listener is attached, Firebase delivers onChildAdded for every
	 * existing child.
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
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		
		// Routes on m3 "log": "ar" or unset opens the server dialog, "en" opens
		// VideoplayerActivity, and "en2" opens PlayActivity. The three checks are independent, but
		// the values exclude each other, so at most one runs; any other value does nothing.
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, final int _position, long _param4) {
				if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
					// The window background is made transparent so that only the rounded bg
					// drawable set below is visible around the dialog content.
					final AlertDialog Dia = new AlertDialog.Builder(KidsActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.dga, null);
					Dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					Dia.setView(inflate);
					
					final TextView t1 = (TextView) inflate.findViewById(R.id.t1);
					final TextView t2 = (TextView) inflate.findViewById(R.id.t2);
					final TextView t3 = (TextView) inflate.findViewById(R.id.t3);
					final TextView t4 = (TextView) inflate.findViewById(R.id.t4);
					final LinearLayout b3 = (LinearLayout) inflate.findViewById(R.id.b3);
					final LinearLayout b2 = (LinearLayout) inflate.findViewById(R.id.b2);
					final LinearLayout b1 = (LinearLayout) inflate.findViewById(R.id.b1);
					final LinearLayout l1 = (LinearLayout) inflate.findViewById(R.id.l1);
					final LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.bg);
					
					// Each server button gets a white, square-cornered base with a teal ripple.
					// setClickable lets the ripple show and the click listener fire.
					GradientDrawable GG = new GradientDrawable();
					float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
					GG.setColor(Color.WHITE);
					GG.setCornerRadius((float)(0));
					// A single empty state set matches every view state, so the one ripple colour
					// applies in all states.
					int[][] states2 = new int[][]{new int[]{}};
					int[] colors2 = new int[]{
						0xFF2DD4BF}; 
					ColorStateList fStateList2 = new ColorStateList(states2, colors2);
					b1.setBackground(new RippleDrawable(fStateList2, GG, null));
					b1.setClickable(true);
					
					GradientDrawable GG2 = new GradientDrawable();
					float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
					GG2.setColor(Color.WHITE);
					GG2.setCornerRadius((float)(0));
					int[][] states3 = new int[][]{new int[]{}};
					int[] colors3 = new int[]{
						0xFF2DD4BF}; 
					ColorStateList fStateList3 = new ColorStateList(states3, colors3);
					b2.setBackground(new RippleDrawable(fStateList3, GG2, null));
					b2.setClickable(true);
					
					GradientDrawable GG3 = new GradientDrawable();
					float density4 = getApplicationContext().getResources().getDisplayMetrics().density;
					GG3.setColor(Color.WHITE);
					GG3.setCornerRadius((float)(0));
					int[][] states4 = new int[][]{new int[]{}};
					int[] colors4 = new int[]{
						0xFF2DD4BF}; 
					ColorStateList fStateList4 = new ColorStateList(states4, colors4);
					b3.setBackground(new RippleDrawable(fStateList4, GG3, null));
					b3.setClickable(true);
					// translationY is in pixels, so the panel starts 500 px below its place and
					// slides up to 0 over 300 ms.
					slideAnimator.setTarget(bg);
					slideAnimator.setPropertyName("translationY");
					slideAnimator.setFloatValues(500, 0f);
					slideAnimator.setDuration(300);
					slideAnimator.start();
					// The anonymous subclass sets the radius and colour inline; getIns returns the
					// drawable itself so it can be passed straight to setBackground. Here the
					// radius is 30 px.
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
					}.getIns((int)30, 0xFFFFFFFF));
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					// Back or a tap outside closes the dialog without starting any player.
					Dia.setCancelable(true);
					Dia.show();
					// Server 1 sends "sd" as the "url" extra, server 2 sends "hd" and server 3
					// sends "fhd"; every button also sends the title and image. _position is
					// captured from the tap, but listmap is read only when the button is pressed,
					// so it indexes whatever list is current at that moment.
					b1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							// A missing "lksd1", "hOp4" or chosen "sd"/"hd"/"fhd" key is sent as
							// "".
							intent.putExtra("lksd1", Objects.toString(listmap.get(_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get(_position).get("hOp4"), ""));
							intent.putExtra("url", Objects.toString(listmap.get(_position).get("sd"), ""));
							startActivity(intent);
							// The dialog is dismissed only after the launch has been requested.
							Dia.dismiss();
						}
					});
					
					b2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get(_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get(_position).get("hOp4"), ""));
							intent.putExtra("url", Objects.toString(listmap.get(_position).get("hd"), ""));
							startActivity(intent);
							Dia.dismiss();
						}
					});
					
					b3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get(_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get(_position).get("hOp4"), ""));
							intent.putExtra("url", Objects.toString(listmap.get(_position).get("fhd"), ""));
							startActivity(intent);
							Dia.dismiss();
						}
					});
					// "ar" or an unset language gets the first set of texts, "en" and "kr" get
					// their own, and any other value leaves the texts from the dga layout.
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
						t1.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
						t2.setText("سێرڤەر 1");
						t3.setText("سێرڤەر 2");
						t4.setText("سێرڤەر 3");
					}
				}
				// commit writes synchronously, so all three stream URLs are stored in Sp before
				// startActivity runs; the "sd" URL is also passed directly as "player".
				if (m3.getString("log", "").equals("en")) {
					intent.setClass(getApplicationContext(), VideoplayerActivity.class);
					intent.putExtra("lksd1", Objects.toString(listmap.get(_position).get("lksd1"), ""));
					intent.putExtra("player", Objects.toString(listmap.get(_position).get("sd"), ""));
					Sp.edit().putString("sd", Objects.toString(listmap.get(_position).get("sd"), "")).commit();
					Sp.edit().putString("hd", Objects.toString(listmap.get(_position).get("hd"), "")).commit();
					Sp.edit().putString("fhd", Objects.toString(listmap.get(_position).get("fhd"), "")).commit();
					startActivity(intent);
				}
				// This route skips the dialog and always plays the "sd" URL.
				if (m3.getString("log", "").equals("en2")) {
					intent.setClass(getApplicationContext(), PlayActivity.class);
					intent.putExtra("lksd1", Objects.toString(listmap.get(_position).get("lksd1"), ""));
					intent.putExtra("url", Objects.toString(listmap.get(_position).get("sd"), ""));
					startActivity(intent);
				}
			}
		});
		
		// onChildAdded and onChildChanged ignore the single child they receive and reread the
		// whole node once. With N existing children, attaching triggers N reads, and each read
		// replaces the adapter. Removals and moves do not trigger a reload, so the grid keeps a
		// removed entry until a later add or change.
		_k_ds_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				k_ds.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list is built so that the adapter installed before keeps its own,
						// unchanged data.
						listmap = new ArrayList<>();
						// A child that cannot convert to a map throws here and ends the loop. The
						// entries read before it are kept, and the adapter below is still set with
						// that shorter list.
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind1 = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind1);
								listmap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
					// A failed read leaves the grid showing the previous adapter.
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
				k_ds.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						listmap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind1 = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind1);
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
				// The key and value are read, but listmap and the grid stay unchanged.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				// The code and message are read, but nothing else follows; the grid keeps its
				// current contents.
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attaching starts the delivery of the existing children described above.
		k_ds.addChildEventListener(_k_ds_child_listener);
	}
	
	/**
	 * Applies the header font, sets the title for the "ar"/unset, "en" or "kr" language, hides
	 * both scroll bars and tints the header image through _color.
	 */
	private void initializeLogic() {
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview4.setText("قنوات اطفال وتعليم");
		}
		if (data11.getString("language", "").equals("en")) {
			textview4.setText("Children's and educational channels ");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview4.setText("کەناڵەکانی منداڵان و پەروەردەیی");
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		_color();
	}
	@Override
	public void onResume() {
		super.onResume();
		if(_isVPN()) {
			// The explicit class picks the target; the VIEW action only adds to the intent.
			i.setAction("android.intent.action.VIEW");
			i.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(i);
		};
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the child listener so later database events no longer rebuild this activity's
		// views. Single-value reads that have already started are not detached.
		k_ds.removeEventListener(_k_ds_child_listener);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The position is relative to the window, not to the screen.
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
		// The array can hold false entries for positions that were unchecked, so only the keys
		// with a true value are copied, each as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current density; for example, 15 at density 2.0 gives
		// 30.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Uses the metrics of the current orientation, so width and height swap when the device
		// rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Wraps the list passed in without copying it. The count is the list size and each item id is
	 * its position.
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
			// A recycled cell view is reused, and the home layout is inflated only when there is
			// none to reuse.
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
			
			// The thumbnail loads through Glide from the "hOp4" string, and only when that key is
			// present.
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			// Cell-level click with the same routing as the grid click, except that it reads this
			// adapter's own _data, so it uses the list the cell was built from even after listmap
			// has been replaced.
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0); linear1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
							final AlertDialog Dia = new AlertDialog.Builder(KidsActivity.this).create();
							View inflate = getLayoutInflater().inflate(R.layout.dga, null);
							Dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dia.setView(inflate);
							
							final TextView t1 = (TextView) inflate.findViewById(R.id.t1);
							final TextView t2 = (TextView) inflate.findViewById(R.id.t2);
							final TextView t3 = (TextView) inflate.findViewById(R.id.t3);
							final TextView t4 = (TextView) inflate.findViewById(R.id.t4);
							final LinearLayout b3 = (LinearLayout) inflate.findViewById(R.id.b3);
							final LinearLayout b2 = (LinearLayout) inflate.findViewById(R.id.b2);
							final LinearLayout b1 = (LinearLayout) inflate.findViewById(R.id.b1);
							final LinearLayout l1 = (LinearLayout) inflate.findViewById(R.id.l1);
							final LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.bg);
							
							GradientDrawable GG = new GradientDrawable();
							float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
							GG.setColor(Color.WHITE);
							GG.setCornerRadius((float)(0));
							int[][] states2 = new int[][]{new int[]{}};
							int[] colors2 = new int[]{
								0xFF2DD4BF}; 
							ColorStateList fStateList2 = new ColorStateList(states2, colors2);
							b1.setBackground(new RippleDrawable(fStateList2, GG, null));
							b1.setClickable(true);
							
							GradientDrawable GG2 = new GradientDrawable();
							float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
							GG2.setColor(Color.WHITE);
							GG2.setCornerRadius((float)(0));
							int[][] states3 = new int[][]{new int[]{}};
							int[] colors3 = new int[]{
								0xFF2DD4BF}; 
							ColorStateList fStateList3 = new ColorStateList(states3, colors3);
							b2.setBackground(new RippleDrawable(fStateList3, GG2, null));
							b2.setClickable(true);
							
							GradientDrawable GG3 = new GradientDrawable();
							float density4 = getApplicationContext().getResources().getDisplayMetrics().density;
							GG3.setColor(Color.WHITE);
							GG3.setCornerRadius((float)(0));
							int[][] states4 = new int[][]{new int[]{}};
							int[] colors4 = new int[]{
								0xFF2DD4BF}; 
							ColorStateList fStateList4 = new ColorStateList(states4, colors4);
							b3.setBackground(new RippleDrawable(fStateList4, GG3, null));
							b3.setClickable(true);
							slideAnimator.setTarget(bg);
							slideAnimator.setPropertyName("translationY");
							slideAnimator.setFloatValues(500, 0f);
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
							}.getIns((int)30, 0xFFFFFFFF));
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
							t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
							t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
							t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
							Dia.setCancelable(true);
							Dia.show();
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									intent.setClass(getApplicationContext(), PlayerActivity.class);
									intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
									intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
									intent.putExtra("url", Objects.toString(_data.get((int)_position).get("sd"), ""));
									startActivity(intent);
									Dia.dismiss();
								}
							});
							
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									intent.setClass(getApplicationContext(), PlayerActivity.class);
									intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
									intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
									intent.putExtra("url", Objects.toString(_data.get((int)_position).get("hd"), ""));
									startActivity(intent);
									Dia.dismiss();
								}
							});
							
							b3.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									intent.setClass(getApplicationContext(), PlayerActivity.class);
									intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
									intent.putExtra("hOp4", Objects.toString(_data.get((int)_position).get("hOp4"), ""));
									intent.putExtra("url", Objects.toString(_data.get((int)_position).get("fhd"), ""));
									startActivity(intent);
									Dia.dismiss();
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
								t1.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
								t2.setText("سێرڤەر 1");
								t3.setText("سێرڤەر 2");
								t4.setText("سێرڤەر 3");
							}
						}
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
							intent.putExtra("player", Objects.toString(_data.get((int)_position).get("sd"), ""));
							Sp.edit().putString("sd", Objects.toString(_data.get((int)_position).get("sd"), "")).commit();
							Sp.edit().putString("hd", Objects.toString(_data.get((int)_position).get("hd"), "")).commit();
							Sp.edit().putString("fhd", Objects.toString(_data.get((int)_position).get("fhd"), "")).commit();
							startActivity(intent);
						}
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
							intent.putExtra("url", Objects.toString(_data.get((int)_position).get("sd"), ""));
							startActivity(intent);
						}
					}
				});
			// l1 gets 15-unit corners with matching fill and stroke and a stroke width of 0.
			// linear22 gets 100-unit corners, a darker fill and a 1 px stroke. linear1 gets equal
			// gradient end colours, so its fill is flat, with 50 px corners, a 5 px stroke and a
			// cyan ripple.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0d, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1d, linear22);
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#00BCD4");
			return _view;
		}
	}
/**
 * Builds a rectangle with four corner radii, where each value fills both the x and the y slot of
 * its corner; GradientDrawable reads them as top-left, top-right, bottom-right, bottom-left. The
 * stroke width is truncated to an int, and Color.parseColor throws IllegalArgumentException for a
 * string it cannot parse.
 */
public void _shape(double _round1, double _round2, double _round3, double _round4, String _color, String _color2, double _stroke, View _view) {
    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.RECTANGLE);
    shape.setCornerRadii(new float[]{(float)_round1, (float)_round1, (float)_round2, (float)_round2, 
            (float)_round3, (float)_round3, (float)_round4, (float)_round4});
    shape.setColor(Color.parseColor(_color));
    shape.setStroke((int)_stroke, Color.parseColor(_color2));
    _view.setBackground(shape);
}
/**
 * Builds a two-colour diagonal gradient from the top-left to the bottom-right corner, with a
 * stroke and per-corner radii, and wraps it in a RippleDrawable. With a null mask, the ripple is
 * bounded by the gradient layer. The elevation is truncated to an int before it is applied.
 */
public void _UI_GradientLR(final View _view, final String _color1, final String _color2, final double _top_left, final double _top_right, final double _bottom_left, final double _bottom_right, final double _stroke, final String _color_stroke, final double _elevation, final String _rippleColor) {
GradientDrawable gradient = new GradientDrawable();
gradient.setColors(new int[] {
Color.parseColor(_color1), 
Color.parseColor(_color2)});
gradient.setOrientation(GradientDrawable.Orientation.TL_BR);
gradient.setStroke((int)_stroke,Color.parseColor(_color_stroke));
// GradientDrawable reads the pairs as top-left, top-right, bottom-right, bottom-left.
gradient.setCornerRadii(new float[]{(float)_top_left,(float)_top_left,(float)_top_right,(float)_top_right,(float)_bottom_right,(float)_bottom_right,(float)_bottom_left,(float)_bottom_left});
_view.setElevation((int)_elevation);
int[][] states = new int[][] {
new int[]{}
};
int[] colors = new int[]{ 
Color.parseColor(_rippleColor)
};
ColorStateList colorStateList = new ColorStateList(states, colors); 
_view.setBackground(new RippleDrawable(colorStateList, gradient, null));
}
// Looks for an active tun/ppp/pptp network interface
public boolean _isVPN() {
    try {
        String str = "";
        // Collections.list copies the enumeration into a list. If getNetworkInterfaces returns
        // null, the copy throws and the catch below returns false.
        for (Iterator networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator(); networkInterfaces.hasNext();) {
            NetworkInterface networkInterface = (NetworkInterface) networkInterfaces.next();
            if (networkInterface.isUp()) {
                str = networkInterface.getName();
            }
            // Logs each name at debug level before testing it.
            Log.d("DEBUG", "IFACE NAME: ".concat(str));
            // Matching is by substring, so names such as tun0 or ppp1 count, and the first match
            // returns true at once.
            if (!str.contains("tun")) {
                if (!str.contains("ppp")) {
                    if (!str.contains("pptp")) {
                        continue;
                    }
                }
            }
            return true;
        }
        return false;
    } catch (Exception e) {
        e.printStackTrace();
        return false;
    }
}

	/**
	 * Colour choices "1" to "5" each map to their own tint, an unset value behaves like "1", and
	 * any other value leaves the image untinted. MULTIPLY scales each pixel by the colour, so
	 * white areas take on the tint and black areas stay black.
	 */
	public void _color() {
		if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
			imageview1.setColorFilter(Color.parseColor("#FFFF6F00"), PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("2")) {
			imageview1.setColorFilter(Color.parseColor("#FF00BCD4"), PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("3")) {
			imageview1.setColorFilter(Color.parseColor("#FF673AB7"), PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("4")) {
			imageview1.setColorFilter(Color.parseColor("#FF4CAF50"), PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("5")) {
			imageview1.setColorFilter(Color.parseColor("#FFF44336"), PorterDuff.Mode.MULTIPLY);
		}
	}
}
