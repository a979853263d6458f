package com.ixdeza.pos.activity.scanner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a promo or discount QR code from a photo. The camera app writes the photo into a file
 * this activity names; the code's text is "PROMO:&lt;id&gt;" or "DISKON:&lt;id&gt;". The id goes back as
 * ScannerRESULT with ScannerMODE 525 (promo) or 93 (discount). A photo without such a code, or
 * no photo, returns RESULT_CANCELED.
 */
public class ScannerActivity extends Activity {

    private static final int REQ_PHOTO = 330;
    private static final Pattern CODE = Pattern.compile("(PROMO|DISKON):(\\d+)");

    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = new File(getFilesDir(), "scan.jpg");
        if (savedInstanceState != null) return;

        photo.delete();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQ_PHOTO);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String text = resultCode == RESULT_OK ? decode(photo) : null;
        Matcher matcher = CODE.matcher(text == null ? "" : text.trim());
        if (matcher.matches()) {
            Intent result = new Intent();
            result.putExtra("ScannerRESULT", matcher.group(2));
            result.putExtra("ScannerMODE", matcher.group(1).equals("PROMO") ? 525 : 93);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The text of the QR code in the photo, or null when the photo holds none.
     */
    private static String decode(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) return null;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
