/*
 * Lets the user cancel some or all passengers on the depart and/or return trip of a booking, using
 * the refund detail and trip mode that newInstance copies from the launching intent into the
 * arguments. onCreateView binds the detail to the layout and registers handlers for the view
 * model's three events and two file-pick launchers. Passenger choices are kept as sub-transaction
 * ids in two lists that every view-model call receives. validateCancelData checks the form and
 * calls validateCancel, a code of 1 opens a confirm dialog that calls submitCancel, and a code of
 * 1 from the submit finishes the activity with RESULT_OK. Picked proof images are stored as
 * resized base64 strings and sent with both calls.
 */
package mirono.easibookbustickets.revamp.views.bookings;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.booking.ArrayListIntAccumulator;
import mirono.easibookbustickets.common.DividerItemDecoration;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.FileAttachmentHelper;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DORefundProtectionDetail;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.CancelBookingBoPlansViewBinding;
import mirono.easibookbustickets.databinding.FragmentCancelticketDetailtripselectionBinding;
import mirono.easibookbustickets.revamp.adapters.MultiItemsSelectionAdapter;
import mirono.easibookbustickets.revamp.viewmodels.MyBookingsViewModel;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class CancelBookingFragment extends BaseFragment<FragmentCancelticketDetailtripselectionBinding> {
    MyBookingsViewModel viewModel;
    /**
     * Sub-transaction ids of passengers chosen for cancellation, one list per trip; filled by the
     * checkbox path and the auto-seat path alike, and passed whole to every view-model call.
     */
    private final List<Long> selectedDepartCancel = new ArrayList<>(), selectedReturnCancel = new ArrayList<>();
    private DORefundProtectionDetail refundProtectionDetail;
    /**
     * Decides which sections are bound: -1, 0 and 2 bind the depart trip, 1 and 2 bind the return
     * trip, and only -1 shows the trip summary.
     */
    private int selectedTripMode = -1;
    private final int SELECTFILE_REQUEST = 1;
    private final int SELECTFILE2_REQUEST = 2;
    /**
     * Resized base64 image data for the two proof documents; they stay null until a pick yields
     * both a file name and data.
     */
    private String proof1_fileSrc, proof2_fileSrc;
    /**
     * Mirrors the agreement checkbox; validateCancelData refuses to continue while it is false.
     */
    private boolean isAgree = false;
    protected ActivityResultLauncher proofFile1ResultLauncher;
    protected ActivityResultLauncher proofFile2ResultLauncher;

    public CancelBookingFragment() {
    }

    /**
     * A missing trip-mode extra becomes -1, and the refund detail is carried as the same
     * Serializable the intent holds.
     */
    public static CancelBookingFragment newInstance(Intent intent) {
        CancelBookingFragment fragment = new CancelBookingFragment();
        Bundle args = new Bundle();
        args.putInt("SelectedTripMode", intent.getIntExtra("SelectedTripMode",-1));
        args.putSerializable("RefundDetail", intent.getSerializableExtra("RefundDetail"));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_cancelticket_detailtripselection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the selected reason and the events are shared with anything
        // else that uses this activity's MyBookingsViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(MyBookingsViewModel.class);
        // Relies on arguments set by newInstance; a fragment made with the bare constructor has
        // null arguments here.
        selectedTripMode = getArguments().getInt("SelectedTripMode", -1);
        refundProtectionDetail = (DORefundProtectionDetail) getArguments().getSerializable("RefundDetail");
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.cancel_ticket));
        binding.setView(this);
        // Binding runs before the observers are added; the refund amount it shows first comes from
        // whatever value cancelDataSingleLiveEvent already holds.
        bindRefundProtectionDetailData(refundProtectionDetail);
        fetchData();
        observeData();
        // The callback acts only on RESULT_OK, so a cancelled picker leaves the earlier proof and
        // button label unchanged.
        proofFile1ResultLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            //Handle selected proof here
                            handleAttachment(data, 1);
                        }
                    }
                });
        // Same as the first launcher but stores its result as the second proof.
        proofFile2ResultLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    //Handle selected proof here
                    handleAttachment(data, 2);
                }
            }
        });
    }

    public void fetchData(){

    }

    public void observeData() {
        // hideLoading is called only in these three observers, so every showLoading in this
        // fragment stays up until one of them fires.
        viewModel.cancelDataSingleLiveEvent.observe(getViewLifecycleOwner(), doUpdateCancelRootParent -> {
            hideLoading();
            // A null payload is treated as a network failure rather than an empty result.
            if (doUpdateCancelRootParent != null) {
                loadEBRefundAmount(refundProtectionDetail, doUpdateCancelRootParent);
            } else
                EBDialog.showDialogAlertError(getContext(), getString(R.string.NetworkErrorMsg));
        });

        viewModel.validateCancelSingleLiveEvent.observe(getViewLifecycleOwner(), doDummyParent -> {
            hideLoading();
            if (doDummyParent != null) {
                // Code 1 is the only value treated as success; any other code shows the message
                // the response carries.
                if( doDummyParent.getCode()==1){
                    EBDialog.showDialogConfirmCancelBooking(getActivity(), getString(R.string.are_you_sure),
                            getString(R.string.you_are_canceling_ticket_below), doDummyParent.getMessage(),
                            getString(R.string.yes_im_sure), getString(R.string.Cancel), new OnDialogCallBack() {
                                @Override
                                public void onSubmit(Object o) {
                                    showLoading();
                                    // Submits the same selection lists, reason and proofs that
                                    // passed validation, read again at the moment the user
                                    // confirms.
                                    viewModel.submitCancel(
                                            refundProtectionDetail.getCartGuid(),
                                            selectedDepartCancel.size(), selectedDepartCancel,
                                            selectedReturnCancel.size(), selectedReturnCancel,
                                            viewModel.getSelectedReason(),
                                            proof1_fileSrc, proof2_fileSrc);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }else
                    EBDialog.showDialogAlertError(getContext(), doDummyParent.getMessage());
            } else {
                EBDialog.showDialogAlertError(getContext(), getString(R.string.NetworkErrorMsg));
            }
        });

        viewModel.submitCancelSingleLiveEvent.observe(getViewLifecycleOwner(), doDummyParent -> {
            hideLoading();
            if (doDummyParent != null) {
                // Both ways of leaving the success dialog return RESULT_OK and close the activity.
                if( doDummyParent.getCode()==1){
                    EBDialog.showDialogSuccess(getContext(), doDummyParent.getMessage(), new OnDialogCallBack(){
                        @Override
                        public void onCancel() {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }

                        @Override
                        public void onSubmit(Object o) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    });
                }else
                    EBDialog.showDialogAlertError(getContext(), doDummyParent.getMessage());
            } else {
                EBDialog.showDialogAlertError(getContext(), getString(R.string.NetworkErrorMsg));
            }
        });
    }

    /**
     * Fills every section of the form from the refund detail, choosing sections by
     * selectedTripMode, and wires the passenger selectors and agreement checkbox.
     */
    private void bindRefundProtectionDetailData( final DORefundProtectionDetail refundProtectionDetail) {
        // With no detail nothing is bound, including the agreement listener, so isAgree stays
        // false and validation always stops at the first check.
        if (refundProtectionDetail == null) return;
        // The first reason is preselected in the text field, in the detail list and in the view
        // model, so the reason check in validateCancelData passes without opening the dialog.
        if (refundProtectionDetail.getAvailableReason() != null && !refundProtectionDetail.getAvailableReason().isEmpty()) {
            binding.tvRefundReason.setText(refundProtectionDetail.getAvailableReason().get(0).getText());
            refundProtectionDetail.getAvailableReason().get(0).setSelected(true);
            viewModel.setSelectedReason(refundProtectionDetail.getAvailableReason().get(0).getValue());
        }
        if(!TextUtils.isEmpty(refundProtectionDetail.getNOPlanLocaleResource())){
            binding.tvNoPlanWarning.setVisibility(View.VISIBLE);
            binding.tvNoPlanWarning.setText(Html.fromHtml(refundProtectionDetail.getNOPlanLocaleResource(), Html.FROM_HTML_MODE_LEGACY));
        }else binding.tvNoPlanWarning.setVisibility(View.GONE);
        // A plan row is added only when the trip has BO plans with a non-zero plan id; otherwise
        // the cancellation table is hidden.
        if (refundProtectionDetail.getDepartTrip() != null && (selectedTripMode == -1 || selectedTripMode == 0 || selectedTripMode == 2)) { //Cancel depart trip.
            if(refundProtectionDetail.getDepartTrip().getBOPlans() != null &&
               refundProtectionDetail.getDepartTrip().getBOPlans().getPlanId() != 0){
                binding.tlCancellation.setVisibility(View.VISIBLE);
                // The operator name is shown only in mode 2, where rows for both trips can appear
                // in the same table.
                createBOPlanInfo(refundProtectionDetail.getDepartTrip(),refundProtectionDetail.getDepartTrip().getCurrency(),false, (selectedTripMode==2));
            }else binding.tlCancellation.setVisibility(View.GONE);
            if(selectedTripMode == -1) {
                binding.cancelticketTripdetailGroup.setVisibility(View.VISIBLE);
                // Produces text such as "SubA,CityA → SubB,CityB", each sub-place before its
                // place, separated by a comma with no space.
                binding.tvDetailInfoLocation.setText((refundProtectionDetail.getDepartTrip().getFromSubPlaceName() + "," + refundProtectionDetail.getDepartTrip().getFromPlaceName() + " \u2192 "
                        + refundProtectionDetail.getDepartTrip().getToSubPlaceName() + "," + refundProtectionDetail.getDepartTrip().getToPlaceName()));
                binding.tvDetailInfoDepartDate.setText(FormatUtil.formatDate8(refundProtectionDetail.getDepartTrip().getDepartDate()) + "\n"
                        + refundProtectionDetail.getDepartTrip().getCompanyName());
            } else
                binding.cancelticketTripdetailGroup.setVisibility(View.GONE);
            // The group visibility is decided before cancelled passengers are removed below.
            if (refundProtectionDetail.getDepartTrip().getPassenger() != null && !refundProtectionDetail.getDepartTrip().getPassenger().isEmpty()) {
                if(selectedTripMode == -1)
                    binding.cancelticketDepartTitle.setVisibility(View.GONE);
                binding.cancelticketDepartGroup.setVisibility(View.VISIBLE);
                //Filter out all passengers that already cancelled.
                refundProtectionDetail.getDepartTrip().getPassenger().removeIf(passenger -> passenger.isCancel());
                // Auto-seat trips pick a passenger count from a dialog instead of ticking
                // individual passengers.
                if(refundProtectionDetail.getDepartTrip().getAutoSeat()){
                    binding.cancelticketDepartSelectTitle.setVisibility(View.GONE);
                    binding.autoSeatPaxDepartSelection.setVisibility(View.VISIBLE);
                    binding.edtSelectDepartPax.setOnClickListener(v->{
                        showAutoSeatPax(refundProtectionDetail, false, binding.edtSelectDepartPax);
                    });
                }else {
                    MultiItemsSelectionAdapter paxAdapter = new MultiItemsSelectionAdapter(getContext());
                    paxAdapter.setData(refundProtectionDetail.getDepartTrip().getPassenger());
                    binding.rvCancelPax.setVisibility(View.VISIBLE);
                    binding.rvCancelPax.setAdapter(paxAdapter);
                    binding.rvCancelPax.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.rvCancelPax.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider, 0));
                    // Each tick passes the clicked passenger to initPaxCheckbox, which adds or
                    // removes its id according to pax.isSelected().
                    paxAdapter.setOnItemsClickListener(new OnItemsClickListener() {
                        @Override
                        public void onItemClick(Object item) {
                            DORefundProtectionDetail.Pax pax = (DORefundProtectionDetail.Pax) item;
                            initPaxCheckbox(refundProtectionDetail, pax, false);
                        }
                    });
                }
            } else
                binding.cancelticketDepartGroup.setVisibility(View.GONE);
        }
        // Mode 2 binds both trips; mode 1 hides the depart group that the block above may have
        // shown.
        if (selectedTripMode == 1 || selectedTripMode == 2) { //Cancel return trip.
            binding.cancelticketDepartGroup.setVisibility(selectedTripMode == 1 ? View.GONE : View.VISIBLE);
            if(refundProtectionDetail.getReturnTrip().getBOPlans() != null &&
                    refundProtectionDetail.getReturnTrip().getBOPlans().getPlanId() != 0){
                binding.tlCancellation.setVisibility(View.VISIBLE);
                createBOPlanInfo(refundProtectionDetail.getReturnTrip(),refundProtectionDetail.getReturnTrip().getCurrency(),true, (selectedTripMode==2));
            }else if(selectedTripMode == 1 || refundProtectionDetail.getDepartTrip() == null
                    || refundProtectionDetail.getDepartTrip().getBOPlans() == null
                    || refundProtectionDetail.getDepartTrip().getBOPlans().getPlanId() == 0) binding.tlCancellation.setVisibility(View.GONE);
            if (refundProtectionDetail.getReturnTrip() != null && refundProtectionDetail.getReturnTrip().getPassenger() != null && !refundProtectionDetail.getReturnTrip().getPassenger().isEmpty()) {
                binding.cancelticketReturnGroup.setVisibility(View.VISIBLE);
                //Filter out all passengers that already cancelled.
                refundProtectionDetail.getReturnTrip().getPassenger().removeIf(passenger -> passenger.isCancel());
                if(refundProtectionDetail.getReturnTrip().getAutoSeat()){
                    binding.cancelticketReturnSelectTitle.setVisibility(View.GONE);
                    binding.autoSeatPaxReturnSelection.setVisibility(View.VISIBLE);
                    binding.edtSelectReturnPax.setOnClickListener(v->{
                        showAutoSeatPax(refundProtectionDetail, true, binding.edtSelectReturnPax);
                    });
                }else {
                    MultiItemsSelectionAdapter paxAdapter = new MultiItemsSelectionAdapter(getContext());
                    paxAdapter.setData(refundProtectionDetail.getReturnTrip().getPassenger());
                    binding.rvCancelReturnPax.setVisibility(View.VISIBLE);
                    binding.rvCancelReturnPax.setAdapter(paxAdapter);
                    binding.rvCancelReturnPax.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.rvCancelReturnPax.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider, 0));
                    paxAdapter.setOnItemsClickListener(new OnItemsClickListener() {
                        @Override
                        public void onItemClick(Object item) {
                            DORefundProtectionDetail.Pax pax = (DORefundProtectionDetail.Pax) item;
                            initPaxCheckbox(refundProtectionDetail, pax, true);
                        }
                    });
                }
            }else binding.cancelticketReturnGroup.setVisibility(View.GONE);
        }
        // A non-empty plan description turns on refund protection, and the same test makes both
        // proof documents required in validateCancelData.
        if(!TextUtils.isEmpty(refundProtectionDetail.getPlanDesc())) {
            binding.refundProtectionGroup.setVisibility(View.VISIBLE);
            binding.proofDocumentView.setVisibility(View.VISIBLE);
            binding.cancelticketName.setText(refundProtectionDetail.getMemberName());
            binding.cancelticketEmail.setText(refundProtectionDetail.getMemberEmail());
            // Shows the amount from the latest cached cancel data, which is "0.0" when no value
            // has been posted yet.
            loadEBRefundAmount(refundProtectionDetail, viewModel.cancelDataSingleLiveEvent.getValue());
        }else {
            binding.refundProtectionGroup.setVisibility(View.GONE);
            binding.proofDocumentView.setVisibility(View.GONE);
        }
        // Must run after both trip blocks, since either may have changed the table's visibility.
        binding.planCancelDescriptionView.setVisibility(binding.tlCancellation.getVisibility()==View.VISIBLE ? View.VISIBLE: View.GONE);
        binding.cancelticketCbAgreement.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isAgree = isChecked;
        });
    }

    /**
     * Inflates one plan row directly into planCancelDescriptionView and tags it by trip so that
     * updateBOPlanInfo can find it again. Values use two decimals in the default locale; for
     * example, percent 12.5 and amount 30 with currency "MYR" show "12.50" and "MYR 30.00".
     */
    private void createBOPlanInfo(DORefundProtectionDetail.RPTripDetail rpTripDetail, String currency, Boolean isInReturn, Boolean isShowBOName){
        CancelBookingBoPlansViewBinding boPlansView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cancel_booking_bo_plans_view,
                binding.planCancelDescriptionView, true);
        boPlansView.getRoot().setTag(isInReturn ? "returnBoPlansView" : "departBoPlansView");
        if(isShowBOName){
            boPlansView.tvBOName.setVisibility(View.VISIBLE);
            boPlansView.tvBOName.setText(rpTripDetail.getCompanyName());
        }
        boPlansView.tvTime.setText(Html.fromHtml(rpTripDetail.getBOPlans().getTimeLocalResource(), Html.FROM_HTML_MODE_LEGACY));
        boPlansView.tvPercent.setText(String.format("%.2f", rpTripDetail.getBOPlans().getPercent()));
        boPlansView.tvAmount.setText(currency + " " + String.format("%.2f", rpTripDetail.getBOPlans().getAmt()));
    }

    /**
     * Rewrites the percent and amount of the tagged row for one trip; if no row was created for
     * that trip, the update is dropped without error.
     */
    private void updateBOPlanInfo(int planId, float percent, double amount, String currency, Boolean isInReturn){
        View boPlansView = binding.planCancelDescriptionView.findViewWithTag(isInReturn ? "returnBoPlansView" : "departBoPlansView");
        if(boPlansView == null)return;
        CancelBookingBoPlansViewBinding boPlansViewBinding = DataBindingUtil.getBinding(boPlansView);
        if(boPlansViewBinding == null)return;
        boPlansViewBinding.tvPercent.setText(String.format("%.2f", percent));
        boPlansViewBinding.tvAmount.setText(currency + " " + String.format("%.2f", amount));
    }

    /**
     * Updates the selection list for the trip after a tick, then sends the whole current selection
     * of both trips so the refund figures can be refreshed.
     */
    private void initPaxCheckbox( DORefundProtectionDetail refundProtectionDetail, DORefundProtectionDetail.Pax pax, boolean isInReturn) {
        if(pax.isSelected()) {
            if(isInReturn)
                selectedReturnCancel.add(pax.getSubTransactionId());
            else
                selectedDepartCancel.add(pax.getSubTransactionId());
        }else{
            if(isInReturn)
                selectedReturnCancel.remove(pax.getSubTransactionId());
            else
                selectedDepartCancel.remove(pax.getSubTransactionId());
        }
        showLoading();
        viewModel.updateRefundProtectionCancel(refundProtectionDetail.getCartGuid(),
                selectedDepartCancel.size(), selectedDepartCancel, selectedReturnCancel.size(), selectedReturnCancel);
    }

    /**
     * Renders the refund protection text and updates each plan row with either server-computed
     * figures or the detail's original plan values. It reads getDepartTrip() without a null check,
     * and the depart currency is used in the text and for rows updated from server data.
     */
    private void loadEBRefundAmount(DORefundProtectionDetail refundProtectionDetail, DOUpdateCancelRootParent.DOUpdateCancelData cancelData) {
        // The resource receives three values: a price-label image tag chosen by whether the
        // language is "su", the depart currency, and the EB amount.
        String refundText = getString(R.string.refund_protection,
                InMem.doSettings.getLanguage().equalsIgnoreCase("su") ? "[img src=refund_protection_price_label_indo/] "
                        : "[img src=refund_protection_price_label/] ", refundProtectionDetail.getDepartTrip().getCurrency(),
                cancelData == null ? "0.0" : Double.toString(cancelData.getEB()));
        // With server refund entries, each one updates the row of the trip it matches, for example
        // depart from sub-place 10: an entry from 10 updates the depart row and one from 22
        // updates the return row.
        if (cancelData != null && cancelData.getBO() != null && !cancelData.getBO().isEmpty()) {
            for (DOUpdateCancelRootParent.DOBORefund boRefund : cancelData.getBO()) {
                // a refund whose origin differs from the depart trip belongs to the return trip
                updateBOPlanInfo(boRefund.getBOCancelPlanId(), boRefund.getBOCancelPercent(), boRefund.getBOAmount(),
                        refundProtectionDetail.getDepartTrip().getCurrency(),
                        refundProtectionDetail.getDepartTrip().getFromSubPlaceId() != boRefund.getFromSubPlaceId());
            }
        } else {
            // Without server entries, the rows fall back to the plan values from the detail;
            // toIntExact throws ArithmeticException if a plan id does not fit in an int.
            DORefundProtectionDetail.BOPlan departBoPlan = refundProtectionDetail.getDepartTrip().getBOPlans();
            if (departBoPlan != null) {
                updateBOPlanInfo(Math.toIntExact(departBoPlan.getPlanId()), departBoPlan.getPercent(), departBoPlan.getAmt(),
                        refundProtectionDetail.getDepartTrip().getCurrency(), false);
            }
            if (refundProtectionDetail.getReturnTrip() != null) {
                DORefundProtectionDetail.BOPlan returnBoPlan = refundProtectionDetail.getReturnTrip().getBOPlans();
                if (returnBoPlan != null) {
                    updateBOPlanInfo(Math.toIntExact(returnBoPlan.getPlanId()), returnBoPlan.getPercent(), returnBoPlan.getAmt(),
                            refundProtectionDetail.getReturnTrip().getCurrency(), true);
                }
            }
        }
        FormatUtil.setTextViewHTMLForRefund(binding.tvPlanDescription, refundText, true, false, "", getContext());
    }

    /**
     * Opens a count picker for an auto-seat trip and, on a pick, selects that many passengers from
     * the start of the remaining list.
     */
    private void showAutoSeatPax(final DORefundProtectionDetail refundProtectionDetail, Boolean isInReturn, EditText edtSelectPax){
        // Builds the choices 1 to n, where n is the number of uncancelled passengers; three
        // passengers give [1, 2, 3].
        ArrayList<Integer> numberList = IntStream.range(1, ((isInReturn ? refundProtectionDetail.getReturnTrip() : refundProtectionDetail.getDepartTrip()).getPassenger().size())+1).collect(
                ArrayList::new, new ArrayListIntAccumulator(), ArrayList::addAll);
        int currentSelected = -1;
        // Preselects the count already shown in the field, trimming the leading space the field is
        // given below; an empty field leaves -1, so nothing is preselected.
        if(!TextUtils.isEmpty(edtSelectPax.getText().toString().trim())){
            for(int i = 0; i<numberList.size(); i++){
                if(numberList.get(i)==Integer.parseInt(edtSelectPax.getText().toString().trim())){
                    currentSelected = i;
                    break;
                }
            }
        }
        EBDialog.showDialogItemsSelectionSimple(getContext(), getString(R.string.select), numberList, currentSelected,
                new OnItemsClickListener() {
                    @Override
                    public void onItemClick(Object item) {
                        // The item is the chosen count, not an index; choosing 2 from passengers
                        // [A, B, C] replaces the selection with the ids of A and B.
                        int selected = (int)item;
                        if(isInReturn){
                            selectedReturnCancel.clear();
                            selectedReturnCancel.addAll(refundProtectionDetail.getReturnTrip().getPassenger().subList(0,selected).stream().map(DORefundProtectionDetail.Pax::getSubTransactionId).collect(Collectors.toCollection(ArrayList::new)));
                            edtSelectPax.setText(" " + selectedReturnCancel.size());
                        }else {
                            selectedDepartCancel.clear();
                            selectedDepartCancel.addAll(refundProtectionDetail.getDepartTrip().getPassenger().subList(0,selected).stream().map(DORefundProtectionDetail.Pax::getSubTransactionId).collect(Collectors.toCollection(ArrayList::new)));
                            edtSelectPax.setText(" " + selectedDepartCancel.size());
                        }
                        // After any count change the full selection of both trips is sent, as with
                        // the checkbox path.
                        showLoading();
                        viewModel.updateRefundProtectionCancel(refundProtectionDetail.getCartGuid(),
                                selectedDepartCancel.size(), selectedDepartCancel, selectedReturnCancel.size(), selectedReturnCancel);
                    }
                });
    }

    /**
     * Opens the reason picker with a cloned list so that selection marks made in the dialog do not
     * reach the detail until a reason is picked. Assumes getAvailableReason() is non-null.
     */
    public void showReasonSelectionDialog() {
        List<DORefundProtectionDetail.AvailableReason> reasonList = refundProtectionDetail.getAvailableReason().stream().map(DORefundProtectionDetail.AvailableReason::clone).collect(Collectors.toList());
        EBDialog.showDialogItemsSelection(getContext(), getString(R.string.choose_reason), reasonList, new OnItemsClickListener() {
            @Override
            public void onItemClick(Object item) {
                if (item instanceof DORefundProtectionDetail.AvailableReason) {
                    DORefundProtectionDetail.AvailableReason reason = (DORefundProtectionDetail.AvailableReason) item;
                    binding.tvRefundReason.setText(reason.getText());
                    viewModel.setSelectedReason(reason.getValue());
                    // Storing the clones makes the picked reason's marks the ones shown the next
                    // time the dialog opens.
                    refundProtectionDetail.setAvailableReason(reasonList);
                }
            }
        }, false, true, true);
    }

    /**
     * Runs the checks in order and stops at the first failure with its own error dialog; only when
     * all pass does it show loading and call validateCancel.
     */
    public void validateCancelData() {
        if (!isAgree) {
            EBDialog.showDialogAlertError(getContext(), getString(R.string.must_agree_cancel_policy));
            return;
        }
        // Return selections count only when a return trip exists; with none chosen on either trip
        // the sum is 0 and the check fails.
        if (selectedDepartCancel.size() + (refundProtectionDetail.getReturnTrip() != null ? selectedReturnCancel.size() : 0) == 0) {
            EBDialog.showDialogAlertError(getContext(), getString(R.string.cancel_passenger_selection_required));
            return;
        }
        // Reads the reason from the displayed text, which is empty only if no reason was
        // preselected and none was picked.
        if (TextUtils.isEmpty(binding.tvRefundReason.getText())) {
            EBDialog.showDialogAlertError(getContext(), getString(R.string.refund_reason_required));
            return;
        }
        // Proofs are required only when the detail has a plan description, matching the section
        // shown in bindRefundProtectionDetailData.
        if(!TextUtils.isEmpty(refundProtectionDetail.getPlanDesc())) {
            if (TextUtils.isEmpty(proof1_fileSrc)) {
                EBDialog.showDialogAlertError(getContext(), getString(R.string.proof_document_required));
                return;
            }
            if (TextUtils.isEmpty(proof2_fileSrc)) {
                EBDialog.showDialogAlertError(getContext(), getString(R.string.proof_document_required));
                return;
            }
        }
        showLoading();
        viewModel.validateCancel(
                refundProtectionDetail.getCartGuid(),
                selectedDepartCancel.size(), selectedDepartCancel,
                selectedReturnCancel.size(), selectedReturnCancel,
                viewModel.getSelectedReason(),
                proof1_fileSrc, proof2_fileSrc
        );
    }

    /**
     * Starts an image picker for proof 1 or 2; any number other than 1 goes to the second
     * launcher.
     */
    public void goToAttachment(int proofNumber) {
        String[] mimeTypes = {"image/*"};
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
        chooseFile.setType(mimeTypes[0]);
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // Devices newer than S_V2 request permission with code 8 and older ones with code 6; the
        // picker is launched only when requestPermission returns true, otherwise nothing is
        // launched in this call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            try {
                if (DeviceUtil.requestPermission(getActivity(), 8)) {
                    try {
                        if (proofNumber == 1)
                            proofFile1ResultLauncher.launch(Intent.createChooser(chooseFile, getString(R.string.choose_file)));
                        else
                            proofFile2ResultLauncher.launch(Intent.createChooser(chooseFile, getString(R.string.choose_file)));
                    } catch (Exception e) {
                        try {
                            LogUtil.printError(e);
                        } catch (SecurityException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (DeviceUtil.requestPermission(getActivity(), 6)) {
                    try {
                        if (proofNumber == 1)
                            proofFile1ResultLauncher.launch(Intent.createChooser(chooseFile, getString(R.string.choose_file)));
                        else
                            proofFile2ResultLauncher.launch(Intent.createChooser(chooseFile, getString(R.string.choose_file)));
                    } catch (Exception e) {
                        try {
                            LogUtil.printError(e);
                        } catch (SecurityException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns a picked image into a file name and a resized base64 string and stores them for the
     * given proof; numbers other than 1 and 2 are ignored.
     */
    public void handleAttachment(Intent data, int proofNumber) {
        if (proofNumber == 1 || proofNumber == 2) {
            String selectedPath = "";
            String fileSrc = "", fileName = "";
            try {
                Uri selectedFileUri = data.getData();
                LogUtil.printLogNetwork("File Uri: " + selectedFileUri);
                // check file type
                if (getContext().getContentResolver().getType(selectedFileUri) == null) {
                    // handle file url selection
                    selectedPath = FileAttachmentHelper.getPath(getContext(), selectedFileUri);
                    if (selectedPath == null) {
                        // handle third party file selection
                        fileName = FilenameUtils.getName(String.valueOf(selectedFileUri));
                    } else {
                        File selectedFile = new File(selectedPath);
                        fileName = selectedFile.getName();
                    }
                } else {
                    // read the display name from the content provider
                    Uri selectedUri = data.getData();
                    // Otherwise the display name is read from the first row of the content
                    // provider's query.
                    Cursor c = getContext().getContentResolver().query(selectedUri, null, null, null, null);
                    int nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = c.getColumnIndex(OpenableColumns.SIZE);
                    c.moveToFirst();

                    String mFileName = c.getString(nameIndex);
                    fileName = mFileName;
                }
                // get real file path from uri
                selectedPath = FileAttachmentHelper.getPath(getContext(), selectedFileUri);
                LogUtil.printLogNetwork("File Path: " + selectedPath);
                // convert file to base64
                try {
                    // A failed conversion leaves fileSrc empty, so the check below keeps the
                    // previous proof.
                    fileSrc = FileAttachmentHelper.resizeBase64Image(FileAttachmentHelper.fileToBase64(selectedPath));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            // Both a name and data are needed; a failed pick leaves the earlier proof and its
            // button label in place.
            if (!TextUtils.isEmpty(fileSrc) && !TextUtils.isEmpty(fileName)) {
                if (proofNumber == 1) {
                    proof1_fileSrc = fileSrc;
                    binding.btnChooseProof1.setText(fileName);
                } else {
                    proof2_fileSrc = fileSrc;
                    binding.btnChooseProof2.setText(fileName);
                }
                LogUtil.printLogNetwork("File Name: " + fileName + "\nFile Src: " + fileSrc);
            }
        }
    }

}
