/*
 * User referral details: a referral code link, a list of earning summaries and a list of user
 * referral objects, all readable through getters. Neither list has an initialiser, so each stays
 * null unless something fills it.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOReferralEarningSummaryBO;
import mirono.easibookbustickets.data.DOUserReferralBO;

import java.util.List;

public class DOUserReferralDetails extends DoDummyParent{
    private String ReferralCodeLink;
    private List<DOReferralEarningSummaryBO> ReferralEarningSummaryBO;
    private List<DOUserReferralBO> UserReferralBO;

    public String getReferralCodeLink() {
        return ReferralCodeLink;
    }

    public List<DOReferralEarningSummaryBO> getReferralEarningSummaryBO() {
        return ReferralEarningSummaryBO;
    }

    public List<DOUserReferralBO> getUserReferralBO() {
        return UserReferralBO;
    }
}
