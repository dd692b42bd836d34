package mirono.easibookbustickets.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Base for the screens that hand their work to a presenter. The presenter comes from
 * createPresenter when the fragment is created, sees the screen from onViewCreated until
 * onDestroyView, and is destroyed with the fragment. The action bar title is set in refreshUI,
 * which runs whenever the screen comes to the front.
 */
public abstract class BaseFragmentV2<V extends MvpView, P extends MvpPresenter<V>> extends Fragment implements MvpView {

    protected P presenter;

    /**
     * Tag of the fragment and name of its back stack entry.
     */
    public String customTag = "";

    /**
     * The action bar title the screen last set.
     */
    public String title;

    @NonNull
    public abstract P createPresenter();

    public abstract void refreshUI();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView((V) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUI();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
