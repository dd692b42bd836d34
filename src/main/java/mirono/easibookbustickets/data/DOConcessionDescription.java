package mirono.easibookbustickets.data;

/**
 * A concession fare explained: a title and its HTML text.
 */
public class DOConcessionDescription {
    private String Title;
    private String ContentHTML;

    public String getTitle() {
        return Title;
    }

    public String getContentHTML() {
        return ContentHTML;
    }
}
