// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable; see GifImageView.java for
// why the served library can't be used): the first frame of a GIF resource, decoded by the
// platform. A resource that is no image fails as the real one does, with an IOException.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("Resource 0x" + Integer.toHexString(id) + " is not an image");
        }
        return bitmap;
    }
}
