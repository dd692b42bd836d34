package mirono.easibookbustickets.data.wrapper;

import java.util.List;

/**
 * Store list of pending town bus transaction
 */
public class DOTownBusPendingTransactionParent extends DoDummyParent {
    /**
     * Null until assigned. Nothing here starts it as an empty list.
     */
    public List<DOTownBusPendingTransaction> lstPeddingTrans;

    public DOTownBusPendingTransactionParent() {
    }
}
