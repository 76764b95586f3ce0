/*
 * Gives MainIRActivity the four Zenith remote fragments through the remotes() hook it overrides.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Zenith's remotes.
 */
public class ZENITH_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                ZENITH_1_FRAG.class,
                ZENITH_2_FRAG.class,
                ZENITH_3_FRAG.class,
                ZENITH_4_FRAG.class};
    }
}
