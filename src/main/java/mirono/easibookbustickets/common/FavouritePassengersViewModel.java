/*
 * Holds the state and server calls for the favourite-passenger screens: the loaded list, the
 * passenger being edited, per-field validation messages and two loading flags. Add, edit, delete
 * and fetch share one pattern: check connectivity, set a loading flag, enqueue a Retrofit call,
 * and clear the flag on both failure and response. Add, edit and delete report success only
 * through the listener's onLoaded. Fetch instead publishes its result into passengersLiveData for
 * observers. Callers must set passenger before calling add, edit or isFormValid, since all three
 * read its value without a null check.
 */
package mirono.easibookbustickets.common;

import static mirono.easibookbustickets.EBApp.EBResources;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.LoadingDataListener;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouritePassengersViewModel extends ViewModel {
    /**
     * Stays null until the first successful fetch; observers receive each later successful result.
     */
    public MutableLiveData<DOFavouritePassengers> passengersLiveData = new MutableLiveData<>();
    public enum FormErrors {
        INVALID_FIRST_NAME, INVALID_LAST_NAME, INVALID_DOB, INVALID_PASSPORT, INVALID_PASSPORT_EXPIRY, INVALID_PASSPORT_ISSUE
    }
    /**
     * Observable list of the failed checks from the last isFormValid call; it is cleared and
     * rebuilt on every call.
     */
    public ObservableArrayList<FormErrors> formErrors = new ObservableArrayList<>();

    /**
     * Per-field messages are only ever set, never reset here. A message can therefore remain after
     * its field is fixed, while formErrors reflects only the latest validation.
     */
    public ObservableField<String> firstNameError = new ObservableField<>();
    public ObservableField<String> passPortError = new ObservableField<>();
    public ObservableField<String> lastNameError = new ObservableField<>();
    public ObservableField<String> dobError = new ObservableField<>();
    public ObservableField<String> passPortExpiryError = new ObservableField<>();
    public ObservableField<String> passPortIssueDateError = new ObservableField<>();

    /**
     * The passenger currently being created or edited; its value is converted into the request
     * body by add and edit.
     */
    public MutableLiveData<DOFavouritePassenger> passenger = new MutableLiveData<>();

    /**
     * loading tracks the list fetch; addLoading is shared by add, edit and delete, so one flag
     * covers all three.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean addLoading = new ObservableBoolean(false);

    public void addFavouritePassengers(Context context, LoadingDataListener loadingDataListener) {
        // When offline, the connectivity helper may show a popup; this branch only logs, and the
        // listener is never called.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            addLoading.set(true);
            RestAPICall.addFavouritePassengers(passenger.getValue().convertToRequest()).enqueue(new Callback<DOFavouritePassengers>() {
                @Override
                public void onFailure(Call<DOFavouritePassengers> call, Throwable t) {
                    addLoading.set(false);
                }

                @Override
                public void onResponse(Call<DOFavouritePassengers> call, Response<DOFavouritePassengers> response) {

                    // Responses that fail the OK check only clear the flag, so the caller hears
                    // nothing in that case.
                    if (CommUtils.isResponseOk(response)) {
                        loadingDataListener.onLoaded(response.body());
                    }
                    // The flag is cleared after the listener runs, so any work the listener starts
                    // happens while addLoading is still true.
                    addLoading.set(false);
                }
            });
        } else {
            LogUtil.printError( "No internet access");
        }
    }

    public void deleteFavouritePassenger(Context context, LoadingDataListener loadingDataListener, int id) {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            addLoading.set(true);
            // Identifies the passenger to remove by the server id passed in, not by the passenger
            // field.
            RestAPICall.deleteFavouritePassenger(id).enqueue(new Callback<DOFavouritePassengers>() {
                @Override
                public void onFailure(Call<DOFavouritePassengers> call, Throwable t) {
                    addLoading.set(false);
                }

                @Override
                public void onResponse(Call<DOFavouritePassengers> call, Response<DOFavouritePassengers> response) {

                    if (CommUtils.isResponseOk(response)) {
                        loadingDataListener.onLoaded(response.body());
                    }
                    addLoading.set(false);
                }
            });
        } else {
            LogUtil.printError("No internet access");
        }
    }

    public void editFavouritePassengers(Context context, LoadingDataListener loadingDataListener) {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            addLoading.set(true);
            // Same flow as add but against the edit endpoint; the id carried inside the converted
            // request decides which entry is changed.
            RestAPICall.editFavouritePassengers(passenger.getValue().convertToRequest()).enqueue(new Callback<DOFavouritePassengers>() {
                @Override
                public void onFailure(Call<DOFavouritePassengers> call, Throwable t) {
                    addLoading.set(false);
                }

                @Override
                public void onResponse(Call<DOFavouritePassengers> call, Response<DOFavouritePassengers> response) {

                    if (CommUtils.isResponseOk(response)) {
                        loadingDataListener.onLoaded(response.body());
                    }
                    addLoading.set(false);
                }
            });
        } else {
            LogUtil.printError( "No internet access");
        }
    }


    public void getFavouritePassengers(Context context) {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            loading.set(true);
            RestAPICall.getFavouritePassengers().enqueue(new Callback<DOFavouritePassengers>() {
                @Override
                public void onFailure(Call<DOFavouritePassengers> call, Throwable t) {
                    loading.set(false);
                }

                @Override
                public void onResponse(Call<DOFavouritePassengers> call, Response<DOFavouritePassengers> response) {

                    if (CommUtils.isResponseOk(response)) {
                        // setValue is used because Retrofit on Android delivers callbacks on the
                        // main thread, where setValue must be called.
                        passengersLiveData.setValue(response.body());
                    }
                    loading.set(false);
                }
            });
        } else {
            LogUtil.printError( "No internet access");
        }
    }
    /**
     * Each field is checked on its own, so every problem is collected in one pass. For example, an
     * empty first name plus a missing date of birth gives formErrors [INVALID_FIRST_NAME,
     * INVALID_DOB], and the method returns false.
     */
    public boolean isFormValid() {
        formErrors.clear();

        if (passenger.getValue().getFirstName() == null || passenger.getValue().getFirstName().isEmpty()) {
            formErrors.add(FormErrors.INVALID_FIRST_NAME);
            firstNameError.set(EBResources.getString(R.string.EnterYour, EBResources.getString(R.string.first_name)));
        } else if (FormatUtil.isHasSpecialCharacter(passenger.getValue().getFirstName())) {
            formErrors.add(FormErrors.INVALID_FIRST_NAME);
            firstNameError.set(EBResources.getString(R.string.warning_special_character));
        }

        if (passenger.getValue().getLastName() == null || passenger.getValue().getLastName().isEmpty()) {
            formErrors.add(FormErrors.INVALID_LAST_NAME);
            lastNameError.set(EBResources.getString(R.string.EnterYour, EBResources.getString(R.string.first_name)));
        } else if (FormatUtil.isHasSpecialCharacter(passenger.getValue().getLastName())) {
            formErrors.add(FormErrors.INVALID_LAST_NAME);
            lastNameError.set(EBResources.getString(R.string.warning_special_character));
        }

        // The date and passport fields are checked only for presence, not for format or for date
        // order.
        if (passenger.getValue().getDob() == null || passenger.getValue().getDob().isEmpty()) {
            formErrors.add(FormErrors.INVALID_DOB);
            dobError.set(EBResources.getString(R.string.EnterYour, EBResources.getString(R.string.DateOfBirth)));
        }

        if (passenger.getValue().getPassport() == null || passenger.getValue().getPassport().isEmpty()) {
            formErrors.add(FormErrors.INVALID_PASSPORT);
            passPortError.set(EBResources.getString(R.string.EnterYour, EBResources.getString(R.string.Passport)));
        }

        if (passenger.getValue().getPassportExpiryDate()  == null || passenger.getValue().getPassportExpiryDate().isEmpty()) {
            formErrors.add(FormErrors.INVALID_PASSPORT_EXPIRY);
            passPortExpiryError.set(EBResources.getString(R.string.EnterYour, EBResources.getString(R.string.PassportExpiry)));
        }

        if (passenger.getValue().getPassportIssueDate() == null || passenger.getValue().getPassportIssueDate().isEmpty()) {
            formErrors.add(FormErrors.INVALID_PASSPORT_ISSUE);
            passPortIssueDateError.set(EBResources.getString(R.string.EnterYour, EBResources.getString(R.string.passport_issue_date)));
        }

        return formErrors.isEmpty();
    }


}
