package com.ixdeza.pos.listener;

import com.ixdeza.pos.model.CustomProductModifierModel;

import java.util.List;

/**
 * The variants and modifier groups offered for a product.
 */
public interface ProductModifierListener {
    void onLoadProductModifier(List<CustomProductModifierModel> models);
}
