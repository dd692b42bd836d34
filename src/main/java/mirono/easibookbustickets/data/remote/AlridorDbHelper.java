/*
 * Wraps a prebuilt SQLite file copied from the app's assets and answers place, route and location
 * searches against it for several booking products. getInstance opens the file when it exists, or
 * copies the bundled asset when it doesn't. Query methods share the static readDb handle through
 * getReadDb, and the car return methods write through getWriteDb. Suggestion methods take
 * per-product table names from getTableSetByProductID and localized column names from the language
 * in InMem.doSettings. They embed the typed text in the SQL and append one DOPlace per result row
 * to a list the caller supplies.
 */
package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOSubLocation;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * The constructor is private, so callers go through getInstance, which keeps one helper in the
 * static instance field. onCreate and the version hooks run no schema SQL; they rely on the asset
 * copy. Apart from the two tables that methods here create on demand, every table must already
 * exist in the bundled file.
 */
public class AlridorDbHelper extends SQLiteOpenHelper {
    /**
     * Used both for the helper's own open and for the copied file under DATABASE_PATH, so the two
     * name the same file whenever DATABASE_PATH was set by the constructor.
     */
    public static final String DATABASE_NAME = "alridor.db";
    // Directory prefix of the database file
    public static String DATABASE_PATH = "";

    /**
     * Kept so copyDataBase can open the asset; it is whatever context getInstance received when
     * this helper was built.
     */
    private Context context;

    /**
     * Shared read handle, static so every caller reuses one connection; getReadDb reopens it when
     * null or closed, and openDatabase sets it to the same object as writeDb.
     */
    public static SQLiteDatabase readDb;
    /**
     * Shared write handle, opened lazily by getWriteDb; after openDatabase it is the very same
     * SQLiteDatabase as readDb, so closing one closes the other.
     */
    public static SQLiteDatabase writeDb;
    /**
     * Non-fair reentrant lock; within this class only originSuggestion takes it, holding it across
     * its query and sort so those calls run one at a time.
     */
    public static Lock lockFlag = new ReentrantLock(false);

    /**
     * These PLACE_ values double as column names: the car and charter searches select PLACE_ID,
     * PLACE_NAME and the rest from car_available_location, and destinationSuggestion reads
     * PLACE_COUNTRYCODE as an alias its SQL produces.
     */
    public static final String PLACE_TABLE = "placeTable";
    public static final String PLACE_NAME = "place_name";
    public static final String PLACE_COUNTRYCODE = "country_code";
    public static final String PLACE_COUNTRYNAME = "country_name";
    public static final String PLACE_ID = "place_id";
    public static final String PLACE_ISCAPITAL = "is_capital";
    public static final String PLACE_IMPORTANCE = "importance";
    public static final String PLACE_ISORIGIN = "is_origin";

    /**
     * SUB_PLACE_TABLE and ROUTE_TABLE, like PLACE_TABLE, equal the key strings
     * getTableSetByProductID fills; SUBPLACE_ID and SUBPLACE_NAME are aliases
     * destinationSuggestion reads and car table columns.
     */
    public static final String SUB_PLACE_TABLE = "subPlaceTable";
    /**
     * Column written by addNewCarReturnPlaces from each location's unique sub place name.
     */
    public static final String SUBPLACENAME_UNIQUE = "unique_sub_place_name";
    public static final String SUBPLACE_NAME = "sub_place_name";
    public static final String SUBPLACE_ID = "sub_place_id";
    /**
     * TO_SUB_PLACE_ID is spliced into destinationSuggestion's SQL as the route column naming the
     * destination sub place.
     */
    public static final String ROUTE_TABLE = "routeTable";
    public static final String FROM_PLACE_ID = "from_place_id";
    public static final String TO_PLACE_ID = "to_place_id";
    public static final String FROM_SUB_PLACE_ID = "from_sub_place_id";
    public static final String TO_SUB_PLACE_ID = "to_sub_place_id";
    public static final String ALIAS_TABLE = "alias";

    /**
     * Concrete table names in the bundled database; the route table constants are what
     * getTableSetByProductID returns under routeTable, CAR_PLACE_TABLE backs the car and charter
     * searches, and CAR_RETURN_PLACE_TABLE is the table this class rewrites.
     */
    public static final String FERRY_ROUTE_TABLE = "ferry_routes";
    public static final String FERRY_PLACE_TABLE = "ferry_places";
    public static final String FERRY_SUB_PLACE_TABLE = "ferry_sub_places";
    public static final String TRAIN_ROUTE_TABLE = "train_routes";
    public static final String TRAIN_PLACE_TABLE = "train_places";
    public static final String TRAIN_SUB_PLACE_TABLE = "train_sub_places";
    public static final String CAR_PLACE_TABLE = "car_available_location";
    public static final String BUSDAYPASS_ROUTE_TABLE = "busdaypass_routes";
    public static final String BUS_ROUTE_TABLE = "bus_routes";
    public static final String BUS_PLACE_TABLE = "bus_places";
    public static final String BUS_SUB_PLACE_TABLE = "bus_sub_places";
    public static final String CAR_RETURN_PLACE_TABLE = "car_return_location";
    public static final String FLIGHT_ROUTE_TABLE = "flight_routes";
    public static final String FLIGHT_AIRPORT_CITY_TABLE = "flight_airport_cities";
    public static final String FLIGHT_AIRPORT_TABLE = "flight_airports";

    private static final String COUNTRY_ID = "country_id";
    /**
     * Table of country ids read by getMobileNoApplicableCountries before it looks the countries up
     * in bus_countries.
     */
    private static final String MOBILE_NO_ACTION_COUNTRIES_TABLE = "mobile_no_act_countries";
    private static final String TRAVEL_DOC_TYPE = "travel_doc_type";
    private static final String TRAVEL_DOC_TYPES_TABLE = "travel_doc_types";

    /**
     * Passed to SQLiteOpenHelper; when the device's stored version is lower, opening through the
     * helper calls onUpgrade, which copies the bundled file over the old one.
     */
    public static final int DATABASE_VERSION = 15;

    /**
     * Cached helper, replaced by getInstance whenever the database file is reported missing.
     */
    public static AlridorDbHelper instance;
    /**
     * Asset path of the bundled database that copyDataBase writes to DATABASE_PATH plus
     * DATABASE_NAME.
     */
    public static final String FILE_INTERNALDB = "data/alridor_default.db";

    /**
     * Sets DATABASE_PATH once from the platform database path, then either opens the existing file
     * into the shared handles or copies the bundled asset. After a copy nothing is opened here, so
     * the next getReadDb or getWriteDb call opens the file through the helper unless an earlier
     * static handle is still open.
     */
    private AlridorDbHelper(Context context, boolean isDBExists) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // The file lives in the app's database folder, where checkDatabase looks for it.
        if (TextUtils.isEmpty(DATABASE_PATH)) {
            // mkdirs makes sure the databases folder exists, since copyDataBase writes through a
            // plain FileOutputStream, which doesn't create parent directories.
            File folder = context.getDatabasePath(DATABASE_NAME).getParentFile();
            folder.mkdirs();
            // The trailing separator lets every caller build the full path as DATABASE_PATH +
            // DATABASE_NAME.
            DATABASE_PATH = folder.getPath() + File.separator;
        }

        if (isDBExists) {
            openDatabase();
        } else {
            System.out.println("Database doesn't exist");
            createDataBase();
        }

    }

    /**
     * Returns the cached helper, building a new one on the first call and whenever
     * CommUtils.checkDatabase reports the file missing. The existence check runs on every call,
     * even with an instance cached. Example: if the file is deleted after first use, isDBExists is
     * false, a new helper is built, and its constructor copies the asset again.
     */
    public static AlridorDbHelper getInstance(Context context) {
        boolean isDBExists = CommUtils.checkDatabase(context, DATABASE_NAME);
        if (instance == null || !isDBExists) {
            instance = new AlridorDbHelper(context, isDBExists);
        }
        return instance;
    }

    /**
     * Maps a product id to four table names under the keys placeTable, subPlaceTable, routeTable
     * and countryTable. Ids 1, 2, 5, 9 and 11 are handled; any other id yields an empty map, so
     * every get on it returns null. Example: 11 gives flight_airport_cities, flight_airports,
     * flight_routes and flight_countries, while the other ids use literal place and sub place
     * names rather than constants.
     */
    private HashMap<String, String> getTableSetByProductID(int li_bookingtype) {
        HashMap<String, String> lts_table_set = new HashMap<String, String>();

        switch (li_bookingtype) {
            case 5:
                // Train
                lts_table_set.put("placeTable", "trainplaces");
                lts_table_set.put("subPlaceTable", "trainsplaces");
                lts_table_set.put("routeTable", TRAIN_ROUTE_TABLE);
                lts_table_set.put("countryTable", "train_countries");
                break;
            case 2:
                // Ferry
                lts_table_set.put("placeTable", "ferryplaces");
                lts_table_set.put("subPlaceTable", "ferrysplaces");
                lts_table_set.put("routeTable", FERRY_ROUTE_TABLE);
                lts_table_set.put("countryTable", "ferry_countries");
                break;
            case 11:
                // Flight
                lts_table_set.put("placeTable", FLIGHT_AIRPORT_CITY_TABLE);
                lts_table_set.put("subPlaceTable", FLIGHT_AIRPORT_TABLE);
                lts_table_set.put("routeTable", FLIGHT_ROUTE_TABLE);
                lts_table_set.put("countryTable", "flight_countries");
                break;
            case 9:
                // BusDayPass
                lts_table_set.put("placeTable", "busdaypassplaces");
                lts_table_set.put("subPlaceTable", "busdaypasssplaces");
                lts_table_set.put("routeTable", BUSDAYPASS_ROUTE_TABLE);
                lts_table_set.put("countryTable", "busdaypass_countries");
                break;
            case 1:
                // Bus
                lts_table_set.put("placeTable", "busplaces");
                lts_table_set.put("subPlaceTable", "bussplaces");
                lts_table_set.put("routeTable", BUS_ROUTE_TABLE);
                lts_table_set.put("countryTable", "bus_countries");
                break;

        }

        return lts_table_set;
    }

    /**
     * Streams the asset in 1024-byte chunks into the target file, overwriting it. An IOException
     * while opening either stream propagates to the caller. Failures during the copy loop or the
     * closing steps are only printed, and the method returns normally.
     */
    public void copyDataBase() throws IOException {
        FileOutputStream outputStream = new FileOutputStream(new File(DATABASE_PATH + DATABASE_NAME));
        byte[] buffer = new byte[1024];
        InputStream inputStream = context.getAssets().open(FILE_INTERNALDB);
        try {
            int length;
            // read returns -1 at the end of the asset, ending the loop; each pass writes only the
            // bytes actually read into the buffer.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
                outputStream.flush();
                // sync forces the written bytes to storage before the stream closes, so a later
                // open of the file sees the whole copy.
                outputStream.getFD().sync();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes any database the helper itself has open before the file is written over, then copies
     * the asset. An IOException from opening the streams is only logged, so callers can't tell
     * whether the copy happened.
     */
    public void createDataBase() {
        close();
        try {
            copyDataBase();
        } catch (IOException e) {
            LogUtil.printError(e);
        }
    }

    /**
     * Fills fromPlaces with places reachable from the origin in doPlace, filtered by the typed
     * text when it isn't empty. The origin's place and sub place ids are bound as ? parameters;
     * the typed text, language columns and home country are spliced into the SQL text. The list is
     * only appended to, so the caller clears it for fresh results. fromRegexPlace must be
     * non-null, because it is escaped before any null check.
     */
    public void destinationSuggestion(String fromRegexPlace, DOPlace doPlace, int li_bookingtype,
                                      ArrayList<DOPlace> fromPlaces) {

        // Doubling each apostrophe keeps the typed text inside its quoted SQL literals; for
        // example O'Hare becomes O''Hare, and this escaped form is what every LIKE and CASE below
        // compares.
        fromRegexPlace = fromRegexPlace.replaceAll("'", "''"); // to escape
        // apostrophe in
        // the charac.

        HashMap<String, String> table_set = getTableSetByProductID(li_bookingtype);

        SQLiteDatabase db = getReadDb();
        String[] param = null;
        String li_sql = "";
        // The origin ids are captured as strings here, before the result loop reuses the doPlace
        // variable for each row, so the query always binds the caller's origin.
        String li_toplaceid = Integer.toString(doPlace.getPlaceId());
        String li_tosubplaceid = Integer.toString(doPlace.getSubPlaceId());
        // lsLang, lsLangSP and lsLangCT are the place, sub place and country columns that
        // localized names come from; by default each is the lowercase language code itself, so
        // language ms reads p.ms, subp.ms and t.ms.
        String lsLang = InMem.doSettings.getLanguage().toLowerCase();
        String lsLangSP = InMem.doSettings.getLanguage().toLowerCase();
        String lsLangCT = InMem.doSettings.getLanguage().toLowerCase();
        String isCountry = InMem.doSettings.getCountry().toUpperCase();

        // English maps to the base name columns pn, spn and ctn; su maps all three to the id
        // columns and also replaces the home country used for ranking with id. Any other language
        // keeps the defaults set above.
        switch (InMem.doSettings.getLanguage().toLowerCase()) {
            case "en":
                lsLang = "pn";
                lsLangSP = "spn";
                lsLangCT = "ctn";
                break;
            case "su":
                lsLang = "id";
                lsLangSP = "id";
                lsLangCT = "id";
                isCountry = "id";
                break;
        }

        // Bind values follow the order the placeholders appear. With a sub place, the first SELECT
        // takes origin place, origin sub place, then origin place twice, and the UNION part takes
        // origin place twice and origin sub place: 7 in all. Without one, the sub place filters
        // are dropped, leaving 5 origin place ids. Example: place 12 with sub place 40 binds
        // {12,40,12,12,12,12,40}.
        if (doPlace.getSubPlaceId() > 0) {
            param = new String[]{li_toplaceid, li_tosubplaceid, li_toplaceid, li_toplaceid, li_toplaceid,
                    li_toplaceid, li_tosubplaceid};
        } else {
            param = new String[]{li_toplaceid, li_toplaceid, li_toplaceid, li_toplaceid, li_toplaceid};

        }

        // Flights read the route table through its own columns dcyid, dapid, acyid and aapid, and
        // return airport rows and city rows that both carry apCode and cityCode; alias keywords
        // aren't consulted on this path.
        if (li_bookingtype == CommUtils.PRODUCT.FLIGHT.getID()) {
            if (fromRegexPlace == null || fromRegexPlace.isEmpty()) {
                // Without text, the first SELECT lists airports reached from the origin city,
                // restricted to the origin airport when one is set, and the UNION adds the
                // destination cities themselves with sub_place_id 0. An airport in the origin city
                // itself can appear only when the route has a nonzero arrival airport.
                // Home-country rows come first, then by i and cityCode.
                li_sql = "SELECT DISTINCT tblResult.* "
                        + "FROM ( SELECT spc as apCode , pc as cityCode, subp." + lsLangSP + "||', '|| p." + lsLang + "||' ('|| pc ||')' as loc_displayName," +
                        "subp.i, p.pn as placeName, p.pid, p." + lsLang + " as pn , t.ctc as country_code,  0 as ic, r.aapid as sub_place_id,subp." + lsLangSP + " as sub_place_name , t." + lsLangCT + " as loc_ctn "
                        + "FROM "
                        + table_set.get("placeTable")
                        + " p, "
                        + table_set.get("routeTable")
                        + " r, "
                        + table_set.get("subPlaceTable")
                        + " subp, "
                        + table_set.get("countryTable")
                        + " t "
                        + " WHERE p.ctid=t.ctid "
                        + "AND r.acyid = p.pid "
                        + "AND r.aapid = subp.spid "
                        + "AND r.dcyid = ? "
                        + ((doPlace.getSubPlaceId() > 0) ? "AND r.dapid = ? AND ( (r.acyid = ? and r.aapid <> 0)"
                        : "AND ( (r.acyid = ? and r.aapid <> 0 and r.dapid=0)")
                        + "  or (r.acyid<>?))"
                        + " UNION "
                        + " SELECT null as apCode , pc as cityCode, p." + lsLang + "||' ('|| pc ||')' as loc_displayName , p.i, p.pn as placeName, p.pid, p." + lsLang + " as pn , t.ctc as country_code, 0 as ic , 0 as sub_place_id, '' as sub_place_name , t." + lsLangCT + " as loc_ctn "
                        + "FROM  "
                        + table_set.get("placeTable")
                        + " p, "
                        + table_set.get("routeTable")
                        + " r , "
                        + table_set.get("countryTable") + " t "
                        + " WHERE p.ctid=t.ctid "
                        + "AND r.acyid = p.pid "
                        + "AND r.dcyid = ? "
                        + "AND r.acyid <> ?"
                        + ((doPlace.getSubPlaceId() > 0) ? " AND r.dapid = ?"
                        : "")
                        + " ) as tblResult ORDER BY  "
                        + "(CASE WHEN lower(tblResult.country_code)=lower('" + isCountry + "') THEN 1 ELSE 2 END) ASC, "
                        + "i ASC , cityCode COLLATE LOCALIZED ASC ";
            } else {
                // Same two parts as the empty-text query, each also limited to rows whose city
                // code, display name or airport code contains the typed text; city rows have a
                // null apCode, so only the first two tests can match them.
                li_sql = "SELECT DISTINCT tblResult.* "
                        + "FROM ( SELECT spc as apCode , pc as cityCode, subp." + lsLangSP + "||', '|| p." + lsLang + "||' ('|| pc ||')' as loc_displayName," +
                        "subp.i, p.pn as placeName, p.pid, p." + lsLang + " as pn , t.ctc as country_code,  0 as ic, r.aapid as sub_place_id,subp." + lsLangSP + " as sub_place_name , t." + lsLangCT + " as loc_ctn "
                        + "FROM "
                        + table_set.get("placeTable")
                        + " p, "
                        + table_set.get("routeTable")
                        + " r, "
                        + table_set.get("subPlaceTable")
                        + " subp, "
                        + table_set.get("countryTable")
                        + " t "
                        + " WHERE p.ctid=t.ctid "
                        + "AND r.acyid = p.pid "
                        + "AND r.aapid = subp.spid "
                        + "AND r.dcyid = ? "
                        + ((doPlace.getSubPlaceId() > 0) ? "AND r.dapid = ? AND ( (r.acyid = ? and r.aapid <> 0)"
                        : "AND ( (r.acyid = ? and r.aapid <> 0 and r.dapid=0)")
                        + "  or (r.acyid<>?)) "
                        + " AND ( lower(cityCode) COLLATE UTF8CI  LIKE '%" + fromRegexPlace + "%' "
                        + " OR lower(loc_displayName) COLLATE UTF8CI  LIKE '%" + fromRegexPlace + "%' "
                        + " OR lower(apCode) COLLATE UTF8CI  LIKE '%" + fromRegexPlace + "%' )"
                        + " UNION "
                        + " SELECT null as apCode , pc as cityCode, p." + lsLang + "||' ('|| pc ||')' as loc_displayName , p.i, p.pn as placeName, p.pid, p." + lsLang + " as pn , t.ctc as country_code, 0 as ic , 0 as sub_place_id, '' as sub_place_name , t." + lsLangCT + " as loc_ctn "
                        + "FROM  "
                        + table_set.get("placeTable")
                        + " p, "
                        + table_set.get("routeTable")
                        + " r , "
                        + table_set.get("countryTable") + " t "
                        + " WHERE p.ctid=t.ctid "
                        + "AND r.acyid = p.pid "
                        + "AND r.dcyid = ? "
                        + "AND r.acyid <> ?"
                        + ((doPlace.getSubPlaceId() > 0) ? " AND r.dapid = ?"
                        : "")
                        + " AND ( lower(cityCode) COLLATE UTF8CI  LIKE '%" + fromRegexPlace + "%' "
                        + " OR lower(loc_displayName) COLLATE UTF8CI  LIKE '%" + fromRegexPlace + "%' "
                        + " OR lower(apCode) COLLATE UTF8CI  LIKE '%" + fromRegexPlace + "%' )"
                        + ") as tblResult ORDER BY  "
                        + " (CASE WHEN lower(tblResult.country_code)=lower('" + isCountry + "') THEN 1 ELSE 2 END) ASC, "
                        + "i ASC , cityCode COLLATE LOCALIZED ASC ";
            }

        } else {
            // For non-flight products, alias rows whose alias column contains the typed text
            // supply keywords; each keyword widens the WHERE match and adds ranking steps to the
            // ORDER BY below.
            Cursor cursor = db
                    .rawQuery(
                            "select * from alias where alias LIKE '%"
                                    + fromRegexPlace + "%'", null);

            String keyWord = "";
            String orclause = "";
            String when_str = "";
            // Alias ranks start at 6 because the fixed CASE steps with text use 1 to 5. Each
            // keyword takes two ranks, an exact match and then a contains match. Example: two
            // keywords take 6 and 7, then 8 and 9; the final contains step gets n = 10 and ELSE
            // 11.
            int n = 6;
            try {
                while (cursor.moveToNext()) {
                    keyWord = cursor.getString(cursor
                            .getColumnIndexOrThrow("keyword"));

                    orclause += " OR lower(placeToDisplay)  LIKE  '%"
                            + keyWord + "%' ";
                    when_str += " WHEN lower(placeToDisplay) LIKE '"
                            + keyWord + "' THEN ";
                    when_str += Integer.valueOf(n++);
                    when_str += " WHEN lower(placeToDisplay) LIKE '%"
                            + keyWord + "%' THEN ";
                    when_str += Integer.valueOf(n++);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With text, the first SELECT returns destination sub places and the UNION returns
            // destination places, each limited to ie=1 rows whose English or localized display
            // name contains the text or an alias keyword. Sub place rows carry 0 as ip, so only
            // place rows can reach the ip = 1 ranks.
            if (!(fromRegexPlace == null || fromRegexPlace.isEmpty())) {
                // CASE ranks: a popular place named exactly as typed gets 1, a popular place
                // containing it 2, any exact name 3, any containing 4, an exact English display
                // name 5, then the alias ranks, then a display name containing the text. Ties fall
                // back to i, sub place name and place name.
                li_sql = "SELECT DISTINCT tblResult.* "
                        + "FROM ( SELECT 0 as ip,p.pid, p."
                        + lsLang
                        + " as pn , t.ctc as country_code, p.ic,p.i,"
                        + "r."
                        + TO_SUB_PLACE_ID
                        + " as sub_place_id,subp."
                        + lsLangSP
                        + " as sub_place_name,"
                        + "(subp."
                        + lsLangSP
                        + " || ' , '||p."
                        + lsLang
                        + "||' , '|| t."
                        + lsLangCT
                        + ") as loc_placeToDisplay, "
                        + "(subp.spn || ', '||p.pn||', '|| t.ctn) as placeToDisplay , t."
                        + lsLangCT
                        + " as loc_ctn "
                        + "FROM "
                        + table_set.get("placeTable")
                        + " p, "
                        + table_set.get("routeTable")
                        + " r, "
                        + table_set.get("subPlaceTable")
                        + " subp, "
                        + table_set.get("countryTable")
                        + " t "
                        + " WHERE r.to_place_id = p.pid "
                        + "AND subp.ie=1 AND r.to_sub_place_id = subp.spid "
                        + "AND r.from_place_id = ? "
                        + "AND p.ctid=t.ctid "
                        + ((doPlace.getSubPlaceId() > 0) ? "AND r.from_sub_place_id = ? AND ( (r.to_place_id = ? and r.to_sub_place_id <> 0)"
                        : "AND ( (r.to_place_id = ? and r.to_sub_place_id <> 0 and r.from_sub_place_id=0)")
                        + "  or (r.to_place_id<>?))"
                        + " AND ( lower(placeToDisplay) COLLATE UTF8CI  LIKE '%" + fromRegexPlace + "%' "
                        + " OR lower(loc_placeToDisplay) COLLATE UTF8CI  LIKE '%" + fromRegexPlace + "%' "
                        + orclause
                        + ")"
                        + " UNION  SELECT p.ip,pid, pn , t.ctc as country_code, p.ic,p.i, 0 as sub_place_id, '',"
                        + "p.pn||', '|| t.ctn as placeToDisplay , p."
                        + lsLang
                        + "||', '|| t."
                        + lsLangCT
                        + " as loc_placeToDisplay , t."
                        + lsLangCT
                        + " as loc_ctn FROM "
                        + table_set.get("placeTable")
                        + " p, "
                        + table_set.get("routeTable")
                        + " r , "
                        + table_set.get("countryTable")
                        + " t "
                        + " WHERE p.ctid=t.ctid "
                        + "AND p.ie=1 AND r.to_place_id = p.pid "
                        + "AND r.from_place_id = ? "
                        + "AND r.to_place_id <> ?"
                        + ((doPlace.getSubPlaceId() > 0) ? " AND r.from_sub_place_id = ?"
                        : "")
                        + " AND (lower(placeToDisplay) COLLATE UTF8CI LIKE '%"
                        + fromRegexPlace
                        + "%' "
                        + " OR lower(loc_placeToDisplay) COLLATE UTF8CI LIKE '%"
                        + fromRegexPlace
                        + "%' "
                        + orclause
                        + ") ) "
                        + "as tblResult "
                        + "ORDER BY   "
                        + "(CASE WHEN ip = 1 and lower(pn) = lower('"
                        + fromRegexPlace
                        + "') THEN 1 "
                        + "       WHEN ip = 1 and lower(pn) LIKE '%"
                        + fromRegexPlace
                        + "%' THEN 2 "
                        + "       WHEN lower(pn) = lower('"
                        + fromRegexPlace
                        + "') THEN 3 "
                        + "       WHEN lower(pn) LIKE '%"
                        + fromRegexPlace
                        + "%' THEN 4 "
                        + "       WHEN lower(placeToDisplay) = '"
                        + fromRegexPlace
                        + "' THEN 5 "
                        + when_str
                        + "       WHEN lower(placeToDisplay) LIKE '%"
                        + fromRegexPlace + "%' THEN " + n + " ELSE " + (n + 1)
                        + " END) ASC,"
                        + "i ASC, sub_place_name COLLATE LOCALIZED ASC, pn COLLATE LOCALIZED ASC ";
            } else {
                // Without text, lists every ie=1 destination sub place and place from the origin.
                // A row ranks 1 when popular and in the home country, 3 when only in the home
                // country, 2 when only popular, 4 when it is a place, and 5 otherwise. Since sub
                // place rows carry ip 0, foreign sub places always rank 5. Ties order by i,
                // country id, sub place name and place name.
                li_sql = "SELECT DISTINCT tblResult.* "
                        + "FROM ( SELECT t.ctid as country_id,0 as i, p.pn as placeName, p.pid, p."
                        + lsLang
                        + " as pn , t.ctc as country_code,  p.ic,0 as ip,"
                        + " r."
                        + TO_SUB_PLACE_ID
                        + " as sub_place_id,subp."
                        + lsLangSP
                        + " as sub_place_name , t."
                        + lsLangCT
                        + " as loc_ctn "
                        + "FROM "
                        + table_set.get("placeTable")
                        + " p, "
                        + table_set.get("routeTable")
                        + " r, "
                        + table_set.get("subPlaceTable")
                        + " subp, "
                        + table_set.get("countryTable")
                        + " t "
                        + " WHERE p.ctid=t.ctid AND subp.ie=1 AND r.to_place_id = p.pid "
                        + "AND r.to_sub_place_id = subp.spid "
                        + "AND r.from_place_id = ? "
                        + ((doPlace.getSubPlaceId() > 0) ? "AND r.from_sub_place_id = ? AND ( (r.to_place_id = ? and r.to_sub_place_id <> 0)"
                        : "AND ( (r.to_place_id = ? and r.to_sub_place_id <> 0 and r.from_sub_place_id=0)")
                        + "  or (r.to_place_id<>?))"
                        + " UNION  SELECT t.ctid as country_id,p.i, p.pn as placeName, p.pid, p."
                        + lsLang
                        + " as pn ,"
                        + " t.ctc as country_code, ic,ip, 0 as sub_place_id, '' as sub_place_name , "
                        + "t."
                        + lsLangCT
                        + " as loc_ctn FROM  "
                        + table_set.get("placeTable")
                        + " p, "
                        + table_set.get("routeTable")
                        + " r , "
                        + table_set.get("countryTable")
                        + " t "
                        + " WHERE p.ctid=t.ctid AND p.ie=1 AND r.to_place_id = p.pid "
                        + "AND r.from_place_id = ? "
                        + "AND r.to_place_id <> ?"
                        + ((doPlace.getSubPlaceId() > 0) ? " AND r.from_sub_place_id = ?"
                        : "")
                        + " ) as tblResult ORDER BY  (CASE WHEN ip = 1 and lower(tblResult."
                        + PLACE_COUNTRYCODE + ")=lower('" + isCountry + "')"
                        + " THEN 1       WHEN lower(tblResult."
                        + PLACE_COUNTRYCODE + ")=lower('"
                        + isCountry
                        + "') THEN 3       WHEN ip = 1 THEN 2"
                        + "        WHEN tblResult.sub_place_id = 0 THEN 4 ELSE 5 END) ASC, i asc, "
                        + "country_id ASC, sub_place_name COLLATE LOCALIZED ASC, " + "placeName COLLATE LOCALIZED ASC ";
            }
        }
        // Column positions are looked up by name, because the branches select their columns in
        // different orders.
        Cursor cursor = db.rawQuery(li_sql, param);
        int place_id;
        String place_name;
        int subplace_id;
        String subplace_name;
        String code;
        boolean isCapital;
        String countryname;
        int popular;
        while (cursor.moveToNext()) {
            place_id = cursor.getInt(cursor.getColumnIndexOrThrow("pid"));
            place_name = cursor.getString(cursor.getColumnIndexOrThrow("pn"));
            subplace_id = cursor.getInt(cursor.getColumnIndexOrThrow(SUBPLACE_ID));
            subplace_name = cursor.getString(cursor.getColumnIndexOrThrow(SUBPLACE_NAME));
            code = cursor.getString(cursor.getColumnIndexOrThrow(PLACE_COUNTRYCODE));
            countryname = cursor.getString(cursor.getColumnIndexOrThrow("loc_ctn"));
            // The ip column exists only in the non-flight queries; flight rows get popular 0.
            popular = cursor.getColumnIndex("ip") >= 0 ? cursor.getInt(cursor.getColumnIndex("ip")) : 0;
            // A zero sub place id marks a place row, built with the capital flag from ic; other
            // rows become sub place entries, which carry no capital flag.
            if (subplace_id == 0) {
                isCapital = Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("ic"))) == 1;
                doPlace = new DOPlace(place_id, place_name, code, countryname, isCapital);
                doPlace.setPopular(popular);
            } else {
                doPlace = new DOPlace(place_id, place_name, subplace_id,
                        subplace_name, code, countryname);
                doPlace.setPopular(popular);
            }
            // Only the flight queries select apCode and cityCode, and getColumnIndexOrThrow would
            // throw for other products, hence the check.
            if (li_bookingtype == CommUtils.PRODUCT.FLIGHT.getID()) {
                doPlace.setAirportCode(cursor.getString(cursor.getColumnIndexOrThrow("apCode")));
                doPlace.setAirportCityCode(cursor.getString(cursor.getColumnIndexOrThrow("cityCode")));
            }
            fromPlaces.add(doPlace);
        }
        cursor.close();
    }


    /**
     * Returns a car location's English country and place names, plus the sub place name when one
     * is set, as a JSON string keyed c_en, p_en and sp_en. The id is bound as a parameter: a sub
     * place id above 0 selects by sub_place_id, otherwise by place_id. With no matching row the
     * result is {}, and a null column is left out because org.json's put drops the key for a null
     * value.
     */
    public String getCarPlaceFullInfo(DOPlace doPlace) {
        SQLiteDatabase db = getReadDb();
        String sql_str;
        String[] param;

        // The car table holds English names only, so only the _en keys are filled.
        if (doPlace.getSubPlaceId() > 0) {
            sql_str = "SELECT c.country_name as c_en,c.place_name as p_en,c.sub_place_name as sp_en FROM car_available_location as c WHERE c.sub_place_id=?" +
                    " LIMIT 1";
            param = new String[]{String.valueOf(doPlace.getSubPlaceId())};
        } else {
            sql_str = "SELECT c.country_name as c_en,c.place_name as p_en FROM car_available_location as c WHERE c.place_id=?" +
                    " LIMIT 1";
            param = new String[]{String.valueOf(doPlace.getPlaceId())};
        }

        String resultJson;

        JSONObject jsonObject = new JSONObject();
        Cursor cursor = db.rawQuery(sql_str, param);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    // Column aliases become the JSON keys, so renaming an alias in the SQL changes
                    // the keys callers read.
                    for( int i=0;   i< cursor.getColumnCount();   i++ ) {
                        String columnName;
                        columnName = cursor.getColumnName(i);
                        String tmp = cursor.getString(i);
                        jsonObject.put(columnName, tmp);
                    }
                } catch (Exception e) {
                    LogUtil.printError(e);
                }
            }
            cursor.close();
        }

        resultJson = jsonObject.toString();

        return resultJson;
    }


    /**
     * Returns a JSON string with names in English and the ms, id, vi, th and zh columns for a
     * place and its country, and for its sub place when a sub place id above 0 is set. Keys follow
     * the SQL aliases: c_ for the country, p_ for the place and sp_ for the sub place. The integer
     * ids are concatenated straight into the SQL.
     */
    public String getPlaceFullInfo(int li_bookingtype, DOPlace doPlace) {
        SQLiteDatabase db = getReadDb();
        String sql_str;

        HashMap<String, String> table_set = getTableSetByProductID(li_bookingtype);
        String new_country_table = table_set.get("countryTable") + " as c";
        String new_place_table = table_set.get("placeTable") + " as p";
        String new_sub_place_table = table_set.get("subPlaceTable") + " as sp";


        // The three tables are joined on country and place ids and filtered by sp.spid; LIMIT 1
        // keeps a single row even if the join yields more.
        if (doPlace.getSubPlaceId() > 0) {
            sql_str = "SELECT c.ctn as c_en,c.ms as c_ms,c.vi as c_vi,c.id as c_id,c.th as c_th,c.zh as c_zh,p.pn as p_en,p.ms as p_ms,p.id as p_id,p.vi as p_vi,p.th as p_th,p.zh as p_zh,sp.spn as sp_en,sp.ms as sp_ms,sp.id as sp_id,sp.vi as sp_vi,sp.th as sp_th,sp.zh as sp_zh FROM " +
                    new_country_table + ", " +
                    new_place_table + ", " +
                    new_sub_place_table +
                    " WHERE c.ctid=p.ctid AND sp.pid=p.pid AND sp.spid=" +
                    doPlace.getSubPlaceId() +
                    " LIMIT 1";
        } else {
            sql_str = "SELECT c.ctn as c_en,c.ms as c_ms,c.vi as c_vi,c.id as c_id,c.th as c_th,c.zh as c_zh,p.pn as p_en,p.ms as p_ms,p.id as p_id,p.vi as p_vi,p.th as p_th,p.zh as p_zh FROM " +
                    new_country_table + ", " +
                    new_place_table +
                    " WHERE c.ctid=p.ctid AND p.pid=" +
                    doPlace.getPlaceId() + " "
                    + "LIMIT 1";
        }

        String resultJson;

        JSONObject jsonObject = new JSONObject();
        Cursor cursor = db.rawQuery(sql_str, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {

                    for( int i=0;   i< cursor.getColumnCount();   i++ ) {
                        String columnName;
                        columnName = cursor.getColumnName(i);

                        String tmp = cursor.getString(i);
                        jsonObject.put(columnName, tmp);
                    }

                } catch (Exception e) {
                    LogUtil.printError(e);
                }
            }
            cursor.close();
        }

        resultJson = jsonObject.toString();

        return resultJson;


    }


    /**
     * Returns the localized name of place lpid from the product's place table. The column read is
     * pn for en, id for su, and otherwise the language code itself. With no row the result is the
     * empty string; with several rows, the last one read wins.
     */
    public String getPlaceNameByProduct(int li_bookingtype, int lpid) {

        SQLiteDatabase db = getReadDb();
        HashMap<String, String> table_set = getTableSetByProductID(li_bookingtype);
        String place_name = "";
        String lsLang = InMem.doSettings.getLanguage().toLowerCase();
        switch (InMem.doSettings.getLanguage().toLowerCase()) {

            case "en":
                lsLang = "pn";
                break;
            case "su":
                lsLang = "id";
                break;
        }

        Cursor cursor = db
                .rawQuery(
                        "select " + lsLang + " from "
                                + table_set.get("placeTable") + " where "
                                + "pid" + " = " + lpid, null);

        while (cursor.moveToNext()) {
            place_name = cursor.getString(cursor
                    .getColumnIndexOrThrow(lsLang));
        }

        cursor.close();

        return place_name;
    }


    /**
     * Returns the shared readDb, opening it through the helper only when it is null or closed.
     * After openDatabase this is that single read-write handle, not a separate read-only one.
     * getReadableDatabase is where the helper runs its version check and may call onUpgrade.
     */
    public SQLiteDatabase getReadDb() {
        if (readDb == null || !readDb.isOpen()) {
            readDb = getReadableDatabase();
        }
        return readDb;
    }

    /**
     * Sub place counterpart of getPlaceNameByProduct. It reads spn for en, id for su, or the
     * language-code column from the product's sub place table by spid, and returns the empty
     * string when nothing matches.
     */
    public String getSubPlaceNameByProduct(int li_bookingtype, int lapid) {

        SQLiteDatabase db = getReadDb();
        HashMap<String, String> table_set = getTableSetByProductID(li_bookingtype);

        String place_name = "";
        String lsLang = InMem.doSettings.getLanguage().toLowerCase();
        switch (InMem.doSettings.getLanguage().toLowerCase()) {

            case "en":
                lsLang = "spn";
                break;
            case "su":
                lsLang = "id";
                break;
        }

        Cursor cursor = db
                .rawQuery(
                        "select " + lsLang + " from "
                                + table_set.get("subPlaceTable") + " where "
                                + "spid" + " = " + lapid, null);

        while (cursor.moveToNext()) {
            place_name = cursor.getString(cursor
                    .getColumnIndexOrThrow(lsLang));
        }
        cursor.close();

        return place_name;
    }

    /**
     * Returns the travel document type names in ascending id order, or an empty list when the
     * table has no rows. CREATE TABLE IF NOT EXISTS runs first so the select works on a database
     * file that lacks the table; an existing table and its rows are left untouched.
     */
    public ArrayList<String> getTravelDocumentTypes() {
        ArrayList<String> travel_doc_types = new ArrayList<>();

        SQLiteDatabase db = getReadDb();
        String sqlCreateTravelDocTypes = "CREATE TABLE IF NOT EXISTS travel_doc_types( " +
                "'id' INTEGER, " +
                "'travel_doc_type' TEXT, " +
                "PRIMARY KEY('id') )";

        db.execSQL(sqlCreateTravelDocTypes);
        String sqlSelectTravelDocTypes = "SELECT travel_doc_type FROM travel_doc_types ORDER BY id ASC";
        Cursor cursor = db.rawQuery(sqlSelectTravelDocTypes, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                travel_doc_types.add(cursor.getString(cursor.getColumnIndexOrThrow("travel_doc_type")));
            }

            cursor.close();
        }

        return travel_doc_types;
    }

    /**
     * Returns the shared writeDb, opening it only when null or closed. Opening loads the native
     * library named sqlcipher, opens through the helper and turns on write-ahead logging. After
     * openDatabase it is the same handle as readDb, so this branch is skipped.
     */
    public SQLiteDatabase getWriteDb() {
        if (writeDb == null || !writeDb.isOpen()) {

            System.loadLibrary("sqlcipher");
            writeDb = getWritableDatabase();
            writeDb.enableWriteAheadLogging();
        }
        return writeDb;
    }

    /**
     * Left empty because the tables come from the copied asset file, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Delegates to onUpgrade, whose check needs oldVersion below newVersion, so a downgrade copies
     * nothing. Example: stored 16 with DATABASE_VERSION 15 gives 16 < 15 false, and the file is
     * kept. Overriding still replaces the helper's default downgrade handling, which throws.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Example: a device with stored version 14 and DATABASE_VERSION 15 gets 14 < 15 true, and the
     * bundled file is written to DATABASE_PATH plus DATABASE_NAME.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Replace the database with the bundled copy; copy failures are ignored
        if (oldVersion < newVersion) {
            try {
                copyDataBase();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Opens the file at DATABASE_PATH plus DATABASE_NAME directly in read-write mode and stores
     * that one handle as both readDb and writeDb. Opening this way bypasses the helper, so no
     * version check or onUpgrade runs on this path. An SQLException is printed and swallowed, and
     * both handles keep whatever they held before.
     */
    public void openDatabase() throws SQLException {
        try {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(DATABASE_PATH
                            + DATABASE_NAME, null,
                    SQLiteDatabase.OPEN_READWRITE);
            // Initializing read and write databases
            writeDb = readDb = db;
            // Enable Write Ahead Logging
            db.enableWriteAheadLogging();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Appends places from busdaypassplaces that have io=1 to busDayPassPlacesList, filtered by the
     * typed text when it isn't empty. Results keep the SQL order, with no sort afterwards.
     * locRegexPlace must be non-null, because it is escaped first.
     */
    public void originDayPassSuggestion(String locRegexPlace,
                                        int li_bookingtype, ArrayList<DOPlace> busDayPassPlacesList) {

        locRegexPlace = locRegexPlace.replaceAll("'", "''"); // to escape
        // apostrophe in the charac.
        String li_sql = "";
        String lsLang = InMem.doSettings.getLanguage().toLowerCase();
        String isCountry = InMem.doSettings.getCountry().toUpperCase();
        String lsLangCT = InMem.doSettings.getLanguage().toLowerCase();

        // Unlike the other suggestion methods, the default case reads country names from a ctn_
        // column, so language vi reads ctn_vi, while place names still use the bare code.
        switch (InMem.doSettings.getLanguage().toLowerCase()) {
            case "en":
                lsLang = "pn";
                lsLangCT = "ctn";
                break;
            case "su":
                lsLang = "id";
                lsLangCT = "id";
                isCountry = "id";
                break;
            default:
                lsLangCT = "ctn_" + InMem.doSettings.getLanguage().toLowerCase();
        }
        SQLiteDatabase db = getReadDb();

        String orclause = "";
        String when_str = "";
        // The fixed CASE ranks are 1 and 2, and alias ranks continue from n = 2 in pairs. Example:
        // one keyword gives exact 2 and contains 3, then the final contains step gets 4 and ELSE
        // 5.
        int n = 2;
        // Aliases Implementation
        String query = "select * from alias where alias LIKE '%"
                + locRegexPlace + "%'";

        String keyWord = "";
        List<String> strList = new ArrayList<String>();
        Cursor cursor = db.rawQuery(query, null);
        try {
            while (cursor.moveToNext()) {
                keyWord = cursor.getString(cursor
                        .getColumnIndexOrThrow("keyword"));
                strList.add(keyWord);
                orclause += " OR lower(displayName)  LIKE  '%" + keyWord
                        + "%' ";
                when_str += " WHEN lower(displayName) LIKE '" + keyWord
                        + "' THEN ";
                when_str += Integer.valueOf(n++);
                when_str += " WHEN lower(displayName) LIKE '%" + keyWord
                        + "%' THEN ";
                when_str += Integer.valueOf(n++);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With text, a row matches when its English or localized display name, or an alias
        // keyword, appears anywhere in its name; home-country rows come first, then the CASE rank.
        if (!(locRegexPlace == null || locRegexPlace.isEmpty())) {
            li_sql = "SELECT DISTINCT tblResult.* FROM ( SELECT pid , ctc as code, ic, i, io, "
                    + lsLang
                    + " as loc_pn, pn || ' , '|| ctn as displayName, "
                    + lsLang
                    + "||' , '|| "
                    + lsLangCT
                    + " as loc_displayName , "
                    + lsLangCT
                    + " as loc_ctn FROM busdaypassplaces WHERE ( "
                    + "lower(displayName)  LIKE  '%"
                    + locRegexPlace
                    + "%' "
                    + "OR lower(loc_displayName)  LIKE  '%"
                    + locRegexPlace
                    + "%' "
                    + orclause
                    + ") ) as tblResult WHERE io=1  ORDER BY lower(code)=lower('"
                    + isCountry
                    + "') DESC , "
                    + "(CASE WHEN lower(loc_pn) = lower('"
                    + locRegexPlace
                    + "') THEN 1 "
                    + "      WHEN lower(displayName) = '"
                    + locRegexPlace
                    + "' THEN 2 "
                    + when_str
                    + "       WHEN lower(displayName) LIKE '%"
                    + locRegexPlace
                    + "%' THEN "
                    + n
                    + " ELSE "
                    + (n + 1)
                    + ""
                    + " END) ASC";
        } else {
            // Without text, lists every io=1 place with home-country rows first, then rows with ic
            // set, then by i.
            li_sql = "SELECT DISTINCT pid ,ctc as code, ic, pn, " + lsLang
                    + " as loc_pn , " + lsLangCT + " as loc_ctn"
                    + " FROM busdaypassplaces WHERE io=1  ORDER BY "
                    + "lower(code) = lower('" + isCountry + "') DESC , "
                    + "ic DESC , " + "i ASC";
        }

        // The same cursor variable now holds the main query; the alias cursor was already closed
        // inside the try above.
        cursor = db.rawQuery(li_sql, null);
        DOPlace doPlace;
        int place_id;
        String place_name;
        String code;
        boolean isCapital;
        String countryname;
        while (cursor.moveToNext()) {
            place_id = cursor.getInt(cursor.getColumnIndexOrThrow("pid"));
            place_name = cursor.getString(cursor.getColumnIndexOrThrow("loc_pn"));
            code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
            countryname = cursor.getString(cursor.getColumnIndexOrThrow("loc_ctn"));
            // ic equal to 1 sets the capital flag; any other value, including 0, clears it.
            isCapital = Long.valueOf(cursor.getLong(cursor
                    .getColumnIndexOrThrow("ic"))) == 1;
            doPlace = new DOPlace(place_id, place_name,
                    code, countryname, isCapital);
            busDayPassPlacesList.add(doPlace);
        }
        cursor.close();
    }

    /**
     * Appends origin candidates for a product to fromPlaces, then sorts the whole list in Java,
     * including anything it already held. Flights search cities and airports; other products
     * search places and sub places, widened by alias keywords when text is given.
     * CountryflagPlaceRelatedInclude switches the text match to a prefix match over names with
     * ':', '(', ')' and spaces removed. The whole body runs under lockFlag.
     */
    public void originSuggestion(String fromRegexPlace, int li_bookingtype,
                                 ArrayList<DOPlace> fromPlaces, boolean CountryflagPlaceRelatedInclude) {
        // Locked first and unlocked only at the very end; fromRegexPlace must be non-null, since
        // it is escaped next.
        lockFlag.lock();
        fromRegexPlace = fromRegexPlace.replaceAll("'", "''"); // to escape
        // apostrophe in
        // the charac.

        SQLiteDatabase db = getReadDb();
        String[] param = null;
        String li_sql = "";
        String orclause = "";
        String when_str = "";
        // Alias ranks begin at 2 and advance in pairs, as in originSuggestion's sibling
        // originDayPassSuggestion.
        int n = 2;

        HashMap<String, String> table_set = getTableSetByProductID(li_bookingtype);
        String lsLang = InMem.doSettings.getLanguage().toLowerCase();
        String lsLangSP = InMem.doSettings.getLanguage().toLowerCase();
        String lsLangCT = InMem.doSettings.getLanguage().toLowerCase();
        String isCountry = InMem.doSettings.getCountry().toUpperCase();

        switch (InMem.doSettings.getLanguage().toLowerCase()) {
            case "en":
                lsLang = "pn";
                lsLangSP = "spn";
                lsLangCT = "ctn";
                break;
            case "su":
                lsLang = "id";
                lsLangSP = "id";
                lsLangCT = "id";
                isCountry = "id";
                break;
        }

        // Place suggest for Flights
        if (li_bookingtype == CommUtils.PRODUCT.FLIGHT.getID()) {
            // City rows come from the place table with spid 0, matched on English or localized
            // display name or city code; airport rows come from the sub place table and can also
            // match on airport code. GROUP BY pid, spid keeps one row per city or airport. The SQL
            // order puts the home country first, then the CASE rank, but the Java sort below
            // reorders the list.
            if (!(fromRegexPlace == null || fromRegexPlace.isEmpty())) {
                li_sql = "SELECT DISTINCT tblResult.* FROM ( SELECT null as apCode, pc as cityCode , pid , t.ctc as code,0 as ic, 0 as spid, i,-1 as t, null as spn ,pn, p."
                        + lsLang
                        + " as loc_pn, null as loc_spn, p.pn||' ('|| pc ||')' as displayName, p."
                        + lsLang
                        + "||' ('|| pc ||')' as loc_displayName"
                        + " , t."
                        + lsLangCT
                        + " as loc_ctn"
                        + " FROM "
                        + table_set.get("placeTable")
                        + " p , "
                        + table_set.get("countryTable")
                        + " t WHERE p.ctid=t.ctid "
                        + " AND ( lower(displayName)  LIKE  '%"
                        + fromRegexPlace
                        + "%' OR lower(loc_displayName)  LIKE  '%"
                        + fromRegexPlace
                        + "%'  OR lower(cityCode)  LIKE  '%"
                        + fromRegexPlace
                        + "%' "
                        + ") "
                        + "UNION  SELECT spc as apCode, pc as cityCode , subp.pid,t.ctc as code ,0 as ic , spid, p.i, subp.t "
                        + ", spn , pn, "
                        + "p."
                        + lsLang
                        + " as loc_pn, subp."
                        + lsLangSP
                        + " as loc_spn , "
                        + "subp.spn ||' , '|| p.pn ||' , '|| t.ctn as displayName, p."
                        + lsLang
                        + " ||' , '|| subp."
                        + lsLangSP
                        + "||', ('|| spc ||')' as loc_displayName, t."
                        + lsLangCT
                        + " as loc_ctn"
                        + " FROM "
                        + table_set.get("subPlaceTable")
                        + " subp, "
                        + table_set.get("placeTable")
                        + " p , "
                        + table_set.get("countryTable")
                        + " t WHERE p.ctid=t.ctid AND subp.pid=p.pid"
                        + " AND ( lower(displayName) COLLATE UTF8CI  LIKE  '%"
                        + fromRegexPlace
                        + "%' "
                        + " OR lower( loc_displayName) LIKE  '%"
                        + fromRegexPlace
                        + "%' "
                        + " OR lower(apCode)  LIKE  '%"
                        + fromRegexPlace + "%' " + " OR " + "lower(cityCode)"
                        + "  LIKE  '%" + fromRegexPlace + "%' "
                        + ") ) "
                        + "as tblResult "
                        + "GROUP BY pid,spid "
                        + "ORDER BY lower(code)=lower('"
                        + isCountry
                        + "') DESC ,"
                        + " (CASE WHEN lower(cityCode) = lower('"
                        + fromRegexPlace
                        + "') THEN 1 "
                        + "      WHEN lower(loc_displayName) = '"
                        + fromRegexPlace
                        + "' THEN 2 "
                        + "       WHEN lower(loc_displayName) LIKE '%"
                        + fromRegexPlace
                        + "%' THEN 3"
                        + " END) ASC, loc_spn ASC";

            } else {
                // Without text, lists only home-country cities, ordered by city code. spid is -1,
                // not 0, so the result loop builds these rows as sub place entries with a null sub
                // place name.
                li_sql = "SELECT DISTINCT null as apCode, pc as cityCode , pid ,t.ctc as code ,p.i as i ,0 as ic,"
                        + " -1 as spid,null as spn,pn, p."
                        + lsLang
                        + " as loc_pn, p."
                        + lsLang
                        + "||' ('|| pc ||')' as loc_displayName, null as loc_spn, t."
                        + lsLangCT
                        + " as loc_ctn"
                        + " FROM "
                        + table_set.get("placeTable")
                        + " p , "
                        + table_set.get("countryTable")
                        + " t WHERE p.ctid=t.ctid"
                        + " AND "
                        + "(lower(code)=lower('"
                        + isCountry
                        + "') )"
                        + " ORDER BY lower(code)=lower('" + isCountry
                        + "') DESC ," + "cityCode ASC," + "ic DESC, " + "i ASC";
            }


        } else {
            // Without text, lists only places with io, ie and ip all set that are capitals or in
            // the home country, home country first; countryid is selected as the constant 0.
            if (fromRegexPlace == null || fromRegexPlace.isEmpty()) {
                li_sql = "SELECT DISTINCT 0 as countryid,pid ,t.ctc as code , ic ,ip, null as spid,p.i,null as spn,pn, p."
                        + lsLang
                        + " as loc_pn "
                        + ", null as loc_spn, t."
                        + lsLangCT
                        + " as loc_ctn"
                        + " FROM "
                        + table_set.get("placeTable")
                        + " p , "
                        + table_set.get("countryTable")
                        + " t WHERE p.ctid=t.ctid and p.io=1 AND p.ie=1 AND p.ip=1 AND ( p.ic=1 "
                        + "OR lower(code)=lower('" + isCountry
                        + "') ) ORDER BY lower(code)=lower('" + isCountry
                        + "') DESC , ip DESC , " + "ic DESC , " + "i ASC";
            } else {
                // Alias keywords found for the typed text extend both the WHERE match and the CASE
                // ranking; if the alias lookup fails, the error is printed and the search
                // continues without keywords.
                String aliasQuery = "select * from alias where alias LIKE '%"
                        + fromRegexPlace + "%'";

                String keyWord = "";
                List<String> strList = new ArrayList<String>();
                try {
                    Cursor cursor = db.rawQuery(aliasQuery, null);
                    while (cursor.moveToNext()) {
                        keyWord = cursor.getString(cursor
                                .getColumnIndexOrThrow("keyword"));
                        strList.add(keyWord);
                        orclause += " OR lower(displayName)  LIKE  '%"
                                + keyWord + "%' ";
                        when_str += " WHEN lower(displayName) LIKE '"
                                + keyWord + "' THEN ";
                        when_str += Integer.valueOf(n++);
                        when_str += " WHEN lower(displayName) LIKE '%"
                                + keyWord + "%' THEN ";
                        when_str += Integer.valueOf(n++);
                    }
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Prefix match on names stripped of ':', '(', ')' and spaces; the typed text
                // itself isn't stripped, so it matches only when written without those characters.
                // Example: a display name "Kuala Lumpur , Malaysia" becomes
                // "kualalumpur,malaysia", which LIKE 'kualalumpur%' matches. Alias keywords still
                // match anywhere in the name.
                if (CountryflagPlaceRelatedInclude) {
                    li_sql = "SELECT DISTINCT tblResult.* "
                            + "FROM ( SELECT t.ctid as countryid, pid , t.ctc as code, ic, 0 as spid, p.i, io, ip, null as spn ,pn, p."
                            + lsLang
                            + " as loc_pn, null as loc_spn, p.pn||' , '|| t.ctn as displayName, p."
                            + lsLang
                            + "||' , '|| t."
                            + lsLangCT
                            + " as loc_displayName "
                            + ", t."
                            + lsLangCT
                            + " as loc_ctn"
                            + " FROM "
                            + table_set.get("placeTable")
                            + " p , "
                            + table_set.get("countryTable")
                            + " t WHERE p.ctid=t.ctid AND p.ie=1 "
                            + " AND "
                            + "( lower(replace(replace(replace(replace"
                            + "(displayName,':',''),'(',''),')',''), ' ', ''))"
                            + "  LIKE  '"
                            + fromRegexPlace
                            + "%' "
                            + "OR lower"
                            + "(replace(replace(replace(replace(loc_displayName,':',''),'(',''),')',''), ' ', ''))"
                            + "  LIKE  '"
                            + fromRegexPlace
                            + "%' "
                            + orclause
                            + ") "
                            + "UNION  SELECT t.ctid as countryid, subp.pid,t.ctc as code , p.ic , spid, p.i, subp.io , 0 as ip "
                            + ", spn , pn, "
                            + "p."
                            + lsLang
                            + " as loc_pn, subp."
                            + lsLangSP
                            + " as loc_spn , "
                            + "subp.spn ||' , '|| p.pn ||' , '|| t.ctn as displayName, subp."
                            + lsLangSP
                            + " ||' , '|| p."
                            + lsLang
                            + "||' , '|| t." + lsLangCT
                            + " as loc_displayName, t."
                            + lsLangCT
                            + " as loc_ctn"
                            + " FROM "
                            + table_set.get("subPlaceTable")
                            + " subp, "
                            + table_set.get("placeTable")
                            + " p , "
                            + table_set.get("countryTable")
                            + " t WHERE p.ctid=t.ctid AND subp.pid=p.pid AND subp.ie=1 "
                            + " AND "
                            + "( lower(replace(replace(replace(replace(displayName,':',''),'(',''),')',''), ' ', '')) COLLATE UTF8CI  LIKE  '"
                            + fromRegexPlace
                            + "%' "
                            + " OR lower"
                            + "(replace(replace(replace(replace(displayName,':',''),'(',''),')',''), ' ', ''))"
                            + " LIKE  '" + fromRegexPlace + "%' "
                            + orclause + ") " +
                            ") "
                            + "as tblResult "
                            + "WHERE io=1  "
                            + "ORDER BY lower(code)=lower('"
                            + isCountry
                            + "') DESC, "
                            + "(CASE WHEN lower(replace(loc_pn, ' ', '')) = lower('"
                            + fromRegexPlace
                            + "') THEN 1 "
                            + "      WHEN "
                            + "lower(replace(replace(replace(replace(displayName,':',''),'(',''),')',''), ' ', '')) = '"
                            + fromRegexPlace
                            + "' THEN 2 "
                            + when_str
                            + "       WHEN "
                            + "lower(replace(replace(replace(replace(displayName,':',''),'(',''),')',''), ' ', '')) LIKE '"
                            + fromRegexPlace
                            + "%' THEN "
                            + n
                            + " ELSE "
                            + (n + 1)
                            + " END) ASC, loc_spn ASC";
                } else {
                    // Contains match on English or localized display names, plus alias keywords.
                    // Place rows need p.ie=1 and sub place rows subp.ie=1, and the outer WHERE
                    // keeps only io=1 rows. Sub place rows take io from the sub place and 0 as ip.
                    li_sql = "SELECT DISTINCT tblResult.* "
                            + "FROM ( SELECT t.ctid as countryid, pid , t.ctc as code, ic, 0 as spid, p.i, io, ip, null as spn ,pn, p."
                            + lsLang
                            + " as loc_pn, null as loc_spn, p.pn||' , '|| t.ctn as displayName, p."
                            + lsLang
                            + "||' , '|| t."
                            + lsLangCT
                            + " as loc_displayName "
                            + ", t."
                            + lsLangCT
                            + " as loc_ctn"
                            + " FROM "
                            + table_set.get("placeTable")
                            + " p , "
                            + table_set.get("countryTable")
                            + " t WHERE p.ctid=t.ctid AND p.ie=1 "
                            + " AND "
                            + "( lower(displayName)  LIKE  '%"
                            + fromRegexPlace
                            + "%' "
                            + "OR lower(loc_displayName)  LIKE  '%"
                            + fromRegexPlace + "%' " + orclause + ") "
                            + "UNION  SELECT t.ctid as countryid, subp.pid,t.ctc as code , p.ic , spid, p.i, subp.io , 0 as ip "
                            + ", spn , pn, "
                            + "p."
                            + lsLang
                            + " as loc_pn, subp."
                            + lsLangSP
                            + " as loc_spn , "
                            + "subp.spn ||' , '|| p.pn ||' , '|| t.ctn as displayName, subp."
                            + lsLangSP
                            + " ||' , '|| p."
                            + lsLang
                            + "||' , '|| t." + lsLangCT
                            + " as loc_displayName, t."
                            + lsLangCT
                            + " as loc_ctn"
                            + " FROM "
                            + table_set.get("subPlaceTable")
                            + " subp, "
                            + table_set.get("placeTable")
                            + " p , "
                            + table_set.get("countryTable")
                            + " t WHERE p.ctid=t.ctid AND subp.pid=p.pid AND subp.ie=1 "
                            + " AND "
                            + "( lower(displayName) COLLATE UTF8CI  LIKE  '%"
                            + fromRegexPlace
                            + "%' "
                            + " OR lower"
                            + "( loc_displayName)"
                            + " LIKE  '%" + fromRegexPlace + "%' " + orclause
                            + ") " + ") " + "as tblResult "
                            + "WHERE io=1  " + "ORDER BY lower(code)=lower('"
                            + isCountry + "') DESC, "
                            + "(CASE WHEN lower(loc_pn) = lower('"
                            + fromRegexPlace
                            + "') THEN 1 " + "      WHEN " + "lower(displayName)" + " = '"
                            + fromRegexPlace
                            + "' THEN 2 "
                            + when_str
                            + "       WHEN " + "lower(displayName)"
                            + " LIKE '%" + fromRegexPlace + "%' THEN " + n
                            + " ELSE " + (n + 1) + " END) ASC, loc_spn ASC";
                }

            }
        }

        String countryName = "";
        int place_id;
        String place_name;
        String code;
        boolean isCapital;
        DOPlace doPlace;
        int subplace_id;
        String subplace_name;

        int countryid = 0;
        int popular;

        // Each row becomes a DOPlace. ip and countryid are read only when the query selected them
        // and default to 0 otherwise, which is the case for every flight query.
        try {
            Cursor cursor = db.rawQuery(li_sql, param);
            while (cursor.moveToNext()) {
                place_id = cursor.getInt(cursor
                        .getColumnIndexOrThrow("pid"));
                place_name = cursor.getString(cursor
                        .getColumnIndexOrThrow("loc_pn"));
                subplace_id = cursor.getInt(cursor
                        .getColumnIndexOrThrow("spid"));
                subplace_name = cursor.getString(cursor
                        .getColumnIndexOrThrow("loc_spn"));
                code = cursor.getString(cursor
                        .getColumnIndexOrThrow("code"));
                countryName = cursor.getString(cursor
                        .getColumnIndexOrThrow("loc_ctn"));
                popular = cursor.getColumnIndex("ip") >= 0 ? cursor.getInt(cursor
                        .getColumnIndex("ip")) : 0;
                countryid = cursor.getColumnIndex("countryid") >= 0 ? cursor.getInt(cursor
                        .getColumnIndex("countryid")) : 0;

                // spid 0 marks a place row built with the capital flag; any other value, including
                // the -1 from the flight empty-text query, builds a sub place entry.
                if (subplace_id == 0) {
                    isCapital = Long.valueOf(cursor.getLong(cursor
                            .getColumnIndexOrThrow("ic"))) == 1;

                    doPlace = new DOPlace(place_id,
                            place_name, code, countryName, isCapital);
                    doPlace.setPopular(popular);
                    doPlace.setCountryID(countryid);
                } else {
                    doPlace = new DOPlace(place_id,
                            place_name, subplace_id,
                            subplace_name, code, countryName);
                    doPlace.setPopular(popular);
                    doPlace.setCountryID(countryid);
                }
                if (li_bookingtype == CommUtils.PRODUCT.FLIGHT.getID()) {
                    doPlace.setAirportCode(cursor.getString(cursor.getColumnIndexOrThrow("apCode")));
                    doPlace.setAirportCityCode(cursor.getString(cursor.getColumnIndexOrThrow("cityCode")));
                }
                fromPlaces.add(doPlace);
            }

            // Copied into a final local so the anonymous comparator can use it; equals compares it
            // case-sensitively with each place's country code.
            final String homeCountry = isCountry;

            // Popular places first, then home country, then by country and sub place
            Collections.sort(fromPlaces, new Comparator<DOPlace>() {

                // Example: popular 1 against popular 0 returns -1, so the popular place sorts
                // ahead. Two foreign places with country ids 3 and 7 return -1, so country 3 comes
                // first. In one country, a null sub place name against a non-null one gives 0 - 1
                // = -1. Collections.sort is stable, so pairs compared as 0, such as two
                // same-country places both with null sub place names, keep their SQL order.
                @Override
                public int compare(DOPlace doplacefrom,
                                   DOPlace doplaceto) {
                    if (doplacefrom.getPopular() == doplaceto
                            .getPopular()) {
                        if (doplacefrom.getCountryCode().equals(
                                homeCountry) && !doplaceto.getCountryCode().equals(homeCountry)) {
                            return -1;
                        } else
                            if (doplaceto.getCountryCode().equals(
                                    homeCountry) && !doplacefrom.getCountryCode().equals(homeCountry)) {
                                return 1;
                            } else if (doplacefrom.getCountryID() == doplaceto
                                    .getCountryID()) {
                                // Within the same country, entries without a sub place name go
                                // first; the rest are ordered by sub place name, ignoring case.
                                if (doplacefrom.getSubPlaceName() == null
                                        || doplaceto.getSubPlaceName() == null)
                                    return (doplacefrom.getSubPlaceName() == null ? 0 : 1)
                                            - (doplaceto.getSubPlaceName() == null ? 0 : 1);
                                else
                                    return doplacefrom.getSubPlaceName()
                                            .compareToIgnoreCase(
                                                    doplaceto.getSubPlaceName());
                            } else {
                                // Reached only when the country ids differ, so the lower id sorts
                                // first and 0 never applies.
                                return doplacefrom.getCountryID() < doplaceto
                                        .getCountryID() ? -1 : 1;
                            }
                    }

                    // Reached only when popular differs. It returns 1 when the second place has
                    // the higher popular, which puts that place first, and -1 otherwise. Example:
                    // from 0 and to 1 gives 1.
                    return doplaceto.getPopular() > doplacefrom.getPopular() ?
                            (doplaceto.getPopular() > doplacefrom.getPopular() ? 1 : 0)
                            : (doplacefrom.getPopular() > doplaceto.getPopular() ? -1 : 0);
                }
            });
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Released after the list is filled and sorted, so another originSuggestion call sees no
        // half-built result from this one.
        lockFlag.unlock();
    }

    /**
     * Deletes every row of the car return table through the write handle, outside any transaction;
     * the table must already exist, either from the bundled file or from
     * searchCarReturnPlacesByKeyword.
     */
    public void resetDataCarReturnPlaces() {
        SQLiteDatabase db = getWriteDb();
        String deleteCarPlacesQuery = "DELETE FROM " + CAR_RETURN_PLACE_TABLE;
        db.execSQL(deleteCarPlacesQuery);
    }

    /**
     * Replaces the car return table's contents with locationList inside one transaction: it
     * deletes all rows, then inserts each item through one compiled statement reused across rows.
     * If any step throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
     * the previous rows stay. Example: three items whose second has a null name make bindString
     * throw, and the old table is left as it was.
     */
    public void addNewCarReturnPlaces(List<DOSubLocation> locationList) {
        SQLiteDatabase db = getWriteDb();

        try {
            db.beginTransaction();
            String deleteCarPlacesQuery = "DELETE FROM " + CAR_RETURN_PLACE_TABLE;
            db.execSQL(deleteCarPlacesQuery);

            // INSERT or REPLACE is keyed on id, so two items sharing an id leave only the later
            // one, and the row count can be lower than the list size.
            String sql = "INSERT or REPLACE into " + CAR_RETURN_PLACE_TABLE + " " +
                    "( id , name ," + SUBPLACENAME_UNIQUE + ") VALUES(?,?,?)";
            SQLiteStatement stmt = db.compileStatement(sql);
            DOSubLocation location;
            for (int i = 0; i < locationList.size(); i++) {
                location = locationList.get(i);
                stmt.bindLong(1, location.getId());
                stmt.bindString(2, location.getName());
                stmt.bindString(3, location.getUniqueSubPlaceName());
                stmt.execute();
            }

            db.setTransactionSuccessful();
            String table_name = CAR_RETURN_PLACE_TABLE;
            // The count runs inside the still-open transaction, so it includes the rows just
            // inserted.
            LogUtil.printLogActivity("Successfully added to db " + table_name + "...." + db.compileStatement("select count(*) from " + CAR_RETURN_PLACE_TABLE).simpleQueryForLong());
        } catch (Exception e) {
            LogUtil.printError(e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Binds SQL NULL for a null value, since SQLiteStatement.bindString rejects null.
     */
    public void bindString(SQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Appends car locations matching keyWord to locations, each built as a sub place entry with
     * country code and name. A non-empty keyword matches place, sub place or country names, or
     * place and sub place names that fit the letter patterns below; a null or empty keyword lists
     * the whole table. Home-country rows come first, then by place id and sub place id.
     */
    public void searchCarPlacesByKeyword(String keyWord, ArrayList<DOPlace> locations, boolean fullMatch) {
        SQLiteDatabase db = getReadDb();
        String sql_str = "";
        String li_sql;
        if (!(keyWord == null || keyWord.isEmpty())) {
            String CharPara = "";

            // Builds LIKE patterns from the keyword's characters. Example: "kl" gives "k% l% ",
            // trimmed to "k% l%", and CharPara2 becomes "k% % l%"; a name passes this test when it
            // matches the first pattern but not the second.
            for (char i : keyWord.toCharArray()) {
                CharPara += i + "% ";
            }

            // The possessive \s++$ removes the trailing space the loop leaves after the last
            // character.
            CharPara = CharPara.replaceFirst("\\s++$", "");

            String CharPara2 = CharPara.replace(" ", " % ");

            // escape apostrophes for the SQL literals below
            keyWord = keyWord.replace("'", "''");
            CharPara = CharPara.replace("'", "''");
            CharPara2 = CharPara2.replace("'", "''");

            // fullMatch switches to prefix matching on names with ':', '(', ')' and spaces
            // removed, and applies the letter patterns to those stripped names too; otherwise
            // names are matched as stored, with the keyword allowed anywhere.
            if (fullMatch) {
                li_sql = " SELECT DISTINCT " + PLACE_ID + ", "
                        + PLACE_NAME + " , " + PLACE_COUNTRYCODE + ", "
                        + PLACE_COUNTRYNAME + ", " + PLACE_ISCAPITAL + ", "
                        + SUBPLACE_ID + ", " + SUBPLACE_NAME + " " +
                        " FROM "
                        + CAR_PLACE_TABLE
                        + " WHERE lower(replace(replace(replace(replace"
                        + "(" + PLACE_NAME + ",':',''),'(',''),')',''), ' ', ''))"
                        + "  LIKE  '" + keyWord + "%'  OR "
                        + "lower(replace(replace(replace(replace"
                        + "(" + SUBPLACE_NAME + ",':',''),'(',''),')',''), ' ', ''))"
                        + "  LIKE  '" + keyWord + "%'  OR "
                        + "lower(replace(replace(replace(replace"
                        + "(" + PLACE_COUNTRYNAME + ",':',''),'(',''),')',''), ' ', ''))"
                        + "  LIKE  '" + keyWord + "%'  OR "
                        + "( lower(replace(replace(replace(replace"
                        + "(" + PLACE_NAME + ",':',''),'(',''),')',''), ' ', ''))"
                        + " LIKE '" + CharPara + "'"
                        + " AND lower(replace(replace(replace(replace"
                        + "(" + PLACE_NAME + ",':',''),'(',''),')',''), ' ', ''))"
                        + " NOT LIKE '" + CharPara2 + "')"
                        + " OR "
                        + "( lower(replace(replace(replace(replace"
                        + "(" + SUBPLACE_NAME + ",':',''),'(',''),')',''), ' ', ''))"
                        + " LIKE '" + CharPara + "'"
                        + " AND lower(replace(replace(replace(replace"
                        + "(" + SUBPLACE_NAME + ",':',''),'(',''),')',''), ' ', ''))"
                        + " NOT LIKE '" + CharPara2 + "')"
                        + " ORDER BY " + PLACE_COUNTRYCODE + "='" + InMem.doSettings.getCountry().toUpperCase() + "' DESC , "
                        + PLACE_ID + " ASC, " + SUBPLACE_ID + " ASC";
            } else {
                li_sql = " SELECT DISTINCT " + PLACE_ID + ", "
                        + PLACE_NAME + " , " + PLACE_COUNTRYCODE + ", "
                        + PLACE_COUNTRYNAME + ", " + PLACE_ISCAPITAL + ", "
                        + SUBPLACE_ID + ", " + SUBPLACE_NAME + " " +
                        " FROM "
                        + CAR_PLACE_TABLE
                        + " WHERE lower(" + PLACE_NAME + ")" + "  LIKE  '%"
                        + keyWord + "%'  OR "
                        + "lower(" + SUBPLACE_NAME + ")" + "  LIKE  '%"
                        + keyWord + "%'  OR "
                        + "lower(" + PLACE_COUNTRYNAME + ")" + "  LIKE  '%"
                        + keyWord + "%'  OR"
                        + " ( lower(" + PLACE_NAME + ")" + " LIKE '" + CharPara + "'"
                        + " AND lower(" + PLACE_NAME + ")" + " NOT LIKE '" + CharPara2 + "')"
                        + " OR"
                        + " ( lower(" + SUBPLACE_NAME + ")" + " LIKE '" + CharPara + "'"
                        + " AND lower(" + SUBPLACE_NAME + ")" + " NOT LIKE '" + CharPara2 + "')"
                        + " ORDER BY " + PLACE_COUNTRYCODE + "='" + InMem.doSettings.getCountry().toUpperCase() + "' DESC , "
                        + PLACE_ID + " ASC, " + SUBPLACE_ID + " ASC";
            }
        } else {
            // No keyword: every row of the car table, in the same order as the searches.
            sql_str = "SELECT DISTINCT " + PLACE_ID + ", "
                    + PLACE_NAME + " , " + PLACE_COUNTRYCODE + ", "
                    + PLACE_COUNTRYNAME + ", " + PLACE_ISCAPITAL + ", "
                    + SUBPLACE_ID + ", " + SUBPLACE_NAME + " " +
                    " FROM "
                    + CAR_PLACE_TABLE
                    + " ORDER BY " + PLACE_COUNTRYCODE + "='" + InMem.doSettings.getCountry().toUpperCase() + "' DESC, "
                    + PLACE_ID + " ASC, " + SUBPLACE_ID
                    + " ASC";

            li_sql = sql_str;
        }
        int place_id;
        String place_name;
        int subplace_id;
        String subplace_name;
        String code;
        String countryname;
        try {

            Cursor cursor = db.rawQuery(li_sql, null);
            DOPlace doPlace;
            // Any exception from the query or the reads is logged, and rows added before it stay
            // in the list.
            while (cursor != null && cursor.moveToNext()) {
                place_id = cursor.getInt(cursor.getColumnIndexOrThrow(PLACE_ID));
                place_name = cursor.getString(cursor.getColumnIndexOrThrow(PLACE_NAME));
                subplace_id = cursor.getInt(cursor.getColumnIndexOrThrow(SUBPLACE_ID));
                subplace_name = cursor.getString(cursor.getColumnIndexOrThrow(SUBPLACE_NAME));
                code = cursor.getString(cursor.getColumnIndexOrThrow(PLACE_COUNTRYCODE));
                countryname = cursor.getString(cursor.getColumnIndexOrThrow(PLACE_COUNTRYNAME));

                doPlace = new DOPlace(place_id, place_name, subplace_id, subplace_name, code, countryname);
                locations.add(doPlace);
            }
            cursor.close();

        } catch (Exception e) {
            LogUtil.printError(e);
        }
    }

    /**
     * Like searchCarPlacesByKeyword but limited to one country: lower(country_name) must equal
     * countryname exactly, so only a lowercase countryname can match. The keyword isn't tested
     * against country names, results are ordered only by home country with no id tiebreak, and
     * each DOPlace carries just place and sub place fields.
     */
    public void searchCharterPlacesByKeyword(String keyWord, String countryname, ArrayList<DOPlace> locations) {
        SQLiteDatabase db = getReadDb();
        String li_sql;
        // escape apostrophes for the SQL literals below
        if (countryname != null) {
            countryname = countryname.replace("'", "''");
        }
        if (!(keyWord == null || keyWord.isEmpty())) {
            String CharPara = "";
            char loop[] = keyWord.toCharArray();
            for (char i : loop) {
                CharPara += i + "% ";
            }
            CharPara = CharPara.replaceFirst("\\s++$", "");

            String CharPara2 = CharPara.replace(" ", " % ");

            keyWord = keyWord.replace("'", "''");
            CharPara = CharPara.replace("'", "''");
            CharPara2 = CharPara2.replace("'", "''");

            li_sql = " SELECT DISTINCT " + PLACE_ID + ", "
                    + PLACE_NAME + " , " + PLACE_COUNTRYCODE + ", "
                    + PLACE_COUNTRYNAME + ", " + PLACE_ISCAPITAL + ", "
                    + SUBPLACE_ID + ", " + SUBPLACE_NAME + " "
                    + " FROM "
                    + CAR_PLACE_TABLE
                    + " WHERE lower(" + PLACE_COUNTRYNAME + ") ='" + countryname + "'  AND "
                    + "(lower(" + PLACE_NAME + ")" + "  LIKE  '%"
                    + keyWord + "%'  OR "
                    + "lower(" + SUBPLACE_NAME + ")" + "  LIKE  '%"
                    + keyWord + "%'  OR"
                    + " ( lower(" + PLACE_NAME + ")" + " LIKE '" + CharPara + "'"
                    + " AND lower(" + PLACE_NAME + ")" + " NOT LIKE '" + CharPara2 + "')"
                    + " OR"
                    + " ( lower(" + SUBPLACE_NAME + ")" + " LIKE '" + CharPara + "'"
                    + " AND lower(" + SUBPLACE_NAME + ")" + " NOT LIKE '" + CharPara2 + "') )"
                    + " ORDER BY " + PLACE_COUNTRYCODE + "='" + InMem.doSettings.getCountry().toUpperCase() + "' DESC";
        } else {
            li_sql = "SELECT DISTINCT " + PLACE_ID + ", "
                    + PLACE_NAME + " , " + PLACE_COUNTRYCODE + ", "
                    + PLACE_COUNTRYNAME + ", " + PLACE_ISCAPITAL + ", "
                    + SUBPLACE_ID + ", " + SUBPLACE_NAME + " "
                    + " FROM "
                    + CAR_PLACE_TABLE
                    + " WHERE lower(" + PLACE_COUNTRYNAME + ") ='" + countryname + "'"
                    + "  ORDER BY " + PLACE_COUNTRYCODE + "='" + InMem.doSettings.getCountry().toUpperCase() + "' DESC";
        }

        int place_id;
        String place_name;
        int subplace_id;
        String subplace_name;
        DOPlace doPlace;
        try {
            Cursor cursor = db.rawQuery(li_sql, null);
            while (cursor.moveToNext()) {
                place_id = cursor.getInt(cursor.getColumnIndexOrThrow(PLACE_ID));
                place_name = cursor.getString(cursor.getColumnIndexOrThrow(PLACE_NAME));
                subplace_id = cursor.getInt(cursor.getColumnIndexOrThrow(SUBPLACE_ID));
                subplace_name = cursor.getString(cursor.getColumnIndexOrThrow(SUBPLACE_NAME));

                doPlace = new DOPlace(place_id, place_name, subplace_id, subplace_name);
                locations.add(doPlace);
            }
            cursor.close();
        } catch (Exception e) {
            LogUtil.printError(e);
        }
    }

    /**
     * Searches the car return table by name, ordered by name, and appends each hit as a DOPlace
     * with sub place id 0 and null sub place name, code and country. The table is created when
     * missing, so a search before any addNewCarReturnPlaces returns nothing rather than failing. A
     * non-empty keyword matches names containing it or fitting the same letter patterns as the car
     * search.
     */
    public void searchCarReturnPlacesByKeyword(String keyWord, ArrayList<DOPlace> locations) {
        SQLiteDatabase db = getReadDb();
        String li_sql;

        String table_name = CAR_RETURN_PLACE_TABLE;
        String createTableSQL = "CREATE TABLE if not exists " + table_name + "( " +
                "'id' INTEGER, " +
                "'name' TEXT, " +
                "'unique_sub_place_name' TEXT, " +
                "PRIMARY KEY('id') )";
        db.execSQL(createTableSQL);

        if (!(keyWord == null || keyWord.isEmpty())) {
            String CharPara = "";
            char loop[] = keyWord.toCharArray();
            for (char i : loop) {
                CharPara += i + "% ";
            }
            CharPara = CharPara.replaceFirst("\\s++$", "");

            String CharPara2 = CharPara.replace(" ", " % ");

            // escape apostrophes for the SQL literals below
            keyWord = keyWord.replace("'", "''");
            CharPara = CharPara.replace("'", "''");
            CharPara2 = CharPara2.replace("'", "''");

            li_sql = " SELECT DISTINCT "
                    + "id, name "
                    + "FROM "
                    + table_name
                    + " WHERE lower(name)"
                    + "  LIKE  '%" + keyWord + "%' "

                    + " OR ( lower(name)" + " LIKE '" + CharPara + "'"
                    + " AND lower(name)" + " NOT LIKE '" + CharPara2 + "')"

                    + " ORDER BY "
                    + "name" + " ASC";
        } else {
            li_sql =
                    "SELECT DISTINCT "
                            + "id, name "
                            + " FROM "
                            + table_name
                            + " ORDER BY "
                            + "name" + " ASC";
        }

        int place_id;
        String place_name;
        DOPlace doPlace;
        try {
            Cursor cursor = db.rawQuery(li_sql, null);
            while (cursor.moveToNext()) {
                place_id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                place_name = cursor.getString(cursor.getColumnIndexOrThrow("name"));

                doPlace = new DOPlace(place_id, place_name, 0, null, null, null);
                locations.add(doPlace);
            }
            cursor.close();
        } catch (Exception e) {
            LogUtil.printError(e);
        }
    }

    /**
     * Reads the country ids listed in mobile_no_act_countries, drops repeats, then loads those
     * countries from bus_countries and returns them keyed by country code. An empty id table
     * returns an empty map without a second query. If two countries share a code, the later row
     * replaces the earlier one.
     */
    public HashMap<String, DOCountryInfo> getMobileNoApplicableCountries() {

        List<String> countryIds = new ArrayList<>();
        HashMap<String, DOCountryInfo> listOfCountries = new HashMap<>();

        SQLiteDatabase db = getReadDb();
        String sqlSelectMobileNoActCountries = "SELECT country_id FROM " + MOBILE_NO_ACTION_COUNTRIES_TABLE;
        Cursor cursor = db.rawQuery(sqlSelectMobileNoActCountries, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String countryId = String.valueOf(cursor.getInt(0));

                if (!countryIds.contains(countryId))
                    countryIds.add(countryId);
            }

            cursor.close();
        }

        if (!countryIds.isEmpty()) {
            // The ids are integers turned into strings, so joining them with commas gives a valid
            // IN list; for example, ids 3 and 7 become IN (3,7).
            String sqlSelectCountries = "SELECT * FROM bus_countries WHERE ctid IN (" + TextUtils.join(",", countryIds) + ")";
            cursor = db.rawQuery(sqlSelectCountries, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int ctid = cursor.getInt(cursor.getColumnIndex("ctid"));
                    String countryCode = cursor.getString(cursor.getColumnIndex("ctc"));
                    String countryName = cursor.getString(cursor.getColumnIndex("ctn"));
                    String countryNameVi = cursor.getString(cursor.getColumnIndex("vi"));
                    String countryNameId = cursor.getString(cursor.getColumnIndex("id"));
                    String countryNameTh = cursor.getString(cursor.getColumnIndex("th"));
                    String countryNameZh = cursor.getString(cursor.getColumnIndex("zh"));
                    String countryNameMs = cursor.getString(cursor.getColumnIndex("ms"));

                    DOCountryInfo country = new DOCountryInfo(ctid, countryCode, countryName, countryNameVi, countryNameId,
                                countryNameTh, countryNameZh, countryNameMs);
                    listOfCountries.put(countryCode, country);
                }

                cursor.close();
            }
        }

        return listOfCountries;
    }

    /**
     * Returns the distinct country ids of the given places in the product's place table, in the
     * order the query returns them. Null or empty placeIds, or a product with no place table,
     * return an empty list without touching the database. Example: product 1 with places 4 and 9
     * runs SELECT DISTINCT ctid FROM busplaces WHERE pid IN (4,9).
     */
    public List<Integer> getPlaceCountries(int li_bookingtype, List<Integer> placeIds) {
        List<Integer> lv_applicableCountries = new ArrayList<>();

        HashMap<String, String> lts_table_set = getTableSetByProductID(li_bookingtype);
        String lv_mainTableStr = "";
        if (lts_table_set.get("placeTable") != null)
            lv_mainTableStr = lts_table_set.get("placeTable");

        if (placeIds == null || placeIds.isEmpty() || lv_mainTableStr == null || lv_mainTableStr.isEmpty())
            return lv_applicableCountries;

        SQLiteDatabase db = getReadDb();
        int lv_countryId;
        String lv_sqlSelectCountryIds = "SELECT DISTINCT ctid FROM " + lv_mainTableStr + " WHERE pid IN (" + TextUtils.join(",", placeIds) + ")";

        try {
            Cursor cursor = db.rawQuery(lv_sqlSelectCountryIds, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    lv_countryId = cursor.getInt(0);

                    // DISTINCT already removes repeats in the query; the contains check keeps the
                    // list free of duplicates either way.
                    if (!lv_applicableCountries.contains(lv_countryId))
                        lv_applicableCountries.add(lv_countryId);
                }

                cursor.close();
            }
        }
        catch (Exception e) {
            LogUtil.printError(e);
        }

        return lv_applicableCountries;
    }
}
