/*
 * Shows a bottom sheet of referral-sharing channels in three grid rows and handles each tapped
 * channel. Some channels share at once: the Facebook share dialog, send intents to named messaging
 * apps, the SMS composer or the clipboard. Contact-based channels first show a disclaimer dialog,
 * then start Google sign-in, an MSAL token request, device-contact reading or an email entry
 * screen. Results come back through onActivityResult, onRequestPermissionsResult or the view
 * model. The view model in turn calls openShareContactPage, showShareDialog, onError and the
 * progress methods here. selectedContactType is set when a contact flow starts and is read later
 * to word the success message.
 */
package mirono.easibookbustickets.referral;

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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOReferralShare;
import mirono.easibookbustickets.data.DOUserContact;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.DialogDisclaimerBinding;
import mirono.easibookbustickets.databinding.DialogInfoBinding;
import mirono.easibookbustickets.databinding.DialogReferralInviteFriendsBinding;
import mirono.easibookbustickets.databinding.FragmentReferralShareBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view model's callback interface and the adapter's Share interface, so both the
 * list rows and the view model report back to this one fragment.
 */
public class ReferralShareFragment extends BottomSheetDialogFragment implements ReferralShareViewModel.ReferralShareView, ReferralShareRecycleViewAdapter.Share {
    private FragmentReferralShareBinding binding;
    private ReferralShareViewModel viewModel;
    /**
     * Computed in onCreateView from the stored profile. When true, the server-side SMS row is left
     * out of row two, and that action is ignored in performShareAction.
     */
    private Boolean isSGUser = false;
    private GoogleSignInClient googleSignInClient;
    /**
     * Created in initializeSocialShare. startProgressBar and stopProgressBar call methods on it
     * directly, so both expect initializeSocialShare to have run first.
     */
    private ProgressDialog progressDialog;
    /**
     * Assigned later, by the creation listener in initializeSocialShare, and null until then.
     * shareViaOutlook calls it inside a try that catches any Exception, logs it and stops the
     * progress bar.
     */
    private IMultipleAccountPublicClientApplication mMultipleAccountApp;
    /**
     * Null until a contact flow starts. showShareDialog treats every value other than EMAIL, null
     * included, as SMS.
     */
    private CONTACT_TYPE selectedContactType = null;

    /**
     * Each value is matched by a case in performShareAction. getValidReferralShareList decides
     * which values appear on screen and in which row.
     */
    public enum SOCIAL_SHARE {
        FB,
        FB_MESSENGER,
        WHATSAPP,
        LINE,
        COPY,
        SMS,
        SMS_SERVER, // sms from server
        EMAIL, // new email / invite friend by email
        OUTLOOK,
        GMAIL
    }

    public enum CONTACT_TYPE {
        EMAIL, PHONE_NO
    }

    /**
     * Request codes sent with startActivityForResult and requestPermissions. The two activity
     * codes must differ, because onActivityResult tells the flows apart only by this number.
     */
    private static final int SHARE_CONTACT = 1;
    private static final int GOOGLE_SIGN_IN = 2;
    private static final int CONTACT_PERMISSION = 3;

    public ReferralShareFragment() {
    }

    /**
     * The values are kept in plain fields and in the arguments bundle. Every channel except COPY
     * appends "&fro=<source>", so referralUrl is expected to already carry a query string.
     * FB_MESSENGER, LINE and SMS call isEmpty() on the message without a null check, so message
     * and messageForSMS must be non-null.
     */
    public static ReferralShareFragment newInstance(String referralUrl, String message, String messageForSMS) {
        ReferralShareFragment referralShareFragment = new ReferralShareFragment();
        // The fields serve the first creation. The bundle copies are what onCreateView reads back
        // when the system recreates the fragment without calling this factory.
        referralShareFragment.referralUrl = referralUrl;
        referralShareFragment.message = message; // message for FB, Whatsapp and Line
        referralShareFragment.messageForSMS = messageForSMS; // message for SMS
        Bundle args = new Bundle();
        args.putString("referralUrl", referralUrl);
        args.putString("message", message);
        args.putString("messageForSMS", messageForSMS);
        referralShareFragment.setArguments(args);
        return referralShareFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reading from the arguments replaces the factory-set fields, so after recreation the
        // bundle is the only source of the link and messages.
        if (getArguments() != null) {
            referralUrl = getArguments().getString("referralUrl");
            message = getArguments().getString("message");
            messageForSMS = getArguments().getString("messageForSMS");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral_share, container, false);
        binding.setView(this);
        DOProfile profile = InMem.getProfile(getContext());
        // A user counts as Singapore-based if the country code is "SG" in any letter case, or if
        // the country id is 1 and the name upper-cases to "SINGAPORE". For example, code null, id
        // 1 and name "Singapore" gives true.
        isSGUser = (profile.getCountryCode() != null && profile.getCountryCode().toUpperCase().equals("SG"))
                || (profile.getCountryId() == 1
                && profile.getCountryName().toUpperCase().equals("SINGAPORE"));
        // Order matters: initList reads isSGUser, computed just above. initializeSocialShare must
        // run before any share tap, because it creates progressDialog and the sign-in clients
        // those taps use.
        initList();
        initViewModel();
        initializeSocialShare();
        return binding.getRoot();
    }

    private String referralUrl, message, messageForSMS;

    private void initViewModel() {
        viewModel = new ReferralShareViewModel(this);
    }

    /**
     * Returns without creating anything if the fragment is not attached. In that case
     * progressDialog, googleSignInClient and mMultipleAccountApp all stay null.
     */
    private void initializeSocialShare() {
        if (getActivity() == null || getContext() == null) {
            return;
        }

        progressDialog = new ProgressDialog(getContext());
        // Not cancellable by the user, so only stopProgressBar closes it. Every path of the
        // Outlook token request calls stopProgressBar for that reason.
        progressDialog.setCancelable(false);

        // init Google signIn
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestScopes(
                        new Scope("https://www.googleapis.com/auth/contacts.readonly"),
                        new Scope("https://www.googleapis.com/auth/user.phonenumbers.read")
                )
                .build();
        // This client asks for email, a server auth code, and read access to contacts and phone
        // numbers. shareViaGoogle launches its sign-in intent.
        googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        // init Microsoft signIn
        int msAuthConfigRes = CommUtils.isLiveServer() ? R.raw.microsoft_auth_config_live : R.raw.microsoft_auth_config_test;
        // Creation runs asynchronously, so a tap on Outlook right after the sheet opens can reach
        // shareViaOutlook before onCreated has stored the application.
        PublicClientApplication.createMultipleAccountPublicClientApplication(getContext(), msAuthConfigRes,
                new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(IMultipleAccountPublicClientApplication application) {
                        mMultipleAccountApp = application;
                    }

                    @Override
                    public void onError(MsalException exception) {
                        // On failure the error is only logged, and mMultipleAccountApp keeps its
                        // null value.
                        LogUtil.printError(exception);
                    }
                });
    }

    private void initList() {
        if (getContext() == null) {
            return;
        }

        // Each of the three rows is a four-column grid. Row two holds up to four items, so each
        // row fits on a single line.
        binding.fragmentReferralShareListLine1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.fragmentReferralShareListLine2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.fragmentReferralShareListLine3.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Every adapter gets this fragment as its Share callback, so a tap in any row lands in
        // performShareAction.
        ReferralShareRecycleViewAdapter adapter1 = new ReferralShareRecycleViewAdapter(getValidReferralShareList(1), this);
        ReferralShareRecycleViewAdapter adapter2 = new ReferralShareRecycleViewAdapter(getValidReferralShareList(2), this);
        ReferralShareRecycleViewAdapter adapter3 = new ReferralShareRecycleViewAdapter(getValidReferralShareList(3), this);

        binding.fragmentReferralShareListLine1.setAdapter(adapter1);
        binding.fragmentReferralShareListLine2.setAdapter(adapter2);
        binding.fragmentReferralShareListLine3.setAdapter(adapter3);
    }

    /**
     * Builds the items for row 1, 2 or 3. Any other number returns an empty list. Row two has four
     * items for non-Singapore users and three for Singapore users, because the server-SMS item is
     * dropped.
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
     * Gate shown before the contact-based channels. Only the OK button starts the flow for the
     * given type. Close dismisses without starting anything.
     */
    private void openDisclaimerDialog(SOCIAL_SHARE type) {
        AlertDialog alertDialog;
        DialogDisclaimerBinding disclaimerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_disclaimer, null, false);
        disclaimerBinding.llTitle.setText(EBApp.getEBResources().getString(R.string.Disclaimer));
        String description = EBApp.getEBResources().getString(R.string.ReferralDisclaimer2);
        disclaimerBinding.llDesc.setText(description);
        // The extra note appears only for the server-side SMS flow. For every other type that view
        // is hidden.
        if (type.equals(SOCIAL_SHARE.SMS_SERVER)) {
            disclaimerBinding.llDescExtra.setText(EBApp.getEBResources().getString(R.string.ImportContactExtraNote));
        } else {
            disclaimerBinding.llDescExtra.setVisibility(View.GONE);
        }
        alertDialog = EBDialog.getCustomDialog(getActivity(), "", disclaimerBinding.getRoot()).create();
        alertDialog.setCancelable(true);

        disclaimerBinding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        disclaimerBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these four types start a flow. Any other type just dismisses the dialog.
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
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Email-invite popup. The local binding here hides the fragment's binding field, so inside
     * these listeners binding means the dialog's layout.
     */
    private void openInviteFriendsViaEmailPopup() {

        if (getContext() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);

        // Instantiate the binding layout
        DialogReferralInviteFriendsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_referral_invite_friends, null, false);
        builder.setView(binding.getRoot());
        AlertDialog alertDialog = builder.create();
        // Window features must be requested before the dialog is shown, which happens at the end
        // of this method.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // set a button listener
        binding.dialogReferralInviteFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = binding.dialogReferralEmail.getText().toString();
                // The text is split into addresses by the view model. The dialog closes only if
                // every check passes; otherwise it stays open and shows the invalid-email message.
                List<String> emails = viewModel.extractEmails(email);
                if (viewModel.verifyEmails(emails)) {
                    viewModel.submitFriendEmail(getContext(), emails);
                    alertDialog.dismiss();
                } else {
                    binding.dialogReferralErrorMsg.setVisibility(View.VISIBLE);
                    binding.dialogReferralErrorMsg.setText(EBApp.getEBResources().getString(R.string.InvalidEmail));
                }
            }
        });

        // set a close button listener
        binding.dialogReferralClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        alertDialog.show();
    }

    /**
     * Opens the contact screen with an empty list and email input turned on, so the user types
     * addresses instead of picking them. The chosen contacts come back under SHARE_CONTACT.
     */
    private void openShareEmailPage() {
        selectedContactType = CONTACT_TYPE.EMAIL;
        Intent intent = new Intent(getActivity(), ShareContactActivity.class);
        intent.putExtra("contact_provider", "MobileContact");
        intent.putExtra("contact_list", new ArrayList<>());
        intent.putExtra("isEmailInput", true);
        startActivityForResult(intent, SHARE_CONTACT);
    }

    private void shareViaMobileContact() {
        selectedContactType = CONTACT_TYPE.PHONE_NO;
        // Passing true allows a permission prompt if contacts access is not yet granted.
        requestContact(true);
    }

    /**
     * Contacts are requested only when the phone-contacts permission is held; otherwise a new
     * request asks for it, and the answer calls back here without asking again.
     */
    private void requestContact(boolean newRequest) {
        // Contacts are loaded through the view model, which later calls openShareContactPage with
        // what it found.
        if (CommUtils.hasPhoneContactsPermission(getContext())) {
            viewModel.requestMobileContacts(getContext());
        } else if (newRequest) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CONTACT_PERMISSION) {
            // The grant results are not read. Rechecking with newRequest false loads contacts if
            // access was granted, and otherwise does nothing without asking again, so a denial
            // cannot start a prompt loop.
            requestContact(false);
        }
    }

    // shareContactPage
    @Override
    public void openShareContactPage(String provider, List<DOUserContact> contactList) {

        // A null or empty list shows a "No contacts found" message instead of opening the picker.
        // Its OK button only closes the dialog.
        if (contactList != null && !contactList.isEmpty()) {
            Intent intent = new Intent(getActivity(), ShareContactActivity.class);
            intent.putExtra("contact_provider", provider);
            // The cast needs the list's runtime class to be Serializable, for example ArrayList,
            // to travel as an intent extra.
            intent.putExtra("contact_list", (Serializable) contactList);
            startActivityForResult(intent, SHARE_CONTACT);
        } else {
            AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.getEBResources().getString(R.string.Message), "No contacts found");
            builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.create().show();
        }

    }

    // google sign in
    private void shareViaGoogle() {
        // Set before sign-in so that showShareDialog later words the success message for email.
        selectedContactType = CONTACT_TYPE.EMAIL;
        // Sign out any previous Google account so the account picker is shown again
        if (getContext() != null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();
            // Signs out through a separately built client, so the next sign-in shows the account
            // picker instead of reusing the last account.
            GoogleSignIn.getClient(getContext(), gso).signOut();
        }
        // The intent comes from googleSignInClient, which carries the contact scopes.
        // onActivityResult receives the result under GOOGLE_SIGN_IN.
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
    }

    // Microsoft Account
    private void shareViaOutlook() {
        selectedContactType = CONTACT_TYPE.EMAIL;
        // The progress dialog stays up until one of the callbacks below, or the catch block, calls
        // stopProgressBar.
        startProgressBar();
        // Signs out of earlier social accounts first, so this sign-in starts fresh.
        CommUtils.signOutFromAllSocialAccount(getContext());
        if (getActivity() != null) {
            try {
                String[] scopes = new String[]{
                        "User.Read",
                        "Contacts.Read"
                };

                // Interactive token request for the user's profile and contacts. On success the
                // access token goes to the view model, which fetches the contacts and continues
                // through openShareContactPage.
                mMultipleAccountApp.acquireToken(getActivity(), scopes, new AuthenticationCallback() {
                    @Override
                    public void onSuccess(IAuthenticationResult authenticationResult) {
                        String token = authenticationResult.getAccessToken();
                        viewModel.requestMicrosoftUserContacts(getContext(), token);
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
            } catch (Exception ex) {
                LogUtil.printError(ex);
                stopProgressBar();
            }
        }
    }

    // on activities result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code alone. Codes not listed here are ignored.
        switch (requestCode) {
            case SHARE_CONTACT:
                // A cancelled contact screen shares nothing. On success the provider name and the
                // "selected_list" extra are passed to the view model to send the referrals.
                if (resultCode == Activity.RESULT_OK) {
                    String provider = data.getStringExtra("contact_provider");
                    List<DOUserContact> contactList = (ArrayList<DOUserContact>) data.getSerializableExtra("selected_list");
                    viewModel.shareReferralContacts(getContext(), provider, contactList);
                }
                break;
            case GOOGLE_SIGN_IN:
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // The task is passed on whatever the result code is. The view model reads whether
                // sign-in succeeded from the task itself.
                viewModel.handleGoogleSignInResult(getContext(), task);
                break;
        }
    }

    // listener from share list adapter
    @Override
    public void performShareAction(DOReferralShare item) {
        // Every channel except COPY appends "&fro=" plus a channel tag to the link. For WhatsApp,
        // link "r?c=1" with message "Hi" becomes "Hi r?c=1&fro=Whatsapp".
        switch (item.getType()) {
            case FB:
                try {
                    //Fb share
                    String shareUrl = referralUrl + "&fro=Facebook";
                    // Facebook gets the tagged link as the content URL and the message as a
                    // separate quote, not joined into one text.
                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(shareUrl))
                            .setQuote(message)
                            .build();
                    ShareDialog shareDialog = new ShareDialog(this);
                    shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                }
                break;
            case FB_MESSENGER:
                String shareUrl = referralUrl + "&fro=Facebook";
                // The message and a space go before the link only when the message is non-empty,
                // so an empty message sends the bare tagged link.
                if (!message.isEmpty()) {
                    shareUrl = message + " " + shareUrl;
                }
                Intent msngrInt = new Intent();
                msngrInt.setAction(Intent.ACTION_SEND);
                msngrInt.putExtra(Intent.EXTRA_TEXT, shareUrl);
                msngrInt.setType("text/plain");
                // Setting the package limits the send intent to that one app. If it is missing,
                // startActivity throws ActivityNotFoundException and a toast is shown.
                msngrInt.setPackage("com.facebook.orca");
                try {
                    startActivity(msngrInt);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                }
                break;
            case WHATSAPP:
                String whatsappUrl = referralUrl + "&fro=Whatsapp";
                // Unlike the Messenger and LINE branches, TextUtils.isEmpty also accepts a null
                // message and then sends only the link.
                if (!TextUtils.isEmpty(message)) {
                    whatsappUrl = message + " " + whatsappUrl;
                }
                Intent whatsappInt = new Intent();
                whatsappInt.setAction(Intent.ACTION_SEND);
                whatsappInt.putExtra(Intent.EXTRA_TEXT, whatsappUrl);
                whatsappInt.setType("text/plain");
                whatsappInt.setPackage("com.whatsapp");
                try {
                    startActivity(whatsappInt);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "Please Install Whatsapp Messenger", Toast.LENGTH_SHORT).show();
                }
                break;
            case LINE:
                String lineUrl = referralUrl + "&fro=Line";
                if (!message.isEmpty()) {
                    lineUrl = message + " " + lineUrl;
                }
                Intent lineInt = new Intent();
                lineInt.setAction(Intent.ACTION_SEND);
                lineInt.putExtra(Intent.EXTRA_TEXT, lineUrl);
                lineInt.setType("text/plain");
                lineInt.setPackage("jp.naver.line.android");
                try {
                    startActivity(lineInt);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "Please Install LINE Messenger", Toast.LENGTH_SHORT).show();
                }
                break;
            case COPY:
                // add to clipboard and return
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", referralUrl);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Link copied", Toast.LENGTH_SHORT).show();
                break;
            case SMS:
                // SMS uses its own tag "_SMS" and the separate SMS message text.
                String smsLinkUrl = referralUrl + "&fro=_SMS";
                if (!messageForSMS.isEmpty()) {
                    smsLinkUrl = messageForSMS + " " + smsLinkUrl;
                }
                // "sms:" with no recipient opens the composer with only the body filled.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                // "sms_body" is an extra that messaging apps read to prefill the message text.
                smsIntent.setData(Uri.parse("sms:"));
                smsIntent.putExtra("sms_body", smsLinkUrl);
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "No messaging app found", Toast.LENGTH_SHORT).show();
                }
                break;
            case SMS_SERVER:
                // Checked again here, even though the row is already hidden for Singapore users,
                // so the action cannot start for them.
                if (!isSGUser) {
                    openDisclaimerDialog(SOCIAL_SHARE.SMS_SERVER);
                }
                break;
            case EMAIL:
                // Email, Outlook and Gmail always go through the disclaimer dialog, which starts
                // the real flow only when the user confirms.
                openDisclaimerDialog(SOCIAL_SHARE.EMAIL);
                break;
            case OUTLOOK:
                openDisclaimerDialog(SOCIAL_SHARE.OUTLOOK);
                break;
            case GMAIL:
                openDisclaimerDialog(SOCIAL_SHARE.GMAIL);
                break;
        }
    }

    // view callback
    @Override
    public void onError(String msg) {
        // Shows the view model's error text in an information dialog whose OK button only closes
        // it.
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.getEBResources().getString(R.string.Message), msg);
        builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    @Override
    public void showShareDialog(String contactProvider) {
        // The word "email" or "SMS" is inserted into the ShareSuccessMsg format string. It depends
        // only on selectedContactType, set when the flow started.
        String action = selectedContactType == CONTACT_TYPE.EMAIL ? "email" : "SMS";
        AlertDialog alertDialog;
        DialogInfoBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_info, null, false);
        infoBinding.llDesc.setText(EBApp.getEBResources().getString(R.string.ShareSuccessMsg, action));
        alertDialog = EBDialog.getCustomDialog(getActivity(), "", infoBinding.getRoot()).create();

        alertDialog.setCancelable(true);

        infoBinding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    // progress bar
    @Override
    public void startProgressBar() {
        // Guarded so that repeated calls do not show the dialog twice. The message is reset on
        // each show.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
    }

    @Override
    public void stopProgressBar() {
        // Safe to call more than once. Only a showing dialog is dismissed.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
