/*
 * Replaces MainIRActivity's generic list with two pages, with the generic one first:
 * Olevia_Generic_FRAG, then Olveia_1_FRAG.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Olevia's remotes.
 */
public class Olevia_TV_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                Olevia_Generic_FRAG.class,
                Olveia_1_FRAG.class};
    }
}
