/*
 * Replaces MainIRActivity's generic list with three pages in order: TECHNIKA_1_FRAG,
 * TECHNIKA_2_FRAG, then TECHNIKA_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Technika's remotes.
 */
public class TECHNIKA_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                TECHNIKA_1_FRAG.class,
                TECHNIKA_2_FRAG.class,
                TECHNIKA_GENERIC_FRAG.class};
    }
}
