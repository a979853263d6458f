/*
 * Holds one library category entry. It can be built from server data with an id and image, or as a
 * built-in entry with a local drawable resource id. The two constructors fill different fields, so
 * readers must check which kind an entry is before using id, image or drawable.
 */
package com.ixdeza.pos.model;

/** A category of the product library: 1 all items, 2 discounts, 3 a product category. */
public class LibraryCategory {
    private long id;
    private int type;
    private String nama;
    private String image;
    private int drawable;

    /**
     * Leaves drawable at 0, meaning no local resource.
     */
    public LibraryCategory(long id, int type, String nama, String image) {
        this.id = id;
        this.type = type;
        this.nama = nama;
        this.image = image;
    }

    /**
     * Leaves id at 0 and image null, so callers must not look these entries up by id or load them
     * by image.
     */
    public LibraryCategory(int type, String nama, int drawable) {
        this.type = type;
        this.nama = nama;
        this.drawable = drawable;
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

    public String getImage() {
        return image;
    }

    public int getDrawable() {
        return drawable;
    }
}
