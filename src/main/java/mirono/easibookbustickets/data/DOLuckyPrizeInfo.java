/*
 * Holds six text values for a lucky prize: a details page, an image, a title, a title label, and
 * the descriptions for the yes and no choices.
 */
package mirono.easibookbustickets.data;

public class DOLuckyPrizeInfo {
    /**
     * There is no constructor or setter, so these private fields stay null unless reflection, such
     * as a JSON deserializer, fills them.
     */
    private String LuckyPrizeDetailsPage;
    private String LuckyPrizeImage;
    private String LuckyPrizeTitle;
    private String LuckyPrizeTitleLabelText;
    private String NoSelectionDescription;
    private String YesSelectionDescription;

    public String getLuckyPrizeDetailsPage() {
        return LuckyPrizeDetailsPage;
    }

    public String getLuckyPrizeImage() {
        return LuckyPrizeImage;
    }

    public String getLuckyPrizeTitle() {
        return LuckyPrizeTitle;
    }

    public String getLuckyPrizeTitleLabelText() {
        return LuckyPrizeTitleLabelText;
    }

    public String getNoSelectionDescription() {
        return NoSelectionDescription;
    }

    public String getYesSelectionDescription() {
        return YesSelectionDescription;
    }
}
