// Stand-in for the unserved ImagePicker library: only the members this app calls.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts ImagePickerActivity for a result: it lets the user pick an image (square-cropped if asked)
 * and the image's Uri comes back as the result intent's data. Reached from Java as
 * ImagePicker.Companion.with(activity).
 */
public final class ImagePicker {
    private static final int REQUEST_CODE = 2404;

    public static final Companion Companion = new Companion();

    private ImagePicker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private boolean cropSquare;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        /** Asks for the picked image cropped to its centred largest square. */
        public Builder cropSquare() {
            // Here the square is later cut from the image's centre with no crop screen; the
            // library opens a crop screen instead.
            cropSquare = true;
            return this;
        }

        /**
         * Only the gallery chooser is offered here; the library first asks for camera or gallery
         * unless one was chosen.
         */
        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(ImagePickerActivity.EXTRA_CROP_SQUARE, cropSquare);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
