/*
 * Sends a contact form through RestAPICall and reports the outcome to a ContactUsLoadedListener.
 * submitContactForm calls showLoading first. The asynchronous callback then ends in
 * onSuccessSubmit or in showSubmitError, with a message chosen by how the request went.
 */
package mirono.easibookbustickets.faqs;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOContactUs;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;

public class ContactUsViewModel implements ViewModel {
    protected ContactUsLoadedListener contactUsLoadedListener;
    protected Context context;
    public ContactUsViewModel(Context context, ContactUsLoadedListener contactUsLoadedListener) {
        this.context = context;
        this.contactUsLoadedListener = contactUsLoadedListener;
    }

    /**
     * The context argument, not the stored field, is the one given to the request.
     */
    public void submitContactForm(Context context, DOContactUs contactUs){
        contactUsLoadedListener.showLoading();

        RestAPICall.sendContactUsEmail(context, contactUs).enqueue(new Callback<DoDummyParent>() {
        @Override
        public void onResponse(Call<DoDummyParent> response, Response<DoDummyParent> mResponse) {
            if (CommUtils.isResponseOk(mResponse)) {
                // A status of 1 in the body counts as success. Any other status shows the server's
                // own message text.
                if (mResponse.body().getStatus() == 1) {
                    contactUsLoadedListener.onSuccessSubmit();
                } else {
                    String msg = mResponse.body().getMessage();

                    contactUsLoadedListener.showSubmitError(msg);
                }
            } else {

                // A response that CommUtils rejects gets the generic network error text.
                // onFailure, where no response arrived at all, gets the separate no-network text.
                contactUsLoadedListener.showSubmitError(EBApp.EBResources.getString(R.string.NetworkErrorMsg));
            }
        }

        @Override
        public void onFailure(Call<DoDummyParent> call, Throwable th) {
            contactUsLoadedListener.showSubmitError(EBApp.EBResources.getString(R.string.NoNetworkMsg));
        }
    });
}

    @Override
    public void destroy() {

    }

    /**
     * Callbacks raised during one submission: showLoading before the request, then one of the
     * other two once the call completes.
     */
    public interface ContactUsLoadedListener {

        void onSuccessSubmit();

        void showSubmitError(String msg);

        void showLoading();
    }
}
