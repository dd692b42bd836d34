/*
 * Shows the seat plan page for one leg of a train trip, depart or return, and a fare legend dialog
 * for it. The leg is fixed by a "return" flag that newInstance stores in the arguments and
 * initViewModel reads back to build a TrainSeatPlanMainViewModel. Before loading, fetchData checks
 * that the leg's selected trip in InMem has a coach, and shows the no-seat error if it does not.
 * The legend dialog combines an HTML note with a table that populateFareTable fills from the view
 * model's per-leg fare map.
 */
package mirono.easibookbustickets.train;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.SeatPlanMainFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOFare;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TrainSeatPlanMainFragment extends SeatPlanMainFragment {
    /**
     * The flag travels in the arguments bundle under the key "return", the same key initViewModel
     * reads; the listener is set straight on the field instead.
     */
    public static TrainSeatPlanMainFragment newInstance(MovePageListener listener,
                                                        boolean isReturn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("return", isReturn);

        TrainSeatPlanMainFragment fragment = new TrainSeatPlanMainFragment();
        fragment.movePageListener = listener;
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void fetchData() {
        // viewModel.isReturn() chooses which selected trip in InMem is checked, so viewModel must
        // already exist, meaning initViewModel has run, before fetchData is called.
        if ((viewModel.isReturn()
                ? InMem.doTrainTripInputInfo.getSelectedReturnTripInfo()
                : InMem.doTrainTripInputInfo.getSelectedDepartTripInfo()).getCoach() == null) {
            // Without a coach there is nothing to build a plan from, because
            // TrainSeatPlanMainViewModel.retrieveSeatPlan calls methods on getCoach() directly.
            this.onNoSeatError();
        } else {
            super.fetchData();
        }
    }

    @Override
    public void initViewModel() {
        // getArguments() is non-null only when the fragment was made through newInstance, or
        // otherwise given arguments that hold the "return" key.
        boolean isReturn = getArguments().getBoolean("return");

        viewModel = new TrainSeatPlanMainViewModel(getContext(), this, isReturn);
    }

    @Override
    public String getType() {
        return CommUtils.PRODUCT.TRAIN.getType();
    }

    @Override
    public void openFareLegendDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        // The Close button only dismisses; setCancelable(true) also lets the back button close the
        // dialog.
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trainpricedialog, null);

        HtmlTextView htmlTextView = dialogView.findViewById(R.id.fragment_trainpricedialog_htmltext);

        // The note is a two-item ordered list; the SpecifyNumChild string is formatted with the
        // literal "4" as its argument.
        String htmlText = "<ol>";
        htmlText += "<li><b>" + EBApp.EBResources.getString(R.string.BasedOnAdult) + "</b> " + EBApp.EBResources.getString(R.string.FinalWillShow) + "</li><br>";
        htmlText += "<li>" + EBApp.EBResources.getString(R.string.SpecifyNumChild, "4") + "</li>";
        htmlText += "</ol>";

        // Rows are appended to the table inside the freshly inflated dialogView, so each opening
        // of the dialog starts from an empty table.
        populateFareTable(dialogView);

        htmlTextView.setHtml(htmlText, new HtmlHttpImageGetter(htmlTextView));

        builder.setView(dialogView);

        AlertDialog closeTripDialog = builder.create();
        closeTripDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.TotalFare)));
        // The animation is set on the window of the created dialog, so it has to come after
        // create() and before show().
        closeTripDialog.getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        closeTripDialog.show();
    }

    /**
     * For each SEAT_FARE constant, adds one header row with the constant's name, then one row per
     * fare-map entry showing the entry key and that fare's amount. With a map of two entries, each
     * constant adds three rows: its header and two price rows. Rows follow the map's own iteration
     * order.
     */
    protected void populateFareTable(View dialogView) {
        TableLayout tbLayout = dialogView.findViewById(R.id.fragment_trainpricedialog_faretable);

        for (CommUtils.SEAT_FARE fare : CommUtils.SEAT_FARE.values()) {
            TableRow headerTitle = new TableRow(getContext());
            headerTitle.setGravity(Gravity.LEFT);
            headerTitle.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView headerView = new TextView(getContext());
            headerView.setGravity(Gravity.LEFT);
            headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            headerView.setText(fare.getName());
            headerTitle.addView(headerView);
            tbLayout.addView(headerTitle);

            // The cast holds because initViewModel always builds a TrainSeatPlanMainViewModel; the
            // map is the per-leg one that convertToGeneralSeatPlan stores in InMem.
            for (Map.Entry<String, DOFare> entry : ((TrainSeatPlanMainViewModel) viewModel).getFareList().entrySet()) {
                TableRow tiketFare = new TableRow(getContext());
                tiketFare.setGravity(Gravity.LEFT);
                tiketFare.setPadding(5, 5, 5, 5);
                tiketFare.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView cabin = new TextView(getContext());
                cabin.setGravity(Gravity.LEFT);
                cabin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                cabin.setText(entry.getKey() + ": ");

                TextView price = new TextView(getContext());
                price.setGravity(Gravity.LEFT);
                price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

                // Each constant picks the matching DOFare getter. Any constant not listed gets an
                // empty price. Double.toString prints an amount of 12 as "12.0", giving
                // "<currency> 12.0".
                switch (fare) {
                    case AdultFare:
                        price.setText(viewModel.getCurrency() + " " + Double.toString(entry.getValue().getAdultFare()));
                        break;
                    case ChildFare:
                        price.setText(viewModel.getCurrency() + " " + Double.toString(entry.getValue().getChildFare()));
                        break;
                    case SeniorFare:
                        price.setText(viewModel.getCurrency() + " " + Double.toString(entry.getValue().getSeniorFare()));
                        break;
                    case DisabledFare:
                        price.setText(viewModel.getCurrency() + " " + Double.toString(entry.getValue().getDisabledFare()));
                        break;
                    default:
                        price.setText("");
                        break;
                }

                tiketFare.addView(cabin);
                tiketFare.addView(price);
                tbLayout.addView(tiketFare);
            }
        }
    }
}
