/*
 * Retry screen shown when the town bus check fails. It reads the message from the "error"
 * argument, shows it and enables the recheck button. onRecheckDevice is reached through the data
 * binding set to this fragment; it shows the loading view and has TownBusActivity run
 * checkingDevice again, which replaces this fragment with either the main screen or a new retry
 * screen.
 */
package mirono.easibookbustickets.townbus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.databinding.FragmentTownbusPrepareBinding;

public class TownBusPrepareFragment extends BaseFragment {
    FragmentTownbusPrepareBinding binding;
    private View viwCurrent;

    public MovePageListener movePageListener;

    public static TownBusPrepareFragment getInstance(String error) {
        TownBusPrepareFragment fragment = new TownBusPrepareFragment();
        Bundle args = new Bundle();
        args.putString("error", error);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentTownbusPrepareBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_townbus_prepare, container, false);
        viwCurrent = binding.getRoot();

        binding.setView(this);

        Bundle bundle = getArguments();
        // With no arguments the error text is left empty and the button keeps its layout state.
        if (bundle != null) {
            onInitDeviceFail(bundle.getString("error"));
        }

        return viwCurrent;
    }

    public void onInitDeviceFail(String error) {
        binding.loadingUi.setVisibility(View.VISIBLE);
        binding.btnRecheck.setEnabled(true);
        binding.btnRecheck.setClickable(true);

        binding.tvError.setText(error);
    }

    public void onRecheckDevice() {
        binding.loadingUi.setVisibility(View.VISIBLE);
        ((TownBusActivity) getActivity()).checkingDevice();
    }

    @Override
    public void refreshUI() {

    }
}
