/*
 * Fetches order-summary HTML with Retrofit and passes it to a listener, which is the only way
 * results reach the view. Each fetch method queues an asynchronous call and reports either
 * displayable HTML or an error number. It reports 1 when the server replied without a usable
 * summary and 2 when the call failed or the body could not be read. The train variant also keeps
 * the processed HTML in a field that getOrderNumber returns.
 */
package mirono.easibookbustickets.booking;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import okhttp3.ResponseBody;

public class OrderSummaryDetailViewModel implements ViewModel{

    interface OrderSummaryListener{
        void onDisplayOrderSummary(String html);

        void onNetworkError(int errNo);
    }

    private OrderSummaryListener orderSummaryListener;
    /**
     * Holds train summary HTML and stays null until retrieveOrderSummaryTrain gets an OK response.
     */
    private String orderNum;
    private Context context;

    public OrderSummaryDetailViewModel(Context context, OrderSummaryListener orderSummaryListener) {
        this.orderSummaryListener = orderSummaryListener;
        this.context = context;
    }

    /**
     * Returns the stored HTML string.
     */
    public String getOrderNumber(){
        return orderNum;
    }

    /**
     * On Android, Retrofit delivers onResponse and onFailure on the main thread, so the listener
     * may update views directly.
     */
    public void retrieveOrderSummary(String reserveCode){
        RestAPICall.generateOrderSummary(reserveCode).enqueue(new Callback<DOPaymentOrderSummary>() {
            @Override
            public void onResponse(Call<DOPaymentOrderSummary> apiCall, Response<DOPaymentOrderSummary> response) {
                // Code 1 with a non-empty summary is shown; anything else counts as not OK.
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1
                        && !TextUtils.isEmpty(response.body().getOrderSummary())) {
                    orderSummaryListener.onDisplayOrderSummary(response.body().getOrderSummary());
                } else {
                    // Covers HTTP errors, a code other than 1 and an empty or null summary in the
                    // same way.
                    orderSummaryListener.onNetworkError(1);
                }
            }

            @Override
            public void onFailure(Call<DOPaymentOrderSummary> apiCall, Throwable e) {
                LogUtil.printError(e.toString());
                // Retrofit calls onFailure when there is no usable HTTP exchange, for example a
                // connection error or timeout.
                orderSummaryListener.onNetworkError(2);
            }
        });
    }

    /**
     * A viewport meta tag is added in front so the page scales to the device width, then CR and LF
     * are removed. If reading the body throws, it is logged and the listener gets error code 2.
     */
    public void retrieveOrderSummaryTrain(String reserveCode){
        RestAPICall.getTrainOrderSummaryHtml(reserveCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> response) {
                if(CommUtils.isResponseOk(response)){
                    try{
                        orderNum = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">";
                        // string() reads the whole body once and closes it; if reading fails,
                        // control jumps to the catch.
                        orderNum += response.body().string();
                        // Line breaks are removed, so "<p>\r\nA</p>" becomes "<p>A</p>".
                        orderNum = orderNum.replace("\n", "");
                        orderNum = orderNum.replace("\r", "");
                        orderSummaryListener.onDisplayOrderSummary(orderNum);
                    }catch(Exception e){
                        LogUtil.printError(e);
                        orderSummaryListener.onNetworkError(2);
                    }
                }else{
                    // Logs status and message joined by an underscore, for example 404_Not Found.
                    LogUtil.printError(response.code() + "_" + response.message());
                    orderSummaryListener.onNetworkError(1);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> apiCall, Throwable e) {
                LogUtil.printError(e.toString());
                orderSummaryListener.onNetworkError(2);
            }
        });
    }

    /**
     * Empty: this view model has nothing to release.
     */
    @Override
    public void destroy() {

    }
}
