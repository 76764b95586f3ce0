/*
 * Replaces MainIRActivity's generic list with three numbered pages, Mitsubishi_1_FRAG to
 * Mitsubishi_3_FRAG, and adds no generic page.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Mitsubishi's remotes.
 */
public class Mitsubishi_TV extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                Mitsubishi_1_FRAG.class,
                Mitsubishi_2_FRAG.class,
                Mitsubishi_3_FRAG.class};
    }
}
