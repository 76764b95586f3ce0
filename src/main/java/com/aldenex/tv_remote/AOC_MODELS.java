/*
 * Replaces MainIRActivity's generic list with three remote pages in swipe order: AOC_1_FRAG,
 * AOC_2_FRAG, then AOC_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * AOC's remotes.
 */
public class AOC_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                AOC_1_FRAG.class,
                AOC_2_FRAG.class,
                AOC_GENERIC_FRAG.class};
    }
}
