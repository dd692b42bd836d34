/*
 * Gathers bank-account verification details and two file attachments, then turns them into a
 * JSONObject in toJSON. The constructor only copies its arguments, and all conversion happens in
 * toJSON. toJSON maps the currency code, encrypts the account number plus strWord through
 * SecureUtil.encryptWallet, and reads the base64 content and file name of each attachment.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import org.json.JSONObject;

public class DOWalletSubmitVerification {
	
	/**
	 * Fixed values sent with every object unless a caller changes these public fields.
	 */
	public String ID = "ID";
	public String Verify = "New";
	
	public String CountryBank;
	public String BankCurrency;
	public String BankName;
	public String AccountName;
	public String AccountNumber;
	public String User_ID;
	public String Comments;
	
	public String BankCity;
	public String BranchName;
	public String BranchCode;
	
	public DOAttachment attachmentBankAcc;
	public DOAttachment attachmentPassIC;
	
	public DOWalletSubmitVerification(String countryBank,
			String bankCurrency, String bankName, String accountName,
			String accountNumber, String user_ID, String comments, String bankCity, String branchName, String branchCode, DOAttachment attachBankAcc, DOAttachment attachPassIC) {
		super();
		CountryBank = countryBank;
		BankCurrency = bankCurrency;
		BankName = bankName;
		AccountName = accountName;
		AccountNumber = accountNumber;
		User_ID = user_ID;
		Comments = comments;
		
		BankCity = bankCity;
		BranchName = branchName;
		BranchCode = branchCode;
		
		attachmentBankAcc = attachBankAcc;
		attachmentPassIC = attachPassIC;
	}
	
	public JSONObject toJSON(){
		JSONObject dataObject = new JSONObject();
		String bankCurrency = "";
		// The comparison ignores case, so "rm" or "RM" becomes "MYR". Any other value, null
		// included, passes through unchanged.
		if ("RM".equalsIgnoreCase(BankCurrency)){
			bankCurrency = "MYR";
		}
		else{
			bankCurrency = BankCurrency;
		}
		// If either attachment is null, the NullPointerException is caught below, and the object
		// comes back holding only the keys put before it. org.json removes a key whose value is
		// null, so null fields are left out instead of being sent as null.
		try {
			dataObject.put("ID", ID);
			dataObject.put("Verify", Verify);

			dataObject.put("CountryBank", CountryBank);
			dataObject.put("BankCurrency", bankCurrency);
			dataObject.put("BankName", BankName);
			dataObject.put("AccountName", AccountName);
			// strWord is appended before encryption. A null AccountNumber becomes the text "null"
			// followed by strWord.
			dataObject.put("AccountNumber", SecureUtil.encryptWallet(AccountNumber + strWord));
			dataObject.put("urlBankAcc", attachmentBankAcc.Base64FileString);
			dataObject.put("urlPassIC", attachmentPassIC.Base64FileString);
			
			dataObject.put("FileNameBankAcc", attachmentBankAcc.FileName);
			dataObject.put("FileNamePasIC", attachmentPassIC.FileName);
			
			dataObject.put("User_ID", User_ID);
			dataObject.put("Comments", Comments);
			
			dataObject.put("BankCity", BankCity);
			dataObject.put("BranchName", BranchName);
			dataObject.put("BranchCode", BranchCode);
		} catch (Exception e) {
			LogUtil.printError(e);
		}
		return dataObject;
	}
	
	/**
	 * Appended to the account number in toJSON before encryption. It is public, static and not
	 * final, so any change affects every instance.
	 */
	static public String strWord = "^eb^";
}
