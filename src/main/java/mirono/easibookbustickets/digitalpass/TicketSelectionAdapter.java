/*
 * Shows passenger tickets in a RecyclerView with editable name, contact and email, plus depart and
 * return header rows for round trips. setTicketDetailList takes the caller's list, counts depart
 * and return tickets, inserts the header rows and may blank repeated passenger details. It also
 * stores the counts that bindCommonView later uses to number passengers. Each bind tags the row's
 * container with a key built from the boarding code and the seat or ticket id, and the edit
 * listeners write back into the DOSeatDetails only while that tag still matches. Ticking a
 * passenger's checkbox expands its detail section, reports to the listener and rebinds every row.
 */
package mirono.easibookbustickets.digitalpass;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.databinding.ItemBoardingpassPaxDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Raw adapter type, so RecyclerView hands back plain ViewHolders that the overridden
 * onBindViewHolder casts.
 */
public class TicketSelectionAdapter extends RecyclerView.Adapter {

    private final OnItemClickListener listener;
    /**
     * Called from a passenger row's checkbox click with the new checked state and that row's data,
     * just before every row is rebound.
     */
    public interface OnItemClickListener{

        void onItemClick(boolean isCheck, DOSeatDetails doSeatDetails);

    }

    private Context mContext;

    private String defaultTicketID;

    /**
     * Passed as the layout's view variable to each passenger row, so it should be set before rows
     * bind.
     */
    private DigitalPassChooseTicketsFragment fragment;

    public DigitalPassChooseTicketsFragment getFragment() {
        return fragment;
    }

    public void setFragment(DigitalPassChooseTicketsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Rows in display order, header rows included once setTicketDetailList has run; it is the same
     * list object the caller passed in.
     */
    private List<DOSeatDetails> ticketDetailList = new ArrayList<>();

    /**
     * Read only by setTicketDetailList on the one-way path, where false turns off the
     * duplicate-passenger check; set it before that call.
     */
    private boolean isRequireDepartContactInfo = true;

    /**
     * Read only by setTicketDetailList on the round-trip path, where false turns off the duplicate
     * check on the return list.
     */
    private boolean isRequireReturnContactInfo = true;

    public List<DOSeatDetails> getTicketDetailList() {
        return ticketDetailList;
    }

    public boolean isRequireDepartContactInfo() {
        return isRequireDepartContactInfo;
    }

    public void setRequireDepartContactInfo(boolean requireDepartContactInfo) {
        isRequireDepartContactInfo = requireDepartContactInfo;
    }

    public boolean isRequireReturnContactInfo() {
        return isRequireReturnContactInfo;
    }

    public void setRequireReturnContactInfo(boolean requireReturnContactInfo) {
        isRequireReturnContactInfo = requireReturnContactInfo;
    }

    /**
     * Holds one row's data binding; header and passenger rows share this holder because there is a
     * single layout.
     */
    public class ItemViewHolder  extends RecyclerView.ViewHolder{

        private final ItemBoardingpassPaxDetailBinding binding;

        public ItemBoardingpassPaxDetailBinding getBinding() {
            return binding;
        }

        public ItemViewHolder(@NonNull ItemBoardingpassPaxDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TicketSelectionAdapter(Context mContext, String defaultTicketID, OnItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
        this.defaultTicketID = defaultTicketID;

    }

    @Override
    public int getItemCount() {
        return ticketDetailList == null ? 0 : ticketDetailList.size();
    }

    /**
     * Every row gets the base class's view type 0; headers and passengers differ only in which
     * views bindCommonView shows.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Narrows to the overload below, which sets the row tag before binding.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    /**
     * Rows with a positive trip id become editable passenger cards and all others become headers;
     * onBindViewHolder must set the container tag first, because the listeners compare against it.
     */
    private void bindCommonView(DOSeatDetails currentData, ItemViewHolder holder, int position){
        String enableControlTag = "";
        // Positive trip ids are passenger rows; -1 and -2 are the depart/return header rows
        if (currentData.getTripId() > 0) {
            // Same key that onBindViewHolder put on the container: boarding code B12 with seat 7A
            // gives B127A, while an empty or Auto seat falls back to B12 plus the ticket id.
            enableControlTag = currentData.getBoardingCode() + (!TextUtils.isEmpty(currentData.getSeatNumber()) && !currentData.getSeatNumber().equalsIgnoreCase("Auto") ? currentData.getSeatNumber() : currentData.getTicketId());
            holder.getBinding().digitalpassPaxdetailHeader.setVisibility(View.GONE);
            holder.getBinding().llMain.setVisibility(View.VISIBLE);
            holder.getBinding().digitalpassSubItem.setVisibility(View.VISIBLE);
            holder.getBinding().digitalpassContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_container));
            var checked = currentData.isExpanded();
            holder.getBinding().compatCBPaxSelection.setChecked(checked);
            // Fields and checkbox are editable only when a facility fee is due (status 0 with a
            // fee above zero) or the ticket allows updating passenger info at self check-in.
            var isEnabled = (currentData.getFacilityFeeStatus() == 0 && currentData.getFacilityFee() > 0d) || currentData.getAllowSelfCheckInUpdatePaxInfo();
            holder.getBinding().compatCBPaxSelection.setEnabled(isEnabled);
            // Replaces the VISIBLE set above: the detail section shows only for checked rows.
            holder.getBinding().digitalpassSubItem.setVisibility(checked ? View.VISIBLE : View.GONE);

            // Unknown passenger type codes keep the Adult label.
            var tempString = "Adult";
            switch (currentData.getPassengerType()){
                case "A":
                    tempString = "Adult";
                    break;
                case "C":
                    tempString = "Child";
                    break;
                case "I":
                    tempString = "Infant";
                    break;
            }
            holder.getBinding().digitalpassPaxdetailFullname.setText(currentData.getPassengerName());
            holder.getBinding().digitalpassPaxdetailFullname.setHint("Full Name as per NRIC/Passport");
            holder.getBinding().digitalpassPaxdetailContact.setText(currentData.getPassengerContactWODial());
            holder.getBinding().digitalpassPaxdetailEmail.setText(currentData.getPassengerEmail());
            holder.getBinding().digitalpassPaxdetailEmail.setHint("Email Address");
            holder.getBinding().digitalpassPaxdetailCountryCode.setCountryForPhoneCode(currentData.getPassengerContactDialCode());
            // Round trip with 2 depart and 2 return passengers gives [header, D1, D2, header, R1,
            // R2]. D1 and D2 at positions 1 and 2 keep those numbers, while R1 and R2 at 4 and 5
            // drop by returnTripCount + 1 = 3 to 1 and 2. One-way lists have no header, so
            // position 0 becomes Passenger 1.
            if(isRoundTrip){
                if(position > (returnTripCount + 1)){
                    position = position - returnTripCount - 1;
                }
            }else{
                position++;
            }
            holder.getBinding().digitalpassPaxdetailPaxTitle.setText("Passenger " + position);
            holder.getBinding().digitalpassPaxdetailBoardingcode.setText(currentData.getBoardingCode());
            holder.getBinding().digitalpassPaxdetailTicketType.setText("Ticket Type : " + tempString);
            holder.getBinding().digitalpassPaxdetailSeatNo.setText("Seat No.: " + currentData.getSeatNumber());

            holder.getBinding().digitalpassPaxdetailFullname.setEnable(isEnabled);
            holder.getBinding().digitalpassPaxdetailCountryCode.setEnabled(isEnabled);
            holder.getBinding().digitalpassPaxdetailContact.setEnabled(isEnabled);
            holder.getBinding().digitalpassPaxdetailEmail.setEnable(isEnabled);

            // Only write edits back while the recycled view still shows this passenger
            final String ECT = enableControlTag;
            // Each write is guarded by the tag, so a listener left from an earlier bind of this
            // recycled view, still holding another passenger's ECT, changes nothing.
            holder.getBinding().digitalpassPaxdetailContact.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text=s.toString();
                    if(holder.getBinding().digitalpassContainer.getTag().equals(ECT))
                        currentData.setPassengerContactWODial(text);
                }
            });
            holder.getBinding().digitalpassPaxdetailEmail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text=s.toString();
                    if(holder.getBinding().digitalpassContainer.getTag().equals(ECT))
                        currentData.setPassengerEmail(text);
                }
            });
            holder.getBinding().digitalpassPaxdetailFullname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text=s.toString();
                    if(holder.getBinding().digitalpassContainer.getTag().equals(ECT))
                        currentData.setPassengerName(text);
                }
            });
            // Stores the picked dial code as an int, separate from the contact number without dial
            // code.
            holder.getBinding().digitalpassPaxdetailCountryCode.setOnCountryChangeListener(() -> {
                if(holder.getBinding().digitalpassContainer.getTag().equals(ECT))
                    currentData.setPassengerContactDialCode(holder.getBinding().digitalpassPaxdetailCountryCode.getSelectedCountryCodeAsInt());
            });
            // Saves the new state on the data, tells the listener, then rebinds all rows so the
            // detail section follows isExpanded.
            holder.getBinding().compatCBPaxSelection.setOnClickListener(v -> {
                var checked_value = holder.getBinding().compatCBPaxSelection.isChecked();
                currentData.setExpanded(checked_value);
                listener.onItemClick(checked_value, currentData);
                notifyDataSetChanged();
            });

            // Layout expressions reach the fragment and this passenger's data through these
            // variables.
            holder.getBinding().setView(fragment);
            holder.getBinding().setPaxInfo(currentData);
        } else {
            // Non-positive trip id: hide the passenger card and sub item, and show only the header
            // text without the container background.
            holder.getBinding().digitalpassPaxdetailHeader.setVisibility(View.VISIBLE);
            holder.getBinding().llMain.setVisibility(View.GONE);
            holder.getBinding().digitalpassSubItem.setVisibility(View.GONE);
            holder.getBinding().digitalpassContainer.setBackground(null);
            if (currentData.getTripId() == -1) {
                holder.getBinding().digitalpassPaxdetailHeader.setText("Depart Trip");
            } else {
                holder.getBinding().digitalpassPaxdetailHeader.setText("Return Trip");
            }
        }

        // Sets the header text again from the trip id; for a non-positive id other than -1 or -2
        // the builder stays empty, so that row shows a blank header.
        if (holder.getBinding().digitalpassPaxdetailHeader.getVisibility() == View.VISIBLE) {
            StringBuilder headerText = new StringBuilder();
            switch ((int) currentData.getTripId()) {
                case -1:
                    headerText = new StringBuilder("Depart Trip");
                    break;
                case -2:
                    headerText = new StringBuilder("Return Trip");
                    break;
            }
            holder.getBinding().digitalpassPaxdetailHeader.setText(headerText.toString());
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemBoardingpassPaxDetailBinding binding;
        // attachToRoot is false because RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_boardingpass_pax_detail, parent, false);
        return new ItemViewHolder(binding);
    }

    /**
     * Adds header rows into the caller's list in place and keeps that list. Nothing here notifies
     * RecyclerView, so the caller refreshes the adapter afterwards. The counts and isRoundTrip set
     * here drive numbering in bindCommonView.
     */
    public void setTicketDetailList(List<DOSeatDetails> ticketDetails) {

        departTripCount = (int) ticketDetails
                .stream()
                .filter(t -> !t.getIsReturnTrip())
                .count();

        returnTripCount = (int) ticketDetails
                .stream()
                .filter(t -> t.getIsReturnTrip())
                .count();

        var departList = ticketDetails
                .stream()
                .filter(t -> !t.getIsReturnTrip())
                .collect(Collectors.toList());
        var returnList = ticketDetails
                .stream()
                .filter(t -> t.getIsReturnTrip())
                .collect(Collectors.toList());
        // Needs tickets on both legs; with only return tickets the one-way path runs, where
        // departList is empty and nothing is cleared.
        isRoundTrip = departTripCount > 0 && returnTripCount > 0;
        // Passenger details are cleared (except the first passenger) when any name/contact pair repeats
        boolean isCleanUp = false;
        if (isRoundTrip) {
            for (DOSeatDetails detail : returnList) {
                if(isCleanUp)
                    break;
                // count() > 1 because the stream includes detail itself, so two return passengers
                // with the same name and contact, ignoring case, set isCleanUp and end the loop.
                // On a round trip only the return list is checked.
                isCleanUp = returnList
                        .stream()
                        .filter(r ->
                                r.getPassengerName().equalsIgnoreCase(detail.getPassengerName()) &&
                                        r.getPassengerContactWODial().equalsIgnoreCase(detail.getPassengerContactWODial()) && isRequireReturnContactInfo
                        ).count() > 1;
            }
            // The -1 row goes first and is drawn as the Depart Trip header. The -2 row goes after
            // the first header and the departTripCount depart tickets, and is drawn as Return
            // Trip.
            DOSeatDetails returnTrip = new DOSeatDetails();
            returnTrip.setTripId(-1);
            ticketDetails.add(0, returnTrip);
            DOSeatDetails departTrip = new DOSeatDetails();
            departTrip.setTripId(-2);
            ticketDetails.add(departTripCount + 1, departTrip);
            // Skips index 1 and departTripCount + 2, the first passenger after each header. With 2
            // depart and 2 return, D1 at 1 and R1 at 4 keep their details. Header rows are blanked
            // too.
            for (int i = 0; i < ticketDetails.size(); i++) {
                if(i != 1 && i != departTripCount + 2) {
                    if (isCleanUp) {
                        ticketDetails.get(i).setPassengerName("");
                        ticketDetails.get(i).setPassengerContactWODial("");
                        ticketDetails.get(i).setPassengerEmail("");
                    }
                }
            }
        } else {
            for (DOSeatDetails detail : departList) {
                if(isCleanUp)
                    break;
                isCleanUp = departList
                        .stream()
                        .filter(r ->
                                r.getPassengerName().equalsIgnoreCase(detail.getPassengerName()) &&
                                        r.getPassengerContactWODial().equalsIgnoreCase(detail.getPassengerContactWODial()) && isRequireDepartContactInfo
                        ).count() > 1;
            }

            // With no headers, only the passenger at index 0 keeps its details.
            for (int i = 0; i < ticketDetails.size(); i++) {
                if(i != 0) {
                    if (isCleanUp) {
                        ticketDetails.get(i).setPassengerName("");
                        ticketDetails.get(i).setPassengerContactWODial("");
                        ticketDetails.get(i).setPassengerEmail("");
                    }
                }
            }
        }

        // Kept by reference, so edits made through the row listeners change the caller's objects.
        this.ticketDetailList = ticketDetails;
    }

    /**
     * The container tag must be set before bindCommonView, whose listeners compare it with the key
     * they build themselves.
     */
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        DOSeatDetails currentData = ticketDetailList.get(position);
        // A null entry is not bound, so the recycled row keeps whatever it showed before.
        if (currentData == null) return;
        String enableControlTag = "";

        enableControlTag = currentData.getBoardingCode() + (!TextUtils.isEmpty(currentData.getSeatNumber()) && !currentData.getSeatNumber().equalsIgnoreCase("Auto") ? currentData.getSeatNumber() : currentData.getTicketId());

        holder.getBinding().digitalpassContainer.setTag(enableControlTag);

        bindCommonView(currentData, holder, position);
    }

    int paxCount = 1;
    /**
     * Set by setTicketDetailList. departTripCount places the second header; returnTripCount
     * renumbers return passengers in bindCommonView.
     */
    int departTripCount = 0;
    int returnTripCount = 0;
    /**
     * True only when both legs have tickets; it selects both the header layout and the numbering
     * rule.
     */
    boolean isRoundTrip = false;
}
