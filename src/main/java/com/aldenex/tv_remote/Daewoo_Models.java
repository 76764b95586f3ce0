/*
 * Replaces MainIRActivity's generic list with two remote pages: DAEWOO_1_FRAG, then
 * DAEWOO_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Daewoo's remotes.
 */
public class Daewoo_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                DAEWOO_1_FRAG.class,
                DAEWOO_GENERIC_FRAG.class};
    }
}
