/*
 * Holds a single referral promotion object, readable through a getter; there is no setter.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOReferralPromotionBO;

public class DOReferralPromotionDetails extends DoDummyParent {
    private DOReferralPromotionBO ReferralPromotionBO;

    public DOReferralPromotionBO getReferralPromotionBO() {
        return ReferralPromotionBO;
    }
}
