/*
 * Replaces MainIRActivity's generic list with Niko_1_FRAG, then Niko_Generic_FRAG, whose page is
 * titled "Niko Generic".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Niko's remotes.
 */
public class Niko_TV_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                Niko_1_FRAG.class,
                Niko_Generic_FRAG.class};
    }
}
