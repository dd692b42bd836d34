package mirono.easibookbustickets.common.seatselection;

import android.content.Context;

import bk.b_2;
import bk.d_2;
import bk.z_2;

import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

/**
 * Loads bus trip details for one trip key and reports the result only through the listener.
 */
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
            RestAPICall.getBusTripDetails(tripKey, mContext).m0(new d_2<DOTripDetails>() {
                @Override
                public void onFailure(b_2<DOTripDetails> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    loadSeatPlanListener.onNetworkError();
                }

                @Override
                public void onResponse(b_2<DOTripDetails> call, z_2<DOTripDetails> response) {
                    // A response that fails CommUtils.isResponseOk, or has a status other than 1,
                    // is reported as onNoSeatError.
                    if (!CommUtils.isResponseOk(response) || response.a().getStatus() != 1) {
                        LogUtil.printLogNetwork("Error on load seat plan");
                        loadSeatPlanListener.onNoSeatError();
                        return;
                    }

                    // Success passes null to onLoadedSeatPlan. The fetched details are not passed
                    // on.
                    loadSeatPlanListener.onLoadedSeatPlan(null);

                    LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);
                }
            });
        } else {
            LogUtil.printError("No internet connection");
            loadSeatPlanListener.onNoNetwork();
        }
    }
}
