/*
 * Replaces MainIRActivity's generic list with two pages, GOLD_MASTER_STB_2000_frag then
 * GOLD_MASTER_STB_35000_frag, and adds no generic page.
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * GoldMaster STB's remotes.
 */
public class GOLD_MASTER_STB_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                GOLD_MASTER_STB_2000_frag.class,
                GOLD_MASTER_STB_35000_frag.class};
    }
}
