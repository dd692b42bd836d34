/*
 * Travel document type response with code, message and status. Gson reads the types from the key
 * Travel_Document_Type into small holder objects, and getTravelDocumentTypes flattens those into
 * plain strings.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DOTravelDocTypeParent {

    private int Code;
    private String Message;
    private int Status;

    @SerializedName("Travel_Document_Type")
    ArrayList<DOTravelDocTypeList> TravelDocumentType;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }


    public void setCode(int code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTravelDocumentType(ArrayList<DOTravelDocTypeList> travelDocumentType) {
        TravelDocumentType = travelDocumentType;
    }

    /**
     * Builds a new list on each call and keeps the server's order; the field must be non-null,
     * because a response without the key leaves it null and the loop throws.
     */
    public ArrayList<String> getTravelDocumentTypes() {
        final ArrayList<String> travelDocumentTypes = new ArrayList<>();
        for (DOTravelDocTypeList v : TravelDocumentType) {
            travelDocumentTypes.add(v.TravelDocumentType);
        }
        return travelDocumentTypes;
    }

    /**
     * Private, so callers see only strings; Gson fills its one field by reflection.
     */
    private static class DOTravelDocTypeList {
        String TravelDocumentType;
    }
}
