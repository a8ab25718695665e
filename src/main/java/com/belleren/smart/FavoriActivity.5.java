package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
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

public class FavoriActivity extends AppCompatActivity {
	
	
	/**
	 * One Intent is reused for every launch. Extras from earlier clicks stay on it unless a later
	 * click writes the same key, so "url", "player", "lksd1" and "lksd2" can travel together.
	 */
	private Intent intent = new Intent();
	/**
	 * This single animator is shared by every dialog. Each show retargets it to that dialog's bg
	 * and slides it from 500 px down to 0 over 300 ms.
	 */
	private ObjectAnimator oo = new ObjectAnimator();
	
	private SharedPreferences Sp;
	private SharedPreferences data11;
	private SharedPreferences favorite;
	private SharedPreferences m3;
	private SharedPreferences mode;
	
	
	/**
	 * Adapter over the caller's list. Each map is one row, and tapping the star deletes that row
	 * from the list.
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
			// A view is inflated only when there is none to recycle. Every binding below,
			// listeners included, is redone on each call.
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
			
			// Image and text are set only when their keys exist. A recycled view therefore keeps
			// the previous row's image or text when this row lacks them.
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
					// An unset "log" counts as "ar" and opens the server picker. "en" and "en2"
					// launch a player directly, and any other value makes the click do nothing.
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
							// 0 times density is always 0, so the button corners stay square on
							// every screen.
							GG.setCornerRadius((float)0 * getApplicationContext().getResources().getDisplayMetrics().density);
							// A single empty state set matches every state, so the ripple always
							// uses this one color.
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
						oo.setTarget(bg);
						oo.setPropertyName("translationY");
						oo.setFloatValues(500,0);
						oo.setDuration(300);
						oo.start();
						// The anonymous subclass sets radius and color in one expression. The
						// radius of 30 is in raw pixels, not dp.
						bg.setBackground(new android.graphics.drawable.GradientDrawable() {public android.graphics.drawable.GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; }}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						l1.setBackground(new android.graphics.drawable.GradientDrawable() {public android.graphics.drawable.GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; }}.getIns((int)30, 0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(FavoriActivity.this.getAssets(),"fonts/tq1.ttf"), 0);
						scan.setCancelable(true);
						scan.show();
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								// b1, b2 and b3 send the row's "sd", "hd" and "fhd" URLs. Each
								// needs that entry plus "lksd1", or toString throws.
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								scan.dismiss();
							}
						});
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								scan.dismiss();
							}
						});
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								scan.dismiss();
							}
						});
						// An unset language counts as "ar". A value other than "ar", "en" or "kr"
						// leaves the dialog texts as the layout defines them.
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
						if (m3.getString("log","").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							// These three separate commits write synchronously before
							// VideoplayerActivity starts, so that screen can read all three
							// qualities. In this mode a row needs "lksd2", "sd", "hd" and "fhd".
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
			// Night mode is on only when the stored string is exactly "true". Unset or any other
			// value gives dark text.
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFFFFFFFF);
			}
			else {
				textview1.setTextColor(0xFF0F172A);
			}
			// The star shows star_0 only when the preference stored under the row's "key" equals
			// its "hOp4". Both entries must be present, or toString is called on null and throws.
			if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
				imageview4.setImageResource(R.drawable.star_0);
			}
			else {
				imageview4.setImageResource(R.drawable.star_1);
			}
			imageview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Removing the favorite also drops the row from the list this adapter was
					// built with, because the adapter keeps that same list object.
					// notifyDataSetChanged then rebinds every visible row, so each listener
					// captures its shifted position again.
					favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
					_data.remove((int)(_position));
					Gridview7Adapter.this.notifyDataSetChanged();
				}
			});
			
			return _v;
		}
	}
	
	
}
