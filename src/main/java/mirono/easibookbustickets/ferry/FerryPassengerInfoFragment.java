/*
 * Builds one passenger form per passenger held by the view model, fills in ferry-specific hints,
 * visibility and country defaults, and on the next action checks every form before moving the
 * page. refreshUI rebuilds the container and bindingLists from scratch, then calls
 * initPassengerList for each row. That method adds the listeners that write place of birth and
 * passport issuance place back to the view model by index. goToNextPage works on bindingLists, so
 * refreshUI must have run first. For the Bintan Resort Ferries operator, it also loads extra
 * resources and passes 1 or 0 to the page listener depending on whether they were stored.
 */
package mirono.easibookbustickets.ferry;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripPassengerInfoFragment;
import mirono.easibookbustickets.common.listener.LoadingDataListener;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFerryTripBRFResources;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;

public class FerryPassengerInfoFragment extends TripPassengerInfoFragment {

    /**
     * The listener is kept as a plain field, not in the arguments, and every successful path of
     * goToNextPage calls it, so it must be set before next is pressed.
     */
    public static FerryPassengerInfoFragment newInstance(MovePageListener listener) {
        FerryPassengerInfoFragment fragment = new FerryPassengerInfoFragment();
        fragment.movePageListener = listener;
        return fragment;
    }


    @Override
    public void goToNextPage() {
        // Ignores taps within 400 ms of the last recorded click; for example, a last click at 1000
        // ms and a tap at 1300 ms gives 300, so it returns. The timestamp is shared through
        // BusDataHelper and is only updated further down, so an ignored tap does not restart the
        // window.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) //quickly click many times
            return;
        boolean error = false;
        for(int posID=0; posID < this.bindingLists.size() ; posID++){
            ListBuspassengerBinding obj = bindingLists.get(posID);

            // checkPassengerStatus is evaluated first, so every row is validated, but only the
            // first failing row is brought into view.
            if(!checkPassengerStatus(obj, posID) && !error){
                error=true;
                showSelectedPassenger(obj, posID, false);
            }
        }

        // The policy check runs even when a passenger row has failed, and either failure blocks
        // the page move.
        if(!BatamFastAgreeingPolicyValidation())
            error = true;
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        if(!error){
            // BRF 처리
            if(!viewModel.isBintanResortFerriesCompany()) {
                // Operators other than Bintan Resort Ferries move on straight away with 0 as the
                // third argument.
                movePageListener.onPageChanged(R.id.fragment_buspassengerinfo_nextbutton, 1 , 0);
                return;
            }

            ((FerryPassengerInfoViewModel)viewModel).getBrfResources(new LoadingDataListener<DOFerryTripBRFResources>() {
                // No progress feedback is given while the resources load.
                @Override
                public void onLoading() {

                }

                @Override
                public void onLoaded(DOFerryTripBRFResources d) {

                    // A null result or unavailable resources is handled like the non-Bintan case,
                    // moving on with 0.
                    if(null == d || !d.isAvailableResources()) {
                        movePageListener.onPageChanged(R.id.fragment_buspassengerinfo_nextbutton, 1 , 0);
                        return;
                    }

                    // The list is stored in the shared InMem trip input before the page change
                    // with 1, so the next page can read it.
                    InMem.doFerryTripInputInfo.setDoBrfResourcesList(d.getResourcesList());
                    FerryPassengerInfoFragment.this.movePageListener.onPageChanged(R.id.fragment_buspassengerinfo_nextbutton, 1 , 1);
                }

                @Override
                public void onLoadFailed(String msg) {
                    // A load failure is treated as having no resources, so the user can still
                    // continue.
                    movePageListener.onPageChanged(R.id.fragment_buspassengerinfo_nextbutton, 1 , 0);
                }
            });

        }

    }

    @Override
    protected void initViewModel() {
        // goToNextPage casts viewModel to FerryPassengerInfoViewModel, so it must be created as
        // this type.
        viewModel = new FerryPassengerInfoViewModel(getContext());
    }

    private void initPlaceOfBirth(final ListBuspassengerBinding obj, final int position) {
        // When pax is null, the field keeps its layout text but the listener is still attached.
        DOPassengerInfo pax = viewModel.getDoPassengerInfos().get(position);
        if(null != pax) {
            obj.listPassengerinfoPlaceOfBirth.setText(pax.getPassengerPlaceOfBirth());
        }
        // The watcher is added after setText, so filling in the stored value does not write it
        // back through setPlaceOfBirth.
        obj.listPassengerinfoPlaceOfBirth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is saved at once under the captured position, so the view model stays
                // in step without a separate save step.
                viewModel.setPlaceOfBirth(position, editable.toString());
            }
        });
    }

    /**
     * 여권발급장소 초기화
     */
    private void initPassportIssuancePlace(final ListBuspassengerBinding obj, final int position) {
        // Follows the same pattern as place of birth: the stored value is shown first, then each
        // edit is written through setPassportIssuancePlace.
        DOPassengerInfo pax = viewModel.getDoPassengerInfos().get(position);
        if(null != pax) {
            obj.listPassengerinfoPassportIssuancePlace.setText(pax.getPassengerPassportIssuePlace());
        }
        obj.listPassengerinfoPassportIssuancePlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setPassportIssuancePlace(position, editable.toString());
            }
        });
    }

    @Override
    public void initPassengerList(final ListBuspassengerBinding obj, final int position) {
        // Base setup runs first; the ferry-specific nationality and place-of-birth handling is
        // layered on top.
        super.initPassengerList(obj, position);

        // nationality
        if(viewModel.isDifferentNRICPerPaxRequired()) {
            // Passport input is refreshed from this passenger's nationality code only when each
            // passenger needs their own ID number.
            viewModel.refreshPassportInput(viewModel.getDoPassengerInfos().get(position).getNationalityIso2(), position, obj);
        }

        // A missing nationality falls back to the country from the app settings, matching the
        // default shown by the nationality picker.
        if (viewModel.getDoPassengerInfos().get(position).getNationalityIso2() == null)
            viewModel.getDoPassengerInfos().get(position).setNationalityIso2(InMem.doSettings.getCountry());

        // The listeners are wired under the same flag that makes these two fields visible in
        // refreshUI.
        if (viewModel.isHasPlaceOfBirth()) {
            initPlaceOfBirth(obj, position);
            initPassportIssuancePlace(obj, position);
        }
    }

    @Override
    public void refreshUI() {
        // The title returned by the activity is kept for the base fragment.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false,
                EBApp.EBResources.getString(R.string.PassengerDetails));

        // Clearing both the views and bindingLists keeps a repeated refresh from duplicating rows.
        // It also keeps each index in bindingLists equal to the passenger index.
        binding.fragmentBuspassengerinfoListholder.removeAllViews();
        bindingLists.clear();
        for (int i = 0; i < viewModel.getDoPassengerInfos().size(); i++) {
            ListBuspassengerBinding obj = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()), R.layout.list_buspassenger, binding.fragmentBuspassengerinfoListholder, false);
            final int position = i;
            final DOPassengerInfo pax = viewModel.getDoPassengerInfos().get(position);

            obj.listPassengerinfoLastnameT.setHint(EBApp.EBResources.getString(R.string.Surname));

            // Bintan Resort Ferries asks for a given name plus a visible surname field; other
            // operators use one Name field with the surname hidden.
            if(viewModel.isBintanResortFerriesCompany()) {
                obj.listPassengerinfoNameT.setHint(EBApp.EBResources.getString(R.string.GivenName));
                obj.listPassengerinfoLastnameT.setVisibility(View.VISIBLE);
            } else {
                obj.listPassengerinfoNameT.setHint(EBApp.EBResources.getString(R.string.Name));
                obj.listPassengerinfoLastnameT.setVisibility(View.GONE);
            }

            obj.listPassengerinfoDOBT.setHint(EBApp.EBResources.getString(R.string.DateOfBirth));
            obj.listBuspassengerGendermale.setText(EBApp.EBResources.getString(R.string.Male));
            obj.listBuspassengerGenderfemale.setText(EBApp.EBResources.getString(R.string.Female));
            obj.listPassengerinfoNRICButton.setText(EBApp.EBResources.getString(R.string.NRIC));
            obj.listPassengerinfoPassportButton.setText(EBApp.EBResources.getString(R.string.Passport));
            obj.listPassengerinfoNRICT.setHint(EBApp.EBResources.getString(R.string.NRIC));
            obj.listPassengerinfoPassportT.setHint(EBApp.EBResources.getString(R.string.Passport));
            obj.listPassengerinfoPassportExpiredT.setHint(EBApp.EBResources.getString(R.string.PassportExpiry));
            obj.listPassengerinfoTickettypeT.setHint(EBApp.EBResources.getString(R.string.TicketType));

            // Each country picker shows the passenger's stored code, or the settings country when
            // it is null.
            obj.listPassengerinfoNationality.setCountryForNameCode(pax.getNationalityIso2() == null? InMem.doSettings.getCountry() : pax.getNationalityIso2());
            obj.listPassengerinfoNationality.setHint(EBApp.EBResources.getString(R.string.Nationality));
            obj.listPassengerinfoNationality.setCustomLanguageByCode(InMem.doSettings.getLanguage());

            obj.listPassengerinfoPassportIssueDateT.setHint(EBApp.EBResources.getString(R.string.passport_issue_date));

            // 여권발급국가
            obj.listPassengerinfoPassportIssueCountry.setCountryForNameCode(pax.getPassengerPassportIssueCountryIso2()==null? InMem.doSettings.getCountry() : pax.getPassengerPassportIssueCountryIso2());
            obj.listPassengerinfoPassportIssueCountry.setHint(EBApp.EBResources.getString(R.string.passport_issue_country));
            obj.listPassengerinfoPassportIssueCountry.setCustomLanguageByCode(InMem.doSettings.getLanguage());

            // 거주국가 스피너 정보
            obj.listPassengerinfoPassportResidenceCountry.setCountryForNameCode(pax.getPassengerResidenceCountryIso2()==null? InMem.doSettings.getCountry() : pax.getPassengerResidenceCountryIso2());
            obj.listPassengerinfoPassportResidenceCountry.setHint(EBApp.EBResources.getString(R.string.residence_country));
            obj.listPassengerinfoPassportResidenceCountry.setCustomLanguageByCode(InMem.doSettings.getLanguage());
            // The residence country is pushed to the view model right away, so a default the user
            // never touches is still recorded.
            viewModel.setPassportResidenceCountry(position,
                    obj.listPassengerinfoPassportResidenceCountry.getSelectedCountryName(), obj.listPassengerinfoPassportResidenceCountry.getSelectedCountryCodeISO2()); // 거주국가 초기화

            // 여행증명서형식
            if(viewModel.isBatamFast()){
                // Travel document types are read from the local database for each row. The first
                // entry is pre-filled only when the field is empty, and an empty list gives "".
                travelDocTypes = AlridorDbHelper.getInstance(getContext()).getTravelDocumentTypes();
                obj.listPassengerinfoPassportTravelDocTypeT.setVisibility(View.VISIBLE);
                obj.listPassengerinfoPassportTravelDocType.setHint(EBApp.EBResources.getString(R.string.TravelDocumentType));
                if(obj.listPassengerinfoPassportTravelDocType.getText().toString().isEmpty()){
                    obj.listPassengerinfoPassportTravelDocType.setText(travelDocTypes.isEmpty()?"":travelDocTypes.get(0));
                    pax.setPassengerTravelDocumentType(travelDocTypes.isEmpty()?"":travelDocTypes.get(0));
                }
            }else{
                obj.listPassengerinfoPassportTravelDocTypeT.setVisibility(View.GONE);
                // For other operators the travel document text is cleared so no stale value
                // remains.
                obj.listPassengerinfoPassportTravelDocType.setText("");
            }
            // There is no else branch, so without the flag these fields keep whatever visibility
            // the layout gives them.
            if(viewModel.isHasPlaceOfBirth()){
                obj.listPassengerinfoPlaceOfBirth.setVisibility(View.VISIBLE);
                obj.listPassengerinfoPlaceOfBirth.setHint(EBApp.EBResources.getString(R.string.place_of_birth));
                obj.listPassengerinfoPassportIssuancePlace.setVisibility(View.VISIBLE);
                obj.listPassengerinfoPassportIssuancePlace.setHint(EBApp.EBResources.getString(R.string.passport_issuance_place));
            }


            // The order matters: the row is attached, given its position and stored in
            // bindingLists before initPassengerList runs, and the passenger is bound last.
            binding.fragmentBuspassengerinfoListholder.addView(obj.getRoot());
            obj.setPosition(position);
            bindingLists.add(obj);

            initPassengerList(obj, position);
            obj.setPassenger(pax);
        }
        // Runs once after all rows exist, with the policy section shown in its unchecked state.
        showAgreeingPolicy(false);
        showThingsToCheck();
    }
}
