/*
 * A single shared static for the server address; null until something assigns it.
 */
package com.syretor.globalstafftrackingapp;

/**
 * The server address the user typed in (also stored as the DOMAIN_API_URL preference); every
 * APIConnection and FileHandler request goes to it.
 */
public class Config {
    public static String API_ADDRESS;
}
