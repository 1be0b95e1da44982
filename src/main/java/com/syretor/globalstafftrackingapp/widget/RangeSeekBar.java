/*
 * A CrystalRangeSeekbar whose size hooks give an 8-unit-high bar and 40 by 40 thumbs, the same for
 * every constructor.
 */
package com.syretor.globalstafftrackingapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public class RangeSeekBar extends CrystalRangeSeekbar {
    /**
     * Returned for both thumb width and height, so the thumbs stay square.
     */
    private final int THUMB_SIZE = 40;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected float getBarHeight(){
        return 8;
    }

    protected float getThumbWidth(){
        return THUMB_SIZE;
    }
    protected float getThumbHeight(){
        return THUMB_SIZE;
    }

}
