package com.syretor.globalstafftrackingapp;

/**
 * Preference keys shared by more than one screen.
 */
public class PrefKeys {
    /** The inquiry (Gson JSON) the service report is written for. */
    public static final String SERVICE_REPORT_INQUIRY_KEY = "service_report_inquiry_key";
}
