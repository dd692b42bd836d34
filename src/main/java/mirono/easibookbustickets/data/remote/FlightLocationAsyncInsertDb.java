/*
 * An AsyncTask that is constructed with a context and language code, takes flight-location packs
 * as input, and reports Integer progress and an Integer result.
 */
package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.os.AsyncTask;

import mirono.easibookbustickets.data.DOFlightLocationPack;

public class FlightLocationAsyncInsertDb extends AsyncTask<DOFlightLocationPack, Integer, Integer>{
    private Context context;
    private String languageCode;

    public FlightLocationAsyncInsertDb(Context context, String languageCode)
    {
        this.context = context;
        this.languageCode = languageCode;
    }

    @Override
    protected Integer doInBackground(DOFlightLocationPack... pack) {

        for (DOFlightLocationPack doFlightLocationPack : pack)
        {

        }

        // The result handed to onPostExecute is always 0.
        return 0;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(Integer result) {

    }


}
