/*
 * Shows a filter page for wallet transactions and reports the chosen period, date range,
 * transaction type and currency through a callback when the user finishes. The state lives in a
 * WalletTransactionFilterViewModel built from the arguments packed by getInstance. The render
 * methods rebuild the buttons, date text and checkable rows from that state, and the click
 * handlers write choices back into it. Dates come back from a DatePickerFragment through
 * onDismissDateDialog, which keeps the range within one month. completedFilter closes the page and
 * then passes the view model's fields to the callback.
 */
package mirono.easibookbustickets.eWallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentEwalletTransactionFilterBinding;
import mirono.easibookbustickets.databinding.ItemFilterCheckedtextviewBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class WalletTransactionFilterFragment extends BaseFragment<FragmentEwalletTransactionFilterBinding>
        implements DatePickerFragment.OnDateDialogDismissListener {

    /**
     * Created fresh in onCreateView, so every render and handler method needs onCreateView to have
     * run first.
     */
    WalletTransactionFilterViewModel mViewModel;

    /**
     * When true, only the currency section is shown and rendered; the period, date range and type
     * sections are hidden and never rebuilt.
     */
    private boolean isFilterCurrencyOnly;

    public interface onTransactionFilterCallback {
        void onApplyFilter(Calendar calendarFrom, Calendar calendarTo,
                           int tranType, String currencyCodeForView, String transactionPeriod);
    }

    /**
     * Set by getInstance; a page rebuilt by the system takes it back in onCreate from the page it
     * was added over. completedFilter checks it for null.
     */
    private onTransactionFilterCallback onTransactionFilterCallback;

    /**
     * Bound to the layout through binding.setView(this). Holds formatted text only for a
     * SELECT_RANGE period and an empty string for the preset periods.
     */
    public ObservableField<String> fromDate = new ObservableField<>();
    public ObservableField<String> toDate = new ObservableField<>();

    /**
     * Maps each transaction-type label to its row, so onSelectTranType can re-check rows without
     * inflating them again.
     */
    HashMap<String, ItemFilterCheckedtextviewBinding> hashMapTranViews = new HashMap<>();

    /**
     * Maps each currency value, for example "SGD", to its row, so that onSelectCurrency can update
     * the check marks.
     */
    HashMap<String, ItemFilterCheckedtextviewBinding> hashMapCurrencyViews = new HashMap<>();

    /**
     * Both calendars must be non-null, because only their millisecond values go into the Bundle.
     * The callback cannot go into a Bundle, so it is stored directly on the instance.
     */
    public static WalletTransactionFilterFragment getInstance(Calendar calendarFrom, Calendar calendarTo, int tranType,
                                                              String currencyForView, String transactionPeriod,
                                                              boolean isCurrencyOnly,
                                                              onTransactionFilterCallback onTransactionFilterCallback) {
        WalletTransactionFilterFragment walletTransactionFragment = new WalletTransactionFilterFragment();
        Bundle args = new Bundle();
        args.putLong("calendarFrom", calendarFrom.getTimeInMillis());
        args.putLong("calendarTo", calendarTo.getTimeInMillis());
        args.putInt("transactionType", tranType);
        args.putString("currencyCode", currencyForView);
        args.putString("transactionPeriod", transactionPeriod);
        args.putBoolean("isFilterCurrencyOnly", isCurrencyOnly);

        walletTransactionFragment.setArguments(args);

        walletTransactionFragment.onTransactionFilterCallback = onTransactionFilterCallback;

        return walletTransactionFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onTransactionFilterCallback == null) {
            // Searches the sibling fragments for one that implements the callback. If several
            // match, the last one in the list is kept.
            for (Fragment f : getParentFragmentManager().getFragments())
                if (f instanceof onTransactionFilterCallback) onTransactionFilterCallback = (onTransactionFilterCallback) f;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_transaction_filter;
    }

    @Override
    public void onCreateView() {

        setTitle(getString(R.string.Filter));

        mViewModel = new WalletTransactionFilterViewModel(getContext());

        Bundle bundle = getArguments();
        long calendarFrom = bundle.getLong("calendarFrom");
        long calendarTo = bundle.getLong("calendarTo");
        int transactionType = bundle.getInt("transactionType");
        String currencyCode = bundle.getString("currencyCode");
        String transactionPeriod = bundle.getString("transactionPeriod");
        isFilterCurrencyOnly = bundle.getBoolean("isFilterCurrencyOnly", false);

        // The raw millis are used only when the period is SELECT_RANGE; for the other periods init
        // derives the range itself.
        mViewModel.init(calendarFrom, calendarTo, transactionType, currencyCode, transactionPeriod);

        binding.setView(this);

        // The three non-currency sections share one flag, so the currency list is the only section
        // left in currency-only mode.
        binding.llPeriod.setVisibility(isFilterCurrencyOnly ? View.GONE : View.VISIBLE);
        binding.llSelectDateRange.setVisibility(isFilterCurrencyOnly ? View.GONE : View.VISIBLE);
        binding.tranType.setVisibility(isFilterCurrencyOnly ? View.GONE : View.VISIBLE);
        binding.llTransTypeHeader.setOnClickListener(view -> {
            // The GONE check decides the direction, so each tap alternates between expanding and
            // collapsing, and the arrow icon is swapped to match.
            if (binding.llTransactionTypeContain.getVisibility() == View.GONE) {
                CommUtils.expand(binding.llTransactionTypeContain);
                binding.ivTransTypeHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
            } else {
                CommUtils.collapse(binding.llTransactionTypeContain);
                binding.ivTransTypeHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
            }
        });

        binding.llCurrencyTypeHeader.setOnClickListener(view -> {
            if (binding.llCurrencyTypeContain.getVisibility() == View.GONE) {
                CommUtils.expand(binding.llCurrencyTypeContain);
                binding.ivCurrencyTypeHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_down);
            } else {
                CommUtils.collapse(binding.llCurrencyTypeContain);
                binding.ivCurrencyTypeHeaderArrow.setImageResource(R.drawable.ic_collapse_arrow_up);
            }
        });

        refreshUI();

    }

    public void refreshUI() {

        // A logged-out user is sent back to the home screen.
        if (!InMem.doUser.isLogin()) {
            backToHome();
        }

        renderWalletView();
    }

    public void resetFilter() {
        // The default range starts today and ends one month later minus one day; starting on the
        // 15th, it ends on the 14th of the next month. The type goes back to 1 (All) and the
        // currency to the default wallet's code.
        Calendar calendarFrom = Calendar.getInstance();
        Calendar calendarTo = Calendar.getInstance();
        calendarTo.add(Calendar.MONTH, 1);
        calendarTo.add(Calendar.DATE, -1);

        mViewModel.init(calendarFrom.getTimeInMillis(), calendarTo.getTimeInMillis(), 1,
                InMem.getWallets(requireContext()).getDefaultWallet(requireContext()).getCurrencyCodeForView(),
                "SELECT_RANGE");

        refreshUI();

    }

    /**
     * setTransactionPeriod recomputes the calendars for the preset periods before the buttons and
     * the date text are redrawn from them.
     */
    public void changePeriod(String transactionPeriod) {
        mViewModel.setTransactionPeriod(transactionPeriod);
        renderTransactionPeriod();
        renderDateRange();
    }

    private void renderWalletView() {
        if (!isFilterCurrencyOnly) {
            renderTransactionPeriod();
            renderDateRange();
            renderTransactionType();
        }
        renderCurrencyType();
    }

    public void goToSelectDate(boolean isReturnMode) {
        // Passing this makes the picker report back through onDismissDateDialog. Both current
        // calendars go in so the picker opens on the existing range, and isReturnMode tells it
        // which end is being edited.
        DatePickerFragment addPickerFragment = DatePickerFragment.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("departdate", mViewModel.calendarFrom);
        bundle.putSerializable("returndate", mViewModel.calendarTo);
        bundle.putSerializable("mode", 2);
        bundle.putBoolean("minlimit", false);
        bundle.putBoolean("return", isReturnMode);
        addPickerFragment.setArguments(bundle);
        addPickerFragment.setShowsDialog(true);
        addPickerFragment.show(getFragmentManager(), "");

        // Forces the queued dialog transaction to run now instead of later.
        getFragmentManager().executePendingTransactions();
    }

    private void renderDateRange() {
        // Only a custom range shows date text; a preset such as LAST_7_DAYS clears both fields.
        if (mViewModel.transactionPeriod.equals("SELECT_RANGE")) {
            fromDate.set(FormatUtil.formatCalendar5(mViewModel.calendarFrom));
            toDate.set(FormatUtil.formatCalendar5(mViewModel.calendarTo));
        } else {
            fromDate.set("");
            toDate.set("");
        }
    }

    private void renderTransactionPeriod() {
        // At most one button is selected. SELECT_RANGE matches none of the four, so all of them
        // show as unselected.
        binding.btnToday.setSelected(mViewModel.transactionPeriod.equals("TODAY"));
        binding.btnYesterday.setSelected(mViewModel.transactionPeriod.equals("YESTERDAY"));
        binding.btnLast7days.setSelected(mViewModel.transactionPeriod.equals("LAST_7_DAYS"));
        binding.btnLast30days.setSelected(mViewModel.transactionPeriod.equals("LAST_30_DAYS"));
    }

    private void renderTransactionType() {

        // Clearing both the container and the map first lets this run again, as resetFilter does,
        // without duplicating rows.
        binding.llTransactionTypeContain.removeAllViews();
        hashMapTranViews.clear();

        List<String> listTransactionType = mViewModel.getListTransactionType();

        String tranType = mViewModel.getTransactionName();

        // Rows appear in the order of the view model's HashMap keys, not the order in which the
        // labels were added.
        for (String type : listTransactionType) {

            ItemFilterCheckedtextviewBinding itemFilterCheckedtextviewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item_filter_checkedtextview, binding.llTransactionTypeContain, false);

            itemFilterCheckedtextviewBinding.itemCheckedText.setText(type);

            // A row is checked when its label equals the name of the stored numeric code; if the
            // code is unknown, the "All" label is checked.
            boolean checked = type.equals(tranType);
            itemFilterCheckedtextviewBinding.itemCheckedText.setChecked(checked);

            hashMapTranViews.put(type, itemFilterCheckedtextviewBinding);

            itemFilterCheckedtextviewBinding.itemCheckedText.setOnClickListener(view -> {
                onSelectTranType(type);
            });

            binding.llTransactionTypeContain.addView(itemFilterCheckedtextviewBinding.getRoot());

        }
    }

    private void onSelectTranType(String type) {
        List<String> listType = mViewModel.getListTransactionType();

        // Works like a radio group: only the tapped label stays checked. The lookup needs the map
        // filled by renderTransactionType with the same labels.
        for (String tranType : listType) {

            ItemFilterCheckedtextviewBinding itemFilterCheckedtextviewBinding = hashMapTranViews.get(tranType);

            boolean checked = tranType.equals(type);
            itemFilterCheckedtextviewBinding.itemCheckedText.setChecked(checked);
        }

        // The label is turned back into its numeric code, so it must be one of the map's keys.
        mViewModel.setTranType(type);
    }

    private void renderCurrencyType() {

        binding.llCurrencyTypeContain.removeAllViews();
        hashMapCurrencyViews.clear();

        String currencyType = mViewModel.getCurrencyCode();

        LinkedHashMap<String, DOItemValueSet> currencyList = mViewModel.getCurrencyList();
        ArrayList<DOItemValueSet> itemValueSets = new ArrayList<>(currencyList.values());
        for (DOItemValueSet type : itemValueSets) {

            ItemFilterCheckedtextviewBinding itemFilterCheckedtextviewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item_filter_checkedtextview, binding.llCurrencyTypeContain, false);

            itemFilterCheckedtextviewBinding.itemCheckedText.setText(type.getText());

            // Rows are matched on the currency value, not on the text shown.
            boolean checked = type.getValue().equals(currencyType);
            itemFilterCheckedtextviewBinding.itemCheckedText.setChecked(checked);
            // The circle icon becomes the left drawable, and the layout's original left drawable
            // (index 0) moves to the right side.
            itemFilterCheckedtextviewBinding.itemCheckedText.setCompoundDrawablesWithIntrinsicBounds(type.getCircleIcon(),
                    null, itemFilterCheckedtextviewBinding.itemCheckedText.getCompoundDrawables()[0], null);

            hashMapCurrencyViews.put(type.getValue(), itemFilterCheckedtextviewBinding);

            itemFilterCheckedtextviewBinding.itemCheckedText.setOnClickListener(view -> {
                onSelectCurrency(type);
            });

            binding.llCurrencyTypeContain.addView(itemFilterCheckedtextviewBinding.getRoot());

        }

    }

    /**
     * Checks only the row whose value equals the tapped currency, then stores that value as the
     * currency code.
     */
    private void onSelectCurrency(DOItemValueSet type) {
        LinkedHashMap<String, DOItemValueSet> currencyList = mViewModel.getCurrencyList();
        ArrayList<DOItemValueSet> itemValueSets = new ArrayList<>(currencyList.values());
        for (DOItemValueSet type2 : itemValueSets) {

            ItemFilterCheckedtextviewBinding itemFilterCheckedtextviewBinding = hashMapCurrencyViews.get(type2.getValue());

            boolean checked = type2.getValue().equals(type.getValue());
            itemFilterCheckedtextviewBinding.itemCheckedText.setChecked(checked);

        }

        mViewModel.setCurrencyCode(type.getValue());
    }

    public void completedFilter() {

        // The page is closed first, and then the callback receives the view model's current
        // fields.
        back();

        if (onTransactionFilterCallback != null) {
            onTransactionFilterCallback.onApplyFilter(mViewModel.calendarFrom, mViewModel.calendarTo, mViewModel.transactionType,
                    mViewModel.currencyCode, mViewModel.transactionPeriod);
        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... calendars) {
        Calendar departdate = calendars[0];
        Calendar returndate = calendars[1];

        // Mode 0 means the start date was just picked, so the end date is adjusted; in any other
        // mode the start date is adjusted.
        if (mode == 0) {
            correctCalendar(true, departdate, returndate);
        } else {
            correctCalendar(false, departdate, returndate);
        }

        fromDate.set(FormatUtil.formatCalendar5(departdate));
        toDate.set(FormatUtil.formatCalendar5(returndate));

        if (!FormatUtil.formatCalendar5(departdate).equals(mViewModel.calendarFrom) ||
                !FormatUtil.formatCalendar5(returndate).equals(mViewModel.calendarTo)) {
            mViewModel.setDateFromTo(departdate, returndate);
        }

        // Switching to SELECT_RANGE leaves the calendars just stored unchanged, deselects the
        // preset buttons and redraws the date text.
        changePeriod("SELECT_RANGE");
    }

    // Keeps the selected range within one month, adjusting the date that was not just picked
    private void correctCalendar(boolean mainCalendar, Calendar departdate, Calendar returndate) {
        // For a start on the 10th, an end later than the 9th of the next month is pulled back to
        // that day. An end before the start becomes the day after the start.
        if (mainCalendar) {
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(departdate.getTime());
            maxCalendar.add(Calendar.MONTH, 1);
            maxCalendar.add(Calendar.DATE, -1);
            if (returndate.compareTo(maxCalendar) > 0) {
                returndate.setTime(maxCalendar.getTime());
            } else if (returndate.compareTo(departdate) < 0) {
                returndate.setTime(departdate.getTime());
                returndate.add(Calendar.DATE, 1);
            }
        } else {
            // The mirror case: with the end on the 20th, the start may be no earlier than the 21st
            // of the previous month. A start after the end becomes the day before the end.
            Calendar minCalendar = Calendar.getInstance();
            minCalendar.setTime(returndate.getTime());
            minCalendar.add(Calendar.MONTH, -1);
            minCalendar.add(Calendar.DATE, 1);
            if (departdate.compareTo(minCalendar) < 0) {
                departdate.setTime(minCalendar.getTime());
            } else if (departdate.compareTo(returndate) > 0) {
                departdate.setTime(returndate.getTime());
                departdate.add(Calendar.DATE, -1);
            }
        }
    }


}
