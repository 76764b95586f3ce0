/*
 * Replaces MainIRActivity's generic list with two remote pages: CHANGHONG_1_FRAG, then
 * CHANGHONG_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Changhong's remotes.
 */
public class Changhong_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                CHANGHONG_1_FRAG.class,
                CHANGHONG_GENERIC_FRAG.class};
    }
}
