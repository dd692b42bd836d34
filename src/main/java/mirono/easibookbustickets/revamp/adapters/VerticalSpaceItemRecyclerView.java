/*
 * Gives each RecyclerView item margin on its left, right and bottom, and adds margin on top of the
 * first item only. Neighbouring items are thus separated by one margin, and the list is framed by
 * the same margin.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemRecyclerView extends RecyclerView.ItemDecoration {
    private int margin;

    public VerticalSpaceItemRecyclerView(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Layout position is used, so the top gap goes to whichever item is laid out first.
        int itemPosition = parent.getChildLayoutPosition(view);
        parent.getLayoutManager().getItemCount();

        outRect.bottom = margin;
        outRect.right = margin;
        outRect.left = margin;

        if (itemPosition == 0) {
            outRect.top = margin;
        }
    }

}
