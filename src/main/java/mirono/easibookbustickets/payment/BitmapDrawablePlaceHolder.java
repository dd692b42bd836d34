/*
 * Acts as a placeholder drawable that Picasso fills in as a Target. It draws nothing until a
 * bitmap arrives, then delegates drawing to that bitmap. The loaded image is scaled by an integer
 * factor, and the wrapper's own bounds are set to match. Resetting the host TextView's text makes
 * it lay out and draw again with the new size. Load failures and prepare callbacks change nothing,
 * so the placeholder stays blank.
 */
package mirono.easibookbustickets.payment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import mirono.easibookbustickets.EBApp;

class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

    protected Drawable drawable;
    private TextView textView;
    /**
     * Defaults to 0, which gives zero-size bounds unless setScale runs first. For example, a 40x20
     * bitmap at scale 2 gets bounds 80x40.
     */
    private int scale;

    @Override
    public void draw(final Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Built with the app's resources so that the bitmap is scaled for the screen density.
        BitmapDrawable drawable = new BitmapDrawable(EBApp.getEBResources(), bitmap);
        setDrawable(drawable);
    }

    public void setDrawable(Drawable drawable) {
        if (drawable != null) {
            this.drawable = drawable;
            // Both drawables get the same bounds because the TextView measures this wrapper, while
            // draw() paints the inner drawable.
            this.drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * scale, drawable.getIntrinsicHeight() * scale);
            this.setBounds(0, 0, drawable.getIntrinsicWidth() * scale, drawable.getIntrinsicHeight() * scale);
        }

        if (textView != null) {
            // redraw the image by invalidating the container
            textView.setText(textView.getText());
        }
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
