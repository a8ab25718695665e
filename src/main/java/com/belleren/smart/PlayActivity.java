/*
 * Shows a title and plays the "url" extra through an ExoPlayer built with a DefaultTrackSelector.
 * Both are handed to TrackSelectionHelper, which starts playback and whose dialog textview2 opens.
 * The player lives from initializeLogic until onDestroy releases it. The nested
 * MaterialRippleLayout takes every touch meant for its single child. It sets the child's pressed
 * state, animates a circle's radius and alpha through animator properties, and then performs the
 * child's click, either when the animation ends or at once.
 */
package com.belleren.smart;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

/**
 * Plays the "url" extra; its resolution control sits inside a MaterialRippleLayout.
 */
public class PlayActivity extends AppCompatActivity {
	
	private PlayerView playerview1;
	private TextView textview1;
	private TextView textview2;
	
	private ExoPlayer player;
	private TrackSelectionHelper trackSelectionHelper;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		playerview1 = findViewById(R.id.playerview1);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// trackSelectionHelper is assigned in initializeLogic, which onCreate runs
				// straight after initialize, so it is set before any click can be delivered.
				trackSelectionHelper.showTrackSelection();
			}
		});
	}
	
	private void initializeLogic() {
		// Favorites sends the title as "lksd2", every other screen as "lksd1".
		textview1.setText(getIntent().hasExtra("lksd1") ? getIntent().getStringExtra("lksd1") : getIntent().getStringExtra("lksd2"));
		DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
		// The same selector instance goes to the player and to TrackSelectionHelper, so choices
		// made through the helper act on this player's selector.
		player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
		trackSelectionHelper = new TrackSelectionHelper(this, playerview1, player, trackSelector);
		trackSelectionHelper.initializePlayer(getIntent().getStringExtra("url"));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// release is the only place the player stops, so playback continues through pause and stop
		// until the activity is destroyed.
		player.release();
	}
	
	/**
	 * Wraps one child and draws a circle that grows from the touch point and fades out. The
	 * child's click runs when the ripple ends (rippleDelayClick) or at once.
	 */
	public static class MaterialRippleLayout extends FrameLayout {
		
		/**
		 * The single hosted child, assigned in addView; onTouchEvent dereferences it, so a child
		 * must be present before the first touch arrives.
		 */
		View childView;
		boolean ripplePersistent = false;
		boolean rippleDelayClick = true;
		boolean rippleHover = true;
		/**
		 * Read right after each event has gone to the gesture detector; while it is true, every
		 * event is consumed with no press, ripple or click.
		 */
		boolean hasPerformedLongPress;
		/**
		 * The starting alpha of each ripple out of 255: 51 / 255 = 0.2, so the circle begins at 20
		 * % opacity.
		 */
		int rippleAlpha = 51;
		
		private final int rippleDuration = 350;
		/**
		 * The fade runs over the last 75 ms of the 350 ms growth, so the circle vanishes exactly
		 * as it reaches full size.
		 */
		private final int fadeDuration = 75;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final PointF touch = new PointF();
		private final GestureDetector gestureDetector;
		/**
		 * A single reset task, posted after an immediate click and run directly on cancel;
		 * ACTION_DOWN removes any pending copy so that a reset left over from an earlier tap
		 * cannot unpress a new one.
		 */
		private final ChildPressResetRunnable pressReset = new ChildPressResetRunnable(this);
		private float radius;
		AnimatorSet rippleAnimator;
		
		public MaterialRippleLayout(Context context, AttributeSet attrs) {
			super(context, attrs);
			// FrameLayout skips its own drawing by default; without this call draw() would never
			// paint the circle.
			setWillNotDraw(false);
			paint.setColor(Color.BLACK);
			// setColor(Color.BLACK) also sets the paint's alpha to 255, so the alpha has to be
			// applied after it.
			paint.setAlpha(rippleAlpha);
			gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
		}
		
		@Override
		public void addView(View child, int index, ViewGroup.LayoutParams params) {
			// Rejects a second child, so childView is always the first and only child.
			if (getChildCount() > 0) {
				throw new IllegalStateException("MaterialRippleLayout can host only one child");
			}
			childView = child;
			super.addView(child, index, params);
		}
		
		@Override
		public boolean onInterceptTouchEvent(MotionEvent event) {
			// Taking every event means the child never receives touches itself; its pressed state
			// and click come only from onTouchEvent.
			return true;
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// The detector sees each event before the long-press check below, so a long press it
			// reports already suppresses the handling of that same event.
			gestureDetector.onTouchEvent(event);
			if (hasPerformedLongPress) {
				return true;
			}
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					removeCallbacks(pressReset);
					touch.set(event.getX(), event.getY());
					childView.setPressed(true);
					break;
				case MotionEvent.ACTION_UP:
					final Runnable click = new Runnable() {
						@Override
						public void run() {
							childView.performClick();
						}
					};
					// With a delayed click, the Runnable goes to startRipple, where its listener
					// receives it. Otherwise the click runs at once and the child stays pressed
					// for the system's pressed-state duration before pressReset clears it.
					if (rippleDelayClick) {
						startRipple(click);
					} else {
						startRipple(null);
						click.run();
						postDelayed(pressReset, ViewConfiguration.getPressedStateDuration());
					}
					break;
				case MotionEvent.ACTION_CANCEL:
					cancelPressedEvent();
					break;
			}
			// Returning true for every action, including MOVE, keeps the whole gesture coming to
			// this layout, so ACTION_UP and ACTION_CANCEL always arrive here.
			return true;
		}
		
		public void startRipple(Runnable animationEndRunnable) {
			// Cancelling first stops the ripple of an earlier tap; the new AnimatorSet then
			// replaces it in rippleAnimator.
			if (rippleAnimator != null) {
				rippleAnimator.cancel();
			}
			// The distance from the touch point to the farthest corner, so the circle covers the
			// whole view. On a 200×100 view touched at (50,20), the offsets are max(50,150)=150
			// and max(20,80)=80, which gives hypot = 170.
			float endRadius = (float) Math.hypot(Math.max(touch.x, getWidth() - touch.x), Math.max(touch.y, getHeight() - touch.y));
			ObjectAnimator grow = ObjectAnimator.ofFloat(this, new RadiusProperty(this, Float.class, "radius"), 0, endRadius);
			grow.setDuration(rippleDuration);
			grow.setInterpolator(new DecelerateInterpolator());
			rippleAnimator = new AnimatorSet();
			rippleAnimator.addListener(new RippleAnimatorListener(this, animationEndRunnable));
			// A persistent ripple only grows, so the circle stays at full ripple alpha after the
			// animation ends.
			if (ripplePersistent) {
				rippleAnimator.play(grow);
			} else {
				// The fade starts from the field rippleAlpha (51), not from the paint.
				// setRippleAlpha changes only the paint, so every new ripple fades from 51 again
				// even after an earlier fade reached 0.
				ObjectAnimator fade = ObjectAnimator.ofInt(this, new RippleAlphaProperty(this, Integer.class, "rippleAlpha"), rippleAlpha, 0);
				fade.setDuration(fadeDuration);
				// 350 − 75 = 275 ms delay, so the fade and the growth finish together at 350 ms.
				fade.setStartDelay(rippleDuration - fadeDuration);
				fade.setInterpolator(new AccelerateInterpolator());
				rippleAnimator.playTogether(grow, fade);
			}
			rippleAnimator.start();
		}
		
		public void cancelPressedEvent() {
			removeCallbacks(pressReset);
			// Unlike the delayed post after a click, a cancel resets the press at once.
			pressReset.run();
		}
		
		public float getRadius() {
			return radius;
		}
		
		public void setRadius(float radius) {
			this.radius = radius;
			// Called on each animation frame; the invalidate redraws the circle at the new radius.
			invalidate();
		}
		
		public int getRippleAlpha() {
			return paint.getAlpha();
		}
		
		public void setRippleAlpha(int rippleAlpha) {
			paint.setAlpha(rippleAlpha);
			invalidate();
		}
		
		@Override
		public void draw(Canvas canvas) {
			super.draw(canvas);
			// Drawn after super.draw so the circle lies on top of the child.
			canvas.drawCircle(touch.x, touch.y, radius, paint);
		}
	}
}
