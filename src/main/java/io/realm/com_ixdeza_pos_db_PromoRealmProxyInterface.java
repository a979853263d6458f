/*
 * Declares the accessors Realm uses for a Promo record. It holds scalar settings such as counts,
 * amounts, flags, and date and time bounds kept as text, plus two operator strings and a single
 * Category link. It also has three read-only result sets of records that point back to this promo.
 * Stored fields have getter and setter pairs, while the result sets have only getters, because
 * Realm maintains them from the other side's links.
 */
package io.realm;

import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.PromoByProduct;
import com.ixdeza.pos.db.PromoRewardProduct;
import com.ixdeza.pos.db.PromoSalesType;

public interface com_ixdeza_pos_db_PromoRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$nama();
    public void realmSet$nama(String value);
    public int realmGet$tipe();
    public void realmSet$tipe(int value);
    public float realmGet$min_buy();
    public void realmSet$min_buy(float value);
    /**
     * The four date and time bounds are plain Strings, so Realm stores and compares them as text,
     * and any date logic must parse them first.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public int realmGet$maxKuota();
    public void realmSet$maxKuota(int value);
    public int realmGet$terpakai();
    public void realmSet$terpakai(int value);
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$amount();
    public void realmSet$amount(boolean value);
    public float realmGet$potongan();
    public void realmSet$potongan(float value);
    public int realmGet$reward();
    public void realmSet$reward(int value);
    public boolean realmGet$isqty();
    public void realmSet$isqty(boolean value);
    public boolean realmGet$withKuota();
    public void realmSet$withKuota(boolean value);
    /**
     * There are no setters for these three because each is a read-only RealmResults that Realm
     * fills from records linking here. PromoRewardProduct, PromoSalesType and PromoByProduct each
     * declare a promo link of type Promo.
     */
    public RealmResults<PromoRewardProduct> realmGet$promoRewardProducts();
    public RealmResults<PromoSalesType> realmGet$promoSalesTypes();
    public RealmResults<PromoByProduct> realmGet$promoByProducts();
    public String realmGet$operatorNeed();
    public void realmSet$operatorNeed(String value);
    public String realmGet$operatorGets();
    public void realmSet$operatorGets(String value);
    public int realmGet$custNeed();
    public void realmSet$custNeed(int value);
    public boolean realmGet$applyMultiple();
    public void realmSet$applyMultiple(boolean value);
    /**
     * This is a single nullable link to one Category, stored beside a separate int categoryQtyNeed
     * that these accessors do not tie to it.
     */
    public Category realmGet$categoryFromNeed();
    public void realmSet$categoryFromNeed(Category value);
    public int realmGet$categoryQtyNeed();
    public void realmSet$categoryQtyNeed(int value);
    public boolean realmGet$restrictCust();
    public void realmSet$restrictCust(boolean value);
    public int realmGet$maxCust();
    public void realmSet$maxCust(int value);
}
