/*
 * Holds a single DOCountryDealsVm reference with a getter and setter.
 */
package mirono.easibookbustickets.data;

public class DODealsVm {

	private DOCountryDealsVm CountryDealsViewModel;

	public DOCountryDealsVm getCountryDealsViewModel() {
		return CountryDealsViewModel;
	}

	public void setCountryDealsViewModel(DOCountryDealsVm countryDealsViewModel) {
		CountryDealsViewModel = countryDealsViewModel;
	}
}
