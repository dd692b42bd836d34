/*
 * Holds a user's saved cards on top of the shared code, message and status fields. Each UserCard
 * keeps its card number encrypted. cardFormat turns that number into a masked display string that
 * ends with its last four characters.
 */
package mirono.easibookbustickets.data.wrapper;

import android.text.TextUtils;

import mirono.easibookbustickets.utils.SecureUtil;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public class DOWalletUserCardParent extends DoDummyParent {

    public List<UserCard> lstUserCard;

    public class UserCard {
        public String ID;
        public String User_ID;
        public String Card_Number;
        public String Card_Type;
        public String Card_HolderName;
        public String Card_ExpireDate;
        public String Card_Country;
        public String Currency_Code;
        public String Bank_Name;
        public String Create_date;
        public String Update_date;

        /**
         * An empty Card_Number returns "". A decryption failure keeps the all-asterisk default
         * "**** **** **** ****". A decrypted "4111222233334444" gives "**** **** **** 4444".
         */
        public String cardFormat() {
            String cardNumberFormat = "**** **** **** ****";
            if (TextUtils.isEmpty(Card_Number)) {
                return "";
            }
            try {
                String cardNumber = SecureUtil.decryptWallet(Card_Number);
                cardNumberFormat = "**** **** **** " + cardNumber.substring(cardNumber.length()-4);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return cardNumberFormat;
        }

    }
}
