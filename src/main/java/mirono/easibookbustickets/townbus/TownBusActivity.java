package mirono.easibookbustickets.townbus;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import bk.b_2;
import bk.d_2;
import bk.z_2;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOTownBusPendingTransactionParent;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.CommUtils;

public class TownBusActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {
    private ProgressDialog progressDialog;

    private void moveToMainScreen() {
        FragmentTransaction tran = getSupportFragmentManager().n();
        tran.s(R.id.activity_template_frame, TownBusGroupMainFragment.newInstance(this));
        tran.j();
    }

    private void moveToPrepareScreen(String error) {
        FragmentTransaction tran = getSupportFragmentManager().n();
        tran.s(R.id.activity_template_frame, TownBusPrepareFragment.getInstance(error));
        tran.j();
    }

    protected void checkingDevice() {
        TownBusInMem.prepare();
        progressDialog.show();
        RestAPICall.getListPeddingTransByUserID(this, InSp.getProfile(this).getId()).m0(new d_2<DOTownBusPendingTransactionParent>() {
            @Override
            public void onFailure(b_2<DOTownBusPendingTransactionParent> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                moveToPrepareScreen(EBApp.getEBResources().getString(R.string.NoNetworkMsg));
            }

            @Override
            public void onResponse(b_2<DOTownBusPendingTransactionParent> call, z_2<DOTownBusPendingTransactionParent> response) {
                if (CommUtils.isResponseOk(response) && response.a().getCode() == 1) {
                    TownBusInMem.setLstPendingTrans(response.a().lstPeddingTrans);
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    moveToMainScreen();
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    TownBusInMem.lstPeddingTrans = null;

                    moveToPrepareScreen(response.a() != null ? response.a().getMessage() : EBApp.getEBResources().getString(R.string.NoNetworkMsg));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleActionBar(R.string.townbus_scan);
        this.fragmentBackListener = this;
        progressDialog = new ProgressDialog(TownBusActivity.this);
        progressDialog.setMessage("Checking ...");
        progressDialog.setCancelable(false);
        checkingDevice();
    }

    @Override
    public boolean onFragmentBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    @Override
    public void onPageChanged(int tabVersion, int title, int  color) {
        super.displaySelectedScreen(null, title);
    }

    public void setTitleActionBar(int title) {
        setActionBarTitle(false, false, EBApp.getEBResources().getString(title));
        hideMenuButton(true);
        hideHomeButton(true);
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.b_2 createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int tabVersion, int screenType) {
        onPageChanged(tabVersion, screenType, -1);
    }
}
