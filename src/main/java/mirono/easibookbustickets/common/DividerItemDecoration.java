/*
 * Draws a horizontal divider under every RecyclerView child except the last one, with the same
 * inset on both sides. The drawable comes either from the theme's list divider or from a given
 * resource.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    private int margin = 0;

    public DividerItemDecoration(final Context context) {
        // The theme's listDivider attribute is read through a TypedArray, which is recycled once
        // the drawable has been taken out.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    public DividerItemDecoration(Context context, final int resId) {
        divider = ContextCompat.getDrawable(context, resId);
    }

    public DividerItemDecoration(Context context, final int resId, int margin) {
        divider = ContextCompat.getDrawable(context, resId);
        this.margin = margin;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // For example, width 1080, padding 16 on each side and margin 24 give left 40 and right
        // 1040.
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // Stopping at the last child means no divider is drawn below the final visible row.
            // With zero or one child, nothing is drawn.
            if (i == childCount - 1) {
                return;
            }
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
