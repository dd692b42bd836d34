/*
 * Shows a read-only summary of the charter request held in InMem.doCharterTripInputInfo and moves
 * the flow on to the quotation page. onCreateView inflates the binding, then initViewModel reads
 * the trip type and dates and fills the views for that type. refreshUI sets the action bar title
 * and the field labels apart from the values. goNextPage passes the next-button id to
 * movePageListener, which newInstance sets on the instance.
 */
package mirono.easibookbustickets.charter;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentCharterTripinfoBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;

public class CharterInfoFragment extends BaseFragment implements TemplateActivity.FragmentBackListener {
    protected CharterInfoViewModel viewModel;
    protected FragmentCharterTripinfoBinding binding;
    public MovePageListener movePageListener;

    /**
     * Read from the input info; displaySelectedInfo matches it against exact string literals.
     */
    public String triptype;
    private Calendar selectedDepartDate;
    private Calendar selectedReturnDate;

    public CharterInfoFragment() {
        // Required empty public constructor
    }

    private void initViewModel()
    {
        // Values are copied into the views once here, so later changes to the input info show only
        // when the view is recreated.
        viewModel = new CharterInfoViewModel(getContext(), InMem.doCharterTripInputInfo);
        triptype = viewModel.charterTripInputInfo.getTripType();

        selectedDepartDate = viewModel.charterTripInputInfo.getSelectedPlaceInfo().getDepartOn();
        selectedReturnDate = viewModel.charterTripInputInfo.getSelectedPlaceInfo().getReturnOn();
        displaySelectedInfo(triptype);
    }
    /**
     * The arguments bundle carries nothing; the listener reaches the fragment only through its
     * field.
     */
    public static CharterInfoFragment newInstance(MovePageListener movePageListener)
    {
        Bundle args = new Bundle();
        CharterInfoFragment fragment = new CharterInfoFragment();
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    public void displaySelectedInfo(String tripType)
    {
        // tripType must be non-null, since a switch on a null String throws NullPointerException;
        // any unmatched string leaves every value unfilled.
        switch (tripType) {
            // Only the groups named in a case are made visible; the rest keep the visibility set
            // by the layout.
            case "One Way":
                binding.fragmentChartertripinfoDropoffGroup.setVisibility(View.VISIBLE);
                binding.fragmentChartertripinfoDivider3.setVisibility(View.VISIBLE);

                binding.fragmentChartertripinfoRoutes.setText(EBApp.getEBResources().getString(R.string.oneWay));
                binding.fragmentChartertripinfoPickupcountry.setText(viewModel.charterTripInputInfo.getPickupCountry());
                binding.fragmentChartertripinfoPickupstate.setText(viewModel.charterTripInputInfo.getSelectedPlaceInfo().getLocationFrom().toString());
                binding.fragmentChartertripinfoPickupdate.setText(FormatUtil.formatCalendar5(selectedDepartDate));
                // The pattern gives 12-hour time with an AM/PM marker, e.g. 14:05 shows as 02:05
                // PM.
                binding.fragmentChartertripinfoPickuptime.setText(FormatUtil.formatDate(selectedDepartDate.getTime(), "hh:mm a"));

                binding.fragmentChartertripinfoDropoffcountry.setText(viewModel.charterTripInputInfo.getDropoffCountry());
                binding.fragmentChartertripinfoDropoffstate.setText(viewModel.charterTripInputInfo.getSelectedPlaceInfo().getLocationTo().toString());
                binding.fragmentChartertripinfoVehicletype.setText(viewModel.charterTripInputInfo.getVehicleType());
                break;

            // Round Trip also reveals the return group and formats selectedReturnDate, which must
            // be non-null for this type.
            case "Round Trip":
                binding.fragmentChartertripinfoDropoffGroup.setVisibility(View.VISIBLE);
                binding.fragmentChartertripinfoDivider3.setVisibility(View.VISIBLE);
                binding.fragmentChartertripinfoReturndateGroup.setVisibility(View.VISIBLE);
                binding.fragmentChartertripinfoDivider4.setVisibility(View.VISIBLE);


                binding.fragmentChartertripinfoRoutes.setText(EBApp.getEBResources().getString(R.string.roundTrip));
                binding.fragmentChartertripinfoPickupcountry.setText(viewModel.charterTripInputInfo.getPickupCountry());
                binding.fragmentChartertripinfoPickupstate.setText(viewModel.charterTripInputInfo.getSelectedPlaceInfo().getLocationFrom().toString());
                binding.fragmentChartertripinfoPickupdate.setText(FormatUtil.formatCalendar5(selectedDepartDate));
                binding.fragmentChartertripinfoPickuptime.setText(FormatUtil.formatDate(selectedDepartDate.getTime(), "hh:mm a"));

                binding.fragmentChartertripinfoDropoffcountry.setText(viewModel.charterTripInputInfo.getDropoffCountry());
                binding.fragmentChartertripinfoDropoffstate.setText(viewModel.charterTripInputInfo.getSelectedPlaceInfo().getLocationTo().toString());
                binding.fragmentChartertripinfoReturndate.setText(FormatUtil.formatCalendar5(selectedReturnDate));
                binding.fragmentChartertripinfoReturntime.setText(FormatUtil.formatDate(selectedReturnDate.getTime(), "hh:mm a"));
                binding.fragmentChartertripinfoVehicletype.setText(viewModel.charterTripInputInfo.getVehicleType());
                break;

            // Disposal shows a duration in place of a drop-off; a duration of 3 shows as 3, a
            // space and the Hour string.
            case "Disposal":
                binding.fragmentChartertripinfoDurationGroup.setVisibility(View.VISIBLE);
                binding.fragmentChartertripinfoDivider5.setVisibility(View.VISIBLE);

                binding.fragmentChartertripinfoRoutes.setText(EBApp.getEBResources().getString(R.string.Disposal));
                binding.fragmentChartertripinfoPickupcountry.setText(viewModel.charterTripInputInfo.getPickupCountry());
                binding.fragmentChartertripinfoPickupstate.setText(viewModel.charterTripInputInfo.getSelectedPlaceInfo().getLocationFrom().toString());
                binding.fragmentChartertripinfoPickupdate.setText(FormatUtil.formatCalendar5(selectedDepartDate));
                binding.fragmentChartertripinfoPickuptime.setText(FormatUtil.formatDate(selectedDepartDate.getTime(), "hh:mm a"));
                binding.fragmentChartertripinfoDuration.setText(Integer.toString(viewModel.charterTripInputInfo.getDisposalDuration()) + " " + EBApp.EBResources.getString(R.string.Hour));
                binding.fragmentChartertripinfoVehicletype.setText(viewModel.charterTripInputInfo.getVehicleType());
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onFragmentBackPressed() {
        return false;
    }

    public void goNextPage()
    {
        // Ignores taps within 400 ms of BusDataHelper.lastClickTime; this method reads that
        // timestamp but does not update it.
        if ((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime) < 400L){
            return;
        }
        // Transition type 1 and extra 0; CharterActivity maps this button id to
        // CharterQuotationFragment.
        movePageListener.onPageChanged(R.id.fragment_charterinfo_nextbutton, 1, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated before initViewModel because displaySelectedInfo writes into the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charter_tripinfo, container, false);
        initViewModel();
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        // The value returned by setActionBarTitle is kept in the inherited title field.
        title = ((TemplateActivity)getActivity()).setActionBarTitle(false,false, EBApp.EBResources.getString(R.string.title_CharterTransferInfo));

        binding.fragmentChartertripinfoCharterType.setText(EBApp.EBResources.getString(R.string.CharterType));
        binding.fragmentChartertripinfoPickupLocation.setText(EBApp.EBResources.getString(R.string.PickupLocation));
        binding.fragmentChartertripinfoPickupdateLabel.setText(EBApp.EBResources.getString(R.string.PickupDate));
        binding.fragmentChartertripinfoPickuptimeLabel.setText(EBApp.EBResources.getString(R.string.PickupTime));
        binding.fragmentChartertripinfoDropoffLocation.setText(EBApp.EBResources.getString(R.string.DropoffLocation));
        binding.fragmentChartertripinfoReturndateLabel.setText(EBApp.EBResources.getString(R.string.ReturnDate));
        binding.fragmentChartertripinfoReturntimeLabel.setText(EBApp.EBResources.getString(R.string.ReturnTime));
        binding.fragmentChartertripinfoDurationLabel.setText(EBApp.EBResources.getString(R.string.Duration));
        binding.fragmentChartertripinfoVehicletypeLabel.setText(EBApp.EBResources.getString(R.string.VehicleType));
    }
}
