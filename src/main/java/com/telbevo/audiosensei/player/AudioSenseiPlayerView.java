/*
 * A plain LinearLayout subclass with the code and XML-inflation constructors. It adds no
 * behaviour, so it lays out whatever children its layout gives it.
 */
package com.telbevo.audiosensei.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The player row of a call recording item (item_recording). The app only lays it out; nothing
 * drives playback through it.
 */
public class AudioSenseiPlayerView extends LinearLayout {

    public AudioSenseiPlayerView(Context context) {
        super(context);
    }

    public AudioSenseiPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
