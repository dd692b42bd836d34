/*
 * Lists the seat classes of a ferry trip in a RecyclerView. On a tap, it records the chosen class
 * as the leg's trip through FerrySeatClassViewModel and asks the page listener for the next step.
 * The class list arrives through the constructor, and the leg flag is also put in the arguments
 * bundle, which onCreateView reads to build the view model. Taps are debounced against a click
 * time shared with the bus screens. The step number depends on whether the class assigns seats
 * itself, which leg is showing and whether the booking is a round trip.
 */
package mirono.easibookbustickets.ferry;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFerrySeatClassBinding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Seat classes of one ferry trip (the trip's similar trips). Tapping a class selects it as the
 * leg's trip and moves on the way a trip row does.
 */
public class FerrySeatClassFragment extends BaseFragment {
    private FragmentFerrySeatClassBinding binding;
    private FerrySeatClassViewModel viewModel;
    private MovePageListener movePageListener;
    /**
     * Starts empty, so the adapter shows no rows when the no-argument constructor is used or a
     * null list is passed.
     */
    private List<DOFerryTrip> seatClasses = new ArrayList<>();

    /**
     * Android needs a public no-argument constructor to recreate the fragment; an instance made
     * this way has no listener and no classes.
     */
    public FerrySeatClassFragment() {
    }

    public FerrySeatClassFragment(MovePageListener movePageListener, boolean isReturn, List<DOFerryTrip> seatClasses) {
        this.movePageListener = movePageListener;
        if (seatClasses != null) this.seatClasses = seatClasses;
        Bundle args = new Bundle();
        // Kept in the arguments so onCreateView can still read the leg from the bundle.
        args.putBoolean("isReturn", isReturn);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments count as the depart leg.
        viewModel = new FerrySeatClassViewModel(getArguments() != null && getArguments().getBoolean("isReturn"));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ferry_seat_class, container, false);
        binding.setView(this);
        binding.fragmentFerryseatclassDesc.setText(EBApp.EBResources.getString(R.string.FerrySeatClassDesc));
        binding.fragmentFerryseatclassList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentFerryseatclassList.setAdapter(new SeatClassAdapter());
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        // Sets the title only while attached, and casts the host to TemplateActivity.
        if (getActivity() != null)
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());
    }

    /**
     * An auto-seat class goes to the return trip list (3) on the depart leg of a round trip and to
     * the collector (4) otherwise; a class with a seat plan goes to seat selection (1, or 2 for the
     * return leg).
     */
    public void selectTripAndGoNextPage(int position) {
        // Drops a tap that comes within 400 ms of the last one; BusDataHelper.lastClickTime is
        // shared, so a recent tap on another screen also counts.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) return;
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        DOFerryTrip trip = seatClasses.get(position);
        viewModel.selectTrip(trip);
        // The place info is read without a null check, so a place must already be selected.
        boolean hasReturn = InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip();
        int step;
        // The auto-seat condition reduces to !hasReturn || isReturn.
        if (trip.isAutoSeat())
            step = (hasReturn && viewModel.isReturn()) || !hasReturn ? 4 : 3;
        else
            step = viewModel.isReturn() ? 2 : 1;
        // The view id and the 1 are fixed; only the step differs between classes.
        movePageListener.onPageChanged(R.id.list_tripbus_nextbutton, 1, step);
    }

    private class SeatClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A bare anonymous ViewHolder is enough because onBindViewHolder finds each view by id
            // on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seatclass_selection, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DOFerryTrip trip = seatClasses.get(position);
            View v = holder.itemView;
            // Falls back to the coach type when the class has no name.
            String name = !TextUtils.isEmpty(trip.getSeatClassName()) ? trip.getSeatClassName() : trip.getCoachType();
            ((TextView) v.findViewById(R.id.item_seatclass_coach_seat_type)).setText(name);
            // Example: seat type "Upper" with 12 seats gives "Upper • 12 " followed by the seats
            // label; with no seat type, only the count and label are shown.
            String seats = (TextUtils.isEmpty(trip.getSeatType()) ? "" : trip.getSeatType() + " \u2022 ")
                    + trip.getSeatAvailable() + " " + EBApp.EBResources.getString(R.string.seatss);
            ((TextView) v.findViewById(R.id.item_seatclass_number_of_seat)).setText(seats);
            ((TextView) v.findViewById(R.id.item_seatclass_adultprice)).setText(trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getAdultPrice()));
            v.findViewById(R.id.item_seatclass_foodIc).setVisibility(trip.isHasMeal() ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.item_seatclass_printIc).setVisibility(trip.isRequiredToPrintOD() ? View.VISIBLE : View.GONE);
            // Reads the holder's position when tapped rather than the bound position, which can be
            // out of date after the list changes.
            v.findViewById(R.id.main_container).setOnClickListener(view -> selectTripAndGoNextPage(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return seatClasses.size();
        }
    }
}
