/*
 * Draws a QR code that carries the user's encrypted wallet or user ID, with the app logo set in
 * its center. onViewCreated finds the image view, builds the ID string with getEncryptedWalletID,
 * and hands it to CreateQRCode with error correction level H. CreateQRCode encodes the string with
 * ZXing, paints the module matrix into a bitmap, and uses mergeBitmaps to lay the logo over it.
 * qrCode must be set before CreateQRCode runs, since that method writes the finished bitmap into
 * it.
 */
package mirono.easibookbustickets.eWallet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import java.util.HashMap;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

public class WalletTopUpQRCodeFragment extends Fragment
{
    public static final String ARG_OBJECT = "object";

    ImageView qrCode;

    public void CreateQRCode(String content, String charset, Map map, int h, int w)
    {
        try
        {
            // The content is turned into bytes in the given charset and decoded back with the same
            // charset before encoding.
            String data = new String(content.getBytes(charset), charset);
            //get the byte matrix object
            BitMatrix matrix = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, w, h, map);
            //generate qr code in bitmap format

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Pixels are stored row by row: the pixel at column x of row y sits at index y * width
            // + x. This is the layout that setPixels reads with a stride of width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
            {
                int offset = y * width;
                for (int x = 0; x < width; x++)
                {
                    // Set modules are painted in colorBlackText and unset ones in white.
                    pixels[offset + x] = matrix.get(x, y) ? ResourcesCompat.getColor(getResources(), R.color.colorBlackText, null) : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);

            Bitmap mergedBitmap = mergeBitmaps(logoBitmap, bitmap);
            qrCode.setImageBitmap(mergedBitmap);
        }
        catch (Exception err)
        {
            // On any failure only a log line is written, and the image view keeps whatever it
            // showed before.
            Log.e("QrGenerate", err.getMessage());
        }
    }

    String getEncryptedWalletID()
    {
        try
        {
            String walletIdString = "";
            // The config flag picks the source: either the stored profile's user ID or the ID of
            // the default wallet. If no wallets are held in memory, the string stays empty and is
            // still passed to encryptWallet.
            if (EBConfigs.USE_QRCODE_USERID)
            {
                walletIdString = InSp.getProfile(getContext()).getId();
            } else
            {
                DOWallets wallets = InMem.getWallets(getContext());
                if(wallets != null)
                {
                    walletIdString = wallets.getDefaultWallet(getContext()).getWallet_ID();
                }

            }
            return SecureUtil.encryptWallet(walletIdString);
        }
        catch (Exception ex)
        {
            LogUtil.printLogActivity(ex.toString());
            // Any exception, in the lookup or in the encryption, gives an empty string.
            return "";
        }
    }

    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        int height = bitmap.getHeight();
        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), height, bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);
        // The logo is centered using integer division. On a 700-pixel code with a 200-pixel logo,
        // both offsets are (700 - 200) / 2 = 250. The code is drawn first so the logo sits on top.
        canvas.drawBitmap(overlay, (canvasWidth - overlay.getWidth()) / 2, (canvasHeight - overlay.getHeight()) / 2, null);
        return combined;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_ewallet_topup_qrcode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        qrCode = view.findViewById(R.id.imageView);

        String data = getEncryptedWalletID();

        Map map = new HashMap();
        // Level H is the highest QR error correction level, so the code can still be read with its
        // middle covered by the logo.
        map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // The call asks for a 700 by 700 code. CreateQRCode's signature takes height before width.
        CreateQRCode(data, "UTF-8", map, 700, 700);
    }
}
