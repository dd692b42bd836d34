/*
 * Reads JSON text either from a copy saved in the app's private files directory or, failing that,
 * from a bundled asset. Gson then turns that text into DOPlace or DORoute lists. loadFile chains
 * the two readers, and writeFileToInternalStorage saves a string under a name that the storage
 * reader can read back later. I/O errors are printed and turned into null or partial results
 * rather than thrown.
 */
package mirono.easibookbustickets.data.repo;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DORoute;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * class for persistent data in files and assets
 * only have static methods or function
 */

public class InFile {

    /**
     * The stored copy wins: it is tried first, and the asset is read only when the stored text is
     * null or empty. That happens, for example, when the file is absent or a read failed before
     * any line arrived.
     */
    public static String loadFile(Context context, String assetFilename, String storedMetaFile) {
        String json;
        json = loadJSONFromInternalStorage(context, storedMetaFile);
        if (TextUtils.isEmpty(json)) {
            LogUtil.printLogActivity("Does not have copy in storage, loading from assets");
            json = loadJSONFromAsset(context, assetFilename);
        }
        return json;
    }

    public static String loadJSONFromAsset(Context context, String filename) {
        String json = null;
        try {
            // Sizes the buffer from available(), reads once and decodes the bytes as UTF-8.
            // Returns null if the asset cannot be opened or read.
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Returns null only when the file does not exist. An existing file yields its text, which is
     * empty if the file has no lines or the first read fails.
     */
    public static String loadJSONFromInternalStorage(Context context, String filename) {
        StringBuffer strBuffer = new StringBuffer();
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, filename);
        if (file.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                String line = null;
                // readLine strips line terminators, so lines are joined with no separator. For
                // example, "[1," and "2]" become "[1,2]".
                while ((line = reader.readLine()) != null) {
                    strBuffer.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return strBuffer.toString();
        }
        return null;
    }

    public static List<DOPlace> loadPlaceFromJsonString(String json) {
        Gson fromJson = new Gson();
        // The anonymous TypeToken subclass keeps the generic ArrayList<DOPlace> type at runtime,
        // so Gson builds DOPlace objects instead of maps. A null json gives a null list, and
        // malformed json makes Gson throw.
        Type type = new TypeToken<ArrayList<DOPlace>>() {
        }.getType();
        return fromJson.fromJson(json, type);
    }

    public static List<DORoute> loadRouteFromJsonString(String json) {
        Gson fromJson = new Gson();
        // Works the same way as the place loader, but builds DORoute elements.
        Type type = new TypeToken<ArrayList<DORoute>>() {
        }.getType();
        return fromJson.fromJson(json, type);
    }

    /**
     * function for writing a file on private internal storage
     * **/
    public static void writeFileToInternalStorage(Context context, String filename, String line) {
        FileOutputStream outputStream;
        try {
            // MODE_PRIVATE replaces any existing file of that name rather than appending to it.
            // The bytes use the platform default charset.
            outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            outputStream.write(line.getBytes());
            outputStream.close();
        } catch (Exception e) {
            // Failures are only printed, including a NullPointerException from a null line, so
            // callers cannot tell whether the write happened.
            e.printStackTrace();
        }
    }

}
