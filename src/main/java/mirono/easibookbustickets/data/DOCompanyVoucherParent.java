/*
 * Holds a voucher offer: the vouchers on sale, the operators that accept them, purchase limits,
 * notes and terms. Every collection starts empty rather than null. The getters return the same
 * list, array and map objects, not copies, so changes that callers make show up in this instance.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Vouchers on sale, the operators that accept them and the rules for buying them.
 */
public class DOCompanyVoucherParent extends DoDummyParent {
    /**
     * Public and mutable, so code can replace the list directly as well as change it through
     * getVouchers.
     */
    public List<DOCompanyVoucher> Vouchers = new ArrayList<>();
    private List<DOCompany> BoCompanies = new ArrayList<>();
    private int GeneralMaxQuantity;
    private String Notes;
    private String AvailableDestination = "";
    public String[] TermsNConditions = new String[0];
    private String CompanyName;
    /**
     * Value still available to buy, per currency.
     */
    private HashMap<String, Double> TotalAvailableBOVouchers = new HashMap<>();

    public List<DOCompanyVoucher> getVouchers() {
        return Vouchers;
    }

    public List<DOCompany> getBoCompanies() {
        return BoCompanies;
    }

    public void setCompanies(List<DOCompany> boCompanies) {
        // Stores the given list as it is, without a copy; passing null makes getBoCompanies return
        // null.
        BoCompanies = boCompanies;
    }

    public int getGeneralMaxQuantity() {
        return GeneralMaxQuantity;
    }

    public String getNotes() {
        return Notes;
    }

    public String getAvailableDestination() {
        return AvailableDestination;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public HashMap<String, Double> getTotalAvailableBOVouchers() {
        return TotalAvailableBOVouchers;
    }

    public String[] getTermsNConditions() {
        return TermsNConditions;
    }
}
