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

/**
 * Lists favorite items from preferences and opens them in one of several players, chosen by the
 * "log" preference.
 */
public class FavoriActivity extends AppCompatActivity {
	
	private SharedPreferences Sp;
	private SharedPreferences data11;
	private SharedPreferences favorite;
	private SharedPreferences m3;
	private SharedPreferences mode;
	
	/**
	 * One Intent is reused for every launch, so extras put by an earlier click stay on it unless
	 * the same key is written again.
	 */
	private Intent intent = new Intent();
	/**
	 * One animator is shared by all dialogs and is retargeted each time a server dialog opens.
	 */
	private ObjectAnimator oo = new ObjectAnimator();
	
	// Fills each favorite item, opens the player on click and removes the item from favorites on star click.
	public class Gridview4Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the caller's list itself, so removing a favorite here also removes it from
			// that list.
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
			// Ids are positions, so they shift after an item is removed.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.home, null);
			}
			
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
						
						// Slides the dialog panel from 500 px below its place up to 0 over 300 ms.
						oo.setTarget(outerBackgroundLayout);
						oo.setPropertyName("translationY");
						oo.setFloatValues((float)(500), (float)(0));
						oo.setDuration((int)(300));
						oo.start();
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
						
						// The three server buttons differ only in the stream key they pass: "sd",
						// "hd" or "fhd". The item must hold that key and "lksd1".
						server1Button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("sd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						server2Button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("hd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						server3Button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
								intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						// Dialog text follows the "language" value in data11, not the "log" value
						// in m3. An empty value counts as Arabic. Any other value keeps the
						// layout's own text.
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
						// "en" opens VideoplayerActivity with the "lksd2" title and the "sd"
						// stream. It also stores all three stream URLs in Sp. Each item must hold
						// all of these keys.
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("player", _data.get((int)_position).get("sd").toString());
							// Each commit writes to storage synchronously before the next line
							// runs.
							Sp.edit().putString("sd", _data.get((int)_position).get("sd").toString()).commit();
							Sp.edit().putString("hd", _data.get((int)_position).get("hd").toString()).commit();
							Sp.edit().putString("fhd", _data.get((int)_position).get("fhd").toString()).commit();
							startActivity(intent);
						}
						// "en2" opens PlayActivity with only the "sd" stream. Any other "log"
						// value does nothing on click.
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
							intent.putExtra("url", _data.get((int)_position).get("sd").toString());
							startActivity(intent);
						}
					}
				}
			});
			
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (double)(0), mainBackgroundLayout);
			// A 100 dp radius on every corner rounds the like button's short sides fully.
			_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", 1, likeButtonLayout);
			_UI_GradientLR(favoriteButtonLayout, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			// Night colors apply only when "night" is exactly "true".
			if (mode.getString("night", "").equals("true")) {
				titleText.setTextColor(0xFFFFFFFF);
			}
			else {
				titleText.setTextColor(0xFF0F172A);
			}
			// The filled-star image star_0 is shown when the value saved under the item's "key"
			// equals its "hOp4" image URL. Every item must hold "key" and "hOp4", or this line
			// throws.
			if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
				likeStatusIcon.setImageResource(R.drawable.star_0);
			}
			else {
				likeStatusIcon.setImageResource(R.drawable.star_1);
			}
			likeStatusIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The preference entry is removed first, while the item at this position still
					// gives its key. Only then is the item taken out of the list.
					favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
					_data.remove((int)(_position));
					// The grid redraws so that the rows after the removed one rebind with their
					// shifted positions.
					notifyDataSetChanged();
				}
			});
			
			return _view;
		}
	}
}
