package mirono.easibookbustickets.common.seatselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.databinding.FragmentSeatClassBinding;

/**
 * Base of the older seat class screens (ferry, train): shows fragment_seat_class bound to itself.
 * The subclasses fill the list.
 */
public abstract class SeatClassSelectionFragment extends Fragment {
    protected FragmentSeatClassBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seat_class, container, false);
        binding.setView(this);
        return binding.getRoot();
    }
}
