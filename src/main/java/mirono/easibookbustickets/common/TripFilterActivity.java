/*
 * Shows the trip filter screen: it builds TripFilterFragment from the launching intent and sets
 * the title to Filter.
 */
package mirono.easibookbustickets.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;

public class TripFilterActivity extends BaseActivity<TripFilterViewModel> {

	@Override
	public Fragment initFragment() {
		return TripFilterFragment.newInstance(getIntent());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.Filter));
	}

	@Override
	public TripFilterViewModel initViewModel() {
		// Fetched through ViewModelProvider, so the instance is scoped to this activity and
		// survives configuration changes.
		return new ViewModelProvider(this).get(TripFilterViewModel.class);
	}
}
