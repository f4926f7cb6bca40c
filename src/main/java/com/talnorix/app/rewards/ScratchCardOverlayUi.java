/*
 * Draws a scratch-off cover over whatever lies beneath this view and lets a finger erase it. The
 * cover lives in an offscreen bitmap that is rebuilt whenever the view gets a non-zero size or a
 * new cover drawable, which also wipes earlier scratches. Touch events grow one smoothed path per
 * gesture, and each stroke step clears that path from the bitmap. After each step the cleared
 * share of a sampled pixel grid is sent to the listener.
 */
package com.talnorix.app.rewards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talnorix.app.R;

/**
 * The scratch-off cover of a scratch card. The cover is drawn into a bitmap; the user's finger
 * clears a thick stroke from it, and after every stroke segment the listener gets the fraction
 * (0 to 1) of the cover that is cleared.
 */
public class ScratchCardOverlayUi extends View {

    /**
     * Called from inside touch handling after every move and lift, so the fraction is recomputed
     * each time.
     */
    public interface OnScratchListener {
        void onScratch(ScratchCardOverlayUi view, float scratchedFraction);
    }

    /** Only every SAMPLE_STEP-th pixel in each direction is looked at when measuring. */
    private static final int SAMPLE_STEP = 4;

    /**
     * CLEAR mode sets stroked pixels to alpha 0, which is exactly what getScratchedFraction
     * counts; half-transparent anti-aliased edges are not counted.
     */
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    /**
     * Both stay null until the first non-zero size, and every drawing path checks for that.
     */
    private Bitmap coverBitmap;
    private Canvas coverCanvas;
    private Drawable scratchDrawable;
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    private float lastX;
    private float lastY;
    @Nullable
    private OnScratchListener onScratchListener;

    public ScratchCardOverlayUi(Context context) {
        this(context, null);
    }

    public ScratchCardOverlayUi(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCardOverlayUi(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // On a screen with density 2.0 this gives a 72px stroke.
        erasePaint.setStrokeWidth(36 * getResources().getDisplayMetrics().density);
        scratchDrawable = ContextCompat.getDrawable(context, R.drawable.scratch_bg_rect);
    }

    public void setOnScratchListener(@Nullable OnScratchListener listener) {
        this.onScratchListener = listener;
    }

    /**
     * Gold rewards get the gold cover; the cover is redrawn whole.
     */
    public void setScratchDrawableByCondition(boolean isGold) {
        // Called before layout, drawCover returns early and the drawable is only painted when
        // onSizeChanged creates the bitmap.
        scratchDrawable = ContextCompat.getDrawable(getContext(),
                isGold ? R.drawable.gold_scratch_bg_rect : R.drawable.scratch_bg_rect);
        drawCover();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-sized bitmap cannot be created, so the old cover, if any, is kept.
        if (w <= 0 || h <= 0) {
            return;
        }
        // A fresh bitmap on every resize means any scratch progress is lost.
        coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(coverBitmap);
        drawCover();
    }

    private void drawCover() {
        if (coverCanvas == null) {
            return;
        }
        // Cleared first so old strokes vanish; transparent areas of the drawable then count as
        // already scratched.
        coverBitmap.eraseColor(Color.TRANSPARENT);
        if (scratchDrawable != null) {
            scratchDrawable.setBounds(0, 0, coverBitmap.getWidth(), coverBitmap.getHeight());
            scratchDrawable.draw(coverCanvas);
        } else {
            coverCanvas.drawColor(Color.GRAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverBitmap != null) {
            // Cleared pixels let the content under this view show through.
            canvas.drawBitmap(coverBitmap, 0, 0, bitmapPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A cover that is hidden (the card was revealed) is not scratched any more, even by a
        // finger that is still down.
        if (coverCanvas == null || getVisibility() != VISIBLE) {
            // Returning false before a size is known also drops the rest of that gesture.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts a new path, so earlier strokes live only in the bitmap.
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The curve ends halfway to the new point: last (10,10) and now (20,30) end the
                // segment at (15,20), with (10,10) as control point.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                scratch();
                return true;
            case MotionEvent.ACTION_UP:
                // The straight line covers the gap from the last midpoint to where the finger
                // lifted.
                path.lineTo(x, y);
                scratch();
                path.reset();
                return true;
            // A cancelled gesture leaves the path as it is; the next down resets it.
            default:
                return false;
        }
    }

    private void scratch() {
        // The whole path so far is drawn again on every step, which CLEAR makes harmless.
        coverCanvas.drawPath(path, erasePaint);
        invalidate();
        if (onScratchListener != null) {
            onScratchListener.onScratch(this, getScratchedFraction());
        }
    }

    /**
     * The share of sampled cover pixels that are fully transparent.
     */
    public float getScratchedFraction() {
        if (coverBitmap == null) {
            return 0f;
        }
        int width = coverBitmap.getWidth();
        int height = coverBitmap.getHeight();
        int total = 0;
        int cleared = 0;
        // A 100x50 bitmap samples x at 0,4,…,96 and y at 0,4,…,48, which is 25 by 13, or 325
        // pixels.
        for (int y = 0; y < height; y += SAMPLE_STEP) {
            for (int x = 0; x < width; x += SAMPLE_STEP) {
                total++;
                if (Color.alpha(coverBitmap.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        return total == 0 ? 0f : (float) cleared / total;
    }
}
