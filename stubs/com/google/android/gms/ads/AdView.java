// Stand-in for the ad SDK's AdView (the SDK is not served here): an empty banner that fetches and
// shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * Passes attrs only to FrameLayout; the SDK's AdView also reads the ad size and unit id from
     * them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
