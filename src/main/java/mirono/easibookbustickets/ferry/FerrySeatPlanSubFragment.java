/*
 * Draws a ferry deck's seat plan. initDrawableIcon picks the icon set from the coach type.
 * populateSeatsTable puts caption rows around the seat rows built by the base class, and
 * populateSingleSeat builds each cell from a DOSeat. A tap on a cell goes through the view model's
 * toggleSeatSelection and only repaints that one cell.
 */
package mirono.easibookbustickets.ferry;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.SeatPlanSubFragment;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.databinding.ItemSeatplanBinding;

public class FerrySeatPlanSubFragment extends SeatPlanSubFragment {

    @Override
    protected void initDrawableIcon() {
        // A null, "S" or empty coach type loads separate seat and bed icons. "B" or "C" points the
        // seat fields at the bed icons too, so every cell looks like a bed. Any other type leaves
        // these fields as they were before this call. The toilet icon is loaded in every case.
        if (viewModel.getCoachType() == null || (viewModel.getCoachType() != null && (viewModel.getCoachType().equals("S") || viewModel.getCoachType().equals("")))){//seat
            dreSeatUnavailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_occupied);
            dreSeatAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_available);
            dreSeatChosen = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_selected);

            dreBedUnavailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_occupied);
            dreBedAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_available);
            dreBedChosen = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_selected);

        }else if (viewModel.getCoachType().equals("B") || viewModel.getCoachType().equals("C")){//bed
            // The chained assignment makes each seat and bed field hold the same Drawable
            // instance.
            dreSeatUnavailable = dreBedUnavailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_occupied);
            dreSeatAvailable = dreBedAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_available);
            dreSeatChosen = dreBedChosen = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_selected);
        }
        dreToilet = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_toilet);
    }

    @Override
    public void initViewModel(DODeck deck, SelectSeatListener selectSeatListener) {
        viewModel = new FerrySeatPlanSubViewModel(getContext(), deck, selectSeatListener);
    }

    @Override
    protected void populateSeatsTable() {
        //populate front seat row
        TableRow captionRow = populateSeatRow();
        binding.fragmentBusseatplansubTable.addView(captionRow);

        // For Sani Ferry the front row gets a fixed English caption instead of the localized
        // front string, and no rear caption is added below.
        if(companyID == EBConst.SANI_FERRY_CID)
            captionRow.addView(populateSingleLineWithTitle(captionRow, "In front Of The Ferry".toUpperCase()));
        else
            captionRow.addView(populateSingleLineWithTitle(captionRow, getString(R.string.front).toUpperCase()));
        super.populateSeatsTable();
        // Populate rear seat row
        captionRow = populateSeatRow();
        binding.fragmentBusseatplansubTable.addView(captionRow);
        if(companyID != EBConst.SANI_FERRY_CID)
            captionRow.addView(populateSingleLineWithTitle(captionRow, getString(R.string.back).toUpperCase()));
    }

    @Override
    protected View populateSingleSeat(final TableRow row, final DOSeat seat){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The cell is inflated without being attached to the row; whoever receives the returned
        // view must add it.
        final ItemSeatplanBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_seatplan, row, false);
        View view = binding.getRoot();
        // A null seat still returns a view, but an invisible one, so the empty grid position keeps
        // its space and the columns stay aligned.
        if(seat != null){
            binding.itemSeatplanNumber.setText(seat.getSeatNumber());
            // Non-seat cells show a toilet, door or stair icon. A non-seat cell that matches none
            // of these keeps the icon from the layout.
            if (seat.isNOTSeat()) {
                binding.itemSeatplanNotSeatGroup.setVisibility(View.VISIBLE);
                binding.itemSeatplanSeatGroup.setVisibility(View.INVISIBLE);
                if(seat.isToilet())
                    binding.itemSeatplanIcon.setImageDrawable(dreToilet);
                else if(seat.isDoor())
                    binding.itemSeatplanIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_door));
                else if(seat.isStaircase())
                    binding.itemSeatplanIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_stair));
            }else{
                binding.itemSeatplanNotSeatGroup.setVisibility(View.INVISIBLE);
                binding.itemSeatplanSeatGroup.setVisibility(View.VISIBLE);
                binding.itemSeatplanVipLogo.setVisibility(seat.isVIP() ? View.VISIBLE : View.INVISIBLE);
                if(seat.isAvailable()){
                    if(seat.isSelected()){
                        binding.itemSeatplanNumber.setTextColor(Color.WHITE);
                        // Bed icons are chosen per seat only when the coach type is empty and the
                        // seat is a bed. For "B" and "C" the seat fields already hold bed icons,
                        // and for "S" seats always use seat icons.
                        binding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && seat.isBed()) ? dreBedChosen : dreSeatChosen);
                    }else{
                        binding.itemSeatplanNumber.setTextColor(Color.DKGRAY);
                        binding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && seat.isBed()) ? dreBedAvailable : dreSeatAvailable);
                    }

                    // Only available seats get a click listener, so unavailable cells cannot be
                    // tapped.
                    binding.itemSeatplanLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The result of toggleSeatSelection decides how the cell is drawn.
                            // True paints it as chosen with white text, false paints it back as
                            // available.
                            if(viewModel.toggleSeatSelection(seat)) {
                                binding.itemSeatplanNumber.setTextColor(Color.WHITE);
                                binding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && seat.isBed()) ? dreBedChosen : dreSeatChosen);
                            }else{
                                binding.itemSeatplanNumber.setTextColor(Color.DKGRAY);
                                binding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && seat.isBed()) ? dreBedAvailable : dreSeatAvailable);
                            }
                        }
                    });
                }else{
                    binding.itemSeatplanNumber.setTextColor(Color.DKGRAY);
                    binding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && seat.isBed()) ? dreBedUnavailable : dreSeatUnavailable);
                }
            }
        }else{
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
