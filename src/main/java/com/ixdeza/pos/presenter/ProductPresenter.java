/*
 * Drives product settings against the service: loading categories, loading the outlet's products
 * filtered by an id, and updating a product's status, stock and note. Category and product loads
 * report progress through separate loading flags, so each list can show its own progress. The
 * update uses the general loading indicator.
 */
package com.ixdeza.pos.presenter;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.listener.ProductListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.SettingCategoryModel;
import com.ixdeza.pos.model.SettingProductModel;
import com.ixdeza.pos.network.RequestCallback;
import com.ixdeza.pos.utils.SettingSession;

public class ProductPresenter extends BasePresenter<ProductListener> {
    public ProductPresenter(ProductListener view) {
        super.attachView(view);
    }

    public void category() {
        // Each callback clears the flag before delivering the result or the error; onFinish does
        // nothing.
        view.onCategoryLoading(true);
        onSubscribe(service.settingCategory(), new RequestCallback<SettingCategoryModel>() {
            @Override
            public void onFailure(String message) {
                view.onCategoryLoading(false);
                view.onErrorCategory(message);
            }

            @Override
            public void onSuccess(SettingCategoryModel data) {

                view.onCategoryLoading(false);
                view.onSuccessCategory(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void product(String id) {
        view.onProductLoading(true);
        // The outlet id comes from SettingSession and is sent as a string alongside the given id.
        long outlet = SettingSession.getOutlet().getId();
        onSubscribe(service.settingProduct(String.valueOf(outlet), id), new RequestCallback<SettingProductModel>() {
            @Override
            public void onFailure(String message) {
                view.onProductLoading(false);
                view.onErrorProduct(message);
            }

            @Override
            public void onSuccess(SettingProductModel data) {
                view.onProductLoading(false);
                view.onSuccessProduct(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The values are passed through unchanged. The view receives the server's DefaultModel or the
     * failure message after loading is hidden.
     */
    public void updateProduct(int id, int status, int stock, String note) {
        view.showLoading();
        onSubscribe(service.productUpdateStatus(id, status, stock, note), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailureUpdate(message);
            }

            @Override
            public void onSuccess(DefaultModel data) {
                view.hideLoading();
                view.onSuccessUpdate(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
