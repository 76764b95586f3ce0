/*
 * Replaces MainIRActivity's generic list with one page, PRIMA_1_FRAG, which is titled "PRIMA 1".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Prima's remotes.
 */
public class PRIMA_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                PRIMA_1_FRAG.class};
    }
}
