/*
 * Replaces MainIRActivity's generic list with five pages, with the generic one first, then
 * RCA_TV_1_FRAG, RCA_TV_4_FRAG, RCA_TV_5_FRAG and RCA_TV_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * RCA's remotes.
 */
public class RCA_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                RCA_GENERIC_FRAG.class,
                RCA_TV_1_FRAG.class,
                RCA_TV_4_FRAG.class,
                RCA_TV_5_FRAG.class,
                RCA_TV_FRAG.class};
    }
}
