/*
 * Replaces MainIRActivity's generic list with six numbered pages, NEC_1_FRAG to NEC_6_FRAG in
 * order, and adds no generic page.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * NEC's remotes.
 */
public class NEC_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                NEC_1_FRAG.class,
                NEC_2_FRAG.class,
                NEC_3_FRAG.class,
                NEC_4_FRAG.class,
                NEC_5_FRAG.class,
                NEC_6_FRAG.class};
    }
}
