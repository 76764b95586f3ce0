/*
 * Replaces MainIRActivity's generic list with four pages, GRUNDIG_1 to GRUNDIG_4. Their names have
 * no suffix, so the titles read "GRUNDIG 1" and so on.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Grundig's remotes.
 */
public class Grundig_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                GRUNDIG_1.class,
                GRUNDIG_2.class,
                GRUNDIG_3.class,
                GRUNDIG_4.class};
    }
}
