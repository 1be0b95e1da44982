// Stand-in for the unserved ExpandableRecyclerView library: only the members this app calls.
package com.hendraanggrian.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Only a binding names this view, and nothing calls its expand API, so it is a plain RecyclerView. */
public class ExpandableRecyclerView extends RecyclerView {
    public ExpandableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ExpandableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
