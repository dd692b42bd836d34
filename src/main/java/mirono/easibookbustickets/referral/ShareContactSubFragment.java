/*
 * Lists one kind of contact in a RecyclerView and keeps the user's picks in selectedContacts.
 * Tapping a row toggles it, and selectAll or clearAll reset the list. Each row's checkbox image is
 * worked out at bind time from whether the contact is in that list, so every change only has to
 * notify the adapter. ShareContactFragment reads the picks through getSelectedContacts, which
 * hands back the live list itself.
 */
package mirono.easibookbustickets.referral;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.DOUserContact;
import mirono.easibookbustickets.databinding.FragmentReferralShareContactSubBinding;
import mirono.easibookbustickets.databinding.ListReferralShareContactItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of ShareContactFragment: the contacts of one kind, each picked or not by a tap.
 */
public class ShareContactSubFragment extends BaseFragment<FragmentReferralShareContactSubBinding> {

    /**
     * Replaced by newInstance with the list the parent built, so both hold the same list object.
     */
    private List<DOUserContact> userContacts = new ArrayList<>();
    /**
     * Membership is tested with contains and remove, so DOUserContact.equals decides whether two
     * entries count as the same pick.
     */
    private final List<DOUserContact> selectedContacts = new ArrayList<>();
    private RecyclerView.Adapter<ContactViewHolder> adapter;

    public static ShareContactSubFragment newInstance(List<DOUserContact> userContacts) {
        ShareContactSubFragment fragment = new ShareContactSubFragment();
        fragment.userContacts = userContacts;
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_referral_share_contact_sub;
    }

    @Override
    public void onCreateView() {
        hideActionBar();
        binding.setView(this);
        // Kept in a field because selectAll and clearAll notify it; those two need onCreateView to
        // have run first.
        adapter = new RecyclerView.Adapter<ContactViewHolder>() {
            @NonNull
            @Override
            public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ContactViewHolder(ListReferralShareContactItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
                DOUserContact contact = userContacts.get(position);
                holder.binding.setContact(contact);
                holder.binding.listItemCheckboxIcon.setImageResource(selectedContacts.contains(contact)
                        ? R.drawable.ic_round_checkbox_checked_24dp : R.drawable.ic_round_checkbox_24dp);
                holder.binding.getRoot().setOnClickListener(v -> {
                    // remove returns false when the contact was not picked, so one call both
                    // unpicks and detects the add case: the first tap adds, the second removes.
                    if (!selectedContacts.remove(contact)) {
                        selectedContacts.add(contact);
                    }
                    // The position is read at click time because a recycled holder may since show
                    // another row; only that row is rebound, which redraws its checkbox.
                    notifyItemChanged(holder.getAdapterPosition());
                });
                // Applies the new contact to the row now instead of on the next frame, so a
                // recycled row does not briefly show the old contact.
                holder.binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return userContacts.size();
            }
        };
        binding.fragmentReferralContactList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentReferralContactList.setAdapter(adapter);
    }

    public void selectAll() {
        // Clearing first stops a contact that was already picked from being added a second time.
        selectedContacts.clear();
        selectedContacts.addAll(userContacts);
        adapter.notifyDataSetChanged();
    }

    public void clearAll() {
        selectedContacts.clear();
        adapter.notifyDataSetChanged();
    }

    public List<DOUserContact> getSelectedContacts() {
        // The caller gets the live list, so a later tap changes what the caller already holds.
        return selectedContacts;
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        final ListReferralShareContactItemBinding binding;

        ContactViewHolder(ListReferralShareContactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
