/*
 * Shows the coach options of a train leg in a list, and moves on to seat selection when one is
 * tapped. The adapter reads the same seatClasses list the fragment holds, so removing an entry
 * there and notifying the adapter is enough to update the rows. A tap goes through a debounce
 * shared with the bus screens, selects the trip in the view model and may load the coach. That
 * load writes the coach's passenger options into InMem.doTrainTripInputInfo for the leg and checks
 * the party size before movePageListener changes the page. Only isReturn is kept in the fragment
 * arguments. The listener and the list exist only when the fragment is built with the
 * three-argument constructor.
 */
package mirono.easibookbustickets.train;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.databinding.FragmentTrainSeatClassBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Coaches of one train trip (the trip's similar trips). Tapping a coach selects it as the leg's
 * trip; a coach with a seat plan is loaded first, then seat selection opens.
 */
public class TrainSeatClassFragment extends BaseFragment {
    private FragmentTrainSeatClassBinding binding;
    private TrainSeatClassViewModel viewModel;
    private MovePageListener movePageListener;
    /**
     * The caller's list object itself is kept, not a copy, so removing a fully booked coach also
     * removes it from the caller's list.
     */
    private List<DOTrainTrip> seatClasses = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Leaves movePageListener null and seatClasses empty.
     */
    public TrainSeatClassFragment() {
    }

    public TrainSeatClassFragment(MovePageListener movePageListener, boolean isReturn, List<DOTrainTrip> seatClasses) {
        this.movePageListener = movePageListener;
        // A null list leaves the empty list in place, so the adapter shows no rows.
        if (seatClasses != null) this.seatClasses = seatClasses;
        Bundle args = new Bundle();
        // Kept in the arguments so the view model can read the leg in onCreateView.
        args.putBoolean("isReturn", isReturn);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments mean the depart leg.
        viewModel = new TrainSeatClassViewModel(getArguments() != null && getArguments().getBoolean("isReturn"));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_seat_class, container, false);
        binding.setView(this);
        binding.fragmentTrainseatclassDesc.setText(EBApp.EBResources.getString(R.string.TrainSeatClassDesc));
        binding.fragmentTrainseatclassList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SeatClassAdapter();
        binding.fragmentTrainseatclassList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        if (getActivity() != null)
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());
    }

    /**
     * An auto-seat coach goes straight on; any other coach is loaded first (its seat plan and
     * passenger options), and a coach that can't be loaded is reported fully booked and removed.
     * Seat selection follows: 1 for the depart leg, 2 for the return leg.
     */
    public void selectTripAndGoNextPage(int position) {
        // Taps within 400 ms of the last one are ignored. For example, taps at 10,000 ms and
        // 10,300 ms: the second is dropped. An ignored tap does not move lastClickTime.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) return;
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        DOTrainTrip trip = seatClasses.get(position);
        // The trip is selected before the coach is loaded, so it stays selected even if the load
        // fails or the party is too large.
        viewModel.selectTrip(trip);
        if (trip.isAutoSeat()) {
            goToSeatSelection();
            return;
        }
        // Without a connection a popup is shown and nothing is loaded.
        if (!CommUtils.hasInternetConnectionOrShowPopUp(getContext())) return;
        RestAPICall.getTrainCoach(trip.getTripKey(), getContext()).enqueue(new Callback<DOTrainCoachWrap>() {
            @Override
            public void onResponse(Call<DOTrainCoachWrap> call, Response<DOTrainCoachWrap> response) {
                // A reply that arrives after the fragment has left its host is dropped.
                if (getContext() == null) return;
                // The coach is accepted only when the reply is OK, both status and code are 1, and
                // a coach is present; anything else is treated as fully booked.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getCode() == 1 && response.body().getCoach() != null) {
                    DOTrainCoach coach = response.body().getCoach();
                    InMem.doTrainTripInputInfo.setCoachPassengerTypeOptionList(coach.getCoachPassengerTypeOptionList(), coach.getCoachCitizenNationality(), viewModel.isReturn());
                    trip.setTrainCode(coach.getTrainCode());
                    trip.setCoachCode(coach.getCoachCode());
                    trip.setCoachName(coach.getCoachName());
                    trip.setCoach(coach);
                    DOPaxTrip selected = viewModel.isReturn() ? InMem.doTrainTripInputInfo.getSelectedReturnTripInfo() : InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
                    // Compares all four passenger counts with the coach limit. For example, 2
                    // adults, 1 child and 1 foreign adult make 4; with a limit of 3 a toast
                    // appears and the page stays. The coach details above are already stored by
                    // then.
                    if (selected.getAdultPax() + selected.getChildPax() + selected.getForeignerAdultPax() + selected.getForeignerChildPax() > coach.getMaxPaxPerBooking()) {
                        Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.ExceedMaxAllowedPaxBooking, Integer.toString(coach.getMaxPaxPerBooking())), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    goToSeatSelection();
                } else {
                    // Only OK removes the coach; Cancel keeps it listed.
                    CommUtils.showCallbackDialogWithTitle(EBApp.EBResources.getString(R.string.Error),
                            EBApp.EBResources.getString(R.string.fully_booked_message), getContext(), () -> {
                                // The trip is looked up again because its place in the list may
                                // have changed while the request and the dialog were open.
                                int pos = seatClasses.indexOf(trip);
                                if (pos >= 0) {
                                    seatClasses.remove(pos);
                                    adapter.notifyItemRemoved(pos);
                                }
                                // Callable<Void> has to return a value, so it returns null.
                                return null;
                            });
                }
            }

            @Override
            public void onFailure(Call<DOTrainCoachWrap> call, Throwable t) {
                LogUtil.printLogNetwork(t.toString());
                if (getContext() != null)
                    CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorMsg), getContext());
            }
        });
    }

    private void goToSeatSelection() {
        movePageListener.onPageChanged(R.id.list_tripbus_nextbutton, 1, viewModel.isReturn() ? 2 : 1);
    }

    private class SeatClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seatclass_selection, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DOTrainTrip trip = seatClasses.get(position);
            View v = holder.itemView;
            String coachName = trip.getCoachName();
            String trainName = TextUtils.isEmpty(trip.getTrainName()) ? "" : trip.getTrainName();
            // A coach name that is empty or "-" counts as no coach. With train "ETS 9" and coach
            // "B", the rows read "B" and "ETS 9-B • 12" plus the seats label. Without a coach they
            // read "ETS 9" and "ETS 9 • 12".
            boolean hasCoach = !TextUtils.isEmpty(coachName) && !coachName.equals("-");
            ((TextView) v.findViewById(R.id.item_seatclass_coach_seat_type)).setText(hasCoach ? coachName : trainName);
            ((TextView) v.findViewById(R.id.item_seatclass_number_of_seat)).setText(trainName + (hasCoach ? "-" + coachName : "")
                    + " \u2022 " + trip.getSeatAvailable() + " " + EBApp.EBResources.getString(R.string.seatss));
            ((TextView) v.findViewById(R.id.item_seatclass_adultprice)).setText(trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getAdultPrice()));
            v.findViewById(R.id.list_triptrainseat_feeIc).setVisibility(trip.isAdultAdminFee() ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.list_triptrainseat_foreignerIC).setVisibility(trip.isSupportForeigner() ? View.VISIBLE : View.GONE);
            // The position is read at click time, so rows that moved after a removal still open
            // the right trip.
            v.findViewById(R.id.main_container).setOnClickListener(view -> selectTripAndGoNextPage(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return seatClasses.size();
        }
    }
}
