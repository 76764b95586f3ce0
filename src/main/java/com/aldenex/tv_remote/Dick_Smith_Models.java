/*
 * Replaces MainIRActivity's generic list with two remote pages: DICKSMITH_1_FRAG, then
 * DICKSMITH_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Dick Smith's remotes.
 */
public class Dick_Smith_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                DICKSMITH_1_FRAG.class,
                DICKSMITH_GENERIC_FRAG.class};
    }
}
