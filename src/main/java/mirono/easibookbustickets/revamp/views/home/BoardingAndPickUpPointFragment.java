/*
 * Lets the user pick a boarding point and a drop-off point for the depart or return bus seat plan
 * held in InMem. initViewModel chooses the seat plan by isReturn. initValue clears earlier picks
 * and hides any section whose list is null or empty. showPointSelectionDialog fills a field from a
 * dialog and enables Next once the visible sections are chosen. goToNextPage runs validateInput,
 * hands both picks to the view model and reports the move to the listener given to newInstance.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.data.DOSubSubPlace;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentSubsubplaceBinding;
import mirono.easibookbustickets.revamp.viewmodels.BoardingAndPickUpPointViewModel;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.List;
import java.util.stream.Collectors;

public class BoardingAndPickUpPointFragment
        extends BaseBookingFragment<FragmentSubsubplaceBinding, BoardingAndPickUpPointViewModel> {

    /**
     * Current picks. initValue resets both to null, and a pick stays null when its section is
     * hidden.
     */
    protected DOSubSubPlace toSubSubPlace, fromSubSubPlace;

    /**
     * productType and isReturn go into the arguments bundle, while the listener is set directly on
     * the fragment field.
     */
    public static BoardingAndPickUpPointFragment newInstance(NewMovePageListener listener, boolean isReturn, int productType) {

        BoardingAndPickUpPointFragment fragment = new BoardingAndPickUpPointFragment();
        fragment.movePageListener = listener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReturn", isReturn);
        bundle.putInt("productType", productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void goToNextPage() {
        if (validateInput()) {
            // Either argument may be null when its section was hidden, because validateInput only
            // checks sections whose list is non-empty.
            viewModel.onSelectionFinished(fromSubSubPlace, toSubSubPlace);
            // Reports the boarding and drop-off page with step 1 and the view model's message for
            // the next page.
            movePageListener.onPageChanged(EBConst.BOARDING_DROP_OFF_POINT, 1, viewModel.getMessageForNextPage());
        }
    }

    public void initValue() {
        // Next starts disabled and is enabled again only from the dialog callback in
        // showPointSelectionDialog.
        binding.fragmentSubsubplaceNextbutton.setEnabled(false);
        toSubSubPlace = fromSubSubPlace = null;

        binding.fragmentSubsubplaceBoardingG.setHint(getString(R.string.Boarding_Point));
        binding.fragmentSubsubplaceDropoffG.setHint(getString(R.string.DropOff_Point));
        if (viewModel.getDoSeatPlan().getFromSubSubPlaceList() == null || viewModel.getDoSeatPlan().getFromSubSubPlaceList().isEmpty()) {
            binding.boardingPointView.setVisibility(View.GONE);
        }
        if (viewModel.getDoSeatPlan().getToSubSubPlaceList() == null || viewModel.getDoSeatPlan().getToSubSubPlaceList().isEmpty()) {
            binding.dropOffPointView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewModel(int productType) {
        viewModel = new ViewModelProvider(this).get(BoardingAndPickUpPointViewModel.class);
        // Uses the return seat plan when isReturn is true and the depart one otherwise; later list
        // updates go through viewModel.getDoSeatPlan().
        viewModel.setDoSeatPlan(isReturn
                ? InMem.doBusTripInputInfo.getDoReturnBusSeatPlan()
                : InMem.doBusTripInputInfo.getDoDepartBusSeatPlan());
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_subsubplace;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        binding.setView(this);
        setTitle(getString(R.string.boarding_dropOff_point));

        initValue();
    }

    /**
     * Type 1 means boarding and any other value means drop-off. The type picks the list, the
     * dialog title, and which field and pick the callback updates.
     */
    public void showPointSelectionDialog(int type) {
        List<DOSubSubPlace> list = type == 1
                ? viewModel.getBoardingList()
                : viewModel.getDropOffList();

        // The dialog works on the results of clone rather than on the view model's own items. The
        // cloned list replaces the seat plan's list only when an item is chosen.
        List<DOSubSubPlace> cloneList = list.stream().map(DOSubSubPlace::clone).collect(Collectors.toList());

        EBDialog.showDialogItemsSelection(getContext(),
                getString(type == 1 ? R.string.Boarding_Point : R.string.DropOff_Point),
                cloneList,
                selectedItem -> {
                    if (type == 1) {
                        binding.fragmentSubsubplaceBoardingG.setText(
                                ((DOSubSubPlace) selectedItem).getSubSubPlaceName());
                        fromSubSubPlace = (DOSubSubPlace) selectedItem;
                        // Writes the cloned list the dialog worked on back into the seat plan,
                        // replacing the previous boarding list.
                        viewModel.getDoSeatPlan().setFromSubSubPlaceList(cloneList);
                    } else {
                        binding.fragmentSubsubplaceDropoffG.setText(
                                ((DOSubSubPlace) selectedItem).getSubSubPlaceName());
                        toSubSubPlace = (DOSubSubPlace) selectedItem;
                        viewModel.getDoSeatPlan().setToSubSubPlaceList(cloneList);
                    }
                    boolean isVisibleBoardingPointView = binding.boardingPointView.getVisibility() == View.VISIBLE;
                    boolean isVisibleDropOffPointView = binding.dropOffPointView.getVisibility() == View.VISIBLE;
                    // Worked case with both sections visible. If only boarding is picked, isEnable
                    // is false and then stays false. If only drop-off is picked, it is false and
                    // then becomes true, so Next can be enabled while boarding is blank;
                    // validateInput in goToNextPage still stops that case.
                    boolean isEnable = !isVisibleBoardingPointView || fromSubSubPlace != null;
                    // A visible drop-off point decides on its own whether the button is enabled
                    if (isVisibleDropOffPointView) {
                        isEnable = toSubSubPlace != null;
                    }

                    binding.fragmentSubsubplaceNextbutton.setEnabled(isEnable);
                },
                false,
                true,
                false
        );
    }

    /**
     * Checks the text shown in the fields, not the picked objects. A null seat plan list counts
     * as empty here, as in initValue. Both errors are set before returning, so
     * the user sees every missing choice at once.
     */
    public boolean validateInput() {
        boolean ok = true;
        if (viewModel.getDoSeatPlan().getFromSubSubPlaceList() != null
                && !viewModel.getDoSeatPlan().getFromSubSubPlaceList().isEmpty()
                && CommUtils.IsStringEmpty(binding.fragmentSubsubplaceBoardingG.getText().toString())) {
            binding.fragmentSubsubplaceBoardingG.setError(getString(R.string.select_boarding_point));
            // Only the boarding field is re-enabled together with its error; the drop-off field
            // below only gets the error.
            binding.fragmentSubsubplaceBoardingG.setEnabled(true);
            ok = false;
        }

        if (viewModel.getDoSeatPlan().getToSubSubPlaceList() != null
                && !viewModel.getDoSeatPlan().getToSubSubPlaceList().isEmpty()
                && CommUtils.IsStringEmpty(binding.fragmentSubsubplaceDropoffG.getText().toString())) {
            binding.fragmentSubsubplaceDropoffG.setError(getString(R.string.select_dropoff_point));
            ok = false;
        }

        return ok;
    }


}
