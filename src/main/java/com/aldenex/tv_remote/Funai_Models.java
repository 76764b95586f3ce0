/*
 * Replaces MainIRActivity's generic list with FUNAI_1_frag, then FUNAI_GENERIC_FRAG; the lowercase
 * suffix is stripped too, giving "FUNAI 1".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Funai's remotes.
 */
public class Funai_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                FUNAI_1_frag.class,
                FUNAI_GENERIC_FRAG.class};
    }
}
