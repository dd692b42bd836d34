/*
 * Lists the car rentals found for a search and lets the user change the pickup and return date and
 * time. initViewModel creates a CarRentalViewModel and can first turn a car booking link into the
 * search. onCreateView sets up the list, loads trips with fetchData and shows results or an error
 * box in observeData. Tapping a rental passes it to movePageListener. Date changes are made in a
 * bottom sheet on a clone, tempSelectedSearchInfo, which the date and time pickers edit. Only
 * Confirm copies the clone back to the view model and loads again.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.CustomTimePickerDialog;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripV2Parent;
import mirono.easibookbustickets.databinding.DialogCarRentalModifySearchDateBinding;
import mirono.easibookbustickets.databinding.FragmentCarRentalSelctionBinding;
import mirono.easibookbustickets.revamp.adapters.CarRentalsSelectionAdapter;
import mirono.easibookbustickets.revamp.viewmodels.CarRentalViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTripViewModel;
import mirono.easibookbustickets.revamp.views.CustomBottomSheetDialog;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.List;

public class NewCarRentalSelectionFragment extends BaseBookingFragment<FragmentCarRentalSelctionBinding, NewTripViewModel> {
	/**
	 * The listener goes on the field, while isReturn (always false here) and productType go into
	 * the arguments.
	 */
	public static NewCarRentalSelectionFragment newInstance(NewMovePageListener listener, int productType) {
		NewCarRentalSelectionFragment fragment = new NewCarRentalSelectionFragment();
		fragment.movePageListener = listener;
		Bundle extras = new Bundle();
		extras.putBoolean("isReturn", false);
		extras.putInt("productType", productType);
		fragment.setArguments(extras);
		return fragment;
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_car_rental_selction;
	}

	/**
	 * Working copy of the search. It is null until showModifySearchInput clones it, and
	 * goToSelectDate and goToSelectTime read it.
	 */
	protected DOPlaceInput tempSelectedSearchInfo;
	protected CarRentalsSelectionAdapter carRentalsSelectionAdapter;
	protected List<DOPaxTrip> list;


	public void fetchData() {    //show loading
		// showLoading hides the list, and the observer calls hideLoading when the trips arrive.
		showLoading();
		viewModel.retrieveTrips();
	}

	@Override
	public void initViewModel(int productType) {
		viewModel = new ViewModelProvider(this).
				get(CarRentalViewModel.class);
		// The field is typed NewTripViewModel but holds a CarRentalViewModel. Every cast to
		// CarRentalViewModel in this class depends on that.
		// A car booking link names the pickup place: it becomes the search, with the dates that
		// NewTripFragment gives a car link. It is applied once.
		if (getArguments() != null && getArguments().containsKey("PathDeepLink")) {
			// The view model is given the local helper before getCarLocation resolves the link
			// path for this product type.
			viewModel.mDbHelper = AlridorDbHelper.getInstance(getContext());
			DOPlaceInput doPlaceInput = new DOPlaceInput();
			doPlaceInput.setLocationFrom(viewModel.getCarLocation(getArguments().getString("PathDeepLink"), productType));
			NewTripFragment.initDate(doPlaceInput);
			InMem.doCarRentalTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
			getArguments().remove("PathDeepLink");
		}
		// This runs whether or not a link was applied.
		viewModel.initSelectedPlaceInfo();
	}

	public void observeData() {
		// A null parent shows the "no trip" box. A parent of another type leaves the adapter data
		// unchanged, but the check for an empty list still runs.
		viewModel.tripParentMutableLiveData.observe(getViewLifecycleOwner(), doTripParent -> {
			hideLoading();
			if (doTripParent != null) {
				if (doTripParent instanceof DOCarRenalTripV2Parent) {
					carRentalsSelectionAdapter.setData(((DOCarRenalTripV2Parent) doTripParent).getCarRentDetailsList());
				}
				// hideLoading runs first, so setErrorMessageBox can hide the list again when it is
				// empty.
				if (carRentalsSelectionAdapter.getCarRentalSelectionList().isEmpty()) {
					setErrorMessageBox(getString(R.string.NoTripOnDateTitle),
							getString(R.string.NoTripOnDateMsg), false);
				} else {
					hideErrorMessageBox();
				}
			} else {
				setErrorMessageBox(getString(R.string.NoTripOnDateTitle),
						getString(R.string.NoTripOnDateMsg), false);
			}
		});
	}

	@Override
	public void onCreateView() {
		super.onCreateView();
		setTitle(viewModel.getActionBarTitle());

			// This cast only works because initViewModel stores a CarRentalViewModel.
			binding.carRentalDateSelecting.setText(
					((CarRentalViewModel) viewModel).getSelectedDateTime());


		carRentalsSelectionAdapter = new CarRentalsSelectionAdapter();
		binding.rvCarRentalSelection.setAdapter(carRentalsSelectionAdapter);
		binding.rvCarRentalSelection.setLayoutManager(new LinearLayoutManager(getContext()));

		// Calling fetchData before observeData works because a LiveData observer also receives the
		// latest value once it is active.
		fetchData();
		observeData();
		binding.carRentalDateSelecting.setOnClickListener(v -> {
			showModifyDateSearchPopup();
		});

		// The selected rental details are forwarded with CAR_RENTAL_SELECTION and the values 1 and
		// 0.
		carRentalsSelectionAdapter.setOnItemsClickListener((carRentDetailsList) -> {
			movePageListener.onPageChanged(EBConst.CAR_RENTAL_SELECTION,
					1,
					0,
					carRentDetailsList);
		});
	}

	@Override
	public void showLoading() {
		super.showLoading();
		binding.rvCarRentalSelection.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		binding.rvCarRentalSelection.setVisibility(View.VISIBLE);
	}

	/**
	 * The refresh button shows only when isShowRefresh is true, and every call in this class
	 * passes false.
	 */
	public void setErrorMessageBox(String title, String message, boolean isShowRefresh) {
		binding.rvCarRentalSelection.setVisibility(View.GONE);
		binding.fragmentCarRentalErrorMsgOuter.setVisibility(View.VISIBLE);
		binding.fragmentCarRentalErrorMsg.
				boxErrormsgErrmsg.setText(message);
		binding.fragmentCarRentalErrorMsg.
				boxErrormsgErrtitle.setText(title);
		binding.fragmentCarRentalErrorMsg.
				boxErrormsgRefreshbutton.setVisibility(isShowRefresh ? View.VISIBLE : View.GONE);
	}

	public void hideErrorMessageBox() {
		binding.rvCarRentalSelection.setVisibility(View.VISIBLE);
		binding.fragmentCarRentalErrorMsgOuter.setVisibility(View.GONE);
	}

	private void showModifyDateSearchPopup(){
		// This debounce also updates the shared BusDataHelper.lastClickTime. Two taps 300 ms apart
		// open the sheet once.
		if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime >=400){
			BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
		} else {
			return;
		}

		showModifySearchInput();
	}

	public void goToSelectDate(final boolean isReturn){
		DatePickerFragment.OnDateDialogDismissListener onDismiss = new DatePickerFragment.OnDateDialogDismissListener() {
			@Override
			public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... input) {
				// The dates are cloned so they can be edited before being written back to the
				// working copy.
				Calendar newDepartOn = (Calendar)  tempSelectedSearchInfo.getDepartOn().clone();
				Calendar newReturnOn = (Calendar) tempSelectedSearchInfo.getReturnOn().clone();
				//depart on search result has changed
				if (!isReturn){
					// Only day, month and year are copied from the picked date, so the time of day
					// is kept.
					newDepartOn.set(Calendar.DAY_OF_MONTH, input[0].get(Calendar.DAY_OF_MONTH));
					newDepartOn.set(Calendar.MONTH, input[0].get(Calendar.MONTH));
					newDepartOn.set(Calendar.YEAR, input[0].get(Calendar.YEAR));

					//if depart is past after return trip
					if (FormatUtil.countDay(newReturnOn, newDepartOn) <= 0) {
						newReturnOn = (Calendar) newDepartOn.clone();
						tempSelectedSearchInfo.setReturnOn(newReturnOn);
					}
					tempSelectedSearchInfo.setDepartOn(newDepartOn);
				} else {
					//return of result has changed
					newReturnOn.set(Calendar.DAY_OF_MONTH, input[1].get(Calendar.DAY_OF_MONTH));
					newReturnOn.set(Calendar.MONTH, input[1].get(Calendar.MONTH));
					newReturnOn.set(Calendar.YEAR, input[1].get(Calendar.YEAR));
					tempSelectedSearchInfo.setReturnOn(newReturnOn);
				}
				// This updates the view model's pickup and drop-off values only; the real search
				// changes only on Confirm.
				viewModel.setPickUpAndDropOffDateTime(newDepartOn, newReturnOn);
			}
		};
		DatePickerFragment datePicker = DatePickerFragment.getInstance(onDismiss);

		Bundle bundleDate = new Bundle();
		// Clones are passed so the picker cannot change the working copy directly.
		bundleDate.putSerializable("departdate",
				(Calendar) tempSelectedSearchInfo.getDepartOn().clone());
		bundleDate.putSerializable("returndate",
				(Calendar) tempSelectedSearchInfo.getReturnOn().clone());
		bundleDate.putBoolean("return", isReturn);

		datePicker.setArguments(bundleDate);
		datePicker.setShowsDialog(true);

		datePicker.show(getChildFragmentManager(), "");
		// Pending transactions are run now, so the dialog is added at once.
		getChildFragmentManager().executePendingTransactions();
	}

	public void goToSelectTime(final boolean isReturn) {
		// The picker opens at the current time of whichever side is being changed.
		Calendar input = isReturn ?
			(Calendar) tempSelectedSearchInfo.getReturnOn().clone() :
			(Calendar) tempSelectedSearchInfo.getDepartOn().clone();

		TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				// cal starts as a copy of the depart time in both branches, so a return edit sets
				// the same depart time again at the end.
				Calendar cal = (Calendar) tempSelectedSearchInfo.getDepartOn().clone();
				Calendar newReturnOn = (Calendar) tempSelectedSearchInfo.getReturnOn().clone();
				if (isReturn) {
					newReturnOn.set(Calendar.HOUR_OF_DAY, hourOfDay);  //set gio
					// For a pick of 15:40 this sets PM, HOUR 3 and minute 30.
					newReturnOn.set(Calendar.AM_PM, hourOfDay <= 12 ? Calendar.AM : Calendar.PM);
					newReturnOn.set(Calendar.HOUR, hourOfDay > 12 ? hourOfDay - 12 : hourOfDay);

					// Minutes snap down to a half hour: 29 becomes 0, and 45 becomes 30.
					newReturnOn.set(Calendar.MINUTE, minute < 30 ? 0 : 30);
					tempSelectedSearchInfo.setReturnOn(newReturnOn);
				} else {
					cal.set(Calendar.HOUR_OF_DAY, hourOfDay);  //set gio
					cal.set(Calendar.AM_PM, hourOfDay <= 12 ? Calendar.AM : Calendar.PM);
					cal.set(Calendar.HOUR, hourOfDay > 12 ? hourOfDay - 12 : hourOfDay);

					cal.set(Calendar.MINUTE, minute < 30 ? 0 : 30); //set time la 30p
					tempSelectedSearchInfo.setDepartOn(cal);
				}
				//if depart and return in same day, check depart time and return time.
				//if depart time is after return time, set return time to depart time
				if (FormatUtil.countDay(newReturnOn, cal) == 0) {
					if (cal.getTime().after(newReturnOn.getTime())){
						newReturnOn.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
						newReturnOn.set(Calendar.AM_PM, cal.get(Calendar.AM_PM));
						newReturnOn.set(Calendar.HOUR, cal.get(Calendar.HOUR));
						newReturnOn.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
						tempSelectedSearchInfo.setReturnOn(newReturnOn);
					}
				}
				viewModel.setPickUpAndDropOffDateTime(cal, newReturnOn);
				tempSelectedSearchInfo.setDepartOn(cal);
			}
		};

		// The dialog uses 24-hour mode, and isReturn is passed on to the custom dialog.
		CustomTimePickerDialog timeDialog = new CustomTimePickerDialog(getActivity(), onTimeSetListener,
				input.get(Calendar.HOUR_OF_DAY), input.get(Calendar.MINUTE), true, isReturn);
		timeDialog.show();
	}

	protected void showModifySearchInput() {
		// The sheet edits a clone, so closing without Confirm discards the changes. The view model
		// values are first set from the clone.
		tempSelectedSearchInfo = viewModel.getSelectedSearchInfo().clone();
		viewModel.setPickUpAndDropOffDateTime(tempSelectedSearchInfo.getDepartOn(), tempSelectedSearchInfo.getReturnOn());
		final CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(getContext(), R.style.BottomSheetDialog);

		final DialogCarRentalModifySearchDateBinding inflatedView = DataBindingUtil.inflate(
				LayoutInflater.from(getContext()),
				R.layout.dialog_car_rental_modify_search_date,
				null,
				false);
		inflatedView.setView(this);
		inflatedView.setVm(viewModel);
		dialog.setContentView(inflatedView.getRoot());

		inflatedView.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
		// Confirm commits the clone, refreshes the date label from the view model and loads the
		// trips again.
		inflatedView.confirmButton.setOnClickListener(v -> {
			viewModel.setSelectedSearchInfo(tempSelectedSearchInfo);
			binding.carRentalDateSelecting.setText(
					((CarRentalViewModel) viewModel).getSelectedDateTime());
			fetchData();
			dialog.dismiss();
		});


		dialog.show();
	}
}
