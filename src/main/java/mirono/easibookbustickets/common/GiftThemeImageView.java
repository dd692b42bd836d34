package mirono.easibookbustickets.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Sizes itself from the drawable's aspect ratio, so one side is fixed and the other follows the
 * image's proportions.
 */
public class GiftThemeImageView extends AppCompatImageView {
    public GiftThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /* Retrieve the image if it has already been set */
        Drawable image = getDrawable();

        /* If drawable isn't set, assume it isn't important and use default behaviour */
        if (image == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        /* If height mode is exact, derive the width from the image's aspect ratio; otherwise derive the height from the width */
        else if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            // Width follows the fixed height, e.g. height 200 with a 300x150 image gives 200 * 300
            // / 150 = 400.
            float ratio = (float) measuredHeight *
                    (float) image.getIntrinsicWidth() /
                    (float) image.getIntrinsicHeight();
            // Rounds up, so a fractional size such as 399.2 becomes 400 instead of being cut to
            // 399.
            int measuredWidth = (int) Math.ceil(ratio);
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height follows the given width, e.g. width 300 with a 600x400 image gives 200.
            float ratio = (float) measuredWidth *
                    (float) image.getIntrinsicHeight() /
                    (float) image.getIntrinsicWidth();
            int measuredHeight = (int) Math.ceil(ratio);
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
