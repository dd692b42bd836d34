/*
 * Declares one operation for the iOrderMainView presenter: loadDataFromApi, which is given a
 * Context to work with.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iOrderMainView;

public abstract class iOrderMainPresenter extends MvpBasePresenter<iOrderMainView> {
    public abstract void loadDataFromApi(Context applicationContext);
}
