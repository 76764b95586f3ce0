/*
 * Replaces MainIRActivity's generic list with four pages: LOGIK_1_FRAG to LOGIK_3_FRAG in order,
 * then LOGIK_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Logik's remotes.
 */
public class Logik_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                LOGIK_1_FRAG.class,
                LOGIK_2_FRAG.class,
                LOGIK_3_FRAG.class,
                LOGIK_GENERIC_FRAG.class};
    }
}
