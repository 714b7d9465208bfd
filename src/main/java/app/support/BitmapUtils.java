/*
 * Static helpers that turn images into bitmaps and change them: decoding from a content Uri or a
 * file path, downscaling, rotating to match orientation metadata, mirroring, circle cropping,
 * capturing a View, saving as PNG, and toggling a dimmed grayscale look on an ImageView.
 * decodeScaled chains the private helpers: a bounds-only decode feeds calculateSampleSize, a
 * second decode applies that sample size, the result is capped at 520 pixels, and rotate turns it
 * by the angle from readExifRotation.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapUtils {

    /**
     * Halves the longer side until it is no larger than the target, doubling the sample size each
     * time, so the result is always a power of two. For example, 3000 and 1000 go 3000 → 1500 (2)
     * → 750 (4) and return 4. A target of zero or less returns 1.
     */
    private static int calculateSampleSize(int max_image_len, int target_image_len) {
        int sampleSize = 1;
        if (target_image_len > 0) {
            while (max_image_len > target_image_len) {
                max_image_len /= 2;
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Asks the resolver for one column. If a cursor comes back with exactly one row, its first int
     * is the angle, and any other row count gives 0. Only when the query returns null is the
     * orientation tag read from the Uri path with ExifInterface, mapping the three rotate values
     * to 90, 180 or 270 and anything else to 0.
     */
    private static int readExifRotation(ContentResolver resolver, Uri uri) throws IOException {
        Cursor cursor = resolver.query(uri, new String[]{StringTable.a(43164)}, null, null, null);
        int rotation = 0;

        if (cursor != null) {
            if (cursor.getCount() == 1) {
                cursor.moveToFirst();
                rotation = cursor.getInt(0);
            }
            cursor.close();
        } else {
            ExifInterface exif = new ExifInterface(uri.getPath());
            int orientation = exif.getAttributeInt(StringTable.a(43165), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        }

        return rotation;
    }

    public static Bitmap decodeScaled(ContentResolver resolver, Uri uri, int max_image_len) {
        InputStream inputStream = null;
        try {

            // Phase 1: read the image bounds
            inputStream = resolver.openInputStream(uri);

            // decode only the image bounds
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            Rect outPadding = new Rect();
            BitmapFactory.decodeStream(inputStream, outPadding, bounds);
            int originalWidth = bounds.outWidth;
            int originalHeight = bounds.outHeight;

            // Phase 2: read the actual bitmap contents
            BitmapFactory.Options opts_data = new BitmapFactory.Options();
            // The sample size is computed from the longer side. A 4000x3000 image with
            // max_image_len 1000 gets 4 and decodes at about 1000x750.
            opts_data.inSampleSize = calculateSampleSize(Math.max(originalWidth, originalHeight), max_image_len);
            opts_data.inJustDecodeBounds = false;
            // The bounds pass has already consumed the stream, so it is closed and the Uri is
            // reopened to decode the pixels from the start.
            if (inputStream != null) {
                inputStream.close();
            }
            inputStream = resolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, outPadding, opts_data);

            // Phase 3: limit the size to 520 pixels and apply the rotation
            double ratio = 520.0 / Math.max(bitmap.getWidth(), bitmap.getHeight());
            // This cap applies whatever max_image_len is. A 1000x750 bitmap gets ratio 0.52 and
            // becomes 520x390, while images already within 520 pixels keep their size.
            if (ratio < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (ratio * bitmap.getWidth()), (int) (ratio * bitmap.getHeight()), false);
            }
            // Rotation runs after scaling, so it works on the smaller bitmap.
            bitmap = rotate(bitmap, readExifRotation(resolver, uri));

            return bitmap;

        } catch (Exception e) {
            // decoding failed; null is returned below
        } finally {
            // Closes the second stream; the first was closed before the Uri was reopened.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached after any exception, including a null bitmap from a failed decode, which throws
        // on getWidth.
        return null;
    }

    /**
     * Replaces the view's layout params with wrap-content, measures it and lays it out using the
     * display's pixel size, then draws it into a new ARGB_8888 bitmap sized to its measured width
     * and height.
     */
    public static Bitmap captureView(Context context, View view) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringTable.a(43163))).getDefaultDisplay().getMetrics(dm);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(dm.widthPixels, dm.heightPixels);
        view.layout(0, 0, dm.widthPixels, dm.heightPixels);
        view.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        view.draw(new Canvas(bitmap));

        return bitmap;
    }

    /**
     * Flips horizontally by scaling x by -1, and sets the new bitmap's density to the default
     * density.
     */
    public static Bitmap mirror(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        bmp.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return bmp;
    }

    /**
     * Returns the same instance when the angle is 0. Otherwise it builds a filtered copy rotated
     * by that angle.
     */
    private static Bitmap rotate(Bitmap bitmap, int rotation) {
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }

    /**
     * Decodes the whole file, reads the orientation tag and returns a copy rotated about its
     * centre by 90, 180 or 270 degrees, or 0 for other values. It returns null if the metadata
     * cannot be opened. The bounds-only decode supplies outWidth and outHeight, which serve as the
     * copy's source size.
     */
    public static Bitmap decodeWithOrientation(String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, opt);
        Bitmap bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif == null)
            return null;
        String orientString = exif.getAttribute(StringTable.a(43166));
        int orientation = (orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL);
        int rotationAngle = 0;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

        Matrix matrix = new Matrix();
        matrix.setRotate(rotationAngle, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        return Bitmap.createBitmap(bitmap, 0, 0, opt.outWidth, opt.outHeight, matrix, true);
    }

    public static File saveAsPng(Context context, Bitmap bitmap) {
        // Delegates to saveBitmap with the PNG format and its extension string.
        return saveBitmap(context, bitmap, StringTable.a(43160), Bitmap.CompressFormat.PNG);
    }

    private static File saveBitmap(Context context, Bitmap bitmap, String
            extension, Bitmap.CompressFormat format) {
        // Any format other than PNG or JPEG returns null before anything is written.
        if (format != Bitmap.CompressFormat.PNG && format != Bitmap.CompressFormat.JPEG) {
            return null;
        }

        // Create the target directory
        ContextWrapper cw = new ContextWrapper(context);
        // The folder is app-private, obtained through getDir in MODE_PRIVATE. The file name is a
        // fixed prefix, then the current time in milliseconds, then the extension.
        File directory = cw.getDir(StringTable.a(43161), Context.MODE_PRIVATE);
        if (!directory.exists()) {
            directory.mkdir();
        }
        File file = new File(directory, StringTable.a(43162)
                + System.currentTimeMillis() + extension);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest compression quality setting.
            bitmap.compress(format, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // Null is returned when writing failed.
            FirebaseCrashlytics.getInstance().recordException(e);
            // After an IOException the exception is recorded with Crashlytics and null is
            // returned. The finally block still closes the stream.
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Undoes applyGrayscale by removing the colour filter and restoring full alpha (255).
     */
    public static void resetImageEffects(ImageView imageView) {
        imageView.setColorFilter(null);
        imageView.setImageAlpha(255);
    }

    /**
     * Draws an opaque circle, then draws the bitmap with SRC_IN so only pixels inside the circle
     * stay and the rest is transparent; the paint colour matters only for its alpha. The radius is
     * half the width. A 200x100 bitmap gets a radius-100 circle centred at (100,50), which the top
     * and bottom edges cut off.
     */
    public static Bitmap toCircle(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);

        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() /
                2f, bitmap.getWidth() / 2f, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static void applyGrayscale(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 removes all colour, and alpha 128 is about half of 255. resetImageEffects
        // reverses both.
        matrix.setSaturation(0);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        imageView.setImageAlpha(128);
    }
}
