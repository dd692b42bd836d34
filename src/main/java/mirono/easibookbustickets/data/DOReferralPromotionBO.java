/*
 * Holds the content of a refer-and-earn promotion: a title and messages, three DOReferralStepInfo
 * steps, terms, a commission value, a referral link and the cash rewards. The getters return the
 * stored fields, with two exceptions. The referral message and SMS top-up message getters turn
 * null into "". The one-argument getUrlReferAndEarn builds a link from settings instead of reading
 * UrlReferAndEarn.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.repo.InMem;

public class DOReferralPromotionBO {
    private String Title;
    private String ReferralMessage;
    private String NewRegisterTopUpMessage;
    private DOReferralStepInfo StepOne;
    private DOReferralStepInfo StepTwo;
    private DOReferralStepInfo StepThree;
    private String ReferralBonusMessage;
    private String TermAndConditions;
    private String UrlReferAndEarn;
    private double Commission;
    private String ReferralCodeLink;

    private DOReferAndEarnRewardCash ReferAndEarnRewardCash;
    private String NewRegisterTopUpMessageForSMS;

    public DOReferralPromotionBO() {

    }

    public double getCommission() {
        return Commission;
    }

    public String getNewRegisterTopUpMessage() {
        return NewRegisterTopUpMessage;
    }

    public String getNewRegisterTopUpMessageForSMS() {
        // Null becomes "", and getReferralMessage does the same. The other String getters can
        // still return null.
        String result = NewRegisterTopUpMessageForSMS;
        if (NewRegisterTopUpMessageForSMS == null) {
            result = "";
        }

        return result;
    }

    public DOReferAndEarnRewardCash getReferAndEarnRewardCash() {
        return ReferAndEarnRewardCash;
    }

    public String getReferralBonusMessage() {
        return ReferralBonusMessage;
    }

    public String getReferralCodeLink() {
        return ReferralCodeLink;
    }

    public String getReferralMessage() {
        String result = ReferralMessage;
        if (ReferralMessage == null) {
            result = "";
        }

        return result;
    }

    public DOReferralStepInfo getStepOne() {
        return StepOne;
    }

    public DOReferralStepInfo getStepThree() {
        return StepThree;
    }

    public DOReferralStepInfo getStepTwo() {
        return StepTwo;
    }

    public String getTermAndConditions() {
        return TermAndConditions;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrlReferAndEarn() {
        return UrlReferAndEarn;
    }

    /**
     * Ignores the UrlReferAndEarn field and formats a link from InMem.doSettings.getAPILanguage()
     * and countryCode. countryCode fills both the language-country path segment and the query
     * value: language L and code C give L-C in the path and SelectedCountryCode=C.
     * InMem.doSettings must be set, or the call throws NullPointerException. A null countryCode
     * prints as the text null.
     */
    public String getUrlReferAndEarn(String countryCode) {
        return String.format("https://www.travel-tickets.example/%s-%s/referral/refer-and-earn?SelectedCountryCode=%s", InMem.doSettings.getAPILanguage(), countryCode, countryCode);
    }
}
