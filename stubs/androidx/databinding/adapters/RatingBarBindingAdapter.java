// Stand-in for androidx.databinding.adapters.RatingBarBindingAdapter (databinding-adapters, not
// served by any registry): the android:rating adapter the bindings call.
package androidx.databinding.adapters;

import android.widget.RatingBar;

import androidx.databinding.BindingAdapter;

public class RatingBarBindingAdapter {

    @BindingAdapter("android:rating")
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
