package mirono.easibookbustickets.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers of the photo cropper.
 */
public class ImageUtils {

    /**
     * The display size in pixels, x the width and y the height.
     */
    public static Point getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Decodes the image at a power-of-two reduction so that it is no more than twice the given
     * size in either direction, which keeps a camera photo from filling the memory. Null when the
     * data is not an image.
     */
    public static Bitmap decodeUriToScaledBitmap(Context context, Uri uri, int width, int height) throws FileNotFoundException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = open(context, uri);
        BitmapFactory.decodeStream(in, null, bounds);
        close(in);
        int sample = 1;
        while (bounds.outWidth / sample > width * 2 || bounds.outHeight / sample > height * 2) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        in = open(context, uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        close(in);
        return bitmap;
    }

    private static void close(InputStream in) {
        try {
            in.close();
        } catch (IOException e) {
            LogUtil.printError(e);
        }
    }

    private static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null)
            throw new FileNotFoundException(String.valueOf(uri));
        return in;
    }

    /**
     * Mirrors the bitmap left to right, as a front camera photo needs.
     */
    public static Bitmap flip(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
