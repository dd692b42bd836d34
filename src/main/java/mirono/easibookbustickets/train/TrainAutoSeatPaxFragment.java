/*
 * Lets the user set how many passengers of each type travel on one train leg, depart or return,
 * before seats are filled in automatically. onCreateView restores trip and isReturn from the
 * arguments, finds a page listener, builds the view model and fills the price, seat and count
 * views. Each +/- press goes through togglePax, where the view model changes the counts on trip.
 * goToNextPage() checks the counts, builds one blank seat per child or adult passenger and stores
 * trip and seats for this leg in the shared InMem.doTrainTripInputInfo. It then hands off to
 * goToNextPage(DOPaxTrip), which ignores rapid repeat clicks and asks the listener to change page.
 */
package mirono.easibookbustickets.train;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.databinding.FragmentTrainAutoseatpaxBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;

public class TrainAutoSeatPaxFragment extends BaseFragment {
	/**
	 * Built in onCreateView from isReturn; its leg flag decides which depart or return slot of
	 * InMem.doTrainTripInputInfo every read and write here uses.
	 */
	TrainAutoSeatPaxViewModel viewModel;
	/**
	 * Set by newInstance, or after recreation looked up in onCreateView; goToNextPage(DOPaxTrip)
	 * sends the page change to it.
	 */
	MovePageListener movePageListener;
	/**
	 * The leg being edited; its counts are changed in place by the view model and it is what gets
	 * stored in InMem for this leg.
	 */
	DOTrainTrip trip;
	boolean isReturn;
	/**
	 * Created in onCreateView; updateViews, updatePaxUI and refreshUI all write through it, so
	 * they need onCreateView to have run.
	 */
	FragmentTrainAutoseatpaxBinding binding;
    /**
     * Fetches the coach for tripKey and attaches it to the selected pax trip of this leg. It
     * copies the train and coach codes onto item and moves on only if the passenger count fits the
     * coach limit. The dialog can't be cancelled, so every exit path dismisses it.
     */
    private void getCoachInfo(String tripKey, final DOTrainTrip item, int seatAvai) {
        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(EBApp.getEBResources().getString(R.string.Loading));
        pd.setCancelable(false);
        pd.show();
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);

        // When offline, returns before any request is made, after dismissing the dialog and
        // showing a titled network error.
        if (!CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {
            pd.dismiss();
            LogUtil.printError("No internet connection");

            CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorTitle), getContext());
            return;
        }

        // enqueue runs the request in the background; on Android, Retrofit delivers these
        // callbacks later on the main thread, so they may touch views and show toasts.
        Call<DOTrainCoachWrap> call = RestAPICall.getTrainCoach(tripKey, getContext());
        call.enqueue(new Callback<DOTrainCoachWrap>() {
            @Override
            public void onFailure(Call<DOTrainCoachWrap> call, Throwable t) {
                pd.dismiss();
                LogUtil.printLogNetwork(t.toString());
                CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorMsg), getContext());
            }

            @Override
            public void onResponse(Call<DOTrainCoachWrap> call, Response<DOTrainCoachWrap> response) {
                // A failed HTTP response, a status or code other than 1, or a missing coach all
                // end here and show the fully booked message rather than a network error;
                // isResponseOk is checked first so body() is read only after it passes.
                if (!CommUtils.isResponseOk(response) || response.body().getStatus() != 1 || response.body().getCode() != 1 || response.body().getCoach() == null) {
                    pd.dismiss();
                    LogUtil.printLogNetwork("Error on load seat plan");
                    CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error),
                            EBApp.EBResources.getString(R.string.fully_booked_message), getContext());
                    return;
                }
                pd.dismiss();

                DOTrainCoach coach = response.body().getCoach();

                // Passes the coach's passenger type options and citizen nationality to the shared
                // input info, for the leg given by the view model's flag.
                InMem.doTrainTripInputInfo.setCoachPassengerTypeOptionList(coach.getCoachPassengerTypeOptionList(), coach.getCoachCitizenNationality(), viewModel.isReturn());
                item.setTrainCode(coach.getTrainCode());
                item.setCoachCode(coach.getCoachCode());
                item.setCoachName(coach.getCoachName());

                DOPaxTrip paxTrip;

                // The coach is attached to the selected pax trip of this leg, and the same object
                // is then checked against the coach limit.
                if (!viewModel.isReturn()) {
                    paxTrip = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
                    InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setCoach(coach);
                } else {
                    paxTrip = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
                    InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setCoach(coach);
                }

                //Exceed max pax per booking
                if (paxTrip.getChildPax() + paxTrip.getAdultPax() + paxTrip.getForeignerChildPax() + paxTrip.getForeignerAdultPax() > coach.getMaxPaxPerBooking()) {
                    // The sum counts child, adult, foreigner child and foreigner adult only; for
                    // example 2 adults + 1 child + 3 foreign adults = 6 against a limit of 5 shows
                    // this toast and stays on the page.
                    Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.ExceedMaxAllowedPaxBooking, Integer.toString(coach.getMaxPaxPerBooking())), Toast.LENGTH_SHORT).show();
                    return;
                }


                LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);

                goToNextPage(item);
            }
        });
    }


	/**
	 * Must run after isReturn has been restored from the arguments, since the view model keeps
	 * that flag for its whole life.
	 */
	private void initViewModel() {
		viewModel = new TrainAutoSeatPaxViewModel(isReturn);
	}

	/**
	 * trip and isReturn go into the arguments as well as the fields; movePageListener is not kept
	 * in the arguments, so a recreated fragment takes it from its host.
	 */
	public static TrainAutoSeatPaxFragment newInstance(MovePageListener movePageListener, boolean isReturn, DOTrainTrip trip) {
		Bundle args = new Bundle();
		TrainAutoSeatPaxFragment fragment = new TrainAutoSeatPaxFragment();
		// These keys must match the ones read back in onCreateView.
		args.putBoolean("isReturn", isReturn);
		args.putSerializable("trip", trip);
		fragment.movePageListener = movePageListener;
		fragment.trip = trip;
		fragment.isReturn = isReturn;
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Writes all six counters from trip; it is called after each toggle so the numbers on screen
	 * follow the counts on trip.
	 */
	private void updatePaxUI() {
		binding.fragmentTriptrainseatAdultpax.setText(String.valueOf(trip.getAdultPax()));
		binding.fragmentTriptrainseatChildpax.setText(String.valueOf(trip.getChildPax()));
		binding.fragmentTriptrainseatForeignerAdultpax.setText(String.valueOf(trip.getForeignerAdultPax()));
		binding.fragmentTriptrainseatForeignerChildpax.setText(String.valueOf(trip.getForeignerChildPax()));
		binding.fragmentTriptrainseatStudentpax.setText(String.valueOf(trip.getStudentPax()));
		binding.fragmentTriptrainseatDisablepax.setText(String.valueOf(trip.getDisablePax()));
	}

	private void updateViews() {
		String trainName = trip.getTrainName();
		String coachSeatType = trip.getCoachName();

		// For this company only the coach name is shown.
		if (trip.getCompanyId() == EBConst.KTM_CID) {
			binding.fragmentTriptrainseatCoachSeatType.setText(coachSeatType);
		} else {
			// For other companies the text is "train-coach", e.g. "Express" and "Economy" give
			// "Express-Economy". A coach name that is empty or "-" gives just "Express", and an
			// empty train name with "Economy" gives "-Economy".
			String txtCoach = TextUtils.isEmpty(trainName) ? "" : trainName;
			txtCoach += TextUtils.isEmpty(coachSeatType) || coachSeatType.equals("-") ? "" : "-" + coachSeatType;
			binding.fragmentTriptrainseatCoachSeatType.setText(txtCoach);
		}

		String availableSeats = Integer.toString(trip.getSeatAvailable()) + " " + EBApp.EBResources.getString(R.string.seatss);
		binding.fragmentTriptrainseatNumberOfSeat.setText(availableSeats);

		String adultpaxprice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getAdultPrice());
		binding.fragmentTriptrainseatAdultpricesmall.setText(adultpaxprice);

		// A child price of zero or less hides the whole child row.
		if (trip.getChildPrice() > 0) {
			String childpaxprice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getChildPrice());
			binding.fragmentTriptrainseatChildpaxgroup.setVisibility(View.VISIBLE);
			binding.fragmentTriptrainseatChildpricesmall.setText(childpaxprice);
		} else {
			binding.fragmentTriptrainseatChildpaxgroup.setVisibility(View.GONE);
		}

		// Foreigner
		boolean isSupportForeigner = trip.isSupportForeigner();
		// The foreigner warning and both foreigner rows all follow isSupportForeigner.
		binding.fragmentTriptrainseatForeignerWarning.setVisibility(isSupportForeigner ? View.VISIBLE : View.GONE);
		binding.fragmentTriptrainseatForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));
		if (isSupportForeigner) {
			String foreignerAdultPaxPrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerAdultPrice());
			String foreignerChildPaxPrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerChildPrice());
			binding.fragmentTriptrainseatForeignerAdultpaxgroup.setVisibility(View.VISIBLE);
			binding.fragmentTriptrainseatForeignerChildpaxgroup.setVisibility(View.VISIBLE);
			binding.fragmentTriptrainseatForeignerAdultpricesmall.setText(foreignerAdultPaxPrice);
			binding.fragmentTriptrainseatForeignerChildpricesmall.setText(foreignerChildPaxPrice);
		} else {
			binding.fragmentTriptrainseatForeignerAdultpaxgroup.setVisibility(View.GONE);
			binding.fragmentTriptrainseatForeignerChildpaxgroup.setVisibility(View.GONE);
		}

		// Counts are filled last, after the rows that hold them have been shown or hidden.
		updatePaxUI();
	}

	@SuppressLint("StringFormatInvalid")
	public void goToNextPage() {
		int totalPax = trip.getTotalPax();
		int availableSeats = trip.getSeatAvailable();
		// No pax selected
		if (totalPax == 0) {
			Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SelectPax), Toast.LENGTH_SHORT).show();
			return;
		}

		// Check seat available
		if (!trip.isAllowBookingWhenEmptySeat() && totalPax > availableSeats) {
			Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(availableSeats)), Toast.LENGTH_SHORT).show();
			return;
		}

		// Move to next page
		// Auto seat number
		ArrayList<DOSeat> DOAutoSeatList = new ArrayList<>();
		for (int j = 0; j < trip.getChildPax(); j++) {
			DOSeat seat = new DOSeat("", -1, "", "");
			seat.setChildSelected(true);
			DOAutoSeatList.add(seat);
		}

		for (int j = 0; j < trip.getAdultPax(); j++) {
			DOSeat seat = new DOSeat("", -1, "", "");
			seat.setChildSelected(false);
			DOAutoSeatList.add(seat);
		}

		for (int j = 0; j < trip.getForeignerChildPax(); j++) {
			DOSeat seat = new DOSeat("", -1, "", "");
			seat.setChildSelected(true);
			DOAutoSeatList.add(seat);
		}

		for (int j = 0; j < trip.getForeignerAdultPax(); j++) {
			DOSeat seat = new DOSeat("", -1, "", "");
			seat.setChildSelected(false);
			DOAutoSeatList.add(seat);
		}

		// On the return leg, trip and seats are stored before the comparison, so a mismatch leaves
		// them stored while the page does not move.
		if (viewModel.isReturn()) {
			InMem.doTrainTripInputInfo.setSelectedReturnTripInfo(trip);
			InMem.doTrainTripInputInfo.setDoReturnSeats(DOAutoSeatList);

			// Each of the four counts must equal the depart leg's; e.g. 2 adults out and 1 adult
			// back shows the toast and returns.
			if (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getChildPax() != InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getChildPax()
				|| InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getAdultPax() != InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getAdultPax()
				|| InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax() != InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax()
				|| InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax() != InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getForeignerAdultPax()) {
				Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			InMem.doTrainTripInputInfo.setSelectedDepartTripInfo(trip);
			InMem.doTrainTripInputInfo.setDoDepartSeats(DOAutoSeatList);
		}

		// Hands off to the overload, which ignores rapid repeat clicks and changes page.
		goToNextPage(trip);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Values from the arguments override the fields newInstance set, so a recreated fragment
		// still gets its trip and leg flag.
		Bundle bundle = getArguments();
		if (bundle != null) {
			isReturn = bundle.getBoolean("isReturn");
			trip = (DOTrainTrip) bundle.getSerializable("trip");
		}
		// Looks first at the parent fragment, then at the activity; if neither is a
		// MovePageListener, the field stays null.
		if (movePageListener == null) {
			if (getParentFragment() instanceof MovePageListener) {
				movePageListener = (MovePageListener) getParentFragment();
			} else if (getActivity() instanceof MovePageListener) {
				movePageListener = (MovePageListener) getActivity();
			}
		}
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_autoseatpax, container, false);
		binding.setView(this);

		// Order matters: the view model needs isReturn, and updateViews needs both binding and
		// trip.
		initViewModel();
		updateViews();

		return binding.getRoot();
	}

	public void performBackPress() {
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

	@Override
	public void refreshUI() {
		// Runs only while attached, and casts the activity to TemplateActivity for the title;
		// every label is read again from EBApp resources, so labels follow the current language.
		if (getActivity() != null) {
			((TemplateActivity) getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());
			binding.fragmentTrainseatclassDesc.setText(EBApp.getEBResources().getString(R.string.TrainSeatClassDesc));
			binding.fragmentTriptrainseatAdulttitle.setText(EBApp.getEBResources().getString(R.string.Adult));
			binding.fragmentTriptrainseatChildtitle.setText(EBApp.getEBResources().getString(R.string.Child));
			binding.fragmentTriptrainseatChildhint.setText(EBApp.getEBResources().getString(R.string.child_hint));
			binding.fragmentTriptrainseatStudentpricesmallT.setText(EBApp.getEBResources().getString(R.string.Student));
			binding.fragmentTriptrainseatDisablepricesmallT.setText(EBApp.getEBResources().getString(R.string.Disabled));
			binding.fragmentTriptrainseatForeignerAdultpricesmallT.setText(EBApp.getEBResources().getString(R.string.ForeignerAdult));
			binding.fragmentTriptrainseatForeignerChildtitle.setText(EBApp.getEBResources().getString(R.string.ForeignerChild));
			binding.fragmentTriptrainseatForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));
			binding.fragmentTriptrainseatForeignerChildhint.setText(EBApp.getEBResources().getString(R.string.child_hint));
			binding.fragmentTriptrainseatChangeButton.setText(EBApp.getEBResources().getString(R.string.Change));
			binding.fragmentTriptrainseatExtracontent.setText(EBApp.getEBResources().getString(R.string.extra_content));
			binding.fragmentTriptrainseatNextButton.setText(EBApp.getEBResources().getString(R.string.Next));
		}
	}

	/**
	 * paxType is one of the view model's type constants; the returned trip is stored back and the
	 * counters are redrawn.
	 */
	public void togglePax(boolean isIncrease, int paxType) {
		trip = viewModel.togglePax(getContext(), trip, isIncrease, paxType);
		updatePaxUI();
	}

	public void goToNextPage(DOPaxTrip trip) {
        long currentStamp = SystemClock.elapsedRealtime();
        // Clicks within 400 ms of the last recorded one are ignored; e.g. now 10000 and last 9800
        // gives 200, so it returns. The time is a static on BusDataHelper, shared with other
        // screens that use it.
        if (currentStamp - BusDataHelper.lastClickTime < 400) {
            return;
        }

        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        // selectTrip casts to DOTrainTrip, so trip must be one.
        viewModel.selectTrip(trip);

		int page = 3;
		// Page 4 is chosen for a one-way trip or on the return leg; only the depart leg of a round
		// trip goes to page 3.
		if (viewModel.hasReturn() && viewModel.isReturn() || !viewModel.hasReturn()) {
			page = 4;
		}
		movePageListener.onPageChanged(R.id.list_tripbus_nextbutton, 1, page);
	}
}
