package mirono.easibookbustickets.common;

import androidx.fragment.app.Fragment;

/**
 * Base for the screens hosted by TemplateActivity. Each screen sets the action bar title in
 * refreshUI, which runs from onStart: whenever the screen starts, and when
 * TemplateActivity.refreshCurrentFragment calls onStart after a language, country or sign-out change.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Tag of the fragment and name of its back stack entry.
     */
    public String customTag = "";

    /**
     * The action bar title the screen last set.
     */
    public String title;

    public abstract void refreshUI();

    @Override
    public void onStart() {
        super.onStart();
        refreshUI();
    }

    /**
     * Called by the host when the back key is pressed while this screen is in front.
     */
    public void onBaseFragmentBackEvent() {
    }

    /**
     * Called by the host after the user logs in or out.
     */
    public void onUserLogEvent(boolean isLogin) {
    }
}
