/*
 * Wraps the platform ConsumerIrManager, which getSystemService may return as null, behind a
 * private constructor and a static factory. hasIrEmitter is the only call that guards against that
 * null. Callers must therefore check it before asking for carrier frequencies or transmitting,
 * because those two calls use the service directly.
 */
package com.aldenex.tv_remote.Utils;

import android.content.Context;

/**
 * The app's own IR emitter access: hands on to the platform's ConsumerIrManager where the phone
 * has one, and reports no emitter where it has none.
 */
public class ConsumerIrManager {

    private final android.hardware.ConsumerIrManager mService;

    private ConsumerIrManager(android.hardware.ConsumerIrManager service) {
        mService = service;
    }

    public static ConsumerIrManager getSupportConsumerIrManager(Context context) {
        return new ConsumerIrManager(
                (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    public boolean hasIrEmitter() {
        // Returns false when there is no IR service at all, as well as when the service reports no
        // emitter.
        return mService != null && mService.hasIrEmitter();
    }

    public android.hardware.ConsumerIrManager.CarrierFrequencyRange[] getCarrierFrequencies() {
        return mService.getCarrierFrequencies();
    }

    /** Sends the on/off pattern, in microseconds, at the carrier frequency in Hz. */
    public void transmit(int carrierFrequency, int[] pattern) {
        mService.transmit(carrierFrequency, pattern);
    }
}
