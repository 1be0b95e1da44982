// Stand-in for the unserved StepView library (params.com.stepview): only the members this app calls.
package params.com.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Scrolls its one StatusView sideways when the steps do not fit. */
public class StatusViewScroller extends HorizontalScrollView {
    private final StatusView statusView;

    public StatusViewScroller(Context context) {
        this(context, null);
    }

    public StatusViewScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        statusView = new StatusView(context);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public StatusView getStatusView() {
        return statusView;
    }
}
