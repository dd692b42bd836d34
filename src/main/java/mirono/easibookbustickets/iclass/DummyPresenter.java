package mirono.easibookbustickets.iclass;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

/**
 * Adds no members of its own; all behaviour comes from MvpBasePresenter.
 */
public class DummyPresenter extends MvpBasePresenter {
}
