/*
 * Holds a country's id, code, name and dial prefix behind getters only, so the shown code never
 * assigns them.
 */
package mirono.easibookbustickets.data;

public class DOPhoneRegistrationDialCodes {
	private int Id, CountryId;
	private String CountryCode, CountryName, Prefix;

	public String getCountryCode() {
		return CountryCode;
	}

	public int getCountryId() {
		return CountryId;
	}

	public String getCountryName() {
		return CountryName;
	}

	public int getId() {
		return Id;
	}

	public String getPrefix() {
		return Prefix;
	}
}
