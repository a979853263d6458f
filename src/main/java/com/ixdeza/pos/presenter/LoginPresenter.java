/*
 * Sends an email and password to the login service and reports either the parsed LoginModel or the
 * error message to the view.
 */
package com.ixdeza.pos.presenter;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.listener.LogiinListener;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.network.RequestCallback;

public class LoginPresenter extends BasePresenter<LogiinListener> {
    public LoginPresenter(LogiinListener view){
        super.attachView(view);
    }

    public void login(String email,String password){
        // The loading indicator is hidden on both outcomes before the result callback runs;
        // onFinish does nothing.
        view.showLoading();
        onSubscribe(service.login(email,password), new RequestCallback<LoginModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailLogin(message);
            }

            @Override
            public void onSuccess(LoginModel data) {
                view.hideLoading();
                view.onSuccessLogin(data);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
