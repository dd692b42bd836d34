/*
 * Shows the trip-selection step of ticket cancellation from a data-bound layout. It moves on to
 * the detail selection step by swapping a new CancelTicketTripDetailSelectionFragment into the
 * activity's template frame.
 */
package mirono.easibookbustickets.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.databinding.FragmentCancelticketTripselectionBinding;

public class CancelTicketTripSelectionFragment extends Fragment {
    private FragmentCancelticketTripselectionBinding mBinding;
    private boolean hasReturnTrip = false;
    private boolean isAutoSeat = false;
    private boolean withRefundProtectionPlan = false;

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * replace removes this fragment from the frame. Because the transaction is not added to the
     * back stack, pressing Back does not return to this step.
     */
    public void gotoDetailTripSelection(){
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.activity_template_frame, new CancelTicketTripDetailSelectionFragment());
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancelticket_tripselection, container, false);
        View view = mBinding.getRoot();
        // Binding the fragment as the layout's view variable lets layout expressions call its
        // public methods, such as gotoDetailTripSelection.
        mBinding.setView(this);
        return view;
    }
}
