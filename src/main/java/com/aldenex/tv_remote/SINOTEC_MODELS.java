/*
 * Replaces MainIRActivity's generic list with two remote pages: SINOTEC_1_FRAG, then
 * SINOTEC_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Sinotec's remotes.
 */
public class SINOTEC_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                SINOTEC_1_FRAG.class,
                SINOTEC_GENERIC_FRAG.class};
    }
}
