/*
 * Realm record of one favorite entry with a nama, a tipe string, a Category link, a Product link
 * and a ref_id. Nothing in the class ties tipe to which link is filled, and ref_id has a setter
 * only.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class Favorite extends RealmObject {
    private Category category;
    private int id;
    private String nama;
    private Product product;
    /**
     * A long, like the ids of Category and Product.
     */
    private long ref_id;
    private String tipe;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setRef_id(long ref_id) {
        this.ref_id = ref_id;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }
}
