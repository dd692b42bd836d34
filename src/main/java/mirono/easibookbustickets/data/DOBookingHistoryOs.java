/*
 * Stores a cart's booking summary as HTML under the cart GUID; DOBookingHistoryOsDao persists it
 * with CartGuId as the primary key and summaryHtml as a nullable text column.
 */
package mirono.easibookbustickets.data;

public class DOBookingHistoryOs {

    private String CartGuId;

    private String summaryHtml;

    public DOBookingHistoryOs(String CartGuId, String summaryHtml) {
        this.CartGuId = CartGuId;
        this.summaryHtml = summaryHtml;
    }

    public DOBookingHistoryOs() {
    }

    public String getCartGuId() {
        return CartGuId;
    }

    public void setCartGuId(String cartGuId) {
        CartGuId = cartGuId;
    }

    public String getSummaryHtml() {
        return this.summaryHtml;
    }

    public void setSummaryHtml(String summaryHtml) {
        this.summaryHtml = summaryHtml;
    }
}
