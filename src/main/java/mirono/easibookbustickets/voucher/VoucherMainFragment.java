/*
 * Lists the operators that sell vouchers, using VoucherMainViewModel for the data and
 * VoucherMainAdapter for the rows. The first view creation and each pull both call
 * loadVoucherMain. The load callbacks turn the refresh spinner on and off and hand the loaded list
 * to the adapter. A tapped row's landing voucher is passed to a new VoucherCompanyFragment.
 */
package mirono.easibookbustickets.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.databinding.FragmentVoucherMainBinding;

/**
 * The operators that sell vouchers. Picking one opens its vouchers; pulling the list down loads it
 * again.
 */
public class VoucherMainFragment extends Fragment implements iOnLoadListener {

    private FragmentVoucherMainBinding mBinding;
    private VoucherMainViewModel mViewModel;
    private VoucherMainAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_main, container, false);
        mBinding.setView(this);
        // A new view model is made each time the view is created, so coming back to this screen
        // loads the list again.
        mViewModel = new VoucherMainViewModel(getContext());
        mViewModel.setOnLoadListener(this);

        mAdapter = new VoucherMainAdapter(getContext());
        mBinding.lvMainview.setAdapter(mAdapter);
        // The tapped row's item goes to getInstance, which also keeps it in the new fragment's
        // arguments.
        mBinding.lvMainview.setOnItemClickListener((parent, view, position, id) ->
                ((TemplateActivity) getActivity()).displaySelectedScreen(VoucherCompanyFragment.getInstance(mAdapter.getItem(position)), 1));
        mBinding.pullToRefresh.setOnRefreshListener(() -> mViewModel.loadVoucherMain());

        mViewModel.loadVoucherMain();
        return mBinding.getRoot();
    }

    @Override
    public void onLoading() {
        // The spinner is also shown for the first load, not only for a pull.
        mBinding.pullToRefresh.setRefreshing(true);
    }

    @Override
    public void onLoaded() {
        mBinding.pullToRefresh.setRefreshing(false);
        // The adapter is given the view model's list after every successful load.
        mAdapter.setData(mViewModel.landingVouchers);
    }

    @Override
    public void onLoadFailed(String message) {
        mBinding.pullToRefresh.setRefreshing(false);
        // On failure the adapter keeps its previous rows.
        EBDialog.showDialogAlertWarning(getContext(), message);
    }
}
