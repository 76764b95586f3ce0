/*
 * Replaces MainIRActivity's generic list with two remote pages: DYNEX_1_FRAG, then
 * DYNEX_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Dynex's remotes.
 */
public class Dynex_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                DYNEX_1_FRAG.class,
                DYNEX_GENERIC_FRAG.class};
    }
}
