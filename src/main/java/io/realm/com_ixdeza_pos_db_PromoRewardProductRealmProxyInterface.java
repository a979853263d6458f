/*
 * Declares accessor pairs for a long id, links to one Promo, Product and VariantSize, and an int
 * qty, the same shape as PromoByProduct. The promo link lets Promo list these records in its
 * read-only promoRewardProducts results.
 */
package io.realm;

import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.VariantSize;

public interface com_ixdeza_pos_db_PromoRewardProductRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public VariantSize realmGet$variantSize();
    public void realmSet$variantSize(VariantSize value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
}
