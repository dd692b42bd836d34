/*
 * Describes one payment option: its gateway id, name, logo, description, notice and images, the
 * currency and product it applies to, and its channels. It also carries flags for enabled,
 * required booking fare and delay payment. Nearly every member stores or returns a field as given.
 * isEasyWallet is the one derived check, and the two channel-selection strings are separate fields
 * that the class never reconciles.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;

public class DOPaymentOption{
    /**
     * The booleans start false and the ints start at 0 until set.
     */
    private boolean Enabled, IsRequiredBookingFare, IsDelayPayment;
    private int CurrencyId, ProductId, PaymentGatewayId;
    /**
     * SelectedPaymentChannel and selectingPaymentChannel are stored independently; setting one
     * leaves the other unchanged.
     */
    private String CurrencyCode, PaymentGatewayName, PaymentGatewayLogo, PaymentGatewayDescription,
            PaymentGatewayNotice, SelectedPaymentChannel, selectingPaymentChannel;
    /**
     * The list getters return the stored lists themselves, and the setters keep the caller's list.
     * Adding to or clearing a returned list therefore changes this option too.
     */
    private ArrayList<DOPaymentChannelInfo> PaymentChannelInfo;
    private ArrayList<String> PaymentChannels, PaymentGatewayImages;
    /**
     * ProductName is independent of ProductId; neither setter touches the other.
     */
    private String ProductName;

    public String getCurrencyCode() {
        return CurrencyCode;
    }
    public int getCurrencyId() {
        return CurrencyId;
    }
    public ArrayList<DOPaymentChannelInfo> getPaymentChannelInfo() {
        return PaymentChannelInfo;
    }
    public ArrayList<String> getPaymentChannels() {
        return PaymentChannels;
    }
    public String getPaymentGatewayDescription() {
        return PaymentGatewayDescription;
    }
    public int getPaymentGatewayId() {
        return PaymentGatewayId;
    }
    public ArrayList<String> getPaymentGatewayImages() {
        return PaymentGatewayImages;
    }
    public String getPaymentGatewayLogo() {
        return PaymentGatewayLogo;
    }
    public String getPaymentGatewayName() {
        return PaymentGatewayName;
    }
    public String getPaymentGatewayNotice() {
        return PaymentGatewayNotice;
    }
    public int getProductId() {
        return ProductId;
    }
    public String getProductName() {
        return ProductName;
    }
    public String getSelectedPaymentChannel() {
        return SelectedPaymentChannel;
    }
    public String getSelectingPaymentChannel() {
        return selectingPaymentChannel;
    }
    public boolean isDelayPayment() {
        return IsDelayPayment;
    }
    /**
     * Compares the gateway name with EasyWallet ignoring case, so EASYWALLET or easywallet also
     * match, while a name with extra spaces does not. The name must be set first, because a null
     * name throws a NullPointerException here.
     */
    public boolean isEasyWallet() {
        return getPaymentGatewayName().equalsIgnoreCase("EasyWallet");
    }
    public boolean isEnabled() {
        return Enabled;
    }
    public boolean isRequiredBookingFare() {
        return IsRequiredBookingFare;
    }
    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }
    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }
    public void setPaymentChannelInfo(ArrayList<DOPaymentChannelInfo> paymentChannelInfo) {
        PaymentChannelInfo = paymentChannelInfo;
    }
    public void setPaymentChannels(ArrayList<String> paymentChannels) {
        PaymentChannels = paymentChannels;
    }
    public void setPaymentGatewayDescription(String paymentGatewayDescription) {
        PaymentGatewayDescription = paymentGatewayDescription;
    }
    public void setPaymentGatewayId(int paymentGatewayId) {
        PaymentGatewayId = paymentGatewayId;
    }
    public void setPaymentGatewayImages(ArrayList<String> paymentGatewayImages) {
        PaymentGatewayImages = paymentGatewayImages;
    }
    public void setPaymentGatewayLogo(String paymentGatewayLogo) {
        PaymentGatewayLogo = paymentGatewayLogo;
    }
    public void setPaymentGatewayName(String paymentGatewayName) {
        PaymentGatewayName = paymentGatewayName;
    }
    public void setPaymentGatewayNotice(String paymentGatewayNotice) {
        PaymentGatewayNotice = paymentGatewayNotice;
    }
    public void setProductId(int productId) {
        ProductId = productId;
    }
    public void setProductName(String productName) {
        ProductName = productName;
    }
    public void setRequiredBookingFare(boolean isRequiredBookingFare) {
        IsRequiredBookingFare = isRequiredBookingFare;
    }
    public void setSelectedPaymentChannel(String selectedPaymentChannel) {
        SelectedPaymentChannel = selectedPaymentChannel;
    }
    public void setSelectingPaymentChannel(String selectingPaymentChannel) {
        this.selectingPaymentChannel = selectingPaymentChannel;
    }
}
