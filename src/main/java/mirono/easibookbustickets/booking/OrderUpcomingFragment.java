/*
 * Lists upcoming bookings in a RecyclerView, paired with a presenter through BaseFragmentV2. Once
 * the view exists it asks the presenter to read the database, and the presenter calls onDataLoaded
 * with the merged, time-sorted list. onDataLoaded builds an adapter and attaches it. The binding
 * set in onCreateView must exist before that callback runs.
 */
package mirono.easibookbustickets.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.data.DODummyBookingHistory;
import mirono.easibookbustickets.databinding.FragmentOrdersumupcomBinding;
import mirono.easibookbustickets.iclass.presenter.iOrderUpcomingPresenter;
import mirono.easibookbustickets.iclass.view.iOrderUpcomingView;

import java.util.List;

public class OrderUpcomingFragment extends BaseFragmentV2<iOrderUpcomingView, iOrderUpcomingPresenter> implements iOrderUpcomingView {
    private OrderMainListAdapterV2 adapter;

    private FragmentOrdersumupcomBinding binding;

    private void loadData(){
        presenter.loadDataFromDb();
    }

    /**
     * Empty public constructor, so the framework can re-create the fragment.
     */
    public OrderUpcomingFragment(){

    }

    public static OrderUpcomingFragment newInstance() {
        Bundle args = new Bundle();
        OrderUpcomingFragment fragment = new OrderUpcomingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ordersumupcom, container, false);
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onDataLoaded(List<DODummyBookingHistory> dummyList) {
        // Each delivery replaces both the adapter and the layout manager instead of updating the
        // existing adapter.
        adapter = new OrderMainListAdapterV2(dummyList, getActivity());

        binding.fragmentOrdersumupcomRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentOrdersumupcomRecycleview.setAdapter(adapter);
    }

    @Override
    public void refreshUI() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts here, after onCreateView has set the binding that onDataLoaded writes
        // to.
        loadData();
    }

    @Override
    public iOrderUpcomingPresenter createPresenter() {
        // Each call returns a new presenter instance.
        return new OrderUpcomingPresenter();
    }
}
