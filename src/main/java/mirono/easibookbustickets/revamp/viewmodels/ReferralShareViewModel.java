/*
 * Gathers contacts from one of three sources and sends the referral to the ones the user picked.
 * Each request method builds a list of DOUserContact and hands it to view.openShareContactPage
 * along with a provider tag: "MobileContact", "Microsoft" or "Google". The network paths start the
 * progress bar before enqueueing, and every Retrofit callback stops it before anything else. Each
 * failure ends in view.onError with a resource message, or with the server's message when a
 * referral is rejected. Results arrive in callbacks, not as return values.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOUserContact;
import mirono.easibookbustickets.data.remote.APIRepo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMeContacts;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMeContactsWrapper;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the contacts of one provider (phone book, Microsoft, Google) for the share sheet and sends
 * the referral to the contacts the user picked. Results go back through ReferralShareView.
 */
public class ReferralShareViewModel {

    /**
     * Implemented by the screen; every result and error of this class goes through it.
     */
    public interface ReferralShareView {
        void openShareContactPage(String contactProvider, List<DOUserContact> userContacts);

        void onError(String errorMsg);

        void showShareDialog(String contactProvider);

        void startProgressBar();

        void stopProgressBar();
    }

    /**
     * Base address passed to APIRepo.Factory.createExternal for the contacts request.
     */
    private static final String GOOGLE_CONTACTS_LINK = "https://www.google.com/";

    private final ReferralShareView view;

    public ReferralShareViewModel(ReferralShareView view) {
        this.view = view;
    }

    /**
     * Every phone number of the phone book becomes one contact. Needs READ_CONTACTS.
     */
    public void requestMobileContacts(Context context) {
        List<DOUserContact> contacts = new ArrayList<>();
        // Projection index 0 is DISPLAY_NAME and index 1 is NUMBER, matching the getString calls
        // below. Rows come sorted by name, ascending, and try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            // A null cursor yields an empty list. A person with two numbers gives two rows, and so
            // two contacts.
            while (cursor != null && cursor.moveToNext()) {
                // The email is left empty, so ShareContactFragment places each of these on the
                // phone tab when the number is not empty.
                contacts.add(new DOUserContact(cursor.getString(0), "", cursor.getString(1)));
            }
        }
        // Runs on the calling thread with no progress bar; an empty phone book still opens the
        // page, with an empty list.
        view.openShareContactPage("MobileContact", contacts);
    }

    public void requestMicrosoftUserContacts(Context context, String accessToken) {
        Call<DOMicrosoftGraphMeContactsWrapper> call = RestAPICall.getMicrosoftUserContactList(accessToken);
        // A null call is reported before the progress bar starts, so nothing has to be stopped.
        if (call == null) {
            view.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            return;
        }
        view.startProgressBar();
        call.enqueue(new Callback<DOMicrosoftGraphMeContactsWrapper>() {
            @Override
            public void onResponse(Call<DOMicrosoftGraphMeContactsWrapper> call, Response<DOMicrosoftGraphMeContactsWrapper> response) {
                view.stopProgressBar();
                // The || short-circuits, so body().getValue() is read only once isResponseOk
                // passes; a missing value array counts as a network error.
                if (!CommUtils.isResponseOk(response) || response.body().getValue() == null) {
                    view.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    return;
                }
                List<DOUserContact> contacts = new ArrayList<>();
                for (DOMicrosoftGraphMeContacts contact : response.body().getValue()) {
                    // Maps display name, mail and mobile phone to name, email and phone; a contact
                    // with mail ends up on the email tab.
                    contacts.add(new DOUserContact(contact.getDisplayName(), contact.getMail(), contact.getMobilePhone()));
                }
                view.openShareContactPage("Microsoft", contacts);
            }

            @Override
            public void onFailure(Call<DOMicrosoftGraphMeContactsWrapper> call, Throwable t) {
                view.stopProgressBar();
                view.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }
        });
    }

    /**
     * A failed or cancelled sign-in is reported as an error; a signed-in account has its address
     * book read from the Google contacts feed.
     */
    public void handleGoogleSignInResult(Context context, Task<GoogleSignInAccount> completedTask) {
        GoogleSignInAccount account;
        try {
            // getResult rethrows a failed or cancelled sign-in as ApiException; only its status
            // code is logged, and the user sees a generic message.
            account = completedTask.getResult(ApiException.class);
        } catch (ApiException e) {
            LogUtil.printError("handleGoogleSignInResult: " + e.getStatusCode());
            view.onError(EBApp.getEBResources().getString(R.string.UnknownErrorMsg));
            return;
        }
        view.startProgressBar();
        // A new client is built for each call. It sends the account email and a "Bearer "-prefixed
        // ID token.
        APIRepo.Factory.createExternal(new Gson(), GOOGLE_CONTACTS_LINK)
                .getGoogleUserContacts(account.getEmail(), "Bearer " + account.getIdToken(), "json", 1000)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        view.stopProgressBar();
                        List<DOUserContact> contacts = new ArrayList<>();
                        try {
                            // optJSONArray gives null when "entry" is missing, and the loop
                            // condition turns that into zero contacts.
                            JSONArray entries = new JSONObject(response.body().string()).getJSONObject("feed").optJSONArray("entry");
                            for (int i = 0; entries != null && i < entries.length(); i++) {
                                JSONObject entry = entries.getJSONObject(i);
                                JSONArray emails = entry.optJSONArray("gd$email");
                                JSONArray phones = entry.optJSONArray("gd$phoneNumber");
                                // Takes the name from title.$t, and only the first email address
                                // and the first phone number; a missing array becomes "". For
                                // example, an entry with two emails keeps just the first.
                                contacts.add(new DOUserContact(entry.getJSONObject("title").optString("$t"),
                                        emails != null ? emails.getJSONObject(0).optString("address") : "",
                                        phones != null ? phones.getJSONObject(0).optString("$t") : ""));
                            }
                        } catch (Exception e) {
                            // Any failure while reading or parsing, such as a missing body or a
                            // missing feed or title object, drops every contact gathered and
                            // reports an error.
                            view.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                            return;
                        }
                        view.openShareContactPage("Google", contacts);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        view.stopProgressBar();
                        view.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                });
    }

    /**
     * Sends the referral to the picked contacts; the server delivers it by email or SMS.
     */
    public void shareReferralContacts(Context context, String contactProvider, List<DOUserContact> userContacts) {
        // One JSON object per picked contact, holding Name, Email and PhoneNumber.
        JSONArray shareContacts = new JSONArray();
        try {
            for (DOUserContact contact : userContacts) {
                JSONObject item = new JSONObject();
                item.put("Name", contact.getDisplayName());
                item.put("Email", contact.getEmail());
                item.put("PhoneNumber", contact.getPhoneNum());
                shareContacts.put(item);
            }
        } catch (Exception e) {
            // An exception here is only logged; the request below still goes out with the objects
            // added so far.
            LogUtil.printError(e);
        }
        Call<DoDummyParent> call = RestAPICall.referFriends(context, contactProvider, shareContacts);
        if (call == null) {
            view.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            return;
        }
        view.startProgressBar();
        call.enqueue(new Callback<DoDummyParent>() {
            @Override
            public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                view.stopProgressBar();
                // Success needs both an ok response and a body status of 1; anything else shows an
                // error.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    view.showShareDialog(contactProvider);
                } else {
                    // The server's own message is shown when a body came back; otherwise a generic
                    // network message.
                    view.onError(response.body() != null ? response.body().getMessage()
                            : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onFailure(Call<DoDummyParent> call, Throwable t) {
                view.stopProgressBar();
                view.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }
        });
    }
}
