/*
 * Shows the permissions disclosure screen and forwards its Yes/No button presses to the parent
 * fragment through Listener. The lifecycle matches the agreement screen: the listener is taken
 * from the parent in onAttach and cleared in onDetach. Unlike that screen, it has no link text and
 * exposes no shared view.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;

import java.util.Objects;

public class TosDisclosureFragment extends Fragment {
    public interface Listener {
        void onDisclosureYesButtonPressed();
        void onDisclosureNoButtonPressed();
    }
    /**
     * Bound only from the parent fragment in onAttach; null after onDetach.
     */
    public Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // Fails with a NullPointerException unless this fragment was added as a child fragment,
        // and with a ClassCastException if the parent does not implement Listener.
        Objects.requireNonNull(parentFragment, "TosDisclosureFragment is not " +
                "attached to a parent fragment.");
        if (parentFragment instanceof Listener) {
            mListener = (Listener) parentFragment;
        } else {
            throw new ClassCastException(parentFragment.toString()
                    + " must implement TosDisclosureFragment.Listener.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tos_disclosure_fragment,
                container, false);
        Button positiveButton = view.findViewById(R.id.positive_button);
        positiveButton.setText(R.string.disclosure_yes);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that arrives after detach finds a null listener and is ignored.
                if (mListener != null) {
                    mListener.onDisclosureYesButtonPressed();
                }
            }
        });
        Button negativeButton = view.findViewById(R.id.negative_button);
        negativeButton.setText(R.string.disclosure_no);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onDisclosureNoButtonPressed();
                }
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }
}
