/*
 * Shows a searchable list of places, either as a dialog or as the body of a hosting activity, and
 * hands the chosen place back to the caller. The factory methods pack the trip flags, product type
 * and current origin and destination into the arguments. onCreateView reads those arguments to
 * build a view model, loads search history and attaches an adapter over the view model's place
 * list. Each search refills that list and then tells the adapter to redraw. A selection is stored
 * in the view model and returned either as an activity result or through the dismiss listener.
 * Pull-to-refresh reloads place data through TempDBHelper, which reports back through the
 * iOnDatabaseListener callbacks.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.car.CarRentalLocationActivity;
import mirono.easibookbustickets.car.CarRentalLocationViewModel;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.TempDBHelper;
import mirono.easibookbustickets.data.remote.iOnDatabaseListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.databinding.FragmentSearchLocationBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

/**
 * Implements iOnDatabaseListener so that this fragment can be passed as the callback to
 * TempDBHelper.requestAllDataAndStore.
 */
public class LocationFragment extends DialogFragment implements iOnDatabaseListener {

    /**
     * Built over the list from viewModel.getBasePlaces(). Searches refill that list in place and
     * then call notifyDataSetChanged on the adapter.
     */
    protected LocationAdapter adapter;
    /**
     * Holds either a LocationViewModel or a CarRentalLocationViewModel, chosen in onCreateView. It
     * stays null until then, which is why onStart and onDismiss check it.
     */
    public LocationViewModel viewModel;
    /**
     * Set only by the listener-taking factory and never stored in the arguments bundle. A fragment
     * instance recreated from its arguments therefore has no listener, and onDismiss skips the
     * callback.
     */
    public LocationDialogListener locationDialogListener;
    protected FragmentSearchLocationBinding binding;
    private boolean isDayPass;
    private boolean isReturn;

    /**
     * Copies the launching intent's extras into the arguments under the same keys. Missing flags
     * default to false and a missing productType defaults to 1. No dialog listener is attached
     * here.
     */
    public static LocationFragment newInstance(Intent intent) {
        boolean isDayPass = intent.getBooleanExtra("isDayPass", false);
        boolean isReturn = intent.getBooleanExtra("isReturn", false);
        int mProductType = intent.getIntExtra("productType", 1);
        String place = intent.getStringExtra("location");
        DOPlace fromPlace = (DOPlace) intent.getSerializableExtra("fromPlace");
        DOPlace toPlace = (DOPlace) intent.getSerializableExtra("toPlace");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDayPass", isDayPass);
        bundle.putBoolean("isReturn", isReturn);
        bundle.putString("location", place);
        bundle.putInt("productType", mProductType);
        bundle.putSerializable("fromPlace", fromPlace);
        bundle.putSerializable("toPlace", toPlace);
        LocationFragment locationFragment = new LocationFragment();
        locationFragment.setArguments(bundle);
        return locationFragment;
    }

    /**
     * Uses the same argument keys as the intent-based factory and also attaches the listener that
     * onDismiss reports to.
     */
    public static LocationFragment newInstance(boolean isDayPass, boolean isReturn, String place, LocationDialogListener dialogListener, DOPlace fromPlace, DOPlace toPlace, int mProductType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDayPass", isDayPass);
        bundle.putBoolean("isReturn", isReturn);
        bundle.putString("location", place);
        bundle.putInt("productType", mProductType);
        bundle.putSerializable("fromPlace", fromPlace);
        bundle.putSerializable("toPlace", toPlace);
        LocationFragment editNameDialog = new LocationFragment();
        editNameDialog.setArguments(bundle);
        editNameDialog.locationDialogListener = dialogListener;
        return editNameDialog;
    }

    /**
     * Debounces typing: each edit cancels the pending search and schedules a new one 200 ms later.
     * For example, typing "kual" quickly runs a single search for "kual" rather than four. The
     * handler runs on the main looper, so the search and the adapter refresh both run on the UI
     * thread.
     */
    public TextWatcher getPlaceTxtWatcher() {
        return new TextWatcher() {

            private Handler handler = new Handler(Looper.getMainLooper());

            private Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(workRunnable);
                workRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The editable is read when the runnable fires, so the search uses the
                        // text as it is at that moment.
                        viewModel.searchPlaces(editable.toString());
                        adapter.notifyDataSetChanged();
                    }
                };
                handler.postDelayed(workRunnable, 200 /*delay*/);
            }
        };
    }

    public void doBack() {
        getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_location, container, false);
        View view = binding.getRoot();
        isReturn = getArguments().getBoolean("isReturn");
        isDayPass = getArguments().getBoolean("isDayPass");

        // The product type default differs by check: 0 here, 1 for the view model, and -1 in the
        // bus test. A missing productType therefore never counts as car or bus, yet the view model
        // still receives 1.
        if (getArguments().getInt("productType", 0) == EbEnum.PRODUCT_REVAMP.CAR.getID())
            viewModel = new CarRentalLocationViewModel(getContext(), (DOPlace) getArguments().getSerializable("fromPlace"), isReturn);
        else {
            viewModel = new LocationViewModel(getContext(),isDayPass, isReturn, (DOPlace) getArguments().getSerializable("fromPlace"), (DOPlace) getArguments().getSerializable("toPlace"),  getArguments().getInt("productType", 1));
            if(getArguments().getInt("productType",-1)==CommUtils.PRODUCT.BUS.getID()){
                // Loads the airport filter only for bus searches when the settings country code is
                // "id". The matches fill filterPlaceList, which searchPlaces places near the top
                // of the results.
                if (InMem.doSettings.getCountryCode().equalsIgnoreCase("id")) {
                    viewModel.getAirportsFilter();
                }
            }
        }
        // Day-pass history is looked up under the day-pass product ID instead of the productType
        // argument. isReturn chooses between grouping history by arrival or by departure.
        viewModel.getSearchHistory(isReturn, isDayPass ? EbEnum.PRODUCT_REVAMP.BUS_DAY_PASS.getID() : getArguments().getInt("productType", 1));
        String place = getArguments().getString("location");
        // Prefills the search field with the current location text. The first search in onStart
        // uses this text.
        binding.fragmentBuslocationFromtv.setText(place);
        binding.fragmentBuslocationFromtv.requestFocus();

        binding.setView(this);
        // Must run after the view model exists and after getSearchHistory, because the adapter
        // takes the view model's list.
        adapter = new LocationAdapter(viewModel.getBasePlaces(), this);
        binding.fragmentBuslocationList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentBuslocationList.setAdapter(adapter);
        binding.fragmentBuslocationList.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider, getResources().getDimensionPixelOffset(R.dimen.normal_margin)));
        binding.pullToRefresh.setOnRefreshListener(() -> doRefreshLocationList());
        // Sets the host activity window to pan mode, while onCreateDialog set the dialog's own
        // window to resize mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AppsFlyerUtils.viewPages(getContext(), getString(R.string.SearchLocation));
        MetaPixelUtils.metaViewPages(getString(R.string.SearchLocation));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the app-wide progress dialog when the view is destroyed, so it does not stay
        // on screen after the view has gone.
        EBApp.dismissProgressDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports whatever place the view model currently holds. If nothing was picked, that can
        // be a place passed in at creation, or null.
        if (locationDialogListener != null && viewModel != null)
            locationDialogListener.onLocationDialogDismiss(isDayPass, isReturn, viewModel.getPlace());
    }

    /**
     * Shows the loading overlay and blocks touches until onFinishedAll hides it. The swipe spinner
     * is stopped immediately because the overlay shows the progress instead.
     */
    public void doRefreshLocationList() {
        showLoading();
        TempDBHelper.requestAllDataAndStore(getContext(), this, true);
        if (binding.pullToRefresh != null)
            binding.pullToRefresh.setRefreshing(false);
    }

    @Override
    public void onFinished(int dbStep, boolean res) {
        // Keeps only the first result reported for each step in the app-wide map. A later report
        // for the same step does not overwrite it.
        if (!EBApp.checkDBSteps.containsKey(dbStep)) {
            EBApp.checkDBSteps.put(dbStep, res);
            Log.d("DBUPDATE", dbStep + " finished - result: " + res);
        }
    }

    @Override
    public void onFinishedAll(boolean res) {
        // The overlay is hidden whatever the result. The list is only refreshed when the host is
        // LocationSearchActivity or CarRentalLocationActivity.
        hideLoading();
        if (getActivity() instanceof LocationSearchActivity || getActivity() instanceof CarRentalLocationActivity) {
            if (res) {
                // On success, hides the out-of-date banner and reruns the search with the current
                // field text so that the newly stored data is shown.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.fragmentBuslocationRefreshGroup.setVisibility(View.GONE);
                        viewModel.searchPlaces(binding.fragmentBuslocationFromtv.getText().toString());
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                EBDialog.showDialogAlertError(requireContext(), "Location update failed. Please try again later.");
            }
        }
    }

    @Override
    public void onProgress() {
        LogUtil.printLogActivity("Database listener-onProgress");
    }

    public void onSelectPlace(DOPlace dOPlace) {
        // Stores the selection first, so that viewModel.getPlace() below returns it.
        viewModel.onSelectPlace(dOPlace);
        Intent intent = new Intent();
        intent.putExtra("isDayPass", isDayPass);
        intent.putExtra("isReturn", isReturn);
        intent.putExtra("location", viewModel.getPlace());
        // When the fragment is not shown as a dialog and is attached, the place goes back as
        // RESULT_OK and the activity finishes. Otherwise dismiss() triggers onDismiss, which
        // passes the place to the listener.
        if (!getShowsDialog() && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            dismiss();
        }
    }

    public boolean getIsReturn() {
        return isReturn;
    }

    /**
     * Shows or hides the out-of-date banner and its refresh controls.
     */
    private void showRefresh(boolean b) {
        binding.fragmentBuslocationRefreshGroup.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returns early when no view model has been built, because every step below uses it.
        if (viewModel == null) return;
        binding.fragmentBuslocationFromtv.setHint(getString(R.string.TypeToSearch));
        viewModel.searchPlaces(binding.fragmentBuslocationFromtv.getText().toString());
        adapter.notifyDataSetChanged();
        binding.fragmentBuslocationNotice.setText("Location is out of date.");
        // First decides on the banner by age: it is shown when the local data is older than 24
        // hours. If the remote config fetch fails, this decision stands.
        showRefresh(CommUtils.isDBOutUpdatedOver24H(getContext()));
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        CommUtils.FB_DB_Version = mFirebaseRemoteConfig.getDouble("DBVersion");
                        InSp.getDBVersion(getContext());
                        // A successful fetch overrides the age check. For example, a remote
                        // DBVersion of 3.0 against a stored 2.0 shows the banner. Equal versions
                        // hide it and set FB_DB_Version back to the stored value.
                        if (CommUtils.FB_DB_Version > InSp.getDBVersion(getContext())) {
                            showRefresh(true);
                        } else {
                            LogUtil.printLogActivity("check DB update->FALSE");
                            showRefresh(false);
                            CommUtils.FB_DB_Version = InSp.getDBVersion(getContext());
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches on the whole activity window, so every call must be paired
     * with hideLoading. onFinishedAll makes that call.
     */
    public void showLoading() {
        binding.progressLoading.setVisibility(View.VISIBLE);
        requireActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );
    }

    public void hideLoading() {
        binding.progressLoading.setVisibility(View.GONE);
        requireActivity().getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );
    }

    /**
     * Receives the day-pass and return flags together with the selected place when the dialog is
     * dismissed.
     */
    public interface LocationDialogListener {
        void onLocationDialogDismiss(boolean isDayPass, boolean isReturn, DOPlace dOPlace);
    }
}
