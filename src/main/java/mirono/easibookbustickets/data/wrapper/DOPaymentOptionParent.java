/*
 * Response with a code, a message, a status and a list of DOPaymentOption records.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOPaymentOption;

import java.util.ArrayList;
import java.util.List;

public class DOPaymentOptionParent {
	/**
	 * Starts as an empty list, so getPaymentGatewayList returns an empty list rather than null
	 * until setPaymentOpts replaces the reference.
	 */
	private List<DOPaymentOption> PaymentGatewayList = new ArrayList<>();

	private int Code;
	private String Message;
	private int Status;

	public int getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public List<DOPaymentOption> getPaymentGatewayList() {
		return PaymentGatewayList;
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

	/**
	 * Stores the given list itself, so later changes to that list show through the getter.
	 */
	public void setPaymentOpts(List<DOPaymentOption> paymentOptions) {
		PaymentGatewayList = paymentOptions;
	}

	public void setStatus(int status) {
		Status = status;
	}
}
