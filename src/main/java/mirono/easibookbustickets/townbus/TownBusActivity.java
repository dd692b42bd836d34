/*
 * Checks whether the signed-in user can use the town bus flow, then shows either the main tab
 * screen or a retry screen with an error. On creation it sets the title, registers itself as its
 * own back listener and builds a non-cancelable progress dialog before calling checkingDevice.
 * That method clears the shared TownBusInMem state, renews the wallet token if needed, then loads
 * the user's pending transactions and picks a screen from the result. TownBusPrepareFragment calls
 * checkingDevice again for a retry, and pressing back always returns to MainActivity.
 */
package mirono.easibookbustickets.townbus;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOTownBusPendingTransactionParent;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.CommUtils;

public class TownBusActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {
    private ProgressDialog progressDialog;

    /**
     * Network callbacks can arrive after the activity has saved its state, so
     * commitAllowingStateLoss is used to avoid the IllegalStateException that commit would throw
     * there.
     */
    private void moveToMainScreen() {
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.activity_template_frame, TownBusGroupMainFragment.newInstance(this));
        tran.commitAllowingStateLoss();
    }

    /**
     * The error string reaches the fragment through its arguments, so it survives fragment
     * recreation.
     */
    private void moveToPrepareScreen(String error) {
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.activity_template_frame, TownBusPrepareFragment.getInstance(error));
        tran.commitAllowingStateLoss();
    }

    /**
     * Protected rather than private so TownBusPrepareFragment in this package can call it from its
     * recheck button. State is cleared before the request so that a stale check-in from an earlier
     * run cannot decide which tab opens.
     */
    protected void checkingDevice() {
        TownBusInMem.prepare();
        progressDialog.show();
        // The pending list is a wallet call, so a missing or expired wallet token is renewed
        // first, as the scanner's calls do.
        if (WalletUtil.isNeedRefreshToken()) {
            WalletUtil.refreshToken((isSuccess, token, message) -> {
                if (isSuccess) {
                    loadPendingTransactions();
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    // An empty or null refresh message falls back to the generic no-network text.
                    moveToPrepareScreen(TextUtils.isEmpty(message) ? EBApp.getEBResources().getString(R.string.NoNetworkMsg) : message);
                }
            });
        } else {
            loadPendingTransactions();
        }
    }

    private void loadPendingTransactions() {
        // The request runs asynchronously, so every branch below must dismiss the dialog it left
        // showing.
        RestAPICall.getListPeddingTransByUserID(this, InSp.getProfile(this).getId()).enqueue(new Callback<DOTownBusPendingTransactionParent>() {
            @Override
            public void onFailure(Call<DOTownBusPendingTransactionParent> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                moveToPrepareScreen(EBApp.getEBResources().getString(R.string.NoNetworkMsg));
            }

            @Override
            public void onResponse(Call<DOTownBusPendingTransactionParent> call, Response<DOTownBusPendingTransactionParent> response) {
                // Success needs both a usable HTTP response and a body code of exactly 1; anything
                // else, such as code 0, goes to the retry screen.
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    // This must run before moveToMainScreen, because it may set the scan-in
                    // transaction from the first pending item, and the main fragment reads that to
                    // choose between My Trip and Scanner.
                    TownBusInMem.setLstPendingTrans(response.body().lstPeddingTrans);
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    moveToMainScreen();
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    TownBusInMem.lstPeddingTrans = null;

                    // A null body gives the no-network text; otherwise the server's message is
                    // shown as it stands.
                    moveToPrepareScreen(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NoNetworkMsg));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleActionBar(R.string.townbus_scan);
        this.fragmentBackListener = this;
        // The dialog must exist before checkingDevice, which calls show on it without a null
        // check.
        progressDialog = new ProgressDialog(TownBusActivity.this);
        progressDialog.setMessage("Checking ...");
        progressDialog.setCancelable(false);
        checkingDevice();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // CLEAR_TOP brings back an existing MainActivity and closes activities above it; returning
        // true marks the back press as handled.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition, int  extra) {
        // The page id and extra are not used; every call just redisplays with a null screen and
        // the given transition.
        super.displaySelectedScreen(null, transition);
    }

    public void setTitleActionBar(int title) {
        setActionBarTitle(false, false, EBApp.getEBResources().getString(title));
        hideMenuButton(true);
        hideHomeButton(true);
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // The two-argument form passes -1 as the extra.
        onPageChanged(pageId, transition, -1);
    }
}
