package com.ixdeza.pos.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.model.PrinterModel;
import com.ixdeza.pos.model.SettingModel;

/**
 * The app's settings and the logged-in session, kept in ArahApp's SharedPreferences. Objects are
 * stored as Gson JSON; the user and outlet come from the login answer.
 */
public class SettingSession {
    private static final Gson gson = new Gson();

    private static SharedPreferences pref() {
        return ArahApp.getInstance().getSharedPreferences("ArahApp", Context.MODE_PRIVATE);
    }

    private static <T> T get(String key, Class<T> type) {
        String json = pref().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    private static void put(String key, Object value) {
        pref().edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    public static LoginModel.Users getUsers() {
        return get("users", LoginModel.Users.class);
    }

    public static void setUsers(LoginModel.Users users) {
        put("users", users);
    }

    public static LoginModel.Outlet getOutlet() {
        return get("outlet", LoginModel.Outlet.class);
    }

    public static void setOutlet(LoginModel.Outlet outlet) {
        put("outlet", outlet);
    }

    public static PrinterModel getPrinter() {
        return get("printer", PrinterModel.class);
    }

    public static void setPrinter(PrinterModel printer) {
        put("printer", printer);
    }

    public static PrinterModel getPrinterKedua() {
        return get("printer_kedua", PrinterModel.class);
    }

    public static void setPrinterKedua(PrinterModel printer) {
        put("printer_kedua", printer);
    }

    /** 1 = Epson ePOS, 2 = Bluetooth, 0 = none. */
    public static int getPrinterKoneksi() {
        return pref().getInt("printer_koneksi", 0);
    }

    public static void setPrinterKoneksi(int koneksi) {
        pref().edit().putInt("printer_koneksi", koneksi).apply();
    }

    public static String getPrinterLabelIp() {
        return pref().getString("printer_label_ip", "");
    }

    public static void setPrinterLabelIp(String ip) {
        pref().edit().putString("printer_label_ip", ip == null ? "" : ip).apply();
    }

    public static boolean isCetakSticker() {
        return pref().getBoolean("cetak_sticker", false);
    }

    public static void setCetakSticker(boolean cetak) {
        pref().edit().putBoolean("cetak_sticker", cetak).apply();
    }

    public static boolean isCetakCo() {
        return pref().getBoolean("cetak_co", false);
    }

    public static void setCetakCo(boolean cetak) {
        pref().edit().putBoolean("cetak_co", cetak).apply();
    }

    public static boolean isKirimWa() {
        return pref().getBoolean("kirim_wa", false);
    }

    public static void setKirimWa(boolean kirim) {
        pref().edit().putBoolean("kirim_wa", kirim).apply();
    }

    /** The receipt footer from the server's settings; null means the built-in footer. */
    public static SettingModel getStruk() {
        return get("struk", SettingModel.class);
    }

    public static void setStruk(SettingModel struk) {
        put("struk", struk);
    }

    public static void setOpenShift(boolean open) {
        pref().edit().putBoolean("open_shift", open).apply();
    }

    public static void setSalestype(long id) {
        pref().edit().putLong("salestype", id).apply();
    }

    public static void setIsSyncCustomer(boolean sync) {
        pref().edit().putBoolean("is_sync_customer", sync).apply();
    }

    public static void setLastSyncCustomer(String date) {
        pref().edit().putString("last_sync_customer", date).apply();
    }
}
