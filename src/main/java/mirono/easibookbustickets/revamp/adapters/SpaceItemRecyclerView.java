/*
 * Adds horizontal gaps around RecyclerView items. The first item gets margin on its left and the
 * last gets margin on its right. Every other item gets space on its left, or three quarters of
 * margin when no space was given.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemRecyclerView extends RecyclerView.ItemDecoration {
    private int margin;
    /**
     * Gap left of non-first items; stays 0 with the one-argument constructor, which selects the
     * margin-based default.
     */
    private int space;

    public SpaceItemRecyclerView(int margin, int space) {
        this.margin = margin;
        this.space = space;
    }

    public SpaceItemRecyclerView(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Index of the last item, for example 4 when there are five items.
        int itemCount = parent.getAdapter().getItemCount() - 1;

        if (itemPosition == 0) {
            outRect.left = margin;
        } else {
            // For example, margin 16 and no space give 16 * 3 / 4 = 12 pixels between items.
            outRect.left = (space > 0) ? space : margin * 3 / 4;
        }

        if (itemPosition == itemCount) {
            outRect.right = margin;
        } else {
            outRect.right = 0;
        }
    }

}
