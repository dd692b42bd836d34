/*
 * Makes a LinearLayoutManager bring a requested item toward the middle instead of the edge.
 * Instant scrolls offset the item by half the screen width, and smooth scrolls use a scroller that
 * lines up the item's center with the list's center. The stored context supplies the display
 * metrics for the instant case.
 */
package mirono.easibookbustickets.revamp.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    Context context;
    public CenterLayoutManager(Context context) {
        super(context);
        this.context = context;
    }
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }
    @Override
    public void scrollToPosition(int position) {
        // The offset runs from the list's start edge to the item's start edge, so on a 1080 px
        // wide screen the item starts 540 px in; the item's own width is not subtracted.
        super.scrollToPositionWithOffset(position, context.getResources().getDisplayMetrics().widthPixels/2);
    }
     @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller =
                new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Ignores snapPreference and returns the gap between the two centers. For example, box
            // 0 to 1000 and view 100 to 300 give 500 minus 200, so 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
