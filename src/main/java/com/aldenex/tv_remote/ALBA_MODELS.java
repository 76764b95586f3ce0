/*
 * Replaces MainIRActivity's generic list with this brand's two remote pages: ALBA_1_FRAG, then
 * ALBA_GENERIC_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Alba's remotes.
 */
public class ALBA_MODELS extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                ALBA_1_FRAG.class,
                ALBA_GENERIC_FRAG.class};
    }
}
