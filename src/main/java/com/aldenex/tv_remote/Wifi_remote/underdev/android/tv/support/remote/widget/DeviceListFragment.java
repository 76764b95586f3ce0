/*
 * Shows the TV devices found by network discovery in a sorted list, and swaps in error overlays
 * when the device cannot discover or nothing has been found. The lifecycle drives the work:
 * onStart creates a Discoverer, onResume registers a connectivity receiver and restarts discovery,
 * onPause stops both, and onStop destroys the Discoverer. Discovery callbacks edit mHubList
 * through the adapter and then call updateErrorStates, which picks the overlay to show. The host
 * activity must implement Listener and is told about list changes, missing connectivity, empty
 * results and taps on a device.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.widget;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.core.NetworkHelper;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.DeviceInfo;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.Discoverer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;

public class DeviceListFragment extends Fragment {

    private final static String TAG = "AtvRemote.DevcLstFrgmnt";
    private final static boolean DEBUG = false;

    // error timing values
    private static final long ERROR_DELAY = 250; // delay in ms showing error
    /**
     * When a broadcast arrives 150 ms after onResume, it is below this limit, so the direct error
     * update is skipped and the error timer that restartDiscovery scheduled handles it instead.
     */
    private static final long IGNORE_INTENT_DELAY = 200; // ignore network broadcasts that may have been fired before onResume by this time

    // communication with activity
    public Listener mListener = null;

    // variables for list view
    public final Comparator<DeviceInfo> mComparator = new Comparator<DeviceInfo>() {

        Collator mCollator = Collator.getInstance();

        @Override
        public int compare(DeviceInfo l, DeviceInfo r) {
            return mCollator.compare(l.getName(), r.getName());
        }

    };

    /**
     * ArrayAdapter keeps the list it is given as its backing store, so adapter.add/sort and
     * mHubList.remove/clear all change the same data.
     */
    public ArrayAdapter<DeviceInfo> mHubAdapter;
    public ArrayList<DeviceInfo> mHubList = new ArrayList<>();

    // variables for Wi-Fi control
    private WifiManager mWifiManager;

    // variables for discovery
    public long mStartTime = System.currentTimeMillis();
    /**
     * Any change in Wi-Fi, connectivity or Bluetooth state clears the list and starts discovery
     * again from scratch.
     */
    private final BroadcastReceiver mConnectionChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Restart discovery, which also schedules an error update.
            restartDiscovery();

            // We might receive events that triggered just before onResume, and we don't want to
            // update the error screen directly in that particular case. So check the delay.
            if (System.currentTimeMillis() - mStartTime > IGNORE_INTENT_DELAY) {
                // update error screen
                updateErrorStates();
            }
        }
    };

    private Discoverer mDiscoverer;
    private final HubDiscoveryListener mDiscoveryListener = new HubDiscoveryListener();

    //  error messages
    private View mNoWifiErrorOverlay;
    private View mNoDevicesErrorOverlay;
    private TextView mNoWifiHint;
    private TextView mNoDevicesHint;
    private TextView mNoDevicesStatus;
    private Button mWifiSettingsButton;
    private ListView mHubListView;

    /**
     * Posted ERROR_DELAY ms after each discovery restart, so the overlay reflects the state after
     * discovery has had a moment to report devices.
     */
    private Runnable mErrorTimer = new Runnable() {
        public void run() {
            updateErrorStates();
        }
    };

    /**
     * This main-looper handler runs the error timer and is passed to startDiscovery.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public DeviceListFragment() {
        // Empty constructor required for fragment subclasses
    }

    public void onAttach(Context ctx)  {
        super.onAttach(ctx);
        // The host context must implement Listener; otherwise attaching fails right away instead
        // of failing later on the first callback.
        if (!(ctx instanceof Listener)) {
            throw new ClassCastException(ctx.toString() + " must implement OnSelectListener");
        }
        mListener = (Listener) ctx;

        // create list adapter
        mHubAdapter = new ArrayAdapter<DeviceInfo>(ctx, -1, mHubList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused as it is; only a fresh row is inflated.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_hub, parent, false);
                }
                TextView tv = (TextView) ((LinearLayout)convertView).findViewById(R.id.list_item_hub);
                tv.setText(getItem(position).getName());

                // separator should be invisible for last line
                View sep = convertView.findViewById(R.id.separator);
                // With three devices, rows 0 and 1 show their separator and row 2, the last, hides
                // it.
                if (position != getCount() - 1) {
                    sep.setVisibility(View.VISIBLE);
                } else {
                    sep.setVisibility(View.GONE);
                }

                return convertView;
            }
        };

        // Read later to choose the Wi-Fi button label and to look up the connected network name;
        // each use checks for null first.
        mWifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hub_list, container, false);

        mHubListView = (ListView) view.findViewById(R.id.hubs);
        mHubListView.setAdapter(mHubAdapter);
        mHubListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the sorted adapter data, so the device passed on is the one
                // drawn in that row.
                DeviceInfo dev = (DeviceInfo) mHubAdapter.getItem(position);
                if (mListener != null) {
                    mListener.onDeviceSelected(dev);
                }
            }
        });

        mNoWifiErrorOverlay = view.findViewById(R.id.no_wifi_error_overlay);
        mNoDevicesErrorOverlay = view.findViewById(R.id.no_devices_error_overlay);

        mWifiSettingsButton = (Button) view.findViewById(R.id.no_wifi_error_button);
        mWifiSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system Wi-Fi settings screen, whichever label the button currently
                // shows.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        mNoWifiHint = (TextView) view.findViewById(R.id.no_wifi_error_hint);
        mNoDevicesHint = (TextView) view.findViewById(R.id.no_devices_error_hint);
        mNoDevicesStatus = (TextView) view.findViewById(R.id.no_devices_error_status);

        return view;
    }

    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    /**
     * Undoes onResume: it stops discovery, unregisters the receiver and drops any pending error
     * check, so no callbacks touch the views while the fragment is paused.
     */
    public void onPause() {
        mDiscoverer.stopDiscovery();
        getActivity().unregisterReceiver(mConnectionChangeReceiver);
        mHandler.removeCallbacks(mErrorTimer);
        super.onPause();
    }

    public void onResume() {
        super.onResume();

        // Marks the resume time that the receiver compares against IGNORE_INTENT_DELAY.
        mStartTime = System.currentTimeMillis();

        // Add the actions we expect to receive
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registration can deliver broadcasts that describe state from before the resume, which is
        // why the receiver checks mStartTime.
        getActivity().registerReceiver(mConnectionChangeReceiver, intentFilter);

        // Clear error state, and start discovery, which will schedule update until
        // intents arrive.
        dismissErrorScreen();
        // Must run after onStart, because it uses mDiscoverer.
        restartDiscovery();
    }

    /**
     * Destroys the Discoverer that onStart created; onStart builds a new one on the next start.
     */
    public void onStop() {
        // release instance of Discoverer
        mDiscoverer.destroy();
        mDiscoverer = null;

        super.onStop();
    }

    public void onStart() {
        super.onStart();

        // keep instance of Discoverer for multiple subsequent start/stop of discovery
        mDiscoverer = new Discoverer(getActivity());
    }

    /**
     * Also called by the receiver, so every restart begins with an empty list and tells the
     * listener before discovery resumes.
     */
    public void restartDiscovery() {
        // clear previous discovery list
        mHubList.clear();

        // update adapter
        mHubAdapter.notifyDataSetChanged();

        // empty list may mean empty screen
        if (mListener != null) {
            mListener.onDevicesUpdated();
        }

        // start discovery
        mDiscoverer.stopDiscovery();
        mDiscoverer.startDiscovery(mDiscoveryListener, mHandler);

        // schedule error update
        mHandler.removeCallbacks(mErrorTimer);
        // Removing the callback first leaves at most one pending error check, even after rapid
        // restarts.
        mHandler.postDelayed(mErrorTimer, ERROR_DELAY);
    }

    private class HubDiscoveryListener extends Discoverer.DiscoveryListener {

        public void onDeviceFound(DeviceInfo dev) {
            // A device already in the list, judged by DeviceInfo equality, is ignored, so repeated
            // reports cause no duplicates and no extra notifications.
            if (!mHubList.contains(dev)) {
                mHubAdapter.add(dev);
                // Re-sorts after each insert, so the list always stays in name order.
                mHubAdapter.sort(mComparator);
                mHubAdapter.notifyDataSetChanged();

                // erase error overlay
                updateErrorStates();

                // notify activity that devices are present
                if (mListener != null) {
                    mListener.onDevicesUpdated();
                }
            }
        }

        public void onDeviceLost(DeviceInfo dev) {
            // Acts only if the device was actually in the list; unknown devices are ignored.
            if (mHubList.remove(dev)) {
                mHubAdapter.notifyDataSetChanged();

                // possibly update error overlay
                updateErrorStates();

                // notify activity that devices might not be present anymore
                if (mListener != null) {
                    mListener.onDevicesUpdated();
                }
            }
        }

        public void onDeviceReplace(DeviceInfo oldDev, DeviceInfo newDev) {
            // The new device is added only when the old one was present; a replace for an unknown
            // device changes nothing.
            if (mHubList.remove(oldDev)) {
                mHubAdapter.add(newDev);
                mHubAdapter.sort(mComparator);
                mHubAdapter.notifyDataSetChanged();

                // possibly update error overlay
                updateErrorStates();

                // notify activity that devices might not be present anymore
                if (mListener != null) {
                    mListener.onDevicesUpdated();
                }
            }
        }

        /**
         * Discovery start, stop and start-failure events are ignored; the error state comes only
         * from the timer and the device callbacks.
         */
        public void onDiscoveryStarted() {
        }

        public void onDiscoveryStopped() {
        }

        public void onStartDiscoveryFailed(int error) {
        }

    }

    /**
     * Does nothing when the fragment is not attached, for example when the timer fires after
     * detach.
     */
    public void updateErrorStates() {
        // poll the state only if activity is created and attached
        final FragmentActivity act = getActivity();
        if (act != null) {
            // The no-connectivity check comes first, so the no-Wi-Fi overlay wins even when
            // devices are still listed.
            if (!NetworkHelper.canDiscover(act)) {
                showNoWifiErrorOverlay(act);
                if (mListener != null) {
                    mListener.onNoConnectivity();
                }
            } else if (mHubAdapter != null && mHubAdapter.getCount() > 0) {
                dismissErrorScreen();
            } else {
                // The device can discover but the list is empty or the adapter is not yet created.
                showNoDevicesErrorOverlay(act);
                if (mListener != null) {
                    mListener.onNoDevices();
                }
            }
        }
    }

    private void dismissErrorScreen() {
        mHubListView.setVisibility(View.VISIBLE);
        mNoDevicesErrorOverlay.setVisibility(View.GONE);
        mNoWifiErrorOverlay.setVisibility(View.GONE);
    }

    private void showNoWifiErrorOverlay(Context ctx) {
        // On this path the Bluetooth hint appears only when Bluetooth is possible on the device
        // but not currently available; otherwise the hint is cleared to an empty string.
        if (ctx == null) return;

        mHubListView.setVisibility(View.GONE);
        mNoDevicesErrorOverlay.setVisibility(View.GONE);
        mNoWifiErrorOverlay.setVisibility(View.VISIBLE);

        String hint = "";
        if (NetworkHelper.isBluetoothPossible(ctx) && !NetworkHelper.isBluetoothAvailable(ctx)) {
            hint = ctx.getResources().getString(R.string.searching_for_devices_bluetooth_off_hint);
        }
        mNoWifiHint.setText(hint);

        // Button text depending on WiFi state
        int textId = R.string.action_enable_wifi;
        // The label reads "connect" when Wi-Fi is on but discovery still cannot run, and "enable"
        // when Wi-Fi is off or the manager is missing.
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            textId = R.string.action_connect_wifi;
        }

        mWifiSettingsButton.setText(ctx.getResources().getString(textId));
    }

    private void showNoDevicesErrorOverlay(Context ctx) {
        if (ctx != null) {
            mHubListView.setVisibility(View.GONE);
            mNoDevicesErrorOverlay.setVisibility(View.VISIBLE);
            mNoWifiErrorOverlay.setVisibility(View.GONE);

            String hint;
            String status;
            final Resources rc = ctx.getResources();

            if (NetworkHelper.isConnectedToNetwork(ctx)) {
                // Connected to Wi-Fi or Ethernet; work out the name of the network.

                String networkName = null;
                // Wi-Fi is checked before Ethernet; Wi-Fi uses the network name without its
                // quotes, and Ethernet uses a fixed label.
                if (NetworkHelper.isConnectedToWifi(ctx)) {

                    // Lookup the name of the Wi-Fi network.
                    if (mWifiManager != null) {
                        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            networkName = removeDoubleQuotes(wifiInfo.getSSID());
                        }
                    }

                } else if (NetworkHelper.isConnectedToEthernet(ctx)) {
                    networkName = rc.getString(R.string.searching_for_devices_ethernet);
                }

                // Was the name of the network found?
                if (TextUtils.isEmpty(networkName)) {
                    // Covers a null or empty SSID, a null WifiInfo or manager, and a connection
                    // that is neither Wi-Fi nor Ethernet.
                    networkName = rc.getString(R.string.searching_for_devices_unknown_wifi);
                }

                // Work out the state of Bluetooth and customize the message appropriately
                if (!NetworkHelper.isBluetoothAvailable(ctx)) {
                    // Without Bluetooth the status names only the network and the hint suggests
                    // turning Bluetooth on; otherwise it names the network and Bluetooth together.
                    status = rc.getString(R.string.searching_for_devices_on_network, networkName);
                    hint = rc.getString(R.string.searching_for_devices_bluetooth_off_hint);
                } else {
                    status = rc.getString(R.string.searching_for_devices_on_network_and_bluetooth, networkName);
                    hint = rc.getString(R.string.searching_for_devices_hint);
                }

            } else {  // Not connected to a Wi-Fi network or Ethernet
                // With no network and no Bluetooth, nothing can be searched, so this falls back to
                // the no-Wi-Fi overlay and leaves the status texts untouched.
                if (!NetworkHelper.isBluetoothAvailable(ctx)) {
                    showNoWifiErrorOverlay(ctx);
                    return;
                } else {
                    status = rc.getString(R.string.searching_for_devices_on_bluetooth);
                    hint = rc.getString(R.string.searching_for_devices_wifi_off_hint);
                }
            }

            mNoDevicesStatus.setText(status);
            mNoDevicesHint.setText(hint);
        }
    }

    /**
     * Returns null for null input, and the input unchanged when it is not wrapped in quotes.
     */
    private static String removeDoubleQuotes(String str) {
        if (str == null) {
            return null;
        }
        final int length = str.length();
        // The input "\"abc\"" has length 5 and quotes at both ends, so it becomes "abc"; a lone
        // quote has length 1 and is returned as it is.
        if ((length > 1) && ((str.charAt(0)) == '"') && ((str.charAt(length - 1)) == '"')) {
            return str.substring(1, length - 1);
        }
        return str;
    }

    /**
     * Implemented by the host activity, which is checked in onAttach; callbacks are skipped once
     * onDetach clears mListener.
     */
    public interface Listener {
        /** Called when the discovered devices list is empty. */
        void onNoDevices();

        /** Called when the discovered devices list has changed. */
        void onDevicesUpdated();

        /** Called when the device has no usable network connection. */
        void onNoConnectivity();

        /** Called when a device has been selected from the list. */
        void onDeviceSelected(DeviceInfo dev);
    }
}
