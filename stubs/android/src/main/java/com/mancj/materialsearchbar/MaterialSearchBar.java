// Stand-in for the unserved MaterialSearchBar library: only the members this app calls.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A one-line search box: an EditText whose text changes reach the added TextWatchers. The
 * placeholder is read from android:hint. There is no voice search and no suggestion list.
 */
public class MaterialSearchBar extends LinearLayout {
    private final EditText searchEdit;
    private boolean speechMode;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Unlike the library, which reads its own mt_hint and mt_placeholder attributes, this stub
        // reads only android:hint.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        // The library shows a placeholder until search is enabled, but here the edit box is always
        // shown and editable.
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setHint(hint != null ? hint : "Search");
        addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Voice search is not offered here, so the mode is only kept. */
    public void setSpeechMode(boolean speechMode) {
        this.speechMode = speechMode;
    }

    public void addTextChangeListener(TextWatcher watcher) {
        searchEdit.addTextChangedListener(watcher);
    }

    /** No suggestions are ever shown, so there is nothing to clear. */
    public void clearSuggestions() {
    }
}
