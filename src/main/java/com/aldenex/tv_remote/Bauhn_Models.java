/*
 * Replaces MainIRActivity's generic list with two remote pages: BAUHN_1_FRAG, then
 * BAUHN_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Bauhn's remotes.
 */
public class Bauhn_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                BAUHN_1_FRAG.class,
                BAUHN_GENERIC_FRAG.class};
    }
}
