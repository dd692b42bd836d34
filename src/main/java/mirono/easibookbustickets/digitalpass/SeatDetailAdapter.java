/*
 * Shows one ticket card per seat of a booking in a RecyclerView list, with a boarding QR code or a
 * prompt in place of it. Booking-level values (booking ref, depart date, company ids, place names)
 * are set on the adapter and shared by every row. For each row, bindCommonView first clears the
 * reused views and then picks a branch from the seat's flags: an operator-supplied Base64 QR
 * image, a locally built and encrypted QR code with a wallet button, a self check-in prompt, or a
 * pay-at-terminal prompt. Tapping a QR image raises screen brightness and opens a bottom sheet,
 * and closing it lowers brightness again.
 */
package mirono.easibookbustickets.digitalpass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOOrderSummaryDao;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.databinding.BaseBottomSheetFragmentBinding;
import mirono.easibookbustickets.databinding.ItemTicketDetailBinding;
import mirono.easibookbustickets.revamp.views.CustomBottomSheetDialog;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds booking-level state shared by all rows; the per-seat data lives in seatDetailList.
 */
public class SeatDetailAdapter extends RecyclerView.Adapter<SeatDetailAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Cached order-summary sign; getOsSign overwrites it from the database whenever a matching
     * summary exists.
     */
    private String osSign = "";
    private Activity mActivity;
    private List<DOSeatDetails> seatDetailList = new ArrayList<>();
    /**
     * When null, the generated QR payload has no date suffix (see bindCommonView).
     */
    private Date departDate = null;
    private long tripID = 0;
    private int companyID = -1, cttCompanyID = -1;
    private String bookingRef = "";
    private String fromPlaceName = "", toPlaceName = "";
    private PayClient walletClient;

    /**
     * The wallet client is created and its availability query started once per adapter; departDate
     * is only assigned when non-null, so it otherwise stays at its null default.
     */
    public SeatDetailAdapter(Context mContext, Date departDate, int cttCompanyID, Activity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;

        this.walletClient = Pay.getClient(mContext);
        // Check if the Google Wallet API is available on the device.
        fetchCanUseGoogleWalletApi();

        if (departDate != null) {
            this.departDate = departDate;
        }
    }

    /**
     * Formatted with FormatUtil.formatDate1; this string is the suffix added to the QR payload, so
     * changing the format changes every generated code.
     */
    public String getDepartDate() {
        return FormatUtil.formatDate1(departDate);
    }

    public void setDepartDate(Date departDate) {
        this.departDate = departDate;
    }

    public long getTripID() {
        return tripID;
    }

    public void setTripID(long tripID) {
        this.tripID = tripID;
    }

    public int getCttCompanyID() {
        return cttCompanyID;
    }

    public void setCttCompanyID(int cttCompanyID) {
        this.cttCompanyID = cttCompanyID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public String getBookingRef() {
        return bookingRef;
    }

    public void setBookingRef(String bookingRef) {
        this.bookingRef = bookingRef;
    }

    public String getFromPlaceName() {
        return fromPlaceName;
    }

    public void setFromPlaceName(String fromPlaceName) {
        this.fromPlaceName = fromPlaceName;
    }

    public String getToPlaceName() {
        return toPlaceName;
    }

    public void setToPlaceName(String toPlaceName) {
        this.toPlaceName = toPlaceName;
    }

    public void setOsSign(String osSign) {
        this.osSign = osSign;
    }

    /**
     * Queries the local greenDAO order-summary table by bookingRef and takes the first row's sign;
     * with no match, or a null row, it returns whatever osSign already held (the setOsSign value
     * or the empty default). Each list() call runs the query again.
     */
    public String getOsSign() {
        // Look up the order summary of this booking to get its sign.
        QueryBuilder<DOOrderSummary> headerQB = EBApp.daoSession.getDOOrderSummaryDao()
                .queryBuilder().where(DOOrderSummaryDao.Properties.BookingReference.eq(bookingRef));
        if (headerQB.list().size() > 0) {
            DOOrderSummary doOrderSummary = headerQB.list().get(0);
            if (doOrderSummary != null) {
                osSign = doOrderSummary.getSign();
            }
        }
        return osSign;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.item_ticket_detail, viewGroup, false));
    }

    /**
     * Throws if seatDetailList is null, since getItemCount is the only null guard.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        // Seat details
        final DOSeatDetails item = seatDetailList.get(i);
        bindCommonView(item, holder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before setSeatDetailList is
        // called.
        return seatDetailList == null ? 0 : seatDetailList.size();
    }

    /**
     * Stores the reference as given, without copying, and sends no change notification.
     */
    public void setSeatDetailList(List<DOSeatDetails> seatDetailList) {
        this.seatDetailList = seatDetailList;
    }

    /**
     * Chooses the QR area content per seat. Order of checks: getIsAvailableQR (operator QR or
     * prompt), then getIsHideEBQR with facility-fee status, then the self check-in test, and
     * finally the normal local QR code.
     */
    private void bindCommonView(final DOSeatDetails item, ItemViewHolder holder) {
        holder.getBinding().tvBoardingCode.setText(TextUtils.isEmpty(item.getBoardingCode()) ? "-" : item.getBoardingCode());
        holder.getBinding().tvPaxName.setText(item.getPassengerName());
        holder.getBinding().tvSeatNo.setText(item.getSeatNumber());
        holder.getBinding().tvTicketNo.setText(item.getTicketId());
        holder.getBinding().tvDirectboarding.setVisibility(item.getIsShowDirectBoarding() ? View.VISIBLE : View.INVISIBLE);
        // The wallet button starts hidden and is shown again only by initGoogleWalletButton, so
        // rows without a local QR never keep a stale button.
        holder.getBinding().addToGoogleWalletButton.setVisibility(View.GONE);
        // Reset the QR code views to their default state.
        holder.getBinding().ivQrcode.setImageBitmap(null);
        holder.getBinding().ivQrcode.setVisibility(View.INVISIBLE);
        holder.getBinding().tvQrcode.setText("");
        holder.getBinding().ivQrcode.setOnClickListener(null);
        // Operator QR path: a self check-in prompt takes priority over an existing Base64 image.
        if (item.getIsAvailableQR()) {
            holder.getBinding().ivQrcode.setVisibility(View.VISIBLE);
            // Self check-in required before the QR code is available
            if (item.isAllowSelfCheckInUpdatePaxInfo()) {
                holder.getBinding().tvDirectboarding.setVisibility(View.INVISIBLE);
                holder.getBinding().tvQrcode.setText("Check-in to get\nBoarding QR Code");
                holder.getBinding().ivQrcode.setOnClickListener(view -> gotoChooseTicketView(item));
            }
            // Actual QR Code from CTS => Click to enlarge
            else if (!TextUtils.isEmpty(item.getCTSQRCodeBase64())) {
                //UI
                holder.getBinding().tvQrcode.setText("Click to enlarge");
                //Set image & data
                byte[] encodeByte = Base64.decode(item.getCTSQRCodeBase64().getBytes(), Base64.DEFAULT);
                // Decodes the stored Base64 image and scales it to 600x600 with filtering off,
                // which keeps QR module edges sharp.
                Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                holder.getBinding().ivQrcode.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 600, 600, false));
                // The dialog gets a new ImageView sharing the same drawable, because the row's
                // ImageView already has a parent and cannot be added to the sheet.
                holder.getBinding().ivQrcode.setOnClickListener(v -> {
                    //UI
                    updateBrightness(true);
                    final ImageView imageView = new ImageView(mContext);
                    imageView.setImageDrawable(holder.getBinding().ivQrcode.getDrawable());
                    showQRCodeDialog("Ticket No. " + item.getCTSTicketNo(), imageView);
                });
            } else {
                holder.getBinding().tvQrcode.setText("Pay at terminal to get\nBoarding QR Code");
            }
        } else {
            // App QR path for seats flagged to hide it until the facility fee is settled; status 0
            // shows only the pay-at-terminal prompt.
            if (item.getIsHideEBQR()) {
                holder.getBinding().ivQrcode.setVisibility(View.VISIBLE);
                // Hide QR Code => Show "Pay at terminal to get\nBoarding QR Code"
                if (item.getFacilityFeeStatus() == 0) {
                    holder.getBinding().tvDirectboarding.setVisibility(View.INVISIBLE);
                    holder.getBinding().tvQrcode.setText("Pay at terminal to get\nBoarding QR Code");
                }
                // Show QR Code => Click to enlarge
                else {
                    holder.getBinding().tvTicketNo.setText(item.getTicketId());
                    holder.getBinding().tvQrcode.setText("Click to enlarge");
                    // Payload example: new QR code "ABC" with a depart date gives "ABC_" plus the
                    // formatDate1 text, which is then encrypted; if encryption throws, the payload
                    // becomes the empty string.
                    String ticketQRCode = getEncryptedTicketQRCode(departDate == null ? item.getNewQRcode() : String.format("%s_%s", item.getNewQRcode(), getDepartDate()));
                    initGoogleWalletButton(item, holder, ticketQRCode);

                    // Error correction level H lets the code still scan with the centre logo
                    // covering part of it.
                    Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new HashMap<EncodeHintType, ErrorCorrectionLevel>();
                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                    CreateQRCode(holder, ticketQRCode, "UTF-8",
                            hintMap, 600, 600);
                    holder.getBinding().ivQrcode.setOnClickListener(v -> {
                        updateBrightness(true);
                        final ImageView imageView = new ImageView(mContext);
                        imageView.setImageDrawable(holder.getBinding().ivQrcode.getDrawable());
                        String titleText = "Ticket No. " + (TextUtils.isEmpty(item.getTicketId()) ? "-" : item.getTicketId());
                        // Ferry tickets add passenger, ship (sub-company) and travel-date lines to
                        // the dialog subtitle; missing values show "-".
                        if (item.getProductName().equalsIgnoreCase(CommUtils.PRODUCT.FERRY.getType()))
                            titleText += "\nPassenger Name : " + (TextUtils.isEmpty(item.getPassengerName()) ? "-" : item.getPassengerName()) +
                                    "\nShip Name : " + (TextUtils.isEmpty(item.getTripInfo().getSubCompany()) ? "-" : item.getTripInfo().getSubCompany()) +
                                    "\nDate of travel : " + (item.getTripInfo().getDepartDate() != null ? FormatUtil.formatDate2(item.getTripInfo().getDepartDate()) : "-");
                        showQRCodeDialog(titleText, imageView);
                    });
                }
            } else {
                holder.getBinding().ivQrcode.setVisibility(View.VISIBLE);
                // Self check-in process
                //Check has PAID self check-in or not
                if (EBConfigs.ENABLE_SELF_CHECKIN && ((item.getFacilityFee() > 0 && item.getFacilityFeeStatus() == 0 && item.isAllowSelfCheckInUpdatePaxInfo()) || item.isAllowSelfCheckInUpdatePaxInfo())) {
                    holder.getBinding().tvDirectboarding.setVisibility(View.INVISIBLE);
                    holder.getBinding().tvQrcode.setText("Check-in to get\nBoarding QR Code");
                    holder.getBinding().ivQrcode.setOnClickListener(view -> gotoChooseTicketView(item));
                }
                // Normal
                else {
                    holder.getBinding().tvTicketNo.setText(item.getTicketId());
                    holder.getBinding().tvQrcode.setText("Click to enlarge");
                    // Same payload rule as the hidden-QR branch: new QR code plus optional
                    // "_date", then encrypted.
                    String ticketQRCode = getEncryptedTicketQRCode(departDate == null ? item.getNewQRcode() : String.format("%s_%s", item.getNewQRcode(), getDepartDate()));
                    initGoogleWalletButton(item, holder, ticketQRCode);

                    Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new HashMap<EncodeHintType, ErrorCorrectionLevel>();
                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                    CreateQRCode(holder, ticketQRCode, "UTF-8",
                            hintMap, 600, 600);
                    holder.getBinding().ivQrcode.setOnClickListener(v -> {
                        updateBrightness(true);
                        //Show dialog QR Code
                        final ImageView imageView = new ImageView(mContext);
                        imageView.setImageDrawable(holder.getBinding().ivQrcode.getDrawable());
                        String titleText = "Ticket No. " + (TextUtils.isEmpty(item.getTicketId()) ? "-" : item.getTicketId());
                        if (item.getProductName().equalsIgnoreCase(CommUtils.PRODUCT.FERRY.getType()))
                            titleText += "\nPassenger Name : " + (TextUtils.isEmpty(item.getPassengerName()) ? "-" : item.getPassengerName()) +
                                    "\nShip Name : " + (TextUtils.isEmpty(item.getTripInfo().getSubCompany()) ? "-" : item.getTripInfo().getSubCompany()) +
                                    "\nDate of travel : " + (item.getTripInfo().getDepartDate() != null ? FormatUtil.formatDate2(item.getTripInfo().getDepartDate()) : "-");
                        showQRCodeDialog(titleText, imageView);
                    });
                }
            }
        }
    }

    /**
     * Queries the Pay API availability with request type 2; the success callback reads the status
     * value and keeps nothing.
     */
    private void fetchCanUseGoogleWalletApi() {
        // The availability status is currently not acted upon.
        walletClient
                .getPayApiAvailabilityStatus(2)
                .addOnSuccessListener(
                        status -> status.intValue());
    }

    /**
     * Shows the wallet button and binds it to the already encrypted payload, so the pass carries
     * the same value as the on-screen QR code.
     */
    private void initGoogleWalletButton(DOSeatDetails details, ItemViewHolder holder, String ticketQRCode) {
        holder.getBinding().addToGoogleWalletButton.setVisibility(View.VISIBLE);
        holder.getBinding().addToGoogleWalletButton.setOnClickListener(v -> {
            // JWT creation and the save call run on a new thread per tap, keeping that work off
            // the UI thread.
            Thread addObjectAndSaveToThread =
                    new Thread() {
                        public void run() {
                            try {
                                // The pass object id is bookingRef plus "_" plus ticket id, e.g.
                                // "BR1_T9"; the same seat therefore always maps to the same id.
                                String jwt = new TransitPassObject(mContext).createJWTNewObjects(
                                        "YOUR_ISSUER_ID",
                                        "selfcheckin",
                                        bookingRef + "_" + details.getTicketId(),
                                        details,
                                        ticketQRCode
                                );
                                // The save result is delivered to mActivity under
                                // DigitalPassActivity's request code, so that activity must handle
                                // it.
                                walletClient.savePassesJwt(
                                        jwt,
                                        /* activity= */ mActivity,
                                        /* requestCode= */ DigitalPassActivity.addToGoogleWalletRequestCode);
                            } catch (Exception e) {
                                // Any failure is only printed; the user gets no feedback.
                                e.printStackTrace();
                            }
                        }
                    };
            addObjectAndSaveToThread.start();
        });
    }

    /**
     * Opens the choose-tickets fragment for this one seat with the adapter's booking values and a
     * fresh getOsSign lookup. mContext must be a BaseActivity, or the cast throws.
     */
    private void gotoChooseTicketView(DOSeatDetails item) {
        DigitalPassChooseTicketsFragment frag = DigitalPassChooseTicketsFragment.newInstance(
                departDate,
                companyID,
                cttCompanyID,
                bookingRef,
                getOsSign(),
                item.getProductName()
        );
        // The seat is passed collapsed, as a one-element fixed-size list.
        item.setExpanded(false);
        frag.setSeatDetails(Arrays.asList(new DOSeatDetails[]{item}));
        ((BaseActivity) mContext).addFragment(frag, 1, true);
    }

    /**
     * Builds a bottom sheet with the QR view in its main content area; brightness is lowered again
     * only through the close icon.
     */
    private void showQRCodeDialog(String mTitle, ImageView imgQR) {
        BaseBottomSheetFragmentBinding bn = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.base_bottom_sheet_fragment, null, false);

        CustomBottomSheetDialog bottomSheetDialog = new CustomBottomSheetDialog(mContext, R.style.BottomSheetDialog);
        bn.mainContent.addView(imgQR);
        bn.tvBottomSheetTitle.setText("Boarding QR Code");
        bn.tvBottomSheetSubTitle.setText(mTitle);
        bn.tvBottomSheetSubTitle.setVisibility(View.VISIBLE);
        bn.ivCloseDialog.setOnClickListener(v -> {
            updateBrightness(false);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(bn.getRoot());
        bottomSheetDialog.show();
    }

    /**
     * Writing system settings needs the write-settings permission; without it the settings screen
     * is opened, and the puts below may then throw and are only logged.
     */
    private void updateBrightness(boolean isActive) {
        try {
            if (!Settings.System.canWrite(mContext)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                mContext.startActivity(intent);
            }
            if (isActive) {
                // Mode 0 is manual brightness, which the 255 maximum needs to take effect.
                Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
                Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
            } else {
                // Restores brightness 85, then mode 1, which is automatic brightness.
                Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 85);
                Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
            }
        } catch (Exception e) {
            LogUtil.printLogActivity("updateBrightness - " + e.getMessage());
        }
    }

    /**
     * Encodes the payload as a QR matrix, paints it into an ARGB bitmap, stamps the logo in the
     * centre and sets it on the row. On any exception the image stays at the null set by
     * bindCommonView and only a log line is written.
     */
    void CreateQRCode(ItemViewHolder holder, String ticketQRCode, String strEncodeMethod, Map hints, int width, int height) {
        try {
            // Round-trips the text through the named charset; with "UTF-8" this leaves valid text
            // unchanged.
            String str = new String(ticketQRCode.getBytes(strEncodeMethod), strEncodeMethod);
            MultiFormatWriter writer = new MultiFormatWriter();
            // Height and width are passed in that order; both are 600 here, so the size is the
            // same either way.
            BitMatrix bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, height, width, hints);
            int mWidth = bitMatrix.getWidth();
            int mHeight = bitMatrix.getHeight();
            int[] pixels = new int[mWidth * mHeight];

            for (int y = 0; y < mHeight; y++) {
                int offset = y * mWidth;
                for (int x = 0; x < mWidth; x++) {
                    // Pixels are stored row by row at index y*width+x: set modules use the app's
                    // dark text colour, empty ones white.
                    pixels[offset + x] = bitMatrix.get(x, y) ? ResourcesCompat.getColor(EBApp.getEBResources(), R.color.colorBlackText, null) : Color.WHITE;
                }
            }

            Bitmap qrcode_image = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            qrcode_image.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);

            // Overlay the app logo in the centre of the QR code
            Bitmap resource = BitmapFactory.decodeResource(EBApp.getEBResources(),
                    R.drawable.ic_logo);

            holder.getBinding().ivQrcode.setImageBitmap(mergeBitmaps(resource, qrcode_image));

        } catch (Exception e) {
            Log.e("QrGenerate", e.getMessage());
        }
    }

    /**
     * Draws the QR bitmap unchanged and centres the overlay on it. Example: 600x600 QR and a
     * 120x120 logo give offset (240, 240); an overlay larger than the QR gets negative offsets and
     * is clipped on all sides.
     */
    Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {

        int height = bitmap.getHeight();

        // Reuses the QR bitmap's config, so the copy matches its pixel format.
        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), height, bitmap.getConfig());

        Canvas canvas = new Canvas(combined);

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        canvas.drawBitmap(bitmap, new Matrix(), null);

        int centreX = (canvasWidth - overlay.getWidth()) / 2;
        int centreY = (canvasHeight - overlay.getHeight()) / 2;

        canvas.drawBitmap(overlay, centreX, centreY, null);

        return combined;
    }

    /**
     * Returns the encrypted payload, or the empty string when encryption throws, after logging the
     * error.
     */
    String getEncryptedTicketQRCode(String ticketQRCode) {
        String retValue = "";
        try {
            retValue = SecureUtil.encryptDigitalPass(ticketQRCode);
        } catch (Exception e) {
            LogUtil.printLogActivity(e.toString());
        }
        return retValue;
    }

    /**
     * Wraps the data-bound ticket layout so bind code reaches its views through getBinding.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemTicketDetailBinding binding;

        public ItemViewHolder(ItemTicketDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemTicketDetailBinding getBinding() {
            return binding;
        }
    }
}
