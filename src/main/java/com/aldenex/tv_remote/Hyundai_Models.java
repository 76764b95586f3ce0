/*
 * Replaces MainIRActivity's generic list with Hyundai_1_FRAG, Hyundai_2_FRAG, then
 * Hyundai_GENERIC_FRAG; the titles keep the mixed case, as in "Hyundai 1".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Hyundai's remotes.
 */
public class Hyundai_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                Hyundai_1_FRAG.class,
                Hyundai_2_FRAG.class,
                Hyundai_GENERIC_FRAG.class};
    }
}
