package com.ixdeza.pos.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.epson.epos2.Epos2Exception;

/** Message dialogs for the Epson printer's errors and results. */
public class ShowMsg {
    public static void showException(Exception e, String method, Context ctx) {
        String msg;
        if (e instanceof Epos2Exception) {
            msg = method + ": error " + ((Epos2Exception) e).getErrorStatus();
        } else {
            msg = method + ": " + e.toString();
        }
        show(msg, ctx);
    }

    /** code 0 is the SDK's success code. */
    public static void showResult(int code, String errMsg, Context ctx) {
        String msg = code == 0 ? "Print success" : "Print failed (code " + code + ")";
        if (errMsg != null && !errMsg.isEmpty()) {
            msg += "\n" + errMsg;
        }
        show(msg, ctx);
    }

    public static void showMsg(String msg, Context ctx) {
        show(msg, ctx);
    }

    private static void show(String msg, Context ctx) {
        new AlertDialog.Builder(ctx).setMessage(msg).setPositiveButton(android.R.string.ok, null).create().show();
    }
}
