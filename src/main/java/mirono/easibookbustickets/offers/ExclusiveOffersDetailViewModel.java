/*
 * Fetches one promotion's detail from the REST API and keeps its HTML, display name, start date
 * and book-now URL for the detail fragment to read. retrievePromotionDetail checks connectivity,
 * then enqueues an asynchronous Retrofit call and reports the outcome through
 * OffersDetailLoadedListener. The listener should read the getters only after onDetailLoaded, when
 * the fields have been filled. Every getter except getHtmlContent turns null into "".
 */
package mirono.easibookbustickets.offers;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersDetail;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class ExclusiveOffersDetailViewModel implements ViewModel {

    private Context mContext;
    /**
     * Set once in the constructor; every outcome of a request is reported to it.
     */
    private OffersDetailLoadedListener offersDetailLoadedListener;
    private String startDate;
    private String htmlContent;
    private String displayName;
    private String bookNowUrl;

    public ExclusiveOffersDetailViewModel(Context mContext, OffersDetailLoadedListener listener) {
        this.mContext = mContext;
        this.offersDetailLoadedListener = listener;
    }

    public String getBookNowUrl() {
        return bookNowUrl == null ? "" : bookNowUrl;
    }

    public void setBookNowUrl(String bookNowUrl) {
        this.bookNowUrl = bookNowUrl;
    }

    /**
     * Null until a response has been stored; unlike the other getters, it has no null-to-empty
     * fallback.
     */
    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void destroy() {
    }

    /**
     * Each call ends in onNoNetwork, onNetworkError or onDetailLoaded. An exception while
     * reading the body is logged and reported as onNetworkError.
     */
    public void retrievePromotionDetail(String detailUrl, String country, boolean isDeals) {
        LogUtil.printLogNetwork("Requesting Promotion Detail for: " + detailUrl + "/Country: " + country);

        // Without a connection, no request is made and only onNoNetwork is called.
        if (!CommUtils.hasInternetConnectionOrShowPopUp(mContext))
        {
            offersDetailLoadedListener.onNoNetwork();
            LogUtil.printLogNetwork("No Internet Connection");
            return;
        }

        // On Android, Retrofit delivers these callbacks on the main thread, so the listener can
        // touch views directly.
        RestAPICall.getPromotionDetail(detailUrl, country, isDeals).enqueue(new Callback<DOExclusiveOffersDetail>() {
            @Override
            public void onFailure(Call<DOExclusiveOffersDetail> call, Throwable t) {
                LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());
                offersDetailLoadedListener.onNetworkError();
            }

            @Override
            public void onResponse(Call<DOExclusiveOffersDetail> call, Response<DOExclusiveOffersDetail> response) {
                // A response that is not OK, or whose status is anything other than 1, counts as a
                // network error. Short-circuit evaluation means getStatus is read only when the
                // response check passes.
                if (!CommUtils.isResponseOk(response) || response.body().getStatus() != 1) {
                    LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                    offersDetailLoadedListener.onNetworkError();
                    return;
                }

                if (response.body() != null) {
                    try {
                        setHtmlContent(response.body().getHTMLPagePromotion());
                        setDisplayName(response.body().getDisplayName());
                        setStartDate(response.body().getStartDate());
                        //remove line breaks
                        setHtmlContent(getHtmlContent().replace("\n", "").replace("\r", ""));
                        setBookNowUrl(response.body().getBookNowUrl());

                        //Check if content is in structured html or not
                        if (TextUtils.isEmpty(getDisplayName()) && TextUtils.isEmpty(getStartDate())) {
                            //Unstructured html, needs to be parsed
                            offersDetailLoadedListener.onDetailLoaded(false);
                        } else {
                            //Structured html
                            offersDetailLoadedListener.onDetailLoaded(true);
                        }

                    } catch (Exception e) {
                        LogUtil.printError(e);
                        offersDetailLoadedListener.onNetworkError();
                    }
                }
            }
        });
    }

    /**
     * Implemented by the detail fragment. For each completed request, one of these is called, and
     * onNoDetailLoaded is called by the fragment itself when parsing finds nothing.
     */
    public interface OffersDetailLoadedListener {
        void onDetailLoaded(boolean isStructured);

        void onNetworkError();

        void onNoDetailLoaded();

        void onNoNetwork();
    }
}
