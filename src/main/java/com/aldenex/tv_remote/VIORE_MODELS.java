package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Viore's remotes.
 */
public class VIORE_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                VIORE_1_FRAG.class,
                VIORE_2_FRAG.class,
                VIORE_3_FRAG.class};
    }
}
