/*
 * Holds one HTML string for promotion content, readable through a getter and with no setter.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOPromotionContentParent extends DoDummyParent {
    private String HTMLPagePromotionContent;

    public String getHTMLPagePromotionContent() {
        return HTMLPagePromotionContent;
    }
}
