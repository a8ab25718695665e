package com.belleren.smart;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.GenericTypeIndicator;
import java.util.HashMap;

/**
 * Screen with eight grids, of which one is visible at a time. Clicking j2 through j9 picks the
 * grid and restyles the clicked view. The class also attaches child listeners to seven Realtime
 * Database references.
 */
public class FavoriActivity extends AppCompatActivity {
	
	
	private LinearLayout livin2;
	private LinearLayout bgtopppp;
	private LinearLayout g2;
	private LinearLayout linear1445;
	private LinearLayout g1;
	private LinearLayout noscrol;
	private ImageView imageview1;
	private TextView textview4;
	private LinearLayout linear1594;
	private HorizontalScrollView hscroll2;
	private GridView gridview1;
	private GridView gridview2;
	private GridView gridview3;
	private GridView gridview4;
	private GridView gridview5;
	private GridView gridview7;
	private GridView gridview6;
	private GridView gridview8;
	private LinearLayout j2;
	private LinearLayout j3;
	private LinearLayout j4;
	private LinearLayout j5;
	private TextView o2;
	private TextView o3;
	private TextView o4;
	private TextView o5;
	private LinearLayout linear1595;
	private LinearLayout j6;
	private LinearLayout j7;
	private LinearLayout j8;
	private LinearLayout j9;
	private TextView o6;
	private TextView o7;
	private TextView o8;
	private TextView o9;
	private LinearLayout linear1448;
	private LinearLayout linear1131;
	private TextView erro;
	private LinearLayout linear1134;
	private TextView plees;
	private LinearLayout linear1132;
	private double e = 0.0;
	
	private SharedPreferences favorite;
	private SharedPreferences mode;
	private SharedPreferences data11;
	private SharedPreferences m3;
	private SharedPreferences Sp;
	private SharedPreferences colorr;
	
	/**
	 * These references are created when the activity object is constructed, before initialize
	 * runs. Each names a top-level node by the string given. No data arrives until a listener is
	 * attached in initialize.
	 */
	private DatabaseReference bei_20 = _firebase.getReference("bei_20");
	private DatabaseReference arsp_1 = _firebase.getReference("arsp_1");
	private DatabaseReference k_ds = _firebase.getReference("k_ds");
	private DatabaseReference n_ew = _firebase.getReference("n_ew");
	private DatabaseReference ensp = _firebase.getReference("ensp");
	private DatabaseReference tr_f = _firebase.getReference("tr_f");
	private DatabaseReference ssc = _firebase.getReference("ssc");
	
	/**
	 * A listener stays attached until it is passed to removeEventListener on the same reference.
	 * That is why each one is kept in a field instead of only being created inline.
	 */
	private ChildEventListener _bei_20_child_listener;
	private ChildEventListener _arsp_1_child_listener;
	private ChildEventListener _k_ds_child_listener;
	private ChildEventListener _n_ew_child_listener;
	private ChildEventListener _ensp_child_listener;
	private ChildEventListener _tr_f_child_listener;
	private ChildEventListener _ssc_child_listener;
	
	/**
	 * Must run after the content view is set. Before that, findViewById returns null and the first
	 * setOnClickListener call below throws a NullPointerException. Each run attaches every
	 * database listener again. The listener fields keep only the newest instance, so earlier
	 * instances can no longer be removed through them.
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
		// MODE_PRIVATE keeps these preference files readable only by this app. The same name
		// returns the same instance within the process. So a "color" value written elsewhere under
		// "colorr" is seen here on the next click.
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		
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
				
				// Colour rule for the clicked view. No saved value (the default is "") and "1"
				// both use 0xFFFF6F00, through the else branch. Values "2" to "5" each pick one
				// fixed colour. Any other string, for example "6", matches no branch, so j2 keeps
				// the background it already had. That can be the unselected style from an earlier
				// click, because j2 is not in its own reset list above.
				if(!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
					if(colorr.getString("color", "").equals("2")) {
						// The anonymous GradientDrawable subclass exists so that getIns can return
						// this, which lets radius and colour be set inside one expression. Every
						// click builds a new drawable, so no two views share one. The radius is 90
						// pixels. GradientDrawable caps a corner radius at half the shorter side,
						// so any view under 180 px tall gets fully rounded ends.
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
				
				// Exactly one grid is VISIBLE after each click and the other seven are GONE. GONE
				// frees the layout space, which INVISIBLE would not. j2 maps to gridview1.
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
		
		// j3 shows gridview2. Each of the eight handlers lists the seven other views by name. A
		// change to the shared unselected style, or a new view, has to be made in all eight
		// handlers.
		j3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// j3 itself is left out, so the reset never overwrites the colour applied just
				// below.
				_UI_GradientLR(j2, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
				
				// Same colour rule as for j2. An unrecognised saved value leaves j3's current
				// background in place.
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
				
				// Only gridview2 stays visible here.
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
		
		// j4 shows gridview3. The reset calls are in a different order from the other handlers.
		// Order has no effect, because each call restyles a single view.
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
				
				// Same colour rule. An empty value and "1" fall through to the 0xFFFF6F00 branch.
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
				// Only gridview3 stays visible here.
				gridview3.setVisibility(View.VISIBLE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// j5 shows gridview4.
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
				
				// Same colour rule as for j2.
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
				// Only gridview4 stays visible here.
				gridview4.setVisibility(View.VISIBLE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// j6 shows gridview5.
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
				
				// Same colour rule as for j2.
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
				// Only gridview5 stays visible here.
				gridview5.setVisibility(View.VISIBLE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// j7 shows gridview6. gridview6 is declared and looked up after gridview7, but the click
		// mapping still follows the numbers: j7 to gridview6, j8 to gridview7.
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
				
				// Same colour rule as for j2.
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
				// Only gridview6 stays visible here.
				gridview6.setVisibility(View.VISIBLE);
				gridview7.setVisibility(View.GONE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// j8 shows gridview7.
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
				
				// Same colour rule as for j2.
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
				// Only gridview7 stays visible here.
				gridview7.setVisibility(View.VISIBLE);
				gridview8.setVisibility(View.GONE);
			}
		});
		
		// j9 shows gridview8, the last grid.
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
				
				// Same colour rule as for j2.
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
				// Only gridview8 stays visible here.
				gridview8.setVisibility(View.VISIBLE);
			}
		});
		
		// Once attached, onChildAdded fires once for every child already under bei_20, then once
		// for each later addition. The Android client delivers these callbacks on the main thread.
		_bei_20_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// The anonymous subclass keeps the full generic type, which erasure would
				// otherwise drop. getValue throws a DatabaseException if the child is a plain
				// string or number rather than a map.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				// _param2 in these callbacks is the key of the preceding sibling. It is null for
				// the first child.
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
				// In onChildRemoved the snapshot holds the child's data as it was just before
				// removal, so the key and value are still readable.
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
		// Listening starts from this call and continues until removeEventListener is called with
		// this same instance.
		bei_20.addChildEventListener(_bei_20_child_listener);
		
		// Same shape as the bei_20 listener, attached to arsp_1. The first events replay every
		// existing child.
		_arsp_1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				// Throws a DatabaseException if an arsp_1 child is not a map.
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
		// Starts listening on arsp_1.
		arsp_1.addChildEventListener(_arsp_1_child_listener);
		
		// Same shape, attached to k_ds.
		_k_ds_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				// Throws a DatabaseException if a k_ds child is not a map.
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
		// Starts listening on k_ds.
		k_ds.addChildEventListener(_k_ds_child_listener);
		
		// Same shape, attached to n_ew.
		_n_ew_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				// Throws a DatabaseException if an n_ew child is not a map.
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
		// Starts listening on n_ew.
		n_ew.addChildEventListener(_n_ew_child_listener);
		
		// Same shape, attached to ensp.
		_ensp_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				// Throws a DatabaseException if an ensp child is not a map.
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
		// Starts listening on ensp.
		ensp.addChildEventListener(_ensp_child_listener);
		
		// Same shape, attached to tr_f.
		_tr_f_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				// Throws a DatabaseException if a tr_f child is not a map.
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
		// Starts listening on tr_f.
		tr_f.addChildEventListener(_tr_f_child_listener);
		
		// Same shape, attached to ssc, the last of the seven references.
		_ssc_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				// Throws a DatabaseException if an ssc child is not a map.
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
		// Starts listening on ssc. All seven listeners are now attached, and each stays attached
		// until it is removed.
		ssc.addChildEventListener(_ssc_child_listener);
	}
	
}
