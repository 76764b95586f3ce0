/*
 * Replaces MainIRActivity's generic list with five remote pages: the four numbered ones in order,
 * then AKAI_GENERIC_FRAG, with titles such as "AKAI 1".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Akai's remotes.
 */
public class Akai_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                AKAI_1_FRAG.class,
                AKAI_2_FRAG.class,
                AKAI_3_FRAG.class,
                AKAI_4_FRAG.class,
                AKAI_GENERIC_FRAG.class};
    }
}
