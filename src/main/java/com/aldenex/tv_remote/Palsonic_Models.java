/*
 * Replaces MainIRActivity's generic list with two remote pages: PALSONIC_1_FRAG, then
 * PALSONIC_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Palsonic's remotes.
 */
public class Palsonic_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                PALSONIC_1_FRAG.class,
                PALSONIC_GENERIC_FRAG.class};
    }
}
