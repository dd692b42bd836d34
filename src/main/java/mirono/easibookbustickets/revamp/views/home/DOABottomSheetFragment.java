/*
 * Shows a bottom sheet whose text comes from its layout, with the title hidden; for the country
 * code my, in any letter case, two of its content blocks are hidden.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.view.View;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.DoaBottomSheetFragmentBinding;

public class DOABottomSheetFragment extends BaseBottomSheetFragment<DoaBottomSheetFragmentBinding> implements View.OnClickListener {

    public static DOABottomSheetFragment getInstance() {
        return new DOABottomSheetFragment();
    }

    @Override
    public void onCreateView() {
        hideTitle();
        // getCountryCode must not be null here, because equalsIgnoreCase is called on it.
        if(InMem.doSettings.getCountryCode().equalsIgnoreCase("my")) {
            binding.tvDoaContent1.setVisibility(View.GONE);
            binding.tvDoaContent4.setVisibility(View.GONE);
        }
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.doa_bottom_sheet_fragment;

    }
}
