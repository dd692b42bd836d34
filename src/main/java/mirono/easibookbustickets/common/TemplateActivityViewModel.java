/*
 * Serves a shared screen template with the country, currency and language settings, a greeting,
 * login state and sign-out. Reads come from the static InMem settings and the country, currency
 * and language lists keyed by code. Each setter updates InMem first and then stores the same code
 * through InSp under its own key, so memory and storage hold the same value.
 */
package mirono.easibookbustickets.common;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.utils.CommUtils;

public class TemplateActivityViewModel implements ViewModel {
    Context context;

    public TemplateActivityViewModel(Context context) {
        this.context = context;
    }

    /**
     * Looks up the full country entry using the code currently held in the settings.
     */
    public DOItemValueSet getCountry() {
        return InMem.countryList.get(InMem.doSettings.getCountry());
    }

    public String getCountryCode() {
        return InMem.doSettings.getCountry();
    }

    public DOItemValueSet getCurrency() {
        String code = InMem.doSettings.getCurrency();
        return InMem.currencyList.get(code);
    }

    public String getCurrencyCode() {
        return InMem.doSettings.getCurrency();
    }

    public DOItemValueSet getLanguage() {
        InMem.doSettings.getLanguage();
        return InMem.langList.get(InMem.doSettings.getLanguage());
    }

    public String getWelcomeText(Context context) {
        String name = "";

        if (InMem.getProfile(context) != null) {
            name = InMem.getProfile(context).getLastName();
        }

        // Joins the greeting resource, a space, the profile's last name (empty when there is no
        // profile), a comma and a space.
        return EBApp.getEBResources().getString(R.string.Hi) + " " + name + ", ";
    }

    public boolean isLogined() {
        return InMem.doUser.isLogin();
    }

    public void setCountryCode(String val) {
        InMem.doSettings.setCountry(val);

        //Save country
        new InSp();
        InSp.setStringInSp(context, "COUNTRY", val);
    }

    public void setCurrency(String val) {
        InMem.doSettings.setCurrency(val);

        //Save currency
        new InSp();
        InSp.setStringInSp(context, "CURRENCY", val);
    }

    public void setLanguage(String val) {
        InMem.doSettings.setLanguage(val);

        //Save language
        new InSp();
        InSp.setStringInSp(context, "LANGUAGE", val);
    }

    public void signOut() {
        // Delegates entirely to CommUtils; the values held in InMem are not touched here.
        CommUtils.signOut();
    }

    @Override
    public void destroy() {
    }
}
