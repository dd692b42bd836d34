/*
 * Shows the flight add-on step of the booking collector, which offers optional journey-protection
 * insurance and a discount code, and either choice asks FlightAddOnViewModel for a new booking
 * fare. The fragment creates its view model in onCreateView and passes itself as the fare
 * listener. It fills the views in initValue on every resume and after every successful load. The
 * view model reports back through onLoading, onLoaded and onError, and a successful load redraws
 * this page and tells the parent collector fragment to update its fee. Leaving the page goes
 * through goToNextPage, which ignores rapid repeat taps before calling the page listener.
 */
package mirono.easibookbustickets.flight.collector;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOInsuranceInfo;
import mirono.easibookbustickets.databinding.FragmentFlightAddOnBinding;
import mirono.easibookbustickets.flight.FlightBookingSummaryViewModel;
import mirono.easibookbustickets.utils.CommUtils;

import com.squareup.picasso.Picasso;

/**
 * Acts as the fare listener so the view model can drive the progress dialog and trigger redraws.
 */
public class FlightAddOnFragment extends BaseCollectorFragment implements FlightBookingSummaryViewModel.BookingFareLoadedListener {
    protected FlightAddOnViewModel viewModel;
    protected FragmentFlightAddOnBinding binding;
    /**
     * Assigned only in newInstance, so a fragment built any other way leaves it null.
     */
    public MovePageListener movePageListener;
    private ProgressDialog progressDialog;

    /**
     * validateInput always returns true, so this method only forwards that result.
     */
    private boolean isUIReadyForNextPage(){

        if(validateInput())
            return true;
        else
            return false;
    }

    public boolean validateInput()
    {
        return true;
    }

    public static FlightAddOnFragment newInstance(MovePageListener movePageListener)
    {
        FlightAddOnFragment f=new FlightAddOnFragment();
        f.movePageListener = movePageListener;
        return f;
    }

    /**
     * Casts the parent without a check, so this fragment must be hosted by
     * FlightGroupCollectorMainFragment; it is called after each successful fare load so the parent
     * shows the new fee.
     */
    private void refreshParentUI(){
        FlightGroupCollectorMainFragment parentfragment=(FlightGroupCollectorMainFragment)getParentFragment();
        parentfragment.updateFee();
    }

    @Override
    public void checkUIReadyForNextPage(final OnValidUICallback callback) {
        callback.OnValidationUIResponse(isUIReadyForNextPage());
    }

    public void goToNextPage(){
        // Drops taps that come within 400 ms of the last recorded click; for example, a last click
        // at 10,000 ms and a tap at 10,300 ms gives 300 < 400, so nothing happens; the timestamp
        // is shared through BusDataHelper, so a click that updates it elsewhere also blocks this
        // one.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400){
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        if(isUIReadyForNextPage())
            movePageListener.onPageChanged(R.id.add_on_nextbutton,1);
    }

    /**
     * When the trip has no insurance info the method returns early, so the discount-code watcher
     * and the Apply handler are not attached on that path either.
     */
    protected void initValue(){
        DOInsuranceInfo doInsuranceInfo = viewModel.doInsuranceInfo;
        if(doInsuranceInfo == null){
            binding.itemInsuranceLogo.setVisibility(View.GONE);
            binding.cbAgreeJourneyProtection.setEnabled(false);
            binding.itemDownloadpolicy.setEnabled(false);
            return;
        }

        // The logo is shown only when a path is present; resize(200,0) scales it to 200 px wide
        // and keeps its aspect ratio.
        if(!TextUtils.isEmpty(doInsuranceInfo.getInsuranceLogoPath())) {
            binding.itemInsuranceLogo.setVisibility(View.VISIBLE);
            Picasso.get().load(viewModel.doInsuranceInfo.getInsuranceLogoPath())
                    .resize(200,0).into(binding.itemInsuranceLogo);
        }

        binding.tvPolicyContent.setText(viewModel.doInsuranceInfo.getPolicyContent());
        binding.cbAgreeJourneyProtection.setText(viewModel.doInsuranceInfo.getAgreeMessage());
        binding.tvJourneyTitle.setText(viewModel.doInsuranceInfo.getInsuranceTitle());

        binding.cbAgreeJourneyProtection.setEnabled(true);
        // The checkbox takes its state from the view model, which was seeded from InMem and is
        // updated by setWithInsurance.
        binding.cbAgreeJourneyProtection.setChecked(viewModel.isWithInsurance);

        binding.itemDownloadpolicy.setEnabled(true);
        binding.itemDownloadpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.downloadFileByURL(getActivity(), viewModel.doInsuranceInfo.getMasterPolicyDownloadPath(), URLUtil.guessFileName(viewModel.doInsuranceInfo.getMasterPolicyDownloadPath(), null, null));
            }
        });

        // A click listener is used instead of a checked-change listener, so the setChecked call
        // above does not start a fare request.
        binding.cbAgreeJourneyProtection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInsurance = binding.cbAgreeJourneyProtection.isChecked();
                viewModel.setWithInsurance(isInsurance);

                // The fare is requested again because the insurance choice changes the total; the
                // result comes back through onLoaded or onError.
                viewModel.callBookingFareAPI();
            }
        });

        binding.editDiscountCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Apply stays disabled while the code field is empty.
                if(TextUtils.isEmpty(binding.editDiscountCode.getText())){
                    binding.tvApply.setEnabled(false);
                }else{
                    binding.tvApply.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code must be stored before the request, because the view model builds the
                // request from the shared trip info.
                viewModel.setDiscountCode(binding.editDiscountCode.getText().toString());
                viewModel.callBookingFareAPI();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = (FragmentFlightAddOnBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_flight_add_on, container, false);
        View view = binding.getRoot();

        // The dialog cannot be cancelled, which blocks input while a fare call runs; onLoading
        // shows it, and onLoaded or onError dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);

        // The view model reads the insurance info and the insurance flag from InMem when it is
        // constructed.
        viewModel = new FlightAddOnViewModel(this.getContext(), this);
        binding.setView(this);

        return view;
    }

    @Override
    public void onError(String errorMessage) {
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // The OK button only closes the dialog, so the page keeps its previous state after an
        // error.
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.getEBResources().getString(R.string.Error), errorMessage);
        builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    @Override
    public void onLoaded() {
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        refreshUI();
        refreshParentUI();
    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.getEBResources().getString(R.string.Loading));
        progressDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on every resume so the page shows the current shared trip info.
        initValue();
    }

    @Override
    public void refreshUI() {
        Activity theActivity = getActivity();
        // Assumes the host activity is a TemplateActivity and stores the returned title in the
        // inherited title field.
        title = ((TemplateActivity) theActivity).setActionBarTitle(false,false, EBApp.getEBResources().getString(R.string.AddOn));
        initValue();
    }
}
