/*
 * Stand-in for the Tencent X5 SDK's ValueCallback (com.tencent.smtt.sdk), written for this project
 * because no reachable registry serves the SDK. The callback QbSdk.openFileReader answers through.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
