/*
 * Open bills answer. Each bill has a header, references to its table, user, customer, sales type
 * and shift, and its lines. Each line has modifier groups, and each group has items. The classes
 * have only getters and no constructors, so the fields keep defaults unless filled by reflection.
 * The lists start empty, while every reference and scalar field keeps its default when the answer
 * omits it.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Open (unpaid) bills of the outlet. */
public class OpenBillModel extends DefaultModel {
    /**
     * Starts as an empty list so a new instance returns an empty list, not null; reflective
     * filling can still replace it.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One open bill's header with its references and lines.
     */
    public static class DataBean {
        /**
         * id is a long here while Detail's id is an int, so the two cannot be mixed without a
         * conversion.
         */
        private long id;
        private String kode;
        /**
         * clientId appears at every level (bill, line, group, item), next to the numeric id; this
         * class does not link the two.
         */
        private String clientId;
        private String atasNama;
        /**
         * tgl is kept as a raw String and is never parsed here.
         */
        private String tgl;
        /**
         * The bill's final total as sent; nothing here checks it against the lines' totals.
         */
        private float finalTotal;
        /**
         * The five references share the Ref type and have no initial value, so any of them is null
         * when missing; callers must check before calling getId or getNama.
         */
        private Ref meja;
        private Ref user;
        private Ref customer;
        private Ref salestype;
        private Ref shift;
        /**
         * Starts empty, like the other lists in this file.
         */
        private List<Detail> details = new ArrayList<>();

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getClientId() {
            return clientId;
        }

        public String getAtasNama() {
            return atasNama;
        }

        public String getTgl() {
            return tgl;
        }

        public float getFinalTotal() {
            return finalTotal;
        }

        public Ref getMeja() {
            return meja;
        }

        public Ref getUser() {
            return user;
        }

        public Ref getCustomer() {
            return customer;
        }

        public Ref getSalestype() {
            return salestype;
        }

        public Ref getShift() {
            return shift;
        }

        public List<Detail> getDetails() {
            return details;
        }
    }

    /**
     * A minimal id and name pair reused for every referenced entity; id reads 0 and nama null when
     * they are missing.
     */
    public static class Ref {
        private long id;
        private String nama;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }
    }

    /**
     * One line of an open bill.
     */
    public static class Detail {
        private int id;
        /**
         * custom is an int flag copied as sent; nothing here links it to productId.
         */
        private int custom;
        private String clientId;
        /**
         * productId, diskonId and promoId are longs that read 0 when missing, so a caller cannot
         * tell "none" from an id of 0 using these fields alone.
         */
        private long productId;
        private long diskonId;
        private long promoId;
        /**
         * variant is a Ref and is null for a line without a variant.
         */
        private Ref variant;
        private float harga;
        private float diskonAmount;
        private float promoAmount;
        /**
         * sub, total and grandtotalWithModifier are separate amounts as sent; nothing here adds
         * the modifier subtotals or checks them against qty times harga.
         */
        private float sub;
        private float total;
        private float grandtotalWithModifier;
        private String notes;
        private int qty;
        /**
         * Starts empty, so a line without modifiers still yields an empty list.
         */
        private List<ModifierGroup> groups = new ArrayList<>();

        public int getId() {
            return id;
        }

        public int getCustom() {
            return custom;
        }

        public String getClientId() {
            return clientId;
        }

        public long getProductId() {
            return productId;
        }

        public long getDiskonId() {
            return diskonId;
        }

        public long getPromoId() {
            return promoId;
        }

        public Ref getVariant() {
            return variant;
        }

        public float getHarga() {
            return harga;
        }

        public float getDiskonAmount() {
            return diskonAmount;
        }

        public float getPromoAmount() {
            return promoAmount;
        }

        public float getSub() {
            return sub;
        }

        public float getTotal() {
            return total;
        }

        public float getGrandtotalWithModifier() {
            return grandtotalWithModifier;
        }

        public String getNotes() {
            return notes;
        }

        public int getQty() {
            return qty;
        }

        public List<ModifierGroup> getGroups() {
            return groups;
        }
    }

    /**
     * The chosen items of one modifier group within a line.
     */
    public static class ModifierGroup {
        private long modifierGroupId;
        private String clientId;
        private List<ModifierItem> items = new ArrayList<>();

        public long getModifierGroupId() {
            return modifierGroupId;
        }

        public String getClientId() {
            return clientId;
        }

        public List<ModifierItem> getItems() {
            return items;
        }
    }

    /**
     * One chosen modifier item; subtotal is taken as sent, not computed from qty and harga.
     */
    public static class ModifierItem {
        private long productId;
        private String clientId;
        private float harga;
        private int qty;
        private float subtotal;

        public long getProductId() {
            return productId;
        }

        public String getClientId() {
            return clientId;
        }

        public float getHarga() {
            return harga;
        }

        public int getQty() {
            return qty;
        }

        public float getSubtotal() {
            return subtotal;
        }
    }
}
