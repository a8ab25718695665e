package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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

private Intent intent = new Intent();

private ObjectAnimator oo = new ObjectAnimator();

private SharedPreferences
favorite,
Sp,
m3,
mode,
data11;

/**
 * Adapter for the favorites grid. It keeps the caller's list by reference, so removing a favorite
 * here also shrinks that list.
 */
public class Gridview6Adapter extends BaseAdapter {
public Gridview6Adapter(ArrayList<HashMap<String, Object>> _arr) {
_data = _arr;
}

ArrayList<HashMap<String, Object>> _data;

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
// Recycled rows are reused, but every child view is looked up and rebound on each call.
if (_view == null) {
_view = _inflater.inflate(R.layout.home, null);
}

final LinearLayout l4 = _view.findViewById(R.id.linear19);
final LinearLayout l1 = _view.findViewById(R.id.linear1);
final TextView tv = _view.findViewById(R.id.textview1);
final LinearLayout l2 = _view.findViewById(R.id.linear20);
final LinearLayout lm = _view.findViewById(R.id.linear21);
final LinearLayout l3 = _view.findViewById(R.id.linear22);
final ImageView im = _view.findViewById(R.id.imageview3);
final ImageView fav = _view.findViewById(R.id.imageview4);
final ImageView im2 = _view.findViewById(R.id.imageview2);
final LinearLayout lr = _view.findViewById(R.id.l1);

// The image and title are set only when their keys exist, so a recycled row without them keeps the
// values from the row it last showed.
if (_data.get((int)_position).containsKey("hOp4")) {
Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(im2);
}
if (_data.get((int)_position).containsKey("lksd1")) {
tv.setText(_data.get((int)_position).get("lksd1").toString());
}
tv.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
l1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
// An empty "log" value is treated like "ar" and opens the server picker. "en" and "en2" launch a
// player directly, and any other value makes the tap do nothing.
if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
final AlertDialog dialog6 = new AlertDialog.Builder(FavoriActivity.this).create();
LayoutInflater inflater6 = getLayoutInflater();
View convertView6 = (View) inflater6.inflate(R.layout.dga, null);
// A transparent window background lets the rounded corners of bg show instead of the default
// dialog frame.
dialog6.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
dialog6.setView(convertView6); // مربط كود التصميم بالبرجمة.

final TextView t1 = (TextView) convertView6.findViewById(R.id.t1);
final TextView t2 = (TextView) convertView6.findViewById(R.id.t2);
final TextView t3 = (TextView) convertView6.findViewById(R.id.t3);
final TextView t4 = (TextView) convertView6.findViewById(R.id.t4);

final LinearLayout sv3 = (LinearLayout) convertView6.findViewById(R.id.b3);
final LinearLayout sv2 = (LinearLayout) convertView6.findViewById(R.id.b2);
final LinearLayout sv1 = (LinearLayout) convertView6.findViewById(R.id.b1);
final LinearLayout ly2 = (LinearLayout) convertView6.findViewById(R.id.l1);
final LinearLayout bg4 = (LinearLayout) convertView6.findViewById(R.id.bg);

android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
gd.setColor(0xFFFFFFFF);
// The radius is 0 times the density, so the ripple backgrounds have square corners.
gd.setCornerRadius(0*(float)scale);
sv1.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(
new int[][]{
new int[]{}
}, new int[] {0xFF2DD4BF}), gd, null));
sv1.setClickable(true);
android.graphics.drawable.GradientDrawable gd2 = new android.graphics.drawable.GradientDrawable();
final float scale2 = getApplicationContext().getResources().getDisplayMetrics().density;
gd2.setColor(0xFFFFFFFF);
gd2.setCornerRadius(0*(float)scale2);
sv2.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(
new int[][]{
new int[]{}
}, new int[] {0xFF2DD4BF}), gd2, null));
sv2.setClickable(true);
android.graphics.drawable.GradientDrawable gd3 = new android.graphics.drawable.GradientDrawable();
final float scale3 = getApplicationContext().getResources().getDisplayMetrics().density;
gd3.setColor(0xFFFFFFFF);
gd3.setCornerRadius(0*(float)scale3);
sv3.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(
new int[][]{
new int[]{}
}, new int[] {0xFF2DD4BF}), gd3, null));
sv3.setClickable(true);
// The one animator field is retargeted on every dialog open. It slides bg up from 500 px to 0 over
// 300 ms.
oo.setTarget(bg4);
oo.setPropertyName("translationY");
oo.setFloatValues((float)(500), (float)(0));
oo.setDuration((int)(300));
oo.start();
bg4.setBackground(new android.graphics.drawable.GradientDrawable() {public android.graphics.drawable.GradientDrawable getIns(int a, int b) {setCornerRadius(a);setColor(b);return this;}}.getIns((int)30, getResources().getColor(R.color.ui_controls_background)));
ly2.setBackground(new android.graphics.drawable.GradientDrawable() {public android.graphics.drawable.GradientDrawable getIns(int a, int b) {setCornerRadius(a);setColor(b);return this;}}.getIns((int)30, 0xFFFFFFFF));
t1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
t2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
t3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
t4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
dialog6.setCancelable(true);
dialog6.show();
// The activity-wide intent is reused, so putExtra overwrites "lksd1" and "url" but keeps any other
// extras set by earlier launches.
sv1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
intent.setClass(getApplicationContext(), PlayerActivity.class);
intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
intent.putExtra("url", _data.get((int)_position).get("sd").toString());
startActivity(intent);
dialog6.dismiss();
}
});
sv2.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
intent.setClass(getApplicationContext(), PlayerActivity.class);
intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
intent.putExtra("url", _data.get((int)_position).get("hd").toString());
startActivity(intent);
dialog6.dismiss();
}
});
sv3.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
intent.setClass(getApplicationContext(), PlayerActivity.class);
intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
startActivity(intent);
dialog6.dismiss();
}
});
// An empty "language" value falls back to the Arabic texts. Any value other than ar, en or kr
// leaves the texts from the dg layout unchanged.
if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
t2.setText("\u0633\u064a\u0631\u0641\u0631 1");
t3.setText("\u0633\u064a\u0631\u0641\u0631 2");
t4.setText("\u0633\u064a\u0631\u0641\u0631 3");
}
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
}
else {
if (m3.getString("log", "").equals("en")) {
intent.setClass(getApplicationContext(), VideoplayerActivity.class);
intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
intent.putExtra("player", _data.get((int)_position).get("sd").toString());
// All three quality URLs are committed to Sp before the player starts, while only "sd" goes in the
// intent.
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
_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (int)(0), lr);
_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", (int)(1), l3);
_UI_GradientLR(l1, "#1D719599", "#1D719599", 25d, 25d, 25d, 25d, 5d, "#8D4F5E73", 0d, "#7DC4C4C4");
// Night colours apply only when the stored value is exactly "true". A missing value gives the day
// colour.
if (mode.getString("night", "").equals("true")) {
tv.setTextColor(0xFFFFFFFF);
}
else {
tv.setTextColor(0xFF0F172A);
}
// The filled star shows only when the value saved under the item's "key" equals its "hOp4" URL.
// Every item must carry "key" and "hOp4", or toString throws here.
if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
fav.setImageResource(R.drawable.star_0);
}
else {
fav.setImageResource(R.drawable.star_1);
}
fav.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
// commit writes synchronously, so the preference is gone before the list is changed.
// notifyDataSetChanged then rebinds rows, so later clicks capture the shifted positions.
favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
_data.remove((int)(_position));
notifyDataSetChanged();
}
});

return _view;
}
}

/**
 * Adapter for the second grid. It uses the same row layout and the same favorite-removal rule as
 * Gridview6Adapter, but a tap opens Arb1Activity instead.
 */
public class Gridview5Adapter extends BaseAdapter {
public Gridview5Adapter(ArrayList<HashMap<String, Object>> _arr) {
_data = _arr;
}

ArrayList<HashMap<String, Object>> _data;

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
LayoutInflater _layoutInflater = getLayoutInflater();
View _view = _v;
if (_view == null) {
_view = _layoutInflater.inflate(R.layout.home, null);
}

final LinearLayout l4 = _view.findViewById(R.id.linear19);
final LinearLayout l1 = _view.findViewById(R.id.linear1);
final TextView tv = _view.findViewById(R.id.textview1);
final LinearLayout l2 = _view.findViewById(R.id.linear20);
final LinearLayout lm = _view.findViewById(R.id.linear21);
final LinearLayout l3 = _view.findViewById(R.id.linear22);
final ImageView im = _view.findViewById(R.id.imageview3);
final ImageView fav = _view.findViewById(R.id.imageview4);
final ImageView im2 = _view.findViewById(R.id.imageview2);
final LinearLayout lr = _view.findViewById(R.id.l1);

if (_data.get((int)_position).containsKey("hOp4")) {
Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("hOp4").toString())).into(im2);
}
if (_data.get((int)_position).containsKey("lksd1")) {
tv.setText(_data.get((int)_position).get("lksd1").toString());
}
tv.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tq1.ttf"), 0);
l1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
// Every item must carry "lksd1" and "id", or toString throws on tap.
intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
intent.putExtra("id", _data.get((int)_position).get("id").toString());
intent.setClass(getApplicationContext(), Arb1Activity.class);
startActivity(intent);
}
});
_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), SketchwareUtil.getDip(getApplicationContext(), (int)(15)), "#8D4F5E73", "#8D4F5E73", (int)(0), lr);
_shape(SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), SketchwareUtil.getDip(getApplicationContext(), (int)(100)), "#4D1C1C1C", "#8D4F5E73", (int)(1), l3);
_UI_GradientLR(l1, "#1D719599", "#1D719599", 25d, 25d, 25d, 25d, 5d, "#8D4F5E73", 0d, "#7DC4C4C4");
if (mode.getString("night", "").equals("true")) {
tv.setTextColor(0xFFFFFFFF);
}
else {
tv.setTextColor(0xFF0F172A);
}
if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
fav.setImageResource(R.drawable.star_0);
}
else {
fav.setImageResource(R.drawable.star_1);
}
fav.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
_data.remove((int)(_position));
notifyDataSetChanged();
}
});
// lr is styled above and then hidden, so this grid never shows it.
lr.setVisibility(View.GONE);

return _view;
}
}
}
