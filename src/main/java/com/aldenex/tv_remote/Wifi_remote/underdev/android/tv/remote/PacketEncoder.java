/*
 * Turns every message the remote sends into a byte array. Each encode method hands message() a
 * lambda that writes the payload into a Payload, which is a DataOutputStream over an in-memory
 * buffer. Payload.packet then checks the size and puts the header in front. Checks that depend
 * only on the arguments run before any bytes are written, while the string, packet size and bundle
 * value checks throw from inside the writer. Every such failure is an InvalidParameterException, a
 * runtime exception, so it passes through message() unchanged.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.os.Bundle;
import android.view.inputmethod.CompletionInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;

/**
 * Builds the messages the app sends to the TV. Each starts with the 4-byte header of
 * PacketConstants: int8 PACKET_VERSION, int8 message type, int16 payload size. Numbers are
 * big-endian; a string is an int16 byte count and that many UTF-8 bytes (at most
 * MAX_STRING_LENGTH).
 */
class PacketEncoder {

    /** A payload under construction. */
    private static class Payload extends DataOutputStream {
        Payload() {
            super(new ByteArrayOutputStream());
        }

        Payload string(CharSequence text) throws IOException {
            // The limit counts UTF-8 bytes, not characters: a non-ASCII character takes two to
            // four bytes, so a text of MAX_STRING_LENGTH characters can still be rejected.
            byte[] bytes = String.valueOf(text).getBytes(StandardCharsets.UTF_8);
            if (bytes.length > PacketConstants.MAX_STRING_LENGTH) {
                throw new InvalidParameterException("string longer than "
                        + PacketConstants.MAX_STRING_LENGTH + " bytes");
            }
            // Written as a 16-bit count followed by the bytes; for example, "hi" becomes 00 02 68
            // 69, four bytes.
            writeShort(bytes.length);
            write(bytes);
            return this;
        }

        byte[] packet(byte type) throws IOException {
            // Flushing moves anything the DataOutputStream still holds into the
            // ByteArrayOutputStream before its bytes are taken.
            flush();
            byte[] payload = ((ByteArrayOutputStream) out).toByteArray();
            // The whole packet, header included, must fit in MAX_PACKET_SIZE.
            if (payload.length > PacketConstants.MAX_PACKET_SIZE - PacketConstants.HEADER_SIZE) {
                throw new InvalidParameterException("payload of " + payload.length + " bytes");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream header = new DataOutputStream(bytes);
            header.writeByte(PacketConstants.PACKET_VERSION);
            header.writeByte(type);
            // The size counts only the payload; for example, committing "hi" gives a 9-byte
            // payload (1 + 4 + 2 + 2) and a 13-byte packet.
            header.writeShort(payload.length);
            header.write(payload);
            return bytes.toByteArray();
        }
    }

    /** Writes a payload. */
    private interface PayloadWriter {
        void write(Payload payload) throws IOException;
    }

    /** The message of the given type whose payload the writer gives. */
    private static byte[] message(byte type, PayloadWriter writer) {
        // Each call builds a fresh Payload, so messages share no buffer and the encoder keeps no
        // state between calls.
        try {
            Payload payload = new Payload();
            writer.write(payload);
            return payload.packet(type);
        } catch (IOException e) {
            // A ByteArrayOutputStream does not fail.
            throw new IllegalStateException(e);
        }
    }

    /**
     * MT_CONFIGURE: int16 width and int16 height of the phone's screen in pixels, int8 the most
     * pointers a motion event carries, int8 input mode (INPUT_MODE_*), int16 reserved (0).
     */
    byte[] encodeConfigure(int width, int height, int maxPointers, int inputMode) {
        return message(PacketConstants.MT_CONFIGURE, p -> {
            // writeShort and writeByte keep only the low 16 and 8 bits, so the values must already
            // fit those widths.
            p.writeShort(width);
            p.writeShort(height);
            p.writeByte(maxPointers);
            p.writeByte(inputMode);
            p.writeShort(0);
        });
    }

    /** MT_KEYEVENT: int32 action (KeyEvent.ACTION_*), int32 key code, int32 meta state (0). */
    byte[] encodeKeyEvent(int keyCode, int action) {
        return message(PacketConstants.MT_KEYEVENT, p -> {
            p.writeInt(action);
            p.writeInt(keyCode);
            // The meta state is always zero, so no modifier keys are sent with a key.
            p.writeInt(0);
        });
    }

    /**
     * MT_MOTIONEVENT: int8 action, int8 pointer count, int8 record count, an int8 id per pointer,
     * then per record (oldest first) int64 event time in ms and per pointer float x and float y in
     * dip. At most MAX_SUPPORTED_POINTERS pointers and MAX_SUPPORTED_TOUCHES records.
     */
    byte[] encodeMotionEvent(int action, int[] ids, TouchRecord[] records) {
        // Checked up front, outside the writer, so the exception comes before any payload is
        // built.
        if (ids.length > PacketConstants.MAX_SUPPORTED_POINTERS
                || records.length > PacketConstants.MAX_SUPPORTED_TOUCHES) {
            throw new InvalidParameterException(ids.length + " pointers, " + records.length
                    + " records");
        }
        return message(PacketConstants.MT_MOTIONEVENT, p -> {
            p.writeByte(action);
            p.writeByte(ids.length);
            p.writeByte(records.length);
            for (int id : ids) {
                p.writeByte(id);
            }
            for (TouchRecord record : records) {
                p.writeLong(record.time);
                // The format has one x, y pair per pointer, so each record's locations must number
                // exactly ids.length for the receiver to read them.
                for (TouchRecord.Location location : record.locations) {
                    p.writeFloat(location.xDip);
                    p.writeFloat(location.yDip);
                }
            }
        });
    }

    /**
     * MT_IME_MESSAGE whose values are all numbers: int8 IME message type (MT_IME_*), then an
     * int32 for each value: editor action; delete surrounding text before, after; request cursor
     * updates mode; composing region and selection start, end; text before and after cursor
     * length, flags; cursor caps mode request; extracted text token, hint max chars, hint max
     * lines, flags; selected text flags. Batch edits and finish composing carry none.
     */
    byte[] encodeIme(byte imeType, int... values) {
        // values may be empty, as for batch edits, which gives a one-byte payload; delete
        // surrounding text (3, 0) gives 1 + 4 + 4 = 9 bytes.
        return message(PacketConstants.MT_IME_MESSAGE, p -> {
            p.writeByte(imeType);
            for (int value : values) {
                p.writeInt(value);
            }
        });
    }

    /**
     * MT_IME_MESSAGE for MT_IME_SET_COMPOSING_TEXT and MT_IME_COMMIT_TEXT: int8 IME message type,
     * int32 new cursor position, string text.
     */
    byte[] encodeImeText(byte imeType, CharSequence text, int newCursorPosition) {
        return message(PacketConstants.MT_IME_MESSAGE, p -> {
            p.writeByte(imeType);
            p.writeInt(newCursorPosition);
            p.string(text);
        });
    }

    /**
     * MT_IME_MESSAGE for MT_IME_COMMIT_COMPLETION: int8 IME message type, int64 completion id,
     * int32 position, string text.
     */
    byte[] encodeImeCommitCompletion(CompletionInfo completion) {
        return message(PacketConstants.MT_IME_MESSAGE, p -> {
            p.writeByte(PacketConstants.MT_IME_COMMIT_COMPLETION);
            // Id, position and text come from the CompletionInfo as the keyboard passed it;
            // RemoteConnection built it from the TV's own id and position.
            p.writeLong(completion.getId());
            p.writeInt(completion.getPosition());
            p.string(completion.getText());
        });
    }

    /** MT_START_VOICE, MT_STOP_VOICE: no payload. */
    byte[] encodeVoiceControl(byte type) {
        // A writer that writes nothing gives a header-only packet of 4 bytes.
        return message(type, p -> { });
    }

    /** MT_VOICE_PACKET: the recorded bytes, 16-bit mono PCM at 16 kHz. */
    byte[] encodeVoicePacket(byte[] data, int length) {
        return message(PacketConstants.MT_VOICE_PACKET, p -> {
            // Only the first length bytes go out, so the stale tail of the reused recording buffer
            // is not sent.
            p.write(data, 0, length);
        });
    }

    /**
     * MT_BUNDLE: int32 BUNDLE_MESSAGE_MARKER_INTERNAL with the bundle type in its low byte,
     * int16 entry count, then per entry string key, int8 value type (MT_BUNDLE_VARIABLE_*) and
     * the value: int8, int16, int32, int64, float, int8 boolean (0 or 1) or string. A type past
     * MAX_BUNDLE_MESSAGE_TYPE, a value of any other kind or a bundle too large for one packet is an
     * InvalidParameterException.
     */
    byte[] encodeBundle(int type, Bundle bundle) {
        // The range is checked outside the writer, so a bad type fails before any bytes are
        // written.
        if (type < 0 || type > PacketConstants.MAX_BUNDLE_MESSAGE_TYPE) {
            throw new InvalidParameterException("bundle type " + type);
        }
        return message(PacketConstants.MT_BUNDLE, p -> {
            p.writeInt(PacketConstants.BUNDLE_MESSAGE_MARKER_INTERNAL
                    | (type & PacketConstants.BUNDLE_MESSAGE_TYPE_CHECKER));
            // The count is written before the entries; if an entry then fails, the whole message
            // is dropped, so no packet carries fewer entries than its count says.
            p.writeShort(bundle.size());
            for (String key : bundle.keySet()) {
                // A null value matches none of the instanceof tests and ends in the exception
                // below, as does an array or a nested Bundle.
                Object value = bundle.get(key);
                p.string(key);
                if (value instanceof Byte) {
                    p.writeByte(PacketConstants.MT_BUNDLE_VARIABLE_BYTE);
                    p.writeByte((Byte) value);
                } else if (value instanceof Short) {
                    p.writeByte(PacketConstants.MT_BUNDLE_VARIABLE_SHORT);
                    p.writeShort((Short) value);
                } else if (value instanceof Integer) {
                    p.writeByte(PacketConstants.MT_BUNDLE_VARIABLE_INTEGER);
                    p.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    p.writeByte(PacketConstants.MT_BUNDLE_VARIABLE_LONG);
                    p.writeLong((Long) value);
                } else if (value instanceof Float) {
                    p.writeByte(PacketConstants.MT_BUNDLE_VARIABLE_FLOAT);
                    p.writeFloat((Float) value);
                } else if (value instanceof Boolean) {
                    p.writeByte(PacketConstants.MT_BUNDLE_VARIABLE_BOOLEAN);
                    // writeBoolean writes 1 for true and 0 for false.
                    p.writeBoolean((Boolean) value);
                } else if (value instanceof String) {
                    p.writeByte(PacketConstants.MT_BUNDLE_VARIABLE_STRING);
                    p.string((String) value);
                } else {
                    throw new InvalidParameterException("value of " + key + " cannot be sent");
                }
            }
        });
    }
}
