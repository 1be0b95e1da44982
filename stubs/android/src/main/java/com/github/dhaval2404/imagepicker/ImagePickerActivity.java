// Stand-in for the unserved ImagePicker library's picking screen: only what ImagePicker.Builder.start() needs.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Asks the system's image chooser for an image and gives its Uri back as the result's data; when a
 * square crop was asked, the centred largest square of the image, written to a file in the cache
 * under the picked image's name. A cancelled or unreadable pick gives RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {
    static final String EXTRA_CROP_SQUARE = "com.github.dhaval2404.imagepicker.CROP_SQUARE";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (picked != null && getIntent().getBooleanExtra(EXTRA_CROP_SQUARE, false)) {
            picked = cropSquare(picked);
        }
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(picked));
        }
        finish();
    }

    /** The centred largest square of the image as a new file's Uri, or null if the image can't be read. */
    private Uri cropSquare(Uri source) {
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        int side = Math.min(image.getWidth(), image.getHeight());
        Bitmap square = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
        String name = source.getLastPathSegment() == null ? "image.jpg" : source.getLastPathSegment();
        File dir = new File(getCacheDir(), "image_picker/" + System.currentTimeMillis());
        File file = new File(dir, name);
        boolean png = name.toLowerCase(Locale.ROOT).endsWith(".png");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            square.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
