/*
 * Response with a code, a message, a status and a list of DOLocationPack, each with a getter and a
 * setter.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOLocationPack;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DOLocationPackParent {

	private int Code;

	private String Message;

	private int Status;

	public int getCode() {
		return Code;
	}

	public List<DOLocationPack> getLocationPacks() {
		return locationPacks;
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

	public void setLocationPacks(List<DOLocationPack> locationPacks) {
		this.locationPacks = locationPacks;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setStatus(int status) {
		Status = status;
	}

	/**
	 * Gson fills this field from the JSON key "Result", so the Java name can differ from the wire
	 * name.
	 */
	@SerializedName("Result")
	private List<DOLocationPack> locationPacks;

}
