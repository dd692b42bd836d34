/*
 * A mutable bean for one promotion page: display name, slug, deal image, book-now link and label,
 * start and expiry dates, and the promotion HTML, on top of DoDummyParent's members. The dates
 * stay raw strings, so nothing here parses, validates or compares them.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOExclusiveOffersDetail extends DoDummyParent {
      /**
       * Holds the promotion body as an HTML string; the getter returns the stored reference as it
       * is.
       */
      private String HTMLPagePromotion;

      private String DisplayName;

      private String UrlSlugify;

      private String DealsImageUrl;

      /**
       * The link and its label are set separately, and nothing requires both to be present
       * together.
       */
      private String BookNowUrl;

      private String BookNowText;

      private String StartDate;

      private String ExpiryDate;

      public String getHTMLPagePromotion() {
            return HTMLPagePromotion;
      }

      public String getDisplayName() {
            return DisplayName;
      }

      public String getUrlSlugify() {
            return UrlSlugify;
      }

      public String getDealsImageUrl() {
            return DealsImageUrl;
      }

      public String getBookNowUrl() {
            return BookNowUrl;
      }

      public String getBookNowText() {
            return BookNowText;
      }

      public String getStartDate() {
            return StartDate;
      }

      public String getExpiryDate() {
            return ExpiryDate;
      }

   public void setBookNowText(String bookNowText) {
      BookNowText = bookNowText;
   }

   public void setBookNowUrl(String bookNowUrl) {
      BookNowUrl = bookNowUrl;
   }

   public void setDealsImageUrl(String dealsImageUrl) {
      DealsImageUrl = dealsImageUrl;
   }

   public void setDisplayName(String displayName) {
      DisplayName = displayName;
   }

   public void setExpiryDate(String expiryDate) {
      ExpiryDate = expiryDate;
   }

   public void setHTMLPagePromotion(String HTMLPagePromotion) {
      this.HTMLPagePromotion = HTMLPagePromotion;
   }

   public void setStartDate(String startDate) {
      StartDate = startDate;
   }

   public void setUrlSlugify(String urlSlugify) {
      UrlSlugify = urlSlugify;
   }
}
