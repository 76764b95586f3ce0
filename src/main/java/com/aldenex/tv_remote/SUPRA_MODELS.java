/*
 * Replaces MainIRActivity's generic list with two remote pages: SUPRA_1_FRAG, then
 * SUPRA_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Supra's remotes.
 */
public class SUPRA_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                SUPRA_1_FRAG.class,
                SUPRA_GENERIC_FRAG.class};
    }
}
