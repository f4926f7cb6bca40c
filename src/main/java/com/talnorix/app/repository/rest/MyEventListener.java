/*
 * OkHttp event listener that logs every stage of a call, from start through DNS, connect, TLS,
 * headers and bodies to end or failure, with the seconds elapsed since the call started. Start
 * times live in a map keyed by request URL: callStart stores one, each event reads it, and callEnd
 * or callFailed removes it. Concurrent calls to the same URL share one entry, so a later start
 * overwrites the earlier one and the first call to finish removes it for both.
 */
package com.talnorix.app.repository.rest;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class MyEventListener extends EventListener {
    /**
     * Guarded by this listener's lock: printEvent and callStart are both synchronized, so map
     * access is serialized.
     */
    private volatile HashMap<String, Long> callStartTimeMap = new HashMap<>();

    private static final String TAG = "MyEventListener";

    private synchronized void printEvent(Call call, String eventName) {
        String key = call.request().url().toString();
        Long caNano = callStartTimeMap.get(key);
        // With no recorded start, for example after the entry was removed, elapsed time is counted
        // from nanoTime's arbitrary origin and is not a call duration.
        if (caNano == null) {
            caNano = 0L;
        }
        // For example, a difference of 1,500,000,000 ns logs as 1.500 seconds.
        double elapsedSeconds = (System.nanoTime() - caNano) / 1000000000.0;
        double d = elapsedSeconds;
        Log.i(TAG, String.format("%s  %.3f  %s", key, Double.valueOf(d), eventName));
        // Failure events carry the error message after the event name
        if (eventName.equals("callEnd") || eventName.startsWith("callFailed")) {
            // Removed only after the line is logged, so the final event still shows its elapsed
            // time.
            callStartTimeMap.remove(call.request().url().toString());
        }
    }

    @Override
    public void callEnd(Call call) {
        printEvent(call, "callEnd");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        printEvent(call, "callFailed  " + ioe.getLocalizedMessage());
    }

    @Override
    public synchronized void callStart(Call call) {
        // Recorded before logging so the callStart line shows about 0 seconds; printEvent reenters
        // the same lock, which Java allows.
        callStartTimeMap.put(call.request().url().toString(), System.nanoTime());
        printEvent(call, "callStart");
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        printEvent(call, "connectEnd");
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        // This event's name does not start with callFailed, so the start time stays in place for
        // any further attempt.
        printEvent(call, "connectFailed");
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        printEvent(call, "connectStart");
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        printEvent(call, "connectionAcquired");
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        printEvent(call, "connectionReleased");
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        printEvent(call, "dnsEnd");
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        printEvent(call, "dnsStart");
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        printEvent(call, "requestBodyEnd  " + byteCount);
    }

    @Override
    public void requestBodyStart(Call call) {
        printEvent(call, "requestBodyStart");
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        printEvent(call, "requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(Call call) {
        printEvent(call, "requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        printEvent(call, "responseBodyEnd  " + byteCount);
    }

    @Override
    public void responseBodyStart(Call call) {
        printEvent(call, "responseBodyStart");
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        printEvent(call, "responseHeadersEnd");
    }

    @Override
    public void responseHeadersStart(Call call) {
        printEvent(call, "responseHeadersStart");
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        printEvent(call, "secureConnectEnd");
    }

    @Override
    public void secureConnectStart(Call call) {
        printEvent(call, "secureConnectStart");
    }
}
