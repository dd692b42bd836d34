/*
 * Wraps an array of cancellation policy entries on top of the DOPolicy fields; getPolicies returns
 * the stored array, which is null until set.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

public class DOCancellationPolicies extends DOPolicy implements Serializable {

    private DOCancellationPolicy[] Policies;

    public DOCancellationPolicy[] getPolicies() {
        return Policies;
    }

    public void setPolicies(DOCancellationPolicy[] policies) {
        Policies = policies;
    }
}
