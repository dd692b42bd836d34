/*
 * A view model whose constructor ignores its context and whose destroy step does nothing.
 */
package mirono.easibookbustickets.home;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class HomeViewModel implements ViewModel {
    public HomeViewModel(Context context) {
    }

    @Override
    public void destroy() {
    }
}
