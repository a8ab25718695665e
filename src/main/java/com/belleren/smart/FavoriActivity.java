package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen for the favori layout, holding references to several Realtime Database paths and the
 * lists and grids their rows may fill.
 */
public class FavoriActivity extends AppCompatActivity {

	// UI Components variables from XML layout
	private LinearLayout g1, g2, j2, j3, j4, j5, j6, j7, j8, j9, linear1132, linear1595, linear1445, linear1448, bgtopppp, livin2, noscrol;
	private TextView textview4, o2, o3, o4, o5, o6, o7, o8, o9, erro, plees;
	private ImageView imageview1;

	// Data and Logic variables
	private double m = 0, mm = 0, number = 0, nn = 0, n = 0, uu = 0, u = 0, tt = 0, t = 0, ee = 0, e = 0, hh = 0, h = 0, vv = 0, v = 0, ll = 0, l = 0;
	private String fontName = "", typeace = "";
	private SharedPreferences data11;
	private HorizontalScrollView hscroll2;
	private GridView gridview1, gridview3, gridview2, gridview4, gridview5, gridview6, gridview7, gridview8;
	private LinearLayout linear1134, linear1131, linear1594;
	private ArrayList<HashMap<String, Object>> mp1 = new ArrayList<>(), map1 = new ArrayList<>(), listmap = new ArrayList<>(), map2 = new ArrayList<>(), map3 = new ArrayList<>(), map4 = new ArrayList<>(), map5 = new ArrayList<>(), map6 = new ArrayList<>(), map7 = new ArrayList<>(), map8 = new ArrayList<>();

	// Firebase and Activity variables
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * These references are created with the instance, before onCreate runs, each bound to the
	 * fixed top-level path named in its string.
	 */
	private DatabaseReference bei_20 = _firebase.getReference("bei_20");
	private DatabaseReference arsp_1 = _firebase.getReference("arsp_1");
	private Intent intent = new Intent();
	private DatabaseReference k_ds = _firebase.getReference("k_ds");
	private DatabaseReference n_ew = _firebase.getReference("n_ew");
	private DatabaseReference ensp = _firebase.getReference("ensp");
	private DatabaseReference tr_f = _firebase.getReference("tr_f");
	private DatabaseReference ssc = _firebase.getReference("ssc");
	private ObjectAnimator oo = new ObjectAnimator();
	private SharedPreferences Sp, mode, favorite, colorr, m3;

	/**
	 * One child listener per database reference above, matched by name.
	 */
	private ChildEventListener _arsp_1_child_listener, _bei_20_child_listener, _ensp_child_listener, _k_ds_child_listener, _n_ew_child_listener, _ssc_child_listener, _tr_f_child_listener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated first so its views exist for the setup steps that follow.
		setContentView(R.layout.favori);
		
		// Initialize UI components and Firebase
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		// Runs last, after the views and the Firebase app are set up.
		initializeLogic();
	}
}
