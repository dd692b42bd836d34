/*
 * Presenter with empty lifecycle methods. The boolean detachView overload has no @Override and
 * does nothing.
 */
package mirono.easibookbustickets.profile;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public class DeleteAccountPresenter implements MvpPresenter {
    @Override
    public void attachView(MvpView view) {

    }

    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }
}
