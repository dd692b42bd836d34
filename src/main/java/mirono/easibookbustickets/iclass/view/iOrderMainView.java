package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Single callback: the presenter reports the load outcome as a boolean.
 */
public interface iOrderMainView extends MvpView {

    void onDataLoaded(boolean status);

}
