// Stand-in for the unserved ImagePicker library: only the members this app calls.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system's image chooser for a result; the picked image's Uri comes back as the result
 * intent's data. Reached from Java as ImagePicker.Companion.with(activity).
 */
public final class ImagePicker {
    private static final int REQUEST_CODE = 2404;
    private static final String EXTRA_CROP_X = "com.github.dhaval2404.imagepicker.CROP_X";
    private static final String EXTRA_CROP_Y = "com.github.dhaval2404.imagepicker.CROP_Y";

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
        private float cropX;
        private float cropY;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        /** Asks for a square (1:1) crop; the aspect goes along as extras, nothing here crops. */
        public Builder cropSquare() {
            cropX = 1f;
            cropY = 1f;
            return this;
        }

        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (cropX > 0 && cropY > 0) {
                intent.putExtra(EXTRA_CROP_X, cropX);
                intent.putExtra(EXTRA_CROP_Y, cropY);
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
