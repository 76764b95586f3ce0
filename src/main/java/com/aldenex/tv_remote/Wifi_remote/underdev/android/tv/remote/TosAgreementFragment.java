/*
 * Shows the terms agreement screen. It inflates its layout and fills two text views with HTML
 * built from the localized URLs that TosUtils.getURL returns, so the links in them can be tapped.
 * It then forwards Yes/No button presses to the parent fragment, which must implement Listener.
 * The listener is bound in onAttach and cleared in onDetach, so presses after detach do nothing.
 * The parent reads the buttons group through getSharedView and uses it as a shared element when it
 * swaps in the next screen.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;

import java.util.Objects;

public class TosAgreementFragment extends Fragment {
    /**
     * Buttons group view, assigned in onCreateView; it stays null until the view has been created.
     */
    private View mSharedView;
    public interface Listener {
        void onAgreementYesButtonPressed();
        void onAgreementNoButtonPressed();
    }
    /**
     * Set only from the parent fragment in onAttach and reset to null in onDetach.
     */
    public Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // The listener comes from the parent fragment, not the hosting activity, so this fragment
        // must be added through a child fragment manager; otherwise attaching throws a
        // NullPointerException.
        Objects.requireNonNull(parentFragment, "TosAgreementFragment is not " +
                "attached to a parent fragment.");
        if (parentFragment instanceof Listener) {
            mListener = (Listener) parentFragment;
        } else {
            throw new ClassCastException(parentFragment.toString()
                    + " must implement TosAgreementFragment.Listener.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tos_agreement_fragment,
                container, false);
        TextView linksView = view.findViewById(R.id.tos_agreement_links);
        linksView.setText(Html.fromHtml(
                getString(R.string.tos_agreement_links,
                        TosUtils.getURL(getActivity(),
                                TosUtils.TERMS_OF_SERVICE),
                        TosUtils.getURL(getActivity(),
                                TosUtils.PRIVACY_POLICY))));
        // LinkMovementMethod makes the anchors produced by Html.fromHtml respond to taps; without
        // it the links render but do nothing.
        linksView.setMovementMethod(LinkMovementMethod.getInstance());
        final TextView learnMoreView = view.findViewById(R.id.tos_learn_more);
        learnMoreView.setText(Html.fromHtml(
                getString(R.string.tos_learn_more,
                        TosUtils.getURL(getActivity(),
                                TosUtils.LEARN_MORE))));
        learnMoreView.setMovementMethod(LinkMovementMethod.getInstance());
        mSharedView = view.findViewById(R.id.buttons_group);
        Button positiveButton = view.findViewById(R.id.positive_button);
        positiveButton.setText(R.string.tos_yes);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The learn-more text is hidden before the parent is notified, so it is
                    // already gone when the parent swaps in the next screen.
                    learnMoreView.setVisibility(View.GONE);
                    mListener.onAgreementYesButtonPressed();
                }
            }
        });
        Button negativeButton = view.findViewById(R.id.negative_button);
        negativeButton.setText(R.string.tos_no);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAgreementNoButtonPressed();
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

    public View getSharedView() {
        // Throws a NullPointerException if called before onCreateView has run, for example before
        // this screen was ever shown.
        Objects.requireNonNull(mSharedView, "SharedPreference view is null.");
        return mSharedView;
    }
}
