/*
 * Shows the sign-in form, or skips it when a user is already stored, and hands the email and
 * password to LoginPresenter. The presenter answers through the LogiinListener callbacks in this
 * class. showLoading and hideLoading wrap the request. onFailLogin reports a failed request.
 * onSuccessLogin still checks the status flag before saving the user and outlet and moving on.
 */
package com.ixdeza.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.MainTabletActivity;
import com.ixdeza.pos.base.BaseApp;
import com.ixdeza.pos.listener.LogiinListener;
import com.ixdeza.pos.model.LoginModel;
import com.ixdeza.pos.presenter.LoginPresenter;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.view.Alert;
import com.ixdeza.pos.view.LoadingDialog;

/**
 * The launcher: signs the cashier in with email and password, keeps the user and outlet in
 * SettingSession and opens MainTabletActivity. With a user already stored it goes there at once.
 */
public class LoginActivity extends BaseApp implements LogiinListener {
    private LinearLayout content;
    private TextInputEditText inputEmail;
    private TextInputEditText inputPassword;
    private LoginPresenter presenter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so the views, presenter and dialog stay null on this path
        // and no listener callback is expected.
        if (SettingSession.getUsers() != null) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        content = findViewById(R.id.content);
        inputEmail = findViewById(R.id.input_email);
        inputPassword = findViewById(R.id.input_password);
        presenter = new LoginPresenter(this);
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the email is trimmed; spaces in the password are sent as typed.
                String email = inputEmail.getText().toString().trim();
                String password = inputPassword.getText().toString();
                // Blank fields are caught here, so no request is made for them.
                if (email.isEmpty() || password.isEmpty()) {
                    Alert.danger(content, getString(R.string.login_empty));
                    return;
                }
                presenter.login(email, password);
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainTabletActivity.class));
        // Finishing the sign-in screen keeps Back from returning to it once the main screen is
        // open.
        finish();
    }

    @Override
    public void onFailLogin(String msg) {
        // Called when the request itself fails rather than when the server rejects the
        // credentials.
        Alert.danger(content, msg);
    }

    /** A wrong email or password comes back with status false and the server's message. */
    @Override
    public void onSuccessLogin(LoginModel data) {
        if (!data.isStatus()) {
            Alert.danger(content, data.getMsg());
            return;
        }
        // The user and outlet are saved before openMain, so the screens opened next can read the
        // outlet from SettingSession.
        SettingSession.setUsers(data.getUsers());
        SettingSession.setOutlet(data.getOutlet());
        openMain();
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }
}
