/*
 * Builds a JSON export of every sale in the currently open shift. backup walks the Realm graph
 * from each Sales through its sales items, their modifier groups and their modifier items, copying
 * each level into EksportModel objects. Related entities are flattened to their ids, mostly as
 * strings, so the serialized list holds no Realm objects. Nothing is sent to the view; the caller
 * receives the JSON string.
 */
package com.ixdeza.pos.presenter;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierGroup;
import com.ixdeza.pos.db.SalesModifierItem;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.db.VariantSize;
import com.ixdeza.pos.listener.EksportListener;
import com.ixdeza.pos.model.EksportModel;
import com.google.gson.Gson;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class EksportPresenter extends BasePresenter<EksportListener> {

    public EksportPresenter(EksportListener view) {
        super.attachView(view);
    }

    public String backup() {
        // The open shift is the first Shift with closing false, and its id selects the sales to
        // export.
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        RealmResults<Sales> sales = realm.where(Sales.class).equalTo("shift.id", shift.getId()).findAll();
        // The default variant size is looked up once and fills in for items that have no size of
        // their own.
        VariantSize vd = realm.where(VariantSize.class).equalTo("def", true).findFirst();
        List<EksportModel> lists = new ArrayList<>();
        // Lists are built from the bottom up: modifier items, then their group, then the item
        // detail, then the sale, so each constructor receives a finished child list.
        for (Sales s : sales) {
            List<EksportModel.Detail> details = new ArrayList<>();
            for (SalesItem si : s.getSalesItems()) {
                List<EksportModel.DetailModifierGroup> dmg = new ArrayList<>();
                for (SalesModifierGroup sg : si.getSalesModifierGroups()) {
                    List<EksportModel.DetailModifierItem> dmi = new ArrayList<>();
                    for (SalesModifierItem smi : sg.getSalesModifierItems()) {
                        dmi.add(new EksportModel.DetailModifierItem(
                                smi.getProduct().getId(),
                                smi.getQty(),
                                smi.getHarga(),
                                smi.getSubtotal()
                        ));
                    }
                    dmg.add(new EksportModel.DetailModifierGroup(
                            sg.getModifierGroup().getId(),
                            dmi
                    ));
                }
                // Optional links (product, discount, promo condition, promo) become the id as a
                // string, or null when unset. For variant size, an item with its own size exports
                // that id. Otherwise it gets the default size id, or 0 when no default exists; an
                // item without a size and a default of id 3 exports 3.
                details.add(new EksportModel.Detail(
                        si.getId(),
                        si.getCustom(),
                        si.getProduct() != null ? String.valueOf(si.getProduct().getId()) : null,
                        si.getQty(),
                        si.getHarga(),
                        si.getDiskon() != null ? String.valueOf(si.getDiskon().getId()) : null,
                        si.getPromoSyarat() != null ? String.valueOf(si.getPromoSyarat().getId()) : null,
                        si.getPromo() != null ? String.valueOf(si.getPromo().getId()) : null,
                        si.getDiskonAmount(),
                        si.getPromoAmount(),
                        si.getSub(),
                        si.getTotal(),
                        si.getNotes(),
                        si.isSyaratPromo(),
                        si.isRefunded(),
                        si.getRefund_date(),
                        si.getVariantSize() != null ? si.getVariantSize().getId() : (vd == null ? 0 : vd.getId()),
                        si.getJmlModifier(),
                        si.getTotalWithModifier(),
                        dmg
                ));
            }

            // Sale-level links (sales type, customer, payment method, shift, promo, table) use the
            // same id-or-null mapping. The shift link is exported alongside the separate
            // getShiftId value.
            lists.add(new EksportModel(
                    s.getId(),
                    s.getSeq(),
                    s.getKode(),
                    s.getDate(),
                    s.getSalesType() != null ? String.valueOf(s.getSalesType().getId()) : null,
                    s.getCustomer() != null ? String.valueOf(s.getCustomer().getId()) : null,
                    s.getPaymentMethod() != null ? String.valueOf(s.getPaymentMethod().getId()) : null,
                    s.getShift() != null ? String.valueOf(s.getShift().getId()) : null,
                    s.getSubtotal(),
                    s.getRefundAmount(),
                    s.getPotPromo(),
                    s.getPotDiskon(),
                    s.getTotal(),
                    s.getPromo() != null ? String.valueOf(s.getPromo().getId()) : null,
                    s.getPromoAmount(),
                    s.getGrandTotal(),
                    s.getRedeemPoint(),
                    s.getPotonganRedeem(),
                    s.getFinalTotal(),
                    s.getCash(),
                    s.getChange(),
                    s.isSync(),
                    s.getPoint(),
                    s.isUpdated(),
                    s.getOrderFrom(),
                    s.getOrderID(),
                    s.getUuid(),
                    s.getAtasNama(),
                    s.isOrder(),
                    s.getMeja() == null ? null : String.valueOf(s.getMeja().getId()),
                    s.isCloseBills(),
                    s.getCloseDate(),
                    s.getShiftId(),
                    s.isAnotherShift(),
                    details
            ));
        }
        // An open shift with no sales yields the JSON text [].
        return new Gson().toJson(lists);
    }
}
