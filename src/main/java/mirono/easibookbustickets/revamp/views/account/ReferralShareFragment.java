/*
 * Shows a bottom sheet of share targets for a referral link or a boarding pass, and carries out
 * the one the user taps. onCreateView reads the arguments, works out whether the user is in
 * Singapore, builds three grid rows of targets, creates the view model and prepares the Google and
 * Microsoft sign-in clients, in that order. Direct targets launch a messaging intent or copy the
 * link. Contact-based targets fetch contacts through the view model, which calls back
 * openShareContactPage; the contacts picked there return through onActivityResult and go back to
 * the view model to be sent. selectedContactType, set on each contact path, decides whether the
 * success dialog says email or SMS.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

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

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOReferralShare;
import mirono.easibookbustickets.data.DOUserContact;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.DialogDisclaimerBinding;
import mirono.easibookbustickets.databinding.DialogInfoBinding;
import mirono.easibookbustickets.databinding.FragmentReferralShareBinding;
import mirono.easibookbustickets.referral.ShareContactActivity;
import mirono.easibookbustickets.revamp.adapters.ReferralShareRecycleViewAdapter;
import mirono.easibookbustickets.revamp.viewmodels.ReferralShareViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view model's callback view and the adapter's click listener, so contact results
 * and tile taps both arrive at methods here.
 */
public class ReferralShareFragment extends BaseBottomSheetFragment<FragmentReferralShareBinding> implements ReferralShareViewModel.ReferralShareView, ReferralShareRecycleViewAdapter.Share {

    /**
     * Request codes used to tell the results apart in onActivityResult, where the first two must
     * stay distinct, and in onRequestPermissionsResult.
     */
    private static final int SHARE_CONTACT = 1;
    private static final int GOOGLE_SIGN_IN = 2;
    private static final int CONTACT_PERMISSION = 3;

    /**
     * Each channel appends a "&fro=<channel>" tag with "&", so this URL is expected to carry a
     * query string already.
     */
    private String referralUrl;
    private ReferralShareViewModel viewModel;
    private GoogleSignInClient googleSignInClient;
    /**
     * Filled in asynchronously by the onCreated callback in initializeSocialShare; it stays null
     * until then, and stays null if creation reports an error.
     */
    private IMultipleAccountPublicClientApplication mMultipleAccountApp;
    /**
     * Sent as the quote for the link post and placed before the link in chat shares; the plain SMS
     * path uses messageForSMS instead.
     */
    private String message;
    private String messageForSMS;
    /**
     * Boxed and unboxed in conditions. When true, the contact-based channels skip the disclaimer
     * and start sharing at once.
     */
    private Boolean isBoardingPass=Boolean.FALSE;
    /**
     * Computed in onCreateView from the stored profile; when true, row 2 leaves out the server SMS
     * tile.
     */
    private Boolean isSGUser=Boolean.FALSE;

    /**
     * Created in initializeSocialShare; startProgressBar and stopProgressBar dereference it, so
     * they rely on that setup having run.
     */
    private ProgressDialog progressDialog;

    public enum SOCIAL_SHARE {
        FB, FB_MESSENGER, WHATSAPP, LINE, COPY, SMS, SMS_SERVER, EMAIL, OUTLOOK, GMAIL
    }

    public enum CONTACT_TYPE {
        EMAIL, PHONE_NO
    }

    /**
     * Null until a contact path runs; showShareDialog treats every value other than EMAIL as SMS.
     */
    private CONTACT_TYPE selectedContactType = null;

    /**
     * Builds the tiles for row 1, 2 or 3, and any other number gives an empty list. Row 2 has four
     * tiles, or three for a Singapore user, because the server SMS tile is dropped. The "\n" in a
     * label puts it on two lines.
     */
    private List<DOReferralShare> getValidReferralShareList(int line) {
        List<DOReferralShare> referralShareList = new ArrayList<>();
        switch (line) {
            case 1:
                referralShareList.add(new DOReferralShare(SOCIAL_SHARE.FB, "Facebook", R.drawable.ic_facebook));
                referralShareList.add(new DOReferralShare(SOCIAL_SHARE.WHATSAPP, "Whatsapp", R.drawable.ic_whatsapp));
                referralShareList.add(new DOReferralShare(SOCIAL_SHARE.LINE, "Line", R.drawable.ic_line_messenger));
                break;
            case 2:
                referralShareList.add(new DOReferralShare(SOCIAL_SHARE.SMS, "SMS\n(Instant)", R.drawable.ic_sms));
                if (!isSGUser) {
                    referralShareList.add(new DOReferralShare(SOCIAL_SHARE.SMS_SERVER, "SMS\n(Within 48h)", R.drawable.ic_sms));
                }
                referralShareList.add(new DOReferralShare(SOCIAL_SHARE.OUTLOOK, "Outlook", R.drawable.ic_icon_outlook));
                referralShareList.add(new DOReferralShare(SOCIAL_SHARE.GMAIL, "Gmail", R.drawable.ic_icon_gmail));
                break;
            case 3:
                referralShareList.add(new DOReferralShare(SOCIAL_SHARE.EMAIL, "Email", R.drawable.ic_icon_email));
                referralShareList.add(new DOReferralShare(SOCIAL_SHARE.COPY, "Copy Link", R.drawable.ic_icon_copylink));
                break;
        }

        return referralShareList;
    }

    /**
     * Each row is a four-column grid, so row 2 fits on one line even with all four tiles. When the
     * fragment is not attached, no adapters are set at all.
     */
    private void initList() {
        if (getContext() != null) {
            binding.fragmentReferralShareListLine1.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.fragmentReferralShareListLine2.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.fragmentReferralShareListLine3.setLayoutManager(new GridLayoutManager(getContext(), 4));
            ReferralShareRecycleViewAdapter referralShareRecycleViewAdapter1 = new ReferralShareRecycleViewAdapter(getValidReferralShareList(1), this);
            ReferralShareRecycleViewAdapter referralShareRecycleViewAdapter2 = new ReferralShareRecycleViewAdapter(getValidReferralShareList(2), this);
            ReferralShareRecycleViewAdapter referralShareRecycleViewAdapter3 = new ReferralShareRecycleViewAdapter(getValidReferralShareList(3), this);
            binding.fragmentReferralShareListLine1.setAdapter(referralShareRecycleViewAdapter1);
            binding.fragmentReferralShareListLine2.setAdapter(referralShareRecycleViewAdapter2);
            binding.fragmentReferralShareListLine3.setAdapter(referralShareRecycleViewAdapter3);
        }
    }

    /**
     * The view model keeps this fragment as its view, so its results come back through the
     * overridden callbacks below.
     */
    private void initViewModel() {
        viewModel = new ReferralShareViewModel(this);
    }

    /**
     * Runs only when attached to an activity. The Google options ask for a server auth code, the
     * email and read-only contacts and phone number scopes; the client built here launches the
     * sign-in in shareViaGoogle.
     */
    private void initializeSocialShare() {
        if (getActivity() != null && getContext() != null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/contacts.readonly"), new Scope("https://www.googleapis.com/auth/user.phonenumbers.read"))
                    .build();
            googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

            int msCfgFileRes;
            // Picks the Microsoft auth configuration resource for the live or the test server.
            if (CommUtils.isLiveServer()) {
                msCfgFileRes = R.raw.microsoft_auth_config_live;
            } else {
                msCfgFileRes = R.raw.microsoft_auth_config_test;
            }

            // The app is created asynchronously. onError only logs, so an Outlook share started
            // before success has no app to call.
            PublicClientApplication.createMultipleAccountPublicClientApplication(getContext(),
                    msCfgFileRes,
                    new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {
                        @Override
                        public void onCreated(IMultipleAccountPublicClientApplication application) {
                            mMultipleAccountApp = application;
                        }

                        @Override
                        public void onError(MsalException exception) {
                            LogUtil.printError(exception);
                        }
                    });
        }
    }

    /**
     * Sets the fields directly and also copies them into the arguments, so readArguments can
     * restore them if the system recreates the fragment with default fields. The boarding pass
     * flag is not set here; setBoardingPass adds it afterwards.
     */
    public static ReferralShareFragment newInstance(String referralUrl, String message, String messageForSMS) {
        ReferralShareFragment referralShareFragment = new ReferralShareFragment();
        referralShareFragment.referralUrl = referralUrl;
        LogUtil.printError("ReferralShareFragment: " + referralUrl);
        referralShareFragment.message = message;
        referralShareFragment.messageForSMS = messageForSMS;
        Bundle args = new Bundle();
        args.putString("referral_url", referralUrl);
        args.putString("message", message);
        args.putString("message_for_sms", messageForSMS);
        referralShareFragment.setArguments(args);
        return referralShareFragment;
    }

    /**
     * Each read falls back to the current field value when its key is missing, so a fragment made
     * by newInstance keeps its values either way.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            referralUrl = args.getString("referral_url", referralUrl);
            message = args.getString("message", message);
            messageForSMS = args.getString("message_for_sms", messageForSMS);
            isBoardingPass = args.getBoolean("is_boarding_pass", isBoardingPass);
        }
    }

    /**
     * Shows the disclaimer for a contact-based channel, with the extra note only for server SMS.
     * OK runs the matching share path and then dismisses; Close only dismisses. A type other than
     * these four does nothing on OK.
     */
    private void openDisclaimerDialog(SOCIAL_SHARE type) {
        DialogDisclaimerBinding dialogDisclaimerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_disclaimer, null, false);
        dialogDisclaimerBinding.llTitle.setText(getString(R.string.Disclaimer));
        String disclaimerMsg = getString(R.string.ReferralDisclaimer2);
        dialogDisclaimerBinding.llDesc.setText(disclaimerMsg);
        if (type.equals(SOCIAL_SHARE.SMS_SERVER)) {
            dialogDisclaimerBinding.llDescExtra.setText(getString(R.string.ImportContactExtraNote));
        } else {
            dialogDisclaimerBinding.llDescExtra.setVisibility(View.GONE);
        }
        AlertDialog dialog = EBDialog.getCustomDialog(getActivity(), "", dialogDisclaimerBinding.getRoot()).create();
        dialog.setCancelable(true);

        dialogDisclaimerBinding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogDisclaimerBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case SMS_SERVER:
                        shareViaMobileContact();
                        break;
                    case GMAIL:
                        shareViaGoogle();
                        break;
                    case OUTLOOK:
                        shareViaOutlook();
                        break;
                    case EMAIL:
                        openShareEmailPage();
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.fragment_referral_share;
    }

    @Override
    public void onCreateView() {
        readArguments();
        // isBoardingPass is read from the arguments just above, so the title reflects
        // setBoardingPass.
        setTitle(isBoardingPass?"Share your boarding pass":getString(R.string.ShareYourReferralLink));
        DOProfile user = InMem.getProfile(getContext());
        // Singapore if the country code is "SG" in any case, or the country id is 1 and the name
        // is "SINGAPORE" in any case. For example, code "sg" gives true, and a null code with id 1
        // and name "Singapore" also gives true. This must be set before initList, because row 2
        // depends on it.
        isSGUser = (user.getCountryCode() != null && user.getCountryCode().toUpperCase().equals("SG")) ||
                (user.getCountryId() == 1 && user.getCountryName().toUpperCase().equals("SINGAPORE"));
        initList();
        initViewModel();
        initializeSocialShare();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CONTACT_PERMISSION) {
            requestContact(false);
        }
    }

    private void requestContact(boolean checkPermissionGranted) {
        // Contacts are fetched only if the permission is held. Otherwise a first call asks for it,
        // and the answer calls back here without asking again.
        if (CommUtils.hasPhoneContactsPermission(getContext())) {
            viewModel.requestMobileContacts(getContext());
        } else if (checkPermissionGranted) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_PERMISSION);
        }
    }

    /**
     * Signs out of Google through a separate client built from ID-token options, clearing any
     * earlier session. It then launches the sign-in intent from the client made in
     * initializeSocialShare. The result comes back in onActivityResult under GOOGLE_SIGN_IN.
     */
    private void shareViaGoogle() {
        selectedContactType = CONTACT_TYPE.EMAIL;
        if (getContext() != null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();
            GoogleSignIn.getClient(getContext(), gso).signOut();
        }

        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
    }

    /**
     * Marks the share as SMS to phone numbers, then reads device contacts, asking for permission
     * first if needed.
     */
    private void shareViaMobileContact() {
        selectedContactType = CONTACT_TYPE.PHONE_NO;
        requestContact(true);
    }

    /**
     * Shows progress, signs out of every social account, then asks MSAL for an interactive token
     * with user and contacts read scopes. On success the token goes to the view model to load
     * contacts. Success, error, cancel and a thrown exception all stop the progress bar.
     */
    private void shareViaOutlook() {
        selectedContactType = CONTACT_TYPE.EMAIL;
        startProgressBar();
        //SignOut previous session.
        CommUtils.signOutFromAllSocialAccount(getContext());
        if (getActivity() != null) {
            try {
                // Scopes are passed as bare Microsoft Graph permission names.
                String[] SCOPES = new String[]{"User.Read", "Contacts.Read"};
                mMultipleAccountApp.acquireToken(getActivity(), SCOPES, new AuthenticationCallback() {
                    @Override
                    public void onSuccess(IAuthenticationResult authenticationResult) {
                        String accessToken = authenticationResult.getAccessToken();
                        viewModel.requestMicrosoftUserContacts(getContext(), accessToken);
                        stopProgressBar();
                    }

                    @Override
                    public void onError(MsalException exception) {
                        LogUtil.printError(exception);
                        stopProgressBar();
                    }

                    @Override
                    public void onCancel() {
                        stopProgressBar();
                    }
                });
            } catch (Exception e) {
                // Catches anything thrown while starting the token request, so the progress dialog
                // does not stay on screen.
                LogUtil.printError(e);
                stopProgressBar();
            }
        }
    }

    @Override
    public void openShareContactPage(String contactProvider, List<DOUserContact> userContacts) {
        if (userContacts != null && !userContacts.isEmpty()) {
            Intent intent = new Intent(getActivity(), ShareContactActivity.class);
            intent.putExtra("contact_provider", contactProvider);
            intent.putExtra("contact_list", (Serializable) userContacts);
            startActivityForResult(intent, SHARE_CONTACT);
        } else {
            AlertDialog.Builder alertDialog = EBDialog.getInformationDialog(getContext(),
                    getString(R.string.Message),
                    "No contacts found");
            // The OK button has no action of its own; pressing it just closes the dialog.
            alertDialog.setPositiveButton(getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
        }
    }

    @Override
    public void onError(String errorMsg) {
        AlertDialog.Builder alertDialog = EBDialog.getInformationDialog(getContext(),
                getString(R.string.Message),
                errorMsg);
        alertDialog.setPositiveButton(getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SHARE_CONTACT:
                if (resultCode == Activity.RESULT_OK) {
                    String contactProvider = data.getStringExtra("contact_provider");
                    ArrayList<DOUserContact> userContactList = (ArrayList<DOUserContact>) data.getSerializableExtra("selected_list");
                    viewModel.shareReferralContacts(getContext(), contactProvider, userContactList);
                }
                break;
            case GOOGLE_SIGN_IN:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                viewModel.handleGoogleSignInResult(getContext(), task);
                break;
        }
    }

    /**
     * Opens the picker with an empty list and the email-input flag, so the user types the
     * addresses. The picked list returns under SHARE_CONTACT like the other contact paths.
     */
    private void openShareEmailPage() {
        selectedContactType = CONTACT_TYPE.EMAIL;
        Intent intent = new Intent(getActivity(), ShareContactActivity.class);
        intent.putExtra("contact_provider", "MobileContact");
        intent.putExtra("contact_list", new ArrayList<>());
        intent.putExtra("isEmailInput", true);
        startActivityForResult(intent, SHARE_CONTACT);
    }

    @Override
    public void showShareDialog(String contactProvider) {
        // For example, after the Outlook, Gmail or typed-email path this is "email"; after
        // shareViaMobileContact it is "SMS".
        String shareChannel = selectedContactType == CONTACT_TYPE.EMAIL ? "email" : "SMS";
        DialogInfoBinding dialogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_info, null, false);
        dialogInfoBinding.llDesc.setText(getString(R.string.ShareSuccessMsg, shareChannel));
        AlertDialog dialog = EBDialog.getCustomDialog(getActivity(), "", dialogInfoBinding.getRoot()).create();
        dialog.setCancelable(true);

        dialogInfoBinding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void performShareAction(DOReferralShare referralShare) {
        switch (referralShare.getType()) {
            case FB:
                try {
                    // A referral URL U becomes "U&fro=Facebook". The message goes in as the quote,
                    // not into the URL.
                    String urlString = referralUrl + "&fro=Facebook";
                    ShareLinkContent content = new ShareLinkContent
                            .Builder()
                            .setContentUrl(Uri.parse(urlString))
                            .setQuote(message)
                            .build();
                    // AUTOMATIC mode lets the SDK choose how to show the dialog. A missing
                    // activity shows a toast.
                    new ShareDialog(ReferralShareFragment.this)
                            .show(content, ShareDialog.Mode.AUTOMATIC);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                }
                break;
            case FB_MESSENGER:
                String url = referralUrl + "&fro=Facebook";
                if (!message.isEmpty()) {
                    // For example, message "Join me" and URL U give "Join me U&fro=Facebook".
                    url = message + " " + url;
                }

                Intent intent_fb_messenger = new Intent();
                intent_fb_messenger.setAction(Intent.ACTION_SEND);
                intent_fb_messenger.putExtra(Intent.EXTRA_TEXT, url);
                intent_fb_messenger.setType("text/plain");
                intent_fb_messenger.setPackage("com.facebook.orca");
                try {
                    startActivity(intent_fb_messenger);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                }
                break;
            case WHATSAPP:
                String urlString = referralUrl + "&fro=Whatsapp";
                // TextUtils.isEmpty treats null as empty, so a null message leaves just the tagged
                // URL.
                if (!TextUtils.isEmpty(message))
                    urlString = message + " " + urlString;

                Intent intent_whatsapp = new Intent();
                intent_whatsapp.setAction(Intent.ACTION_SEND);
                intent_whatsapp.putExtra(Intent.EXTRA_TEXT, urlString);
                intent_whatsapp.setType("text/plain");
                // setPackage limits the send intent to that one app. If it is not installed,
                // startActivity throws ActivityNotFoundException and a toast is shown.
                intent_whatsapp.setPackage("com.whatsapp");
                try {
                    startActivity(intent_whatsapp);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Please Install Whatsapp Messenger", Toast.LENGTH_SHORT).show();
                }
                break;
            case LINE:
                String url_line = referralUrl + "&fro=Line";
                if (!message.isEmpty()) {
                    url_line = message + " " + url_line;
                }

                Intent intent_line = new Intent();
                intent_line.setAction(Intent.ACTION_SEND);
                intent_line.putExtra(Intent.EXTRA_TEXT, url_line);
                intent_line.setType("text/plain");
                intent_line.setPackage("jp.naver.line.android");
                try {
                    startActivity(intent_line);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Please Install LINE Messenger", Toast.LENGTH_SHORT).show();
                }
                break;
            case SMS:
                // The SMS tag is "_SMS", and the text comes from messageForSMS, not from message.
                String urlStringForSMS = referralUrl + "&fro=_SMS";
                if (!messageForSMS.isEmpty())
                    urlStringForSMS = messageForSMS + " " + urlStringForSMS;

                Intent intent_sms = new Intent(Intent.ACTION_VIEW);
                // An "sms:" URI with no number opens the composer with no recipient, and the body
                // is passed in the "sms_body" extra.
                intent_sms.setData(Uri.parse("sms:"));
                intent_sms.putExtra("sms_body", urlStringForSMS);
                try {
                    startActivity(intent_sms);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "No messaging app found", Toast.LENGTH_SHORT).show();
                }
                break;
            case SMS_SERVER:
                // Boarding pass sharing starts the contact flow at once. Otherwise a Singapore
                // user gets no action, and row 2 never shows this tile to them.
                if(isBoardingPass) {
                    shareViaMobileContact();
                } else {
                    if (!isSGUser) {
                        openDisclaimerDialog(SOCIAL_SHARE.SMS_SERVER);
                    }
                }
                break;
            case EMAIL:
                if(isBoardingPass) {
                    openShareEmailPage();
                } else {
                    openDisclaimerDialog(SOCIAL_SHARE.EMAIL);
                }
                break;
            case COPY:
                // Copies only the bare referral URL, with no channel tag and no message.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", referralUrl);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Link copied", Toast.LENGTH_SHORT).show();
                break;
            case GMAIL:
                if(isBoardingPass) {
                    shareViaGoogle();
                } else {
                    openDisclaimerDialog(SOCIAL_SHARE.GMAIL);
                }
                break;
            case OUTLOOK:
                if(isBoardingPass) {
                    shareViaOutlook();
                } else {
                    openDisclaimerDialog(SOCIAL_SHARE.OUTLOOK);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void startProgressBar() {
        // The guard keeps a second start call from showing the dialog again while it is already
        // shown.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
    }

    @Override
    public void stopProgressBar() {
        // Dismisses only if showing, so the several callbacks that call this can each do so
        // safely.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public Boolean getBoardingPass() {
        return isBoardingPass;
    }

    /**
     * Also writes the flag into the arguments when they exist, so readArguments in onCreateView
     * picks it up; that means calling this after newInstance. Without arguments only the field
     * changes.
     */
    public void setBoardingPass(Boolean boardingPass) {
        isBoardingPass = boardingPass;
        if (getArguments() != null) {
            getArguments().putBoolean("is_boarding_pass", boardingPass);
        }
    }
}
