/*
 * Bundles a ShareContactSubFragment, a list of DOUserContact entries and a contact type string,
 * all fixed at construction because there are no setters.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.referral.ShareContactSubFragment;

import java.util.List;

public class DOReferralContact {
    private ShareContactSubFragment fragment;
    private List<DOUserContact> userContacts;
    private String contactType;

    /**
     * The list is stored by reference, not copied, so later changes made through either reference
     * show on both sides.
     */
    public DOReferralContact(ShareContactSubFragment fragment, List<DOUserContact> userContacts, String type) {
        this.fragment = fragment;
        this.userContacts = userContacts;
        contactType = type;
    }

    public String getContactType( ) {
        return contactType;
    }

    public ShareContactSubFragment getFragment() {
        return fragment;
    }

    public List<DOUserContact> getUserContacts() {
        return userContacts;
    }
}
