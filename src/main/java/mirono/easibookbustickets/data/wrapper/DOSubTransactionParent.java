/*
 * Page of wallet sub-transactions with a total record count, where each entry classifies its own
 * transaction for display. An entry works out money direction, flat-rate charging and town-bus
 * type from its string fields. It also maps its type to an icon and its currency to a display
 * label.
 */
package mirono.easibookbustickets.data.wrapper;

import android.text.TextUtils;

import mirono.easibookbustickets.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DOSubTransactionParent extends DoDummyParent {
    /**
     * Starts as an empty list, so iteration needs no null check unless the list is replaced.
     */
    public List<DOWalletTransaction> lstSubTrans = new ArrayList<>();
    public int RecordTotal;

    public class DOWalletTransaction {
        public String Merchant_ref;
        public String Account_ID;
        public String Sub_ID;
        public String Tran_ID;
        public String TransactionType;
        public double Balance;
        public double Source_Amount;
        public String Source_Currency;
        public String Source;
        public String ChargeType;
        public String Remarks;
        public Date CreateDate;
        public String CreateUser;
        public String PaymentGateway;
        public String FromStationName;
        public String ToStationName;
        public String BusCompanyName;
        public double TotalDistance;
        public boolean IsAutoCheckOut;
        public boolean Verified;

        /**
         * Case-insensitive match on four incoming types; Payment, Withdraw, TownBus and any other
         * value give false. TransactionType must be non-null, or equalsIgnoreCase throws.
         */
        public boolean isMoneyIn() {
            if (this.TransactionType.equalsIgnoreCase("TopUp")) {
                return true;
            } else if (this.TransactionType.equalsIgnoreCase("Cashbonus")) {
                return true;
            } else if (this.TransactionType.equalsIgnoreCase("Reward")) {
                return true;
            } else if (this.TransactionType.equalsIgnoreCase("Interest")) {
                return true;
            }
            return false;
        }

        /**
         * TextUtils.isEmpty guards against a null or empty ChargeType first; after that, "flat
         * rate" in any case gives true and "FLAT" gives false.
         */
        public boolean isFlatRare() {
            return (!TextUtils.isEmpty(ChargeType) && ChargeType.equalsIgnoreCase("FLAT RATE"));
        }

        /**
         * There is no empty check here, so TransactionType must be non-null.
         */
        public boolean isTownBusType() {
            return TransactionType.equalsIgnoreCase("TownBus");
        }

        /**
         * The type is lower-cased before the switch, so "TopUp" and "TOPUP" both get the topup
         * icon. Interest uses the commission icon, and unknown types fall back to the payment
         * icon.
         */
        public int getImageResource() {
            switch (TransactionType.toLowerCase()) {
                case "topup":
                    return R.drawable.ic_transaction_topup;
                case "payment":
                    return R.drawable.ic_transaction_payment;
                case "withdraw":
                    return R.drawable.ic_transaction_withdraw;
                case "reward":
                    return R.drawable.ic_transaction_reward;
                case "interest":
                    return R.drawable.ic_transaction_commission;
                case "cashbonus":
                    return R.drawable.ic_transaction_cash_bonus;
                default:
                    return R.drawable.ic_transaction_payment;

            }
        }

        /**
         * Only MYR, in any case, is relabelled RM; "usd" comes back unchanged, and a null currency
         * returns null because the literal is the receiver.
         */
        public String getSourceCurrencyForView() {
            if ("MYR".equalsIgnoreCase(this.Source_Currency)) {
                return "RM";
            }
            return this.Source_Currency;
        }

    }
}
