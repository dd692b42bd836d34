/*
 * Holds the Graph user profile as read-only strings whose names match Graph's user properties;
 * nothing here sets them, so each getter returns null until filled.
 */
package mirono.easibookbustickets.data.wrapper;

/**
 * The signed-in user as Microsoft Graph's "me" endpoint returns it.
 */
public class DOMicrosoftGraphMe {
    private String id;
    private String givenName;
    private String surname;
    private String mail;
    private String userPrincipalName;

    public String getId() {
        return id;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getSurname() {
        return surname;
    }

    public String getMail() {
        return mail;
    }

    public String getUserPrincipalName() {
        return userPrincipalName;
    }
}
