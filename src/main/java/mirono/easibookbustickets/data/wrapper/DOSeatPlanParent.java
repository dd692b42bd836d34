package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOSeatPlan;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * Seat plan answer: one plan per product kind, the notices to show above it and the resell-seat
 * prompt. The product type says which plan is the trip's.
 */
public class DOSeatPlanParent extends DoDummyParent {
    private DOSeatPlan BusSeatPlan;
    private DOSeatPlan FerrySeatPlan;
    private DOSeatPlan TrainSeatPlan;
    private String[] SeatPlanNotices = new String[0];
    private DOResellSeat ResellSeatPopUp;
    private int productType;

    /**
     * The plan of the trip's product: the ferry or train plan for those products, the bus plan
     * otherwise.
     */
    public DOSeatPlan getMainSeatPlan() {
        if (productType == CommUtils.PRODUCT.FERRY.getID()) {
            return FerrySeatPlan;
        } else if (productType == CommUtils.PRODUCT.TRAIN.getID()) {
            return TrainSeatPlan;
        }
        return BusSeatPlan;
    }

    public DOSeatPlan getBusSeatPlan() {
        return BusSeatPlan;
    }

    public void setBusSeatPlan(DOSeatPlan busSeatPlan) {
        BusSeatPlan = busSeatPlan;
    }

    public DOSeatPlan getFerrySeatPlan() {
        return FerrySeatPlan;
    }

    public DOSeatPlan getTrainSeatPlan() {
        return TrainSeatPlan;
    }

    public void setTrainSeatPlan(DOSeatPlan trainSeatPlan) {
        TrainSeatPlan = trainSeatPlan;
    }

    public String[] getSeatPlanNotices() {
        return SeatPlanNotices;
    }

    public DOResellSeat getResellSeatPopUp() {
        return ResellSeatPopUp;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * The prompt offering seats released by other passengers.
     */
    public static class DOResellSeat implements java.io.Serializable {
        private int ResellSeatCount;
        private String Title;
        private String Content;
        private String Button;

        public int getResellSeatCount() {
            return ResellSeatCount;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getButton() {
            return Button;
        }
    }
}
