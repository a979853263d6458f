/*
 * Formats amounts as dot-grouped whole rupiah and rewrites date text into the stored pattern or
 * into display patterns. Reading goes through parse, which tries each READ pattern in turn.
 * Writing goes through format, which returns input it cannot read unchanged and null as "". Beside
 * these sit current-time helpers, an inclusive time-of-day check and status bar styling.
 */
package com.ixdeza.pos.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Money and date formatting, file-name parts and the system bar. Dates are stored in one format,
 * yyyy-MM-dd HH:mm:ss (toDateString); the display helpers give back what they cannot read unchanged.
 */
public class Tools {
    private static final String STORED = "yyyy-MM-dd HH:mm:ss";
    /**
     * Order matters: parsing stops at the first pattern that reads a prefix and leaves any text
     * after it unread, so the date-only form comes after the timed ones. The last pattern matches
     * Date.toString() output.
     */
    private static final String[] READ = {STORED, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "EEE MMM dd HH:mm:ss zzz yyyy"};

    /** "25000.0" → "25.000", "1.25E7" → "12.500.000", "-0.0" → "0"; no "Rp". */
    public static String rupiah(String angka) {
        try {
            // BigDecimal accepts scientific notation, and HALF_UP rounds halves away from zero, so
            // "1234567.5" becomes 1234568, shown as "1.234.568".
            BigDecimal v = new BigDecimal(angka.trim()).setScale(0, RoundingMode.HALF_UP);
            DecimalFormatSymbols s = new DecimalFormatSymbols(Locale.US);
            s.setGroupingSeparator('.');
            // A value that rounds to zero, such as "-0.4", is printed as plain ZERO, giving "0".
            return new DecimalFormat("#,##0", s).format(v.signum() == 0 ? BigDecimal.ZERO : v);
        } catch (Exception e) {
            // Null or non-numeric input comes back as given.
            return angka;
        }
    }

    private static String now(String pattern) {
        // Each call builds its own SimpleDateFormat, so no instance is shared between threads; the
        // default time zone applies.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private static Date parse(String date) {
        if (date == null) return null;
        for (String p : READ) {
            try {
                return new SimpleDateFormat(p, Locale.US).parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        // Null, empty or unreadable text gives null, which format turns back into the input.
        return null;
    }

    private static String format(String date, String pattern) {
        Date d = parse(date);
        if (d == null) return date == null ? "" : date;
        return new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    public static String toDateString() {
        return now(STORED);
    }

    /** The date in the stored format; null means now. */
    public static String toDate(String date) {
        return date == null ? toDateString() : format(date, STORED);
    }

    /** A date from the server, in the stored format. */
    public static String getDate2Str(String date) {
        return format(date, STORED);
    }

    /** Today's date, as Absensi.tgl holds it. */
    public static String toTanggalString() {
        return now("yyyy-MM-dd");
    }

    public static String getDateTrx(String date) {
        return format(date, "dd MMM yyyy");
    }

    public static String getTimeTrx(String date) {
        return format(date, "HH:mm");
    }

    public static String getDateTimeTrx(String date) {
        return format(date, "dd MMM yyyy HH:mm");
    }

    public static String tglFmt(String date) {
        return format(date, "dd/MM/yy HH:mm");
    }

    public static String tglFmt2(String date) {
        return format(date, "dd/MM/yyyy HH:mm");
    }

    public static String toMonthFilename() {
        return now("yyyy-MM");
    }

    public static String toDayFilename() {
        return now("yyyy-MM-dd");
    }

    public static String toDateTimeFilename() {
        // The names are fixed-width, zero-padded digits, so they sort in time order.
        return now("yyyyMMdd_HHmmss");
    }

    /** True when now lies in [start, end]; each is HH:mm:ss or HH:mm. */
    public static boolean isValidTime(String start, String end, String now) {
        String n = seconds(now);
        // This is plain string comparison, which holds because both sides are zero-padded
        // HH:mm:ss. Bounds are inclusive, and null input throws from trim.
        return seconds(start).compareTo(n) <= 0 && n.compareTo(seconds(end)) <= 0;
    }

    private static String seconds(String time) {
        String t = time.trim();
        // Only a five-character HH:mm gets ":00", so "08:30" becomes "08:30:00".
        return t.length() == 5 ? t + ":00" : t;
    }

    public static void setSystemBarColor(Activity act, @ColorRes int color) {
        // setStatusBarColor takes effect only with this flag set.
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        act.getWindow().setStatusBarColor(ContextCompat.getColor(act, color));
    }

    public static void setSystemBarLight(Activity act) {
        View view = act.getWindow().getDecorView();
        // OR keeps the view's existing flags; the light flag draws dark status bar icons.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
