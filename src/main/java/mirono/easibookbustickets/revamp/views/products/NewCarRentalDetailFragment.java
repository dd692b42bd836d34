/*
 * Runs the car rental detail step: it shows the pickup place, gets a return location, rent
 * purpose, addresses and a remark, and then hands off to the next page. onCreateView sets default
 * values with refreshUI, asks the view model for car sub-places with fetchData, and listens for
 * the answer with observeData. When the sub-places arrive they are saved to the local store and
 * searched by the pickup name, and a single match fills in the return location. The user can also
 * pick a return place in LocationSearchActivity through activityResultLauncher. goNextPage writes
 * the typed text into InMem.doCarRentalTripInputInfo, but only after validateInput finds a return
 * location.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.LocationSearchActivity;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOSubLocation;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSubLocationParent;
import mirono.easibookbustickets.databinding.FragmentCarrentalDetailBinding;
import mirono.easibookbustickets.revamp.viewmodels.NewCarRentalDetailViewModel;

import java.util.ArrayList;

public class NewCarRentalDetailFragment extends BaseBookingFragment<FragmentCarrentalDetailBinding, NewCarRentalDetailViewModel>{

    /**
     * The listener is set on the fragment field directly, and only productType goes into the
     * argument Bundle.
     */
    public static NewCarRentalDetailFragment newInstance(NewMovePageListener listener, int productType) {
        Bundle args = new Bundle();
        args.putInt("productType", productType);
        NewCarRentalDetailFragment fragment = new NewCarRentalDetailFragment();
        fragment.movePageListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_carrental_detail;
    }

    /**
     * Always returns false, because this screen does nothing of its own on back press.
     */
    public boolean onFragmentBackPressed() {
        return false;
    }

    /**
     * The result is not returned here; it comes back through subLocationSingleLiveEvent, which
     * observeData handles.
     */
    private void searchAvailableReturnLocation() {
        viewModel.getCarSubPlace();
    }

    /**
     * Set in onCreateView before observeData, whose callback uses it to store and search return
     * places.
     */
    AlridorDbHelper alridorDbHelper;

    @Override
    public void onCreateView() {
        // The order matters: refreshUI sets the defaults, fetchData starts the request, and
        // observeData then registers the handler for its result.
        super.onCreateView();
        binding.setView(this);
        binding.setVm(viewModel);

        alridorDbHelper = AlridorDbHelper.getInstance(getContext());

        refreshUI();
        fetchData();
        observeData();

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object obj) {
                // The raw callback receives an Object, so this casts it and forwards it to the
                // typed overload below.
                onActivityResult((ActivityResult) obj);
            }
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK is handled, so a cancelled search leaves the current return
                // location as it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    DOPlace location = (DOPlace) result.getData().getSerializableExtra("location");
                    // The warning appears when the chosen place name differs from the pickup
                    // sub-place name, for example pickup "A" and chosen "B". It is skipped when
                    // there is no pickup, and the choice is applied below either way.
                    if (location != null && location.getPlaceName() != null &&
                        viewModel.getSelectedSearchInfo().getLocationFrom() != null && !location.getPlaceName()
                            .equals(viewModel.getSelectedSearchInfo().getLocationFrom().getSubPlaceName())) {
                        EBDialog.showDialogAlertWarning(
                                getContext(),
                                getString(R.string.supplier_fee_warning));
                    }
                    if (location != null) {
                        // Both the displayed text and the search info are updated, and
                        // validateInput reads the search info.
                        viewModel.returnLocation.set(location.toString());
                        viewModel.getSelectedSearchInfo().setLocationTo(location);
                    }

                }
            }
        });
    }

    @Override
    public void initViewModel(int productType) {
        // The view model is scoped to this fragment, and initInputInfo runs before any other use
        // of it here.
        viewModel = new ViewModelProvider(this).
                get(NewCarRentalDetailViewModel.class);
        viewModel.initInputInfo();
    }

    public void observeData() {
        // Only the text before the first comma is kept, so "A, B" becomes "A". It is computed
        // once, when the observer is registered, and needs a non-null pickup location.
        final String searchPlaceName = viewModel.getSelectedSearchInfo().getLocationFrom().toString().split(",")[0];
        viewModel.subLocationSingleLiveEvent.observe(getViewLifecycleOwner(), new Observer<DOSubLocationParent>() {
            @Override
            public void onChanged(DOSubLocationParent doSubLocationParent) {
                if(!doSubLocationParent.getSubPlace().isEmpty()){
                    ArrayList<DOSubLocation> subLocationArrayList = doSubLocationParent.getSubPlace();
                    alridorDbHelper.addNewCarReturnPlaces(subLocationArrayList);
                    ArrayList<DOPlace> arraylistReturnCarPlacesFiltered = new ArrayList<>();
                    // The helper fills the list that is passed in. With zero matches or several,
                    // the return location stays unset and the user must pick one through
                    // openReturnLocationDialog.
                    alridorDbHelper.searchCarReturnPlacesByKeyword(searchPlaceName, arraylistReturnCarPlacesFiltered);
                    // a single match becomes the return location
                    if (arraylistReturnCarPlacesFiltered.size() == 1){
                        viewModel.getSelectedSearchInfo().setLocationTo(arraylistReturnCarPlacesFiltered.get(0));
                        viewModel.returnLocation.set(arraylistReturnCarPlacesFiltered.get(0).toString());
                    }
                } else {
                    // An empty answer clears the stored car return places instead.
                    AlridorDbHelper.getInstance(getContext()).resetDataCarReturnPlaces();
                }
            }
        });
    }

    public void fetchData(){
        searchAvailableReturnLocation();
    }

    public void openReturnLocationDialog(){
        // The current return text is cut at its first comma and sent as the search text, with
        // isReturn set to true and the product type added.
        String location = binding.fragmentCarrentaldetailReturnlocation.getText().toString();
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        intent.putExtra("isReturn", true);
        intent.putExtra("location", location.split(",")[0]);
        intent.putExtra("productType", getProductType());
        activityResultLauncher.launch(intent);
    }

    public void openRentPurposeDialog(){
        // There are three fixed choices: the display text comes from resources and the stored
        // value is the enum name.
        ArrayList<DOItemValueSet> list = new ArrayList<>();
        list.add(new DOItemValueSet(getString(R.string.Leisure), EbEnum.CAR_RENTAL_PURPOSE.LEISURE.getName(),null));
        list.add(new DOItemValueSet(getString(R.string.Business), EbEnum.CAR_RENTAL_PURPOSE.BUSINESS.getName(),null));
        list.add(new DOItemValueSet(getString(R.string.Others), EbEnum.CAR_RENTAL_PURPOSE.OTHERS.getName(),null));

        BottomSheetDialog dialog= new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_listview, null);
        ((TextView)view.findViewById(R.id.listview_title)).setText(getString(R.string.RentPurpose));
        final ListView listview = (ListView) view.findViewById(R.id.listview);

        ArrayAdapter<DOItemValueSet> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_selection, list);
        listview.setAdapter(adapter);
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The current purpose is lowercased and trimmed, then compared case-insensitively with
        // each item text. For example, "Leisure" checks row 0. An empty value checks nothing.
        String rentPurpose = viewModel.rentPurpose.get();
        rentPurpose = rentPurpose.toLowerCase().trim();
        if (!TextUtils.isEmpty(rentPurpose)){
            for (int i=0;i<list.size();i++) {
                String itemText = list.get(i).getText();
                if (itemText.equalsIgnoreCase(rentPurpose)) {
                    listview.setItemChecked(i, true);
                    break;
                }
            }
        }

        // A click stores the enum name in InMem and the display text in the view model, then
        // closes the sheet.
        listview.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view1, position, id) -> {
            InMem.doCarRentalTripInputInfo.setRentPurpose(list.get(position).getValue());
            viewModel.rentPurpose.set(list.get(position).getText());
            dialog.dismiss();
        });
        ((ImageView) view.findViewById(R.id.ivCloseDialog)).setOnClickListener(v1 -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void goNextPage(){
        // This is a 400 ms debounce against the shared BusDataHelper.lastClickTime. This method
        // only reads that time and never updates it.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400){
            return;
        }
        // The three text fields are copied only after validation passes, then the listener is told
        // to move from CAR_RENTAL_DETAIL with the value 1.
        if (validateInput()){
            InMem.doCarRentalTripInputInfo.setPickupAddress(binding.fragmentCarrentaldetailPickupaddress.getText().toString());
            InMem.doCarRentalTripInputInfo.setReturnAddress(binding.fragmentCarrentaldetailReturnaddress.getText().toString());
            InMem.doCarRentalTripInputInfo.setRemarks(binding.fragmentCarrentaldetailRemark.getText().toString());
            // The rent purpose keeps the value stored when the item was clicked.
            movePageListener.onPageChanged(EBConst.CAR_RENTAL_DETAIL, 1);
        }
    }

    public void refreshUI(){
        setTitle(getString(R.string.RentalInfo));

        // The error message is set once and then hidden. validateInput only turns the enabled flag
        // on and off afterwards.
        binding.fragmentCarrentaldetailReturnlocationT.setError(getString(R.string.PleaseSelect));
        binding.fragmentCarrentaldetailReturnlocationT.setErrorEnabled(false);

        // Leisure is set in both the view model and InMem, so the purpose has a value even if the
        // dialog is never opened.
        viewModel.rentPurpose.set(getString(R.string.Leisure));
        InMem.doCarRentalTripInputInfo.setRentPurpose(EbEnum.CAR_RENTAL_PURPOSE.LEISURE.getName());

        // The pickup shown is the sub-place name of the selected trip info held in InMem.
        viewModel.pickupLocation.set(InMem.doCarRentalTripInputInfo.getSelectedTripInfo().getSubPlaceName());
    }

    public boolean validateInput(){
        // Return location must be selected
        boolean isValidate = true;
        // The input is valid exactly when a return location is set, and the field's error shows or
        // hides to match.
        DOPlace returnlocation = viewModel.getSelectedSearchInfo().getLocationTo();
        if (returnlocation == null) {
            binding.fragmentCarrentaldetailReturnlocationT.setErrorEnabled(true);
            isValidate = false;
        } else {
            binding.fragmentCarrentaldetailReturnlocationT.setErrorEnabled(false);
        }

        return isValidate;
    }
}
