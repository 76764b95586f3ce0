/*
 * Replaces MainIRActivity's generic list with seven pages, HAIER_1_frag through HAIER_7_frag in
 * order, and adds no generic page. The lowercase suffix is still stripped, giving titles such as
 * "HAIER 1".
 */
package com.aldenex.tv_remote;

import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * Haier's remotes.
 */
public class Haier_Models extends MainIRActivity {

    @Override
    protected Class<?>[] remotes() {
        return new Class<?>[] {
                HAIER_1_frag.class,
                HAIER_2_frag.class,
                HAIER_3_frag.class,
                HAIER_4_frag.class,
                HAIER_5_frag.class,
                HAIER_6_frag.class,
                HAIER_7_frag.class};
    }
}
