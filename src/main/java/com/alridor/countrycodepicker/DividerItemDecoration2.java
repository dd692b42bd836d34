/*
 * Draws a divider drawable under each visible list row except the last, trimmed by the same inset
 * on both sides. The drawable is loaded once in the constructor and reused for every row on each
 * draw pass.
 */
package com.alridor.countrycodepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    /**
     * Pixels trimmed from each side; CountryPickerDialog passes 0, so its dividers span the full
     * padded width.
     */
    private int inset = 0;

    public DividerItemDecoration2(Context context, int drawableRes, int inset) {
        divider = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
        this.inset = inset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Example: width 1080, left and right padding 16, inset 0 gives a divider from x 16 to x
        // 1064.
        int left = parent.getPaddingLeft() + this.inset;
        int right = parent.getWidth() - parent.getPaddingRight() - this.inset;

        int childCount = parent.getChildCount();
        // no divider below the last child
        for (int i = 0; i < childCount; i++) {
            if (i == childCount - 1) return;
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
