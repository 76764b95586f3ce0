/*
 * Finds the TVs on the local network with NsdManager and delivers found, replaced and lost devices
 * on a caller-supplied Handler. Each startDiscovery creates a fresh NsdListener that becomes the
 * current one. Its posted tasks run only while it stays current, so results from a stopped
 * discovery are dropped. Found services are queued and resolved one at a time. Resolved devices
 * are kept in mDevices by service name, which lets a service that reappears at a new address be
 * reported as a replacement rather than a second device.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the TVs on the local network through Android's NsdManager: one DNS-SD service type, each
 * service resolved to its host and port. Every callback reaches the listener on the given Handler.
 */
public class Discoverer {

    public static final String SERVICE_TYPE = "_androidtvremote._tcp.";

    public abstract static class DiscoveryListener {
        public abstract void onDeviceFound(DeviceInfo dev);

        public abstract void onDeviceLost(DeviceInfo dev);

        public abstract void onDeviceReplace(DeviceInfo oldDev, DeviceInfo newDev);

        public abstract void onDiscoveryStarted();

        public abstract void onDiscoveryStopped();

        public abstract void onStartDiscoveryFailed(int error);
    }

    private final NsdManager mNsdManager;
    /** The devices found by the running discovery, by service name; touched on the Handler only. */
    private final Map<String, DeviceInfo> mDevices = new HashMap<>();
    /**
     * Identifies the current discovery; null when none runs. Tasks posted by older listeners
     * compare against it and do nothing.
     */
    private NsdListener mNsdListener;

    public Discoverer(Context context) {
        mNsdManager = (NsdManager) context.getApplicationContext().getSystemService(Context.NSD_SERVICE);
    }

    public void startDiscovery(DiscoveryListener listener, Handler handler) {
        // Stops any earlier discovery first, so only one listener is registered and the device map
        // starts empty.
        stopDiscovery();
        mNsdListener = new NsdListener(listener, handler);
        mNsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, mNsdListener);
    }

    public void stopDiscovery() {
        if (mNsdListener != null) {
            NsdListener listener = mNsdListener;
            // Cleared before stopping, so tasks the old listener has already posted fail the
            // identity check in post().
            mNsdListener = null;
            mDevices.clear();
            try {
                // NsdManager throws IllegalArgumentException for a listener it does not know.
                mNsdManager.stopServiceDiscovery(listener);
            } catch (IllegalArgumentException e) {
                // Discovery had not started or had already stopped.
            }
        }
    }

    public void destroy() {
        stopDiscovery();
    }

    /** Takes NsdManager's callbacks for one discovery and hands them on to its listener. */
    private class NsdListener implements NsdManager.DiscoveryListener {
        private final DiscoveryListener mListener;
        private final Handler mHandler;
        /** Services waiting to be resolved; older systems allow only one resolve at a time. */
        private final ArrayDeque<NsdServiceInfo> mPending = new ArrayDeque<>();
        private boolean mResolving;

        NsdListener(DiscoveryListener listener, Handler handler) {
            mListener = listener;
            mHandler = handler;
        }

        /** Runs the task on the Handler while this discovery is still the current one. */
        private void post(final Runnable task) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked on the Handler thread when the task runs, not when it is posted, so
                    // a stop in between still suppresses it.
                    if (mNsdListener == NsdListener.this) {
                        task.run();
                    }
                }
            });
        }

        @Override
        public void onDiscoveryStarted(String serviceType) {
            post(mListener::onDiscoveryStarted);
        }

        @Override
        public void onDiscoveryStopped(String serviceType) {
            // Posted without the identity check, so it reaches the listener even though
            // stopDiscovery has already cleared mNsdListener.
            mHandler.post(mListener::onDiscoveryStopped);
        }

        @Override
        public void onStartDiscoveryFailed(String serviceType, final int errorCode) {
            post(() -> mListener.onStartDiscoveryFailed(errorCode));
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        }

        @Override
        public void onServiceFound(NsdServiceInfo serviceInfo) {
            // mPending and mResolving are read and written only under this lock. mResolving marks
            // a resolve chain in progress, so each service starts at most one new chain.
            synchronized (mPending) {
                mPending.add(serviceInfo);
                if (mResolving) {
                    // A resolve is already running; its chain will take this service from the
                    // queue when it finishes.
                    return;
                }
                mResolving = true;
            }
            resolveNext();
        }

        /** Resolves the queued services one after another. */
        private void resolveNext() {
            final NsdServiceInfo serviceInfo;
            synchronized (mPending) {
                serviceInfo = mPending.poll();
                // An empty queue ends the chain, so the next onServiceFound starts a new one.
                mResolving = serviceInfo != null;
            }
            if (serviceInfo == null) {
                return;
            }
            mNsdManager.resolveService(serviceInfo, new NsdManager.ResolveListener() {
                @Override
                public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                    // A service that fails to resolve is dropped and the queue moves on.
                    resolveNext();
                }

                @Override
                public void onServiceResolved(final NsdServiceInfo info) {
                    // Starts the next resolve before this result is handled.
                    resolveNext();
                    final DeviceInfo device = new DeviceInfo(info.getServiceName(),
                            info.getHost().getHostAddress(), info.getPort());
                    post(() -> {
                        // Keyed by service name: a new name reports found; the same name at a
                        // different host or port reports a replacement; an identical device
                        // reports nothing.
                        DeviceInfo old = mDevices.put(info.getServiceName(), device);
                        if (old == null) {
                            mListener.onDeviceFound(device);
                        } else if (!old.equals(device)) {
                            mListener.onDeviceReplace(old, device);
                        }
                    });
                }
            });
        }

        @Override
        public void onServiceLost(final NsdServiceInfo serviceInfo) {
            post(() -> {
                // Only devices that were resolved and stored are reported as lost.
                DeviceInfo old = mDevices.remove(serviceInfo.getServiceName());
                if (old != null) {
                    mListener.onDeviceLost(old);
                }
            });
        }
    }
}
