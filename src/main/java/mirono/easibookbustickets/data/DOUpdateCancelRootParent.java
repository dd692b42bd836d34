/*
 * Models a nested cancel-update reply: the root holds a DOUpdateCancelParent, whose Data holds a
 * DOUpdateCancelData with a list of DOBORefund entries and a single EB amount. Reaching the refund
 * list therefore takes getData().getData().getBO(), and any level is null if it was never set. The
 * three nested types are non-static inner classes, so building one in Java code needs an outer
 * instance.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.List;

public class DOUpdateCancelRootParent {
    private DOUpdateCancelParent Data;

    public DOUpdateCancelParent getData() {
        return this.Data;
    }

    public void setData(DOUpdateCancelParent parent) {
        this.Data = parent;
    }

    public class DOBORefund {

        /**
         * The explicit 0.0 equals the default for a double. Every DOBORefund field is stored and
         * returned exactly as given, with no range checks on the percent, time or ids.
         */
        private double BOAmount = 0.0;

        private float BOCancelPercent;
        private int BOCancelPlanId;
        /**
         * A plain double rather than a date type; this class defines no unit for it.
         */
        private double BOCancelTime;
        private int BOSequence;
        private int FromSubPlaceId;
        private int ToSubPlaceId;

        public double getBOAmount() {
            return this.BOAmount;
        }

        public float getBOCancelPercent() {
            return this.BOCancelPercent;
        }

        public int getBOCancelPlanId() {
            return this.BOCancelPlanId;
        }

        public double getBOCancelTime() {
            return this.BOCancelTime;
        }

        public int getBOSequence() {
            return this.BOSequence;
        }

        public int getFromSubPlaceId() {
            return this.FromSubPlaceId;
        }

        public int getToSubPlaceId() {
            return this.ToSubPlaceId;
        }

        public void setBOAmount(double amount) {
            this.BOAmount = amount;
        }

        public void setBOCancelPercent(float cancelPercent) {
            this.BOCancelPercent = cancelPercent;
        }

        public void setBOCancelPlanId(int cancelPlanId) {
            this.BOCancelPlanId = cancelPlanId;
        }

        public void setBOCancelTime(double cancelTime) {
            this.BOCancelTime = cancelTime;
        }

        public void setBOSequence(int sequence) {
            this.BOSequence = sequence;
        }

        public void setFromSubPlaceId(int fromSubPlaceId) {
            this.FromSubPlaceId = fromSubPlaceId;
        }

        public void setToSubPlaceId(int toSubPlaceId) {
            this.ToSubPlaceId = toSubPlaceId;
        }
    }

    public class DOUpdateCancelData extends DoDummyParent {
        private List<DOBORefund> BO;
        /**
         * Starts at 0 like BOAmount, while BO stays null, not an empty list, until setBO runs.
         */
        private double EB = 0;

        public List<DOBORefund> getBO() {
            return this.BO;
        }

        public double getEB() {
            return this.EB;
        }

        public void setBO(List<DOBORefund> refunds) {
            this.BO = refunds;
        }

        public void setEB(double eb) {
            this.EB = eb;
        }
    }

    public class DOUpdateCancelParent extends DoDummyParent {
        /**
         * Package-private, unlike the other fields, so code in this package can assign it without
         * calling setData.
         */
        DOUpdateCancelData Data;

        public DOUpdateCancelData getData() {
            return this.Data;
        }

        public void setData(DOUpdateCancelData data) {
            this.Data = data;
        }
    }
}
