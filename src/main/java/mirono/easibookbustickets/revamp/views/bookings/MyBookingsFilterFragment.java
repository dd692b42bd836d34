/*
 * Filter screen for the bookings list, with a single-choice product type and a start/end date
 * range. State comes from and returns to the activity-scoped MyBookingsViewModel, which keeps
 * new-search dates apart from past-booking dates. startDate and endDate are changed only through
 * updateFilterDate, which also refreshes the button labels; the date picker reports back through
 * onDismissDateDialog. Reset changes only what is on screen, and nothing reaches the view model
 * until Apply, which saves, runs the optional callback and goes back.
 */
package mirono.easibookbustickets.revamp.views.bookings;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.DividerItemDecoration;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentMyBookingsFilterBinding;
import mirono.easibookbustickets.revamp.adapters.ItemsSelectionAdapter;
import mirono.easibookbustickets.revamp.viewmodels.MyBookingsViewModel;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

public class MyBookingsFilterFragment extends BaseFragment<FragmentMyBookingsFilterBinding> implements DatePickerFragment.OnDateDialogDismissListener {
    List<DOItemValueSet> productFilter;
    ItemsSelectionAdapter itemsSelectionAdapter;

    MyBookingsViewModel viewModel;

    Calendar startDate, endDate;
    /**
     * Set only by newInstance and not saved in the arguments, so after recreation it is null and
     * Apply skips it.
     */
    Callable<Void> callable;
    String ReserveReference;

    public static MyBookingsFilterFragment newInstance(Callable callable) {
        MyBookingsFilterFragment fragment = new MyBookingsFilterFragment();
        Bundle args = new Bundle();
        fragment.callable = callable;

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the current dates and flags to DatePickerFragment; minlimit is true for a new search
     * or when the end date is picked, and mode is 2 for a new search, otherwise 1.
     */
    public void goToSelectDate(boolean isReturn) {
        DatePickerFragment datePicker = DatePickerFragment.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putSerializable("departdate", startDate);

        if (isReturn)
            bundle.putSerializable("returndate", endDate);

        bundle.putBoolean("return", isReturn);
        bundle.putBoolean("minlimit", viewModel.isNewSearch() || isReturn);

        bundle.putSerializable("mode", viewModel.isNewSearch() ? 2 : 1);

        datePicker.setArguments(bundle);

        datePicker.setShowsDialog(true);
        datePicker.show(getChildFragmentManager(), "");

        // Runs the pending show at once, so the dialog is added before this method returns.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity so the saved filters are shared with the other screens of that
        // activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MyBookingsViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_bookings_filter;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.Filter));

        fetchData();
        observeData();

        List<EbEnum.PRODUCT_REVAMP> products = FourItemListBuilder.listOf(EbEnum.PRODUCT_REVAMP.BUS,
                EbEnum.PRODUCT_REVAMP.FERRY,
                EbEnum.PRODUCT_REVAMP.TRAIN,
                EbEnum.PRODUCT_REVAMP.TOUR);


        // Each entry's value is the product ID as a string, which Apply later parses back to an
        // int.
        productFilter = products.stream().map(revamp -> new DOItemValueSet(getString(revamp.getName()), "" + revamp.getID())).collect(Collectors.toList());


        productFilter.forEach(f -> {
            // Marks the entry matching the stored product; after a reset-and-apply the stored
            // value is 0, which selects nothing unless a product has ID 0.
            if (f.getValue().equalsIgnoreCase("" + viewModel.getSelectedFilterProduct()))
                f.setSelecting(true);
        });


        itemsSelectionAdapter = new ItemsSelectionAdapter(getContext());
        itemsSelectionAdapter.setData(productFilter);

        binding.rvProductFilter.setAdapter(itemsSelectionAdapter);
        binding.rvProductFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvProductFilter.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider, 0));

        updateFilterDate(viewModel.getFromDateFilter(), viewModel.getToDateFilter());

        // New-search dates and past-booking dates are stored separately, null dates included.
        // back() runs even without a callback, and the filters are still saved then.
        binding.btnApply.setOnClickListener(v -> {

            {
                try {
                    if(viewModel.isNewSearch()){
                        viewModel.setFromDate(startDate);
                        viewModel.setToDate(endDate);
                    }else {
                        viewModel.setFromDatePast(startDate);
                        viewModel.setToDatePast(endDate);
                    }

                    if (itemsSelectionAdapter.getSelectedItem() != null) {
                        // The selected value came from getID, so parsing it restores the product
                        // ID.
                        int SelectedFilterProduct = Integer.parseInt(((DOItemValueSet) itemsSelectionAdapter.getSelectedItem()).getValue());
                        viewModel.setSelectedFilterProduct(SelectedFilterProduct);
                    } else {
                        viewModel.setSelectedFilterProduct(0);
                    }

                    if (callable != null)
                        callable.call();
                } catch (Exception e) {
                    // Any failure here, including one thrown by the callback, is rethrown
                    // unchecked, so back() is not reached.
                    throw new RuntimeException(e);
                }



            }
            back();


        });

        //Reset
        binding.btnReset.setOnClickListener( v-> {
            // update data for product types
            List<DOItemValueSet> data = FourItemListBuilder.listOf(EbEnum.PRODUCT_REVAMP.BUS,
                    EbEnum.PRODUCT_REVAMP.FERRY,
                    EbEnum.PRODUCT_REVAMP.TRAIN,
                    EbEnum.PRODUCT_REVAMP.TOUR).stream()
                    .map(revamp -> new DOItemValueSet(getString(revamp.getName()),
                            "" + revamp.getID()))
                    .collect(Collectors.toList());
            // Clears the old selection before the new list is shown, so no entry stays checked.
            itemsSelectionAdapter.setSelectIndex(-1); // clear selection
            itemsSelectionAdapter.setData(data);

            // reset the filter dates
            Calendar today = viewModel.isNewSearch() ? null : Calendar.getInstance();
            Calendar fourWeeksAgo = viewModel.isNewSearch() ? null : Calendar.getInstance();
            if (fourWeeksAgo != null)
                fourWeeksAgo.add(Calendar.DAY_OF_YEAR, -28);

            updateFilterDate(fourWeeksAgo, today);
        });

        binding.btnStartDate.setOnClickListener(v -> {
            goToSelectDate(false);


        });
        binding.btnEndDate.setOnClickListener(v -> {
            goToSelectDate(true);

        });

    }

    public void fetchData() {

    }

    public void observeData() {

    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... dateTimes) {
        // mode == 1, or no first date, means the end date was picked and is read from
        // dateTimes[1]. The array must be non-empty, and at least two long on that branch.
        if (mode == 1 || dateTimes[0] == null) {
            updateFilterDate(startDate, dateTimes[1]);
        } else {
            updateFilterDate(dateTimes[0], endDate);
        }
    }

    /**
     * Stores both dates and refreshes both labels as day, short month and year; a null date leaves
     * its button empty.
     */
    public void updateFilterDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        if (startDate != null) {
            binding.btnStartDate.setText(FormatUtil.formatDate(startDate.getTime(), "dd MMM yyyy"));


        } else {
            binding.btnStartDate.setText(null);
        }
        if (this.endDate != null) {
            binding.btnEndDate.setText(FormatUtil.formatDate(this.endDate.getTime(), "dd MMM yyyy"));


        } else {
            binding.btnEndDate.setText(null);
        }
    }
}
