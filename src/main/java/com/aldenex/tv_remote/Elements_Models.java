/*
 * Replaces MainIRActivity's generic list with three pages in swipe order: ELEMENTS_1_FRAG,
 * ELEMENTS_2_FRAG, then ELEMENTS_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Element's remotes.
 */
public class Elements_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                ELEMENTS_1_FRAG.class,
                ELEMENTS_2_FRAG.class,
                ELEMENTS_GENERIC_FRAG.class};
    }
}
