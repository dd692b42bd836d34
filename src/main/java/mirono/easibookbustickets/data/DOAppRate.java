/*
 * Holds app-rating state: an id, a rated flag, and a list of version strings kept both as a live
 * list and as one comma-joined string in data. storeData writes the list and its joined form;
 * getDecryptedData rebuilds the list from the string.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DOAppRate {

    public Long id;

    public String data  ="";

    public boolean isRated = false;

    public List<String> versionsNotified = new ArrayList<>();

    /**
     * Clears and refills the same list object, so a list returned earlier changes too; null or
     * empty data gives an empty list, and "a,b" gives [a, b].
     */
    public List<String> getDecryptedData (){
        versionsNotified.clear();
        String[] dataArr = {};
        if(data != null && data.length() > 0){
            dataArr = data.split(",");
        }

        for(String item: dataArr){
            versionsNotified.add(item);
        }
        return versionsNotified;
    }

    public void storeData(List<String> data) {
        versionsNotified = data;
        this.data = TextUtils.join(",", versionsNotified);
    }


    public DOAppRate(Long id, String data, boolean isRated) {
        this.id = id;
        this.data = data;
        this.isRated = isRated;
    }

    public DOAppRate() {
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean getIsRated() {
        return this.isRated;
    }

    public void setIsRated(boolean isRated) {
        this.isRated = isRated;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
