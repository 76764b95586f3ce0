/*
 * Robolectric tests that open brand remote screens with a "brand_name" extra and find the remote
 * fragment currently shown in the pager. They press its buttons and check what reaches the
 * shadowed IR manager: the carrier frequency and microsecond pattern decoded from Pronto codes, a
 * distinct code per key, the dialog shown when no emitter exists, the vibration and the number-pad
 * toggle. The shadow keeps its transmissions list and hasEmitter flag in static fields shared by
 * every test. Each test reads transmissions by the order of its own clicks.
 */
package com.aldenex.tv_remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.IR_Tv_Fragments.AKAI_1_FRAG;
import com.aldenex.tv_remote.IR_Tv_Fragments.AKAI_GENERIC_FRAG;
import com.aldenex.tv_remote.stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoteScreenTest {

    @Before
    public void setUp() {
        // The shadow state is static, so without this reset, transmissions left by an earlier test
        // would shift the indexes these tests read.
        ShadowConsumerIrManager.reset();
    }

    /**
     * setup() drives the activity through its lifecycle, and idling the main looper lets pending
     * fragment work finish before any view is looked up.
     */
    private MainIRActivity open(Class<? extends MainIRActivity> screen, String brand) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("brand_name", brand);
        MainIRActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the first fragment in the manager's list that is resumed, taken as the remote on
     * screen; the pager is read only to name the page in the failure message.
     */
    private Fragment currentRemote(MainIRActivity activity) {
        ViewPager pager = activity.findViewById(R.id.remote_pager);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment;
            }
        }
        throw new AssertionError("no remote shown on page " + pager.getCurrentItem());
    }

    @Test
    public void brandScreenHoldsItsRemotes() {
        MainIRActivity akai = open(Akai_Models.class, "Akai");
        assertEquals("Akai", akai.getTitle().toString());
        ViewPager pager = akai.findViewById(R.id.remote_pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("AKAI 1", pager.getAdapter().getPageTitle(0).toString());
        assertTrue(currentRemote(akai) instanceof AKAI_1_FRAG);

        // MainIRActivity opened directly with a brand that has no own screen gets 31 pages and
        // opens on the generic Akai remote.
        MainIRActivity generic = open(MainIRActivity.class, "Sanyo");
        pager = generic.findViewById(R.id.remote_pager);
        assertEquals(31, pager.getAdapter().getCount());
        assertTrue(currentRemote(generic) instanceof AKAI_GENERIC_FRAG);
    }

    @Test
    public void powerTransmitsItsProntoCodeAndVibrates() throws Exception {
        View remote = currentRemote(open(VIORE_MODELS.class, "Viore")).getView();
        remote.findViewById(R.id.power).performClick();

        // One click must produce exactly one transmission.
        assertEquals(1, ShadowConsumerIrManager.transmissions.size());
        ShadowConsumerIrManager.Transmission sent = ShadowConsumerIrManager.transmissions.get(0);
        // Pronto "0000 006d 0022 0002 0155 00ab 0016 0015 ... 0016 0e55": carrier word 0x6d = 109
        // gives 1000000 / (109 * 0.241246) = 38028 Hz; 0x22 + 0x02 = 36 on/off pairs follow, each
        // word times 26 us: 0x155 = 341 -> 8866, 0xab = 171 -> 4446, 0x16 = 22 -> 572,
        // 0x15 = 21 -> 546, and last 0xe55 = 3669 -> 95394.
        assertEquals(38028, sent.frequency);
        // 36 on/off pairs give 72 durations, so index 71 is the final off gap.
        assertEquals(72, sent.pattern.length);
        assertArrayEquals(new int[] {8866, 4446, 572, 546},
                java.util.Arrays.copyOf(sent.pattern, 4));
        assertEquals(95394, sent.pattern[71]);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE);
        // The vibrator shadow records the 100 ms duration of the last vibration.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        // The transmit and vibrate calls need these permissions, so the test checks that the
        // manifest requests both.
        String[] requested = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(java.util.Arrays.asList(requested).containsAll(java.util.Arrays.asList(
                Manifest.permission.TRANSMIT_IR, Manifest.permission.VIBRATE)));
    }

    @Test
    public void keysSendTheirOwnCodeAtTheirOwnCarrier() {
        View rca = currentRemote(open(RCA_Models.class, "RCA")).getView();
        rca.findViewById(R.id.volup).performClick();
        // "0000 0048 0000 001A 00E5 00E5 ...": word 0x48 = 72 is a 57571 Hz carrier, cycles of
        // 72 * 0.241246 = 17.37 us, so the 0xE5 = 229 cycle lead-in lasts 3978 us.
        ShadowConsumerIrManager.Transmission volume = ShadowConsumerIrManager.transmissions.get(0);
        assertEquals(57571, volume.frequency);
        assertEquals(3978, volume.pattern[0]);

        // Transmissions accumulate across screens opened within one test, so index 0 is the RCA
        // volume press and indexes 1 and 2 are the two Goldstar digits.
        View goldstar = currentRemote(open(GOLD_STAR_MODELS.class, "Goldstar")).getView();
        goldstar.findViewById(R.id.btn_one).performClick();
        goldstar.findViewById(R.id.btn_zero).performClick();
        assertFalse(java.util.Arrays.equals(ShadowConsumerIrManager.transmissions.get(1).pattern,
                ShadowConsumerIrManager.transmissions.get(2).pattern));
    }

    @Test
    public void eachKeyOnAPageSendsItsOwnCode() {
        keysSendDistinctCodes(open(ALBA_MODELS.class, "Alba"), 1, R.id.btn_av, R.id.menu);
        keysSendDistinctCodes(open(AOC_MODELS.class, "AOC"), 0, R.id.btn_four, R.id.btn_five);
        keysSendDistinctCodes(open(Jensen_Models.class, "Jensen"), 1, R.id.button_right,
                R.id.button_down);
        keysSendDistinctCodes(open(Niko_TV_Models.class, "Niko"), 1, R.id.chanel_up,
                R.id.chanel_down, R.id.volup, R.id.voldown);
        // Both Supra pages are checked in one activity; each call builds its own set, so codes are
        // only compared within a page.
        MainIRActivity supra = open(SUPRA_MODELS.class, "Supra");
        keysSendDistinctCodes(supra, 0, R.id.button_right, R.id.button_ok);
        keysSendDistinctCodes(supra, 1, R.id.button_right, R.id.button_ok);
    }

    /**
     * Switches to the page and idles so its fragment becomes the resumed one. Each key must then
     * add exactly one transmission, and the set must end with one entry per key.
     */
    private void keysSendDistinctCodes(MainIRActivity activity, int page, int... keys) {
        ViewPager pager = activity.findViewById(R.id.remote_pager);
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        View remote = currentRemote(activity).getView();
        java.util.Set<String> sent = new java.util.HashSet<>();
        for (int key : keys) {
            int before = ShadowConsumerIrManager.transmissions.size();
            remote.findViewById(key).performClick();
            assertEquals(before + 1, ShadowConsumerIrManager.transmissions.size());
            // In 500 us steps, so one command captured with other timing still counts as a repeat.
            StringBuilder code = new StringBuilder();
            for (int duration : ShadowConsumerIrManager.transmissions.get(before).pattern) {
                // For example 572 / 500 = 1.14 and 546 / 500 = 1.09 both round to 1, so those
                // durations compare equal, while 8866 rounds to 18.
                code.append(Math.round(duration / 500f)).append(',');
            }
            sent.add(code.toString());
        }
        // The message names the page by its adapter title, so a failure shows which remote repeats
        // a code.
        assertEquals(pager.getAdapter().getPageTitle(page) + " repeats a code", keys.length,
                sent.size());
    }

    @Test
    public void withoutEmitterTheDialogShowsAndNothingIsSent() {
        // Set before the screen opens, so the remote finds no emitter from the start.
        ShadowConsumerIrManager.hasEmitter = false;
        View remote = currentRemote(open(VIORE_MODELS.class, "Viore")).getView();
        remote.findViewById(R.id.volup).performClick();
        // Without an emitter, a press shows an alert dialog instead of sending anything.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(ShadowConsumerIrManager.transmissions.isEmpty());
    }

    @Test
    public void numberPadButtonSwapsThePads() {
        View remote = currentRemote(open(VIORE_MODELS.class, "Viore")).getView();
        View arrows = remote.findViewById(R.id.buttons_layout_up_down);
        View numbers = remote.findViewById(R.id.numbers_layout);
        // The number pad starts hidden. Each press of the numpad button hides one layout and shows
        // the other, so a second press restores the arrows.
        assertEquals(View.GONE, numbers.getVisibility());
        remote.findViewById(R.id.numpad_buttton).performClick();
        assertEquals(View.GONE, arrows.getVisibility());
        assertEquals(View.VISIBLE, numbers.getVisibility());
        remote.findViewById(R.id.numpad_buttton).performClick();
        assertEquals(View.VISIBLE, arrows.getVisibility());
        assertEquals(View.GONE, numbers.getVisibility());
    }
}
