/*
 * Response that carries a list of DOAccount records on top of DoDummyParent, readable through one
 * getter.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOAccount;

import java.util.List;

public class DOPhoneAccountsWrapper extends DoDummyParent {
	private List<DOAccount> Accounts;

	public List<DOAccount> getAccounts() {
		return Accounts;
	}
}
