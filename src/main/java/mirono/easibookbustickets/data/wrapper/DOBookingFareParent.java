/*
 * Holds one fare response together with the add-on offers that came with it, each behind a plain
 * getter. Nothing in the class assigns the private fields, so each getter returns null unless the
 * object was filled from outside its shown methods. DiscountCodeMessage is the one public field
 * and has no getter, so callers read and write it directly.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCTTQRCodeInfo;
import mirono.easibookbustickets.data.DOCommonBookingFare;
import mirono.easibookbustickets.data.DOGiftBookingFare;
import mirono.easibookbustickets.data.DOInsuranceInfo;
import mirono.easibookbustickets.data.DOLuckyPrizeInfo;
import mirono.easibookbustickets.data.DOMeals;
import mirono.easibookbustickets.data.DORefundProtectInfo;
import mirono.easibookbustickets.data.DOVoucherFare;

/**
 * Fare answer for a trip, voucher or gift card booking, with the add-ons offered with it.
 */
public class DOBookingFareParent extends DoDummyParent {
    /**
     * BookingFare, VoucherInfo and GiftCardInfo are separate fields with no link between them
     * here, so a caller must null-check the one its booking kind uses.
     */
    private DOCommonBookingFare BookingFare;
    private DOVoucherFare VoucherInfo;
    private DOGiftBookingFare GiftCardInfo;
    private DOInsuranceInfo InsuranceInfo;
    private DOLuckyPrizeInfo LuckyPrizeInfo;
    private DORefundProtectInfo RefundProtectionCustomerInfo;
    private DOCTTQRCodeInfo OnineQrInfor;
    private DOMeals Meals;
    public String DiscountCodeMessage;

    public DOCommonBookingFare getBookingFare() {
        return BookingFare;
    }

    public DOVoucherFare getVoucherInfo() {
        return VoucherInfo;
    }

    public DOGiftBookingFare getGiftCardInfo() {
        return GiftCardInfo;
    }

    public DOInsuranceInfo getInsuranceInfo() {
        return InsuranceInfo;
    }

    public DOLuckyPrizeInfo getLuckyPrizeInfo() {
        return LuckyPrizeInfo;
    }

    public DORefundProtectInfo getRefundProtectionCustomerInfo() {
        return RefundProtectionCustomerInfo;
    }

    public DOCTTQRCodeInfo getOnineQrInfor() {
        return OnineQrInfor;
    }

    public DOMeals getMeals() {
        return Meals;
    }
}
