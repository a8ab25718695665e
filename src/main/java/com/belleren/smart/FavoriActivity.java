/*
 * Builds a favorites screen from seven Realtime Database lists. _listv reads each list once and
 * keeps only the entries whose "key" text, looked up in the "favorite" preferences, returns that
 * entry's "hOp4" value. It then hands each kept list to one grid adapter. The j2 to j9 tabs choose
 * which of the eight grids is visible and recolor the chosen tab from the "color" preference;
 * _modee and _language set the starting theme and labels. Each adapter builds cells from
 * R.layout.home, sends a cell tap down a path picked by the "log" preference, and drops the
 * favorite on a star tap, sharing one Intent and one ObjectAnimator.
 */
package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.List;
import java.util.Random;

/**
 * Screen for the favori layout, holding references to several Realtime Database paths and the
 * lists and grids their rows may fill.
 *
 * Screen with eight grids, of which one is visible at a time. Clicking j2 through j9 picks the
 * grid and restyles the clicked view. The class also attaches child listeners to seven Realtime
 * Database references.
 *
 * Screen that shows the favorited entries of eight database lists, one grid per list. It is themed
 * from the "mode" and "color" preferences.
 *
 * Lists favorite items from preferences and opens them in one of several players, chosen by the
 * "log" preference.
 */
public class FavoriActivity extends AppCompatActivity {

	// UI Components variables from XML layout
	private LinearLayout g1, g2, j2, j3, j4, j5, j6, j7, j8, j9, linear1132, linear1595, linear1445, linear1448, bgtopppp, livin2, noscrol;
	/**
	 * o2 to o9 label the tabs j2 to j9 in the same order, and textview4 is the screen title.
	 * _language writes their text and _modee their color. A label added for a new tab needs a line
	 * in both methods, or it keeps the layout's text and color.
	 */
	private TextView textview4, o2, o3, o4, o5, o6, o7, o8, o9, erro, plees;
	private ImageView imageview1;

	// Data and Logic variables
	private double index1 = 0, count1 = 0, number = 0, count2 = 0, index2 = 0, count3 = 0, index3 = 0, count4 = 0, index4 = 0, count5 = 0, index5 = 0, count6 = 0, index6 = 0, count7 = 0, index7 = 0, count8 = 0, index8 = 0;
	/**
	 * fontName carries the asset path from _changeActivityFont to overrideFonts, which reads it
	 * again on every recursive call. overrideFonts must therefore run only after
	 * _changeActivityFont has set it for the font wanted.
	 */
	private String fontName = "", typeace = "";
	/**
	 * Holds the "language" string. _language and every server dialog read it: "ar" or no value
	 * selects the Arabic texts, "en" and "kr" select their own sets, and any other value keeps
	 * whatever text the layout already had.
	 */
	private SharedPreferences data11;
	private HorizontalScrollView hscroll2;
	/**
	 * Only one grid is visible at a time. Tab jN shows gridview number N minus one, so j2 shows
	 * gridview1 and j9 shows gridview8; each tab handler sets all eight visibilities itself.
	 */
	private GridView gridview1, gridview3, gridview2, gridview4, gridview5, gridview6, gridview7, gridview8;
	private LinearLayout linear1134, linear1131, linear1594;
	/**
	 * Each _listv callback replaces one of these lists with a fresh one and passes that same
	 * object to its adapter. A star tap in the adapter therefore also removes the entry from the
	 * field's list. listmap is written only by _Data.
	 */
	private ArrayList<HashMap<String, Object>> mp1 = new ArrayList<>(), map1 = new ArrayList<>(), listmap = new ArrayList<>(), map2 = new ArrayList<>(), map3 = new ArrayList<>(), map4 = new ArrayList<>(), map5 = new ArrayList<>(), map6 = new ArrayList<>(), map7 = new ArrayList<>(), map8 = new ArrayList<>();

	// Firebase and Activity variables
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * The seven references are created while fields initialize, which runs before onCreate and so
	 * before the FirebaseApp.initializeApp call there. Each reference is used twice: once for a
	 * child listener attached in initialize and removed in onDestroy, and once for the single read
	 * in _listv that fills one grid.
	 */
	private DatabaseReference bei_20 = _firebase.getReference("bei_20");
	private DatabaseReference arsp_1 = _firebase.getReference("arsp_1");
	/**
	 * One Intent object serves every start in this class. Each handler sets a target class and
	 * extras on it, then starts it. Extras from an earlier tap stay on the object, so a later
	 * start also carries keys such as "player" or "id" left by a previous one, and the ACTION_VIEW
	 * set in onResume stays for later starts.
	 */
	private Intent intent = new Intent();
	private DatabaseReference k_ds = _firebase.getReference("k_ds");
	private DatabaseReference n_ew = _firebase.getReference("n_ew");
	private DatabaseReference ensp = _firebase.getReference("ensp");
	private DatabaseReference tr_f = _firebase.getReference("tr_f");
	private DatabaseReference ssc = _firebase.getReference("ssc");
	/**
	 * Shared by every server dialog. Each tap retargets it to the new dialog's "bg" view and
	 * starts it again, so a dialog opened while another is still sliding takes the animation over
	 * from the first.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	/**
	 * Sp receives the "sd", "hd" and "fhd" strings of the last entry opened through
	 * VideoplayerActivity. mode holds "night", favorite maps each entry's "key" to its stored
	 * "hOp4" value, colorr holds "color" and m3 holds "log". All five are opened in initialize, so
	 * nothing may read them before that call.
	 */
	private SharedPreferences Sp, mode, favorite, colorr, m3;

	/**
	 * One child listener per database reference above, matched by name.
	 *
	 * A listener stays attached until it is passed to removeEventListener on the same reference.
	 * That is why each one is kept in a field instead of only being created inline.
	 */
	private ChildEventListener _arsp_1_child_listener, _bei_20_child_listener, _ensp_child_listener, _k_ds_child_listener, _n_ew_child_listener, _ssc_child_listener, _tr_f_child_listener;
	
	/**
	 * setContentView must come before initialize, because initialize looks up every view by id. A
	 * lookup before the layout is set would give null, and the first setOnClickListener in
	 * initialize would then fail.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favori);
		
		// Initialize UI components and Firebase
		initialize(savedInstanceState);
		// Runs after initialize, which has already attached seven child listeners through the
		// references created during field initialization.
		FirebaseApp.initializeApp(this);
		
		// Comes last because _modee, _language and _listv all use the views and preference files
		// that initialize assigns.
		initializeLogic();
	}
	
	/**
	 * Looks up the views, opens six preference files, installs the eight tab click handlers and
	 * attaches one child listener to each of the seven references. No preference is read here; the
	 * tab handlers read colorr only when they are clicked.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		livin2 = (LinearLayout) findViewById(R.id.livin2);
		bgtopppp = (LinearLayout) findViewById(R.id.bgtopppp);
		g2 = (LinearLayout) findViewById(R.id.g2);
		linear1445 = (LinearLayout) findViewById(R.id.linear1445);
		g1 = (LinearLayout) findViewById(R.id.g1);
		noscrol = (LinearLayout) findViewById(R.id.noscrol);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear1594 = (LinearLayout) findViewById(R.id.linear1594);
		hscroll2 = (HorizontalScrollView) findViewById(R.id.hscroll2);
		gridview1 = (GridView) findViewById(R.id.gridview1);
		gridview2 = (GridView) findViewById(R.id.gridview2);
		gridview3 = (GridView) findViewById(R.id.gridview3);
		gridview4 = (GridView) findViewById(R.id.gridview4);
		gridview5 = (GridView) findViewById(R.id.gridview5);
		gridview7 = (GridView) findViewById(R.id.gridview7);
		gridview6 = (GridView) findViewById(R.id.gridview6);
		gridview8 = (GridView) findViewById(R.id.gridview8);
		j2 = (LinearLayout) findViewById(R.id.j2);
		j3 = (LinearLayout) findViewById(R.id.j3);
		j4 = (LinearLayout) findViewById(R.id.j4);
		j5 = (LinearLayout) findViewById(R.id.j5);
		o2 = (TextView) findViewById(R.id.o2);
		o3 = (TextView) findViewById(R.id.o3);
		o4 = (TextView) findViewById(R.id.o4);
		o5 = (TextView) findViewById(R.id.o5);
		linear1595 = (LinearLayout) findViewById(R.id.linear1595);
		j6 = (LinearLayout) findViewById(R.id.j6);
		j7 = (LinearLayout) findViewById(R.id.j7);
		j8 = (LinearLayout) findViewById(R.id.j8);
		j9 = (LinearLayout) findViewById(R.id.j9);
		o6 = (TextView) findViewById(R.id.o6);
		o7 = (TextView) findViewById(R.id.o7);
		o8 = (TextView) findViewById(R.id.o8);
		o9 = (TextView) findViewById(R.id.o9);
		linear1448 = (LinearLayout) findViewById(R.id.linear1448);
		linear1131 = (LinearLayout) findViewById(R.id.linear1131);
		erro = (TextView) findViewById(R.id.erro);
		linear1134 = (LinearLayout) findViewById(R.id.linear1134);
		plees = (TextView) findViewById(R.id.plees);
		linear1132 = (LinearLayout) findViewById(R.id.linear1132);
		// Each name opens its own private preference file. "favorite" is the file that _listv and
		// the adapters compare entries against, and the star taps delete keys from it. Every grid
		// shares it, so a key deleted in one grid is gone for all.
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		
		// Selects the first tab. The seven other tabs get the shared unselected style, j2 gets a
		// solid fill from the "color" preference, and gridview1, filled from bei_20, becomes the
		// only visible grid. Each tab handler below follows the same three steps for its own tab
		// and grid.
		j2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// Reset the other tabs to the unselected style
				_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				// A "color" of "1", or no value, takes the else branch and gives orange
				// 0xFFFF6F00. "2" to "5" each pick one fill. Any other value, for example "7",
				// enters this branch but matches none of the inner tests, so j2 keeps the
				// background it had before the click.
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						// The anonymous GradientDrawable subclass adds getIns, which sets the
						// corner radius and color and returns the drawable itself. That lets the
						// drawable be built and handed to setBackground in one expression. The
						// radius 90 is given in pixels, not converted from dp.
						j2.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF00BCD4));
					}
					if(colorr.getString("color", "").equals("3")) {
						j2.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF673AB7));
					}
					if(colorr.getString("color", "").equals("4")) {
						j2.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF4CAF50));
					}
					if(colorr.getString("color", "").equals("5")) {
						j2.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFFF44336));
					}
				} else {
					j2.setBackground(new GradientDrawable() {
						    public GradientDrawable getIns(int _radius, int _color) {
							        setCornerRadius(_radius);
							        setColor(_color);
							        return this;
							    } }.getIns(90, 0xFFFF6F00));
				}
				
				// The chosen grid is made visible and the other seven are set to GONE, so they
				// take no layout space at all. Leaving two grids VISIBLE would lay both out one
				// after the other.
				gridview1.setVisibility(View.VISIBLE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// Second tab: the same three steps as j2, showing gridview2, which _listv fills from ssc
		// through map2.
		j3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_UI_GradientLR(j2, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						j3.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF00BCD4));
					}
					if(colorr.getString("color", "").equals("3")) {
						j3.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF673AB7));
					}
					if(colorr.getString("color", "").equals("4")) {
						j3.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF4CAF50));
					}
					if(colorr.getString("color", "").equals("5")) {
						j3.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFFF44336));
					}
				} else {
					j3.setBackground(new GradientDrawable() {
						    public GradientDrawable getIns(int _radius, int _color) {
							        setCornerRadius(_radius);
							        setColor(_color);
							        return this;
							    } }.getIns(90, 0xFFFF6F00));
				}
				
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.VISIBLE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// Shows gridview3, filled from ensp through map3. Its reset calls list j5 last, but the
		// order does not matter, since each call only sets one view's background.
		j4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j2, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						j4.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF00BCD4));
					}
					if(colorr.getString("color", "").equals("3")) {
						j4.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF673AB7));
					}
					if(colorr.getString("color", "").equals("4")) {
						j4.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF4CAF50));
					}
					if(colorr.getString("color", "").equals("5")) {
						j4.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFFF44336));
					}
				} else {
					j4.setBackground(new GradientDrawable() {
						    public GradientDrawable getIns(int _radius, int _color) {
							        setCornerRadius(_radius);
							        setColor(_color);
							        return this;
							    } }.getIns(90, 0xFFFF6F00));
				}
				
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.VISIBLE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// Shows gridview4, the grid that _listv fills from arsp_1 through map4.
		j5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j2, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						j5.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF00BCD4));
					}
					if(colorr.getString("color", "").equals("3")) {
						j5.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF673AB7));
					}
					if(colorr.getString("color", "").equals("4")) {
						j5.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF4CAF50));
					}
					if(colorr.getString("color", "").equals("5")) {
						j5.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFFF44336));
					}
				} else {
					j5.setBackground(new GradientDrawable() {
						    public GradientDrawable getIns(int _radius, int _color) {
							        setCornerRadius(_radius);
							        setColor(_color);
							        return this;
							    } }.getIns(90, 0xFFFF6F00));
				}
				
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.VISIBLE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// Shows gridview5 and hides the other seven grids; the recolor steps are the same as on
		// the other tabs.
		j6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j2, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						j6.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF00BCD4));
					}
					if(colorr.getString("color", "").equals("3")) {
						j6.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF673AB7));
					}
					if(colorr.getString("color", "").equals("4")) {
						j6.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF4CAF50));
					}
					if(colorr.getString("color", "").equals("5")) {
						j6.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFFF44336));
					}
				} else {
					j6.setBackground(new GradientDrawable() {
						    public GradientDrawable getIns(int _radius, int _color) {
							        setCornerRadius(_radius);
							        setColor(_color);
							        return this;
							    } }.getIns(90, 0xFFFF6F00));
				}
				
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.VISIBLE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// Shows gridview6, filled from tr_f through map6.
		j7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j2, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						j7.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF00BCD4));
					}
					if(colorr.getString("color", "").equals("3")) {
						j7.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF673AB7));
					}
					if(colorr.getString("color", "").equals("4")) {
						j7.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF4CAF50));
					}
					if(colorr.getString("color", "").equals("5")) {
						j7.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFFF44336));
					}
				} else {
					j7.setBackground(new GradientDrawable() {
						    public GradientDrawable getIns(int _radius, int _color) {
							        setCornerRadius(_radius);
							        setColor(_color);
							        return this;
							    } }.getIns(90, 0xFFFF6F00));
				}
				
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.VISIBLE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// Shows gridview7, filled from k_ds through map7.
		j8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j2, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						j8.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF00BCD4));
					}
					if(colorr.getString("color", "").equals("3")) {
						j8.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF673AB7));
					}
					if(colorr.getString("color", "").equals("4")) {
						j8.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF4CAF50));
					}
					if(colorr.getString("color", "").equals("5")) {
						j8.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFFF44336));
					}
				} else {
					j8.setBackground(new GradientDrawable() {
						    public GradientDrawable getIns(int _radius, int _color) {
							        setCornerRadius(_radius);
							        setColor(_color);
							        return this;
							    } }.getIns(90, 0xFFFF6F00));
				}
				
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.VISIBLE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// Last tab: shows gridview8, filled from n_ew through map8.
		j9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j2, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						j9.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF00BCD4));
					}
					if(colorr.getString("color", "").equals("3")) {
						j9.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF673AB7));
					}
					if(colorr.getString("color", "").equals("4")) {
						j9.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFF4CAF50));
					}
					if(colorr.getString("color", "").equals("5")) {
						j9.setBackground(new GradientDrawable() {
							    public GradientDrawable getIns(int _radius, int _color) {
								        setCornerRadius(_radius);
								        setColor(_color);
								        return this;
								    } }.getIns(90, 0xFFF44336));
					}
				} else {
					j9.setBackground(new GradientDrawable() {
						    public GradientDrawable getIns(int _radius, int _color) {
							        setCornerRadius(_radius);
							        setColor(_color);
							        return this;
							    } }.getIns(90, 0xFFFF6F00));
				}
				
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.VISIBLE);
			}
		});
		
		// The child callbacks read each child's key and decode its value into a map, but nothing
		// is stored or shown from them. The grids are filled only by the one-time reads in _listv,
		// so a child added on the server later appears only when the screen is created again.
		_bei_20_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// GenericTypeIndicator is subclassed anonymously so that its full generic type,
				// HashMap<String, Object>, survives at runtime for the database client to decode
				// into. A plain class literal could not carry the type arguments.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onCancelled(DatabaseError _param1) {
				// The error's code and message are only read into locals. A cancelled listener
				// leaves the grids as they are, with no message shown.
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attached here and removed in onDestroy with the same listener object. Assigning a new
		// listener to the field before then would leave the old one attached, since removal
		// matches by object.
		bei_20.addChildEventListener(_bei_20_child_listener);
		
		// The same empty-bodied handling for arsp_1, whose one-time read in _listv fills
		// gridview4.
		_arsp_1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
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
		arsp_1.addChildEventListener(_arsp_1_child_listener);
		
		// Listener for k_ds, which also feeds gridview7 through map7 in _listv.
		_k_ds_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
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
		k_ds.addChildEventListener(_k_ds_child_listener);
		
		// Listener for n_ew, whose single read in _listv fills gridview8.
		_n_ew_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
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
		n_ew.addChildEventListener(_n_ew_child_listener);
		
		// Listener for ensp, whose single read in _listv fills gridview3.
		_ensp_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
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
		ensp.addChildEventListener(_ensp_child_listener);
		
		// Listener for tr_f, whose single read in _listv fills gridview6.
		_tr_f_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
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
		tr_f.addChildEventListener(_tr_f_child_listener);
		
		// Listener for ssc, whose single read in _listv fills gridview2.
		_ssc_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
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
		// Seventh and last attachment. onDestroy removes all seven in the same order as they are
		// attached here.
		ssc.addChildEventListener(_ssc_child_listener);
	}
	
	/**
	 * Order matters. _modee styles the tabs and shows gridview1, _language sets the label text,
	 * and _listv starts seven asynchronous reads whose callbacks set the adapters later.
	 * _changeActivityFont, at the end, walks only the views present now, so the cells that
	 * adapters build afterwards get fonts/tq1.ttf from their own setTypeface calls.
	 */
	private void initializeLogic() {
		_modee();
		_language();
		_listv();
		// Scroll bars are turned off on the tab strip and on all eight grids; a grid added later
		// needs the same two calls.
		hscroll2.setVerticalScrollBarEnabled(false);
		hscroll2.setHorizontalScrollBarEnabled(false);
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		gridview3.setVerticalScrollBarEnabled(false);
		gridview3.setHorizontalScrollBarEnabled(false);
		gridview4.setVerticalScrollBarEnabled(false);
		gridview4.setHorizontalScrollBarEnabled(false);
		gridview2.setVerticalScrollBarEnabled(false);
		gridview2.setHorizontalScrollBarEnabled(false);
		gridview5.setVerticalScrollBarEnabled(false);
		gridview5.setHorizontalScrollBarEnabled(false);
		gridview6.setVerticalScrollBarEnabled(false);
		gridview6.setHorizontalScrollBarEnabled(false);
		gridview7.setVerticalScrollBarEnabled(false);
		gridview7.setHorizontalScrollBarEnabled(false);
		gridview8.setVerticalScrollBarEnabled(false);
		gridview8.setHorizontalScrollBarEnabled(false);
		_changeActivityFont("tq1");
	}
	
	/**
	 * Checked on every resume, not only at creation. Returning to this screen while a matching
	 * interface is up starts VpnActivity again. The shared intent gets ACTION_VIEW here and keeps
	 * it for any later start from the adapters.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (_isVPN()) {
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(intent);
		}
	}
	
	/**
	 * Removes each child listener from the reference it was attached to, so the database client
	 * stops calling into this activity once it is destroyed. The single-value reads in _listv
	 * detach themselves after their one callback and need no removal.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		bei_20.removeEventListener(_bei_20_child_listener);
		arsp_1.removeEventListener(_arsp_1_child_listener);
		k_ds.removeEventListener(_k_ds_child_listener);
		n_ew.removeEventListener(_n_ew_child_listener);
		ensp.removeEventListener(_ensp_child_listener);
		tr_f.removeEventListener(_tr_f_child_listener);
		ssc.removeEventListener(_ssc_child_listener);
	}
	
	
	/**
	 * Reads the preference stored under number's whole-number text and, when it is not empty,
	 * replaces listmap with the JSON array that Gson parses from it. With number 3.0 the cast to
	 * long gives key "3", not "3.0". An absent or empty value leaves listmap as it was, and
	 * malformed JSON makes Gson throw out of this method.
	 */
	public void _Data() {
		if (!favorite.getString(String.valueOf((long)(number)), "").equals("")) {
			listmap = new Gson().fromJson(favorite.getString(String.valueOf((long)(number)), ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		}
	}
	
	
	/**
	 * Builds a solid rectangle with four corner radii and a stroke, and sets it as the view's
	 * background. setCornerRadii takes eight floats, an x and a y radius per corner in the order
	 * top-left, top-right, bottom-right, bottom-left, so each argument appears twice. The stroke
	 * width is cut to int, so 1.9 gives 1 px.
	 */
	public void _shape(final double _tl, final double _tr, final double _br, final double _bl, final String _color, final String _color_stroke, final double _sw, final View _view) {
		android.graphics.drawable.GradientDrawable sd = new android.graphics.drawable.GradientDrawable();
		sd.setShape(GradientDrawable.RECTANGLE);
		sd.setCornerRadii(new float[] {(float)(_tl),(float)(_tl),(float)(_tr),(float)(_tr),(float)(_br),(float)(_br),(float)(_bl),(float)(_bl)});
		// Color.parseColor throws IllegalArgumentException on a string it cannot read, so every
		// color argument must be a "#RRGGBB" or "#AARRGGBB" text.
		sd.setColor(Color.parseColor(_color));
		sd.setStroke((int)(_sw), Color.parseColor(_color_stroke));
		_view.setBackground(sd);
	}
	
	
	/**
	 * Sets a ripple background over a two-color diagonal gradient with stroke and corner radii,
	 * and sets the view's elevation. Callers pass the radii as top-left, top-right, bottom-left,
	 * bottom-right; the array below places them in the order the drawable expects. Every call in
	 * this class passes four equal radii, such as 90 for tabs or 25 for cells.
	 */
	public void _UI_GradientLR(final View _view, final String _color1, final String _color2, final double _top_left, final double _top_right, final double _bottom_left, final double _bottom_right, final double _stroke, final String _color_stroke, final double _elevation, final String _color_ripple) {
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.
		GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.
		TL_BR, new int[] {Color.parseColor(_color1),Color.parseColor(_color2)});
		
		// The stroke width is truncated to int. The tabs and cells pass 5, which gives a 5 px
		// outline in "#8D4F5E73".
		d.setStroke((int)_stroke, Color.parseColor(_color_stroke));
		// Corner order is top-left, top-right, bottom-right, bottom-left.
		d.setCornerRadii(new float[] {(float)_top_left,(float)_top_left,(float)_top_right,(float)_top_right,(float)_bottom_right,(float)_bottom_right,(float)_bottom_left,(float)_bottom_left});
		
		// Elevation is cast to int before it is set, so a fraction is dropped; every caller here
		// passes 0.
		_view.setElevation((int)_elevation);
		
		
		// A single empty state set matches every view state, so the ripple always uses
		// "#7DC4C4C4". Colors are read as #AARRGGBB, so alpha 0x7D is 125 of 255, about half
		// opaque.
		android.content.res.ColorStateList csl = new android.content.res.ColorStateList(
		new int[][]{
			new int[]{}
		},
		new int[]{
			Color.parseColor(_color_ripple)
		}
		);
		// The gradient is the ripple's content and the mask is null, so the ripple is clipped to
		// that content. Setting it replaces any earlier background, including a solid tab color
		// from a previous selection.
		android.graphics.drawable.RippleDrawable ripdrb = new android.graphics.drawable.RippleDrawable(csl,d,null);
		_view.setBackground(ripdrb);
	}
	
	
	/**
	 * Applies the "night" preference, then puts the tabs into their starting state, the one a j2
	 * click produces: j3 to j9 unselected, j2 filled from "color", and only gridview1 visible. Any
	 * "night" value other than "true", including none, gives the light colors.
	 */
	public void _modee() {
		if (mode.getString("night", "").equals("true")) {
			livin2.setBackgroundColor(0xFF0F172A);
			textview4.setTextColor(0xFFFFFFFF);
			o2.setTextColor(0xFFFFFFFF);
			o3.setTextColor(0xFFFFFFFF);
			o4.setTextColor(0xFFFFFFFF);
			o5.setTextColor(0xFFFFFFFF);
			o6.setTextColor(0xFFFFFFFF);
			o7.setTextColor(0xFFFFFFFF);
			o8.setTextColor(0xFFFFFFFF);
			o9.setTextColor(0xFFFFFFFF);
		}
		else {
			livin2.setBackgroundColor(0xFFFFFFFF);
			textview4.setTextColor(0xFF000000);
			o2.setTextColor(0xFF000000);
			o3.setTextColor(0xFF000000);
			o4.setTextColor(0xFF000000);
			o6.setTextColor(0xFF000000);
			o7.setTextColor(0xFF000000);
			o8.setTextColor(0xFF000000);
			o9.setTextColor(0xFF000000);
			o5.setTextColor(0xFF000000);
		}
		// Unselected style for the seven other tabs, with the same arguments the click handlers
		// use, so the first click does not change how they look.
		_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		// Unlike the click handlers, each value is tested on its own: "1" or no value gives
		// orange, "2" to "5" one color each. Any other value, such as "7", matches nothing here
		// and leaves j2 with the background from the layout.
		if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
			j2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a); setColor(b); return this;}}.getIns((int)90, 0xFFFF6F00));
		}
		if (colorr.getString("color", "").equals("2")) {
			j2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a); setColor(b); return this;}}.getIns((int)90, 0xFF00BCD4));
		}
		if (colorr.getString("color", "").equals("3")) {
			j2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a); setColor(b); return this;}}.getIns((int)90, 0xFF673AB7));
		}
		if (colorr.getString("color", "").equals("4")) {
			j2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a); setColor(b); return this;}}.getIns((int)90, 0xFF4CAF50));
		}
		if (colorr.getString("color", "").equals("5")) {
			j2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a); setColor(b); return this;}}.getIns((int)90, 0xFFF44336));
		}
		// gridview1 starts visible to match j2 being selected; the other grids stay hidden until a
		// tab is clicked.
		gridview1.setVisibility(View.VISIBLE);
		gridview2.setVisibility(View.GONE);
		gridview3.setVisibility(View.GONE);
		gridview4.setVisibility(View.GONE);
		gridview5.setVisibility(View.GONE);
		gridview6.setVisibility(View.GONE);
		gridview7.setVisibility(View.GONE);
		gridview8.setVisibility(View.GONE);
	}
	
	
	// Loads each channel list and keeps only the entries still stored as favorites.
	public void _listv() {
		// bei_20 is read once; its kept entries go to map1 and then to gridview1, the grid shown
		// at start.
		bei_20.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				// A fresh list is made on each call, so an adapter from an earlier call keeps its
				// own list. If decoding a child throws, the loop stops there and the entries added
				// before it are kept; the exception is only printed.
				map1 = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						map1.add(_map);
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				// index1 starts at the last position, and count1 fixes the number of passes before
				// any removal, so shrinking the list does not cut the loop short. An empty
				// snapshot gives count1 0, and the grid gets an empty adapter.
				index1 = map1.size() - 1;
				count1 = map1.size();
				// Walks the list from the last index down to 0 so a removal never shifts an entry
				// that is still to be checked. With 3 entries, index1 goes 2, 1, 0.
				for (int _repeat = 0; _repeat < (int)(count1); _repeat++) {
					// An entry stays only when the favorites preference stored under its "key"
					// value equals its "hOp4" value. When no preference is stored under that key,
					// the stored side reads as "", and an entry without "hOp4" reads as "null".
					if (!favorite.getString(map1.get((int)index1).get("key").toString(), "").equals(String.valueOf(map1.get((int)index1).get("hOp4")))) {
						// The int cast picks List.remove(int), which removes by position. Passing
						// the double would box it and call remove(Object), which finds no equal
						// element and removes nothing.
						map1.remove((int)(index1));
					}
					index1--;
				}
				// The adapter gets map1 itself, not a copy, so removals made by its star handler
				// also change map1.
				gridview1.setAdapter(new Gridview1Adapter(map1));
			}
			// On a cancelled read nothing is shown or retried. On the first load the grid then has
			// no adapter and stays empty.
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
		// ssc fills map2 and gridview2 by the same steps. Every entry needs a "key" value, because
		// toString on a missing one throws inside this callback and the grid then gets no adapter.
		ssc.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				map2 = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						map2.add(_map);
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				index2 = map2.size() - 1;
				count2 = map2.size();
				for (int _repeat = 0; _repeat < (int)(count2); _repeat++) {
					// Example: an entry with key "a1" and hOp4 "x.png" stays only if the favorite
					// file holds exactly "x.png" under "a1". A different stored value, such as an
					// older image address, drops it just as an absent key does.
					if (!favorite.getString(map2.get((int)index2).get("key").toString(), "").equals(String.valueOf(map2.get((int)index2).get("hOp4")))) {
						map2.remove((int)(index2));
					}
					index2--;
				}
				gridview2.setAdapter(new Gridview2Adapter(map2));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
		// ensp fills map3 and gridview3, the grid shown by tab j4.
		ensp.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				map3 = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						map3.add(_map);
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				index3 = map3.size() - 1;
				count3 = map3.size();
				for (int _repeat = 0; _repeat < (int)(count3); _repeat++) {
					if (!favorite.getString(map3.get((int)index3).get("key").toString(), "").equals(String.valueOf(map3.get((int)index3).get("hOp4")))) {
						map3.remove((int)(index3));
					}
					index3--;
				}
				gridview3.setAdapter(new Gridview3Adapter(map3));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
		// arsp_1 fills map4 and gridview4, the grid shown by tab j5.
		arsp_1.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				map4 = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						map4.add(_map);
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				index4 = map4.size() - 1;
				count4 = map4.size();
				for (int _repeat = 0; _repeat < (int)(count4); _repeat++) {
					if (!favorite.getString(map4.get((int)index4).get("key").toString(), "").equals(String.valueOf(map4.get((int)index4).get("hOp4")))) {
						map4.remove((int)(index4));
					}
					index4--;
				}
				gridview4.setAdapter(new Gridview4Adapter(map4));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
		// tr_f fills map6 and gridview6, the grid shown by tab j7. The seven callbacks run in
		// whatever order their reads complete, and each writes only its own list, index and count
		// fields, so they never interfere.
		tr_f.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				map6 = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						map6.add(_map);
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				index6 = map6.size() - 1;
				count6 = map6.size();
				for (int _repeat = 0; _repeat < (int)(count6); _repeat++) {
					if (!favorite.getString(map6.get((int)index6).get("key").toString(), "").equals(String.valueOf(map6.get((int)index6).get("hOp4")))) {
						map6.remove((int)(index6));
					}
					index6--;
				}
				gridview6.setAdapter(new Gridview6Adapter(map6));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
		// k_ds fills map7 and gridview7, the grid shown by tab j8.
		k_ds.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				map7 = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						map7.add(_map);
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				index7 = map7.size() - 1;
				count7 = map7.size();
				for (int _repeat = 0; _repeat < (int)(count7); _repeat++) {
					if (!favorite.getString(map7.get((int)index7).get("key").toString(), "").equals(String.valueOf(map7.get((int)index7).get("hOp4")))) {
						map7.remove((int)(index7));
					}
					index7--;
				}
				gridview7.setAdapter(new Gridview7Adapter(map7));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
		// n_ew fills map8 and gridview8, the grid shown by tab j9.
		n_ew.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				map8 = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						map8.add(_map);
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				index8 = map8.size() - 1;
				count8 = map8.size();
				for (int _repeat = 0; _repeat < (int)(count8); _repeat++) {
					if (!favorite.getString(map8.get((int)index8).get("key").toString(), "").equals(String.valueOf(map8.get((int)index8).get("hOp4")))) {
						map8.remove((int)(index8));
					}
					index8--;
				}
				gridview8.setAdapter(new Gridview8Adapter(map8));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
	}

    /**
     * Sets the tab labels and the title from "language": "ar" or no value selects the Arabic
     * texts, "en" the English ones, and "kr" a third set. Each test stands alone, so a value such
     * as "fr" matches none and keeps the layout's texts. o2 and o3 read the same in every set.
     */
    public void _language () {
        if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
            o2.setText("BeiN Sport ");
            o3.setText("SSC SPORT ");
            o4.setText("الرياضة الأوروبية ");
            o5.setText("الرياضة العربية ");
            o6.setText("قنوات عربية ");
            o7.setText("قنوات ترفيهية ");
            o8.setText("قنوات أطفال ");
            o9.setText("قنوات إخبارية ");
            textview4.setText("المفضلة ");
        }
        if (data11.getString("language", "").equals("en")) {
            o2.setText("BeiN Sport ");
            o3.setText("SSC SPORT ");
            o4.setText("European sports ");
            o5.setText("Arab sports ");
            o6.setText("Arabic channels ");
            o7.setText("Entertainment channels ");
            o8.setText("Children's channels ");
            o9.setText("News channels ");
            textview4.setText("Favorites ");
        }
        if (data11.getString("language", "").equals("kr")) {
            o2.setText("BeiN Sport ");
            o3.setText("SSC SPORT ");
            o4.setText("وەرزشی ئەوروپی ");
            o5.setText("وەرزشی عەرەبی");
            o6.setText("\u06a9\u06d5\u0646\u0627\u06b5\u06d5 \u0639\u06d5\u0631\u06d5\u0628\u06cc\u06cc\u06d5\u06a9\u0627\u0646");
            o7.setText("کەناڵەکانی کات بەسەربردن");
            o8.setText("\u06a9\u06d5\u0646\u0627\u06b5\u06d5\u06a9\u0627\u0646\u06cc \u0645\u0646\u062f\u0627\u06b5\u0627\u0646");
            o9.setText("کەناڵەکانی هەواڵ");
            textview4.setText("دڵخوازەکان ");
        }
    }

    /**
     * Returns true as soon as an interface name containing "tun", "ppp" or "pptp" is found. The
     * test is by substring, so "tun0" and "ppp1" both match. Each name checked is logged under the
     * tag "DEBUG". Any exception while listing interfaces is printed, and the result is then
     * false, as it is when no name matches.
     */
    public boolean _isVPN() {
        try {
            List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());

    // The name carries over from the last interface that was up
    String ifname = "";
for (NetworkInterface nif : networkInterfaceList) {
    if (nif.isUp())
        ifname = nif.getName();
    Log.d("DEBUG", "IFACE NAME: " + ifname);
    if (ifname.contains("tun") || ifname.contains("ppp") || ifname.contains("pptp")) 
        return true;
}
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Builds "fonts/<name>.ttf", so "tq1" gives "fonts/tq1.ttf", then walks the whole window
     * starting from its decor view.
     */
    public void _changeActivityFont(String _fontname) {
        fontName = "fonts/".concat(_fontname.concat(".ttf"));
        overrideFonts(this,getWindow().getDecorView());
    }
    /**
     * Recurses through every ViewGroup and, at each TextView leaf, sets the loaded typeface while
     * keeping the current style, so a bold label stays bold in the new font. The asset is loaded
     * again on every call, once per view visited. A missing font fails at the root call, before
     * any recursion, so the message shows once and no view is changed.
     */
    private void overrideFonts(Context context, View v) {
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else {
                if (v instanceof TextView) {
                    int _style = Typeface.NORMAL;
                    // Typeface.getStyle returns NORMAL, BOLD, ITALIC or BOLD_ITALIC. The matching
                    // constant is carried over to the new font, and NORMAL stays as the default
                    // when none of the tests match.
                    if (((TextView) v).getTypeface().getStyle() == Typeface.BOLD) {
                        _style = Typeface.BOLD;
                    } else if (((TextView) v).getTypeface().getStyle() == Typeface.ITALIC) {
                        _style = Typeface.ITALIC;
                    } else if (((TextView) v).getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                        _style = Typeface.BOLD_ITALIC;
                    }
                    ((TextView) v).setTypeface(typeface, _style);
                } else if (v instanceof EditText) {int _style = Typeface.NORMAL;
                    if (((EditText) v).getTypeface().getStyle() == Typeface.BOLD) {
                        _style = Typeface.BOLD;
                    } else if (((EditText) v).getTypeface().getStyle() == Typeface.ITALIC) {
                        _style = Typeface.ITALIC;
                    } else if (((EditText) v).getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                        _style = Typeface.BOLD_ITALIC;
                    } ((EditText) v).setTypeface(typeface, _style); } else if (v instanceof Button) { int _style = Typeface.NORMAL; if (((Button) v).getTypeface().getStyle() == Typeface.BOLD) { _style = Typeface.BOLD;
                    } else if (((Button) v).getTypeface().getStyle() == Typeface.ITALIC) {
                        _style = Typeface.ITALIC; } else if (((Button) v).getTypeface().getStyle() == Typeface.BOLD_ITALIC) { _style = Typeface.BOLD_ITALIC; }
                    ((Button) v).setTypeface(typeface, _style); }
            }
        } catch (Exception e) {
            // Reached on any exception in this call, including a failed asset load, and shows the
            // text "Error Loading Font".
            SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
        }
    }
    /**
     * Shows a short toast through the application context.
     */
    @Deprecated
            public void showMessage(String _s) {
            			Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
            			}

    		/**
    		 * Returns the x position of the view's top-left corner in window coordinates, taken
    		 * from element 0 of the two-element array that getLocationInWindow fills.
    		 */
    		@Deprecated
    		public int getLocationX(View _v) {
    		int _location[] = new int[2];
    		_v.getLocationInWindow(_location);
    		return _location[0];
    }

    		/**
    		 * The same lookup as getLocationX, returning element 1, the y position in window
    		 * coordinates.
    		 */
    		@Deprecated
    		public int getLocationY(View _v) {
    		int _location[] = new int[2];
    		_v.getLocationInWindow(_location);
    		return _location[1];
    }

            		/**
            		 * The range is inclusive: nextInt(max - min + 1) gives 0 to max - min, so
            		 * getRandom(3, 5) yields 3, 4 or 5. A max below min makes the bound zero or
            		 * negative, and nextInt throws IllegalArgumentException.
            		 */
            		@Deprecated
            		public int getRandom(int _min, int _max) {
            		Random random = new Random();
                            return random.nextInt(_max - _min + 1) + _min;
                            }

            /**
             * Collects only the positions whose checked flag is true, converted to double, in the
             * order SparseBooleanArray keeps its keys, which is ascending.
             */
            @Deprecated
            public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list)
            {
            	ArrayList<Double> _result = new ArrayList<Double>();
            	SparseBooleanArray _arr = _list.getCheckedItemPositions();
            	for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++)
            	{
            		if (_arr.valueAt(_iIdx))
            			_result.add((double)_arr.keyAt(_iIdx));
            	}
            	return _result;
            }

    		/**
    		 * Converts dp to pixels with the display density, so 15 at a density of 2.0 gives
    		 * 30.0.
    		 */
    		@Deprecated
    		public float getDip(int _input){
    		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    		}

    		/**
    		 * Screen width in pixels from the current display metrics; getDisplayHeightPixels
    		 * reads the height the same way.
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
                         * Adapter for gridview8 over map8, the kept n_ew entries. It holds the
                         * list passed in, so its removals also change map8. Cells come from
                         * R.layout.home. A tap on linear1 opens a player path chosen by "log", and
                         * a tap on the star drops the entry from favorites and from the list.
                         */
                        public class Gridview8Adapter extends BaseAdapter {

                        ArrayList<HashMap<String, Object>> _data;

                        public Gridview8Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
                        // The position is used as the id, so ids shift down by one for every entry
                        // after a removed one.
                        return _index;
                        }

                        @Override
                        public View getView(final int _position, View _v, ViewGroup _container) {
                        LayoutInflater _inflater = getLayoutInflater();
                        View _view = _v;
                        // A recycled cell is reused and only a missing one is inflated. The click
                        // handlers are set again on every call, so they always refer to the
                        // position being bound now.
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

                        // hOp4 holds the address loaded into imageview2 and is also the value
                        // stored as the favorite, which is why the star test below compares
                        // against it.
                        if (_data.get((int)_position).containsKey("hOp4")) {
                            Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
                            

                            }
                            if (_data.get((int)_position).containsKey("lksd1")) {
                                textview1.setText(_data.get((int)_position).get("lksd1").toString());

                                }

                            // Loads fonts/tq1.ttf from the assets on every bind; style 0 is
                            // Typeface.NORMAL.
                            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
                            // linear1 is the tap target for the whole cell. "log" picks the path:
                            // "ar" or no value opens the server dialog, "en" starts
                            // VideoplayerActivity, "en2" starts PlayActivity, and any other value
                            // does nothing.
                            linear1.setOnClickListener(new View.OnClickListener() {
                            @Override
                                    public void onClick(View _view) {
                                    if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
                                            // A new dialog is built on every tap from
                                            // R.layout.dga. Its window background is made
                                            // transparent, so only the rounded "bg" and "l1"
                                            // shapes show.
                                            final AlertDialog _MyDialog = new AlertDialog.Builder(FavoriActivity.this).create();
                                                final View _DialogView = (View) getLayoutInflater().inflate(R.layout.dga, null);
                                            _MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); 
                                    _MyDialog.setView(_DialogView);
                                            
                                    final TextView t1 = (TextView)_DialogView.findViewById(R.id.t1);
                                            final TextView t2 = (TextView)_DialogView.findViewById(R.id.t2);
                                            final TextView t3 = (TextView)_DialogView.findViewById(R.id.t3);
                                            final TextView t4 = (TextView)_DialogView.findViewById(R.id.t4);
                                            final LinearLayout b3 = (LinearLayout)_DialogView.findViewById(R.id.b3);
                                            final LinearLayout b2 = (LinearLayout)_DialogView.findViewById(R.id.b2);
                                            final LinearLayout b1 = (LinearLayout)_DialogView.findViewById(R.id.b1);
                                            final LinearLayout l1 = (LinearLayout)_DialogView.findViewById(R.id.l1);
                                            final LinearLayout bg = (LinearLayout)_DialogView.findViewById(R.id.bg);
                                            GradientDrawable b1SD = new GradientDrawable();
                                            int b1I = 0xFFFFFFFF; float b1R = getApplicationContext().getResources().getDisplayMetrics().density;
                                            // b1, b2 and b3 each get a white rectangle under a
                                            // 0xFF2DD4BF ripple and are made clickable, so a press
                                            // shows the ripple before the tap handler runs.
                                            b1SD.setColor(b1I); b1SD.setCornerRadius(0);int [][] b1S = new int[][]{new int[]{}};int b1C[] = new int[]{0xFF2DD4BF};ColorStateList b1CS = new ColorStateList(b1S,b1C);b1.setBackground(new RippleDrawable(b1CS,b1SD, null)); b1.setClickable(true);
                                            GradientDrawable b1SD1 = new GradientDrawable();
                                            int b1I1 = 0xFFFFFFFF; float b1R1 = getApplicationContext().getResources().getDisplayMetrics().density;
                                            b1SD1.setColor(b1I1); b1SD1.setCornerRadius(0);int [][] b1S1 = new int[][]{new int[]{}};int b1C1[] = new int[]{0xFF2DD4BF};ColorStateList b1CS1 = new ColorStateList(b1S1,b1C1);b2.setBackground(new RippleDrawable(b1CS1,b1SD1, null)); b2.setClickable(true);
                                            GradientDrawable b1SD2 = new GradientDrawable();
                                            int b1I2 = 0xFFFFFFFF; float b1R2 = getApplicationContext().getResources().getDisplayMetrics().density;
                                            b1SD2.setColor(b1I2); b1SD2.setCornerRadius(0);int [][] b1S2 = new int[][]{new int[]{}};int b1C2[] = new int[]{0xFF2DD4BF};ColorStateList b1CS2 = new ColorStateList(b1S2,b1C2);b3.setBackground(new RippleDrawable(b1CS2,b1SD2, null)); b3.setClickable(true);


                                            // Slides the dialog's bg from 500 px below its place
                                            // up to 0 over 300 ms, through the shared
                                            // slideAnimator.
                                            slideAnimator.setTarget(bg);slideAnimator.setPropertyName("translationY");slideAnimator.setFloatValues(500, 0);slideAnimator.setDuration(300);slideAnimator.start();
                                            // The fill comes from R.color.ui_controls_background;
                                            // Resources.getColor(int) reads it without a theme.
                                            GradientDrawable buttonColor = new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a);this.setColor(b);return this;}}.getIns((int)(30), getResources().getColor(R.color.ui_controls_background));

                                            bg.setBackground(buttonColor);
                                            GradientDrawable buttonColor1 = new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a);this.setColor(b);return this;}}.getIns((int)(30), 0xFFFFFFFF);

                                            l1.setBackground(buttonColor1);
                                            t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
                                            t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
                                            t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
                                            t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);

                                                    // Cancelable, so the back key or a tap outside
                                                    // closes the dialog without starting anything.
                                                    _MyDialog.setCancelable(true);
                                            _MyDialog.show();
                                            // b1, b2 and b3 start PlayerActivity with the entry's
                                            // "sd", "hd" and "fhd" text as "url". Each of those
                                            // fields must be present, or toString throws when the
                                            // button is tapped, while "lksd1" falls back to ""
                                            // through Objects.toString.
                                            b1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                            intent.setClass(getApplicationContext(), PlayerActivity.class);
                                                        intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
                                                            intent.putExtra("url", _data.get((int)_position).get("sd").toString());
                                                            startActivity(intent);
                                                            // The dialog is dismissed after startActivity is
                                                            // called, so it closes as the player opens.
                                                            _MyDialog.dismiss();

                                                    }
                                            });

                                            b2.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                            intent.setClass(getApplicationContext(), PlayerActivity.class);
                                                        intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
                                                            intent.putExtra("url", _data.get((int)_position).get("hd").toString());
                                                            startActivity(intent);
                                                            _MyDialog.dismiss();

                                                    }
                                            });

                                            b3.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                            intent.setClass(getApplicationContext(), PlayerActivity.class);
                                                        intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
                                                            intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
                                                            startActivity(intent);
                                                            _MyDialog.dismiss();

                                                    }
                                            });
                            // The dialog texts are set after show; the views are already on
                            // screen, and setText updates them there. The language rule is the one
                            // _language uses.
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
                            }return;
                                        }
                                    // Reached only when "log" is not "ar" or empty, because the
                                    // dialog branch returns above. "en" starts VideoplayerActivity
                                    // with "lksd2" and with "player" set to the sd text. It also
                                    // saves sd, hd and fhd in Sp with commit, which writes
                                    // synchronously before the start.
                                    if (m3.getString("log", "").equals("en")) {
                                            intent.setClass(getApplicationContext(), VideoplayerActivity.class);
                                        intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
                                            intent.putExtra("player", _data.get((int)_position).get("sd").toString());
                                            Sp.edit().putString("sd", _data.get((int)_position).get("sd").toString()).commit();
                                            Sp.edit().putString("hd", _data.get((int)_position).get("hd").toString()).commit();
                                            Sp.edit().putString("fhd", _data.get((int)_position).get("fhd").toString()).commit();
                                            startActivity(intent);
                                        }
                                    // "en2" starts PlayActivity with "lksd2" and the sd text as
                                    // "url"; unlike the "en" path, nothing is saved in Sp.
                                    if (m3.getString("log", "").equals("en2")) {
                                            intent.setClass(getApplicationContext(), PlayActivity.class);
                                        intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
                                            intent.putExtra("url", _data.get((int)_position).get("sd").toString());
                                            startActivity(intent);
                                        }
                                }
                            });

                            // l1 gets 15-size corners, filled and outlined in the same "#8D4F5E73"
                            // with stroke 0, and linear22 gets 100-size corners in "#4D1C1C1C"
                            // with a 1 px outline. These radii pass through SketchwareUtil.getDip,
                            // while the 25 radius for linear1 below is given directly in pixels.
                            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
                            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
                            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                            // The title is white in night mode and 0xFF0F172A otherwise. It is set
                            // on every bind, so a recycled cell takes the current mode.
                            if (mode.getString("night", "").equals("true")) {
                                    textview1.setTextColor(0xFFFFFFFF);
                            }
                            else {
                                    textview1.setTextColor(0xFF0F172A);
                                }
                            // star_0 is shown when the stored favorite still equals this entry's
                            // hOp4, and star_1 otherwise. Entries here passed the same test in
                            // _listv, so star_0 is what a freshly loaded cell shows.
                            if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
                                    imageview4.setImageResource(R.drawable.star_0);
                                }
                            else {
                                    imageview4.setImageResource(R.drawable.star_1);
                                }
                            imageview4.setOnClickListener(new View.OnClickListener() {
                            @Override
                                    public void onClick(View _view) {
                                    // Deletes the favorite key with commit, then removes the entry
                                    // at this position from the shared list and redraws. Later
                                    // entries move down one position, and notifyDataSetChanged
                                    // binds their cells again, so their handlers capture the new
                                    // positions.
                                    favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
                                _data.remove(_position);
                                notifyDataSetChanged();
                                }
                            });
                                                    
                            return _view; }
                    }
	
	
	/**
	 * Adapter for gridview7 over map7, the kept k_ds entries. It builds the same cell, routes taps
	 * the same way and removes favorites the same way as Gridview8Adapter. Its tap handler uses
	 * if/else instead of an early return, so the "en" and "en2" tests sit in the else branch.
	 */
	public class Gridview7Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview7Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
		public View getView(final int _position, View _view, ViewGroup _viewGroup) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _view;
			if (_v == null) {
				_v = _inflater.inflate(R.layout.home, null);
			}
			
			final LinearLayout linear19 = (LinearLayout) _v.findViewById(R.id.linear19);
			final LinearLayout linear1 = (LinearLayout) _v.findViewById(R.id.linear1);
			final TextView textview1 = (TextView) _v.findViewById(R.id.textview1);
			final LinearLayout linear20 = (LinearLayout) _v.findViewById(R.id.linear20);
			final LinearLayout linear21 = (LinearLayout) _v.findViewById(R.id.linear21);
			final LinearLayout linear22 = (LinearLayout) _v.findViewById(R.id.linear22);
			final ImageView imageview3 = (ImageView) _v.findViewById(R.id.imageview3);
			final ImageView imageview4 = (ImageView) _v.findViewById(R.id.imageview4);
			final ImageView imageview2 = (ImageView) _v.findViewById(R.id.imageview2);
			
			final LinearLayout l1 = (LinearLayout) _v.findViewById(R.id.l1);
			
			// The image is loaded only when the entry has an "hOp4" key; the title likewise only
			// when it has "lksd1".
			if (_data.get((int) _position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int) _position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int) _position).containsKey("lksd1")) {
				textview1.setText(_data.get((int) _position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// "ar" or no "log" value opens the dialog built below; any other value falls
					// to the else branch further down.
					if (m3.getString("log","").equals("ar") || m3.getString("log","").equals("")) {
						final AlertDialog scan = new AlertDialog.Builder(FavoriActivity.this).create();
						View scanView = (View) getLayoutInflater().inflate(R.layout.dga, null);
						scan.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						scan.setView(scanView);
						TextView t1 = (TextView)scanView.findViewById(R.id.t1);
						TextView t2 = (TextView)scanView.findViewById(R.id.t2);
						TextView t3 = (TextView)scanView.findViewById(R.id.t3);
						TextView t4 = (TextView)scanView.findViewById(R.id.t4);
						LinearLayout b3 = (LinearLayout)scanView.findViewById(R.id.b3);
						LinearLayout b2 = (LinearLayout)scanView.findViewById(R.id.b2);
						LinearLayout b1 = (LinearLayout)scanView.findViewById(R.id.b1);
						LinearLayout l1 = (LinearLayout)scanView.findViewById(R.id.l1);
						LinearLayout bg = (LinearLayout)scanView.findViewById(R.id.bg);
						{
							android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
							GG.setColor(0xFFFFFFFF);
							GG.setCornerRadius((float)0 * getApplicationContext().getResources().getDisplayMetrics().density);
							int[][] states = new int[][]{
								new int[]{ } // default
							};
							int[] colors = new int[]{
								0xFF2DD4BF
							};
							b1.setBackground(new android.graphics.drawable.RippleDrawable
							(new android.content.res.ColorStateList(states, colors), GG, null));
							b1.setClickable(true);
						}
						{
							android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
							GG.setColor(0xFFFFFFFF);
							GG.setCornerRadius((float)0 * getApplicationContext().getResources().getDisplayMetrics().density);
							int[][] states = new int[][]{
								new int[]{ } // default
							};
							int[] colors = new int[]{
								0xFF2DD4BF
							};
							b2.setBackground(new android.graphics.drawable.RippleDrawable
							(new android.content.res.ColorStateList(states, colors), GG, null));
							b2.setClickable(true);
						}
						{
							android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
							GG.setColor(0xFFFFFFFF);
							GG.setCornerRadius((float)0 * getApplicationContext().getResources().getDisplayMetrics().density);
							int[][] states = new int[][]{
								new int[]{ } // default
							};
							int[] colors = new int[]{
								0xFF2DD4BF
							};
							b3.setBackground(new android.graphics.drawable.RippleDrawable
							(new android.content.res.ColorStateList(states, colors), GG, null));
							b3.setClickable(true);
						}
						// Retargets the shared animator to this dialog's bg and plays the 500-to-0
						// slide along translationY over 300 ms.
						slideAnimator.setTarget(bg);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500,0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						bg.setBackground(new android.graphics.drawable.GradientDrawable() {public android.graphics.drawable.GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; }}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						l1.setBackground(new android.graphics.drawable.GradientDrawable() {public android.graphics.drawable.GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; }}.getIns((int)30, 0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
						scan.setCancelable(true);
						scan.show();
						// Each server button reads the entry at the position captured when this
						// cell was bound, so it must be tapped before a star removal shifts the
						// list.
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								scan.dismiss();
							}
						});
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								scan.dismiss();
							}
						});
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								scan.dismiss();
							}
						});
						// The trailing semicolons after these blocks are empty statements and
						// change nothing. The language rule is the one _language uses.
						if (data11.getString("language","").equals("ar") || data11.getString("language","").equals("")) {
							t1.setText("يرجى اختيار السيرفر أولاً");
							t2.setText("سيرفر 1");
							t3.setText("سيرفر 2");
							t4.setText("سيرفر 3");
						};
						if (data11.getString("language","").equals("en")) {
							t1.setText("Please select the server first.");
							t2.setText("Server 1");
							t3.setText("Server 2");
							t4.setText("Server 3");
						};
						if (data11.getString("language","").equals("kr")) {
							t1.setText("\u062a\u06a9\u0627\u06cc\u06d5 \u0633\u06d5\u0631\u06d5\u062a\u0627 \u0633\u06ce\u0631\u06a4\u06d5\u0631\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5.");
							t2.setText("سێرڤەر 1");
							t3.setText("سێرڤەر 2");
							t4.setText("سێرڤەر 3");
						};
						
					}
					else {
						// "en" saves all three stream strings in Sp before starting
						// VideoplayerActivity; each must be present in the entry, or toString
						// throws on the tap.
						if (m3.getString("log","").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							Sp.edit().putString("sd", _data.get((int)_position).get("sd").toString()).commit();
							Sp.edit().putString("hd", _data.get((int)_position).get("hd").toString()).commit();
							Sp.edit().putString("fhd", _data.get((int)_position).get("fhd").toString()).commit();
							startActivity(intent);
						};
						if (m3.getString("log","").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("url", _data.get((int)_position).get("sd").toString());
							startActivity(intent);
						};
						
					}
				}
			});
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0.0d, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1.0d, linear22);
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFFFFFFFF);
			}
			else {
				textview1.setTextColor(0xFF0F172A);
			}
			// Same star test as the other adapters: the stored favorite must equal hOp4 exactly
			// for star_0.
			if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
				imageview4.setImageResource(R.drawable.star_0);
			}
			else {
				imageview4.setImageResource(R.drawable.star_1);
			}
			imageview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The commit runs before the list changes, so the preference is gone even if
					// the redraw afterwards fails.
					favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
					_data.remove((int)(_position));
					// Gridview7Adapter.this names the same adapter that an unqualified
					// notifyDataSetChanged call would use.
					Gridview7Adapter.this.notifyDataSetChanged();
				}
			});
			
			return _v;
		}
	}

/**
 * Adapter for gridview6 over map6, the kept tr_f entries. The _data field is declared after the
 * constructor, which Java allows; field order in the source does not affect the assignment.
 */
public class Gridview6Adapter extends BaseAdapter {
public Gridview6Adapter(ArrayList<HashMap<String, Object>> _arr) {
_data = _arr;
}

ArrayList<HashMap<String, Object>> _data;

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

// Views get short names here: l1 is the tap target linear1, fav is the star imageview4, lr is the
// l1 container, and l3 is linear22.
final LinearLayout l4 = _view.findViewById(R.id.linear19);
final LinearLayout l1 = _view.findViewById(R.id.linear1);
final TextView tv = _view.findViewById(R.id.textview1);
final LinearLayout l2 = _view.findViewById(R.id.linear20);
final LinearLayout lm = _view.findViewById(R.id.linear21);
final LinearLayout l3 = _view.findViewById(R.id.linear22);
final ImageView im = _view.findViewById(R.id.imageview3);
final ImageView fav = _view.findViewById(R.id.imageview4);
final ImageView im2 = _view.findViewById(R.id.imageview2);
final LinearLayout lr = _view.findViewById(R.id.l1);

if (_data.get((int)_position).containsKey("hOp4")) {
Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(im2);
}
if (_data.get((int)_position).containsKey("lksd1")) {
tv.setText(_data.get((int)_position).get("lksd1").toString());
}
tv.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
l1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
// "ar" or no "log" value builds the server dialog; "en" and "en2" are handled in the else branch
// below.
if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
final AlertDialog dialog6 = new AlertDialog.Builder(FavoriActivity.this).create();
LayoutInflater inflater6 = getLayoutInflater();
View convertView6 = (View) inflater6.inflate(R.layout.dga, null);
dialog6.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
dialog6.setView(convertView6); // مربط كود التصميم بالبرجمة.

final TextView t1 = (TextView) convertView6.findViewById(R.id.t1);
final TextView t2 = (TextView) convertView6.findViewById(R.id.t2);
final TextView t3 = (TextView) convertView6.findViewById(R.id.t3);
final TextView t4 = (TextView) convertView6.findViewById(R.id.t4);

final LinearLayout sv3 = (LinearLayout) convertView6.findViewById(R.id.b3);
final LinearLayout sv2 = (LinearLayout) convertView6.findViewById(R.id.b2);
final LinearLayout sv1 = (LinearLayout) convertView6.findViewById(R.id.b1);
final LinearLayout ly2 = (LinearLayout) convertView6.findViewById(R.id.l1);
final LinearLayout bg4 = (LinearLayout) convertView6.findViewById(R.id.bg);

// scale multiplies a zero radius, so the buttons keep square corners at any density.
android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
gd.setColor(0xFFFFFFFF);
gd.setCornerRadius(0*(float)scale);
sv1.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(
new int[][]{
new int[]{}
}, new int[] {0xFF2DD4BF}), gd, null));
sv1.setClickable(true);
android.graphics.drawable.GradientDrawable gd2 = new android.graphics.drawable.GradientDrawable();
final float scale2 = getApplicationContext().getResources().getDisplayMetrics().density;
gd2.setColor(0xFFFFFFFF);
gd2.setCornerRadius(0*(float)scale2);
sv2.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(
new int[][]{
new int[]{}
}, new int[] {0xFF2DD4BF}), gd2, null));
sv2.setClickable(true);
android.graphics.drawable.GradientDrawable gd3 = new android.graphics.drawable.GradientDrawable();
final float scale3 = getApplicationContext().getResources().getDisplayMetrics().density;
gd3.setColor(0xFFFFFFFF);
gd3.setCornerRadius(0*(float)scale3);
sv3.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(
new int[][]{
new int[]{}
}, new int[] {0xFF2DD4BF}), gd3, null));
sv3.setClickable(true);
// The same shared slide as in the other dialogs; this tap's bg4 becomes the animator's target.
slideAnimator.setTarget(bg4);
slideAnimator.setPropertyName("translationY");
slideAnimator.setFloatValues(500, 0);
slideAnimator.setDuration(300);
slideAnimator.start();
bg4.setBackground(new android.graphics.drawable.GradientDrawable() {public android.graphics.drawable.GradientDrawable getIns(int a, int b) {setCornerRadius(a);setColor(b);return this;}}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
ly2.setBackground(new android.graphics.drawable.GradientDrawable() {public android.graphics.drawable.GradientDrawable getIns(int a, int b) {setCornerRadius(a);setColor(b);return this;}}.getIns((int)30, 0xFFFFFFFF));
t1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
t2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
t3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
t4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
dialog6.setCancelable(true);
dialog6.show();
// sv1, sv2 and sv3 pass the "sd", "hd" and "fhd" texts as "url" to PlayerActivity, then dismiss
// the dialog.
sv1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
intent.setClass(getApplicationContext(), PlayerActivity.class);
intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
intent.putExtra("url", _data.get((int)_position).get("sd").toString());
startActivity(intent);
dialog6.dismiss();
}
});
sv2.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
intent.setClass(getApplicationContext(), PlayerActivity.class);
intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
intent.putExtra("url", _data.get((int)_position).get("hd").toString());
startActivity(intent);
dialog6.dismiss();
}
});
sv3.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
intent.setClass(getApplicationContext(), PlayerActivity.class);
intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
startActivity(intent);
dialog6.dismiss();
}
});
// The texts for "ar" or no language are written as Unicode escapes here; the branch rule is the
// one _language uses.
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
// Same "en" and "en2" handling as the other grids. A "log" value matching neither starts nothing.
if (m3.getString("log", "").equals("en")) {
intent.setClass(getApplicationContext(), VideoplayerActivity.class);
intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
intent.putExtra("player", _data.get((int)_position).get("sd").toString());
Sp.edit().putString("sd", _data.get((int)_position).get("sd").toString()).commit();
Sp.edit().putString("hd", _data.get((int)_position).get("hd").toString()).commit();
Sp.edit().putString("fhd", _data.get((int)_position).get("fhd").toString()).commit();
startActivity(intent);
}
if (m3.getString("log", "").equals("en2")) {
intent.setClass(getApplicationContext(), PlayActivity.class);
intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
intent.putExtra("url", _data.get((int)_position).get("sd").toString());
startActivity(intent);
}
}

}
});
// The int casts are applied to the sizes before the calls; the stroke values 0 and 1 widen to
// double when _shape receives them.
_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (int)(0), lr);
_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", (int)(1), l3);
_UI_GradientLR(l1, "#1D719599", "#1D719599", 25d, 25d, 25d, 25d, 5d, "#8D4F5E73", 0d, "#7DC4C4C4");
if (mode.getString("night", "").equals("true")) {
tv.setTextColor(0xFFFFFFFF);
}
else {
tv.setTextColor(0xFF0F172A);
}
// star_0 when the stored favorite still equals hOp4; a recycled cell gets its icon set again here
// in both cases.
if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
fav.setImageResource(R.drawable.star_0);
}
else {
fav.setImageResource(R.drawable.star_1);
}
fav.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
// The key removal is committed before the entry leaves the shared map6 list and the grid redraws.
favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
_data.remove((int)(_position));
notifyDataSetChanged();
}
});

return _view;
}
}

/**
 * Adapter whose cells skip the server choice: a tap starts Arb1Activity with the entry's "lksd1"
 * and "id". It builds the same cell as the other adapters and then hides the l1 container.
 */
public class Gridview5Adapter extends BaseAdapter {
public Gridview5Adapter(ArrayList<HashMap<String, Object>> _arr) {
_data = _arr;
}

ArrayList<HashMap<String, Object>> _data;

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
LayoutInflater _layoutInflater = getLayoutInflater();
View _view = _v;
if (_view == null) {
_view = _layoutInflater.inflate(R.layout.home, null);
}

final LinearLayout l4 = _view.findViewById(R.id.linear19);
final LinearLayout l1 = _view.findViewById(R.id.linear1);
final TextView tv = _view.findViewById(R.id.textview1);
final LinearLayout l2 = _view.findViewById(R.id.linear20);
final LinearLayout lm = _view.findViewById(R.id.linear21);
final LinearLayout l3 = _view.findViewById(R.id.linear22);
final ImageView im = _view.findViewById(R.id.imageview3);
final ImageView fav = _view.findViewById(R.id.imageview4);
final ImageView im2 = _view.findViewById(R.id.imageview2);
final LinearLayout lr = _view.findViewById(R.id.l1);

if (_data.get((int)_position).containsKey("hOp4")) {
Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(im2);
}
if (_data.get((int)_position).containsKey("lksd1")) {
tv.setText(_data.get((int)_position).get("lksd1").toString());
}
tv.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
l1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
// Every item must carry "id", or toString throws on tap; a missing "lksd1" is sent as "".
intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
intent.putExtra("id", _data.get((int)_position).get("id").toString());
// setClass comes after the extras here. The order does not matter, since nothing is sent until
// startActivity is called.
intent.setClass(getApplicationContext(), Arb1Activity.class);
startActivity(intent);
}
});
_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (int)(0), lr);
_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", (int)(1), l3);
_UI_GradientLR(l1, "#1D719599", "#1D719599", 25d, 25d, 25d, 25d, 5d, "#8D4F5E73", 0d, "#7DC4C4C4");
if (mode.getString("night", "").equals("true")) {
tv.setTextColor(0xFFFFFFFF);
}
else {
tv.setTextColor(0xFF0F172A);
}
// Same star test as the other adapters; every entry needs both "key" and "hOp4" for this line to
// run.
if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
fav.setImageResource(R.drawable.star_0);
}
else {
fav.setImageResource(R.drawable.star_1);
}
fav.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
// The star tap here removes the favorite and the list entry just as the other adapters do.
favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
_data.remove((int)(_position));
notifyDataSetChanged();
}
});
// lr, the cell's l1 container, is hidden after _shape has styled it, so in this grid it takes no
// space at all.
lr.setVisibility(View.GONE);

return _view;
}
}
	
	// Fills each favorite item, opens the player on click and removes the item from favorites on star click.
	public class Gridview4Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			
			// The local names differ from the other adapters, but the ids are the same.
			// favoriteButtonLayout is linear1, the cell's tap target, and likeStatusIcon is
			// imageview4, the star.
			final LinearLayout backgroundLayout = _view.findViewById(R.id.linear19);
			final LinearLayout favoriteButtonLayout = _view.findViewById(R.id.linear1);
			final TextView titleText = _view.findViewById(R.id.textview1);
			final LinearLayout innerMainLayout = _view.findViewById(R.id.linear20);
			final LinearLayout textBackgroundLayout = _view.findViewById(R.id.linear21);
			final LinearLayout likeButtonLayout = _view.findViewById(R.id.linear22);
			final ImageView likeIcon = _view.findViewById(R.id.imageview3);
			final ImageView likeStatusIcon = _view.findViewById(R.id.imageview4);
			final ImageView avatarImage = _view.findViewById(R.id.imageview2);
			final LinearLayout mainBackgroundLayout = _view.findViewById(R.id.l1);
			
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(avatarImage);
			}
			
			if (_data.get((int)_position).containsKey("lksd1")) {
				titleText.setText(_data.get((int)_position).get("lksd1").toString());
			}
			
			titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			
			favoriteButtonLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// With an Arabic or unset "log" preference, ask for a server before playing
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						// A new dialog is built on every tap; the old one, if still open, stays
						// open on its own.
						final AlertDialog dialog = new AlertDialog.Builder(FavoriActivity.this).create();
						LayoutInflater dialogInflater = getLayoutInflater();
						View dialogView = dialogInflater.inflate(R.layout.dga, null);
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.setView(dialogView);
						
						final TextView titleTextView = dialogView.findViewById(R.id.t1);
						final TextView server1TextView = dialogView.findViewById(R.id.t2);
						final TextView server2TextView = dialogView.findViewById(R.id.t3);
						final TextView server3TextView = dialogView.findViewById(R.id.t4);
						final LinearLayout server3Button = dialogView.findViewById(R.id.b3);
						final LinearLayout server2Button = dialogView.findViewById(R.id.b2);
						final LinearLayout server1Button = dialogView.findViewById(R.id.b1);
						final LinearLayout contentLayout = dialogView.findViewById(R.id.l1);
						final LinearLayout outerBackgroundLayout = dialogView.findViewById(R.id.bg);
						
						GradientDrawable server1Drawable = new GradientDrawable();
						float density1 = getApplicationContext().getResources().getDisplayMetrics().density;
						server1Drawable.setColor(0xFFFFFFFF);
						server1Drawable.setCornerRadius(0);
						server1Button.setBackground(new RippleDrawable(new ColorStateList(new int[][] {new int[] {}}, new int[] {0xFF2DD4BF}), server1Drawable, null));
						server1Button.setClickable(true);
						GradientDrawable server2Drawable = new GradientDrawable();
						float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
						server2Drawable.setColor(0xFFFFFFFF);
						server2Drawable.setCornerRadius(0);
						server2Button.setBackground(new RippleDrawable(new ColorStateList(new int[][] {new int[] {}}, new int[] {0xFF2DD4BF}), server2Drawable, null));
						server2Button.setClickable(true);
						GradientDrawable server3Drawable = new GradientDrawable();
						float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
						server3Drawable.setColor(0xFFFFFFFF);
						server3Drawable.setCornerRadius(0);
						server3Button.setBackground(new RippleDrawable(new ColorStateList(new int[][] {new int[] {}}, new int[] {0xFF2DD4BF}), server3Drawable, null));
						server3Button.setClickable(true);
						
						// The shared animator slides outerBackgroundLayout from 500 px below up to
						// 0 over 300 ms.
						slideAnimator.setTarget(outerBackgroundLayout);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500, 0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						outerBackgroundLayout.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int _rad, int _clr) {
									this.setCornerRadius(_rad);
									this.setColor(_clr);
									return this; } }.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						contentLayout.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int _rad, int _clr) {
								this.setCornerRadius(_rad);
								this.setColor(_clr);
								return this;
							}
						}.getIns((int)30, 0xFFFFFFFF));
						titleTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						server1TextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						server2TextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						server3TextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						dialog.setCancelable(true);
						dialog.show();
						
						// The three server buttons start PlayerActivity with the "sd", "hd" and
						// "fhd" texts as "url", then dismiss the dialog.
						server1Button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						server2Button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						server3Button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						// The language rule is the one _language uses; a value other than "ar",
						// "en", "kr" or none keeps the layout's dialog texts.
						if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
							titleTextView.setText("يرجى اختيار السيرفر أولاً");
							server1TextView.setText("سيرفر 1");
							server2TextView.setText("سيرفر 2");
							server3TextView.setText("سيرفر 3");
						}
						if (data11.getString("language", "").equals("en")) {
							titleTextView.setText("Please select the server first.");
							server1TextView.setText("Server 1");
							server2TextView.setText("Server 2");
							server3TextView.setText("Server 3");
						}
						if (data11.getString("language", "").equals("kr")) {
							titleTextView.setText("\u062a\u06a9\u0627\u06cc\u06d5 \u0633\u06d5\u0631\u06d5\u062a\u0627 \u0633\u06ce\u0631\u06a4\u06d5\u0631\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5.");
							server1TextView.setText("سێرڤەر 1");
							server2TextView.setText("سێرڤەر 2");
							server3TextView.setText("سێرڤەر 3");
						}
					} else {
						// "en" starts VideoplayerActivity and saves the three stream strings in
						// Sp; "en2" starts PlayActivity with only the sd text.
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							Sp.edit().putString("sd", _data.get((int)_position).get("sd").toString()).commit();
							Sp.edit().putString("hd", _data.get((int)_position).get("hd").toString()).commit();
							Sp.edit().putString("fhd", _data.get((int)_position).get("fhd").toString()).commit();
							startActivity(intent);
						}
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("url", _data.get((int)_position).get("sd").toString());
							startActivity(intent);
						}
					}
				}
			});
			
			// The stroke width 0 is passed as a double; _shape casts it back to int.
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (double)(0), mainBackgroundLayout);
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", 1, likeButtonLayout);
			_UI_GradientLR(favoriteButtonLayout, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			if (mode.getString("night", "").equals("true")) {
				titleText.setTextColor(0xFFFFFFFF);
			}
			else {
				titleText.setTextColor(0xFF0F172A);
			}
			// star_0 when the stored favorite equals this entry's hOp4, star_1 otherwise.
			if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
				likeStatusIcon.setImageResource(R.drawable.star_0);
			}
			else {
				likeStatusIcon.setImageResource(R.drawable.star_1);
			}
			likeStatusIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The committed removal drops the key from the shared "favorite" file, then
					// the entry leaves map4 and the grid redraws.
					favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
					_data.remove((int)(_position));
					notifyDataSetChanged();
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Adapter for gridview3 over map3, the kept ensp entries. It behaves like the others, but both
	 * of its preference tests are written the other way round: the player paths come first and the
	 * dialog sits in the else branch.
	 */
	public class Gridview3Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			View _v2 = _v;
			if (_v2 == null) {
				_v2 = _inflater.inflate(R.layout.home, null);
			}
			
			final LinearLayout linear19 = (LinearLayout) _v2.findViewById(R.id.linear19);
			final LinearLayout linear1 = (LinearLayout) _v2.findViewById(R.id.linear1);
			final TextView textview1 = (TextView) _v2.findViewById(R.id.textview1);
			final LinearLayout linear20 = (LinearLayout) _v2.findViewById(R.id.linear20);
			final LinearLayout linear21 = (LinearLayout) _v2.findViewById(R.id.linear21);
			final LinearLayout linear22 = (LinearLayout) _v2.findViewById(R.id.linear22);
			final ImageView imageview3 = (ImageView) _v2.findViewById(R.id.imageview3);
			final ImageView imageview4 = (ImageView) _v2.findViewById(R.id.imageview4);
			final ImageView imageview2 = (ImageView) _v2.findViewById(R.id.imageview2);
			final LinearLayout l1 = (LinearLayout) _v2.findViewById(R.id.l1);
			
			// _position is already an int, so no cast is needed before get.
			if (_data.get(_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext())
				.load(Uri.parse(_data.get(_position).get("hOp4").toString()))
				.into(imageview2);
			}
			if (_data.get(_position).containsKey("lksd1")) {
				textview1.setText(_data.get(_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The negated test lets every "log" value other than "ar" and empty in here;
					// "en" and "en2" start a player, and anything else does nothing. "ar" or empty
					// falls to the dialog in the else branch.
					if (!m3.getString("log", "").equals("ar") && !m3.getString("log", "").equals("")) {
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd2", _data.get(_position).get("lksd2").toString());
							intent.putExtra("player", _data.get(_position).get("sd").toString());
							Sp.edit().putString("sd", _data.get(_position).get("sd").toString()).commit();
							Sp.edit().putString("hd", _data.get(_position).get("hd").toString()).commit();
							Sp.edit().putString("fhd", _data.get(_position).get("fhd").toString()).commit();
							startActivity(intent);
						}
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd2", _data.get(_position).get("lksd2").toString());
							intent.putExtra("url", _data.get(_position).get("sd").toString());
							startActivity(intent);
						}
					} else {
						// Server selection dialog
						final AlertDialog dialog = new AlertDialog.Builder(FavoriActivity.this).create();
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
						final LinearLayout dialogL1 = (LinearLayout) inflate.findViewById(R.id.l1);
						final LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.bg);
						
						// Three separate GradientDrawable and ColorStateList objects are made, one
						// per button, so each button's ripple has its own state.
						GradientDrawable SketchUi = new GradientDrawable();
						float density = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						
						SketchUi.setColor(0xFFFFFFFF);
						SketchUi.setCornerRadius(0);
						int[][] states = new int[][]{new int[]{}};
						int[] colors = new int[]{0xFF2DD4BF};
						ColorStateList rippleClr = new ColorStateList(states, colors);
						b1.setBackground(new RippleDrawable(rippleClr, SketchUi, null));
						
						b1.setClickable(true);
						
						GradientDrawable SketchUi1 = new GradientDrawable();
						float density1 = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						
						SketchUi1.setColor(0xFFFFFFFF);
						SketchUi1.setCornerRadius(0);
						int[][] states1 = new int[][]{new int[]{}};
						int[] colors1 = new int[]{0xFF2DD4BF};
						ColorStateList rippleClr1 = new ColorStateList(states1, colors1);
						b2.setBackground(new RippleDrawable(rippleClr1, SketchUi1, null));
						
						b2.setClickable(true);
						
						GradientDrawable SketchUi2 = new GradientDrawable();
						float density2 = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						
						SketchUi2.setColor(0xFFFFFFFF);
						SketchUi2.setCornerRadius(0);
						int[][] states2 = new int[][]{new int[]{}};
						int[] colors2 = new int[]{0xFF2DD4BF};
						ColorStateList rippleClr2 = new ColorStateList(states2, colors2);
						b3.setBackground(new RippleDrawable(rippleClr2, SketchUi2, null));
						
						b3.setClickable(true);
						
						// The float literals 500f and 0f give the same slide as the 500 and 0 used
						// elsewhere.
						slideAnimator.setTarget(bg);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500f, 0f);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						bg.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						dialogL1.setBackground(new GradientDrawable() {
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
						
						dialog.setCancelable(true);
						dialog.show();
						
						// b1 to b3 start PlayerActivity with the "sd", "hd" and "fhd" texts as
						// "url", then dismiss the dialog.
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get(_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get(_position).get("sd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get(_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get(_position).get("hd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get(_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get(_position).get("fhd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						// Inverted language test: "en" and "kr" set their texts inside, and any
						// other value that is not "ar" or empty sets none. "ar" and empty reach
						// the else branch, which sets the escaped texts.
						if (!data11.getString("language", "").equals("ar") && !data11.getString("language", "").equals("")) {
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
						} else {
							t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
							t2.setText("\u0633\u064a\u0631\u0641\u0631 1");
							t3.setText("\u0633\u064a\u0631\u0641\u0631 2");
							t4.setText("\u0633\u064a\u0631\u0641\u0631 3");
						}
					}
				}
			});
			
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFFFFFFFF);
			} else {
				textview1.setTextColor(0xFF0F172A);
			}
			// Filled star when the stored favourite matches this item's image
			if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(_data.get(_position).get("hOp4").toString())) {
				imageview4.setImageResource(R.drawable.star_0);
			} else {
				imageview4.setImageResource(R.drawable.star_1);
			}
			imageview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The commit runs first; then the entry at this position leaves map3, and the
					// grid redraws so the later cells get their new positions.
					favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
					_data.remove(_position);
					notifyDataSetChanged();
				}
			});
			
			return _v2;
		}
	}

	/**
	 * Adapter for gridview2 over map2, the kept ssc entries, with the same cell, tap routing and
	 * star removal as the other grids.
	 */
	public class Gridview2Adapter extends BaseAdapter  {
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
			
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get((int)_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return (long)_index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v2 = _v;
			if (_v2 == null) {
				_v2 = _inflater.inflate(R.layout.home, null);
			}
			
			// The ids are the same as in the other adapters: l6 is linear1, the tap target, l9 is
			// linear22, and l10 is the l1 container.
			final LinearLayout root = (LinearLayout) _v2.findViewById(R.id.linear19);
			final LinearLayout l6 = (LinearLayout) _v2.findViewById(R.id.linear1);
			final TextView textview1 = (TextView) _v2.findViewById(R.id.textview1);
			final LinearLayout l7 = (LinearLayout) _v2.findViewById(R.id.linear20);
			final LinearLayout l8 = (LinearLayout) _v2.findViewById(R.id.linear21);
			final LinearLayout l9 = (LinearLayout) _v2.findViewById(R.id.linear22);
			final ImageView imageview3 = (ImageView) _v2.findViewById(R.id.imageview3);
			final ImageView imageview4 = (ImageView) _v2.findViewById(R.id.imageview4);
			final ImageView imageview2 = (ImageView) _v2.findViewById(R.id.imageview2);
			final LinearLayout l10 = (LinearLayout) _v2.findViewById(R.id.l1);
			
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			l6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						// dg11 is not declared final, but it is never reassigned, so the button
						// handlers below can still capture it as effectively final.
						AlertDialog   dg11 = new AlertDialog.Builder(FavoriActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.dga, null);
						dg11.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dg11.setView(inflate);
						
						final TextView t1 = (TextView) inflate.findViewById(R.id.t1);
						final TextView t2 = (TextView) inflate.findViewById(R.id.t2);
						final TextView t3 = (TextView) inflate.findViewById(R.id.t3);
						final TextView t4 = (TextView) inflate.findViewById(R.id.t4);
						final LinearLayout b3 = (LinearLayout) inflate.findViewById(R.id.b3);
						final LinearLayout b2 = (LinearLayout) inflate.findViewById(R.id.b2);
						final LinearLayout b1 = (LinearLayout) inflate.findViewById(R.id.b1);
						final LinearLayout l = (LinearLayout) inflate.findViewById(R.id.l1);
						final LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.bg);
						GradientDrawable _gradientDrawable = new GradientDrawable();
						float density = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						_gradientDrawable.setColor(0xFFFFFFFF);
						_gradientDrawable.setCornerRadius(0 * density);
						int[][] states = new int [][]{ new int[]{}};
						int[] colors = new int[]{0xFF2DD4BF};
						android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(states, colors);
						// Each button gets its own GradientDrawable and RippleDrawable; sharing
						// one drawable among three views would tie their states together.
						android.graphics.drawable.Drawable rippleDrawable;
						rippleDrawable = new android.graphics.drawable.RippleDrawable(rippleColor, _gradientDrawable, null);
						b1.setBackground(rippleDrawable);
						b1.setClickable(true);
						GradientDrawable _gradientDrawable2 = new GradientDrawable();
						float density2 = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						_gradientDrawable2.setColor(0xFFFFFFFF);
						_gradientDrawable2.setCornerRadius(0 * density2);
						int[][] states2 = new int [][]{ new int[]{}};
						int[] colors2 = new int[]{0xFF2DD4BF};
						android.content.res.ColorStateList rippleColor2 = new android.content.res.ColorStateList(states2, colors2);
						android.graphics.drawable.Drawable rippleDrawable2;
						rippleDrawable2 = new android.graphics.drawable.RippleDrawable(rippleColor2, _gradientDrawable2, null);
						b2.setBackground(rippleDrawable2);
						b2.setClickable(true);
						GradientDrawable _gradientDrawable3 = new GradientDrawable();
						float density3 = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						_gradientDrawable3.setColor(0xFFFFFFFF);
						_gradientDrawable3.setCornerRadius(0 * density3);
						int[][] states3 = new int [][]{ new int[]{}};
						int[] colors3 = new int[]{0xFF2DD4BF};
						android.content.res.ColorStateList rippleColor3 = new android.content.res.ColorStateList(states3, colors3);
						android.graphics.drawable.Drawable rippleDrawable3;
						rippleDrawable3 = new android.graphics.drawable.RippleDrawable(rippleColor3, _gradientDrawable3, null);
						b3.setBackground(rippleDrawable3);
						b3.setClickable(true);
						// The same slide as in every dialog, on the shared animator, now targeting
						// this dialog's bg.
						slideAnimator.setTarget(bg);
						
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500f, 0f);
						slideAnimator.setDuration(300);
						 slideAnimator.start();
						bg.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						l.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						dg11.setCancelable(true);
						dg11.show();
						// The buttons pass "sd", "hd" and "fhd" as "url" to PlayerActivity and
						// then dismiss dg11.
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								dg11.dismiss();
							}
						});
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								dg11.dismiss();
							}
						});
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								dg11.dismiss();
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
						// "en" saves the stream strings in Sp with commit before starting
						// VideoplayerActivity; "en2" only starts PlayActivity.
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							Sp.edit().putString("sd", _data.get((int)_position).get("sd").toString()).commit();
							Sp.edit().putString("hd", _data.get((int)_position).get("hd").toString()).commit();
							Sp.edit().putString("fhd", _data.get((int)_position).get("fhd").toString()).commit();
							startActivity(intent);
						}
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("url", _data.get((int)_position).get("sd").toString());
							startActivity(intent);
						}
					}
				}
			});
			// The explicit double casts only make visible the widening that Java would apply
			// anyway, since _shape takes doubles for all sizes.
			_shape((double)SketchwareUtil.getDip(getApplicationContext(), (int)(15)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(15)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(15)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (double)0, l10);
			_shape((double)SketchwareUtil.getDip(getApplicationContext(), (int)(100)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(100)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(100)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", (double)1, l9);
			_UI_GradientLR(l6, "#1D719599", "#1D719599", (double)25, (double)25, (double)25, (double)25, (double)5, "#8D4F5E73", (double)0, "#7DC4C4C4");
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFFFFFFFF);
			}
			else {
				textview1.setTextColor(0xFF0F172A);
			}
			// star_0 when the stored favorite equals hOp4, star_1 otherwise.
			if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
				imageview4.setImageResource(R.drawable.star_0);
			}
			else {
				imageview4.setImageResource(R.drawable.star_1);
			}
			imageview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Removes the key from the favorite file, removes the entry from map2, and
					// redraws so positions stay in step with the list.
					favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
					_data.remove((int)(_position));
					notifyDataSetChanged();
				}
			});
			
			return _v2;
		}
	}
	
	
	
	/**
	 * Adapter for gridview1 over map1, the kept bei_20 entries; gridview1 is the grid visible when
	 * the screen opens. Cell building, tap routing and star removal match the other adapters.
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
			// imageview4 is the star; here it is named favorite_image.
			final ImageView favorite_image = (ImageView) _view.findViewById(R.id.imageview4);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final LinearLayout l1 = (LinearLayout) _view.findViewById(R.id.l1);
			
			if (_data.get((int)_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(imageview2);
			}
			if (_data.get((int)_position).containsKey("lksd1")) {
				textview1.setText(_data.get((int)_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// "ar" or no "log" value opens the server dialog; other values go to the else
					// branch below.
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
						final AlertDialog dga = new AlertDialog.Builder(FavoriActivity.this).create();
						LayoutInflater inflater = getLayoutInflater();
						View convertView = (View) inflater.inflate(R.layout.dga, null);
						dga.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dga.setView(convertView);
						final TextView t1 = (TextView) convertView.findViewById(R.id.t1);
						final TextView t2 = (TextView) convertView.findViewById(R.id.t2);
						final TextView t3 = (TextView) convertView.findViewById(R.id.t3);
						final TextView t4 = (TextView) convertView.findViewById(R.id.t4);
						final LinearLayout b3 = (LinearLayout) convertView.findViewById(R.id.b3);
						final LinearLayout b2 = (LinearLayout) convertView.findViewById(R.id.b2);
						final LinearLayout b1 = (LinearLayout) convertView.findViewById(R.id.b1);
						final LinearLayout l11 = (LinearLayout) convertView.findViewById(R.id.l1);
						final LinearLayout bg = (LinearLayout) convertView.findViewById(R.id.bg);
						final GradientDrawable ripGD = new GradientDrawable();
						float density = getApplicationContext().getResources().getDisplayMetrics().density;
						ripGD.setColor(0xffffffff);
						ripGD.setCornerRadius(0);
						// One empty state set, so the ripple color applies to every state, not
						// only while pressed.
						int[][] states = new int[][] { 
						new int[] {}, //Default
						};
						int[] colors = new int[] { 
						0xff2dd4bf, //Pressed
						}; 
						ColorStateList myList = new ColorStateList(states, colors);
						b1.setBackground(new RippleDrawable(myList, ripGD, null));
						b1.setClickable(true);
						final GradientDrawable ripGD1 = new GradientDrawable();
						float density1 = getApplicationContext().getResources().getDisplayMetrics().density;
						ripGD1.setColor(0xffffffff);
						ripGD1.setCornerRadius(0);
						int[][] states1 = new int[][] { 
						new int[] {}, //Default
						};
						int[] colors1 = new int[] { 
						0xff2dd4bf, //Pressed
						}; 
						ColorStateList myList1 = new ColorStateList(states1, colors1);
						b2.setBackground(new RippleDrawable(myList1, ripGD1, null));
						b2.setClickable(true);
						final GradientDrawable ripGD2 = new GradientDrawable();
						float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
						ripGD2.setColor(0xffffffff);
						ripGD2.setCornerRadius(0);
						int[][] states2 = new int[][] { 
						new int[] {}, //Default
						};
						int[] colors2 = new int[] { 
						0xff2dd4bf, //Pressed
						}; 
						ColorStateList myList2 = new ColorStateList(states2, colors2);
						b3.setBackground(new RippleDrawable(myList2, ripGD2, null));
						b3.setClickable(true);
						// The shared animator slides this dialog's bg up from 500 px below to 0
						// over 300 ms.
						slideAnimator.setTarget(bg);
						slideAnimator.setPropertyName("translationY");
						slideAnimator.setFloatValues(500, 0);
						slideAnimator.setDuration(300);
						slideAnimator.start();
						bg.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(30,getResources().getColor(R.color.ui_controls_background)));
						l11.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(30,0xffffffff));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						dga.setCancelable(true);
						dga.show();
						// b1 to b3 start PlayerActivity with the "sd", "hd" and "fhd" texts as
						// "url", each falling back to "" for "lksd1".
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								dga.dismiss();
							}
						});
						b2.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View v){
									intent.setClass(getApplicationContext(), PlayerActivity.class);
									intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
									intent.putExtra("url", _data.get((int)_position).get("hd").toString());
									startActivity(intent);
									dga.dismiss();
								}});
						b3.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View v){
									intent.setClass(getApplicationContext(), PlayerActivity.class);
									intent.putExtra("lksd1", Objects.toString(_data.get((int)_position).get("lksd1"), ""));
									intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
									startActivity(intent);
									dga.dismiss();
								}});
						// The language rule is the one _language uses; each test stands alone, so
						// at most one set of texts is written.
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
						// "en" saves the three stream strings in Sp before starting
						// VideoplayerActivity; "en2" starts PlayActivity with the sd text as
						// "url".
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							Sp.edit().putString("sd", _data.get((int)_position).get("sd").toString()).commit();
							Sp.edit().putString("hd", _data.get((int)_position).get("hd").toString()).commit();
							Sp.edit().putString("fhd", _data.get((int)_position).get("fhd").toString()).commit();
							startActivity(intent);
						}
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("url", _data.get((int)_position).get("sd").toString());
							startActivity(intent);
						}
					}
				}
			});
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xffffffff);
			} else {
				textview1.setTextColor(0xff0f172a);
			}
			// star_0 when the stored favorite still equals this entry's hOp4, star_1 otherwise.
			if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
				favorite_image.setImageResource(R.drawable.star_0);
			} else {
				favorite_image.setImageResource(R.drawable.star_1);
			}
			favorite_image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The committed key removal comes first; then the entry leaves map1, and the
					// grid redraws so the remaining cells bind to their new positions.
					favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
					_data.remove((int)(_position));
					notifyDataSetChanged();
				}
			});
			
			return _view;
		}
	}
}
