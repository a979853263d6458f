package com.ixdeza.pos.presenter;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.Customer;
import com.ixdeza.pos.listener.CustomerDownloadListener;
import com.ixdeza.pos.model.SyncCustomerModel;
import com.ixdeza.pos.network.RequestCallback;
import com.ixdeza.pos.utils.Tools;

import io.realm.Realm;

import java.util.List;

public class CustomerDownloadPresenter extends BasePresenter<CustomerDownloadListener> {

    public CustomerDownloadPresenter(CustomerDownloadListener view) {
        super.attachView(view);
    }

    /**
     * Downloads the page of the outlet's customers after the id lastKey and stores it before
     * reporting; an empty page means the download is done.
     */
    public void sync(String outlet, long lastKey) {
        onSubscribe(service.syncCustomerPage(outlet, lastKey), new RequestCallback<SyncCustomerModel>() {
            @Override
            public void onFailure(String message) {
                view.onCustomerFail(message);
            }

            @Override
            public void onSuccess(SyncCustomerModel data) {
                addCustomer(data.getData());
                view.onCustomerSuccess(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Inserts or updates each customer, matched on id and phone as the shift's customer sync does.
     */
    private void addCustomer(final List<SyncCustomerModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncCustomerModel.DataBean dataBean : dataBeans) {
                    Customer customer = realm.where(Customer.class)
                            .equalTo("id", dataBean.getId())
                            .equalTo("phone", dataBean.getPhone())
                            .findFirst();

                    if (customer == null) {
                        customer = realm.createObject(Customer.class);
                    }

                    customer.setId(dataBean.getId());
                    customer.setPhone(dataBean.getPhone());
                    customer.setNama(dataBean.getNama());
                    customer.setEmail(dataBean.getEmail());
                    customer.setStatus(dataBean.isStatus());
                    customer.setSync(true);
                    customer.setDate(Tools.getDate2Str(dataBean.getDate()));
                    customer.setJml_trx(dataBean.getJml_trx());
                    customer.setLast_visit(dataBean.getLast_visit());
                    customer.setPoint_actual(dataBean.getPoint());
                    customer.setPoint_redeem(dataBean.getRedeem());
                }
            }
        });
    }
}
