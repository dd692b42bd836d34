/*
 * Loads review comments for a route in pages of 20 through RestAPICall and keeps them in
 * allComments, reporting progress to an OnRatingLoadListener. resetAndLoadData starts from page
 * one and loadMore asks for the next page; the screen reads canLoadMore and isLoading to decide
 * when to request more.
 */
package mirono.easibookbustickets.common;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DORatingComment;
import mirono.easibookbustickets.data.DORouteRating;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DORatingReviewCommentParent;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RatingReviewViewModel implements ViewModel {
    Context context;
    DORouteRating routeRating;
    OnRatingLoadListener callback;
    List<DORatingComment> allComments;

    /**
     * One-based page number of the most recent request.
     */
    int pageIndex = 1;
    int pageSize = 20;
    boolean canLoadMore = true;
    boolean isLoading = false;
    int productType;

    public RatingReviewViewModel(Context context, DOTripDetails trip, OnRatingLoadListener callback) {
        this.context = context;
        // Falls back to an empty DORouteRating when the trip has none, so the screen can read the
        // rating fields without null checks.
        this.routeRating = trip.RouteRating == null ? new DORouteRating() : trip.RouteRating;
        this.allComments = new ArrayList<>();
        this.canLoadMore = true;
        this.callback = callback;
        productType = trip.getProductType();
    }

    public int getProductType() {
        return productType;
    }

    private void loadAPI() {
        if (callback != null) {
            callback.onLoading();
        }
        isLoading = true;
        RestAPICall.getRatingComment(context, routeRating.RatingReviewRouteId, pageIndex, pageSize).enqueue(new Callback<DORatingReviewCommentParent>() {
            @Override
            public void onResponse(Call<DORatingReviewCommentParent> call, Response<DORatingReviewCommentParent> response) {
                isLoading = false;
                // Page one replaces the list instead of appending to it, so a reset never shows
                // the previous results twice.
                if (pageIndex == 1) {
                    allComments.clear();
                }
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    // An empty or missing page marks the end of the list; loadMore then does
                    // nothing until a reset.
                    if (response.body().Comments != null && response.body().Comments.size() > 0) {
                        canLoadMore = true;
                        allComments.addAll(response.body().Comments);
                    } else {
                        canLoadMore = false;
                    }
                    if (callback != null) {
                        callback.onLoaded();
                    }
                } else {
                    canLoadMore = false;
                    if (callback != null) {
                        // Uses the server's message when a body exists, otherwise a generic
                        // network error string.
                        callback.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }

            @Override
            public void onFailure(Call<DORatingReviewCommentParent> call, Throwable t) {
                LogUtil.printError(t.toString());
                // A failed first page also empties the list, so a reset that fails leaves no stale
                // comments on screen.
                if (pageIndex == 1) {
                    allComments.clear();
                }
                canLoadMore = false;
                if (callback != null) {
                    callback.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
                isLoading = false;
            }
        });
    }

    public void loadMore() {
        if (!canLoadMore) {
            return;
        }
        // The page number advances before the request is sent, e.g. from 1 to 2 after the first
        // page.
        pageIndex += 1;
        loadAPI();
    }

    public void resetAndLoadData() {
        pageIndex = 1;
        // Re-enables paging that an empty or failed page had turned off.
        canLoadMore = true;
        loadAPI();
    }

    @Override
    public void destroy() {

    }

    /**
     * Adds no methods of its own to iOnLoadListener.
     */
    public interface OnRatingLoadListener extends iOnLoadListener {

    }
}
