package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;
import java.util.List;

/**
 * The vouchers a user holds and the operators they can be used with.
 */
public class DOUserVoucherParent extends DoDummyParent {
    private List<DOCompany> BoCompanies = new ArrayList<>();
    private List<DOUserVoucherDetail> Vouchers = new ArrayList<>();

    public List<DOCompany> getBOCompanies() {
        return BoCompanies;
    }

    public List<DOUserVoucherDetail> getVouchers() {
        return Vouchers;
    }

    public void setVouchers(List<DOUserVoucherDetail> vouchers) {
        Vouchers = vouchers;
    }
}
