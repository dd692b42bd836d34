/*
 * Fetches the bus trip details for one trip key and reports the result to a LoadSeatPlanListener.
 * retrieveSeatDetails checks connectivity first and calls onNoNetwork when there is none.
 * Otherwise it queues an asynchronous Retrofit request. A transport failure calls onNetworkError.
 * A response that fails isResponseOk, or whose status is not 1, calls onNoSeatError. A successful
 * response passes its body to onLoadedSeatDetail. Each attempt reports through one listener
 * method.
 */
package mirono.easibookbustickets.common.seatselection;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class SeatSelectionTripDetailsViewModel{

    protected LoadSeatPlanListener loadSeatPlanListener;
    private String tripKey;

    private Context mContext;

    public SeatSelectionTripDetailsViewModel(Context context, LoadSeatPlanListener loadSeatPlanListener, String tripKey) {
        this.loadSeatPlanListener = loadSeatPlanListener;
        this.tripKey = tripKey;
        this.mContext = context;
    }

    public void retrieveSeatDetails() {
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);

        // Check internet connection first
        if (CommUtils.hasInternetConnectionOrShowPopUp(mContext)) {
            RestAPICall.getBusTripDetails(tripKey, mContext).enqueue(new Callback<DOTripDetails>() {
                @Override
                public void onFailure(Call<DOTripDetails> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    loadSeatPlanListener.onNetworkError();
                }

                @Override
                public void onResponse(Call<DOTripDetails> call, Response<DOTripDetails> response) {
                    // Because || short-circuits, the body's status is read only after isResponseOk
                    // passes.
                    if (!CommUtils.isResponseOk(response) || response.body().getStatus() != 1) {
                        LogUtil.printLogNetwork("Error on load seat plan");
                        loadSeatPlanListener.onNoSeatError();
                        return;
                    }

                    // Success passes the fetched details to onLoadedSeatDetail.
                    loadSeatPlanListener.onLoadedSeatDetail(response.body());

                    // Logged after the listener has handled the details.
                    LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);
                }
            });
        } else {
            LogUtil.printError("No internet connection");
            loadSeatPlanListener.onNoNetwork();
        }
    }
}
