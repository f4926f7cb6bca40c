/*
 * Wraps Google Play services location access in one process-wide instance: a GoogleApiClient kept
 * connected while listeners are registered, a fused provider for fresh fixes, and a settings
 * check. All three share a single high-accuracy, one-update request. Callers register a
 * ConnectionCallback with addListener, which starts connecting or answers at once if already
 * connected. The client's connect and fail callbacks are then passed to every registered listener.
 * getLastKnownLocation reads through the connected client, while requestCurrentLocation and
 * checkLocationSettings use the shared request without the connection. Removing the last listener
 * disconnects the client.
 */
package com.talnorix.app.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JtLocationServices implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {


    private static final String TAG = "JtLocationServices";
    /**
     * Built when the class is first used, and the constructor reads MainApplication.getContext(),
     * so the application context must be available by then.
     */
    private static final JtLocationServices INSTANCE = new JtLocationServices();
    /**
     * Each add and remove is synchronized on the list itself, while sendConnectedCallback iterates
     * it under this object's monitor instead.
     */
    private List<ConnectionCallback> connectionCallbackList =
            Collections.synchronizedList(new ArrayList<ConnectionCallback>());
    private GoogleApiClient mGoogleApiClient;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationRequest locationRequest;

    private JtLocationServices() {
        mGoogleApiClient = new GoogleApiClient.Builder(MainApplication.getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(MainApplication.getContext());
        // Asks for one high-accuracy fix: updates no faster than every 5 s and nominally every 10
        // s. setNumUpdates(1) ends the request after the first delivered location, so
        // requestCurrentLocation yields a single callback.
        locationRequest = new LocationRequest();
        locationRequest.setFastestInterval(5000);
        locationRequest.setInterval(10000);
        locationRequest.setNumUpdates(1);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    public synchronized static JtLocationServices getInstance() {
        return INSTANCE;
    }

    /**
     * Notifies every registered listener of the outcome in registration order. Listeners stay
     * registered afterwards, so a later reconnect or failure notifies them again.
     */
    private synchronized void sendConnectedCallback(boolean isSuccess) {
        for (ConnectionCallback connectionCallback : connectionCallbackList) {
            if (isSuccess) {
                connectionCallback.onConnected();
            } else {
                connectionCallback.onConnectionFailed();
            }
        }
    }

    /**
     * Starts a connection only when the client is neither connected nor connecting. If it is
     * already connected, the new listener is told at once. If a connection is in progress, the
     * listener only waits for sendConnectedCallback. The list allows duplicates, so adding the
     * same listener twice notifies it twice and needs two removes.
     */
    public synchronized void addListener(@NonNull ConnectionCallback connectionCallback) {
        connectionCallbackList.add(connectionCallback);
        if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
            Logger.i(TAG, "mGoogleApiClient.connect() called");
        } else if (mGoogleApiClient.isConnected()) {
            connectionCallback.onConnected();
        }
    }

    /**
     * Checks the device location settings against the location request used by this class.
     */
    public void checkLocationSettings(OnSuccessListener<? super LocationSettingsResponse> onSuccessListener,
                                      OnFailureListener onFailureListener) {
        // Builds the check from the shared one-update request, so it matches what
        // requestCurrentLocation will ask for. The outcome arrives only through the given
        // listeners.
        SettingsClient client = LocationServices.getSettingsClient(MainApplication.getContext());
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).build();
        client.checkLocationSettings(request).addOnSuccessListener(onSuccessListener).addOnFailureListener(onFailureListener);
    }

    @Nullable
    public Location getLastKnownLocation() {
        // Reading needs a connected client; otherwise the misuse is reported and null is returned
        // rather than thrown.
        if (!mGoogleApiClient.isConnected()) {
            Logger.e(TAG, "getLastKnownLocation called when mGoogleApiClient is not connected");
            ErrorConsumer.INSTANCE.sendError(new Exception("getLastKnownLocation called" +
                    " when mGoogleApiClient is not connected"));
            return null;
        }
        try {
            // The result may itself be null when the provider has no cached fix. A missing
            // location permission raises SecurityException, which is reported and turned into
            // null.
            Location location = LocationServices.FusedLocationApi
                    .getLastLocation(mGoogleApiClient);
            Logger.d(TAG, "lastknownlocation " + location);
            return location;
        } catch (SecurityException e) {
            Logger.e(TAG, e.getMessage(), e);
            ErrorConsumer.INSTANCE.sendError(e);
            return null;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Logger.i(TAG, "connected " + bundle);
        sendConnectedCallback(true);
    }

    @Override
    public void onConnectionSuspended(int i) {
        Logger.i(TAG, "onConnectionSuspended " + i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger.i(TAG, "onConnectionFailed " + connectionResult);
        sendConnectedCallback(false);
    }

    /**
     * Disconnects as soon as no listeners remain, so a later addListener connects again.
     */
    public void removeListener(@NonNull ConnectionCallback connectionCallback) {
        connectionCallbackList.remove(connectionCallback);
        if (connectionCallbackList.size() == 0) {
            mGoogleApiClient.disconnect();
        }
    }

    public void requestCurrentLocation(@NonNull LocationCallback locationCallback) {
        // Does not need the GoogleApiClient connection; the result is posted on the main thread's
        // looper.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());

    }

    /**
     * Returns a ConnectionResult code, where ConnectionResult.SUCCESS means Play services are
     * usable on this device.
     */
    public int serviceAvailabilityStatus() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MainApplication.getContext());
    }

    /**
     * Receives the outcome of the shared client's connection attempts.
     */
    public interface ConnectionCallback {
        void onConnected();

        void onConnectionFailed();
    }

}
