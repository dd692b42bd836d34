/*
 * Wraps one DOCountryNewsViewModel behind a getter and setter.
 */
package mirono.easibookbustickets.data;

/// <summary>
/// Data Object of News View Model
/// </summary>
public class DONewsViewModel {

    /**
     * Null until the setter is called; the getter returns the stored reference as it is.
     */
    private DOCountryNewsViewModel CountryNewsViewModel;

    public DOCountryNewsViewModel getCountryNewsViewModel() {
        return CountryNewsViewModel;
    }

    public void setCountryNewsViewModel(DOCountryNewsViewModel CountryNewsViewModel) {
        this.CountryNewsViewModel = CountryNewsViewModel;
    }

}
