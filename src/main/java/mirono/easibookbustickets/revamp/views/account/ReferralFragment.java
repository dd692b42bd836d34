/*
 * Shows a refer-and-earn screen. When its view is created it asks the view model for referral
 * promotion details and observes the single live event that carries them. When a non-null result
 * arrives it fills in the three step texts, both reward amounts, the commission percent and an
 * optional top message, then makes the content visible. The help icon, the terms dialog and the
 * share action all read the latest value of that same live event later on, and each does nothing
 * until a result holding a promotion object exists. Sharing turns the referral code into a full
 * link and opens a bottom sheet, or shows a toast when there is no code.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOReferAndEarnRewardCash;
import mirono.easibookbustickets.data.DOReferralPromotionBO;
import mirono.easibookbustickets.data.DOReferralStepInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOReferralPromotionDetails;
import mirono.easibookbustickets.databinding.FragmentReferralV3Binding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.viewmodels.ReferralViewModel;
import mirono.easibookbustickets.revamp.views.EBAppWebViewActivity;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.Locale;

/**
 * The binding's layout is bound back to this fragment through binding.setView, so the public
 * methods here can be triggered from the layout.
 */
public class ReferralFragment extends BaseFragment<FragmentReferralV3Binding> {
    private ReferralViewModel viewModel;
    private ProgressDialog progressDialog;
    private static final int SHARE_CONTACT = 1;
    private static final int GOOGLE_SIGN_IN = 2;
    private Toast warningToast;
    private String selectedCurrency;
    private static final int MICROSOFT_AUTH = 1001;
    private IMultipleAccountPublicClientApplication mMultipleAccountApp;
    private GoogleSignInClient googleSignInClient;

    /**
     * The arguments bundle is left empty, because everything this screen shows comes from the view
     * model.
     */
    public static ReferralFragment newInstance() {
        ReferralFragment fragment = new ReferralFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_referral_v3;
    }

    /**
     * Shows the message in an information dialog whose OK button only dismisses it.
     */
    public void onError(String message) {
        AlertDialog.Builder errorDialog =
                EBDialog.getInformationDialog(getContext(), getString(R.string.Message), message);
        errorDialog.setPositiveButton(getString(R.string.Ok), (dialog, which) -> {
            // no implementation needed
        });
        errorDialog.create().show();
    }

    /**
     * The loading indicator shown here is hidden by the observer in observeData once an emission
     * arrives.
     */
    public void fetchData() {
        showLoading();
        viewModel.retrieveReferralPromotionDetails();
    }

    public void observeData() {
        // Loading is hidden on every emission, including null. A null result leaves the content
        // hidden because updateReferralPromotionInfo never runs.
        viewModel.referralPromotionDetailsSingleLiveEvent.observe(getViewLifecycleOwner(), result -> {
            hideLoading();
            if (result != null) {
                updateReferralPromotionInfo(result);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, not to the activity, so the promotion details
        // live and die with this screen.
        viewModel = new ViewModelProvider(this).get(ReferralViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.title_ReferEarn));
        binding.setView(this);
        fetchData();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a re-created view does not pile up observers.
        observeData();
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.title_ReferEarn));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_ReferEarn));

        setRightIconAction(R.drawable.ic_question_circle);
        setRightActionClickListener(view -> {
            // The help icon does nothing until promotion details have loaded.
            if (viewModel.referralPromotionDetailsSingleLiveEvent.getValue() == null
                    || viewModel.referralPromotionDetailsSingleLiveEvent.getValue().getReferralPromotionBO() == null) {
                return;
            }
            String url = viewModel.referralPromotionDetailsSingleLiveEvent
                    .getValue()
                    .getReferralPromotionBO()
                    .getUrlReferAndEarn(InMem.doSettings.getCountry());
            Intent intent = new Intent(getActivity(), EBAppWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("from_view", "referral");
            intent.putExtra("viewTitle", getString(R.string.title_ReferEarn));
            startActivity(intent);
        });
    }

    /**
     * Permission results are ignored by this screen.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending toast so it does not stay on screen after the fragment is gone.
        if (warningToast != null) {
            warningToast.cancel();
        }
    }

    public void openReferralEarnings() {
        addFragment(ReferralReferEarnFragment.newInstance());
    }

    public void openTNC() {
        // Like the help icon, the terms dialog stays closed until a promotion object has loaded.
        if (viewModel.referralPromotionDetailsSingleLiveEvent.getValue() == null
                || viewModel.referralPromotionDetailsSingleLiveEvent.getValue().getReferralPromotionBO() == null) {
            return;
        }
        EBDialog.showDialogInfo(
                getContext(),
                getString(R.string.term_and_conditions),
                viewModel.referralPromotionDetailsSingleLiveEvent
                        .getValue()
                        .getReferralPromotionBO()
                        .getTermAndConditions());
    }

    public void performShareAction() {
        DOReferralPromotionDetails referralPromotionDetails =
                viewModel.referralPromotionDetailsSingleLiveEvent.getValue();
        if (referralPromotionDetails == null) {
            return;
        }
        DOReferralPromotionBO promotionBO = referralPromotionDetails.getReferralPromotionBO();
        if (promotionBO == null) {
            return;
        }

        String messageForWhatsapp = promotionBO.getNewRegisterTopUpMessage();
        String messageForSMS = promotionBO.getNewRegisterTopUpMessageForSMS();
        String referralCode = promotionBO.getReferralCodeLink();
        // When the server sends no SMS text, one is built from the referee reward. For example,
        // currency "MYR" and cash 5 give "...account for MYR5.00 reward cash!", using the device
        // locale's decimal separator.
        if (TextUtils.isEmpty(messageForSMS)) {
            DOReferAndEarnRewardCash refearAndEarnRewardCash = promotionBO.getReferAndEarnRewardCash();
            String refereeCurrency = refearAndEarnRewardCash.getRefereeRewardCurrency();
            double refereeRewardCash = refearAndEarnRewardCash.getRefereeRewardCash();
            messageForSMS =
                    "Use my referral link\u00a0to\u00a0register an Omnitour account for " + refereeCurrency
                            + String.format(Locale.getDefault(), "%.2f", refereeRewardCash) + " reward cash!";
        }

        if (getActivity() != null) {
            if (!TextUtils.isEmpty(referralCode)) {
                // Strips a single leading slash so that joining it to the base URL, which ends in
                // "/", does not give a double slash. For example, "/r/X1" becomes base + "r/X1".
                String referralCodeURL = referralCode.substring(0, 1).equals("/")
                        ? referralCode.substring(1, referralCode.length())
                        : referralCode;
                referralCode = "https://www.omnitour.example/" + referralCodeURL;

                ReferralShareFragment referralShareFragment =
                        ReferralShareFragment.newInstance(referralCode, messageForWhatsapp, messageForSMS);
                // The full link, the WhatsApp text and the SMS text are passed to a bottom sheet
                // shown in the child fragment manager.
                referralShareFragment.show(getChildFragmentManager(), "route-bottom-dialog");
            } else {
                // The previous toast is cancelled first, so repeated taps show one toast instead
                // of queuing several.
                if (warningToast != null) {
                    warningToast.cancel();
                }
                warningToast =
                        Toast.makeText(getContext(), "Your Referral Link is not available now. Please try later." , Toast.LENGTH_SHORT);
                warningToast.show();
            }
        }
    }

    /**
     * Fills every view from the promotion object and returns early, leaving the content hidden,
     * when that object is null.
     */
    public void updateReferralPromotionInfo(DOReferralPromotionDetails referralPromotionDetails) {
        DOReferralPromotionBO referralPromotionData = referralPromotionDetails.getReferralPromotionBO();
        if (referralPromotionData == null) {
            return;
        }

        DOReferralStepInfo step1Info = referralPromotionData.getStepOne();
        binding.fragmentReferralStep1Title.setText(step1Info.getTitle());
        // The step-one description is split at "*". The text before the first asterisk goes into
        // Desc, and the text between the first and second goes into Desc1 with "*" put back in
        // front. For example, "Share your link*Terms apply" shows "Share your link" and "*Terms
        // apply". Flag 0 is the legacy HTML mode.
        binding.fragmentReferralStep1Desc.setText(Html.fromHtml(getString(R.string.HTMLConvertText,
                step1Info.getDescription().split("\\*")[0]),0));
        binding.fragmentReferralStep1Desc1.setText("*" + Html.fromHtml(
                getString(R.string.HTMLConvertText, step1Info.getDescription().split("\\*")[1]),0));

        DOReferralStepInfo step2Info = referralPromotionData.getStepTwo();
        binding.fragmentReferralStep2Title.setText(step2Info.getTitle());
        binding.fragmentReferralStep2Desc.setText(
                Html.fromHtml(getString(R.string.HTMLConvertText, step2Info.getDescription()),0));

        DOReferralStepInfo step3Info = referralPromotionData.getStepThree();
        binding.fragmentReferralStep3Title.setText(step3Info.getTitle());
        binding.fragmentReferralStep3Desc.setText(
                Html.fromHtml(getString(R.string.HTMLConvertText, step3Info.getDescription()),0));

        DOReferAndEarnRewardCash refearAndEarnRewardCash = referralPromotionData.getReferAndEarnRewardCash();

        String referrerCurrency = refearAndEarnRewardCash.getReferrerRewardCurrency();
        double referrerRewardCash = refearAndEarnRewardCash.getReferrerRewardCash();

        String refereeCurrency = refearAndEarnRewardCash.getRefereeRewardCurrency();
        double refereeRewardCash = refearAndEarnRewardCash.getRefereeRewardCash();

        double commission = referralPromotionData.getCommission();
        // Amounts are formatted for their own currency code, and the code is also shown in a
        // separate view.
        binding.fragmentReferralAmount.setText(LocaleHelper.getCurrencyByCode(referrerRewardCash, referrerCurrency));
        binding.fragmentReferralCurrency.setText(referrerCurrency);

        binding.fragmentReferralRefereeAmount.setText(LocaleHelper.getCurrencyByCode(refereeRewardCash, refereeCurrency));
        binding.fragmentReferralRefereeCurrency.setText(refereeCurrency);

        // A whole commission is shown without decimals and any other value with one decimal. For
        // example, 5.0 shows "5%" and 2.5 shows "2.5%".
        if (commission % 1 == 0) {
            binding.fragmentReferralCommissionPercent.setText((int) commission + "%");
        } else {
            binding.fragmentReferralCommissionPercent.setText(
                    String.format(Locale.getDefault(), "%.1f", commission) + "%");
        }

        new InSp();
        InSp.getProfile(getContext());
        String referralCode = referralPromotionData.getReferralCodeLink();
        if (!TextUtils.isEmpty(referralCode)) {
            if (referralCode.substring(0, 1).equals("/")) {
                referralCode = referralCode.substring(1);
            }
        }

        // The top message is shown only when it is non-null and non-empty. Otherwise its
        // visibility stays as the layout sets it.
        String topMessage = referralPromotionData.getReferralBonusMessage();
        if (topMessage != null) {
            if (topMessage.length() > 0) {
                binding.fragmentReferralTopMessage.setVisibility(View.VISIBLE);
                binding.fragmentReferralTopMessage.setText(topMessage);
            }
        }
        // The content is revealed only after all fields above have been set.
        binding.fragmentReferralContent.setVisibility(View.VISIBLE);
    }
}
