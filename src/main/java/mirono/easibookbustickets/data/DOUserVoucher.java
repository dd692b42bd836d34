/*
 * Holds a list of companies and a list of voucher details, with no accessors in this class.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DOUserVoucher {
    private List<DOCompany> BoCompanies;
    private List<DOUserVoucherDetail> Vouchers;
}
