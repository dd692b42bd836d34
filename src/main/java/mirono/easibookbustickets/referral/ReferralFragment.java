/*
 * Drives the refer-and-earn screen. onCreateView inflates the data-bound layout and asks
 * ReferralViewModel for promotion details; the ReferralViewMethods overrides then fill in the step
 * texts, reward amounts, commission and referral link. The public methods are exposed to the
 * layout through setView. They start the sharing flows: copying the link, a share sheet, an email
 * invite dialog, a Facebook link share, and contact import through Google sign-in, Microsoft token
 * acquisition or device contacts. Results from contact selection and Google sign-in come back
 * through onActivityResult and are handed to the view model. The binding, progress dialog and view
 * model are all created in onCreateView, and every other method depends on them.
 */
package mirono.easibookbustickets.referral;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.WebviewActivity;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOReferAndEarnRewardCash;
import mirono.easibookbustickets.data.DOReferralEarningSummaryBO;
import mirono.easibookbustickets.data.DOReferralPromotionBO;
import mirono.easibookbustickets.data.DOReferralStepInfo;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUserContact;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOReferralPromotionDetails;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetails;
import mirono.easibookbustickets.databinding.DialogReferralInviteFriendsBinding;
import mirono.easibookbustickets.databinding.FragmentReferralV3Binding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class ReferralFragment extends BaseFragment implements ReferralViewModel.ReferralViewMethods {

    /**
     * Filled in asynchronously by the MSAL creation callback in initializeSocialShare. It stays
     * null until that callback succeeds, and stays null for good if creation fails.
     */
    private IMultipleAccountPublicClientApplication mMultipleAccountApp;
    private GoogleSignInClient googleSignInClient;
    /**
     * Request codes that onActivityResult switches on. They need to stay distinct from each other.
     */
    private static final int SHARE_CONTACT = 1;
    private static final int GOOGLE_SIGN_IN = 2;
    private static final int MICROSOFT_AUTH = 1001;

    /**
     * Remembers which currency's earning summary is chosen. It is null until
     * updateReferralEarningViews or the currency switch dialog sets it.
     */
    private ReferralViewModel viewModel;
    private FragmentReferralV3Binding binding;
    private ProgressDialog progressDialog;
    private String selectedCurrency;
    /**
     * Holds the last "link not available" toast so a repeat tap, or onDestroy, can cancel it
     * before it lingers.
     */
    private Toast warningToast;

    private void initViewModel() {
        viewModel = new ReferralViewModel(this);
    }

    /**
     * Prepares the two contact providers. It returns early when the fragment is detached, which
     * leaves both clients unset.
     */
    private void initializeSocialShare() {
        if (getActivity() == null || getContext() == null) {
            return;
        }
        // Asks for a server auth code, the email, and read-only contacts and phone-number scopes,
        // so the view model can fetch contacts after the GOOGLE_SIGN_IN result arrives.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestScopes(new Scope(
                                "https://www.googleapis.com/auth/contacts.readonly"),
                        new Scope(
                                "https://www.googleapis.com/auth/user.phonenumbers.read"))
                .build();
        googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        // Chooses the MSAL configuration resource by server: the live config for the live server,
        // the test config otherwise.
        int authConfig;
        if (CommUtils.isLiveServer()) {
            authConfig = R.raw.microsoft_auth_config_live;
        } else {
            authConfig = R.raw.microsoft_auth_config_test;
        }
        // Creation is asynchronous. shareViaOutlook only works once onCreated has stored the
        // application.
        PublicClientApplication.createMultipleAccountPublicClientApplication(getContext(), authConfig,
                new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(IMultipleAccountPublicClientApplication application) {
                        mMultipleAccountApp = application;
                    }

                    @Override
                    public void onError(MsalException exception) {
                        // A creation failure is only logged, so mMultipleAccountApp stays null.
                        LogUtil.printError(exception);
                    }
                });

        DOProfile profile = InMem.getProfile(getContext());
        boolean isSGD = (profile.getCountryCode() != null && profile.getCountryCode().toUpperCase().equals("SG")) ||
                (profile.getCountryId() == 1 && profile.getCountryName().toUpperCase().equals("SINGAPORE"));
    }

    /**
     * Picks one summary from the list for the chosen currency and formats its amounts. The list
     * must not be empty, because the fallback calls get(0).
     */
    private void updateReferralEarningViews(List<DOReferralEarningSummaryBO> referralEarningSummaryBOList) {
        DOTokenReturn doTokenReturn = InMem.doTokenReturn;
        // The first call falls back to the currency from app settings.
        if (selectedCurrency == null) {
            selectedCurrency = InMem.doSettings.getCurrency();
        }
        DOReferralEarningSummaryBO resultInfo = null;
        // The first entry whose currency equals selectedCurrency wins. For example, with "MYR"
        // selected and the list [SGD, MYR], the MYR entry is used.
        for (DOReferralEarningSummaryBO item : referralEarningSummaryBOList) {
            if (item.getCurrency().equals(selectedCurrency)) {
                resultInfo = item;
                break;
            }
        }
        // When no entry matches, the first entry is used and its currency is adopted. With the
        // list [SGD] and "MYR" selected, selectedCurrency becomes SGD, so the switch dialog later
        // preselects SGD.
        if (resultInfo == null) {
            resultInfo = referralEarningSummaryBOList.get(0);
            selectedCurrency = resultInfo.getCurrency();
        }
        String currency = resultInfo.getCurrency();
        // The "00.00" pattern pads to at least two integer digits and exactly two decimals. For
        // example, 5.5 becomes "05.50" and 123.456 becomes "123.46".
        DecimalFormat amountFormatter = new DecimalFormat("00.00");
        String totalReferral = amountFormatter.format(resultInfo.getTotalReferee());
        String totalPending = amountFormatter.format(resultInfo.getPendingAmount());
        String totalEarning = amountFormatter.format(resultInfo.getEarnedAmount());
    }

    /**
     * Loads device contacts through the view model, but only when contacts permission is already
     * granted. Without it, nothing happens.
     */
    private void requestContact(boolean requestRequired) {
        if (CommUtils.hasPhoneContactsPermission(getContext())) {
            viewModel.requestMobileContacts(getContext());
        }
    }

    /**
     * Copies whatever the link view currently shows. Before promotion details load, that is the
     * "share your link" label that refreshUI sets. Empty text copies nothing.
     */
    public void copyReferralCodeLink() {
        String code = binding.fragmentReferralShareReferralLinkText.getText().toString();
        if (code.length() > 0) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", code);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), "Referral Link copied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes activity results back to the view model, keyed by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SHARE_CONTACT:
                // A contact selection is used only on RESULT_OK. ShareContactActivity returns the
                // provider name and the chosen contacts under "contact_provider" and
                // "selected_list".
                if (resultCode == Activity.RESULT_OK) {
                    String contactProvider = data.getStringExtra("contact_provider");
                    ArrayList<DOUserContact> userContacts = (ArrayList<DOUserContact>) data.getSerializableExtra("selected_list");
                    viewModel.shareReferralContacts(getContext(), contactProvider, userContacts);
                }
                break;
            // The sign-in result is passed on whatever the resultCode. The Task from
            // getSignedInAccountFromIntent carries any failure for the view model to handle.
            case GOOGLE_SIGN_IN:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                viewModel.handleGoogleSignInResult(getContext(), task);
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding has to exist before refreshUI and the view-model callbacks write to its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral_v3, container, false);
        // Hands this fragment to the layout's data-binding variable, so layout expressions can
        // call its public methods.
        binding.setView(this);
        // The dialog is created here because startProgressBar and stopProgressBar read it. It is
        // non-cancelable, so only stopProgressBar closes it.
        this.progressDialog = new ProgressDialog(getContext());
        this.progressDialog.setCancelable(false);
        // The view model must exist before refreshUI checks it and before the promotion request.
        initViewModel();
        initializeSocialShare();
        // At this point no promotion details have normally been loaded, so mostly the static
        // labels and the title are set.
        refreshUI();
        // The results arrive through the ReferralViewMethods overrides, such as
        // updateReferralPromotionInfo or onError.
        viewModel.retrieveReferralPromotionDetails(getContext());
        // Records a page view for the Refer & Earn title with both analytics helpers.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.title_ReferEarn));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_ReferEarn));
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * Cancels a pending warning toast so it does not stay on screen after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (warningToast != null) {
            warningToast.cancel();
        }
    }

    /**
     * Shows the view model's error text in an information dialog. Its OK button does nothing
     * beyond the dialog's default dismissal.
     */
    @Override
    public void onError(String message) {
        AlertDialog.Builder b = EBDialog.getInformationDialog(getContext(), EBApp.getEBResources().getString(R.string.Message), message);
        b.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        b.create().show();
    }

    /**
     * Opens an email invite dialog. It does nothing when the fragment is detached. The local
     * binding here shadows the fragment's binding field and refers only to the dialog's views.
     */
    public void openInviteFriendsViaEmailPopup() {
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setCancelable(true);
        DialogReferralInviteFriendsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_referral_invite_friends, null, false);
        alertBuilder.setView(binding.getRoot());
        AlertDialog dialog = alertBuilder.create();
        // Removes the dialog's title bar, so only the inflated invite layout is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding.dialogReferralInviteFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emailStr = binding.dialogReferralEmail.getText().toString();
                // The view model splits the entered text into addresses. All of them must pass
                // verifyEmails before any are submitted.
                List<String> emailList = viewModel.extractEmails(emailStr);
                if (viewModel.verifyEmails(emailList)) {
                    viewModel.submitFriendEmail(getContext(), emailList);
                    dialog.dismiss();
                } else {
                    // On invalid input, the dialog stays open and shows the error, so the user can
                    // correct the addresses.
                    binding.dialogReferralErrorMsg.setVisibility(View.VISIBLE);
                    binding.dialogReferralErrorMsg.setText(EBApp.getEBResources().getString(R.string.InvalidEmail));
                }
            }
        });
        binding.dialogReferralClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Sets the slide animation style on the window attributes before show, so the dialog
        // enters with it.
        wlp.windowAnimations = R.style.DialogRightAnimation;
        dialog.show();
    }

    public void openReferralEarnings() {
        startActivity(new Intent(getActivity(), ReferralReferEarnActivity.class));
    }

    /**
     * Callback with loaded contacts. A non-empty list opens ShareContactActivity for selection,
     * whose result comes back under SHARE_CONTACT. A null or empty list shows a "No contacts
     * found" dialog instead.
     */
    @Override
    public void openShareContactPage(String contactProvider, List<DOUserContact> userContacts) {
        if (userContacts != null && !userContacts.isEmpty()) {
            Intent intent = new Intent(getActivity(), ShareContactActivity.class);
            intent.putExtra("contact_provider", contactProvider);
            // The cast picks the Serializable putExtra overload. The runtime list has to be
            // serializable, such as an ArrayList.
            intent.putExtra("contact_list", (Serializable) userContacts);
            startActivityForResult(intent, SHARE_CONTACT);
        } else {
            AlertDialog.Builder b = EBDialog.getInformationDialog(getContext(), EBApp.getEBResources().getString(R.string.Message), "No contacts found");
            b.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            b.create().show();
        }
    }

    /**
     * Opens the share sheet with the referral link and messages. It returns quietly when promotion
     * details are missing or the fragment is detached.
     */
    public void performShareAction() {
        DOReferralPromotionDetails referralPromotionDetails = viewModel.getReferralPromotionDetails();
        if (referralPromotionDetails == null) {
            return;
        }
        DOReferralPromotionBO response = referralPromotionDetails.getReferralPromotionBO();
        if (response == null) {
            return;
        }

        String message = response.getNewRegisterTopUpMessage();
        String smsMessage = response.getNewRegisterTopUpMessageForSMS();

        String referralCodeLink = response.getReferralCodeLink();
        String refereeCurrency;
        // When the server sends no SMS text, one is built from the referee reward. The currency
        // and amount are joined with no space, with two decimals in the default locale. For
        // example, "XYZ" and 5 give "XYZ5.00".
        if (smsMessage.length() <= 0) {
            DOReferAndEarnRewardCash referAndEarnRewardCash = response.getReferAndEarnRewardCash();
            refereeCurrency = referAndEarnRewardCash.getRefereeRewardCurrency();
            double refereeRewardCash = referAndEarnRewardCash.getRefereeRewardCash();
            smsMessage = "Use my referral link\u00a0to\u00a0register an Alridor account for " + refereeCurrency + String.format(Locale.getDefault(), "%.2f", refereeRewardCash) + " reward cash!";
        }
        if (getActivity() == null || getFragmentManager() == null) {
            return;
        }
        // With a link present, a leading slash is removed before the EB_LINK prefix is added. For
        // example, "/r/abc" becomes EB_LINK + "r/abc".
        if (!TextUtils.isEmpty(referralCodeLink)) {
            if (referralCodeLink.substring(0, 1).equals("/")) {
                referralCodeLink = referralCodeLink.substring(1, referralCodeLink.length());
            }
            referralCodeLink = EBConst.EB_LINK + referralCodeLink;
            ReferralShareFragment fragment = ReferralShareFragment.newInstance(referralCodeLink, message, smsMessage);
            fragment.show(getFragmentManager(), "route-bottom-dialog");
        } else {
            if (warningToast != null) {
                warningToast.cancel();
            }
            warningToast = Toast.makeText(getContext(), "Your Referral Link is not available now. Please try later.", Toast.LENGTH_SHORT);
            warningToast.show();
        }
    }

    /**
     * Offers only the currencies present in the earning summaries. Each currency is looked up in
     * InMem.currencyList, and the dialog preselects the display text of the current
     * selectedCurrency.
     */
    public void performSwitchReferralEarningCurrency() {

        LinkedHashMap<String, DOItemValueSet> itemMap = InMem.currencyList;
        final List<DOItemValueSet> innerCurrencyList = new ArrayList<>();
        final List<DOReferralEarningSummaryBO> earningList = viewModel.getUserReferralDetails().getReferralEarningSummaryBO();

        String selectedText = null;
        for (DOReferralEarningSummaryBO item : earningList) {
            // The lookup can return null for a currency unknown to currencyList. The null is still
            // added, so dialog positions stay aligned with earningList.
            DOItemValueSet specItem = itemMap.get(item.getCurrency());
            innerCurrencyList.add(specItem);
            if (specItem != null && specItem.getValue().equals(selectedCurrency)) {
                selectedText = specItem.getText();
            }
        }
        AlertDialog.Builder b = EBDialog.singleChoiceDialogWithIcon(getActivity(), innerCurrencyList, EBApp.getEBResources().getString(R.string.choose_currency), selectedText, false, true);
        b.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                AbsListView listView = ((AlertDialog) dialog).getListView();
                int position = listView.getCheckedItemPosition();
                // A position of -1 means nothing is checked. A null entry is a currency without
                // metadata. Both cases leave the selection unchanged.
                if (position < 0 || innerCurrencyList.get(position) == null) {
                    return;
                }
                // Stores the new currency and reruns the summary selection on the same list.
                selectedCurrency = innerCurrencyList.get(position).getValue();
                updateReferralEarningViews(earningList);
            }
        });
        b.create().show();
    }

    /**
     * Sets the action bar title and the localized static labels. The link is shown only once
     * promotion details with a promotion object are available.
     */
    @Override
    public void refreshUI() {
        if (getActivity() != null) {
            ((TemplateActivity) getActivity()).setActionBarTitle(false, true,
                    true, EBApp.EBResources.getString(R.string.title_ReferEarn));
        }

        // These labels are read from EBApp's resources each time, so a refresh picks up the
        // current strings.
        binding.fragmentReferralText.setText(EBApp.getEBResources().getString(R.string.Referrer));
        binding.fragmentReferralRefereeText.setText(EBApp.getEBResources().getString(R.string.Referee));
        binding.fragmentReferralCommissionText.setText(EBApp.getEBResources().getString(R.string.Commission));
        binding.fragmentReferralShareReferralLinkText.setText(EBApp.getEBResources().getString(R.string.ShareYourReferralLink));
        binding.fragmentReferralEarningTitle.setText(EBApp.getEBResources().getString(R.string.YourReferralEarnings));
        binding.fragmentReferralViewReferralEarningsText.setText(EBApp.getEBResources().getString(R.string.ViewYourReferralEarnings));

        if (viewModel != null && viewModel.getReferralPromotionDetails() != null && viewModel.getReferralPromotionDetails().getReferralPromotionBO() != null) {
            String referralCodeLink = viewModel.getReferralPromotionDetails().getReferralPromotionBO().getReferralCodeLink();
            if (!TextUtils.isEmpty(referralCodeLink)) {
                // Uses the same leading-slash removal and EB_LINK prefix as performShareAction and
                // updateReferralPromotionInfo, so all three show the same link.
                if (referralCodeLink.substring(0, 1).equals("/")) {
                    referralCodeLink = referralCodeLink.substring(1);
                }
            }
            binding.fragmentReferralShareReferralLinkText.setText(EBConst.EB_LINK + referralCodeLink);
            // A scrolling movement method lets a long link scroll inside its text view.
            binding.fragmentReferralShareReferralLinkText.setMovementMethod(new ScrollingMovementMethod());
        }
    }

    /**
     * Shares the link from the user referral details, as is, with no EB_LINK prefix. It returns
     * quietly when that link is null or empty.
     */
    public void shareViaFacebook() {
        DOUserReferralDetails entity = viewModel.getUserReferralDetails();
        if (entity == null || entity.getReferralCodeLink() == null || entity.getReferralCodeLink().isEmpty()) {
            return;
        }
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(entity.getReferralCodeLink()))
                .build();
        ShareDialog shareDialog = new ShareDialog(this);
        // AUTOMATIC mode lets the Facebook SDK pick how the share dialog is presented.
        shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Starts Google contact import. Signing out first clears the cached account, so the sign-in
     * flow asks for an account again. The intent comes from the client built in
     * initializeSocialShare, which carries the contacts scopes.
     */
    public void shareViaGoogle() {
        if (getContext() != null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();
            GoogleSignInClient mGoogleSignInClient =
                    GoogleSignIn.getClient(getContext(), gso);
            mGoogleSignInClient.signOut();
        }
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The result returns under GOOGLE_SIGN_IN in onActivityResult.
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
    }

    public void shareViaMobileContact() {
        requestContact(true);
    }

    /**
     * Starts Outlook contact import. The progress dialog is shown first, and every path inside the
     * activity check stops it again.
     */
    public void shareViaOutlook() {
        startProgressBar();
        CommUtils.signOutFromAllSocialAccount(getContext());
        if (getActivity() != null) {
            try {
                String[] SCOPES = {"User.Read", "Contacts.Read"};
                // Asks for profile and contacts read scopes. On success, the access token goes to
                // the view model to fetch Microsoft contacts.
                mMultipleAccountApp.acquireToken(getActivity(), SCOPES, new AuthenticationCallback() {
                    @Override
                    public void onCancel() {
                        stopProgressBar();
                    }

                    @Override
                    public void onError(MsalException exception) {
                        LogUtil.printError(exception);
                        stopProgressBar();
                    }

                    @Override
                    public void onSuccess(IAuthenticationResult authenticationResult) {
                        String accessToken = authenticationResult.getAccessToken();
                        viewModel.requestMicrosoftUserContacts(getContext(), accessToken);
                        stopProgressBar();
                    }
                });
            } catch (Exception e) {
                LogUtil.printError(e);
                stopProgressBar();
            }
        }
    }

    /**
     * The isShowing guard makes repeated calls harmless. It requires onCreateView to have created
     * progressDialog.
     */
    @Override
    public void startProgressBar() {
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so calling this when nothing is shown does nothing.
     */
    @Override
    public void stopProgressBar() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills the screen from loaded promotion details. The three steps and the reward cash object
     * must all be present, because their getters are used without null checks.
     */
    @Override
    public void updateReferralPromotionInfo() {
        DOReferralPromotionDetails referralPromotionDetails = viewModel.getReferralPromotionDetails();
        if (referralPromotionDetails == null) {
            return;
        }
        DOReferralPromotionBO response = referralPromotionDetails.getReferralPromotionBO();
        if (response == null) {
            return;
        }

        DOReferralStepInfo stepOneData = response.getStepOne();
        binding.fragmentReferralStep1Title.setText(stepOneData.getTitle());
        // Each step description is passed through the HTMLConvertText format string and then
        // parsed as legacy-mode HTML.
        binding.fragmentReferralStep1Desc.setText(Html.fromHtml(EBApp.getEBResources().getString(R.string.HTMLConvertText, stepOneData.getDescription()), Html.FROM_HTML_MODE_LEGACY));

        DOReferralStepInfo stepTwoData = response.getStepTwo();
        binding.fragmentReferralStep2Title.setText(stepTwoData.getTitle());
        binding.fragmentReferralStep2Desc.setText(Html.fromHtml(EBApp.getEBResources().getString(R.string.HTMLConvertText, stepTwoData.getDescription()), Html.FROM_HTML_MODE_LEGACY));

        DOReferralStepInfo stepThreeData = response.getStepThree();
        binding.fragmentReferralStep3Title.setText(stepThreeData.getTitle());
        binding.fragmentReferralStep3Desc.setText(Html.fromHtml(EBApp.getEBResources().getString(R.string.HTMLConvertText, stepThreeData.getDescription()), Html.FROM_HTML_MODE_LEGACY));

        DOReferAndEarnRewardCash referAndEarnRewardCash = response.getReferAndEarnRewardCash();
        String ref1Currency = referAndEarnRewardCash.getReferrerRewardCurrency();
        double ref1RewardCash = referAndEarnRewardCash.getReferrerRewardCash();
        String ref2Currency = referAndEarnRewardCash.getRefereeRewardCurrency();
        double ref2RewardCash = referAndEarnRewardCash.getRefereeRewardCash();
        double commission = response.getCommission();

        // Whole amounts are shown without decimals, and others with two. For example, 10.0 shows
        // "10" and 12.5 shows "12.50".
        if (ref1RewardCash % 1 == 0) {
            binding.fragmentReferralAmount.setText(String.valueOf((int) ref1RewardCash));
        } else {
            binding.fragmentReferralAmount.setText(String.format(Locale.getDefault(), "%.2f", ref1RewardCash));
        }
        binding.fragmentReferralCurrency.setText(ref1Currency);
        // Amounts of 1000 or more drop from 40sp to 24sp. The commission percent text follows the
        // referrer amount's size.
        if (ref1RewardCash >= 1000) {
            binding.fragmentReferralAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            binding.fragmentReferralCommissionPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        } else {
            binding.fragmentReferralAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            binding.fragmentReferralCommissionPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        }

        if (ref2RewardCash % 1 == 0) {
            binding.fragmentReferralRefereeAmount.setText(String.valueOf((int) ref2RewardCash));
        } else {
            binding.fragmentReferralRefereeAmount.setText(String.format(Locale.getDefault(), "%.2f", ref2RewardCash));
        }
        binding.fragmentReferralRefereeCurrency.setText(ref2Currency);
        if (ref2RewardCash >= 1000) {
            binding.fragmentReferralRefereeAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        } else {
            binding.fragmentReferralRefereeAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        }

        // The commission keeps one decimal unless it is whole. For example, 10.0 shows "10%" and
        // 7.5 shows "7.5%".
        if (commission % 1 == 0) {
            binding.fragmentReferralCommissionPercent.setText(((int) commission) + "%");
        } else {
            binding.fragmentReferralCommissionPercent.setText(String.format(Locale.getDefault(), "%.1f", commission) + "%");
        }
        InSp sp = new InSp();
        sp.getProfile(getContext());
        // The banner URL is chosen by the settings country. The click handler is attached only
        // when that URL is non-empty, and it opens the URL in WebviewActivity as an external page.
        final String referEarnUrl = response.getUrlReferAndEarn(InMem.doSettings.getCountry());
        if (referEarnUrl != null && !referEarnUrl.isEmpty()) {
            binding.fragmentReferralTopBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(ReferralFragment.this.getActivity(), WebviewActivity.class);
                    i.putExtra("url", referEarnUrl);
                    i.putExtra("isInternal", false);
                    i.putExtra("fromView", "referral");
                    startActivity(i);
                }
            });
        }
        String referralCodeLink = response.getReferralCodeLink();
        if (!TextUtils.isEmpty(referralCodeLink)) {
            if (referralCodeLink.substring(0, 1).equals("/")) {
                referralCodeLink = referralCodeLink.substring(1);
            }
        }
        binding.fragmentReferralShareReferralLinkText.setText(EBConst.EB_LINK + referralCodeLink);

        // The bonus message view is made visible only when the server text is non-empty.
        String referralBonusMessage = response.getReferralBonusMessage();
        if (referralBonusMessage != null && referralBonusMessage.length() > 0) {
            binding.fragmentReferralTopMessage.setVisibility(View.VISIBLE);
            binding.fragmentReferralTopMessage.setText(referralBonusMessage);
        }
        // Swaps the loading spinner for the content, so the screen shows no content until this
        // callback has run.
        binding.fragmentReferralProgressbar.setVisibility(View.GONE);
        binding.fragmentReferralContent.setVisibility(View.VISIBLE);
    }
}
