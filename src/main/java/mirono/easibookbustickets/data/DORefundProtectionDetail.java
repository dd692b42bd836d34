/*
 * Describes the refund-protection details of one transaction: transaction and cart identifiers,
 * the member, the days allowed for a refund, the reasons on offer, a plan description, and the
 * depart and return trips. Each RPTripDetail holds one BOPlan and a list of Pax. AvailableReason
 * and Pax each keep their own selection flag. The four nested classes are inner, not static, so
 * every instance belongs to an enclosing DORefundProtectionDetail, and Java serialization writes
 * that enclosing object along with it.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DORefundProtectionDetail extends DoDummyParent implements Serializable {
    private long TransId;
    private String CartGuid;
    private String MemberName;
    private String MemberEmail;
    private int NoOfDayToRefund;
    /**
     * The field and the nested class share the name AvailableReason; Java keeps type names and
     * field names apart, so both resolve.
     */
    private List<DORefundProtectionDetail.AvailableReason> AvailableReason;
    private String NOPlanLocaleResource;
    private String PlanDesc;
    private RPTripDetail DepartTrip;
    private RPTripDetail ReturnTrip;

    public DORefundProtectionDetail() {
    }

    public List<DORefundProtectionDetail.AvailableReason> getAvailableReason() {
        return this.AvailableReason;
    }

    public String getCartGuid() {
        return this.CartGuid;
    }

    public RPTripDetail getDepartTrip() {
        return this.DepartTrip;
    }

    public String getMemberEmail() {
        return this.MemberEmail;
    }

    public String getMemberName() {
        return this.MemberName;
    }

    public String getNOPlanLocaleResource() {
        return this.NOPlanLocaleResource;
    }

    public int getNoOfDayToRefund() {
        return this.NoOfDayToRefund;
    }

    public String getPlanDesc() {
        return this.PlanDesc;
    }

    public RPTripDetail getReturnTrip() {
        return this.ReturnTrip;
    }

    public long getTransId() {
        return this.TransId;
    }

    public void setAvailableReason(List<DORefundProtectionDetail.AvailableReason> availableReason) {
        this.AvailableReason = availableReason;
    }

    public void setCartGuid(String cartGuid) {
        this.CartGuid = cartGuid;
    }

    public void setDepartTrip(RPTripDetail departTrip) {
        this.DepartTrip = departTrip;
    }

    public void setMemberEmail(String memberEmail) {
        this.MemberEmail = memberEmail;
    }

    public void setMemberName(String memberName) {
        this.MemberName = memberName;
    }

    public void setNOPlanLocaleResource(String NOPlanLocaleResource) {
        this.NOPlanLocaleResource = NOPlanLocaleResource;
    }

    public void setNoOfDayToRefund(int noOfDayToRefund) {
        this.NoOfDayToRefund = noOfDayToRefund;
    }

    public void setPlanDesc(String planDesc) {
        this.PlanDesc = planDesc;
    }

    public void setReturnTrip(RPTripDetail returnTrip) {
        this.ReturnTrip = returnTrip;
    }

    public void setTransId(long transId) {
        this.TransId = transId;
    }

    /**
     * Outside this class a reason must be created as outer.new AvailableReason(), because it needs
     * an enclosing instance. Disabled, Group and Selected have no accessor here. isSelected() and
     * setSelected work on the separate isSelected field.
     */
    public class AvailableReason implements Serializable {
        private boolean Disabled;
        private boolean Group;
        private String Text;
        private boolean Selected;
        private int Value;

        private boolean isSelected;

        public AvailableReason() {
        }

        /**
         * Builds a fresh reason under the same enclosing object instead of calling super.clone, so
         * Cloneable is not needed and no CloneNotSupportedException can arise. It copies only
         * isSelected, Text and Value; Disabled, Group and Selected stay false. For example, a
         * reason with Value 3, Text "x" and selected true yields a copy with the same three
         * values, and calling setSelected(false) on the copy leaves the original selected.
         */
        @Override
        public AvailableReason clone() {
            AvailableReason ar = new AvailableReason();
            ar.setSelected(isSelected());
            ar.setText(getText());
            ar.setValue(getValue());
            return ar;
        }

        public String getText() {
            return this.Text;
        }

        public int getValue() {
            return this.Value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }

        public void setText(String text) {
            this.Text = text;
        }

        public void setValue(int value) {
            this.Value = value;
        }
    }

    /**
     * Read-only plan figures: an amount, a percent, a plan id, a sequence, a time value and its
     * locale resource. With no setters and an empty constructor, code here never assigns them, so
     * a plain new BOPlan() reads 0 and null.
     */
    public class BOPlan implements Serializable {
        private double Amt;
        private float Percent;
        private long PlanId;
        private int Sequence;
        private double Time;
        private String TimeLocalResource;

        public BOPlan() {
        }

        public double getAmt() {
            return this.Amt;
        }

        public float getPercent() {
            return this.Percent;
        }

        public long getPlanId() {
            return this.PlanId;
        }

        public int getSequence() {
            return this.Sequence;
        }

        public double getTime() {
            return this.Time;
        }

        public String getTimeLocalResource() {
            return this.TimeLocalResource;
        }
    }

    /**
     * Only the isSelected flag can be changed here. Seat, name, amount, sub-transaction id and
     * IsCancel are read-only, and isCancel() returns IsCancel.
     */
    public class Pax implements Serializable {
        private boolean IsCancel;
        private String PassengerName;
        private double TicketAmount;
        private String SeatNo;
        private long SubTransactionId;
        private boolean isSelected;

        public Pax() {
        }

        public String getPassengerName() {
            return this.PassengerName;
        }

        public String getSeatNo() {
            return this.SeatNo;
        }

        public long getSubTransactionId() {
            return this.SubTransactionId;
        }

        public double getTicketAmount() {
            return this.TicketAmount;
        }

        public boolean isCancel() {
            return this.IsCancel;
        }

        public boolean isSelected() {
            return this.isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }

    /**
     * One trip leg: company, departure date, from and to places with sub-places, currency, a
     * single BOPlan held in BOPlans, and the passengers. Only the two sub-place ids have setters.
     */
    public class RPTripDetail implements Serializable {
        private int CID;
        private String CompanyName;
        private Date DepartDate;
        private int FromPlaceId;
        private String FromPlaceName;
        private int FromSubPlaceId;
        private String FromSubPlaceName;
        private int ToPlaceId;
        private String ToPlaceName;
        private int ToSubPlaceId;
        private String ToSubPlaceName;
        private String Currency;
        private BOPlan BOPlans;
        /**
         * getPassenger hands out this list itself, so changes made to it alter this trip.
         */
        private List<DORefundProtectionDetail.Pax> Passenger;
        private Boolean IsAutoSeat2;

        public RPTripDetail() {
        }

        /**
         * Returns the boxed field IsAutoSeat2, which is null when never assigned. Test it for null
         * before using it as a boolean, because unboxing null throws NullPointerException.
         */
        public Boolean getAutoSeat() {
            return IsAutoSeat2;
        }

        public BOPlan getBOPlans() {
            return this.BOPlans;
        }

        public int getCID() {
            return this.CID;
        }

        public String getCompanyName() {
            return this.CompanyName;
        }

        public String getCurrency() {
            return this.Currency;
        }

        public Date getDepartDate() {
            return this.DepartDate;
        }

        public int getFromPlaceId() {
            return this.FromPlaceId;
        }

        public String getFromPlaceName() {
            return this.FromPlaceName;
        }

        public int getFromSubPlaceId() {
            return this.FromSubPlaceId;
        }

        public String getFromSubPlaceName() {
            return this.FromSubPlaceName;
        }

        public List<DORefundProtectionDetail.Pax> getPassenger() {
            return this.Passenger;
        }

        public int getToPlaceId() {
            return this.ToPlaceId;
        }

        public String getToPlaceName() {
            return this.ToPlaceName;
        }

        public int getToSubPlaceId() {
            return this.ToSubPlaceId;
        }

        public String getToSubPlaceName() {
            return this.ToSubPlaceName;
        }

        public void setFromSubPlaceId(int fromSubPlaceId) {
            this.FromSubPlaceId = fromSubPlaceId;
        }

        public void setToSubPlaceId(int toSubPlaceId) {
            this.ToSubPlaceId = toSubPlaceId;
        }
    }
}
