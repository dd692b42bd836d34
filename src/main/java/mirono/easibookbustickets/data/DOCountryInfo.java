/*
 * Extends DOCountry with one string per language key and picks among them by a language code. The
 * constructor writes the inherited fields directly, so the DOCountry setters never run.
 */
package mirono.easibookbustickets.data;

public class DOCountryInfo extends DOCountry {

    private String vi;
    private String id;
    private String zh;
    private String th;
    private String ms;

    public DOCountryInfo(int ctid, String ctc, String ctn, String vi, String id, String th, String zh, String ms){
        super();
        this.ctid = ctid;
        this.ctc = ctc;
        this.ctn = ctn;
        this.vi = vi;
        this.id = id;
        this.th = th;
        this.zh = zh;
        this.ms = ms;
    }

    public String getCountryNameByLanguage(String language)
    {
        // Null becomes "en", which matches no case and falls back to ctn, as does any unlisted
        // code such as "fr". A listed code such as "th" returns the th field even when that field
        // is null.
        if(language == null){
            language = "en";
        }
        switch (language) {
            case "vi":
                return this.vi;
            case "id":
                return this.id;
            case "ms":
                return this.ms;
            case "th":
                return this.th;
            case "zh":
                return this.zh;
        }

        return this.ctn;
    }
}
