/*
 * Declares two argument-free checks for the iProfileActView presenter, one for the fragment and
 * one for the action bar title.
 */
package mirono.easibookbustickets.iclass.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iProfileActView;

public abstract class iProfileActPresenter extends MvpBasePresenter<iProfileActView> {
    public abstract void checkFragment();

    public abstract void checkActionBarTitle();
}
