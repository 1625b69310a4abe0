/*
 * Inflates the offer page and enables tapping on links in its text.
 */
package com.almedex.myapp.aprendeingles;

import android.app.Fragment;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OfferFragment extends Fragment {
    // Inflates the offer page and makes its links clickable.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.offer_layout, container, false);

        TextView offerText = rootView.findViewById(R.id.offer_app_text);
        // Without LinkMovementMethod, link spans in the text are drawn but do not respond to taps.
        offerText.setMovementMethod(LinkMovementMethod.getInstance());

        return rootView;
    }
}
