/*
 * One date page of the train trip list. Tapping a trip stores it as the selected depart or return
 * trip in InMem. With the new search UI, an auto-seat trip moves straight to the next page.
 * Otherwise the coach is fetched, the passenger count is checked against the coach limit, and only
 * then does the page move. A rejected coach response shows a fully-booked dialog whose callback
 * removes the trip from the list. Network failures show error dialogs. Every path dismisses the
 * shared progress dialog.
 */
package mirono.easibookbustickets.train;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TripListAdapterV2;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class TrainTripSubFragment extends TripSubFragment implements TripSubViewModel.TripLoadListener {

    public static TrainTripSubFragment newInstance(int page, Calendar date, MovePageListener movePageListener, boolean isReturn) {
        TrainTripSubFragment tripSubFragment = new TrainTripSubFragment();

        Bundle args = new Bundle();
        args.putInt("page", page);
        // The date is stored as epoch milliseconds, since a Bundle cannot hold a Calendar.
        args.putLong("date", date.getTimeInMillis());
        args.putBoolean("return", isReturn);
        tripSubFragment.setArguments(args);
        // The listener is kept on the field, outside the arguments bundle.
        tripSubFragment.movePageListener = movePageListener;
        return tripSubFragment;
    }

    @Override
    protected String categoryName() {
        return CommUtils.PRODUCT.TRAIN.getType();
    }

    @Override
    public void initViewModel() {
        // The "return" argument decides whether the view model serves the depart or the return
        // leg.
        viewModel = new TrainTripSubViewModel(getContext(), this, date, getArguments().getBoolean("return"));
    }

    @Override
    protected void initAdapter() {
        // The list shown is the trips list of the view model's trip parent.
        List trips = ((TrainTripSubViewModel) viewModel).getTripParent().getTrips();
        customAdapter = new TripListAdapterV2(this, 0, trips, viewModel.isReturn());
        binding.fragmentBustripsubTriplist.setAdapter((TripListAdapterV2) customAdapter);
    }

    @Override
    public void skipReturnTripInput() {
        super.skipReturnTripInput();
        // After the base handling, the selected return trip is replaced with an empty DOTrainTrip.
        InMem.doTrainTripInputInfo.setSelectedReturnTripInfo(new DOTrainTrip());
    }

    @Override
    protected void notifyAdapterChanged() {
        if (customAdapter != null) {
            customAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectTripAndGoNextPage(DOTrip data, int layoutId) {
        // The cast requires every trip in this list to be a DOTrainTrip.
        DOTrainTrip trip = (DOTrainTrip) data;
        // The selection is stored before the debounce check, so a tap that is ignored as a repeat
        // still overwrites the selected trip.
        if (viewModel.isReturn()) {
            InMem.doTrainTripInputInfo.setSelectedReturnTripInfo(trip);
        } else {
            InMem.doTrainTripInputInfo.setSelectedDepartTripInfo(trip);
        }

        if (EBConfigs.ENABLE_NEW_SEARCH_UI) {
            // Ignore repeated taps within 400 ms
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400L) {
                return;
            }
            // The timestamp lives in a static field of BusDataHelper, so it is one click window
            // shared with whatever else reads that field.
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            viewModel.selectTrip(data);
            if (!trip.isAutoSeat()) {
                getCoachInfo(trip.getTripKey(), trip, layoutId);
            } else {
                // Page 2 follows a return-leg pick and page 1 follows a depart pick.
                onMoveNextPageListener((viewModel.isReturn()) ? 2 : 1, layoutId);
            }
        } else {
            // Without the new search UI, the base class handles the tap and no coach is fetched
            // here.
            super.selectTripAndGoNextPage(data, layoutId);
        }
    }

    /**
     * Calls the base selectTripAndGoNextPage directly, skipping this class's override with its
     * InMem storage and debounce.
     */
    private void gotoNextPage(DOTrip trip, int layoutId) {
        super.selectTripAndGoNextPage(trip, layoutId);
    }

    private void getCoachInfo(final String tripKey, DOTrainTrip trip, int layoutId) {
        // A dialog that is still showing is reused. Otherwise a new spinner is built that the user
        // cannot cancel.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(EBApp.getEBResources().getString(R.string.Loading));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            RestAPICall.getTrainCoach(tripKey, context).enqueue(new Callback<DOTrainCoachWrap>() {
                @Override
                public void onResponse(Call<DOTrainCoachWrap> call, Response<DOTrainCoachWrap> doTrip) {
                    // Success needs an OK HTTP response, status 1, code 1 and a non-null coach.
                    // Anything else is shown as fully booked.
                    if (CommUtils.isResponseOk(doTrip) && doTrip.body().getStatus() == 1 && doTrip.body().getCode() == 1 && doTrip.body().getCoach() != null) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        /* Update coach info into input trip */
                        DOTrainCoach coach = doTrip.body().getCoach();
                        // Passenger options are stored before the passenger-limit check, so they
                        // stay set even when the booking is refused below.
                        InMem.doTrainTripInputInfo.setCoachPassengerTypeOptionList(coach.getCoachPassengerTypeOptionList(),
                                coach.getCoachCitizenNationality(), viewModel.isReturn());

                        // Copies the coach's identity and the coach itself onto the tapped trip,
                        // which the seat screen later reads through getCoach.
                        trip.setTrainCode(coach.getTrainCode());
                        trip.setCoachCode(coach.getCoachCode());
                        trip.setCoachName(coach.getCoachName());
                        trip.setCoach(coach);
                        DOPaxTrip currentSelectedTrip;
                        if (!viewModel.isReturn()) {
                            currentSelectedTrip = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
                            InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setCoach(coach);
                        } else {
                            currentSelectedTrip = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
                            InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setCoach(coach);
                        }
                        // Adds up the four passenger counts of the selected trip. For example, 2
                        // adults, 1 child and 1 foreign adult give 4, which is over a limit of 3,
                        // so a toast shows and the page does not move.
                        if (currentSelectedTrip.getChildPax() + currentSelectedTrip.getAdultPax() + currentSelectedTrip.getForeignerChildPax() +
                                currentSelectedTrip.getForeignerAdultPax() > coach.getMaxPaxPerBooking()) {
                            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPaxBooking, Integer.toString(coach.getMaxPaxPerBooking())),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }

                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);
                        if (EBConfigs.ENABLE_NEW_SEARCH_UI) {
                            onMoveNextPageListener(viewModel.isReturn() ? 2 : 1, layoutId);
                        } else {
                            // The legacy path moves on through the base class handling.
                            gotoNextPage(trip, layoutId);
                        }
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        LogUtil.printLogNetwork("Error on load seat plan");
                        CommUtils.showCallbackDialogWithTitle(EBApp.EBResources.getString(R.string.Error),
                                EBApp.EBResources.getString(R.string.fully_booked_message), getContext(), new Callable<Void>() {
                                    @Override
                                    public Void call() throws Exception {
                                        // Removes the tapped trip from the adapter and redraws the
                                        // list, so the fully booked trip disappears from the page.
                                        customAdapter.remove(trip);
                                        notifyAdapterChanged();
                                        return null;
                                    }
                                });
                    }
                }

                @Override
                public void onFailure(Call<DOTrainCoachWrap> call, Throwable t) {
                    // A failed request only dismisses the dialog and shows a network error. The
                    // trip stays in the list.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    LogUtil.printLogNetwork(t.toString());
                    CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorMsg),
                            getContext());
                }
            });
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            LogUtil.printError("No internet connection");
            // Offline, the NetworkErrorTitle string is used as the dialog message.
            CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorTitle), getContext());
        }
    }

    @Override
    public HashMap<Integer, DOPlace> getDoPlaces() {
        // The host activity must be a TrainMainActivity, or this cast throws.
        return ((TrainMainActivity) getActivity()).doPlaces;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces() {
        return ((TrainMainActivity) getActivity()).doSubPlaces;
    }
}
