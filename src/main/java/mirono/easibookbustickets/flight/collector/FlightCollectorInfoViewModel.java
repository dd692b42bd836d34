/*
 * Backs the flight contact-info page: it holds the shared collector record from the in-memory
 * flight trip input, writes the user's entries into it, lists the airline ids of the chosen trips
 * and fetches product notices. The constructor makes sure the record exists before any setter
 * runs. The notice fetch runs asynchronously through Retrofit; on success, failure or a bad status
 * it reveals the bound notice list, adds any notice rows, and passes the result to the hosting
 * activity, whose cache the fragment reads on later refreshes.
 */
package mirono.easibookbustickets.flight.collector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.DOFlightCollectorInfo;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFlightCollectorinfoBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightCollectorInfoViewModel implements ViewModel {
    protected Context context;
    protected FragmentFlightCollectorinfoBinding binding;
    protected DOFlightCollectorInfo doCollectorInfo;

    public FlightCollectorInfoViewModel(Context context, FragmentFlightCollectorinfoBinding binding) {
        this.context = context;
        this.binding = binding;

        // Creates the record when missing, so doCollectorInfo is set for every later call; it is
        // the same object held in InMem, so values written here outlive this page.
        if (InMem.doFlightTripInputInfo.getCollectorInfo() == null)
            InMem.doFlightTripInputInfo.resetCollectorInfo();
        doCollectorInfo = InMem.doFlightTripInputInfo.getCollectorInfo();
    }

    public void getProductCompanyNotice(final Context context, int productID) {
        // With no connection nothing is requested, and the notice list keeps the state the
        // fragment gave it.
        if (CommUtils.hasInternetConnection() ) {
            Call<DOProductNotice> callResult = RestAPICall.getProductHomePageNotice(context, productID);
            callResult.enqueue(new Callback<DOProductNotice>() {
                @Override
                public void onFailure(Call<DOProductNotice> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    // A failed call passes null language and model, so no rows are added, but the
                    // list is still made visible and the activity still receives the nulls.
                    updateNotice(null, (DOImportantNotice) null);
                }

                @Override
                public void onResponse(Call<DOProductNotice> call, Response<DOProductNotice> response) {
                    // Success needs an OK response and a body status of 1; any other status is
                    // handled like a failure.
                    if (CommUtils.isResponseOk(response) && (response.body().getStatus() == 1)) {
                        String noticeDefault = response.body().getNotice();
                        HashMap<Integer, String> noticeCompanyList = response.body().getCompanyImportantNotice();
                        DOImportantNotice noticeModel = new DOImportantNotice(noticeDefault, noticeCompanyList);
                        // Tagged with the current language so the activity can store it for that
                        // language.
                        updateNotice(InMem.doSettings.getLanguage(), noticeModel);
                    }
                    else {
                        LogUtil.printLogNetwork("Fail to request product notice: " + Integer.toString(response.code()));
                        updateNotice(null, (DOImportantNotice) null);
                    }
                }
            });
        }
    }

    /**
     * Adds rows for the global notice (key 0) and the depart company's notice; unlike the
     * fragment's cached path, no return-trip notice is shown here.
     */
    private void updateNotice(String languageCode, DOImportantNotice noticeModel) {
        //get notice first
        String globalNotice = "";
        String departCompanyNotice = "";
        Integer globalKey = 0;

        if (noticeModel != null) {
            globalNotice = noticeModel.getCompanyImportantNotice(globalKey) != null ? noticeModel.getCompanyImportantNotice(globalKey) : "";
            // Company id 0 stands for no selected depart trip, and no company notice is looked up
            // for it.
            int departCompanyId = InMem.doFlightTripInputInfo.getSelectedDepartTripInfo() != null ? InMem.doFlightTripInputInfo.getSelectedDepartTripInfo().getCompanyId() : 0;
            departCompanyNotice = departCompanyId != 0 && noticeModel.getCompanyImportantNotice(departCompanyId) != null ? noticeModel.getCompanyImportantNotice(departCompanyId) : "";
        }

        // The list is made visible even when both notices end up empty.
        binding.fragmentCollectorinfoAlertnoticeList.setVisibility(View.VISIBLE);
        if (globalNotice != null && !globalNotice.isEmpty()) {
            // Each notice gets its own inflated row, created without a parent and then appended to
            // the list.
            View viewAlertNotice = LayoutInflater.from(context).inflate(R.layout.textview_alert_notice, null);
            ((TextView) viewAlertNotice).setText(globalNotice);

            binding.fragmentCollectorinfoAlertnoticeList.addView(viewAlertNotice);
        }

        if (departCompanyNotice != null && !departCompanyNotice.isEmpty()) {
            View viewAlertNotice = LayoutInflater.from(context).inflate(R.layout.textview_alert_notice, null);
            ((TextView) viewAlertNotice).setText(departCompanyNotice);

            binding.fragmentCollectorinfoAlertnoticeList.addView(viewAlertNotice);
        }


        //pass the notice on to the hosting activity as well
        if (context instanceof TemplateActivity) {
            ((TemplateActivity) context).updateNotice(languageCode, noticeModel);
        }
    }

    // Stores the fields entered by the user
    public void setEnterableFields(String name, String email, String dialCode, String phoneNumber) {
        // Stored as typed, untrimmed, even though the email check used trimmed text.
        doCollectorInfo.setName(name);
        doCollectorInfo.setEmail(email);
        doCollectorInfo.setDialCode(dialCode);
        doCollectorInfo.setContactNumber(phoneNumber);
    }

    public void setSalutation (String salutationCode) {
        doCollectorInfo.setSalutation(salutationCode);
    }

    public void setName(String name) {
        doCollectorInfo.setName(name);
    }

    public void setEmail(String email) {
        doCollectorInfo.setEmail(email);
    }

    public void setContactNumber(String phoneNumber) {
        doCollectorInfo.setContactNumber(phoneNumber);
    }

    public String getSalutation() {
        return doCollectorInfo.getSalutation();
    }

    /**
     * Builds distinct non-zero company ids in depart, then return order. Example: depart 12 and
     * return 12 give [12]; depart 12 and return 34 give [12, 34]; no selected trips give an empty
     * list.
     */
    public List<Integer> getTripCompanyIds () {
        List<Integer> companyIds = new ArrayList<>();

        int currentCompanyId;
        if (InMem.doFlightTripInputInfo.getSelectedDepartTripInfo() != null) {
            currentCompanyId = InMem.doFlightTripInputInfo.getSelectedDepartTripInfo().getCompanyId();
            if (currentCompanyId != 0 && !companyIds.contains(currentCompanyId))
                companyIds.add(currentCompanyId);
        }

        if (InMem.doFlightTripInputInfo.getSelectedReturnTripInfo() != null) {
            currentCompanyId = InMem.doFlightTripInputInfo.getSelectedReturnTripInfo().getCompanyId();
            if (currentCompanyId != 0 && !companyIds.contains(currentCompanyId))
                companyIds.add(currentCompanyId);
        }

        return companyIds;
    }

    /**
     * Holds nothing that needs releasing, so this does nothing.
     */
    @Override
    public void destroy() {

    }
}
