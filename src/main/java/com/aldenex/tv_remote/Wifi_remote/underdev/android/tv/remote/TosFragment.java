/*
 * Runs a two-step consent flow inside a child container: first an agreement screen, then a
 * permissions disclosure screen. Progress is kept as two flags in RemotePreferences, so each step
 * keeps appearing until it is accepted. onCreate builds both child fragments and picks the
 * starting step from the stored TOS flag. onResume either finishes at once when both flags are
 * stored or shows the current step. The children call back into this fragment, which stores the
 * flag, logs the button event, and then advances, finishes, or closes through the Listener that
 * the hosting activity implements.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aldenex.tv.remote.control.irremote.R;

public class TosFragment extends Fragment
        implements TosAgreementFragment.Listener, TosDisclosureFragment.Listener {
    private static final String TAG = "AtvRemote.TosFragment";
    private static final int AGREEMENT_STATE = 0;
    private static final int DISCLOSURE_STATE = 1;
    /**
     * Holds AGREEMENT_STATE or DISCLOSURE_STATE once onCreate has run; the initial -1 only makes
     * updateCurrentFragment log an error.
     */
    private int mCurrentState = -1;
    private TosAgreementFragment mTosAgreementFragment = null;
    private TosDisclosureFragment mTosDisclosureFragment = null;
    public interface Listener {
        void onTosPartFinished();
        void onCloseButtonPressed();
    }
    private Listener mListener;

    public void setTosAcked() {
        RemotePreferences.setIsTOSAcked(getContext(), true);
    }

    public boolean isTosAcked() {
        return RemotePreferences.getIsTOSAcked(getContext());
    }

    public void setPermissionsInformed() {
        RemotePreferences.setIsPermissionsInformed(getContext(), true);
    }

    public boolean isPermissionsInformed() {
        return RemotePreferences.getIsPermissionsInformed(getContext());
    }

    private void logButtonEvent(int actionId) {
        // Button events are logged only while an activity is attached; otherwise they are dropped.
        if (getActivity() != null) {
            CoreRemoteActivity.logButtonEvent(getActivity(),
                    R.string.category_app_permissions, actionId);
        }
    }

    private void showFragment(Fragment fragment) {
        // Plain replace with no animation, used by updateCurrentFragment to show the current step
        // on resume.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.tos_fragment_container, fragment)
                    .commit();
        }
    }

    private void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction =
                    getChildFragmentManager().beginTransaction();
            // Requires the agreement fragment's view to exist, because getSharedView throws
            // otherwise, so this path only works while the agreement screen is showing, as in
            // onAgreementYesButtonPressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fragmentTransaction.addSharedElement(mTosAgreementFragment.getSharedView(),
                        getString(R.string.buttons_transition_name));
            } else {
                // Below API 21 no shared-element transition is set, so slide animations are used
                // instead.
                fragmentTransaction.setCustomAnimations(
                        R.anim.enter_from_end, R.anim.exit_towards_start);
            }

            fragmentTransaction.replace(R.id.tos_fragment_container, fragment)
                    .commit();
        }
    }

    private void updateCurrentFragment() {
        switch (mCurrentState) {
            case AGREEMENT_STATE:
                showFragment(mTosAgreementFragment);
                break;
            case DISCLOSURE_STATE:
                showFragment(mTosDisclosureFragment);
                break;
            default:
                Log.e(TAG, "Updating to undefined current fragment");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the child fragments, this listener comes from the hosting context, normally the
        // activity.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement TosFragment.Listener.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTosAgreementFragment = new TosAgreementFragment();
        mTosDisclosureFragment = new TosDisclosureFragment();
        // Transitions are set on the children before they are shown: the disclosure screen
        // receives the buttons group with an AutoTransition and slides in, while the agreement
        // screen slides out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTosDisclosureFragment.setSharedElementEnterTransition(
                    new AutoTransition());
            mTosDisclosureFragment.setEnterTransition(
                    TransitionInflater.from(getContext()).inflateTransition(
                            R.transition.slide_in_transition));
            mTosAgreementFragment.setExitTransition(
                    TransitionInflater.from(getContext()).inflateTransition(
                            R.transition.slide_out_transition));
        }
        // Example: on first launch the TOS flag is false, so the agreement step starts; if TOS was
        // accepted earlier but the disclosure step was not, the flow starts straight at the
        // disclosure step.
        if (!isTosAcked()) {
            mCurrentState = AGREEMENT_STATE;
        } else {
            mCurrentState = DISCLOSURE_STATE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tos_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTosAcked() && isPermissionsInformed()) {
            // The TOS is accepted and the permissions were informed, no need
            // to show this fragment.
            mListener.onTosPartFinished();
        } else {
            // When the flags are incomplete, the step chosen in onCreate or set by a button press
            // is shown again.
            updateCurrentFragment();
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAgreementYesButtonPressed() {
        setTosAcked();
        logButtonEvent(R.string.agreement_accept);
        // The state is updated before the swap, so a later onResume shows the disclosure step
        // instead of the agreement step.
        mCurrentState = DISCLOSURE_STATE;
        replaceFragment(mTosDisclosureFragment);
    }

    @Override
    public void onAgreementNoButtonPressed() {
        logButtonEvent(R.string.agreement_exit);
        // Declining stores no flag, so the agreement step appears again next time.
        mListener.onCloseButtonPressed();
    }

    @Override
    public void onDisclosureYesButtonPressed() {
        // The flag is stored before finishing, so the next onResume sees both flags set and
        // finishes immediately.
        setPermissionsInformed();
        logButtonEvent(R.string.disclosure_informed);
        mListener.onTosPartFinished();
    }

    @Override
    public void onDisclosureNoButtonPressed() {
        logButtonEvent(R.string.disclosure_exit);
        mListener.onCloseButtonPressed();
    }
}
