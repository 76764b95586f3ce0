/*
 * Stand-in for the TV, for the Wi-Fi remote's tests: it accepts the app's connection on
 * 127.0.0.1, decodes each message with PacketConstants, answers configure, keeps what it received
 * (key events, editor actions, voice start/stop and voice packet sizes), applies the IME messages
 * to an edit buffer and answers the IME queries from it, and can send show and hide IME. The
 * message layouts are the ones PacketEncoder and RemoteConnection describe.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TvStandIn implements AutoCloseable {

    /** A key event as the TV got it. */
    public static final class Key {
        public final int keyCode;
        public final int action;

        Key(int keyCode, int action) {
            this.keyCode = keyCode;
            this.action = action;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).keyCode == keyCode && ((Key) o).action == action;
        }

        @Override
        public int hashCode() {
            return keyCode * 31 + action;
        }

        @Override
        public String toString() {
            return "Key(" + keyCode + ", " + action + ")";
        }
    }

    private final ServerSocket mServer;
    private volatile Socket mClient;
    public final List<Key> keys = new ArrayList<>();
    public final List<Integer> editorActions = new ArrayList<>();
    public final List<Integer> voicePacketSizes = new ArrayList<>();
    public volatile int voiceStarts;
    public volatile int voiceStops;
    public volatile int configures;
    private final StringBuilder mText = new StringBuilder();
    private int mSelectionStart;
    private int mSelectionEnd;
    private int mComposingStart = -1;
    private int mComposingEnd = -1;

    public TvStandIn() throws IOException {
        mServer = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "TvStandIn");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return mServer.getLocalPort();
    }

    public boolean isConnected() {
        return mClient != null;
    }

    public synchronized String text() {
        return mText.toString();
    }

    public synchronized List<Key> keysSnapshot() {
        return new ArrayList<>(keys);
    }

    /** The TV goes away: the app's connection drops. */
    @Override
    public void close() throws IOException {
        mServer.close();
        Socket client = mClient;
        if (client != null) {
            client.close();
        }
    }

    private void serve() {
        try {
            while (true) {
                Socket client = mServer.accept();
                mClient = client;
                DataInputStream in = new DataInputStream(client.getInputStream());
                try {
                    while (true) {
                        in.readByte();
                        byte type = in.readByte();
                        byte[] payload = new byte[in.readUnsignedShort()];
                        in.readFully(payload);
                        receive(type, new DataInputStream(new ByteArrayInputStream(payload)),
                                payload.length);
                    }
                } catch (IOException e) {
                    mClient = null;
                }
            }
        } catch (IOException e) {
            // Closed.
        }
    }

    private synchronized void receive(byte type, DataInputStream data, int size) throws IOException {
        switch (type) {
            case PacketConstants.MT_CONFIGURE:
                configures++;
                send(PacketConstants.MT_CONFIGURE_SUCCESS, new byte[0]);
                break;
            case PacketConstants.MT_KEYEVENT:
                int action = data.readInt();
                keys.add(new Key(data.readInt(), action));
                break;
            case PacketConstants.MT_START_VOICE:
                voiceStarts++;
                break;
            case PacketConstants.MT_STOP_VOICE:
                voiceStops++;
                break;
            case PacketConstants.MT_VOICE_PACKET:
                voicePacketSizes.add(size);
                break;
            case PacketConstants.MT_IME_MESSAGE:
                receiveIme(data.readByte(), data);
                break;
            default:
                break;
        }
    }

    private void receiveIme(byte imeType, DataInputStream data) throws IOException {
        switch (imeType) {
            case PacketConstants.MT_IME_PERFORM_EDITOR_ACTION:
                editorActions.add(data.readInt());
                break;
            case PacketConstants.MT_IME_COMMIT_TEXT:
            case PacketConstants.MT_IME_SET_COMPOSING_TEXT:
                // The cursor-position argument is read and ignored, so the cursor always lands
                // after the new text. Android's InputConnection instead honours newCursorPosition,
                // placing the cursor relative to the text's end when it is positive and relative
                // to its start otherwise.
                data.readInt();
                String text = readString(data);
                int start = mComposingStart >= 0 ? mComposingStart : Math.min(mSelectionStart, mSelectionEnd);
                int end = mComposingStart >= 0 ? mComposingEnd : Math.max(mSelectionStart, mSelectionEnd);
                mText.replace(start, end, text);
                mSelectionStart = mSelectionEnd = start + text.length();
                if (imeType == PacketConstants.MT_IME_SET_COMPOSING_TEXT) {
                    mComposingStart = start;
                    mComposingEnd = start + text.length();
                } else {
                    mComposingStart = mComposingEnd = -1;
                }
                break;
            case PacketConstants.MT_IME_DELETE_SURROUNDING_TEXT:
                int before = Math.min(data.readInt(), mSelectionStart);
                int after = Math.min(data.readInt(), mText.length() - mSelectionEnd);
                mText.delete(mSelectionEnd, mSelectionEnd + after);
                mText.delete(mSelectionStart - before, mSelectionStart);
                mSelectionStart -= before;
                mSelectionEnd = mSelectionStart;
                break;
            case PacketConstants.MT_IME_FINISH_COMPOSING_TEXT:
                mComposingStart = mComposingEnd = -1;
                break;
            case PacketConstants.MT_IME_SET_SELECTION:
                // Out-of-range positions are clamped into the text here. Android's
                // BaseInputConnection.setSelection instead ignores a selection that falls outside
                // the text and keeps the old one.
                mSelectionStart = clamp(data.readInt());
                mSelectionEnd = clamp(data.readInt());
                break;
            case PacketConstants.MT_IME_SET_COMPOSING_REGION:
                mComposingStart = clamp(data.readInt());
                mComposingEnd = clamp(data.readInt());
                break;
            case PacketConstants.MT_IME_GET_TEXT_BEFORE_CURSOR:
                int length = data.readInt();
                reply(PacketConstants.MT_REPLY_GET_TEXT_BEFORE_CURSOR,
                        mText.substring(Math.max(0, mSelectionStart - length), mSelectionStart));
                break;
            case PacketConstants.MT_IME_GET_TEXT_AFTER_CURSOR:
                reply(PacketConstants.MT_REPLY_GET_TEXT_AFTER_CURSOR, mText.substring(mSelectionEnd,
                        Math.min(mText.length(), mSelectionEnd + data.readInt())));
                break;
            case PacketConstants.MT_IME_GET_SELECTED_TEXT:
                reply(PacketConstants.MT_REPLY_GET_SELECTED_TEXT,
                        mText.substring(mSelectionStart, mSelectionEnd));
                break;
            case PacketConstants.MT_IME_GET_CURSOR_CAPS_MODE:
                ByteArrayOutputStream caps = new ByteArrayOutputStream();
                new DataOutputStream(caps).writeInt(
                        TextUtils.getCapsMode(mText, mSelectionStart, data.readInt()));
                send(PacketConstants.MT_REPLY_GET_CURSOR_CAPS_MODE, caps.toByteArray());
                break;
            case PacketConstants.MT_IME_GET_EXTRACTED_TEXT:
                ByteArrayOutputStream extracted = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(extracted);
                writeString(out, mText.toString());
                out.writeInt(mSelectionStart);
                out.writeInt(mSelectionEnd);
                out.writeInt(0);
                send(PacketConstants.MT_REPLY_GET_EXTRACTED_TEXT, extracted.toByteArray());
                break;
            default:
                break;
        }
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, mText.length()));
    }

    private void reply(byte type, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        writeString(new DataOutputStream(bytes), text);
        send(type, bytes.toByteArray());
    }

    /** Opens the app's keyboard for an editor with this hint, holding the buffer's text. */
    public synchronized void sendShowIme(int inputType, int imeOptions, String hint) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(inputType);
        out.writeInt(imeOptions);
        writeString(out, hint);
        writeString(out, mText.toString());
        out.writeInt(mSelectionStart);
        out.writeInt(mSelectionEnd);
        send(PacketConstants.MT_SHOWIME, bytes.toByteArray());
    }

    public void sendHideIme() throws IOException {
        send(PacketConstants.MT_HIDEIME, new byte[0]);
    }

    private void send(byte type, byte[] payload) throws IOException {
        Socket client = mClient;
        if (client == null) {
            throw new IOException("no app connected");
        }
        synchronized (client) {
            OutputStream out = client.getOutputStream();
            DataOutputStream header = new DataOutputStream(out);
            header.writeByte(PacketConstants.PACKET_VERSION);
            header.writeByte(type);
            header.writeShort(payload.length);
            out.write(payload);
            out.flush();
        }
    }

    private static String readString(DataInputStream data) throws IOException {
        byte[] bytes = new byte[data.readUnsignedShort()];
        data.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writeString(DataOutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.writeShort(bytes.length);
        out.write(bytes);
    }
}
