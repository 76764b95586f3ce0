/*
 * Stand-in for the phone's IR emitter: a Robolectric shadow of android.hardware.ConsumerIrManager
 * (Robolectric has no emitter; without this, getSystemService(CONSUMER_IR_SERVICE) is null). It
 * reports an emitter with one carrier range and keeps every transmission; a test can turn the
 * emitter off to reach the no-emitter path. Listed in robolectric.properties.
 */
package com.aldenex.tv_remote.stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    /** One transmission: carrier frequency in Hz and the on/off pattern in microseconds. */
    public static class Transmission {
        public final int frequency;
        public final int[] pattern;

        Transmission(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    public static boolean hasEmitter = true;
    public static final List<Transmission> transmissions = new ArrayList<>();

    @RealObject
    private ConsumerIrManager realManager;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        if (!hasEmitter) {
            throw new UnsupportedOperationException("no IR emitter");
        }
        // Every pattern is recorded, with none of the platform's checks: a real transmit throws
        // IllegalArgumentException for a non-positive slice or a pattern longer than two seconds
        // in total.
        transmissions.add(new Transmission(carrierFrequency, pattern.clone()));
    }

    @Implementation
    protected ConsumerIrManager.CarrierFrequencyRange[] getCarrierFrequencies() {
        return hasEmitter
                ? new ConsumerIrManager.CarrierFrequencyRange[] {
                        realManager.new CarrierFrequencyRange(30000, 60000)}
                : null;
    }

    /** Each test class calls this before each test: Robolectric resets only its own shadows. */
    public static void reset() {
        hasEmitter = true;
        transmissions.clear();
    }
}
