/*
 * Wraps a list of DOCompany entries on top of DoDummyParent's members. The list is null until
 * assigned.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCompany;

import java.util.ArrayList;

public class DOCompanyListWrapper extends DoDummyParent {

    private ArrayList<DOCompany> Companies;

    public ArrayList<DOCompany> getCompanies() {
        return Companies;
    }

}
