package mirono.easibookbustickets.data;

/**
 * Carries a device id, a fixed manufacturer value and a SIM number, and renders them as a JSON
 * object string.
 */
public class DODeviceInfo {

	String DeviceID = "";
	String DeviceManu ="";
	String SimMobileNo = "";

	public DODeviceInfo(String deviceID, String simMobileNo) {
		super();
		this.DeviceID = deviceID;
		// The manufacturer is always set to "Android", whatever device the app runs on.
		this.DeviceManu = "Android";
		this.SimMobileNo = simMobileNo;
	}

	public String toStringJson()
	{
		// Each value is substituted as-is through %s, so a null argument appears as the text null.
		String str = String.format(
				"{\"DeviceID\":\"%s\",\"DeviceManu\":\"%s\", \"SimMobileNo\": \"%s\"}",
				DeviceID, DeviceManu, SimMobileNo);
		return str;
	}
}
