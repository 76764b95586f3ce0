/*
 * Replaces MainIRActivity's generic list with two remote pages: GOLDSTAR_1_FRAG, then
 * GOLDSTAR_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * GoldStar's remotes.
 */
public class GOLD_STAR_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                GOLDSTAR_1_FRAG.class,
                GOLDSTAR_GENERIC_FRAG.class};
    }
}
