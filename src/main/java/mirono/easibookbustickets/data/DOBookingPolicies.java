/*
 * Holds a booking's refund and reschedule policy objects side by side, with plain accessors. It is
 * Serializable, but serializing it succeeds only if the policy objects it holds are serializable
 * as well.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

public class DOBookingPolicies implements Serializable {

	private DOCancellationPolicies RefundInfo;
	private DOReschedulePolicies RescheduleInfo;

	public DOCancellationPolicies getRefundInfo() {
		return RefundInfo;
	}

	public DOReschedulePolicies getRescheduleInfo() {
		return RescheduleInfo;
	}

	public void setRefundInfo(DOCancellationPolicies refundInfo) {
		this.RefundInfo = refundInfo;
	}

	public void setRescheduleInfo(DOReschedulePolicies rescheduleInfo) {
		this.RescheduleInfo = rescheduleInfo;
	}

}
