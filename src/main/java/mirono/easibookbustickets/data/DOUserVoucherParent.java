package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The vouchers a user holds and the operators they can be used with.
 */
public class DOUserVoucherParent {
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
