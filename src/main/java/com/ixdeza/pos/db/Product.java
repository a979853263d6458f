/*
 * Realm model of a product with a Category link, harga, kode, nama, image, desc, stock fields and
 * a satuan link. It also has three backlink lists that Realm fills from the ProductModifierGroup,
 * ProductPrice and ProductVariant records whose product field points here. multiple_price and
 * simbol are read back by getters, while satuan, kode, stock, stock_alert, track_alert,
 * track_stock and with_recipe have setters only. Bill lines link to a Product and show its nama in
 * the row title, and the products of their modifier items show in the info line.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class Product extends RealmObject {
    private Category category;
    private String desc;
    /**
     * A float. A Billing line keeps its own harga, so changing this value does not alter the harga
     * already stored on bill lines.
     */
    private float harga;
    private long id;
    private String image;
    private String kode;
    private boolean multiple_price;
    private String nama;
    /**
     * These lists are live Realm results with no setter; objects enter or leave them only through
     * their own product field.
     */
    @LinkingObjects("product")
    private RealmResults<ProductModifierGroup> productModifierGroups;
    @LinkingObjects("product")
    private RealmResults<ProductPrice> productPrices;
    @LinkingObjects("product")
    private RealmResults<ProductVariant> productVariants;
    private Satuan satuan;
    private int simbol;
    /**
     * stock and stock_alert are floats, so fractional stock can be stored.
     */
    private float stock;
    private float stock_alert;
    private boolean track_alert;
    private boolean track_stock;
    private boolean with_recipe;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public boolean isMultiple_price() {
        return multiple_price;
    }

    public void setMultiple_price(boolean multiple_price) {
        this.multiple_price = multiple_price;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public RealmResults<ProductModifierGroup> getProductModifierGroups() {
        return productModifierGroups;
    }

    public RealmResults<ProductPrice> getProductPrices() {
        return productPrices;
    }

    public RealmResults<ProductVariant> getProductVariants() {
        return productVariants;
    }

    public void setSatuan(Satuan satuan) {
        this.satuan = satuan;
    }

    public int getSimbol() {
        return simbol;
    }

    public void setSimbol(int simbol) {
        this.simbol = simbol;
    }

    public void setStock(float stock) {
        this.stock = stock;
    }

    public void setStock_alert(float stock_alert) {
        this.stock_alert = stock_alert;
    }

    public void setTrack_alert(boolean track_alert) {
        this.track_alert = track_alert;
    }

    public void setTrack_stock(boolean track_stock) {
        this.track_stock = track_stock;
    }

    public void setWith_recipe(boolean with_recipe) {
        this.with_recipe = with_recipe;
    }
}
