package mirono.easibookbustickets.common.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The paging scroll listener of common.EndlessRecyclerViewScrollListener for callers that hand over
 * the list's layout manager as set on the view and need no page numbers: onLoadMore() is called
 * when the list nears its end.
 */
public abstract class EndlessRecyclerViewScrollListener extends mirono.easibookbustickets.common.EndlessRecyclerViewScrollListener {

    /**
     * layoutManager must be a LinearLayoutManager (or a GridLayoutManager, paged like a linear list).
     */
    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        super((LinearLayoutManager) layoutManager);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        onLoadMore();
    }

    public abstract void onLoadMore();
}
