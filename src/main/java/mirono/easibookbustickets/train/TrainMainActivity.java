/*
 * Hosts the train booking flow in one fragment container and decides which screen comes next. On
 * creation it opens the trip list directly when the launch intent carries a PathDeepLink extra,
 * passing that path and ProductType on. Otherwise it shows the search screen, filled with preset
 * search info. onPageChanged maps the id of the pressed button plus an action code to the next
 * fragment, moving through search, trips, seat selection, collector info, passenger info,
 * itinerary and payment.
 */
package mirono.easibookbustickets.train;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.CommUtils;

public class TrainMainActivity extends ProductMainActivity
{
	private TrainMainViewModel viewModel;

	protected void initValue()
	{
		this.readDataFromFile();
		this.initActionBar();

		viewModel = new TrainMainViewModel(getApplicationContext());

		// The transaction is only committed in the search branch, while the deep-link branch goes
		// through displaySelectedScreen with no history entry.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("PathDeepLink")){
			Bundle dataBundle = new Bundle();
			dataBundle.putString("PathDeepLink", getIntent().getExtras().getString("PathDeepLink"));
			dataBundle.putInt("ProductType", getIntent().getExtras().getInt("ProductType"));
			Fragment f = TrainTripFragment.newInstance(this, false);
			f.setArguments(dataBundle);
			this.displaySelectedScreen(f, -1, false);
		}else{
			TrainSearchFragment searchFragment = new TrainSearchFragment();
			// The activity receives the search screen's page-change callbacks.
			searchFragment.movePageListener = this;
			searchFragment = (TrainSearchFragment) presetSearchInfo(searchFragment);

			transaction.replace(R.id.activity_template_frame, searchFragment);
			transaction.commit();
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.initValue();
	}

	@Override public void readDataFromFile()
	{

	}

	@Override public void onPageChanged(int previousPageId, int transition)
	{
		// Without an action code the action is -1, which matches no action case except on the seat
		// plan, where it falls back to the trip list with false.
		this.onPageChanged(previousPageId, transition, -1);
	}

	@Override public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter()
	{
		return new DummyPresenter();
	}

	@Override public void onPageChanged(int previousPageId, int transition, int action)
	{
		CommUtils.hideSoftKeyboard(this);

		BaseFragment f = null;
		boolean needHistory = true;
		switch(previousPageId){

			case R.id.fragment_busmain_nextbuttom:
				f = TrainTripFragment.newInstance(this, false);
				// History is kept for every step except a search that opens the trip list while
				// isRecentSearch is set.
				needHistory = !isRecentSearch;
				break;

			case R.id.list_tripbus_nextbutton:
				// Action 1 opens seat selection with false, 2 opens it with true, 3 reopens the
				// trip list with true and 4 goes to collector info; any other action leaves f
				// null.
				if(action == 2){

					f = TrainSeatSelectionFragment.newInstance(this, true);
				}else if (action == 3){

					f = TrainTripFragment.newInstance(this, true);

				}else if(action == 4){

					f = TrainCollectorInfoFragment.newInstance(this);
				}else if(action == 1){

					f = TrainSeatSelectionFragment.newInstance(this, false);
				}
				break;
			case R.id.fragment_busseatplan_nextbutton:
				// From the seat plan, action 2 opens the trip list with true, 3 goes to collector
				// info, and any other action opens the trip list with false.
				if(action == 2){
					f = TrainTripFragment.newInstance(this, true);
				}else{
					f = action == 3? TrainCollectorInfoFragment.newInstance(this) : TrainTripFragment.newInstance(this, false);
				}

				break;
			case R.id.fragment_collectorinfo_nextbutton:
				// Action 1 leads to passenger info, while action 2 goes straight to the itinerary.
				if(action == 1){
					f = TrainPassengerInfoFragment.newInstance(this);
				}else if(action == 2){
					f = TrainItineraryFragment.newInstance(this);
				}
				break;
			case R.id.fragment_buspassengerinfo_nextbutton:
				f = TrainItineraryFragment.newInstance(this);
				break;
			case R.id.fragment_itinerary_nextbutton:
				f = TrainPaymentMainFragment.newInstance(this);

				break;
		}

		super.displaySelectedScreen(f,transition, needHistory);
	}
}
