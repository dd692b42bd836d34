/*
 * Adds an array of reschedule policy entries to DOPolicy; the array is null until set and is
 * stored as given, not copied.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

public class DOReschedulePolicies extends DOPolicy implements Serializable {
    private DOReschedulePolicy[] Policies;

    public DOReschedulePolicy[] getPolicies() {
        return Policies;
    }

    public void setPolicies(DOReschedulePolicy[] policys) {
        Policies = policys;
    }
}
