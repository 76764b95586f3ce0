/*
 * Declares how an implementer hands over the input method's current extracted text and editor
 * info.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

public interface ImeInfoInterface {
    ExtractedText getImeExtractedText();
    EditorInfo getImeEditorInfo();
}
