/*
 * Holds the add-card form's card details as public string fields, checks them and sends them to
 * the card API. The binding-aware isValid checks the fields in a fixed order, stops at the first
 * bad one and sets the error state on the matching input layout, while the no-argument isValid
 * runs only the empty checks and leaves the UI alone. addCard posts the fields together with the
 * stored profile id and reports progress and outcome through the listener given to
 * setOnWalletLoadListener. getCardTypeList supplies the card type choices.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOWalletRemoveUserCardParent;
import mirono.easibookbustickets.databinding.FragmentEwalletAddCardBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Calendar;
import java.util.LinkedHashMap;

public class WalletAddCardViewModel extends BaseViewModel {
    public String cardHolder = "";
    public String cardNumber = "";
    public String expiryMonth = "";
    public String expiryYear = "";
    public String bankName = "";
    public String cardType = "";
    public String cardCurrency="";
    /**
     * Unlike the other fields this starts as null, which TextUtils.isEmpty in both isValid methods
     * treats the same as an empty string.
     */
    public String countryCode;
    public String iso2;
    private iOnWalletAddListener onWalletLoadListener;
    private Context context;
    /**
     * The context is kept for the API call, the profile lookup in addCard and the drawables in
     * getCardTypeList.
     */
    public WalletAddCardViewModel(Context context) {
        this.context=context;
        
    }

    public void setOnWalletLoadListener(iOnWalletAddListener onWalletLoadListener) {
        this.onWalletLoadListener = onWalletLoadListener;
    }

    /**
     * Performs no validation itself, so callers are expected to run isValid first; onLoading fires
     * before the request and the result arrives later on the Retrofit callback.
     */
    public void addCard(){
        if(onWalletLoadListener!=null){onWalletLoadListener.onLoading();}
      // The expiry is sent as the month and year joined by a slash, exactly as typed, so month 3
      // and year 2027 become 3/2027 rather than a zero-padded 03/27.
      RestAPICall.insertNewUserCard(context,cardHolder,cardNumber,cardType,
              expiryMonth+"/"+ expiryYear,
              cardCurrency,bankName,InSp.getProfile(context).getId(),countryCode).
              enqueue(new Callback<DOWalletRemoveUserCardParent>() {
          @Override
          public void onResponse(Call<DOWalletRemoveUserCardParent> call, Response<DOWalletRemoveUserCardParent> response) {

              LogUtil.printLogNetwork(Integer.toString(response.code()));
              // An HTTP-level success is not enough: the body code must be 1 for the card to count
              // as added, otherwise the server's message is shown, or the generic network message
              // when that message is empty.
              if(CommUtils.isResponseOk(response)){
                  if(response.body().getCode()==1){
                      if(onWalletLoadListener!=null)onWalletLoadListener.onAdded();
                  }else{
                      String msg = response.body().getMessage();
                      onWalletLoadListener.onLoadFailed(TextUtils.isEmpty(msg)?
                              EBApp.getEBResources().getString(R.string.NetworkErrorMsg):msg);
                  }
              }else{
                  // A response that CommUtils does not accept reports only the generic network
                  // message, without reading the body.
                  if(onWalletLoadListener!=null){
                      onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                  }
              }
          }

          @Override
          public void onFailure(Call<DOWalletRemoveUserCardParent> call, Throwable throwable) {
              // Transport failures such as no connection or a timeout end here and produce the
              // same generic message.
              if(onWalletLoadListener!=null){
                  onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
              }
          }
      });
    }
    /**
     * Checks run as holder, number, month, year, expiry, bank, type, currency, country; every
     * field before the failing one has its error cleared, while the fields after it keep whatever
     * error state they had from an earlier call.
     */
    public boolean isValid(FragmentEwalletAddCardBinding bind) {
        if (TextUtils.isEmpty(cardHolder)) {
            bind.fragmentAddcardCardHolderNameT.setErrorEnabled(true);
            return false;
        }else{
            bind.fragmentAddcardCardHolderNameT.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(cardNumber)) {
            bind.fragmentAddcardCreditCardNumberT.setErrorEnabled(true);
           return false;
        }else{
            bind.fragmentAddcardCreditCardNumberT.setErrorEnabled(false);
        }
        if(TextUtils.isEmpty(expiryMonth)) {
            bind.fragmentAddcardCreditCardExpiryDateMonthT.setErrorEnabled(true);
            bind.fragmentAddcardCreditCardExpiryDateMonthT.setError("Error value");
            return false;
        }else{
            bind.fragmentAddcardCreditCardExpiryDateMonthT.setErrorEnabled(false);
        }
        try{
            // Integer.valueOf throws for text such as "ab", which the catch below turns into a
            // month error; leading zeros parse, so "07" gives 7 and passes, while "0" or "13" fail
            // the 1 to 12 range.
            int month = Integer.valueOf(expiryMonth);
            if(month<=0||month>12){
                bind.fragmentAddcardCreditCardExpiryDateMonthT.setErrorEnabled(true);
                bind.fragmentAddcardCreditCardExpiryDateMonthT.setError("Error value");
                return false;
            }else{
                bind.fragmentAddcardCreditCardExpiryDateMonthT.setErrorEnabled(false);
            }
        }catch (Exception e){
            bind.fragmentAddcardCreditCardExpiryDateMonthT.setErrorEnabled(true);
            bind.fragmentAddcardCreditCardExpiryDateMonthT.setError("Error value");
            return false;
        }

        if(TextUtils.isEmpty(expiryYear)) {
            bind.fragmentAddcardCreditCardExpiryDateYearT.setErrorEnabled(true);
            bind.fragmentAddcardCreditCardExpiryDateYearT.setError("Error value");
            return false;
        }else{
            bind.fragmentAddcardCreditCardExpiryDateYearT.setErrorEnabled(false);
        }
        try{
            int year = Integer.valueOf(expiryYear);

            Calendar now = Calendar.getInstance();
            // The year is taken as four digits: a two-digit entry such as 27 is below the current
            // year and is rejected.
            if(year<now.get(Calendar.YEAR)||year>9999){
                bind.fragmentAddcardCreditCardExpiryDateYearT.setErrorEnabled(true);
                bind.fragmentAddcardCreditCardExpiryDateYearT.setError("Error value");
                return false;
            }else{
                // the card must stay valid for at least one more month
                now.add(Calendar.MONTH,1);

                // The input date is today with only the month and year replaced, so day and time
                // match now apart from a few milliseconds. On 15 March 2025 the limit becomes 15
                // April 2025; an entry of 4/2025 is not before it and passes, while 3/2025 is
                // rejected.
                Calendar input = Calendar.getInstance();
                input.set(Calendar.MONTH, Integer.parseInt(expiryMonth)-1);
                input.set(Calendar.YEAR, Integer.parseInt(expiryYear));
                if (input.before(now)) {
                    bind.fragmentAddcardCreditCardExpiryDateYearT.setErrorEnabled(true);
                    // An expired date could be fixed in either field, so both the month and year
                    // layouts are flagged.
                    bind.fragmentAddcardCreditCardExpiryDateMonthT.setErrorEnabled(true);
                    bind.fragmentAddcardCreditCardExpiryDateYearT.setError("Error value");
                    bind.fragmentAddcardCreditCardExpiryDateMonthT.setError("Error value");
                    return false;
                }else{
                    bind.fragmentAddcardCreditCardExpiryDateYearT.setErrorEnabled(false);
                    bind.fragmentAddcardCreditCardExpiryDateMonthT.setErrorEnabled(false);
                }

            }
        }catch (Exception e){
            // Any exception in the year block, including a failed parse, is reported on the year
            // field only.
            bind.fragmentAddcardCreditCardExpiryDateYearT.setErrorEnabled(true);
            bind.fragmentAddcardCreditCardExpiryDateYearT.setError("Error value");
            return false;
        }
        if(TextUtils.isEmpty(bankName)){
            bind.fragmentAddcardBankNameT.setErrorEnabled(true);
            return false;
        }else{
            bind.fragmentAddcardBankNameT.setErrorEnabled(false);
        }
        if(TextUtils.isEmpty(cardType)){
            bind.fragmentAddcardCartTypeT.setErrorEnabled(true);
            return false;
        }else{
            bind.fragmentAddcardCartTypeT.setErrorEnabled(false);
        }
        if(TextUtils.isEmpty(cardCurrency)){
            bind.fragmentAddcardCurrencyT.setErrorEnabled(true);
            return false;
        }else{
            bind.fragmentAddcardCurrencyT.setErrorEnabled(false);
        }
        if(TextUtils.isEmpty(countryCode)){
            // A missing country code is reported on the currency input layout, since no separate
            // country layout is touched here.
            bind.fragmentAddcardCurrencyT.setErrorEnabled(true);
            return false;
        }else{
            bind.fragmentAddcardCurrencyT.setErrorEnabled(false);
        }
        return  true;
    }

    /**
     * LinkedHashMap keeps insertion order, so pickers list Debit, Master, Visa in that order; each
     * entry is keyed by its value and its icon is loaded again on every call.
     */
    public LinkedHashMap<String, DOItemValueSet> getCardTypeList() {
        LinkedHashMap<String, DOItemValueSet> l=new LinkedHashMap<>();
        DOItemValueSet debit=new DOItemValueSet("Debit","Debit", ContextCompat.getDrawable(context,R.drawable.cardtype_debit));
        l.put(debit.getValue(),debit);
        DOItemValueSet master=new DOItemValueSet("Master","Master",ContextCompat.getDrawable(context,R.drawable.payment_master));
        l.put(master.getValue(),master);
        DOItemValueSet visa=new DOItemValueSet("Visa","Visa",ContextCompat.getDrawable(context,R.drawable.payment_visa));
        l.put(visa.getValue(),visa);
        return l;
    }
    /**
     * Checks only that each field is non-empty: it skips the month range and expiry date checks
     * and changes no error state.
     */
    public boolean isValid(){
        if (TextUtils.isEmpty(cardHolder)) {
            return false;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            return false;
        }
        if(TextUtils.isEmpty(expiryMonth)){
            return false;
        }
        if(TextUtils.isEmpty(expiryYear)){
            return false;
        }
        if(TextUtils.isEmpty(bankName)){
            return false;
        }
        if(TextUtils.isEmpty(cardType)){
            return false;
        }
        if(TextUtils.isEmpty(cardCurrency)){
            return false;
        }
        if(TextUtils.isEmpty(countryCode)){
            return false;
        }
        return true;
    }
}
