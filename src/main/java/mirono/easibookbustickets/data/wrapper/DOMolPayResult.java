/*
 * Payment result parsed with Gson. @SerializedName maps snake_case keys such as order_id and
 * txn_ID onto camelCase fields, while the other fields match their keys by name. The class has
 * getters only.
 */
package mirono.easibookbustickets.data.wrapper;

import com.google.gson.annotations.SerializedName;

public class DOMolPayResult {
	private double amount;
	@SerializedName("app_code")
	private int appCode;
	private String channel;
	private String chksum;
	@SerializedName("mp_secured_verified")
	private boolean mpSecuredVerified;
	private String msgType;
	@SerializedName("order_id")
	private String orderId;
	private String pInstruction;
	@SerializedName("status_code")
	private String StatusCode;
	/**
	 * Parsed as an int, so the txn_ID value must be a whole number.
	 */
	@SerializedName("txn_ID")
	private int txnId;

	public double getAmount() {
		return amount;
	}

	public int getAppCode() {
		return appCode;
	}

	public String getChannel() {
		return channel;
	}

	public String getChksum() {
		return chksum;
	}

	public String getMsgType() {
		return msgType;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getStatusCode() {
		return StatusCode;
	}

	public int getTxnId() {
		return txnId;
	}

	public String getpInstruction() {
		return pInstruction;
	}

	public boolean isMpSecuredVerified() {
		return mpSecuredVerified;
	}
}
