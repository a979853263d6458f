/*
 * Callback contract through which a login attempt reports either a failure message or the
 * LoginModel answer.
 */
package com.ixdeza.pos.listener;

import com.ixdeza.pos.base.BaseListener;
import com.ixdeza.pos.model.LoginModel;

/**
 * Result of a login.
 */
public interface LogiinListener extends BaseListener {
    void onFailLogin(String message);

    void onSuccessLogin(LoginModel model);
}
