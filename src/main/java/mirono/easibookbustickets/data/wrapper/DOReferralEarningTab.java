/*
 * Pairs a refer-and-earn page with its tab type so a tab list can keep both together. Both fields
 * are final, so a tab never changes page or type after construction.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.revamp.views.account.ReferralReferEarnFragment;
import mirono.easibookbustickets.revamp.views.account.ReferralReferEarnSubFragment;

/**
 * A tab of the refer-and-earn screen with the page that shows it.
 */
public class DOReferralEarningTab {
    private final ReferralReferEarnSubFragment fragment;
    private final ReferralReferEarnFragment.TAB_TYPE type;

    /**
     * Neither argument is checked; null is stored as given.
     */
    public DOReferralEarningTab(ReferralReferEarnSubFragment fragment, ReferralReferEarnFragment.TAB_TYPE type) {
        this.fragment = fragment;
        this.type = type;
    }

    public ReferralReferEarnSubFragment getFragment() {
        return fragment;
    }

    public ReferralReferEarnFragment.TAB_TYPE getType() {
        return type;
    }
}
