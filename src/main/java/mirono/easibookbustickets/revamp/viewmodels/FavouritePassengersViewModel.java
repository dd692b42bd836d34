/*
 * Backs the favourite passengers screens: it lists the saved passengers and adds, edits or deletes
 * the one held in passenger. The list result goes to passengersLiveData. Add, edit and delete all
 * report through createPassengersLiveData, so an observer there gets the same kind of response
 * whichever action ran, and null on any failure. The form error fields, loading flags and
 * FormErrors enum are created here for the bound form. Every request runs on the io scheduler and
 * delivers on the main thread.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class FavouritePassengersViewModel extends BaseViewModel {
    public MutableLiveData<DOFavouritePassengers> passengersLiveData;
    public ObservableArrayList formErrors;


    /**
     * There is one ObservableField per form input, each starting with a null value.
     */
    public ObservableField firstNameError;
    public ObservableField passPortError;
    public ObservableField lastNameError;
    public ObservableField dobError;
    public ObservableField passPortExpiryError;
    public ObservableField passPortIssueDateError;

    /**
     * This holds the passenger being added, edited or deleted. The three write calls read it, so
     * it must be set before they run.
     */
    public MutableLiveData<DOFavouritePassenger> passenger;
    public ObservableBoolean loading;
    public ObservableBoolean addLoading;

    /**
     * This is the shared result for add, edit and delete, and a null value means the request
     * failed.
     */
    public MutableLiveData<DOFavouritePassengers> createPassengersLiveData;

    public FavouritePassengersViewModel() {

        passengersLiveData = new MutableLiveData<>();
        formErrors = new ObservableArrayList();

        firstNameError = new ObservableField();
        passPortError = new ObservableField();
        lastNameError = new ObservableField();
        dobError = new ObservableField();
        passPortExpiryError = new ObservableField();
        passPortIssueDateError = new ObservableField();

        passenger = new MutableLiveData<>();
        // Both loading flags start as false.
        loading = new ObservableBoolean(false);
        addLoading = new ObservableBoolean(false);

        createPassengersLiveData = new MutableLiveData<>();
    }


    /**
     * There is one validation outcome per checked field: first name, last name, date of birth,
     * passport number, passport expiry and passport issue date.
     */
    public enum FormErrors{
        INVALID_FIRST_NAME,
        INVALID_LAST_NAME,
        INVALID_DOB,
        INVALID_PASSPORT,
        INVALID_PASSPORT_EXPIRY,
        INVALID_PASSPORT_ISSUE
    }

    public void addFavouritePassengers(){
        // convertToRequest turns the held passenger into the request body.
        RestAPIRevampCall.addFavouritePassengers(passenger.getValue().convertToRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOFavouritePassengers>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOFavouritePassengers s) {
                        createPassengersLiveData.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        createPassengersLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteFavouritePassenger(){
        // Only the passenger's id is sent for deletion.
        RestAPIRevampCall.deleteFavouritePassenger(passenger.getValue().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOFavouritePassengers>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOFavouritePassengers s) {
                        // Delete reports through the same live data as add and edit, so the value
                        // alone does not show which action produced it.
                        createPassengersLiveData.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        createPassengersLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void editFavouritePassengers(){
        // The body is built the same way as for add; the two differ only in the API call.
        RestAPIRevampCall.editFavouritePassengers(passenger.getValue().convertToRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOFavouritePassengers>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOFavouritePassengers s) {
                        createPassengersLiveData.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        createPassengersLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getFavouritePassengers(){
        RestAPIRevampCall.getFavouritePassengers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOFavouritePassengers>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOFavouritePassengers s) {
                        passengersLiveData.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, null replaces any list loaded before, so observers must
                        // handle a null value.
                        passengersLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
