/*
 * An AsyncTask that takes lists of DOFlightRoute as input, reports Integer progress and yields an
 * Integer result. doInBackground returns 0 whatever it is given, and the progress and post-execute
 * hooks take no action.
 */
package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.os.AsyncTask;

import mirono.easibookbustickets.data.DOFlightRoute;

import java.util.List;

public class FlightRouteAsyncInsertDb extends AsyncTask<List<DOFlightRoute>, Integer, Integer> {
    private Context context;

    public FlightRouteAsyncInsertDb(Context context) {
        this.context = context;
    }

    @Override
    protected Integer doInBackground(List<DOFlightRoute>... lists) {
        return 0;
    }

    @Override
    protected void onPostExecute(Integer res) {
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }
}
