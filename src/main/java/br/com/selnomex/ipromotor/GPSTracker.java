/*
 * Creating an instance already registers it for updates with every enabled provider, so
 * stopUsingGPS has to be called to end them. The location field is written by the constructor's
 * last-known lookup and by onLocationChanged. The getters read whichever fix was stored last.
 * canGetLocation is set only in the constructor and reports whether any provider was enabled then.
 * Since the provider callbacks are empty, enabling or disabling a provider later changes nothing
 * here.
 */
package br.com.selnomex.ipromotor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

/**
 * Device position for the records the screens send: asks the GPS and network providers for updates
 * and falls back to their last known location. Latitude and longitude are 0 while none is known.
 */
public class GPSTracker implements LocationListener {

    /**
     * Update hints passed to LocationManager: at most one update per 60000 ms, which is one
     * minute, and only after moving at least 10 m.
     */
    private static final long MIN_TIME_MS = 60000;
    private static final float MIN_DISTANCE_M = 10;

    private final Context context;
    private final LocationManager locationManager;
    private boolean canGetLocation;
    private Location location;

    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network is tried before GPS. When both have a last known fix, the GPS one overwrites the
        // network one and is what the getters report until a new update arrives.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    canGetLocation = true;
                    // Callbacks are delivered on the main looper's thread, so onLocationChanged
                    // never runs on the thread that created the tracker unless that is the main
                    // thread.
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this,
                            Looper.getMainLooper());
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        location = last;
                    }
                }
            } catch (SecurityException e) {
                // no location permission: this provider gives nothing
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    public void stopUsingGPS() {
        // One call removes both provider registrations, because the same listener object was
        // registered for each.
        locationManager.removeUpdates(this);
    }

    /** Asks the user to turn location on, opening the location settings. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("GPS desativado")
                .setMessage("A localização está desativada. Deseja abrir as configurações?")
                .setPositiveButton("Configurações", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system location settings. Nothing here re-reads the providers
                        // afterwards, so a new tracker is needed to pick up the change.
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancelar", null)
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // A fix from either provider replaces the stored one, whatever its accuracy or age.
        this.location = location;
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
}
