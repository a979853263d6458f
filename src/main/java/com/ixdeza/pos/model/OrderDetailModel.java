/*
 * Holds one order as a tree of read-only objects: DataBean is the header, with Ref pairs for sales
 * type and payment method, a Customer and a list of Detail lines, each listing ProductModifier
 * groups of ModifierItem entries. Nothing here computes or checks a value; every getter returns
 * its field as stored, and lists come back as the same mutable objects, not copies.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** One online order with its lines. */
public class OrderDetailModel extends DefaultModel {
    /**
     * Stays null unless filled from outside this class, since no constructor or setter here
     * assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String kode;
        private String orderFrom;
        private String atasNama;
        private String tgl;
        /**
         * Total, promo amount and date are Strings, so a caller must parse them before adding or
         * comparing; for example "25000" has to become a number before it can be summed with a
         * line total.
         */
        private String total;
        private String promoAmount;
        private Ref salesType;
        private Ref paymentMethod;
        private Customer customer;
        /**
         * Starts as an empty list, so an order with no lines can be looped over without a null
         * check unless the field is replaced with null.
         */
        private List<Detail> details = new ArrayList<>();

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public String getAtasNama() {
            return atasNama;
        }

        public String getTgl() {
            return tgl;
        }

        public String getTotal() {
            return total;
        }

        public String getPromoAmount() {
            return promoAmount;
        }

        public Ref getSalesType() {
            return salesType;
        }

        public Ref getPaymentMethod() {
            return paymentMethod;
        }

        public Customer getCustomer() {
            return customer;
        }

        public List<Detail> getDetails() {
            return details;
        }
    }

    /**
     * Id and nama pair reused for the sales type, payment method, product and variant of an order.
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

        /**
         * The only setter in this file; because getters hand out this same instance rather than a
         * copy, a new id shows wherever that Ref is held.
         */
        public void setId(long id) {
            this.id = id;
        }
    }

    public static class Customer {
        private long id;
        private String nama;
        private String phone;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class Detail {
        private Ref product;
        private Ref variant;
        private String harga;
        /**
         * Quantity is an int while price, subtotal and total stay as text; nothing here checks
         * that subtotal equals harga times qty.
         */
        private int qty;
        private String ket;
        private String subtotal;
        private String total;
        private List<ProductModifier> productModifiers = new ArrayList<>();

        public Ref getProduct() {
            return product;
        }

        public Ref getVariant() {
            return variant;
        }

        public String getHarga() {
            return harga;
        }

        public int getQty() {
            return qty;
        }

        public String getKet() {
            return ket;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getTotal() {
            return total;
        }

        public List<ProductModifier> getProductModifiers() {
            return productModifiers;
        }
    }

    public static class ProductModifier {
        private long modifierGroupId;
        /**
         * Empty by default, so a group with no items yields an empty list.
         */
        private List<ModifierItem> modifierItems = new ArrayList<>();

        public long getModifierGroupId() {
            return modifierGroupId;
        }

        public List<ModifierItem> getModifierItems() {
            return modifierItems;
        }
    }

    public static class ModifierItem {
        private long productId;
        private String harga;
        private int qty;
        private String subtotal;

        public long getProductId() {
            return productId;
        }

        public String getHarga() {
            return harga;
        }

        public int getQty() {
            return qty;
        }

        public String getSubtotal() {
            return subtotal;
        }
    }
}
