package mirono.easibookbustickets.revamp.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.data.wrapper.DOReferralEarningTab;
import mirono.easibookbustickets.revamp.views.account.ReferralReferEarnSubFragment;

import java.util.List;

/**
 * One page per tab. Each page is a new fragment of its tab's type, as the pager may ask for a page
 * again after dropping it, and the page count follows the list size.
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
        return ReferralReferEarnSubFragment.newInstance(this.data.get(position).getType());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
