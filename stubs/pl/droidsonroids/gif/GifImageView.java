// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable). Maven Central serves the
// library, but it decodes GIFs in a native library that can't load here (ReLinker finds no APK
// with the .so under Robolectric, so the first GIF drawable throws). This one is a plain image
// view: a GIF source shows its first frame, as the platform decoder draws it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
