package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Single callback: the presenter reports as a boolean whether this was the initial load.
 */
public interface iOrderMainView extends MvpView {

    void onDataLoaded(boolean isInitialLoad);

}
