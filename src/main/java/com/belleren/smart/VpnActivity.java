/*
 * Shows one message in the language stored under "language" in "data11"; the screen has no
 * controls.
 */
package com.belleren.smart;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown by the channel screens when a VPN interface is up: the VPN must be turned off first.
 */
public class VpnActivity extends AppCompatActivity {
	
	private TextView textview1;
	
	private SharedPreferences data11;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.vpn);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview1 = findViewById(R.id.textview1);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		// The same independent checks as in ChannelsActivity: "ar", or no stored value, gives the
		// first text, and an unrecognised code leaves the layout's own text.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview1.setText("تم العثور على اتصال VPN، يرجى إيقافه أولاً");
		}
		if (data11.getString("language", "").equals("en")) {
			textview1.setText("A VPN connection was found. Please turn it off first.");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview1.setText("پەیوەندی VPN دۆزرایەوە، تکایە سەرەتا بیکوژێنەوە");
		}
	}
}
