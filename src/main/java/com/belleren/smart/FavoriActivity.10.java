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
	
	private SharedPreferences Sp;
	private SharedPreferences data11;
	private SharedPreferences favorite;
	private SharedPreferences m3;
	private SharedPreferences mode;
	/**
	 * One Intent is reused for every launch. Extras from earlier clicks stay on it unless the same
	 * key is overwritten, so a player may receive both "lksd1" and "lksd2".
	 */
	private Intent intent = new Intent();
	/**
	 * One animator is shared by all dialogs. Each opening retargets it to the new dialog's
	 * background and restarts it.
	 */
	private ObjectAnimator oo = new ObjectAnimator();
	
	
	
	/**
	 * Grid adapter for favorite rows. Each row is a map keyed by "key", "hOp4", "lksd1", "lksd2",
	 * "sd", "hd" and "fhd", and item ids are plain positions.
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
			// Recycled rows keep old state, so text is set only when "lksd1" exists and may
			// otherwise show a previous row's title.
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
					// An empty "log" value is handled like "ar" and opens the server picker. Only
					// "en" and "en2" launch directly, and any other value makes the click do
					// nothing.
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
						// A single empty state set matches every state, so the ripple always uses
						// the teal color.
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
						oo.setTarget(bg);
						oo.setPropertyName("translationY");
						// The panel slides up from 500 px below its resting place over 300 ms.
						oo.setFloatValues(500, 0);
						oo.setDuration(300);
						oo.start();
						// The anonymous subclass sets radius and color in one expression. The
						// radius is 30 px, not dp.
						bg.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(30,getResources().getColor(R.color.ui_controls_background)));
						l11.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);setColor(b);return this;}}.getIns(30,0xffffffff));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						dga.setCancelable(true);
						dga.show();
						// Server 1, 2 and 3 map to the row's "sd", "hd" and "fhd" URLs. Each
						// button needs that entry present.
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								dga.dismiss();
							}
						});
						b2.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View v){
									intent.setClass(getApplicationContext(), PlayerActivity.class);
									intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
									intent.putExtra("url", _data.get((int)_position).get("hd").toString());
									startActivity(intent);
									dga.dismiss();
								}});
						b3.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View v){
									intent.setClass(getApplicationContext(), PlayerActivity.class);
									intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
									intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
									startActivity(intent);
									dga.dismiss();
								}});
						// An empty language falls back to Arabic. Unrecognised codes leave
						// whatever text the dialog layout already has.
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
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							// All three quality URLs are persisted even though the intent carries
							// only "sd".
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
			// Night colors apply only when the stored value is exactly "true"; anything else,
			// including empty, uses the day color.
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xffffffff);
			} else {
				textview1.setTextColor(0xff0f172a);
			}
			// A row counts as a favorite only when the stored value under its "key" equals its
			// "hOp4" string. Unlike the guarded lookups above, this needs both entries present in
			// every row.
			if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
				favorite_image.setImageResource(R.drawable.star_0);
			} else {
				favorite_image.setImageResource(R.drawable.star_1);
			}
			favorite_image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Deletes the stored favorite before dropping the row, so the row stays gone
					// after the list is rebuilt from preferences.
					favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
					// Removes from the same list the caller passed in. Later rows shift down one
					// index, and notifyDataSetChanged rebinds them so every listener picks up its
					// new position.
					_data.remove((int)(_position));
					notifyDataSetChanged();
				}
			});
			
			return _view;
		}
	}
}
