/*
 * Fetches the user's saved cards from the server and deletes them one at a time. The latest list
 * is kept in the public userCardParent field, which the fragment reads. Each request first calls
 * onLoading on the listener and then ends in onLoaded or onLoadFailed, so a listener can pair
 * showing and hiding a loading view. A response counts as good only when CommUtils.isResponseOk
 * passes and the body's code is 1. Every other response, and every network failure, reports the
 * same NetworkErrorMsg text. The listener must be set before a request, since each callback is
 * skipped while it is null.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOWalletRemoveUserCardParent;
import mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Iterator;

public class WalletManageCardViewModel implements ViewModel {


    private Context context;
    private iOnWalletLoadListener onWalletLoadListener;


    public WalletManageCardViewModel(Context context) {
        this.context = context;

    }

    /**
     * Replaced whole by each good load and trimmed in place by each good delete. It stays null
     * until the first good load.
     */
    public DOWalletUserCardParent userCardParent;


    private void getUserCard(final Context context, String userID){

        RestAPICall.getUserCardByUserID(context, userID).enqueue(new Callback<DOWalletUserCardParent>() {
            @Override
            public void onResponse(Call<DOWalletUserCardParent> call, Response<DOWalletUserCardParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                // A response that passes isResponseOk but carries a code other than 1 still counts
                // as a failure, and userCardParent keeps its old value.
                if(CommUtils.isResponseOk(response) && response.body().getCode() == 1){

                    userCardParent = response.body();
                    if(onWalletLoadListener!=null){
                        onWalletLoadListener.onLoaded();
                    }
                }else{
                    if(onWalletLoadListener!=null){
                        onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }

            @Override
            public void onFailure(Call<DOWalletUserCardParent> call, Throwable t) {
                if(onWalletLoadListener!=null){
                    onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });

    }

    @Override
    public void destroy() {

    }


    /**
     * True only when the parent, its list and at least one card all exist. A null parent, a null
     * list or a list of size 0 gives false.
     */
    public boolean isHasCard(){
        if(userCardParent!=null && userCardParent.lstUserCard!=null && userCardParent.lstUserCard.size()>0){
            return true;
        }else{
            return false;
        }
    }

    public void loadUserCard() {
        if(onWalletLoadListener!=null){
            onWalletLoadListener.onLoading();
        }
        // The user ID is read from the stored profile each time this is called, not cached in the
        // view model.
        getUserCard(context, InSp.getProfile(context).getId());
    }


    public void removeUserCard(final DOWalletUserCardParent.UserCard userCard){
        if(onWalletLoadListener!=null){
            onWalletLoadListener.onLoading();
        }

        // The request sends both the card owner's ID and the card's own ID.
        RestAPICall.deleteUserCardByID(context,  userCard.User_ID, userCard.ID).enqueue(new Callback<DOWalletRemoveUserCardParent>() {
            @Override
            public void onResponse(Call<DOWalletRemoveUserCardParent> call, Response<DOWalletRemoveUserCardParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if(CommUtils.isResponseOk(response) && response.body().getCode() == 1){
                    DOWalletRemoveUserCardParent removeUserCardParent = response.body();
                    // Cards are matched against the CardID the server returns, not against the
                    // card that was passed in. Every card with an equal ID is removed. For
                    // example, if two list entries both carry the returned ID, both go.
                    Iterator<DOWalletUserCardParent.UserCard> iterator = userCardParent.lstUserCard.iterator();
                    while (iterator.hasNext()) {
                        DOWalletUserCardParent.UserCard userCardT = iterator.next();
                        if (userCardT.ID.equals(removeUserCardParent.CardID)) {
                            iterator.remove();
                        }
                    }
                    // No reload follows a delete. The fragment redraws from the trimmed local
                    // list.
                    if(onWalletLoadListener!=null){
                        onWalletLoadListener.onLoaded();
                    }
                }else{
                    if(onWalletLoadListener!=null){
                        onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }

            @Override
            public void onFailure(Call<DOWalletRemoveUserCardParent> call, Throwable t) {
                if(onWalletLoadListener!=null){
                    onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }


    public void setOnWalletLoadListener(iOnWalletLoadListener onWalletLoadListener) {
        this.onWalletLoadListener = onWalletLoadListener;
    }
}
