/*
 * Downloads the image at the first URL on a background thread and shows it inside a checked text
 * view. On the UI thread it scales the image to half the view's height, keeping its aspect ratio.
 * It then puts the image in the left compound slot and moves the previous left drawable to the
 * right. A failed download is logged, and the task continues with a null bitmap.
 */
package mirono.easibookbustickets.payment;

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

    protected Bitmap doInBackground(String... urls) {
        String urlDisplay = urls[0];
        Bitmap icon = null;
        try {
            InputStream in = new URL(urlDisplay).openStream();
            icon = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        return icon;
    }

    protected void onPostExecute(Bitmap result) {
        if (result != null) {
            // For example, a 200x100 image in an 80px-tall view gives a ratio of 2.0, a height of
            // 40 and a width of 80. The view must already be laid out, or its height is 0.
            float aspectRatio = (float) result.getWidth() / (float) result.getHeight();
            int height = checkedTextView.getHeight() / 2;
            int width = Math.round(height * aspectRatio);
            result = Bitmap.createScaledBitmap(
                    result, width, height, false);
        }
        BitmapDrawable background = new BitmapDrawable(EBApp.getEBResources(), result);
        // The current left drawable, index 0, is read before the call replaces it, so it moves
        // into the right slot.
        checkedTextView.setCompoundDrawablesWithIntrinsicBounds(background, null, checkedTextView.getCompoundDrawables()[0], null);
    }
}
