/*
 * Routes each persistence request for the 49 model classes listed in MODEL_CLASSES to the static
 * methods of the proxy class named after the same model. For example, a Product request ends in
 * the Product proxy. Each dispatch method walks a fixed chain of Class.equals tests, in the same
 * order as the set is built, and calls the matching proxy with its arguments unchanged. Copy,
 * insert and detach take the class from the object itself, stepping up to the superclass when the
 * object is already a RealmObjectProxy; the other routes take an explicit class argument. A class
 * that no branch matches ends in the exception returned by getMissingProxyClassException. Only
 * newInstance uses shared state: it fills BaseRealm's object context before building a proxy and
 * clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.ixdeza.pos.db.Absensi;
import com.ixdeza.pos.db.Billing;
import com.ixdeza.pos.db.BillingModifierGroup;
import com.ixdeza.pos.db.BillingModifierItem;
import com.ixdeza.pos.db.BillingPromo;
import com.ixdeza.pos.db.BillingToping;
import com.ixdeza.pos.db.CashFlow;
import com.ixdeza.pos.db.Category;
import com.ixdeza.pos.db.CetakPrinter;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.db.Diskon;
import com.ixdeza.pos.db.Favorite;
import com.ixdeza.pos.db.Karyawan;
import com.ixdeza.pos.db.Loyalty;
import com.ixdeza.pos.db.LoyaltyNeedCategory;
import com.ixdeza.pos.db.LoyaltyNeedProduct;
import com.ixdeza.pos.db.LoyaltyRedeem;
import com.ixdeza.pos.db.Meja;
import com.ixdeza.pos.db.ModifierGroup;
import com.ixdeza.pos.db.Outlet;
import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.ProductModifierGroup;
import com.ixdeza.pos.db.ProductModifierItem;
import com.ixdeza.pos.db.ProductPrice;
import com.ixdeza.pos.db.ProductVariant;
import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.PromoByProduct;
import com.ixdeza.pos.db.PromoRewardProduct;
import com.ixdeza.pos.db.PromoSalesType;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesItemPromo;
import com.ixdeza.pos.db.SalesItemToping;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.SalesPayment;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.db.SalesTypeService;
import com.ixdeza.pos.db.Satuan;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.db.Store;
import com.ixdeza.pos.db.TempBill;
import com.ixdeza.pos.db.TempBillItemPromo;
import com.ixdeza.pos.db.TempBillItems;
import com.ixdeza.pos.db.Validasi;
import com.ixdeza.pos.db.ValidasiDetail;
import com.ixdeza.pos.db.VariantSize;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields, so each call works only on its parameters, the static MODEL_CLASSES
 * set and, in newInstance, the object context fetched from BaseRealm. Every override below except
 * getModelClasses, getExpectedObjectSchemaInfoMap and transformerApplied is a chain of equals
 * tests ending in a throw. The thirteen chains list the same 49 classes in the same sequence as
 * the static block, so a class found in one chain is found in all of them.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

  /**
   * Fixed once at class initialisation and never reassigned afterwards. It names every model class
   * this mediator can route. getModelClasses returns this one instance rather than a copy, so all
   * callers share the same set object.
   */
  private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
  static {
    // The capacity hint of 49 matches the 49 adds below. HashSet rounds it up to a 64-slot table
    // whose 0.75 load threshold is 48, so the forty-ninth add triggers one resize to 128 slots;
    // the contents and lookups are unaffected.
    Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(49);
    // A HashSet keeps no order, so the sequence of adds carries no meaning once stored. The same
    // sequence is reused as the branch order of every dispatch chain in this class, where it only
    // decides how many equals tests a lookup costs: Shift matches on the first test, Product on
    // the 33rd and LoyaltyNeedProduct on the 49th.
    modelClasses.add(Shift.class);
    modelClasses.add(LoyaltyNeedCategory.class);
    modelClasses.add(VariantSize.class);
    modelClasses.add(ProductModifierItem.class);
    modelClasses.add(CashFlow.class);
    modelClasses.add(PaymentMethod.class);
    modelClasses.add(Diskon.class);
    modelClasses.add(SalesItem.class);
    modelClasses.add(ModifierGroup.class);
    modelClasses.add(Customer.class);
    modelClasses.add(SalesItemToping.class);
    modelClasses.add(Promo.class);
    modelClasses.add(Satuan.class);
    modelClasses.add(TempBill.class);
    // Sales, SalesItem, SalesType, SalesPayment and the other Sales-prefixed entries are distinct
    // Class objects. Sharing a name prefix never lets one stand in for another, either in this set
    // or in the equals tests of the dispatch chains.
    modelClasses.add(Sales.class);
    modelClasses.add(TempBillItemPromo.class);
    modelClasses.add(LoyaltyRedeem.class);
    modelClasses.add(SalesPayment.class);
    modelClasses.add(SalesType.class);
    modelClasses.add(Validasi.class);
    modelClasses.add(PromoSalesType.class);
    modelClasses.add(CetakPrinter.class);
    modelClasses.add(ProductPrice.class);
    modelClasses.add(Karyawan.class);
    modelClasses.add(Favorite.class);
    modelClasses.add(Category.class);
    modelClasses.add(BillingPromo.class);
    modelClasses.add(TempBillItems.class);
    modelClasses.add(SalesItemPromo.class);
    modelClasses.add(ValidasiDetail.class);
    modelClasses.add(Absensi.class);
    modelClasses.add(PromoRewardProduct.class);
    modelClasses.add(Product.class);
    modelClasses.add(Store.class);
    modelClasses.add(BillingModifierGroup.class);
    modelClasses.add(ProductModifierGroup.class);
    modelClasses.add(SalesModifierGroup.class);
    modelClasses.add(PromoByProduct.class);
    modelClasses.add(SalesTypeService.class);
    modelClasses.add(BillingModifierItem.class);
    modelClasses.add(BillingToping.class);
    // Billing is added after BillingPromo, BillingModifierGroup, BillingModifierItem and
    // BillingToping. Every chain tests exact Class equality, so placing the shorter name later
    // shadows nothing. Reordering these lines would only change how many comparisons each lookup
    // needs, never which proxy is chosen.
    modelClasses.add(Billing.class);
    modelClasses.add(Loyalty.class);
    modelClasses.add(ShiftDetail.class);
    modelClasses.add(Outlet.class);
    modelClasses.add(Meja.class);
    modelClasses.add(ProductVariant.class);
    modelClasses.add(SalesModifierItem.class);
    // This is the 49th and last add. A class added to this set gets no routing until a matching
    // put is added in getExpectedObjectSchemaInfoMap and a matching branch is added to each of the
    // thirteen if-else chains below. Until then, any chain without the branch ends in the
    // getMissingProxyClassException throw for that class.
    modelClasses.add(LoyaltyNeedProduct.class);
    // Wraps the local set in a read-only view and assigns it to the field. The modifiable local
    // goes out of scope when the static block ends, so nothing can change the contents after
    // initialisation. A caller that tries add or remove on the returned view gets
    // UnsupportedOperationException.
    MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
  }

  /**
   * Builds a new mutable HashMap on every call, keyed by the same 49 classes as MODEL_CLASSES.
   * Each value comes from the static getExpectedObjectSchemaInfo of the matching proxy. The method
   * takes no class argument, so it runs no checkClass and never reaches
   * getMissingProxyClassException.
   */
  @Override
  public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
    // Sized like the model set, with one put per model and no key repeated, so the finished map
    // holds exactly 49 entries. With this hint the map, like the set above, grows once from 64 to
    // 128 slots on the 49th put. A key put twice would keep only the later value and leave 48
    // entries.
    Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(49);
    // Calling a proxy's static method initialises that proxy class if it has not been initialised
    // yet. The first call of this method therefore initialises all 49 proxies in this order,
    // starting with Shift, and later calls only fetch the values again.
    infoMap.put(Shift.class, com_ixdeza_pos_db_ShiftRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(LoyaltyNeedCategory.class, com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(VariantSize.class, com_ixdeza_pos_db_VariantSizeRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(ProductModifierItem.class, com_ixdeza_pos_db_ProductModifierItemRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(CashFlow.class, com_ixdeza_pos_db_CashFlowRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(PaymentMethod.class, com_ixdeza_pos_db_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Diskon.class, com_ixdeza_pos_db_DiskonRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(SalesItem.class, com_ixdeza_pos_db_SalesItemRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(ModifierGroup.class, com_ixdeza_pos_db_ModifierGroupRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Customer.class, com_ixdeza_pos_db_CustomerRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(SalesItemToping.class, com_ixdeza_pos_db_SalesItemTopingRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Promo.class, com_ixdeza_pos_db_PromoRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Satuan.class, com_ixdeza_pos_db_SatuanRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(TempBill.class, com_ixdeza_pos_db_TempBillRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Sales.class, com_ixdeza_pos_db_SalesRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(TempBillItemPromo.class, com_ixdeza_pos_db_TempBillItemPromoRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(LoyaltyRedeem.class, com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(SalesPayment.class, com_ixdeza_pos_db_SalesPaymentRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(SalesType.class, com_ixdeza_pos_db_SalesTypeRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Validasi.class, com_ixdeza_pos_db_ValidasiRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(PromoSalesType.class, com_ixdeza_pos_db_PromoSalesTypeRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(CetakPrinter.class, com_ixdeza_pos_db_CetakPrinterRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(ProductPrice.class, com_ixdeza_pos_db_ProductPriceRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Karyawan.class, com_ixdeza_pos_db_KaryawanRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Favorite.class, com_ixdeza_pos_db_FavoriteRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Category.class, com_ixdeza_pos_db_CategoryRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(BillingPromo.class, com_ixdeza_pos_db_BillingPromoRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(TempBillItems.class, com_ixdeza_pos_db_TempBillItemsRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(SalesItemPromo.class, com_ixdeza_pos_db_SalesItemPromoRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(ValidasiDetail.class, com_ixdeza_pos_db_ValidasiDetailRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Absensi.class, com_ixdeza_pos_db_AbsensiRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(PromoRewardProduct.class, com_ixdeza_pos_db_PromoRewardProductRealmProxy.getExpectedObjectSchemaInfo());
    // Product is the 33rd put and ProductPrice, ProductVariant and the two ProductModifier entries
    // have their own keys. Each model's expected schema comes only from its own proxy, so changing
    // one proxy's schema leaves every other entry untouched.
    infoMap.put(Product.class, com_ixdeza_pos_db_ProductRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Store.class, com_ixdeza_pos_db_StoreRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(BillingModifierGroup.class, com_ixdeza_pos_db_BillingModifierGroupRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(ProductModifierGroup.class, com_ixdeza_pos_db_ProductModifierGroupRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(SalesModifierGroup.class, com_ixdeza_pos_db_SalesModifierGroupRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(PromoByProduct.class, com_ixdeza_pos_db_PromoByProductRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(SalesTypeService.class, com_ixdeza_pos_db_SalesTypeServiceRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(BillingModifierItem.class, com_ixdeza_pos_db_BillingModifierItemRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(BillingToping.class, com_ixdeza_pos_db_BillingTopingRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Billing.class, com_ixdeza_pos_db_BillingRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Loyalty.class, com_ixdeza_pos_db_LoyaltyRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(ShiftDetail.class, com_ixdeza_pos_db_ShiftDetailRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Outlet.class, com_ixdeza_pos_db_OutletRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(Meja.class, com_ixdeza_pos_db_MejaRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(ProductVariant.class, com_ixdeza_pos_db_ProductVariantRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(SalesModifierItem.class, com_ixdeza_pos_db_SalesModifierItemRealmProxy.getExpectedObjectSchemaInfo());
    infoMap.put(LoyaltyNeedProduct.class, com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.getExpectedObjectSchemaInfo());
    // The caller receives this freshly filled map and may change it freely. Nothing here keeps a
    // reference to it, so the next call builds a new map from the proxies again.
    return infoMap;
  }

  /**
   * Finds the proxy that builds the column information for clazz and passes it the caller's
   * OsSchemaInfo unchanged. The result is that proxy's own ColumnInfo subtype. copyOrUpdate later
   * downcasts column information read from the realm's schema to the same proxy-specific types,
   * such as ShiftColumnInfo.
   */
  @Override
  public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schema) {
    // Runs the inherited check on clazz before any comparison. The chain below calls clazz.equals,
    // so a null clazz could not get through the chain without a NullPointerException in any case.
    checkClass(clazz);

    // Tests exact Class identity through equals, so a proxy class or any other subclass of Shift
    // does not match here. Callers must pass the model class itself, for example Shift.class, not
    // the runtime class of a managed object.
    if (clazz.equals(Shift.class)) {
      return com_ixdeza_pos_db_ShiftRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(LoyaltyNeedCategory.class)) {
      return com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(VariantSize.class)) {
      return com_ixdeza_pos_db_VariantSizeRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(ProductModifierItem.class)) {
      return com_ixdeza_pos_db_ProductModifierItemRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(CashFlow.class)) {
      return com_ixdeza_pos_db_CashFlowRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(PaymentMethod.class)) {
      return com_ixdeza_pos_db_PaymentMethodRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Diskon.class)) {
      return com_ixdeza_pos_db_DiskonRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(SalesItem.class)) {
      return com_ixdeza_pos_db_SalesItemRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(ModifierGroup.class)) {
      return com_ixdeza_pos_db_ModifierGroupRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Customer.class)) {
      return com_ixdeza_pos_db_CustomerRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(SalesItemToping.class)) {
      return com_ixdeza_pos_db_SalesItemTopingRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Promo.class)) {
      return com_ixdeza_pos_db_PromoRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Satuan.class)) {
      return com_ixdeza_pos_db_SatuanRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(TempBill.class)) {
      return com_ixdeza_pos_db_TempBillRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Sales.class)) {
      return com_ixdeza_pos_db_SalesRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(TempBillItemPromo.class)) {
      return com_ixdeza_pos_db_TempBillItemPromoRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(LoyaltyRedeem.class)) {
      return com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(SalesPayment.class)) {
      return com_ixdeza_pos_db_SalesPaymentRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(SalesType.class)) {
      return com_ixdeza_pos_db_SalesTypeRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Validasi.class)) {
      // Validasi matches at the 20th test and ValidasiDetail only at the 30th. Because equals
      // compares whole Class objects, the shorter name coming first cannot capture
      // ValidasiDetail.class.
      return com_ixdeza_pos_db_ValidasiRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(PromoSalesType.class)) {
      return com_ixdeza_pos_db_PromoSalesTypeRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(CetakPrinter.class)) {
      return com_ixdeza_pos_db_CetakPrinterRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(ProductPrice.class)) {
      return com_ixdeza_pos_db_ProductPriceRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Karyawan.class)) {
      return com_ixdeza_pos_db_KaryawanRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Favorite.class)) {
      return com_ixdeza_pos_db_FavoriteRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Category.class)) {
      return com_ixdeza_pos_db_CategoryRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(BillingPromo.class)) {
      return com_ixdeza_pos_db_BillingPromoRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(TempBillItems.class)) {
      return com_ixdeza_pos_db_TempBillItemsRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(SalesItemPromo.class)) {
      return com_ixdeza_pos_db_SalesItemPromoRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(ValidasiDetail.class)) {
      return com_ixdeza_pos_db_ValidasiDetailRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Absensi.class)) {
      return com_ixdeza_pos_db_AbsensiRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(PromoRewardProduct.class)) {
      return com_ixdeza_pos_db_PromoRewardProductRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Product.class)) {
      return com_ixdeza_pos_db_ProductRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Store.class)) {
      return com_ixdeza_pos_db_StoreRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(BillingModifierGroup.class)) {
      return com_ixdeza_pos_db_BillingModifierGroupRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(ProductModifierGroup.class)) {
      return com_ixdeza_pos_db_ProductModifierGroupRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(SalesModifierGroup.class)) {
      return com_ixdeza_pos_db_SalesModifierGroupRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(PromoByProduct.class)) {
      return com_ixdeza_pos_db_PromoByProductRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(SalesTypeService.class)) {
      return com_ixdeza_pos_db_SalesTypeServiceRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(BillingModifierItem.class)) {
      return com_ixdeza_pos_db_BillingModifierItemRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(BillingToping.class)) {
      return com_ixdeza_pos_db_BillingTopingRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Billing.class)) {
      return com_ixdeza_pos_db_BillingRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Loyalty.class)) {
      return com_ixdeza_pos_db_LoyaltyRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(ShiftDetail.class)) {
      // ShiftDetail resolves at test 44 to its own proxy, separate from Shift at test 1. Each of
      // the two builds its column information independently from the same schema argument.
      return com_ixdeza_pos_db_ShiftDetailRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Outlet.class)) {
      return com_ixdeza_pos_db_OutletRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(Meja.class)) {
      return com_ixdeza_pos_db_MejaRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(ProductVariant.class)) {
      return com_ixdeza_pos_db_ProductVariantRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(SalesModifierItem.class)) {
      return com_ixdeza_pos_db_SalesModifierItemRealmProxy.createColumnInfo(schema);
    } else if (clazz.equals(LoyaltyNeedProduct.class)) {
      return com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.createColumnInfo(schema);
    } else {
      // Reached only when clazz equals none of the 49 model classes. The inherited
      // getMissingProxyClassException builds the exception and this line throws it, so for an
      // unknown class the call ends with that exception instead of returning a ColumnInfo.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Maps each model class to a fixed string equal to its simple Java name. The strings are
   * literals, not values read from clazz.getSimpleName at run time, so renaming a model class and
   * its references here would still leave the old literal in place until it is edited by hand.
   */
  @Override
  public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
    checkClass(clazz);

    if (clazz.equals(Shift.class)) {
      // Example: Shift.class matches the first test and yields "Shift". ProductVariant.class fails
      // 46 tests and matches on the 47th, returning "ProductVariant".
      return "Shift";
    } else if (clazz.equals(LoyaltyNeedCategory.class)) {
      return "LoyaltyNeedCategory";
    } else if (clazz.equals(VariantSize.class)) {
      return "VariantSize";
    } else if (clazz.equals(ProductModifierItem.class)) {
      return "ProductModifierItem";
    } else if (clazz.equals(CashFlow.class)) {
      return "CashFlow";
    } else if (clazz.equals(PaymentMethod.class)) {
      return "PaymentMethod";
    } else if (clazz.equals(Diskon.class)) {
      return "Diskon";
    } else if (clazz.equals(SalesItem.class)) {
      return "SalesItem";
    } else if (clazz.equals(ModifierGroup.class)) {
      return "ModifierGroup";
    } else if (clazz.equals(Customer.class)) {
      return "Customer";
    } else if (clazz.equals(SalesItemToping.class)) {
      return "SalesItemToping";
    } else if (clazz.equals(Promo.class)) {
      return "Promo";
    } else if (clazz.equals(Satuan.class)) {
      return "Satuan";
    } else if (clazz.equals(TempBill.class)) {
      return "TempBill";
    } else if (clazz.equals(Sales.class)) {
      return "Sales";
    } else if (clazz.equals(TempBillItemPromo.class)) {
      return "TempBillItemPromo";
    } else if (clazz.equals(LoyaltyRedeem.class)) {
      return "LoyaltyRedeem";
    } else if (clazz.equals(SalesPayment.class)) {
      return "SalesPayment";
    } else if (clazz.equals(SalesType.class)) {
      return "SalesType";
    } else if (clazz.equals(Validasi.class)) {
      return "Validasi";
    } else if (clazz.equals(PromoSalesType.class)) {
      return "PromoSalesType";
    } else if (clazz.equals(CetakPrinter.class)) {
      return "CetakPrinter";
    } else if (clazz.equals(ProductPrice.class)) {
      return "ProductPrice";
    } else if (clazz.equals(Karyawan.class)) {
      return "Karyawan";
    } else if (clazz.equals(Favorite.class)) {
      return "Favorite";
    } else if (clazz.equals(Category.class)) {
      return "Category";
    } else if (clazz.equals(BillingPromo.class)) {
      return "BillingPromo";
    } else if (clazz.equals(TempBillItems.class)) {
      // Returns "TempBillItems" with the trailing s. This is distinct from "TempBill" at test 14
      // and "TempBillItemPromo" at test 16, and each string is exactly the simple name of the
      // class it is tested against.
      return "TempBillItems";
    } else if (clazz.equals(SalesItemPromo.class)) {
      return "SalesItemPromo";
    } else if (clazz.equals(ValidasiDetail.class)) {
      return "ValidasiDetail";
    } else if (clazz.equals(Absensi.class)) {
      return "Absensi";
    } else if (clazz.equals(PromoRewardProduct.class)) {
      return "PromoRewardProduct";
    } else if (clazz.equals(Product.class)) {
      return "Product";
    } else if (clazz.equals(Store.class)) {
      return "Store";
    } else if (clazz.equals(BillingModifierGroup.class)) {
      return "BillingModifierGroup";
    } else if (clazz.equals(ProductModifierGroup.class)) {
      return "ProductModifierGroup";
    } else if (clazz.equals(SalesModifierGroup.class)) {
      return "SalesModifierGroup";
    } else if (clazz.equals(PromoByProduct.class)) {
      return "PromoByProduct";
    } else if (clazz.equals(SalesTypeService.class)) {
      return "SalesTypeService";
    } else if (clazz.equals(BillingModifierItem.class)) {
      return "BillingModifierItem";
    } else if (clazz.equals(BillingToping.class)) {
      return "BillingToping";
    } else if (clazz.equals(Billing.class)) {
      return "Billing";
    } else if (clazz.equals(Loyalty.class)) {
      return "Loyalty";
    } else if (clazz.equals(ShiftDetail.class)) {
      return "ShiftDetail";
    } else if (clazz.equals(Outlet.class)) {
      return "Outlet";
    } else if (clazz.equals(Meja.class)) {
      return "Meja";
    } else if (clazz.equals(ProductVariant.class)) {
      return "ProductVariant";
    } else if (clazz.equals(SalesModifierItem.class)) {
      return "SalesModifierItem";
    } else if (clazz.equals(LoyaltyNeedProduct.class)) {
      // The 49th and last model test. A class reaching this point has failed all 48 earlier
      // comparisons, and no further name mapping exists.
      return "LoyaltyNeedProduct";
    } else {
      // Any class outside the 49 lands here, so the method returns a name only for classes it
      // lists. There is no fallback to the class's own getSimpleName.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Builds an empty proxy for clazz while the realm, row, column info, default-value flag and
   * excluded field names are held in the object context. The proxy constructors called below take
   * no arguments, so within this method the context is the only route by which those five values
   * accompany the new object. baseRealm arrives typed as Object and is cast to BaseRealm when the
   * context is set, so an argument of any other type fails there with ClassCastException.
   */
  @SuppressWarnings("cast")
  @Override
  public <E extends RealmModel> E newInstance(Class<E> clazz,
                                              Object baseRealm,
                                              Row row,
                                              ColumnInfo columnInfo,
                                              boolean acceptDefaultValue,
                                              List<String> excludeFields) {
    // Fetched before the try so that the finally block can refer to it on every exit. This one
    // context object is filled and cleared within this single call.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    try {
      // Filled inside the try, before checkClass and before any constructor runs. A failing cast
      // of baseRealm, a rejected class or a throwing constructor therefore still reaches the clear
      // in finally.
      objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
      // Runs after the context is set, so if the check throws, finally still clears the values
      // written on the line above.
      checkClass(clazz);

      // clazz.cast succeeds only if the new proxy is an instance of clazz; the model classes are
      // the proxies' superclasses, as copyOrUpdate relies on. The cast changes only the static
      // type to E and returns the same object.
      if (clazz.equals(Shift.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ShiftRealmProxy());
      } else if (clazz.equals(LoyaltyNeedCategory.class)) {
        return clazz.cast(new com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy());
      } else if (clazz.equals(VariantSize.class)) {
        return clazz.cast(new com_ixdeza_pos_db_VariantSizeRealmProxy());
      } else if (clazz.equals(ProductModifierItem.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ProductModifierItemRealmProxy());
      } else if (clazz.equals(CashFlow.class)) {
        return clazz.cast(new com_ixdeza_pos_db_CashFlowRealmProxy());
      } else if (clazz.equals(PaymentMethod.class)) {
        return clazz.cast(new com_ixdeza_pos_db_PaymentMethodRealmProxy());
      } else if (clazz.equals(Diskon.class)) {
        return clazz.cast(new com_ixdeza_pos_db_DiskonRealmProxy());
      } else if (clazz.equals(SalesItem.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesItemRealmProxy());
      } else if (clazz.equals(ModifierGroup.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ModifierGroupRealmProxy());
      } else if (clazz.equals(Customer.class)) {
        return clazz.cast(new com_ixdeza_pos_db_CustomerRealmProxy());
      } else if (clazz.equals(SalesItemToping.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesItemTopingRealmProxy());
      } else if (clazz.equals(Promo.class)) {
        return clazz.cast(new com_ixdeza_pos_db_PromoRealmProxy());
      } else if (clazz.equals(Satuan.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SatuanRealmProxy());
      } else if (clazz.equals(TempBill.class)) {
        return clazz.cast(new com_ixdeza_pos_db_TempBillRealmProxy());
      } else if (clazz.equals(Sales.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesRealmProxy());
      } else if (clazz.equals(TempBillItemPromo.class)) {
        return clazz.cast(new com_ixdeza_pos_db_TempBillItemPromoRealmProxy());
      } else if (clazz.equals(LoyaltyRedeem.class)) {
        return clazz.cast(new com_ixdeza_pos_db_LoyaltyRedeemRealmProxy());
      } else if (clazz.equals(SalesPayment.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesPaymentRealmProxy());
      } else if (clazz.equals(SalesType.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesTypeRealmProxy());
      } else if (clazz.equals(Validasi.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ValidasiRealmProxy());
      } else if (clazz.equals(PromoSalesType.class)) {
        return clazz.cast(new com_ixdeza_pos_db_PromoSalesTypeRealmProxy());
      } else if (clazz.equals(CetakPrinter.class)) {
        return clazz.cast(new com_ixdeza_pos_db_CetakPrinterRealmProxy());
      } else if (clazz.equals(ProductPrice.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ProductPriceRealmProxy());
      } else if (clazz.equals(Karyawan.class)) {
        return clazz.cast(new com_ixdeza_pos_db_KaryawanRealmProxy());
      } else if (clazz.equals(Favorite.class)) {
        return clazz.cast(new com_ixdeza_pos_db_FavoriteRealmProxy());
      } else if (clazz.equals(Category.class)) {
        // Like every branch here, Category's proxy is constructed inside the try, so a constructor
        // failure still leaves the context cleared by finally before the exception reaches the
        // caller.
        return clazz.cast(new com_ixdeza_pos_db_CategoryRealmProxy());
      } else if (clazz.equals(BillingPromo.class)) {
        return clazz.cast(new com_ixdeza_pos_db_BillingPromoRealmProxy());
      } else if (clazz.equals(TempBillItems.class)) {
        return clazz.cast(new com_ixdeza_pos_db_TempBillItemsRealmProxy());
      } else if (clazz.equals(SalesItemPromo.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesItemPromoRealmProxy());
      } else if (clazz.equals(ValidasiDetail.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ValidasiDetailRealmProxy());
      } else if (clazz.equals(Absensi.class)) {
        return clazz.cast(new com_ixdeza_pos_db_AbsensiRealmProxy());
      } else if (clazz.equals(PromoRewardProduct.class)) {
        return clazz.cast(new com_ixdeza_pos_db_PromoRewardProductRealmProxy());
      } else if (clazz.equals(Product.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ProductRealmProxy());
      } else if (clazz.equals(Store.class)) {
        return clazz.cast(new com_ixdeza_pos_db_StoreRealmProxy());
      } else if (clazz.equals(BillingModifierGroup.class)) {
        return clazz.cast(new com_ixdeza_pos_db_BillingModifierGroupRealmProxy());
      } else if (clazz.equals(ProductModifierGroup.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ProductModifierGroupRealmProxy());
      } else if (clazz.equals(SalesModifierGroup.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesModifierGroupRealmProxy());
      } else if (clazz.equals(PromoByProduct.class)) {
        return clazz.cast(new com_ixdeza_pos_db_PromoByProductRealmProxy());
      } else if (clazz.equals(SalesTypeService.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesTypeServiceRealmProxy());
      } else if (clazz.equals(BillingModifierItem.class)) {
        return clazz.cast(new com_ixdeza_pos_db_BillingModifierItemRealmProxy());
      } else if (clazz.equals(BillingToping.class)) {
        return clazz.cast(new com_ixdeza_pos_db_BillingTopingRealmProxy());
      } else if (clazz.equals(Billing.class)) {
        return clazz.cast(new com_ixdeza_pos_db_BillingRealmProxy());
      } else if (clazz.equals(Loyalty.class)) {
        return clazz.cast(new com_ixdeza_pos_db_LoyaltyRealmProxy());
      } else if (clazz.equals(ShiftDetail.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ShiftDetailRealmProxy());
      } else if (clazz.equals(Outlet.class)) {
        return clazz.cast(new com_ixdeza_pos_db_OutletRealmProxy());
      } else if (clazz.equals(Meja.class)) {
        return clazz.cast(new com_ixdeza_pos_db_MejaRealmProxy());
      } else if (clazz.equals(ProductVariant.class)) {
        return clazz.cast(new com_ixdeza_pos_db_ProductVariantRealmProxy());
      } else if (clazz.equals(SalesModifierItem.class)) {
        return clazz.cast(new com_ixdeza_pos_db_SalesModifierItemRealmProxy());
      } else if (clazz.equals(LoyaltyNeedProduct.class)) {
        return clazz.cast(new com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy());
      } else {
        // Thrown while the context still holds this call's values; the finally clause empties it
        // before the exception leaves the method.
        throw getMissingProxyClassException(clazz);
      }
    } finally {
      // Runs on every exit, whether by normal return or by a throw. Values left by this call
      // therefore cannot carry over into the next use of the same context.
      objectContext.clear();
    }
  }

  /**
   * Returns the read-only set built in the static block. It is the same object on every call, so
   * two results compare equal by identity, and attempts to add or remove throw
   * UnsupportedOperationException.
   */
  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    return MODEL_CLASSES;
  }

  /**
   * Routes a copy into the realm by the runtime class of obj rather than by a class argument, so
   * no checkClass runs here. The proxy receives the realm, the column info looked up in the
   * realm's schema, obj cast to its model type, the update flag, the caller's cache map and the
   * import flags, all passed on unchanged.
   */
  @Override
  public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
    // This cast is correct because obj is either
    // generated by RealmProxy or the original type extending directly from RealmObject
    @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

    // Example: for a managed Product, obj.getClass() is the Product proxy and its superclass is
    // Product.class, which matches at the 33rd test. For an unmanaged Product created with new,
    // obj.getClass() is Product.class directly. A null obj never gets this far, because
    // obj.getClass() on the line above throws NullPointerException. An unmanaged object whose
    // class extends a model class, rather than being one, matches no branch and ends in the else
    // throw.
    if (clazz.equals(Shift.class)) {
      // The column info is read from realm.getSchema() at call time and downcast to
      // ShiftColumnInfo. The downcast holds only if the schema returns a ShiftColumnInfo for
      // Shift.class; otherwise ClassCastException is thrown before the proxy's copy starts.
      return clazz.cast(com_ixdeza_pos_db_ShiftRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ShiftRealmProxy.ShiftColumnInfo) realm.getSchema().getColumnInfo(Shift.class), (Shift) obj, update, cache, flags));
    } else if (clazz.equals(LoyaltyNeedCategory.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.LoyaltyNeedCategoryColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNeedCategory.class), (LoyaltyNeedCategory) obj, update, cache, flags));
    } else if (clazz.equals(VariantSize.class)) {
      return clazz.cast(com_ixdeza_pos_db_VariantSizeRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_VariantSizeRealmProxy.VariantSizeColumnInfo) realm.getSchema().getColumnInfo(VariantSize.class), (VariantSize) obj, update, cache, flags));
    } else if (clazz.equals(ProductModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductModifierItemRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ProductModifierItemRealmProxy.ProductModifierItemColumnInfo) realm.getSchema().getColumnInfo(ProductModifierItem.class), (ProductModifierItem) obj, update, cache, flags));
    } else if (clazz.equals(CashFlow.class)) {
      return clazz.cast(com_ixdeza_pos_db_CashFlowRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_CashFlowRealmProxy.CashFlowColumnInfo) realm.getSchema().getColumnInfo(CashFlow.class), (CashFlow) obj, update, cache, flags));
    } else if (clazz.equals(PaymentMethod.class)) {
      return clazz.cast(com_ixdeza_pos_db_PaymentMethodRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), (PaymentMethod) obj, update, cache, flags));
    } else if (clazz.equals(Diskon.class)) {
      return clazz.cast(com_ixdeza_pos_db_DiskonRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_DiskonRealmProxy.DiskonColumnInfo) realm.getSchema().getColumnInfo(Diskon.class), (Diskon) obj, update, cache, flags));
    } else if (clazz.equals(SalesItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesItemRealmProxy.SalesItemColumnInfo) realm.getSchema().getColumnInfo(SalesItem.class), (SalesItem) obj, update, cache, flags));
    } else if (clazz.equals(ModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_ModifierGroupRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ModifierGroupRealmProxy.ModifierGroupColumnInfo) realm.getSchema().getColumnInfo(ModifierGroup.class), (ModifierGroup) obj, update, cache, flags));
    } else if (clazz.equals(Customer.class)) {
      return clazz.cast(com_ixdeza_pos_db_CustomerRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
    } else if (clazz.equals(SalesItemToping.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemTopingRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesItemTopingRealmProxy.SalesItemTopingColumnInfo) realm.getSchema().getColumnInfo(SalesItemToping.class), (SalesItemToping) obj, update, cache, flags));
    } else if (clazz.equals(Promo.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_PromoRealmProxy.PromoColumnInfo) realm.getSchema().getColumnInfo(Promo.class), (Promo) obj, update, cache, flags));
    } else if (clazz.equals(Satuan.class)) {
      return clazz.cast(com_ixdeza_pos_db_SatuanRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SatuanRealmProxy.SatuanColumnInfo) realm.getSchema().getColumnInfo(Satuan.class), (Satuan) obj, update, cache, flags));
    } else if (clazz.equals(TempBill.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_TempBillRealmProxy.TempBillColumnInfo) realm.getSchema().getColumnInfo(TempBill.class), (TempBill) obj, update, cache, flags));
    } else if (clazz.equals(Sales.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesRealmProxy.SalesColumnInfo) realm.getSchema().getColumnInfo(Sales.class), (Sales) obj, update, cache, flags));
    } else if (clazz.equals(TempBillItemPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillItemPromoRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_TempBillItemPromoRealmProxy.TempBillItemPromoColumnInfo) realm.getSchema().getColumnInfo(TempBillItemPromo.class), (TempBillItemPromo) obj, update, cache, flags));
    } else if (clazz.equals(LoyaltyRedeem.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.LoyaltyRedeemColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRedeem.class), (LoyaltyRedeem) obj, update, cache, flags));
    } else if (clazz.equals(SalesPayment.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesPaymentRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesPaymentRealmProxy.SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class), (SalesPayment) obj, update, cache, flags));
    } else if (clazz.equals(SalesType.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesTypeRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesTypeRealmProxy.SalesTypeColumnInfo) realm.getSchema().getColumnInfo(SalesType.class), (SalesType) obj, update, cache, flags));
    } else if (clazz.equals(Validasi.class)) {
      return clazz.cast(com_ixdeza_pos_db_ValidasiRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ValidasiRealmProxy.ValidasiColumnInfo) realm.getSchema().getColumnInfo(Validasi.class), (Validasi) obj, update, cache, flags));
    } else if (clazz.equals(PromoSalesType.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoSalesTypeRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_PromoSalesTypeRealmProxy.PromoSalesTypeColumnInfo) realm.getSchema().getColumnInfo(PromoSalesType.class), (PromoSalesType) obj, update, cache, flags));
    } else if (clazz.equals(CetakPrinter.class)) {
      return clazz.cast(com_ixdeza_pos_db_CetakPrinterRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_CetakPrinterRealmProxy.CetakPrinterColumnInfo) realm.getSchema().getColumnInfo(CetakPrinter.class), (CetakPrinter) obj, update, cache, flags));
    } else if (clazz.equals(ProductPrice.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductPriceRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ProductPriceRealmProxy.ProductPriceColumnInfo) realm.getSchema().getColumnInfo(ProductPrice.class), (ProductPrice) obj, update, cache, flags));
    } else if (clazz.equals(Karyawan.class)) {
      return clazz.cast(com_ixdeza_pos_db_KaryawanRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_KaryawanRealmProxy.KaryawanColumnInfo) realm.getSchema().getColumnInfo(Karyawan.class), (Karyawan) obj, update, cache, flags));
    } else if (clazz.equals(Favorite.class)) {
      return clazz.cast(com_ixdeza_pos_db_FavoriteRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(Favorite.class), (Favorite) obj, update, cache, flags));
    } else if (clazz.equals(Category.class)) {
      return clazz.cast(com_ixdeza_pos_db_CategoryRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
    } else if (clazz.equals(BillingPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingPromoRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_BillingPromoRealmProxy.BillingPromoColumnInfo) realm.getSchema().getColumnInfo(BillingPromo.class), (BillingPromo) obj, update, cache, flags));
    } else if (clazz.equals(TempBillItems.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillItemsRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_TempBillItemsRealmProxy.TempBillItemsColumnInfo) realm.getSchema().getColumnInfo(TempBillItems.class), (TempBillItems) obj, update, cache, flags));
    } else if (clazz.equals(SalesItemPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemPromoRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesItemPromoRealmProxy.SalesItemPromoColumnInfo) realm.getSchema().getColumnInfo(SalesItemPromo.class), (SalesItemPromo) obj, update, cache, flags));
    } else if (clazz.equals(ValidasiDetail.class)) {
      return clazz.cast(com_ixdeza_pos_db_ValidasiDetailRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ValidasiDetailRealmProxy.ValidasiDetailColumnInfo) realm.getSchema().getColumnInfo(ValidasiDetail.class), (ValidasiDetail) obj, update, cache, flags));
    } else if (clazz.equals(Absensi.class)) {
      return clazz.cast(com_ixdeza_pos_db_AbsensiRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_AbsensiRealmProxy.AbsensiColumnInfo) realm.getSchema().getColumnInfo(Absensi.class), (Absensi) obj, update, cache, flags));
    } else if (clazz.equals(PromoRewardProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoRewardProductRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_PromoRewardProductRealmProxy.PromoRewardProductColumnInfo) realm.getSchema().getColumnInfo(PromoRewardProduct.class), (PromoRewardProduct) obj, update, cache, flags));
    } else if (clazz.equals(Product.class)) {
      // Product.class needs 33 equals tests here. ProductPrice, ProductVariant and the
      // ProductModifier entries have their own branches, and each proxy's copyOrUpdate gets only
      // its own ColumnInfo subtype, here ProductColumnInfo.
      return clazz.cast(com_ixdeza_pos_db_ProductRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
    } else if (clazz.equals(Store.class)) {
      return clazz.cast(com_ixdeza_pos_db_StoreRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_StoreRealmProxy.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), (Store) obj, update, cache, flags));
    } else if (clazz.equals(BillingModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingModifierGroupRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_BillingModifierGroupRealmProxy.BillingModifierGroupColumnInfo) realm.getSchema().getColumnInfo(BillingModifierGroup.class), (BillingModifierGroup) obj, update, cache, flags));
    } else if (clazz.equals(ProductModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductModifierGroupRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ProductModifierGroupRealmProxy.ProductModifierGroupColumnInfo) realm.getSchema().getColumnInfo(ProductModifierGroup.class), (ProductModifierGroup) obj, update, cache, flags));
    } else if (clazz.equals(SalesModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesModifierGroupRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesModifierGroupRealmProxy.SalesModifierGroupColumnInfo) realm.getSchema().getColumnInfo(SalesModifierGroup.class), (SalesModifierGroup) obj, update, cache, flags));
    } else if (clazz.equals(PromoByProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoByProductRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_PromoByProductRealmProxy.PromoByProductColumnInfo) realm.getSchema().getColumnInfo(PromoByProduct.class), (PromoByProduct) obj, update, cache, flags));
    } else if (clazz.equals(SalesTypeService.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesTypeServiceRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesTypeServiceRealmProxy.SalesTypeServiceColumnInfo) realm.getSchema().getColumnInfo(SalesTypeService.class), (SalesTypeService) obj, update, cache, flags));
    } else if (clazz.equals(BillingModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingModifierItemRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_BillingModifierItemRealmProxy.BillingModifierItemColumnInfo) realm.getSchema().getColumnInfo(BillingModifierItem.class), (BillingModifierItem) obj, update, cache, flags));
    } else if (clazz.equals(BillingToping.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingTopingRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_BillingTopingRealmProxy.BillingTopingColumnInfo) realm.getSchema().getColumnInfo(BillingToping.class), (BillingToping) obj, update, cache, flags));
    } else if (clazz.equals(Billing.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_BillingRealmProxy.BillingColumnInfo) realm.getSchema().getColumnInfo(Billing.class), (Billing) obj, update, cache, flags));
    } else if (clazz.equals(Loyalty.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_LoyaltyRealmProxy.LoyaltyColumnInfo) realm.getSchema().getColumnInfo(Loyalty.class), (Loyalty) obj, update, cache, flags));
    } else if (clazz.equals(ShiftDetail.class)) {
      return clazz.cast(com_ixdeza_pos_db_ShiftDetailRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ShiftDetailRealmProxy.ShiftDetailColumnInfo) realm.getSchema().getColumnInfo(ShiftDetail.class), (ShiftDetail) obj, update, cache, flags));
    } else if (clazz.equals(Outlet.class)) {
      return clazz.cast(com_ixdeza_pos_db_OutletRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_OutletRealmProxy.OutletColumnInfo) realm.getSchema().getColumnInfo(Outlet.class), (Outlet) obj, update, cache, flags));
    } else if (clazz.equals(Meja.class)) {
      return clazz.cast(com_ixdeza_pos_db_MejaRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_MejaRealmProxy.MejaColumnInfo) realm.getSchema().getColumnInfo(Meja.class), (Meja) obj, update, cache, flags));
    } else if (clazz.equals(ProductVariant.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductVariantRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_ProductVariantRealmProxy.ProductVariantColumnInfo) realm.getSchema().getColumnInfo(ProductVariant.class), (ProductVariant) obj, update, cache, flags));
    } else if (clazz.equals(SalesModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesModifierItemRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_SalesModifierItemRealmProxy.SalesModifierItemColumnInfo) realm.getSchema().getColumnInfo(SalesModifierItem.class), (SalesModifierItem) obj, update, cache, flags));
    } else if (clazz.equals(LoyaltyNeedProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.copyOrUpdate(realm, (com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.LoyaltyNeedProductColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNeedProduct.class), (LoyaltyNeedProduct) obj, update, cache, flags));
    } else {
      // Reached when the resolved class is none of the 49. Because the class came from obj itself,
      // this also covers the subclass case noted above. The exception is thrown before any proxy
      // method runs, so this call has not written to the realm.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Inserts one object by dispatching on its model class. cache is the caller's map from objects
   * to long values; it is handed to the proxy unchanged, so one map can span every insert of a
   * larger operation, as the collection overload below does.
   */
  @Override
  public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    // This cast is correct because object is either
    // generated by RealmProxy or the original type extending directly from RealmObject
    @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

    // Class resolution mirrors copyOrUpdate: a proxy instance steps up to its superclass, and any
    // other object is used as it is. There is no checkClass here, so an unlisted class is reported
    // only by the final else.
    if (clazz.equals(Shift.class)) {
      // The cast to Shift cannot fail here: the equals test has just shown that the object's model
      // class is Shift.class, so the object is either a Shift or a proxy extending it.
      com_ixdeza_pos_db_ShiftRealmProxy.insert(realm, (Shift) object, cache);
    } else if (clazz.equals(LoyaltyNeedCategory.class)) {
      com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.insert(realm, (LoyaltyNeedCategory) object, cache);
    } else if (clazz.equals(VariantSize.class)) {
      com_ixdeza_pos_db_VariantSizeRealmProxy.insert(realm, (VariantSize) object, cache);
    } else if (clazz.equals(ProductModifierItem.class)) {
      com_ixdeza_pos_db_ProductModifierItemRealmProxy.insert(realm, (ProductModifierItem) object, cache);
    } else if (clazz.equals(CashFlow.class)) {
      com_ixdeza_pos_db_CashFlowRealmProxy.insert(realm, (CashFlow) object, cache);
    } else if (clazz.equals(PaymentMethod.class)) {
      com_ixdeza_pos_db_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
    } else if (clazz.equals(Diskon.class)) {
      com_ixdeza_pos_db_DiskonRealmProxy.insert(realm, (Diskon) object, cache);
    } else if (clazz.equals(SalesItem.class)) {
      com_ixdeza_pos_db_SalesItemRealmProxy.insert(realm, (SalesItem) object, cache);
    } else if (clazz.equals(ModifierGroup.class)) {
      com_ixdeza_pos_db_ModifierGroupRealmProxy.insert(realm, (ModifierGroup) object, cache);
    } else if (clazz.equals(Customer.class)) {
      com_ixdeza_pos_db_CustomerRealmProxy.insert(realm, (Customer) object, cache);
    } else if (clazz.equals(SalesItemToping.class)) {
      com_ixdeza_pos_db_SalesItemTopingRealmProxy.insert(realm, (SalesItemToping) object, cache);
    } else if (clazz.equals(Promo.class)) {
      com_ixdeza_pos_db_PromoRealmProxy.insert(realm, (Promo) object, cache);
    } else if (clazz.equals(Satuan.class)) {
      com_ixdeza_pos_db_SatuanRealmProxy.insert(realm, (Satuan) object, cache);
    } else if (clazz.equals(TempBill.class)) {
      com_ixdeza_pos_db_TempBillRealmProxy.insert(realm, (TempBill) object, cache);
    } else if (clazz.equals(Sales.class)) {
      com_ixdeza_pos_db_SalesRealmProxy.insert(realm, (Sales) object, cache);
    } else if (clazz.equals(TempBillItemPromo.class)) {
      com_ixdeza_pos_db_TempBillItemPromoRealmProxy.insert(realm, (TempBillItemPromo) object, cache);
    } else if (clazz.equals(LoyaltyRedeem.class)) {
      com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.insert(realm, (LoyaltyRedeem) object, cache);
    } else if (clazz.equals(SalesPayment.class)) {
      com_ixdeza_pos_db_SalesPaymentRealmProxy.insert(realm, (SalesPayment) object, cache);
    } else if (clazz.equals(SalesType.class)) {
      com_ixdeza_pos_db_SalesTypeRealmProxy.insert(realm, (SalesType) object, cache);
    } else if (clazz.equals(Validasi.class)) {
      com_ixdeza_pos_db_ValidasiRealmProxy.insert(realm, (Validasi) object, cache);
    } else if (clazz.equals(PromoSalesType.class)) {
      com_ixdeza_pos_db_PromoSalesTypeRealmProxy.insert(realm, (PromoSalesType) object, cache);
    } else if (clazz.equals(CetakPrinter.class)) {
      com_ixdeza_pos_db_CetakPrinterRealmProxy.insert(realm, (CetakPrinter) object, cache);
    } else if (clazz.equals(ProductPrice.class)) {
      com_ixdeza_pos_db_ProductPriceRealmProxy.insert(realm, (ProductPrice) object, cache);
    } else if (clazz.equals(Karyawan.class)) {
      com_ixdeza_pos_db_KaryawanRealmProxy.insert(realm, (Karyawan) object, cache);
    } else if (clazz.equals(Favorite.class)) {
      com_ixdeza_pos_db_FavoriteRealmProxy.insert(realm, (Favorite) object, cache);
    } else if (clazz.equals(Category.class)) {
      com_ixdeza_pos_db_CategoryRealmProxy.insert(realm, (Category) object, cache);
    } else if (clazz.equals(BillingPromo.class)) {
      com_ixdeza_pos_db_BillingPromoRealmProxy.insert(realm, (BillingPromo) object, cache);
    } else if (clazz.equals(TempBillItems.class)) {
      com_ixdeza_pos_db_TempBillItemsRealmProxy.insert(realm, (TempBillItems) object, cache);
    } else if (clazz.equals(SalesItemPromo.class)) {
      com_ixdeza_pos_db_SalesItemPromoRealmProxy.insert(realm, (SalesItemPromo) object, cache);
    } else if (clazz.equals(ValidasiDetail.class)) {
      com_ixdeza_pos_db_ValidasiDetailRealmProxy.insert(realm, (ValidasiDetail) object, cache);
    } else if (clazz.equals(Absensi.class)) {
      com_ixdeza_pos_db_AbsensiRealmProxy.insert(realm, (Absensi) object, cache);
    } else if (clazz.equals(PromoRewardProduct.class)) {
      com_ixdeza_pos_db_PromoRewardProductRealmProxy.insert(realm, (PromoRewardProduct) object, cache);
    } else if (clazz.equals(Product.class)) {
      com_ixdeza_pos_db_ProductRealmProxy.insert(realm, (Product) object, cache);
    } else if (clazz.equals(Store.class)) {
      com_ixdeza_pos_db_StoreRealmProxy.insert(realm, (Store) object, cache);
    } else if (clazz.equals(BillingModifierGroup.class)) {
      com_ixdeza_pos_db_BillingModifierGroupRealmProxy.insert(realm, (BillingModifierGroup) object, cache);
    } else if (clazz.equals(ProductModifierGroup.class)) {
      com_ixdeza_pos_db_ProductModifierGroupRealmProxy.insert(realm, (ProductModifierGroup) object, cache);
    } else if (clazz.equals(SalesModifierGroup.class)) {
      com_ixdeza_pos_db_SalesModifierGroupRealmProxy.insert(realm, (SalesModifierGroup) object, cache);
    } else if (clazz.equals(PromoByProduct.class)) {
      com_ixdeza_pos_db_PromoByProductRealmProxy.insert(realm, (PromoByProduct) object, cache);
    } else if (clazz.equals(SalesTypeService.class)) {
      com_ixdeza_pos_db_SalesTypeServiceRealmProxy.insert(realm, (SalesTypeService) object, cache);
    } else if (clazz.equals(BillingModifierItem.class)) {
      com_ixdeza_pos_db_BillingModifierItemRealmProxy.insert(realm, (BillingModifierItem) object, cache);
    } else if (clazz.equals(BillingToping.class)) {
      com_ixdeza_pos_db_BillingTopingRealmProxy.insert(realm, (BillingToping) object, cache);
    } else if (clazz.equals(Billing.class)) {
      com_ixdeza_pos_db_BillingRealmProxy.insert(realm, (Billing) object, cache);
    } else if (clazz.equals(Loyalty.class)) {
      com_ixdeza_pos_db_LoyaltyRealmProxy.insert(realm, (Loyalty) object, cache);
    } else if (clazz.equals(ShiftDetail.class)) {
      com_ixdeza_pos_db_ShiftDetailRealmProxy.insert(realm, (ShiftDetail) object, cache);
    } else if (clazz.equals(Outlet.class)) {
      com_ixdeza_pos_db_OutletRealmProxy.insert(realm, (Outlet) object, cache);
    } else if (clazz.equals(Meja.class)) {
      com_ixdeza_pos_db_MejaRealmProxy.insert(realm, (Meja) object, cache);
    } else if (clazz.equals(ProductVariant.class)) {
      com_ixdeza_pos_db_ProductVariantRealmProxy.insert(realm, (ProductVariant) object, cache);
    } else if (clazz.equals(SalesModifierItem.class)) {
      com_ixdeza_pos_db_SalesModifierItemRealmProxy.insert(realm, (SalesModifierItem) object, cache);
    } else if (clazz.equals(LoyaltyNeedProduct.class)) {
      com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.insert(realm, (LoyaltyNeedProduct) object, cache);
    } else {
      // No proxy method has run when this throw happens, so this call has written nothing to the
      // realm.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Inserts a whole collection with one shared cache, choosing the proxy from the first element
   * only. The first element goes through the proxy's single-object insert and everything after it
   * goes through the proxy's iterator overload. Callers are expected to pass elements of one model
   * class: elements after the first are not inspected here and go to the first element's proxy.
   */
  @Override
  public void insert(Realm realm, Collection<? extends RealmModel> objects) {
    // One iterator serves both phases, so the proxy's iterator overload resumes exactly where the
    // first next() left off and never sees the first element again.
    Iterator<? extends RealmModel> iterator = objects.iterator();
    RealmModel object = null;
    // Sized to the collection. For a 10-element list this is HashMap(10), a 16-slot table with
    // threshold 12, so ten entries fit without resizing. The same map is passed to both proxy
    // calls, so both phases work with one map.
    Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
    // An empty collection skips everything: no class is resolved, no proxy is called and no
    // exception is thrown. Inserting an empty list therefore does nothing beyond allocating the
    // empty cache.
    if (iterator.hasNext()) {
      //  access the first element to figure out the clazz for the routing below
      object = iterator.next();
      // This cast is correct because object is either
      // generated by RealmProxy or the original type extending directly from RealmObject
      @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

      // Resolved from the first element only. Trace for [p1, p2, p3], all Product: p1 matches at
      // the 33rd test and is inserted alone here, and the iterator, now positioned at p2, is
      // passed on below.
      if (clazz.equals(Shift.class)) {
        com_ixdeza_pos_db_ShiftRealmProxy.insert(realm, (Shift) object, cache);
      } else if (clazz.equals(LoyaltyNeedCategory.class)) {
        com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.insert(realm, (LoyaltyNeedCategory) object, cache);
      } else if (clazz.equals(VariantSize.class)) {
        com_ixdeza_pos_db_VariantSizeRealmProxy.insert(realm, (VariantSize) object, cache);
      } else if (clazz.equals(ProductModifierItem.class)) {
        com_ixdeza_pos_db_ProductModifierItemRealmProxy.insert(realm, (ProductModifierItem) object, cache);
      } else if (clazz.equals(CashFlow.class)) {
        com_ixdeza_pos_db_CashFlowRealmProxy.insert(realm, (CashFlow) object, cache);
      } else if (clazz.equals(PaymentMethod.class)) {
        com_ixdeza_pos_db_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
      } else if (clazz.equals(Diskon.class)) {
        com_ixdeza_pos_db_DiskonRealmProxy.insert(realm, (Diskon) object, cache);
      } else if (clazz.equals(SalesItem.class)) {
        com_ixdeza_pos_db_SalesItemRealmProxy.insert(realm, (SalesItem) object, cache);
      } else if (clazz.equals(ModifierGroup.class)) {
        com_ixdeza_pos_db_ModifierGroupRealmProxy.insert(realm, (ModifierGroup) object, cache);
      } else if (clazz.equals(Customer.class)) {
        com_ixdeza_pos_db_CustomerRealmProxy.insert(realm, (Customer) object, cache);
      } else if (clazz.equals(SalesItemToping.class)) {
        com_ixdeza_pos_db_SalesItemTopingRealmProxy.insert(realm, (SalesItemToping) object, cache);
      } else if (clazz.equals(Promo.class)) {
        com_ixdeza_pos_db_PromoRealmProxy.insert(realm, (Promo) object, cache);
      } else if (clazz.equals(Satuan.class)) {
        com_ixdeza_pos_db_SatuanRealmProxy.insert(realm, (Satuan) object, cache);
      } else if (clazz.equals(TempBill.class)) {
        com_ixdeza_pos_db_TempBillRealmProxy.insert(realm, (TempBill) object, cache);
      } else if (clazz.equals(Sales.class)) {
        com_ixdeza_pos_db_SalesRealmProxy.insert(realm, (Sales) object, cache);
      } else if (clazz.equals(TempBillItemPromo.class)) {
        com_ixdeza_pos_db_TempBillItemPromoRealmProxy.insert(realm, (TempBillItemPromo) object, cache);
      } else if (clazz.equals(LoyaltyRedeem.class)) {
        com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.insert(realm, (LoyaltyRedeem) object, cache);
      } else if (clazz.equals(SalesPayment.class)) {
        com_ixdeza_pos_db_SalesPaymentRealmProxy.insert(realm, (SalesPayment) object, cache);
      } else if (clazz.equals(SalesType.class)) {
        com_ixdeza_pos_db_SalesTypeRealmProxy.insert(realm, (SalesType) object, cache);
      } else if (clazz.equals(Validasi.class)) {
        com_ixdeza_pos_db_ValidasiRealmProxy.insert(realm, (Validasi) object, cache);
      } else if (clazz.equals(PromoSalesType.class)) {
        com_ixdeza_pos_db_PromoSalesTypeRealmProxy.insert(realm, (PromoSalesType) object, cache);
      } else if (clazz.equals(CetakPrinter.class)) {
        com_ixdeza_pos_db_CetakPrinterRealmProxy.insert(realm, (CetakPrinter) object, cache);
      } else if (clazz.equals(ProductPrice.class)) {
        com_ixdeza_pos_db_ProductPriceRealmProxy.insert(realm, (ProductPrice) object, cache);
      } else if (clazz.equals(Karyawan.class)) {
        com_ixdeza_pos_db_KaryawanRealmProxy.insert(realm, (Karyawan) object, cache);
      } else if (clazz.equals(Favorite.class)) {
        com_ixdeza_pos_db_FavoriteRealmProxy.insert(realm, (Favorite) object, cache);
      } else if (clazz.equals(Category.class)) {
        com_ixdeza_pos_db_CategoryRealmProxy.insert(realm, (Category) object, cache);
      } else if (clazz.equals(BillingPromo.class)) {
        com_ixdeza_pos_db_BillingPromoRealmProxy.insert(realm, (BillingPromo) object, cache);
      } else if (clazz.equals(TempBillItems.class)) {
        com_ixdeza_pos_db_TempBillItemsRealmProxy.insert(realm, (TempBillItems) object, cache);
      } else if (clazz.equals(SalesItemPromo.class)) {
        com_ixdeza_pos_db_SalesItemPromoRealmProxy.insert(realm, (SalesItemPromo) object, cache);
      } else if (clazz.equals(ValidasiDetail.class)) {
        com_ixdeza_pos_db_ValidasiDetailRealmProxy.insert(realm, (ValidasiDetail) object, cache);
      } else if (clazz.equals(Absensi.class)) {
        com_ixdeza_pos_db_AbsensiRealmProxy.insert(realm, (Absensi) object, cache);
      } else if (clazz.equals(PromoRewardProduct.class)) {
        com_ixdeza_pos_db_PromoRewardProductRealmProxy.insert(realm, (PromoRewardProduct) object, cache);
      } else if (clazz.equals(Product.class)) {
        // Product's first element goes through the same single-object proxy insert that the
        // one-object overload uses. Only the second chain below differs, by passing the iterator
        // instead of an object.
        com_ixdeza_pos_db_ProductRealmProxy.insert(realm, (Product) object, cache);
      } else if (clazz.equals(Store.class)) {
        com_ixdeza_pos_db_StoreRealmProxy.insert(realm, (Store) object, cache);
      } else if (clazz.equals(BillingModifierGroup.class)) {
        com_ixdeza_pos_db_BillingModifierGroupRealmProxy.insert(realm, (BillingModifierGroup) object, cache);
      } else if (clazz.equals(ProductModifierGroup.class)) {
        com_ixdeza_pos_db_ProductModifierGroupRealmProxy.insert(realm, (ProductModifierGroup) object, cache);
      } else if (clazz.equals(SalesModifierGroup.class)) {
        com_ixdeza_pos_db_SalesModifierGroupRealmProxy.insert(realm, (SalesModifierGroup) object, cache);
      } else if (clazz.equals(PromoByProduct.class)) {
        com_ixdeza_pos_db_PromoByProductRealmProxy.insert(realm, (PromoByProduct) object, cache);
      } else if (clazz.equals(SalesTypeService.class)) {
        com_ixdeza_pos_db_SalesTypeServiceRealmProxy.insert(realm, (SalesTypeService) object, cache);
      } else if (clazz.equals(BillingModifierItem.class)) {
        com_ixdeza_pos_db_BillingModifierItemRealmProxy.insert(realm, (BillingModifierItem) object, cache);
      } else if (clazz.equals(BillingToping.class)) {
        com_ixdeza_pos_db_BillingTopingRealmProxy.insert(realm, (BillingToping) object, cache);
      } else if (clazz.equals(Billing.class)) {
        com_ixdeza_pos_db_BillingRealmProxy.insert(realm, (Billing) object, cache);
      } else if (clazz.equals(Loyalty.class)) {
        com_ixdeza_pos_db_LoyaltyRealmProxy.insert(realm, (Loyalty) object, cache);
      } else if (clazz.equals(ShiftDetail.class)) {
        com_ixdeza_pos_db_ShiftDetailRealmProxy.insert(realm, (ShiftDetail) object, cache);
      } else if (clazz.equals(Outlet.class)) {
        com_ixdeza_pos_db_OutletRealmProxy.insert(realm, (Outlet) object, cache);
      } else if (clazz.equals(Meja.class)) {
        com_ixdeza_pos_db_MejaRealmProxy.insert(realm, (Meja) object, cache);
      } else if (clazz.equals(ProductVariant.class)) {
        com_ixdeza_pos_db_ProductVariantRealmProxy.insert(realm, (ProductVariant) object, cache);
      } else if (clazz.equals(SalesModifierItem.class)) {
        com_ixdeza_pos_db_SalesModifierItemRealmProxy.insert(realm, (SalesModifierItem) object, cache);
      } else if (clazz.equals(LoyaltyNeedProduct.class)) {
        com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.insert(realm, (LoyaltyNeedProduct) object, cache);
      } else {
        // An unlisted first element throws before any insert, so in that case this method writes
        // nothing from the collection.
        throw getMissingProxyClassException(clazz);
      }

      // False for a one-element collection, which therefore ends after the single insert above
      // without calling any iterator overload.
      if (iterator.hasNext()) {
        // the remaining elements are routed by the type of the first one
        if (clazz.equals(Shift.class)) {
          // Passes the live iterator, not a sublist. In the trace above, the Shift proxy would
          // receive an iterator positioned at p2 and go on from there in collection order.
          com_ixdeza_pos_db_ShiftRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(LoyaltyNeedCategory.class)) {
          com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(VariantSize.class)) {
          com_ixdeza_pos_db_VariantSizeRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(ProductModifierItem.class)) {
          com_ixdeza_pos_db_ProductModifierItemRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(CashFlow.class)) {
          com_ixdeza_pos_db_CashFlowRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
          com_ixdeza_pos_db_PaymentMethodRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Diskon.class)) {
          com_ixdeza_pos_db_DiskonRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(SalesItem.class)) {
          com_ixdeza_pos_db_SalesItemRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(ModifierGroup.class)) {
          com_ixdeza_pos_db_ModifierGroupRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Customer.class)) {
          com_ixdeza_pos_db_CustomerRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(SalesItemToping.class)) {
          com_ixdeza_pos_db_SalesItemTopingRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Promo.class)) {
          com_ixdeza_pos_db_PromoRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Satuan.class)) {
          com_ixdeza_pos_db_SatuanRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(TempBill.class)) {
          com_ixdeza_pos_db_TempBillRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Sales.class)) {
          com_ixdeza_pos_db_SalesRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(TempBillItemPromo.class)) {
          com_ixdeza_pos_db_TempBillItemPromoRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(LoyaltyRedeem.class)) {
          com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(SalesPayment.class)) {
          com_ixdeza_pos_db_SalesPaymentRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(SalesType.class)) {
          com_ixdeza_pos_db_SalesTypeRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Validasi.class)) {
          com_ixdeza_pos_db_ValidasiRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(PromoSalesType.class)) {
          com_ixdeza_pos_db_PromoSalesTypeRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(CetakPrinter.class)) {
          com_ixdeza_pos_db_CetakPrinterRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(ProductPrice.class)) {
          com_ixdeza_pos_db_ProductPriceRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Karyawan.class)) {
          com_ixdeza_pos_db_KaryawanRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Favorite.class)) {
          com_ixdeza_pos_db_FavoriteRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Category.class)) {
          com_ixdeza_pos_db_CategoryRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(BillingPromo.class)) {
          com_ixdeza_pos_db_BillingPromoRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(TempBillItems.class)) {
          com_ixdeza_pos_db_TempBillItemsRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(SalesItemPromo.class)) {
          com_ixdeza_pos_db_SalesItemPromoRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(ValidasiDetail.class)) {
          com_ixdeza_pos_db_ValidasiDetailRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Absensi.class)) {
          com_ixdeza_pos_db_AbsensiRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(PromoRewardProduct.class)) {
          com_ixdeza_pos_db_PromoRewardProductRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Product.class)) {
          // In the [p1, p2, p3] trace this is the call that receives the iterator at p2; p1 was
          // already written by the first chain with the same cache.
          com_ixdeza_pos_db_ProductRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Store.class)) {
          com_ixdeza_pos_db_StoreRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(BillingModifierGroup.class)) {
          com_ixdeza_pos_db_BillingModifierGroupRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(ProductModifierGroup.class)) {
          com_ixdeza_pos_db_ProductModifierGroupRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(SalesModifierGroup.class)) {
          com_ixdeza_pos_db_SalesModifierGroupRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(PromoByProduct.class)) {
          com_ixdeza_pos_db_PromoByProductRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(SalesTypeService.class)) {
          com_ixdeza_pos_db_SalesTypeServiceRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(BillingModifierItem.class)) {
          com_ixdeza_pos_db_BillingModifierItemRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(BillingToping.class)) {
          com_ixdeza_pos_db_BillingTopingRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Billing.class)) {
          com_ixdeza_pos_db_BillingRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Loyalty.class)) {
          com_ixdeza_pos_db_LoyaltyRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(ShiftDetail.class)) {
          com_ixdeza_pos_db_ShiftDetailRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Outlet.class)) {
          com_ixdeza_pos_db_OutletRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(Meja.class)) {
          com_ixdeza_pos_db_MejaRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(ProductVariant.class)) {
          com_ixdeza_pos_db_ProductVariantRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(SalesModifierItem.class)) {
          com_ixdeza_pos_db_SalesModifierItemRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(LoyaltyNeedProduct.class)) {
          com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.insert(realm, iterator, cache);
        } else {
          // Both chains test the same classes in the same order, so a clazz that matched above
          // always matches here too. This throw would fire only if the two chains were edited out
          // of step.
          throw getMissingProxyClassException(clazz);
        }
      }
    }
  }

  /**
   * Uses the same routing as the single-object insert but calls the proxy's insertOrUpdate. The
   * proxy, not this class, decides between writing a new object and updating an existing one. The
   * caller's cache map is passed through untouched.
   */
  @Override
  public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
    // This cast is correct because obj is either
    // generated by RealmProxy or the original type extending directly from RealmObject
    @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

    // Example: a managed SalesPayment proxy resolves to SalesPayment.class through its superclass
    // and matches at the 18th test. An unmanaged SalesPayment resolves to the same class directly
    // and takes the same branch.
    if (clazz.equals(Shift.class)) {
      com_ixdeza_pos_db_ShiftRealmProxy.insertOrUpdate(realm, (Shift) obj, cache);
    } else if (clazz.equals(LoyaltyNeedCategory.class)) {
      com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.insertOrUpdate(realm, (LoyaltyNeedCategory) obj, cache);
    } else if (clazz.equals(VariantSize.class)) {
      com_ixdeza_pos_db_VariantSizeRealmProxy.insertOrUpdate(realm, (VariantSize) obj, cache);
    } else if (clazz.equals(ProductModifierItem.class)) {
      com_ixdeza_pos_db_ProductModifierItemRealmProxy.insertOrUpdate(realm, (ProductModifierItem) obj, cache);
    } else if (clazz.equals(CashFlow.class)) {
      com_ixdeza_pos_db_CashFlowRealmProxy.insertOrUpdate(realm, (CashFlow) obj, cache);
    } else if (clazz.equals(PaymentMethod.class)) {
      com_ixdeza_pos_db_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) obj, cache);
    } else if (clazz.equals(Diskon.class)) {
      com_ixdeza_pos_db_DiskonRealmProxy.insertOrUpdate(realm, (Diskon) obj, cache);
    } else if (clazz.equals(SalesItem.class)) {
      com_ixdeza_pos_db_SalesItemRealmProxy.insertOrUpdate(realm, (SalesItem) obj, cache);
    } else if (clazz.equals(ModifierGroup.class)) {
      com_ixdeza_pos_db_ModifierGroupRealmProxy.insertOrUpdate(realm, (ModifierGroup) obj, cache);
    } else if (clazz.equals(Customer.class)) {
      com_ixdeza_pos_db_CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
    } else if (clazz.equals(SalesItemToping.class)) {
      com_ixdeza_pos_db_SalesItemTopingRealmProxy.insertOrUpdate(realm, (SalesItemToping) obj, cache);
    } else if (clazz.equals(Promo.class)) {
      com_ixdeza_pos_db_PromoRealmProxy.insertOrUpdate(realm, (Promo) obj, cache);
    } else if (clazz.equals(Satuan.class)) {
      com_ixdeza_pos_db_SatuanRealmProxy.insertOrUpdate(realm, (Satuan) obj, cache);
    } else if (clazz.equals(TempBill.class)) {
      com_ixdeza_pos_db_TempBillRealmProxy.insertOrUpdate(realm, (TempBill) obj, cache);
    } else if (clazz.equals(Sales.class)) {
      com_ixdeza_pos_db_SalesRealmProxy.insertOrUpdate(realm, (Sales) obj, cache);
    } else if (clazz.equals(TempBillItemPromo.class)) {
      com_ixdeza_pos_db_TempBillItemPromoRealmProxy.insertOrUpdate(realm, (TempBillItemPromo) obj, cache);
    } else if (clazz.equals(LoyaltyRedeem.class)) {
      com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.insertOrUpdate(realm, (LoyaltyRedeem) obj, cache);
    } else if (clazz.equals(SalesPayment.class)) {
      com_ixdeza_pos_db_SalesPaymentRealmProxy.insertOrUpdate(realm, (SalesPayment) obj, cache);
    } else if (clazz.equals(SalesType.class)) {
      com_ixdeza_pos_db_SalesTypeRealmProxy.insertOrUpdate(realm, (SalesType) obj, cache);
    } else if (clazz.equals(Validasi.class)) {
      com_ixdeza_pos_db_ValidasiRealmProxy.insertOrUpdate(realm, (Validasi) obj, cache);
    } else if (clazz.equals(PromoSalesType.class)) {
      com_ixdeza_pos_db_PromoSalesTypeRealmProxy.insertOrUpdate(realm, (PromoSalesType) obj, cache);
    } else if (clazz.equals(CetakPrinter.class)) {
      com_ixdeza_pos_db_CetakPrinterRealmProxy.insertOrUpdate(realm, (CetakPrinter) obj, cache);
    } else if (clazz.equals(ProductPrice.class)) {
      com_ixdeza_pos_db_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) obj, cache);
    } else if (clazz.equals(Karyawan.class)) {
      com_ixdeza_pos_db_KaryawanRealmProxy.insertOrUpdate(realm, (Karyawan) obj, cache);
    } else if (clazz.equals(Favorite.class)) {
      com_ixdeza_pos_db_FavoriteRealmProxy.insertOrUpdate(realm, (Favorite) obj, cache);
    } else if (clazz.equals(Category.class)) {
      com_ixdeza_pos_db_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
    } else if (clazz.equals(BillingPromo.class)) {
      com_ixdeza_pos_db_BillingPromoRealmProxy.insertOrUpdate(realm, (BillingPromo) obj, cache);
    } else if (clazz.equals(TempBillItems.class)) {
      com_ixdeza_pos_db_TempBillItemsRealmProxy.insertOrUpdate(realm, (TempBillItems) obj, cache);
    } else if (clazz.equals(SalesItemPromo.class)) {
      com_ixdeza_pos_db_SalesItemPromoRealmProxy.insertOrUpdate(realm, (SalesItemPromo) obj, cache);
    } else if (clazz.equals(ValidasiDetail.class)) {
      com_ixdeza_pos_db_ValidasiDetailRealmProxy.insertOrUpdate(realm, (ValidasiDetail) obj, cache);
    } else if (clazz.equals(Absensi.class)) {
      com_ixdeza_pos_db_AbsensiRealmProxy.insertOrUpdate(realm, (Absensi) obj, cache);
    } else if (clazz.equals(PromoRewardProduct.class)) {
      com_ixdeza_pos_db_PromoRewardProductRealmProxy.insertOrUpdate(realm, (PromoRewardProduct) obj, cache);
    } else if (clazz.equals(Product.class)) {
      // As in every branch here, the Product proxy's insertOrUpdate gets the object cast to
      // Product and the caller's cache map. This class adds no handling of its own before or after
      // the call.
      com_ixdeza_pos_db_ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
    } else if (clazz.equals(Store.class)) {
      com_ixdeza_pos_db_StoreRealmProxy.insertOrUpdate(realm, (Store) obj, cache);
    } else if (clazz.equals(BillingModifierGroup.class)) {
      com_ixdeza_pos_db_BillingModifierGroupRealmProxy.insertOrUpdate(realm, (BillingModifierGroup) obj, cache);
    } else if (clazz.equals(ProductModifierGroup.class)) {
      com_ixdeza_pos_db_ProductModifierGroupRealmProxy.insertOrUpdate(realm, (ProductModifierGroup) obj, cache);
    } else if (clazz.equals(SalesModifierGroup.class)) {
      com_ixdeza_pos_db_SalesModifierGroupRealmProxy.insertOrUpdate(realm, (SalesModifierGroup) obj, cache);
    } else if (clazz.equals(PromoByProduct.class)) {
      com_ixdeza_pos_db_PromoByProductRealmProxy.insertOrUpdate(realm, (PromoByProduct) obj, cache);
    } else if (clazz.equals(SalesTypeService.class)) {
      com_ixdeza_pos_db_SalesTypeServiceRealmProxy.insertOrUpdate(realm, (SalesTypeService) obj, cache);
    } else if (clazz.equals(BillingModifierItem.class)) {
      com_ixdeza_pos_db_BillingModifierItemRealmProxy.insertOrUpdate(realm, (BillingModifierItem) obj, cache);
    } else if (clazz.equals(BillingToping.class)) {
      com_ixdeza_pos_db_BillingTopingRealmProxy.insertOrUpdate(realm, (BillingToping) obj, cache);
    } else if (clazz.equals(Billing.class)) {
      com_ixdeza_pos_db_BillingRealmProxy.insertOrUpdate(realm, (Billing) obj, cache);
    } else if (clazz.equals(Loyalty.class)) {
      com_ixdeza_pos_db_LoyaltyRealmProxy.insertOrUpdate(realm, (Loyalty) obj, cache);
    } else if (clazz.equals(ShiftDetail.class)) {
      com_ixdeza_pos_db_ShiftDetailRealmProxy.insertOrUpdate(realm, (ShiftDetail) obj, cache);
    } else if (clazz.equals(Outlet.class)) {
      com_ixdeza_pos_db_OutletRealmProxy.insertOrUpdate(realm, (Outlet) obj, cache);
    } else if (clazz.equals(Meja.class)) {
      com_ixdeza_pos_db_MejaRealmProxy.insertOrUpdate(realm, (Meja) obj, cache);
    } else if (clazz.equals(ProductVariant.class)) {
      com_ixdeza_pos_db_ProductVariantRealmProxy.insertOrUpdate(realm, (ProductVariant) obj, cache);
    } else if (clazz.equals(SalesModifierItem.class)) {
      com_ixdeza_pos_db_SalesModifierItemRealmProxy.insertOrUpdate(realm, (SalesModifierItem) obj, cache);
    } else if (clazz.equals(LoyaltyNeedProduct.class)) {
      com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.insertOrUpdate(realm, (LoyaltyNeedProduct) obj, cache);
    } else {
      // Thrown before any proxy runs, so an object of an unlisted class leaves the realm and the
      // cache as they were.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Mirrors the collection insert. An empty collection does nothing, the first element chooses the
   * proxy and is written alone, and the iterator carrying the rest goes to that same proxy's
   * insertOrUpdate, with all calls sharing one cache sized to the collection.
   */
  @Override
  public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
    Iterator<? extends RealmModel> iterator = objects.iterator();
    RealmModel object = null;
    // One map for the whole collection. Both the first element's call and the iterator call
    // receive this same instance, and it is discarded when the method returns.
    Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
    // With no elements the method returns here without resolving a class, so an empty collection
    // never triggers getMissingProxyClassException.
    if (iterator.hasNext()) {
      //  access the first element to figure out the clazz for the routing below
      object = iterator.next();
      // This cast is correct because object is either
      // generated by RealmProxy or the original type extending directly from RealmObject
      @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

      // The first element alone decides the branch. Trace for [c1, c2] of Customer: c1 matches at
      // test 10 and goes through the single-object insertOrUpdate here.
      if (clazz.equals(Shift.class)) {
        com_ixdeza_pos_db_ShiftRealmProxy.insertOrUpdate(realm, (Shift) object, cache);
      } else if (clazz.equals(LoyaltyNeedCategory.class)) {
        com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.insertOrUpdate(realm, (LoyaltyNeedCategory) object, cache);
      } else if (clazz.equals(VariantSize.class)) {
        com_ixdeza_pos_db_VariantSizeRealmProxy.insertOrUpdate(realm, (VariantSize) object, cache);
      } else if (clazz.equals(ProductModifierItem.class)) {
        com_ixdeza_pos_db_ProductModifierItemRealmProxy.insertOrUpdate(realm, (ProductModifierItem) object, cache);
      } else if (clazz.equals(CashFlow.class)) {
        com_ixdeza_pos_db_CashFlowRealmProxy.insertOrUpdate(realm, (CashFlow) object, cache);
      } else if (clazz.equals(PaymentMethod.class)) {
        com_ixdeza_pos_db_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) object, cache);
      } else if (clazz.equals(Diskon.class)) {
        com_ixdeza_pos_db_DiskonRealmProxy.insertOrUpdate(realm, (Diskon) object, cache);
      } else if (clazz.equals(SalesItem.class)) {
        com_ixdeza_pos_db_SalesItemRealmProxy.insertOrUpdate(realm, (SalesItem) object, cache);
      } else if (clazz.equals(ModifierGroup.class)) {
        com_ixdeza_pos_db_ModifierGroupRealmProxy.insertOrUpdate(realm, (ModifierGroup) object, cache);
      } else if (clazz.equals(Customer.class)) {
        com_ixdeza_pos_db_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
      } else if (clazz.equals(SalesItemToping.class)) {
        com_ixdeza_pos_db_SalesItemTopingRealmProxy.insertOrUpdate(realm, (SalesItemToping) object, cache);
      } else if (clazz.equals(Promo.class)) {
        com_ixdeza_pos_db_PromoRealmProxy.insertOrUpdate(realm, (Promo) object, cache);
      } else if (clazz.equals(Satuan.class)) {
        com_ixdeza_pos_db_SatuanRealmProxy.insertOrUpdate(realm, (Satuan) object, cache);
      } else if (clazz.equals(TempBill.class)) {
        com_ixdeza_pos_db_TempBillRealmProxy.insertOrUpdate(realm, (TempBill) object, cache);
      } else if (clazz.equals(Sales.class)) {
        com_ixdeza_pos_db_SalesRealmProxy.insertOrUpdate(realm, (Sales) object, cache);
      } else if (clazz.equals(TempBillItemPromo.class)) {
        com_ixdeza_pos_db_TempBillItemPromoRealmProxy.insertOrUpdate(realm, (TempBillItemPromo) object, cache);
      } else if (clazz.equals(LoyaltyRedeem.class)) {
        com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.insertOrUpdate(realm, (LoyaltyRedeem) object, cache);
      } else if (clazz.equals(SalesPayment.class)) {
        com_ixdeza_pos_db_SalesPaymentRealmProxy.insertOrUpdate(realm, (SalesPayment) object, cache);
      } else if (clazz.equals(SalesType.class)) {
        com_ixdeza_pos_db_SalesTypeRealmProxy.insertOrUpdate(realm, (SalesType) object, cache);
      } else if (clazz.equals(Validasi.class)) {
        com_ixdeza_pos_db_ValidasiRealmProxy.insertOrUpdate(realm, (Validasi) object, cache);
      } else if (clazz.equals(PromoSalesType.class)) {
        com_ixdeza_pos_db_PromoSalesTypeRealmProxy.insertOrUpdate(realm, (PromoSalesType) object, cache);
      } else if (clazz.equals(CetakPrinter.class)) {
        com_ixdeza_pos_db_CetakPrinterRealmProxy.insertOrUpdate(realm, (CetakPrinter) object, cache);
      } else if (clazz.equals(ProductPrice.class)) {
        com_ixdeza_pos_db_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) object, cache);
      } else if (clazz.equals(Karyawan.class)) {
        com_ixdeza_pos_db_KaryawanRealmProxy.insertOrUpdate(realm, (Karyawan) object, cache);
      } else if (clazz.equals(Favorite.class)) {
        com_ixdeza_pos_db_FavoriteRealmProxy.insertOrUpdate(realm, (Favorite) object, cache);
      } else if (clazz.equals(Category.class)) {
        com_ixdeza_pos_db_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
      } else if (clazz.equals(BillingPromo.class)) {
        com_ixdeza_pos_db_BillingPromoRealmProxy.insertOrUpdate(realm, (BillingPromo) object, cache);
      } else if (clazz.equals(TempBillItems.class)) {
        com_ixdeza_pos_db_TempBillItemsRealmProxy.insertOrUpdate(realm, (TempBillItems) object, cache);
      } else if (clazz.equals(SalesItemPromo.class)) {
        com_ixdeza_pos_db_SalesItemPromoRealmProxy.insertOrUpdate(realm, (SalesItemPromo) object, cache);
      } else if (clazz.equals(ValidasiDetail.class)) {
        com_ixdeza_pos_db_ValidasiDetailRealmProxy.insertOrUpdate(realm, (ValidasiDetail) object, cache);
      } else if (clazz.equals(Absensi.class)) {
        com_ixdeza_pos_db_AbsensiRealmProxy.insertOrUpdate(realm, (Absensi) object, cache);
      } else if (clazz.equals(PromoRewardProduct.class)) {
        com_ixdeza_pos_db_PromoRewardProductRealmProxy.insertOrUpdate(realm, (PromoRewardProduct) object, cache);
      } else if (clazz.equals(Product.class)) {
        // The single-object insertOrUpdate chosen for a Product first element is the same call the
        // one-object overload above makes for any Product.
        com_ixdeza_pos_db_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
      } else if (clazz.equals(Store.class)) {
        com_ixdeza_pos_db_StoreRealmProxy.insertOrUpdate(realm, (Store) object, cache);
      } else if (clazz.equals(BillingModifierGroup.class)) {
        com_ixdeza_pos_db_BillingModifierGroupRealmProxy.insertOrUpdate(realm, (BillingModifierGroup) object, cache);
      } else if (clazz.equals(ProductModifierGroup.class)) {
        com_ixdeza_pos_db_ProductModifierGroupRealmProxy.insertOrUpdate(realm, (ProductModifierGroup) object, cache);
      } else if (clazz.equals(SalesModifierGroup.class)) {
        com_ixdeza_pos_db_SalesModifierGroupRealmProxy.insertOrUpdate(realm, (SalesModifierGroup) object, cache);
      } else if (clazz.equals(PromoByProduct.class)) {
        com_ixdeza_pos_db_PromoByProductRealmProxy.insertOrUpdate(realm, (PromoByProduct) object, cache);
      } else if (clazz.equals(SalesTypeService.class)) {
        com_ixdeza_pos_db_SalesTypeServiceRealmProxy.insertOrUpdate(realm, (SalesTypeService) object, cache);
      } else if (clazz.equals(BillingModifierItem.class)) {
        com_ixdeza_pos_db_BillingModifierItemRealmProxy.insertOrUpdate(realm, (BillingModifierItem) object, cache);
      } else if (clazz.equals(BillingToping.class)) {
        com_ixdeza_pos_db_BillingTopingRealmProxy.insertOrUpdate(realm, (BillingToping) object, cache);
      } else if (clazz.equals(Billing.class)) {
        com_ixdeza_pos_db_BillingRealmProxy.insertOrUpdate(realm, (Billing) object, cache);
      } else if (clazz.equals(Loyalty.class)) {
        com_ixdeza_pos_db_LoyaltyRealmProxy.insertOrUpdate(realm, (Loyalty) object, cache);
      } else if (clazz.equals(ShiftDetail.class)) {
        com_ixdeza_pos_db_ShiftDetailRealmProxy.insertOrUpdate(realm, (ShiftDetail) object, cache);
      } else if (clazz.equals(Outlet.class)) {
        com_ixdeza_pos_db_OutletRealmProxy.insertOrUpdate(realm, (Outlet) object, cache);
      } else if (clazz.equals(Meja.class)) {
        com_ixdeza_pos_db_MejaRealmProxy.insertOrUpdate(realm, (Meja) object, cache);
      } else if (clazz.equals(ProductVariant.class)) {
        com_ixdeza_pos_db_ProductVariantRealmProxy.insertOrUpdate(realm, (ProductVariant) object, cache);
      } else if (clazz.equals(SalesModifierItem.class)) {
        com_ixdeza_pos_db_SalesModifierItemRealmProxy.insertOrUpdate(realm, (SalesModifierItem) object, cache);
      } else if (clazz.equals(LoyaltyNeedProduct.class)) {
        com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.insertOrUpdate(realm, (LoyaltyNeedProduct) object, cache);
      } else {
        // An unlisted first element stops the method before anything is written, including the
        // elements that follow it.
        throw getMissingProxyClassException(clazz);
      }

      // Skipped when the collection held only one element; in the [c1, c2] trace it is true
      // because c2 remains.
      if (iterator.hasNext()) {
        // the remaining elements are routed by the type of the first one
        if (clazz.equals(Shift.class)) {
          // Hands over the iterator positioned after the first element; in the [c1, c2] trace the
          // Customer branch below gives the Customer proxy an iterator whose next element is c2.
          com_ixdeza_pos_db_ShiftRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(LoyaltyNeedCategory.class)) {
          com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(VariantSize.class)) {
          com_ixdeza_pos_db_VariantSizeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProductModifierItem.class)) {
          com_ixdeza_pos_db_ProductModifierItemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CashFlow.class)) {
          com_ixdeza_pos_db_CashFlowRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
          com_ixdeza_pos_db_PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Diskon.class)) {
          com_ixdeza_pos_db_DiskonRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SalesItem.class)) {
          com_ixdeza_pos_db_SalesItemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ModifierGroup.class)) {
          com_ixdeza_pos_db_ModifierGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Customer.class)) {
          com_ixdeza_pos_db_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SalesItemToping.class)) {
          com_ixdeza_pos_db_SalesItemTopingRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Promo.class)) {
          com_ixdeza_pos_db_PromoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Satuan.class)) {
          com_ixdeza_pos_db_SatuanRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(TempBill.class)) {
          com_ixdeza_pos_db_TempBillRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Sales.class)) {
          com_ixdeza_pos_db_SalesRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(TempBillItemPromo.class)) {
          com_ixdeza_pos_db_TempBillItemPromoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(LoyaltyRedeem.class)) {
          com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SalesPayment.class)) {
          com_ixdeza_pos_db_SalesPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SalesType.class)) {
          com_ixdeza_pos_db_SalesTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Validasi.class)) {
          com_ixdeza_pos_db_ValidasiRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PromoSalesType.class)) {
          com_ixdeza_pos_db_PromoSalesTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CetakPrinter.class)) {
          com_ixdeza_pos_db_CetakPrinterRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProductPrice.class)) {
          com_ixdeza_pos_db_ProductPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Karyawan.class)) {
          com_ixdeza_pos_db_KaryawanRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Favorite.class)) {
          com_ixdeza_pos_db_FavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Category.class)) {
          com_ixdeza_pos_db_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(BillingPromo.class)) {
          com_ixdeza_pos_db_BillingPromoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(TempBillItems.class)) {
          com_ixdeza_pos_db_TempBillItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SalesItemPromo.class)) {
          com_ixdeza_pos_db_SalesItemPromoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ValidasiDetail.class)) {
          com_ixdeza_pos_db_ValidasiDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Absensi.class)) {
          com_ixdeza_pos_db_AbsensiRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PromoRewardProduct.class)) {
          com_ixdeza_pos_db_PromoRewardProductRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Product.class)) {
          // Receives the remaining Product elements through the iterator, with the cache the first
          // element's call already used.
          com_ixdeza_pos_db_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Store.class)) {
          com_ixdeza_pos_db_StoreRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(BillingModifierGroup.class)) {
          com_ixdeza_pos_db_BillingModifierGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProductModifierGroup.class)) {
          com_ixdeza_pos_db_ProductModifierGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SalesModifierGroup.class)) {
          com_ixdeza_pos_db_SalesModifierGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PromoByProduct.class)) {
          com_ixdeza_pos_db_PromoByProductRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SalesTypeService.class)) {
          com_ixdeza_pos_db_SalesTypeServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(BillingModifierItem.class)) {
          com_ixdeza_pos_db_BillingModifierItemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(BillingToping.class)) {
          com_ixdeza_pos_db_BillingTopingRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Billing.class)) {
          com_ixdeza_pos_db_BillingRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Loyalty.class)) {
          com_ixdeza_pos_db_LoyaltyRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ShiftDetail.class)) {
          com_ixdeza_pos_db_ShiftDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Outlet.class)) {
          com_ixdeza_pos_db_OutletRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Meja.class)) {
          com_ixdeza_pos_db_MejaRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProductVariant.class)) {
          com_ixdeza_pos_db_ProductVariantRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SalesModifierItem.class)) {
          com_ixdeza_pos_db_SalesModifierItemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(LoyaltyNeedProduct.class)) {
          com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
          // Because both chains test the same classes in the same order, a first element that
          // passed the chain above always matches in this one as well.
          throw getMissingProxyClassException(clazz);
        }
      }
    }
  }

  /**
   * Builds or updates an object of the requested class from an org.json JSONObject. clazz is given
   * explicitly, so checkClass runs first. The update flag goes to the proxy unchanged, and the
   * proxy decides how it is honoured. A JSONException raised by a proxy while reading fields
   * propagates unchanged to the caller.
   */
  @Override
  public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Checks the caller-supplied class before any branch. The json argument itself is not read or
    // checked anywhere in this method.
    checkClass(clazz);

    // Example: Category.class matches at the 26th test; the returned object is whatever the
    // Category proxy produced, narrowed to E by clazz.cast.
    if (clazz.equals(Shift.class)) {
      return clazz.cast(com_ixdeza_pos_db_ShiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(LoyaltyNeedCategory.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(VariantSize.class)) {
      return clazz.cast(com_ixdeza_pos_db_VariantSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(ProductModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductModifierItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(CashFlow.class)) {
      return clazz.cast(com_ixdeza_pos_db_CashFlowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(PaymentMethod.class)) {
      return clazz.cast(com_ixdeza_pos_db_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Diskon.class)) {
      return clazz.cast(com_ixdeza_pos_db_DiskonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(SalesItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(ModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_ModifierGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Customer.class)) {
      return clazz.cast(com_ixdeza_pos_db_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(SalesItemToping.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemTopingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Promo.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Satuan.class)) {
      return clazz.cast(com_ixdeza_pos_db_SatuanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(TempBill.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Sales.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(TempBillItemPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillItemPromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(LoyaltyRedeem.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(SalesPayment.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(SalesType.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Validasi.class)) {
      return clazz.cast(com_ixdeza_pos_db_ValidasiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(PromoSalesType.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoSalesTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(CetakPrinter.class)) {
      return clazz.cast(com_ixdeza_pos_db_CetakPrinterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(ProductPrice.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Karyawan.class)) {
      return clazz.cast(com_ixdeza_pos_db_KaryawanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Favorite.class)) {
      return clazz.cast(com_ixdeza_pos_db_FavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Category.class)) {
      return clazz.cast(com_ixdeza_pos_db_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(BillingPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingPromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(TempBillItems.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(SalesItemPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemPromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(ValidasiDetail.class)) {
      return clazz.cast(com_ixdeza_pos_db_ValidasiDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Absensi.class)) {
      return clazz.cast(com_ixdeza_pos_db_AbsensiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(PromoRewardProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoRewardProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Product.class)) {
      // Product.class is matched at the 33rd test. The JSONObject is not inspected here, so one
      // with missing or extra fields still reaches the Product proxy, which alone decides what
      // fails.
      return clazz.cast(com_ixdeza_pos_db_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Store.class)) {
      return clazz.cast(com_ixdeza_pos_db_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(BillingModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingModifierGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(ProductModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductModifierGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(SalesModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesModifierGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(PromoByProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoByProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(SalesTypeService.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesTypeServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(BillingModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingModifierItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(BillingToping.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingTopingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Billing.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Loyalty.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(ShiftDetail.class)) {
      return clazz.cast(com_ixdeza_pos_db_ShiftDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Outlet.class)) {
      return clazz.cast(com_ixdeza_pos_db_OutletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(Meja.class)) {
      return clazz.cast(com_ixdeza_pos_db_MejaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(ProductVariant.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductVariantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(SalesModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesModifierItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else if (clazz.equals(LoyaltyNeedProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    } else {
      // An unlisted clazz throws before the JSONObject is used, so no realm object is created or
      // updated for it.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Reads one object of clazz from an android.util.JsonReader through the matching proxy. There is
   * no update flag on this route, and an IOException from the reader passes straight out to the
   * caller.
   */
  @Override
  @SuppressWarnings("cast")
  public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
      throws IOException {
    // Checks the explicit class before the reader is touched; the reader's position is not moved
    // by this method itself.
    checkClass(clazz);

    if (clazz.equals(Shift.class)) {
      // clazz.cast already yields E, so the extra (E) cast changes nothing at run time; that cast
      // is what the method's @SuppressWarnings("cast") covers.
      return (E) clazz.cast(com_ixdeza_pos_db_ShiftRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(LoyaltyNeedCategory.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(VariantSize.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_VariantSizeRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ProductModifierItem.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_ProductModifierItemRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(CashFlow.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_CashFlowRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(PaymentMethod.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Diskon.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_DiskonRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SalesItem.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesItemRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ModifierGroup.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_ModifierGroupRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Customer.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_CustomerRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SalesItemToping.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesItemTopingRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Promo.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_PromoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Satuan.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SatuanRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(TempBill.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_TempBillRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Sales.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(TempBillItemPromo.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_TempBillItemPromoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(LoyaltyRedeem.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SalesPayment.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesPaymentRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SalesType.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesTypeRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Validasi.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_ValidasiRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(PromoSalesType.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_PromoSalesTypeRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(CetakPrinter.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_CetakPrinterRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ProductPrice.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_ProductPriceRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Karyawan.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_KaryawanRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Favorite.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_FavoriteRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Category.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_CategoryRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BillingPromo.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_BillingPromoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(TempBillItems.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_TempBillItemsRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SalesItemPromo.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesItemPromoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ValidasiDetail.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_ValidasiDetailRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Absensi.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_AbsensiRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(PromoRewardProduct.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_PromoRewardProductRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Product.class)) {
      // Product matches at the 33rd test. The reader is handed to the Product proxy in whatever
      // position the caller left it.
      return (E) clazz.cast(com_ixdeza_pos_db_ProductRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Store.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_StoreRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BillingModifierGroup.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_BillingModifierGroupRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ProductModifierGroup.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_ProductModifierGroupRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SalesModifierGroup.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesModifierGroupRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(PromoByProduct.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_PromoByProductRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SalesTypeService.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesTypeServiceRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BillingModifierItem.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_BillingModifierItemRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BillingToping.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_BillingTopingRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Billing.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_BillingRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Loyalty.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_LoyaltyRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ShiftDetail.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_ShiftDetailRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Outlet.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_OutletRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Meja.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_MejaRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ProductVariant.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_ProductVariantRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SalesModifierItem.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_SalesModifierItemRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(LoyaltyNeedProduct.class)) {
      return (E) clazz.cast(com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.createUsingJsonStream(realm, reader));
    } else {
      // An unlisted class throws before the reader is passed to any proxy, so nothing has been
      // consumed from the reader by this call.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Produces a standalone copy of a managed object, limited by maxDepth levels of references, with
   * the caller's cache map shared across the whole copy. Each proxy call gets a fixed 0 before
   * maxDepth, so every top-level copy starts from the same level. The class is always taken from
   * the superclass, so the argument is expected to be a proxy instance.
   */
  @Override
  public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // realmObject is a generated RealmProxy, so its superclass is the model class
    @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

    // Example: a managed Meja proxy has Meja.class as its superclass and matches at the 46th test.
    // An unmanaged Meja passed here resolves to Meja's own superclass instead, which matches no
    // branch unless that superclass is itself a listed model class, and so reaches the else throw.
    if (clazz.equals(Shift.class)) {
      // realmObject is cast to Shift, which holds because its class's superclass is Shift.class.
      // The detached result is whatever the Shift proxy returns, narrowed to E by clazz.cast.
      return clazz.cast(com_ixdeza_pos_db_ShiftRealmProxy.createDetachedCopy((Shift) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(LoyaltyNeedCategory.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyNeedCategoryRealmProxy.createDetachedCopy((LoyaltyNeedCategory) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(VariantSize.class)) {
      return clazz.cast(com_ixdeza_pos_db_VariantSizeRealmProxy.createDetachedCopy((VariantSize) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(ProductModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductModifierItemRealmProxy.createDetachedCopy((ProductModifierItem) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(CashFlow.class)) {
      return clazz.cast(com_ixdeza_pos_db_CashFlowRealmProxy.createDetachedCopy((CashFlow) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(PaymentMethod.class)) {
      return clazz.cast(com_ixdeza_pos_db_PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Diskon.class)) {
      return clazz.cast(com_ixdeza_pos_db_DiskonRealmProxy.createDetachedCopy((Diskon) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(SalesItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemRealmProxy.createDetachedCopy((SalesItem) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(ModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_ModifierGroupRealmProxy.createDetachedCopy((ModifierGroup) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Customer.class)) {
      return clazz.cast(com_ixdeza_pos_db_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(SalesItemToping.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemTopingRealmProxy.createDetachedCopy((SalesItemToping) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Promo.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoRealmProxy.createDetachedCopy((Promo) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Satuan.class)) {
      return clazz.cast(com_ixdeza_pos_db_SatuanRealmProxy.createDetachedCopy((Satuan) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(TempBill.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillRealmProxy.createDetachedCopy((TempBill) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Sales.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesRealmProxy.createDetachedCopy((Sales) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(TempBillItemPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillItemPromoRealmProxy.createDetachedCopy((TempBillItemPromo) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(LoyaltyRedeem.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyRedeemRealmProxy.createDetachedCopy((LoyaltyRedeem) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(SalesPayment.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesPaymentRealmProxy.createDetachedCopy((SalesPayment) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(SalesType.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesTypeRealmProxy.createDetachedCopy((SalesType) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Validasi.class)) {
      return clazz.cast(com_ixdeza_pos_db_ValidasiRealmProxy.createDetachedCopy((Validasi) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(PromoSalesType.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoSalesTypeRealmProxy.createDetachedCopy((PromoSalesType) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(CetakPrinter.class)) {
      return clazz.cast(com_ixdeza_pos_db_CetakPrinterRealmProxy.createDetachedCopy((CetakPrinter) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(ProductPrice.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductPriceRealmProxy.createDetachedCopy((ProductPrice) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Karyawan.class)) {
      return clazz.cast(com_ixdeza_pos_db_KaryawanRealmProxy.createDetachedCopy((Karyawan) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Favorite.class)) {
      return clazz.cast(com_ixdeza_pos_db_FavoriteRealmProxy.createDetachedCopy((Favorite) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Category.class)) {
      return clazz.cast(com_ixdeza_pos_db_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(BillingPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingPromoRealmProxy.createDetachedCopy((BillingPromo) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(TempBillItems.class)) {
      return clazz.cast(com_ixdeza_pos_db_TempBillItemsRealmProxy.createDetachedCopy((TempBillItems) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(SalesItemPromo.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesItemPromoRealmProxy.createDetachedCopy((SalesItemPromo) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(ValidasiDetail.class)) {
      return clazz.cast(com_ixdeza_pos_db_ValidasiDetailRealmProxy.createDetachedCopy((ValidasiDetail) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Absensi.class)) {
      return clazz.cast(com_ixdeza_pos_db_AbsensiRealmProxy.createDetachedCopy((Absensi) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(PromoRewardProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoRewardProductRealmProxy.createDetachedCopy((PromoRewardProduct) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Product.class)) {
      // Product matches at the 33rd test. The same cache map and maxDepth reach the Product proxy
      // as reach any other, so depth limits behave alike for every model.
      return clazz.cast(com_ixdeza_pos_db_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Store.class)) {
      return clazz.cast(com_ixdeza_pos_db_StoreRealmProxy.createDetachedCopy((Store) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(BillingModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingModifierGroupRealmProxy.createDetachedCopy((BillingModifierGroup) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(ProductModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductModifierGroupRealmProxy.createDetachedCopy((ProductModifierGroup) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(SalesModifierGroup.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesModifierGroupRealmProxy.createDetachedCopy((SalesModifierGroup) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(PromoByProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_PromoByProductRealmProxy.createDetachedCopy((PromoByProduct) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(SalesTypeService.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesTypeServiceRealmProxy.createDetachedCopy((SalesTypeService) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(BillingModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingModifierItemRealmProxy.createDetachedCopy((BillingModifierItem) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(BillingToping.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingTopingRealmProxy.createDetachedCopy((BillingToping) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Billing.class)) {
      return clazz.cast(com_ixdeza_pos_db_BillingRealmProxy.createDetachedCopy((Billing) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Loyalty.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyRealmProxy.createDetachedCopy((Loyalty) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(ShiftDetail.class)) {
      return clazz.cast(com_ixdeza_pos_db_ShiftDetailRealmProxy.createDetachedCopy((ShiftDetail) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Outlet.class)) {
      return clazz.cast(com_ixdeza_pos_db_OutletRealmProxy.createDetachedCopy((Outlet) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(Meja.class)) {
      return clazz.cast(com_ixdeza_pos_db_MejaRealmProxy.createDetachedCopy((Meja) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(ProductVariant.class)) {
      return clazz.cast(com_ixdeza_pos_db_ProductVariantRealmProxy.createDetachedCopy((ProductVariant) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(SalesModifierItem.class)) {
      return clazz.cast(com_ixdeza_pos_db_SalesModifierItemRealmProxy.createDetachedCopy((SalesModifierItem) realmObject, 0, maxDepth, cache));
    } else if (clazz.equals(LoyaltyNeedProduct.class)) {
      return clazz.cast(com_ixdeza_pos_db_LoyaltyNeedProductRealmProxy.createDetachedCopy((LoyaltyNeedProduct) realmObject, 0, maxDepth, cache));
    } else {
      // Reached when the object's superclass is not one of the 49 model classes. No copy has
      // started, so the cache map is left as the caller passed it.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Reports a constant to RealmProxyMediator. Nothing in this class ever returns false, so any
   * base-class logic that branches on this value always takes the true path.
   */
  @Override
  public boolean transformerApplied() {
    return true;
  }
}
