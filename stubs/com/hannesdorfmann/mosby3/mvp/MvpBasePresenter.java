// Stand-in for com.hannesdorfmann.mosby3.mvp.MvpBasePresenter (mosby3 mvp 3.1.1). The served
// mvp AAR is built on the old support library (its MvpActivity extends
// android.support.v7.app.AppCompatActivity), so only mvp-common (MvpView, MvpPresenter) is taken
// from Maven Central and this class is written against it.
package com.hannesdorfmann.mosby3.mvp;

import java.lang.ref.WeakReference;

public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    public interface ViewAction<V> {
        void run(V view);
    }

    private WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    /**
     * Runs the action with the attached view; does nothing while no view is attached.
     */
    protected final void ifViewAttached(ViewAction<V> action) {
        V view = getView();
        if (view != null) {
            action.run(view);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        detachView();
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void destroy() {
    }
}
