/*
 * Callback contract for a screen with three request kinds: categories, products and an update.
 * Categories and products each have a loading flag, an error message and a success model. The
 * update has only a failure message and a DefaultModel result.
 */
package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.SettingCategoryModel;
import com.ixdeza.pos.model.SettingProductModel;

/**
 * Results of the product availability screen: categories, products and status updates.
 */
public interface ProductListener extends BaseListener {
    void onCategoryLoading(boolean loading);

    void onErrorCategory(String message);

    void onSuccessCategory(SettingCategoryModel model);

    void onProductLoading(boolean loading);

    void onErrorProduct(String message);

    void onSuccessProduct(SettingProductModel model);

    void onFailureUpdate(String message);

    void onSuccessUpdate(DefaultModel model);
}
