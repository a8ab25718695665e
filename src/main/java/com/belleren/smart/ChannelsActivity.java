/*
 * Shows eight labelled entries, each of which starts another screen through one shared Intent, and
 * labels them from the "language" value in the "data11" preferences. onCreate runs initialize,
 * which binds the views and their listeners, before initializeLogic calls _language, so every
 * TextView exists before its text is set.
 */
package com.belleren.smart;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The channels hub that MainActivity hands off to: one entry per category screen and Favorites,
 * labelled in the language stored under "language" in the "data11" preferences.
 */
public class ChannelsActivity extends AppCompatActivity {
	
	private TextView bein;
	private TextView sha1;
	private TextView orba;
	private TextView sss;
	private TextView trfeh;
	private TextView kids;
	private TextView news;
	private TextView favori;
	
	private SharedPreferences data11;
	/**
	 * A single Intent reused by every _open call; only its target class changes between launches,
	 * because nothing here adds extras or flags to it.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.channels);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		bein = findViewById(R.id.bein);
		sha1 = findViewById(R.id.sha1);
		orba = findViewById(R.id.orba);
		sss = findViewById(R.id.sss);
		trfeh = findViewById(R.id.trfeh);
		kids = findViewById(R.id.kids);
		news = findViewById(R.id.news);
		favori = findViewById(R.id.favori);
		// The same "data11" file that VpnActivity reads, so one stored language value drives the
		// labels of both screens.
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		
		bein.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(BeinActivity.class);
			}
		});
		sha1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(Sha1Activity.class);
			}
		});
		orba.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(OrbaActivity.class);
			}
		});
		sss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(SssActivity.class);
			}
		});
		trfeh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(TrfehActivity.class);
			}
		});
		kids.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(KidsActivity.class);
			}
		});
		news.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(NewsActivity.class);
			}
		});
		favori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(FavoriActivity.class);
			}
		});
	}
	
	private void initializeLogic() {
		_language();
	}
	
	/**
	 * The three checks are separate ifs, not else-if, and at most one can match. "ar", or no
	 * stored value at all (read with the default ""), gives the first set of labels. A value such
	 * as "fr" matches none of them and leaves whatever text the layout declares. The first two
	 * labels are the same in every branch, so only the other six change with the language.
	 */
	public void _language() {
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			bein.setText("BeiN Sport ");
			sha1.setText("SSC SPORT ");
			orba.setText("الرياضة الأوروبية ");
			sss.setText("الرياضة العربية ");
			trfeh.setText("قنوات ترفيهية ");
			kids.setText("قنوات أطفال ");
			news.setText("قنوات إخبارية ");
			favori.setText("المفضلة ");
		}
		if (data11.getString("language", "").equals("en")) {
			bein.setText("BeiN Sport ");
			sha1.setText("SSC SPORT ");
			orba.setText("European sports ");
			sss.setText("Arab sports ");
			trfeh.setText("Entertainment channels ");
			kids.setText("Children's channels ");
			news.setText("News channels ");
			favori.setText("Favorites ");
		}
		if (data11.getString("language", "").equals("kr")) {
			bein.setText("BeiN Sport ");
			sha1.setText("SSC SPORT ");
			orba.setText("وەرزشی ئەوروپی ");
			sss.setText("وەرزشی عەرەبی");
			trfeh.setText("کەناڵەکانی کات بەسەربردن");
			kids.setText("\u06a9\u06d5\u0646\u0627\u06b5\u06d5\u06a9\u0627\u0646\u06cc \u0645\u0646\u062f\u0627\u06b5\u0627\u0646");
			news.setText("کەناڵەکانی هەواڵ");
			favori.setText("دڵخوازەکان ");
		}
	}
	
	/**
	 * Uses the application context only to resolve the class. startActivity is still called on
	 * this activity, so the new screen opens above the hub and Back returns here.
	 */
	public void _open(Class<?> _screen) {
		intent.setClass(getApplicationContext(), _screen);
		startActivity(intent);
	}
}
