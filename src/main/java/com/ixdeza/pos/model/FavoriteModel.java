/*
 * Holds one favourite entry: a type string, a reference id and a display name, with an optional
 * Category or Product attached. Each constructor fills only the object that matches it, so at most
 * one of category and product is set.
 */
package com.ixdeza.pos.model;

import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.Product;

/** A favourite offered to the cashier: a discount, all items, a category or a product. */
public class FavoriteModel {
    /**
     * tipe is a free string that decides how ref_id is read; nothing here checks it against the
     * object attached.
     */
    private String tipe;
    private long ref_id;
    private String nama;
    private Category category;
    private Product product;

    /**
     * Leaves category and product null, for entries such as discounts or "all items" that have no
     * attached object.
     */
    public FavoriteModel(String tipe, long ref_id, String nama) {
        this.tipe = tipe;
        this.ref_id = ref_id;
        this.nama = nama;
    }

    /**
     * Copies the name from the category at construction; a null category throws a
     * NullPointerException, and a later rename of the category does not reach this copy.
     */
    public FavoriteModel(String tipe, long ref_id, Category category) {
        this(tipe, ref_id, category.getNama());
        this.category = category;
    }

    /**
     * Same as the category constructor, reading the name from the product; the product must not be
     * null.
     */
    public FavoriteModel(String tipe, long ref_id, Product product) {
        this(tipe, ref_id, product.getNama());
        this.product = product;
    }

    public String getTipe() {
        return tipe;
    }

    public long getRef_id() {
        return ref_id;
    }

    public String getNama() {
        return nama;
    }

    public Category getCategory() {
        return category;
    }

    public Product getProduct() {
        return product;
    }
}
