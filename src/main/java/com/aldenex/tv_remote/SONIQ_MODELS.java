/*
 * Replaces MainIRActivity's generic list with two remote pages: SONIQ_1_FRAG, then
 * SONIQ_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Soniq's remotes.
 */
public class SONIQ_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                SONIQ_1_FRAG.class,
                SONIQ_GENERIC_FRAG.class};
    }
}
