/*
 * Replaces MainIRActivity's generic list with three receiver pages. Their names have no _FRAG
 * suffix, so each title is the whole name with spaces.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * NEXT STB's remotes.
 */
public class Next_STB_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                Next_2000_Series_XCI_Satellite_Receivers.class,
                Next_Minix_HD_YE_Series_Satellite_Receivers.class,
                Next_YE_15000HD_Satellite_Receiver.class};
    }
}
