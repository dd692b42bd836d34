/*
 * Lets a user pick tickets from a booking for digital pass check-in, fill in passenger details on
 * the tickets that allow it, and then either pay a facility fee or submit the details. Tickets
 * come from a list handed in before display, or from the local DOSeatDetails table filtered by
 * trip ID. Each tap on a ticket changes selectedTickets, and updateFee rebuilds the fee lines and
 * the Next button state from that list. onNext checks the details, shows the declaration
 * agreement, and then either sends the update through the view model with this fragment as its
 * listener, or opens payment. onLoaded clears the edit flags and moves to the boarding pass detail
 * screen.
 */
package mirono.easibookbustickets.digitalpass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.ListFavouritePassengersDialogFragment;
import mirono.easibookbustickets.common.TripPassengerInfoFragment;
import mirono.easibookbustickets.common.listener.OnDialogSubmit;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.DOSeatDetailsDao;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentDigitalpassChooseticketsBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.greenrobot.greendao.query.QueryBuilder;

public class DigitalPassChooseTicketsFragment extends BaseFragment<FragmentDigitalpassChooseticketsBinding>
        implements iOnLoadListener {

    /**
     * Holds only tickets that passed isSelectable when tapped; updateFee, onNext,
     * updatePaxInfoAndNext, onLoaded and the detail price all read it.
     */
    private List<DOSeatDetails> selectedTickets = new ArrayList<>();
    /**
     * Rebuilt by each updateFee call outside the free case, and handed as-is to the payment
     * screen.
     */
    private List<DOSeatDetails> needPayFeeTickets = new ArrayList<>();
    /**
     * Used by refreshBoardingList only when tripIDs is empty.
     */
    private List<DOSeatDetails> tickets = new ArrayList<>();
    private long tripID = 0;
    /**
     * Written into the arguments by setTripIDs so that onCreate can restore it after the fragment
     * is recreated.
     */
    private List<Long> tripIDs = new ArrayList<>();
    protected TicketSelectionAdapter mAdapter;
    protected DigitalPassChooseTicketsViewModel mViewModel;
    private Date departDate = null;
    private int companyID = -1;
    private int cttCompanyID = -1;
    private String bookingRef = "";
    private String osSign = "";
    private String productName = "";
    private int selectedType = 0;
    /**
     * Picks the declaration page for the language set when this fragment is created, or the
     * English one when the language has none.
     */
    String htmlURL = CommUtils.htmlUrl("pax_declaration.html", InMem.doSettings.getLanguage(), EBApp.getEBResources().getAssets());
    /**
     * These two flags are passed to the adapter in initView, so they must be set before the view
     * is created to affect the rows; validation reads them at call time.
     */
    private boolean isDepartRequireContact = true;
    private boolean isReturnRequireContact = true;
    /**
     * One fee per ticket, taken from the first ticket; every total multiplies this single value by
     * a ticket count.
     */
    private double facilityFee = 0;
    /**
     * Stays -1 unless initView finds that all tickets have status 1 (free) or that some ticket has
     * status 0 with a positive fee; updateFee treats every value other than 1 the same way.
     */
    private int facilityFeeStatus = -1;
    private String currency = " RM";
    /**
     * Set by updateFee when the first paying ticket has status 2, meaning the fee is shown as
     * absorbed and the total is zero.
     */
    boolean hasAbsorbedPrice = false;

    public String getProductFilterString() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_digitalpass_choosetickets;
    }

    /**
     * Maps a ticket's position in the adapter list to the index of the favourite passenger last
     * applied to it, so the dialog can preselect that passenger.
     */
    HashMap<Integer, Integer> bindFavPaxMap = new HashMap<Integer, Integer>();

    private void initNotice() {
        String noticeString = EBApp.getEBResources().getString(R.string.digital_pass_pax_notice);
        binding.fragmentPaxNotice.tvNoticeInfo.setText(noticeString);
        binding.fragmentPaxNotice.getRoot().setOnClickListener(it -> {
            showBasicInsurance();
        });
    }

    /**
     * Taps on tickets that fail this check leave selectedTickets unchanged: a ticket counts when
     * its details may be edited, when it has an unpaid positive fee (status 0), or when its fee is
     * absorbed (status 2).
     */
    private boolean isSelectable(DOSeatDetails t) {
        return t.isAllowSelfCheckInUpdatePaxInfo() ||
                (t.getFacilityFee() > 0 && t.getFacilityFeeStatus() == 0) ||
                t.getFacilityFeeStatus() == 2;
    }

    @Override
    public void onCreateView() {
        setTitle("Passenger(s) Details");
        binding.setView(this);
        mViewModel = new DigitalPassChooseTicketsViewModel(getContext(), this);
        initNotice();
    }

    /**
     * Writes each value both to the arguments and to the fields; onCreate reads them back from the
     * arguments, so they survive recreation. bookingRef must not be null because it is trimmed
     * here.
     */
    public static DigitalPassChooseTicketsFragment newInstance(Date departDate,
                                                               int companyID,
                                                               int cttCompanyID,
                                                               String bookingRef,
                                                               String osSign,
                                                               String productName) {
        Bundle args = new Bundle();
        DigitalPassChooseTicketsFragment fragment = new DigitalPassChooseTicketsFragment();
        args.putInt("companyID", companyID);
        args.putInt("cttCompanyID", cttCompanyID);
        args.putSerializable("departDate", departDate);
        args.putString("bookingRef", bookingRef.trim());
        args.putString("osSign", osSign);
        args.putString("productName", productName);
        fragment.setArguments(args);
        fragment.companyID = companyID;
        fragment.cttCompanyID = cttCompanyID;
        fragment.departDate = departDate;
        fragment.bookingRef = bookingRef.trim();
        fragment.osSign = osSign;
        fragment.productName = productName;
        fragment.customTag = "SELF_CHECK_IN";
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            companyID = args.getInt("companyID", companyID);
            cttCompanyID = args.getInt("cttCompanyID", cttCompanyID);
            // departDate stays null when the argument is missing.
            departDate = (Date) args.getSerializable("departDate");
            bookingRef = args.getString("bookingRef", bookingRef);
            osSign = args.getString("osSign", osSign);
            productName = args.getString("productName", productName);
            // The array exists only if setTripIDs ran after the arguments were attached.
            long[] ids = args.getLongArray("tripIDs");
            if (ids != null) {
                tripIDs = new ArrayList<>();
                for (long id : ids) {
                    tripIDs.add(id);
                }
            }
        }
    }

    private void showFeeGroup(boolean isShow) {
        binding.listFacilityFeeG.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.listFacilityTotalFeeG.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    //check fee status -> show next button
    private void updateFee(int status) {
        if (status == 1) {
            //Free
            binding.listFacilityFeeG.setVisibility(View.GONE);
            binding.absorbedPriceGroup.setVisibility(View.GONE);
            binding.listFacilityTotalFeeG.setVisibility(View.GONE);
            binding.nextbutton.setEnabled(true);
        } else {
            binding.listFacilityFee.setVisibility(View.VISIBLE);
            binding.listFacilityTotalFeeG.setVisibility(View.VISIBLE);
            // Example: two selected tickets at status 0 with fee 5.0 and one edit-only ticket give
            // two paying tickets, "2 X 5.0 RM" and a total of "10.0 RM".
            needPayFeeTickets = selectedTickets.stream()
                    .filter(t -> (t.getFacilityFee() > 0 && t.getFacilityFeeStatus() == 0)
                            || t.getFacilityFeeStatus() == 2)
                    .collect(Collectors.toList());
            var needUpdateTickets = selectedTickets.stream()
                    .filter(t -> t.isAllowSelfCheckInUpdatePaxInfo())
                    .collect(Collectors.toList());

            hasAbsorbedPrice = false;
            if (needPayFeeTickets.size() > 0) {
                // The currency, the fee and the absorbed decision all come from the first paying
                // ticket only. With two absorbed tickets at 5.0, the discount line shows "-10.0"
                // and the total shows "0.00".
                currency = needPayFeeTickets.get(0).getFacilityFeeCurrency();
                facilityFee = needPayFeeTickets.get(0).getFacilityFee();
                if (needPayFeeTickets.get(0).getFacilityFeeStatus() == 2) {
                    hasAbsorbedPrice = true;
                    binding.absorbedDetailPrice.setText("-" + (facilityFee * needPayFeeTickets.size()) + " " + currency);
                    binding.absorbedPriceGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.absorbedPriceGroup.setVisibility(View.GONE);
                }

                // Next is enabled only when that fee is positive.
                binding.nextbutton.setEnabled(facilityFee > 0);
            } else {
                //Need update only, no pay
                binding.absorbedPriceGroup.setVisibility(View.GONE);
                // With no paying tickets, Next depends on at least one selected ticket needing
                // edits, so an empty selection disables it.
                binding.nextbutton.setEnabled(needUpdateTickets.size() > 0);
            }

            binding.listFacilityFee.setText(needPayFeeTickets.size() + " X " + facilityFee + " " + currency);
            binding.listFacilityTotalFee.setText(hasAbsorbedPrice ? "0.00 " + currency : (needPayFeeTickets.size() * facilityFee) + " " + currency);
            // facilityFee is not reset when nobody pays, so the count check is what keeps the fee
            // rows hidden in that case.
            showFeeGroup((facilityFee > 0 && needPayFeeTickets.size() > 0));
        }
    }

    /**
     * The payment screen opens only after the user confirms the declaration page; cancelling does
     * nothing.
     */
    public void gotoPayment() {
        EBDialog.showAgreementDialog(requireContext(), "", htmlURL, new OnDialogSubmit() {
            @Override
            public void onSubmit(int index) {
            }

            @Override
            public void onSubmit() {
                addFragment(DigitalPassPaymentMainFragment.newInstance(needPayFeeTickets, cttCompanyID,
                        companyID, departDate, bookingRef, productName, osSign));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Every failing ticket overwrites the code and a passing ticket never clears it, so the result
     * is the error of the last failing ticket. Example: A has no name (-1) and B has no contact
     * (-2), so it returns -2. The contact is checked only when that direction requires it. Dial
     * code 62 needs at least 9 digits without the dial code. The AtomicInteger gives the lambda a
     * holder it can change.
     */
    private int validateUpdateTicketInfo(List<DOSeatDetails> needUpdateTickets) {
        AtomicInteger error_code = new AtomicInteger(0);
        needUpdateTickets.forEach(ticket -> {
            if (!TextUtils.isEmpty(ticket.getPassengerName())) {
                if (ticket.getIsReturnTrip() ? isReturnRequireContact : isDepartRequireContact) {
                    if (!TextUtils.isEmpty(ticket.getPassengerContactWODial())) {
                        if (ticket.getPassengerContactDialCode() == 62) {
                            if (ticket.getPassengerContactWODial().length() < 9) {
                                error_code.set(-3);
                            }
                        }
                    } else {
                        error_code.set(-2);
                    }
                }
            } else {
                error_code.set(-1);
            }
        });
        return error_code.get();
    }

    /**
     * Edits are checked first. Then, when the fee is absorbed or the total is zero, the edits are
     * sent after the agreement; otherwise the user goes to payment.
     */
    public void onNext() {
        if (selectedTickets.size() > 0) {
            var needUpdateTickets = selectedTickets.stream()
                    .filter(t -> t.isAllowSelfCheckInUpdatePaxInfo())
                    .collect(Collectors.toList());
            if (!needUpdateTickets.isEmpty()) {
                int validateResult = validateUpdateTicketInfo(needUpdateTickets);
                switch (validateResult) {
                    case -1:
                        EBDialog.showDialogWarning(getContext(), "Please input Full Name.");
                        break;
                    case -2:
                        EBDialog.showDialogWarning(getContext(), "Please input Contact No.");
                        break;
                    case -3:
                        EBDialog.showDialogWarning(getContext(), EBApp.EBResources.getString(R.string.contact_number_length_warning));
                        break;
                    default: {
                        if (hasAbsorbedPrice || (needPayFeeTickets.size() * facilityFee) <= 0) {
                            EBDialog.showAgreementDialog(requireContext(), "", htmlURL, new OnDialogSubmit() {
                                @Override
                                public void onSubmit(int index) {
                                }

                                @Override
                                public void onSubmit() {
                                    // needUpdateTickets is passed on; this fragment gets the
                                    // loading callbacks.
                                    mViewModel.updatePaxInfo(getContext(),
                                            cttCompanyID, companyID, bookingRef, departDate, needUpdateTickets,
                                            osSign, productName, DigitalPassChooseTicketsFragment.this);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            gotoPayment();
                        }
                        break;
                    }
                }
            } else {
                // No edits and nothing to pay means onLoaded runs at once and the user goes
                // straight to the detail screen.
                if (hasAbsorbedPrice || (needPayFeeTickets.size() * facilityFee) <= 0) {
                    // nothing to update
                    onLoaded();
                } else {
                    gotoPayment();
                }
            }
        } else {
            // An empty selection also goes straight to the detail screen through onLoaded.
            onLoaded();
        }
    }

    /**
     * Sends the edits without the agreement dialog or validation, and does nothing when no
     * selected ticket allows edits.
     */
    public void updatePaxInfoAndNext() {
        var needUpdateTickets = selectedTickets.stream()
                .filter(t -> t.isAllowSelfCheckInUpdatePaxInfo())
                .collect(Collectors.toList());

        if (!needUpdateTickets.isEmpty()) {
            mViewModel.updatePaxInfo(getContext(), cttCompanyID, companyID, bookingRef, departDate, needUpdateTickets,
                    osSign, productName, this);
        }
    }

    /**
     * Does nothing when bookingRef is empty. If a DIGITAL_PASS fragment is already on the stack,
     * it pops back to it and refreshes it instead of adding a new one.
     */
    public void gotoDPDetailView() {
        if (!TextUtils.isEmpty(this.bookingRef)) {
            FragmentManager fm = requireActivity().getSupportFragmentManager();
            Fragment f = fm.findFragmentByTag("DIGITAL_PASS");
            if (f == null) {
                BoardingPassDetailFragment bp = new BoardingPassDetailFragment(this.bookingRef, this.selectedType, true);
                // The price uses the count of all selected tickets, not of paying ones: three
                // selected at 5.0 give "15.0 RM". A null or empty currency gives only "RM".
                bp.setPriceInfo(TextUtils.isEmpty(currency) ? "RM" : ((selectedTickets.size() * facilityFee) + " " + currency));
                addFragment(bp);
            } else {
                fm.popBackStack();
                ((BoardingPassDetailFragment) f).refreshBoardingPass();
            }
        }
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    /**
     * Turns off editing and collapses each selected ticket, so the same rows cannot be submitted
     * again. The adapter is refreshed once per ticket, and mAdapter must already exist.
     */
    @Override
    public void onLoaded() {
        hideLoading();
        selectedTickets.forEach(ticket -> {
            ticket.setAllowSelfCheckInUpdatePaxInfo(false);
            ticket.setIsExpanded(false);
            mAdapter.notifyDataSetChanged();
        });
        gotoDPDetailView();
    }

    @Override
    public void onLoadFailed(String errorMsg) {
        hideLoading();
        EBDialog.showDialogAlertError(getContext(), errorMsg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void showBasicInsurance() {
        EBDialog.showDialogInfo(getContext(), "Basic Insurance", "Beside additional travel insurance bought by passengers, every transport vehicle will come with a default basic insurance that covers minimum protection for free like death. Hence without full data from each customers, if there is any unforeseen accident, the authority could not trace and execute the basic insurance claim for the victim.");
    }

    /**
     * updateFee runs after every tap, even when the tapped ticket is not selectable.
     */
    public void initView() {
        mAdapter = new TicketSelectionAdapter(getActivity(), osSign, (isSelected, detail) -> {
            if (isSelectable(detail)) {
                if (isSelected) {
                    selectedTickets.add(detail);
                } else {
                    selectedTickets.remove(detail);
                }
            }
            updateFee(facilityFeeStatus);
        });
        mAdapter.setRequireDepartContactInfo(this.isDepartRequireContact);

        mAdapter.setRequireReturnContactInfo(this.isReturnRequireContact);
        mAdapter.setFragment(this);
        binding.fragmentBoardingcodeRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentBoardingcodeRecycleview.setAdapter(mAdapter);
        // Must run before the list is read below, or the fee fields keep their defaults.
        refreshBoardingList();
        if (mAdapter.getTicketDetailList().size() > 0) {
            currency = mAdapter.getTicketDetailList().get(0).getFacilityFeeCurrency();
            facilityFee = mAdapter.getTicketDetailList().get(0).getFacilityFee();
            // Example: three tickets all at status 1 give 1. One ticket at status 0 with fee 3.0
            // gives 0. Otherwise the value stays as it was, so updateFee takes the paying branch
            // with an empty selection.
            if (mAdapter.getTicketDetailList().stream().filter(p -> p.getFacilityFeeStatus() == 1).count() == mAdapter.getTicketDetailList().size()) {
                facilityFeeStatus = 1;
            } else if (mAdapter.getTicketDetailList().stream().filter(p -> p.getFacilityFeeStatus() == 0 && p.getFacilityFee() > 0).count() > 0) {
                facilityFeeStatus = 0;
            }
        }
        updateFee(facilityFeeStatus);
        // Loads the list that openPassengerInfoDialog offers.
        mViewModel.getFavouritePassengers(getContext());
    }

    /**
     * Any exception, or a query with no rows, shows the same error and leaves the adapter as it
     * was. An empty tripIDs with no preset tickets still runs the query with an empty IN list.
     */
    public void refreshBoardingList() {
        try {
            if (this.tripIDs.isEmpty() && !this.tickets.isEmpty()) {
                mAdapter.setTicketDetailList(this.tickets);
                mAdapter.notifyDataSetChanged();
            } else {
                QueryBuilder<DOSeatDetails> qb = EBApp.daoSession.getDOSeatDetailsDao().queryBuilder()
                        .where(DOSeatDetailsDao.Properties.TripId.in(tripIDs));
                if (qb.list().size() > 0) {
                    // qb.list() runs the query again here, so the rows are fetched twice.
                    mAdapter.setTicketDetailList(qb.list());
                    mAdapter.notifyDataSetChanged();
                } else {
                    EBDialog.showDialogAlertError(getContext(), "Cannot load ticket info of this boarding code. Please try later or retrieve your boarding code again.");
                }
            }
        } catch (Exception e) {
            EBDialog.showDialogAlertError(getContext(), "Cannot load ticket info of this boarding code. Please try later or retrieve your boarding code again.");
        }
    }

    public long getTripID() {
        return tripID;
    }

    public void setTripID(long tripID) {
        this.tripID = tripID;
    }

    public List<Long> getTripIDs() {
        return tripIDs;
    }

    /**
     * Also copies the IDs into the arguments as a long array, but only when arguments already
     * exist; a null list throws here.
     */
    public void setTripIDs(List<Long> tripIDs) {
        this.tripIDs = tripIDs;
        if (getArguments() != null) {
            getArguments().putLongArray("tripIDs", tripIDs.stream().mapToLong(Long::longValue).toArray());
        }
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * Only takes effect when tripIDs is empty, as checked in refreshBoardingList.
     */
    public void setSeatDetails(List<DOSeatDetails> tickets) {
        this.tickets = tickets;
    }

    public void setDepartRequireContact(boolean requireDepartContact) {
        this.isDepartRequireContact = requireDepartContact;
    }

    public void setReturnRequireContact(boolean requireReturnContact) {
        this.isReturnRequireContact = requireReturnContact;
    }

    /**
     * First clears every favourite's selected flag, then marks the one bound to this ticket's
     * position, if any.
     */
    public void openPassengerInfoDialog(DOSeatDetails paxInfo) {
        int index = mAdapter.getTicketDetailList().indexOf(paxInfo);
        int favPaxIdx = bindFavPaxMap.getOrDefault(index, -1);
        if (mViewModel.favouritePassengers.getFavouritePassengerList() != null) {
            mViewModel.favouritePassengers.getFavouritePassengerList().forEach(p -> p.setSelected(false));
            if (favPaxIdx >= 0) {
                mViewModel.favouritePassengers.getFavouritePassengerList().get(favPaxIdx).setSelected(true);
            }
        }
        DialogFragment dialog = ListFavouritePassengersDialogFragment.newInstance(new TripPassengerInfoFragment.PassengerInfoDialogListener() {
            @Override
            public void onApply(DOFavouritePassenger passengerInfo) {
                if (passengerInfo != null) {
                    // The position is looked up again at apply time. Only the full name is copied
                    // to the ticket; the contact fields are left unchanged.
                    int newIndex = mAdapter.getTicketDetailList().indexOf(paxInfo);
                    int newFavPaxIdx = mViewModel.favouritePassengers.getFavouritePassengerList().indexOf(passengerInfo);
                    bindFavPaxMap.put(newIndex, newFavPaxIdx);
                    mAdapter.getTicketDetailList().get(newIndex).setPassengerName(passengerInfo.fullName());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, mViewModel.favouritePassengers);
        dialog.setShowsDialog(true);
        dialog.show(getParentFragmentManager(), "");
        // Runs the show transaction at once instead of waiting for the next frame.
        getParentFragmentManager().executePendingTransactions();
    }
}
