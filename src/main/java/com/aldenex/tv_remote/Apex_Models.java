/*
 * Replaces MainIRActivity's generic list with three pages in swipe order: APEX_1_FRAG,
 * APEX_2_FRAG, then APEX_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Apex's remotes.
 */
public class Apex_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                APEX_1_FRAG.class,
                APEX_2_FRAG.class,
                APEX_GENERIC_FRAG.class};
    }
}
