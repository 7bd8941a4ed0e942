/*
 * Shows a concrete volume calculator with length, width and depth inputs, a calculate button, a
 * clear button and a result label. onCreateView binds the views, starts the banner and
 * interstitial ad loads, and attaches the listeners. A calculate click needs all three inputs
 * filled and numeric. It divides the depth by 12, multiplies it by length and width, divides by 27
 * and shows the four-place result labelled as cubic yards. The clear button empties the three
 * inputs.
 */
package com.example.muhammadfahim.myapplication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ConcreteFragment extends Fragment {
    EditText edit_length_conc,edit_width_conc,edit_depth_conc;
    ImageView clear_Button,conc_calculate;
    TextView calculated_value;
    InterstitialAd mInterstitialAd;
    /**
     * depth is a double while length and width are Float. The parsed float is widened when stored,
     * and depth is later overwritten with its value divided by 12.
     */
    double sum,depth;
    String result,depthText,widthText,lengthText;
    /**
     * Set to 1 when any input is empty and reset at the start of every click.
     */
    int flag = 0;
    Float length,width;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conc_fragment,container,false);
        calculated_value = view.findViewById(R.id.id_conc_result);
        edit_length_conc = view.findViewById(R.id.id_conc_edit_length);
        edit_width_conc = view.findViewById(R.id.id_conc_edit_width);
        edit_depth_conc = view.findViewById(R.id.id_conc_edit_depth);
        conc_calculate = view.findViewById(R.id.id_calculate_conc);
        clear_Button = view.findViewById(R.id.id_clear);
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Uses the host activity as context and shares the banner's request for its first load.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        requestNewInterstitial();
        // Reloads after every close so an ad stays ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        conc_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag=0;
                lengthText = edit_length_conc.getText().toString().trim();
                widthText = edit_width_conc.getText().toString().trim();
                depthText = edit_depth_conc.getText().toString().trim();
                // The three checks run one after another without short-circuiting, so every empty
                // field gets its "*" marker in a single click.
                if(lengthText.trim().length()==0)
                {
                    edit_length_conc.setError("*");
                    flag = 1;
                }
                if(widthText.trim().length()==0)
                {
                    edit_width_conc.setError("*");
                    flag = 1;
                }
                if(depthText.trim().length()==0)
                {
                    edit_depth_conc.setError("*");
                    flag = 1;
                }
                if(flag==0) {
                    try {
                        // If any parse fails, the toast shows and the click returns. sum and the
                        // label keep their previous values, though values already parsed in this
                        // click stay stored.
                        length = Float.parseFloat(lengthText);
                        width = Float.parseFloat(widthText);
                        depth = Float.parseFloat(depthText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "please enter valid value", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The /12 and /27 match the inch-to-foot and cubic-foot-to-cubic-yard factors,
                    // which fits the label. With length 10, width 10 and depth 4, depth becomes
                    // 0.33333.
                    depth = depth/12;
                    // Continuing the example, 10 × 10 × 0.33333 ≈ 33.3333, and / 27 ≈ 1.234568.
                    sum = (length*width*depth)/27;
                    // round to four decimal places
                    sum = Math.round(sum*10000)/10000.0;
                    // After the rounding above, 1.234568 becomes 12345.68, then 12346, then
                    // 1.2346, which is shown after the label text.
                    result = String.valueOf(sum);
                    calculated_value.setText("Cubic Yards :-"+result);
                }
                else
                {
                    Toast.makeText(getActivity(), "please enter valid value", Toast.LENGTH_SHORT).show();
                }
            }
        });
        clear_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the inputs are emptied. The last result stays in the label.
                edit_length_conc.setText("");
                edit_width_conc.setText("");
                edit_depth_conc.setText("");
            }
        });
        return view;
    }

    /**
     * Each call makes a new AdRequest and loads it into the shared interstitial, at creation and
     * after each close.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
