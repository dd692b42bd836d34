/*
 * View contract letting a presenter set the title from a resource id and host a fragment.
 */
package mirono.easibookbustickets.iclass.view;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface iProfileActView extends MvpView {

    void setTitle(int titleRes);

    void initFragment(Fragment fragment);

}
