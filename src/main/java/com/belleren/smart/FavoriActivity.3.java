package com.belleren.smart;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen that shows the favorited entries of eight database lists, one grid per list. It is themed
 * from the "mode" and "color" preferences.
 */
public class FavoriActivity extends AppCompatActivity {
	private SharedPreferences colorr;
	private SharedPreferences favorite;
	private GridView gridview1;
	private GridView gridview2;
	private GridView gridview3;
	private GridView gridview4;
	private GridView gridview5;
	private GridView gridview6;
	private GridView gridview7;
	private GridView gridview8;
	private HorizontalScrollView hscroll2;
	private LinearLayout j2;
	private LinearLayout j3;
	private LinearLayout j4;
	private LinearLayout j5;
	private LinearLayout j6;
	private LinearLayout j7;
	private LinearLayout j8;
	private LinearLayout j9;
	private LinearLayout livin2;
	private SharedPreferences mode;
	private TextView o2;
	private TextView o3;
	private TextView o4;
	private TextView o5;
	private TextView o6;
	private TextView o7;
	private TextView o8;
	private TextView o9;
	private TextView textview4;
	
	private double m = 0.0;
	private double mm = 0.0;
	private double number = 0.0;
	private double nn = 0.0;
	private double n = 0.0;
	private double uu = 0.0;
	private double u = 0.0;
	private double tt = 0.0;
	private double t = 0.0;
	private double e = 0.0;
	private double hh = 0.0;
	private double h = 0.0;
	private double vv = 0.0;
	private double v = 0.0;
	private double ll = 0.0;
	private double l = 0.0;
	
	private ArrayList<HashMap<String, Object>> map1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> map2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> map3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> map4 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> map6 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> map7 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> map8 = new ArrayList<>();
	
	private DatabaseReference bei_20 = _firebase.getReference("bei_20");
	private DatabaseReference arsp_1 = _firebase.getReference("arsp_1");
	private Intent intent = new Intent();
	private DatabaseReference k_ds = _firebase.getReference("k_ds");
	private DatabaseReference n_ew = _firebase.getReference("n_ew");
	private DatabaseReference ensp = _firebase.getReference("ensp");
	private DatabaseReference tr_f = _firebase.getReference("tr_f");
	private DatabaseReference ssc = _firebase.getReference("ssc");
	
	/**
	 * _modee runs first so the grids already have their visibility and colors when the adapters
	 * arrive from _listv. The font is applied last.
	 */
	private void initializeLogic() {
		_modee();
		_language();
		_listv();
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
	
	@Override
	public void onResume() {
		super.onResume();
		// Checked on every resume, not only at start. This screen is not finished, so it stays
		// underneath VpnActivity.
		if (_isVPN()) {
			// The same Intent field is reused each time. Its action and class are set again before
			// every start.
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(intent);
		}
	}
	
	
	public void _Data() {
		// The preference key is number truncated to a whole value. For example, 3.0 becomes "3".
		if (!favorite.getString(String.valueOf((long)(number)), "").equals("")) {
			// Runs only when something is stored. Otherwise the current listmap is left as it is.
			listmap = new Gson().fromJson(favorite.getString(String.valueOf((long)(number)), ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		}
	}
	
	
	public void _shape(final double _tl, final double _tr, final double _br, final double _bl, final String _c1, final String _c2, final double _sw, final View _view) {
		android.graphics.drawable.GradientDrawable sd = new android.graphics.drawable.GradientDrawable();
		sd.setShape(GradientDrawable.RECTANGLE);
		// Takes an x,y radius pair per corner, in the order top-left, top-right, bottom-right,
		// bottom-left.
		sd.setCornerRadii(new float[] {(float)(_tl),(float)(_tl),(float)(_tr),(float)(_tr),(float)(_br),(float)(_br),(float)(_bl),(float)(_bl)});
		// Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
		// one without the leading '#'.
		sd.setColor(Color.parseColor(_c1));
		// The stroke width is truncated to whole pixels. For example, 2.7 becomes 2.
		sd.setStroke((int)(_sw), Color.parseColor(_c2));
		_view.setBackground(sd);
	}
	
	
	public void _UI_GradientLR(final View _viewss, final String _color1, final String _color2, final double _radius1, final double _radius2, final double _radius3, final double _radius4, final double _stroke, final String _color_stroke, final double _elevation, final String _color_ripple) {
		// The gradient runs top-left to bottom-right between the two colors.
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.
		GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.
		TL_BR, new int[] {Color.parseColor(_color1),Color.parseColor(_color2)});
		
		d.setStroke((int)_stroke, Color.parseColor(_color_stroke));
		// Corner order is top-left, top-right, bottom-right, bottom-left. _radius4 therefore sets
		// bottom-right and _radius3 sets bottom-left, which is not the parameter order.
		d.setCornerRadii(new float[] {(float)_radius1,(float)_radius1,(float)_radius2,(float)_radius2,(float)_radius4,(float)_radius4,(float)_radius3,(float)_radius3});
		
		_viewss.setElevation((int)_elevation);
		
		
		// A single empty state set matches every view state, so the ripple always uses
		// _color_ripple.
		android.content.res.ColorStateList csl = new android.content.res.ColorStateList(
		new int[][]{
			new int[]{}
		},
		new int[]{
			Color.parseColor(_color_ripple)
		}
		);
		// With a null mask, the ripple is clipped to the gradient drawable d.
		android.graphics.drawable.RippleDrawable ripdrb = new android.graphics.drawable.RippleDrawable(csl,d,null);
		_viewss.setBackground(ripdrb);
	}
	
	
	public void _modee() {
		// Night colors apply only when the stored value is exactly "true". A missing value counts
		// as day mode.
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
		// These colors are ARGB. "#1D719599" has alpha 0x1D, so the fill is mostly transparent.
		_UI_GradientLR(j3, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j6, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		_UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		// A missing or empty "color" value falls back to the same orange as "1". A value other
		// than "1" to "5" sets no background on j2.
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
		// Only the first grid starts out visible.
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
		// Each read fires once, with no live updates. The callbacks arrive after initializeLogic
		// has returned, so each grid gets its adapter later and in no fixed order.
		bei_20.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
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
				m = map1.size() - 1;
				mm = map1.size();
				// Walks the list from the last index down to 0 so a removal never shifts an entry
				// that is still to be checked. With 3 entries, m goes 2, 1, 0.
				for (int _repeat = 0; _repeat < (int)(mm); _repeat++) {
					// An entry stays only when the favorites preference stored under its "key"
					// value equals its "hOp4" value. When no preference is stored under that key,
					// the stored side reads as "".
					if (!favorite.getString(map1.get((int)m).get("key").toString(), "").equals(map1.get((int)m).get("hOp4").toString())) {
						map1.remove((int)(m));
					}
					m--;
				}
				gridview1.setAdapter(new Gridview1Adapter(map1));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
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
				n = map2.size() - 1;
				nn = map2.size();
				for (int _repeat = 0; _repeat < (int)(nn); _repeat++) {
					if (!favorite.getString(map2.get((int)n).get("key").toString(), "").equals(map2.get((int)n).get("hOp4").toString())) {
						map2.remove((int)(n));
					}
					n--;
				}
				gridview2.setAdapter(new Gridview2Adapter(map2));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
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
				u = map3.size() - 1;
				uu = map3.size();
				for (int _repeat = 0; _repeat < (int)(uu); _repeat++) {
					if (!favorite.getString(map3.get((int)u).get("key").toString(), "").equals(map3.get((int)u).get("hOp4").toString())) {
						map3.remove((int)(u));
					}
					u--;
				}
				gridview3.setAdapter(new Gridview3Adapter(map3));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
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
				t = map4.size() - 1;
				tt = map4.size();
				for (int _repeat = 0; _repeat < (int)(tt); _repeat++) {
					if (!favorite.getString(map4.get((int)t).get("key").toString(), "").equals(map4.get((int)t).get("hOp4").toString())) {
						map4.remove((int)(t));
					}
					t--;
				}
				gridview4.setAdapter(new Gridview4Adapter(map4));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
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
				h = map6.size() - 1;
				hh = map6.size();
				for (int _repeat = 0; _repeat < (int)(hh); _repeat++) {
					if (!favorite.getString(map6.get((int)h).get("key").toString(), "").equals(map6.get((int)h).get("hOp4").toString())) {
						map6.remove((int)(h));
					}
					h--;
				}
				gridview6.setAdapter(new Gridview6Adapter(map6));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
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
				v = map7.size() - 1;
				vv = map7.size();
				for (int _repeat = 0; _repeat < (int)(vv); _repeat++) {
					if (!favorite.getString(map7.get((int)v).get("key").toString(), "").equals(map7.get((int)v).get("hOp4").toString())) {
						map7.remove((int)(v));
					}
					v--;
				}
				gridview7.setAdapter(new Gridview7Adapter(map7));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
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
				l = map8.size() - 1;
				ll = map8.size();
				for (int _repeat = 0; _repeat < (int)(ll); _repeat++) {
					if (!favorite.getString(map8.get((int)l).get("key").toString(), "").equals(map8.get((int)l).get("hOp4").toString())) {
						map8.remove((int)(l));
					}
					l--;
				}
				gridview8.setAdapter(new Gridview8Adapter(map8));
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
	}
}
