/*
 * Tests that a RangeSeekBar wrapped in a FrameLayout measures itself to 160x40 px. Its draw calls
 * are recorded by a Canvas subclass that logs each rounded rectangle and oval.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syretor.globalstafftrackingapp.widget.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The range seek bar is sized and drawn with its 8 px bar and 40 px thumbs. */
@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarTest {
    @Test
    public void wrappedInALayoutItIsSizedAndDrawnWithItsOwnSizes() {
        FrameLayout layout = new FrameLayout(Host.app());
        RangeSeekBar bar = new RangeSeekBar(Host.app());
        layout.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // AT_MOST 1000 gives an upper bound only, so wrap_content lets the bar pick its own size
        // below it.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        layout.layout(0, 0, 1000, 1000);
        assertEquals("160x40", bar.getWidth() + "x" + bar.getHeight());

        List<String> shapes = new ArrayList<>();
        // Only drawRoundRect and drawOval are overridden, so the list holds just the bar and thumb
        // shapes in the order they are drawn.
        bar.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                shapes.add("bar " + rect.width() + "x" + rect.height());
            }

            @Override
            public void drawOval(RectF oval, Paint paint) {
                shapes.add("thumb " + oval.width() + "x" + oval.height());
            }
        });
        // The 120 px bar is the 160 px width less one 40 px thumb.
        assertEquals("[bar 120.0x8.0, thumb 40.0x40.0, thumb 40.0x40.0]", shapes.toString());
    }
}
