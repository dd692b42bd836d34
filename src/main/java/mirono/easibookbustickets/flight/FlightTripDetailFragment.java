/*
 * Shows one flight trip's legs, the layovers between them and its price breakdown, and moves the
 * booking flow on when the user picks the trip. Tapping select stores the trip in the shared InMem
 * input info and asks the view model for a newest-price check; the view model answers through
 * onCheckingCompleted or onError. If the price is unchanged the fragment tells its
 * MovePageListener to advance, and if it changed a dialog either applies the new fares or unwinds
 * back to the fragment tagged "DEPART TRIP". onCreateView must run first, since it sets binding,
 * viewModel, progressDialog and flightTrip, which every other method uses. Taps are debounced by
 * 400 ms through the static BusDataHelper.lastClickTime, shared with other screens.
 */
package mirono.easibookbustickets.flight;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOFlightDetail;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOPriceChangedInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFlightDetailTripBinding;
import mirono.easibookbustickets.databinding.FragmentFlightDetailTripLayoverFrameBinding;
import mirono.easibookbustickets.databinding.FragmentFlightDetailTripOneFrameBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

import com.squareup.picasso.Picasso;

public class FlightTripDetailFragment extends BaseFragment implements FlightTripDetailViewModel.DetailTripLoadListener {
    FragmentFlightDetailTripBinding binding;
    FlightTripDetailViewModel viewModel;
    private View viwCurrent;
    /**
     * Public so newInstance can set it; it is null after the fragment is recreated until
     * processNext resolves it again.
     */
    public MovePageListener movePageListener;
    private ProgressDialog progressDialog;
    /**
     * The same object handed to the view model in onCreateView, so fare changes made by the price
     * dialog are seen by the view model too.
     */
    private DOFlightTrip flightTrip;

    /**
     * Only the trip and the leg flag go into the arguments. The listener is set on the field; after
     * recreation it is taken from the parent fragment or activity when one implements it.
     */
    public static FlightTripDetailFragment newInstance(MovePageListener movePageListener, DOFlightTrip flightTrip, boolean isReturn) {
        FlightTripDetailFragment fragment = new FlightTripDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("flightTrip", flightTrip);
        args.putBoolean("isReturn", isReturn);
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_detail_trip, container, false);
        viwCurrent = binding.getRoot();
        binding.setView(this);

        // Not cancelable, so the user cannot dismiss it while the price check runs;
        // onCheckingCompleted and onError close it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);

        Bundle args = getArguments();
        if (args != null) {
            flightTrip = (DOFlightTrip) args.getSerializable("flightTrip");
            boolean isReturn = args.getBoolean("isReturn");
            viewModel = new FlightTripDetailViewModel(getContext(), isReturn, flightTrip, this);
            binding.setTrip(flightTrip);
        }
        renderFlightDetail();
        bindPriceBreakdowns();

        return viwCurrent;
    }

    private void renderFlightDetail() {
        // Cleared first so that rendering again does not duplicate legs.
        binding.llParentDetail.removeAllViews();

        if (flightTrip == null) {
            return;
        }

        List<DOFlightDetail> flightDetailList = flightTrip.getFlightDetailList();
        if (flightDetailList == null) {
            return;
        }


        // The total duration row is shown only for trips with more than one leg.
        if (flightDetailList.size() > 1) {
            binding.llTotalDuration.setVisibility(View.VISIBLE);
            binding.tvTotalDuration.setText(flightTrip.getTotalDurationDesc());
        } else {
            binding.llTotalDuration.setVisibility(View.GONE);
        }

        // Legs and layovers are interleaved, with n-1 layover frames for n legs; three legs give
        // leg, layover, leg, layover, leg, or five children.
        for (int i = 0; i < flightDetailList.size(); i++) {
            DOFlightDetail flightDetail = flightDetailList.get(i);
            FragmentFlightDetailTripOneFrameBinding detailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_flight_detail_trip_one_frame, binding.llParentDetail, false);
            detailBinding.setFltDetail(flightDetail);
            detailBinding.setView(this);
            // The logo URL is CommUtils.FLIGHT_IMG_LINK followed by the leg's logo file name.
            Picasso.get().load(CommUtils.FLIGHT_IMG_LINK + flightDetail.getLogoFileName())
                    .into(detailBinding.ivLogo);

            // flightDetail is a fresh local on each pass, so each click listener shows its own
            // leg's baggage info or fare rules.
            detailBinding.tvBaggageInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showExtraInfo("Baggage Info", flightDetail.getBaggageInfo());
                }
            });
            detailBinding.tvCancellation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showExtraInfo("Fare Rules", flightDetail.getFareRule());
                }
            });
            binding.llParentDetail.addView(detailBinding.getRoot());

            if (i < flightDetailList.size() - 1) {
                DOFlightDetail nextflightDetail = flightDetailList.get(i + 1);
                // The layover is worked out by the next leg from this leg's arrival time and
                // labelled with this leg's arrival city.
                String duration = nextflightDetail.getLayoverTimeInHM(flightDetail.getArrivalTime());
                FragmentFlightDetailTripLayoverFrameBinding layOverbinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_flight_detail_trip_layover_frame, binding.llParentDetail, false);
                layOverbinding.tvTitle.setText(String.format("Layover in %s: %s", flightDetail.getArrivalAirportCityName(), duration));

                binding.llParentDetail.addView(layOverbinding.getRoot());
            }
        }


    }

    private void showExtraInfo(String title, String info) {
        // Null or empty info is shown as an empty string.
        EBDialog.showExtraDialog(title, TextUtils.isEmpty(info) ? "" : info, getContext());
    }

    private void showPriceChangedDialog(DOPriceChangedInfo priceChangedInfo) {
        // The message shows the trip currency and the new adult fare plus adult tax; a fare of 100
        // and tax of 20 are formatted as 120.
        AlertDialog.Builder builder = EBDialog.getInformationDialog(
                getContext(),
                EBApp.EBResources.getString(R.string.price_changed),
                String.format(getString(R.string.price_changed_warning),
                        flightTrip.getCurrency(),
                        LocaleHelper.getCurrency(priceChangedInfo.getAdultFare() + priceChangedInfo.getAdultTax()))


        );
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ignores a tap within 400 ms of the last debounced tap anywhere that shares
                // BusDataHelper.lastClickTime.
                if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                    return;
                }
                BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

                //update pricing breakdowns and selected trip
                flightTrip.setAdultFare(priceChangedInfo.getAdultFare());
                flightTrip.setAdultTax(priceChangedInfo.getAdultTax());
                flightTrip.setChildFare(priceChangedInfo.getChildFare());
                flightTrip.setChildTax(priceChangedInfo.getChildTax());
                bindPriceBreakdowns();

                // Stores the updated trip again in the depart or return slot, chosen by the leg
                // flag, before moving on.
                if (!viewModel.isReturn()) {
                    InMem.doFlightTripInputInfo.setSelectedDepartTripInfo(flightTrip);
                } else {
                    InMem.doFlightTripInputInfo.setSelectedReturnTripInfo(flightTrip);
                }

                processNext();
            }
        });

        // Declining the new price drops this trip and goes back to trip selection.
        builder.setNegativeButton("Reselect Trip", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                    return;
                }
                BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

                goToDepartTrip();
            }
        });
        builder.show();
    }

    /**
     * Walks the fragments from the top down and removes each until it reaches the one tagged
     * "DEPART TRIP", which is kept and has its currency refreshed with null arguments. The removal
     * count is then popped off the back stack; for [DEPART TRIP, RETURN TRIP, detail] two are
     * removed and two pops follow. If no fragment has that tag, every fragment is removed.
     */
    public void goToDepartTrip() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        List<Fragment> fmList = fm.getFragments();
        int moveStep = 0;
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = fmList.size() - 1; i >= 0; i--) {
            Fragment item = fmList.get(i);
            if (!item.getTag().equals("DEPART TRIP")) {
                ft.remove(item);
                moveStep++;
            } else {
                if (item instanceof CurrencyFragment) {
                    ((CurrencyFragment) item).refreshCurrency(null, null);
                }
                break;
            }
        }
        ft.commit();
        for (int i = 0; i < moveStep; i++) {
            fm.popBackStack();
        }
        // fmList was read before the commit, so it still holds the removed fragments.
        CommUtils.resetFragmentTitle(fmList, (TemplateActivity) getActivity(), false);
    }


    /**
     * Sets the "Flight Details" title; the close button first hides an open price breakdown and
     * only presses back when the breakdown is already hidden.
     */
    @Override
    public void refreshUI() {
        TemplateActivity activity = (TemplateActivity) getActivity();
        title = activity.setActionBarTitle(true,
                true, true,
                "Flight Details", false, true);
        activity.setCloseButtonEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.priceBreakdownFrame.getVisibility() == View.VISIBLE) {
                    binding.priceBreakdownFrame.setVisibility(View.GONE);
                } else {
                    activity.onBackPressed();
                }
            }
        });

    }

    /**
     * Debounced entry for the select button: it records the trip, then starts the price check,
     * whose result comes back through onCheckingCompleted or onError.
     */
    public void selectTripAndNext() {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        viewModel.selectTrip();
        viewModel.callCheckNewestPriceApi();
    }

    /**
     * Step is 1 for the depart leg of a round trip and 2 for its return leg or for a one-way trip,
     * since && binds tighter than ||.
     */
    private void processNext() {
        int step = 1;

        if (viewModel.isRoundTrip() && viewModel.isReturn() || !viewModel.isRoundTrip()) {
            step = 2;
        }
        // After recreation the listener is taken from the parent fragment if it implements
        // MovePageListener, else from the activity; with neither, nothing happens.
        if (movePageListener == null) {
            if (getParentFragment() instanceof MovePageListener) {
                movePageListener = (MovePageListener) getParentFragment();
            } else if (getActivity() instanceof MovePageListener) {
                movePageListener = (MovePageListener) getActivity();
            }
        }
        if (movePageListener != null) {
            movePageListener.onPageChanged(R.id.detailtrip_select_nextbutton, 1, step);
        }
    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    @Override
    public void onLoaded() {

    }

    /**
     * The dialog is closed before continuing, whether or not the price changed.
     */
    @Override
    public void onCheckingCompleted(boolean isPriceChanged, DOPriceChangedInfo priceChangedInfo) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (!isPriceChanged) {
            processNext();
        } else {
            showPriceChangedDialog(priceChangedInfo);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The error dialog's OK button only closes it; the user stays on this screen.
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), errorMsg);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Fills the total and per-passenger fare and tax labels from the trip's formatted getters; it
     * runs again after new fares are applied.
     */
    private void bindPriceBreakdowns() {
        binding.tvPaxPrice.setText(flightTrip.getPriceWithCurrency());

        binding.tvAdultprice.setText(flightTrip.getAdultFareWithCurrency());
        binding.tvChildprice.setText(flightTrip.getChildFareWithCurrency());
        binding.tvTaxAdultPrice.setText(flightTrip.getAdultTaxWithCurrency());
        binding.tvTaxChildPrice.setText(flightTrip.getChildTaxWithCurrency());
    }

    /**
     * Debounced; a GONE frame becomes VISIBLE and any other state becomes GONE.
     */
    public void togglePriceBreakdown() {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        int visibility = binding.priceBreakdownFrame.getVisibility();
        binding.priceBreakdownFrame.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
    }
}
