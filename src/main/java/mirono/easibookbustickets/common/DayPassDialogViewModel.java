/*
 * View model for the day-pass dialog whose constructor ignores its context and whose destroy does
 * nothing.
 */
package mirono.easibookbustickets.common;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class DayPassDialogViewModel implements ViewModel {

    public DayPassDialogViewModel(Context context) {

    }

    @Override
    public void destroy() {

    }

}
