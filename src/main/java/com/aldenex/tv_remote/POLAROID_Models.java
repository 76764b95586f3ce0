/*
 * Replaces MainIRActivity's generic list with seven pages: POLAROID_1_FRAG to POLAROID_6_FRAG in
 * number order, then POLAROID_GENERIC_FRAG last, with titles such as "POLAROID 1".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Polaroid's remotes.
 */
public class POLAROID_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                POLAROID_1_FRAG.class,
                POLAROID_2_FRAG.class,
                POLAROID_3_FRAG.class,
                POLAROID_4_FRAG.class,
                POLAROID_5_FRAG.class,
                POLAROID_6_FRAG.class,
                POLAROID_GENERIC_FRAG.class};
    }
}
