// Stand-in for the unserved CrystalRangeSeekbar library: only the members this app calls.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that mark a range from 0 to 100; dragging moves the nearer thumb. The bar
 * height and thumb size, in pixels, come from the getters below, which subclasses override.
 */
public class CrystalRangeSeekbar extends View {
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float minValue = MIN;
    private float maxValue = MAX;
    private boolean draggingMin;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only View reads the layout attributes here. The library's own attributes, such as
        // min_value, max_value and its colours, are ignored, so the range is always 0 to 100 and
        // the colours never change.
        super(context, attrs, defStyleAttr);
    }

    protected float getBarHeight() {
        return 12;
    }

    protected float getThumbWidth() {
        return 60;
    }

    protected float getThumbHeight() {
        return 60;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + Math.round(getThumbWidth() * 4);
        int height = getPaddingTop() + getPaddingBottom() + Math.round(Math.max(getThumbHeight(), getBarHeight()));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = getBarHeight() / 2f;
        float minX = toX(minValue);
        float maxX = toX(maxValue);

        paint.setColor(Color.LTGRAY);
        rect.set(toX(MIN), cy - half, toX(MAX), cy + half);
        canvas.drawRoundRect(rect, half, half, paint);

        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        rect.set(minX, cy - half, maxX, cy + half);
        canvas.drawRect(rect, paint);

        paint.setColor(Color.rgb(0x0D, 0x47, 0xA1));
        drawThumb(canvas, minX, cy);
        drawThumb(canvas, maxX, cy);
    }

    private void drawThumb(Canvas canvas, float cx, float cy) {
        float halfW = getThumbWidth() / 2f;
        float halfH = getThumbHeight() / 2f;
        rect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
        canvas.drawOval(rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - minValue) < Math.abs(value - maxValue)
                        || (minValue == maxValue && value < minValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched point moves the thumb at once
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    minValue = Math.min(value, maxValue);
                } else {
                    maxValue = Math.max(value, minValue);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The track runs between the thumbs' centres at either end, so whole thumbs stay inside. */
    private float toX(float value) {
        float start = getPaddingLeft() + getThumbWidth() / 2f;
        float end = getWidth() - getPaddingRight() - getThumbWidth() / 2f;
        return start + (end - start) * (value - MIN) / (MAX - MIN);
    }

    private float toValue(float x) {
        float start = getPaddingLeft() + getThumbWidth() / 2f;
        float end = getWidth() - getPaddingRight() - getThumbWidth() / 2f;
        if (end <= start) {
            return MIN;
        }
        float value = MIN + (x - start) / (end - start) * (MAX - MIN);
        return Math.max(MIN, Math.min(MAX, value));
    }
}
