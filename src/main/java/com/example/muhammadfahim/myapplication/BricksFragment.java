/*
 * Shows a brick calculator screen with three inputs, a calculate button, a clear button and a
 * result label. onCreateView binds the views, starts the banner and interstitial ad loads and
 * installs the click listeners. A calculate click requires all three inputs, parses them as
 * floats, divides their product by a fixed volume factor and shows the result rounded to four
 * places. Any empty or non-numeric input produces a toast instead, and the clear button empties
 * the inputs. The parsed numbers and the texts are fields that each click overwrites.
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

public class BricksFragment extends Fragment {
    EditText edit_height_brick,edit_length_brick,edit_thick_brick;
    ImageView clear_Button,brick_calculate;
    TextView calculated_value;
    InterstitialAd mInterstitialAd;
    String heightText,result,lengthText,thicknessText;
    /**
     * Becomes 1 if any of the three inputs is empty. Each click resets it first, so earlier empty
     * fields do not affect later clicks.
     */
    int flag = 0;
    Float height,length,thickness;
    /**
     * The input product is divided by brickVolumeFactor rather than multiplied. vol holds the
     * latest result, both before and after rounding.
     */
    double brickVolumeFactor = 0.0706,vol;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.brick_fragment,container,false);
        edit_height_brick = view.findViewById(R.id.id_edit_brick_height);
        edit_length_brick = view.findViewById(R.id.id_edit_brick_length);
        edit_thick_brick = view.findViewById(R.id.id_edit_thick_brick);
        clear_Button = view.findViewById(R.id.id_brick_clear);
        brick_calculate = view.findViewById(R.id.id_calc_brick);
        calculated_value = view.findViewById(R.id.id_brick_result);
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Created with the host activity as context and loaded with the same request the banner
        // used.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        requestNewInterstitial();
        // Reloads after each close so the interstitial is ready again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        brick_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag=0;
                heightText = edit_height_brick.getText().toString().trim();
                lengthText = edit_length_brick.getText().toString().trim();
                thicknessText = edit_thick_brick.getText().toString().trim();
                // All three checks run independently, so every empty field is marked with "*" in
                // one click, not just the first one found.
                if(heightText.trim().length()==0)
                {
                    edit_height_brick.setError("*");
                    flag = 1;
                }
                if(lengthText.trim().length()==0)
                {
                    edit_length_brick.setError("*");
                    flag = 1;
                }
                if(thicknessText.trim().length()==0)
                {
                    edit_thick_brick.setError("*");
                    flag = 1;
                }
                if(flag==0) {
                    try {
                        // If any of the three parses fails, the toast shows and the click returns.
                        // Values parsed before the failure stay in their fields, but vol and the
                        // label are not touched.
                        height = Float.parseFloat(heightText);
                        length = Float.parseFloat(lengthText);
                        thickness = Float.parseFloat(thicknessText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "please enter valid value", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With height 10, length 10 and thickness 0.5, the product is 50, and 50 /
                    // 0.0706 ≈ 708.21529. Rounding as below gives 708.2153.
                    vol = (height * length * thickness)/brickVolumeFactor;
                    // round to four decimal places
                    vol = Math.round(vol*10000)/10000.0;
                    // Rounding works by multiplying by 10000 and dividing by 10000.0 after
                    // Math.round. For example, 708.21529 becomes 7082152.9, then 7082153, then
                    // 708.2153.
                    result = String.valueOf(vol);
                    calculated_value.setText(result);
                    // The labelled sentence is the text left showing after the click.
                    calculated_value.setText("No of BRICKS required for a wall are:-"+result);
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
                // Only the three inputs are emptied. The result label is not reset.
                edit_thick_brick.setText("");
                edit_height_brick.setText("");
                edit_length_brick.setText("");
            }
        });
        return view;
    }

    /**
     * Each call builds a new AdRequest and loads it into the shared interstitial, both at creation
     * time and after every close.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
