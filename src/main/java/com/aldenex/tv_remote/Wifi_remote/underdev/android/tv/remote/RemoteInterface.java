/*
 * Declares the calls a remote-input screen makes to drive a TV: raw key events, the keyboard's
 * editing operations and text queries, bundle sending, and voice control with a recording check.
 * Each call is handed to the implementation, which decides how it reaches the TV.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.os.Bundle;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

/**
 * What RemoteInputFragment sends to a TV: keys, the keyboard's editing and text queries, voice
 * and bundles.
 */
public interface RemoteInterface {
    void sendKeyEvent(int keyCode, int action);

    /**
     * From here to requestCursorUpdates, the names, argument lists and return types match the
     * methods of the same names on Android's InputConnection.
     */
    void performEditorAction(int editorAction);

    void setComposingText(CharSequence text, int newCursorPosition);

    void commitText(CharSequence text, int newCursorPosition);

    void deleteSurroundingText(int beforeLength, int afterLength);

    void beginBatchEdit();

    void endBatchEdit();

    CharSequence getTextBeforeCursor(int length, int flags);

    CharSequence getTextAfterCursor(int length, int flags);

    CharSequence getSelectedText(int flags);

    int getCursorCapsMode(int reqModes);

    ExtractedText getExtractedText(ExtractedTextRequest request, int flags);

    void setComposingRegion(int start, int end);

    void finishComposingText();

    void commitCompletion(CompletionInfo text);

    void setSelection(int start, int end);

    void requestCursorUpdates(int cursorUpdateMode);

    /** Throws InvalidParameterException for a bundle that cannot be carried. */
    void sendBundle(int type, Bundle bundle);

    /**
     * Reports whether voice input is running, so a caller can choose between startVoice and
     * stopVoice.
     */
    boolean isRecording();

    void startVoice();

    void stopVoice();
}
