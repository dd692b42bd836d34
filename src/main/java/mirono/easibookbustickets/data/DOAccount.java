/*
 * Holds a user's id, name, display name and email; the class has getters only, so nothing in it
 * sets the fields, which start null.
 */
package mirono.easibookbustickets.data;

public class DOAccount {
    private String UserId;
    private String Name;
    private String DisplayName;
    private String Email;



    public String getDisplayName() {
        return DisplayName;
    }

    public String getEmail() {
        return Email;
    }

    public String getName() {
        return Name;
    }

    public String getUserId() {
        return UserId;
    }
}
