/*
 * Wraps one DOCountryNewsroomViewModel behind a getter and setter.
 */
package mirono.easibookbustickets.data;

/// <summary>
/// Data Object of Newsroom View Model
/// </summary>
public class DONewsroomViewModel {

    private DOCountryNewsroomViewModel CountryNewsroomViewModel;

    /**
     * The accessors use the names getCountryNewsViewModel and setCountryNewsViewModel, yet they
     * read and write the newsroom field.
     */
    public DOCountryNewsroomViewModel getCountryNewsViewModel() {
        return CountryNewsroomViewModel;
    }

    public void setCountryNewsViewModel(DOCountryNewsroomViewModel CountryNewsroomViewModel) {
        this.CountryNewsroomViewModel = CountryNewsroomViewModel;
    }

}
