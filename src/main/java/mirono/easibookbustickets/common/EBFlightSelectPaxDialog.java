/*
 * Shows a dialog for choosing flight passenger counts in four groups: adult, teenager, child and
 * infant. One FlightSelectPaxHolder, seeded with the given defaults, holds the counts. Each minus
 * or plus button calls the holder's toggle method and then rewrites its count label from the
 * holder, so the label shows whatever value the holder settled on. OK hides the keyboard,
 * dismisses the dialog and passes the holder to the callback. Cancel hides the keyboard, dismisses
 * the dialog and calls onCancel.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.databinding.DialogFlightSelectPaxBinding;
import mirono.easibookbustickets.utils.CommUtils;

public class EBFlightSelectPaxDialog {

    /**
     * The callback must not be null, because both the OK and Cancel clicks call it.
     */
    public static void showSelectPaxWithDetailDialog(final Activity activity,
                                                     int defaultAdult,int defaultTeenager, int defaultChild,int defaultInf,
                                                     final OnFlightSelectPaxSubmit callback) {
        // Inflated with a null parent because the view is placed in a dialog, not in an existing
        // layout.
        DialogFlightSelectPaxBinding selectPaxWithDetailBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_flight_select_pax, null, false);

        // The single mutable state shared by all eight count buttons. It is handed to onSubmit as
        // it stands, so the receiver sees the user's final counts.
        final FlightSelectPaxHolder selectPaxHolder=new FlightSelectPaxHolder();
        selectPaxHolder.setValue(defaultAdult,defaultTeenager,defaultChild,defaultInf);

        // Labels are read back from the holder after setValue rather than taken from the
        // parameters, and each int is shown by concatenating it onto "".
        selectPaxWithDetailBinding.adultpax.setText(""+selectPaxHolder.adult);
        selectPaxWithDetailBinding.teenagerpax.setText(""+selectPaxHolder.teenager);
        selectPaxWithDetailBinding.childpax.setText(""+selectPaxHolder.child);
        selectPaxWithDetailBinding.infantpax.setText(""+selectPaxHolder.infant);

        selectPaxWithDetailBinding.adultpaxgroupMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPaxHolder.toggleAdult(false);
                selectPaxWithDetailBinding.adultpax.setText(""+selectPaxHolder.adult);

            }
        });
        selectPaxWithDetailBinding.adultpaxgroupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPaxHolder.toggleAdult(true);
                selectPaxWithDetailBinding.adultpax.setText(""+selectPaxHolder.adult);
            }
        });

        selectPaxWithDetailBinding.teenagerpaxgroupMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPaxHolder.toggleTeenager(false);
                selectPaxWithDetailBinding.teenagerpax.setText(""+selectPaxHolder.teenager);
            }
        });
        selectPaxWithDetailBinding.teenagerpaxgroupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPaxHolder.toggleTeenager(true);
                selectPaxWithDetailBinding.teenagerpax.setText(""+selectPaxHolder.teenager);
            }
        });

        selectPaxWithDetailBinding.childpaxgroupMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPaxHolder.toggleChild(false);
                selectPaxWithDetailBinding.childpax.setText(""+selectPaxHolder.child);
            }
        });
        selectPaxWithDetailBinding.childpaxgroupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPaxHolder.toggleChild(true);
                selectPaxWithDetailBinding.childpax.setText(""+selectPaxHolder.child);
            }
        });

        selectPaxWithDetailBinding.infantpaxgroupMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPaxHolder.toggleInfrant(false);
                selectPaxWithDetailBinding.infantpax.setText(""+selectPaxHolder.infant);
            }
        });
        selectPaxWithDetailBinding.infantpaxgroupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPaxHolder.toggleInfrant(true);
                selectPaxWithDetailBinding.infantpax.setText(""+selectPaxHolder.infant);
            }
        });

        AlertDialog.Builder builder = EBDialog.getCustomDialog(activity, EBApp.getEBResources().getString(R.string.traveler), selectPaxWithDetailBinding.getRoot());
        // The dialog is built before the OK and Cancel listeners are attached, so they can capture
        // it as a final local.
        final AlertDialog dialog = builder.create();

        selectPaxWithDetailBinding.dialogOk.setText(EBApp.EBResources.getString(R.string.Ok));
        selectPaxWithDetailBinding.dialogCancel.setText(EBApp.EBResources.getString(R.string.Cancel));

        selectPaxWithDetailBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden and the dialog dismissed before the callback runs.
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
                callback.onSubmit(selectPaxHolder);
            }
        });

        selectPaxWithDetailBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
                callback.onCancel();
            }
        });

        // Showing is the last step, so every listener is in place before the user can tap.
        dialog.show();

    }

    /**
     * Reports the outcome: onSubmit with the holder after OK, onCancel after Cancel. This code
     * calls neither method when the dialog is dismissed any other way.
     */
    public interface OnFlightSelectPaxSubmit {
        public void onSubmit(FlightSelectPaxHolder selectPaxHolder);
        public void onCancel();
    }
}
