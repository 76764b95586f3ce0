/*
 * Replaces MainIRActivity's generic list with three pages in order: SYLVANIA_1_FRAG,
 * SYLVANIA_2_FRAG, then SYLVANIA_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Sylvania's remotes.
 */
public class SYLVANIA_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                SYLVANIA_1_FRAG.class,
                SYLVANIA_2_FRAG.class,
                SYLVANIA_GENERIC_FRAG.class};
    }
}
