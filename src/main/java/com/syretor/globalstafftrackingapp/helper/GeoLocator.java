/*
 * Adapts LocationProvider's callback to the OnLocationListener the caller supplies, passing each
 * latitude and longitude on unchanged. The listener is fixed at construction and called once per
 * new location.
 */
package com.syretor.globalstafftrackingapp.helper;

import locationprovider.davidserrano.com.LocationProvider;

/**
 * Location listener for LocationProvider that hands each fix to the screen's callback.
 */
public class GeoLocator implements LocationProvider.LocationCallback {
    private final OnLocationListener listener;

    public GeoLocator(OnLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNewLocationAvailable(float lat, float lon) {
        listener.onLocation(lat, lon);
    }

    public interface OnLocationListener {
        void onLocation(float lat, float lon);
    }
}
