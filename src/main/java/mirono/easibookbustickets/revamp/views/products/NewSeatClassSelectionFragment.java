/*
 * Shows the seat classes of a ferry or train trip as a list and moves on once one is picked. The
 * classes come in through newInstance, or from the arguments when the fragment is rebuilt, and are
 * shown through a product-specific adapter. A round-trip discount notice is shown when the first
 * class carries that discount. selectTripAndGoNextPage hands the chosen class to the view model
 * and reports TRIP_SELECTION to the listener. The listener then opens the departure or return seat
 * selection.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.common.seatselection.SeatClassSelectionRecycleViewAdapter;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentSeatClassBinding;
import mirono.easibookbustickets.ferry.FerrySeatClassRecycleViewAdapter;
import mirono.easibookbustickets.revamp.viewmodels.FerryTripViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTripViewModel;
import mirono.easibookbustickets.revamp.viewmodels.TrainTripViewModel;
import mirono.easibookbustickets.train.TrainSeatClassRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewSeatClassSelectionFragment extends BaseBookingFragment<FragmentSeatClassBinding, NewTripViewModel> {
    /**
     * Entries are used as DOTrip when selected, so each class is also a trip for the view model.
     */
    protected List<DOPaxTrip> list;
    protected SeatClassSelectionRecycleViewAdapter adapter;

    public static NewSeatClassSelectionFragment newInstance(NewMovePageListener movePageListener, boolean isReturn, int productType, final List<? extends DOPaxTrip> seatClasses) {
        NewSeatClassSelectionFragment fragment = new NewSeatClassSelectionFragment();
        fragment.movePageListener = movePageListener;
        // The list is kept in a field and in the arguments, which a fragment rebuilt by the system
        // reads it back from.
        fragment.list = (List<DOPaxTrip>) seatClasses;
        Bundle b = new Bundle();
        b.putBoolean("isReturn", isReturn);
        b.putInt("productType", productType);
        b.putSerializable("seatClasses", new ArrayList<>(seatClasses));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (list == null && getArguments() != null) {
            // Covers a fragment recreated without newInstance: both the list and the listener are
            // restored. The listener is restored only if the activity implements
            // NewMovePageListener.
            list = (List<DOPaxTrip>) getArguments().getSerializable("seatClasses");
        }
        if (movePageListener == null && getActivity() instanceof NewMovePageListener) {
            movePageListener = (NewMovePageListener) getActivity();
        }
    }

    private void initTripList() {
        // Any product other than ferry gets the train adapter.
        if (productType == EbEnum.PRODUCT_REVAMP.FERRY.getID())
            adapter = new FerrySeatClassRecycleViewAdapter(this, list);
        else  adapter = new TrainSeatClassRecycleViewAdapter(this, list);

        // Only the first class is checked for the discount. An empty list hides the notice.
        if (!list.isEmpty() && list.get(0).hasRoundTripDiscount()) {
            binding.fragmentNoticesSub.setVisibility(View.VISIBLE);
            binding.fragmentNoticesSubContent.setText(R.string.round_trip_discount_notice);
        } else
            binding.fragmentNoticesSub.setVisibility(View.GONE);

        binding.fragmentFerryseatclassList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentFerryseatclassList.setAdapter(adapter);
    }

    @Override
    public void initViewModel(int productType) {
        // Only ferry and train set a view model. For any other product, viewModel keeps its
        // previous value.
        if(isFerryProduct())
            viewModel = new ViewModelProvider(this).get(FerryTripViewModel.class);
        if(isTrainProduct())
            viewModel = new ViewModelProvider(this).get(TrainTripViewModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        setTitle(getString(R.string.choose_seat_class));

        String desc = getString(isFerryProduct() ? R.string.FerrySeatClassDesc : R.string.TrainSeatClassDesc);
        binding.fragmentFerryseatclassDesc.setText(desc);

        initTripList();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_seat_class;
    }

    public void selectTripAndGoNextPage(int position) {
        // The class is read before the click guard, so an out-of-range position throws even during
        // a repeated tap.
        DOTrip trip = list.get(position);

        // preventing double clicks, using threshold of 400 ms
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }

        if (getActivity() != null) {
            if (trip == null) return;
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            viewModel.selectTrip(trip);

            // Index 2 for the return leg makes the activity open seat selection with its return
            // flag set. Index 1 opens it for the departure.
            movePageListener.onPageChanged(EBConst.TRIP_SELECTION, 1,
                    viewModel.isReturn() ? 2 : 1);
        }
    }
}
