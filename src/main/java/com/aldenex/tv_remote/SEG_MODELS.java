/*
 * Replaces MainIRActivity's generic list with two remote pages: SEG_1_FRAG, then SEG_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * SEG's remotes.
 */
public class SEG_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                SEG_1_FRAG.class,
                SEG_GENERIC_FRAG.class};
    }
}
