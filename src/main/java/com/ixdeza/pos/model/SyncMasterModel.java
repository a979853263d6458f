/*
 * Bundles reference data in one DataBean: a Store, an Outlet and ten lists of nested records.
 * Every nested class exposes getters only, so its values are read, never built, through its
 * methods. Cross-references are plain long ids, for example SalesPayment.salesTypeId and
 * SalesTypeService.salesTypeId, and nothing here checks that an id matches an entry in another
 * list.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Master data of the outlet. */
public class SyncMasterModel extends DefaultModel {
    /**
     * Null unless assigned from outside; getData returns it unchecked.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * store and outlet are single objects that stay null when not filled, while each list
         * below starts empty.
         */
        private Store store;
        private Outlet outlet;
        /**
         * Each list is returned by its getter as the same mutable object, so a caller that adds or
         * removes entries changes this DataBean.
         */
        private List<Payment> payments = new ArrayList<>();
        private List<Category> categories = new ArrayList<>();
        private List<SalesType> salesTypes = new ArrayList<>();
        private List<Satuan> satuans = new ArrayList<>();
        private List<Diskon> diskons = new ArrayList<>();
        private List<SalesPayment> salespayment = new ArrayList<>();
        private List<Variant> variant = new ArrayList<>();
        private List<ModifierGroup> modifierGroup = new ArrayList<>();
        private List<Meja> mejas = new ArrayList<>();
        private List<SalesTypeService> salesTypeServices = new ArrayList<>();

        public Store getStore() {
            return store;
        }

        public Outlet getOutlet() {
            return outlet;
        }

        public List<Payment> getPayments() {
            return payments;
        }

        public List<Category> getCategories() {
            return categories;
        }

        public List<SalesType> getSalesTypes() {
            return salesTypes;
        }

        public List<Satuan> getSatuans() {
            return satuans;
        }

        public List<Diskon> getDiskons() {
            return diskons;
        }

        public List<SalesPayment> getSalespayment() {
            return salespayment;
        }

        public List<Variant> getVariant() {
            return variant;
        }

        public List<ModifierGroup> getModifierGroup() {
            return modifierGroup;
        }

        public List<Meja> getMejas() {
            return mejas;
        }

        public List<SalesTypeService> getSalesTypeServices() {
            return salesTypeServices;
        }
    }

    /**
     * Store and Outlet share id, nama, alamat, email, phone and status; Store adds logo and Outlet
     * adds the ho flag.
     */
    public static class Store {
        private long id;
        private String nama;
        private String alamat;
        private String email;
        private String logo;
        private String phone;
        private boolean status;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getEmail() {
            return email;
        }

        public String getLogo() {
            return logo;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isStatus() {
            return status;
        }
    }

    public static class Outlet {
        private long id;
        private String nama;
        private String alamat;
        private String email;
        private String phone;
        private boolean ho;
        private boolean status;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isHo() {
            return ho;
        }

        public boolean isStatus() {
            return status;
        }
    }

    /**
     * Payment carries three independent flags, istrx, isplus and custom, plus a tipe String; the
     * class attaches no rule to any combination of them.
     */
    public static class Payment {
        private long id;
        private String kode;
        private String nama;
        private String desc;
        private String tipe;
        private boolean istrx;
        private boolean isplus;
        private boolean custom;

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getNama() {
            return nama;
        }

        public String getDesc() {
            return desc;
        }

        public String getTipe() {
            return tipe;
        }

        public boolean isIstrx() {
            return istrx;
        }

        public boolean isIsplus() {
            return isplus;
        }

        public boolean isCustom() {
            return custom;
        }
    }

    public static class Category {
        private long id;
        private String nama;
        private String ket;
        /**
         * toping is a per-category flag with no further data here.
         */
        private boolean toping;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKet() {
            return ket;
        }

        public boolean isToping() {
            return toping;
        }
    }

    public static class SalesType {
        private long id;
        private String nama;
        private String kode;
        private String ket;
        /**
         * def is a per-entry flag; nothing here enforces that only one SalesType, or one Variant,
         * has it set.
         */
        private boolean def;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKode() {
            return kode;
        }

        public String getKet() {
            return ket;
        }

        public boolean isDef() {
            return def;
        }
    }

    public static class Satuan {
        private long id;
        private String kode;
        private String nama;
        private String ket;

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getNama() {
            return nama;
        }

        public String getKet() {
            return ket;
        }
    }

    /**
     * Diskon keeps the boolean amount beside the float potongan; no method here applies potongan,
     * so how the pair becomes a deduction is decided outside this class.
     */
    public static class Diskon {
        private long id;
        private String nama;
        private boolean amount;
        private float potongan;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public boolean isAmount() {
            return amount;
        }

        public float getPotongan() {
            return potongan;
        }
    }

    /**
     * Each entry holds just two long ids, salesTypeId and paymentMehodId, with no names attached.
     */
    public static class SalesPayment {
        private long salesTypeId;
        private long paymentMehodId;

        public long getSalesTypeId() {
            return salesTypeId;
        }

        public long getPaymentMehodId() {
            return paymentMehodId;
        }
    }

    public static class Variant {
        private long id;
        private String nama;
        private String ket;
        private boolean def;
        /**
         * seq is a plain int kept per entry; no method here sorts the list by it.
         */
        private int seq;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKet() {
            return ket;
        }

        public boolean isDef() {
            return def;
        }

        public int getSeq() {
            return seq;
        }
    }

    /**
     * A different class from SyncProductModifierModel.ModifierGroup despite the shared simple
     * name; this one holds group settings, that one holds items.
     */
    public static class ModifierGroup {
        private long id;
        private String nama;
        private String ket;
        private int seq;
        /**
         * selectMax and selectMin are independent ints; nothing checks that selectMin does not
         * exceed selectMax, so a min of 3 with a max of 2 is stored as is.
         */
        private int selectMax;
        private int selectMin;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKet() {
            return ket;
        }

        public int getSeq() {
            return seq;
        }

        public int getSelectMax() {
            return selectMax;
        }

        public int getSelectMin() {
            return selectMin;
        }
    }

    public static class Meja {
        private long id;
        private String nama;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }
    }

    public static class SalesTypeService {
        /**
         * id is an int while salesTypeId is a long, unlike the other nested classes here, whose
         * own ids are all long.
         */
        private int id;
        private long salesTypeId;
        private boolean status;
        /**
         * persen is a flag stored beside the float nominal, with status beside both; none of them
         * changes what getNominal returns.
         */
        private boolean persen;
        private float nominal;

        public int getId() {
            return id;
        }

        public long getSalesTypeId() {
            return salesTypeId;
        }

        public boolean isStatus() {
            return status;
        }

        public boolean isPersen() {
            return persen;
        }

        public float getNominal() {
            return nominal;
        }
    }
}
