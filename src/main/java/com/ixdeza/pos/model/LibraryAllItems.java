/*
 * Holds one item shown in the product library: id, type, name, price, description and image. All
 * fields are set once by the constructor and only read afterwards.
 */
package com.ixdeza.pos.model;

/** An item of the product library. */
public class LibraryAllItems {
    private long id;
    /**
     * The type code is stored as given and is not checked against any set of values.
     */
    private int type;
    private String nama;
    /**
     * Price is a float, the same type used by the other money fields here.
     */
    private float harga;
    private String desc;
    /**
     * image may be null or empty; this class does not check it.
     */
    private String image;

    public LibraryAllItems(long id, int type, String nama, float harga, String desc, String image) {
        this.id = id;
        this.type = type;
        this.nama = nama;
        this.harga = harga;
        this.desc = desc;
        this.image = image;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getNama() {
        return nama;
    }

    public float getHarga() {
        return harga;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }
}
