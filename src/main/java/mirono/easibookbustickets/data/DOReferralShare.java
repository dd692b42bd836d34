package mirono.easibookbustickets.data;

import mirono.easibookbustickets.revamp.views.account.ReferralShareFragment;

/**
 * A way to share a referral: the channel, its label and its icon.
 */
public class DOReferralShare {
    private final ReferralShareFragment.SOCIAL_SHARE type;
    private final String name;
    private final int icon;

    public DOReferralShare(ReferralShareFragment.SOCIAL_SHARE type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    /**
     * For another screen's channel enum with the same constant names.
     */
    public DOReferralShare(Enum<?> type, String name, int icon) {
        this(ReferralShareFragment.SOCIAL_SHARE.valueOf(type.name()), name, icon);
    }

    public ReferralShareFragment.SOCIAL_SHARE getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
