/*
 * Declares one operation for the iOrderUpcomingView presenter: loadDataFromDb, which takes no
 * arguments.
 */
package mirono.easibookbustickets.iclass.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iOrderUpcomingView;

public abstract class iOrderUpcomingPresenter extends MvpBasePresenter<iOrderUpcomingView> {
    public abstract void loadDataFromDb();
}
