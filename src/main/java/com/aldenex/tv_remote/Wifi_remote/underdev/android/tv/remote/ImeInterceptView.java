/*
 * An EditText that stands in for the TV's focused editor. setEditorInfo copies the TV editor's
 * input type and options onto it and restarts input, and onCreateInputConnection then gives the
 * keyboard a wrapper around the field's own connection. Edits the keyboard makes are applied to
 * the local text, then passed to the Interceptor, whose result the keyboard sees. Text queries go
 * to the Interceptor alone. showKeyboard, hideKeyboard and updateCompletionInfo drive the system
 * input method for this view.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The keyboard's text field for the TV's editor. Each input-connection call goes to its own text
 * first, so the field shows what is typed, and then to the Interceptor, which hands it to the TV;
 * the Interceptor's answer is the one the keyboard gets.
 */
public class ImeInterceptView extends EditText {

    /** Takes every input-connection call of the field. */
    public interface Interceptor extends InputConnection {
    }

    /**
     * Receives every forwarded call; while it is null, onCreateInputConnection returns the field's
     * own connection, so the keyboard edits only the local text. A new Interceptor takes effect at
     * the next connection the keyboard asks for, such as after setEditorInfo restarts input.
     */
    private Interceptor mInterceptor;
    /**
     * Kept so onCreateInputConnection can copy its hint into each new connection's attributes.
     */
    private EditorInfo mEditorInfo;

    public ImeInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptor(Interceptor interceptor) {
        mInterceptor = interceptor;
    }

    /** The TV editor's input type, options and hint, or null for a plain text field. */
    public void setEditorInfo(EditorInfo editorInfo) {
        mEditorInfo = editorInfo;
        if (editorInfo != null) {
            // With a null editorInfo these two calls are skipped, so the field keeps whatever
            // input type and options it already had.
            setInputType(editorInfo.inputType);
            setImeOptions(editorInfo.imeOptions);
        }
        // Restarting input makes the keyboard drop its connection and call onCreateInputConnection
        // again, so the new type, options and hint reach it.
        imm().restartInput(this);
    }

    public void showKeyboard() {
        // The input method manager shows the keyboard only for the view holding input focus, so
        // focus is taken first.
        requestFocus();
        imm().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        // Hiding goes by window token rather than by view; focus is cleared only after the
        // keyboard is asked to hide.
        imm().hideSoftInputFromWindow(getWindowToken(), 0);
        clearFocus();
    }

    public void updateCompletionInfo(CompletionInfo[] completions) {
        // Hands the TV's completion list to the keyboard so it can offer them; a chosen one comes
        // back through the wrapper's commitCompletion.
        imm().displayCompletions(this, completions);
    }

    private InputMethodManager imm() {
        // Looked up on every call rather than cached, through the view's own context.
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The field's own connection is built first so super fills outAttrs from the field's input
        // type and options; the hint is then replaced with the TV editor's.
        InputConnection own = super.onCreateInputConnection(outAttrs);
        if (mEditorInfo != null) {
            outAttrs.hintText = mEditorInfo.hintText;
        }
        // Without an own connection or an Interceptor there is nothing to wrap, and the keyboard
        // gets the plain connection, or null.
        if (own == null || mInterceptor == null) {
            return own;
        }
        // The wrapper is mutable (second argument true) and targets the field's own connection;
        // calls not overridden below go to the field alone. Mutating calls run on the field first,
        // then on the Interceptor, and return the Interceptor's answer, so the keyboard learns
        // whether the TV side took the edit.
        return new InputConnectionWrapper(own, true) {
            @Override
            public boolean performEditorAction(int editorAction) {
                // Goes only to the Interceptor; the local field never performs the action itself.
                return mInterceptor.performEditorAction(editorAction);
            }

            @Override
            public boolean setComposingText(CharSequence text, int newCursorPosition) {
                super.setComposingText(text, newCursorPosition);
                return mInterceptor.setComposingText(text, newCursorPosition);
            }

            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                super.commitText(text, newCursorPosition);
                return mInterceptor.commitText(text, newCursorPosition);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                super.deleteSurroundingText(beforeLength, afterLength);
                return mInterceptor.deleteSurroundingText(beforeLength, afterLength);
            }

            @Override
            public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
                super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
                return mInterceptor.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                super.sendKeyEvent(event);
                return mInterceptor.sendKeyEvent(event);
            }

            @Override
            public boolean performContextMenuAction(int id) {
                super.performContextMenuAction(id);
                return mInterceptor.performContextMenuAction(id);
            }

            @Override
            public boolean beginBatchEdit() {
                super.beginBatchEdit();
                return mInterceptor.beginBatchEdit();
            }

            @Override
            public boolean endBatchEdit() {
                super.endBatchEdit();
                return mInterceptor.endBatchEdit();
            }

            @Override
            public CharSequence getTextBeforeCursor(int length, int flags) {
                // Read-only queries skip the field and ask the Interceptor, so the keyboard sees
                // the TV's text even where the local copy differs.
                return mInterceptor.getTextBeforeCursor(length, flags);
            }

            @Override
            public CharSequence getTextAfterCursor(int length, int flags) {
                return mInterceptor.getTextAfterCursor(length, flags);
            }

            @Override
            public CharSequence getSelectedText(int flags) {
                return mInterceptor.getSelectedText(flags);
            }

            @Override
            public int getCursorCapsMode(int reqModes) {
                return mInterceptor.getCursorCapsMode(reqModes);
            }

            @Override
            public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
                return mInterceptor.getExtractedText(request, flags);
            }

            @Override
            public boolean setComposingRegion(int start, int end) {
                super.setComposingRegion(start, end);
                return mInterceptor.setComposingRegion(start, end);
            }

            @Override
            public boolean finishComposingText() {
                super.finishComposingText();
                return mInterceptor.finishComposingText();
            }

            @Override
            public boolean commitCompletion(CompletionInfo text) {
                super.commitCompletion(text);
                return mInterceptor.commitCompletion(text);
            }

            @Override
            public boolean setSelection(int start, int end) {
                super.setSelection(start, end);
                return mInterceptor.setSelection(start, end);
            }

            @Override
            public boolean requestCursorUpdates(int cursorUpdateMode) {
                // Like commitContent, performPrivateCommand and reportFullscreenMode, this call
                // reaches only the Interceptor.
                return mInterceptor.requestCursorUpdates(cursorUpdateMode);
            }

            @Override
            public boolean clearMetaKeyStates(int states) {
                super.clearMetaKeyStates(states);
                return mInterceptor.clearMetaKeyStates(states);
            }

            @Override
            public void closeConnection() {
                // The field's connection closes first, then the Interceptor is told.
                super.closeConnection();
                mInterceptor.closeConnection();
            }

            @Override
            public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
                return mInterceptor.commitContent(inputContentInfo, flags, opts);
            }

            @Override
            public boolean commitCorrection(CorrectionInfo correctionInfo) {
                super.commitCorrection(correctionInfo);
                return mInterceptor.commitCorrection(correctionInfo);
            }

            @Override
            public boolean performPrivateCommand(String action, Bundle data) {
                return mInterceptor.performPrivateCommand(action, data);
            }

            @Override
            public boolean reportFullscreenMode(boolean enabled) {
                return mInterceptor.reportFullscreenMode(enabled);
            }
        };
    }
}
