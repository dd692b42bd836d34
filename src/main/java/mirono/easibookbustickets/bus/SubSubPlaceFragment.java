/*
 * Lets the user pick a boarding point and a drop-off point from a seat plan, each through a
 * single-choice dialog. Subclasses supply the seat plan and view model in initValues, which runs
 * during onCreateView. Each point list that is missing or empty hides its field and needs no
 * choice. Next checks that every shown list has a pick, passes both picks to the view model, and
 * then asks the MovePageListener to move forward.
 */
package mirono.easibookbustickets.bus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOSeatPlan;
import mirono.easibookbustickets.data.DOSubSubPlace;
import mirono.easibookbustickets.databinding.FragmentSubsubplaceBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;

public abstract class SubSubPlaceFragment extends BaseFragment {

    protected DOSeatPlan doSeatPlan;
    /**
     * Set only by the dialog's OK button and reset to null on each onCreateView; it stays null for
     * a hidden field, so the view model may receive null for either point.
     */
    protected DOSubSubPlace fromSubSubPlace;
    protected DOSubSubPlace toSubSubPlace;
    public MovePageListener movePageListener;
    protected FragmentSubsubplaceBinding binding;
    protected SubSubPlaceViewModel viewModel;

    public SubSubPlaceFragment() {
    }

    /**
     * Must set doSeatPlan and viewModel, because onCreateView reads doSeatPlan right after this
     * call and the dialogs read it later.
     */
    public abstract void initValues();

    /**
     * Does nothing if validation fails, which leaves the field errors showing; otherwise the view
     * model gets the picks before the listener is told to move one page forward.
     */
    public void goToNextPage() {
        if (validateInput()) {
            this.viewModel.onSelectionFinished(fromSubSubPlace, toSubSubPlace);
            movePageListener.onPageChanged(R.id.fragment_subsubplace_nextbutton, 1, viewModel.getMessageForNextPage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subsubplace, container, false);
        View view = binding.getRoot();
        // The layout's click bindings serve the newer boarding-point screen; this one takes the
        // taps itself, after those bindings have run.
        binding.executePendingBindings();
        binding.fragmentSubsubplaceBoardingG.setOnClickListener(v -> showPointSelectionDialog(1));
        binding.fragmentSubsubplaceDropoffG.setOnClickListener(v -> showPointSelectionDialog(2));
        binding.fragmentSubsubplaceNextbutton.setOnClickListener(v -> goToNextPage());

        // Cleared before initValues, so a recreated view never keeps points picked in an earlier
        // one.
        fromSubSubPlace = null;
        toSubSubPlace = null;

        initValues();


        renderNoticePoint();

        // A missing or empty list hides its field, and validateInput then skips that field too.
        if (doSeatPlan.getFromSubSubPlaceList() == null || doSeatPlan.getFromSubSubPlaceList().size() == 0) {
            binding.fragmentSubsubplaceBoardingG.setVisibility(View.GONE);
        }
        if (doSeatPlan.getToSubSubPlaceList() == null || doSeatPlan.getToSubSubPlaceList().size() == 0) {
            binding.fragmentSubsubplaceDropoffG.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void refreshUI() {
        this.title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());
        binding.fragmentSubsubplaceBoardingG.setHint(EBApp.EBResources.getString(R.string.Boarding_Point));
        binding.fragmentSubsubplaceDropoffG.setHint(EBApp.EBResources.getString(R.string.DropOff_Point));

        renderNoticePoint();
    }

    private void renderNoticePoint() {

    }

    /**
     * pointType 1 means boarding and any other value means drop-off. Names are listed in seat-plan
     * order, so the checked position indexes both the name list and the seat-plan list: position 2
     * picks the third point in each. The field's current text is passed so the matching item
     * starts checked.
     */
    public void showPointSelectionDialog(int pointType) {
        ArrayList<String> itemChooses = new ArrayList<>();

        if (pointType == 1) {
            for (DOSubSubPlace subSubPlace : doSeatPlan.getFromSubSubPlaceList()) {
                itemChooses.add(subSubPlace.getSubSubPlaceName());
            }
        } else {
            for (DOSubSubPlace subSubPlace : doSeatPlan.getToSubSubPlaceList()) {
                itemChooses.add(subSubPlace.getSubSubPlaceName());
            }
        }
        String preSelected;
        if (pointType == 1) {
            preSelected = binding.fragmentSubsubplaceBoardingG.getText().toString();
        } else {
            preSelected = binding.fragmentSubsubplaceDropoffG.getText().toString();
        }

        String title = pointType == 1 ? EBApp.EBResources.getString(R.string.Boarding_Point) : EBApp.EBResources.getString(R.string.DropOff_Point);
        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), itemChooses, title, preSelected);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                AbsListView lw = alertDialog.getListView();

                // Update the UI
                if (pointType == 1) {
                    binding.fragmentSubsubplaceBoardingG.setText(itemChooses.get(lw.getCheckedItemPosition()));
                    fromSubSubPlace = doSeatPlan.getFromSubSubPlaceList().get(lw.getCheckedItemPosition());
                    renderNoticePoint();
                } else {
                    binding.fragmentSubsubplaceDropoffG.setText(itemChooses.get(lw.getCheckedItemPosition()));
                    toSubSubPlace = doSeatPlan.getToSubSubPlaceList().get(lw.getCheckedItemPosition());
                    renderNoticePoint();
                }
            }
        });
        // Create the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Only lists that exist and are not empty need a choice; both checks always run, so both
     * fields can show their errors at once.
     */
    public boolean validateInput() {
        boolean valid = true;
        if (doSeatPlan.getFromSubSubPlaceList() != null && !doSeatPlan.getFromSubSubPlaceList().isEmpty() && CommUtils.IsStringEmpty(binding.fragmentSubsubplaceBoardingG.getText().toString())) {
            binding.fragmentSubsubplaceBoardingG.setError(EBApp.EBResources.getString(R.string.select_boarding_point));
            binding.fragmentSubsubplaceBoardingG.setEnabled(true);
            valid = false;
        }

        if (doSeatPlan.getToSubSubPlaceList() != null && !doSeatPlan.getToSubSubPlaceList().isEmpty() && CommUtils.IsStringEmpty(binding.fragmentSubsubplaceDropoffG.getText().toString())) {
            binding.fragmentSubsubplaceDropoffG.setError(EBApp.EBResources.getString(R.string.select_dropoff_point));
            valid = false;
        }
        return valid;
    }
}
