/*
 * Holds one DOCountryTourPackageViewModel behind a plain getter and setter; the field's
 * capitalised name is kept as it stands.
 */
package mirono.easibookbustickets.data;

public class DOTourPackageNewViewModel {

    private DOCountryTourPackageViewModel CountryTourPackageViewModel;

    public void setCountryTourPackageViewModel(DOCountryTourPackageViewModel countryTourPackageViewModel) {
        CountryTourPackageViewModel = countryTourPackageViewModel;
    }

    public DOCountryTourPackageViewModel getCountryTourPackageViewModel() {
        return CountryTourPackageViewModel;
    }
}
