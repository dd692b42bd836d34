/*
 * Builds a ticket-cancellation form from a refund detail object. It draws cancellation plan rows
 * into a table, passenger pickers for the depart and/or return trip, a reason picker and two
 * proof-image slots. Each change to the passenger selection is sent, as both full id lists, to the
 * presenter's updateCancel with this fragment as the load listener. onLoaded then reads the
 * presenter's update data to refresh the refund text and the plan rows, which it finds by view
 * tag. setRefundDetail, and setSelectedTripMode if needed, must run before onCreateView, because
 * binding reads refundDetail at once. validateCancelData only gathers errors and shows them in one
 * alert.
 */
package mirono.easibookbustickets.booking;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.FileAttachmentHelper;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DORefundProtectionDetail;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentCancelticketDetailtripselectionBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class CancelTicketTripDetailSelectionFragment extends Fragment implements iOnLoadListener {
    private FragmentCancelticketDetailtripselectionBinding mBinding;

    private CancelTicketTripDetailSelectionPresenter presenter = new CancelTicketTripDetailSelectionPresenter();
    /**
     * Mode -1 (the default) shows the depart trip with its summary text, 0 shows the depart trip
     * only, 1 shows the return trip only, and 2 shows both with a header row for each trip in the
     * plan table.
     */
    private int selectedTripMode = -1;
    private DORefundProtectionDetail refundDetail;
    /**
     * Sub-transaction ids chosen for cancelling. Checkboxes add and remove single ids, while the
     * auto-seat dialog replaces the whole list. Both lists and their sizes go to the presenter on
     * every change.
     */
    private List<Long> selectedDepartCancel = new ArrayList<>();
    private List<Long> selectedReturnCancel = new ArrayList<>();

    public int getSelectedTripMode() {
        return selectedTripMode;
    }

    public void setSelectedTripMode(int selectedTripMode) {
        this.selectedTripMode = selectedTripMode;
    }

    /**
     * Starts as the first available reason, or null when there are none, and validation reports
     * the null case.
     */
    private DORefundProtectionDetail.AvailableReason selectedReason;

    /**
     * Set only in onActivityResult, and only when both the name and the base64 content came out
     * non-empty. A failed pick keeps the earlier proof.
     */
    private String proof1_filename, proof2_filename;
    private String proof1_fileSrc, proof2_fileSrc;
    /**
     * goToAttachment uses its argument as the request code, so callers must pass one of these two
     * values, or onActivityResult will ignore the picked file.
     */
    private final int SELECTFILE_REQUEST = 1;
    private final int SELECTFILE2_REQUEST = 2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding has to exist before bindRefundProtectionDetailData, which writes into its
        // views straight away.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_cancelticket_detailtripselection, container, false);

        bindRefundProtectionDetailData();

        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.cancel_ticket));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.cancel_ticket));
        return mBinding.getRoot();
    }

    /**
     * Mirrors the agreement checkbox through the listener set at the end of binding. It starts
     * false, so an untouched checkbox fails validation.
     */
    private boolean isAgree = false;

    private void bindRefundProtectionDetailData() {

        // The first reason is preselected so that the form shows a reason before the dialog is
        // ever opened.
        selectedReason = refundDetail.getAvailableReason() != null && refundDetail.getAvailableReason().size() != 0
                ? refundDetail.getAvailableReason().get(0)
                : null;
        if (selectedReason != null)
            mBinding.tvRefundReason.setText(selectedReason.getText());


        if (!TextUtils.isEmpty(refundDetail.getNOPlanLocaleResource())) {
            mBinding.tvNoPlanWarning.setVisibility(View.VISIBLE);
            mBinding.tvNoPlanWarning.setText(Html.fromHtml(refundDetail.getNOPlanLocaleResource(), Html.FROM_HTML_MODE_LEGACY));
        } else
            mBinding.tvNoPlanWarning.setVisibility(View.GONE);

        if (refundDetail.getDepartTrip() != null
                && (selectedTripMode == -1 || selectedTripMode == 0 || selectedTripMode == 2)) {
            // A missing plan or a plan id of 0 both count as no cancellation plan for this trip.
            if (refundDetail.getDepartTrip().getBOPlans() == null || refundDetail.getDepartTrip().getBOPlans().getPlanId() == 0)
                mBinding.tlCancellation.setVisibility(View.GONE);
            else {
                mBinding.tlCancellation.setVisibility(View.VISIBLE);
                createBOPlanInfo(refundDetail.getDepartTrip(), refundDetail.getDepartTrip().getCurrency(), false, selectedTripMode == 2);
            }

            // Only mode -1 shows the summary, as "sub,place → sub,place", then the formatted
            // depart date, then the company name, one per line.
            if (selectedTripMode == -1) {
                mBinding.cancelticketTripdetailGroup.setVisibility(View.VISIBLE);
                mBinding.tvDetailInfoLocation.setText(refundDetail.getDepartTrip().getFromSubPlaceName() + "," + refundDetail.getDepartTrip().getFromPlaceName() +
                        " → " +
                        refundDetail.getDepartTrip().getToSubPlaceName() + "," + refundDetail.getDepartTrip().getToPlaceName() + "\n" +
                        FormatUtil.formatDate8(refundDetail.getDepartTrip().getDepartDate()) + "\n"
                        + refundDetail.getDepartTrip().getCompanyName());
            } else
                mBinding.cancelticketTripdetailGroup.setVisibility(View.GONE);

            if (refundDetail.getDepartTrip().getPassenger() != null
                    && !refundDetail.getDepartTrip().getPassenger().isEmpty()) {
                // In mode -1 the depart title is hidden because the summary above already names
                // the trip.
                if (selectedTripMode == -1)
                    mBinding.cancelticketDepartTitle.setVisibility(View.GONE);
                mBinding.cancelticketDepartGroup.setVisibility(View.VISIBLE);
                //if auto seat
                if (refundDetail.getDepartTrip().getAutoSeat()) {
                    //remove canceled pax
                    refundDetail.getDepartTrip().getPassenger().removeIf(value -> value.isCancel());
                    mBinding.cancelticketDepartSelectTitle.setText("How many ticket(s) would you like to cancel?");
                    mBinding.cancelticketDepartGroup.addView(initAutoSeatPaxSelection(false));
                } else
                    refundDetail.getDepartTrip().getPassenger().forEach((value) -> {
                        CheckBox checkbox = initPaxCheckbox(value, false);
                        mBinding.cancelticketDepartGroup.addView(checkbox);
                    });
            } else
                mBinding.cancelticketDepartGroup.setVisibility(View.GONE);
        }

        // In mode 2 this block runs after the depart block. A return trip without a plan hides
        // tlCancellation only when the depart trip has no plan either.
        if ((selectedTripMode == 1 || selectedTripMode == 2)) {
            if (refundDetail.getReturnTrip().getBOPlans() == null || refundDetail.getReturnTrip().getBOPlans().getPlanId() == 0) {
                // For example, in mode 2 with a depart plan whose id is 5 and no return plan, the
                // table stays visible and holds only the depart row.
                if (selectedTripMode == 1 || refundDetail.getDepartTrip() == null
                        || refundDetail.getDepartTrip().getBOPlans() == null
                        || refundDetail.getDepartTrip().getBOPlans().getPlanId() == 0)
                    mBinding.tlCancellation.setVisibility(View.GONE);
            } else {
                mBinding.tlCancellation.setVisibility(View.VISIBLE);
                // In mode 2, showIsReturn is true, so each trip gets a header row that tells its
                // plan row apart from the other trip's.
                createBOPlanInfo(refundDetail.getReturnTrip(), refundDetail.getReturnTrip().getCurrency(), true, selectedTripMode == 2);
            }
            if ((refundDetail.getReturnTrip() != null
                    && refundDetail.getReturnTrip().getPassenger() != null)
                    && (refundDetail.getReturnTrip().getPassenger().size() > 0)) {
                mBinding.cancelticketReturnGroup.setVisibility(View.VISIBLE);
                if (refundDetail.getReturnTrip().getAutoSeat()) {
                    //remove canceled pax
                    refundDetail.getReturnTrip().getPassenger().removeIf(value -> value.isCancel());
                    mBinding.cancelticketReturnSelectTitle.setText("How many ticket(s) would you like to cancel?");
                    mBinding.cancelticketReturnGroup.addView(initAutoSeatPaxSelection(true));
                } else
                    refundDetail.getReturnTrip().getPassenger().forEach((value) -> {
                        CheckBox checkbox = initPaxCheckbox(value, true);
                        mBinding.cancelticketReturnGroup.addView(checkbox);
                    });
            } else
                mBinding.cancelticketReturnGroup.setVisibility(View.GONE);
        }

        // A non-empty plan description marks refund protection. It turns on the member fields and
        // the refund text here, and it makes both proofs required in validateCancelData.
        if (!TextUtils.isEmpty(refundDetail.getPlanDesc())) {
            mBinding.refundProtectionGroup.setVisibility(View.VISIBLE);
            mBinding.cancelticketName.setText(refundDetail.getMemberName());
            mBinding.cancelticketEmail.setText(refundDetail.getMemberEmail());
            loadEBRefundAmount();
        } else
            mBinding.refundProtectionGroup.setVisibility(View.GONE);


        mBinding.cancelticketCbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAgree = isChecked;
        });
    }

    /**
     * Appends an optional header row and one plan row to the table. The percent and amount cells
     * are tagged "R" plus plan id for the return trip, or just the plan id for the depart trip,
     * followed by "per" or "amt". With id 12, that gives "R12per" or "12amt". updateBOPlanInfo
     * finds the cells again by these same strings.
     */
    private void createBOPlanInfo(DORefundProtectionDetail.RPTripDetail trip, String currency, Boolean isReturn, Boolean showIsReturn) {
        //Extra Return Info
        if (showIsReturn) {
            TableRow tr0 = new TableRow(getContext());
            tr0.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            tr0.setBackgroundColor(getResources().getColor(R.color.colorGreyHeader));
            // The minimum height is in pixels, not dp, so rows look different in size across
            // screen densities.
            tr0.setMinimumHeight(100);
            TextView textViewIsReturn = new TextView(getContext());
            textViewIsReturn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textViewIsReturn.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            textViewIsReturn.setTypeface(null, Typeface.BOLD);
            textViewIsReturn.setText(Html.fromHtml(isReturn ? " Return Trip - " + trip.getCompanyName() : " Depart Trip - " + trip.getCompanyName(), Html.FROM_HTML_MODE_LEGACY));

            tr0.addView(textViewIsReturn);

            mBinding.tlCancellation.addView(tr0);
        }

        TableRow tr = new TableRow(getContext());
        tr.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        tr.setMinimumHeight(100);
        TextView textLabel = new TextView(getContext());
        textLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textLabel.setText(Html.fromHtml(trip.getBOPlans().getTimeLocalResource(), Html.FROM_HTML_MODE_LEGACY));

        tr.addView(textLabel);

        TextView textViewAfter = new TextView(getContext());
        // The tag has to match the string built in updateBOPlanInfo exactly, or later amount
        // updates will skip this cell.
        textViewAfter.setTag(((isReturn) ? "R" : "") + trip.getBOPlans().getPlanId() + "per");
        textViewAfter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textViewAfter.setText(Float.toString(trip.getBOPlans().getPercent()));

        tr.addView(textViewAfter);

        TextView textViewEstimated = new TextView(getContext());
        textViewEstimated.setTag(((isReturn) ? "R" : "") + trip.getBOPlans().getPlanId() + "amt");
        textViewEstimated.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The currency is joined directly to the amount with no separator, and updateBOPlanInfo
        // builds the text the same way.
        textViewEstimated.setText(currency + trip.getBOPlans().getAmt());

        tr.addView(textViewEstimated);
        mBinding.tlCancellation.addView(tr);
    }

    /**
     * Builds a dropdown-like box that shows how many passengers are chosen, which is 0 at first.
     * Tapping it opens the count dialog, which writes the new count back into this same view.
     */
    private TextView initAutoSeatPaxSelection(boolean isReturn) {

        TextView tvPaxSelection = new TextView(getContext());
        tvPaxSelection.setGravity(Gravity.CENTER_VERTICAL);
        tvPaxSelection.setPadding(20, 0, 20, 0);

        // The width and height are in pixels: 400 by 100.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(400, 100);
        tvPaxSelection.setLayoutParams(params);
        tvPaxSelection.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_card_white_bg_grey_border));
        tvPaxSelection.setText(" " + (isReturn ? selectedReturnCancel : selectedDepartCancel).size());
        tvPaxSelection.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_feetax_breakdown_gray), null);
        tvPaxSelection.setOnClickListener((view) -> {
            CancelTicketTripDetailSelectionFragment.this.showAutoSeatPax(isReturn, (TextView) view);
        });
        return tvPaxSelection;
    }

    private CheckBox initPaxCheckbox(DORefundProtectionDetail.Pax pax, boolean isReturn) {
        CheckBox checkbox = new CheckBox(getContext());

        String passengerInfo = pax.getSeatNo() + " - " + pax.getPassengerName();
        checkbox.setText(passengerInfo);
        if (pax.isCancel())
            checkbox.setEnabled(false);
        else {
            // Only passengers that are not cancelled get a tag and a listener, so a disabled box
            // can never put an id into the selection.
            checkbox.setTag(pax.getSubTransactionId()); //pax provide id only can cancel
            checkbox.setOnCheckedChangeListener((chk, isCheck) -> {
                // Because the tag is cast to a Long object, the remove below calls
                // List.remove(Object) and removes by value, not by index.
                Long checkboxTagID = (Long) chk.getTag();
                if (isCheck) {
                    if (isReturn)
                        selectedReturnCancel.add(checkboxTagID);
                    else
                        selectedDepartCancel.add(checkboxTagID);
                } else {
                    if (isReturn)
                        selectedReturnCancel.remove(checkboxTagID);
                    else
                        selectedDepartCancel.remove(checkboxTagID);
                }
                // The whole current selection for both trips is sent each time. The presenter then
                // drives onLoading and then onLoaded or onLoadFailed on this fragment.
                presenter.updateCancel(refundDetail.getCartGuid(), selectedDepartCancel.size(),
                        selectedDepartCancel, selectedReturnCancel.size(), selectedReturnCancel, this);
            });
        }
        return checkbox;
    }

    /**
     * The dialog offers the counts 1 to n, and choosing count k cancels the first k passengers in
     * list order. For 3 passengers the choices are "1", "2" and "3"; picking "2" gives position 1,
     * so subList(0, 2) takes the first two ids. A count of 0 cannot be picked here.
     */
    private void showAutoSeatPax(Boolean isReturn, TextView view) {
        // choices 1..number of passengers on the trip
        ArrayList<String> paxCounts = IntStream.range(1,
                (isReturn ? refundDetail.getReturnTrip() : refundDetail.getDepartTrip()).getPassenger().size() + 1)
                .collect(ArrayList::new, (list, count) -> list.add(String.valueOf(count)), ArrayList::addAll);
        // 0 is passed to EBDialog as the initial choice.
        AlertDialog.Builder dialog = EBDialog.singleChoiceDialog(getActivity(), paxCounts, "Select ", 0);
        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ListView lv = ((AlertDialog) dialog).getListView();
                int selectedPos = lv.getCheckedItemPosition();
                // the first (selectedPos + 1) passengers are cancelled
                if (isReturn) {
                    // The list is cleared and refilled rather than edited, because the dialog
                    // states a total count, not a single passenger.
                    selectedReturnCancel.clear();
                    selectedReturnCancel.addAll(refundDetail.getReturnTrip().getPassenger().subList(0, selectedPos + 1).stream()
                            .map(DORefundProtectionDetail.Pax::getSubTransactionId)
                            .collect(Collectors.toCollection(ArrayList::new)));
                    view.setText(" " + selectedReturnCancel.size());
                } else {
                    selectedDepartCancel.clear();
                    selectedDepartCancel.addAll(refundDetail.getDepartTrip().getPassenger().subList(0, selectedPos + 1).stream()
                            .map(DORefundProtectionDetail.Pax::getSubTransactionId)
                            .collect(Collectors.toCollection(ArrayList::new)));
                    view.setText(" " + selectedDepartCancel.size());
                }
                presenter.updateCancel(refundDetail.getCartGuid(), selectedDepartCancel.size(),
                        selectedDepartCancel, selectedReturnCancel.size(), selectedReturnCancel,
                        CancelTicketTripDetailSelectionFragment.this);
            }
        });
        dialog.create().show();
    }

    /**
     * The reason texts are built in the same order as availableReason, so the checked position
     * maps straight back to the matching reason object.
     */
    public void showReasonSelectionDialog() {
        ArrayList<String> reasons = refundDetail.getAvailableReason().stream()
                .map(value -> value.getText())
                .collect(Collectors.toCollection(ArrayList::new));
        String previousReason = selectedReason != null ? selectedReason.getText() : "";
        AlertDialog.Builder dialog = EBDialog.singleChoiceDialog(getActivity(), reasons, "Choose Reason", previousReason);
        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ListView lv = ((AlertDialog) dialog).getListView();
                int selectedPos = lv.getCheckedItemPosition();
                selectedReason = refundDetail.getAvailableReason().get(selectedPos);
                mBinding.tvRefundReason.setText(selectedReason.getText());
            }
        });
        dialog.create().show();
    }

    /**
     * Opens a chooser for images only, using proofFile as the request code. Above API level S_V2
     * the permission request passes 8, and otherwise it passes 6. When requestPermission returns
     * false, the picker is not started during this call.
     */
    public void goToAttachment(int proofFile) {
        String[] mimetypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimetypes[0]);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            try {
                if (!DeviceUtil.requestPermission(getActivity(), 8))
                    return;
                try {
                    startActivityForResult(Intent.createChooser(intent, "ChooseFile"), proofFile);
                } catch (Exception ex) {
                    LogUtil.printError(ex);
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                if (!DeviceUtil.requestPermission(getActivity(), 6))
                    return;
                try {
                    startActivityForResult(Intent.createChooser(intent, "ChooseFile"), proofFile);
                } catch (Exception ex) {
                    LogUtil.printError(ex);
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // The file name comes from one of two paths. When the resolver gives no MIME type, it uses
        // the name of the resolved file path, or the last part of the URI string if no path is
        // found. Otherwise it reads DISPLAY_NAME from a cursor query. The content is always read
        // through the resolved path and turned into base64.
        if (resultCode == Activity.RESULT_OK && (requestCode == SELECTFILE_REQUEST || requestCode == SELECTFILE2_REQUEST)) {
            boolean isProof1 = requestCode == SELECTFILE_REQUEST;
            String fileName = "", fileSrc = "";
            try {
                Uri uri = intent.getData();
                LogUtil.printLogNetwork("File Uri: " + uri);
                if (getContext().getContentResolver().getType(uri) == null) {
                    String path = FileAttachmentHelper.getPath(getContext(), uri);
                    if (path == null) {
                        fileName = FilenameUtils.getName(uri.toString());
                    } else {
                        File file = new File(path);
                        fileName = file.getName();
                    }
                } else {
                    Uri returnUri = intent.getData();
                    Cursor returnCursor = getContext().getContentResolver().query(returnUri, null, null, null, null);
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    returnCursor.moveToFirst();
                    fileName = returnCursor.getString(nameIndex);
                }
                String filePath = FileAttachmentHelper.getPath(getContext(), uri);
                LogUtil.printLogNetwork("File Path: " + filePath);
                try {
                    fileSrc = FileAttachmentHelper.fileToBase64(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            //check is available data
            if (TextUtils.isEmpty(fileSrc) || TextUtils.isEmpty(fileName))
                return;

            // A successful pick for a slot replaces whatever was stored in that slot before.
            if (isProof1) {
                proof1_filename = fileName;
                proof1_fileSrc = fileSrc;
            } else {
                proof2_filename = fileName;
                proof2_fileSrc = fileSrc;
            }
            LogUtil.printLogNetwork("File Name: " + fileName + "\nFile Src: " + fileSrc);
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        EBApp.dismissProgressDialog();
    }

    @Override
    public void onLoaded() {
        EBApp.dismissProgressDialog();
        // The presenter's data changes only when a load finishes, so the refund text and plan rows
        // are refreshed here.
        loadEBRefundAmount();
    }

    @Override
    public void onLoading() {
        EBApp.showProgressDialog("Loading ...");
    }

    /**
     * Formats the refund text with an image marker chosen by whether the language is "su", the
     * depart currency, and the EB amount, or "0.0" before the presenter has loaded. It then
     * rewrites the plan cells from the presenter's BO list when that list is non-empty, and
     * otherwise from the detail's own plans.
     */
    private void loadEBRefundAmount() {
        String planDesc = EBApp.getEBResources().getString(R.string.refund_protection,
                InMem.doSettings.getLanguage().equalsIgnoreCase("su") ? "[img src=refund_protection_price_label_indo/] " : "[img src=refund_protection_price_label/] "
                , refundDetail.getDepartTrip().getCurrency(),
                presenter.getUpdateCancelData() == null ? "0.0" : Double.toString(presenter.getUpdateCancelData().getEB()));

        //substitute BO Rules
        if (presenter.getUpdateCancelData() != null && presenter.getUpdateCancelData().getBO() != null &&
                presenter.getUpdateCancelData().getBO().size() > 0)
            for (DOUpdateCancelRootParent.DOBORefund boRefundResult : presenter.getUpdateCancelData().getBO())
                updateBOPlanInfo(boRefundResult.getBOCancelPlanId(), boRefundResult.getBOCancelPercent(), boRefundResult.getBOAmount(),
                        refundDetail.getDepartTrip().getCurrency(),
                        refundDetail.getDepartTrip().getFromSubPlaceId() != boRefundResult.getFromSubPlaceId());
        else {
            // This fallback also runs for plan id 0 or for trips that are not shown. Those tags
            // have no matching cell, and updateBOPlanInfo skips them.
            DORefundProtectionDetail.BOPlan departBO = refundDetail.getDepartTrip().getBOPlans();
            if (departBO != null)
                updateBOPlanInfo(
                        Math.toIntExact(departBO.getPlanId()), departBO.getPercent(), departBO.getAmt(),
                        refundDetail.getDepartTrip().getCurrency(), false);

            if (refundDetail.getReturnTrip() != null) {
                DORefundProtectionDetail.BOPlan returnBO = refundDetail.getReturnTrip().getBOPlans();
                if (returnBO != null)
                    updateBOPlanInfo(
                            Math.toIntExact(returnBO.getPlanId()), returnBO.getPercent(), returnBO.getAmt(),
                            refundDetail.getReturnTrip().getCurrency(), true);
            }
        }

        FormatUtil.setTextViewHTMLForRefund(mBinding.tvPlanDescription, planDesc
                , true, false, "", getContext());
    }

    /**
     * Looks up the cells made by createBOPlanInfo using the same tag strings. A cell that is
     * missing is skipped without any error.
     */
    private void updateBOPlanInfo(int boPlanId, float percentage, double amount, String currency, Boolean isReturn) {
        TextView percentageTag = mBinding.tlCancellation.findViewWithTag(((isReturn) ? "R" : "") + boPlanId + "per");
        if (percentageTag != null)
            percentageTag.setText(Float.toString(percentage));
        TextView amtTag = mBinding.tlCancellation.findViewWithTag(((isReturn) ? "R" : "") + boPlanId + "amt");
        if (amtTag != null)
            amtTag.setText(currency + amount);
    }

    /**
     * Each failed check adds one line to the message. When the agreement passes but the reason is
     * missing, the text starts with a newline, "\n- Refund Reason Required". Return selections
     * count only when a return trip exists. Both proofs are required only under refund protection.
     */
    public void validateCancelData() {
        String error = "";

        //Check Agreement
        if (!isAgree)
            error += "- Must agree the cancel policy";

        //Check Selected cancel passenger > 0
        if ((selectedDepartCancel.size()
                + (refundDetail.getReturnTrip() != null ? selectedReturnCancel.size() : 0)) == 0)
            error += "\n- Cancel passenger selection required";

        //Check>> Refund Reason
        if (selectedReason == null)
            error += "\n- Refund Reason Required";

        //Check Attachment
        if (!TextUtils.isEmpty(refundDetail.getPlanDesc())) { // is Refund Protection
            if (TextUtils.isEmpty(proof1_fileSrc) || TextUtils.isEmpty(proof2_fileSrc))
                error += "\n- Proof document required";
        }

        // An empty error string means every check passed, and in that case this method does
        // nothing more.
        if (!TextUtils.isEmpty(error))
            EBDialog.showDialogAlertError(getContext(), error);
    }

    /**
     * Must be called before the view is created, because bindRefundProtectionDetailData
     * dereferences this object without a null check.
     */
    public void setRefundDetail(DORefundProtectionDetail refundDetail) {
        this.refundDetail = refundDetail;
    }
}
