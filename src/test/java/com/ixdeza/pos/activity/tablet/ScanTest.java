/*
 * Drives the POS screen's Scan button through ScannerActivity. The POS screen starts the scanner
 * for a result, and the scanner asks the camera for a photo at an output Uri. The test answers
 * with a QR code drawn into an image file, then hands the scanner's result back to the POS screen.
 * Depending on the scanned text, the POS screen adds the promo's products, applies a discount or
 * shows a refusal.
 */
package com.ixdeza.pos.activity.tablet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.scanner.ScannerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Scanned promo and discount codes: a photo of a QR code read by ScannerActivity and applied to the bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends PosScreen {

    /** Taps Scan, lets the camera photograph a QR code of the given text, and hands the result back. */
    private void scan(String code) throws Exception {
        // FileProvider keeps the roots of the first test's data dir; each test has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is FileProvider's static map; clearing it makes the scanner's output Uri resolve
        // under this test's files dir.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        click(R.id.btn_scan);
        // This intent builds the scanner and later routes its answer back to the POS screen.
        Intent scanIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scanIntent).setup().get();
        Intent camera = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertNotNull(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Each set QR module becomes a black pixel and every other pixel white.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) photo.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        try (FileOutputStream out = new FileOutputStream(new File(scanner.getFilesDir(), "scan.jpg"))) {
            // The camera's result carries no data intent, so the scanner reads the code only from
            // this file.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(scanner.isFinishing());
        shadowOf(activity).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    @Test
    public void promoCodeAddsThePromosProducts() throws Exception {
        openPos();
        // PROMO:1 adds two Kopi Susu and the promo's free Croissant line.
        scan("PROMO:1");
        assertEquals(Arrays.asList("Kopi Susu (Regular)", "Beli 2 Kopi Susu gratis Croissant: Croissant"), titles(R.id.recyclerBill));
        assertEquals("x2", text(R.id.txt_qty));
    }

    @Test
    public void discountCodeTakesItsCutOffEveryLine() throws Exception {
        openPos();
        addItems("Croissant", "Paket Member");
        scan("DISKON:2");
        assertEquals("10.000", text(R.id.txt_biling_diskon));
    }

    @Test
    public void codeThatIsNoPromoIsRefused() throws Exception {
        openPos();
        // Text that is no code gets the general refusal; a promo code with an unknown id gets its
        // own, and the bill stays empty.
        scan("https://kopisenja.test/menu");
        assertTrue(shown("Promo / Diskon Tidak Ada !"));
        scan("PROMO:99");
        assertTrue(shown("Promo Tidak Ada !"));
        assertEquals(0, titles(R.id.recyclerBill).size());
    }
}
