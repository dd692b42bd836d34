/*
 * Shows the user's stored digital boarding passes in a list filtered by a date range, and lets the
 * user fetch a pass by ticket ID and departure date, with terminal and company pickers. Lifecycle
 * hooks create the view model, wire the list adapter and load the list. The fragment itself is the
 * load listener that receives the loading, success and failure callbacks. The from and to
 * calendars are shared state: the range picker's result goes through setFromToDate, which adjusts
 * them, updates the bound labels, passes them to the view model as its time filter and reloads the
 * list.
 */
package mirono.easibookbustickets.digitalpass;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DODefaultItem;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.databinding.DialogDigitalPassTipBinding;
import mirono.easibookbustickets.databinding.FragmentDigitalpassMytripsBinding;
import mirono.easibookbustickets.revamp.views.CustomBottomSheetDialog;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

public class DigitalPassMyTripsFragment extends BaseFragment<FragmentDigitalpassMytripsBinding> implements DatePickerFragment.OnDateDialogDismissListener, iOnLoadListener {
    protected BoardingPassAdapter mAdapter;
    protected DigitalPassMyTripsViewModel mViewModel;
    /**
     * These public observable fields are read by the layout, which receives this fragment through
     * binding.setView; fromDate and toDate hold the range labels.
     */
    public ObservableField fromDate = new ObservableField(), toDate = new ObservableField(), selectedProduct = new ObservableField();
    /**
     * fromCalendar and toCalendar bound the list filter; boardingCalendar and ticketCalendar hold
     * the departure dates picked for the two lookup modes and stay null until a date is picked.
     */
    protected Calendar fromCalendar, toCalendar, boardingCalendar, ticketCalendar;
    /**
     * retrieveCount counts validated lookups since the last captcha; once it reaches
     * retrieveLimit, the next attempt must pass a captcha first.
     */
    public int retrieveLimit = 3, retrieveCount = 0;


    /**
     * Sets the default filter to one month either side of now; for example, on 15 March it spans
     * 15 February to 15 April, and Calendar.add clamps the day, so 31 March gives 28 or 29
     * February as the start.
     */
    private void initDateTime() {
        Calendar now = Calendar.getInstance();

        // Each bound is cloned from now, so adding to one does not move the other.
        fromCalendar = (Calendar) now.clone();
        fromCalendar.add(Calendar.MONTH, -1);

        toCalendar = (Calendar) now.clone();
        toCalendar.add(Calendar.MONTH, 1);

        // initView replaces these labels right after, through setNewFromToDateText, which also
        // sets the filter again.
        fromDate.set(FormatUtil.formatDate4(fromCalendar.getTime()));
        toDate.set(FormatUtil.formatDate4(toCalendar.getTime()));

        mViewModel.setTimeFilter(fromCalendar, toCalendar);
    }

    private void initNotice() {
        String noticeInfo = EBApp.getEBResources().getString(R.string.digital_pass_notice);
        binding.fragmentDigitalpassNotice.tvNoticeInfo.setText(noticeInfo);
        // Tapping anywhere on the notice opens the basic insurance explanation.
        binding.fragmentDigitalpassNotice.getRoot().setOnClickListener(view -> {
            showBasicInsurance();
        });
    }

    /**
     * The arguments bundle is empty.
     */
    public static DigitalPassMyTripsFragment newInstance() {
        Bundle args = new Bundle();
        DigitalPassMyTripsFragment fragment = new DigitalPassMyTripsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Checks both inputs separately so both errors can show at once, and only then counts the
     * attempt and asks the view model for the pass. The date check needs ticketCalendar as well as
     * the text: switchSearchBy empties the text but keeps the calendar, so a cleared field still
     * fails.
     */
    private void processRetrieveDigitalPass() {
        String ticketID = binding.etDigitalpassTicketID.getText().toString();
        String ticketDepartDate = binding.etDigitalpassTicketIDDepartDate.getText().toString();
        boolean isError = false;
        if (TextUtils.isEmpty(ticketID)) {
            binding.etDigitalpassTicketIDT.setError("Please input Boarding Code/Ticket ID");
            binding.etDigitalpassTicketIDT.setErrorEnabled(true);
            isError = true;
        } else {
            binding.etDigitalpassTicketIDT.setErrorEnabled(false);
        }

        if (ticketCalendar == null || TextUtils.isEmpty(ticketDepartDate)) {
            binding.etDigitalpassTicketIDDepartDateT.setError("Please select Departure Date");
            binding.etDigitalpassTicketIDDepartDateT.setErrorEnabled(true);
            isError = true;
        } else {
            binding.etDigitalpassTicketIDDepartDateT.setErrorEnabled(false);
        }

        if (!isError) {
            // Only attempts that pass validation count toward retrieveLimit.
            retrieveCount++;
            mViewModel.retrieveDigitalPass(ticketID, ticketCalendar.getTime(), (BaseActivity) requireActivity());
        }
    }

    public void goToSelectDate(boolean isReturn) {
        prepareSelectDateDialog(isReturn);
    }

    /**
     * Opens a single-date picker for one of the two lookup modes. The callback stores only
     * calendars[0], in boardingCalendar when isBoarding is true and otherwise in ticketCalendar,
     * then writes the formatted date into the matching field and clears its error.
     */
    public void goToSelectDepartureDate(boolean isBoarding) {
        DatePickerFragment datePickerDialog = DatePickerFragment.getInstance((dialog, mode, position, calendars) -> {
            if (isBoarding) {
                boardingCalendar = calendars[0];
                String dateString = FormatUtil.formatCalendar5(boardingCalendar);
                binding.etDigitalpassBoardingcodeDepartDate.setText(dateString);
                binding.etDigitalpassBoardingcodeDepartDate.setError(null);
            } else {
                ticketCalendar = calendars[0];
                String dateString = FormatUtil.formatCalendar5(ticketCalendar);
                binding.etDigitalpassTicketIDDepartDate.setText(dateString);
                binding.etDigitalpassTicketIDDepartDate.setError(null);
            }
        });

        // The picker starts at today for both dates, with return off and minlimit false.
        Bundle dateFragArgs = new Bundle();
        dateFragArgs.putSerializable("departdate", Calendar.getInstance());
        dateFragArgs.putSerializable("returndate", Calendar.getInstance());
        dateFragArgs.putBoolean("return", false);
        dateFragArgs.putSerializable("mode", 2);
        dateFragArgs.putBoolean("minlimit", false);
        datePickerDialog.setArguments(dateFragArgs);

        datePickerDialog.setShowsDialog(true);
        datePickerDialog.show(getFragmentManager(), "");
        // Runs the queued show transaction now, so the dialog is added before this method returns.
        getFragmentManager().executePendingTransactions();
    }


    /**
     * Wires the list first, then sets the default range; mViewModel must already exist. The final
     * getCTTCompany call passes this fragment as its load listener.
     */
    public void initView() {
        mAdapter = new BoardingPassAdapter((BaseActivity) requireActivity(), this);
        binding.fragmentBoardingcodeRecycleview.setHasFixedSize(true);
        binding.fragmentBoardingcodeRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentBoardingcodeRecycleview.setAdapter(mAdapter);

        selectedProduct.set(getProductFilterString());
        initNotice();
        initDateTime();

        // The labels set by initDateTime are replaced with formatCalendar4 text, and the filter is
        // set again.
        setNewFromToDateText(FormatUtil.formatCalendar4(fromCalendar), FormatUtil.formatCalendar4(toCalendar));
        mViewModel.getCTTCompany(this);
    }

    @Override
    public void onCreateView() {
        // Binds this fragment as the layout's view variable and creates the view model, which
        // initView and the date handlers later use.
        binding.setView(this);
        hideActionBar();
        mViewModel = new DigitalPassMyTripsViewModel(getContext(), getActivity(), this);
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... calendars) {
        // Expects at least two calendars, start then end; fewer would throw
        // ArrayIndexOutOfBoundsException.
        setFromToDate(mode, calendars[0], calendars[1]);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mAdapter is created in initView, so it is null if visibility changes before the view
        // exists.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailed(String errorMessage) {
        hideLoading();
        // getContext returns null once the fragment is detached; the error is then dropped and
        // only the loading indicator is hidden.
        if (getContext() != null) {
            EBDialog.showDialogAlertError(getContext(), errorMessage);
        }
    }

    @Override
    public void onLoaded() {
        hideLoading();
        // The view model holds the loaded orders; the adapter is given that list and redrawn.
        List<DOOrderSummary> orderSummaries = mViewModel.getOSList();
        mAdapter.setBoardingpassList(orderSummaries);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the stored passes each time the fragment starts.
        refreshBoardingList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Uses this fragment as the picker's listener, so the chosen range arrives in
     * onDismissDateDialog and then in setFromToDate.
     */
    public void openSelectDateDialog(Calendar departCalendar, Calendar returnCalendar, boolean isReturn) {
        DatePickerFragment datePickerDialog = DatePickerFragment.getInstance(this);

        Bundle dateFragArgs = new Bundle();
        dateFragArgs.putSerializable("departdate", departCalendar);
        dateFragArgs.putSerializable("returndate", returnCalendar);
        dateFragArgs.putSerializable("mode", 2);
        dateFragArgs.putBoolean("minlimit", false);
        dateFragArgs.putBoolean("return", isReturn);
        datePickerDialog.setArguments(dateFragArgs);

        datePickerDialog.setShowsDialog(true);
        datePickerDialog.show(getFragmentManager(), "");
        getFragmentManager().executePendingTransactions();
    }

    public void prepareSelectDateDialog(boolean isReturn) {
        openSelectDateDialog(fromCalendar, toCalendar, isReturn);
    }

    /**
     * Passes this fragment as the load listener; its onLoaded puts the view model's list into the
     * adapter.
     */
    public void refreshBoardingList() {
        mViewModel.loadBoardingCodeFromDB(this);
    }

    /**
     * Limits lookups. For example, the first three validated attempts run directly and raise
     * retrieveCount to 3. The fourth tap shows a captcha, and confirming it resets the count to 0
     * before the lookup makes it 1. Declining leaves the count at the limit, so the captcha shows
     * again on the next tap.
     */
    public void retrieveDigitalPass() {
        if (retrieveCount >= retrieveLimit) {
            EBDialog.showCaptchaDialog(getActivity(), isConfirm -> {
                if (isConfirm) {
                    retrieveCount = 0;
                    processRetrieveDigitalPass();
                }
            });
        } else {
            processRetrieveDigitalPass();
        }
    }

    /**
     * Adjusts a picked range, stores it, refreshes the labels and filter, and reloads the list.
     */
    public void setFromToDate(int mode, Calendar from, Calendar to) {
        Calendar currentCalendar = Calendar.getInstance();
        // The end counts as today when it formats the same as now under formatCalendar4.
        boolean isOneDay = FormatUtil.formatCalendar4(to).equals(FormatUtil.formatCalendar4(currentCalendar));
        if (isOneDay) {
            // End of the range is today: use the current time minus 10 seconds
            currentCalendar.add(Calendar.SECOND, -10);
            to = currentCalendar;
        } else {
            // If the range is reversed, the edge the user did not just pick is moved to match.
            // mode 0 keeps the start; any other mode keeps the end.
            if (from.after(to)) {
                if (mode == 0) {
                    // Cloning keeps the two bounds as separate objects, so a later change to one
                    // does not move the other.
                    to = (Calendar) from.clone();
                } else {
                    from = (Calendar) to.clone();
                }
            } else {
                // Otherwise the end is moved to 23:59:59 of its own day so the whole day is
                // covered; for example, an end of 10 May 00:00 becomes 10 May 23:59:59.
                to.set(Calendar.MINUTE, 59);
                to.set(Calendar.HOUR_OF_DAY, 23);
                to.set(Calendar.SECOND, 59);
            }
        }
        fromCalendar = from;
        toCalendar = to;

        setNewFromToDateText(FormatUtil.formatCalendar4(from), FormatUtil.formatCalendar4(toCalendar));
        refreshBoardingList();
    }

    public void setNewFromToDateText(String from, String to) {
        fromDate.set(from);
        toDate.set(to);
        // The filter comes from the stored calendars, not from these strings, so callers must
        // update fromCalendar and toCalendar first.
        mViewModel.setTimeFilter(fromCalendar, toCalendar);
    }

    public void showBasicInsurance() {
        EBDialog.showDialogInfo(getContext(), "Basic Insurance", "Beside additional travel insurance bought by passengers, every transport vehicle will come with a default basic insurance that covers minimum protection for free like death. " + "Hence without full data from each customers, if there is any unforeseen accident, the authority could not trace and execute the basic insurance claim for the victim.");
    }

    /**
     * type 1 lists terminals and any other value lists companies. type 2 is refused while
     * selectedTerminalID is -1.
     */
    public void showCompanySelectionDialog(int type) {
        ArrayList<DODefaultItem> list = type == 1 ? mViewModel.getTerminalItems() : mViewModel.getOperatorItems();
        ArrayList<String> items = list.stream().map(DODefaultItem::getName).collect(Collectors.toCollection(ArrayList::new));
        if (type == 2 && mViewModel.selectedTerminalID == -1) {
            EBDialog.showDialogWarning(getContext(), "Please choose Terminal");
            return;
        }
        String title = type == 1 ? "Choose Terminal" : " Choose Company";

        EBDialog.showDialogItemsSelectionSimple(this.requireContext(), title, items, 0, selected -> {
            if (selected != null) {
                // Maps the picked name back with indexOf, which returns the first match, so items
                // that share a name resolve to the first one's id.
                int index = items.indexOf(selected);
                if (type == 1) {
                    binding.etDigitalpassTicketIDTerminal.setText(list.get(index).getName());
                    binding.etDigitalpassTicketIDTerminal.setError(null);
                    mViewModel.setSelectedTerminalID(list.get(index).getId());
                    // Picking a terminal asks the view model for the operators of that terminal
                    // id, with this fragment as the listener.
                    mViewModel.getOperator(this, list.get(index).getId());
                } else {
                    binding.etDigitalpassTicketIDCompany.setText(list.get(index).getName());
                    binding.etDigitalpassTicketIDCompany.setError(null);
                    mViewModel.setSelectedOperatorID(list.get(index).getId());
                }
            }
        });
    }

    public void showSearchDigitalPass() {
        addFragment(DigitalPassSearchTripsFragment.newInstance());
    }

    /**
     * Shows a bottom sheet explaining the two lookup codes. It opens on the boarding code tip, and
     * the two buttons swap the banner image, the title and the selected state between the tips.
     */
    public void showTipDialog() {
        DialogDigitalPassTipBinding tipBinding = (DialogDigitalPassTipBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_digital_pass_tip, null, false);
        View dialogView = tipBinding.getRoot();
        tipBinding.btnBoardingCode.setSelected(true);

        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        dialog.setContentView(dialogView);

        tipBinding.btnBoardingCode.setOnClickListener(view -> {
            tipBinding.ivBanner.setImageResource(R.drawable.boardingcode_tip);
            tipBinding.tvTitleDialog.setText("What is Boarding Code?");
            tipBinding.btnBoardingCode.setSelected(true);
            tipBinding.btnTicketID.setSelected(false);
        });

        tipBinding.btnTicketID.setOnClickListener(view -> {
            tipBinding.ivBanner.setImageResource(R.drawable.ticket_tip);
            tipBinding.tvTitleDialog.setText("What is Ticket ID?");
            tipBinding.btnBoardingCode.setSelected(false);
            tipBinding.btnTicketID.setSelected(true);
        });

        // Both the OK button and the close icon dismiss the sheet.
        tipBinding.dialogOk.setOnClickListener(view -> dialog.dismiss());
        ImageView btn_close_dialog = dialogView.findViewById(R.id.ivCloseDialog);
        btn_close_dialog.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Clears the text and errors of every input in both lookup modes; the stored boardingCalendar
     * and ticketCalendar keep their values.
     */
    public void switchSearchBy(boolean isBoarding) {
        binding.fragmentDigitalpassBoardingcode.setText("");
        binding.fragmentDigitalpassBoardingcode.setError(null);
        binding.etDigitalpassBoardingcodeDepartDate.setText("");
        binding.etDigitalpassBoardingcodeDepartDate.setError(null);

        binding.etDigitalpassTicketID.setText("");
        binding.etDigitalpassTicketID.setError(null);
        binding.etDigitalpassTicketIDTerminal.setText("");
        binding.etDigitalpassTicketIDTerminal.setError(null);
        binding.etDigitalpassTicketIDDepartDate.setText("");
        binding.etDigitalpassTicketIDDepartDate.setError(null);
        binding.etDigitalpassTicketIDCompany.setText("");
        binding.etDigitalpassTicketIDCompany.setError(null);

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_digitalpass_mytrips;
    }

    /**
     * Returns null, so selectedProduct holds null after initView.
     */
    public String getProductFilterString() {
        return null;
    }
}
