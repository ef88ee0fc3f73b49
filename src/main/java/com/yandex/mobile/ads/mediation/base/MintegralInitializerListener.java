package com.yandex.mobile.ads.mediation.base;

/**
 * Told when the Mintegral SDK is initialised. Java, so that its callers may take the failure
 * message as nullable or not.
 */
public interface MintegralInitializerListener {
    void onInitializeSuccess();

    void onInitializeFailure(String message);
}
