/*
 * Result callbacks for a request: onSuccess with the reply, OnError with a message to show, and
 * getInitialData with a map of string arrays, which FileHandler leaves empty.
 */
package com.syretor.globalstafftrackingapp.interfaces;

import java.util.Map;

/**
 * Callbacks of an APIConnection or FileHandler request; they may arrive off the main thread.
 */
public interface APIInterface {
    /** The reply body, as text. */
    void onSuccess(Object object);

    void OnError(String message);

    void getInitialData(Map<String, String[]> processResponse);
}
