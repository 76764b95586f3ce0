/*
 * Replaces MainIRActivity's generic list with five receiver pages in the listed order and no
 * generic page; MASCOM_MC_200_RECEIVER_FRAG, for example, is titled "MASCOM MC 200 RECEIVER".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Mascom's remotes.
 */
public class Mascom_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                MASCOM_MC2600HD_IRCI_PVR_SATELLITE_RECEIVER_FRAG.class,
                MASCOM_MC_200_RECEIVER_FRAG.class,
                MASCOM_MC_500_T_RECEIVER_FRAG.class,
                MASCOM_MC_SERIES_SATELLITE_1_FRAG.class,
                MASCOM_MC_SERIES_SATELLITE_2_FRAG.class};
    }
}
