/*
 * Token response with a message, a status and the token string, each with a getter and a setter.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOPayPalECToken {
	private String Message;

	private String PayPalEcToken;
	private int Status;

	public String getMessage() {
		return Message;
	}


	public String getPayPalEcToken() {
		return PayPalEcToken;
	}


	public int getStatus() {
		return Status;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setPayPalEcToken(String payPalEcToken) {
		PayPalEcToken = payPalEcToken;
	}

	public void setStatus(int status) {
		Status = status;
	}

}
