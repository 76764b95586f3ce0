package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * wharfedale's remotes.
 */
public class WHAR_FEDALE_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                WHAR_FEDALE_1_FRAG.class,
                WHAR_FEDALE_2_FRAG.class,
                WHAR_FEDALE_GENERIC_FRAG.class};
    }
}
