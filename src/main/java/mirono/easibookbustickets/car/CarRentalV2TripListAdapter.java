/*
 * Shows car offers as groups (DOCarRentDetail). Each group has a header row and a collapsible
 * container with one subitem view per DOCarRentalTrip in its CarRentList. Only one group is
 * expanded at a time, tracked by expandPosition. Tapping a header toggles it and calls
 * notifyDataSetChanged, which redraws every row. Each subitem shows the car's details, opens a
 * facilities legend dialog when tapped, and passes its trip to the fragment's
 * selectTripAndGoNextPage from the select button.
 */
package mirono.easibookbustickets.car;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.data.DOCarRentDetail;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.databinding.ListTripcarV2Binding;
import mirono.easibookbustickets.databinding.ListTripcarV2SubitemBinding;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarRentalV2TripListAdapter extends ArrayAdapter<DOCarRentDetail> {

    /**
     * Held weakly so the adapter does not keep the fragment alive; getView and the click handlers
     * dereference it with get().
     */
    protected WeakReference<TripSubFragment> fragment;
    protected List<DOCarRentDetail> items;
    /**
     * Rows whose position has a stored binding reuse it; otherwise a new binding is inflated.
     * convertView is not used.
     */
    protected List<ListTripcarV2Binding> bindings = new ArrayList<>();
    protected Context context;
    /**
     * -1 means no group is expanded.
     */
    private int expandPosition = -1;

    public CarRentalV2TripListAdapter(TripSubFragment fragment, int textViewResourceId, List<DOCarRentDetail> objects) {
        super(fragment.getContext(), textViewResourceId, objects);
        // The same list object goes to ArrayAdapter and to getCount, so sorting or refilling that
        // list shows up on the next notifyDataSetChanged.
        this.items = objects;
        this.fragment = new WeakReference<TripSubFragment>(fragment);
        this.context = fragment.getContext();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(fragment.get().getContext());
        ListTripcarV2Binding binding;
        if (position < bindings.size()) {
            binding = bindings.get(position);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.list_tripcar_v2, parent, false);
        }

        View v = binding.getRoot();
        binding.setView(fragment.get());

        if (items.size() > 0) {
            final DOCarRentDetail trip = this.getItem(position);
            binding.setTripDetail(trip);

            bindingCollector(binding, position);

            if (trip != null) {
                LinearLayout ll_all_list_trip = binding.llAllListTrip;
                TextView tv_showall = (TextView) v.findViewById(R.id.tv_showall);
                LinearLayout ll_main_view = (LinearLayout) v.findViewById(R.id.ll_main_view);
                // Old subitems are removed before the new ones are added; otherwise a reused
                // binding would collect duplicates on every redraw.
                ll_all_list_trip.removeAllViews();
                tv_showall.setText(trip.countCar());

                // Every car's subitem is inflated even when the group is collapsed; collapsing
                // only changes visibility.
                for (int i = 0; i < trip.CarRentList.size(); i++) {
                    bindTripView(ll_all_list_trip, trip.CarRentList.get(i));
                }
                if (position == expandPosition) {
                    ll_all_list_trip.setVisibility(View.VISIBLE);
                } else {
                    ll_all_list_trip.setVisibility(View.GONE);
                }

                // Toggle the expanded group on tap
                ll_main_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the expanded group collapses it, and tapping another group moves
                        // the expansion there. For example, with expandPosition 2, tapping row 2
                        // sets it to -1 and tapping row 4 sets it to 4, which collapses row 2 on
                        // redraw.
                        if (position == expandPosition) {
                            expandPosition = -1;
                        } else {
                            expandPosition = position;
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }
        return v;
    }

    private void bindingCollector(ListTripcarV2Binding binding, int position) {
    }

    private void bindTripView(LinearLayout viewGroup, final DOCarRentalTrip trip) {
        ListTripcarV2SubitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_tripcar_v2_subitem, viewGroup, false);

        binding.setTrip(trip);
        binding.setView(fragment.get());
        binding.textView2.setText(EBApp.EBResources.getString(R.string.perday));
        binding.listTripcarNextbutton.setText(EBApp.EBResources.getString(R.string.select));
        TextView tvCarCompany = binding.listTripcarCompany;
        TextView tvCarName = binding.listTripcarCarname;
        TextView tvCarPaxNumber = binding.listTripcarPaxNumber;
        TextView tvCarPrice = binding.listTripcarPrice;
        ImageView ivCarImg = binding.listTripcarCarImg;
        ImageView ivAircon = binding.listTripcarIcAircondition;
        ImageView ivAutomatic = binding.listTripcarIcAutomatic;
        ImageView ivManual = binding.listTripcarIcManual;
        ImageView ivChauffer = binding.listTripcarIcChauffer;
        TextView tvSurcharge = binding.listTripcarTvSurcharge;
        ImageView icSurcharge = binding.listTripcarIcSurcharge;
        TextView tvManufactureYear = binding.listTripcarManufactureYearNumber;
        ImageView ivManufactureYear = binding.listTripcarIcManufactureYear;

        // The year row is hidden when there is no manufacture date; otherwise the stored date
        // string is parsed and only its year is shown.
        if (TextUtils.isEmpty(trip.getManufactureDate())) {
            tvManufactureYear.setVisibility(View.GONE);
            ivManufactureYear.setVisibility(View.GONE);
        } else {
            tvManufactureYear.setVisibility(View.VISIBLE);
            ivManufactureYear.setVisibility(View.VISIBLE);
            tvManufactureYear.setText(FormatUtil.formatDateYear(FormatUtil.convertStringToDate(trip.getManufactureDate())));
        }
        // The rating bar has a maximum of 5, and the company rating is set on that scale.
        binding.ratingBar.setMax(5);
        binding.ratingBar.setRating(trip.getCompanyRating());
        tvCarCompany.setText(trip.getCompanyName());
        tvCarName.setText(trip.getName());
        tvCarPaxNumber.setText(Integer.toString(trip.getPax()));
        // The price shows the currency code followed by the daily price formatted by LocaleHelper.
        tvCarPrice.setText(trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getDailyPrice()));

        ivAircon.setVisibility(trip.isAirCondition() ? View.VISIBLE : View.GONE);
        // Any gear type other than exactly "Automatic" shows the manual icon.
        if (trip.getGearType().equals("Automatic")) {
            ivManual.setVisibility(View.GONE);
            ivAutomatic.setVisibility(View.VISIBLE);
        } else {
            ivManual.setVisibility(View.VISIBLE);
            ivAutomatic.setVisibility(View.GONE);
        }

        // A surcharge of zero or less hides both the surcharge icon and its text; a positive one
        // shows the icon and sets the amount with a leading "+".
        if (trip.getSurcharge() <= 0) {
            icSurcharge.setVisibility(View.GONE);
            tvSurcharge.setVisibility(View.GONE);
        } else {
            icSurcharge.setVisibility(View.VISIBLE);
            tvSurcharge.setText(trip.getCurrency() + " +" + LocaleHelper.getCurrency(trip.getSurcharge()));
        }
        ivChauffer.setVisibility(trip.isChauffeurRequired() ? View.VISIBLE : View.GONE);

        // The car image path is appended to a fixed host, and Picasso loads it resized to 100 by
        // 100.
        String url = "https://www.travel.example" + trip.getCarImage();
        Picasso.get().load(url).resize(100, 100).into(ivCarImg);

        // Set up event for items
        binding.listTripcarMaincontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CarRentalV2TripListAdapter.this.getContext());
                DialogInterface.OnClickListener listenerOK = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                builder.setCancelable(true);
                builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), listenerOK);

                View view = LayoutInflater.from(context)
                        .inflate(R.layout.fragment_carrental_legend, null);

                // The legend's surcharge row copies this car's surcharge icon visibility, so the
                // dialog explains surcharges only for cars that have one.
                view.findViewById(R.id.carlegend_surcharge).setVisibility(icSurcharge.getVisibility());

                builder.setView(view);
                AlertDialog alert = builder.create();

                alert.setCustomTitle(EBDialog.getCustomDialogTitle(CarRentalV2TripListAdapter.this.getContext(), EBApp.EBResources.getString(R.string.Facilities)));
                // The window animation is set before show() so that it applies when the dialog
                // opens.
                alert.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
                alert.show();
            }
        });

        binding.listTripcarNextbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().selectTripAndGoNextPage(trip, R.id.list_tripcar_nextbutton);
            }
        });

        // The instant-confirm tag is only ever made visible here.
        if (trip.isInstantConfirm()) {
            binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            binding.listTripbusTagInstantConfirm.setVisibility(View.VISIBLE);
        }

        // The subitem joins its group's container and follows that container's expanded or
        // collapsed visibility.
        viewGroup.addView(binding.getRoot());
    }
}
