/*
 * Carries one file as its name plus its content as a Base64 string; both fields are public and
 * also have getters and setters, so either route changes the same value.
 */
package mirono.easibookbustickets.data;

public class DOAttachment {

    /**
     * Base64FileString : string
     * FileName : string
     */

    public String Base64FileString;
    public String FileName;

    public String getBase64FileString() {
        return Base64FileString;
    }

    public void setBase64FileString(String Base64FileString) {
        this.Base64FileString = Base64FileString;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }
}
