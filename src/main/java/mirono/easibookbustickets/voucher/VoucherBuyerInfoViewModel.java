package mirono.easibookbustickets.voucher;

import io.reactivex.rxjava3.core.Observable;

import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.gift.BuyerInfoViewModel;

/**
 * The buyer of vouchers: the same screen model as for gift cards, with the voucher's purchase
 * input and fare.
 */
public class VoucherBuyerInfoViewModel extends BuyerInfoViewModel {

    @Override
    protected void storeBuyerInfo() {
        InMem.doVoucherInputInfo.setBuyerInfo(buyerInfo);
    }

    @Override
    protected Observable<DOBookingFareParent> fareRequest() {
        return RestAPIRevampCall.getVoucherFare(InMem.doVoucherInputInfo, discountCode);
    }

    @Override
    protected boolean hasFare(DOBookingFareParent parent) {
        return parent.getVoucherInfo() != null;
    }
}
