/*
 * Builds and refreshes the itinerary and fare review page shared by the bus, ferry, train, car
 * rental and bus day pass booking flows. Most user choices (discount code, vouchers, points,
 * insurance, refund protection, lucky prize, QR code, meals, referral code) are written into the
 * product's view model and followed by fetchData, which shows the loading overlay and asks the
 * view model to recompute the fare. Results come back through the LiveData registered in
 * observeData and are applied by onLoadedFare, onLoadedTrainFare or onLoadedCarRentalFare, which
 * redraw the fare list, total and cards. A full fetch also rebuilds the option cards, while a
 * fare-only fetch (updateFareOnly) keeps them and redraws prices. Cards are inserted at the top of
 * the main content column and found again by content description, so a refresh replaces or reuses
 * them instead of stacking duplicates.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.DividerItemDecoration;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.MealsOptionAdapter;
import mirono.easibookbustickets.common.TripItineraryInsuranceAdapter;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.common.listener.OTPVerificationListener;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.DOBookingFare;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOCTTQRCodeInfo;
import mirono.easibookbustickets.data.DOCancelKAIBooking;
import mirono.easibookbustickets.data.DOCarBookingFare;
import mirono.easibookbustickets.data.DOCarBookingPaymentInfo;
import mirono.easibookbustickets.data.DOCarPaymentInfo;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOCommonBookingFare;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOInsuranceInfo;
import mirono.easibookbustickets.data.DOLuckyPrizeInfo;
import mirono.easibookbustickets.data.DOMeals;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.DORefundProtectInfo;
import mirono.easibookbustickets.data.DOReserveKAISeat;
import mirono.easibookbustickets.data.DORewardPoint;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOSimasInsuranceInfo;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainSeatPrice;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOUserVoucherDetail;
import mirono.easibookbustickets.data.DOUserVoucherParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareFeeDetail;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOEasiPointParent;
import mirono.easibookbustickets.databinding.FragmentItineraryBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareEasipointBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareInsuranceBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareInsuranceLonpacBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareLuckypriceBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareQrcodeBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareRefundPolicyBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareVoucherBinding;
import mirono.easibookbustickets.databinding.ItemCarItineraryTripBinding;
import mirono.easibookbustickets.databinding.ItemFareDetailRemarkBinding;
import mirono.easibookbustickets.databinding.ItemItinerarypaxfinalBinding;
import mirono.easibookbustickets.databinding.ItemItinerarypaxpriceBinding;
import mirono.easibookbustickets.databinding.ItemItinerarytripBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailDetailExpandableBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailExpandableBreakdownBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailManyContainBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailManyTitleBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailReturnSurchargeBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.viewmodels.NewBusDayPassItineraryViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewBusItineraryViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewCarRentalItineraryViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewFerryItineraryViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTrainItineraryViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTripItineraryViewModel;
import mirono.easibookbustickets.revamp.views.home.VouchersBottomSheetFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Owns the binding of the itinerary layout and one of five itinerary view models picked in
 * initViewModel. The view model holds the booking state (trips, opt-ins, codes, chosen vouchers
 * and points); this class turns that state into views and writes user input back into it before
 * asking for a new fare.
 */
public class NewTripItineraryFragment extends BaseBookingFragment<FragmentItineraryBinding, NewTripItineraryViewModel> {
    /**
     * When true, each fare result also rebuilds the depart and return trip cards, or the car trip
     * card. It is protected, so a subclass may set it false, and then no trip cards are rebuilt by
     * this class.
     */
    protected boolean useDefaultTemplate = true;

    /**
     * Fixed in onCreateView before refreshUI reads it; true only for bus products. Together with
     * EBConfigs.ENABLE_VOUCHER it decides whether the voucher card is loaded in refreshUI and
     * reloaded in setDiscountCode.
     */
    protected boolean applyDisountVoucher = false;

    /**
     * Created in onCreateView before initListener, which installs the quantity listener on it;
     * loadTripMeals attaches it to the meal list the first time a fare result carries trip meals.
     */
    protected MealsOptionAdapter mealsOptionAdapter;

    /**
     * Built lazily the first time a Simas insurance card is shown and then kept for the fragment's
     * life. Later click branches test it for null to decide between selecting its first item and
     * fetching the fare directly.
     */
    protected TripItineraryInsuranceAdapter insuranceAdapter;

    /**
     * Builds the page for one product type. The move-page listener is assigned straight to the
     * instance field, while isReturn (always false here) and productType travel in the arguments
     * bundle.
     */
    public static NewTripItineraryFragment newInstance(NewMovePageListener movePageListener, int productType) {
        NewTripItineraryFragment fragment  = new NewTripItineraryFragment();
        fragment.movePageListener = movePageListener;

        Bundle args = new Bundle();
        args.putBoolean("isReturn", false);
        args.putInt("productType", productType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Only bus products offer voucher redemption on this page. The flag must be set before
        // refreshUI below, which reads it to decide whether to request vouchers.
        applyDisountVoucher = isBusProduct() ? true : false;

        // Hands this fragment to the data-bound layout before any content is refreshed.
        binding.setView(this);
        refreshUI();
        // The adapter must exist before initListener sets its quantity listener. Fare results
        // reach this fragment only through the observers registered in observeData below, so
        // loadTripMeals never runs before the adapter is ready.
        mealsOptionAdapter = new MealsOptionAdapter();
        initListener();
        // Observers are registered after refreshUI has already started the first fetch; LiveData
        // delivers the latest value to an observer once it becomes active, so a result posted in
        // between is not lost.
        observeData();
        // A code page the system made again (a turn or a restore) has lost its listener.
        for (Fragment f : getParentFragmentManager().getFragments())
            if (f instanceof OTPVerificationFragment) ((OTPVerificationFragment) f).otpVerificationListener = otpVerificationListener;

        // Reports a page view named after the localised itinerary title to the two analytics
        // helpers.
        AppsFlyerUtils.viewPages(getContext(), getString(R.string.Itinerary));
        MetaPixelUtils.metaViewPages(getString(R.string.Itinerary));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_itinerary;
    }

    /**
     * Resets the static texts and defaults, then starts every load the page needs. It runs on
     * creation and again after each login or logout through onUserLogEvent, so everything here
     * must be safe to repeat.
     */
    public void refreshUI() {
        setTitle(getString(R.string.Itinerary));
        binding.fragmentItineraryApply.setText(getString(R.string.Apply));

        binding.fragmentItineraryFaredetailtxt.setText(getString(R.string.FareDetails));
        binding.fragmentItinerarySurchargeTV.setText(getString(R.string.Surcharge));
        binding.fragmentItineraryCDWTV.setText(getString(R.string.CollisionDamageWaiver));
        binding.fragmentItineraryTermsTV.setText(getString(R.string.TermsAndConditions));
        // Insurance starts as opted in on every refresh. Whether the user has actually answered is
        // tracked separately by isSetupInsurance, which is why the agree box is only checked when
        // both are true.
        viewModel.setWithInsurance(true);

        if (EBConfigs.ENABLE_VOUCHER && applyDisountVoucher) {
            // Passing null hides the voucher card and asks the view model for the user's vouchers;
            // the card is filled in when doUserVoucherParentMutableLiveData delivers them and the
            // observer calls this method again.
            loadDiscountVouchers(null);
        }
        // Same pattern for points: when logged in, null hides the card and requests points; when
        // logged out, it hides the card and clears any chosen redemption.
        loadEasiPointItem(null);
        // A full fetch (updateFareOnly false), so the refund, lucky prize, QR code and insurance
        // cards are built from the result.
        this.fetchData();

        // Car rental also starts an extra request on its own view model. showCDW, showSurcharge
        // and showCarTermsAndConditions later read car texts from that view model and show nothing
        // while those texts are null.
        if (isCarProduct()) {
            ((NewCarRentalItineraryViewModel) viewModel).getCarRentalExtraInfo();
        }
    }

    /**
     * Picks the view model class from the product checks. The provider is scoped to this fragment,
     * so a recreated fragment gets back the same instance with its booking state. If no product
     * check matches, viewModel keeps whatever value it already had.
     */
    @Override
    public void initViewModel(int productType) {
        if (isFerryProduct()) {
            viewModel = new ViewModelProvider(this).get(NewFerryItineraryViewModel.class);
        }
        if (isBusProduct()){
            viewModel = new ViewModelProvider(this).get(NewBusItineraryViewModel.class);
        }
        if (isTrainProduct()) {
            viewModel = new ViewModelProvider(this).get(NewTrainItineraryViewModel.class);
        }
        if (isCarProduct()){
            viewModel = new ViewModelProvider(this).get(NewCarRentalItineraryViewModel.class);
        }
        if (isBusDayPass()) {
            viewModel = new ViewModelProvider(this).get(NewBusDayPassItineraryViewModel.class);
        }

    }

    /**
     * Turns refund protection on and refetches only when it is not already on and set up, so
     * repeated taps on agree do not start repeated fetches.
     */
    private View.OnClickListener agreeRefundEvent = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!viewModel.isWithRefundProtectAndSetup()) {
                viewModel.setWithRefundProtect(true);
                fetchData();
            }
        }
    };

    /**
     * Turns refund protection off and refetches unless it has already been set up and is off.
     * Before any setup a tap always records the explicit no and refetches.
     */
    private View.OnClickListener disagreeRefundEvent = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if(!viewModel.isSetupRefund || viewModel.isWithRefundProtect()) {

                viewModel.setWithRefundProtect(false);
                fetchData();
            }
        }
    };
    protected void initBOCompanyDialog(List<DOCompany> boCompanyData) {
        String transportersTitle = "Participating Transporters";
        String message = "Redeemable Voyagio Vouchers (" + transportersTitle + ")";

        SpannableStringBuilder ssb = new SpannableStringBuilder(message);
        int startIndex = message.indexOf(transportersTitle);
        int endIndex = startIndex + transportersTitle.length();

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Shows the list of participating companies when the voucher data carried any; a
                // null or empty list gets a fixed message instead.
                if (boCompanyData != null && boCompanyData.size() > 0) {
                    EBDialog.showDialogWithListView(transportersTitle, boCompanyData, getContext(), "");
                } else {
                    CommUtils.showDialogWithTitle(transportersTitle, "More transporters are joining soon", getContext());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the underline and uses the blue colour so the link reads as inline text.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorHoloBlueDark));
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


    }

    /**
     * Draws the voucher card in three states: logged in without data (hidden while vouchers are
     * requested), logged in with data (filled, or a not-found text for an empty list), and logged
     * out (a login prompt). It is called with null from refreshUI and with data from the voucher
     * observer.
     */
    private void loadDiscountVouchers(DOUserVoucherParent doUserVoucherParent){
        ItemBookingfareVoucherBinding redeemVoucherView = binding.redeemVoucherView;
        // The header listener is reinstalled on every call; it expands or collapses the body and
        // flips the arrow, deciding from whether the body is currently GONE.
        redeemVoucherView.llHeader.setOnClickListener(v -> {
            if (redeemVoucherView.llAll.getVisibility() == View.GONE) {
                CommUtils.expand(redeemVoucherView.llAll);
                redeemVoucherView.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
            } else {
                CommUtils.collapse(redeemVoucherView.llAll);
                redeemVoucherView.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
            }
        });

        redeemVoucherView.itemVoucherRedemptionguidelines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetDialog(VouchersBottomSheetFragment.newInstance( null, VouchersBottomSheetFragment.REDEMPTION));
            }
        });

        if (isLogin()) {

            redeemVoucherView.tvVoucherRedeem.setVisibility(View.GONE);

            // Null means nothing has been loaded yet: the card stays hidden until the view model
            // posts vouchers, and the observer calls this method again with them.
            if (doUserVoucherParent == null) {
                redeemVoucherView.getRoot().setVisibility(View.GONE);
                viewModel.getUserVouchers();
            } else {
                redeemVoucherView.getRoot().setVisibility(View.VISIBLE);

                if (!doUserVoucherParent.getVouchers().isEmpty()) {
                    // Records on the view model that the user has vouchers; nothing in this method
                    // sets it back to false.
                    viewModel.hasVouchers = true;
                    initBOCompanyDialog(doUserVoucherParent.getBOCompanies());

                    redeemVoucherView.btnVoucherRedeem.setVisibility(View.VISIBLE);
                    redeemVoucherView.btnVoucherRedeem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bottom sheet edits clones, so changes made in the sheet reach
                            // the parent's list only when the callback below runs.
                            List<DOUserVoucherDetail> models = doUserVoucherParent.getVouchers().stream()
                                    .map(DOUserVoucherDetail::clone)
                                    .collect(Collectors.toList());

                            showBottomSheetDialog(RedeemVoucherBottomSheetFragment.newInstance(models, viewModel.getTotalAmount(), new Callable<Void>() {
                                @Override
                                public Void call() throws Exception {
                                    //reset discount code during selecting voucher & easy point
                                    viewModel.setDiscountCode("");

                                    // Only vouchers left selected in the sheet become discount
                                    // voucher codes on the trip. For example, three clones with
                                    // two selected give a two-element code list.
                                    List<String> voucherCodes = models.stream()
                                            .filter(DOUserVoucherDetail::isSelected)
                                            .map(DOUserVoucherDetail::getVoucherCode)
                                            .collect(Collectors.toList());
                                    viewModel.getTripInfo().setDiscountVouchers(voucherCodes);

                                    // The edited clones replace the parent's list, so reopening
                                    // the sheet shows the latest selection; a fare-only fetch then
                                    // reprices with the chosen vouchers.
                                    doUserVoucherParent.setVouchers(models);
                                    fetchData(true);

                                    return null;
                                }
                            }));
                        }
                    });
                } else {
                    // Logged in with an empty voucher list: the redeem button is hidden and the
                    // not-found text is shown.
                    redeemVoucherView.btnVoucherRedeem.setVisibility(View.GONE);

                    redeemVoucherView.tvVoucherRedeem.setVisibility(View.VISIBLE);
                    redeemVoucherView.tvVoucherRedeem.setText(getString(R.string.no_voucher_found));
                }
            }

        } else {
            redeemVoucherView.getRoot().setVisibility(View.VISIBLE);

            // Logged out: the login phrase inside the prompt becomes a link that starts login. The
            // span runs from the phrase's first index in the message for the phrase's length.
            String loginTitle = getString(R.string.login_or_register);
            String message = getString(R.string.login_to_use_alridor_voucher);

            SpannableStringBuilder ssb = new SpannableStringBuilder(message);
            int startIndex = message.indexOf(loginTitle);
            int endIndex = startIndex + loginTitle.length();

            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    goToLogin();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryPurple));
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            redeemVoucherView.tvVoucherRedeem.setVisibility(View.VISIBLE);
            redeemVoucherView.tvVoucherRedeem.setText(ssb);
            // LinkMovementMethod is what makes the ClickableSpan react to taps in a plain
            // TextView.
            redeemVoucherView.tvVoucherRedeem.setMovementMethod(LinkMovementMethod.getInstance());

            redeemVoucherView.btnVoucherRedeem.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the points card when logged in, or hides it and drops any chosen redemption when
     * logged out. It is called with null from refreshUI and setDiscountCode paths, and with data
     * from the points observer.
     */
    private void loadEasiPointItem(DOEasiPointParent doEasiPointParent){
        if (isLogin()) {
            ItemBookingfareEasipointBinding easipointBinding = binding.easiPointRewardView;

            // Null means not loaded: the card is hidden and points are requested; the observer
            // ignores null values and calls back only with data.
            if (doEasiPointParent == null ) {
                easipointBinding.getRoot().setVisibility(View.GONE);
                viewModel.getEasyPoint();
                return;
            } else {
                easipointBinding.getRoot().setVisibility(View.VISIBLE);
            }

            easipointBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (easipointBinding.llAll.getVisibility() == View.GONE) {
                        CommUtils.expand(easipointBinding.llAll);
                        easipointBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                    } else {
                        CommUtils.collapse(easipointBinding.llAll);
                        easipointBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                    }
                }
            });

            easipointBinding.itemEasipointExecutableTitle.setText(getString(R.string.ExecuteableEasiPoint));
            easipointBinding.itemEasipointExecutableHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EBDialog.showDialogInfo(getContext(), getString(R.string.ExecuteableEasiPoint), getString(R.string.ExePointDesc));
                }
            });

            easipointBinding.itemEasipointNonexecutableTitle.setText(getString(R.string.NonExecuteableEasiPoint));
            easipointBinding.itemEasipointNonexecutableHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EBDialog.showDialogInfo(getContext(), getString(R.string.NonExecuteableEasiPoint), getString(R.string.NonExePointDesc));
                }
            });

            easipointBinding.itemEasipointTitle.setText(getString(R.string.EasiPoint_Rewards));
            // Shows the value of the redemption currently chosen on the view model, or empty text
            // when none is chosen.
            easipointBinding.itemEasipointRedeempoint.setText(viewModel.redeemPoint == null ? "" : Double.toString(viewModel.redeemPoint.getRewardPoint1()));
            easipointBinding.itemEasipontRedeembtn.setText(getString(R.string.redeem_warning_title));
            // The redeem button passes the points object given to this call, which
            // onOpenRedeemDialog checks for enough points before offering options.
            easipointBinding.itemEasipontRedeembtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOpenRedeemDialog(doEasiPointParent);
                }
            });
            easipointBinding.itemVoucherInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The note and the warning note are joined into HTML with a blank line between
                    // them, the warning wrapped in a coloured font tag, and shown in a titled
                    // dialog.
                    if (doEasiPointParent != null) {
                        String msg = doEasiPointParent.getEasiPointNote() + "<br/><br/>"
                                + "<font color='#ffb20d'>"
                                + doEasiPointParent.getEasiPointWarningNote()
                                + "</font>";

                        CommUtils.showDialogWithTitle(getString(R.string.EasiPoint_Rewards), msg, getContext());
                    }
                }
            });

            easipointBinding.itemEasipointLevelpoint.setText(doEasiPointParent.getPointToNextLevel() + " " + getString(R.string.points_to_next_level));
            easipointBinding.itemEasipointExecutablePoint.setText(doEasiPointParent.getEasiPointsWithExpiringInfo());

            easipointBinding.itemEasipointNonexecutablePoint.setText(Double.toString(doEasiPointParent.getNonExecutablePoint()));
            // The level percentage is truncated to an int for the progress bar, so 67.9 shows as
            // 67.
            easipointBinding.itemEasipointProgressBar.setProgress((int) doEasiPointParent.getNextLevelPercentage());

            // Remarks are HTML and the view is made visible only when the server sent some.
            if (!TextUtils.isEmpty(doEasiPointParent.getEasiPointRemark())) {
                String easipointRemarks = doEasiPointParent.getEasiPointRemark();
                easipointBinding.itemEasipointRemarks.setText(Html.fromHtml(easipointRemarks, Html.FROM_HTML_MODE_LEGACY));
                easipointBinding.itemEasipointRemarks.setVisibility(View.VISIBLE);
            }

            LogUtil.printLogNetwork("Loading easipoint ....");

        } else {
            // Logged out: the card is hidden and the chosen redemption is dropped, so the view
            // model and trackingPaymentInfoEvent no longer see one.
            binding.easiPointRewardView.getRoot().setVisibility(View.GONE);
            viewModel.redeemPoint = null;
        }
    }

    /**
     * Reusable header toggle: on click it expands or collapses the given view and swaps the given
     * icon, deciding from whether the view is currently GONE. Used for trip cards and the car info
     * group.
     */
    public class OnInfoTitleClicked implements View.OnClickListener {
        View expandView;
        ImageView expandIcon;

        public OnInfoTitleClicked(ImageView expandIcon, View expandView) {
            this.expandIcon = expandIcon;
            this.expandView = expandView;
        }

        @Override
        public void onClick(View v) {
            if (expandView.getVisibility() == View.GONE) {
                CommUtils.expand(expandView);
                expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_collapse_arrow_up));
            } else {
                CommUtils.collapse(expandView);
                expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_collapse_arrow_down));
            }
        }
    }

    /**
     * Wires the retry button, keyboard hiding, discount field watcher and the meal quantity
     * listener; it needs mealsOptionAdapter to exist already.
     */
    public void initListener() {
        // Retrying after an error does a full fetch, so the option cards are rebuilt too.
        binding.fragmentItineraryErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fetchData();
            }
        });

        // Any touch on the content hides the soft keyboard; returning false leaves the touch to
        // normal handling, so scrolling and taps still work.
        binding.fragmentItineraryMaincontent.setOnTouchListener((v, event) -> {
            CommUtils.hideSoftKeyboard(getActivity());
            return false;
        });

        binding.fragmentItineraryDiscountcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Editing the code hides the old status message, which described the previous
                // code.
                binding.fragmentItineraryDiscountmsg.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Keeps one entry per meal id in the trip's selected list: the old entry is removed and
        // added back only while its quantity is above zero. Meals flagged as round trip belong to
        // the return trip. Example: raising meal 7 from 1 to 2 removes it and re-adds it with
        // quantity 2; lowering it to 0 leaves it out.
        mealsOptionAdapter.setQuantityControllerListener(addOnMeal -> {

                    if (addOnMeal.isRoundTripMeal()) {
                        viewModel.getReturnTrip().getSelectedMeals().removeIf(meal -> meal.getId() == addOnMeal.getId());

                        if (addOnMeal.getQtySelected() > 0) {
                            viewModel.getReturnTrip().getSelectedMeals().add(addOnMeal);
                        }
                    } else {
                        viewModel.getDepartTrip().getSelectedMeals().removeIf(meal -> meal.getId() == addOnMeal.getId());

                        if (addOnMeal.getQtySelected() > 0) {
                            viewModel.getDepartTrip().getSelectedMeals().add(addOnMeal);
                        }
                    }
                    // Each quantity change triggers a full fetch, which also rebuilds the option
                    // cards.
                    fetchData();
                }
        );
    }

    /**
     * Replaces the lucky prize card: children whose content description contains luckypriceinfo
     * (findViewsWithText matches ignoring case) are removed first, and a new card is added only
     * when the result carries prize info.
     */
    private void loadLuckyPrice(DOLuckyPrizeInfo luckyPrizeInfo) {
        ArrayList<View> views = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(views, "luckypriceinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : views) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        if (luckyPrizeInfo != null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                ItemBookingfareLuckypriceBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_bookingfare_luckyprice, binding.fragmentItineraryMaincontent, false);

                itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        displayFareDetail(itemBinding);
                    }
                });

                // The badge shows the localised New label whenever the server sends any label
                // text; the server text itself is not displayed.
                if (TextUtils.isEmpty(luckyPrizeInfo.getLuckyPrizeTitleLabelText())) {
                    itemBinding.itemLuckypriceMaintitleNew.setVisibility(View.GONE);
                } else {
                    itemBinding.itemLuckypriceMaintitleNew.setText(getText(R.string.New));
                }
                itemBinding.itemLuckypriceMaintitle.setText(luckyPrizeInfo.getLuckyPrizeTitle());
                itemBinding.itemLuckypriceDisagree.setText(luckyPrizeInfo.getNoSelectionDescription());
                // Both radios are set from the view model's current choice before the change
                // listener is attached below, so restoring the state does not start a fetch.
                itemBinding.itemLuckypriceDisagree.setChecked(!viewModel.isWithLuckyPrize());

                setTextViewHTML(itemBinding.itemLuckypriceAgree, luckyPrizeInfo.getYesSelectionDescription(), true, true);
                itemBinding.itemLuckypriceAgree.setChecked(viewModel.isWithLuckyPrize());

                // The position decides the meaning: the first child of the group means agree, any
                // other child means disagree.
                itemBinding.itemLuckypriceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        View selectedRadioButton = group.findViewById(group.getCheckedRadioButtonId());
                        int radioIndex = group.indexOfChild(selectedRadioButton);

                        if (radioIndex == 0) {
                            viewModel.setWithLuckyPrize(true);
                        } else {
                            viewModel.setWithLuckyPrize(false);
                        }
                        // A fare-only fetch, so this card is kept rather than rebuilt.
                        fetchData(true);
                    }
                });

                addItemItinerary((LinearLayout) itemBinding.getRoot());

        }

    }

    /**
     * Replaces the refund protection card the same way, removing children whose content
     * description contains Refund before adding a new one when the result carries refund info.
     */
    private void loadRefundInsurance(DORefundProtectInfo refundProtectInfo) {
        ArrayList<View> views = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(views, "Refund", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : views) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        if (refundProtectInfo != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            ItemBookingfareRefundPolicyBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_bookingfare_refund_policy, binding.fragmentItineraryMaincontent, false);

            itemBinding.itemRefundMaintitle.setText(refundProtectInfo.Title);
            if (TextUtils.isEmpty(refundProtectInfo.Title)) {
                itemBinding.itemRefundNew.setVisibility(View.GONE);
            } else {
                itemBinding.itemRefundNew.setText(getString(R.string.New));
            }

            // Links in the description lose target='_blank' before rendering.
            String refundDesc = refundProtectInfo.Description.replace("target='_blank'", " ");
            if (TextUtils.isEmpty(refundDesc)) {
                itemBinding.itemRefundDesc.setVisibility(View.GONE);
            } else {
                // Replace the refund protection badge with its image tag
                refundDesc = refundDesc.replace("<span class='badge badge-refund-protection'><i class='icon icon-refund-protection'></i>Refund Protection</span>", InMem.doSettings.getLanguage().equalsIgnoreCase("su") ? "[img src=refund_protection_price_label_indo/] " : "[img src=refund_protection_price_label/] ");
                // The badge markup was swapped above for a bracketed img marker, with the language
                // setting su choosing the other label image; the more-info text goes to the same
                // helper.
                FormatUtil.setTextViewHTMLForRefund(itemBinding.itemRefundDesc, refundDesc, true, false, refundProtectInfo.RefundProtectionMoreInfo, getContext());
            }

            // Checked only when refund protection is both chosen and set up. The listener is
            // attached afterwards, so this setChecked does not trigger it.
            itemBinding.cbRefundAgree.setChecked(viewModel.isWithRefundProtectAndSetup());
            itemBinding.cbRefundAgree.setText(refundProtectInfo.YesSelectionDescription);
            // The new value is the negation of the view model's state rather than isChecked, so
            // each change event toggles the model and starts a fare-only fetch.
            itemBinding.cbRefundAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
                viewModel.setWithRefundProtect(!viewModel.isWithRefundProtectAndSetup());
                fetchData(true);
            });

            itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemBinding.llAll.getVisibility() == View.GONE) {
                        CommUtils.expand(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                    } else {
                        CommUtils.collapse(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                    }
                }
            });

            addItemItinerary((LinearLayout) itemBinding.getRoot());

        }
    }

    /**
     * Unlike the other cards, this one is reused: a child whose content description contains
     * CTTQRCode (flag 2 is FIND_VIEWS_WITH_CONTENT_DESCRIPTION) is rebound through
     * DataBindingUtil.getBinding, and a card is inflated only when none exists. Nothing is drawn
     * or removed when neither direction offers an online QR code.
     */
    private void loadOnlineQRCode(DOCTTQRCodeInfo cttqrCodeInfo) {
        if (cttqrCodeInfo != null && (cttqrCodeInfo.isOnlineQrDepartAvailable() || cttqrCodeInfo.isOnlineQrReturnAvailable())) {
                ArrayList<View> viewArrayList = new ArrayList<>();
                binding.fragmentItineraryMaincontent.findViewsWithText(viewArrayList, "CTTQRCode", 2);

                LayoutInflater inflater = LayoutInflater.from(getContext());
                ItemBookingfareQrcodeBinding itemBinding;

                if (viewArrayList.size() == 0) {
                    itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_bookingfare_qrcode, binding.fragmentItineraryMaincontent, false);
                    addItemItinerary((LinearLayout) itemBinding.getRoot());
                } else {
                    itemBinding = DataBindingUtil.getBinding(viewArrayList.get(0));
                }

                itemBinding.itemQrcodeMaintitle.setText(cttqrCodeInfo.getTitle());

                if (cttqrCodeInfo.isNew()) {
                    itemBinding.itemQrcodeNew.setVisibility(View.GONE);
                } else {
                    itemBinding.itemQrcodeNew.setText(getText(R.string.New));
                }

                // An empty description hides the text; otherwise it is made visible again, since a
                // reused card may have hidden it earlier.
                String desc = cttqrCodeInfo.getDescription();
                if (TextUtils.isEmpty(desc)) {
                    itemBinding.itemQrcodeDesc.setVisibility(View.GONE);
                } else {
                    itemBinding.itemQrcodeDesc.setVisibility(View.VISIBLE);
                    setTextViewHTML(itemBinding.itemQrcodeDesc, desc);
                }

                // For Departure QR
                if (cttqrCodeInfo.isOnlineQrDepartAvailable()) {
                    itemBinding.llAgreeDepartGroup.setVisibility(View.VISIBLE);
                    itemBinding.tvAgreeDepartTitle.setText(cttqrCodeInfo.getDepartTerminal());
                    updateIncludedCTTQRCode(viewModel.isWithDepartQrCode(), true);

                    setTextViewHTML(itemBinding.compatCBAgreeDepart, cttqrCodeInfo.getDepartAgreeMessage());
                    itemBinding.compatCBAgreeDepart.setChecked(viewModel.isWithDepartQrCode());
                    // A click flips the view model's depart flag through updateIncludedCTTQRCode,
                    // which then starts a full fetch.
                    itemBinding.compatCBAgreeDepart.setOnClickListener(v -> {
                        updateIncludedCTTQRCode(!viewModel.isWithDepartQrCode(), true);
                    });
                } else {
                    itemBinding.llAgreeDepartGroup.setVisibility(View.GONE);
                }

                // For Return QR
                if (cttqrCodeInfo.isOnlineQrReturnAvailable()) {
                    itemBinding.llAgreeReturnGroup.setVisibility(View.VISIBLE);
                    itemBinding.tvAgreeReturnTitle.setText(cttqrCodeInfo.getReturnTerminal());
                    updateIncludedCTTQRCode(viewModel.isWithReturnQrCode(), false);

                    setTextViewHTML(itemBinding.compatCBAgreeReturn, cttqrCodeInfo.getReturnAgreeMessage());
                    itemBinding.compatCBAgreeReturn.setChecked(viewModel.isWithReturnQrCode());
                    // Same for the return leg, using the return flag.
                    itemBinding.compatCBAgreeReturn.setOnClickListener(v -> {
                        updateIncludedCTTQRCode(!viewModel.isWithReturnQrCode(), false);
                    });
                } else {
                    itemBinding.llAgreeReturnGroup.setVisibility(View.GONE);
                }

                itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemBinding.llAll.getVisibility() == View.GONE) {
                            CommUtils.expand(itemBinding.llAll);
                            itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                        } else {
                            CommUtils.collapse(itemBinding.llAll);
                            itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                        }
                    }
                });

        }
    }

    private void checkNextButtonState(String disagreeMessage) {
    }

    /**
     * Rebuilds the insurance card after removing children whose content description contains
     * insuranceinfo. A null info leaves no card; the alternate layout is handed to
     * loadInsuranceLongpacItems; otherwise the standard card is filled section by section and
     * inserted at the top.
     */
    public void loadInsuranceItems(DOInsuranceInfo doInsuranceInfo) {
        ArrayList<View> views = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(views, "insuranceinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : views) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        if (doInsuranceInfo != null) {

            // The alternate insurance layout builds its own card; old cards were already removed
            // above, so it only adds one.
            if (doInsuranceInfo.isLonpac()) {
                loadInsuranceLongpacItems(doInsuranceInfo);
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(getContext());
            ItemBookingfareInsuranceBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_bookingfare_insurance, binding.fragmentItineraryMaincontent, false);

            itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemBinding.llAll.getVisibility() == View.GONE) {
                        CommUtils.expand(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                    } else {
                        CommUtils.collapse(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                    }
                }
            });

            itemBinding.itemInsuranceMaintitle.setText(doInsuranceInfo.getInsuranceTitle());

            // Set Logo
            if (!TextUtils.isEmpty(doInsuranceInfo.getInsuranceLogoPath())) {
                // With a logo the text title is hidden and the image is resized to 200 px wide; a
                // height of 0 makes Picasso keep the aspect ratio.
                itemBinding.itemInsuranceLogo.setVisibility(View.VISIBLE);
                itemBinding.itemInsuranceTitle.setVisibility(View.GONE);
                Picasso.get().load(doInsuranceInfo.getInsuranceLogoPath()).resize(200, 0).into(itemBinding.itemInsuranceLogo);
            } else {
                // Without a logo the whole logo group is hidden.
                itemBinding.itemInsuranceTitleG.setVisibility(View.GONE);
            }

            // Set Policy Content
            String policies = doInsuranceInfo.getPolicyContent();
            if (TextUtils.isEmpty(policies)) {
                itemBinding.itemInsurancePolicycontent.setVisibility(View.GONE);
            } else {
                itemBinding.itemInsurancePolicycontent.setVisibility(View.VISIBLE);
                // Only the first anchor is handled. helpLink runs from the first <a to the end of
                // the first </a>; helpContent is the attribute value: +21 skips
                // data-original-title= (20 characters) and the opening quote, and -1 stops before
                // the closing quote. Example: an anchor with data-original-title="Covers delays"
                // and text ? gives Covers delays.
                int helpLinkIdx = policies.indexOf("<a");
                if ( helpLinkIdx >= 0) {
                    String helpLink = policies.substring(helpLinkIdx, policies.indexOf("</a>") + 4);
                    String helpContent = helpLink.substring(helpLink.indexOf("data-original-title=")+21, helpLink.indexOf(">?</a>")-1);
                    // The anchor is swapped for a "? " placeholder, with the "?" in a marker tag
                    // whose place in the rendered text then carries the help icon and the click
                    // span.
                    policies = policies.replace(helpLink, "<helpicon>?</helpicon> ");
                    // A one-element array, so the tag handler lambda can record where the marker
                    // landed in the rendered text.
                    final int[] helpIdx = {-1};
                    Drawable icon = getResources().getDrawable(R.drawable.ic_help_purple);

                    // A drawable with empty bounds would draw nothing inside the ImageSpan.
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

                    ImageSpan imageSpan = new ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE);

                    itemBinding.itemInsurancePolicycontent.setText(Html.fromHtml(policies, Html.FROM_HTML_MODE_LEGACY, null, (opening, tag, output, xmlReader) -> {
                        // Html.fromHtml passes unknown tags such as helpicon to this handler;
                        // output.length() at the opening tag is the index of the ? character in
                        // the rendered text. Only the first occurrence is recorded.
                        if (opening && tag.equalsIgnoreCase("helpicon") && helpIdx[0] < 0) {
                            helpIdx[0] = output.length();
                        }
                    }), TextView.BufferType.SPANNABLE);
                    itemBinding.itemInsurancePolicycontent.setMovementMethod(LinkMovementMethod.getInstance());
                    Spannable spannable = (Spannable) itemBinding.itemInsurancePolicycontent.getText();
                    // The icon and the click target both cover the one "?" character of the
                    // rendered text.
                    spannable.setSpan(imageSpan, helpIdx[0], helpIdx[0] + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            CommUtils.showDialogWithTitle(doInsuranceInfo.getInsuranceTitle(), helpContent, getContext());
                        }
                    };
                    spannable.setSpan(clickableSpan, helpIdx[0], helpIdx[0] + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // No help link: the policy content is rendered as plain HTML.
                    itemBinding.itemInsurancePolicycontent.setText(Html.fromHtml(policies, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }
            }

            //Set Policy Alert
            if (!TextUtils.isEmpty(doInsuranceInfo.getInsuranceAlert())) {
                itemBinding.itemInsurancePolicyAlert.setVisibility(View.VISIBLE);
                itemBinding.itemInsurancePolicyAlert.setText(doInsuranceInfo.getInsuranceAlert());
            } else {
                itemBinding.itemInsurancePolicyAlert.setVisibility(View.GONE);
            }

            // Set Declaration
            if (!TextUtils.isEmpty(doInsuranceInfo.getDeclarationMessage())) {
                itemBinding.itemInsuranceDeclare.setVisibility(View.VISIBLE);
                itemBinding.itemInsuranceDeclare.setText(doInsuranceInfo.getDeclarationMessage());
            } else {
                itemBinding.itemInsuranceDeclare.setVisibility(View.GONE);
            }

            // Set Download
            if (TextUtils.isEmpty(doInsuranceInfo.getMasterPolicyDownloadPath())) {
                itemBinding.itemInsuranceDownloadpolicy.setVisibility(View.GONE);
            } else {
                itemBinding.itemInsuranceDownloadpolicy.setVisibility(View.VISIBLE);
                itemBinding.itemInsuranceDownloadpolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file name is guessed from the URL alone, with no content disposition
                        // or MIME type given.
                        downloadInsurance(doInsuranceInfo.getMasterPolicyDownloadPath(), URLUtil.guessFileName(doInsuranceInfo.getMasterPolicyDownloadPath(), null, null));
                    }
                });
            }

            // Simas options apply only when the flag is set and an option list came with it.
            final boolean isSimasInsurance = doInsuranceInfo.isSimasInsurance() && doInsuranceInfo.getSimasInsuranceInfos() != null;

            if (isSimasInsurance) {
                // The adapter is created once per fragment and kept in a field, so later rebuilds
                // of this card do not create a new adapter; each rebuilt card shows it.
                if (insuranceAdapter == null) {
                    insuranceAdapter =
                            new TripItineraryInsuranceAdapter(requireContext(), doInsuranceInfo.getSimasInsuranceInfos(), new TripItineraryInsuranceAdapter.OnItemCheckListener() {
                                @Override
                                public void onItemCheck(DOSimasInsuranceInfo simasInsuranceInfo) {
                                    viewModel.setDoSimasInsuranceInfo(simasInsuranceInfo);
                                    fetchData(true);
                                }
                            });
                }
                itemBinding.recyclerViewSimas.setLayoutManager(new LinearLayoutManager(requireContext()));
                itemBinding.recyclerViewSimas.setItemAnimator(null);
                itemBinding.recyclerViewSimas.setAdapter(insuranceAdapter);

                // When insurance is on, the option list is shown and its first option is selected.
                if (insuranceAdapter != null && viewModel.isWithInsurance()) {
                    itemBinding.recyclerViewSimas.setVisibility(View.VISIBLE);
                    insuranceAdapter.setFirstItemChecked();
                }
            } else {
                itemBinding.recyclerViewSimas.setVisibility(View.GONE);
            }

            String disagreeMessage = doInsuranceInfo.getDisagreeMessage();

            // For this insurance type id the agreement box holds only the first <br>-separated
            // line, and the remaining lines go into a View more section below it.
            if (doInsuranceInfo.getInsuranceTypeID() == 32) {
                // Example: A<br>B<br><br>C splits into A, B, an empty entry and C; A goes on the
                // checkbox and B and C become two bulleted lines once the empty entry is filtered
                // out. A message made only of <br> separators splits into an empty array and takes
                // the else branch.
                String[] lines = doInsuranceInfo.getAgreeMessage().split("<br>");

                if (lines.length > 0) {
                    setTextViewHTML(itemBinding.itemInsuranceAgreement, lines[0]);
                    itemBinding.tvViewMore.setVisibility(View.VISIBLE);
                    itemBinding.tvViewMore.setOnClickListener(v -> {
                        if (itemBinding.tvInsuranceExpandContent.getVisibility() == View.GONE) {
                            CommUtils.expand(itemBinding.tvInsuranceExpandContent);
                            itemBinding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_collapse_arrow_up, 0);
                        } else {
                            CommUtils.collapse(itemBinding.tvInsuranceExpandContent);
                            itemBinding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_collapse_arrow_down, 0);
                        }
                    });

                    String [] extraLines = Arrays.copyOfRange(lines, 1, lines.length);
                    extraLines = Arrays.stream(extraLines).filter(line -> !line.isEmpty()).toArray(String[]::new);
                    setTextViewHTML(itemBinding.tvInsuranceExpandContent, "&nbsp;•&nbsp;" + String.join("<br>&nbsp;•&nbsp;", extraLines));
                } else {
                    setTextViewHTML(itemBinding.itemInsuranceAgreement, doInsuranceInfo.getAgreeMessage());
                }
            } else {
                setTextViewHTML(itemBinding.itemInsuranceAgreement, doInsuranceInfo.getAgreeMessage());
            }
            // Checked only after an explicit answer that is in, because insurance itself defaults
            // to on in refreshUI.
            itemBinding.itemInsuranceAgreement.setChecked(viewModel.isSetupInsurance() && viewModel.isWithInsurance());
            // The agreement box acts by case: without a disagree option it is a plain toggle;
            // before any answer it takes the box's state; once answered with yes/no options it
            // acts as a radio that can only be selected; once answered without them it toggles,
            // and opting out also clears the answered flag.
            itemBinding.itemInsuranceAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // no disagree option
                    if (TextUtils.isEmpty(doInsuranceInfo.getDisagreeMessage())) {
                        viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                        fetchData(true);
                    } else {

                        // not able to disagree without setting insurance before
                        if (!viewModel.isSetupInsurance()) {
                            viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());

                            if (isSimasInsurance) {
                                itemBinding.recyclerViewSimas.setVisibility(View.VISIBLE);
                            }

                            // With an adapter the first option is selected instead of fetching
                            // here; without one the fare is fetched directly.
                            if (insuranceAdapter != null) {
                                insuranceAdapter.setFirstItemChecked();
                            } else {
                                fetchData(true);
                            }
                        } else {
                            // no change
                            if (doInsuranceInfo.hasYesNoOptions()) {
                                if (!viewModel.isWithInsurance()) {
                                    viewModel.setWithInsurance(true);

                                    // untick disagree
                                    itemBinding.itemInsuranceDisagreement.setChecked(false);
                                    if (isSimasInsurance) {
                                        itemBinding.recyclerViewSimas.setVisibility(View.VISIBLE);
                                    }
                                    if (insuranceAdapter != null) {
                                        insuranceAdapter.setFirstItemChecked();
                                    } else {
                                        fetchData(true);
                                    }
                                }

                                // Re-checking keeps the box ticked, since in radio mode a tap must
                                // not untick it.
                                itemBinding.itemInsuranceAgreement.setChecked(true);
                            } else {
                                // change
                                if (viewModel.isWithInsurance()) {
                                    viewModel.setWithInsurance(false);
                                    // Opting out here also marks the question unanswered, so after
                                    // the fetch neither box reads as checked.
                                    viewModel.isSetupInsurance = false;
                                } else {
                                    viewModel.setWithInsurance(true);
                                }
                                fetchData(true);
                            }

                        }
                    }
                }
            });

            // Set Disagree
            if (!TextUtils.isEmpty(disagreeMessage)) {
                itemBinding.itemInsuranceDisagreement.setVisibility(View.VISIBLE);
                setTextViewHTML(itemBinding.itemInsuranceDisagreement, disagreeMessage);
                // Checked only for an explicit no: answered and opted out.
                itemBinding.itemInsuranceDisagreement.setChecked(viewModel.isSetupInsurance() && !viewModel.isWithInsurance());
                itemBinding.itemInsuranceDisagreement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // With yes/no options the disagree box also acts as a radio: switching
                        // from in to out clears the Simas choice, hides its list, unticks agree
                        // and refetches. Either way it stays checked and the question counts as
                        // answered.
                        if (doInsuranceInfo.hasYesNoOptions()) {
                            if (viewModel.isWithInsurance()) {
                                viewModel.setWithInsurance(false);


                                itemBinding.itemInsuranceAgreement.setChecked(false);
                                viewModel.setDoSimasInsuranceInfo(null);
                                itemBinding.recyclerViewSimas.setVisibility(View.GONE);
                                fetchData(true);

                            }
                            itemBinding.itemInsuranceDisagreement.setChecked(true);
                            viewModel.isSetupInsurance = true;
                            itemBinding.recyclerViewSimas.setVisibility(View.GONE);
                        } else {
                            // Without yes/no options it toggles: ticking opts out, clears the
                            // Simas choice, refetches and may show the image popup; unticking opts
                            // out as well but clears the answered flag, leaving the question open.
                            if (itemBinding.itemInsuranceDisagreement.isChecked()) {
                                viewModel.setWithInsurance(false);
                                viewModel.setDoSimasInsuranceInfo(null);
                                fetchData(true);

                                showDisagreeInsurancePopup(doInsuranceInfo);
                            } else {
                                viewModel.setWithInsurance(false);
                                viewModel.isSetupInsurance = false;
                                viewModel.setDoSimasInsuranceInfo(null);
                                fetchData(true);
                            }
                        }
                    }
                });
            } else {
                itemBinding.itemInsuranceDisagreement.setVisibility(View.GONE);
            }

            checkNextButtonState(disagreeMessage);
            addItemItinerary((LinearLayout) itemBinding.getRoot());

        }
    }

    /**
     * Below Android 11 (Build.VERSION_CODES.R) the download first goes through
     * DeviceUtil.requestPermission with request code 5; when that call does not return true, the
     * download is retried from onRequestPermissionsResult, which checks the same code. From
     * Android 11 on the download starts at once. Either way a SecurityException is printed and no
     * toast is shown.
     */
    private void downloadInsurance(String url, String filename) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                if (DeviceUtil.requestPermission(getActivity() ,5)) {
                    DeviceUtil.downloadFileByURL(getActivity(), url, "pdf", filename);
                    Toast.makeText(getActivity(), getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            try {
                DeviceUtil.downloadFileByURL(getActivity(), url, "pdf", filename);
                Toast.makeText(getActivity(), getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the alternate insurance card with agree and disagree boxes and two change buttons. It
     * does not remove older insurance cards itself; the removal in loadInsuranceItems before
     * delegating here is what keeps a single card.
     */
    public void loadInsuranceLongpacItems(DOInsuranceInfo doInsuranceInfo) {
        if (doInsuranceInfo != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            ItemBookingfareInsuranceLonpacBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_bookingfare_insurance_lonpac, binding.fragmentItineraryMaincontent, false);

            itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemBinding.llAll.getVisibility() == View.GONE) {
                        CommUtils.expand(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                    } else {
                        CommUtils.collapse(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                    }
                }
            });

            itemBinding.itemInsuranceMaintitle.setText(doInsuranceInfo.getInsuranceTitle());

            String agreeMessage = doInsuranceInfo.getAgreeMessage();

            String disagreeMessage = doInsuranceInfo.getDisagreeMessage();

            // A pre-ticked offer counts as already answered; with insurance defaulting to on in
            // refreshUI, the agree box then renders checked.
            if (doInsuranceInfo.getEnablePretick()) {
                viewModel.isSetupInsurance = true;
            }

            setTextViewHTML(itemBinding.itemInsuranceAgreement, agreeMessage);
            itemBinding.itemInsuranceAgreement.setChecked(viewModel.isSetupInsurance() && viewModel.isWithInsurance());
            // Without a disagree option or before an answer, the box's own state decides. Once
            // answered, agree always sets insurance on, refetching only when it was off, and
            // clears the disagree tick.
            itemBinding.itemInsuranceAgreement.setOnClickListener(v -> {
                // no disagree option
                if (TextUtils.isEmpty(doInsuranceInfo.getDisagreeMessage())) {
                    viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                    fetchData(true);
                } else {
                    // not able to disagree without setting insurance before
                    if (!viewModel.isSetupInsurance()) {
                        viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                        fetchData(true);
                    } else {
                        if (viewModel.isWithInsurance()) {
                            viewModel.setWithInsurance(true);
                        } else {
                            viewModel.setWithInsurance(true);
                            fetchData(true);
                        }
                        itemBinding.itemInsuranceDisagreement.setChecked(false);
                    }
                }
            });

            // Set Disagree
            if (!TextUtils.isEmpty(disagreeMessage)) {
                itemBinding.itemInsuranceDisagreement.setVisibility(View.VISIBLE);
                setTextViewHTML(itemBinding.itemInsuranceDisagreement, disagreeMessage);
                itemBinding.itemInsuranceDisagreement.setChecked(viewModel.isSetupInsurance() && !viewModel.isWithInsurance());
                // Disagree always opts out and unticks agree. Only a switch from on to off after
                // an answer refetches; before an answer the choice is recorded without a fetch.
                itemBinding.itemInsuranceDisagreement.setOnClickListener(v -> {
                    if (!viewModel.isSetupInsurance()) {
                        viewModel.setWithInsurance(false);
                    } else {
                        if (viewModel.isWithInsurance()) {
                            viewModel.setWithInsurance(false);
                            fetchData(true);
                        } else {
                            viewModel.setWithInsurance(false);
                        }
                    }
                    itemBinding.itemInsuranceAgreement.setChecked(false);
                });
            } else {
                itemBinding.itemInsuranceDisagreement.setVisibility(View.GONE);
            }
            itemBinding.itemInsuranceBonusDetail.setOnClickListener(v -> {
                showBonusInsuranceDetail();
            });
            // Changing from the agreed state returns the question to unanswered and off, so both
            // boxes render unchecked after the fare-only fetch.
            itemBinding.itemInsuranceAgreeSelectedChanged.setOnClickListener(v -> {
                viewModel.setWithInsurance(false);
                viewModel.isSetupInsurance = false;
                fetchData(true);
            });
            // Changing from the disagreed state: without a disagree message, or before an answer,
            // the agree box's state is used; after an answer it toggles, clearing the answered
            // flag when turning off. A fare-only fetch follows in every case.
            itemBinding.itemInsuranceDisagreeSelectedChanged.setOnClickListener(v -> {
                if (TextUtils.isEmpty(doInsuranceInfo.getDisagreeMessage())) {
                    viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                } else {
                    // not able to disagree without setting insurance before
                    if (!viewModel.isSetupInsurance()) {
                        viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                    } else {
                        if (viewModel.isWithInsurance()) {
                            viewModel.setWithInsurance(false);
                            viewModel.isSetupInsurance = false;
                        } else {
                            viewModel.setWithInsurance(true);
                        }
                    }
                }
                fetchData(true);
            });

            checkNextButtonState(disagreeMessage);
            addItemItinerary((LinearLayout) itemBinding.getRoot());
        }
    }

    /**
     * Fixed-text information dialog whose Close button only dismisses it.
     */
    private void showBonusInsuranceDetail() {
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), "WIN UP TO RM5000", "Simply purchase your insurance now for a chance to win up to RM5000. Winners are picked monthly.");
        dialog.setPositiveButton(getString(R.string.Close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown only when the insurance has a popup image. An empty price string counts as 0.0;
     * accepting in the dialog opts back in and starts a full fetch.
     */
    private void showDisagreeInsurancePopup(DOInsuranceInfo doInsuranceInfo) {
        String imageUrl = doInsuranceInfo.getInsuranceImagePopupPath();

        if (!TextUtils.isEmpty(imageUrl)) {
            String gdsCurrency = doInsuranceInfo.getCurrency();
            double gdsInsuranceAmount = !TextUtils.isEmpty(doInsuranceInfo.getInsurancePrice()) ? Double.parseDouble(doInsuranceInfo.getInsurancePrice()) : 0.0;

            EBDialog.showDisagreeInsuranceDialog(getActivity(), imageUrl, gdsCurrency, gdsInsuranceAmount, new EBDialog.onForgetDialogCallback() {

                @Override
                public void onYesSubmit() {
                    viewModel.setWithInsurance(true);
                    fetchData();
                }

            });
        }
    }

    /**
     * Opens the points redemption picker when the points object has a non-empty reward list and
     * reports enough points; otherwise it shows a warning dialog.
     */
    public void onOpenRedeemDialog(DOEasiPointParent cloneEasiPointParent) {
        if (cloneEasiPointParent != null
                && cloneEasiPointParent.getRewardPoints() != null
                && !cloneEasiPointParent.getRewardPoints().isEmpty()
                && cloneEasiPointParent.isEnoughPointForRedemption()
        ) {

            // Only active reward options are offered. After a valid choice this filtered list
            // replaces the parent's reward points.
            List<DORewardPoint> rewardPointList = cloneEasiPointParent.getRewardPoints().stream()
                    .filter(DORewardPoint::isActive)
                    .map(DORewardPoint::clone)
                    .collect(Collectors.toList());

            EBDialog.showDialogItemsSelection(getContext(), getString(R.string.redeem_warning_title), rewardPointList, data -> {
                if (data instanceof DORewardPoint) {
                    DORewardPoint selectedPoint = (DORewardPoint) data;

                    // An option worth more than the executable points is refused with a warning
                    // naming its value; for example 500 against 320 executable points warns and
                    // changes nothing.
                    if (selectedPoint.getRewardPoint1() > cloneEasiPointParent.getExecutablePoint()) {
                        EBDialog.showDialogAlertWarning(getContext(), getString(R.string.redeem_warning_message, Double.toString(selectedPoint.getRewardPoint1())));
                    } else {
                        cloneEasiPointParent.setRewardPoints(rewardPointList);
                        // The chosen option is stored on the view model, where the points card and
                        // the payment event read it; a full fetch then reprices.
                        viewModel.redeemPoint = selectedPoint;

                        //reset discount code during selecting voucher & easy point
                        viewModel.setDiscountCode("");
                        fetchData();
                    }

                }
            }, false, false, true);
        } else {
            if (cloneEasiPointParent != null
                    && cloneEasiPointParent.getRewardPoints() != null
                    && !cloneEasiPointParent.getRewardPoints().isEmpty()
            ) {
                double value = cloneEasiPointParent.getRewardPoints().get(0).getRewardPoint1();
            }

            // Missing reward data or too few points ends in a plain warning dialog.
            EBDialog.showDialogInfoConfirm(getContext(), getString(R.string.redeem_warning_title), getString(R.string.redeem_warning_message), null);
        }
    }

    /**
     * Inserts at index 0, so the card added last shows at the top; callers add cards in the
     * reverse of their on-screen order.
     */
    protected void addItemItinerary(LinearLayout layout){
        addItemItinerary(null, layout);
    }

    private void addItemItinerary(LinearLayout parent, LinearLayout layout) {
        if (parent == null) {
            binding.fragmentItineraryMaincontent.addView(layout, 0);
        } else {
            parent.addView(layout, 0);
        }
    }

    /**
     * Applies a bus, ferry or day pass fare result. The fare list, discount and referral status,
     * total, meals and trip cards are redrawn on every result; the refund, lucky prize, QR code
     * and insurance cards only on a full fetch. Because cards are inserted at the top, the trip
     * cards added last sit above the option cards.
     */
    public void onLoadedFare(boolean updateFareOnly, DOBookingFareParent doBookingFareParent) {
        LogUtil.printError("updateFareOnly: " + updateFareOnly);

        // The fare header listener is set again on each result, replacing the previous one.
        binding.llHeader.setOnClickListener(v -> showFareDetail());

        DOBookingFare bookingFare = doBookingFareParent.getBookingFare();

        loadFareInfo(bookingFare);
        // On a fare-only fetch the option cards and their check states are left exactly as they
        // are.
        if (!updateFareOnly) {
            if (EBConfigs.ENABLE_REFUND_PROTECTION) {
                loadRefundInsurance(doBookingFareParent.getRefundProtectionCustomerInfo());
            }

            if (EBConfigs.ENABLE_LUCKY_PRIZE) {
                loadLuckyPrice(doBookingFareParent.getLuckyPrizeInfo());
            }
            loadOnlineQRCode(doBookingFareParent.getOnineQrInfor());
            loadInsuranceItems(doBookingFareParent.getInsuranceInfo());
        }

        // Passes the discount code status and message from this result; loadDiscountCode acts only
        // when the code field has text.
        loadDiscountCode(doBookingFareParent.getBookingFare().getDiscountCodeStatus(), doBookingFareParent.getBookingFare().getDiscountCodeMessage());

        loadReferralCode();

        binding.fragmentTxttotalprice.setText(doBookingFareParent.getBookingFare().totalAmountDisplay());

        // Meals are set up only once; see loadTripMeals.
        loadTripMeals(doBookingFareParent.getMeals());

        if (useDefaultTemplate) {
            loadDefaultItineraryItems(doBookingFareParent);
        }

        // The analytics event is sent on every fare result, fare-only ones included.
        trackingPaymentInfoEvent();
    }

    /**
     * Redraws the fare breakdown list from scratch; a null fare leaves the current list untouched.
     */
    public void loadFareInfo(DOBookingFare bookingFare) {
        if (bookingFare == null) {
            return;
        }

        ViewGroup fareListView = binding.fragmentItineraryFarelist;
        fareListView.removeAllViews();

        // The null check sits in the loop condition, so a null breakdown list draws no rows.
        for (int i = 0; bookingFare.getPriceBreakDowns() != null && i < bookingFare.getPriceBreakDowns().size(); i++) {
            DOPriceBreakDown priceBreakDown = bookingFare.getPriceBreakDowns().get(i);

            // The breakdown type picks the row layout: separate_line is a 1 px grey rule;
            // peak_surcharge is a title plus one row per company period with surcharge days above
            // zero; adhoc_surcharge is a title plus at most one row; return_surcharge has its own
            // layout; anything else uses the default row.
            if (priceBreakDown.getBreakDownType().equals("separate_line")) {
                View line = new View(getContext());
                line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                line.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
                fareListView.addView(line);
            } else if (priceBreakDown.getBreakDownType().equals("peak_surcharge")) {
                ListBusfaredetailManyTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_many_title, fareListView, false);
                titleBinding.setBreakdown(priceBreakDown);
                titleBinding.setView(this);
                fareListView.addView(titleBinding.getRoot());

                List<DOCarBookingFare.CompanyPeriodSurchargeItem> surchargeItems = priceBreakDown.getCompanyPeriodSurchargeList();
                for (int j = 0; j < surchargeItems.size(); j++) {
                    DOCarBookingFare.CompanyPeriodSurchargeItem surchargeItem = surchargeItems.get(j);
                    if (surchargeItem.TotalSurchargeDays > 0) {
                        ListBusfaredetailManyContainBinding containBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_many_contain, fareListView, false);
                        containBinding.setBreakdown(priceBreakDown);
                        containBinding.setCompanyPeriodSurchargeItem(surchargeItem);
                        containBinding.setView(this);
                        fareListView.addView(containBinding.getRoot());
                    }
                }
            } else if (priceBreakDown.getBreakDownType().equals("adhoc_surcharge")) {
                ListBusfaredetailManyTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_many_title, fareListView, false);
                titleBinding.setBreakdown(priceBreakDown);
                titleBinding.setView(this);
                fareListView.addView(titleBinding.getRoot());

                if (priceBreakDown.getCarAdHocSurcharge().TotalSurchargeDays > 0) {
                    ListBusfaredetailManyContainBinding containBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_many_contain, fareListView, false);
                    containBinding.setBreakdown(priceBreakDown);
                    containBinding.setCompanyPeriodSurchargeItem(priceBreakDown.getCarAdHocSurcharge());
                    containBinding.setView(this);
                    fareListView.addView(containBinding.getRoot());
                }
            } else if (priceBreakDown.getBreakDownType().equals("return_surcharge")) {
                ListBusfaredetailReturnSurchargeBinding returnSurchargeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_return_surcharge, fareListView, false);
                returnSurchargeBinding.setBreakdown(priceBreakDown);
                returnSurchargeBinding.setView(this);
                fareListView.addView(returnSurchargeBinding.getRoot());
            } else {
                ListBusfaredetailBinding faredetailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, fareListView, false);
                faredetailBinding.setBreakdown(priceBreakDown);
                faredetailBinding.setView(this);
                fareListView.addView(faredetailBinding.getRoot());
            }
        }

        // A round-trip discount remark is appended after all rows with a leading asterisk.
        if (!TextUtils.isEmpty(bookingFare.getRoundTripDiscountRemark())) {
            ItemFareDetailRemarkBinding remarkBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_fare_detail_remark, fareListView, false);
            remarkBinding.tvFareRemark.setText("*" + bookingFare.getRoundTripDiscountRemark());
            fareListView.addView(remarkBinding.getRoot());
        }
    }

    /**
     * Sets up the add-on meals list once. The view model's meal list is filled only while it is
     * empty, so later results keep the adapter, its divider and the user's quantities. Nothing
     * happens when the result has no trip meal.
     */
    public void loadTripMeals(DOMeals meals) {
        if (meals == null || !meals.hasTripMeal())return;

        binding.addOnMealsView.setVisibility(View.VISIBLE);

        if (viewModel.tripMealList == null || viewModel.tripMealList.isEmpty()) {
            if (meals.getDepartTrip() != null && !meals.getDepartTrip().getMealOptions().isEmpty()) {
                viewModel.tripMealList.addAll(meals.getDepartTrip().getMealOptions());
            }

            // Return options are flagged as round-trip meals before joining the list; the quantity
            // listener in initListener uses that flag to update the return trip instead of the
            // depart trip.
            if (meals.getReturnTrip() != null && !meals.getReturnTrip().getMealOptions().isEmpty()) {
                meals.getReturnTrip().getMealOptions().forEach(t -> {
                    t.setRoundTripMeal(true);
                });
                viewModel.tripMealList.addAll(meals.getReturnTrip().getMealOptions());
            }

            DOPaxTrip departTrip = (DOPaxTrip) viewModel.getDepartTrip();
            if (departTrip != null) {
                // The depart trip's total passenger count is handed to the adapter as its maximum
                // quantity.
                mealsOptionAdapter.setMaxQuantity(departTrip.getTotalPax());
            }
            mealsOptionAdapter.setTripMealList(viewModel.tripMealList);
            binding.rvAddOnItems.setAdapter(mealsOptionAdapter);
            binding.rvAddOnItems.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider, 0));
            binding.rvAddOnItems.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /**
     * Applies a train fare result: fare list, insurance card on a full fetch, discount status,
     * total, trip cards and the analytics event.
     */
    public void onLoadedTrainFare(boolean updateFareOnly, DOTrainBookingFareParent trainBookingFareParent) {

        LogUtil.printError("updateFareOnly: " + updateFareOnly);

        binding.llHeader.setOnClickListener(v -> showFareDetail());

        loadFareInfo(trainBookingFareParent.getBookingFare());

        if (!updateFareOnly) {
            loadInsuranceItems(trainBookingFareParent.getInsuranceInfo());
        }

        // Discount status and the total are updated only when the result carries a booking fare.
        if (trainBookingFareParent.getBookingFare() != null) {
            loadDiscountCode(trainBookingFareParent.getBookingFare().getDiscountCodeStatus(), trainBookingFareParent.getBookingFare().getDiscountCodeMessage());

            binding.fragmentTxttotalprice.setText(trainBookingFareParent.getBookingFare().totalAmountDisplay());
        }

        if (useDefaultTemplate) {
            loadTrainDefaultItineraryItems(trainBookingFareParent);
        }

        trackingPaymentInfoEvent();
    }

    /**
     * Shows the referral code row when the view model enables it and reports the code's status
     * when the field has text.
     */
    protected void loadReferralCode() {
        binding.rlReferenceCode.setVisibility(viewModel.getReferenceCodeEnable() ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(binding.fragmentItineraryReferralcode.getText())) {
            binding.fragmentItineraryReferralmsg.setVisibility(View.VISIBLE);
            // Status 0 shows the message as a failure and 1 as a success; any other status clears
            // the typed code and hides the message.
            switch (viewModel.getReferenceCodeStatus()) {
                case 0:
                    binding.fragmentItineraryReferralmsg.setText(viewModel.getReferenceCodeMessage());
                    binding.fragmentItineraryReferralmsg.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFailed));

                    break;
                case 1:
                    binding.fragmentItineraryReferralmsg.setText(viewModel.getReferenceCodeMessage());
                    binding.fragmentItineraryReferralmsg.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSuccess));

                    break;
                default:
                    binding.fragmentItineraryReferralcode.setText("");
                    binding.fragmentItineraryReferralmsg.setText("");
                    binding.fragmentItineraryReferralmsg.setVisibility(View.GONE);
            }
        } else {
            binding.fragmentItineraryReferralmsg.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the typed referral code to the view model and starts a fare-only fetch, whose result
     * updates the status through loadReferralCode.
     */
    public void setReferralCode() {
        // reset the message for change
        binding.fragmentItineraryReferralmsg.setText("");
        viewModel.setReferenceCode(binding.fragmentItineraryReferralcode.getText().toString());
        this.fetchData(true);
    }

    /**
     * Shows the error box with a retry button that runs a full fetch.
     */
    public void onFailedFare(String error) {
        setErrorMessageBox("Failed", error, true);
    }

    /**
     * Compares the text with the current localised strings and returns the string of the matched
     * id, which is the same text except that a match on ReturnSurcharge is swapped for the
     * return_surcharge string. Unmatched text is returned unchanged.
     */
    private String getTranslatedText(String text) {
        String weekday = getResources().getString(R.string.weekday);
        String weekend = getResources().getString(R.string.weekend);
        String threeDaysSpecialPrice = getResources().getString(R.string.threedays_special_price);
        String pickupSurcharge = getResources().getString(R.string.pickup_surcharge);
        String returnSurcharge = getResources().getString(R.string.ReturnSurcharge);
        String peakSurcharge = getResources().getString(R.string.PeakSurcharge);
        String adhocSurcharge = getResources().getString(R.string.AdhocSurcharge);

        if (text.equals(weekday)) {
            text = getString(R.string.weekday);
        } else if (text.equals(weekend)) {
            text = getString(R.string.weekend);
        } else if (text.equals(threeDaysSpecialPrice)) {
            text = getString(R.string.threedays_special_price);
        } else if (text.equals(pickupSurcharge)) {
            text = getString(R.string.pickup_surcharge);
        } else if (text.equals(returnSurcharge)) {
            text = getString(R.string.return_surcharge);
        } else if (text.equals(peakSurcharge)) {
            text = getString(R.string.PeakSurcharge);
        } else if (text.equals(adhocSurcharge)) {
            text = getString(R.string.AdhocSurcharge);
        }
        return text;
    }

    /**
     * Redraws the whole car rental fare list: grouped fees, totals, the split between pay upon
     * collection and pay online, tax, deposit and discounts, then the discount message, total and
     * car trip card.
     */
    public void onLoadedCarRentalFare(boolean updateFareOnly, DOCarBookingFareParentV2 doCarBookingFareParentV2) {

        // Results arriving after the fragment has detached are dropped, since the steps below need
        // a context.
        if (getActivity() == null || getContext() == null)
            return;

        binding.fragmentItineraryFarelist.removeAllViews();
        DOCarBookingPaymentInfo paymentInfo = doCarBookingFareParentV2.getPaymentInfo();
        // The payment currency is used for totals and payment lines; the original currency is used
        // for the two discount lines.
        String currency = paymentInfo.getCurrency().toUpperCase();
        String origCurrency = paymentInfo.getOriginalCurrency().toUpperCase();
        DOCarBookingFareFeeDetail rentalFee = paymentInfo.getRentalFee();
        DOCarBookingFareFeeDetail surcharge = paymentInfo.getSurcharge();
        DOCarBookingFareFeeDetail extraService = paymentInfo.getExtraService();

        //Car Rental Fee
        if (rentalFee != null && !rentalFee.getPriceBreakDowns().isEmpty()) {
            List<DOPriceBreakDown> rentalFeeBreakDowns = rentalFee.getPriceBreakDowns();
            ListBusfaredetailDetailExpandableBinding busfareManyTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_detail_expandable, binding.fragmentItineraryFarelist, false);
            DOPriceBreakDown rentalFeeItem = new DOPriceBreakDown(getString(R.string.RentalFee), rentalFee.getTotalPrice(), paymentInfo.getCurrency());
            busfareManyTitleBinding.setBreakdown(rentalFeeItem);
            busfareManyTitleBinding.setView(this);
            for (DOPriceBreakDown priceBreakDown : rentalFeeBreakDowns) {
                ListBusfaredetailExpandableBreakdownBinding busfareManyContainBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_expandable_breakdown, binding.fragmentItineraryFarelist, false);
                priceBreakDown.setBreakDownType(getTranslatedText(priceBreakDown.getDescription()));
                busfareManyContainBinding.setBreakdown(priceBreakDown);
                busfareManyContainBinding.setView(this);
                busfareManyTitleBinding.listBusfaredetailExpandableContent.addView(busfareManyContainBinding.getRoot());
            }
            binding.fragmentItineraryFarelist.addView(busfareManyTitleBinding.getRoot());
        }

        //Surcharge
        if (surcharge != null && !surcharge.getPriceBreakDowns().isEmpty()) {
            List<DOPriceBreakDown> surchargeBreakDowns = surcharge.getPriceBreakDowns();
            ListBusfaredetailDetailExpandableBinding busfareManyTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_detail_expandable, binding.fragmentItineraryFarelist, false);
            DOPriceBreakDown rentalFeeItem = new DOPriceBreakDown(getString(R.string.Surcharge), surcharge.getTotalPrice(), paymentInfo.getCurrency());
            busfareManyTitleBinding.setBreakdown(rentalFeeItem);
            busfareManyTitleBinding.setView(this);
            for (DOPriceBreakDown doPriceBreakDown : surchargeBreakDowns) {
                ListBusfaredetailExpandableBreakdownBinding busfareManyContainBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_expandable_breakdown, binding.fragmentItineraryFarelist, false);
                doPriceBreakDown.setBreakDownType(getTranslatedText(doPriceBreakDown.getDescription()));
                busfareManyContainBinding.setBreakdown(doPriceBreakDown);
                busfareManyContainBinding.setView(this);
                busfareManyTitleBinding.listBusfaredetailExpandableContent.addView(busfareManyContainBinding.getRoot());
            }
            binding.fragmentItineraryFarelist.addView(busfareManyTitleBinding.getRoot());
        }

        //Extra Service
        if (extraService != null && !extraService.getPriceBreakDowns().isEmpty()) {
            List<DOPriceBreakDown> extraServiceBreakDowns = extraService.getPriceBreakDowns();
            ListBusfaredetailDetailExpandableBinding busfareManyTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_detail_expandable, binding.fragmentItineraryFarelist, false);
            DOPriceBreakDown rentalFeeItem = new DOPriceBreakDown(getString(R.string.ExtraService), extraService.getTotalPrice(), paymentInfo.getCurrency());
            busfareManyTitleBinding.setBreakdown(rentalFeeItem);
            busfareManyTitleBinding.setView(this);
            for (DOPriceBreakDown doPriceBreakDown : extraServiceBreakDowns) {
                ListBusfaredetailExpandableBreakdownBinding busfareManyContainBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_expandable_breakdown, binding.fragmentItineraryFarelist, false);
                doPriceBreakDown.setBreakDownType(getTranslatedText(doPriceBreakDown.getDescription()));
                busfareManyContainBinding.setBreakdown(doPriceBreakDown);
                busfareManyContainBinding.setView(this);
                busfareManyTitleBinding.listBusfaredetailExpandableContent.addView(busfareManyContainBinding.getRoot());
            }
            binding.fragmentItineraryFarelist.addView(busfareManyTitleBinding.getRoot());
        }


        //Car Rental total
        String totalRentalAmountDisplayAmt = String.format(Locale.getDefault(), "%.2f", paymentInfo.getTotalRentalAmount());
        ListBusfaredetailBinding faredetailBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
        // The total rental amount row is followed by any extra amounts, each shown without a label
        // and with + before the currency.
        DOPriceBreakDown priceBreakDown1 = new DOPriceBreakDown(getString(R.string.TotalRentalAmount), paymentInfo.getTotalRentalAmount(), currency);
        faredetailBinding1.setBreakdown(priceBreakDown1);
        faredetailBinding1.setView(this);
        binding.fragmentItineraryFarelist.addView(faredetailBinding1.getRoot());
        List<DOCarPaymentInfo> totalRentalAmountExtras = paymentInfo.getTotalRentalAmountExtra();
        if (totalRentalAmountExtras != null && !totalRentalAmountExtras.isEmpty()) {
            for (DOCarPaymentInfo extra : totalRentalAmountExtras) {
                String amtDisplay = String.format(Locale.getDefault(), "%.2f", extra.Amount);
                ListBusfaredetailBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
                priceBreakDown1 = new DOPriceBreakDown("", extra.Amount, " + " + currency);
                binding2.setBreakdown(priceBreakDown1);
                binding2.setView(this);
                binding.fragmentItineraryFarelist.addView(binding2.getRoot());
            }
        }

        //View
        View view = new View(getContext());
        // A thin grey rule with the default margin above and below separates the totals from the
        // payment split.
        int margins = getResources().getDimensionPixelSize(R.dimen.default_margin);
        ViewGroup.MarginLayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.stroke_width));
        p.setMargins(0, margins, 0, margins);
        view.setLayoutParams(p);
        view.setBackgroundResource(R.color.backgroundGrey);
        binding.fragmentItineraryFarelist.addView(view);

        //Pay upon Collection
        String payOnlineAmt = String.format(Locale.getDefault(), "%.2f", paymentInfo.getPayableAmount());
        String payUponCollection = String.format(Locale.getDefault(), "%.2f", paymentInfo.getOriginalRemainingAmount());
        ListBusfaredetailBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
        // Pay upon collection shows the original remaining amount, followed by its own extras,
        // then the online payable amount.
        DOPriceBreakDown priceBreakDown4 = new DOPriceBreakDown(getString(R.string.PayUponCollection), paymentInfo.getOriginalRemainingAmount(), currency);
        binding4.setBreakdown(priceBreakDown4);
        binding4.setView(this);
        binding.fragmentItineraryFarelist.addView(binding4.getRoot());
        List<DOCarPaymentInfo> remainingAmountExtras = paymentInfo.getRemainingAmountExtra();
        if (remainingAmountExtras != null && !remainingAmountExtras.isEmpty()) {
            for (DOCarPaymentInfo extra : remainingAmountExtras) {
                String amtDisplay = String.format(Locale.getDefault(), "%.2f", extra.Amount);
                ListBusfaredetailBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
                priceBreakDown1 = new DOPriceBreakDown("", extra.Amount, " + " + currency);
                binding2.setBreakdown(priceBreakDown1);
                binding2.setView(this);
                binding.fragmentItineraryFarelist.addView(binding2.getRoot());
            }
        }

        ListBusfaredetailBinding binding5 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
        DOPriceBreakDown priceBreakDown5 = new DOPriceBreakDown(getString(R.string.PayOnline), paymentInfo.getPayableAmount(), currency);
        binding5.setBreakdown(priceBreakDown5);
        binding5.setView(this);
        binding.fragmentItineraryFarelist.addView(binding5.getRoot());

        //Other
        if (paymentInfo.getSstTaxAmount() > 0) {
            // The tax row is added only for a positive tax amount, and its label is fixed text.
            ListBusfaredetailBinding binding6 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
            DOPriceBreakDown priceBreakDown6 = new DOPriceBreakDown("Rental SST 8.00%", paymentInfo.getSstTaxAmount(), currency);
            binding6.setBreakdown(priceBreakDown6);
            binding6.setView(this);
            binding.fragmentItineraryFarelist.addView(binding6.getRoot());
        }

        DOCarPaymentInfo deposit = paymentInfo.getDeposit();
        // The deposit row uses the deposit's own currency rather than the payment currency.
        if (deposit != null) {
            String securityDepositAmt = String.format(Locale.getDefault(), "%.2f", deposit.Amount);
            ListBusfaredetailBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
            DOPriceBreakDown priceBreakDown3 = new DOPriceBreakDown(getString(R.string.deposit_refundable), deposit.Amount, deposit.Currency);
            binding3.setBreakdown(priceBreakDown3);
            binding3.setView(this);
            binding.fragmentItineraryFarelist.addView(binding3.getRoot());
        }

        //Car rental promotion code group
        if (paymentInfo.getDiscountAmount() != 0 || paymentInfo.getRedeemAmount() != 0) {
            // Discount and points rows appear only for non-zero amounts, in the original currency.
            String promoCodeAmt = "";
            String easipointAmt = "";
            if (paymentInfo.getDiscountAmount() != 0) {
                promoCodeAmt = String.format(Locale.getDefault(), "%.2f", paymentInfo.getDiscountAmount());
                ListBusfaredetailBinding busfaredetailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
                DOPriceBreakDown priceBreakDown = new DOPriceBreakDown(getString(R.string.OnlineDiscount), paymentInfo.getDiscountAmount(), origCurrency);
                busfaredetailBinding.setBreakdown(priceBreakDown);
                busfaredetailBinding.setView(this);
                binding.fragmentItineraryFarelist.addView(busfaredetailBinding.getRoot());
            }
            if (paymentInfo.getRedeemAmount() != 0) {
                easipointAmt = String.format(Locale.getDefault(), "%.2f", paymentInfo.getRedeemAmount());
                ListBusfaredetailBinding busfaredetailBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, binding.fragmentItineraryFarelist, false);
                DOPriceBreakDown priceBreakDownRedeem = new DOPriceBreakDown(getString(R.string.EasipointDiscount), paymentInfo.getRedeemAmount(), origCurrency);
                busfaredetailBinding1.setBreakdown(priceBreakDownRedeem);
                busfaredetailBinding1.setView(this);
                binding.fragmentItineraryFarelist.addView(busfaredetailBinding1.getRoot());
            }

        }

        // The car result's discount message drives the message view directly, unlike
        // loadDiscountCode used by the other products.
        if (!TextUtils.isEmpty(paymentInfo.getDiscountCodeMessage())) {
            binding.fragmentItineraryDiscountmsg.setVisibility(View.VISIBLE);
            binding.fragmentItineraryDiscountmsg.setText(paymentInfo.getDiscountCodeMessage());
        } else {
            binding.fragmentItineraryDiscountmsg.setVisibility(View.GONE);
        }

        binding.fragmentTxttotalprice.setText(paymentInfo.totalAmountDisplay());

        // The car trip card is rebuilt on every result; the extra info group is then shown and
        // toggles the car extra info panel.
        if (useDefaultTemplate)
            loadCarDefaultItineraryItems();

        binding.fragmentItineraryCarInfoGroup.setVisibility(View.VISIBLE);
        binding.fragmentItineraryCarInfoGroup.setOnClickListener(new OnInfoTitleClicked(binding.itemItineraryExtraInfoExpandArrow, binding.carExtraInfo));
    }

    /**
     * Toggles the fare breakdown panel with a slide animation and swaps the arrow icon; visibility
     * is set right after the animation starts.
     */
    public void showFareDetail() {
        if (binding.fragmentItineraryFareDetails.getVisibility() == View.GONE) {
            Animation slideIn = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);
            binding.fragmentItineraryFareDetails.startAnimation(slideIn);
            binding.fragmentItineraryFareDetails.setVisibility(View.VISIBLE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up_theme_24dp));
        } else {
            Animation slideOut = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            binding.fragmentItineraryFareDetails.startAnimation(slideOut);
            binding.fragmentItineraryFareDetails.setVisibility(View.GONE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_theme_24dp));
        }
    }

    /**
     * Expands or collapses the lucky prize card's body and flips its arrow.
     */
    public void displayFareDetail(ItemBookingfareLuckypriceBinding itemBinding) {
        if (itemBinding.llAll.getVisibility() == View.GONE) {
            CommUtils.expand(itemBinding.llAll);
            itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
        } else {
            CommUtils.collapse(itemBinding.llAll);
            itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
        }
    }

    /**
     * Error box for a missing connection, with the retry button.
     */
    public void onNoNetwork() {
        setErrorMessageBox(getString(R.string.NoNetworkTitle), getString(R.string.NoNetworkMsg), true);
    }

    public void onNetworkError() {
        setErrorMessageBox(getString(R.string.NetworkErrorTitle), getString(R.string.NetworkErrorMsg), true);
    }

    /**
     * Login state decides the voucher and points cards, so the whole page is refreshed.
     */
    @Override
    public void onUserLogEvent(boolean isLogin) {
        super.onUserLogEvent(isLogin);

        refreshUI();
    }

    /**
     * Connects each view model stream to its handler. Every fare stream hides the loading overlay,
     * reveals the next button and applies the result; points and vouchers refill their cards;
     * errors show the error box; the train model also reports seat cancellation.
     */
    public void observeData() {
        viewModel.doBookingFareParentMutableLiveData.observe(getViewLifecycleOwner(), new Observer<DOBookingFareParent>() {
            @Override
            public void onChanged(DOBookingFareParent doBookingFareParent) {
                hideLoading();
                binding.fragmentNextbuttonOuter.setVisibility(View.VISIBLE);
                // updateFareOnly is read from the view model when the result arrives, so it
                // reflects the request that produced it.
                onLoadedFare(viewModel.updateFareOnly, doBookingFareParent);
            }
        });

        viewModel.trainBookingFareParentMutableLiveData.observe(getViewLifecycleOwner(), new Observer<DOTrainBookingFareParent>() {
            @Override
            public void onChanged(DOTrainBookingFareParent doTrainBookingFareParent) {
                hideLoading();
                binding.fragmentNextbuttonOuter.setVisibility(View.VISIBLE);
                onLoadedTrainFare(viewModel.updateFareOnly, doTrainBookingFareParent);
            }
        });

        viewModel.carBookingFareParentSingleLiveEvent.observe(getViewLifecycleOwner(), new Observer<DOCarBookingFareParentV2>() {
            @Override
            public void onChanged(DOCarBookingFareParentV2 doCarBookingFareParentV2) {
                hideLoading();
                binding.fragmentNextbuttonOuter.setVisibility(View.VISIBLE);
                onLoadedCarRentalFare(viewModel.updateFareOnly, doCarBookingFareParentV2);
            }
        });

        // Null values are ignored, because loadEasiPointItem treats null as not loaded and would
        // request points again.
        viewModel.doEasiPointParentMutableLiveData.observe(getViewLifecycleOwner(), doEasiPointParent -> {
            if (doEasiPointParent != null) {
                loadEasiPointItem(doEasiPointParent);
            }
        });

        viewModel.doUserVoucherParentMutableLiveData.observe(getViewLifecycleOwner(), doUserVoucherParent -> {
            // A null voucher result while logged in shows the not-found text without a redeem
            // button; when logged out nothing changes here.
            if (doUserVoucherParent == null) {
                if (isLogin()) {
                    binding.redeemVoucherView.getRoot().setVisibility(View.VISIBLE);
                    binding.redeemVoucherView.btnVoucherRedeem.setVisibility(View.GONE);
                    binding.redeemVoucherView.tvVoucherRedeem.setText(getString(R.string.no_voucher_found));
                }
            } else {
                loadDiscountVouchers(doUserVoucherParent);
            }
        });

        viewModel.fareLoadedError.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideLoading();
                // The view model reports network failures with the literal text network error; any
                // other text is shown as a fare failure with a retry button.
                if (s.equals("network error")) {
                    onNetworkError();
                } else {
                    onFailedFare(s);
                }
            }
        });

        // Only the train view model offers seat cancellation. Code 1 means the cancellation went
        // through and the activity closes; any other code shows the server message, and null shows
        // a fixed failure text.
        if (viewModel instanceof NewTrainItineraryViewModel) {
            ((NewTrainItineraryViewModel) viewModel).cancelKAIBookingSingleLiveEvent.observe(getViewLifecycleOwner(), new Observer<DOCancelKAIBooking>() {
                @Override
                public void onChanged(DOCancelKAIBooking doCancelKAIBooking) {
                    hideLoading();
                    if (doCancelKAIBooking == null) {
                        EBDialog.showDialogAlertError(getContext(), "Failed Cancel Seat");
                    } else if (doCancelKAIBooking.getCode() == 1 ) {
                        getActivity().finish();
                    } else {
                        EBDialog.showDialogAlertError(getContext(), doCancelKAIBooking.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Shows the loading container and hides the error box, so a retry clears the previous error.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        binding.fragmentItineraryLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentItineraryErrormsgOuter.setVisibility(View.GONE);
    }

    /**
     * Hides the loading container and brings back the main content that setErrorMessageBox hid.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();

        binding.fragmentItineraryLoadouter.setVisibility(View.GONE);
        binding.fragmentItineraryMaincontent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the main content and shows the error box along with its container; the refresh button,
     * when shown, runs the full fetch wired in initListener.
     */
    private void setErrorMessageBox(String errtitle, String errMsg, boolean showrefreshbutton) {
        binding.fragmentItineraryMaincontent.setVisibility(View.GONE);
        binding.fragmentItineraryErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentItineraryLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentItineraryErrormsg.boxErrormsgErrmsg.setText(errMsg);
        binding.fragmentItineraryErrormsg.boxErrormsgErrtitle.setText(errtitle);

        if (showrefreshbutton)
            binding.fragmentItineraryErrormsg.boxErrormsgRefreshbutton.setVisibility(View.VISIBLE);
        else
            binding.fragmentItineraryErrormsg.boxErrormsgRefreshbutton.setVisibility(View.GONE);
    }

    /**
     * Removes trip cards whose content description contains tripinfo and adds new ones: the return
     * card first when there is a return trip, then the depart card, so insertion at the top puts
     * depart above return.
     */
    public void loadDefaultItineraryItems(DOBookingFareParent doBookingFareParent) {
        // delete existing trip itineraries
        ArrayList<View> views = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(views, "tripinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : views) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        if (viewModel.hasReturn()) {
            ItemItinerarytripBinding itemBinding = newItineraryTripLayout(getString(R.string.Return), true);

            addItemItinerary((LinearLayout) itemBinding.getRoot());
            setUpInfoGroup(false, itemBinding, doBookingFareParent == null ? null : doBookingFareParent.getBookingFare());
        }

        ItemItinerarytripBinding itemBinding = newItineraryTripLayout(getString(R.string.Depart), true);
        addItemItinerary((LinearLayout) itemBinding.getRoot());
        setUpInfoGroup(true, itemBinding, doBookingFareParent != null ? doBookingFareParent.getBookingFare() : null);
    }

    /**
     * Same as loadDefaultItineraryItems, fed from the train fare result.
     */
    public void loadTrainDefaultItineraryItems(DOTrainBookingFareParent trainBookingFareParent) {
        // delete existing trip itineraries
        ArrayList<View> views = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(views, "tripinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : views) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        if (viewModel.hasReturn()) {
            ItemItinerarytripBinding itemBinding = newItineraryTripLayout(getString(R.string.Return), true);
            addItemItinerary((LinearLayout) itemBinding.getRoot());
            setUpInfoGroup(false, itemBinding, trainBookingFareParent.getBookingFare());
        }

        ItemItinerarytripBinding itemBinding = newItineraryTripLayout(getString(R.string.Depart), true);
        addItemItinerary((LinearLayout) itemBinding.getRoot());
        setUpInfoGroup(true, itemBinding, trainBookingFareParent.getBookingFare());
    }

    /**
     * Fills one trip card: route, date, operator and place lines by product, then passenger price
     * rows, then a total row. Price rows and the total come from the fare passed in; for non-train
     * products a null fare leaves the route details without price rows or total.
     */
    protected void setUpInfoGroup(boolean isDepart, ItemItinerarytripBinding itemBinding, DOBookingFare bookingFare) {
        double totalAmount, allTotalAmount = 0;
        DOTrip trip = isDepart ? viewModel.getDepartTrip() : viewModel.getReturnTrip();

        // Route and date lines are set for every product first; the train and day pass branches
        // overwrite some of them below.
        itemBinding.itemItinerarytripMainlocation.setText(trip.getFromPlaceName() + " " + getString(R.string.To) + " " + trip.getToPlaceName());

        itemBinding.itemItinerarytripTripdate.setText(FormatUtil.formatDate(trip.getDepartureDate(), "dd MMM yyyy") + ", " + FormatUtil.formatDate(trip.getDepartureDate(), "hh:mm a"));

        itemBinding.itemItinerarytripCompany.setText(trip.getCompanyName());
        // Bus appends each sub-sub place name after a comma when present, so a sub place and a
        // sub-sub place give Sub,SubSub.
        if (isBusProduct()) {
            DOBusTrip busTrip = (DOBusTrip) trip;
            String fromSubSubPlaceName = "";
            String toSubSubPlaceName = "";
            if (busTrip.getFromSubSubPlace() != null) {
                fromSubSubPlaceName = "," + busTrip.getFromSubSubPlace().getSubSubPlaceName();
            }
            if (busTrip.getToSubSubPlace() != null) {
                toSubSubPlaceName = "," + busTrip.getToSubSubPlace().getSubSubPlaceName();
            }

            itemBinding.itemItinerarytripDepartfromsub.setText(trip.getFromSubPlaceName() + fromSubSubPlaceName);

            itemBinding.itemItinerarytripDeparttosub.setText(trip.getToSubPlaceName() + toSubSubPlaceName);
        } else if (isTrainProduct()) {
            DOTrainTrip trainTrip = (DOTrainTrip) (isDepart ? viewModel.getDepartTrip() : viewModel.getReturnTrip());
            itemBinding.itemItinerarytripMainlocation.setText(trainTrip.getFromPlaceNameViaDb(getContext()) + " " + EBApp.EBResources.getString(R.string.To) + " " + trainTrip.getToPlaceNameViaDb(getContext()));

            itemBinding.itemItinerarytripDepartfromsub.setText(trainTrip.getFromStationName());

            itemBinding.itemItinerarytripDeparttosub.setText(trainTrip.getToStationName());

            // Open-time train trips show the date with the open time label instead of a clock
            // time.
            if (trainTrip.isOpenTimeTrip()){
                itemBinding.itemItinerarytripTripdate.setText(FormatUtil.formatDate2(trip.getDepartureDate()) + ", " + EBApp.EBResources.getString(R.string.open_time));
            }
        } else if (isBusDayPass()) {
            // Day pass: the title and pickup section are hidden, the pass name takes the date
            // line, the date gets its own row, and the location comes from the shared day pass
            // input in InMem.
            itemBinding.itemItinerarytripInfoGroupTitletv.setVisibility(View.GONE);
            itemBinding.pickupLocationInfoView.setVisibility(View.GONE);

            itemBinding.busDayPassDepartDate.setVisibility(View.VISIBLE);
            DOBusDayPassTrip dayPassTrip = (DOBusDayPassTrip) viewModel.getDepartTrip();
            itemBinding.itemItinerarytripTripdate.setText(dayPassTrip.DayPassName);
            itemBinding.tvDayPassDepartDate.setText(FormatUtil.formatDate(dayPassTrip.getDepartureDate(), "dd MMM yyyy"));

            String locationFrom = InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo().getLocationDayPass().toString();
            itemBinding.itemItinerarytripMainlocation.setText(locationFrom);

        } else {
            itemBinding.itemItinerarytripDepartfromsub.setText(trip.getFromSubPlaceName());
            itemBinding.itemItinerarytripDeparttosub.setText(trip.getToSubPlaceName());
        }

        // Old price rows are cleared before new ones are added.
        itemBinding.itemItinerarytripDetails.removeAllViews();

        // display pax
        if (isTrainProduct()) {
            // Train uses the depart or return trip amount from the fare as its total; its rows
            // come from the view model's price lists.
            totalAmount = isDepart ? bookingFare.getDepartTripAmount() : bookingFare.getReturnTripAmount();

            setUpTrainInfoGroup(itemBinding, isDepart);
        } else if (trip instanceof DOPaxTrip && bookingFare != null) {

            DOCommonBookingFare commonBookingFare = (DOCommonBookingFare) bookingFare;
            DOPaxTrip doPaxTrip = (DOPaxTrip) trip;
            totalAmount = 0;

            // One ferry company id splits each passenger class into normal and VIP counts, handled
            // by the separate ferry helper method below.
            if (trip.getCompanyId() == EBConst.SANI_FERRY_CID) { // ADULT / ADULTVIP/ CHILD / CHILDVIP / FOREIGNERADULT/ FOREIGNERADULTVIP/ FOREIGNER CHILD/FOREIGNERCHILDVIP
               totalAmount += setUpSaniFerryInfoGroup(itemBinding, isDepart, doPaxTrip, commonBookingFare);
            } else if (!doPaxTrip.getSelectedSeats().isEmpty()) {
                // The sort key is the ticket type followed by the passenger type, joined as one
                // string.
                Collections.sort(doPaxTrip.getSelectedSeats(), new Comparator<DOSeat>() {
                    @Override
                    public int compare(DOSeat seat1, DOSeat seat2) {
                        return (seat1.getTicketType() + seat1.PassengerType).compareTo(
                                seat2.getTicketType() + seat2.PassengerType);
                    }
                });

                // Seats are grouped by ticket type name and layout passenger type; each group
                // gives one price row with its seat count. Example: three seats with the same key
                // give a single row for 3 pax.
                Map<String, List<DOSeat>> doSeatMap = new HashMap<>();
                List<DOSeat> doSeats;
                for (DOSeat seat : doPaxTrip.getSelectedSeats()) {
                    String key = seat.getTicketTypeName() + " " + seat.getPassengerTypeForLayout();
                    doSeats = doSeatMap.get(key);

                    if (doSeats == null) {
                        doSeats = new ArrayList<>();
                    }
                    doSeats.add(seat);
                    doSeatMap.put(key, doSeats);
                }

                for (String key : doSeatMap.keySet()) {
                    doSeats = doSeatMap.get(key);
                    ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding1.itemItinerarypaxpriceType.setText(key);
                    itemBinding1.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                    // Passenger type codes 0 and 2 count as adult, 2 and 3 as VIP, so 1 is priced
                    // as a non-adult, non-VIP seat. The first seat of a group sets the price for
                    // the whole group.
                    int seatPaxType = doSeats.get(0).PassengerType;
                    boolean isSeatTypeAdult = seatPaxType == 0 || seatPaxType == 2;
                    boolean isSeatTypeVIP = seatPaxType == 2 || seatPaxType == 3;

                    double price = isDepart ? commonBookingFare.getDepartTripInfo().getPriceByType(isSeatTypeAdult, isSeatTypeVIP, doSeats.get(0).getTicketType()) :
                            commonBookingFare.getReturnTripInfo().getPriceByType(isSeatTypeAdult, isSeatTypeVIP, doSeats.get(0).getTicketType());
                    // Example: 2 seats at a unit price of 25.0 give a row of 50.0, which is added
                    // to the trip total.
                    double totalPrice = price * doSeats.size();
                    itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(totalPrice));
                    itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(doSeats.size()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
                    totalAmount += totalPrice;

                    // An extra row is added when the per-seat skyway price is positive, labelled
                    // adult or child from the group's type, and its amount joins the total.
                    double skywayTotal = isDepart ? commonBookingFare.getDepartTripInfo().getSingleSkyWayPrice() * doSeats.size() : commonBookingFare.getReturnTripInfo().getSingleSkyWayPrice() * doSeats.size();
                    if (skywayTotal > 0) {
                        ItemItinerarypaxpriceBinding skyWayBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                        skyWayBinding.itemItinerarypaxpriceType.setText(isSeatTypeAdult ? "Skyway Adult" : "Skyway Child");
                        skyWayBinding.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                        skyWayBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(skywayTotal));
                        skyWayBinding.itemItinerarypaxpricePax.setText(Integer.toString(doSeats.size()));
                        itemBinding.itemItinerarytripDetails.addView(skyWayBinding.getRoot());

                        totalAmount += skywayTotal;
                    }

                }

            } else { // no seat map
                // display adult price
                if (doPaxTrip.getAdultPax() > 0) {
                    ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding1.itemItinerarypaxpriceType.setText(getString(R.string.Adult));
                    itemBinding1.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                    // Day pass prices come from the view model's fare; other products use the
                    // depart or return trip info.
                    double singleAdultPrice = isBusDayPass() ? viewModel.getBookingFare().getBusDayPassTicketPriceInfo().SingleAdultPrice : isDepart ? commonBookingFare.getDepartTripInfo().getSingleAdultPrice() : commonBookingFare.getReturnTripInfo().getSingleAdultPrice();
                    double adultPaxPrice = singleAdultPrice * doPaxTrip.getAdultPax();
                    totalAmount += adultPaxPrice;
                    itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(adultPaxPrice));
                    itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getAdultPax()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
                }

                // display child price
                if (doPaxTrip.getChildPax() > 0) {
                    double singleChildPrice = isBusDayPass() ? viewModel.getBookingFare().getBusDayPassTicketPriceInfo().SingleChildPrice : isDepart ? commonBookingFare.getDepartTripInfo().getSingleChildPrice() : commonBookingFare.getReturnTripInfo().getSingleChildPrice();
                    double childPaxPrice = singleChildPrice * doPaxTrip.getChildPax();
                    totalAmount += childPaxPrice;

                    ItemItinerarypaxpriceBinding itemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding2.itemItinerarypaxpriceType.setText(getString(R.string.Child));
                    itemBinding2.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                    itemBinding2.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(childPaxPrice));
                    itemBinding2.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getChildPax()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding2.getRoot());
                }

                // Infant, foreign adult, foreign child and foreign infant rows follow the same
                // pattern: unit price times count, added only for counts above zero.
                if (doPaxTrip.getLocalInfantPax() > 0) {
                    double singleLocalInfantPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleLocalInfantPrice() : commonBookingFare.getReturnTripInfo().getSingleLocalInfantPrice();
                    double localInfantPrice = singleLocalInfantPrice * doPaxTrip.getLocalInfantPax();
                    totalAmount += localInfantPrice;

                    ItemItinerarypaxpriceBinding itemBinding3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding3.itemItinerarypaxpriceType.setText(getString(R.string.Infant));
                    itemBinding3.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                    itemBinding3.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(localInfantPrice));
                    itemBinding3.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getLocalInfantPax()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding3.getRoot());
                }

                // display student price
                if (doPaxTrip.getStudentPax() > 0) {
                    // Student and disabled prices always come from the fare's day pass price info,
                    // with students charged the single child price.
                    double studentPrice = commonBookingFare.getBusDayPassTicketPriceInfo().SingleChildPrice * doPaxTrip.getStudentPax();
                    totalAmount += studentPrice;

                    ItemItinerarypaxpriceBinding itemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding2.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Student));
                    itemBinding2.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                    itemBinding2.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(studentPrice));
                    itemBinding2.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getStudentPax()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding2.getRoot());
                }

                // display disable price
                if (doPaxTrip.getDisablePax() > 0) {
                    double disabledPrice = commonBookingFare.getBusDayPassTicketPriceInfo().SingleDisabledPrice * doPaxTrip.getDisablePax();
                    totalAmount += disabledPrice;

                    ItemItinerarypaxpriceBinding itemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding2.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Disabled));
                    itemBinding2.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                    itemBinding2.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(disabledPrice));
                    itemBinding2.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getDisablePax()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding2.getRoot());
                }

                if (doPaxTrip.getForeignerAdultPax() > 0) {
                    ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding1.itemItinerarypaxpriceType.setText(getString(R.string.ForeignerAdult));
                    itemBinding1.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());

                    double singleForeignerAdultPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleForeignAdultPrice() : commonBookingFare.getReturnTripInfo().getSingleForeignAdultPrice();
                    double foreignerAdultPaxPrice = singleForeignerAdultPrice * doPaxTrip.getForeignerAdultPax();
                    totalAmount += foreignerAdultPaxPrice;

                    itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(foreignerAdultPaxPrice));
                    itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getForeignerAdultPax()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
                }

                if (doPaxTrip.getForeignerChildPax() > 0) {
                    double singleForeignerChildPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleForeignChildPrice() : commonBookingFare.getReturnTripInfo().getSingleForeignChildPrice();
                    double foreignerAdultPaxPrice = singleForeignerChildPrice * doPaxTrip.getForeignerChildPax();
                    totalAmount += foreignerAdultPaxPrice;

                    ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding1.itemItinerarypaxpriceType.setText(getString(R.string.ForeignerChild));
                    itemBinding1.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                    itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(foreignerAdultPaxPrice));
                    itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getForeignerChildPax()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
                }

                if (doPaxTrip.getForeignerInfantPax() > 0) {
                    double singleForeignerInfantPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleForeignInfantPrice() : commonBookingFare.getReturnTripInfo().getSingleForeignInfantPrice();
                    double foreignerInfantPaxPrice = singleForeignerInfantPrice * doPaxTrip.getForeignerInfantPax();
                    totalAmount += foreignerInfantPaxPrice;

                    ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
                    itemBinding1.itemItinerarypaxpriceType.setText(getString(R.string.ForeignerInfant));
                    itemBinding1.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
                    itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(foreignerInfantPaxPrice));
                    itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getForeignerInfantPax()));
                    itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
                }
            }
        } else {
            totalAmount = 0;
        }
        // Without a fare no total row is drawn.
        if (bookingFare == null) {
            return;
        }

        // allTotalAmount starts at 0, so the total row equals this trip's sum.
        allTotalAmount += totalAmount;

        // display total price
        ItemItinerarypaxfinalBinding itemBinding4 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxfinal, itemBinding.itemItinerarytripDetails, false);
        // The final row is labelled as the depart or return fare, in the fare's currency.
        itemBinding4.itemItinerarypaxfinalCurrencytotal.setText(bookingFare.getCurrency());
        String title = isDepart ? getString(R.string.DepartFare_dot)
                : getString(R.string.ReturnFare_dot);
        itemBinding4.itemItinerarypaxfinalTitle.setText(title);
        itemBinding4.itemItinerarypaxfinalPricetotal.setText(LocaleHelper.getCurrency(allTotalAmount));
        itemBinding.itemItinerarytripDetails.addView(itemBinding4.getRoot());
    }

    /**
     * Adds one row per seat price of the chosen direction and, when a KAI seat reservation with
     * route info exists, a seat panel with change and cancel actions. Route info index 0 is the
     * depart leg and index 1 the return leg; asking for the return leg with a single route entry
     * shows empty seat text.
     */
    private void setUpTrainInfoGroup(ItemItinerarytripBinding itemBinding, boolean isDepart) {
        for (DOTrainSeatPrice doTrainSeatPrice : (isDepart ? viewModel.departPriceList : viewModel.returnPriceList).values()) {
            ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(doTrainSeatPrice.getPrice()));
            // The seat type is shown in brackets with the passenger type unless it is empty or
            // UNKNOWN, for example Executive (Adult); otherwise only the passenger type is shown.
            if (!TextUtils.isEmpty(doTrainSeatPrice.getSeatType()) && !doTrainSeatPrice.getSeatType().equals("UNKNOWN")) {
                itemBinding1.itemItinerarypaxpriceType.setText(String.format("%s (%s)", doTrainSeatPrice.getSeatType(), doTrainSeatPrice.getPassengerType()));
            } else {
                itemBinding1.itemItinerarypaxpriceType.setText(String.format("%s", doTrainSeatPrice.getPassengerType()));
            }
            itemBinding1.itemItinerarypaxpriceCurrency.setText(viewModel.getCurrency());
            itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(doTrainSeatPrice.getCount()));
            itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
        }

        if (InMem.doTrainTripInputInfo.getReserveKAISeat() != null ) {
            if (InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info() != null && !InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().isEmpty()) {
                itemBinding.kaiSeatInfoView.setVisibility(View.VISIBLE);
                String kaiTicketNo = isDepart ? InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(0).convertTicketToString() : InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().size() > 1 ? InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(1).convertTicketToString() : "";
                itemBinding.tvKaiSeatNumber.setText(getString(R.string.Seatss_dot) + " " + kaiTicketNo);
                itemBinding.tvChangeKaiSeat.setOnClickListener(view -> {
                    // The seat plan sheet opens for the return leg when isDepart is false. Its
                    // answer updates the shared reservation in InMem in place: the book code and
                    // tickets of the matching route entry, then the gds book code; the seat text
                    // then lists the new seats joined by commas.
                    showBottomSheetDialog(KAISeatPlanBottomSheetFragment.getInstance( !isDepart, kaiSeatChangeResponse -> {
                        if (isDepart) {
                            InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(0).setTransporter_book_code(kaiSeatChangeResponse.getTransporterBookCode());
                            InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(0).setTicket(kaiSeatChangeResponse.getNewSeats().stream().map(DOReserveKAISeat.Route_info.Ticket::new).collect(Collectors.toList()));
                        } else if (InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().size() > 1) {
                            InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(1).setTransporter_book_code(kaiSeatChangeResponse.getTransporterBookCode());
                            InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(1).setTicket(kaiSeatChangeResponse.getNewSeats().stream().map(DOReserveKAISeat.Route_info.Ticket::new).collect(Collectors.toList()));
                        }
                        InMem.doTrainTripInputInfo.getReserveKAISeat().setGds_book_code(kaiSeatChangeResponse.getGdsBookCode());

                        String ticketNumber = String.join(", ", kaiSeatChangeResponse.getNewSeats());

                        itemBinding.tvKaiSeatNumber.setText(getString(R.string.Seatss_dot) + " " + ticketNumber);
                    }));
                });

                itemBinding.tvCancelKaiSeat.setOnClickListener(view -> {
                    // After confirmation the loading overlay is shown and the leg's booking is
                    // cancelled through the train view model; the outcome arrives at the
                    // cancelKAIBookingSingleLiveEvent observer in observeData.
                    EBDialog.showDialogConfirmation(getActivity(), getString(R.string.are_you_sure), getString(R.string.cancel_seat_booking_comfirmation), getString(R.string.Ok), getString(R.string.Cancel), null, new OnDialogCallBack() {
                        @Override
                        public void onSubmit(Object data) {
                            //call cancel API
                            NewTripItineraryFragment.this.showLoading();
                            ((NewTrainItineraryViewModel) viewModel).cancelKaiBooking(!isDepart);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                });
            }
        } else {
            // Without a reservation the seat panel is hidden; with a reservation but no route info
            // its visibility is left as it is.
            itemBinding.kaiSeatInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates an empty trip card titled with the given text. When isfollowon is true, tapping
     * anywhere on the card expands or collapses its sub info group.
     */
    protected ItemItinerarytripBinding newItineraryTripLayout(String tripdate, boolean isfollowon) {
        ItemItinerarytripBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.item_itinerarytrip, binding.fragmentItineraryMaincontent, false);
        itemBinding.itemItinerarytripInfoGroupTitletv.setText(tripdate);

        if (isfollowon) {
            itemBinding.itemItinerarytripExpandarrow.setVisibility(View.VISIBLE);
            itemBinding.getRoot().setOnClickListener(new OnInfoTitleClicked(itemBinding.itemItinerarytripExpandarrow, itemBinding.itemItinerarytripInfogroupsub));
        }

        return (itemBinding);
    }

    /**
     * Replaces the car trip card using the pickup and return places, dates and selected car held
     * in InMem's car rental input.
     */
    private void loadCarDefaultItineraryItems() {
        // delete existing car trip itineraries
        ArrayList<View> views = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(views, "tripinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : views) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        ItemCarItineraryTripBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_car_itinerary_trip, binding.fragmentItineraryMaincontent, false);

        // Car info
        Calendar departOn = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn();
        Calendar returnOn = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getReturnOn();
        DOPlaceInput doPlaceInput = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo();
        DOCarRentalTrip doCarRentalTrip = InMem.doCarRentalTripInputInfo.getSelectedTripInfo();
        // The day count truncates: a rental of 2 days and 20 hours gives 2. Only counts above 1
        // get the day(s) suffix, so 0 and 1 both read day.
        long intervalDay = TimeUnit.DAYS.convert(returnOn.getTimeInMillis() - departOn.getTimeInMillis(), TimeUnit.MILLISECONDS);

        String tripDate = FormatUtil.formatCalendar13(departOn) + " - " + FormatUtil.formatCalendar13(returnOn) + ", " + intervalDay + (intervalDay > 1 ? " day(s)" : " day");

        itemBinding.itemItinerarytripCarTitle.setText(doCarRentalTrip.getName());
        itemBinding.itemItinerarytripTripdate.setText(tripDate);
        itemBinding.itemItinerarytripCompany.setText(doCarRentalTrip.getCompanyName());
        String pickUpAddress = InMem.doCarRentalTripInputInfo.getPickupAddress();
        String returnAddress = InMem.doCarRentalTripInputInfo.getReturnAddress();
        // Pickup line: the optional typed address, then the car's sub place, then the from
        // location. The return line ends with the from location as well.
        String pickUpAddressPlus = (TextUtils.isEmpty(pickUpAddress) ? "" : pickUpAddress + ", ") + doCarRentalTrip.getSubPlaceName() + ", " + doPlaceInput.getLocationFrom().getLocationName();
        String returnAddressPlus = (TextUtils.isEmpty(returnAddress) ? "" : returnAddress + ", ") + InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationTo().getLocationName() + ", " + doPlaceInput.getLocationFrom().getLocationName();
        itemBinding.itemItinerarytripSubFrom.setText(pickUpAddressPlus);
        itemBinding.itemItinerarytripSubTo.setText(returnAddressPlus);
        itemBinding.itemItinerarytripPickUpDate.setText(FormatUtil.formatCalendar(departOn, "dd MMM yyyy") + ", " + FormatUtil.formatCalendar(departOn, "hh:mm a"));
        itemBinding.itemItinerarytripDropOffDate.setText(FormatUtil.formatCalendar(returnOn, "dd MMM yyyy") + ", " + FormatUtil.formatCalendar(returnOn, "hh:mm a"));

        itemBinding.getRoot().setOnClickListener(new OnInfoTitleClicked(itemBinding.itemItinerarytripExpandarrow, itemBinding.itemItinerarytripInfogroupsub));
        addItemItinerary((LinearLayout) itemBinding.getRoot());
    }

    /**
     * Request code 5 matches the one downloadInsurance passes. On grant the download is retried
     * with the view model's insurance info; otherwise a failure toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadInsurance(viewModel.doInsuranceInfo.getMasterPolicyDownloadPath(),
                            URLUtil.guessFileName(viewModel.doInsuranceInfo.getMasterPolicyDownloadPath(),
                                    null, null));
                } else {
                    Toast.makeText(getActivity(), "Download Failed. Please try again.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Each car info method shows its text in an info dialog only for the car view model and only
     * once that text is loaded.
     */
    public void showCDW() {
        if (viewModel instanceof NewCarRentalItineraryViewModel) {
            if (((NewCarRentalItineraryViewModel) viewModel).getCarCDW() != null)
                EBDialog.showDialogInfo(getContext(), getString(R.string.CollisionDamageWaiver), ((NewCarRentalItineraryViewModel) viewModel).getCarCDW().getHTML_CompanyCDW());
        }
    }

    public void showSurcharge() {
        if (viewModel instanceof NewCarRentalItineraryViewModel) {
            if (((NewCarRentalItineraryViewModel) viewModel).getSurchargeParent() != null)
                EBDialog.showDialogInfo(getContext(), getString(R.string.Surcharge), ((NewCarRentalItineraryViewModel) viewModel).getSurchargeParent().getPickupSubPlaceSurchargeHTML());
        }
    }

    public void showCarTermsAndConditions() {
        if (viewModel instanceof NewCarRentalItineraryViewModel) {
            if (((NewCarRentalItineraryViewModel) viewModel).getCarTNC() != null) {
                String htmlText = ((NewCarRentalItineraryViewModel) viewModel).getCarTNC().getHTML_TNC();
                String extraTNC = ((NewCarRentalItineraryViewModel) viewModel).getCarTNC().getExtraInfoMessage();
                // Extra terms are appended only when non-null and not already contained in the
                // main terms text.
                if (extraTNC != null && !htmlText.contains(extraTNC)) {
                    htmlText += extraTNC;
                }
                EBDialog.showDialogInfo(getContext(), getString(R.string.TermsAndConditions), htmlText);
            }
        }
    }

    /**
     * && binds tighter than ||, so it returns early when the chosen direction already has the
     * requested value. Example: isDepart true, depart flag true and included true returns without
     * a fetch; included false sets the flag and starts a full fetch.
     */
    public void updateIncludedCTTQRCode(boolean included, boolean isDepart){
        if(viewModel.isWithDepartQrCode()==included&&isDepart||viewModel.isWithReturnQrCode()==included&&!isDepart)
            return;

        if(isDepart){
            viewModel.setWithDepartQrCode(included);
        }else{
            viewModel.setWithReturnQrCode(included);
        }
        fetchData();
    }

    /**
     * Adds price rows for a ferry whose counts include VIP passengers and returns their sum. Each
     * class's total count includes its VIP count, so normal equals total minus VIP: 5 adults with
     * 2 VIP give a row of 3 at the adult price and a row of 2 at the VIP adult price. Rows appear
     * only for counts above zero.
     */
    private double setUpSaniFerryInfoGroup(ItemItinerarytripBinding itemBinding, boolean isDepart, DOPaxTrip doPaxTrip, DOCommonBookingFare commonBookingFare) {
        int adultNormalPax;
        int childNormalPax;
        double priceTotal = 0;

        adultNormalPax = doPaxTrip.getAdultPax() - doPaxTrip.getAdultVIPPax();

        if (adultNormalPax > 0) {
            ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding1.itemItinerarypaxpriceType.setText(getString(R.string.Adult));
            itemBinding1.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());

            double singleAdultPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleAdultPrice() : commonBookingFare.getReturnTripInfo().getSingleAdultPrice();
            double adultPrice = adultNormalPax * singleAdultPrice;
            priceTotal += adultPrice;
            itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(adultPrice));
            itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(adultNormalPax));
            itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
        }
        if (doPaxTrip.getAdultVIPPax() > 0) {
            ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding1.itemItinerarypaxpriceType.setText(R.string.vip_adult);
            itemBinding1.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());

            double singleAdultPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleAdultVipPrice() : commonBookingFare.getReturnTripInfo().getSingleAdultVipPrice();
            double adultPaxPrice = doPaxTrip.getAdultVIPPax() * singleAdultPrice;

            priceTotal += adultPaxPrice;
            itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(adultPaxPrice));
            itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getAdultVIPPax()));
            itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
        }
        childNormalPax = doPaxTrip.getChildPax() - doPaxTrip.getChildVIPPax();
        if (childNormalPax > 0) {
            double singleChildPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleChildPrice() : commonBookingFare.getReturnTripInfo().getSingleChildPrice();
            double childPrice = singleChildPrice * childNormalPax;
            priceTotal += childPrice;
            ItemItinerarypaxpriceBinding itemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding2.itemItinerarypaxpriceType.setText(getString(R.string.Child));
            itemBinding2.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
            itemBinding2.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(childPrice));
            itemBinding2.itemItinerarypaxpricePax.setText(Integer.toString(childNormalPax));
            itemBinding.itemItinerarytripDetails.addView(itemBinding2.getRoot());
        }
        if (doPaxTrip.getChildVIPPax() > 0) {
            double singleChildVipPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleChildVipPrice() : commonBookingFare.getReturnTripInfo().getSingleChildVipPrice();
            double childPrice = doPaxTrip.getChildVIPPax() * singleChildVipPrice;
            priceTotal += childPrice;

            ItemItinerarypaxpriceBinding itemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding2.itemItinerarypaxpriceType.setText(R.string.vip_child);
            itemBinding2.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
            itemBinding2.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(childPrice));
            itemBinding2.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getChildVIPPax()));
            itemBinding.itemItinerarytripDetails.addView(itemBinding2.getRoot());
        }



        // Foreign passengers follow the same split; the foreign VIP rows come after both foreign
        // normal rows.
        int foreignAdultNormalPax = doPaxTrip.getForeignerAdultPax() - doPaxTrip.getForeignerAdultVIPPax();
        if (foreignAdultNormalPax > 0) {
            ItemItinerarypaxpriceBinding itemBinding3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding3.itemItinerarypaxpriceType.setText(getString(R.string.ForeignerAdult));
            itemBinding3.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
            double singleForeignerAdultPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleForeignAdultPrice() : commonBookingFare.getReturnTripInfo().getSingleForeignAdultPrice();
            double foreignAdultPrice = singleForeignerAdultPrice * foreignAdultNormalPax;
            priceTotal += foreignAdultPrice;

            itemBinding3.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(foreignAdultPrice));
            itemBinding3.itemItinerarypaxpricePax.setText(Integer.toString(foreignAdultNormalPax));
            itemBinding.itemItinerarytripDetails.addView(itemBinding3.getRoot());
        }

        int foreignChildNormalPax = doPaxTrip.getForeignerChildPax() - doPaxTrip.getForeignerChildVIPPax();
        if (foreignChildNormalPax > 0) {
            double singleForeignerChildPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleForeignChildPrice() : commonBookingFare.getReturnTripInfo().getSingleForeignChildPrice();

            double foreignChildPrice = singleForeignerChildPrice * foreignChildNormalPax;
            priceTotal += foreignChildPrice;

            ItemItinerarypaxpriceBinding itemBinding3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding3.itemItinerarypaxpriceType.setText(getString(R.string.ForeignerChild));
            itemBinding3.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
            itemBinding3.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(foreignChildPrice));
            itemBinding3.itemItinerarypaxpricePax.setText(Integer.toString(foreignChildNormalPax));
            itemBinding.itemItinerarytripDetails.addView(itemBinding3.getRoot());
        }


        if (doPaxTrip.getForeignerAdultVIPPax() > 0) {
            ItemItinerarypaxpriceBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding1.itemItinerarypaxpriceType.setText(R.string.foreigner_vip_adult);
            itemBinding1.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());

            double singleAdultPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleForeignAdultVipPrice() : commonBookingFare.getReturnTripInfo().getSingleForeignAdultVipPrice();
            double adultPaxPrice = doPaxTrip.getForeignerAdultVIPPax() * singleAdultPrice;

            priceTotal += adultPaxPrice;

            itemBinding1.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(adultPaxPrice));
            itemBinding1.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getForeignerAdultVIPPax()));
            itemBinding.itemItinerarytripDetails.addView(itemBinding1.getRoot());
        }
        if (doPaxTrip.getForeignerChildVIPPax() > 0) {
            double singleChildVipPrice = isDepart ? commonBookingFare.getDepartTripInfo().getSingleForeignChildVipPrice() : commonBookingFare.getReturnTripInfo().getSingleForeignChildVipPrice();
            double childPrice = singleChildVipPrice * doPaxTrip.getForeignerChildVIPPax();
            priceTotal += childPrice;

            ItemItinerarypaxpriceBinding itemBinding4 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemBinding4.itemItinerarypaxpriceType.setText(R.string.foreigner_vip_child);
            itemBinding4.itemItinerarypaxpriceCurrency.setText(commonBookingFare.getCurrency());
            itemBinding4.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(childPrice));
            itemBinding4.itemItinerarypaxpricePax.setText(Integer.toString(doPaxTrip.getForeignerChildVIPPax()));
            itemBinding.itemItinerarytripDetails.addView(itemBinding4.getRoot());
        }

        return priceTotal;
    }

    /**
     * Math.abs drops the sign, so amounts of -12.5 and 12.5 format the same.
     */
    public String formatAmount(DOPriceBreakDown doPriceBreakDown) {
        return LocaleHelper.getCurrency(Math.abs(doPriceBreakDown.getAmount()));
    }

    /**
     * Same absolute formatting under a second name.
     */
    public String formatDropOffSurchargeOri(DOPriceBreakDown doPriceBreakDown) {
        return LocaleHelper.getCurrency(Math.abs(doPriceBreakDown.getAmount()));
    }

    /**
     * Currency text for a breakdown comes from the view model.
     */
    public String formatCurrency(DOPriceBreakDown doPriceBreakDown) {
        return viewModel.formatCurrency(doPriceBreakDown);
    }

    /**
     * Period surcharge rows format the item's SurchargeOri with the sign removed.
     */
    public String formatAmount(DOCarBookingFare.CompanyPeriodSurchargeItem companyPeriodSurchargeItem) {
        return LocaleHelper.getCurrency(Math.abs(companyPeriodSurchargeItem.SurchargeOri));
    }

    public String formatCurrency(DOCarBookingFare.CompanyPeriodSurchargeItem companyPeriodSurchargeItem) {
        return viewModel.formatCurrency(companyPeriodSurchargeItem);
    }

    public String formatOriginalCurrency(DOPriceBreakDown doPriceBreakDown) {
        return viewModel.formatOriginalCurrency(doPriceBreakDown);
    }

    /**
     * Formats any amount through LocaleHelper.
     */
    public String getTotalAmount(double amount) {
        return LocaleHelper.getCurrency(amount);
    }

    /**
     * Full fetch: the result rebuilds the option cards as well as the prices.
     */
    public void fetchData() {
        fetchData(false);
    }

    /**
     * Shows loading before the request; the flag is handed to the view model, and the observers
     * read it back when applying the result.
     */
    public void fetchData(boolean updateFareOnly) {
        showLoading();
        viewModel.retrieveBookingFare(updateFareOnly);
    }

    /**
     * Moves to the next booking step once the tap passes the throttle and the view model's
     * validation.
     */
    public void goToNextPage() {
        // The 400 ms throttle shares BusDataHelper.lastClickTime: a tap 300 ms after the last
        // accepted one is ignored without moving the timestamp, so a tap at 450 ms passes.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        } else {
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        }

        // A non-empty validation text from the view model blocks the move and is shown as a
        // warning.
        String validMsg = viewModel.isValid();
        if (!TextUtils.isEmpty(validMsg)) {
            EBDialog.showDialogAlertWarning(getContext(), validMsg);
            return;
        }


        try {
            DOPaxTrip departTrip = (DOPaxTrip) viewModel.getDepartTrip();
        } catch (Exception ignore) {
        }

        // viewModel.goToNextPage runs before the listener is told to leave the itinerary page; the
        // last argument is 1 when a Simas option is chosen and 0 otherwise.
        viewModel.goToNextPage();

        boolean hasSimasInsurance = true;

        if (viewModel.doSimasInsuranceInfo == null) {
            hasSimasInsurance = false;
        }
        movePageListener.onPageChanged(EBConst.ITINERARY_INFO, 1, hasSimasInsurance ? 1 : 0);
    }

    /**
     * Shows the original adult and child unit prices: the group is hidden when both are 0, and
     * each value appears only when it is above 0.
     */
    protected void showTicketUnitPrice(ItemItinerarytripBinding itemBinding, DOTrip trip) {
        if (trip.getOriginalAdultPrice() == 0 && trip.getOriginalChildPrice() == 0) {
            itemBinding.itemItinerarytripUnitpriceGroup.setVisibility(View.GONE);
            return;
        }

        itemBinding.itemItinerarytripUnitpriceGroup.setVisibility(View.VISIBLE);

        if (trip.getOriginalAdultPrice() > 0) {
            itemBinding.itemItinerarytripUnitpriceAdultValue.setVisibility(View.VISIBLE);
            itemBinding.itemItinerarytripUnitpriceAdultValue.setText(trip.getOriginalAdultPriceWithCurrency());
        } else {
            itemBinding.itemItinerarytripUnitpriceAdultValue.setVisibility(View.GONE);
        }

        if (trip.getOriginalChildPrice() > 0) {
            itemBinding.itemItinerarytripUnitpriceChildValue.setVisibility(View.VISIBLE);
            itemBinding.itemItinerarytripUnitpriceChildValue.setText(trip.getOriginalChildPriceWithCurrency());
        } else {
            itemBinding.itemItinerarytripUnitpriceChildValue.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the typed discount code and starts a fare-only fetch whose status loadDiscountCode
     * then reports.
     */
    public void setDiscountCode() {
        // reset the message for change
        binding.fragmentItineraryDiscountmsg.setText("");
        viewModel.setDiscountCode(binding.fragmentItineraryDiscountcode.getText().toString());

        // A non-empty code clears the selected vouchers on the trip, so a code and vouchers are
        // not sent together.
        if (viewModel.getTripInfo() != null && !binding.fragmentItineraryDiscountcode.getText().toString().isEmpty() ) {
            viewModel.getTripInfo().getDiscountVouchers().clear();
        }
        // Any points redemption is cleared, even when the field is empty.
        viewModel.redeemPoint = null;

        // Vouchers and points are requested again, so their cards are refilled by the observers
        // without the old choices.
        if (EBConfigs.ENABLE_VOUCHER && applyDisountVoucher) {
            viewModel.getUserVouchers();
        }
        viewModel.getEasyPoint();

        this.fetchData(true);
    }

    /**
     * Acts only when the code field has text. Status -1 is a failure and 1 a success, both
     * clearing the stored OTP; 2 means the code needs OTP verification and opens the OTP page; any
     * other status clears the field and hides the message.
     */
    protected void loadDiscountCode(int discountCodeStatus, String message) {
        if (!TextUtils.isEmpty(binding.fragmentItineraryDiscountcode.getText())) {
            binding.fragmentItineraryDiscountmsg.setVisibility(View.VISIBLE);
            switch (discountCodeStatus) {
                case -1:
                    viewModel.setOTP("");
                    binding.fragmentItineraryDiscountmsg.setText(message);
                    binding.fragmentItineraryDiscountmsg.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFailed));

                    break;
                case 1:
                    CommUtils.hideSoftKeyboard(getActivity());
                    viewModel.setOTP("");
                    binding.fragmentItineraryDiscountmsg.setText(message);
                    binding.fragmentItineraryDiscountmsg.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSuccess));

                    break;
                case 2:
                    CommUtils.hideSoftKeyboard(getActivity());
                    showDiscountCodeOTPDialog();
                    break;
                default:
                    viewModel.setOTP("");
                    binding.fragmentItineraryDiscountcode.setText("");
                    binding.fragmentItineraryDiscountmsg.setText("");
                    binding.fragmentItineraryDiscountmsg.setVisibility(View.GONE);
            }
        } else {
            binding.fragmentItineraryDiscountmsg.setVisibility(View.GONE);
        }
    }

    protected void showDiscountCodeOTPDialog() {

        // Bus is the default module when no product check matches.
        OTPUtil.ModuleOTP module = OTPUtil.ModuleOTP.Bus;

        if (isBusProduct()) {
            module = OTPUtil.ModuleOTP.Bus;
        } else if (isFerryProduct()) {
            module = OTPUtil.ModuleOTP.Ferry;
        } else if (isCarProduct()) {
            module = OTPUtil.ModuleOTP.Car;
        } else if (isTrainProduct()) {
            module = OTPUtil.ModuleOTP.Train;
        } else if (isBusDayPass()) {
            module = OTPUtil.ModuleOTP.BusDayPass;
        }

        // The shared listener field is passed, so onCreateView can hand the same listener to an
        // OTP page the system recreated.
        addFragment(OTPVerificationFragment.newInstance(module.getID(), OTPUtil.ActionOTP.VerifyPhoneOTP.getID(), otpVerificationListener));
    }

    /**
     * On confirm the OTP is stored and the fare is requested again as fare-only, without the
     * loading overlay; the new discount code status then reaches loadDiscountCode.
     */
    private final OTPVerificationListener otpVerificationListener = new OTPVerificationListener() {

        @Override
        public void onUserConfirm(boolean confirm, String OTP) {
            viewModel.setOTP(OTP);
            viewModel.retrieveBookingFare(true);
        }

        @Override
        public void onUserCancel() {

        }
    };

    /**
     * Collects the booking for the payment info analytics event: identity when logged in, route
     * and country names when non-empty, dates, trip type, operator, pax, opt-ins, total and
     * currency.
     */
    protected void trackingPaymentInfoEvent() {
        HashMap<String, Object> eventInfo = new HashMap<>();
        if (isLogin())
            eventInfo.put("Identity", InMem.getProfile(getContext()).getId());

        DOPaxTrip doPaxTrip = (DOPaxTrip) viewModel.getDepartTrip();
        if (doPaxTrip != null) {
            if (!TextUtils.isEmpty(doPaxTrip.getFromPlaceName()))
                eventInfo.put("From Place", doPaxTrip.getFromPlaceName());
            if (!TextUtils.isEmpty(doPaxTrip.getFromSubPlaceName()))
                eventInfo.put("From SubPlace", doPaxTrip.getFromSubPlaceName());
            if (!TextUtils.isEmpty(doPaxTrip.getFromCountryName()))
                eventInfo.put("From Country", doPaxTrip.getFromCountryName());

            if (!TextUtils.isEmpty(doPaxTrip.getToPlaceName()))
                eventInfo.put("To Place", doPaxTrip.getToPlaceName());
            if (!TextUtils.isEmpty(doPaxTrip.getToSubPlaceName()))
                eventInfo.put("To SubPlace", doPaxTrip.getToSubPlaceName());
            if (!TextUtils.isEmpty(doPaxTrip.getToCountryName()))
                eventInfo.put("To Country", doPaxTrip.getToCountryName());
        }

        eventInfo.put("Depart Date", doPaxTrip.getDepartureDate());
        eventInfo.put("Depart Time", FormatUtil.formatDate(doPaxTrip.getDepartureDate(), "hh:mm a"));

        if (viewModel.hasReturn()) {
            DOTrip doPaxTripReturn = viewModel.getReturnTrip();
            eventInfo.put("Return Date", doPaxTripReturn.getDepartureDate());
            eventInfo.put("Return Time", FormatUtil.formatDate(doPaxTripReturn.getDepartureDate(), "hh:mm a"));
            eventInfo.put("Route Type", "round trip");
        } else {
            eventInfo.put("Route Type", "one way");
        }

        eventInfo.put("Operator", doPaxTrip.getCompanyName());
        eventInfo.put("Pax", doPaxTrip.getTotalPax());

        // Discount fields are added only for status 1, the accepted code.
        if (viewModel.getDiscountCodeStatus() == 1) {
            eventInfo.put("Discount Code", binding.fragmentItineraryDiscountcode.getText().toString());
            eventInfo.put("Discount Amount", viewModel.getDiscountCodeAmount());
        }

        eventInfo.put("Refund opt-in", viewModel.isWithRefundProtectAndSetup());
        eventInfo.put("Insurance opt-in", viewModel.isWithInsurance());

        //voucher applied
        if (viewModel.getRedeemVoucherAmount() != 0 && viewModel.getTripInfo() != null && !viewModel.getTripInfo().getDiscountVouchers().isEmpty()) {
            // Voucher codes are added only when a voucher amount applied and the trip has codes.
            eventInfo.put("Voucher(s) Applied", String.join(", ", viewModel.getTripInfo().getDiscountVouchers()));
        }

        //easi points
        if (viewModel.redeemPoint != null) {
            eventInfo.put("Easipoints", viewModel.redeemPoint.getRewardPoint1());
        }

        // Total and currency come from the view model's current fare.
        eventInfo.put("Total Paid", viewModel.getTotalAmount());
        eventInfo.put("Currency", viewModel.getCurrency());

        CleverTapUtils.paymentInfoEvent(eventInfo);
    }

    /**
     * Swaps a URL span for a ClickableSpan over the same range when clickable is true; in every
     * case the URL span is removed, so a non-clickable link is left as plain text.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, URLSpan span, boolean clickable, boolean openDialog) {
        if (clickable) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            strBuilder.getSpanFlags(span);
            strBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    String url = span.getURL();
                    // relative links are resolved against the site, localised when shown in a dialog
                    if (!URLUtil.isValidUrl(url)) {
                        // Relative links get the site base. Outside a dialog it is the bare base;
                        // inside a dialog a locale path is inserted: API language and country when
                        // the country is not zz, nothing for English under zz, otherwise the API
                        // language alone. Example: /terms in a dialog with API language xx and
                        // country yy becomes base plus /xx-yy/terms.
                        if (!openDialog) {
                            url = "https://www.voyagio.example" + url;
                        } else if (!InMem.doSettings.getCountry().equals("zz")) {
                            url = "https://www.voyagio.example/" + InMem.doSettings.getAPILanguage() + "-" + InMem.doSettings.getCountry() + url;
                        } else if (InMem.doSettings.getLanguage().equals("en")) {
                            url = "https://www.voyagio.example" + url;
                        } else {
                            url = "https://www.voyagio.example/" + InMem.doSettings.getAPILanguage() + url;
                        }
                    }

                    // Links open in the browser, or inside an HTML dialog when openDialog is true.
                    if (!openDialog) {
                        CommUtils.openUrl(getContext(), url);
                    } else {
                        CommUtils.showHTMLDialogWithTitleByFile("", url, getContext());
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        strBuilder.removeSpan(span);
    }

    /**
     * Renders legacy-mode HTML and passes every URL span through makeLinkClickable; the movement
     * method is set even when links are not clickable.
     */
    protected void setTextViewHTML(TextView text, String html, boolean clickable, boolean openDialog) {
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, clickable, openDialog);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Defaults to opening links outside a dialog.
     */
    protected void setTextViewHTML(TextView text, String html, boolean clickable) {
        setTextViewHTML(text, html, clickable, false);
    }

    /**
     * Defaults to clickable links that open outside a dialog.
     */
    protected void setTextViewHTML(TextView text, String html) {
        setTextViewHTML(text, html, true);
    }


}
