/*
 * Fills each ferry seat class row from a DOPaxTrip: the print and meal icons, the class name, and
 * the seat type with its count. A tap to continue is handed to the fragment with the row position
 * unchanged.
 */
package mirono.easibookbustickets.ferry;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.seatselection.SeatClassSelectionRecycleViewAdapter;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.revamp.views.products.NewSeatClassSelectionFragment;

import java.util.List;

public class FerrySeatClassRecycleViewAdapter extends SeatClassSelectionRecycleViewAdapter{

    public FerrySeatClassRecycleViewAdapter(NewSeatClassSelectionFragment fragment, List<DOPaxTrip> mValues){
        super(fragment,mValues);
    }
    @Override
    protected void loadIconGroup(ViewHolder holder, DOPaxTrip data) {
        // Each flag sets visibility in both branches because holders are reused across rows, and a
        // reused holder would otherwise keep the previous row's icons.
        if(data.isRequiredToPrintOD()){
            holder.PrintIc.setVisibility(View.VISIBLE);
            holder.PrintIc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = EBDialog.getInformationDialog(fragment.getContext(),EBApp.EBResources.getString(R.string.Message),EBApp.EBResources.getString(R.string.RequiredPrintOD));
                    // The OK button has no action of its own; pressing it just closes the notice
                    // about the required printed document.
                    dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            });
        }else{
            holder.PrintIc.setVisibility(View.GONE);
        }
        if(data.isHasMeal()){
            holder.FoodIc.setVisibility(View.VISIBLE);
        }else{
            holder.FoodIc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadSeatClassName(ViewHolder holder, DOPaxTrip data) {
        //seat class name
        String name = data.getSeatClassName();
        if (!TextUtils.isEmpty(name)) {
            holder.CoachSeatType.setVisibility(View.VISIBLE);
            holder.CoachSeatType.setText(name);
        } else
            holder.CoachSeatType.setVisibility(View.GONE);

        // Builds the seat count label. A type of "Economy" with 12 seats gives "Economy • 12 "
        // followed by the seatss string; when the type is empty, the label starts straight at the
        // count.
        name = data.getSeatType();
        if (!TextUtils.isEmpty(name)) name = name+" \u2022 ";
        name = name + data.getSeatAvailable()+" "+ EBApp.EBResources.getString(R.string.seatss);
        holder.NumberOfSeats.setText(name);
    }

    @Override
    protected void onGoingNextView(int position) {
        fragment.selectTripAndGoNextPage(position);
    }
}
