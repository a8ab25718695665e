/*
 * Shows a grid of video records from the Firebase "wi_f2" node, keeping only those whose "id"
 * equals the "id" extra of the launching intent, and opens a player when one is tapped. onCreate
 * binds views and preferences and attaches a child listener through initialize, then
 * initializeLogic reads the "lksd1" and "id" extras. Each matching record is appended to listmap,
 * and the grid adapter is rebuilt over that list. A tap reads the "log" value in m3 to choose one
 * of three paths: a three-button server dialog that starts PlayerActivity, VideoplayerActivity, or
 * PlayActivity. onResume starts VpnActivity when a tunnel-like interface is up, and onDestroy
 * detaches the listener.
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

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Iterator;
import java.util.Random;

public class Wifi1Activity extends AppCompatActivity {
	
	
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
	
	/**
	 * Holds the "sd", "hd" and "fhd" URLs of the last record opened through the "en" path of m3's
	 * "log" value.
	 */
	private SharedPreferences Sp;
	/**
	 * The "log" string here selects the tap behaviour. "ar" or unset shows the server dialog, "en"
	 * opens VideoplayerActivity and "en2" opens PlayActivity. Any other value makes a tap do
	 * nothing.
	 */
	private SharedPreferences m3;
	private SharedPreferences mode;
	/**
	 * Its "language" string picks the dialog texts. "ar" or unset, "en" and "kr" each have a set;
	 * any other value leaves the texts from the dga layout.
	 */
	private SharedPreferences data11;
	
	/**
	 * Resolved when the activity object is built, before onCreate runs, so wi_f2 below uses this
	 * same instance.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Filter compared against each record's "id". If the intent has no "id" extra it becomes null,
	 * and since equals(null) is false, no record is ever shown.
	 */
	private String id = "";
	/**
	 * Matched records in arrival order. Gridview1Adapter stores this same list object, so the
	 * _data positions in the adapter and the listmap positions in the item click refer to the same
	 * entries.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * One Intent is reused for every launch from this screen, and extras set by an earlier tap
	 * stay on it unless overwritten. For example, an "hOp4" set on the dialog path is still
	 * present when a later tap on the "en" path starts VideoplayerActivity.
	 */
	private Intent intent = new Intent();
	private Intent i = new Intent();
	private DatabaseReference wi_f2 = _firebase.getReference("wi_f2");
	private ChildEventListener _wi_f2_child_listener;
	/**
	 * A single animator shared by both tap handlers. It is retargeted at the newest dialog's sheet
	 * each time a dialog opens.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	
	/**
	 * The order matters: initialize attaches the Firebase listener before initializeLogic sets id.
	 * This still works because Firebase delivers child events later on the main thread, after
	 * onCreate has returned.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wifi1);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Finds every view, opens the four private preference files, wires the grid click handler, and
	 * registers the child listener on wi_f2.
	 */
	private void initialize(Bundle _savedInstanceState) {
		bg = (LinearLayout) findViewById(R.id.bg);
		bgg = (LinearLayout) findViewById(R.id.bgg);
		bgnet = (LinearLayout) findViewById(R.id.bgnet);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear1143 = (LinearLayout) findViewById(R.id.linear1143);
		textview54 = (TextView) findViewById(R.id.textview54);
		linear1132 = (LinearLayout) findViewById(R.id.linear1132);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear1131 = (LinearLayout) findViewById(R.id.linear1131);
		erro = (TextView) findViewById(R.id.erro);
		linear1134 = (LinearLayout) findViewById(R.id.linear1134);
		aad = (TextView) findViewById(R.id.aad);
		plees = (TextView) findViewById(R.id.plees);
		gridview1 = (GridView) findViewById(R.id.gridview1);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// _position indexes listmap. The same branching is repeated in the adapter's linear1
			// click handler, which reads _data instead.
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
				final int _position = position;
				// An unset "log" counts the same as "ar", so a fresh install gets the
				// server-choice dialog.
				if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
					final AlertDialog dialog = new AlertDialog.Builder(Wifi1Activity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.dga, null);
					// A transparent window background lets the rounded drawables set on background
					// and frame below show their corners.
					dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog.setView(inflate);
					
					TextView tip = inflate.findViewById(R.id.t1);
					TextView server1Text = inflate.findViewById(R.id.t2);
					TextView server2Text = inflate.findViewById(R.id.t3);
					TextView server3Text  = inflate.findViewById(R.id.t4);
					
					LinearLayout btn3 =  inflate.findViewById(R.id.b3);
					LinearLayout btn2 =  inflate.findViewById(R.id.b2);
					LinearLayout btn1 =  inflate.findViewById(R.id.b1);
			
					LinearLayout frame = inflate.findViewById(R.id.l1);
					LinearLayout background = inflate.findViewById(R.id.bg);
					
					// Each of the three buttons gets its own white, square-cornered base under a
					// ripple. The factor 0 makes the density value irrelevant to the radius.
					GradientDrawable plain = new GradientDrawable();
					float density = getApplicationContext().getResources().getDisplayMetrics().density;
					plain.setColor(0xFFFFFFFF);plain.setCornerRadius(0 * density);
					// One empty state set matches every state, so the single color in colors
					// applies to the ripple at all times.
					int[][] states = new int[][]{
						new int[] {}                            
					};
					int[] colors = new int[]{
						0xFF2DD4BF                            
					};
					ColorStateList color = new ColorStateList(states, colors);
					btn1.setBackground(new RippleDrawable(color, plain, null));
					btn1.setClickable(true);
					
					GradientDrawable plain2 = new GradientDrawable();
					float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
					plain2.setColor(0xFFFFFFFF);plain2.setCornerRadius(0 * density2);
					int[][] states2 = new int[][]{
						new int[] {}                            
					};
					int[] colors2 = new int[]{
						0xFF2DD4BF                            
					};
					ColorStateList color2 = new ColorStateList(states2, colors2);
					btn2.setBackground(new RippleDrawable(color2, plain2, null)); 
					btn2.setClickable(true);
					
					GradientDrawable plain3 = new GradientDrawable();
					float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
					plain3.setColor(0xFFFFFFFF);plain3.setCornerRadius(0 * density3);
					int[][] states3 = new int[][]{
						new int[] {}                            
					};
					int[] colors3 = new int[]{
						0xFF2DD4BF                            
					};
					ColorStateList color3 = new ColorStateList(states3, colors3);
					btn3.setBackground(new RippleDrawable(color3, plain3, null)); 
					btn3.setClickable(true);
					
					
					// Slides the dialog sheet up from 500 px below its place to its resting
					// position over 300 ms. translationY is measured in pixels.
					slideAnimator.setTarget(background);
					slideAnimator.setPropertyName("translationY");
					slideAnimator.setFloatValues(500, 0);
					slideAnimator.setDuration(300);
					slideAnimator.start();
					// An anonymous GradientDrawable subclass adds getIns, which returns the
					// drawable itself so it can be configured inline. The 30 here is a pixel
					// corner radius.
					background.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int a, int b) {
							this.setCornerRadius(a);
							this.setColor(b);
					        return this;
						}
					}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
					frame.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int a, int b) {
							this.setCornerRadius(a);
							this.setColor(b);
							return this;
						}
					}.getIns((int)30, 0xFFFFFFFF));
					
					tip.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
					server1Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0); 
					server2Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0); 
					server3Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0); 
					// The listeners are attached after show(). This is fine because no click can
					// be delivered before this handler returns on the main thread.
					dialog.setCancelable(true);
					dialog.show();
					// The three buttons differ only in the URL key: btn1 sends "sd", btn2 sends
					// "hd" and btn3 sends "fhd". All three go to PlayerActivity with the title and
					// image extras.
					btn1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							// Each record must hold "sd", "hd" and "fhd", or toString() throws a
							// NullPointerException here. A missing "lksd1" or "hOp4" is sent as "".
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("sd").toString());
							startActivity(intent);
							dialog.dismiss();
						}
					});
					btn2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("hd").toString());
							startActivity(intent);
							dialog.dismiss();
						}
					});
					btn3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
							intent.putExtra("hOp4", Objects.toString(listmap.get((int)_position).get("hOp4"), ""));
							intent.putExtra("url", listmap.get((int)_position).get("fhd").toString());
							startActivity(intent);
							dialog.dismiss();
						}
					});
					// The three language checks are separate ifs, but their values are distinct,
					// so at most one block sets the texts.
					if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
						tip.setText("يرجى اختيار السيرفر أولاً");
						server1Text.setText("سيرفر 1");
						server2Text.setText("سيرفر 2");
						server3Text.setText("سيرفر 3");
					}
					if (data11.getString("language", "").equals("en")) {
						tip.setText("Please select the server first.");
						server1Text.setText("Server 1");
						server2Text.setText("Server 2");
						server3Text.setText("Server 3");
					}
					if (data11.getString("language", "").equals("kr")) {
						tip.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
						server1Text.setText("سێرڤەر 1");
						server2Text.setText("سێرڤەر 2");
						server3Text.setText("سێرڤەر 3");
					}
				}
				else {
					// This path reads "sd", "hd" and "fhd" unguarded, so all three must be present
					// in the record. commit() writes each value synchronously, which puts all
					// three in Sp before startActivity runs.
					if (m3.getString("log", "").equals("en")) {
						intent.setClass(getApplicationContext(), VideoplayerActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("player", listmap.get((int)_position).get("sd").toString());
						Sp.edit().putString("sd", listmap.get((int)_position).get("sd").toString()).commit();
						Sp.edit().putString("hd", listmap.get((int)_position).get("hd").toString()).commit();
						Sp.edit().putString("fhd", listmap.get((int)_position).get("fhd").toString()).commit();
						startActivity(intent);
					}
					// This path needs only "sd". It passes that URL as "url" to PlayActivity.
					if (m3.getString("log", "").equals("en2")) {
						intent.setClass(getApplicationContext(), PlayActivity.class);
						intent.putExtra("lksd1", Objects.toString(listmap.get((int)_position).get("lksd1"), ""));
						intent.putExtra("url", listmap.get((int)_position).get("sd").toString());
						startActivity(intent);
					}
				}
			}
		});
		
		// The callbacks filter each child of wi_f2 by its "id" field. Only additions and changes
		// touch listmap.
		_wi_f2_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
				// A GenericTypeIndicator is required to read a snapshot as a generic map, because
				// the HashMap type arguments are erased at runtime.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				// A record with no "id" key is skipped. The comparison uses the string form of the
				// value, so a numeric id of 5 matches the extra "5".
				if (_childValue.containsKey("id") && _childValue.get("id").toString().equals(id)) {
					listmap.add(_childValue);
					// A fresh adapter is set for every match. With three matching children, three
					// adapters are created in turn, and the last one shows all three records.
					gridview1.setAdapter(new Gridview1Adapter(listmap));
				}
			}
			
			// A change is handled exactly like an addition: the new value is appended and the
			// earlier entry for that key stays in listmap.
			@Override
			public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				if (_childValue.containsKey("id") && _childValue.get("id").toString().equals(id)) {
					listmap.add(_childValue);
					gridview1.setAdapter(new Gridview1Adapter(listmap));
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
				
			}
			
			// Removals are read but do not touch listmap, so the grid keeps showing the removed
			// record.
			@Override
			public void onChildRemoved(DataSnapshot snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				
			}
			
			// A cancelled listener leaves the grid as it is, and the error code and message are
			// not used.
			@Override
			public void onCancelled(DatabaseError error) {
				final int _errorCode = error.getCode();
				final String _errorMessage = error.getMessage();
				
			}
		};
		// Attached here and detached only in onDestroy, so callbacks keep arriving while the
		// activity is stopped in the background.
		wi_f2.addChildEventListener(_wi_f2_child_listener);
	}
	
	/**
	 * Shows the "lksd1" extra as the screen title. A missing extra gives null, which displays an
	 * empty text.
	 */
	private void initializeLogic() {
		textview54.setText(getIntent().getStringExtra("lksd1"));
		id = getIntent().getStringExtra("id");
		textview54.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/almarai_bold.ttf"), 0);
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
	}
	
	/**
	 * Runs on every return to the foreground, so VpnActivity is started again each time while a
	 * matching interface stays up.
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
	
	/**
	 * Detaching the same listener object ends the callbacks that would otherwise update this
	 * destroyed activity's grid.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		wi_f2.removeEventListener(_wi_f2_child_listener);
	}
	/**
	 * Wraps the list it is given without copying it. getItemId returns the position itself.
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
		
		/**
		 * Reuses _v when the grid passes a recycled cell. Otherwise it inflates the home layout
		 * with a null parent.
		 */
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
			
			// "hOp4" is loaded through Glide as an image URI and "lksd1" is shown as the caption.
			// Each is applied only when its key exists in the record.
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			// Same branching as the grid item click. The _data list read here is the listmap
			// object passed to the constructor.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						final AlertDialog dialog = new AlertDialog.Builder(Wifi1Activity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.dga, null);
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.setView(inflate);
						
						TextView tip = inflate.findViewById(R.id.t1);
						TextView server1Text = inflate.findViewById(R.id.t2);
						TextView server2Text = inflate.findViewById(R.id.t3);
						TextView server3Text  = inflate.findViewById(R.id.t4);
						
						LinearLayout btn3 =  inflate.findViewById(R.id.b3);
						LinearLayout btn2 =  inflate.findViewById(R.id.b2);
						LinearLayout btn1 =  inflate.findViewById(R.id.b1);
				
						LinearLayout frame = inflate.findViewById(R.id.l1);
						LinearLayout background = inflate.findViewById(R.id.bg);
						GradientDrawable plain = new GradientDrawable();
						float density = getApplicationContext().getResources().getDisplayMetrics().density;
						plain.setColor(0xFFFFFFFF);plain.setCornerRadius(0 * density);
						int[][] states = new int[][]{
							new int[] {}                            
						};
						int[] colors = new int[]{
							0xFF2DD4BF                            
						};
						ColorStateList color = new ColorStateList(states, colors);
						btn1.setBackground(new RippleDrawable(color, plain, null));
						btn1.setClickable(true);
						
						GradientDrawable plain2 = new GradientDrawable();
						float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
						plain2.setColor(0xFFFFFFFF);plain2.setCornerRadius(0 * density2);
						int[][] states2 = new int[][]{
							new int[] {}                            
						};
						int[] colors2 = new int[]{
							0xFF2DD4BF                            
						};
						ColorStateList color2 = new ColorStateList(states2, colors2);
						btn2.setBackground(new RippleDrawable(color2, plain2, null)); 
						btn2.setClickable(true);
						
						GradientDrawable plain3 = new GradientDrawable();
						float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
						plain3.setColor(0xFFFFFFFF);plain3.setCornerRadius(0 * density3);
						int[][] states3 = new int[][]{
							new int[] {}                            
						};
						int[] colors3 = new int[]{
							0xFF2DD4BF                            
						};
						ColorStateList color3 = new ColorStateList(states3, colors3);
						btn3.setBackground(new RippleDrawable(color3, plain3, null)); 
						btn3.setClickable(true);
						
						// The shared slideAnimator is retargeted here, so a dialog opened from a
						// cell and one opened from the grid click use the same animator.
						slideAnimator.setTarget(background);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500, 0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						background.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
						        return this;
							}
						}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						frame.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
						        return this;
							}
						}.getIns((int)30, 0xFFFFFFFF));
						tip.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						server1Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0); 
						server2Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0); 
						server3Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0); 
						dialog.setCancelable(true);
						dialog.show();
						btn1.setOnClickListener(new View.OnClickListener() {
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
						btn2.setOnClickListener(new View.OnClickListener() {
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
						btn3.setOnClickListener(new View.OnClickListener() {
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
						if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
							tip.setText("يرجى اختيار السيرفر أولاً");
							server1Text.setText("سيرفر 1");
							server2Text.setText("سيرفر 2");
							server3Text.setText("سيرفر 3");
						}
						if (data11.getString("language", "").equals("en")) {
							tip.setText("Please select the server first.");
							server1Text.setText("Server 1");
							server2Text.setText("Server 2");
							server3Text.setText("Server 3");
						}
						if (data11.getString("language", "").equals("kr")) {
							tip.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
							server1Text.setText("سێرڤەر 1");
							server2Text.setText("سێرڤەر 2");
							server3Text.setText("سێرڤەر 3");
						}
					}
					else {
						// As on the grid path, "sd", "hd" and "fhd" must all be present, or
						// toString() throws a NullPointerException.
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
			
			// The values here are passed through SketchwareUtil.getDip, but _UI_GradientLR below
			// receives raw 50 and 5. In _shape the fourth radius argument is the bottom-left
			// corner, while in _UI_GradientLR the third argument is.
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", 0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#00BCD4");
			return _view;
		}
	}
	
	
	/**
	 * Sets a diagonal gradient background with a ripple. The radii go to setCornerRadii in its
	 * clockwise order. Every color string must parse with Color.parseColor or it throws
	 * IllegalArgumentException.
	 */
	public void _UI_GradientLR(final View _view, final String _color1, final String _color2, final double _top_left, final double _top_right, final double _bottom_left, final double _bottom_right, final double _stroke, final String _color_stroke, final double _elevation, final String _color_ripple) {
		android.graphics.drawable.GradientDrawable _drawable = new android.graphics.drawable.GradientDrawable();
		_drawable.setColors( new int[] {Color.parseColor(_color1),Color.parseColor(_color2)});
		// TL_BR runs the color from the top-left corner to the bottom-right.
		_drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
		_drawable.setStroke((int)_stroke, Color.parseColor(_color_stroke));
		// setCornerRadii takes an x and y radius per corner, so each value appears twice. The
		// corners are ordered top-left, top-right, bottom-right, bottom-left.
		_drawable.setCornerRadii(new float[]{(float)_top_left,(float)_top_left,(float)_top_right,(float)_top_right,(float)_bottom_right,(float)_bottom_right,(float)_bottom_left,(float)_bottom_left});
		// The elevation is truncated to an int before it is set. For example, 2.7 becomes 2.
		_view.setElevation((int)_elevation);
		
		int[][] states = new int[][]{
			new int[] {}                            
		};
		int[] colors = new int[]{
			Color.parseColor(_color_ripple)                            
		};
		ColorStateList colorLs = new ColorStateList(states, colors);
		
		_view.setBackground(new RippleDrawable(colorLs, _drawable, null));   
		
	}
	
	
	/**
	 * Sets a solid rounded rectangle background. The stroke width is in pixels, truncated to an
	 * int.
	 */
	public void _shape(final double _top_left, final double _top_right, final double _bottom_right, final double _bottom_left, final String _color, final String _color_stroke, final double _stroke, final View _view) {
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
		d.setShape(GradientDrawable.RECTANGLE);
		// Uses the same pair-per-corner layout as _UI_GradientLR. The parameters here are already
		// in the drawable's clockwise order.
		d.setCornerRadii(new float[]{(float)_top_left,(float)_top_left,(float)_top_right,(float)_top_right,(float)_bottom_right,(float)_bottom_right,(float)_bottom_left,(float)_bottom_left});
		d.setColor(Color.parseColor(_color));
		d.setStroke((int)_stroke, Color.parseColor(_color_stroke));
		_view.setBackground(d); 
	}
	
	
	/**
	 * Returns true as soon as an interface name contains "tun", "ppp" or "pptp". For example,
	 * "tun0" matches. Any exception, including the NullPointerException from Collections.list when
	 * getNetworkInterfaces returns null, ends the scan with false.
	 */
	public boolean _isVPN() {
		try {
		    String iface = "";
		    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
		        // iface keeps the name of the last interface seen up. When an interface is down,
		        // the check below runs again on that earlier name.
		        if (networkInterface.isUp())
		            iface = networkInterface.getName();
		        Log.d("DEBUG", "IFACE NAME: " + iface);
		        if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
		            return true;
		        }
		    }
		}       
		
		catch (Exception e1) {
		    e1.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Shows _s as a short toast on the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The X coordinate of the view within its window, not the screen.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * The Y coordinate of the view within its window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive. With 1 and 6, nextInt(6) gives 0 to 5, so the result is 1 to 6.
	 * _max below _min makes the bound zero or negative, and nextInt then throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Keeps only positions whose value is true and returns them as doubles.
	 * getCheckedItemPositions returns null when the list has no choice mode, which makes the
	 * size() call throw.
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
	 * Converts dp to pixels using the current display density. At density 2.0, an input of 15
	 * gives 30.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * The width of the current display metrics in pixels. It changes with orientation.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
