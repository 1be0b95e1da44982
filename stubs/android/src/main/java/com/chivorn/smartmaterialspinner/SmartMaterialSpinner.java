// Stand-in for the unserved SmartMaterialSpinner library: only the members this app calls.
package com.chivorn.smartmaterialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A select box: a floating label, the selected item (or the hint when nothing is selected) and an
 * error line. A tap opens a list of the items; picking one selects it and calls the listener.
 * The hint is read from android:hint ("Select" stands in when there is none).
 */
public class SmartMaterialSpinner<T> extends LinearLayout {
    private final TextView label;
    private final TextView selected;
    private final TextView error;
    private List<T> items = new ArrayList<>();
    private int selectedPosition = -1;
    private CharSequence hint;
    private AdapterView.OnItemSelectedListener listener;

    public SmartMaterialSpinner(Context context) {
        this(context, null);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();

        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        selected = new TextView(context);
        selected.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        selected.setPadding(0, pad, 0, pad);
        error = new TextView(context);
        error.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        error.setTextColor(Color.RED);
        error.setVisibility(GONE);
        addView(label);
        addView(selected);
        addView(error);
        setClickable(true);
        setOnClickListener(v -> showChoices());
        showSelection();
    }

    public List<T> getItem() {
        return items;
    }

    /** Replaces the items; the selection is cleared. */
    public void setItem(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        selectedPosition = -1;
        showSelection();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the item at position and calls the listener. */
    private void select(int position) {
        selectedPosition = position;
        setErrorText(null);
        showSelection();
        if (listener != null) {
            // The listener gets null as its parent view and the position as its id. A listener on
            // the library's spinner, which is an AdapterView, is handed that spinner as the
            // parent.
            listener.onItemSelected(null, selected, position, position);
        }
    }

    public void clearSelection() {
        selectedPosition = -1;
        showSelection();
        if (listener != null) {
            listener.onNothingSelected(null);
        }
    }

    /** The selected item, or null when nothing is selected. */
    public T getSelectedItem() {
        return selectedPosition < 0 || selectedPosition >= items.size() ? null : items.get(selectedPosition);
    }

    public void hideFloatingLabel() {
        label.setVisibility(GONE);
    }

    /** Shows the text under the field; null or empty hides it. */
    public void setErrorText(CharSequence text) {
        error.setText(text);
        error.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    private void showSelection() {
        T item = getSelectedItem();
        if (item == null) {
            selected.setText(hint != null ? hint : "Select");
            selected.setTextColor(Color.GRAY);
            label.setVisibility(GONE);
        } else {
            selected.setText(String.valueOf(item));
            selected.setTextColor(Color.BLACK);
            label.setText(hint);
            label.setVisibility(hint == null ? GONE : VISIBLE);
        }
    }

    private void showChoices() {
        if (!isEnabled() || items.isEmpty()) {
            return;
        }
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(getContext())
                .setTitle(hint)
                .setSingleChoiceItems(names, selectedPosition, (dialog, which) -> {
                    dialog.dismiss();
                    select(which);
                })
                .show();
    }
}
