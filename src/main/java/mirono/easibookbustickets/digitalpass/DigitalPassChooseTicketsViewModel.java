/*
 * A view model for the ticket-selection screen that passes loading events on to a fragment
 * listener and runs two network requests. The favourite-passenger list is fetched with RxJava on
 * an IO thread and stored into a public field on the main thread. updatePaxInfo sends the new
 * passenger details through a Retrofit call and reports the result to a listener that the caller
 * supplies. Both requests first check connectivity through CommUtils and send nothing when that
 * check fails. OSList starts empty and this class only hands it out.
 */
package mirono.easibookbustickets.digitalpass;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class DigitalPassChooseTicketsViewModel implements ViewModel, iOnLoadListener {

    // Fields.
    private Context context;
    /**
     * Receives the onLoading and onLoadFailed calls made on this view model, which are passed
     * straight through to it.
     */
    private iOnLoadListener fragmentListener;
    private static WeakReference<Activity > activity;
    public boolean isLoading;
    /**
     * Stays null until the request in getFavouritePassengers delivers a result, so readers must
     * allow for null.
     */
    public DOFavouritePassengers favouritePassengers;
    private List<DOOrderSummary> OSList;


    public DigitalPassChooseTicketsViewModel(Context context, iOnLoadListener fragmentListener) {
        this.context = context;
        this.isLoading = false;
        this.OSList = new ArrayList<>();
        this.fragmentListener = fragmentListener;
    }

    @Override
    public void onLoading() {
        fragmentListener.onLoading();
    }

    @Override
    public void onLoadFailed(String errMsg) {
        fragmentListener.onLoadFailed(errMsg);
    }

    public List<DOOrderSummary> getOSList() {
        return OSList;
    }

    /**
     * Left empty, so unlike the other two callbacks a loaded event is not passed on to
     * fragmentListener.
     */
    @Override
    public void onLoaded() {

    }



    @Override
    public void destroy() {

    }

    public void getFavouritePassengers(Context context) {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            // The request runs on an IO thread and the result is delivered on the main thread, so
            // the field is written there. Errors are ignored, so a failed request leaves
            // favouritePassengers at its earlier value.
            RestAPIRevampCall.getFavouritePassengers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DOFavouritePassengers>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(DOFavouritePassengers favouritePassengers) {

                            DigitalPassChooseTicketsViewModel.this.favouritePassengers = favouritePassengers;

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Without a connection only a log entry is written here, and the field keeps its old
            // value.
            LogUtil.printError("No internet access");
        }
    }




    /**
     * Update new ticket passengers info.
     */
    public void updatePaxInfo(Context appContext, int cttCompanyId, int ticketId,
                              String bkRef, Date dateOfJourneyBK, List<DOSeatDetails> paxList,
                              String contactName, String paxMobile, iOnLoadListener listener) {
        // With no connection no request is sent; the pop-up says so and the listener is not told
        // of any loading.
        if (CommUtils.hasInternetConnectionOrShowPopUp(appContext)) {
            // The listener is optional, so every callback below checks it for null before using
            // it.
            if (listener != null) {
                listener.onLoading();
            }
            RestAPICall.updatePaxInfo(cttCompanyId, ticketId, paxList, dateOfJourneyBK, bkRef, paxMobile, contactName)
                    .enqueue(new Callback < DoDummyParent > () {
                        @Override
                        public void onResponse (
                                Call< DoDummyParent > call,
                                Response < DoDummyParent > response) {
                            // When isResponseOk rejects the response, a generic unknown-error
                            // string is reported instead of any message from the body.
                            if (CommUtils.isResponseOk(response)) {
                                // Success needs both flags equal to 1. For example, status 1 with
                                // code 0 goes to the failure branch, which reports the server's
                                // message.
                                if (response.body().getStatus() == 1 && response.body().getCode() == 1) {
                                    if (listener != null) {
                                        listener.onLoaded();
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onLoadFailed(response.body().getMessage());
                                    }
                                }

                            } else {
                                if (listener != null) {
                                    listener.onLoadFailed(EBApp.getEBResources().getString(R.string.UnknownErrorMsg));
                                }
                            }
                        }

                        @Override
                        public void onFailure (Call < DoDummyParent > call, Throwable t) {
                            // A transport failure is logged, and the throwable's text is also
                            // passed to the listener as the error message.
                            LogUtil.printError(t.toString());
                            if (listener != null) {
                                listener.onLoadFailed(t.toString());
                            }
                        }
                    });
        }
    }
}
