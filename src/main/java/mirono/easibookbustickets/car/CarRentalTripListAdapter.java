/*
 * Fills each row of the car rental result list from a DOCarRentalTrip: company, car name, seats,
 * daily price, rating, manufacture year, facility icons, surcharge, image and the instant-confirm
 * tag. Row bindings are cached by position in bindings and reused instead of the convertView, and
 * bindingCollector keeps that cache up to date as rows are drawn. The list passed in is the same
 * list ArrayAdapter works on, so sorting through the adapter also reorders items. Tapping a row
 * opens a facilities legend dialog, and the select button hands the trip to the owning
 * TripSubFragment.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.databinding.ListTripcarBinding;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarRentalTripListAdapter extends ArrayAdapter<DOCarRentalTrip> {
    protected List<DOCarRentalTrip> items;
    /**
     * Cached row bindings, indexed like the rows. getView reuses the entry for a position in place
     * of the framework's convertView.
     */
    protected List<ListTripcarBinding> bindings = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the fragment alive. getView and the select button
     * both call get() on it.
     */
    protected WeakReference<TripSubFragment> fragment;
    protected Context context;

    public CarRentalTripListAdapter(TripSubFragment fragment, int layoutID, List<DOCarRentalTrip> trips) {
        super(fragment.getContext(), layoutID, trips);
        this.items = trips;
        this.fragment = new WeakReference<>(fragment);
        this.context = fragment.getContext();
    }

    /**
     * Appends when the cache is empty or the position is the next free index, so drawing rows 0, 1
     * and 2 in order adds three entries. Otherwise it looks for any cached binding whose trip id
     * equals the id at this position. If one is found, it overwrites the slot at position, not the
     * slot where the match was. With no match the binding is appended at the end, so its index can
     * differ from position.
     */
    private void bindingCollector(ListTripcarBinding binding, int position) {
        if (bindings.isEmpty() || position == bindings.size()) {
            this.bindings.add(binding);
        } else {
            for (ListTripcarBinding storedBinding : bindings) {
                if (storedBinding.getTrip().getId() == items.get(position).getId()) {
                    this.bindings.set(position, binding);
                    return;
                }
            }
            this.bindings.add(binding);
        }
    }

    @Override
    public int getCount() {
        // Counts the shared list directly, so the count follows changes made through ArrayAdapter,
        // such as sort.
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ListTripcarBinding binding;
        LayoutInflater inflater = LayoutInflater.from(fragment.get().getContext());
        // Reuses the cached binding for this position when one exists and ignores convertView;
        // otherwise it inflates a new row.
        if (position < bindings.size()) {
            binding = this.bindings.get(position);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.list_tripcar, parent, false);
        }
        binding.textView2.setText(EBApp.EBResources.getString(R.string.perday));
        binding.listTripcarNextbutton.setText(EBApp.EBResources.getString(R.string.select));

        View row = binding.getRoot();
        binding.setView(this.fragment.get());

        if (items.size() > 0) {

            final DOCarRentalTrip item = getItem(position);
            // setTrip runs before bindingCollector, so a reused binding already carries this
            // item's id when the cache is searched.
            binding.setTrip(item);
            bindingCollector(binding, position);
            if (item != null) {

                TextView tvCompanyName = row.findViewById(R.id.list_tripcar_company);
                TextView tvCarName = row.findViewById(R.id.list_tripcar_carname);
                TextView tvNumPax = row.findViewById(R.id.list_tripcar_paxNumber);
                TextView tvPrice = row.findViewById(R.id.list_tripcar_price);
                ImageView ivCar = row.findViewById(R.id.list_tripcar_carImg);
                ImageView ivAircondition = row.findViewById(R.id.list_tripcar_icAircondition);
                ImageView ivAutomatic = row.findViewById(R.id.list_tripcar_icAutomatic);
                ImageView ivManual = row.findViewById(R.id.list_tripcar_icManual);
                ImageView ivChauffer = row.findViewById(R.id.list_tripcar_icChauffer);
                TextView tvSurcharge = row.findViewById(R.id.list_tripcar_tvSurcharge);
                ImageView ivSurcharge = row.findViewById(R.id.list_tripcar_icSurcharge);

                TextView tvManufactureYear = row.findViewById(R.id.list_tripcar_ManufactureYearNumber);
                ImageView ivManufactureYear = row.findViewById(R.id.list_tripcar_icManufactureYear);

                // manufacture date
                String manufactureDate = item.getManufactureDate();
                // An empty or null date hides both the year text and its icon. Otherwise only the
                // year of the parsed date is shown.
                if (TextUtils.isEmpty(manufactureDate)) {
                    tvManufactureYear.setVisibility(View.GONE);
                    ivManufactureYear.setVisibility(View.GONE);
                } else {
                    tvManufactureYear.setVisibility(View.VISIBLE);
                    ivManufactureYear.setVisibility(View.VISIBLE);
                    String year = FormatUtil.formatDateYear(
                            FormatUtil.convertStringToDate(manufactureDate)
                    );
                    tvManufactureYear.setText(year);
                }

                //setting rating
                binding.ratingBar.setMax(5);
                binding.ratingBar.setRating(item.getCompanyRating());

                tvCompanyName.setText(item.getCompanyName());
                tvCarName.setText(item.getName());
                tvNumPax.setText(Integer.toString(item.getPax()));
                tvPrice.setText(
                        item.getCurrency() + " " + LocaleHelper.getCurrency(item.getDailyPrice())
                );

                // AC
                ivAircondition.setVisibility(item.isAirCondition() ? View.VISIBLE : View.GONE);

                // Transmission
                if (item.getGearType().equals("Automatic")) {
                    // Only the exact string "Automatic" shows the automatic icon; any other gear
                    // type, including other letter case, shows the manual icon.
                    ivManual.setVisibility(View.GONE);
                    ivAutomatic.setVisibility(View.VISIBLE);
                } else {
                    ivManual.setVisibility(View.VISIBLE);
                    ivAutomatic.setVisibility(View.GONE);
                }

                // Surcharge price additional to daily price
                if (item.getSurcharge() <= 0) {
                    // A surcharge of zero or less hides both its icon and its text. A positive
                    // surcharge is shown as the currency, " +" and the formatted amount.
                    ivSurcharge.setVisibility(View.GONE);
                    tvSurcharge.setVisibility(View.GONE);
                } else {
                    ivSurcharge.setVisibility(View.VISIBLE);
                    tvSurcharge.setVisibility(View.VISIBLE);
                    tvSurcharge.setText(
                            item.getCurrency() + " +" + LocaleHelper.getCurrency(item.getSurcharge())
                    );
                }

                // Chauffeur
                ivChauffer.setVisibility(item.isChauffeurRequired() ? View.VISIBLE : View.GONE);


                // The trip's image path is appended to a fixed host, and Picasso loads the image
                // scaled to 100 by 100 pixels into the row.
                Picasso.get()
                        .load("https://www.carsite.example" + item.getCarImage())
                        .resize(100, 100)
                        .into(ivCar);

                //
                // showing Cars's facilities detail
                //
                row.findViewById(R.id.list_tripcar_maincontent).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The legend dialog is built again on each tap. Its surcharge
                                // entry copies this row's surcharge icon visibility, so it appears
                                // only for cars that have a surcharge.
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setCancelable(true);
                                builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                View view = LayoutInflater.from(context).inflate(R.layout.fragment_carrental_legend,null);
                                view.findViewById(R.id.carlegend_surcharge).setVisibility(ivSurcharge.getVisibility());

                                builder.setView(view);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.Facilities)));
                                alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
                                alertDialog.show();

                            }
                        }
                );

                //
                // selection button
                //
                binding.listTripcarNextbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the trip to the owning fragment together with the id of the button
                        // that was pressed.
                        fragment.get().selectTripAndGoNextPage(
                                item, 
                                R.id.list_tripcar_nextbutton
                        );
                    }
                });
                // Because bindings are reused, both branches set the tag's visibility. The else
                // branch hides only the tag and leaves the tags group as it was.
                if (item.isInstantConfirm()) {
                    binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                    binding.listTripbusTagInstantConfirm.setVisibility(View.VISIBLE);
                } else {
                    binding.listTripbusTagInstantConfirm.setVisibility(View.GONE);
                }
            }
        }

        return row;
    }

}
