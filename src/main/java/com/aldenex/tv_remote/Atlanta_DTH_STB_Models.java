/*
 * Replaces MainIRActivity's generic list with five numbered remote pages, ATLANTA_1_FRAG to
 * ATLANTA_5_FRAG in order, and adds no generic page.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Atlanta DTH/STB's remotes.
 */
public class Atlanta_DTH_STB_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                ATLANTA_1_FRAG.class,
                ATLANTA_2_FRAG.class,
                ATLANTA_3_FRAG.class,
                ATLANTA_4_FRAG.class,
                ATLANTA_5_FRAG.class};
    }
}
