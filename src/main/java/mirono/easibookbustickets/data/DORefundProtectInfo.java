/*
 * Holds the display text for a refund-protection offer as public fields with no methods: titles,
 * yes and no descriptions, labels, an image, more info and a policy download path.
 */
package mirono.easibookbustickets.data;

public class DORefundProtectInfo {
    public String Title;
    public String Description;
    public String YesSelectionDescription;
    public String NoSelectionDescription;
    public String RecommendedText;
    public String SeeMoreText;
    public String RefundProtectionImage;
    public String RefundProtectionMessage;
    public String RefundProtectionMoreInfo;
    public String MasterPolicyDownloadPath;
    public String RefundProtectionTitleLabelText;
    public String RefundProtectionTitle;
}
