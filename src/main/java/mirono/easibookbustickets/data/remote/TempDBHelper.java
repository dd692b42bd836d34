/*
 * Fetches the app's reference data from the server and stores it in the scratch SQLite file before
 * replacing the main database with that file. The data covers places, sub-places and countries per
 * product and language, day-pass places, routes, car locations, travel document types, ferry
 * company notices, dial codes and aliases. requestAllDataAndStore fires all requests at once
 * through Observable.zip. storeAllResponses then reads the combined array by position, calls the
 * table store methods in a fixed order while reporting numbered steps to the static listener, and
 * ends with updateIntoMainDB. The store methods all work through the static writeDb from
 * getWriteDb, each inside one transaction. English rows are inserted by the store methods and
 * other languages only fill extra columns of rows that already exist, so a translation survives
 * only where the English pass ran first.
 */
package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.DOAlias;
import mirono.easibookbustickets.data.DOAliasParent;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOCompanyMessageDisclaimer;
import mirono.easibookbustickets.data.DOCompanyMessageDisclaimerDao;
import mirono.easibookbustickets.data.DODayPassPlace;
import mirono.easibookbustickets.data.DODayPassPlaceParent;
import mirono.easibookbustickets.data.DOLCountry;
import mirono.easibookbustickets.data.DOLPlace;
import mirono.easibookbustickets.data.DOLSubplace;
import mirono.easibookbustickets.data.DOLocation;
import mirono.easibookbustickets.data.DOLocationPack;
import mirono.easibookbustickets.data.DOPhoneRegistrationDialCodes;
import mirono.easibookbustickets.data.DORoute;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOCompanyListWrapper;
import mirono.easibookbustickets.data.wrapper.DOLocationPacks;
import mirono.easibookbustickets.data.wrapper.DOLocationParent;
import mirono.easibookbustickets.data.wrapper.DOTravelDocTypeParent;
import mirono.easibookbustickets.data.wrapper.DoRouteParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Works on a scratch copy, tempEB.db, of the main alridor.db. A sync fills the copy table by
 * table and then copies the whole file over the main database, so the main file changes only in
 * that last step. writeDb is one static handle shared by every instance; most store methods close
 * it when they finish, and getWriteDb reopens it on the next call.
 */
public class TempDBHelper extends SQLiteOpenHelper {
    /**
     * Folder of both database files, ending in a path separator; empty until the first helper is
     * built, which fills it from the app's database directory. The static updateIntoMainDB and
     * clearTempDB build their paths from it, so a helper must have been constructed before they
     * are called.
     */
    public static String DATABASE_PATH = "";
    public static final String DATABASE_NAME = "alridor.db";
    public static final String TEMP_DATABASE_NAME = "tempEB.db";
    public static final String BUS_ROUTE_TABLE = "bus_routes";
    public static final String TRAIN_ROUTE_TABLE = "train_routes";
    public static final String FERRY_ROUTE_TABLE = "ferry_routes";
    public static final String CAR_PLACE_TABLE = "car_available_location";
    private static final String MOBILE_NO_ACTION_COUNTRIES_TABLE = "mobile_no_act_countries";
    private static final String COUNTRY_ID = "country_id";
    private static final String COUNTRY_CODE = "country_code";
    private static final String TRAVEL_DOC_TYPES_TABLE = "travel_doc_types";
    private static final String TRAVEL_DOC_TYPE = "travel_doc_type";
    public static final String PLACE_ID = "place_id";
    public static final String PLACE_NAME = "place_name";
    public static final String PLACE_COUNTRYCODE = "country_code";
    public static final String PLACE_COUNTRYNAME = "country_name";
    public static final String PLACE_ISCAPITAL = "is_capital";
    public static final String SUBPLACE_ID = "sub_place_id";
    public static final String SUBPLACE_NAME = "sub_place_name";
    public static final String SUBPLACE_ACRONYM = "sub_place_acronym";
    public static final String SUBPLACENAME_UNIQUE = "unique_sub_place_name";
    public static final String FROM_PLACE_ID = "from_place_id";
    public static final String TO_PLACE_ID = "to_place_id";
    public static final String FROM_SUB_PLACE_ID = "from_sub_place_id";
    public static final String TO_SUB_PLACE_ID = "to_sub_place_id";
    public static final String ALIAS_TABLE = "alias";
    /**
     * Raised by onUpgrade when the scratch file's stored version is below 15; openDB reads it to
     * decide on a fresh copy from the main database.
     */
    public boolean isNeedUpdateDB = false;
    /**
     * One-shot flag, also raised by onUpgrade, that getWriteDb consumes: the first reopen after it
     * is set copies the main database again and clears the flag.
     */
    private boolean isCopyPending = false;
    private Context context;
    /**
     * The helper most recently built by either getInstance; the listener overload replaces it on
     * every call.
     */
    public static TempDBHelper instance;
    public static SQLiteDatabase writeDb;
    /**
     * Listener that storeAllResponses, onRequestsFailed and addNewPlacesAlias report to; being
     * static, each new sync's listener replaces the previous one, and getInstance without a
     * listener sets it to null whenever it has to build a helper.
     */
    public static iOnDatabaseListener onDatabaseListener;

    /**
     * Returns the existing helper whatever context is passed; only when none exists does it build
     * one, and in that case it also clears the shared listener.
     */
    public static TempDBHelper getInstance(Context context) {
        if (TempDBHelper.instance == null) {
            LogUtil.printError("WARNING, null db helper found ");
            TempDBHelper.instance = new TempDBHelper(context);
            TempDBHelper.onDatabaseListener = null;
        }
        return TempDBHelper.instance;
    }

    /**
     * Always builds a new helper, which reruns the constructor's file checks and may recreate the
     * scratch file, then makes it the shared instance together with the given listener.
     */
    public static TempDBHelper getInstance(Context context, iOnDatabaseListener listener) {
        TempDBHelper.instance = new TempDBHelper(context);
        TempDBHelper.onDatabaseListener = listener;
        return TempDBHelper.instance;
    }

    /**
     * When the scratch file is missing, it is first filled from the main database, or from the
     * bundled default when that is missing too. Version 15 is compared with the version stored in
     * the file when the helper opens it; an older file makes getWriteDb copy the main database
     * again.
     */
    private TempDBHelper(Context context) {
        super(context,TEMP_DATABASE_NAME,null,15);
        this.isNeedUpdateDB = false;
        this.context = context;
        // Both files live in the app's database folder, next to the main database.
        if (TextUtils.isEmpty(DATABASE_PATH)) {
            // getDatabasePath gives the full path of the scratch file; its parent is the app's
            // database folder, created here if missing so the later file copies can open files
            // inside it.
            File folder = context.getDatabasePath(TEMP_DATABASE_NAME).getParentFile();
            folder.mkdirs();
            DATABASE_PATH = folder.getPath() + File.separator;
        }
        // Both branches end in openDB, which leaves the static writeDb open on the scratch file.
        if (!CommUtils.checkDatabase(context,TEMP_DATABASE_NAME)) {
            System.out.println("Database doesn't exist");
            this.createDataBase();
            this.openDB();
        } else {
            this.openDB();
        }
    }

    /**
     * Replaces the car location table as a whole inside one transaction: the table is dropped and
     * recreated with a composite key of place and sub-place id, then every location is written. If
     * any row throws, the catch only logs it, and because setTransactionSuccessful was not
     * reached, endTransaction rolls back the drop as well, leaving the previous table in place.
     */
    public void addNewCarPlaces(List<DOLocation> list) {
        writeDb = this.getWriteDb();
        try {
            writeDb.beginTransaction();
            // There is no IF EXISTS here, so the table must already exist in the scratch file;
            // otherwise this throws and nothing below runs.
            writeDb.execSQL("DROP TABLE " + CAR_PLACE_TABLE);
            writeDb.execSQL("CREATE TABLE if not exists " + CAR_PLACE_TABLE + "( " + "'" + PLACE_ID + "' INTEGER, " + "'" + PLACE_NAME + "' TEXT, " + "'" + SUBPLACE_ID + "' INTEGER, " + "'" + SUBPLACE_NAME + "' TEXT, " + "'" + PLACE_COUNTRYCODE + "' TEXT, " + "'" + PLACE_COUNTRYNAME + "' TEXT, " + "'" + PLACE_ISCAPITAL + "' INTEGER, " + "'" + SUBPLACE_ACRONYM + "' TEXT, "
                    + "'" + SUBPLACENAME_UNIQUE + "' TEXT, " + "PRIMARY KEY(" + "'" + PLACE_ID + "', " + "'" + SUBPLACE_ID + "'" + ") )");
            writeDb.execSQL("DELETE FROM " + CAR_PLACE_TABLE);
            // INSERT or REPLACE keeps one row per place and sub-place pair: a later location with
            // the same two ids overwrites the earlier one.
            SQLiteStatement sqLiteStatement = writeDb.compileStatement("INSERT or REPLACE into " + CAR_PLACE_TABLE + " (" + PLACE_ID + ", " + PLACE_NAME + "," + PLACE_COUNTRYCODE + "," + PLACE_COUNTRYNAME + "," + SUBPLACE_ID + ", " + SUBPLACE_NAME + ", " + PLACE_ISCAPITAL + "," + SUBPLACE_ACRONYM + "," + SUBPLACENAME_UNIQUE + ") " + "VALUES" + "(?,?,?,?,?,?,?,?,?)");
            for (int i = 0; i < list.size(); i++) {
                DOLocation doLocation = list.get(i);
                sqLiteStatement.bindLong(1, doLocation.getPlaceId());
                sqLiteStatement.bindString(2, doLocation.getPlaceName());
                sqLiteStatement.bindString(3, doLocation.getCountryCode());
                sqLiteStatement.bindString(4, doLocation.getCountryName());
                sqLiteStatement.bindLong(5, doLocation.getSubPlaceId());
                sqLiteStatement.bindString(6, doLocation.getSubPlaceName());
                // is_capital is written as 0 for every car location; no value from DOLocation is
                // read for it.
                sqLiteStatement.bindLong(7, 0);
                // A null acronym becomes an empty string because SQLiteStatement.bindString throws
                // on null; the other text fields get no such guard, so a null there aborts and
                // rolls back the whole batch.
                sqLiteStatement.bindString(8, doLocation.getSubPlaceAcronym() == null ? "" : doLocation.getSubPlaceAcronym());
                sqLiteStatement.bindString(9, doLocation.getUniqueSubPlaceName());
                sqLiteStatement.execute();
            }
            writeDb.setTransactionSuccessful();
            // The count runs on the same connection before endTransaction, so it already sees the
            // uncommitted rows.
            LogUtil.printLogActivity("Successfully added to db " + CAR_PLACE_TABLE + "...." + writeDb.compileStatement("select count(*) from " + CAR_PLACE_TABLE).simpleQueryForLong());
        } catch (Exception e) {
            LogUtil.printError(e);
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; writeDb is
            // then closed, and the next getWriteDb call reopens it.
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    /**
     * Binds SQL NULL for a null string instead of letting SQLiteStatement.bindString throw.
     */
    public void bindString(SQLiteStatement sqLiteStatement, int index, String text) {
        if(text == null) {
            sqLiteStatement.bindNull(index);
        } else {
            sqLiteStatement.bindString(index, text);
        }
    }

    /**
     * Overwrites alridor.db byte for byte with the scratch copy, forces the bytes to disk, then
     * deletes the scratch database. The deletion happens only after the whole copy reached the
     * disk; a failed read or write is thrown to the caller and the scratch database is kept.
     */
    public static void updateIntoMainDB(Context context) throws IOException {
        // Only the scratch file itself is copied, not a -wal side file, so every write must
        // already be checkpointed into it. SQLite does that when the last connection to a WAL
        // database closes. The output stream opened next truncates alridor.db to zero length
        // before a single byte of the scratch file is read.
        final File file = new File(TempDBHelper.DATABASE_PATH + "tempEB.db");
        final FileOutputStream fileOutputStream = new FileOutputStream(new File(TempDBHelper.DATABASE_PATH + "alridor.db"));
        final byte[] buffer = new byte[1024];
        final InputStream fileInputStream = new FileInputStream(file);
        boolean copied = false;
        try {
            while (true) {
                final int read = fileInputStream.read(buffer);
                // read returns -1 at end of file; a count of zero is treated the same way and also
                // ends the copy.
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            copied = true;
        } catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            try {
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.getFD().sync();
                fileOutputStream.close();
                if (copied) {
                    clearTempDB(context);
                }
            } catch (IOException ex2) {
                ex2.printStackTrace();
                // A failure while closing is rethrown only after a full copy; after a failed copy
                // it is swallowed, so the caller sees the copy's own exception, already rethrown
                // above.
                if (copied) {
                    throw ex2;
                }
            }
        }
    }

    /**
     * Starts a full sync unless one began less than 20 minutes ago; isSyncAll skips that wait and
     * also makes the final steps dismiss the progress dialog. An early stop reports
     * onFinishedAll(false) on the given listener, while the network path hands the results to
     * storeAllResponses or onRequestsFailed on the main thread.
     */
    public static void requestAllDataAndStore(final Context context, iOnDatabaseListener onDatabaseListener, boolean isSyncAll)  {
        Calendar lastStartTime = InSp.getDBUpdateDateStart(context);
        // Example: if the last start was saved 15 minutes ago, adding 20 minutes gives a moment 5
        // minutes in the future, lastStartTime.after(currentTime) is true, and without isSyncAll
        // the call stops here.
        lastStartTime.add(Calendar.MINUTE,20);

        Calendar currentTime = Calendar.getInstance();
        if(lastStartTime.after(currentTime) && !isSyncAll) {
            System.out.println("DBUPDATE requestAllDataAndStore stop cause very short time");
            onDatabaseListener.onFinishedAll(false);
            return;
        }
        System.out.println("DBUPDATE requestAllDataAndStore start");
        // The start time is saved before any request is sent, so a sync that later fails still
        // holds off the next non-forced one for 20 minutes.
        InSp.storeDBUpdateDateStart(context,currentTime.getTime());
        EBApp.checkDBSteps.clear();
        // Builds a new helper, which may recreate the scratch file, before the connection check,
        // so this happens even when the device is offline.
        final TempDBHelper helper = getInstance(context,onDatabaseListener);
        int requestCount = 0;
        if(CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            final boolean force = isSyncAll;
            System.out.println("DBUPDATE SETUP LIST API start");
            // The add order fixes the positions storeAllResponses reads. With L languages,
            // location packs take 0 to L-1, day-pass places take L to 2L-1, and the eight fixed
            // requests take 2L to 2L+7.
            List requests = new ArrayList<>();
            // Equals the number of fixed requests added below, so requestCount ends at 2L + 8; it
            // is used only in the log line.
            int numberOfRequests = 8;
            for(String langCode : EBConst.supportedLanguageList) {
                requests.add(RestAPICall.getLocationPackList(context,langCode));
                requestCount++;
            }
            for(String langCode : EBConst.supportedLanguageList) {
                requests.add(RestAPICall.getBusDayPassPlaces(langCode));
                requestCount++;
            }
            requests.add(RestAPICall.getBusRoutes(context));
            requests.add(RestAPICall.getTrainRoutes(context));
            requests.add(RestAPICall.getFerryRoutes(context));
            requests.add(RestAPICall.getCarAvailableLocation(context));
            requests.add(RestAPICall.getTravelDocumentTypes(context));
            requests.add(RestAPICall.getFerryCompanyList(context));
            requests.add(RestAPICall.getPhoneRegistrationDialCodes(context));
            requests.add(RestAPICall.getPlaceSubplaceKeywordAlias(context));
            requestCount+=numberOfRequests;
            System.out.println("DBUPDATE SETUP LIST API end: " + requestCount);
            // zip waits until every request has delivered one response and passes them as one
            // array in list order; the first error from any request disposes of the rest and goes
            // to onRequestsFailed instead. Requests run on the io scheduler, but results are
            // observed on the Android main thread, so all the SQLite writes in storeAllResponses
            // run there.
            Observable.zip(requests, new Function<Object[], Object>() {
                @Override
                public Object apply(final Object[] responses) throws Exception {
                    System.out.println("Observable allRequests apply: " + responses.length);
                    System.out.println("DBUPDATE ZIP END: " + responses.length);
                    return responses;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> storeAllResponses(helper, context, force, (Object[]) o),
                    t -> onRequestsFailed(context, force, (Throwable) t));
            return;
        }
        // Reached only without a connection; the network path returned above.
        onDatabaseListener.onFinishedAll(false);
    }

    // Responses arrive in the order the requests were added in requestAllDataAndStore
    private static void storeAllResponses(final TempDBHelper tempDBHelper, final Context context, final boolean force, final Object[] responses) {
        System.out.println("DBUPDATE SAVE TO SQLITE start");
        // Keeps only the languages whose pack list holds at least three packs and whose first
        // three packs each carry a non-empty place list; a language that fails this is left out of
        // the map rather than stored.
        final HashMap<String,List<DOLocationPack>> locationPacksByLanguage = new HashMap<>();
        int index = 0;
        for (int i = 0; i < EBConst.supportedLanguageList.size(); i++) {
            String langCode = EBConst.supportedLanguageList.get(i);
            List<DOLocationPack> doLocationPacks = ((DOLocationPacks)responses[index]).getResult();
            if (doLocationPacks != null && (doLocationPacks.size() >= 3 && doLocationPacks.get(0).getP() != null
                    && doLocationPacks.get(0).getP().size() > 0 && doLocationPacks.get(1).getP() != null
                    && doLocationPacks.get(1).getP().size() > 0 && doLocationPacks.get(2).getP() != null && doLocationPacks.get(2).getP().size() > 0)) {
                locationPacksByLanguage.put(langCode, doLocationPacks);
            }
            index++;
        }
        try {
            // A single rejected language aborts the place step before any table is cleared, so the
            // previous places, sub-places and countries stay. The sync still carries on with the
            // other tables below and reports step 2 as failed.
            if (locationPacksByLanguage.size() < EBConst.supportedLanguageList.size()) {
                throw new IllegalStateException("DBUPDATE location packs incomplete");
            }
            // Empties the place and sub-place tables of the three products, so storeAllPlaces
            // starts from empty tables; any SQL error while clearing lands in the catch below.
            tempDBHelper.clearAllPlacesSubplacesByProductList(Arrays.asList(new Integer[] { CommUtils.PRODUCT.BUS.getID(), CommUtils.PRODUCT.TRAIN.getID(), CommUtils.PRODUCT.FERRY.getID() }));
            tempDBHelper.storeAllPlaces(locationPacksByLanguage);
            onDatabaseListener.onFinished(2, true);
        } catch(Exception e) {
            System.out.println("DBUPDATE PLACE ex: " + e);
            e.printStackTrace();
            onDatabaseListener.onFinished(2, false);
        }
        // index now equals L, the first day-pass response; each language stores into its own pair
        // of columns in the same table.
        for (int i = 0; i < EBConst.supportedLanguageList.size(); i++) {
            String langCode = EBConst.supportedLanguageList.get(i);
            tempDBHelper.storeAllDayPassPlaces(((DODayPassPlaceParent) responses[index]).getPlaces(), langCode);
            index++;
        }
        // Reported as done even if a language's day-pass store hit an error, since
        // storeAllDayPassPlaces only logs its failures.
        onDatabaseListener.onFinished(3, true);
        // After the day-pass loop index is 2L, so the fixed responses sit at index + 0 (bus
        // routes) through index + 7 (aliases), in the order they were requested. Example with two
        // languages: index is 4, and the car locations are responses[7].
        final DOLocationParent doLocationParent = (DOLocationParent) responses[index + 3];
        tempDBHelper.addNewCarPlaces(doLocationParent.getLocation());
        // Reported as done whatever addNewCarPlaces did, since that method logs its errors instead
        // of throwing.
        onDatabaseListener.onFinished(5, true);
        final DOTravelDocTypeParent doTravelDocTypeParent = (DOTravelDocTypeParent) responses[index + 4];
        // A null or empty list leaves the stored travel document types unchanged.
        if (doTravelDocTypeParent.getTravelDocumentTypes() != null && doTravelDocTypeParent.getTravelDocumentTypes().size() > 0) {
            tempDBHelper.updateTravelDocumentTypes(doTravelDocTypeParent.getTravelDocumentTypes());
        }
        onDatabaseListener.onFinished(6, true);
        // The company list is kept in the static CommUtils.ferryCompanies and is also the source
        // of the notices rebuilt below.
        CommUtils.ferryCompanies = ((DOCompanyListWrapper) responses[index + 5]).getCompanies();
        // Ferry notices go through the greenDAO session, not writeDb. All rows of the ferry
        // product type are deleted in one statement, and clear() then drops the session's cached
        // entities so none of the deleted ones are returned from memory.
        EBApp.daoSession.getDOCompanyMessageDisclaimerDao().queryBuilder().where(DOCompanyMessageDisclaimerDao.Properties.ProductType.eq(CommUtils.PRODUCT.FERRY.getID())).buildDelete().executeDeleteWithoutDetachingEntities();
        EBApp.daoSession.clear();
        List<DOCompanyMessageDisclaimer> doCompanyAdvisoryMessages = new ArrayList<>();
        for (DOCompany doCompany : CommUtils.ferryCompanies) {
            // Only companies with at least one message get a row; their messages are joined into
            // one text with a newline between each.
            if (doCompany.getMessageAndDisclaimer() != null && !doCompany.getMessageAndDisclaimer().isEmpty()) {
                doCompanyAdvisoryMessages.add(new DOCompanyMessageDisclaimer(doCompany.getCompanyID(), CommUtils.PRODUCT.FERRY.getID(), TextUtils.join("\n", doCompany.getMessageAndDisclaimer())));
            }
        }
        EBApp.daoSession.getDOCompanyMessageDisclaimerDao().insertOrReplaceInTx(doCompanyAdvisoryMessages);
        onDatabaseListener.onFinished(7, true);
        final List<DOPhoneRegistrationDialCodes> dialCodes = (List<DOPhoneRegistrationDialCodes>) responses[index + 6];
        // Skipped for a null or empty list, because updateMobileNoApplicableCountries deletes all
        // rows first and would leave the table empty.
        if (dialCodes != null && dialCodes.size() > 0) {
            tempDBHelper.updateMobileNoApplicableCountries(dialCodes);
        }
        onDatabaseListener.onFinished(8, true);
        final DOAliasParent doAliasParent = (DOAliasParent) responses[index + 7];
        tempDBHelper.addNewPlacesAlias(doAliasParent.getPlaceSubplaceKeywordAlias());
        // The listener receives step 1 a second time here; addNewPlacesAlias already reported it.
        onDatabaseListener.onFinished(1, true);
        // Routes are written last, and addNewRoutes closes writeDb after each table, so writeDb is
        // closed when the copy below reads the file.
        final DoRouteParent busRouteParent = (DoRouteParent) responses[index];
        final DoRouteParent trainRouteParent = (DoRouteParent) responses[index + 1];
        final DoRouteParent ferryRouteParent = (DoRouteParent) responses[index + 2];
        tempDBHelper.addNewBusRoutes(busRouteParent.getRoutes());
        tempDBHelper.addNewTrainRoutes(trainRouteParent.getRoutes());
        tempDBHelper.addNewFerryRoutes(ferryRouteParent.getRoutes());
        onDatabaseListener.onFinished(4, true);
        System.out.println("DBUPDATE SAVE TO SQLITE end");
        System.out.println("DBUPDATE MOVE TEMP to REAL start");
        // The date is taken before the copy; the update date and DB version are stored only when
        // updateIntoMainDB returned without throwing.
        try {
            Date date = Calendar.getInstance().getTime();
            updateIntoMainDB(context);
            InSp.storeDBUpdateDate(context,date);
            InSp.storeDBVersion(context,CommUtils.FB_DB_Version);
            onDatabaseListener.onFinishedAll(true);
        } catch(IOException ex2) {
            LogUtil.printError("DBUPDATE error : " + ex2);
            onDatabaseListener.onFinishedAll(false);
        }
        System.out.println("DBUPDATE MOVE TEMP to REAL end");
        // For a forced sync the progress dialog is dismissed after the listener has heard the
        // outcome.
        if (force) {
            EBApp.dismissProgressDialog();
        }
    }

    /**
     * Runs when any request errors. The scratch file is deleted, the main database stays as it
     * was, and the listener hears only step 4 as failed.
     */
    private static void onRequestsFailed(final Context context, final boolean force, final Throwable t) {
        System.out.println("Observable err: " + t);
        System.out.println("DBUPDATE SAVE TO SQLITE error: " + t);
        t.printStackTrace();
        // The next helper constructed finds no scratch file and fills a fresh one from alridor.db,
        // so nothing from this attempt carries over.
        clearTempDB(context);
        onDatabaseListener.onFinished(4, false);
        if (force ) {
            EBApp.dismissProgressDialog();
        }
    }

    public boolean isColumnExists(String tableName, String columnName) {
        writeDb = this.getWriteDb();
        boolean exists = false;
        Cursor cursor = writeDb.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (columnName.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("name")))) {
                    exists = true;
                    break;
                }
            }
            cursor.close();
        }
        return exists;
    }

    /**
     * Errors inside addNewRoutes are already caught there; this catch only covers what escapes it,
     * such as a failure to open the database.
     */
    public void addNewBusRoutes(List<DORoute> list) {
        try {
            this.addNewRoutes(list, "bus_routes");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addNewFerryRoutes(List<DORoute> list) {
        try {
            this.addNewRoutes(list, "ferry_routes");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the alias table and refills it in one transaction, so a row that throws rolls back
     * the delete too and the previous aliases remain. Unlike most store methods it leaves writeDb
     * open, and it reports step 1 to the listener itself whether or not the catch fired.
     */
    public void addNewPlacesAlias(List<DOAlias> list) {
        writeDb = this.getWriteDb();
        try {
            writeDb.beginTransaction();
            writeDb.execSQL("DELETE FROM " + "alias");
            SQLiteStatement sqLiteStatement = writeDb.compileStatement("INSERT or REPLACE into " + "alias" + " ( " + "id" + ", " + "keyword" + ", " + "alias" + ") " + "VALUES (?,?,?)");
            for (int i = 0; i < list.size(); i++) {
                DOAlias doAlias = list.get(i);
                sqLiteStatement.bindLong(1, doAlias.getId());
                sqLiteStatement.bindString(2, doAlias.getKeyword());
                sqLiteStatement.bindString(3, doAlias.getAlias());
                sqLiteStatement.execute();
                sqLiteStatement.clearBindings();
            }
            writeDb.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.printError(e);
        } finally {
            writeDb.endTransaction();
        }
        onDatabaseListener.onFinished(1, true);
    }

    /**
     * Replaces one route table within a single transaction; if any chunk of the insert throws, the
     * DELETE is rolled back with it and the old routes stay. tableName is pasted into the SQL
     * unquoted, so it must be one of the route table names.
     */
    public void addNewRoutes(List<DORoute> list, String tableName) {
        writeDb = this.getWriteDb();
        try {
            writeDb.beginTransaction();
            writeDb.execSQL("DELETE FROM " + tableName);
            doRouteInsertions(writeDb, tableName, list, 0);
            writeDb.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.printError(e);
        } finally {
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    // Inserts at most 249 routes per statement, recursing for the rows after them
    private void doRouteInsertions(final SQLiteDatabase sqLiteDatabase, final String tableName, final List<DORoute> list, final int startIndex) {
        // Example with 600 routes: the call at 0 sees 600 and recurses at 249, which sees 351 and
        // recurses at 498. That call inserts the last 102 rows, then the 249 rows from 249, and
        // finally the first 249, so chunks are written from the end backward. A full chunk binds
        // 249 × 4 = 996 parameters, below the 999 that older SQLite builds allow per statement.
        int rowCount = 0;
        final int size = list.size() - startIndex;
        if (size > 249) {
            this.doRouteInsertions(sqLiteDatabase, tableName, list, startIndex + 249);
            rowCount = 249;
        }
        else {
            // With an empty list rowCount is 0, the VALUES clause stays empty and compileStatement
            // throws; addNewRoutes answers by rolling back, so the previous routes are kept.
            rowCount = size;
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rowCount; ++i) {
            if (i != 0) {
                sb.append(", ");
            }
            sb.append("(?,?,?,?)");
        }
        // INSERT or IGNORE skips a row that would break a uniqueness constraint of the table
        // instead of failing the whole chunk.
        final SQLiteStatement compileStatement = sqLiteDatabase.compileStatement("INSERT or IGNORE INTO " + tableName + " (" + "from_place_id" + ", " + "from_sub_place_id" + ", " + "to_place_id" + ", " + "to_sub_place_id" + ") VALUES " + sb.toString());
        for (int j = 0; j < rowCount; ++j) {
            final DORoute doRoute = list.get(j + startIndex);
            // Row j of the chunk owns parameters 4j+1 to 4j+4; for j = 2 that is 9 to 12.
            compileStatement.bindLong(j * 4 + 1, doRoute.getFromPlaceId());
            compileStatement.bindLong(j * 4 + 2, doRoute.getFromSubPlaceId());
            compileStatement.bindLong(j * 4 + 3, doRoute.getToPlaceId());
            compileStatement.bindLong(j * 4 + 4, doRoute.getToSubPlaceId());
        }
        compileStatement.execute();
        compileStatement.clearBindings();
    }

    public void addNewTrainRoutes(final List<DORoute> list) {
        try {
            this.addNewRoutes(list, "train_routes");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Context.deleteDatabase also removes the file's journal and WAL side files; a failure is only
     * printed, so callers never see it.
     */
    public static void clearTempDB(final Context context) {
        try {
            context.deleteDatabase(TempDBHelper.DATABASE_PATH + "tempEB.db");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each product is cleared in its own transaction, and each clearDBByProductID call closes
     * writeDb, so the connection is reopened once per product.
     */
    public void clearAllPlacesSubplacesByProductList(final List<Integer> list) {
        for (final int productId : list) {
            this.clearDBByProductID(productId);
        }
    }

    /**
     * Only 1, 5 and 2 select tables; any other id leaves both names empty and the DELETE fails.
     * There is no catch here, so an SQL error propagates to the caller; storeAllResponses catches
     * it around the place step.
     */
    public void clearDBByProductID(final int productId) {
        SQLiteDatabase writeDatabase = getWriteDb();
        String placeTable = "";
        String subplaceTable = "";
        switch (productId) {
            case 1:
                placeTable = "busplaces";
                subplaceTable =  "bussplaces";
                break;
            case 5:
                placeTable = "trainplaces";
                subplaceTable = "trainsplaces";
                break;
            case 2:
                placeTable = "ferryplaces";
                subplaceTable =  "ferrysplaces";
                break;
        }
        writeDatabase.beginTransaction();
        // Places and sub-places are emptied in one transaction, so the commit happens only after
        // both DELETEs succeed.
        writeDatabase.execSQL(String.format("DELETE FROM %s",new Object[] { placeTable }));
        writeDatabase.execSQL(String.format("DELETE FROM %s",new Object[] { subplaceTable }));
        writeDatabase.setTransactionSuccessful();
        writeDatabase.endTransaction();
        writeDatabase.close();
    }

    /**
     * A null or already closed connection is ignored.
     */
    public void closeDB(final SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Fills tempEB.db from alridor.db when it exists, otherwise from the bundled asset
     * data/alridor_default.db. Opening the output stream first truncates any existing scratch
     * file.
     */
    public void copyFromMainDB() throws IOException {
        final FileOutputStream fileOutputStream = new FileOutputStream(new File(TempDBHelper.DATABASE_PATH + "tempEB.db"));

        final byte[] buffer = new byte[1024];
        InputStream is = null;
        // Prefers the current main database, so the scratch copy starts from what the app already
        // holds; the bundled asset is read only when CommUtils.checkDatabase reports no main
        // database.
        if(CommUtils.checkDatabase(context, DATABASE_NAME)) {
            is = new FileInputStream(DATABASE_PATH + "alridor.db");
        } else {
            is = context.getAssets().open("data/alridor_default.db");
        }
        try {
            while (true) {
                final int read = is.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (IOException ex) {
            // A read or write error is only printed, not rethrown, so the scratch file may hold
            // part of the source; only failures while opening the streams reach the caller.
            ex.printStackTrace();
        } finally {
            try {
                is.close();
                fileOutputStream.flush();
                fileOutputStream.getFD().sync();
                fileOutputStream.close();
            } catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * getReadableDatabase makes SQLiteOpenHelper create an empty file stamped with version 15
     * (onCreate adds nothing), and close releases it before copyFromMainDB overwrites the same
     * file byte for byte. After the copy the file carries whatever version the source had, so the
     * next getWritableDatabase may run onUpgrade.
     */
    public void createDataBase() {
        this.getReadableDatabase();
        this.close();
        try {
            this.copyFromMainDB();
        } catch (IOException ex) {
            LogUtil.printError(ex);
        }
    }

    /**
     * Reuses the shared connection while it is open. Otherwise it reopens through
     * SQLiteOpenHelper, which compares versions and may call onUpgrade, and WAL is switched on
     * after onOpen has turned it off. If onUpgrade raised isCopyPending during that open, the file
     * is copied again and writeDb is reopened on it directly; stamping version 15 keeps the next
     * helper open from calling onUpgrade again.
     */
    public SQLiteDatabase getWriteDb() {
        if (TempDBHelper.writeDb == null || !TempDBHelper.writeDb.isOpen()) {
            (TempDBHelper.writeDb = this.getWritableDatabase()).enableWriteAheadLogging();
            if (this.isCopyPending) {
                this.isCopyPending = false;
                // close has to come before the copy, since the connection just stored in writeDb
                // is the helper's own and still has the scratch file open.
                this.close();
                try {
                    this.copyFromMainDB();
                } catch (IOException ex) {
                    LogUtil.printError(ex);
                }
                TempDBHelper.writeDb = SQLiteDatabase.openDatabase(TempDBHelper.DATABASE_PATH + "tempEB.db", null, SQLiteDatabase.OPEN_READWRITE);
                TempDBHelper.writeDb.setVersion(15);
                TempDBHelper.writeDb.enableWriteAheadLogging();
            }
        }
        return TempDBHelper.writeDb;
    }

    /**
     * Nothing is created here: the tables come with the copied main database or are created by the
     * store methods with CREATE TABLE if not exists.
     */
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
    }

    /**
     * Routed to onUpgrade, where an oldVersion above newVersion matches nothing, so a newer file
     * is opened as it is instead of failing with SQLiteOpenHelper's default downgrade exception.
     */
    public void onDowngrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        this.onUpgrade(sqLiteDatabase, oldVersion, newVersion);
    }

    /**
     * Every open through the helper starts without WAL; getWriteDb turns it on afterwards for the
     * connection it keeps.
     */
    public void onOpen(final SQLiteDatabase sqLiteDatabase) {
        super.onOpen(sqLiteDatabase);
        sqLiteDatabase.disableWriteAheadLogging();
    }

    /**
     * A version bump marks the scratch copy stale; getWriteDb then copies it again from the main
     * database once the helper's connection is closed.
     */
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        if (oldVersion < newVersion) {
            this.isNeedUpdateDB = true;
            this.isCopyPending = true;
        }
    }

    /**
     * OPEN_READWRITE needs the file to exist already. close() shuts the
     * helper's own connection, not writeDb. isNeedUpdateDB is set only by onUpgrade.
     */
    public void openDB() throws SQLException {
        // Opened directly with SQLiteDatabase.openDatabase, so SQLiteOpenHelper's version check
        // and onUpgrade do not run for this connection.
        TempDBHelper.writeDb = SQLiteDatabase.openDatabase(TempDBHelper.DATABASE_PATH + "tempEB.db", null, SQLiteDatabase.OPEN_READWRITE);
        TempDBHelper.writeDb.enableWriteAheadLogging();
        this.close();
        if (this.isNeedUpdateDB) {
            try {
                this.copyFromMainDB();
            }
            catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Upserts day-pass places into busdaypassplaces with one pair of name columns per language:
     * English fills pn and ctn, while a code such as th fills th and ctn_th, added on first use.
     * Each place is first inserted by pid alone, ignored when it exists, then updated, so other
     * languages' columns on that row are kept. Nothing is deleted, so places no longer sent stay
     * in the table.
     */
    public void storeAllDayPassPlaces(final List<DODayPassPlace> list, final String langCode) {
        writeDb = this.getWriteDb();
        String placeNameColumn = langCode;
        String countryNameColumn = "ctn_" + langCode;
        if (langCode.equals("en")) {
            placeNameColumn = "pn";
            countryNameColumn = "ctn";
        }
        try {
            writeDb.beginTransaction();
            writeDb.execSQL("CREATE TABLE if not exists " + "busdaypassplaces" + "( 'ctc' TEXT, 'ctn' TEXT, 'longitude' TEXT, 'latitude' TEXT, 'pid' INTEGER, 'pn' TEXT, 'io' INTEGER, 'ic' INTEGER, 'i' INTEGER, PRIMARY KEY('pid') )");
            // The added language columns default to an empty string, so rows stored before a
            // language was first seen read '' for it rather than NULL.
            if (!this.isColumnExists("busdaypassplaces", placeNameColumn)) {
                writeDb.execSQL("alter table " + "busdaypassplaces" + " ADD COLUMN " + placeNameColumn + " TEXT default ''");
            }
            if (!this.isColumnExists("busdaypassplaces", countryNameColumn)) {
                writeDb.execSQL("alter table " + "busdaypassplaces" + " ADD COLUMN " + countryNameColumn + " TEXT default ''");
            }
            final SQLiteStatement insertStatement = writeDb.compileStatement("INSERT or IGNORE INTO " + "busdaypassplaces" + " (pid)" + "VALUES" + "(?)");
            final SQLiteStatement updateStatement = writeDb.compileStatement("UPDATE " + "busdaypassplaces" + " SET " + "ctc" + "=?, " + countryNameColumn + "=?, " + placeNameColumn + "=?, " + "io" + "=?, " + "ic" + "=?, " + "i" + "=?, " + "longitude" + "=?, " + "latitude" + "=? where " + "pid" + "=?");
            for (int i = 0; i < list.size(); ++i) {
                final DODayPassPlace doDayPassPlace = list.get(i);
                insertStatement.bindLong(1, doDayPassPlace.getPlaceId());
                insertStatement.execute();

                updateStatement.bindString(1, doDayPassPlace.getCountryCode());
                updateStatement.bindString(2, doDayPassPlace.getCountryName());
                updateStatement.bindString(3, doDayPassPlace.getPlaceName());
                updateStatement.bindLong(4, doDayPassPlace.isOrigin() ? 1 : 0);
                updateStatement.bindLong(5, doDayPassPlace.isCapital() ? 1 : 0);
                updateStatement.bindLong(6, doDayPassPlace.getImportance());
                // Null coordinates are stored as empty strings, since bindString throws on null;
                // the other text values get no such guard.
                String longitude = doDayPassPlace.getLongitute() == null ? "" : doDayPassPlace.getLongitute();
                String latitude = doDayPassPlace.getLatitude() == null ? "" : doDayPassPlace.getLatitude();
                updateStatement.bindString(7, longitude);
                updateStatement.bindString(8, latitude);
                updateStatement.bindLong(9, doDayPassPlace.getPlaceId());
                updateStatement.execute();
            }
            writeDb.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.printError(e);
        } finally {
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    /**
     * Walks the packs by position, using the English list's length as the count, and runs every
     * supported language in list order for each pack; it relies on an "en" entry and on each
     * language having a pack at every English position. The UPDATE methods change only rows that
     * exist, so a translation of pack i is stored only if that pack's English pass ran earlier in
     * the language list.
     */
    public void storeAllPlaces(final HashMap<String, List<DOLocationPack>> locationPacksByLanguage) {
        final List<DOLocationPack> englishPacks = locationPacksByLanguage.get("en");
        for (int i = 0; i < englishPacks.size(); ++i) {
            for (int j = 0; j < EBConst.supportedLanguageList.size(); ++j) {
                final String langCode = EBConst.supportedLanguageList.get(j);
                final List<DOLocationPack> packs = locationPacksByLanguage.get(langCode);
                this.updatePlacesByProductID(packs.get(i).getP(), packs.get(i).getPrd(), langCode);
                this.updateSubplacesByProductID(packs.get(i).getSp(), packs.get(i).getPrd(), langCode);
                this.updateCountriesByProductID(packs.get(i).getCt(), packs.get(i).getPrd(), langCode);
            }
        }
    }

    /**
     * Inserts or replaces each country by ctid, writing only the code and the English name.
     * REPLACE deletes the old row, so the translation columns of a replaced country fall back to
     * their defaults; this is why it runs before the translation passes. km and lo are added here,
     * and other language columns are added on demand by updateCountriesByProductID.
     */
    public void storeCountriesByProductID(final List<DOLCountry> list, final int productId) {
        writeDb = this.getWriteDb();
        String tableName = "";
        switch (productId) {
            case 1:
                tableName = "bus_countries";
                break;
            case 5:
                tableName = "train_countries";
                break;
            case 2:
                tableName = "ferry_countries";
                break;
        }

        try {
            writeDb.beginTransaction();
            writeDb.execSQL(String.format("CREATE TABLE if not exists %s( " + "'ctid' INTEGER, " + "'ctc' TEXT, " + "'ctn' TEXT, " + "PRIMARY KEY('ctid') )",tableName));
            if (!this.isColumnExists(tableName, "km")) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN km TEXT default ''",tableName));
            }
            if (!this.isColumnExists(tableName, "lo")) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN lo TEXT default ''",tableName));
            }
            final String sql = String.format("INSERT or REPLACE into %s (ctc, ctn, ctid) VALUES(?,?,?)",tableName);
            for (int i = 0; i < list.size(); ++i) {
                // The statement is compiled anew for every country; the one transaction still
                // covers all of them.
                final SQLiteStatement compileStatement = writeDb.compileStatement(sql);
                final DOLCountry doLCountry = list.get(i);
                compileStatement.bindString(1, doLCountry.getCtc());
                compileStatement.bindString(2, doLCountry.getCtn());
                compileStatement.bindLong(3, doLCountry.getCtid());
                compileStatement.execute();
            }
            writeDb.setTransactionSuccessful();
        }
        catch (Exception ex) {
            LogUtil.printError(ex);
        }
        finally {
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    /**
     * Bulk-inserts one product's places in chunks of 100 rows, so a full chunk binds 800
     * parameters. INSERT or IGNORE keeps the first row for a repeated pid and leaves the
     * translation columns unset for the language passes to fill.
     */
    public void storePlacesByProductID(final List<DOLPlace> list, final int productId) {
        String tableName = "";
        writeDb = this.getWriteDb();
        switch (productId) {
            case 1:
                tableName = "busplaces";
                break;
            case 5:
                tableName = "trainplaces";
                break;
            case 2:
                tableName = "ferryplaces";
                break;
        }
        try {
            writeDb.beginTransaction();
            writeDb.execSQL(String.format("CREATE TABLE if not exists %s( " + "'ctid' " + "INTEGER, 'pid' INTEGER, 'pn' TEXT, 'io' INTEGER, 'ic' INTEGER,'ip' INTEGER,'i' INTEGER, 'ie' INTEGER,'ms' TEXT,'id' TEXT,'vi' TEXT,'th' TEXT,'zh' TEXT, PRIMARY KEY('pid') )", tableName));
            if (!this.isColumnExists(tableName, "ie")) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN ie INTEGER default -1",tableName));
            }
            if (!this.isColumnExists(tableName, "km")) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN km TEXT",tableName));
            }
            if (!this.isColumnExists(tableName, "lo")) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN lo TEXT",tableName));
            }
            int placeCount = list.size();
            // Ceiling division: 250 places give 250 / 100 = 2, and since 200 < 250 one more chunk,
            // 3 in all; the last covers rows 200 to 249 because chunkEnd 300 is capped at 250. An
            // empty list gives 0 chunks and compiles no statement.
            int chunkCount = placeCount / 100;
            if (chunkCount * 100 < placeCount) {
                ++chunkCount;
            }
            for (int chunk = 0; chunk < chunkCount; ++chunk) {
                int chunkEnd = 100 * (chunk + 1);
                if (chunkEnd > placeCount) {
                    chunkEnd = placeCount;
                }
                final StringBuffer sb = new StringBuffer("");
                for (int row = chunk * 100; row < chunkEnd; ++row) {
                    if (row != chunk * 100) {
                        sb.append(",");
                    }
                    sb.append("(?,?,?,?,?,?,?,?)");
                }
                SQLiteStatement compileStatement = writeDb.compileStatement(String.format("INSERT or IGNORE INTO %s (ctid,pn,io,ic,ip,i,ie,pid) VALUES %s;",tableName,sb.toString()));
                for (int row = chunk * 100; row < chunkEnd; ++row) {
                    // row % 100 is the position inside the chunk because each chunk starts at a
                    // multiple of 100; row 213 is position 13 and binds parameters 105 to 112.
                    final int positionInChunk = row % 100;
                    final DOLPlace doLPlace = list.get(row);
                    compileStatement.bindLong(positionInChunk * 8 + 1, doLPlace.getCtid());
                    compileStatement.bindString(positionInChunk * 8 + 2, doLPlace.getPn());
                    compileStatement.bindLong(positionInChunk * 8 + 3, doLPlace.getIo());
                    compileStatement.bindLong(positionInChunk * 8 + 4, doLPlace.getIc());
                    compileStatement.bindLong(positionInChunk * 8 + 5, doLPlace.getIp());
                    compileStatement.bindLong(positionInChunk * 8 + 6, doLPlace.getI());
                    compileStatement.bindLong(positionInChunk * 8 + 7, doLPlace.getIe());
                    compileStatement.bindLong(positionInChunk * 8 + 8, doLPlace.getPid());
                }
                compileStatement.execute();
                compileStatement.clearBindings();
            }
            writeDb.setTransactionSuccessful();
        }
        catch (Exception ex) {
            LogUtil.printError(ex);
        }
        finally {
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    /**
     * Uses the same chunking as storePlacesByProductID with five parameters per row (500 per full
     * chunk), keyed by spid. The table setup runs before the try, so the catch below covers only
     * the inserts.
     */
    public void storeSubplacesByProductID(final List<DOLSubplace> list, final int productId) {
        String tableName = "";
        writeDb = this.getWriteDb();
        switch (productId) {
            case 1:
                tableName = "bussplaces";
                break;
            case 5:
                tableName = "trainsplaces";
                break;
            case 2:
                tableName = "ferrysplaces";
                break;
        }
        writeDb.beginTransaction();
        writeDb.execSQL(String.format("CREATE TABLE if not exists %s( " + "'pid' INTEGER, " + "'spid' INTEGER, " + "'spn' " + "TEXT, " + "'io' INTEGER," + "'ie' INTEGER, "
                + "'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, PRIMARY KEY('spid') )",tableName));
        if (!this.isColumnExists(tableName, "ie")) {
            writeDb.execSQL(String.format("alter table %s ADD COLUMN ie TEXT default -1",tableName));
        }
        if (!this.isColumnExists(tableName, "km")) {
            writeDb.execSQL(String.format("alter table %s ADD COLUMN km TEXT",tableName));
        }
        if (!this.isColumnExists(tableName, "lo")) {
            writeDb.execSQL(String.format("alter table %s ADD COLUMN lo TEXT",tableName));
        }
        try {
            int subplaceCount = list.size();
            int chunkCount = subplaceCount / 100;
            if (chunkCount * 100 < subplaceCount) {
                ++chunkCount;
            }
            for (int chunk = 0; chunk < chunkCount; ++chunk) {
                int chunkEnd = 100 * (chunk + 1);
                if (chunkEnd > subplaceCount) {
                    chunkEnd = subplaceCount;
                }
                final StringBuffer sb = new StringBuffer("");
                for (int row = chunk * 100; row < chunkEnd; ++row) {
                    if (row != chunk * 100) {
                        sb.append(",");
                    }
                    sb.append("(?,?,?,?,?)");
                }
                // pid links each sub-place to its place; a repeated spid keeps the first row.
                SQLiteStatement compileStatement = writeDb.compileStatement(String.format("INSERT or IGNORE INTO %s (pid,spn,io,ie,spid) VALUES %s;",tableName,sb.toString()));
                for (int row = chunk * 100; row < chunkEnd; ++row) {
                    final int positionInChunk = row % 100;
                    final DOLSubplace doLSubplace = list.get(row);
                    compileStatement.bindLong(positionInChunk * 5 + 1, doLSubplace.getPid());
                    compileStatement.bindString(positionInChunk * 5 + 2, doLSubplace.getSpn());
                    compileStatement.bindLong(positionInChunk * 5 + 3, doLSubplace.getIo());
                    compileStatement.bindLong(positionInChunk * 5 + 4, doLSubplace.getIe());
                    compileStatement.bindLong(positionInChunk * 5 + 5, doLSubplace.getSpid());
                }
                compileStatement.execute();
                compileStatement.clearBindings();
            }
            writeDb.setTransactionSuccessful();
        }
        catch (Exception ex) {
            LogUtil.printError(ex);
        }
        finally {
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    /**
     * Writes one language's country names into a column named after the language; the "en" branch
     * stores the base rows instead, and "la" is written into the column lo. Only rows the English
     * pass already inserted change, and a ctid with no row is skipped without error by UPDATE.
     */
    public void updateCountriesByProductID(final List<DOLCountry> list, final int productId, String lang) {
        String tableName = "";
        if (lang == "en") {
            this.storeCountriesByProductID(list, productId);
            return;
        }
        if (lang == "la") {
            lang = "lo";
        }
        writeDb = this.getWriteDb();
        switch (productId) {
            case 1:
                tableName = "bus_countries";
                break;
            case 5:
                tableName = "train_countries";
                break;
            case 2:
                tableName = "ferry_countries";
                break;
        }
        try {
            writeDb.beginTransaction();
            writeDb.execSQL(String.format("CREATE TABLE if not exists %s( " + "'ctid' INTEGER, " + "'ctc' TEXT, " + "'ctn' TEXT, " + "PRIMARY KEY('ctid') )",tableName));
            // The column is added with an empty default the first time a language is seen, so
            // countries missing from this language's list read ''.
            if (!this.isColumnExists(tableName, lang)) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN %s TEXT default ''",tableName,lang));
            }
            final SQLiteStatement compileStatement = writeDb.compileStatement(String.format("UPDATE %s SET %s = ? WHERE ctid = ?;",tableName,lang));
            for (int i = 0; i < list.size(); ++i) {
                final DOLCountry doLCountry = list.get(i);
                compileStatement.bindString(1, doLCountry.getCtn());
                compileStatement.bindLong(2, doLCountry.getCtid());
                compileStatement.execute();
            }
            writeDb.setTransactionSuccessful();

        }
        catch (Exception ex) {
            LogUtil.printError(ex);
        }
        finally {
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    /**
     * Rewrites the table from scratch: all rows are deleted and the list is inserted with ids 1 to
     * n in list order, with the country id stored as text. A null or empty list therefore leaves
     * the table empty, and writeDb is left open for the next store call.
     */
    void updateMobileNoApplicableCountries(final List<DOPhoneRegistrationDialCodes> list) {
        writeDb = this.getWriteDb();
        writeDb.beginTransaction();
        writeDb.execSQL("CREATE TABLE if not exists " + MOBILE_NO_ACTION_COUNTRIES_TABLE + "( 'id' INTEGER, " + "'" + COUNTRY_ID + "' TEXT, 'country_code' TEXT, PRIMARY KEY('id') )");
        writeDb.execSQL("DELETE FROM " + MOBILE_NO_ACTION_COUNTRIES_TABLE);
        if (list != null && !list.isEmpty()) {
            // ids start at 1: the third element, list index 2, gets id 3.
            for (int i = 1; i <= list.size(); ++i) {
                final DOPhoneRegistrationDialCodes doPhoneRegistrationDialCodes = list.get(i - 1);
                writeDb.execSQL("INSERT into " + MOBILE_NO_ACTION_COUNTRIES_TABLE + " ( id" + " , " + COUNTRY_ID + "," + COUNTRY_CODE + ") VALUES(?,?,?)",
                        new Object[] { i, String.valueOf(doPhoneRegistrationDialCodes.getCountryId()), String.valueOf(doPhoneRegistrationDialCodes.getCountryCode()) });
            }
        }
        writeDb.setTransactionSuccessful();
        writeDb.endTransaction();
    }

    /**
     * Fills one language's name column of existing places by pid; the "en" branch inserts the base
     * rows through storePlacesByProductID instead. The UPDATE needs a column named after the
     * language: the create statement lists ms, id, vi, th and zh, and lo, which la is mapped to,
     * is added here when missing.
     */
    public void updatePlacesByProductID(final List<DOLPlace> list, final int productId, String lang) {
        String tableName = "";
        if (lang == "en") {
            this.storePlacesByProductID(list, productId);
            return;
        }
        if (lang == "la") {
            lang = "lo";
        }
        writeDb = this.getWriteDb();
        switch (productId) {
            case 1:
                tableName = "busplaces";
                break;
            case 5:
                tableName = "trainplaces";
                break;
            case 2:
                tableName = "ferryplaces";
                break;
        }
        try {
            writeDb.beginTransaction();
            writeDb.execSQL(String.format("CREATE TABLE if not exists %s( " + "'ctid' INTEGER, 'pid' INTEGER, 'pn' TEXT, 'io' INTEGER, 'ic' INTEGER," + "'ip' INTEGER,'i' INTEGER, 'ie' INTEGER,'ms' TEXT,'id' TEXT," + "'vi' TEXT,'th' TEXT,'zh' TEXT, PRIMARY KEY('pid') )",tableName));
            if (!this.isColumnExists(tableName, "ie")) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN ie INTEGER default -1",tableName));
            }
            if (!this.isColumnExists(tableName, "km")) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN km TEXT",tableName));
            }
            if (!this.isColumnExists(tableName, "lo")) {
                writeDb.execSQL(String.format("alter table %s ADD COLUMN lo TEXT",tableName));
            }
            // The language code becomes a column name in the SQL text, so it must be a plain
            // identifier; only the values go through bound parameters.
            final SQLiteStatement compileStatement = writeDb.compileStatement(String.format("UPDATE %s SET %s = ? WHERE pid = ?;",tableName,lang));
            for (int i = 0; i < list.size(); ++i) {
                final DOLPlace doLPlace = list.get(i);
                compileStatement.bindString(1, doLPlace.getPn());
                compileStatement.bindLong(2, doLPlace.getPid());
                compileStatement.execute();
            }
            writeDb.setTransactionSuccessful();

        }
        catch (Exception ex) {
            LogUtil.printError(ex);
        }
        finally {
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    /**
     * Follows the same pattern for sub-places keyed by spid, but here the column for any language
     * is added when missing, with no default, so sub-places absent from the list keep NULL in it.
     */
    public void updateSubplacesByProductID(final List<DOLSubplace> list, final int productId, String lang) {
        String tableName = "";
        if (lang == "en") {
            this.storeSubplacesByProductID(list, productId);
            return;
        }
        if (lang == "la") {
            lang = "lo";
        }
        writeDb = this.getWriteDb();
        switch (productId) {
            case 1:
                tableName = "bussplaces";
                break;
            case 5:
                tableName = "trainsplaces";
                break;
            case 2:
                tableName = "ferrysplaces";
                break;
        }
        writeDb.beginTransaction();
        writeDb.execSQL(String.format("CREATE TABLE if not exists %s( " + "'pid' INTEGER, " + "'spid' INTEGER, " + "'spn' TEXT, " + "'io" + "' INTEGER,'ie' INTEGER, "
                + "'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT,"
                + " PRIMARY KEY('spid') )",tableName));
        if (!this.isColumnExists(tableName, lang)) {
            writeDb.execSQL(String.format("alter table %s ADD COLUMN %s TEXT",tableName,lang));
        }
        try {
            final SQLiteStatement compileStatement = writeDb.compileStatement(String.format("UPDATE %s SET %s = ? WHERE spid = ?;",tableName,lang));
            for (int i = 0; i < list.size(); ++i) {
                final DOLSubplace doLSubplace = list.get(i);
                compileStatement.bindString(1, doLSubplace.getSpn());
                compileStatement.bindLong(2, doLSubplace.getSpid());
                compileStatement.execute();
            }
            writeDb.setTransactionSuccessful();
        }
        catch (Exception ex) {
            LogUtil.printError(ex);
        }
        finally {
            writeDb.endTransaction();
            writeDb.close();
        }
    }

    /**
     * Unlike the dial codes, the old rows are deleted only when a non-empty list arrives, so a
     * null or empty list keeps the previous types. Ids run from 1 in list order, each value is
     * stored through String.valueOf, and writeDb is left open.
     */
    void updateTravelDocumentTypes(final ArrayList<String> list) {
        writeDb = this.getWriteDb();
        writeDb.beginTransaction();
        writeDb.execSQL("CREATE TABLE if not exists " + TRAVEL_DOC_TYPES_TABLE + "( 'id' INTEGER, " + "'" + TRAVEL_DOC_TYPE + "' TEXT, PRIMARY KEY('id') )");
        if (list != null && !list.isEmpty()) {
            writeDb.execSQL("DELETE FROM " + TRAVEL_DOC_TYPES_TABLE);
            for (int i = 1; i <= list.size(); ++i) {
                writeDb.execSQL("INSERT into " + TRAVEL_DOC_TYPES_TABLE + " ( " + "id" + " , " + TRAVEL_DOC_TYPE + ") " + "VALUES(?,?)",
                        new Object[] { i, String.valueOf(list.get(i - 1)) });
            }
        }
        writeDb.setTransactionSuccessful();
        writeDb.endTransaction();
    }
}
