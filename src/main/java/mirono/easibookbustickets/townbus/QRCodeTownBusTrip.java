/*
 * Holds the trip details read from a town bus QR credential. The constructor decrypts the
 * credential with TownBusUtil, splits the text on pipes and parses the first ten fields in order
 * into the public fields.
 */
package mirono.easibookbustickets.townbus;

public class QRCodeTownBusTrip {

    public String credential;
    public int tripId;
    public String carPlate;
    public int currentCoordinationId;
    public int nextCoordinationId;
    public double latitude;
    public double longitude;
    public double distanceSinceFirstStation;
    public double distanceToNextStation;
    public double distanceToLastStation;
    public long timestamp;

    public QRCodeTownBusTrip(String credential) {

        this.credential = credential;

        // decrypted payload holds pipe-separated trip fields
        String decryptedData = TownBusUtil.decrypt(credential);
        // Trimming removes surrounding whitespace so the last field still parses as a long
        // timestamp.
        decryptedData = decryptedData.trim();

        String[] qrFields = decryptedData.split("\\|");
        // With fewer than ten fields, only credential is set and the other fields keep their zero
        // or null defaults. A non-numeric field throws NumberFormatException out of the
        // constructor.
        if (qrFields.length < 10) {
            return;
        }

        tripId = Integer.parseInt(qrFields[0]);
        carPlate = qrFields[1];
        currentCoordinationId = Integer.parseInt(qrFields[2]);
        nextCoordinationId = Integer.parseInt(qrFields[3]);
        latitude = Double.parseDouble(qrFields[4]);
        longitude = Double.parseDouble(qrFields[5]);
        distanceSinceFirstStation = Double.parseDouble(qrFields[6]);
        distanceToNextStation = Double.parseDouble(qrFields[7]);
        distanceToLastStation = Double.parseDouble(qrFields[8]);
        timestamp = Long.parseLong(qrFields[9]);
    }
}
