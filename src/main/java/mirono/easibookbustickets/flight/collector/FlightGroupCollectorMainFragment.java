/*
 * Runs a three-step flight booking form as child pages in one holder: collector details, then
 * passengers, then add-ons. A booking summary can slide over the form in a second holder. The view
 * model reports booking-fare loads through onLoading, onLoaded and onError, and price checks
 * through the OnPriceCheckingListener callbacks; both share one progress dialog. While resumed, a
 * Handler runs a newest-price check twenty minutes after resume and again after each check that
 * completes without error. On a changed price the user either accepts it, which writes the new
 * fares into the selected trip in InMem and reloads the booking fare, or returns to the
 * depart-trip screen.
 */
package mirono.easibookbustickets.flight.collector;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOBookingFare;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOFlightTripInputInfo;
import mirono.easibookbustickets.data.DOPriceChangedInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFlightGroupCollectorMainBinding;
import mirono.easibookbustickets.flight.FlightBookingSummaryViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

public class FlightGroupCollectorMainFragment extends CurrencyFragment implements TemplateActivity.FragmentBackListener,
        FlightBookingSummaryViewModel.BookingFareLoadedListener, FlightGroupCollectorMainViewModel.OnPriceCheckingListener {
    protected FragmentFlightGroupCollectorMainBinding binding;
    /**
     * Passed to every child page and to the summary; after the add-on page validates, it is told
     * to leave this group of pages.
     */
    public MovePageListener movePageListener;

    /**
     * One dialog shared by fare loading and price checking. It is not cancelable, so it stays up
     * until a callback dismisses it.
     */
    private ProgressDialog progressDialog;
    protected FlightGroupCollectorMainViewModel viewModel;

    /**
     * The page last passed to showFragment. Back and next decide the current step from its
     * concrete type, not from what the holder shows.
     */
    protected BaseCollectorFragment currentFragment;
    /**
     * The three pages are created on first visit and kept, so revisiting a step reuses the same
     * instance.
     */
    protected FlightCollectorInfoFragment collectorInfoFragment;
    protected FlightPassengerInfoFragment passengerInfoFragment;
    protected FlightAddOnFragment addOnFragment;

    //auto check new price
    private Handler handler;
    /**
     * 1000 * 60 * 20 = 1,200,000 ms between price checks.
     */
    private static final int PRICE_TIMEOUT = 1000 * 60 * 20; //20 minutes price check once

    /**
     * Created on the first summary toggle, then only shown and hidden.
     */
    private FlightBookingSummaryConfirmFragment confirmFragment;

    private Runnable checkPriceRunnable = new Runnable() {
        public void run() {
            // Drops any other pending copy so at most one check is queued; the next one is posted
            // from onPriceCheckingCompleted.
            handler.removeCallbacks(checkPriceRunnable);
            viewModel.callCheckNewestPriceApi(FlightGroupCollectorMainFragment.this);
        }
    };

    public static FlightGroupCollectorMainFragment newInstance(MovePageListener movePageListener) {
        FlightGroupCollectorMainFragment fragment = new FlightGroupCollectorMainFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_group_collector_main, container, false);
        View view = binding.getRoot();
        // Building the view model resets the collector group in InMem, so each new view starts
        // from a reset collector group.
        viewModel = new FlightGroupCollectorMainViewModel(getContext(), this);
        binding.setView(this);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        overloadBackPress();

        initCurrentFragment();

        return view;
    }

    private void initCurrentFragment() {
        showCollectorPage();
    }

    /**
     * Makes this fragment the activity's fragmentBackListener. refreshUI registers it again, and
     * goToBookSummaryPage clears it before calling onBackPressed.
     */
    private void overloadBackPress() {
        TemplateActivity activity = (TemplateActivity) getActivity();
        activity.fragmentBackListener = this;
    }

    public void refreshUI() {
        if (currentFragment != null) {
            overloadBackPress();
            currentFragment.refreshUI();
        }
        updateFee();
    }

    /**
     * Called when a booking-fare reload succeeds: it refreshes the totals and redraws the summary
     * if the summary is on screen.
     */
    @Override
    public void onLoaded() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        updateFee();
        if (confirmFragment != null && confirmFragment.isVisible()) {
            confirmFragment.refreshUI();
        }
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    /**
     * A failed fare load leaves the previous booking fare in InMem and only shows the message.
     */
    @Override
    public void onError(String message) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Error),
                message);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void onLoadFailed(String message) {

    }

    public void showAddOnPage() {
        if (addOnFragment == null)
            addOnFragment = FlightAddOnFragment.newInstance(movePageListener);
        showFragment(addOnFragment);
    }

    public void showCollectorPage() {
        if (collectorInfoFragment == null)
            collectorInfoFragment = FlightCollectorInfoFragment.newInstance(movePageListener);
        showFragment(collectorInfoFragment);
    }

    public void showPassengerPage() {
        if (passengerInfoFragment == null)
            passengerInfoFragment = FlightPassengerInfoFragment.newInstance(movePageListener);
        showFragment(passengerInfoFragment);
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        viewModel.onCurrencyChanged();
    }

    @Override
    public void onUserLogEvent(boolean isLogin) {
        if (this.currentFragment != null) {
            currentFragment.onUserLogEvent(isLogin);
        }
    }

    /**
     * The replace is not added to a back stack, so stepping back is done by onFragmentBackPressed
     * calling the previous showX method. currentFragment is set at once, although the commit runs
     * later.
     */
    private void showFragment(BaseCollectorFragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragment_group_collector_holder, fragment);
        fragmentTransaction.commit();
        currentFragment = fragment;
    }

    /**
     * Clearing the listener first keeps this fragment from intercepting the back press it triggers
     * next.
     */
    public void goToBookSummaryPage() {
        TemplateActivity activity = (TemplateActivity) getActivity();
        activity.fragmentBackListener = null;
        activity.onBackPressed();
    }

    /**
     * Walks the activity's fragments from newest to oldest, removing each until one tagged "DEPART
     * TRIP". That fragment gets a currency refresh with null arguments. For example, [A, DEPART
     * TRIP, B, C] removes C and B, so pop is 2 and the back stack is popped twice. If no tag
     * matches, every fragment in the list is removed.
     */
    public void goToDepartTrip() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        int pop = 0;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            Fragment fragment = fragmentList.get(i);
            if (fragment.getTag().equals("DEPART TRIP")) {
                if (fragment instanceof CurrencyFragment)
                    ((CurrencyFragment) fragment).refreshCurrency(null, null);
                break;
            } else {
                transaction.remove(fragment);
                pop++;
            }
        }
        transaction.commit();
        for (int i = 0; i < pop; i++)
            fragmentManager.popBackStack();
        CommUtils.resetFragmentTitle(fragmentList, (TemplateActivity) getActivity(), false);
    }


    /**
     * Returns false when it handled the press itself, either by closing the summary or by stepping
     * back one page. Returns true on the collector page, with no page, or for any other page type.
     */
    public boolean onFragmentBackPressed() {
        if (binding.fragmentGroupSummaryHolder.getVisibility() == View.VISIBLE) {
            binding.fragmentGroupSummaryHolder.setVisibility(View.GONE);
            binding.fragmentGroupCollectorHolder.setVisibility(View.VISIBLE);
            return false;
        }
        if (currentFragment == null) {
            return true;
        } else if (currentFragment instanceof FlightCollectorInfoFragment) {
            return true;
        } else if (currentFragment instanceof FlightPassengerInfoFragment) {
            showCollectorPage();
            return false;
        } else if (currentFragment instanceof FlightAddOnFragment) {
            showPassengerPage();
            return false;
        }
        return true;
    }

    /**
     * Returns early when BusDataHelper.isReadyToClick() is false. If the summary is open, "next"
     * only closes it and does not advance.
     */
    public void goToNextPage() {
        if (!BusDataHelper.isReadyToClick())
            return;
        CommUtils.hideSoftKeyboard(getActivity());
        if (binding.fragmentGroupSummaryHolder.getVisibility() == View.VISIBLE) {
            binding.fragmentGroupSummaryHolder.setVisibility(View.GONE);
            binding.fragmentGroupCollectorHolder.setVisibility(View.VISIBLE);
            return;
        }
        if (currentFragment == null) {
            return;
        }

        // Validation answers through a callback. The step is chosen when the callback runs, from
        // whatever currentFragment is then.
        currentFragment.checkUIReadyForNextPage(new BaseCollectorFragment.OnValidUICallback() {
            @Override
            public void OnValidationUIResponse(boolean ready) {
                if (ready) {
                    if (currentFragment instanceof FlightCollectorInfoFragment)
                        showPassengerPage();
                    else if (currentFragment instanceof FlightPassengerInfoFragment)
                        showAddOnPage();
                    else if (currentFragment instanceof FlightAddOnFragment) {
                        // The add-on page is the last step here, so control passes to the page
                        // listener with the add-on next-button id and 1.
                        movePageListener.onPageChanged(R.id.add_on_nextbutton, 1);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending check so none starts while paused.
        handler.removeCallbacks(checkPriceRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a full twenty-minute wait; time already waited before the pause is
        // not carried over.
        handler.postDelayed(checkPriceRunnable, PRICE_TIMEOUT); // 20 minute check price every 20 minutes
    }

    @Override
    public void onPriceCheckingLoading() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    @Override
    public void onPriceCheckingCompleted(boolean isChanged, DOPriceChangedInfo priceChangedInfo) {
        // This is also reached by the early returns that make no request, such as when no trip is
        // selected, so checking keeps cycling while resumed. A check that ends after onPause posts
        // nothing; onResume starts the timer again.
        if (isResumed())
            handler.postDelayed(checkPriceRunnable, PRICE_TIMEOUT); // restart timeout runnable
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // Early-return completions pass false and a null info, so the dialog only ever gets a real
        // price.
        if (isChanged)
            showChangedPriceDialog(priceChangedInfo);
    }

    @Override
    public void onPriceCheckingError(String message) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Error),
                message);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Shows the new adult fare plus adult tax in the info's currency; for example, fare 100 and
     * tax 15 display as 115 formatted by LocaleHelper.
     */
    private void showChangedPriceDialog(DOPriceChangedInfo priceChangedInfo) {
        String title = EBApp.EBResources.getString(R.string.price_changed);
        String message = String.format(getString(R.string.price_changed_warning),
                priceChangedInfo.getCurrencyCode(),
                LocaleHelper.getCurrency(priceChangedInfo.getAdultFare() + priceChangedInfo.getAdultTax()));

        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), title, message);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Taps within 400 ms of the last click recorded in BusDataHelper.lastClickTime are
                // ignored; the same shared timestamp guards the other button and
                // toggleSummaryFragment.
                if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                    return;
                }
                BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
                //update new price
                boolean reTrip = InMem.doFlightTripInputInfo.isRoundTrip() && InMem.doFlightTripInputInfo.getSelectedReturnTripInfo() != null;
                DOFlightTripInputInfo inputInfo = InMem.doFlightTripInputInfo;
                DOFlightTrip selectedTripInfo =
                        reTrip ? inputInfo.getSelectedReturnTripInfo() : inputInfo.getSelectedDepartTripInfo();
                selectedTripInfo.setAdultFare(priceChangedInfo.getAdultFare());
                selectedTripInfo.setAdultTax(priceChangedInfo.getAdultTax());
                selectedTripInfo.setChildFare(priceChangedInfo.getChildFare());
                selectedTripInfo.setChildTax(priceChangedInfo.getChildTax());

                // Writes the updated trip back into the slot it was taken from.
                if (!reTrip)
                    InMem.doFlightTripInputInfo.setSelectedDepartTripInfo(selectedTripInfo);
                else
                    InMem.doFlightTripInputInfo.setSelectedReturnTripInfo(selectedTripInfo);
                //reload booking fare with the new price
                viewModel.onCurrencyChanged();
            }
        });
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
     * The two holders' visibility is the state that back and next read. Opening adds the summary
     * on first use and shows it afterwards; closing hides it and shows the form again.
     */
    public void toggleSummaryFragment() {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_bottom);
        // The summary holder counts as closed only when GONE; any other value takes the closing
        // branch.
        if (binding.fragmentGroupSummaryHolder.getVisibility() == View.GONE) {
            if (confirmFragment == null) {
                confirmFragment = FlightBookingSummaryConfirmFragment.newInstance(movePageListener);
                fragmentTransaction.replace(R.id.fragment_group_summary_holder, confirmFragment);
                fragmentTransaction.commit();
            } else {
                fragmentTransaction.show(confirmFragment);
                fragmentTransaction.commit();
            }
            binding.fragmentGroupSummaryHolder.setVisibility(View.VISIBLE);
            binding.fragmentGroupCollectorHolder.setVisibility(View.GONE);
        } else {
            fragmentTransaction.hide(confirmFragment);
            fragmentTransaction.commit();
            binding.fragmentGroupSummaryHolder.setVisibility(View.GONE);
            binding.fragmentGroupCollectorHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The pax line is always written. The total is left blank until a booking fare has been loaded
     * into InMem. The summary's fee is rendered too if it exists.
     */
    public void updateFee() {
        binding.tvTotalPax.setText(String.format("Total price for %d pax", InMem.doFlightTripInputInfo.getPax()));

        DOBookingFare doFlightBookingFare = InMem.doFlightTripInputInfo.getDoFlightBookingFare();
        if (doFlightBookingFare != null) {
            String currencyCode = doFlightBookingFare.getCurrency();
            binding.tvTotalPrice.setText(currencyCode + " " + LocaleHelper.getCurrency(doFlightBookingFare.getTotalAmount()));
        } else {
            binding.tvTotalPrice.setText("");
        }

        if (confirmFragment != null)
            confirmFragment.renderFee();
    }

}
