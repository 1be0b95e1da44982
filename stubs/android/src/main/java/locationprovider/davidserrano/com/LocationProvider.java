// Stand-in for the unserved LocationProvider library: only the members this app calls.
package locationprovider.davidserrano.com;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.util.List;

/**
 * One location fix over Android's LocationManager: the last known location when there is one,
 * else a single fresh update. It asks for no permission itself; without it nothing is delivered.
 */
public class LocationProvider {
    private static final String TAG = "LocationProvider";

    /** Receives the fix on the main thread. */
    public interface LocationCallback {
        void onNewLocationAvailable(float lat, float lon);
    }

    private final Context context;
    private final LocationCallback callback;

    private LocationProvider(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            List<String> providers = manager.getProviders(true);
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    deliver(last);
                    return;
                }
            }
            String provider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                    : providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : null;
            if (provider == null) {
                Log.w(TAG, "No location provider is enabled");
                return;
            }
            // All four methods are written out: before API 30 they are abstract (minSdk is 21).
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    deliver(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.w(TAG, "Location permission not granted", e);
        }
    }

    private void deliver(Location location) {
        if (callback != null) {
            callback.onNewLocationAvailable((float) location.getLatitude(), (float) location.getLongitude());
        }
    }

    public static class Builder {
        private Context context;
        private LocationCallback callback;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setListener(LocationCallback callback) {
            this.callback = callback;
            return this;
        }

        public LocationProvider create() {
            return new LocationProvider(context, callback);
        }
    }
}
