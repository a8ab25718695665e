/*
 * Shows a timed splash screen: once the layout's views are bound, _logo applies a custom font,
 * picks a dark or light palette from the "mode" preferences, fades and bobs the logo images, and
 * schedules a task that opens ChannelsActivity after three seconds and finishes this activity.
 * onCreate must bind views in initialize before initializeLogic runs, because _logo touches those
 * views and the preferences. A copy button puts the shown token text on the clipboard. _isVPN
 * checks network interface names for tun, ppp or pptp. The deprecated helpers are standalone
 * utilities over views, display metrics and random numbers.
 */
package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.FirebaseApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	

	/**
	 * Task built in _logo and run once by _timer after a 3000 ms delay; it runs on the timer's
	 * background thread, not the UI thread.
	 */
	private TimerTask handOff;
	
	private LinearLayout linear_background;
	private LinearLayout linear3;
	private LinearLayout linear_top;
	private LinearLayout linear_notificationpermission;
	private LinearLayout linear_topic;
	private LinearLayout linear_token;
	private LinearLayout linear_notification;
	private LinearLayout linear_notification_body;
	private LinearLayout linear1;
	private LinearLayout linear4;
	private LinearLayout linear6;
	private LinearLayout linear5;
	private LinearLayout linear7;
	private TextView textview_info;
	private TextView textview1;
	private CircleImageView circleimageview_logo;
	private TextView textview_title;
	private MaterialButton materialbutton_manualpermission;
	private TextView textview_notificationpermission;
	private TextView textview_topic;
	private MaterialButton materialbutton_copytoken;
	private TextView textview_token;
	private CircleImageView circleimageview_icon;
	private TextView textview_notifTitle;
	private TextView textview_notifMessage;
	private TextView Extra_Data;
	private ImageView imageview_notifImage;
	private TextView textview4;
	private TextView textview3;
	private ImageView imageview1;
	private ImageView imageview2;
	private ImageView imageview4;
	private TextView textview2;
	private TextView textview5;
	
	/**
	 * Single timer whose background thread runs handOff, so any UI work from that task has to be
	 * posted back with runOnUiThread.
	 */
	private Timer _timer = new Timer();
	/**
	 * Preferences file "mode", opened in initialize and read by _logo to choose the palette.
	 */
	private SharedPreferences mode;
	private RequestNetwork network;	private RequestNetwork.RequestListener _network_request_listener;
	
	private String Token = "";
	private String extra = "";
	private Intent intent = new Intent();
	private Intent intent2 = new Intent();
	private Intent intent3 = new Intent();
	private Intent intent4 = new Intent();
	/**
	 * Reused intent that handOff points at ChannelsActivity just before launching it.
	 */
	private Intent i = new Intent();
	/**
	 * Created without target or values; _logo sets the target view, property, values and duration
	 * before starting each animator.
	 */
	private ObjectAnimator imageview2Animator = new ObjectAnimator();
	private ObjectAnimator imageview4Animator = new ObjectAnimator();
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		// Order matters: setContentView must run first so findViewById in initialize finds the
		// views, and initializeLogic runs last because _logo reads those views and the mode
		// preferences.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear_background = findViewById(R.id.linear_background);
		linear3 = findViewById(R.id.linear3);
		linear_top = findViewById(R.id.linear_top);
		linear_notificationpermission = findViewById(R.id.linear_notificationpermission);
		linear_topic = findViewById(R.id.linear_topic);
		linear_token = findViewById(R.id.linear_token);
		textview_info = findViewById(R.id.textview_info);
		linear_notification = findViewById(R.id.linear_notification);
		textview1 = findViewById(R.id.textview1);
		circleimageview_logo = findViewById(R.id.circleimageview_logo);
		textview_title = findViewById(R.id.textview_title);
		materialbutton_manualpermission = findViewById(R.id.materialbutton_manualpermission);
		textview_notificationpermission = findViewById(R.id.textview_notificationpermission);
		textview_topic = findViewById(R.id.textview_topic);
		materialbutton_copytoken = findViewById(R.id.materialbutton_copytoken);
		textview_token = findViewById(R.id.textview_token);
		circleimageview_icon = findViewById(R.id.circleimageview_icon);
		linear_notification_body = findViewById(R.id.linear_notification_body);
		textview_notifTitle = findViewById(R.id.textview_notifTitle);
		textview_notifMessage = findViewById(R.id.textview_notifMessage);
		Extra_Data = findViewById(R.id.Extra_Data);
		imageview_notifImage = findViewById(R.id.imageview_notifImage);
		linear1 = findViewById(R.id.linear1);
		linear4 = findViewById(R.id.linear4);
		textview4 = findViewById(R.id.textview4);
		textview3 = findViewById(R.id.textview3);
		imageview1 = findViewById(R.id.imageview1);
		linear6 = findViewById(R.id.linear6);
		linear5 = findViewById(R.id.linear5);
		imageview2 = findViewById(R.id.imageview2);
		linear7 = findViewById(R.id.linear7);
		imageview4 = findViewById(R.id.imageview4);
		textview2 = findViewById(R.id.textview2);
		textview5 = findViewById(R.id.textview5);
		network = new RequestNetwork(this);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		
		materialbutton_manualpermission.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Copies whatever text textview_token shows at click time, as plain text labelled
		// "clipboard", replacing the current primary clip.
		materialbutton_copytoken.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview_token.getText().toString()));
			}
		});
		
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	private void initializeLogic() {
		_logo();
	}
	
	/**
	 * Every step sits in one try block whose catch ignores the exception, so a failure at any
	 * step, such as a missing font asset, skips all later steps, including the scheduled switch to
	 * ChannelsActivity.
	 */
	public void _logo () {
		try{
			 // The light status bar flag draws dark status icons, which keeps them visible on the
			 // white status bar color set right after it.
			 getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);getWindow().setStatusBarColor(0xffffffff);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/mohisham.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/mohisham.ttf"), Typeface.NORMAL);
			
			// Fades imageview1 from fully transparent to opaque over 1500 ms; setAnimation
			// attaches it so it plays when the view is next drawn rather than starting it at once.
			AlphaAnimation appear = new AlphaAnimation(0.0f,1.0f);
			appear.setDuration(1500);
			imageview1.setAnimation(appear);
			// Only the exact string "true" under "night" picks the dark palette; any other stored
			// value, or a missing key that reads as "", falls to the light branch.
			if(mode.getString("night","").equals("true")) {
				linear3.setBackgroundColor(0xFF0F172A);
				textview5.setTextColor(Color.WHITE);
				textview2.setTextColor(Color.WHITE);
				imageview1.setImageResource(R.drawable.logo_user);
				imageview2.setImageResource(R.drawable.logo_user);
			} else {
				linear3.setBackgroundColor(Color.WHITE);
				textview2.setTextColor(0xFF0F172A);
				textview5.setTextColor(0xFF0F172A);
				imageview1.setImageResource(R.drawable.iicon);
				imageview2.setImageResource(R.drawable.iicon);
			}
			// Runs on _timer's thread, so it posts the activity switch to the UI thread; finish()
			// after startActivity takes the splash off the back stack so Back does not return to
			// it.
			handOff = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							i.setClass(getApplicationContext(), ChannelsActivity.class);
							startActivity(i);
							finish();
						}
					});
				}
			};
			// Fires once, 3000 ms after scheduling, so the splash stays up about three seconds,
			// twice the 1500 ms fade.
			_timer.schedule(handOff, 3000);
			// Vertical bobbing of imageview2; imageview4Animator below does the same to imageview4.
			imageview2Animator.setTarget(imageview2);
			// Shifts imageview2 vertically between 40 and 10 pixels at constant speed over each
			// 1500 ms pass.
			imageview2Animator.setPropertyName("translationY");
			imageview2Animator.setFloatValues(40,10);
			imageview2Animator.setDuration(1500);
			imageview2Animator.start();
			imageview2Animator.setRepeatMode(ValueAnimator.REVERSE);
			// With REVERSE mode, a repeat count of 60 means 61 passes in all, alternating 40 to 10
			// and 10 to 40, about 91.5 seconds at 1500 ms each.
			imageview2Animator.setRepeatCount(60);
			imageview2Animator.setInterpolator(new LinearInterpolator());
			imageview2Animator.setFloatValues(50);
			imageview4Animator.setTarget(imageview4);
			imageview4Animator.setPropertyName("translationY");
			imageview4Animator.setFloatValues(40,10);
			imageview4Animator.setDuration(1500);
			imageview4Animator.start();
			imageview4Animator.setRepeatMode(ValueAnimator.REVERSE);
			imageview4Animator.setRepeatCount(60);
			imageview4Animator.setInterpolator(new LinearInterpolator());
			imageview4Animator.setFloatValues(50);
			
		}catch(Exception e){}
	}
	
	
	/**
	 * Walks every network interface and returns true as soon as the tracked name contains tun, ppp
	 * or pptp. name changes only on interfaces that are up, so a down interface is tested against
	 * the last up name: with tun0 down and listed first, name is still "" and nothing matches.
	 */
	public boolean _isVPN() {
		try {
			ArrayList<java.net.NetworkInterface> interfaces = Collections.list(java.net.NetworkInterface.getNetworkInterfaces());
			// Keeps the name of the last interface that was up
			String name = "";
			for (java.net.NetworkInterface networkInterface : interfaces) {
				if(networkInterface.isUp()) {
					name = networkInterface.getName();
				}
				// Logs the tracked name on every iteration, so a down interface logs the previous
				// up interface's name.
				Log.d("DEBUG", "IFACE NAME: " + name);
				if ( name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
					return true;
				} }
		} catch (Exception ex) { ex.printStackTrace(); }
		// Reached when no name matched or when enumeration threw, since the catch prints the stack
		// trace and falls through to here.
		return false;
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x at index 0 and y at index 1, relative to the
		// window rather than the screen.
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
		// Both bounds are inclusive: for 3 and 5, nextInt(3) yields 0 to 2, plus 3 gives 3 to 5.
		// _max must be at least _min, otherwise the bound is zero or negative and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold positions mapped to false, so only entries whose value is true
		// are copied, each position converted to a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density, e.g. 16 dp at density 2.0 gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels from the current display metrics; getDisplayHeightPixels reads the
		// height the same way.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
