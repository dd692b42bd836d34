/*
 * Page of contacts from an OData response, where the value list holds the contacts.
 * @SerializedName maps the @odata.context and @odata.nextLink keys, which are not valid Java
 * names. In OData paging, nextLink is present only when further results remain.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DOMicrosoftGraphMeContactsWrapper {

	@SerializedName("@odata.context")
	private String context;
	@SerializedName("@odata.nextLink")
	private String nextLink;
	private ArrayList<DOMicrosoftGraphMeContacts> value;

	public String getContext() {
		return context;
	}

	public String getNextLink() {
		return nextLink;
	}

	public ArrayList<DOMicrosoftGraphMeContacts> getValue() {
		return value;
	}
}
