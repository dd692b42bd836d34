/*
 * Gift card product record with price limits, a discount cap and images, keyed by ProductId.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOLandingGiftCard {
	/**
	 * Product codes run 0 to 4, where 0 stands for all products.
	 */
	public static final int GIFT_PRODUCT_ALL = 0;
	public static final int GIFT_PRODUCT_BUS = 1;
	public static final int GIFT_PRODUCT_FERRY = 2;
	public static final int GIFT_PRODUCT_TRAIN = 3;
	public static final int GIFT_PRODUCT_FLIGHT = 4;

	public int ProductId;
	public int OpeartorId;
	public String ProductName;
	public double MinumimPrice;
	public double MaximumPrice;
	public double MaximumDiscount;
	public String GiftCardImage;
	public String SelectedGiftCardImage;
	public String SelectPricePageTitle;

	/**
	 * Returns GiftCardImage, not SelectedGiftCardImage.
	 */
	public String getIcon() {
		return GiftCardImage;
	}

	public String getProductName() {
		return ProductName;
	}
}
