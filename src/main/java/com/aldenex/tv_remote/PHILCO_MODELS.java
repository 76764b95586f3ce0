/*
 * Replaces MainIRActivity's generic list with two remote pages: PHILCO_1_FRAG, then
 * PHILCO_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Philco's remotes.
 */
public class PHILCO_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                PHILCO_1_FRAG.class,
                PHILCO_GENERIC_FRAG.class};
    }
}
