package mirono.easibookbustickets.common;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

import java.util.Calendar;

/**
 * View model of a trip page (the date pager of one leg): its title and the days it may show.
 */
public abstract class TripViewModel implements ViewModel {

    protected Context context;
    protected boolean isReturn;
    protected boolean isDayPass;

    public TripViewModel(Context context, boolean isReturn) {
        this(context, isReturn, false);
    }

    public TripViewModel(Context context, boolean isReturn, boolean isDayPass) {
        this.context = context;
        this.isReturn = isReturn;
        this.isDayPass = isDayPass;
    }

    public abstract String getActionBarTitle();

    /**
     * The earliest day the return leg may use.
     */
    public abstract Calendar getMinReturnDate();

    /**
     * The day the page opens on.
     */
    public abstract Calendar getTripDate();

    public boolean isReturn() {
        return isReturn;
    }

    @Override
    public void destroy() {
    }
}
