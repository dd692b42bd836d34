/*
 * Lists train trips as seat-class rows and handles a tap on a row. onGoingNextView either shows
 * the trip's extra warning or, when there is none, calls checkAvailableTrip, which fetches the
 * trip's coach from the server. On a good reply, the coach and its passenger type options are
 * stored on the tapped trip and on the shared train input. The passenger count is then checked
 * against the coach's per-booking limit before the fragment moves on. Any other reply shows a
 * fully booked dialog that removes the row when the user accepts. loadIconGroup and
 * loadSeatClassName fill in the icons and the name and seat text of each row.
 */
package mirono.easibookbustickets.train;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.seatselection.SeatClassSelectionRecycleViewAdapter;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.revamp.views.products.NewSeatClassSelectionFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;
import java.util.concurrent.Callable;

public class TrainSeatClassRecycleViewAdapter extends SeatClassSelectionRecycleViewAdapter {

    public TrainSeatClassRecycleViewAdapter(NewSeatClassSelectionFragment fragment, List<DOPaxTrip> dataList) {
        super(fragment, dataList);
    }

    private void checkAvailableTrip(int position) {
        // Every item in data must be a DOTrainTrip for this cast. The trip is final so the
        // callbacks below can still use it after the list changes.
        final DOTrainTrip  trip = (DOTrainTrip) data.get(position);
        final Context context = fragment.getContext();
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            Call<DOTrainCoachWrap> c = RestAPICall.getTrainCoach(trip.getTripKey(),context);

            c.enqueue(new Callback<DOTrainCoachWrap>() {
                @Override
                public void onFailure(Call<DOTrainCoachWrap> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorMsg), fragment.getContext());
                }

                @Override
                public void onResponse(Call<DOTrainCoachWrap> call, Response<DOTrainCoachWrap> response) {
                    // Success requires an OK HTTP response, status 1, code 1 and a coach in the
                    // body. Anything else takes the fully booked path.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getCode() == 1 && response.body().getCoach() != null) {
                        DOTrainCoach coach = ((DOTrainCoachWrap) response.body()).getCoach();
                        // Passes isReturn so the passenger type options and citizen nationality
                        // are stored for the correct leg.
                        InMem.doTrainTripInputInfo.setCoachPassengerTypeOptionList(coach.getCoachPassengerTypeOptionList(), coach.getCoachCitizenNationality(), fragment.viewModel.isReturn());
                        // Copies the coach details onto the tapped trip, so the coach name shown
                        // by loadSeatClassName comes from the server when this row is drawn again.
                        trip.setTrainCode(coach.getTrainCode());
                        trip.setCoachCode(coach.getCoachCode());
                        trip.setCoachName(coach.getCoachName());
                        trip.setCoach(coach);

                        DOPaxTrip selectedtrip;

                        // The shared input must already hold a trip for this leg; setCoach is
                        // called on it directly, and its passenger counts are used for the limit
                        // check below.
                        if (!fragment.viewModel.isReturn()) {
                            selectedtrip = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
                            InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setCoach(coach);
                        } else {
                            selectedtrip = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
                            InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setCoach(coach);
                        }
                        // The four passenger counts are added and compared with the coach limit.
                        // For example, 2 adults, 1 child and 1 foreign adult make 4; with a limit
                        // of 3 a toast is shown and the page does not change, while a total equal
                        // to the limit is allowed through.
                        if ((selectedtrip.getChildPax() + selectedtrip.getAdultPax() + selectedtrip.getForeignerChildPax() +
                                selectedtrip.getForeignerAdultPax()) > coach.getMaxPaxPerBooking()) {
                            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPaxBooking, Integer.toString(coach.getMaxPaxPerBooking())), Toast.LENGTH_SHORT).show();
                        } else {
                            fragment.selectTripAndGoNextPage(position);
                        }

                    } else {

                        LogUtil.printLogNetwork("Error on load seat plan");
                        CommUtils.showCallbackDialogWithTitle(EBApp.EBResources.getString(R.string.Error),
                                EBApp.EBResources.getString(R.string.fully_booked_message), fragment.getContext(), new Callable<Void>() {

                                    @Override
                                    public Void call() throws Exception {
                                        // The position is looked up again when the dialog is
                                        // confirmed rather than reusing the tapped position, since
                                        // the list may have changed while the request was running.
                                        // notifyItemRangeChanged rebinds the rows that moved up.
                                        int pos = data.indexOf(trip);
                                        data.remove(pos);
                                        notifyItemRemoved(pos);
                                        notifyItemRangeChanged(pos, data.size());
                                        return null;
                                    }
                                });
                    }
                }
            });
        } else {
            LogUtil.printError("No internet connection");
            // Without a connection no request is made; only an error dialog is shown.
            CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorTitle), fragment.getContext());
        }
    }

    @Override
    protected void loadIconGroup(ViewHolder holder, DOPaxTrip trip) {
        // The admin-fee icon is shown only for trips with an adult admin fee. Its click listener,
        // which opens an information dialog, is attached either way.
        int fee = trip.isAdultAdminFee() ? View.VISIBLE : View.GONE;
        holder.FeeIc.setVisibility(fee);
        holder.FeeIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = EBDialog.getInformationDialog(fragment.getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.AdultAdminFee));
                builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        // The foreigner icon and its information dialog are set up only for trips that support
        // foreigners; otherwise the icon is hidden.
        if (trip.isSupportForeigner()) {
            holder.ForeignerIc.setVisibility(View.VISIBLE);
            holder.ForeignerIc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = EBDialog.getInformationDialog(fragment.getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.ForeignerPriceFee));
                    builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();

                }
            });
        } else {
            holder.ForeignerIc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadSeatClassName(ViewHolder holder, DOPaxTrip trip) {
        DOTrainTrip train = (DOTrainTrip) trip;
        String coachName = train.getCoachName();
        String name = "", TrainName = "";
        // A missing or empty train name becomes "", so the texts below never contain the word
        // null.
        TrainName = (TextUtils.isEmpty(train.getTrainName())) ? "" : train.getTrainName();


        // For the KTM company the coach name is used as given, even when empty. For other
        // companies, a coach name that is empty or "-" falls back to the train name: coach "-"
        // with train "T1" shows "T1".
        if (trip.getCompanyId() == EBConst.KTM_CID) {
            name = coachName;
        } else {
            name = (!TextUtils.isEmpty(coachName) && !coachName.equals("-")) ? coachName : TrainName;
        }

        holder.CoachSeatType.setText(name);
        // The coach part is added only when it is a real name. Train "T1", coach "C" and 12 seats
        // give "T1-C • 12 " followed by the seats string, while coach "-" gives "T1 • 12 "
        // followed by the seats string.
        String NumberOfSeats = TrainName +
                ((!TextUtils.isEmpty(coachName) && !coachName.equals("-")) ? "-" + coachName : "") + " \u2022 " + trip.getSeatAvailable() + " " + EBApp.EBResources.getString(R.string.seatss);
        holder.NumberOfSeats.setText(NumberOfSeats);
    }

    @Override
    protected void onGoingNextView(int indexExtraWarning) {
        DOTrainTrip trip = (DOTrainTrip) data.get(indexExtraWarning);
        // A handleWarningMessageId of -1 means the trip has no extra warning, so availability is
        // checked straight away. Otherwise the index is remembered and every row is redrawn so the
        // warning can show, and the coach check is not run on this tap.
        if (trip.handleWarningMessageId != -1) {
            this.indexExtraWarning = indexExtraWarning;
            notifyDataSetChanged();
        } else {
            checkAvailableTrip(indexExtraWarning);
        }
    }

    @Override
    protected void parseData(ViewHolder holder, int position, DOPaxTrip item) {
        super.parseData(holder, position, item);
    }
}
