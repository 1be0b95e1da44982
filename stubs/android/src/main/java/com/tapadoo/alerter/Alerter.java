// Stand-in for the unserved Alerter library: only the members this app calls.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A banner with a title and a text, laid over the top of the activity's content. A tap removes it,
 * and it removes itself after a few seconds.
 */
public class Alerter {
    private static final long DURATION_MS = 3000;

    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private int backgroundColor = Color.DKGRAY;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike Alerter's create, which first clears an alert already showing, this keeps earlier
     * banners, so a new one overlaps them at the top.
     */
    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.backgroundColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /**
     * Unlike Alerter, the banner appears and goes with no slide animation and shows no icon.
     */
    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundColor(backgroundColor);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, pad, pad, pad);
        banner.setElevation(pad);
        banner.addView(line(title, 16, Typeface.BOLD));
        banner.addView(line(text, 14, Typeface.NORMAL));
        banner.setOnClickListener(v -> content.removeView(banner));
        content.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(() -> content.removeView(banner), DURATION_MS);
    }

    private TextView line(CharSequence value, int sizeSp, int style) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(null, style);
        view.setVisibility(value == null || value.length() == 0 ? TextView.GONE : TextView.VISIBLE);
        return view;
    }
}
