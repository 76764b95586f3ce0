/*
 * Replaces MainIRActivity's generic list with six numbered pages, ORION_1_FRAG to ORION_6_FRAG in
 * order, and adds no generic page.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Orion's remotes.
 */
public class Orion_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                ORION_1_FRAG.class,
                ORION_2_FRAG.class,
                ORION_3_FRAG.class,
                ORION_4_FRAG.class,
                ORION_5_FRAG.class,
                ORION_6_FRAG.class};
    }
}
