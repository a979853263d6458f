/*
 * Declares two callbacks that an implementer uses to show and hide a loading indicator.
 */
package com.ixdeza.pos.base;

public interface BaseListener {
    void showLoading();
    void hideLoading();
}
