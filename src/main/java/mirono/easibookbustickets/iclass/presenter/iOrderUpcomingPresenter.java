package mirono.easibookbustickets.iclass.presenter;

import com.hannesdorfmann.mosby3.mvp.b_2;

public abstract class iOrderUpcomingPresenter extends b_2 {
    /**
     * Reads from the local database rather than the API.
     */
    public abstract void loadDataFromDb();
}
