/*
 * Shows the deals in a vertical RecyclerView and sends a tap on a deal either to the web browser
 * or to a DealDetailFragment. The DealsViewModel is scoped to the host activity, so this fragment
 * shares one instance with the activity. onCreateView builds and configures the adapter, starts
 * the fetch, then subscribes to dealsLiveData, whose emissions are handed to the adapter.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.databinding.FragmentDealListRevampBinding;
import mirono.easibookbustickets.revamp.adapters.HomeDealsAdapter;
import mirono.easibookbustickets.revamp.adapters.VerticalSpaceItemRecyclerView;
import mirono.easibookbustickets.revamp.viewmodels.DealsViewModel;

public class DealListFragment extends BaseFragment<FragmentDealListRevampBinding> {

    DealsViewModel viewModel;

    HomeDealsAdapter dealAdapter;

    public static DealListFragment newInstance() {

        DealListFragment fragment = new DealListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Obtained from requireActivity() rather than this, so it is the same instance that
        // DealsActivity creates in initViewModel with the same store and class key.
        viewModel = new ViewModelProvider(requireActivity()).get(DealsViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_deal_list_revamp;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.deals_label));
        binding.setLifecycleOwner(this);
        dealAdapter = new HomeDealsAdapter(getContext());
        binding.rvDeals.setLayoutManager(new LinearLayoutManager(getContext()));
        dealAdapter.setFullWidthScreen(true);
        binding.rvDeals.addItemDecoration(new VerticalSpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
        binding.rvDeals.setAdapter(dealAdapter);
        // Deals flagged isOpenExternalUrl leave the app through launchWebBrowser; every other deal
        // pushes a detail fragment with that DOPageInfo through addFragment.
        dealAdapter.setOnItemsClickListener((OnItemsClickListener<DOPageInfo>) item -> {
            if (item.isOpenExternalUrl()) {
                launchWebBrowser(item.getUrl());
            } else {
                DealDetailFragment detailFragment = DealDetailFragment.newInstance(item);
                addFragment(detailFragment);
            }

        });
        // Fetching before observing still works because LiveData hands its latest value to an
        // observer when it becomes active, so a result set in between is not lost.
        fetchData();
        observeData();
    }
    public void fetchData() {
        viewModel.getDeals();
    }
    public void observeData() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view does not add a second one.
        viewModel.dealsLiveData.observe(getViewLifecycleOwner(), dealsList -> {
            dealAdapter.setDealList(dealsList, false);
        });
    }
}
