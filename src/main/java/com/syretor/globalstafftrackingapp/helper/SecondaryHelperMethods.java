/*
 * Static helpers shared by screens. sweetAlert maps a type name to a SweetAlertDialog type and
 * shows the dialog, getErrors pulls the "error" array out of a JSON reply so callers can test its
 * length, and startNextActivity starts an activity class from a context.
 */
package com.syretor.globalstafftrackingapp.helper;

import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Alert dialogs, the error list of a server reply, and moving to the next screen.
 */
public class SecondaryHelperMethods {

    /**
     * Shows a SweetAlert dialog of the given type ("SUCCESS", "ERROR", "WARNING", "PROGRESS", else a
     * plain one). The listener runs on confirm; without one, confirm closes the dialog.
     */
    public static void sweetAlert(Context context, String type, String title, String message,
                                  SweetAlertDialog.OnSweetClickListener listener) {
        int alertType;
        // A null type is treated as empty and gives the plain dialog; matching is case-sensitive,
        // so "success" also gives the plain one.
        switch (type == null ? "" : type) {
            case "SUCCESS":
                alertType = SweetAlertDialog.SUCCESS_TYPE;
                break;
            case "ERROR":
                alertType = SweetAlertDialog.ERROR_TYPE;
                break;
            case "WARNING":
                alertType = SweetAlertDialog.WARNING_TYPE;
                break;
            case "PROGRESS":
                alertType = SweetAlertDialog.PROGRESS_TYPE;
                break;
            default:
                alertType = SweetAlertDialog.NORMAL_TYPE;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(context, alertType)
                .setTitleText(title)
                .setContentText(message);
        if (listener != null) {
            dialog.setConfirmClickListener(listener);
        }
        dialog.show();
    }

    /**
     * The "error" array of a JSON reply, empty when there are no errors. A reply that is not a JSON
     * object gives one error with the parse message.
     */
    public static JSONArray getErrors(String response) {
        try {
            // optJSONArray yields null when the key is missing or is not an array, so a reply such
            // as {"data":[]} counts as having no errors.
            JSONArray errors = new JSONObject(response).optJSONArray("error");
            return errors == null ? new JSONArray() : errors;
        } catch (JSONException e) {
            // String.valueOf turns a null parse message into text; the array then has length 1, so
            // callers see a failure.
            return new JSONArray().put(String.valueOf(e.getMessage()));
        }
    }

    public static void startNextActivity(Context context, Class<?> activity) {
        // Starts the activity from whatever context is given, with no extra flags.
        context.startActivity(new Intent(context, activity));
    }
}
