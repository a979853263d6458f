/*
 * Builds the option list for a product under a chosen sales type: one variant section, then one
 * section per modifier group. show loads the product, the sales type and that type's surcharge
 * setting, works out each option's price, and passes the finished list to the view. Prices come
 * from the variant or modifier product, may be replaced by a sales-type price row, and then get
 * the surcharge.
 */
package com.ixdeza.pos.presenter;

import android.util.Log;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.ProductModifierGroup;
import com.ixdeza.pos.db.ProductModifierItem;
import com.ixdeza.pos.db.ProductPrice;
import com.ixdeza.pos.db.ProductVariant;
import com.ixdeza.pos.db.SalesType;
import com.ixdeza.pos.db.SalesTypeService;
import com.ixdeza.pos.listener.ProductModifierListener;
import com.ixdeza.pos.model.CustomProductModifierModel;

import java.util.ArrayList;
import java.util.List;

public class ProductModifierPresenter extends BasePresenter<ProductModifierListener> {
    public ProductModifierPresenter(ProductModifierListener view) {
        super.attachView(view);
    }

    public void show(long productId, long salesTypeid) {
        // productId must match a stored product, since the loops below read from it.
        Product product = realm.where(Product.class).equalTo("id", productId).findFirst();
        SalesType st = realm.where(SalesType.class).equalTo("id", salesTypeid).findFirst();
        // Only the first SalesTypeService of this sales type is used; without one, no surcharge is
        // added to any price.
        SalesTypeService sts = realm.where(SalesTypeService.class).equalTo("salesType.id", salesTypeid).findFirst();
        List<CustomProductModifierModel> cpmm = new ArrayList<>();

        List<CustomProductModifierModel.CustomProductItemModel> pVarian = new ArrayList<>();
        for (ProductVariant pv : product.getProductVariants()) {
            float hv = pv.getHarga();
            // With multiple prices, the variant price is replaced by the price row matching both
            // the sales type and the variant size. If several rows match, the last one wins. Rows
            // without a sales type are skipped.
            if (product.isMultiple_price()) {
                for (ProductPrice pp : product.getProductPrices()) {
                    if (st != null && pp.getSalesType() != null && st.getId() == pp.getSalesType().getId()) {
                        if (pp.getVariantSize().getId() == pv.getVariantSize().getId()) {
                            hv = pp.getHarga();
                        }
                    }
                }
            }

            // The surcharge applies only to positive prices: a percentage of the price when
            // isPersen is set, otherwise a flat nominal. A price of 20000 with 10 percent becomes
            // 22000; with a nominal of 500 it becomes 20500.
            if (sts != null) {
                if (hv > 0) {
                    float ppn =sts.isPersen() ?  (sts.getNominal() * hv) / 100: sts.getNominal();
                    hv += ppn;
                }
            }
            CustomProductModifierModel.CustomProductItemModel cpim = new CustomProductModifierModel.CustomProductItemModel(
                    pv.getId(),
                    pv.getVariantSize().getNama(),
                    hv,
                    false
            );
            Log.d("VARIANT", pv.getId() + "," + pv.getVariantSize().getNama());
            pVarian.add(cpim);
        }
        // The variant section always comes first, with id 1 and type 7. It passes 1 and 1 in the
        // positions where group sections pass selectMin and selectMax.
        CustomProductModifierModel varian = new CustomProductModifierModel(
                1,
                7, // varian
                "Variant Product",
                "",
                1,
                1,
                0,
                pVarian
        );
        cpmm.add(varian);

        for (ProductModifierGroup pmg : product.getProductModifierGroups()) {
            List<CustomProductModifierModel.CustomProductItemModel> gitm = new ArrayList<>();
            for (ProductModifierItem pmi : pmg.getProductModifierItems()) {
                // A modifier item's base price is its product's first variant price, so that
                // product needs at least one variant.
                float harga = pmi.getProduct().getProductVariants().get(0).getHarga();
                if (pmi.getProduct().isMultiple_price()) {
                    // Unlike variants, modifier prices match on sales type only and ignore variant
                    // size; the last matching row wins.
                    for (ProductPrice pp : pmi.getProduct().getProductPrices()) {
                        if (st != null) {
                            if (pp.getSalesType() != null) {
                                if (st.getId() == pp.getSalesType().getId()) {
                                    harga = pp.getHarga();
                                }
                            }
                        }
                    }
                }
                // Same surcharge rule as for variants, applied to the modifier price.
                if (sts != null) {
                    if (harga > 0) {
                        float ppn =sts.isPersen() ? (sts.getNominal() * harga) / 100 : sts.getNominal();
                        harga += ppn;
                    }
                }
                gitm.add(new CustomProductModifierModel.CustomProductItemModel(
                        pmi.getProduct().getId(),
                        pmi.getProduct().getNama(),
                        harga,
                        false
                ));
            }
            // Group sections use the ProductModifierGroup id together with the group's name, note
            // and selection limits.
            cpmm.add(new CustomProductModifierModel(
                    pmg.getId(),
                    6, // group
                    pmg.getModifierGroup().getNama(),
                    pmg.getModifierGroup().getKet(),
                    pmg.getModifierGroup().getSelectMin(),
                    pmg.getModifierGroup().getSelectMax(),
                    0,
                    gitm
            ));
        }
        view.onLoadProductModifier(cpmm);
    }
}
