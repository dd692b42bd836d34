/*
 * Holds a user's bank accounts on top of the shared code, message and status fields. Each
 * BankAccount keeps its account number encrypted. getAccountNumber decrypts it, removes the marker
 * "^eb^" and masks all but the last few characters for display. getFullAccountNumber returns the
 * decrypted value unmasked. getBankAccountText joins the bank name, the Verify value and the
 * masked number into one display line.
 */
package mirono.easibookbustickets.data.wrapper;

import android.text.TextUtils;

import mirono.easibookbustickets.utils.SecureUtil;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.List;

public class DOWalletBankAccountParent extends DoDummyParent {

    public List<BankAccount> lstUserBankAcc;

    /**
     * A non-static inner class, so each instance needs an enclosing DOWalletBankAccountParent
     * instance.
     */
    public class BankAccount {
        public String ID;
        public String User_ID;
        public String BankName;
        public String BranchName;
        public String BranchCode;
        public String AccountName;
        public String AccountNumber;
        public String Verify;
        public String BankCurrency;
        public String BankCity;
        public String CountryBank;
        public String Comments;
        public String urlBankAcc;
        public String urlPassIC;
        public Date Create_date;
        public Date Update_date;

        /**
         * Null fields appear as the text "null" through string concatenation. For example, a null
         * BankName gives "null | ...".
         */
        public String getBankAccountText() {
            return BankName + " | " + Verify + " | " + getAccountNumber();
        }

        public String getAccountNumber() {
            String accNum = "";
            // An absent or empty number skips decryption and shows the 16-asterisk placeholder.
            if (TextUtils.isEmpty(AccountNumber)) {
                return "****************";
            }
            try {
                accNum = SecureUtil.decryptWallet(AccountNumber).replace("^eb^", "");
                int numLength = accNum.length();
                // Masking depends on length. 20 characters give 12 asterisks plus the last 4. 10
                // give 6 asterisks plus the last 4. 3 give 2 asterisks plus the last 1. 1 gives
                // "*" plus that character. An empty decryption result becomes "*".
                if (numLength > 16) {
                    String first12Digit = "";
                    int nLengthToReplace = numLength - 4;
                    for (int i = 0; i < 12; i++) {
                        first12Digit += "*";
                    }
                    String last4Digit = accNum.substring(nLengthToReplace);
                    accNum = first12Digit + last4Digit;
                } else if (numLength > 4) {
                    String first12Digit = "";
                    int nLengthToReplace = numLength - 4;
                    for (int i = 0; i < nLengthToReplace; i++) {
                        first12Digit += "*";
                    }
                    String last4Digit = accNum.substring(nLengthToReplace);
                    accNum = first12Digit + last4Digit;
                } else if (numLength > 1) {
                    String first12Digit = "";
                    int nLengthToReplace = numLength - 1;
                    for (int i = 0; i < nLengthToReplace; i++) {
                        first12Digit += "*";
                    }
                    String last4Digit = accNum.substring(nLengthToReplace);
                    accNum = first12Digit + last4Digit;
                } else {
                    accNum = "*" + accNum;
                }
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Any exception from decryption or replace leaves accNum empty, so this check returns
            // the 16-asterisk placeholder.
            if (!TextUtils.isEmpty(accNum)) {
                return accNum;
            }
            return "****************";
        }

        /**
         * Returns "" when the field is empty or when decryption throws GeneralSecurityException or
         * IOException. Other exceptions are not caught and reach the caller.
         */
        public String getFullAccountNumber() {
            String accNum = "";
            if (TextUtils.isEmpty(AccountNumber)) {
                return "";
            }
            try {
                accNum = SecureUtil.decryptWallet(AccountNumber).replace("^eb^", "");
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return accNum;
        }

    }
}
