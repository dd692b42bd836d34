/*
 * Collects the flight booker's contact details (salutation, name, email, dialling country and
 * phone number) on one page of a multi-step flow, and lets the flow advance only after they
 * validate. onCreateView inflates the binding and builds the view model, which must exist before
 * refreshUI or the login callbacks run, since both read and write salutation and contact fields
 * through it. For a logged-in user the fields are filled from the stored profile, and logging out
 * clears them. Validated text is copied into the shared collector record only when the page is
 * checked for advancing. Airline notices come from the hosting activity's per-language cache or,
 * failing that, from a network request made by the view model.
 */
package mirono.easibookbustickets.flight.collector;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFlightCollectorinfoBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FlightCollectorInfoFragment extends BaseCollectorFragment
{
	protected FlightCollectorInfoViewModel viewModel;
	protected FragmentFlightCollectorinfoBinding binding;
	public MovePageListener movePageListener;


	
	@Override
	public void refreshUI()
	{
		// Stores the action bar title returned by the activity in the inherited title field; the
		// cast assumes the host is a TemplateActivity and throws otherwise.
		title = ((TemplateActivity)getActivity()).setActionBarTitle(false, false, EBApp.getEBResources().getString(R.string.Contact_Info));

		updateViews();
	}
	
	
	//---------------
	// validateInput
	//---------------
	public boolean validateInput()
	{
		// Every field is checked even after one fails, so all missing or bad fields show their
		// errors together rather than one per attempt.
		boolean bIsValid = true;
		
		if(CommUtils.IsStringEmpty(binding.fragmentCollectorinfoSalutation.getText().toString() ) )
		{
			binding.fragmentCollectorinfoSalutationT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Title) ) );
			binding.fragmentCollectorinfoSalutationT.setErrorEnabled(true);
			bIsValid = false;
		}
		else
			binding.fragmentCollectorinfoSalutationT.setErrorEnabled(false);

		
		if(CommUtils.IsStringEmpty(binding.fragmentCollectorinfoName.getText().toString() ) )
		{
			binding.fragmentCollectorinfoNameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Name) ) );
			binding.fragmentCollectorinfoNameT.setErrorEnabled(true);
			bIsValid = false;
		}
		else
			binding.fragmentCollectorinfoNameT.setErrorEnabled(false);
		

		// Email has two failure states, each with its own message: empty first, then a format
		// check run on the trimmed text so surrounding spaces don't fail it.
		if(CommUtils.IsStringEmpty(binding.fragmentCollectorinfoEmail.getText().toString() ) )
		{
			binding.fragmentCollectorinfoEmailT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Email) ) );
			binding.fragmentCollectorinfoEmailT.setErrorEnabled(true);
			bIsValid = false;
		}
		else  if(! FormatUtil.isValidEmail(binding.fragmentCollectorinfoEmail.getText().toString().trim() ) )
		{
			binding.fragmentCollectorinfoEmailT.setError(EBApp.EBResources.getString(R.string.InvalidEmail) );
			binding.fragmentCollectorinfoEmailT.setErrorEnabled(true);
			bIsValid = false;
		}
		else
			binding.fragmentCollectorinfoEmailT.setErrorEnabled(false);
		
		
		// Only checks that a phone number was entered
		if(CommUtils.IsStringEmpty(binding.fragmentCollectorinfoContactNo.getText().toString() ) )
		{
			binding.fragmentCollectorinfoContactNoT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ContactNoDot) ) );
			binding.fragmentCollectorinfoContactNoT.setErrorEnabled(true);
			bIsValid = false;
		}
		else
			binding.fragmentCollectorinfoContactNoT.setErrorEnabled(false);
		
		
		return bIsValid;
	}
	
	
	//--------------
	// updateViews
	//--------------
	private void updateViews()
	{	
		// The sign-in button is shown only to guests.
		binding.fragmentCollectorinfoLoginbtn.setVisibility(InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);
		
		// Starts from the app's country setting; a logged-in user's profile phone country code
		// replaces it.
		String sCountryCode = InMem.doSettings.getCountry();
		if(InMem.doUser.isLogin() )
		{
			DOProfile  doProfile = InMem.getProfile((getContext() ) );
			sCountryCode = doProfile.getPhoneCountryCode();
			
			// Overwrites whatever is already typed in the fields with the profile's values.
			AutoFillUserInfo();
		}
		// policy: if user isn't logged in and the country is unknown ("zz"), detect it from the device
		else if (sCountryCode.equals("zz"))
			sCountryCode = CommUtils.getCountry(getContext(), getActivity() ); 
		
		binding.fragmentCollectorinfoCountryCode.setCountryForNameCode(sCountryCode);
		
		binding.fragmentCollectorinfoSalutationT.setHint(EBApp.EBResources.getString(R.string.Title) );
		// Shows the MS name only when the stored code equals MS's code; any other value, including
		// null, shows MR.
		binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MS.getCode().equals(viewModel.getSalutation()) ? EBConst.SALUTATION.MS.getLocName() : EBConst.SALUTATION.MR.getLocName() );
		binding.fragmentCollectorinfoNameT.setHint(EBApp.EBResources.getString(R.string.Name) );
		binding.fragmentCollectorinfoEmailT.setHint(EBApp.EBResources.getString(R.string.Email) );
		binding.fragmentCollectorinfoCountryCode.setCustomLanguageByCode(InMem.doSettings.getLanguage() );
		binding.fragmentCollectorinfoContactNoT.setHint(EBApp.EBResources.getString(R.string.ContactNoDot) );
		binding.fragmentCollectorinfoLoginbtn.setText(EBApp.getEBResources().getString(R.string.title_SignIn) );
		
		updateProductNotice();
	}

	/**
	 * Fills the notice views from the activity's cached notices for the current language, or
	 * starts a fetch when that language has none cached.
	 */
	private void updateProductNotice() {
		// Distinct, non-zero company ids, depart trip first, then return trip.
		List<Integer> companyIds = viewModel.getTripCompanyIds();

		// Without a TemplateActivity host there is no notice cache to read, so nothing is shown or
		// fetched.
		if (getActivity() == null || !(getActivity() instanceof TemplateActivity))
			return;

		String languageCode = InMem.doSettings.getLanguage();
		if (((TemplateActivity) getActivity()).isNoticeLanguageExists(languageCode)) {
			//get notice first
			DOImportantNotice noticeModel = ((TemplateActivity) getActivity()).getNotice(languageCode);
			if (noticeModel != null) {
				// Key 0 holds the notice that applies to every company.
				String globalNotice = noticeModel.getCompanyImportantNotice(0);
				String departCompanyNotice = "";
				String returnCompanyNotice = "";

				if (companyIds != null && companyIds.size() > 0) {
					Integer firstTripCompanyId = companyIds.get(0);
					departCompanyNotice = noticeModel.getCompanyImportantNotice(firstTripCompanyId);

					// A return notice is taken only for a second, different company. Example: ids
					// [12, 34] show notices for 12 and 34; ids [12] show only 12's.
					if (companyIds.size() > 1) {
						Integer companyId = companyIds.get(1);
						if (companyId.intValue() != firstTripCompanyId.intValue())
							returnCompanyNotice = noticeModel.getCompanyImportantNotice(companyId);
					}
				}

				// These views are only ever switched to visible here; an empty notice leaves a
				// view's visibility as it already was.
				if (globalNotice != null && !globalNotice.isEmpty()) {
					binding.fragmentCollectorinfoGlobalNotice.setVisibility(View.VISIBLE);
					((TextView) binding.fragmentCollectorinfoGlobalNotice).setText(globalNotice);
				}

				if (departCompanyNotice != null && !departCompanyNotice.isEmpty()) {
					binding.fragmentCollectorinfoDepartCompanyNotice.setVisibility(View.VISIBLE);
					((TextView) binding.fragmentCollectorinfoDepartCompanyNotice).setText(departCompanyNotice);
				}

				if (returnCompanyNotice != null && !returnCompanyNotice.isEmpty()) {
					binding.fragmentCollectorinfoReturnCompanyNotice.setVisibility(View.VISIBLE);
					((TextView) binding.fragmentCollectorinfoReturnCompanyNotice).setText(returnCompanyNotice);
				}
			}
			else
				binding.fragmentCollectorinfoAlertnoticeList.setVisibility(View.GONE);
		}
		else {
			//reset first
			binding.fragmentCollectorinfoAlertnoticeList.setVisibility(View.GONE);

			//get notice of product
			int productType = CommUtils.PRODUCT.FLIGHT.getID();
			// The response arrives asynchronously and the view model adds the rows to the notice
			// list, which is hidden until then.
			viewModel.getProductCompanyNotice(getContext(), productType);
		}
	}

	//------------
	// isUIReadyForNextPage
	//------------
	private boolean isUIReadyForNextPage() {
		// Field text reaches the collector record only after every check passes; salutation is not
		// copied here because the dialog already writes it to the view model.
		if (validateInput()) {
			// The dial code comes from the country picker's selection, not from typed text.
			viewModel.setEnterableFields(binding.fragmentCollectorinfoName.getText().toString(), binding.fragmentCollectorinfoEmail.getText().toString(),
					binding.fragmentCollectorinfoCountryCode.getSelectedCountryCode(), binding.fragmentCollectorinfoContactNo.getText().toString());
			
			return true;
		}
		return false;
	}

	//------------------
	// Login, Logout
	//------------------
	@Override
	public void onUserLogEvent(boolean loginOrLogout) {
		// The flag is ignored; the current login state is read directly.
		updateViewsForUserEvent();
	}

	/**
	 * Mirrors updateViews, but clears the inputs on logout and does not touch the picker language,
	 * sign-in text or notices.
	 */
	private void updateViewsForUserEvent() {
		binding.fragmentCollectorinfoLoginbtn.setVisibility(InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);
		
		String sCountryCode = InMem.doSettings.getCountry();
		if(InMem.doUser.isLogin() ) {
			DOProfile  doProfile = InMem.getProfile((getContext() ) );
			sCountryCode = doProfile.getPhoneCountryCode();
			
			AutoFillUserInfo();
		}
		else {
			if (sCountryCode.equals("zz"))
				sCountryCode = CommUtils.getCountry(getContext(), getActivity() ); 
	
			// Clears both the fields and the view model, so a logged-out user doesn't keep the
			// previous profile's details.
			ResetInputData();
		}
		
		binding.fragmentCollectorinfoCountryCode.setCountryForNameCode(sCountryCode);

		binding.fragmentCollectorinfoSalutationT.setHint(EBApp.EBResources.getString(R.string.Title) );
		binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MS.getCode().equals(viewModel.getSalutation()) ? EBConst.SALUTATION.MS.getLocName() : EBConst.SALUTATION.MR.getLocName() );
		binding.fragmentCollectorinfoNameT.setHint(EBApp.EBResources.getString(R.string.Name) );
		binding.fragmentCollectorinfoEmailT.setHint(EBApp.EBResources.getString(R.string.Email) );
		binding.fragmentCollectorinfoContactNoT.setHint(EBApp.EBResources.getString(R.string.ContactNoDot) );
	}
	
	/**
	 * Copies the stored profile into both the visible fields and the view model.
	 */
	private void AutoFillUserInfo()
	{
		DOProfile  doProfile = InMem.getProfile((getContext() ) );
		
		binding.fragmentCollectorinfoContactNo.setText(doProfile.getContact() );
		binding.fragmentCollectorinfoEmail.setText(doProfile.getEmail() );
		// Name is first and last name joined by a single space.
		binding.fragmentCollectorinfoName.setText(doProfile.getFirstName() + " " + doProfile.getLastName() );
		// Shows the profile's salutation text as it is, whereas updateViews maps the stored code
		// to a localised name.
		binding.fragmentCollectorinfoSalutation.setText(doProfile.getSalutation() );

	
		// The view model's salutation is defaulted to MR only when unset; the profile's salutation
		// is not copied into it.
		if (viewModel.getSalutation() == null || viewModel.getSalutation().equals(""))
			viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());

		viewModel.setContactNumber(doProfile.getContact());
		viewModel.setEmail(doProfile.getEmail());
		viewModel.setName(doProfile.getFirstName() + " " + doProfile.getLastName());

		if(doProfile.getDob() != null) {
			Calendar myCal = Calendar.getInstance();
			myCal.setTime(doProfile.getDob() );
		}
	}

	/**
	 * Resets the form to empty fields with the MR salutation, in the view and the view model
	 * alike.
	 */
	private void ResetInputData() {
		binding.fragmentCollectorinfoContactNo.setText("");
		binding.fragmentCollectorinfoEmail.setText("");
		binding.fragmentCollectorinfoName.setText("");
		binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());

		viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
		viewModel.setContactNumber("");
		viewModel.setEmail("");
		viewModel.setName("");
	}

	/**
	 * Fills both the fields and the view model with fixed contact values and the MR salutation.
	 */
	private void SkipInputData() {
		binding.fragmentCollectorinfoContactNo.setText("123456");
		binding.fragmentCollectorinfoEmail.setText("tester@mail.example");
		binding.fragmentCollectorinfoName.setText("Tester");
		binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());

		viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
		viewModel.setContactNumber("123456");
		viewModel.setEmail("tester@mail.example");
		viewModel.setName("Tester");
	}

	//------------
	// newInstance
	//------------
	public static FlightCollectorInfoFragment newInstance(MovePageListener movePageListener)
	{

		Bundle args = new Bundle();

		FlightCollectorInfoFragment fragment = new FlightCollectorInfoFragment();
		fragment.setArguments(args);
		// The listener is kept only in a field, not in the arguments bundle.
		fragment.movePageListener = movePageListener;
		return fragment;
	}


	//------------------
	// Fragment Lifecycle
	//------------------
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_collectorinfo, container, false);
		final View v = binding.getRoot();

		// Built after inflation because the view model adds notice rows directly into this
		// binding.
		viewModel = new FlightCollectorInfoViewModel(getContext(), binding);

		initListeners();
		// Exposes this fragment to the layout's data-binding expressions.
		binding.setView(this);

		return v;
	}


	//-----------------
	// SetupUI
	//----------------
	private void initListeners() {
		// Touching the background hides the keyboard; returning false lets the touch carry on to
		// the views underneath.
		binding.fragmentCollectorinfoMainGroup.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				CommUtils.hideSoftKeyboard(getActivity() );

				return false;
			}
		});

		//Login Sign-In
		binding.fragmentCollectorinfoLoginbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				((TemplateActivity)getActivity()).goToSignInPage();
			}
		});
	}

	public void onOpenSalutationBox()
	{
		// Choices are offered in the fixed order MR then MS, each pairing a localised name with
		// its code.
		final ArrayList<DOItemValueSet> itemValueSets = new ArrayList<DOItemValueSet>();

		itemValueSets.add(new DOItemValueSet(EBConst.SALUTATION.MR.getLocName() , EBConst.SALUTATION.MR.getCode(), null) );

		itemValueSets.add(new DOItemValueSet(EBConst.SALUTATION.MS.getLocName() , EBConst.SALUTATION.MS.getCode(), null) );

		// The dialog preselects the choice whose text matches what the salutation field currently
		// shows.
		AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), itemValueSets, 
				EBApp.EBResources.getString(R.string.ChooseTitle), binding.fragmentCollectorinfoSalutation.getText().toString() ); 

		AlertDialog alertDialog = builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), 
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						AlertDialog alert  = (AlertDialog)dialog;
						AbsListView lv = alert.getListView();

						// The checked position indexes itemValueSets, so the list order above must
						// match the dialog's rows; the code goes to the view model and the name to
						// the field.
						viewModel.setSalutation(itemValueSets.get(lv.getCheckedItemPosition()).getValue());
						binding.fragmentCollectorinfoSalutation.setText(itemValueSets.get(lv.getCheckedItemPosition()).getText());
					}
				}
		).create();

		//Move each item's check mark to the right side
		alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialog)
			{
				AlertDialog alert  = (AlertDialog)dialog;
				ViewGroup viewGroup = alert.getListView();

				// Assumes every row is an AppCompatCheckedTextView; index 0 of the compound
				// drawables is the left one, which is moved to the right slot.
				for (int i = 0; i < viewGroup.getChildCount(); i++) 
				{
					AppCompatCheckedTextView item = (AppCompatCheckedTextView) viewGroup.getChildAt(i);
					item.setCompoundDrawablesWithIntrinsicBounds(null, null, item.getCompoundDrawables()[0], null);
				}
			}
		});

		alertDialog.show();
	}


	public void goToNextPage() {
		// Taps within 400 ms of the last recorded click, a timestamp shared through BusDataHelper,
		// are ignored. Example: last click at 10,000 ms; a tap at 10,300 gives 300 and is dropped,
		// a tap at 10,450 gives 450 and proceeds.
		if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400)
			return ;

		// Recorded before validation, so a tap that fails validation still starts a new 400 ms
		// window.
		BusDataHelper.lastClickTime =  SystemClock.elapsedRealtime();
		
		if(isUIReadyForNextPage() )
		{
			// Reports the next button's id and 1 to the listener supplied in newInstance.
			movePageListener.onPageChanged(R.id.collectorinfo_nextbutton, 1);
		}
	}

	@Override
	public void checkUIReadyForNextPage(OnValidUICallback validUICallback) {
		// Runs the same validation and copy as goToNextPage, without the tap throttle, and hands
		// the result to the caller.
		validUICallback.OnValidationUIResponse(isUIReadyForNextPage());
	}
}
