/*
 * Splits the contacts passed in into an email tab and a phone tab, shows them in a ViewPager with
 * tabs, and on share returns every tab's picks to the host activity as its result. contactTabs is
 * the one list that both the pager adapter reads and performShareAction walks, so both see the
 * same tab order and fragments. A contact with an email goes only to the email tab, even if it
 * also has a phone. A contact with neither goes on no tab.
 */
package mirono.easibookbustickets.referral;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOReferralContact;
import mirono.easibookbustickets.data.DOUserContact;
import mirono.easibookbustickets.databinding.FragmentReferralShareContactBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of contacts with an email and one with a phone number. Sharing returns the contacts
 * picked on both tabs to the calling screen.
 */
public class ShareContactFragment extends BaseFragment<FragmentReferralShareContactBinding> {

    private String contactProvider;
    /**
     * Defaults to an empty list, so a null argument to newInstance leaves the loop with nothing to
     * split and gives no tabs.
     */
    private List<DOUserContact> userContacts = new ArrayList<>();
    private final List<DOReferralContact> contactTabs = new ArrayList<>();

    public static ShareContactFragment newInstance(String contactProvider, List<DOUserContact> userContacts) {
        ShareContactFragment fragment = new ShareContactFragment();
        fragment.contactProvider = contactProvider;
        if (userContacts != null) {
            fragment.userContacts = userContacts;
        }
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_referral_share_contact;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.InviteVia, contactProvider));
        binding.setView(this);

        List<DOUserContact> emailContacts = new ArrayList<>();
        List<DOUserContact> phoneContacts = new ArrayList<>();
        // Example: contacts A (email only), B (phone only) and C (both) give an email tab of A and
        // C and a phone tab of B.
        for (DOUserContact contact : userContacts) {
            if (contact.getEmail() != null && !contact.getEmail().isEmpty()) {
                emailContacts.add(contact);
            } else if (contact.getPhoneNum() != null && !contact.getPhoneNum().isEmpty()) {
                phoneContacts.add(contact);
            }
        }
        // Cleared first so that running onCreateView again rebuilds the tabs instead of appending
        // duplicates.
        contactTabs.clear();
        // Kinds with no contacts get no tab, so there are zero, one or two tabs, and Email is
        // position 0 whenever any contact has an email.
        if (!emailContacts.isEmpty()) {
            contactTabs.add(new DOReferralContact(ShareContactSubFragment.newInstance(emailContacts), emailContacts, getString(R.string.Email)));
        }
        if (!phoneContacts.isEmpty()) {
            contactTabs.add(new DOReferralContact(ShareContactSubFragment.newInstance(phoneContacts), phoneContacts, getString(R.string.MobileNumber)));
        }

        // The child fragment manager ties the tab fragments to this fragment; with this behaviour
        // only the visible tab reaches the resumed state.
        binding.fragmentReferralContactTypesPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment built in onCreateView, which is the same object
                // performShareAction later asks for its picks.
                return contactTabs.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return contactTabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return contactTabs.get(position).getContactType();
            }
        });
        // The tab strip takes its labels from getPageTitle, that is, the contact type text of each
        // entry.
        binding.fragmentReferralContactTypesTabs.setupWithViewPager(binding.fragmentReferralContactTypesPager);
    }

    public void performShareAction() {
        ArrayList<DOUserContact> selectedContacts = new ArrayList<>();
        for (DOReferralContact contactTab : contactTabs) {
            // Picks are read straight from each tab fragment's live list, so rows chosen on both
            // tabs are merged, email tab first.
            selectedContacts.addAll(contactTab.getFragment().getSelectedContacts());
        }
        // With nothing picked, a warning is shown and the activity stays open.
        if (selectedContacts.isEmpty()) {
            EBDialog.showDialogAlertWarning(getContext(), getString(R.string.FormCompulsoryField));
            return;
        }
        Intent data = new Intent();
        data.putExtra("contact_provider", contactProvider);
        data.putExtra("selected_list", selectedContacts);
        // RESULT_OK is set together with the data before finish, so the caller receives both.
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }
}
