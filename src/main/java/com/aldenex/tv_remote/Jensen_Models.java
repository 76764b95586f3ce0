/*
 * Replaces MainIRActivity's generic list with two remote pages: JENSEN_1_FRAG, then
 * JENSEN_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Jensen's remotes.
 */
public class Jensen_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                JENSEN_1_FRAG.class,
                JENSEN_GENERIC_FRAG.class};
    }
}
