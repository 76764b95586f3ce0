/*
 * Replaces MainIRActivity's generic list with one page, EMRSON_1, which is titled "EMRSON 1".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Emerson's remotes.
 */
public class Emerson_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                EMRSON_1.class};
    }
}
