package com.belleren.smart;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class FavoriActivity extends AppCompatActivity {

    private SharedPreferences data11;

    private SharedPreferences m3;
    private SharedPreferences Sp;
    private SharedPreferences favorite;
    private SharedPreferences mode;

    private TextView o2;
    private TextView o3;

    private TextView o4;
    private TextView o5;

    private TextView o6;
    private TextView o7;
    private TextView o8;
    private TextView o9;
    private TextView textview4;

    private double e = 0.0;

    private String fontName = "";

    private Intent intent = new Intent();

    private ObjectAnimator oo = new ObjectAnimator();

    public void _language () {
        // An empty language counts as Arabic. Only "ar", "en" and "kr" are recognised; any other
        // code leaves the texts as they are.
        if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
            o2.setText("BeiN Sport ");
            o3.setText("SSC SPORT ");
            o4.setText("الرياضة الأوروبية ");
            o5.setText("الرياضة العربية ");
            o6.setText("قنوات عربية ");
            o7.setText("قنوات ترفيهية ");
            o8.setText("قنوات أطفال ");
            o9.setText("قنوات إخبارية ");
            textview4.setText("المفضلة ");
        }
        if (data11.getString("language", "").equals("en")) {
            o2.setText("BeiN Sport ");
            o3.setText("SSC SPORT ");
            o4.setText("European sports ");
            o5.setText("Arab sports ");
            o6.setText("Arabic channels ");
            o7.setText("Entertainment channels ");
            o8.setText("Children's channels ");
            o9.setText("News channels ");
            textview4.setText("Favorites ");
        }
        if (data11.getString("language", "").equals("kr")) {
            o2.setText("BeiN Sport ");
            o3.setText("SSC SPORT ");
            o4.setText("وەرزشی ئەوروپی ");
            o5.setText("وەرزشی عەرەبی");
            o6.setText("\u06a9\u06d5\u0646\u0627\u06b5\u06d5 \u0639\u06d5\u0631\u06d5\u0628\u06cc\u06cc\u06d5\u06a9\u0627\u0646");
            o7.setText("کەناڵەکانی کات بەسەربردن");
            o8.setText("\u06a9\u06d5\u0646\u0627\u06b5\u06d5\u06a9\u0627\u0646\u06cc \u0645\u0646\u062f\u0627\u06b5\u0627\u0646");
            o9.setText("کەناڵەکانی هەواڵ");
            textview4.setText("دڵخوازەکان ");
        }
    }

    /**
     * Reports true when an interface name contains "tun", "ppp" or "pptp". Any exception,
     * including a null interface enumeration, ends in false.
     */
    public boolean _isVPN() {
        try {
            List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());

    // The name carries over from the last interface that was up
    String ifname = "";
for (NetworkInterface nif : networkInterfaceList) {
    if (nif.isUp())
        ifname = nif.getName();
    Log.d("DEBUG", "IFACE NAME: " + ifname);
    if (ifname.contains("tun") || ifname.contains("ppp") || ifname.contains("pptp")) 
        return true;
}
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public void _changeActivityFont(String _fontname) {
        // Builds an asset path, e.g. "tq1" becomes "fonts/tq1.ttf".
        fontName = "fonts/".concat(_fontname.concat(".ttf"));
        overrideFonts(this,getWindow().getDecorView());
    }
    /**
     * Walks the view tree recursively and swaps the typeface on each TextView. Any failure, such
     * as a missing asset, shows a toast instead of throwing.
     */
    private void overrideFonts(Context context, View v) {
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else {
                if (v instanceof TextView) {
                    // Keeps the view's current bold or italic style so only the face changes.
                    int _style = Typeface.NORMAL;
                    if (((TextView) v).getTypeface().getStyle() == Typeface.BOLD) {
                        _style = Typeface.BOLD;
                    } else if (((TextView) v).getTypeface().getStyle() == Typeface.ITALIC) {
                        _style = Typeface.ITALIC;
                    } else if (((TextView) v).getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                        _style = Typeface.BOLD_ITALIC;
                    }
                    ((TextView) v).setTypeface(typeface, _style);
                } else if (v instanceof EditText) {int _style = Typeface.NORMAL;
                    if (((EditText) v).getTypeface().getStyle() == Typeface.BOLD) {
                        _style = Typeface.BOLD;
                    } else if (((EditText) v).getTypeface().getStyle() == Typeface.ITALIC) {
                        _style = Typeface.ITALIC;
                    } else if (((EditText) v).getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                        _style = Typeface.BOLD_ITALIC;
                    } ((EditText) v).setTypeface(typeface, _style); } else if (v instanceof Button) { int _style = Typeface.NORMAL; if (((Button) v).getTypeface().getStyle() == Typeface.BOLD) { _style = Typeface.BOLD;
                    } else if (((Button) v).getTypeface().getStyle() == Typeface.ITALIC) {
                        _style = Typeface.ITALIC; } else if (((Button) v).getTypeface().getStyle() == Typeface.BOLD_ITALIC) { _style = Typeface.BOLD_ITALIC; }
                    ((Button) v).setTypeface(typeface, _style); }
            }
        } catch (Exception e) {
            SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
        }
    }
    @Deprecated
            public void showMessage(String _s) {
            			Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
            			}

    		@Deprecated
    		public int getLocationX(View _v) {
    		// Coordinates are relative to the window, not the screen.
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
                            // Both ends are inclusive: min 1 and max 6 gives nextInt(6) + 1, a
                            // value from 1 to 6. max below min makes the bound non-positive, and
                            // nextInt throws IllegalArgumentException.
                            return random.nextInt(_max - _min + 1) + _min;
                            }

            @Deprecated
            public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list)
            {
            	ArrayList<Double> _result = new ArrayList<Double>();
            	// getCheckedItemPositions() returns null when the list has no choice mode, so the
            	// list must have one set.
            	SparseBooleanArray _arr = _list.getCheckedItemPositions();
            	for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++)
            	{
            		// The array can hold positions that were unchecked, so only true entries are
            		// kept. They are returned as doubles.
            		if (_arr.valueAt(_iIdx))
            			_result.add((double)_arr.keyAt(_iIdx));
            	}
            	return _result;
            }

    		@Deprecated
    		public float getDip(int _input){
    		// Converts dp to pixels, e.g. 15 at density 2.0 gives 30 px.
    		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    		}

    		@Deprecated
    		public int getDisplayWidthPixels(){
    		// Reflects the current display metrics, so the width changes with orientation.
    		return getResources().getDisplayMetrics().widthPixels;
    		}

    		@Deprecated
    		public int getDisplayHeightPixels(){
    		return getResources().getDisplayMetrics().heightPixels;
    		}



                        /**
                         * Adapter over a list of maps. Each row reads "hOp4" (image URI), "lksd1"
                         * (title), "lksd2", "sd", "hd", "fhd" and "key".
                         */
                        public class Gridview8Adapter extends BaseAdapter {

                        ArrayList<HashMap<String, Object>> _data;

                        public Gridview8Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
                        // Ids equal positions, so they shift when a row is removed.
                        return _index;
                        }

                        @Override
                        public View getView(final int _position, View _v, ViewGroup _container) {
                        LayoutInflater _inflater = getLayoutInflater();
                        View _view = _v;
                        // A recycled view is reused as is, and every field below is overwritten on
                        // each bind.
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
                        final ImageView imageview4 = (ImageView) _view.findViewById(R.id.imageview4);
                        final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
                        final LinearLayout l1 = (LinearLayout) _view.findViewById(R.id.l1);

                        // Image and title are set only when their keys exist. A recycled row view
                        // keeps the previous row's image or text otherwise.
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
                                    // The "log" value in m3 picks what a tap does. "ar" or empty
                                    // opens the server dialog, "en" opens VideoplayerActivity, and
                                    // "en2" opens PlayActivity. Any other value does nothing.
                                    if (m3.getString("log", "").equals("ar") || m3.getString("log", "").equals("")) {
                                            final AlertDialog _MyDialog = new AlertDialog.Builder(FavoriActivity.this).create();
                                                final View _DialogView = (View) getLayoutInflater().inflate(R.layout.dga, null);
                                            _MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); 
                                    _MyDialog.setView(_DialogView);
                                            
                                    final TextView t1 = (TextView)_DialogView.findViewById(R.id.t1);
                                            final TextView t2 = (TextView)_DialogView.findViewById(R.id.t2);
                                            final TextView t3 = (TextView)_DialogView.findViewById(R.id.t3);
                                            final TextView t4 = (TextView)_DialogView.findViewById(R.id.t4);
                                            final LinearLayout b3 = (LinearLayout)_DialogView.findViewById(R.id.b3);
                                            final LinearLayout b2 = (LinearLayout)_DialogView.findViewById(R.id.b2);
                                            final LinearLayout b1 = (LinearLayout)_DialogView.findViewById(R.id.b1);
                                            final LinearLayout l1 = (LinearLayout)_DialogView.findViewById(R.id.l1);
                                            final LinearLayout bg = (LinearLayout)_DialogView.findViewById(R.id.bg);
                                            GradientDrawable b1SD = new GradientDrawable();
                                            int b1I = 0xFFFFFFFF; float b1R = getApplicationContext().getResources().getDisplayMetrics().density;
                                            // The single empty state set matches every state, so
                                            // the teal ripple applies whatever the state. The
                                            // white GradientDrawable is the resting background.
                                            b1SD.setColor(b1I); b1SD.setCornerRadius(0);int [][] b1S = new int[][]{new int[]{}};int b1C[] = new int[]{0xFF2DD4BF};ColorStateList b1CS = new ColorStateList(b1S,b1C);b1.setBackground(new RippleDrawable(b1CS,b1SD, null)); b1.setClickable(true);
                                            GradientDrawable b1SD1 = new GradientDrawable();
                                            int b1I1 = 0xFFFFFFFF; float b1R1 = getApplicationContext().getResources().getDisplayMetrics().density;
                                            b1SD1.setColor(b1I1); b1SD1.setCornerRadius(0);int [][] b1S1 = new int[][]{new int[]{}};int b1C1[] = new int[]{0xFF2DD4BF};ColorStateList b1CS1 = new ColorStateList(b1S1,b1C1);b2.setBackground(new RippleDrawable(b1CS1,b1SD1, null)); b2.setClickable(true);
                                            GradientDrawable b1SD2 = new GradientDrawable();
                                            int b1I2 = 0xFFFFFFFF; float b1R2 = getApplicationContext().getResources().getDisplayMetrics().density;
                                            b1SD2.setColor(b1I2); b1SD2.setCornerRadius(0);int [][] b1S2 = new int[][]{new int[]{}};int b1C2[] = new int[]{0xFF2DD4BF};ColorStateList b1CS2 = new ColorStateList(b1S2,b1C2);b3.setBackground(new RippleDrawable(b1CS2,b1SD2, null)); b3.setClickable(true);


                                            // A single ObjectAnimator field is shared by every
                                            // dialog and retargeted on each open. It slides bg
                                            // from 500 px below to its place over 300 ms.
                                            oo.setTarget(bg);oo.setPropertyName("translationY");oo.setFloatValues(500, 0);oo.setDuration(300);oo.start();
                                            // The anonymous subclass only lets radius and colour
                                            // be set inline. The radius of 30 is in pixels, not
                                            // dp.
                                            GradientDrawable buttonColor = new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a);this.setColor(b);return this;}}.getIns((int)(30), getResources().getColor(R.color.ui_controls_background));

                                            bg.setBackground(buttonColor);
                                            GradientDrawable buttonColor1 = new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a);this.setColor(b);return this;}}.getIns((int)(30), 0xFFFFFFFF);

                                            l1.setBackground(buttonColor1);
                                            t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
                                            t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
                                            t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);
                                            t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), 0);

                                                    _MyDialog.setCancelable(true);
                                            _MyDialog.show();
                                            b1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                            // The activity-wide intent field is reused for every
                                                            // launch. putExtra overwrites the same keys, but
                                                            // extras set by other branches ("lksd2", "player")
                                                            // stay on it.
                                                            intent.setClass(getApplicationContext(), PlayerActivity.class);
                                                        intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
                                                            // b1 plays the "sd" stream, b2 "hd" and b3 "fhd".
                                                            // They sit beside the labels t2, t3 and t4 ("Server
                                                            // 1" to "Server 3").
                                                            intent.putExtra("url", _data.get((int)_position).get("sd").toString());
                                                            startActivity(intent);
                                                            _MyDialog.dismiss();

                                                    }
                                            });

                                            b2.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                            intent.setClass(getApplicationContext(), PlayerActivity.class);
                                                        intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
                                                            intent.putExtra("url", _data.get((int)_position).get("hd").toString());
                                                            startActivity(intent);
                                                            _MyDialog.dismiss();

                                                    }
                                            });

                                            b3.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                            intent.setClass(getApplicationContext(), PlayerActivity.class);
                                                        intent.putExtra("lksd1", _data.get((int)_position).get("lksd1").toString());
                                                            intent.putExtra("url", _data.get((int)_position).get("fhd").toString());
                                                            startActivity(intent);
                                                            _MyDialog.dismiss();

                                                    }
                                            });
                            // Dialog text follows the "language" value in data11, not the "log"
                            // value in m3 that chose this branch. An empty value falls back to
                            // Arabic, the same as in _language().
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
                            }return;
                                        }
                                    if (m3.getString("log", "").equals("en")) {
                                            intent.setClass(getApplicationContext(), VideoplayerActivity.class);
                                        intent.putExtra("lksd2", _data.get((int)_position).get("lksd2").toString());
                                            intent.putExtra("player", _data.get((int)_position).get("sd").toString());
                                            // commit() writes synchronously, so all three stream
                                            // URLs are stored in Sp before the activity is
                                            // started.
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
                            });

                            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
                            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
                            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                            // Night mode is on only when the stored string is exactly "true".
                            // Anything else, including no value, uses the dark text colour.
                            if (mode.getString("night", "").equals("true")) {
                                    textview1.setTextColor(0xFFFFFFFF);
                            }
                            else {
                                    textview1.setTextColor(0xFF0F172A);
                                }
                            // The star shows star_0 only when the preference stored under this
                            // row's "key" equals its "hOp4" value. Any other stored value, or
                            // none, shows star_1. Every row needs both "key" and "hOp4", or
                            // toString() throws.
                            if (favorite.getString(_data.get((int)_position).get("key").toString(), "").equals(_data.get((int)_position).get("hOp4").toString())) {
                                    imageview4.setImageResource(R.drawable.star_0);
                                }
                            else {
                                    imageview4.setImageResource(R.drawable.star_1);
                                }
                            imageview4.setOnClickListener(new View.OnClickListener() {
                            @Override
                                    public void onClick(View _view) {
                                    // Removes the favorite entry, then the row itself. _data is
                                    // the list passed to the constructor, not a copy, so the
                                    // caller's list shrinks too.
                                    favorite.edit().remove(_data.get((int)_position).get("key").toString()).commit();
                                _data.remove(_position);
                                notifyDataSetChanged();
                                }
                            });
                                                    
                            return _view; }
                    }
                        
                    }
