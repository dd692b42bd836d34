/*
 * Builds and holds fixed lookup tables of countries, currencies and languages, plus rules that map
 * a country code to its default currency, its default language and the languages it offers. One
 * shared instance comes from getInstance, and initResources (or the three init methods) must run
 * with a Context before any getter or lookup, because the maps stay null until then. Each map is
 * keyed by the code passed as the second argument of DOItemValueSet, and LinkedHashMap keeps
 * insertion order, so entries come back in the order they are put. Static helpers set images on an
 * ImageView, rewrite two language codes and pick a currency icon drawable.
 */
package mirono.easibookbustickets.data.repo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class Setting {

    /**
     * Public and reassigned by each init call, so a caller holding an old reference keeps the
     * previous map after a re-init.
     */
    public LinkedHashMap<String, DOItemValueSet> countryList;
    public LinkedHashMap<String, DOItemValueSet> langList;
    public LinkedHashMap<String, DOItemValueSet> currencyList;
    private static Setting singleton;

    public static String SETTING_TYPE = "SettingType";

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards; the
     * maps inside it are still empty until initResources runs.
     */
    public static Setting getInstance(){
        if(singleton == null){
            singleton = new Setting();
        }
        return singleton;
    }

    /**
     * Each call rebuilds all three maps from scratch, so calling it again, for example after the
     * locale changes, reloads the localized display names.
     */
    public void initResources(Context context){
        initCountry(context);
        initCurrency(context);
        initLang(context);
    }

    public void initCountry(Context context){
        countryList = new LinkedHashMap<>();

        // The "zz" key marks the regional entry and comes first in insertion order. Unlike the
        // currency and language entries, each country entry also carries two drawables.
        DOItemValueSet seasia =  new DOItemValueSet(context.getString(R.string.SEASIA),"zz", ContextCompat.getDrawable(context,R.drawable.flag_sea),ContextCompat.getDrawable(context,R.drawable.ic_se_asia));
        countryList.put(seasia.getValue(), seasia);

        DOItemValueSet singapore =  new DOItemValueSet(context.getString(R.string.Singapore),"sg", ContextCompat.getDrawable(context,R.drawable.flag_singapore),ContextCompat.getDrawable(context,R.drawable.ic_singapore));
        countryList.put(singapore.getValue(), singapore);

        DOItemValueSet malaysia =  new DOItemValueSet(context.getString(R.string.Malaysia),"my", ContextCompat.getDrawable(context,R.drawable.flag_malaysia),ContextCompat.getDrawable(context,R.drawable.ic_malaysia));
        countryList.put(malaysia.getValue(), malaysia);

        DOItemValueSet indonesia =  new DOItemValueSet(context.getString(R.string.Indonesia),"id", ContextCompat.getDrawable(context,R.drawable.flag_indonesia),ContextCompat.getDrawable(context,R.drawable.ic_indonesia));
        countryList.put(indonesia.getValue(), indonesia);

        DOItemValueSet thailand =  new DOItemValueSet(context.getString(R.string.Thailand),"th", ContextCompat.getDrawable(context,R.drawable.flag_thailand),ContextCompat.getDrawable(context,R.drawable.ic_thailand));
        countryList.put(thailand.getValue(), thailand);

        DOItemValueSet vietnam =  new DOItemValueSet(context.getString(R.string.Vietnam),"vn", ContextCompat.getDrawable(context,R.drawable.flag_vietnam),ContextCompat.getDrawable(context,R.drawable.ic_vietnam));
        countryList.put(vietnam.getValue(), vietnam);

        DOItemValueSet myanmar =  new DOItemValueSet(context.getString(R.string.Myanmar),"mm", ContextCompat.getDrawable(context,R.drawable.flag_myanmar),ContextCompat.getDrawable(context,R.drawable.ic_myanmar));
        countryList.put(myanmar.getValue(), myanmar);

        DOItemValueSet cambodia =  new DOItemValueSet(context.getString(R.string.Cambodia),"kh", ContextCompat.getDrawable(context,R.drawable.flag_cambodia),ContextCompat.getDrawable(context,R.drawable.ic_cambodia));
        countryList.put(cambodia.getValue(), cambodia);

        DOItemValueSet laos =  new DOItemValueSet(context.getString(R.string.Laos),"la", ContextCompat.getDrawable(context,R.drawable.flag_laos),ContextCompat.getDrawable(context,R.drawable.ic_laos));
        countryList.put(laos.getValue(), laos);

        DOItemValueSet brunei =  new DOItemValueSet(context.getString(R.string.Brunei),"bn", ContextCompat.getDrawable(context,R.drawable.flag_brunei),ContextCompat.getDrawable(context,R.drawable.ic_brunei));
        countryList.put(brunei.getValue(), brunei);

        DOItemValueSet philippines =  new DOItemValueSet(context.getString(R.string.Philippines),"ph", ContextCompat.getDrawable(context,R.drawable.flag_philippines),ContextCompat.getDrawable(context,R.drawable.ic_philippines));
        countryList.put(philippines.getValue(), philippines);
    }

    public void initCurrency(Context context){
        // A currency's key is the code given here, so Malaysia's key is "RM" and not "MYR".
        // getDefaultCurrencyForCountry returns "RM" to match this key.
        currencyList = new LinkedHashMap<>();
        DOItemValueSet usd = new DOItemValueSet(context.getString(R.string.USD_f),"USD", null);
        currencyList.put(usd.getValue(), usd);
        DOItemValueSet sgd = new DOItemValueSet(context.getString(R.string.SGD_f),"SGD", null);
        currencyList.put(sgd.getValue(), sgd);
        DOItemValueSet myr = new DOItemValueSet(context.getString(R.string.MYR_f),"RM", null);
        currencyList.put(myr.getValue(), myr);
        DOItemValueSet idr = new DOItemValueSet(context.getString(R.string.RP_f),"IDR", null);
        currencyList.put(idr.getValue(), idr);
        DOItemValueSet thb = new DOItemValueSet(context.getString(R.string.THB_f),"THB", null);
        currencyList.put(thb.getValue(), thb);
        DOItemValueSet vnd = new DOItemValueSet(context.getString(R.string.VND_f),"VND", null);
        currencyList.put(vnd.getValue(), vnd);
        DOItemValueSet mmk = new DOItemValueSet(context.getString(R.string.MMK_f),"MMK", null);
        currencyList.put(mmk.getValue(), mmk);
        DOItemValueSet cny = new DOItemValueSet(context.getString(R.string.CNY_f),"CNY", null);
        currencyList.put(cny.getValue(), cny);
        DOItemValueSet lak = new DOItemValueSet(context.getString(R.string.LAK_f),"LAK", null);
        currencyList.put(lak.getValue(), lak);
        DOItemValueSet php = new DOItemValueSet(context.getString(R.string.PHP_f),"PHP", null);
        currencyList.put(php.getValue(), php);
    }

    public void initLang(Context context){
        // Insertion order here (en, zh, ms, th, vi, su, lo, km) decides the order of every list
        // returned by getLanguageListForCountry.
        langList = new LinkedHashMap<>();
        DOItemValueSet en = new DOItemValueSet(context.getString(R.string.English),"en", null);
        langList.put(en.getValue(), en);
        DOItemValueSet zh = new DOItemValueSet(context.getString(R.string.Chinese),"zh", null);
        langList.put(zh.getValue(), zh);
        DOItemValueSet ms = new DOItemValueSet(context.getString(R.string.BahasaMalay),"ms", null);
        langList.put(ms.getValue(), ms);
        DOItemValueSet th = new DOItemValueSet(context.getString(R.string.ThaiLang),"th", null);
        langList.put(th.getValue(), th);
        DOItemValueSet vi = new DOItemValueSet(context.getString(R.string.Vietnam_language),"vi", null);
        langList.put(vi.getValue(), vi);
        DOItemValueSet su = new DOItemValueSet(context.getString(R.string.BahasaIndo),"su", null);
        langList.put(su.getValue(), su);
        DOItemValueSet lo = new DOItemValueSet(context.getString(R.string.laos_language),"lo", null);
        langList.put(lo.getValue(), lo);
        DOItemValueSet km = new DOItemValueSet(context.getString(R.string.khmer_language),"km", null);
        langList.put(km.getValue(), km);
    }

    public LinkedHashMap<String, DOItemValueSet> getCountryList() {
        return countryList;
    }

    public LinkedHashMap<String, DOItemValueSet> getLangList() {
        return langList;
    }

    public LinkedHashMap<String, DOItemValueSet> getCurrencyList() {
        return currencyList;
    }

    /**
     * Codes without a case, including "kh" and "zz", get "USD"; both "sg" and "bn" get "SGD". A
     * null countryCode throws a NullPointerException, because switch on a String dereferences it.
     */
    public String getDefaultCurrencyForCountry(String countryCode){
        switch (countryCode){
            case "my":
                return "RM";
            case "id":
                return "IDR";
            case "th":
                return "THB";
            case "mm":
                return "MMK";
            case "sg":
            case "bn":
                return "SGD";
            case "la":
                return "LAK";
            case "vn":
                return "VND";
            case "ph":
                return "PHP";
            default:
                return "USD";
        }
    }

    /**
     * Returns a key of langList. Indonesia maps to "su", which getAPILanguage later turns into
     * "id"; "sg", "bn", "mm", "ph" and unknown codes fall to "en".
     */
    public String getDefaultLanguageForCountry(String countryCode){
        switch (countryCode){
            case "my":
                return "ms";
            case "id":
                return "su";
            case "th":
                return "th";
            case "la":
                return "lo";
            case "kh":
                return "km";
            case "vn":
                return "vi";
            default:
                return "en";
        }
    }

    /**
     * Copies langList's values into a new list, so the removals in filteredList never touch
     * langList itself. initLang must have run first, or langList.values() throws. The result keeps
     * langList order, not the order of the filter list: "id" keeps en, zh, su from the eight
     * entries and returns them as en, zh, su. Unknown codes, including "zz", return all eight
     * languages.
     */
    public ArrayList<DOItemValueSet> getLanguageListForCountry(String countryCode){
        ArrayList<DOItemValueSet> cloneList = new ArrayList<>(langList.values());
        switch (countryCode){
            case "id":
                return filteredList(cloneList, Arrays.asList("su", "en", "zh"));
            case "my":
            case "bn":
                return filteredList(cloneList, Arrays.asList("ms", "en", "zh"));
            case "th":
                return filteredList(cloneList, Arrays.asList("th", "en", "zh"));
            case "vn":
                return filteredList(cloneList, Arrays.asList("vi", "en", "zh"));
            case "la":
                return filteredList(cloneList, Arrays.asList("lo", "en", "zh"));
            case "kh":
                return filteredList(cloneList, Arrays.asList("km", "en", "zh"));
            case "sg":
            case "mm":
                return filteredList(cloneList, Arrays.asList("en", "zh"));
            case "ph":
                return filteredList(cloneList, Arrays.asList("en"));
            default:
                return cloneList;

        }
    }

    /**
     * Removes, in place, every item whose value is not in listThatContains, and returns the same
     * list object it was given. Removal goes through the iterator, which avoids a
     * ConcurrentModificationException. A caller must not pass a list it wants to keep whole.
     */
    public ArrayList<DOItemValueSet> filteredList(ArrayList<DOItemValueSet> listToFiltered, List<String> listThatContains){
        Iterator<DOItemValueSet> iter = listToFiltered.iterator();
        while(iter.hasNext()){
            boolean match = false;
            DOItemValueSet p = iter.next();
            if(listThatContains.contains(p.getValue())){
                match = true;
            }
            if(!match){
                iter.remove();
            }
        }
        return listToFiltered;
    }

    /**
     * Returns null when the code has no entry, and throws if initCountry has not run, because the
     * map would still be null.
     */
    public DOItemValueSet getCountryFromCode(String code){
        return getCountryList().get(code);
    }

    public DOItemValueSet getCurrencyFromCode(String code){
        return getCurrencyList().get(code);
    }

    public DOItemValueSet getLanguageFromCode(String code){
        return getLangList().get(code);
    }

    /**
     * A null drawable is ignored, so the view keeps whatever image it already shows rather than
     * being cleared.
     */
    public static void setImageDrawable(ImageView imgView, Drawable drawable){
        if(drawable == null) return;
        imgView.setImageDrawable(drawable);
    }

    public static void setImageResource(ImageView imgView, int resourceID){
        imgView.setImageResource(resourceID);
    }

    /**
     * With a non-empty url, Picasso shows the logo_na placeholder, loads the image scaled to the
     * view's size and makes the view visible. With a null or empty url, the view is hidden only
     * when it has no drawable yet; a view that already shows an image keeps it and stays visible.
     */
    public static void bindUrlImage(ImageView imgView, String url){
        if(!TextUtils.isEmpty(url)){
            Picasso.get().load(url)
                    .fit()
                    .placeholder(R.drawable.logo_na)
                    .into(imgView);
            imgView.setVisibility(View.VISIBLE);
        }else{
            if(imgView.getDrawable() == null){
                imgView.setImageBitmap(null);
                imgView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only "su" becomes "id" and "lo" becomes "la"; every other code, as well as null or empty
     * input, is returned unchanged.
     */
    public static String getAPILanguage(String code){
        String newCode = code;
        if(!TextUtils.isEmpty(newCode) && newCode.equals("su")){
            newCode = "id";
        }else if(!TextUtils.isEmpty(newCode) && newCode.equals("lo")){
            newCode = "la";
        }
        return newCode;
    }

    public static Drawable getCurrencyIconByCode(Context context, String currencyCode){
        // Any code that matches no case keeps this starting drawable; for example "MMK" and "PHP"
        // both return ic_myanmar.
        int sourceId = R.drawable.ic_myanmar;
        // The input is upper-cased and trimmed before matching, so " rm" becomes "RM" and picks
        // ic_malaysia. A null currencyCode throws here.
        String formatCode = currencyCode.toUpperCase().trim();
        switch (formatCode){
            case "CNY":
                sourceId = R.drawable.ic_china;
                break;
            case "USD":
                sourceId = R.drawable.ic_usa;
                break;
            case "RM":
            case "MYR":
                sourceId = R.drawable.ic_malaysia;
                break;
            case "IDR":
            case "Rp":
            case "RP":
                sourceId = R.drawable.ic_indonesia;
                break;
            case "LAK":
                sourceId = R.drawable.ic_laos;
                break;
            case "SGD":
                sourceId = R.drawable.ic_singapore;
                break;
            case "THB":
                sourceId = R.drawable.ic_thailand;
                break;
            case "VND":
                sourceId = R.drawable.ic_vietnam;
                break;
            case "KHR":
                sourceId = R.drawable.ic_cambodia;
                break;
        }
        return ContextCompat.getDrawable(context, sourceId);
    }

}
