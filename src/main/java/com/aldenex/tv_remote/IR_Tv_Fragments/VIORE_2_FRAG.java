/*
 * Shows an infrared TV remote keypad as an Android fragment and sends a stored IR pattern when a
 * key is tapped. When the view is first built, intilize_componenets converts one Pronto-style hex
 * code per key into a "frequency,duration,..." string with hex2dec and files it in irData under
 * that key's view id. A tap goes through onClick to irSend_haier_1, which calls irSend4Kitkat to
 * turn the string back into a frequency and an int array for ConsumerIrManager.transmit, then
 * vibrates briefly. rootView, irData, consumerIrManager and nativeAd are set once in onCreateView,
 * and sending relies on all of them being set. The numpad key sends nothing and instead swaps the
 * arrow-pad layout for the digit layout.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click listener, so every key on the remote is handled by the single onClick
 * method below.
 */
public class VIORE_2_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Each of these views is looked up from rootView in intilize_componenets, and each gets this
     * fragment as its click listener; every one except numpad_buttton also has a pattern in irData
     * under its own view id.
     */
    ImageView power, voldown, volup, chanel_up, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four,
            btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right,
            button_down, button_ok, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton, menu, chanel_down;
    /**
     * Refreshed from getActivity() on each onCreateView call; it is used for system services, the
     * vibrator and toasts.
     */
    Context context;
    LinearLayout top_layout;
    /**
     * Two key groups that take turns being visible; the numpad key hides one and shows the other.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Kept across onCreateView calls, so the inflated layout, the lookups and the converted
     * patterns are built only once per fragment instance.
     */
    View rootView;
    /**
     * Raw SparseArray from view id to the comma-separated pattern string that hex2dec returns;
     * irSend4Kitkat reads it with the clicked view's id.
     */
    SparseArray irData;
    /**
     * Assigned in onCreateView after intilize_componenets has run; irSend4Kitkat needs it to check
     * for an emitter and to transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Created in intilize_componenets; its alert_dialog is shown when the device reports no IR
     * emitter.
     */
    NativeAd nativeAd;

    /**
     * Builds the view the first time it is called and returns the cached view on later calls, so
     * the key setup and pattern conversion are not repeated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();


        // A second call, for example after the fragment's view is recreated, skips everything
        // below and hands back the same view.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate, since every lookup inside goes through rootView.
            intilize_componenets();
            final android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Obtained from the Utils class rather than the platform service, and this is the
            // instance the send path uses.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            final StringBuilder sb = new StringBuilder();

            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    final android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencyRanges = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : carrierFrequencyRanges) {
                        sb.append(carrierFrequencyRange.getMinFrequency());
                        sb.append("/");
                        sb.append(carrierFrequencyRange.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception ex){
                ex.getMessage();
            }
        }
        // Returns the cached view whether or not it was built during this call.
        return rootView;

    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String hex2dec(String irData) {
        // Starts as the raw input, so the catch below hands back the unconverted code.
        String irDataOut = irData;
        try {
            String[] prontoArray = irData.split(" ");
            // Copied into an ArrayList because the list from Arrays.asList is fixed in size and
            // the remove calls below would fail on it.
            List<String> prontoList = new ArrayList<>(Arrays.asList(prontoArray));
            // The first word is discarded without being parsed.
            prontoList.remove(0);
            // The second word is read as hex, for example "0064" gives 100, and is used only to
            // compute the carrier frequency further down.
            int frequency = Integer.parseInt(prontoList.remove(0), 16);
            // The third and fourth words are dropped unread, so every word after them becomes a
            // duration no matter what those two words contain.
            prontoList.remove(0);
            prontoList.remove(0);
            for (int x = 0; x < prontoList.size(); x++) {
                // Each word is parsed as hex and multiplied by 26, for example "000A" becomes 10 *
                // 26 = 260. A word is at most FFFF, so the largest product, 65535 * 26 = 1703910,
                // fits in an int.
                int y = Integer.parseInt(prontoList.get(x), 16) * 26;
                prontoList.set(x, Integer.toString(y));
            }
            // A zero-length duration between two others is folded away by joining its neighbours,
            // which keeps the on/off alternation intact.
            for (int x = prontoList.size() - 2; x > 0; x--) {
                // Only a word that was zero gives "0", since any nonzero word times 26 is nonzero.
                // Because the loop starts at size - 2 and stops above index 0, a zero in the first
                // or last slot is never merged.
                if (prontoList.get(x).equals("0")) {
                    // Example: [260, 0, 520] becomes [780]. The right neighbour is removed first,
                    // inside this expression, so index x still points at the zero when it is
                    // removed on the next line.
                    int merged = Integer.parseInt(prontoList.get(x - 1)) + Integer.parseInt(prontoList.remove(x + 1));
                    prontoList.remove(x);
                    // The merged value replaces the left neighbour. The loop walks downward, so
                    // the removals only shift entries it has already passed.
                    prontoList.set(x - 1, Integer.toString(merged));
                }
            }
            // Uses double arithmetic, for example 100 gives 1000000 / 24.1246, about 41451.5. A
            // frequency word of zero divides by 0.0, giving Infinity, which the int cast below
            // turns into 2147483647.
            double carrierFrequency = 1000000 / (frequency * .241246);
            // The frequency is put first and truncated, 41451 in the example, because
            // irSend4Kitkat reads element 0 as the frequency and the rest as the pattern.
            prontoList.add(0, Integer.toString((int) carrierFrequency));
            irDataOut = "";
            for (String s : prontoList) {
                // Leaves a trailing comma, for example "41451,780,"; the split in irSend4Kitkat
                // drops the empty string after it.
                irDataOut += s + ",";
            }
        } catch (Exception e) {
            return irDataOut;
        }
        return irDataOut;

    }

    /**
     * Looks up every view, fills irData with the converted pattern for each sending key, and
     * registers the click listener. It runs only once per cached rootView, from onCreateView.
     */
    private void intilize_componenets() {
        // Built here because the send path needs it when no IR emitter is found.
        nativeAd = new NativeAd(getActivity());
        power = (ImageView) rootView.findViewById(R.id.power);
        voldown = (ImageView) rootView.findViewById(R.id.voldown);
        volup = (ImageView) rootView.findViewById(R.id.volup);
        chanel_up = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btn_av = (ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);
        btn_one = (ImageView) rootView.findViewById(R.id.btn_one);
        btn_two = (ImageView) rootView.findViewById(R.id.btn_two);
        btn_three = (ImageView) rootView.findViewById(R.id.btn_three);
        btn_four = (ImageView) rootView.findViewById(R.id.btn_four);
        btn_five = (ImageView) rootView.findViewById(R.id.btn_five);
        btn_six = (ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero = (ImageView) rootView.findViewById(R.id.btn_zero);
        top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up = (ImageView) rootView.findViewById(R.id.button_up);
        button_left = (ImageView) rootView.findViewById(R.id.button_left);
        button_right = (ImageView) rootView.findViewById(R.id.button_right);
        button_down = (ImageView) rootView.findViewById(R.id.button_down);
        button_ok = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);
        r_buttton = (ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton = (ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The layout is shared, so the top block is hidden for this remote.
        top_layout.setVisibility(View.GONE);
        // A new map is built each time this runs, so nothing from an earlier fill is kept.
        irData = new SparseArray();
        // Every code is converted once at setup, so a tap only splits an already converted string.
        // The keys are R.id values, which must match the ids onClick passes on.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E50"));

        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E51"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 002C 0045 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0000 06DE 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06DE 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0000 06DE 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E50"));

        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E51"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E51"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));


        // All keys share this fragment as listener, and onClick tells them apart by view id.
        power.setOnClickListener(this);
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);
        mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);
        chanel_list.setOnClickListener(this);
        index.setOnClickListener(this);
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        btn_five.setOnClickListener(this);
        btn_six.setOnClickListener(this);
        btn_seven.setOnClickListener(this);
        btn_eight.setOnClickListener(this);
        btn_nine.setOnClickListener(this);
        btn_zero.setOnClickListener(this);

        button_up.setOnClickListener(this);
        button_left.setOnClickListener(this);
        button_right.setOnClickListener(this);
        button_down.setOnClickListener(this);
        button_ok.setOnClickListener(this);
        menu.setOnClickListener(this);
        r_buttton.setOnClickListener(this);
        g_buttton.setOnClickListener(this);
        // This key has no pattern in irData; onClick handles it as a layout toggle instead of a
        // send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends the pattern stored for viewId and then vibrates. On API levels below 19 it does
     * nothing, with no send and no vibration.
     */
    public void irSend_haier_1(int viewId) {

        // Level 19 is the first release whose platform ConsumerIrManager transmits, and
        // irSend4Kitkat depends on that API.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Exceptions from the send are ignored here, so the vibration below still runs.
                // irSend4Kitkat also catches its own errors and shows a toast.
                irSend4Kitkat(viewId);
            } catch (Exception e) {
            }
            // The vibration runs whether or not the transmit succeeded, so it only confirms the
            // tap.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Android O onward; older releases fall back to the
            // long-argument vibrate call, each lasting 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }


    /**
     * Turns the stored string back into numbers and transmits it. Element 0 is the carrier
     * frequency and every later element is one duration in the pattern array.
     */
    private void irSend4Kitkat(int viewId) {

        try {

            // Without an emitter nothing is sent; the dialog below is shown instead.
            if (consumerIrManager.hasIrEmitter()) {
                // The raw SparseArray returns Object, so String.valueOf is used to get the stored
                // pattern text.
                String pattern = String.valueOf(irData.get(viewId));

                if (pattern != null) {
                    // Example: "41451,780,260," splits into ["41451", "780", "260"], because
                    // String.split drops trailing empty strings.
                    String[] pattern_buffer = pattern.split(",");
                    // One slot shorter than the split result, because the first element is the
                    // frequency and not part of the pattern.
                    int[] pattern_array = new int[pattern_buffer.length - 1];
                    for (int i = 0; i < pattern_array.length; i++) {
                        // Offset by one to skip the frequency. A value that is not a decimal
                        // integer, such as a hex code that hex2dec could not convert, throws here
                        // and ends in the toast below.
                        pattern_array[i] = Integer.parseInt(pattern_buffer[i + 1]);
                    }
                    // In the example this transmits at 41451 with pattern {780, 260}.
                    consumerIrManager.transmit(Integer.parseInt(pattern_buffer[0]), pattern_array);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the IR pattern for whichever key was tapped, except the numpad key, which swaps the
     * visible key group.
     */
    @Override
    public void onClick(View v) {
        // Each send case passes on its own id, so the id must also be a key in irData. A view id
        // with no case is ignored.
        switch (v.getId()) {

            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);
                break;
            case R.id.btn_two:
                irSend_haier_1(R.id.btn_two);
                break;
            case R.id.btn_three:
                irSend_haier_1(R.id.btn_three);
                break;
            case R.id.btn_four:
                irSend_haier_1(R.id.btn_four);
                break;
            case R.id.btn_five:
                irSend_haier_1(R.id.btn_five);
                break;
            case R.id.btn_six:
                irSend_haier_1(R.id.btn_six);
                break;
            case R.id.btn_seven:
                irSend_haier_1(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                irSend_haier_1(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                irSend_haier_1(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                break;
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;


            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            // Shows the digit layout when the arrow-pad layout is currently on screen, and the
            // arrow pad otherwise.
            case R.id.numpad_buttton:
                // isShown also needs every ancestor to be visible, so if the whole view is hidden
                // the else branch runs and the arrow pad is shown.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    // The fade animations are static fields on All_tv_brands_IR. Any exception
                    // from them is ignored, so the visibility change still takes effect without
                    // the animation.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in; it plays when the view is next
                        // drawn, after the visibility change below.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ex) {
                    }
                    // Set after the animation is attached, so the digit layout fades in as it
                    // appears.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {


                    // The arrow pad is made visible before its fade-in starts, and the digit
                    // layout is hidden right away.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        // Attaching a fade-out to a view that is already hidden has no visible
                        // effect; the arrow pad's fade-in is what the user sees.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
