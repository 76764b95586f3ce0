/*
 * Replaces MainIRActivity's generic list with two remote pages: DURA_BRAND_1_FRAG, then
 * DURA_BRAND_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Durabrand's remotes.
 */
public class DURA_BRAND_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                DURA_BRAND_1_FRAG.class,
                DURA_BRAND_GENERIC_FRAG.class};
    }
}
