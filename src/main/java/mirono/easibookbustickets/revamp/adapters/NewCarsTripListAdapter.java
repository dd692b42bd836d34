/*
 * Shows car rental trips as list rows and reports row taps to a listener. setData replaces the
 * list and redraws it, and onBindViewHolder hands each trip to its view holder. The holder fills
 * in price, image, feature icons, surcharge, year and tag, and also collects the trip's features
 * into a list. That list belongs to the holder, and the features dialog opened from the row's
 * facilities view reads it, so the dialog matches the trip last bound to that holder.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOFacility;
import mirono.easibookbustickets.databinding.ItemCarTripBinding;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewCarsTripListAdapter extends RecyclerView.Adapter<NewCarsTripListAdapter.NewCarsTripListViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before any setData call.
     */
    private List<DOCarRentalTrip> carRentalTrips = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public NewCarsTripListAdapter(Context context) {
        this.context = context;
    }

    public List<DOCarRentalTrip> getCarRentalSelectionList() {
        return carRentalTrips;
    }

    @Override
    public int getItemCount() {
        return carRentalTrips.size();
    }

    /**
     * A null list is ignored and the old rows stay. Otherwise the caller's list itself is kept,
     * not a copy, so later changes to it show up only after another notify.
     */
    public void setData(List<DOCarRentalTrip> carRentalTrips) {
        if (carRentalTrips == null) return;
        this.carRentalTrips = carRentalTrips;
        notifyDataSetChanged();
    }

    private OnItemsClickListener<DOCarRentalTrip> onItemsClickListener;

    public void setOnItemsClickListener(OnItemsClickListener<DOCarRentalTrip> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull NewCarsTripListViewHolder holder, int position) {
        // The holder fills most views by hand first. setTrip then gives the same trip to the
        // layout's own bindings, and executePendingBindings applies them now rather than on the
        // next frame, so a recycled row never draws with the previous trip's values.
        holder.bindTrip(holder.getBinding(), carRentalTrips.get(position));
        holder.getBinding().setTrip(carRentalTrips.get(position));
        holder.getBinding().executePendingBindings();
        // The tap listener is set again on every bind, replacing the one from the row's previous
        // trip.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (onItemsClickListener != null) onItemsClickListener.onItemClick(carRentalTrips.get(position));
        });
    }

    @NonNull
    @Override
    public NewCarsTripListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made once from the first parent's context and reused for all later rows.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCarTripBinding carTripBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_car_trip, parent, false);
        return new NewCarsTripListViewHolder(carTripBinding, parent.getContext());
    }

    public static class NewCarsTripListViewHolder extends RecyclerView.ViewHolder {
        private final ItemCarTripBinding binding;
        private Context context;
        /**
         * Features of the bound trip, rebuilt on each bind and read by the dialog opened from the
         * facilities view.
         */
        List<DOFacility> facilityList = new ArrayList<>();

        public NewCarsTripListViewHolder(ItemCarTripBinding itemView, Context context) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.context = context;
        }


        ItemCarTripBinding getBinding() {
            return binding;
        }

        void bindTrip(ItemCarTripBinding binding, DOCarRentalTrip trip) {
            bindTripView(binding, trip);
        }


        private void bindTripView(ItemCarTripBinding binding, DOCarRentalTrip trip) {
            // the holder is reused for other trips, so drop the facilities of the previous one
            facilityList.clear();

            // Price text is the currency, a space, then the daily price formatted by LocaleHelper.
            binding.listTripcarPrice.setText(trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getDailyPrice()));

            Picasso.get()
                    .load("https://www.alridor.com" + trip.getCarImage())
                    .into(binding.listTripcarCarImg);

            // The seat entry is always first in the dialog list; the others are added in the order
            // the checks below run.
            facilityList.add(new DOFacility(R.drawable.ic_seat_car, context.getString(R.string.Pax)));

            binding.listTripcarIcAircondition.setVisibility(trip.isAirCondition() ? View.VISIBLE : View.GONE);
            if (trip.isAirCondition())
                facilityList.add(new DOFacility(R.drawable.ic_airconditioning_black, context.getString(R.string.AirConditioning)));
            // Only the exact string "Automatic" counts as automatic; any other gear type shows the
            // manual icon and adds the manual entry.
            if (trip.getGearType().equals("Automatic")) {
                binding.listTripcarIcManual.setVisibility(View.GONE);
                binding.listTripcarIcAutomatic.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_automatic_black, context.getString(R.string.Automatic)));
            } else {
                facilityList.add(new DOFacility(R.drawable.ic_manual_black, context.getString(R.string.Manual)));
                binding.listTripcarIcManual.setVisibility(View.VISIBLE);
                binding.listTripcarIcAutomatic.setVisibility(View.GONE);
            }

            binding.listTripcarIcChauffer.setVisibility(trip.isChauffeurRequired() ? View.VISIBLE : View.GONE);
            if (trip.isChauffeurRequired())
                facilityList.add(new DOFacility(R.drawable.ic_chauffer_black, context.getString(R.string.WithChauffer)));

            // A surcharge of zero or less hides both the surcharge icon and its text. A positive
            // one is shown as currency, a space, a plus sign and the amount.
            if (trip.getSurcharge() > 0) {
                binding.listTripcarIcSurcharge.setVisibility(View.VISIBLE);
                binding.listTripcarTvSurcharge.setVisibility(View.VISIBLE);
                binding.listTripcarTvSurcharge.setText(trip.getCurrency() + " +" + LocaleHelper.getCurrency(trip.getSurcharge()));
            } else {
                binding.listTripcarTvSurcharge.setVisibility(View.GONE);
                binding.listTripcarIcSurcharge.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null and "" alike, so either one hides the year. Otherwise
            // the stored date string is parsed and only its year is shown.
            if (TextUtils.isEmpty(trip.getManufactureDate())) {
                binding.listTripcarManufactureYearNumber.setVisibility(View.GONE);
            } else {
                facilityList.add(new DOFacility(R.drawable.ic_factory, context.getString(R.string.manufacture_year)));
                binding.listTripcarManufactureYearNumber.setVisibility(View.VISIBLE);
                Date date = FormatUtil.convertStringToDate(trip.getManufactureDate());
                binding.listTripcarManufactureYearNumber.setText(FormatUtil.formatDateYear(date));
            }

            if (trip.isInstantConfirm()) {
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                binding.listTripbusTagInstantConfirm.setVisibility(View.VISIBLE);
            } else {
                binding.listTripbusTagsGroup.setVisibility(View.GONE);
                binding.listTripbusTagInstantConfirm.setVisibility(View.GONE);
            }

            // The lambda reads facilityList when tapped, not when it is set, and the list is the
            // holder's own object, so the dialog shows whatever the latest bind put in it.
            this.binding.facilitiesView.setOnClickListener(view ->
                    EBDialog.showDialogInfo(context, facilityList, context.getString(R.string.Facilities), ""));
        }
    }
}
