package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.InvalidParameterException;

@RunWith(RobolectricTestRunner.class)
public class PacketEncoderTest {

    private final PacketEncoder encoder = new PacketEncoder();

    /** Checks the header and returns the payload size it gives. */
    private static int payloadSize(byte[] packet, byte type) {
        assertEquals(PacketConstants.PACKET_VERSION, packet[0]);
        assertEquals(type, packet[1]);
        int size = ((packet[PacketConstants.PAYLOAD_SIZE_OFFSET] & 0xff) << 8)
                | (packet[PacketConstants.PAYLOAD_SIZE_OFFSET + 1] & 0xff);
        assertEquals(packet.length - PacketConstants.HEADER_SIZE, size);
        return size;
    }

    @Test
    public void messagesMeetTheirMinimumLengths() {
        byte[] configure = encoder.encodeConfigure(1080, 1920, 1,
                PacketConstants.INPUT_MODE_VIRTUAL_REMOTE);
        payloadSize(configure, PacketConstants.MT_CONFIGURE);
        assertEquals(PacketConstants.MIN_MESSAGE_LENGTH[PacketConstants.MT_CONFIGURE], configure.length);

        byte[] key = encoder.encodeKeyEvent(KeyEvent.KEYCODE_HOME, KeyEvent.ACTION_DOWN);
        payloadSize(key, PacketConstants.MT_KEYEVENT);
        assertEquals(PacketConstants.MIN_MESSAGE_LENGTH[PacketConstants.MT_KEYEVENT], key.length);

        MotionEvent event = MotionEvent.obtain(0, 10, MotionEvent.ACTION_DOWN, 300, 200, 0);
        event.addBatch(20, 320, 210, 1, 1, 0);
        byte[] motion = MotionEventUtils.encodeMotionEvent(event, encoder, 2f);
        // action, pointer and record counts, one id, then two records of time, x and y.
        assertEquals(3 + 1 + 2 * (8 + 4 + 4), payloadSize(motion, PacketConstants.MT_MOTIONEVENT));
        assertTrue(motion.length >= PacketConstants.MIN_MESSAGE_LENGTH[PacketConstants.MT_MOTIONEVENT]);
    }

    @Test
    public void bundlesCarryOnlyKnownTypesAndValues() {
        Bundle bundle = new Bundle();
        bundle.putInt("intKey", 23);
        bundle.putString("stringKey", "hi");
        // int32 marker, int16 count, then key, type and value for each entry.
        assertEquals(4 + 2 + (2 + 6 + 1 + 4) + (2 + 9 + 1 + 2 + 2),
                payloadSize(encoder.encodeBundle(1, bundle), PacketConstants.MT_BUNDLE));

        assertThrows(InvalidParameterException.class, () -> encoder.encodeBundle(
                PacketConstants.MAX_BUNDLE_MESSAGE_TYPE + 1, bundle));
        bundle.putDouble("doubleKey", 1.5);
        assertThrows(InvalidParameterException.class, () -> encoder.encodeBundle(1, bundle));
    }
}
