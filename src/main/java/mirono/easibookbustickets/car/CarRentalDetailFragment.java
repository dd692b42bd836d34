/*
 * Builds the details page from the selected trip and place info in InMem.doCarRentalTripInputInfo.
 * The rent purpose is written on each pick, and the return location is written when the location
 * activity sends a place back. Addresses and remark are written only when Next succeeds. Next is
 * blocked until a return location exists, and it is debounced with the click time shared in
 * BusDataHelper. The listener given to newInstance moves the flow on.
 */
package mirono.easibookbustickets.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentCarrentalDetailBinding;

/**
 * Car rental details step of the older flow: the return location (picked in
 * CarRentalLocationActivity), the rent purpose and the optional addresses and remark, copied into
 * InMem.doCarRentalTripInputInfo before moving on.
 */
public class CarRentalDetailFragment extends BaseFragment {
    /**
     * Request code that onActivityResult matches, so only results of the return location picker
     * are taken.
     */
    private static final int RETURN_LOCATION = 101;

    private FragmentCarrentalDetailBinding binding;
    public MovePageListener movePageListener;

    public static CarRentalDetailFragment newInstance(MovePageListener movePageListener) {
        CarRentalDetailFragment fragment = new CarRentalDetailFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carrental_detail, container, false);
        // The layout's bindings belong to the revamped detail page; they run once here, before
        // the texts and clicks of this page are set, so they can't overwrite them later.
        binding.executePendingBindings();
        // The pickup text comes from the selected trip's sub place name and later seeds the return
        // location search.
        binding.fragmentCarrentaldetailPickuplocation.setText(InMem.doCarRentalTripInputInfo.getSelectedTripInfo().getSubPlaceName());
        DOPlace returnLocation = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationTo();
        // On a first visit no return location is set yet, so the field shows empty text instead of
        // "null".
        binding.fragmentCarrentaldetailReturnlocation.setText(returnLocation == null ? "" : returnLocation.toString());
        // Leisure is written to InMem each time the view is created, so a purpose picked earlier
        // is reset whenever this view is rebuilt.
        setRentPurpose(EbEnum.CAR_RENTAL_PURPOSE.LEISURE, R.string.Leisure);

        binding.fragmentCarrentaldetailReturnlocation.setOnClickListener(v -> openReturnLocation());
        binding.fragmentCarrentaldetailRentpurpose.setOnClickListener(v -> openRentPurposeDialog());
        binding.fragmentCarrentaldetailNextbutton.setOnClickListener(v -> goNextPage());
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        if (getActivity() != null)
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.RentalInfo));
    }

    private void setRentPurpose(EbEnum.CAR_RENTAL_PURPOSE purpose, int label) {
        InMem.doCarRentalTripInputInfo.setRentPurpose(purpose.getName());
        binding.fragmentCarrentaldetailRentpurpose.setText(EBApp.EBResources.getString(label));
    }

    /**
     * The search starts from the pickup place name (the text before its first comma).
     */
    public void openReturnLocation() {
        Intent intent = new Intent(getActivity(), CarRentalLocationActivity.class);
        intent.putExtra("isReturn", true);
        // For example, "Penang, Malaysia" sends "Penang"; text with no comma is sent whole.
        intent.putExtra("location", binding.fragmentCarrentaldetailPickuplocation.getText().toString().split(",")[0]);
        startActivityForResult(intent, RETURN_LOCATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and a missing intent are ignored, and so is an
        // intent without a place.
        if (requestCode == RETURN_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            DOPlace place = (DOPlace) data.getSerializableExtra("place");
            if (place != null) {
                // The place is stored before it is shown, and the error that gogoNextPage raised
                // is cleared now that the field is filled.
                InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().setLocationTo(place);
                binding.fragmentCarrentaldetailReturnlocation.setText(place.toString());
                binding.fragmentCarrentaldetailReturnlocationT.setErrorEnabled(false);
            }
        }
    }

    public void openRentPurposeDialog() {
        // The tapped index picks from both CAR_RENTAL_PURPOSE.values() and ids, so each label fits
        // its purpose only while the enum lists leisure, business and others in this same order.
        String[] labels = {EBApp.EBResources.getString(R.string.Leisure), EBApp.EBResources.getString(R.string.Business), EBApp.EBResources.getString(R.string.Others)};
        int[] ids = {R.string.Leisure, R.string.Business, R.string.Others};
        new AlertDialog.Builder(getContext())
                .setTitle(EBApp.EBResources.getString(R.string.RentPurpose))
                .setItems(labels, (dialog, which) -> setRentPurpose(EbEnum.CAR_RENTAL_PURPOSE.values()[which], ids[which]))
                .show();
    }

    /**
     * Only the return location is required.
     */
    public void goNextPage() {
        // A tap within 400 ms of the last recorded click is ignored; for example, a tap 250 ms
        // after it does nothing.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) return;
        if (InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationTo() == null) {
            binding.fragmentCarrentaldetailReturnlocationT.setError(EBApp.EBResources.getString(R.string.PleaseSelect));
            binding.fragmentCarrentaldetailReturnlocationT.setErrorEnabled(true);
            return;
        }
        // The time is recorded only after validation passes, so a tap rejected for a missing
        // return location does not hold back the next tap.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        InMem.doCarRentalTripInputInfo.setPickupAddress(binding.fragmentCarrentaldetailPickupaddress.getText().toString());
        InMem.doCarRentalTripInputInfo.setReturnAddress(binding.fragmentCarrentaldetailReturnaddress.getText().toString());
        InMem.doCarRentalTripInputInfo.setRemarks(binding.fragmentCarrentaldetailRemark.getText().toString());
        // Sends the button's id and a step of 1 to the listener, which decides the next page.
        movePageListener.onPageChanged(R.id.fragment_carrentaldetail_nextbutton, 1);
    }
}
