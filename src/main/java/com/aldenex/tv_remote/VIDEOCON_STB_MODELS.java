package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Videocon STB's remotes.
 */
public class VIDEOCON_STB_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                VIDEOCON_STB_1_FRAG.class,
                VIDEOCON_STB_2_FRAG.class};
    }
}
