/*
 * Single callback that hands the implementer a list of Product records.
 */
package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.db.Product;

import java.util.List;

/**
 * Products that match a price.
 */
public interface OrderEditProductListener extends BaseListener {
    void onShowProduct(List<Product> products);
}
