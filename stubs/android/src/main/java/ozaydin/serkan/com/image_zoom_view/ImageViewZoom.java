// Stand-in for the unserved ImageViewZoom library: only the members this app calls.
package ozaydin.serkan.com.image_zoom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Only bindings name this view and nothing calls its zoom API, so it is a plain image view. */
public class ImageViewZoom extends AppCompatImageView {
    public ImageViewZoom(Context context) {
        super(context);
    }

    public ImageViewZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewZoom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
