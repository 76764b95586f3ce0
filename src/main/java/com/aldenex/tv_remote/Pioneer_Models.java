/*
 * Replaces MainIRActivity's generic list with two remote pages: PIONEER_1_FRAG, then
 * PIONEER_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Pioneer's remotes.
 */
public class Pioneer_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                PIONEER_1_FRAG.class,
                PIONEER_GENERIC_FRAG.class};
    }
}
