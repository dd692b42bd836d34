/*
 * Shows the My Bookings content. onCreateView inflates the data-bound layout, builds a loading
 * dialog the user cannot cancel, and logs a page view to AppsFlyer and Meta Pixel. onViewCreated
 * then shows that dialog and asks the presenter to load bookings. onDataLoaded dismisses the
 * dialog and only then attaches the pager adapter, so the tabs are created after loading finishes.
 * progressDialog is created in onCreateView and used by the later callbacks, so the fragment
 * depends on that lifecycle order.
 */
package mirono.easibookbustickets.booking;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.databinding.FragmentOrdermainBinding;
import mirono.easibookbustickets.iclass.presenter.iOrderMainPresenter;
import mirono.easibookbustickets.iclass.view.iOrderMainView;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

public class OrderMainFragment extends BaseFragmentV2<iOrderMainView, iOrderMainPresenter> implements iOrderMainView {

    private FragmentOrdermainBinding binding;
    private ProgressDialog progressDialog;

    /**
     * Needs progressDialog to exist already. The dialog is not cancelable, so it stays up until
     * onDataLoaded dismisses it.
     */
    private void loadData() {
        progressDialog.show();
        presenter.loadDataFromApi(getContext());
    }
    /**
     * The arguments bundle is empty. The fragment is still built through setArguments.
     */
    public static OrderMainFragment newInstance() {
        Bundle args = new Bundle();
        OrderMainFragment fragment = new OrderMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the child fragment manager because the pages are fragments nested in this one. Each
     * call attaches a new adapter.
     */
    private void setupViewPager() {
        OrderMainPagerAdapter pagerAdapter = new OrderMainPagerAdapter(getChildFragmentManager());
        binding.fragmentOrdermainViewpager.setAdapter(pagerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ordermain, container, false);
        View view = binding.getRoot();
        // Gives the layout's data-binding variable a reference to this fragment.
        binding.setView(this);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.setCancelable(false);
        AppsFlyerUtils.viewPages(getContext(),EBApp.EBResources.getString(R.string.title_MyBookings));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_MyBookings));
        return view;
    }

    @Override
    public void onDataLoaded(boolean isInitialLoad) {
        progressDialog.dismiss();
        setupViewPager();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view and binding exist, because onDataLoaded touches the
        // binding.
        loadData();
    }

    /**
     * Casts the host to OrderMainActivity, so this fragment expects that activity as its host.
     */
    @Override
    public void refreshUI() {
        ((OrderMainActivity) getActivity()).setTitleActionBar(R.string.title_MyBookings);
    }

    @Override
    public iOrderMainPresenter createPresenter() {
        return new OrderMainPresenter();
    }


}
