package mirono.easibookbustickets.revamp.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.data.wrapper.DOReferralEarningTab;

import java.util.List;

/**
 * One page per tab. Each page uses the fragment instance stored in its tab, and the page count
 * follows the list size.
 */
public class ReferralReferEarnPagerAdapter extends FragmentStateAdapter {
    private List<DOReferralEarningTab> data;

    public ReferralReferEarnPagerAdapter(@NonNull Fragment fragment, List<DOReferralEarningTab> data) {
        super(fragment);
        this.data = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return this.data.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
