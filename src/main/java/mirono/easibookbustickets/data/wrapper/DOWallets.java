/*
 * Holds a user's wallets, one per currency, plus reward-cash content and remarks on top of the
 * shared code, message and status fields. The default currency is read through InSp. If nothing is
 * stored, it falls back to InMem.doSettings and is stored through InSp. getDefaultWallet,
 * getWallet and getWalletsWithNoDefault share one matching rule: a requested "IDR" becomes "Rp"
 * and "MYR" becomes "RM". That code is then compared with each wallet's display code, and "Rp"
 * also matches any wallet whose raw code is IDR.
 */
package mirono.easibookbustickets.data.wrapper;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DOWallets extends DoDummyParent
{
    private List<DOWallet> lstWalletAccount;
    private String ContentRewardCash;
    private String Remarks;

    public List<DOWallet> getLstWalletAccount() {
        return lstWalletAccount;
    }

    public void setLstWalletAccount(List<DOWallet> lstWalletAccount) {
        this.lstWalletAccount = lstWalletAccount;
    }

    public String getContentRewardCash() {
        return ContentRewardCash;
    }

    public void setContentRewardCash(String contentRewardCash) {
        ContentRewardCash = contentRewardCash;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setDefaultCurrency(String currencyDefault, Context context) {
        InSp.storeWalletCurrencyDefault(currencyDefault, context);
    }

    /**
     * The first call with nothing stored writes the settings currency back through
     * setDefaultCurrency. Later calls then read it from storage rather than from InMem.doSettings.
     */
    public String getDefaultCurrency(Context context) {
        String currencyDefault = InSp.getWalletCurrencyDefault(context);
        if (TextUtils.isEmpty(currencyDefault)) {
            currencyDefault = InMem.doSettings.getCurrency();
            setDefaultCurrency(currencyDefault, context);
        }
        return currencyDefault;
    }

    /**
     * Returns null only for a null or empty list. Otherwise it returns a wallet every time,
     * falling back to the first one when no currency matches.
     */
    public DOWallet getDefaultWallet(Context context) {
        if (lstWalletAccount == null || lstWalletAccount.size() == 0) {
            return null;
        }
        String currencyCode = getDefaultCurrency(context);
        // A second fallback in case getDefaultCurrency still returned an empty value. If the
        // settings currency is null here, the equals call below throws.
        if (TextUtils.isEmpty(currencyCode)) {
            currencyCode = InMem.doSettings.getCurrency();
        }
        // Turns ISO codes into display symbols so they can match getCurrencyCodeForView. For
        // example, "MYR" becomes "RM" and matches a wallet coded "myr".
        if (currencyCode.equals("IDR")) {
            currencyCode = "Rp";
        }
        if (currencyCode.equals("MYR")) {
            currencyCode = "RM";
        }
        // getCurrencyCodeForView never returns "Rp", so the second clause is what matches IDR
        // wallets. A request of "IDR" becomes "Rp", and "Rp" matches a wallet coded "IDR" or
        // "idr". The first matching wallet in list order wins.
        for (DOWallet wallet : lstWalletAccount) {
            if (wallet.getCurrencyCodeForView().equals(currencyCode)
                    || ("Rp".equals(currencyCode) && "IDR".equalsIgnoreCase(wallet.getCurrency_Code()))) {
                return wallet;
            }
        }
        return lstWalletAccount.get(0);
    }

    /**
     * Unlike getDefaultWallet, returns null when no wallet matches. The context argument is not
     * read, and currencyCode must be non-null.
     */
    public DOWallet getWallet(Context context, String currencyCode) {
        if (lstWalletAccount == null || lstWalletAccount.size() == 0) {
            return null;
        }
        if (currencyCode.equals("IDR")) {
            currencyCode = "Rp";
        }
        if (currencyCode.equals("MYR")) {
            currencyCode = "RM";
        }
        for (DOWallet wallet : lstWalletAccount) {
            if (wallet.getCurrencyCodeForView().equals(currencyCode)
                    || ("Rp".equals(currencyCode) && "IDR".equalsIgnoreCase(wallet.getCurrency_Code()))) {
                return wallet;
            }
        }
        return null;
    }

    /**
     * Always returns a new list, empty when there are no wallets. Every wallet that matches the
     * default currency under the shared rule is left out, and the rest keep their order.
     */
    public List<DOWallet> getWalletsWithNoDefault(Context context) {
        List<DOWallet> lstWithoutDefault = new ArrayList<>();
        if (lstWalletAccount == null || lstWalletAccount.size() == 0) {
            return lstWithoutDefault;
        }
        String currencyCode = getDefaultCurrency(context);
        if (TextUtils.isEmpty(currencyCode)) {
            currencyCode = InMem.doSettings.getCurrency();
        }
        if (currencyCode.equals("IDR")) {
            currencyCode = "Rp";
        }
        if (currencyCode.equals("MYR")) {
            currencyCode = "RM";
        }
        for (DOWallet wallet : lstWalletAccount) {
            if (wallet.getCurrencyCodeForView().equals(currencyCode)
                    || ("Rp".equals(currencyCode) && "IDR".equalsIgnoreCase(wallet.getCurrency_Code()))) {
                continue;
            }
            lstWithoutDefault.add(wallet);
        }
        return lstWithoutDefault;
    }

    public class DOWallet {
        public String ID;
        public String User_ID;
        public String Wallet_ID;
        private String Currency_Code;
        public double Available_Balance;
        public double Total_Balance;
        public double InterestRate;
        public double InterestEarned;
        public double RewardAmount;
        public String Remarks;
        public Date CreateDate;
        public String CreateUser;
        public Date UpdateDate;
        public String UpdateUser;
        public String ChecksumAvailable1;
        public String ChecksumAvailable2;
        public String ChecksumTotal1;
        public String ChecksumTotal2;
        public boolean IsProcessing;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUser_ID() {
            return User_ID;
        }

        public void setUser_ID(String user_ID) {
            User_ID = user_ID;
        }

        public String getWallet_ID() {
            return Wallet_ID;
        }

        public void setWallet_ID(String wallet_ID) {
            Wallet_ID = wallet_ID;
        }

        public String getCurrency_Code() {
            return Currency_Code;
        }

        /**
         * Only MYR, in any letter case, is mapped to "RM"; other codes pass through unchanged.
         * Currency_Code must be non-null, or this call throws NullPointerException.
         */
        public String getCurrencyCodeForView() {
            if (Currency_Code.equalsIgnoreCase("MYR")) {
                return "RM";
            }
            return Currency_Code;
        }

        public double getAvailable_Balance() {
            return Available_Balance;
        }

        public void setAvailable_Balance(double available_Balance) {
            Available_Balance = available_Balance;
        }

        public double getTotal_Balance() {
            return Total_Balance;
        }

        public void setTotal_Balance(double total_Balance) {
            Total_Balance = total_Balance;
        }

        public double getRewardAmount() {
            return RewardAmount;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public Date getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(Date createDate) {
            CreateDate = createDate;
        }

        public Date getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(Date updateDate) {
            UpdateDate = updateDate;
        }

        public boolean isProcessing() {
            return IsProcessing;
        }

        public void setProcessing(boolean processing) {
            IsProcessing = processing;
        }
    }
}
