/*
 * Collects a comma-separated list of email addresses typed by the user, checks every one, and
 * returns them to the host activity as contact objects. newInstance stores the contact provider
 * both in a field and in the arguments, and onCreateView reads it back from the arguments when the
 * field is empty, then titles the screen after that provider. performShareAction does the work: on
 * success it finishes the activity with RESULT_OK and the extras "contact_provider" and
 * "selected_list"; otherwise it shows an error and stays open.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.DOUserContact;
import mirono.easibookbustickets.databinding.FragmentReferralShareEmailBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareEmailFragment extends BaseFragment<FragmentReferralShareEmailBinding> {

    private String contactProvider;

    private List<String> extractEmails(String content) {
        String[] lineItems = content.split(",");

        List<String> result = new ArrayList<>();

        for (String item : lineItems) {
            String email = item.trim();

            result.add(email);
        }

        return result;
    }

    /**
     * Unknown providers give an empty title word, and a null provider throws NullPointerException,
     * because switching on a null String does.
     */
    private String getCustomTitle(String contactProvider) {
        String providerTitle = "";

        switch (contactProvider) {
            case "Google":
                providerTitle = "Gmail";
                break;
            case "Microsoft":
                providerTitle = "Outlook";
                break;
            case "MobileContact":
                providerTitle = "Email";
                break;
        }

        return EBApp.getEBResources().getString(R.string.InviteVia, providerTitle);
    }

    /**
     * Keeps the input order and leaves the other two contact fields as empty strings.
     */
    private List<DOUserContact> getEmailContacts(List<String> emails) {
        List<DOUserContact> contacts = new ArrayList<>();

        for (String email : emails) {
            DOUserContact contact = new DOUserContact("", email, "");
            contacts.add(contact);
        }

        return contacts;
    }

    public static ShareEmailFragment newInstance(String contactProvider) {
        ShareEmailFragment fragment = new ShareEmailFragment();
        // The field covers the normal path; the argument copy survives recreation, when the
        // framework rebuilds the fragment without this field.
        fragment.contactProvider = contactProvider;
        Bundle args = new Bundle();
        args.putString("contact_provider", contactProvider);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null or empty list fails, and a single invalid address fails the whole list.
     */
    private boolean verifyEmails(List<String> emails) {
        if (emails == null || emails.isEmpty()) return false;

        for (String email : emails) {
            if (!FormatUtil.isValidEmail(email)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_referral_share_email;
    }

    @Override
    public void onCreateView() {
        binding.setView(this);

        // The field is null when the fragment was recreated through its default constructor, so
        // the provider comes from the saved arguments.
        if (contactProvider == null && getArguments() != null) {
            contactProvider = getArguments().getString("contact_provider");
        }

        String title = getCustomTitle(contactProvider);
        setTitle(title);
    }

    public void performShareAction() {
        // A detached fragment has no activity to receive the result, so the tap does nothing.
        if (getActivity() != null) {
            List<String> emails = extractEmails(binding.fragmentReferralShareEmailList.getText().toString());

            if (verifyEmails(emails)) {
                List<DOUserContact> emailContacts = getEmailContacts(emails);

                Intent intent = new Intent();
                intent.putExtra("contact_provider", contactProvider);
                intent.putExtra("selected_list", (Serializable) emailContacts);

                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                binding.fragmentReferralShareEmailErrorMsg.setVisibility(View.VISIBLE);
                binding.fragmentReferralShareEmailErrorMsg.setText(EBApp.getEBResources().getString(R.string.InvalidEmail));
            }
        }
    }
}
