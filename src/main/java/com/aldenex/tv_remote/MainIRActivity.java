/*
 * Builds a swipeable pager of remote fragments from the class array that remotes() returns.
 * Subclasses override only remotes(). This class creates each page lazily by class name and
 * derives each strip title from the class's simple name. The base remotes() list, shown for
 * screens that do not override it, holds every generic remote.
 */
package com.aldenex.tv_remote;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.IR_Tv_Fragments.*;

/**
 * A brand's screen, titled with its brand_name extra: the brand's remotes, one page each, with a
 * title strip to switch between them. Brands with no remotes of their own get the generic ones.
 */
public class MainIRActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ir);
        setTitle(getIntent().getStringExtra("brand_name"));
        // Called once per onCreate. The adapter reads this same array for the page count, the
        // pages and the titles, so the three always agree.
        final Class<?>[] remotes = remotes();
        ViewPager pager = findViewById(R.id.remote_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view is resumed;
        // neighbouring pages stay started but not resumed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Creating pages through the fragment factory by class name means every listed
                // class must be a Fragment the factory can build, normally through a public
                // no-argument constructor.
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), remotes[position].getName());
            }

            @Override
            public int getCount() {
                return remotes.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // AKAI_GENERIC_FRAG reads "AKAI GENERIC".
                return remotes[position].getSimpleName().replaceAll("_(FRAG|frag)$", "").replace('_', ' ');
            }
        });
    }

    /** The remote fragments this screen shows, in page order. */
    protected Class<?>[] remotes() {
        // Returns a new array on each call, so no caller can alter the list another screen sees.
        return new Class<?>[] {
                AKAI_GENERIC_FRAG.class,
                ALBA_GENERIC_FRAG.class,
                AOC_GENERIC_FRAG.class,
                APEX_GENERIC_FRAG.class,
                BAUHN_GENERIC_FRAG.class,
                CHANGHONG_GENERIC_FRAG.class,
                DAEWOO_GENERIC_FRAG.class,
                DICKSMITH_GENERIC_FRAG.class,
                DURA_BRAND_GENERIC_FRAG.class,
                DYNEX_GENERIC_FRAG.class,
                ELEMENTS_GENERIC_FRAG.class,
                FUNAI_GENERIC_FRAG.class,
                GOLDSTAR_GENERIC_FRAG.class,
                Hyundai_GENERIC_FRAG.class,
                JENSEN_GENERIC_FRAG.class,
                LOGIK_GENERIC_FRAG.class,
                MEDION_GENERIC_FRAG.class,
                Niko_Generic_FRAG.class,
                Olevia_Generic_FRAG.class,
                PALSONIC_GENERIC_FRAG.class,
                PHILCO_GENERIC_FRAG.class,
                PIONEER_GENERIC_FRAG.class,
                POLAROID_GENERIC_FRAG.class,
                RCA_GENERIC_FRAG.class,
                SEG_GENERIC_FRAG.class,
                SINOTEC_GENERIC_FRAG.class,
                SONIQ_GENERIC_FRAG.class,
                SUPRA_GENERIC_FRAG.class,
                SYLVANIA_GENERIC_FRAG.class,
                TECHNIKA_GENERIC_FRAG.class,
                WHAR_FEDALE_GENERIC_FRAG.class};
    }
}
