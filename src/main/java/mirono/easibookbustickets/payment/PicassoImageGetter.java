/*
 * Supplies drawables for images in HTML text. getDrawable returns a new BitmapDrawablePlaceHolder
 * at once and lets Picasso load the image into it. Each placeholder receives the stored scale and
 * text view before the load starts. The no-argument constructor leaves the text view null and the
 * scale 0, and the two-argument one leaves the scale 0 unless setScale is called.
 */
package mirono.easibookbustickets.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class PicassoImageGetter implements Html.ImageGetter {
    private Context context;
    private TextView textView = null;
    private int scale;

    public void setScale(int scale) {
        this.scale = scale;
    }

    public PicassoImageGetter() {
    }

    public PicassoImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    public PicassoImageGetter(TextView textView, Context context, int scale) {
        this.textView = textView;
        this.context = context;
        this.scale = scale;
    }

    @Override
    public Drawable getDrawable(final String source) {
        BitmapDrawablePlaceHolder drawable = new BitmapDrawablePlaceHolder();
        drawable.setScale(scale);
        drawable.setTextView(textView);
        // Picasso.get() returns the shared instance, and the load is asynchronous, so the drawable
        // is returned before its image arrives.
        Picasso.get().load(source).into(drawable);
        return drawable;
    }
}
