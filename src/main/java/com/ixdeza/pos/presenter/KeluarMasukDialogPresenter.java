/*
 * Keeps manual cash-in and cash-out entries (CashFlow) for a shift detail in step with that
 * detail's running count and total. show lists the entries for the open shift and the detail's
 * payment method. save creates an entry and adds it to the detail, and hapus deletes one and
 * subtracts it. Both writes run in a Realm transaction and notify the view from inside it.
 */
package com.ixdeza.pos.presenter;

import android.util.Log;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.CashFlow;
import com.ixdeza.pos.db.ShiftDetail;
import com.ixdeza.pos.listener.KeluarMasukDialogListener;

import io.realm.Realm;
import io.realm.RealmResults;

public class KeluarMasukDialogPresenter extends BasePresenter<KeluarMasukDialogListener> {
    public KeluarMasukDialogPresenter(KeluarMasukDialogListener view){
        super.attachView(view);
    }

    /**
     * Lists the open shift's cash flows of this shift detail's payment method, in the direction of
     * the payment method's isplus flag.
     */
    public void show(ShiftDetail shiftDetail){
        boolean masuk = shiftDetail.getPaymentMethod().isIsplus();
        RealmResults<CashFlow> cashFlows = realm.where(CashFlow.class)
                .equalTo("masuk",masuk)
                .equalTo("shiftDetail.shift.closing", false)
                .equalTo("shiftDetail.paymentMethod.id", shiftDetail.getPaymentMethod().getId())
                .findAll();
        view.onResulShow(cashFlows);
    }

    /**
     * Reverses save: the count drops by one and the entry's amount comes off the total. The amount
     * is read before deleteFromRealm, because the object can no longer be read after deletion.
     */
    public void hapus(CashFlow cashFlow, ShiftDetail shiftDetail){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                shiftDetail.setJml(shiftDetail.getJml()-1);
                shiftDetail.setTotal(shiftDetail.getTotal()-cashFlow.getJumlah());
                cashFlow.deleteFromRealm();
                view.onSaveSuccess();
            }
        });
    }
    public void save(ShiftDetail shiftDetail,float jumlah,String desc){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CashFlow cashFlow = realm.createObject(CashFlow.class);
                // getMaxId runs inside the transaction, so the id is one more than the largest id
                // stored at that moment.
                cashFlow.setId(getMaxId());
                cashFlow.setDesc(desc);
                cashFlow.setJumlah(jumlah);
                cashFlow.setShiftDetail(shiftDetail);
                // The direction copies the payment method's isplus flag, the same flag show
                // filters on.
                if (shiftDetail.getPaymentMethod().isIsplus()){
                    cashFlow.setMasuk(true);
                }else{
                    cashFlow.setMasuk(false);
                }
                // The amount is added to the total whichever direction the entry has.
                shiftDetail.setTotal(shiftDetail.getTotal()+jumlah);
                shiftDetail.setJml(shiftDetail.getJml()+1);
                Log.d("FORM_INOUT","----------------------------------------------------");
                Log.d("FOM_INOUT",shiftDetail.getPaymentMethod().getNama()+": "+shiftDetail.getTotal());
                view.onSaveSuccess();
            }
        });
    }

    /**
     * Gives the next CashFlow id: 1 when the table is empty (max returns null), otherwise max plus
     * one. With ids 1, 2 and 7 stored it returns 8.
     */
    public int getMaxId(){
        Number currentIdNum = realm.where(CashFlow.class).max("id");
        int nextId;
        if(currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        return nextId;
    }
}
