package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.b_2;

public abstract class iOrderMainPresenter extends b_2 {
    /**
     * Loads through the API, while the upcoming list reads the local database.
     */
    public abstract void loadDataFromApi(Context applicationContext);
}
