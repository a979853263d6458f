/*
 * Declares the accessors Realm uses for a Sales record. It holds a block of float amounts, several
 * identity fields, and links to SalesType, Meja, Promo, Shift, Customer and PaymentMethod. It also
 * keeps boolean flags and dates as text. Three read-only result sets hold the items, modifier
 * items and modifier groups that link back to it. Stored fields have getter and setter pairs, and
 * the result sets have only getters.
 */
package io.realm;

import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Meja;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.db.Shift;

public interface com_ixdeza_pos_db_SalesRealmProxyInterface {
    /**
     * Identity is spread over several independent fields, each with its own accessor: an int id,
     * an int seq, a String kode, a String uuid and a long orderID.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * Every amount from subtotal to refundAmount is a float, including cash, change, point and
     * redeemPoint. None is derived by these accessors, so each one is stored on its own.
     */
    public float realmGet$subtotal();
    public void realmSet$subtotal(float value);
    public float realmGet$total();
    public void realmSet$total(float value);
    public float realmGet$potDiskon();
    public void realmSet$potDiskon(float value);
    public float realmGet$promoAmount();
    public void realmSet$promoAmount(float value);
    public float realmGet$potonganRedeem();
    public void realmSet$potonganRedeem(float value);
    public float realmGet$redeemPoint();
    public void realmSet$redeemPoint(float value);
    public float realmGet$potPromo();
    public void realmSet$potPromo(float value);
    public float realmGet$finalTotal();
    public void realmSet$finalTotal(float value);
    public float realmGet$cash();
    public void realmSet$cash(float value);
    public float realmGet$change();
    public void realmSet$change(float value);
    public float realmGet$point();
    public void realmSet$point(float value);
    public float realmGet$grandTotal();
    public void realmSet$grandTotal(float value);
    public float realmGet$refundAmount();
    public void realmSet$refundAmount(float value);
    public SalesType realmGet$salesType();
    public void realmSet$salesType(SalesType value);
    public String realmGet$atasNama();
    public void realmSet$atasNama(String value);
    public Meja realmGet$meja();
    public void realmSet$meja(Meja value);
    public String realmGet$ket();
    public void realmSet$ket(String value);
    /**
     * shiftId is a String kept beside the separate Shift link below; the two are independent
     * fields, so one can be set without the other.
     */
    public String realmGet$shiftId();
    public void realmSet$shiftId(String value);
    /**
     * date and closeDate are plain Strings, so Realm sorts and filters them as text rather than as
     * dates.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public Shift realmGet$shift();
    public void realmSet$shift(Shift value);
    public boolean realmGet$updated();
    public void realmSet$updated(boolean value);
    public boolean realmGet$isOrder();
    public void realmSet$isOrder(boolean value);
    public Customer realmGet$customer();
    public void realmSet$customer(Customer value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$kode();
    public void realmSet$kode(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public long realmGet$orderID();
    public void realmSet$orderID(long value);
    public String realmGet$orderFrom();
    public void realmSet$orderFrom(String value);
    /**
     * These are read-only backlinks. SalesItem, SalesModifierItem and SalesModifierGroup each
     * declare a sales link to Sales.
     */
    public RealmResults<SalesItem> realmGet$salesItems();
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems();
    public RealmResults<SalesModifierGroup> realmGet$salesModifierGroups();
    public PaymentMethod realmGet$paymentMethod();
    public void realmSet$paymentMethod(PaymentMethod value);
    public boolean realmGet$anotherShift();
    public void realmSet$anotherShift(boolean value);
    public String realmGet$closeDate();
    public void realmSet$closeDate(String value);
    public boolean realmGet$closeBills();
    public void realmSet$closeBills(boolean value);
    public boolean realmGet$isEdited();
    public void realmSet$isEdited(boolean value);
}
