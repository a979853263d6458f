package com.ixdeza.pos.utils;

import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.model.SettingModel;

/**
 * Receipt, kitchen order (CO) and shift texts for a 32-column Bluetooth printer, with the content
 * of the 48-column Epson ones in MainTabletActivity. Plain ASCII text ending in feed lines.
 */
public class Struk32 {
    private static final String FEED = "\n\n\n";

    private static StringBuilder header(StrLayout baris) {
        StringBuilder t = new StringBuilder();
        t.append("Coffee & Bar\n");
        t.append(SettingSession.getOutlet().getNama()).append("\n");
        if (SettingSession.getOutlet().getAlamat() != null) {
            t.append(SettingSession.getOutlet().getAlamat()).append("\n");
        }
        if (SettingSession.getOutlet().getPhone() != null) {
            t.append(SettingSession.getOutlet().getPhone()).append("\n");
        }
        t.append(baris.garis());
        return t;
    }

    private static String itemName(SalesItem k, boolean promoName) {
        if (k.getCustom() == 2) return "Custom Amount";
        if (k.getCustom() == 3 && promoName) return k.getPromo().getNama();
        String nama = k.getProduct().getNama();
        if (k.getVariantSize() != null) {
            nama += "(" + k.getVariantSize().getNama() + ")";
        }
        return nama;
    }

    private static void modifiers(StringBuilder t, SalesItem k) {
        if (k.getCustom() != 1) return;
        for (SalesModifierGroup mg : k.getSalesModifierGroups()) {
            String modifier = mg.getModifierGroup().getNama() + ": ";
            for (SalesModifierItem mi : mg.getSalesModifierItems()) {
                modifier += mi.getProduct().getNama();
                if (mg.getSalesModifierItems().indexOf(mi) < mg.getSalesModifierItems().size() - 1) {
                    modifier += ", ";
                }
            }
            t.append(modifier).append("\n");
        }
    }

    public static String cetak(Sales sales) {
        StrLayout baris = new StrLayout(32);
        StringBuilder t = header(baris);
        t.append("#").append(sales.getKode()).append("\n");
        t.append(baris.garis());
        t.append(baris.getKiwoTengen(Tools.getDateTrx(sales.getDate()), Tools.getTimeTrx(sales.getDate())));
        t.append(baris.getKiwoTengen("Kasir", SettingSession.getUsers().getNama()));
        if (sales.getCustomer() != null) {
            t.append(baris.getKiwoTengen("Member", sales.getCustomer().getNama()));
        } else if (sales.getAtasNama() != null && !sales.getAtasNama().isEmpty()) {
            t.append(baris.getKiwoTengen("Customer", sales.getAtasNama()));
        }
        t.append(baris.getKiwoTengen("Sales Type", sales.getSalesType().getNama()));
        if (sales.getMeja() != null) {
            t.append(baris.getKiwoTengen("No. Meja", sales.getMeja().getNama()));
        }
        t.append(baris.garis());

        float tdisk = 0;
        float total = 0;
        for (SalesItem k : sales.getSalesItems()) {
            String promo = "";
            if (k.getDiskon() != null && k.getPromo() == null) {
                tdisk += k.getDiskonAmount();
            }
            if (k.getPromo() != null && k.getDiskon() == null) {
                promo = " - " + k.getPromo().getNama();
                if (k.getPromo().getReward() == 52) {
                    promo += " (" + Tools.rupiah(String.valueOf(k.getPromo().getPotongan())) + (k.getPromo().isAmount() ? ")" : "%)");
                }
            }
            t.append(itemName(k, true)).append(promo).append("\n");
            modifiers(t, k);
            t.append(baris.getKiwoTengen("x" + Tools.rupiah(String.valueOf(k.getQty())), Tools.rupiah(String.valueOf(k.getTotalWithModifier()))));
            if (k.getNotes() != null && !k.getNotes().isEmpty()) {
                t.append(k.getNotes()).append("\n");
            }
            total += k.getTotalWithModifier();
        }
        t.append(baris.garis());
        t.append(baris.getKiwoTengen("Subtotal", Tools.rupiah(String.valueOf(total))));
        if (tdisk > 0) {
            t.append(baris.getKiwoTengen("Diskon", Tools.rupiah(String.valueOf(tdisk))));
            t.append(baris.garis());
            t.append(baris.getKiwoTengen("Total", Tools.rupiah(String.valueOf(sales.getTotal()))));
        }
        if (sales.getPaymentMethod() != null) {
            t.append(baris.getKiwoTengen(sales.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(sales.getCash()))));
            t.append(baris.garis());
            t.append(baris.getKiwoTengen("Kembalian", Tools.rupiah(String.valueOf(sales.getChange()))));
            t.append(baris.garis());
        }

        SettingModel struk = SettingSession.getStruk();
        if (struk != null) {
            for (SettingModel.DataBean sd : struk.getData()) {
                if (sd == null) continue;
                if (sd.getCaption() != null && !sd.getCaption().isEmpty() && !sd.getCaption().equals("-")) {
                    t.append(sd.getCaption()).append(":\n");
                }
                t.append(sd.getValue()).append("\n");
            }
        } else {
            t.append("Saran & Kritik:\n");
            t.append("080000000000 (WA & Text Only)\n");
            t.append("\n");
            t.append("Sales Include PBI\n");
            t.append(baris.garis());
        }

        if (sales.getCustomer() != null) {
            t.append("Loyalty Program:\n");
            t.append(baris.getKiwoTengen("Member Since", Tools.getDateTimeTrx(sales.getCustomer().getDate())));
            t.append(baris.getKiwoTengen("Member Number", "+62" + sales.getCustomer().getPhone()));
            t.append("\n");
            t.append("Loyalty Points:\n");
            t.append(baris.getKiwoTengen("  Current Balance", Tools.rupiah(String.valueOf(sales.getCustomer().getPoint_actual() - sales.getPoint()))));
            t.append(baris.getKiwoTengen("  New Earned Points", Tools.rupiah(String.valueOf(sales.getPoint()))));
            t.append(baris.getKiwoTengen("  Redeemed in Purchase", Tools.rupiah(String.valueOf(sales.getPotonganRedeem()))));
            t.append(baris.getKiwoTengen("  Closing Balance", Tools.rupiah(String.valueOf(sales.getCustomer().getPoint_actual()))));
        }
        return t.append(FEED).toString();
    }

    public static String printCo(Sales sales) {
        StrLayout baris = new StrLayout(32);
        StringBuilder t = header(baris);
        t.append("#").append(sales.getKode()).append("\n");
        t.append(baris.garis());
        t.append(baris.getKiwoTengen(Tools.getDateTrx(sales.getDate()), Tools.getTimeTrx(sales.getDate())));
        t.append(baris.getKiwoTengen("Kasir", SettingSession.getUsers().getNama()));
        t.append(baris.getKiwoTengen("Sales Type", sales.getSalesType().getNama()));
        t.append(baris.getKiwoTengen("No. Meja", sales.getMeja() == null ? "-" : sales.getMeja().getNama()));
        t.append(baris.garis());
        for (SalesItem k : sales.getSalesItems()) {
            t.append(itemName(k, false)).append("\n");
            modifiers(t, k);
            t.append(baris.getKiwoTengen("x" + Tools.rupiah(String.valueOf(k.getQty())), ""));
            if (k.getNotes() != null && !k.getNotes().isEmpty()) {
                t.append(k.getNotes()).append("\n");
            }
            t.append(baris.garis());
        }
        return t.append(FEED).toString();
    }

    /** The shift report without the product recap, which is not handed in. */
    public static String rekapShift(Shift s) {
        StrLayout baris = new StrLayout(32);
        StringBuilder t = header(baris);
        t.append("Rekap Shift\n");
        t.append(baris.garis());
        t.append(baris.getKiwoTengen("Nama", SettingSession.getUsers().getNama()));
        t.append(baris.getKiwoTengen("Mulai", Tools.getDateTimeTrx(s.getStarting() != null ? s.getStarting() : "")));
        t.append(baris.getKiwoTengen("Selesai", Tools.getDateTimeTrx(s.getEnding() != null ? s.getEnding() : "")));
        t.append(baris.getKiwoTengen("Jml. Transaksi", Tools.rupiah(String.valueOf(s.getJml_trx()))));
        t.append(baris.getKiwoTengen("Terjual", Tools.rupiah(String.valueOf(s.getSold_item()))));
        t.append(baris.getKiwoTengen("Refund Item", Tools.rupiah(String.valueOf(s.getRefounded_item()))));
        t.append(baris.garis());
        t.append(baris.getKiwoTengen("Starting Cash", Tools.rupiah(String.valueOf(s.getKas_awal()))));
        t.append(baris.garis());
        float total = 0;
        for (ShiftDetail k : s.getShiftDetails()) {
            float nominal = k.getPaymentMethod().isIsplus() ? k.getTotal() : k.getTotal() * -1;
            t.append(baris.getKiwoTengen(k.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(nominal))));
            total = total + nominal;
        }
        total = total + s.getKas_awal();
        t.append(baris.garis());
        t.append(baris.getKiwoTengen("Subtotal", Tools.rupiah(String.valueOf(total))));
        return t.append(FEED).toString();
    }
}
