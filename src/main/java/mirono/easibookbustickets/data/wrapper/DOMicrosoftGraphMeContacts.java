/*
 * One contact from a contacts response, with name, birthday, mobile phone and email address
 * fields. getBirthday and getMobilePhone turn null into an empty string, and getMail takes the
 * first listed address or returns an empty string. The name getters return null as it is.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.ArrayList;

public class DOMicrosoftGraphMeContacts {

	public String birthday;
	public String givenName;
	public String surname;
	public String mobilePhone;
	public ArrayList<EmailAddress> emailAddresses;
	public String displayName;

	public static class EmailAddress {
        String name;
        String address;

		public String getAddress() {
			return address;
		}

		public String getName() {
			return name;
		}
    }


	public String getBirthday() {
		return birthday == null ? "": birthday;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getGivenName() {
		return givenName;
	}

	public String getMail() {
		return emailAddresses != null && emailAddresses.size() > 0 ? emailAddresses.get(0).getAddress() : "";
	}

	public String getMobilePhone() {
		return mobilePhone == null ? "" : mobilePhone;
	}

	public String getSurname() {
		return surname;
	}
}
