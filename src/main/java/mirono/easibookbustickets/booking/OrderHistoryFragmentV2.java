/*
 * Shows order history as a list with date-range and product filters, acting as the passive view of
 * an MVP pair whose presenter is OrderHistoryPresenter. Once the view exists it asks the presenter
 * to load data. The iOrderHistoryView methods let the presenter drive the screen: initView builds
 * the adapter and fills the filters, refreshList redraws rows, and the setNew... methods update
 * the filter text. Taps on the product and date fields and swipe-to-refresh go to the presenter
 * first, which opens the dialogs through openCompanyDialog(List, int) and openSelectDateDialog.
 */
package mirono.easibookbustickets.booking;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DODummyBookingHistory;
import mirono.easibookbustickets.databinding.FragmentOrderhistoryBinding;
import mirono.easibookbustickets.iclass.presenter.iOrderHistoryPresenter;
import mirono.easibookbustickets.iclass.view.iOrderHistoryView;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;


public class OrderHistoryFragmentV2 extends BaseFragmentV2<iOrderHistoryView, iOrderHistoryPresenter> implements iOrderHistoryView, DatePickerFragment.OnDateDialogDismissListener {

    private FragmentOrderhistoryBinding binding;
    private ProgressDialog progressDialog;
    /**
     * The adapter stays null until initView runs, and isAdapterNull reports this so callers can
     * tell whether the list is set up.
     */
    private OrderMainListAdapterV2 adapter;

    /**
     * The layout receives this fragment through binding.setView(this), so setting these observable
     * fields updates the shown date range and product label.
     */
    public ObservableField<String> fromDate = new ObservableField<>();
    public ObservableField<String> toDate = new ObservableField<>();
    public ObservableField<String> selectedProduct = new ObservableField<>();

    public static OrderHistoryFragmentV2 newInstance() {
        Bundle args = new Bundle();
        OrderHistoryFragmentV2 fragment = new OrderHistoryFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshUI() {

    }

    /**
     * Only forwards to the presenter. The dialog itself is built by the overload that takes the
     * product list and checked index.
     */
    public void openCompanyDialog(){
        presenter.prepareCompanyDialog();
    }

    public void goToSelectDate(boolean isReturn) {
        presenter.prepareSelectDateDialog(isReturn);
    }

    @Override
    public void hideLoading() {
        // This requires onCreateView to have run, since progressDialog is created there. The same
        // holds for showLoading.
        progressDialog.dismiss();
    }

    @Override
    public void initView(final List<DODummyBookingHistory> data, Date beginOfCurrentMonth, Date endOfCurrentMonth) {
        adapter = new OrderMainListAdapterV2(data,getActivity());
        binding.fragmentOrdersumuphisList.fragmentOrdersumupcomRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentOrdersumuphisList.fragmentOrdersumupcomRecycleview.setAdapter(adapter);
        this.fromDate.set(FormatUtil.formatDate4(beginOfCurrentMonth));
        this.toDate.set(FormatUtil.formatDate4(endOfCurrentMonth));
        this.selectedProduct.set(presenter.getProductFilterString());


        final SwipeRefreshLayout swipeLayout = binding.fragmentOrdersumuphisList.pullToRefresh;
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDataFromServer();
                // The pull indicator is cleared right after the load is started, so it does not
                // wait for the server's result.
                swipeLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public boolean isAdapterNull() {
        return adapter == null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orderhistory, container, false);
        View view = binding.getRoot();
        binding.setView(this);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        // A non-cancelable dialog cannot be dismissed with Back or an outside tap, so only
        // hideLoading closes it.
        progressDialog.setCancelable(false);
        return view;
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int which, int currentMode, Calendar... selectedDate) {
        // Assumes the picker passes at least two calendars, the from date then the to date. Fewer
        // would throw ArrayIndexOutOfBoundsException. The dialog, which and currentMode arguments
        // are ignored.
        presenter.setFromToDate(selectedDate[0],selectedDate[1]);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts here rather than in onCreateView, so the binding already exists when the
        // presenter's results reach initView.
        presenter.loadDataFromServer();
    }

    @Override
    public void openCompanyDialog(List<String> productList, int checkedItem) {
        AlertDialog.Builder customBuilder = EBDialog.singleChoiceDialog(getActivity(), productList, EBApp.EBResources.getString(R.string.Product), checkedItem);
        customBuilder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The checked row is read from the dialog's list view at click time, so it
                // reflects the user's latest choice rather than the initial checkedItem.
                AbsListView lv = ((AlertDialog) dialog).getListView();
                presenter.setNewCompanyFilter(getContext(),lv.getCheckedItemPosition());
            }
        });
        final AlertDialog dialog = customBuilder.create();
        dialog.show();
    }

    @Override
    public void openSelectDateDialog(Calendar departDate, Calendar returnDate, boolean showReturn) {
        // These argument keys must match what DatePickerFragment reads. Mode goes in through
        // putSerializable as a boxed Integer, so the reader must fetch it with getSerializable,
        // not getInt.
        DatePickerFragment customDialogFragment = DatePickerFragment.getInstance(this);
        Bundle args = new Bundle();
        args.putSerializable("departdate", departDate);
        args.putSerializable("returndate", returnDate);
        args.putSerializable("mode", 2);
        args.putBoolean("minlimit", false);
        args.putBoolean("return", showReturn);
        customDialogFragment.setArguments(args);
        customDialogFragment.setShowsDialog(true);
        customDialogFragment.show(getFragmentManager(), "");
        // Runs the show transaction immediately, so the dialog is attached before this method
        // returns.
        getFragmentManager().executePendingTransactions();
    }

    @Override
    public void refreshList() {
        // Requires initView to have created the adapter first, or this throws
        // NullPointerException.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewCompanyFilterText(String filter) {
        // Sets the product button text directly, while initView fills the selectedProduct
        // observable field instead.
        binding.fragmentOrdersuphismainProduct.setText(filter);
    }

    @Override
    public void setNewFromToDateText(String fromDate, String toDate) {
        this.fromDate.set(fromDate);
        this.toDate.set(toDate);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public iOrderHistoryPresenter createPresenter() {
        // Builds the concrete presenter with the fragment's current context, so it must run while
        // the fragment is attached.
        return new OrderHistoryPresenter(this.getContext());
    }
}
