/*
 * Static helpers with no shared state beyond the log tag, so each method stands alone.
 * showBottomSheetDialog assembles its whole view in code from the text and button helpers, sized
 * through dp. It returns the shown dialog so the caller can find the hidden inquiry buttons by
 * their ids and reveal them. generateListItem builds the rows that dialog takes. getGeoLocation
 * and makeCall fall back to a plain result when the platform call fails.
 */
package com.syretor.globalstafftrackingapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers shared by the screens: logging, time stamps, ids, the detail bottom sheet, error
 * text, reverse geocoding and phone calls.
 */
public class HelperMethods {
    private static final String TAG = "GlobalStaffTracking";

    public static void log(String message) {
        // String.valueOf turns a null message into "null", since Log.d rejects a null message.
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * The current local time as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTimeStamp() {
        // A new formatter per call, in the device time zone; Locale.ROOT keeps the text the same
        // whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /**
     * An id for records made on this device, taken from the current time in milliseconds.
     */
    public static long generateId() {
        // Two calls within the same millisecond return the same value.
        return System.currentTimeMillis();
    }

    /**
     * One title/value row for the detail bottom sheet; a null value shows as an empty line.
     */
    public static View generateListItem(Context context, String title, String value) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        // 6 dp becomes 12 px at density 2.0 and 9 px at density 1.5.
        int padding = dp(context, 6);
        item.setPadding(0, padding, 0, padding);
        item.addView(text(context, title, android.R.style.TextAppearance_Small));
        item.addView(text(context, value, android.R.style.TextAppearance_Medium));
        return item;
    }

    /**
     * Shows the rows in a bottom sheet dialog under the title and subtitle. "LARGE" opens the
     * sheet at full height, any other size at its peek height. A sheet of the screen's own layout
     * (bottomSheet) is collapsed first.
     */
    public static BottomSheetDialog showBottomSheetDialog(View bottomSheet, View[] items, String title, String subtitle, String size) {
        // BottomSheetBehavior.from throws unless the view has CoordinatorLayout params holding a
        // BottomSheetBehavior, so both are checked first; any other view is left as it is.
        if (bottomSheet != null && bottomSheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        // With no bottomSheet the context comes from the first row, so items must then hold at
        // least one view.
        Context context = bottomSheet != null ? bottomSheet.getContext() : items[0].getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        view.setPadding(padding, padding, padding, padding);
        view.addView(text(context, title, android.R.style.TextAppearance_Large));
        view.addView(text(context, subtitle, android.R.style.TextAppearance_Small));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (View item : items) {
            content.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        NestedScrollView scroll = new NestedScrollView(context);
        scroll.addView(content);
        // Height 0 with weight 1 gives the list only the space left over, so the buttons below
        // stay on screen when the list is long.
        view.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The inquiry buttons stay hidden unless a screen shows them.
        LinearLayout controls = new LinearLayout(context);
        // Callers reach these through the returned dialog by id and make them visible; width 0
        // with weight 1 shares the row equally among the visible buttons.
        controls.addView(button(context, R.id.bt_details, "DETAILS", View.GONE), weighted());
        controls.addView(button(context, R.id.visit_report, "VISIT REPORT", View.GONE), weighted());
        controls.addView(button(context, R.id.place_orders, "ORDERS", View.GONE), weighted());
        controls.addView(button(context, R.id.service_report, "SERVICE REPORT", View.GONE), weighted());
        view.addView(controls);
        Button close = button(context, View.NO_ID, "CLOSE", View.VISIBLE);
        view.addView(close);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        // Set only after the dialog exists, because the listener needs the dialog to dismiss it.
        close.setOnClickListener(v -> dialog.dismiss());
        if ("LARGE".equals(size)) {
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            // Skipping the collapsed state means a downward drag hides the sheet instead of
            // stopping at peek height.
            dialog.getBehavior().setSkipCollapsed(true);
        }
        dialog.show();
        return dialog;
    }

    private static TextView text(Context context, String value, int appearance) {
        TextView textView = new TextView(context);
        textView.setTextAppearance(appearance);
        textView.setText(value == null ? "" : value);
        return textView;
    }

    private static Button button(Context context, int id, String label, int visibility) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(label);
        button.setVisibility(visibility);
        return button;
    }

    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel: 16 dp at density 2.625 is exactly 42 px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The messages of an error array, one per line.
     */
    public static String getErrors(JSONArray errors) {
        StringBuilder messages = new StringBuilder();
        // ["Name missing", "Phone missing"] becomes "Name missing\nPhone missing"; an empty array
        // gives "".
        for (int i = 0; i < errors.length(); i++) {
            if (messages.length() > 0) {
                messages.append("\n");
            }
            messages.append(errors.optString(i));
        }
        return messages.toString();
    }

    /**
     * The address line at the position, or the coordinates as text when no address is found.
     */
    public static String getGeoLocation(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            log(e.getMessage());
        }
        // For 12.5 and 77.25 this gives "12.5, 77.25".
        return latitude + ", " + longitude;
    }

    /**
     * Calls the number; without the CALL_PHONE permission (asked for at start-up) the dialer opens
     * with it instead.
     */
    public static void makeCall(Activity activity, String number) {
        // A null number gives the bare "tel:" URI.
        Uri uri = Uri.parse("tel:" + (number == null ? "" : number));
        try {
            activity.startActivity(new Intent(Intent.ACTION_CALL, uri));
        } catch (SecurityException e) {
            // ACTION_DIAL needs no permission, so the fallback only fills in the number for the
            // user to call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
        }
    }
}
