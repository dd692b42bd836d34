/*
 * Holds the context given at construction. destroy has nothing to release.
 */
package mirono.easibookbustickets.faqs;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class FaqsViewModel implements ViewModel {
    protected Context context;
    public FaqsViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {

    }
}
