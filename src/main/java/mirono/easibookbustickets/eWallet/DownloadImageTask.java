/*
 * Fetches an image from a URL on a background thread, decodes it to a bitmap, and on the UI thread
 * places it as the left compound drawable of a checked text view. The bitmap is scaled to half the
 * view's height, keeping its aspect ratio. A failed fetch or decode yields null, and that null
 * bitmap is still wrapped and set. Any drawable already on the left is moved to the right side.
 */
package mirono.easibookbustickets.eWallet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import mirono.easibookbustickets.EBApp;

import java.io.InputStream;
import java.net.URL;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    AppCompatCheckedTextView checkedTextView;

    public DownloadImageTask(AppCompatCheckedTextView checkedTextView) {
        this.checkedTextView = checkedTextView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL passed to execute is read.
        String url = urls[0];
        Bitmap icon = null;
        try {
            InputStream in = new URL(url).openStream();
            icon = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        return icon;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (result != null) {
            // Example: a 200x100 image in a view 80 px tall gives ratio 2.0, target height 40 and
            // width 80.
            float ratio = ((float) result.getWidth() / (float) result.getHeight());
            int expectedHeight = checkedTextView.getHeight() / 2;
            // A view that is not yet laid out, with height 0 or 1, gives 0 here, so the bitmap
            // keeps its decoded size.
            if (expectedHeight > 0) {
                result = Bitmap.createScaledBitmap(result, Math.round(expectedHeight * ratio), expectedHeight, false);
            }
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(EBApp.getEBResources(), result);
        // Index 0 of getCompoundDrawables is the current left drawable; passing it as the right
        // argument shifts it to the end while the image takes the left.
        checkedTextView.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, checkedTextView.getCompoundDrawables()[0], null);
    }
}
