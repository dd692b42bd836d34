/*
 * Holds the application context for the train main screen, and destroy releases nothing.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class TrainMainViewModel implements ViewModel
{
	private Context context;

	public TrainMainViewModel(Context context) {this.context = context;}

	@Override public void destroy()
	{

	}
}
