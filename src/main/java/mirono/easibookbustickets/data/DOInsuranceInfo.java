/*
 * Holds an insurance offer's display text, price, image and logo paths, policy download link,
 * pretick settings and type id, along with an optional SimasInsuranceInfos list. Beyond plain
 * getters and setters, it decides whether yes/no options apply from the disagree message. It also
 * trims the master policy path and tests the type id against two fixed sets.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class DOInsuranceInfo {
    private String AgreeMessage;
    private String Currency;
    private String DeclarationMessage;
    private boolean EnablePretick;
    private String DisagreeMessage;
    private String InsuranceAlert;
    private String InsuranceLogoPath;
    private String InsurancePrice;
    private String InsurancePrizeImagePath;
    private String InsuranceTitle;
    private int InsuranceTypeID;
    /**
     * IsSimasInsurance and SimasInsuranceInfos are public, so they can be written without the
     * setters; SimasInsuranceInfos starts null.
     */
    public boolean IsSimasInsurance;
    private String MasterPolicyDownloadPath;
    private String MasterPolicyDownloadText;
    private String PolicyContent;
    private boolean PretickValue;
    public ArrayList<DOSimasInsuranceInfo> SimasInsuranceInfos;

    /**
     * Currency, DisagreeMessage, InsurancePrice, InsurancePrizeImagePath, InsuranceTypeID and
     * PretickValue have no setter. They keep their defaults (null, false or 0) unless written by
     * reflection.
     */
    public DOInsuranceInfo() {
        this.EnablePretick = false;
        this.PretickValue = false;
    }

    public String getAgreeMessage() {
        return this.AgreeMessage;
    }

    public String getCurrency() {
        return this.Currency;
    }

    public String getDeclarationMessage() {
        return this.DeclarationMessage;
    }

    public String getDisagreeMessage() {
        return this.DisagreeMessage;
    }

    public boolean getEnablePretick() {
        return this.EnablePretick;
    }

    public String getInsuranceAlert() {
        return this.InsuranceAlert;
    }

    /**
     * Returns the InsurancePrizeImagePath field, although the getter is named differently.
     */
    public String getInsuranceImagePopupPath() {
        return this.InsurancePrizeImagePath;
    }

    public String getInsuranceLogoPath() {
        return this.InsuranceLogoPath;
    }

    public String getInsurancePrice() {
        return this.InsurancePrice;
    }

    public String getInsuranceTitle() {
        return this.InsuranceTitle;
    }

    public int getInsuranceTypeID() {
        return this.InsuranceTypeID;
    }

    public String getMasterPolicyDownloadPath() {
        // Null or empty paths become "" so callers need no null check, and other values are
        // trimmed, so "  x.pdf " becomes "x.pdf". A path of only spaces is not empty to TextUtils,
        // and after trimming it comes back as "".
        if (TextUtils.isEmpty(this.MasterPolicyDownloadPath)) {
            return "";
        }
        return this.MasterPolicyDownloadPath.trim();
    }

    public String getMasterPolicyDownloadText() {
        return this.MasterPolicyDownloadText;
    }

    public String getPolicyContent() {
        return this.PolicyContent;
    }

    public boolean getPretickValue() {
        return this.PretickValue;
    }

    public ArrayList<DOSimasInsuranceInfo> getSimasInsuranceInfos() {
        return this.SimasInsuranceInfos;
    }

    public boolean hasYesNoOptions() {
        // True only when the disagree message is non-null and non-empty; with it missing, only the
        // agree choice applies.
        return !TextUtils.isEmpty(getDisagreeMessage());
    }

    public boolean isLonpac() {
        // True for type id 6, 7 or 8. The int is boxed to Integer for contains, so 7 matches and 9
        // does not.
        return Arrays.asList(new Integer[]{6, 7, 8}).contains(this.InsuranceTypeID);
    }

    public boolean isNSSIT() {
        // True only for type id 20 or 21. This set does not overlap the one in isLonpac, so no id
        // makes both methods true.
        return Arrays.asList(new Integer[]{20, 21}).contains(this.InsuranceTypeID);
    }

    public boolean isSimasInsurance() {
        // Reads the public flag, which is set apart from SimasInsuranceInfos, so it can be true
        // while that list is null or empty.
        return this.IsSimasInsurance;
    }

    public void setAgreeMessage(String agreeMessage) {
        this.AgreeMessage = agreeMessage;
    }

    public void setDeclarationMessage(String declarationMessage) {
        this.DeclarationMessage = declarationMessage;
    }

    public void setEnablePretick(boolean enablePretick) {
        this.EnablePretick = enablePretick;
    }

    public void setInsuranceAlert(String insuranceAlert) {
        this.InsuranceAlert = insuranceAlert;
    }

    public void setInsuranceLogoPath(String insuranceLogoPath) {
        this.InsuranceLogoPath = insuranceLogoPath;
    }

    public void setInsuranceTitle(String insuranceTitle) {
        this.InsuranceTitle = insuranceTitle;
    }

    public void setMasterPolicyDownloadPath(String masterPolicyDownloadPath) {
        this.MasterPolicyDownloadPath = masterPolicyDownloadPath;
    }

    public void setMasterPolicyDownloadText(String masterPolicyDownloadText) {
        this.MasterPolicyDownloadText = masterPolicyDownloadText;
    }

    public void setPolicyContent(String policyContent) {
        this.PolicyContent = policyContent;
    }

    public void setSimasInsurance(boolean simasInsurance) {
        this.IsSimasInsurance = simasInsurance;
    }

    public void setSimasInsuranceInfos(ArrayList<DOSimasInsuranceInfo> simasInsuranceInfos) {
        this.SimasInsuranceInfos = simasInsuranceInfos;
    }
}
