/*
 * Runs one session with a TV over a socket. connect starts a reader thread that opens the socket,
 * queues the configure message and then loops over header-framed messages. It turns each message
 * into a Listener call posted to the main looper, or into a reply for a waiting IME query. All
 * outgoing messages, from the RemoteInterface methods and from the voice thread, pass through send
 * onto a single-thread executor, so they leave in call order. Volatile flags are shared across the
 * reader, writer, voice and calling threads: mConfigured picks the final Listener call, mClosed
 * silences sends and posts, and mRecording keeps the voice loop running.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.DeviceInfo;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The connection to one TV: TCP to the DeviceInfo's host and port. Configure goes first, then the
 * remote's messages, in order, from one writer thread. A reader thread takes the TV's messages and
 * hands them to the Listener on the UI thread; the IME text queries wait a short bounded time for
 * the TV's reply.
 *
 * <p>The TV's messages, after the PacketConstants header: MT_CONFIGURE_SUCCESS (no payload),
 * MT_CONFIGURE_FAILURE (int32 CONFIG_FAILURE_*), MT_PACKET_VERSION_TOO_HIGH/LOW (int8 the TV's
 * version), MT_SHOWIME (int32 input type, int32 IME options, string hint, string text, int32
 * selection start, int32 selection end; an empty payload shows the keyboard with no editor),
 * MT_HIDEIME (none), MT_COMPLETION_INFO (int16 count, then per completion int64 id, int32
 * position, string text), and the replies MT_REPLY_GET_TEXT_BEFORE_CURSOR, _AFTER_CURSOR and
 * _SELECTED_TEXT (string), _CURSOR_CAPS_MODE (int32), _EXTRACTED_TEXT (string text, int32
 * selection start, int32 selection end, int32 start offset).
 */
class RemoteConnection implements RemoteInterface {

    /**
     * Its methods are called only on the main looper, through post, and never once close has run.
     */
    interface Listener {
        void onConnected();

        void onConnectFailed();

        void onDisconnected();

        void onShowIme(EditorInfo editorInfo, ExtractedText text);

        void onHideIme();

        void onCompletionInfo(CompletionInfo[] completions);

        void onVoiceStarted();

        void onVoiceStopped();

        void onSoundLevel(int level);
    }

    private static final String TAG = "AtvRemote.Connection";
    private static final int CONNECT_TIMEOUT_MS = 5000;
    /**
     * How long an IME query blocks its caller while waiting for the TV's reply.
     */
    private static final int REPLY_TIMEOUT_MS = 500;
    /**
     * Voice is captured at 16000 Hz; recordVoice sizes its buffer from this.
     */
    private static final int SAMPLE_RATE = 16000;
    /**
     * Sent in configure as the most pointers a motion event will carry.
     */
    private static final int MAX_POINTERS = 1;

    /** A reply of the TV to an IME query: its message type and payload. */
    private static class Reply {
        final byte type;
        final DataInputStream data;

        Reply(byte type, byte[] payload) {
            this.type = type;
            this.data = new DataInputStream(new ByteArrayInputStream(payload));
        }
    }

    private final DeviceInfo mDevice;
    private final Listener mListener;
    private final int mScreenWidth;
    private final int mScreenHeight;
    private final PacketEncoder mEncoder = new PacketEncoder();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so packets are written whole and in the order send was called, never
     * interleaved.
     */
    private final ExecutorService mWriter = Executors.newSingleThreadExecutor();
    /**
     * Filled by the reader thread with every reply type and drained by query on the caller's
     * thread.
     */
    private final LinkedBlockingQueue<Reply> mReplies = new LinkedBlockingQueue<>();
    private volatile Socket mSocket;
    /**
     * Set only on MT_CONFIGURE_SUCCESS; it picks onDisconnected over onConnectFailed when the
     * session ends.
     */
    private volatile boolean mConfigured;
    private volatile boolean mClosed;
    private volatile boolean mRecording;

    RemoteConnection(DeviceInfo device, int screenWidth, int screenHeight, Listener listener) {
        mDevice = device;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
        mListener = listener;
    }

    DeviceInfo getDevice() {
        return mDevice;
    }

    /** Connects on a thread of its own; the Listener hears how it went. */
    void connect() {
        // The socket connect, the configure and the read loop all run on this new thread, so
        // connect returns at once.
        new Thread(this::run, "RemoteConnection-reader").start();
    }

    /** Closes the connection; the Listener hears nothing more. */
    void close() {
        // Set first, so that the event the reader posts once the socket closes is dropped by post,
        // and later sends are ignored.
        mClosed = true;
        // Clearing this ends the voice loop; its final stop message is then skipped by send, since
        // mClosed is already set.
        mRecording = false;
        closeSocket();
        mWriter.shutdown();
    }

    private void closeSocket() {
        Socket socket = mSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.w(TAG, "close failed", e);
            }
        }
    }

    private void post(Runnable event) {
        mUiHandler.post(() -> {
            // Checked when the event runs on the main thread, not when it is posted, so events
            // queued before close are dropped as well.
            if (!mClosed) {
                event.run();
            }
        });
    }

    private void run() {
        try {
            Uri uri = mDevice.getUri();
            Socket socket = new Socket();
            // Stored before connecting, so close can close it and cut short a connect that is
            // still waiting.
            mSocket = socket;
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), CONNECT_TIMEOUT_MS);
            // Only queued here; the writer thread sends it while this thread goes on to read.
            send(mEncoder.encodeConfigure(mScreenWidth, mScreenHeight, MAX_POINTERS,
                    PacketConstants.INPUT_MODE_VIRTUAL_REMOTE));
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                // Each message is read whole before it is judged, so even an ignored one leaves
                // the stream at the next header.
                byte version = in.readByte();
                byte type = in.readByte();
                byte[] payload = new byte[in.readUnsignedShort()];
                in.readFully(payload);
                // A wrong version is skipped rather than fatal. The minimum-length check runs only
                // for types 0 to MAX_MESSAGE_TYPE, because it indexes MIN_MESSAGE_LENGTH; any
                // other type, including a negative byte, goes straight to handleMessage and its
                // default.
                if (version != PacketConstants.PACKET_VERSION) {
                    Log.w(TAG, "packet of version " + version + " ignored");
                } else if (type >= 0 && type <= PacketConstants.MAX_MESSAGE_TYPE
                        && PacketConstants.HEADER_SIZE + payload.length
                                < PacketConstants.MIN_MESSAGE_LENGTH[type]) {
                    Log.w(TAG, "message " + type + " too short: " + payload.length);
                } else if (!handleMessage(type, payload)) {
                    break;
                }
            }
        } catch (IOException e) {
            // An EOF at the next header, a socket closed by close or by a failed send, and a
            // connect timeout all end up here.
            Log.i(TAG, "connection to " + mDevice + " ended: " + e);
        }
        // Closed here too when the loop broke on its own, so a refused configure or version also
        // drops the socket.
        closeSocket();
        // Exactly one final event is posted: a session that never got MT_CONFIGURE_SUCCESS counts
        // as a failed connect.
        if (mConfigured) {
            post(mListener::onDisconnected);
        } else {
            post(mListener::onConnectFailed);
        }
    }

    /** Acts on one message of the TV; false ends the connection. */
    private boolean handleMessage(byte type, byte[] payload) throws IOException {
        // Fields are read in wire order; a payload shorter than the fields read throws
        // EOFException, which ends the connection through run's catch.
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(payload));
        switch (type) {
            case PacketConstants.MT_CONFIGURE_SUCCESS:
                mConfigured = true;
                post(mListener::onConnected);
                return true;
            case PacketConstants.MT_CONFIGURE_FAILURE:
                Log.w(TAG, "configure failed: " + data.readInt());
                return false;
            case PacketConstants.MT_PACKET_VERSION_TOO_HIGH:
            case PacketConstants.MT_PACKET_VERSION_TOO_LOW:
                Log.w(TAG, "TV speaks packet version " + data.readByte());
                return false;
            case PacketConstants.MT_SHOWIME:
                EditorInfo editorInfo = null;
                ExtractedText text = null;
                // An empty payload leaves both null, which means show the keyboard with no editor
                // details.
                if (payload.length > 0) {
                    editorInfo = new EditorInfo();
                    editorInfo.inputType = data.readInt();
                    editorInfo.imeOptions = data.readInt();
                    editorInfo.hintText = readString(data);
                    text = new ExtractedText();
                    text.text = readString(data);
                    text.selectionStart = data.readInt();
                    text.selectionEnd = data.readInt();
                }
                // Final copies, because the lambda cannot capture locals that were reassigned.
                final EditorInfo shownEditor = editorInfo;
                final ExtractedText shownText = text;
                post(() -> mListener.onShowIme(shownEditor, shownText));
                return true;
            case PacketConstants.MT_HIDEIME:
                post(mListener::onHideIme);
                return true;
            case PacketConstants.MT_COMPLETION_INFO:
                // Built in full on this thread, then handed over whole; each CompletionInfo keeps
                // the TV's id and position so a chosen one can be sent back as it came.
                final CompletionInfo[] completions = new CompletionInfo[data.readShort()];
                for (int i = 0; i < completions.length; i++) {
                    long id = data.readLong();
                    int position = data.readInt();
                    completions[i] = new CompletionInfo(id, position, readString(data));
                }
                post(() -> mListener.onCompletionInfo(completions));
                return true;
            case PacketConstants.MT_REPLY_GET_TEXT_BEFORE_CURSOR:
            case PacketConstants.MT_REPLY_GET_TEXT_AFTER_CURSOR:
            case PacketConstants.MT_REPLY_GET_CURSOR_CAPS_MODE:
            case PacketConstants.MT_REPLY_GET_EXTRACTED_TEXT:
            case PacketConstants.MT_REPLY_GET_SELECTED_TEXT:
                // Queued whether or not a query is waiting; query discards replies of the wrong
                // type and clears leftovers before each request.
                mReplies.add(new Reply(type, payload));
                return true;
            default:
                Log.i(TAG, "message " + type + " ignored");
                return true;
        }
    }

    private static String readString(DataInputStream data) throws IOException {
        // The length is read unsigned, 0 to 65535 bytes.
        byte[] bytes = new byte[data.readUnsignedShort()];
        data.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Queues one message for the TV; messages go out in the order they are sent. */
    private void send(final byte[] packet) {
        // Once close has run nothing more is queued; close shuts the executor down right after
        // setting the flag.
        if (mClosed) {
            return;
        }
        mWriter.execute(() -> {
            try {
                OutputStream out = mSocket.getOutputStream();
                out.write(packet);
                out.flush();
            } catch (IOException e) {
                Log.w(TAG, "send failed", e);
                // Closing the socket makes the reader's blocked read fail, so a broken write ends
                // the session through run, and the Listener hears of it.
                closeSocket();
            }
        });
    }

    /** Sends an IME query and waits a short time for the TV's reply, null if none comes. */
    private DataInputStream query(byte replyType, byte[] request) {
        // Clearing first drops a late reply to an earlier query that timed out, so it cannot be
        // taken as this query's answer.
        mReplies.clear();
        send(request);
        long deadline = System.currentTimeMillis() + REPLY_TIMEOUT_MS;
        try {
            long left;
            // The remaining wait is recomputed on each pass, so replies of other types do not
            // extend it; a stray reply at 200 ms leaves 300 ms.
            while ((left = deadline - System.currentTimeMillis()) > 0) {
                Reply reply = mReplies.poll(left, TimeUnit.MILLISECONDS);
                if (reply != null && reply.type == replyType) {
                    return reply.data;
                }
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the query gives up as if it had timed out.
            Thread.currentThread().interrupt();
        }
        Log.w(TAG, "no reply " + replyType + " from the TV");
        return null;
    }

    private CharSequence queryText(byte replyType, byte[] request) {
        DataInputStream data = query(replyType, request);
        try {
            // null both when no reply came in time and when the reply was too short to hold a
            // string.
            return data == null ? null : readString(data);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void sendKeyEvent(int keyCode, int action) {
        send(mEncoder.encodeKeyEvent(keyCode, action));
    }

    @Override
    public void performEditorAction(int editorAction) {
        send(mEncoder.encodeIme(PacketConstants.MT_IME_PERFORM_EDITOR_ACTION, editorAction));
    }

    @Override
    public void setComposingText(CharSequence text, int newCursorPosition) {
        send(mEncoder.encodeImeText(PacketConstants.MT_IME_SET_COMPOSING_TEXT, text,
                newCursorPosition));
    }

    @Override
    public void commitText(CharSequence text, int newCursorPosition) {
        send(mEncoder.encodeImeText(PacketConstants.MT_IME_COMMIT_TEXT, text, newCursorPosition));
    }

    @Override
    public void deleteSurroundingText(int beforeLength, int afterLength) {
        send(mEncoder.encodeIme(PacketConstants.MT_IME_DELETE_SURROUNDING_TEXT, beforeLength,
                afterLength));
    }

    @Override
    public void beginBatchEdit() {
        send(mEncoder.encodeIme(PacketConstants.MT_IME_BEGIN_BATCH_EDIT));
    }

    @Override
    public void endBatchEdit() {
        send(mEncoder.encodeIme(PacketConstants.MT_IME_END_BATCH_EDIT));
    }

    @Override
    public CharSequence getTextBeforeCursor(int length, int flags) {
        return queryText(PacketConstants.MT_REPLY_GET_TEXT_BEFORE_CURSOR,
                mEncoder.encodeIme(PacketConstants.MT_IME_GET_TEXT_BEFORE_CURSOR, length, flags));
    }

    @Override
    public CharSequence getTextAfterCursor(int length, int flags) {
        return queryText(PacketConstants.MT_REPLY_GET_TEXT_AFTER_CURSOR,
                mEncoder.encodeIme(PacketConstants.MT_IME_GET_TEXT_AFTER_CURSOR, length, flags));
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return queryText(PacketConstants.MT_REPLY_GET_SELECTED_TEXT,
                mEncoder.encodeIme(PacketConstants.MT_IME_GET_SELECTED_TEXT, flags));
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        // No reply, or one that is too short, yields 0, which means no caps modes.
        DataInputStream data = query(PacketConstants.MT_REPLY_GET_CURSOR_CAPS_MODE,
                mEncoder.encodeIme(PacketConstants.MT_IME_GET_CURSOR_CAPS_MODE, reqModes));
        try {
            return data == null ? 0 : data.readInt();
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        // The request's token, hint max chars and hint max lines go out in that order, then the
        // flags, as the reply is matched only by type.
        DataInputStream data = query(PacketConstants.MT_REPLY_GET_EXTRACTED_TEXT,
                mEncoder.encodeIme(PacketConstants.MT_IME_GET_EXTRACTED_TEXT, request.token,
                        request.hintMaxChars, request.hintMaxLines, flags));
        if (data == null) {
            return null;
        }
        try {
            ExtractedText text = new ExtractedText();
            text.text = readString(data);
            text.selectionStart = data.readInt();
            text.selectionEnd = data.readInt();
            // The four fields are read in the order of the TV's reply.
            text.startOffset = data.readInt();
            return text;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void setComposingRegion(int start, int end) {
        send(mEncoder.encodeIme(PacketConstants.MT_IME_SET_COMPOSING_REGION, start, end));
    }

    @Override
    public void finishComposingText() {
        send(mEncoder.encodeIme(PacketConstants.MT_IME_FINISH_COMPOSING_TEXT));
    }

    @Override
    public void commitCompletion(CompletionInfo text) {
        send(mEncoder.encodeImeCommitCompletion(text));
    }

    @Override
    public void setSelection(int start, int end) {
        send(mEncoder.encodeIme(PacketConstants.MT_IME_SET_SELECTION, start, end));
    }

    @Override
    public void requestCursorUpdates(int cursorUpdateMode) {
        send(mEncoder.encodeIme(PacketConstants.MT_IME_REQUEST_CURSOR_UPDATES, cursorUpdateMode));
    }

    @Override
    public void sendBundle(int type, Bundle bundle) {
        send(mEncoder.encodeBundle(type, bundle));
    }

    @Override
    public boolean isRecording() {
        return mRecording;
    }

    /** Sends start voice, then streams the microphone in voice packets until stopVoice. */
    @Override
    public void startVoice() {
        // A second start while already recording does nothing.
        if (mRecording) {
            return;
        }
        // Set before the thread starts, so recordVoice's loop runs from its first check, and start
        // voice is queued ahead of any voice packet.
        mRecording = true;
        send(mEncoder.encodeVoiceControl(PacketConstants.MT_START_VOICE));
        post(mListener::onVoiceStarted);
        new Thread(this::recordVoice, "RemoteConnection-voice").start();
    }

    /** Ends the stream; stop voice follows its last packet. */
    @Override
    public void stopVoice() {
        // The voice thread notices at its next loop check, after the read in progress, so up to
        // one buffer later; it then sends stop and posts onVoiceStopped itself.
        mRecording = false;
    }

    private void recordVoice() {
        // At least 100 ms of audio: 16000 / 10 samples times 2 bytes gives 3200 bytes, used when
        // the platform minimum is smaller.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 10 * 2);
        AudioRecord recorder = null;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            recorder.startRecording();
            byte[] buffer = new byte[bufferSize];
            while (mRecording) {
                int read = recorder.read(buffer, 0, buffer.length);
                // A negative count is an AudioRecord error code and ends recording; a read of zero
                // bytes sends nothing.
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    send(mEncoder.encodeVoicePacket(buffer, read));
                    final int level = soundLevel(buffer, read);
                    post(() -> mListener.onSoundLevel(level));
                }
            }
        } catch (RuntimeException e) {
            // Covers a recorder that cannot be created or started; the finally block still reports
            // the stop.
            Log.w(TAG, "recording failed", e);
        } finally {
            if (recorder != null) {
                recorder.release();
            }
            // Cleared here too, so that after an error isRecording is false and startVoice can
            // start again.
            mRecording = false;
            // Queued after every voice packet of this session, because they all pass through the
            // same writer.
            send(mEncoder.encodeVoiceControl(PacketConstants.MT_STOP_VOICE));
            post(mListener::onVoiceStopped);
        }
    }

    /** The loudest 16-bit little-endian sample, as 0 to 100. */
    private static int soundLevel(byte[] pcm, int length) {
        int peak = 0;
        // The i + 1 < length test leaves out an odd trailing byte.
        for (int i = 0; i + 1 < length; i += 2) {
            // Two bytes make one sample, low byte first; the cast sign-extends it, so bytes 00 40
            // give 16384.
            peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))));
        }
        // Scaled to 0 to 100 by integer division: 16384 gives 50, and -32768, whose absolute value
        // is 32768, still gives 100.
        return peak * 100 / Short.MAX_VALUE;
    }
}
