/*
 * Holds one page entry: a display name, image, link, book-now and target URLs, a short
 * description, a transporter name, a start and an expiry date, a file type and four flags. Each of
 * these sits behind a plain getter and setter, and only getCountryCodeAndLang does more than
 * return its field. Instances are Serializable, so they can be written and read back through Java
 * object serialization.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java computes the serialization id from the class shape.
 * Adding, removing or retyping a field stops forms written before the change from being read back.
 */
public class DOPageInfo implements Serializable {
    /**
     * All string and date fields start null, and the setters store what they are given without
     * checks. Only countryCodeAndLang is filtered, and only when it is read.
     */
    private String DisplayName, ImageUrl, Url, BookNowUrl, ShortDescription, TargetUrl, TransporterName,
            countryCodeAndLang;
    private Date StartDate, ExpiredDate;
    private int fileType;
    private boolean isDeals;
    private boolean isOpenExternalUrl;
    private boolean isFromDeepLink;
    private boolean isTourPackage;

    public String getBookNowUrl() {
        return BookNowUrl;
    }
    /**
     * Returns the stored value only when it is non-empty and contains a hyphen, otherwise the
     * empty string, so callers never get null. A stored my-en comes back unchanged, while en, an
     * empty string or null all give the empty string. The setter keeps whatever it is given, so
     * this check runs on every read.
     */
    public String getCountryCodeAndLang() {
        if (!TextUtils.isEmpty(countryCodeAndLang)
                && countryCodeAndLang.contains("-")) {
            return countryCodeAndLang;
        }

        return "";
    }
    public String getDisplayName() {
        return DisplayName;
    }
    public Date getExpiredDate() {
        return ExpiredDate;
    }
    public int getFileType() {
        return fileType;
    }
    public String getImageUrl() {
        return ImageUrl;
    }
    public String getShortDescription() {
        return ShortDescription;
    }
    public Date getStartDate() {
        return StartDate;
    }
    public String getTargetUrl() {
        return TargetUrl;
    }
    public String getTransporterName() {
        return TransporterName;
    }
    public String getUrl() {
        return Url;
    }
    public boolean isDeals() {
        return isDeals;
    }
    public boolean isFromDeepLink() {
        return isFromDeepLink;
    }
    public boolean isOpenExternalUrl() {
        return isOpenExternalUrl;
    }
    public boolean isTourPackage() {
        return isTourPackage;
    }
    public void setBookNowUrl(String bookNowUrl) {
        BookNowUrl = bookNowUrl;
    }
    public void setCountryCodeAndLang(String countryCodeAndLang) {
        this.countryCodeAndLang = countryCodeAndLang;
    }
    public void setDeals(boolean isDeals) {
        this.isDeals = isDeals;
    }
    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }
    public void setExpiredDate(Date expiredDate) {
        ExpiredDate = expiredDate;
    }
    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
    public void setFromDeepLink(boolean isFromDeepLink) {
        this.isFromDeepLink = isFromDeepLink;
    }
    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
    public void setOpenExternalUrl(boolean isOpenExternalUrl) {
        this.isOpenExternalUrl = isOpenExternalUrl;
    }
    public void setShortDescription(String shortDescription) {
        ShortDescription = shortDescription;
    }
    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }
    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }
    public void setTourPackage(boolean isTourPackage) {
        this.isTourPackage = isTourPackage;
    }
    public void setTransporterName(String transporterName) {
        TransporterName = transporterName;
    }
    public void setUrl(String url) {
        Url = url;
    }
}
