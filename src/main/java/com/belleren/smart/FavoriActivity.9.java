package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.HashMap;

public class FavoriActivity extends AppCompatActivity  {
	private SharedPreferences favorite;
	private SharedPreferences m3;
	private SharedPreferences mode;
	private SharedPreferences data11;
	private SharedPreferences Sp;

	/**
	 * One Intent is reused for every launch, so extras put by earlier clicks stay on it unless
	 * overwritten by the same key.
	 */
	private Intent intent = new Intent();
	/**
	 * One animator is shared by all dialogs and is retargeted each time a dialog opens.
	 */
	private ObjectAnimator oo = new ObjectAnimator();

	/**
	 * Adapter that works on the list it is given, not a copy, so removing a favourite here also
	 * shrinks the caller's list.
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
			// Recycled rows keep their old views, so every listener below is attached again on
			// each bind to capture the current position.
			if (_v2 == null) {
				_v2 = _inflater.inflate(R.layout.home, null);
			}
			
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
					// An empty "log" value is handled like "ar" and shows the server picker. "en"
					// and "en2" open other screens, and any other value makes the tap do nothing.
					if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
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
						// A zero radius gives square corners. The density factor has no effect at
						// zero.
						_gradientDrawable.setCornerRadius(0 * density);
						// A single empty state set matches every state, so the ripple is always
						// this one colour.
						int[][] states = new int [][]{ new int[]{}};
						int[] colors = new int[]{0xFF2DD4BF};
						android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(states, colors);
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
						oo.setTarget(bg);
						
						oo.setPropertyName("translationY");
						// Slides the panel up from 500 px below its resting place to 0 over 300
						// ms.
						oo.setFloatValues(500f, 0f);
						oo.setDuration(300);
						 oo.start();
						// The radius 30 is in raw pixels, not dp, so its look changes with screen
						// density.
						bg.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						l.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						// A cancelable dialog can be dismissed with back or an outside tap without
						// starting playback.
						dg11.setCancelable(true);
						dg11.show();
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								// The first button plays the "sd" entry, the second "hd" and the
								// third "fhd".
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								dg11.dismiss();
							}
						});
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								dg11.dismiss();
							}
						});
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								dg11.dismiss();
							}
						});
						// An empty language setting falls back to Arabic. The checks are
						// independent, so an unknown code leaves the layout's own texts.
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
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							// This branch reads "lksd2", while the dialog branch reads "lksd1", so
							// rows need the key that matches the current mode.
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							// Each commit writes to disk synchronously. All three qualities are
							// stored so the next screen can switch between them.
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
			_shape((double)SketchwareUtil.getDip(getApplicationContext(), (int)(15)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(15)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(15)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (double)0, l10);
			_shape((double)SketchwareUtil.getDip(getApplicationContext(), (int)(100)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(100)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(100)), (double)SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", (double)1, l9);
			_UI_GradientLR(l6, "#1D719599", "#1D719599", (double)25, (double)25, (double)25, (double)25, (double)5, "#8D4F5E73", (double)0, "#7DC4C4C4");
			// Night colours apply only when the stored value is exactly "true". An empty or
			// missing value gives the day colour.
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFFFFFFFF);
			}
			else {
				textview1.setTextColor(0xFF0F172A);
			}
			// The star is filled only when the stored value under the row's "key" equals its
			// "hOp4" string. Both entries must be present or toString throws.
			if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
				imageview4.setImageResource(R.drawable.star_0);
			}
			else {
				imageview4.setImageResource(R.drawable.star_1);
			}
			imageview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The stored favourite is removed before the row so the preference and the
					// list stay in step. notifyDataSetChanged then rebinds rows, refreshing the
					// positions the listeners hold.
					favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
					_data.remove((int)(_position));
					notifyDataSetChanged();
				}
			});
			
			return _v2;
		}
	}
	

}
