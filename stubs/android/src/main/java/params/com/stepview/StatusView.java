// Stand-in for the unserved StepView library (params.com.stepview): only the members this app calls.
package params.com.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of step circles joined by lines. Steps before currentCount (1-based) are done, the step at
 * currentCount is the current one; a count past the last step marks every step done. No caller
 * sets the step count, so it is the three steps of the app's new-inquiry form.
 */
public class StatusView extends View {
    private static final int DONE = Color.rgb(0x43, 0xA0, 0x47);
    private static final int CURRENT = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int TODO = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final int stepCount = 3;
    private int currentCount = 1;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 12 * getResources().getDisplayMetrics().density;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + Math.round(radius * 2 * (2 * stepCount - 1));
        int height = getPaddingTop() + getPaddingBottom() + Math.round(radius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float gap = stepCount > 1 ? (right - left) / (stepCount - 1) : 0;
        paint.setStrokeWidth(radius / 4);
        for (int step = 1; step < stepCount; step++) {
            paint.setColor(step < currentCount ? DONE : TODO);
            canvas.drawLine(left + gap * (step - 1), cy, left + gap * step, cy, paint);
        }
        for (int step = 1; step <= stepCount; step++) {
            paint.setColor(step < currentCount ? DONE : step == currentCount ? CURRENT : TODO);
            canvas.drawCircle(left + gap * (step - 1), cy, radius, paint);
        }
    }
}
