package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet API session (its own access token) and the user's wallets.
 */
public class WalletUtil {

    public interface LoadTokenListener {
        /**
         * message says why the token could not be had; "" on success.
         */
        void onTokenReturn(boolean isSuccess, String token, String message);
    }

    /**
     * True when there is no wallet token or it has expired.
     */
    public static boolean isNeedRefreshToken() {
        return InMem.doTokenWallet == null || TextUtils.isEmpty(InMem.doTokenWallet.getAccessToken())
                || InMem.doTokenWallet.isExpired();
    }

    /**
     * Gets a new wallet token and keeps it in memory and in the settings.
     */
    public static void refreshToken(LoadTokenListener listener) {
        Call<DOTokenReturn> call = RestAPICall.getWalletToken();
        if (call == null) {
            listener.onTokenReturn(false, null, "");
            return;
        }
        call.enqueue(new Callback<DOTokenReturn>() {
            @Override
            public void onResponse(Call<DOTokenReturn> call, Response<DOTokenReturn> response) {
                DOTokenReturn token = response.body();
                if (CommUtils.isResponseOk(response) && !TextUtils.isEmpty(token.getAccessToken())) {
                    token.setExpiredDate();
                    InMem.doTokenWallet = token;
                    InSp.storeToken(token, null, true);
                    listener.onTokenReturn(true, token.getAccessToken(), "");
                } else {
                    listener.onTokenReturn(false, null, token == null ? "" : token.getErrorMessage());
                }
            }

            @Override
            public void onFailure(Call<DOTokenReturn> call, Throwable t) {
                LogUtil.printError(t);
                listener.onTokenReturn(false, null, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Loads the user's wallets from the wallet API (renewing the wallet token first when needed)
     * and stores them; the listener hears onLoading, then onLoaded or onLoadFailed.
     */
    public static void refreshWallet(Context context, iOnWalletLoadListener listener) {
        listener.onLoading();
        if (isNeedRefreshToken()) {
            refreshToken((isSuccess, token, message) -> {
                if (isSuccess)
                    loadWallets(context, listener);
                else
                    listener.onLoadFailed(TextUtils.isEmpty(message) ? context.getString(R.string.NetworkErrorMsg) : message);
            });
        } else {
            loadWallets(context, listener);
        }
    }

    private static void loadWallets(Context context, iOnWalletLoadListener listener) {
        Call<DOWallets> call = RestAPICall.getWalletBalance(context, InSp.getProfile(context).getId());
        if (call == null) {
            listener.onLoadFailed(context.getString(R.string.NetworkErrorMsg));
            return;
        }
        call.enqueue(new Callback<DOWallets>() {
            @Override
            public void onResponse(Call<DOWallets> call, Response<DOWallets> response) {
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    new InSp().storeWallet(response.body(), context);
                    listener.onLoaded();
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    listener.onLoadFailed(response.body().getMessage());
                } else {
                    listener.onLoadFailed(context.getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onFailure(Call<DOWallets> call, Throwable t) {
                LogUtil.printError(t);
                listener.onLoadFailed(context.getString(R.string.NetworkErrorMsg));
            }
        });
    }

    /**
     * Wallet money services (top-up, withdrawal, transfers, cards) are not offered to accounts
     * registered in Singapore. For such a user this tells so and returns false; otherwise true.
     */
    public static boolean applySingaporeRule(Context context) {
        DOProfile profile = InMem.getProfile(context);
        boolean isSingapore = profile != null && "SG".equalsIgnoreCase(profile.getCountryCode());
        if (!isSingapore)
            return true;
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.Message))
                .setMessage(context.getString(R.string.wallet_not_available_sg))
                .setPositiveButton(context.getString(R.string.Ok), null)
                .show();
        return false;
    }
}
