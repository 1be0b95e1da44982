package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syretor.globalstafftrackingapp.widget.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: the range seek bar takes its size from its 40 px thumbs. */
@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarTest {
    @Test
    public void wrappedInALayoutItIsSizedByItsThumbs() {
        FrameLayout layout = new FrameLayout(Host.app());
        RangeSeekBar bar = new RangeSeekBar(Host.app());
        layout.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        layout.layout(0, 0, 1000, 1000);
        assertEquals("160x40", bar.getWidth() + "x" + bar.getHeight());
    }
}
