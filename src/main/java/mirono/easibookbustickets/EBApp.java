package mirono.easibookbustickets;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;

import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.data.DaoMaster;
import mirono.easibookbustickets.data.DaoSession;
import mirono.easibookbustickets.data.remote.DatabaseUpgradeHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.repo.Setting;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.tiktok.TikTokBusinessUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.MoEngageUtil;

import java.util.HashMap;

/**
 * The application. It holds what the screens share: the resources in the chosen language, the
 * local database session, the screen in front and its progress dialog.
 */
public class EBApp extends Application {

    public static final String DATABASE_NAME = "easibook-db";

    private static EBApp instance;

    /**
     * Resources in the language of the settings; replaced when the language changes.
     */
    public static Resources EBResources;

    public static DaoSession daoSession;

    /**
     * Result of each step of the location database sync, by step index. The first result of a
     * step is kept.
     */
    public static HashMap<Integer, Boolean> checkDBSteps = new HashMap<>();

    /**
     * Set until a screen has applied the default country.
     */
    public static boolean needToUpdateCountry = true;

    private static Context currentContext;

    private static ProgressDialog progressDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        currentContext = getApplicationContext();

        // Picasso otherwise takes the context from its content provider, which not every host
        // starts before the first image loads. A host that creates the application again in the
        // same process keeps the first instance.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
        }
        FacebookSdk.sdkInitialize(getApplicationContext());
        MetaPixelUtils.initMetaPixel(this);

        Context localized = LocaleHelper.onAttach(this);
        EBResources = localized.getResources();
        Setting.getInstance().initResources(localized);

        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(this, DATABASE_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();

        InMem.doUser = new InSp().loadUseInfoFromFile(this);
        // The country, currency and language the settings saved, for the screens that read them from
        // memory (the old screens don't load them themselves).
        InMem.doSettings.setCountry(InSp.getCurrentCountry(this));
        InMem.doSettings.setCurrency(InSp.getCurrentCurrency(this));
        InMem.doSettings.setLanguage(InSp.getCurrentLanguage(this));
        InSp.syncToken(this, false);
        InSp.syncToken(this, true);
        RefreshCountrySet();

        MoEngageUtil.initialise(this);
        TikTokBusinessUtils.init(this);
    }

    public static Resources getEBResources() {
        return EBResources;
    }

    /**
     * Rebuilds the country, language and currency lists from EBResources, so their names follow
     * the current language.
     */
    public static void RefreshCountrySet() {
        InMem.initCountry(instance, EBResources);
        InMem.initLang(EBResources);
        InMem.initCurrency(EBResources);
    }

    /**
     * The screen in front, or the application before any screen has started.
     */
    public static Context getCurrentContext() {
        return currentContext;
    }

    public static void setCurrentContext(Context context) {
        currentContext = context;
    }

    /**
     * Shows a modal progress dialog with the message on the screen in front, replacing one that is
     * already showing.
     */
    public static void showProgressDialog(String message) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(currentContext);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
