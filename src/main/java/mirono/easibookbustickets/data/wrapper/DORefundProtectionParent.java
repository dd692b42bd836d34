/*
 * Keeps one refund protection detail in the field named Data, with a getter and a setter over that
 * field.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DORefundProtectionDetail;

/**
 * Simple wrapper class for DORefundProtection
 */
public class DORefundProtectionParent extends DoDummyParent {
    private DORefundProtectionDetail Data;

    public DORefundProtectionDetail getData() {
        return Data;
    }

    public void setData(DORefundProtectionDetail Data) {
        this.Data = Data;
    }
}
