/*
 * Replaces MainIRActivity's generic list with four pages: MEDION_1_FRAG to MEDION_3_FRAG in order,
 * then MEDION_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Medion TV's remotes.
 */
public class Medion_TV_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                MEDION_1_FRAG.class,
                MEDION_2_FRAG.class,
                MEDION_3_FRAG.class,
                MEDION_GENERIC_FRAG.class};
    }
}
