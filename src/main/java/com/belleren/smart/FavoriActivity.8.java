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
	 * The one Intent is reused for every launch from this screen, so extras put for one target
	 * stay on it for later launches unless overwritten.
	 */
	private Intent intent = new Intent();
	/**
	 * One animator is shared by every server dialog; each dialog retargets it at its own bg view
	 * before starting it.
	 */
	private ObjectAnimator oo = new ObjectAnimator();
	
	/**
	 * Binds one row per map in the list. The adapter keeps the list it was given rather than a
	 * copy, so removing a favourite here also removes it from the caller's list.
	 */
	public class Gridview3Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			// The row position doubles as the id, so ids shift after a removal.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v2 = _v;
			// Recycled rows are re-bound on every call, so every state set below, such as star and
			// text colour, must be set on both branches.
			if (_v2 == null) {
				_v2 = _inflater.inflate(R.layout.home, null);
			}
			
			final LinearLayout linear19 = (LinearLayout) _v2.findViewById(R.id.linear19);
			final LinearLayout linear1 = (LinearLayout) _v2.findViewById(R.id.linear1);
			final TextView textview1 = (TextView) _v2.findViewById(R.id.textview1);
			final LinearLayout linear20 = (LinearLayout) _v2.findViewById(R.id.linear20);
			final LinearLayout linear21 = (LinearLayout) _v2.findViewById(R.id.linear21);
			final LinearLayout linear22 = (LinearLayout) _v2.findViewById(R.id.linear22);
			final ImageView imageview3 = (ImageView) _v2.findViewById(R.id.imageview3);
			final ImageView imageview4 = (ImageView) _v2.findViewById(R.id.imageview4);
			final ImageView imageview2 = (ImageView) _v2.findViewById(R.id.imageview2);
			final LinearLayout l1 = (LinearLayout) _v2.findViewById(R.id.l1);
			
			if (_data.get(_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext())
				.load(Uri.parse(_data.get(_position).get("hOp4").toString()))
				.into(imageview2);
			}
			if (_data.get(_position).containsKey("lksd1")) {
				textview1.setText(_data.get(_position).get("lksd1").toString());
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// An empty or "ar" log value opens the server dialog. "en" goes to
					// VideoplayerActivity, "en2" goes to PlayActivity, and any other value does
					// nothing.
					if (!m3.getString("log", "").equals("ar") && !m3.getString("log", "").equals("")) {
						if (m3.getString("log", "").equals("en")) {
							intent.setClass(getApplicationContext(), VideoplayerActivity.class);
							intent.putExtra("lksd2", _data.get(_position).get("lksd2").toString());
							intent.putExtra("player", _data.get(_position).get("sd").toString());
							// All three quality URLs are committed to Sp before the player starts.
							// commit writes synchronously, so they are stored before startActivity
							// runs.
							Sp.edit().putString("sd", _data.get(_position).get("sd").toString()).commit();
							Sp.edit().putString("hd", _data.get(_position).get("hd").toString()).commit();
							Sp.edit().putString("fhd", _data.get(_position).get("fhd").toString()).commit();
							startActivity(intent);
						}
						if (m3.getString("log", "").equals("en2")) {
							intent.setClass(getApplicationContext(), PlayActivity.class);
							intent.putExtra("lksd2", _data.get(_position).get("lksd2").toString());
							intent.putExtra("url", _data.get(_position).get("sd").toString());
							startActivity(intent);
						}
					} else {
						// Server selection dialog
						final AlertDialog dialog = new AlertDialog.Builder(FavoriActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.dga, null);
						// The window background is made transparent so the rounded corners drawn
						// on bg are not hidden behind a square frame.
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.setView(inflate);
						final TextView t1 = (TextView) inflate.findViewById(R.id.t1);
						final TextView t2 = (TextView) inflate.findViewById(R.id.t2);
						final TextView t3 = (TextView) inflate.findViewById(R.id.t3);
						final TextView t4 = (TextView) inflate.findViewById(R.id.t4);
						final LinearLayout b3 = (LinearLayout) inflate.findViewById(R.id.b3);
						final LinearLayout b2 = (LinearLayout) inflate.findViewById(R.id.b2);
						final LinearLayout b1 = (LinearLayout) inflate.findViewById(R.id.b1);
						final LinearLayout dialogL1 = (LinearLayout) inflate.findViewById(R.id.l1);
						final LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.bg);
						
						GradientDrawable SketchUi = new GradientDrawable();
						float density = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						
						SketchUi.setColor(0xFFFFFFFF);
						SketchUi.setCornerRadius(0);
						// A single empty state set matches every state, so the ripple is always
						// 0xFF2DD4BF.
						int[][] states = new int[][]{new int[]{}};
						int[] colors = new int[]{0xFF2DD4BF};
						ColorStateList rippleClr = new ColorStateList(states, colors);
						b1.setBackground(new RippleDrawable(rippleClr, SketchUi, null));
						
						b1.setClickable(true);
						
						GradientDrawable SketchUi1 = new GradientDrawable();
						float density1 = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						
						SketchUi1.setColor(0xFFFFFFFF);
						SketchUi1.setCornerRadius(0);
						int[][] states1 = new int[][]{new int[]{}};
						int[] colors1 = new int[]{0xFF2DD4BF};
						ColorStateList rippleClr1 = new ColorStateList(states1, colors1);
						b2.setBackground(new RippleDrawable(rippleClr1, SketchUi1, null));
						
						b2.setClickable(true);
						
						GradientDrawable SketchUi2 = new GradientDrawable();
						float density2 = FavoriActivity.this.getApplicationContext().getResources().getDisplayMetrics().density;
						
						SketchUi2.setColor(0xFFFFFFFF);
						SketchUi2.setCornerRadius(0);
						int[][] states2 = new int[][]{new int[]{}};
						int[] colors2 = new int[]{0xFF2DD4BF};
						ColorStateList rippleClr2 = new ColorStateList(states2, colors2);
						b3.setBackground(new RippleDrawable(rippleClr2, SketchUi2, null));
						
						b3.setClickable(true);
						
						oo.setTarget(bg);
						oo.setPropertyName("translationY");
						// The dialog panel slides up from 500 px below its place to its resting
						// position over 300 ms.
						oo.setFloatValues(500f, 0f);
						oo.setDuration(300);
						oo.start();
						// The anonymous subclass sets radius and colour in one expression. The
						// radius 30 is in pixels, not dp.
						bg.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
						dialogL1.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns((int)30, 0xFFFFFFFF));
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
						
						// The listeners are attached after show(); taps only arrive on the UI
						// thread after this handler returns, so none are missed.
						dialog.setCancelable(true);
						dialog.show();
						
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								// Each server button differs only in which key, sd, hd or fhd,
								// supplies the url extra.
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
								intent.putExtra("url", _data.get(_position).get("sd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
								intent.putExtra("url", _data.get(_position).get("hd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						b3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								intent.setClass(getApplicationContext(), PlayerActivity.class);
								intent.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
								intent.putExtra("url", _data.get(_position).get("fhd").toString());
								startActivity(intent);
								dialog.dismiss();
							}
						});
						
						// An empty or "ar" language value gets the last branch's texts. "en" and
						// "kr" set their own, and any other value keeps the texts from the dga
						// layout.
						if (!data11.getString("language", "").equals("ar") && !data11.getString("language", "").equals("")) {
							if (data11.getString("language", "").equals("en")) {
								t1.setText("Please select the server first.");
								t2.setText("Server 1");
								t3.setText("Server 2");
								t4.setText("Server 3");
							}
							if (data11.getString("language", "").equals("kr")) {
								t1.setText("\u062a\u06a9\u0627\u06cc\u06d5 \u0633\u06d5\u0631\u06d5\u062a\u0627 \u0633\u06ce\u0631\u06a4\u06d5\u0631\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5.");
								t2.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 1");
								t3.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 2");
								t4.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 3");
							}
						} else {
							t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
							t2.setText("\u0633\u064a\u0631\u0641\u0631 1");
							t3.setText("\u0633\u064a\u0631\u0641\u0631 2");
							t4.setText("\u0633\u064a\u0631\u0641\u0631 3");
						}
					}
				}
			});
			
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			// Night colours apply only when the stored value is exactly "true"; a missing value
			// gives the day colour.
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFFFFFFFF);
			} else {
				textview1.setTextColor(0xFF0F172A);
			}
			// Filled star when the stored favourite matches this item's image
			if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(_data.get(_position).get("hOp4").toString())) {
				imageview4.setImageResource(R.drawable.star_0);
			} else {
				imageview4.setImageResource(R.drawable.star_1);
			}
			imageview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Removing a favourite deletes its key from the favorite preferences and drops
					// the row at once, so this screen never shows an unstarred row after a tap.
					favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
					_data.remove(_position);
					notifyDataSetChanged();
				}
			});
			
			return _v2;
		}
	}
}
