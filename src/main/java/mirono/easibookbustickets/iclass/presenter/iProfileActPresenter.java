package mirono.easibookbustickets.iclass.presenter;

import com.hannesdorfmann.mosby3.mvp.b_2;

/**
 * Sets the fragment and the action-bar title for the profile screen.
 */
public abstract class iProfileActPresenter extends b_2 {
    public abstract void checkFragment();

    public abstract void checkActionBarTitle();
}
