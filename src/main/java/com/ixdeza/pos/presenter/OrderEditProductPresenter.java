/*
 * Finds the locally stored products whose price equals a given amount and hands them to the view.
 */
package com.ixdeza.pos.presenter;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.listener.OrderEditProductListener;

import io.realm.RealmResults;

public class OrderEditProductPresenter extends BasePresenter<OrderEditProductListener> {
    public OrderEditProductPresenter(OrderEditProductListener view) {
        super.attachView(view);
    }

    public void show(String harga) {
        view.showLoading();
        // harga must be a numeric string, since Float.valueOf throws NumberFormatException
        // otherwise. Matching is exact float equality.
        RealmResults<Product> products = realm.where(Product.class).equalTo("harga", Float.valueOf(harga)).findAll();
        view.hideLoading();
        view.onShowProduct(products);
    }
}
