/*
 * Builds and refreshes a booking's fare review screen: a fare breakdown list, optional add-on
 * sections (refund protection, lucky prize, online QR code, insurance, vouchers, reward points,
 * meals) and trip info cards, all placed in one vertical container. Each user choice writes to the
 * view model and then calls fetchData, which shows the loading panel and asks the view model to
 * recompute the fare. The view model answers through onLoadedFare, onFailedFare, onNetworkError or
 * onNoNetwork. onLoadedFare rebuilds the fare rows and, unless only the fare changed, the add-on
 * sections, finding earlier copies by content description so a rebuild replaces them. The
 * isLoadingFare flag stops a second request from starting while one is pending, and subclasses
 * supply the view model, OTP storage and per-trip info groups.
 */
package mirono.easibookbustickets.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOCarBookingFare;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.DORewardPoint;
import mirono.easibookbustickets.data.DOSimasInsuranceInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOUserVoucherParent;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOEasiPointParent;
import mirono.easibookbustickets.databinding.FragmentItineraryBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareEasipointBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareInsuranceBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareInsuranceLonpacBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareLuckypriceBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareQrcodeBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareRefundPolicyBinding;
import mirono.easibookbustickets.databinding.ItemBookingfareVoucherBinding;
import mirono.easibookbustickets.databinding.ItemItinerarytripBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailManyContainBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailManyTitleBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailReturnSurchargeBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;
import mirono.easibookbustickets.voucher.RedeemVoucherFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses must assign viewModel in initViewModel, which onCreateView calls before any listener
 * can start a fare request, and set productType, which is read when picking the OTP module and
 * when building analytics events. The view model reports fare results back through the
 * BookingFareLoadedListener methods implemented below.
 */
public abstract class TripItineraryFragment extends CurrencyFragment implements TripItineraryViewModel.BookingFareLoadedListener {

    /**
     * Product kind of the booking; showDiscountCodeOTPDialog maps it to an OTP module, falling
     * back to the bus module for any product it does not list, and trackingPaymentInfoEvent sends
     * its type as the category.
     */
    protected CommUtils.PRODUCT productType;
    /**
     * Set once in onCreateView; every section loader inserts into or searches its
     * fragmentItineraryMaincontent container, so none of them may run before the view exists.
     */
    protected FragmentItineraryBinding binding;
    protected TripItineraryViewModel viewModel;
    /**
     * While true, every successful fare load rebuilds the depart and return trip cards through
     * loadDefaultItineraryItems; a subclass that draws its own trip cards can clear it.
     */
    protected boolean useDefaultTemplate = true;
    /**
     * Set by onLoadingFare and cleared by each of the four result callbacks. fetchData does
     * nothing while it is true, so taps made during a pending request are dropped, not queued, and
     * the section rebuilt by the next result shows the state at that time.
     */
    protected boolean isLoadingFare = false;
    /**
     * Together with EBConfigs.ENABLE_VOUCHER this decides whether refreshUI and setDiscountCode
     * build the voucher section; it starts false, so a subclass has to turn it on.
     */
    protected boolean applyDisountVoucher = false;
    /**
     * Receives the page change once goToNextPage passes validation; it has to be assigned before
     * the Next button can be tapped.
     */
    public MovePageListener movePageListener;
    /**
     * Created in onCreateView; its quantity callback edits the selected meal lists of the depart
     * or return trip and triggers a full fare reload.
     */
    protected MealsOptionAdapter mealsOptionAdapter;
    /**
     * Replaced each time the standard insurance section shows option rows; the agree handlers
     * pre-check its first row when it exists.
     */
    protected TripItineraryInsuranceAdapter insuranceAdapter;

    private View.OnClickListener agreeRefundEvent = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            //if already agreed and setup, then don't process any further
            if (viewModel.isWithRefundProtectAndSetup()) {
                return;
            }

            viewModel.setWithRefundProtect(true);
            fetchData();
        }
    };

    private View.OnClickListener disagreeRefundEvent = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            //already disagreed, don't process any further.
            if (viewModel.isSetupRefund && !viewModel.isWithRefundProtect()) {
                return;
            }

            viewModel.setWithRefundProtect(false);
            fetchData();
        }
    };

    /**
     * Each new section goes in at index 0, so sections added later sit above those added earlier.
     * In onLoadedFare refund, lucky prize, QR and insurance are added in that order, so insurance
     * ends up above refund, and the trip cards added last end up on top. A null parent means the
     * main content container.
     */
    private void addItemItinerary(LinearLayout linearLayout, LinearLayout newItem) {
        if (linearLayout == null) {
            binding.fragmentItineraryMaincontent.addView(newItem, 0);
        } else {
            linearLayout.addView(newItem, 0);
        }
    }

    /**
     * Shortcut that always targets the main content container.
     */
    protected void addItemItinerary(LinearLayout newItem) {
        addItemItinerary(null, newItem);
    }

    /**
     * Returns the first message that should block Next, or an empty string when booking may go on.
     * Insurance blocks only when it offers a separate disagree option and the user has not
     * answered yet; refund protection blocks whenever its info is present and no choice has been
     * set up. Example: insurance answered but refund untouched returns the refund message.
     */
    private String isValid() {
        String msg1 = "";
        String msg2 = "";

        if (viewModel.doInsuranceInfo != null) {
            if (!TextUtils.isEmpty(viewModel.doInsuranceInfo.getDisagreeMessage()) && !viewModel.isSetupInsurance()) {
                msg1 = "Please choose one option for " + viewModel.doInsuranceInfo.getInsuranceTitle();
            }
        }

        // Returning here gives the insurance message precedence, so only one warning is shown per
        // tap even when both questions are open.
        if (!TextUtils.isEmpty(msg1)) {
            return msg1;
        }

        if (viewModel.doRefundProtectInfo != null) {
            if (!viewModel.isSetupRefund()) {
                msg2 = "Please choose one option for " + viewModel.doRefundProtectInfo.RefundProtectionTitle;
            }
        }

        return msg2;
    }

    /**
     * Finds the voucher section by its "voucherinfo" content description, or inflates and inserts
     * one, then wires the expand header and guidelines link. Logged-in users trigger a voucher
     * lookup that decides whether the redeem button shows; guests get a sign-in link instead and
     * the button is hidden.
     */
    private void loadDiscountVouchers() {
        ArrayList<View> viewList = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(viewList, "voucherinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ItemBookingfareVoucherBinding itemBookingfareVoucherBinding;
        // The first call inflates a new section; later calls from refreshUI or setDiscountCode
        // rebind the existing view, so repeated calls never stack duplicate voucher sections.
        if (viewList.size() == 0) {
            itemBookingfareVoucherBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bookingfare_voucher, binding.fragmentItineraryMaincontent, false);
            addItemItinerary((LinearLayout) itemBookingfareVoucherBinding.getRoot());
        } else {
            itemBookingfareVoucherBinding = DataBindingUtil.bind(viewList.get(0));
        }

        // A final copy is needed because the click listener and network callback below capture it.
        final ItemBookingfareVoucherBinding voucherBinding = itemBookingfareVoucherBinding;
        // The body counts as collapsed while GONE; each tap flips it with the shared expand or
        // collapse animation and swaps the arrow icon to match.
        itemBookingfareVoucherBinding.llHeader.setOnClickListener(v -> {
            if (voucherBinding.llAll.getVisibility() == View.GONE) {
                CommUtils.expand(voucherBinding.llAll);
                voucherBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
            } else {
                CommUtils.collapse(voucherBinding.llAll);
                voucherBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
            }
        });

        // OR-ing the underline flag onto the current paint flags keeps any flags the layout
        // already set.
        itemBookingfareVoucherBinding.itemVoucherRedemptionguidelines.setPaintFlags(itemBookingfareVoucherBinding.itemVoucherRedemptionguidelines.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        itemBookingfareVoucherBinding.itemVoucherRedemptionguidelines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EBDialog.showRedemptionGuidelinesDialog(getContext());
            }
        });

        // Only logged-in users reach the network; without a connection CommUtils shows its pop-up
        // and the section keeps whatever text it already had.
        if (InMem.doUser.isLogin()) {
            if (CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {

                // Sends the depart trip's company id and the return trip's company id, or -1 when
                // there is no return trip, so the server can match vouchers to the transporters
                // booked.
                RestAPICall.getUserVouchers(
                        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId(),
                        InMem.doBusTripInputInfo.getSelectedReturnTripInfo() == null ? -1 :
                        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getCompanyId()
                ).enqueue(new Callback<DOUserVoucherParent>() {
                    // A failed call leaves the section unchanged and shows no message.
                    @Override
                    public void onFailure(Call<DOUserVoucherParent> call, Throwable t1) {
                    }

                    @Override
                    public void onResponse(Call<DOUserVoucherParent> call, Response<DOUserVoucherParent> response) {
                        LogUtil.printLogNetwork(Integer.toString(response.code()));
                        // Three cases end the same way: a bad HTTP response, a body code other
                        // than 1, or an empty voucher list all hide the redeem button and show the
                        // no-voucher text.
                        if (CommUtils.isResponseOk(response)) {
                            if (response.body().getCode() == 1) {
                                List voucherData = response.body().getVouchers();
                                if (voucherData.size() > 0) {
                                    List<DOCompany> boCompanies = response.body().getBOCompanies();
                                    // hasVouchers is only set true here, after a successful lookup
                                    // that returned at least one voucher.
                                    viewModel.hasVouchers = true;

                                    initBOCompanyDialog(boCompanies);

                                    voucherBinding.btnVoucherRedeem.setVisibility(View.VISIBLE);
                                    voucherBinding.btnVoucherRedeem.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // When the redeem screen calls back, the typed
                                            // discount code is cleared and only the fare is
                                            // refreshed, so an applied voucher replaces a discount
                                            // code instead of combining with it.
                                            RedeemVoucherFragment redeemVoucherFragment = RedeemVoucherFragment.getInstance(viewModel.getTripInfo(), voucherData, () -> {
                                                viewModel.setDiscountCode("");
                                                fetchData(true);
                                                return null;
                                            });
                                            ((TemplateActivity) getActivity()).displaySelectedScreen(redeemVoucherFragment, 1);
                                        }
                                    });

                                } else {
                                    voucherBinding.btnVoucherRedeem.setVisibility(View.GONE);
                                    voucherBinding.tvVoucherRedeem.setText(EBApp.EBResources.getString(R.string.no_voucher_found));
                                }
                            } else {
                                voucherBinding.btnVoucherRedeem.setVisibility(View.GONE);
                                voucherBinding.tvVoucherRedeem.setText(EBApp.EBResources.getString(R.string.no_voucher_found));
                            }
                        } else {
                            voucherBinding.btnVoucherRedeem.setVisibility(View.GONE);
                            voucherBinding.tvVoucherRedeem.setText(EBApp.EBResources.getString(R.string.no_voucher_found));
                        }
                    }

                    //region Participating Transporters
                    protected void initBOCompanyDialog(List<DOCompany> boCompanyData) {
                        String vouchertnc = "Redeemable Tripora Vouchers (" + "Participating Transporters" + ")";
                        SpannableStringBuilder spTrans = new SpannableStringBuilder(vouchertnc);
                        // The span range is found inside the built string, so it covers exactly
                        // the phrase; a phrase of 26 characters starting at index 28 gives the
                        // range 28 to 54.
                        int start = vouchertnc.indexOf("Participating Transporters");
                        int end = start + "Participating Transporters".length();
                        spTrans.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (boCompanyData != null && boCompanyData.size() > 0) {
                                    EBDialog.showDialogWithListView("Participating Transporters", boCompanyData, getContext(), "");
                                } else {
                                    CommUtils.showDialogWithTitle("Participating Transporters", "More transporters are joining soon", getContext());
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Overriding updateDrawState draws the link in the theme blue with
                                // no underline instead of the default link style.
                                ds.setUnderlineText(false);
                                ds.setColor(getResources().getColor(R.color.colorHoloBlueDark));
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        voucherBinding.tvVoucherRedeem.setText(spTrans);
                        // LinkMovementMethod is what routes taps on the text to the ClickableSpan;
                        // without it the link would not respond.
                        voucherBinding.tvVoucherRedeem.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    //endregion
                });
            } else {
                LogUtil.printError("No internet access");
            }
        } else {
            // Guest path: both the link phrase and the sentence switch wording when the language
            // setting is "su". The link phrase must appear word for word in the sentence, or
            // indexOf returns -1 and the span range would be invalid.
            String language = InMem.doSettings.getLanguage();
            String signIn = "Login or Register";
            if (language.equalsIgnoreCase("su")) {
                signIn = "Login atau Daftar";
            }

            String msgToSignIn = "Please " + signIn + " to use Tripora Voucher(s).";
            if (language.equalsIgnoreCase("su")) {
                msgToSignIn = "Silahkan " + signIn + " untuk menggunakan Voucher Tripora.";
            }
            SpannableStringBuilder spTrans = new SpannableStringBuilder(msgToSignIn);
            int start = msgToSignIn.indexOf(signIn);
            int end = start + signIn.length();
            spTrans.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ((TemplateActivity) getActivity()).goToSignInPage();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.colorHoloBlueDark));
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemBookingfareVoucherBinding.tvVoucherRedeem.setText(spTrans);
            itemBookingfareVoucherBinding.tvVoucherRedeem.setMovementMethod(LinkMovementMethod.getInstance());

            itemBookingfareVoucherBinding.btnVoucherRedeem.setVisibility(View.GONE);
        }

    }

    /**
     * Reward points are only offered to logged-in users. For them the "easipointinfo" section is
     * reused or inflated, labels and help tooltips are set, and the balance is loaded from the
     * server; for guests any old section is removed and the chosen redemption cleared.
     */
    private void loadEasiPointItem() {
        ArrayList<View> viewList = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(viewList, "easipointinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        if (InMem.doUser.isLogin()) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            ItemBookingfareEasipointBinding easipointBinding;
            if (viewList.size() == 0) {
                easipointBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bookingfare_easipoint, binding.fragmentItineraryMaincontent, false);
                addItemItinerary((LinearLayout) easipointBinding.getRoot());
            } else {
                easipointBinding = DataBindingUtil.bind(viewList.get(0));
            }

            final ItemBookingfareEasipointBinding finalBinding = easipointBinding;
            easipointBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalBinding.llAll.getVisibility() == View.GONE) {
                        CommUtils.expand(finalBinding.llAll);
                        finalBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                    } else {
                        CommUtils.collapse(finalBinding.llAll);
                        finalBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                    }
                }
            });

            easipointBinding.itemEasipointExecutableTitle.setText(EBApp.getEBResources().getString(R.string.ExecuteableEasiPoint));
            easipointBinding.itemEasipointExecutableHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommUtils.showToolTip(getActivity(), view, EBApp.getEBResources().getString(R.string.ExePointDesc));
                }
            });

            easipointBinding.itemEasipointNonexecutableTitle.setText(EBApp.getEBResources().getString(R.string.NonExecuteableEasiPoint));
            easipointBinding.itemEasipointNonexecutableHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommUtils.showToolTip(getActivity(), view, EBApp.getEBResources().getString(R.string.NonExePointDesc));
                }
            });

            easipointBinding.itemEasipointTitle.setText(EBApp.getEBResources().getString(R.string.EasiPoint_Rewards));
            // Shows the redemption already chosen, or blank when none; the value is a double, so
            // 4000 is shown as "4000.0".
            easipointBinding.itemEasipointRedeempoint.setText(viewModel.redeemPoint == null ? "" : Double.toString(viewModel.redeemPoint.getRewardPoint1()));

            easipointBinding.itemEasipontRedeembtn.setText(EBApp.getEBResources().getString(R.string.redeem_warning_title));
            easipointBinding.itemEasipontRedeembtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOpenRedeemDialog(finalBinding);
                }
            });
            easipointBinding.itemVoucherInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The info dialog only opens once the balance response has been stored; it
                    // joins the note and the warning note as HTML, with the warning in an amber
                    // colour.
                    if (viewModel.doEasiPointInfo != null) {
                        String msgContent = viewModel.doEasiPointInfo.getEasiPointNote()
                                + "<br/><br/>"
                                + "<font color='#ffb20d'>"
                                + viewModel.doEasiPointInfo.getEasiPointWarningNote()
                                + "</font>";
                        CommUtils.showDialogWithTitle(EBApp.getEBResources().getString(R.string.EasiPoint_Rewards),
                                msgContent, getContext());
                    }
                }
            });

            //clear box
            easipointBinding.itemEasipointRemarks.setText("");
            // The remarks box is emptied and hidden before each request, so remarks from an
            // earlier load do not linger when the new response has none.
            easipointBinding.itemEasipointRemarks.setVisibility(View.GONE);

            LogUtil.printLogNetwork("Loading easipoint ....");
            if (CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {
                // Both callbacks only log on failure; on success the response is kept on the view
                // model for the redeem dialog and info button.
                RestAPICall.getEasiPointInfo(getContext()).enqueue(new Callback<DOEasiPointParent>() {
                    @Override
                    public void onFailure(Call<DOEasiPointParent> call, Throwable t1) {
                        LogUtil.printError(t1.toString());
                    }

                    @Override
                    public void onResponse(Call<DOEasiPointParent> call, Response<DOEasiPointParent> response) {
                        if (CommUtils.isResponseOk(response)) {
                            // Storing the response on the view model is what makes
                            // onOpenRedeemDialog and the info button work; before this point they
                            // see null and fall back to the warning dialog or do nothing.
                            viewModel.doEasiPointInfo = response.body();

                            finalBinding.itemEasipointLevelpoint.setText(viewModel.doEasiPointInfo.getPointToNextLevel() + EBApp.getEBResources().getString(R.string.points_to_next_level));
                            finalBinding.itemEasipointExecutablePoint.setText(viewModel.doEasiPointInfo.getEasiPointsWithExpiringInfo());
                            finalBinding.itemEasipointNonexecutablePoint.setText(Double.toString(viewModel.doEasiPointInfo.getNonExecutablePoint()));
                            // The progress bar takes an int, so the percentage is truncated, for
                            // example 67.9 becomes 67.
                            finalBinding.itemEasipointProgressBar.setProgress((int) viewModel.doEasiPointInfo.getNextLevelPercentage());

                            //Remarks (HTML strings)
                            if (!TextUtils.isEmpty(viewModel.doEasiPointInfo.getEasiPointRemark())) {
                                String htmlRemarks = viewModel.doEasiPointInfo.getEasiPointRemark();
                                // Flag 0 is the legacy HTML mode, so the remark markup is rendered
                                // as styled text.
                                finalBinding.itemEasipointRemarks.setText(Html.fromHtml(htmlRemarks, 0));
                                finalBinding.itemEasipointRemarks.setVisibility(View.VISIBLE);
                            }
                            LogUtil.printLogNetwork("Successfully loaded list");
                        } else {
                            LogUtil.printLogNetwork("Failed load ");
                        }
                    }
                });
            } else {
                LogUtil.printError("No internet access");
            }
        } else {
            // For guests every matching section is removed and the stored redemption cleared, so
            // points from a previous session no longer reach the fare.
            for (View view : viewList) {
                binding.fragmentItineraryMaincontent.removeView(view);
            }
            // Clearing redeemPoint here means the next fare request is priced without reward
            // points.
            viewModel.redeemPoint = null;
        }
    }

    /**
     * The lucky prize section is thrown away and rebuilt on every full load, so its radio buttons
     * always reflect the current view model state; nothing is shown when the view model has no
     * lucky prize info.
     */
    private void loadLuckyPrice() {
        ArrayList<View> viewList = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(viewList, "luckypriceinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        for (View view : viewList) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }
        //load next
        if (viewModel.doLuckyPrizeInfo != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            final ItemBookingfareLuckypriceBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bookingfare_luckyprice, binding.fragmentItineraryMaincontent, false);
            itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemBinding.llAll.getVisibility() == View.GONE) {
                        CommUtils.expand(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                    } else {
                        CommUtils.collapse(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                    }
                }
            });
            // An empty label text hides the badge; otherwise the badge shows the localized "New"
            // string instead of the server label.
            if (TextUtils.isEmpty(viewModel.doLuckyPrizeInfo.getLuckyPrizeTitleLabelText())) {
                itemBinding.itemLuckypriceMaintitleNew.setVisibility(View.GONE);
            } else {
                itemBinding.itemLuckypriceMaintitleNew.setText(EBApp.getEBResources().getText(R.string.New));
            }

            itemBinding.itemLuckypriceMaintitle.setText(viewModel.doLuckyPrizeInfo.getLuckyPrizeTitle());
            itemBinding.itemLuckypriceDisagree.setText(viewModel.doLuckyPrizeInfo.getNoSelectionDescription());
            itemBinding.itemLuckypriceDisagree.setChecked(!viewModel.isWithLuckyPrize());

            // The agree option is rendered from HTML with its links made clickable and opened in a
            // dialog rather than a browser.
            setTextViewHTML(itemBinding.itemLuckypriceAgree, viewModel.doLuckyPrizeInfo.getYesSelectionDescription(), true, true);
            itemBinding.itemLuckypriceAgree.setChecked(viewModel.isWithLuckyPrize());
            itemBinding.itemLuckypriceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // The agree option is taken as the group's first child, so index 0 opts in and
                    // any other checked child opts out; the change then triggers a fare-only
                    // reload, which leaves this section in place.
                    if (radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())) == 0) {
                        viewModel.setWithLuckyPrize(true);
                    } else {
                        viewModel.setWithLuckyPrize(false);
                    }
                    fetchData(true);
                }
            });

            addItemItinerary((LinearLayout) itemBinding.getRoot());
        }
    }

    /**
     * The QR section appears only when at least one leg offers an online QR code. It is reused by
     * its "CTTQRCode" description, and each leg's row is shown or hidden independently.
     */
    private void loadOnlineQRCode() {
        ItemBookingfareQrcodeBinding itemBookingfareQrcodeBinding;
        if (viewModel.doQRCodeInfo != null) {
            if (viewModel.doQRCodeInfo.isOnlineQrDepartAvailable() || viewModel.doQRCodeInfo.isOnlineQrReturnAvailable()) {
                ArrayList<View> viewList = new ArrayList<>();
                binding.fragmentItineraryMaincontent.findViewsWithText(viewList, "CTTQRCode", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                if (viewList.size() == 0) {
                    itemBookingfareQrcodeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bookingfare_qrcode, binding.fragmentItineraryMaincontent, false);
                    addItemItinerary((LinearLayout) itemBookingfareQrcodeBinding.getRoot());
                } else {
                    itemBookingfareQrcodeBinding = DataBindingUtil.bind(viewList.get(0));
                }

                itemBookingfareQrcodeBinding.itemQrcodeMaintitle.setText(viewModel.doQRCodeInfo.getTitle());
                if (viewModel.doQRCodeInfo.isNew()) {
                    itemBookingfareQrcodeBinding.itemQrcodeNew.setVisibility(View.GONE);
                } else {
                    itemBookingfareQrcodeBinding.itemQrcodeNew.setText(EBApp.getEBResources().getText(R.string.New));
                }
                String desc = viewModel.doQRCodeInfo.getDescription();
                if (TextUtils.isEmpty(desc)) {
                    itemBookingfareQrcodeBinding.itemQrcodeDesc.setVisibility(View.GONE);
                } else {
                    itemBookingfareQrcodeBinding.itemQrcodeDesc.setVisibility(View.VISIBLE);
                    setTextViewHTML(itemBookingfareQrcodeBinding.itemQrcodeDesc, desc);
                }
                if (viewModel.doQRCodeInfo.isOnlineQrDepartAvailable()) {
                    itemBookingfareQrcodeBinding.llAgreeDepartGroup.setVisibility(View.VISIBLE);
                    itemBookingfareQrcodeBinding.tvAgreeDepartTitle.setText(viewModel.doQRCodeInfo.getDepartTerminal());

                    // This call uses the current view model value, so updateIncludedCTTQRCode
                    // returns at once without fetching; it only sets state when the two disagree.
                    updateIncludedCTTQRCode(viewModel.isWithDepartQrCode(), true);
                    // The agree text is rendered as HTML before the checked state is applied, so
                    // the checkbox keeps its label after setChecked.
                    setTextViewHTML(itemBookingfareQrcodeBinding.compatCBAgreeDepart, viewModel.doQRCodeInfo.getDepartAgreeMessage());
                    itemBookingfareQrcodeBinding.compatCBAgreeDepart.setChecked(viewModel.isWithDepartQrCode());
                    // A tap passes the opposite of the stored value, which makes
                    // updateIncludedCTTQRCode store it and start a full reload that rebuilds the
                    // sections.
                    itemBookingfareQrcodeBinding.compatCBAgreeDepart.setOnClickListener(view -> {
                        updateIncludedCTTQRCode(!viewModel.isWithDepartQrCode(), true);
                    });
                } else {
                    itemBookingfareQrcodeBinding.llAgreeDepartGroup.setVisibility(View.GONE);
                }
                if (viewModel.doQRCodeInfo.isOnlineQrReturnAvailable()) {
                    itemBookingfareQrcodeBinding.llAgreeReturnGroup.setVisibility(View.VISIBLE);
                    itemBookingfareQrcodeBinding.tvAgreeReturnTitle.setText(viewModel.doQRCodeInfo.getReturnTerminal());

                    // Same pattern as the depart row, with false selecting the return leg.
                    updateIncludedCTTQRCode(viewModel.isWithReturnQrCode(), false);
                    setTextViewHTML(itemBookingfareQrcodeBinding.compatCBAgreeReturn, viewModel.doQRCodeInfo.getReturnAgreeMessage());
                    itemBookingfareQrcodeBinding.compatCBAgreeReturn.setChecked(viewModel.isWithReturnQrCode());
                    itemBookingfareQrcodeBinding.compatCBAgreeReturn.setOnClickListener(view -> {
                        updateIncludedCTTQRCode(!viewModel.isWithReturnQrCode(), false);
                    });
                } else {
                    itemBookingfareQrcodeBinding.llAgreeReturnGroup.setVisibility(View.GONE);
                }

                final ItemBookingfareQrcodeBinding qrcodeBinding = itemBookingfareQrcodeBinding;
                itemBookingfareQrcodeBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (qrcodeBinding.llAll.getVisibility() == View.GONE) {
                            CommUtils.expand(qrcodeBinding.llAll);
                            qrcodeBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                        } else {
                            CommUtils.collapse(qrcodeBinding.llAll);
                            qrcodeBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                        }
                    }
                });
            }
        }
    }

    /**
     * The refund section is removed and rebuilt on each full load, found by the "Refund" content
     * description; a new one is only inflated when the view model carries refund protection info.
     */
    private void loadRefundInsurance() {
        ArrayList<View> viewList = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(viewList, "Refund", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        for (View view : viewList) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        //load next
        if (viewModel.doRefundProtectInfo != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            final ItemBookingfareRefundPolicyBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bookingfare_refund_policy, binding.fragmentItineraryMaincontent, false);
            itemBinding.itemRefundMaintitle.setText(viewModel.doRefundProtectInfo.Title);
            if (TextUtils.isEmpty(viewModel.doRefundProtectInfo.Title)) {
                itemBinding.itemRefundNew.setVisibility(View.GONE);
            } else {
                itemBinding.itemRefundNew.setText(EBApp.getEBResources().getText(R.string.New));
            }

            // target='_blank' is replaced by a space before the description is used, so the markup
            // no longer carries that attribute.
            String desc = viewModel.doRefundProtectInfo.Description.replace("target='_blank'", " ");
            if (TextUtils.isEmpty(desc)) {
                itemBinding.itemRefundDesc.setVisibility(View.GONE);
            } else {
                String refData = desc;
                //Change label
                refData = refData.replace("<span class='badge badge-refund-protection'><i class='icon icon-refund-protection'></i>Refund Protection</span>", InMem.doSettings.getLanguage().equalsIgnoreCase("su") ? "[img src=refund_protection_price_label_indo/] " : "[img src=refund_protection_price_label/] ");

                // setTextViewHTMLForRefund receives the more-info text as well, alongside the
                // clickable and dialog flags.
                FormatUtil.setTextViewHTMLForRefund(itemBinding.itemRefundDesc, refData, true, false, viewModel.doRefundProtectInfo.RefundProtectionMoreInfo, getContext());
            }

            // Checked only when refund protection is both chosen and set up, matching what isValid
            // and the analytics event read.
            itemBinding.cbRefundAgree.setChecked(viewModel.isWithRefundProtectAndSetup());
            itemBinding.cbRefundAgree.setText(viewModel.doRefundProtectInfo.YesSelectionDescription);
            // The listener ignores the new checked value and toggles against the view model
            // instead, then starts a full reload; the rebuilt section takes its checked state from
            // the view model again.
            itemBinding.cbRefundAgree.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
                viewModel.setWithRefundProtect(!viewModel.isWithRefundProtectAndSetup());
                fetchData();
            });

            itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
     * Hides the main content and shows the error box with the given texts; when showRefresh is
     * true its refresh button reruns fetchData.
     */
    private void setErrorMessageBox(String title, String message, boolean showRefresh) {
        binding.fragmentItineraryMaincontent.setVisibility(View.GONE);
        binding.fragmentItineraryErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentItineraryLoadouter.setVisibility(View.VISIBLE);

        binding.fragmentItineraryErrormsg.boxErrormsgErrmsg.setText(message);
        binding.fragmentItineraryErrormsg.boxErrormsgErrtitle.setText(title);
        binding.fragmentItineraryErrormsg.boxErrormsgRefreshbutton.setVisibility(showRefresh ? View.VISIBLE : View.GONE);
    }

    /**
     * Fixed bonus text shown from the Lonpac insurance section's bonus detail link.
     */
    private void showBonusInsuranceDetail() {
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), "WIN UP TO RM5000", "Simply purchase your insurance now for a chance to win up to RM5000. Winners are picked monthly.");
        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Only runs when the insurance info has a pop-up image path. The per-trip price is parsed from
     * its text, defaulting to 0 when empty, and choosing yes in the dialog opts back into
     * insurance and starts a full reload.
     */
    private void showDisagreeInsurancePopup() {
        String imgPopupPathUrl = viewModel.doInsuranceInfo.getInsuranceImagePopupPath();
        if (!TextUtils.isEmpty(imgPopupPathUrl)) {
            String perTripCurrency = viewModel.doInsuranceInfo.getCurrency();
            double insurePerTripPrice = 0;
            if (!TextUtils.isEmpty(viewModel.doInsuranceInfo.getInsurancePrice())) {
                insurePerTripPrice = Double.parseDouble(viewModel.doInsuranceInfo.getInsurancePrice());
            }
            EBDialog.showDisagreeInsuranceDialog(getActivity(), imgPopupPathUrl, perTripCurrency, insurePerTripPrice, new EBDialog.onForgetDialogCallback() {
                @Override
                public void onYesSubmit() {
                    viewModel.setWithInsurance(true);
                    fetchData();
                }
            });
        }
    }

    /**
     * Uses the absolute value, so a breakdown of -5 is shown as the formatted value of 5; the sign
     * has to come from the layout or text around it.
     */
    public String formatAmount(DOPriceBreakDown breakdown) {
        return LocaleHelper.getCurrency(Math.abs(breakdown.getAmount()));
    }

    /**
     * Delegates to the view model, which owns the currency chosen for display.
     */
    public String formatCurrency(DOPriceBreakDown breakdown) {
        return viewModel.formatCurrency(breakdown);
    }

    /**
     * Subclasses fill a trip card's info group; loadDefaultItineraryItems calls it with false for
     * the return card and true for the depart card.
     */
    protected abstract void setUpInfoGroup(boolean isDepart, ItemItinerarytripBinding binding);

    /**
     * Formats the same way as formatAmount, using the absolute breakdown amount.
     */
    public String formatDropOffSurchargeOri(DOPriceBreakDown breakdown) {
        return LocaleHelper.getCurrency(Math.abs(breakdown.getAmount()));
    }

    public String formatOriginalCurrency(DOPriceBreakDown breakdown) {
        return viewModel.formatOriginalCurrency(breakdown);
    }

    /**
     * Picks a width for amount fields from the largest amount on the view model: at least 10000
     * gives 75dp, at least 1000 gives 65dp, at least 100 gives 55dp and anything smaller 45dp.
     * Example: a maximum of 2500 gives 65dp.
     */
    public int getAmountTextFieldSize() {
        if (viewModel.getMaxAmount() >= 10000) {
            return CommUtils.convertDpToPixel(getContext(), 75);
        }

        if (viewModel.getMaxAmount() >= 1000) {
            return CommUtils.convertDpToPixel(getContext(), 65);
        }

        if (viewModel.getMaxAmount() >= 100) {
            return CommUtils.convertDpToPixel(getContext(), 55);
        }
        return CommUtils.convertDpToPixel(getContext(), 45);
    }

    /**
     * The amount field takes that width, wraps its height and sits at the right edge of its
     * RelativeLayout parent.
     */
    public RelativeLayout.LayoutParams getLayoutParamAmountField() {
        int p = getAmountTextFieldSize();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(p, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        return layoutParams;
    }

    /**
     * Inflates the layout, wires click handlers, calls initViewModel, then the customViewModel
     * hook, and builds the meals adapter. No fare request starts here; fares are fetched later
     * from refreshUI or a user action.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is not attached to the container, since returning it from onCreateView lets the
        // fragment manager add it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_itinerary, container, false);
        View view = binding.getRoot();
        // The layout's click bindings serve the newer itinerary screen; this one takes the taps
        // it has methods for.
        binding.executePendingBindings();
        binding.fragmentItineraryNextbutton.setOnClickListener(v -> goToNextPage());
        binding.fragmentItineraryApply.setOnClickListener(v -> setDiscountCode());
        binding.fragmentItinerarySurchargeTV.setOnClickListener(v -> showSurcharge());
        binding.tvExtraInfoNote.setOnClickListener(v -> showSurcharge());
        binding.fragmentItineraryCDWTV.setOnClickListener(v -> showCDW());
        binding.ivHeaderArrow.setOnClickListener(v -> showFareDetail());
        // The first child of the fare-detail panel and of the next-button bar also toggle fare
        // details, so the whole summary strip works as a toggle.
        binding.fragmentItineraryFareDetails.getChildAt(0).setOnClickListener(v -> showFareDetail());
        binding.fragmentNextbuttonOuter.getChildAt(0).setOnClickListener(v -> showFareDetail());

        // Any touch on the content hides the soft keyboard; returning false lets the touch still
        // reach the views underneath.
        binding.fragmentItineraryMaincontent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CommUtils.hideSoftKeyboard(getActivity());
                return false;
            }
        });

        //set discount code watcher
        binding.fragmentItineraryDiscountcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the last discount message, so it never describes a code other
                // than the one typed.
                binding.fragmentItineraryDiscountmsg.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Must assign viewModel; the refresh button, meals listener and every loader after this
        // point rely on it.
        initViewModel();
        binding.fragmentItineraryErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchData();
            }
        });

        customViewModel();
        mealsOptionAdapter = new MealsOptionAdapter();
        // On a quantity change the meal is removed from its leg's selection by id and added back
        // only when its quantity is above 0. So each meal is stored at most once, and 2 dropping
        // to 0 removes it; a full reload then reprices.
        mealsOptionAdapter.setQuantityControllerListener(meal -> {
            boolean isReturnTripMeal = meal.isRoundTripMeal();
            // Return-leg meals were flagged as round-trip meals when the list was built in
            // onLoadedFare, which is how this listener routes them.
            if (isReturnTripMeal) {
                viewModel.getReturnTrip().getSelectedMeals().removeIf(s -> s.getId() == meal.getId());
                if (meal.getQtySelected() > 0) {
                    viewModel.getReturnTrip().getSelectedMeals().add(meal);
                }
            } else {
                viewModel.getDepartTrip().getSelectedMeals().removeIf(s -> s.getId() == meal.getId());
                if (meal.getQtySelected() > 0) {
                    viewModel.getDepartTrip().getSelectedMeals().add(meal);
                }
            }
            fetchData();

        });

        // Reports the itinerary page view to both analytics helpers.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.Itinerary));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.Itinerary));

        return view;
    }

    //region Instantiations

    //set up view model
    public abstract void initViewModel();

    public void customViewModel() {

    }

    /**
     * A full reload: when the result arrives the add-on sections are rebuilt as well as the fare
     * rows.
     */
    public void fetchData() {
        fetchData(false);
    }

    /**
     * updateFareOnly goes to the view model and comes back in onLoadedFare; true skips rebuilding
     * the refund, lucky prize, QR and insurance sections. The whole call is skipped while a
     * request is pending.
     */
    public void fetchData(boolean updateFareOnly) {
        if (!isLoadingFare) {
            showLoading();
            onLoadingFare();
            viewModel.retrieveBookingFare(updateFareOnly);
        }
    }

    /**
     * Shows the loading panel and hides both the error box and the main content until a result
     * callback swaps them back.
     */
    public void showLoading() {
        binding.fragmentItineraryLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentItineraryErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentItineraryMaincontent.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFare() {
        // Called right before the view model request, so any tap that lands during the request
        // sees the flag set and does not fetch again.
        isLoadingFare = true;
    }

    @Override
    public void onLoadedFare(boolean updateFareOnly) {
        // The flag is cleared before the detach check, so a later fetch can still start even when
        // this result arrived after the fragment left its activity.
        isLoadingFare = false;
        if(getActivity() == null || getContext() == null) {
            return;
        }

        //fare detail
        final ViewGroup fareListview = binding.fragmentItineraryFarelist;

        binding.llHeader.setOnClickListener(view -> showFareDetail());

        // The fare rows are cleared and rebuilt from the breakdown list. separate_line adds a 1px
        // grey divider; peak_surcharge adds a title plus one row per period; adhoc_surcharge adds
        // a title plus its one item; return_surcharge has its own layout; any other type gets the
        // generic row.
        fareListview.removeAllViews();
        for (int i = 0; i < viewModel.getPriceBreakDowns().size(); i++) {
            final DOPriceBreakDown breakdown = viewModel.getPriceBreakDowns().get(i);
            if (breakdown.getBreakDownType().equals("separate_line")) {
                View line = new View(getContext());
                line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                line.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
                fareListview.addView(line);
            } else if (breakdown.getBreakDownType().equals("peak_surcharge")) {
                ListBusfaredetailManyTitleBinding busfaredetailManyTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_many_title, fareListview, false);
                busfaredetailManyTitleBinding.setBreakdown(breakdown);
                fareListview.addView(busfaredetailManyTitleBinding.getRoot());

                List<DOCarBookingFare.CompanyPeriodSurchargeItem> bookingSurcharges = breakdown.getCompanyPeriodSurchargeList();
                for (int j = 0; j < bookingSurcharges.size(); j++) {
                    DOCarBookingFare.CompanyPeriodSurchargeItem bookingSurcharge = bookingSurcharges.get(j);

                    // Periods with no surcharge days get no row; for periods with 2, 0 and 1 days
                    // only two rows are added.
                    if (bookingSurcharge.TotalSurchargeDays > 0) {
                        ListBusfaredetailManyContainBinding listBusfaredetailManyContainBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_many_contain, fareListview, false);
                        listBusfaredetailManyContainBinding.setBreakdown(breakdown);
                        listBusfaredetailManyContainBinding.setCompanyPeriodSurchargeItem(bookingSurcharge);
                        fareListview.addView(listBusfaredetailManyContainBinding.getRoot());
                    }
                }
            } else if (breakdown.getBreakDownType().equals("adhoc_surcharge")) {
                ListBusfaredetailManyTitleBinding busfaredetailManyTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_many_title, fareListview, false);
                busfaredetailManyTitleBinding.setBreakdown(breakdown);
                fareListview.addView(busfaredetailManyTitleBinding.getRoot());

                DOCarBookingFare.CompanyPeriodSurchargeItem bookingSurcharge = breakdown.getCarAdHocSurcharge();
                // The ad hoc item gets a row only when it has surcharge days, although its title
                // row is always added.
                if (bookingSurcharge.TotalSurchargeDays > 0) {
                    ListBusfaredetailManyContainBinding listBusfaredetailManyContainBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_many_contain, fareListview, false);
                    listBusfaredetailManyContainBinding.setBreakdown(breakdown);
                    listBusfaredetailManyContainBinding.setCompanyPeriodSurchargeItem(bookingSurcharge);
                    fareListview.addView(listBusfaredetailManyContainBinding.getRoot());
                }
            } else if (breakdown.getBreakDownType().equals("return_surcharge")) {
                ListBusfaredetailReturnSurchargeBinding listBusfaredetailReturnSurchargeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_return_surcharge, fareListview, false);
                listBusfaredetailReturnSurchargeBinding.setBreakdown(breakdown);
                fareListview.addView(listBusfaredetailReturnSurchargeBinding.getRoot());
            } else {
                ListBusfaredetailBinding listBusfaredetailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail, fareListview, false);
                listBusfaredetailBinding.setBreakdown(breakdown);
                fareListview.addView(listBusfaredetailBinding.getRoot());
            }
        }

        //trip info where has more items
        if (!updateFareOnly) {

            // Full loads only. The order matters because each section is inserted at the top, so
            // the one loaded last here, insurance, ends up highest of these four.
            if (EBConfigs.ENABLE_REFUND_PROTECTION) {
                loadRefundInsurance();
            }

            if (EBConfigs.ENABLE_LUCKY_PRIZE) {
                loadLuckyPrice();
            }

            loadOnlineQRCode();
            loadInsuranceItems();
        }

        // The discount code state is reapplied after fare-only loads too, since the code's result
        // comes back with every fare.
        loadDiscountCode();
        // Total shown as the currency, a space and the formatted total, for example a currency
        // code followed by "125.00".
        binding.fragmentTxttotalprice.setText(viewModel.getCurrency() + " " + getTotalAmount());

        // hide loading
        binding.fragmentItineraryLoadouter.setVisibility(View.GONE);
        binding.fragmentItineraryMaincontent.setVisibility(View.VISIBLE);

        //addOn Meals
        if (this.viewModel.doMeals != null && this.viewModel.doMeals.hasTripMeal()) {
            // Meals: on the first load with meals the list is filled from the depart options, then
            // the return options marked as round trip. Later loads find it non-empty and return
            // early after refreshing the trip cards and analytics, which keeps the quantities
            // already picked in the adapter.
            binding.addOnMealsView.setVisibility(View.VISIBLE);
            // meals already loaded: nothing further to refresh
            if (this.viewModel.tripMealList != null && !this.viewModel.tripMealList.isEmpty()) {
                // The trip info sections and the payment-info event further down are still handled
                // here before returning, so later loads with meals keep them up to date.
                if (useDefaultTemplate) {
                    loadDefaultItineraryItems();
                }
                trackingPaymentInfoEvent();
                return;
            }
            // Depart options are added first, so they are listed above the return options.
            if (this.viewModel.doMeals.getDepartTrip() != null && !this.viewModel.doMeals.getDepartTrip().getMealOptions().isEmpty()) {
                viewModel.tripMealList.addAll(this.viewModel.doMeals.getDepartTrip().getMealOptions());
            }

            if (this.viewModel.doMeals.getReturnTrip() != null && !this.viewModel.doMeals.getReturnTrip().getMealOptions().isEmpty()) {
                // Marking return options is what lets the quantity listener put them into the
                // return trip's selection.
                this.viewModel.doMeals.getReturnTrip().getMealOptions().forEach(m -> m.setRoundTripMeal(true));
                viewModel.tripMealList.addAll(this.viewModel.doMeals.getReturnTrip().getMealOptions());
            }

            // The depart trip is cast to DOPaxTrip; its passenger total caps how many of each meal
            // can be picked.
            DOPaxTrip paxTrip = (DOPaxTrip) this.viewModel.getDepartTrip();
            if (paxTrip != null) {
                mealsOptionAdapter.setMaxQuantity(paxTrip.getTotalPax());
            }
            mealsOptionAdapter.setTripMealList(this.viewModel.tripMealList);
            binding.rvAddOnItems.setAdapter(mealsOptionAdapter);
            binding.rvAddOnItems.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // select default here
        if (useDefaultTemplate) {
            // Trip cards are rebuilt last, so they land above every other section added during
            // this load.
            loadDefaultItineraryItems();
        }

        // Sends a payment-info analytics event after every successful load, with the current
        // choices and total.
        trackingPaymentInfoEvent();
    }

    @Override
    public void onFailedFare(String errorMsg) {
        // Clearing the flag lets the error box's refresh button start a new request.
        isLoadingFare = false;
        setErrorMessageBox("Failed", errorMsg, true);
    }

    @Override
    public void onNetworkError() {
        // Same recovery path as onFailedFare, with the network error texts.
        isLoadingFare = false;
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NetworkErrorTitle), EBApp.EBResources.getString(R.string.NetworkErrorMsg), true);
    }

    @Override
    public void onNoNetwork() {
        // Same recovery path, with the no-network texts.
        isLoadingFare = false;
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NoNetworkTitle), EBApp.EBResources.getString(R.string.NoNetworkMsg), true);
    }
    //endregion

    protected void loadDiscountCode() {
        // Runs only when the code field holds text. Status 1 shows the message in the success
        // colour, -1 in the failure colour, 2 asks for an OTP, and any other status empties the
        // field and hides the message. Every status except 2 also resets the stored OTP.
        if (!TextUtils.isEmpty(binding.fragmentItineraryDiscountcode.getText())) {
            binding.fragmentItineraryDiscountmsg.setVisibility(View.VISIBLE);
            switch (viewModel.getDiscountCodeStatus()) {
                case 1:
                    setOTP("");
                    binding.fragmentItineraryDiscountmsg.setText(viewModel.getDiscountCodeMessage());
                    binding.fragmentItineraryDiscountmsg.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSuccess));
                    break;
                case -1:
                    setOTP("");
                    binding.fragmentItineraryDiscountmsg.setText(viewModel.getDiscountCodeMessage());
                    binding.fragmentItineraryDiscountmsg.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFailed));
                    break;
                case 2:
                    //request user to input OTP
                    showDiscountCodeOTPDialog();
                    break;
                default:
                    setOTP("");
                    binding.fragmentItineraryDiscountcode.setText("");
                    binding.fragmentItineraryDiscountmsg.setText("");
                    binding.fragmentItineraryDiscountmsg.setVisibility(View.GONE);
            }
        } else {
            binding.fragmentItineraryDiscountmsg.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the old "tripinfo" cards, then adds the return card, if there is one, and the depart
     * card. Both go to index 0, so the depart card ends up above the return card.
     */
    public void loadDefaultItineraryItems() {
        ArrayList<View> viewList = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(viewList, "tripinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        for (View view : viewList) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        ItemItinerarytripBinding itemItinerarytripBinding;
        if (viewModel.hasReturn()) {
            itemItinerarytripBinding = newItineraryTripLayout(EBApp.EBResources.getString(R.string.ReturnInfo), true);
            addItemItinerary((LinearLayout) itemItinerarytripBinding.getRoot());
            setUpInfoGroup(false, itemItinerarytripBinding);
        }

        itemItinerarytripBinding = newItineraryTripLayout(EBApp.EBResources.getString(R.string.DepartInfo), true);
        addItemItinerary((LinearLayout) itemItinerarytripBinding.getRoot());
        setUpInfoGroup(true, itemItinerarytripBinding);
    }

    /**
     * The insurance section is removed and rebuilt on each full load. Lonpac insurance uses its
     * own layout; every other provider uses the standard one built below.
     */
    public void loadInsuranceItems() {
        ArrayList<View> viewList = new ArrayList<>();
        binding.fragmentItineraryMaincontent.findViewsWithText(viewList, "insuranceinfo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        for (View view : viewList) {
            binding.fragmentItineraryMaincontent.removeView(view);
        }

        if (viewModel.doInsuranceInfo != null) {
            if (viewModel.doInsuranceInfo.isLonpac()) {
                loadInsuranceLongpacItems();
            } else {
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                final ItemBookingfareInsuranceBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bookingfare_insurance, binding.fragmentItineraryMaincontent, false);
                itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemBinding.llAll.getVisibility() == View.GONE) {
                            CommUtils.expand(itemBinding.llAll);
                            itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                        } else {
                            CommUtils.collapse(itemBinding.llAll);
                            itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                        }
                    }
                });

                itemBinding.itemInsuranceMaintitle.setText(viewModel.doInsuranceInfo.getInsuranceTitle());
                //insurance logo
                if (!TextUtils.isEmpty(viewModel.doInsuranceInfo.getInsuranceLogoPath())) {
                    itemBinding.itemInsuranceLogo.setVisibility(View.VISIBLE);
                    itemBinding.itemInsuranceTitle.setVisibility(View.GONE);

                    Picasso.get().load(viewModel.doInsuranceInfo.getInsuranceLogoPath())
                            .resize(200, 0)
                            .into(itemBinding.itemInsuranceLogo);
                } else {
                    // Without a logo the whole title group is hidden.
                    itemBinding.itemInsuranceTitleG.setVisibility(View.GONE);
                }
                //insurance description
                String policyContent = viewModel.doInsuranceInfo.getPolicyContent();
                if (TextUtils.isEmpty(policyContent)) {
                    itemBinding.itemInsurancePolicycontent.setVisibility(View.GONE);
                } else {
                    itemBinding.itemInsurancePolicycontent.setVisibility(View.VISIBLE);
                    // Only the first anchor is handled. This assumes a matching closing tag exists
                    // after it. The position of the "?" in the rendered text is recorded while the
                    // HTML is parsed, so the icon and click span land on it.
                    int startIndex = policyContent.indexOf("<a");
                    if (startIndex >= 0) {
                        int endIndex = policyContent.indexOf("</a>");
                        // The +4 keeps the closing "</a>" in the anchor text, so replacing it
                        // later removes the whole link. From an anchor ending in
                        // data-original-title="Details">?</a>, messageIndex skips the 20-character
                        // attribute name and the opening quote, and messageIndexEnd stops before
                        // the closing quote, giving "Details".
                        String aContent = policyContent.substring(startIndex, endIndex + 4);
                        int messageIndex = aContent.indexOf("data-original-title=") + 21;
                        int messageIndexEnd = aContent.indexOf(">?</a>") - 1;
                        String policyHelpContent = aContent.substring(messageIndex, messageIndexEnd);
                        // The whole anchor becomes a "? " with the "?" in a marker tag. The
                        // ImageSpan then draws the help icon over that one character, and the
                        // ClickableSpan on the same range opens the tooltip text.
                        String policyContentNoLink = policyContent.replace(aContent, "<helpicon>?</helpicon> ");
                        // A one-element array lets the tag handler lambda write the index; -1
                        // means the marker has not been seen yet.
                        final int[] helpIndex = {-1};

                        Drawable drawable = getResources().getDrawable(R.drawable.ic_help_purple);
                        // Bounds must be set before the drawable is wrapped, otherwise the
                        // ImageSpan has no size to draw.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);

                        itemBinding.itemInsurancePolicycontent.setText(Html.fromHtml(policyContentNoLink, 0, null, (opening, tag, output, xmlReader) -> {
                            // Html calls this handler for tags it does not know. On the first
                            // opening helpicon tag the current output length is the index the "?"
                            // will take in the rendered text.
                            if (opening && tag.equalsIgnoreCase("helpicon") && helpIndex[0] < 0) {
                                helpIndex[0] = output.length();
                            }
                        }), TextView.BufferType.SPANNABLE);
                        itemBinding.itemInsurancePolicycontent.setMovementMethod(LinkMovementMethod.getInstance());
                        // BufferType.SPANNABLE is what lets getText be cast to Spannable so the
                        // icon and click spans can be added after setText.
                        Spannable spannable = (Spannable) itemBinding.itemInsurancePolicycontent.getText();
                        spannable.setSpan(imageSpan, helpIndex[0], helpIndex[0] + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // Tapping the help icon shows the text pulled from the anchor
                                // attribute, titled with the insurance title.
                                CommUtils.showDialogWithTitle(viewModel.doInsuranceInfo.getInsuranceTitle(), policyHelpContent, getContext());
                            }
                        }, helpIndex[0], helpIndex[0] + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        itemBinding.itemInsurancePolicycontent.setText(Html.fromHtml(policyContent, 0), TextView.BufferType.SPANNABLE);
                    }

                }
                //insurance alert
                if (!TextUtils.isEmpty(viewModel.doInsuranceInfo.getInsuranceAlert())) {
                    itemBinding.itemInsurancePolicyAlert.setVisibility(View.VISIBLE);
                    itemBinding.itemInsurancePolicyAlert.setText(viewModel.doInsuranceInfo.getInsuranceAlert());
                } else {
                    itemBinding.itemInsurancePolicyAlert.setVisibility(View.GONE);
                }
                //insurance declaration
                if (!TextUtils.isEmpty(viewModel.doInsuranceInfo.getDeclarationMessage())) {
                    itemBinding.itemInsuranceDeclare.setVisibility(View.VISIBLE);
                    itemBinding.itemInsuranceDeclare.setText(viewModel.doInsuranceInfo.getDeclarationMessage());
                } else {
                    itemBinding.itemInsuranceDeclare.setVisibility(View.GONE);
                }

                //insurance download policy
                if (TextUtils.isEmpty(viewModel.doInsuranceInfo.getMasterPolicyDownloadPath())) {
                    itemBinding.itemInsuranceDownloadpolicy.setVisibility(View.GONE);
                } else {
                    itemBinding.itemInsuranceDownloadpolicy.setVisibility(View.VISIBLE);
                    itemBinding.itemInsuranceDownloadpolicy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommUtils.downloadFileByURL(getActivity(), viewModel.doInsuranceInfo.getMasterPolicyDownloadPath(), URLUtil.guessFileName(viewModel.doInsuranceInfo.getMasterPolicyDownloadPath(), null, null));
                        }
                    });
                }

                //disagree
                String disAgreeMessage = viewModel.doInsuranceInfo.getDisagreeMessage();

                // Agree tap paths: with no disagree option the checkbox is a plain toggle; when
                // unanswered it takes the box state, shows the option list and pre-checks the
                // first row. Once answered with yes/no options it only switches from no to yes;
                // otherwise it toggles. Each path that changes state does a fare-only reload.
                setTextViewHTML(itemBinding.itemInsuranceAgreement, viewModel.doInsuranceInfo.getAgreeMessage());
                itemBinding.itemInsuranceAgreement.setChecked(viewModel.isSetupInsurance() && viewModel.isWithInsurance());
                itemBinding.itemInsuranceAgreement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(viewModel.doInsuranceInfo.getDisagreeMessage())) {//if only have 1 option
                            viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                            fetchData(true);
                        } else if (!viewModel.isSetupInsurance()) {//if all not select at least 1 time.
                            viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                            //setup listview
                            itemBinding.recyclerViewSimas.setVisibility(View.VISIBLE);
                            if (insuranceAdapter != null) {
                                insuranceAdapter.setFirstItemChecked();
                            }
                            fetchData(true);
                        } else {
                            if (viewModel.doInsuranceInfo.hasYesNoOptions()) {//if have and/or controll.
                                if (!viewModel.isWithInsurance()) {
                                    viewModel.setWithInsurance(true);
                                    itemBinding.itemInsuranceDisagreement.setChecked(false);
                                    itemBinding.recyclerViewSimas.setVisibility(View.VISIBLE);
                                    if (insuranceAdapter != null) {
                                        insuranceAdapter.setFirstItemChecked();
                                    }
                                    fetchData(true);
                                }
                                // Re-checking the box means tapping an already chosen yes leaves
                                // it selected instead of unticking it.
                                itemBinding.itemInsuranceAgreement.setChecked(true);
                            } else {
                                if (viewModel.isWithInsurance()) {
                                    viewModel.setWithInsurance(false);
                                    // Clearing isSetupInsurance puts the question back to
                                    // unanswered, so isValid blocks Next again while a disagree
                                    // option exists.
                                    viewModel.isSetupInsurance = false;
                                } else {
                                    viewModel.setWithInsurance(true);
                                }
                                fetchData(true);
                            }
                        }
                    }
                });

                if (!TextUtils.isEmpty(disAgreeMessage)) {
                    itemBinding.itemInsuranceDisagreement.setVisibility(View.VISIBLE);
                    setTextViewHTML(itemBinding.itemInsuranceDisagreement, disAgreeMessage);
                    itemBinding.itemInsuranceDisagreement.setChecked(viewModel.isSetupInsurance() && !viewModel.isWithInsurance());
                    itemBinding.itemInsuranceDisagreement.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With yes/no options, choosing no drops any option row and hides the
                            // list, and the answer is marked as set up even when it was already
                            // no. Without them, a checked box opts out, reloads and may offer the
                            // opt-in pop-up, while an unchecked box resets to unanswered.
                            if (viewModel.doInsuranceInfo.hasYesNoOptions()) {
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
                                if (itemBinding.itemInsuranceDisagreement.isChecked()) {
                                    viewModel.setWithInsurance(false);
                                    viewModel.setDoSimasInsuranceInfo(null);
                                    fetchData(true);
                                    // The pop-up is only shown after the reload has been
                                    // requested, and only when the insurance info has a pop-up
                                    // image.
                                    showDisagreeInsurancePopup();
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

                // The option list is shown only for Simas insurance with a non-null option list.
                // Picking a row stores it on the view model and reloads the fare, and goToNextPage
                // later reports whether one was chosen.
                if (viewModel.doInsuranceInfo.isSimasInsurance() && viewModel.doInsuranceInfo.getSimasInsuranceInfos() != null) {
                    insuranceAdapter = new TripItineraryInsuranceAdapter(requireContext(), viewModel.doInsuranceInfo.getSimasInsuranceInfos(), new TripItineraryInsuranceAdapter.OnItemCheckListener() {
                        @Override
                        public void onItemCheck(DOSimasInsuranceInfo info) {
                            viewModel.setDoSimasInsuranceInfo(info);
                            fetchData(true);
                        }
                    });
                    itemBinding.recyclerViewSimas.setLayoutManager(new LinearLayoutManager(requireContext()));
                    itemBinding.recyclerViewSimas.setAdapter(insuranceAdapter);
                } else {
                    itemBinding.recyclerViewSimas.setVisibility(View.GONE);
                }
                checkNextButtonState(disAgreeMessage);

                addItemItinerary((LinearLayout) itemBinding.getRoot());
            }
        }
    }

    /**
     * Lonpac variant: same agree and disagree choices, plus "change" links that reopen an answered
     * question. Every change here does a full reload rather than a fare-only one.
     */
    public void loadInsuranceLongpacItems() {
        if (viewModel.doInsuranceInfo != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            final ItemBookingfareInsuranceLonpacBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bookingfare_insurance_lonpac, binding.fragmentItineraryMaincontent, false);
            itemBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemBinding.llAll.getVisibility() == View.GONE) {
                        CommUtils.expand(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
                    } else {
                        CommUtils.collapse(itemBinding.llAll);
                        itemBinding.ivHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
                    }
                }
            });

            itemBinding.itemInsuranceMaintitle.setText(viewModel.doInsuranceInfo.getInsuranceTitle());
            //agree title
            String agree = viewModel.doInsuranceInfo.getAgreeMessage();
            //disagree
            String disAgree = viewModel.doInsuranceInfo.getDisagreeMessage();
            // Pretick counts the question as answered, so the agree box shows the stored choice
            // straight away and isValid lets Next through.
            if (viewModel.doInsuranceInfo.getEnablePretick()) {
                viewModel.isSetupInsurance = true;
            }

            setTextViewHTML(itemBinding.itemInsuranceAgreement, agree);
            itemBinding.itemInsuranceAgreement.setChecked(viewModel.isSetupInsurance() && viewModel.isWithInsurance());
            itemBinding.itemInsuranceAgreement.setOnClickListener(view -> {
                // Same branching as the standard agree box: a plain toggle with one option, the
                // box state when unanswered, and otherwise a toggle that resets to unanswered when
                // switching off.
                if (TextUtils.isEmpty(viewModel.doInsuranceInfo.getDisagreeMessage())) {//if only have 1 option
                    viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                } else if (!viewModel.isSetupInsurance()) {//if all not select at least 1 time.
                    viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                } else {
                    if (viewModel.isWithInsurance()) {
                        viewModel.setWithInsurance(false);
                        viewModel.isSetupInsurance = false;
                    } else {
                        viewModel.setWithInsurance(true);
                    }
                }
                fetchData();
            });

            if (!TextUtils.isEmpty(disAgree)) {
                itemBinding.itemInsuranceDisagreement.setVisibility(View.VISIBLE);
                setTextViewHTML(itemBinding.itemInsuranceDisagreement, disAgree);
                itemBinding.itemInsuranceDisagreement.setChecked(viewModel.isSetupInsurance() && !viewModel.isWithInsurance());
                itemBinding.itemInsuranceDisagreement.setOnClickListener(view -> {
                    // Either way insurance is turned off; an unchecked box also resets the
                    // question to unanswered so both options show again.
                    if (itemBinding.itemInsuranceDisagreement.isChecked()) {
                        viewModel.setWithInsurance(false);
                        fetchData();
                    } else {
                        viewModel.setWithInsurance(false);
                        viewModel.isSetupInsurance = false;
                        fetchData();
                    }
                });
            } else {
                itemBinding.itemInsuranceDisagreement.setVisibility(View.GONE);
            }

            itemBinding.itemInsuranceBonusDetail.setOnClickListener(view -> showBonusInsuranceDetail());

            // The "change" link on the agree summary resets to unanswered with insurance off, so
            // the full agree and disagree rows come back after the reload.
            itemBinding.itemInsuranceAgreeSelectedChanged.setOnClickListener(view -> {
                viewModel.setWithInsurance(false);
                viewModel.isSetupInsurance = false;
                fetchData();
            });
            // The "change" link on the disagree summary reuses the agree box's branching, reading
            // the agree box's checked state.
            itemBinding.itemInsuranceDisagreeSelectedChanged.setOnClickListener(view -> {
                if (TextUtils.isEmpty(viewModel.doInsuranceInfo.getDisagreeMessage())) {//if only have 1 option
                    viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                } else if (!viewModel.isSetupInsurance()) {//if all not select at least 1 time.
                    viewModel.setWithInsurance(itemBinding.itemInsuranceAgreement.isChecked());
                } else {
                    if (viewModel.isWithInsurance()) {
                        viewModel.setWithInsurance(false);
                        viewModel.isSetupInsurance = false;
                    } else {
                        viewModel.setWithInsurance(true);
                    }
                }
                fetchData();
            });

            // Once answered, and without pretick, the two options collapse into a single summary
            // row for the chosen answer; otherwise both options are shown and the summaries
            // hidden.
            if (viewModel.isSetupInsurance && !viewModel.doInsuranceInfo.getEnablePretick()) {
                itemBinding.itemInsuranceAgreeRow.setVisibility(View.GONE);
                itemBinding.itemInsuranceDisagreement.setVisibility(View.GONE);
                itemBinding.itemInsuranceAgreeSelected.setVisibility(viewModel.withInsurance ? View.VISIBLE : View.GONE);
                itemBinding.itemInsuranceDisagreeSelected.setVisibility(viewModel.withInsurance ? View.GONE : View.VISIBLE);
            } else {
                itemBinding.itemInsuranceAgreeRow.setVisibility(View.VISIBLE);
                itemBinding.itemInsuranceDisagreement.setVisibility(View.VISIBLE);
                itemBinding.itemInsuranceAgreeSelected.setVisibility(View.GONE);
                itemBinding.itemInsuranceDisagreeSelected.setVisibility(View.GONE);
            }
            checkNextButtonState(disAgree);
            addItemItinerary((LinearLayout) itemBinding.getRoot());
        }
    }

    private void checkNextButtonState(String disAgree) {
    }

    //region Trip Detail
    public void goToNextPage() {
        // Taps within 400 ms of the last recorded click are ignored; the timestamp lives on
        // BusDataHelper, so it is shared with any other screen that uses it. Taps at 1000 and 1300
        // ms: the second is dropped.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        // A non-empty message means a required choice is still open, so a warning dialog is shown
        // and the page does not change.
        String valid = isValid();
        if (!TextUtils.isEmpty(valid)) {
            AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(),
                    EBApp.EBResources.getString(R.string.Warning),
                    valid
            );

            dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {

                }
            });

            AlertDialog dd = dialog.create();
            dd.show();
        } else {
            // The checkout analytics call is wrapped so that any exception from it still lets the
            // booking continue to the next page.
            try {
                DOPaxTrip departTrip = (DOPaxTrip) viewModel.getDepartTrip();
                // The last argument is the depart destination for round trips and empty for
                // one-way trips.
                MetaPixelUtils.metaInitiatedCheckoutEvent(productType.getType(), departTrip.getTotalPax(), viewModel.getCurrency(), viewModel.getTotalAmount(), departTrip.getFullLocationFrom(), departTrip.getFullLocationTo(), viewModel.hasReturn() ? departTrip.getFullLocationTo() : "");
            } catch (Exception e) {

            }
            viewModel.goToNextPage();

            // The listener's third argument is 1 when an insurance option row has been picked and
            // 0 otherwise.
            int isSimasRequest = viewModel.doSimasInsuranceInfo == null ? 0 : 1;
            movePageListener.onPageChanged(R.id.fragment_itinerary_nextbutton, 1, isSimasRequest);
        }
    }

    public String getTotalAmount() {
        // Total formatted without a currency; onLoadedFare adds the currency in front.
        return LocaleHelper.getCurrency(viewModel.getTotalAmount());
    }

    //endregion

    //region Utility methods
    public void showFareDetail() {
        // Toggles the fare detail panel with a slide animation and flips the arrow icon; the panel
        // counts as closed while GONE.
        if (binding.fragmentItineraryFareDetails.getVisibility() == View.GONE) {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);

            binding.fragmentItineraryFareDetails.startAnimation(slideUpAnimation);
            binding.fragmentItineraryFareDetails.setVisibility(View.VISIBLE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up_theme_24dp));
        } else {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            binding.fragmentItineraryFareDetails.startAnimation(slideUpAnimation);
            binding.fragmentItineraryFareDetails.setVisibility(View.GONE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_theme_24dp));
        }
    }

    /**
     * Opens a single-choice dialog of active reward tiers, but only when the balance is loaded,
     * tiers exist and the user has enough points. In every other case a warning names the minimum
     * points: the first tier's value, or 4000 when no tiers are known.
     */
    public void onOpenRedeemDialog(ItemBookingfareEasipointBinding easipointBinding) {
        boolean isShowRedeemWarning = true;
        if (viewModel.doEasiPointInfo != null) {
            if (viewModel.doEasiPointInfo.getRewardPoints() != null && viewModel.doEasiPointInfo.getRewardPoints().size() != 0) {
                if (viewModel.doEasiPointInfo.isEnoughPointForRedemption()) {
                    ArrayList<DOItemValueSet> itemValueSets = new ArrayList<>();
                    ArrayList<DORewardPoint> activePoints = new ArrayList<>();
                    // Only active tiers are listed, and activePoints is filled in the same order,
                    // so a dialog row position maps to the same tier.
                    for (DORewardPoint point : viewModel.doEasiPointInfo.getRewardPoints()) {
                        if (point.isActive()) {
                            activePoints.add(point);
                            itemValueSets.add(new DOItemValueSet(Double.toString(point.getRewardPoint1()), Double.toString(point.getRewardPoint1()), null));
                        }
                    }
                    AlertDialog.Builder dialog = EBDialog.singleChoiceDialog(
                            getActivity(),
                            itemValueSets,
                            EBApp.EBResources.getString(R.string.redeem_warning_title),
                            easipointBinding.itemEasipointRedeempoint.getText().toString()
                    );
                    isShowRedeemWarning = false;
                    dialog.setPositiveButton(EBApp.EBResources.getString(R.string.redeem_warning_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            AbsListView listView = ((AlertDialog) paramDialogInterface).getListView();
                            // Positions are taken from the active points, matching the dialog
                            // rows.
                            DORewardPoint point = activePoints.get(listView.getCheckedItemPosition());
                            // A tier above the executable balance only shows a warning and leaves
                            // the current choice unchanged.
                            if (point.getRewardPoint1() > viewModel.doEasiPointInfo.getExecutablePoint()) {
                                CommUtils.showDialogWithTitle(
                                        EBApp.EBResources.getString(R.string.redeem_warning_title), EBApp.EBResources.getString(R.string.redeem_warning_message, Double.toString(point.getRewardPoint1())),
                                        getContext());
                            } else {
                                easipointBinding.itemEasipointRedeempoint.setText(itemValueSets.get(listView.getCheckedItemPosition()).getText());

                                // Storing the tier and clearing the discount code keep points and
                                // a discount code from being applied together; the full reload
                                // then reprices.
                                viewModel.redeemPoint = point;
                                viewModel.setDiscountCode("");
                                fetchData();
                            }
                        }
                    });
                    Dialog dialogS = dialog.create();
                    // Once shown, each row's leading drawable is moved to the end of its text; the
                    // cast expects every row to be an AppCompatCheckedTextView.
                    dialogS.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface paramDialogInterface) {
                            ViewGroup vg = ((AlertDialog) paramDialogInterface).getListView();
                            // move each item's leading drawable to the end
                            for (int i = 0; i < vg.getChildCount(); i++) {
                                TextView tv = (AppCompatCheckedTextView) vg.getChildAt(i);
                                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, tv.getCompoundDrawables()[0], null);
                            }
                        }
                    });
                    dialogS.show();
                }
            }
        }
        if (isShowRedeemWarning) {
            // Default minimum used in the warning when no tier list has been loaded.
            double minRedeemPoints = 4000;
            if (viewModel.doEasiPointInfo != null && viewModel.doEasiPointInfo.getRewardPoints() != null && viewModel.doEasiPointInfo.getRewardPoints().size() > 0) {
                minRedeemPoints = viewModel.doEasiPointInfo.getRewardPoints().get(0).getRewardPoint1();
            }
            CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.redeem_warning_title), EBApp.EBResources.getString(R.string.redeem_warning_message, Double.toString(minRedeemPoints)), getContext());
        }
    }

    public void setDiscountCode() {
        // The old message is cleared at once, so nothing stale shows while the new code is
        // checked.
        binding.fragmentItineraryDiscountmsg.setText("");
        viewModel.setDiscountCode(binding.fragmentItineraryDiscountcode.getText().toString());

        // A non-empty code clears the applied vouchers, and redeemPoint is reset below, so
        // applying a code removes both vouchers and reward points before the fare reload.
        if (viewModel.getTripInfo() != null && !binding.fragmentItineraryDiscountcode.getText().toString().isEmpty()) {
            viewModel.getTripInfo().getDiscountVouchers().clear();
        }

        viewModel.redeemPoint = null;
        if (EBConfigs.ENABLE_VOUCHER && applyDisountVoucher) {
            loadDiscountVouchers();
        }

        // The point section is refreshed before the reload, so it no longer shows the redemption
        // that was just cleared.
        loadEasiPointItem();
        fetchData();
    }

    /**
     * Subclasses store the OTP for the next fare request; loadDiscountCode passes an empty string
     * to reset it.
     */
    protected abstract void setOTP(String otp);

    //endregion

    //region Terms and conditions
    public void showTermsAndConditions() {
    }

    public void showCDW() {
    }

    public void showSurcharge() {
    }
    //endregion

    protected ItemItinerarytripBinding newItineraryTripLayout(String title, boolean openAble) {
        // Inflates a trip card and fills its fixed labels; openAble adds an arrow and makes the
        // whole card toggle its sub-group.
        ItemItinerarytripBinding itemItinerarytripBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarytrip, binding.fragmentItineraryMaincontent, false);

        itemItinerarytripBinding.itemItinerarytripInfoGroupTitletv.setPaintFlags(itemItinerarytripBinding.itemItinerarytripInfoGroupTitletv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        itemItinerarytripBinding.itemItinerarytripInfoGroupTitletv.setText(title);

        itemItinerarytripBinding.itemItinerarytripDepartfromTitle.setText(EBApp.EBResources.getString(R.string.From_dot));
        itemItinerarytripBinding.itemItinerarytripDeparttoTitle.setText(EBApp.EBResources.getString(R.string.To_dot));
        itemItinerarytripBinding.itemItinerarytripUnitpriceAdultTitle.setText(EBApp.EBResources.getString(R.string.Adult));
        itemItinerarytripBinding.itemItinerarytripUnitpriceChildTitle.setText(EBApp.EBResources.getString(R.string.Child));
        itemItinerarytripBinding.itemItinerarytripUnitpriceTitle.setText(EBApp.EBResources.getString(R.string.TicketUnitPrice));

        if (openAble) {
            itemItinerarytripBinding.itemItinerarytripExpandarrow.setVisibility(View.VISIBLE);
            itemItinerarytripBinding.getRoot().setOnClickListener(new OnInfoTitleClicked(itemItinerarytripBinding.itemItinerarytripExpandarrow, itemItinerarytripBinding.itemItinerarytripInfogroupsub));
        }

        return itemItinerarytripBinding;
    }

    protected void showTicketUnitPrice(ItemItinerarytripBinding itb, DOTrip data) {
        // The unit price group is hidden when both prices are 0; otherwise each price shows only
        // when above 0, so a trip with an adult price and no child price shows the adult value
        // alone.
        if (data.getOriginalAdultPrice() == 0 && data.getOriginalChildPrice() == 0) {
            itb.itemItinerarytripUnitpriceGroup.setVisibility(View.GONE);
        } else {
            itb.itemItinerarytripUnitpriceGroup.setVisibility(View.VISIBLE);
            if (data.getOriginalAdultPrice() > 0) {
                itb.itemItinerarytripUnitpriceAdultValue.setVisibility(View.VISIBLE);
                itb.itemItinerarytripUnitpriceAdultValue.setText(data.getOriginalAdultPriceWithCurrency());
            } else {
                itb.itemItinerarytripUnitpriceAdultValue.setVisibility(View.GONE);
            }
            if (data.getOriginalChildPrice() > 0) {
                itb.itemItinerarytripUnitpriceChildValue.setVisibility(View.VISIBLE);
                itb.itemItinerarytripUnitpriceChildValue.setText(data.getOriginalChildPriceWithCurrency());
            } else {
                itb.itemItinerarytripUnitpriceChildValue.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            // Request code 5 retries the policy download once the first permission is granted and
            // shows a toast either way.
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommUtils.downloadFileByURL(getActivity(), viewModel.doInsuranceInfo.getMasterPolicyDownloadPath(), URLUtil.guessFileName(viewModel.doInsuranceInfo.getMasterPolicyDownloadPath(), null, null));
                    Toast.makeText(getActivity(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "Download Failed. Please try again.", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * A currency change needs the fare recomputed, so a full reload is started.
     */
    @Override
    public void refreshCurrency(String fromCurrency, String toCurrency) {
        fetchData();
    }

    /**
     * Sets the action bar title and relabels the static texts, then rebuilds the voucher and point
     * sections and starts a full reload; this is where the first fare request comes from when
     * nothing else has fetched yet.
     */
    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, true, true, EBApp.EBResources.getString(R.string.Itinerary));

        binding.fragmentItineraryApply.setText(EBApp.EBResources.getString(R.string.Apply));
        binding.fragmentItineraryFaredetailtxt.setText(EBApp.EBResources.getString(R.string.FareDetails));
        binding.fragmentItinerarySurchargeTV.setText(EBApp.EBResources.getString(R.string.Surcharge));
        binding.fragmentItineraryCDWTV.setText(EBApp.EBResources.getString(R.string.CollisionDamageWaiver));
        binding.fragmentItineraryTermsTV.setText(EBApp.EBResources.getString(R.string.TermsAndConditions));

        //Voucher with log in tag
        if (EBConfigs.ENABLE_VOUCHER && applyDisountVoucher) {
            loadDiscountVouchers();
        }

        loadEasiPointItem();

        fetchData();
    }

    /**
     * Chooses the OTP module from productType, keeping the bus module for any type not listed.
     * After confirmation the OTP is stored and a fare-only request goes straight to the view
     * model, bypassing fetchData's loading panel and isLoadingFare check.
     */
    protected void showDiscountCodeOTPDialog() {
        OTPUtil.ModuleOTP moduleOTP = OTPUtil.ModuleOTP.Bus;
        if (productType != CommUtils.PRODUCT.BUS) {
            if (productType == CommUtils.PRODUCT.FERRY) {
                moduleOTP = OTPUtil.ModuleOTP.Ferry;
            } else if (productType == CommUtils.PRODUCT.CAR) {
                moduleOTP = OTPUtil.ModuleOTP.Car;
            } else if (productType == CommUtils.PRODUCT.TRAIN) {
                moduleOTP = OTPUtil.ModuleOTP.Train;
            } else if (productType == CommUtils.PRODUCT.BUSDAYPASS) {
                moduleOTP = OTPUtil.ModuleOTP.BusDayPass;
            } else if (productType == CommUtils.PRODUCT.TRAINPASS) {
                moduleOTP = OTPUtil.ModuleOTP.TrainPass;
            }
        }
        OTPUtil.callSmsOtpWithCaptchaProcess(getActivity(), moduleOTP, OTPUtil.ActionOTP.VerifyPhoneOTP, new OTPUtil.OnVerifyOTP() {
            @Override
            public void onUserConfirm(boolean isBypass, String otp) {
                LogUtil.printLogActivity("onUserConfirm : ");
                setOTP(otp);
                viewModel.retrieveBookingFare(true);
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onResendOtp() {
            }

            @Override
            public void onSendOtp() {
            }

            @Override
            public void onUserCancel() {
            }

            @Override
            public void onUserConfirmWithStatus(boolean isBypass, String otp, int status, String message) {
            }
        });
    }

    /**
     * Click handler for trip cards: expands or collapses the given sub-view and swaps the arrow
     * icon, treating GONE as collapsed.
     */
    public class OnInfoTitleClicked implements View.OnClickListener {
        ImageView expandIcon;
        View expandView;

        public OnInfoTitleClicked(ImageView expandIcon, View expandView) {
            this.expandIcon = expandIcon;
            this.expandView = expandView;
        }

        @Override
        public void onClick(View view) {
            if (this.expandView.getVisibility() == View.GONE) {
                CommUtils.expand(this.expandView);
                this.expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_collapse_arrow_up));
            } else {
                CommUtils.collapse(this.expandView);
                this.expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_collapse_arrow_down));
            }
        }
    }

    /**
     * Surcharge row overload: formats the absolute original surcharge, so a negative value is
     * shown without its sign.
     */
    public String formatAmount(DOCarBookingFare.CompanyPeriodSurchargeItem item) {
        return LocaleHelper.getCurrency(Math.abs(item.SurchargeOri));
    }

    public String formatCurrency(DOCarBookingFare.CompanyPeriodSurchargeItem item) {
        return viewModel.formatCurrency(item);
    }

    /**
     * Builds the payment-info analytics map: category, user id when logged in, non-empty place
     * names, and depart date and time. It also adds return details for round trips, operator,
     * passengers, a discount only when its status is 1, vouchers, points and the total with
     * currency.
     */
    protected void trackingPaymentInfoEvent() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Category Name", productType.getType());
        if (InMem.doUser.isLogin()) {
            map.put("Identity", InMem.getProfile(getContext()).getId());
        }
        DOPaxTrip departTrip = (DOPaxTrip) viewModel.getDepartTrip();
        if (departTrip != null) {

            if (!TextUtils.isEmpty(departTrip.getFromPlaceName())) {
                map.put("From Place", departTrip.getFromPlaceName());
            }

            if (!TextUtils.isEmpty(departTrip.getFromSubPlaceName())) {
                map.put("From SubPlace", departTrip.getFromSubPlaceName());
            }

            if (!TextUtils.isEmpty(departTrip.getFromCountryName())) {
                map.put("From Country", departTrip.getFromCountryName());
            }

            if (!TextUtils.isEmpty(departTrip.getToPlaceName())) {
                map.put("To Place", departTrip.getToPlaceName());
            }

            if (!TextUtils.isEmpty(departTrip.getToSubPlaceName())) {
                map.put("To SubPlace", departTrip.getToSubPlaceName());
            }

            if (!TextUtils.isEmpty(departTrip.getToCountryName())) {
                map.put("To Country", departTrip.getToCountryName());
            }
        }
        map.put("Depart Date", departTrip.getDepartureDate());
        // Both the date and time entries come from the departure date, the time formatted as
        // "hh:mm a", for example "09:30 PM".
        map.put("Depart Time", FormatUtil.formatDate(departTrip.getDepartureDate(), "hh:mm a"));

        if (viewModel.hasReturn()) {
            DOTrip trip = viewModel.getReturnTrip();
            map.put("Return Date", trip.getDepartureDate());
            map.put("Return Time", FormatUtil.formatDate(trip.getDepartureDate(), "hh:mm a"));
            map.put("Route Type", "round trip");
        } else {
            map.put("Route Type", "one way");
        }

        map.put("Operator", departTrip.getCompanyName());

        map.put("Pax", departTrip.getTotalPax());

        if (viewModel.getDiscountCodeStatus() == 1) {
            map.put("Discount Code", binding.fragmentItineraryDiscountcode.getText().toString());
            map.put("Discount Amount", viewModel.getDiscountCodeAmount());
        }
        map.put("Refund opt-in", viewModel.isWithRefundProtectAndSetup());

        map.put("Insurance opt-in", viewModel.isWithInsurance());

        // Vouchers are listed only when a voucher amount was applied and the trip holds at least
        // one code; they are joined with ", ".
        if (viewModel.getRedeemVoucherAmount() != 0 && viewModel.getTripInfo() != null && !viewModel.getTripInfo().getDiscountVouchers().isEmpty()) {
            map.put("Voucher(s) Applied", String.join(", ", viewModel.getTripInfo().getDiscountVouchers()));
        }

        if (viewModel.redeemPoint != null) {
            map.put("Easipoints", viewModel.redeemPoint.getRewardPoint1());
        }
        map.put("Total Paid", viewModel.getTotalAmount());
        map.put("Currency", viewModel.getCurrency());
        CleverTapUtils.paymentInfoEvent(map);
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and flags, or just removes it
     * when not clickable, leaving plain text. Relative links get the site base address; in dialog
     * mode a language, or language-country, path segment is added unless the country is "zz" with
     * English.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, boolean isClickable, boolean openDialog) {
        if (isClickable) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    String url = span.getURL();
                    // Only a link that is not already a full valid URL gets a prefix; a valid
                    // absolute URL is used as it is.
                    if (!URLUtil.isValidUrl(url)) {
                        if (!openDialog) {
                            url = "https://www.tripora.example" + url;
                        } else {
                            String country = InMem.doSettings.getCountry();
                            switch (country) {
                                case "zz": //global
                                    if (InMem.doSettings.getLanguage().equals("en")) {
                                        url = "https://www.tripora.example" + url;
                                    } else {
                                        url = "https://www.tripora.example/" + InMem.doSettings.getAPILanguage() + url;
                                    }
                                    break;
                                default:
                                    url = "https://www.tripora.example/" + InMem.doSettings.getAPILanguage() + "-" + InMem.doSettings.getCountry() + url;
                                    break;
                            }
                        }
                    }
                    // Links open externally through CommUtils.openUrl, while dialog mode loads the
                    // address into an HTML dialog.
                    if (!openDialog) {
                        CommUtils.openUrl(getContext(), url);
                    } else {
                        CommUtils.showHTMLDialogWithTitleByFile("", url, getContext());
                    }
                }
            };
            strBuilder.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The original span is always removed, so the default URL handling never fires next to the
        // custom one.
        strBuilder.removeSpan(span);
    }

    protected void setTextViewHTML(TextView textView, String html, boolean isClickable, boolean openDialog) {
        // Parses in legacy mode, copies the result into a builder so spans can be changed, then
        // rewrites every URL span found over the whole text.
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, isClickable, openDialog);
        }
        textView.setText(strBuilder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void setTextViewHTML(TextView textView, String html, boolean isClickable) {
        // Defaults to opening links externally.
        setTextViewHTML(textView, html, isClickable, false);
    }

    protected void setTextViewHTML(TextView textView, String html) {
        // Defaults to clickable links that open externally.
        setTextViewHTML(textView, html, true);
    }

    public void updateIncludedCTTQRCode(boolean isIncluded, boolean isDepart) {
        // && binds tighter than ||, so this returns when the chosen leg already holds the
        // requested value; only a real change is stored and triggers a full reload, which rebuilds
        // the QR section with the new choice.
        if (viewModel.isWithDepartQrCode() == isIncluded && isDepart || viewModel.isWithReturnQrCode() == isIncluded && !isDepart) {
            return;
        }
        if (isDepart) {
            viewModel.setWithDepartQrCode(isIncluded);
        } else {
            viewModel.setWithReturnQrCode(isIncluded);
        }
        fetchData(false);
    }

}
