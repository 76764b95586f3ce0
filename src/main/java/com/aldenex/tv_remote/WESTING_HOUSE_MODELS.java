package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Westinghouse's remotes.
 */
public class WESTING_HOUSE_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                WESTING_HOUSE_1_FRAG.class,
                WESTING_HOUSE_2_FRAG.class,
                WESTING_HOUSE_3_FRAG.class};
    }
}
