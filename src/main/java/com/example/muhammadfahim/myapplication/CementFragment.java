/*
 * Computes the cement weight needed for a wall from three inputs. onCreateView binds the views,
 * starts the banner and interstitial ad loads, and wires a calculate and a clear listener. A
 * calculate click requires all three inputs to be filled and numeric. It then builds a wall volume
 * from them, scales it to a dry volume, takes a share of that as cement volume and converts it to
 * kilograms, rounded to four places, for the label. The intermediate values are fields kept
 * between clicks and overwritten by each successful calculation.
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

public class CementFragment extends Fragment {
    EditText edit_height_cement,edit_length_cement,edit_width_cement;
    ImageView cement_calculate,clear_Button;
    TextView calculated_value;
    InterstitialAd mInterstitialAd;
    String heightText,lengthText,widthText,result;
    /**
     * Becomes 1 when any input is empty. It is cleared at the start of every click so each
     * calculation is judged only on current input.
     */
    int flag = 0;
    Float height,length,width;
    /**
     * feetPerMeter (3.28) is the only constant kept as a field. The other factors (1.27, 0.2,
     * 0.035, 1440) are written inline in the click handler.
     */
    double cement_kg,convert_bags=0,dry_volume=0,vol_cement=0,volumeFeet=0,widthMeters=0,volume_wall=0,feetPerMeter=3.28;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cement_fragment,container,false);
        edit_height_cement = view.findViewById(R.id.id_edit_cement_height);
        edit_length_cement = view.findViewById(R.id.id_edit_cement_length);
        edit_width_cement = view.findViewById(R.id.id_edit_cement_width);
        cement_calculate = view.findViewById(R.id.id_calc_cement);
        clear_Button = view.findViewById(R.id.id_cement_clear);
        calculated_value = view.findViewById(R.id.id_cement_result);
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Uses the host activity as context and loads with the same request the banner used.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        requestNewInterstitial();
        // Each close starts a new load so a fresh ad is available next time.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        cement_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag=0;
                heightText = edit_height_cement.getText().toString().trim();
                lengthText = edit_length_cement.getText().toString().trim();
                widthText = edit_width_cement.getText().toString().trim();
                // The three checks are independent, so one click marks every empty input with "*"
                // before deciding whether to calculate.
                if(heightText.trim().length()==0)
                {
                    edit_height_cement.setError("*");
                    flag = 1;
                }
                if(lengthText.trim().length()==0)
                {
                    edit_length_cement.setError("*");
                    flag = 1;
                }
                if(widthText.trim().length()==0)
                {
                    edit_width_cement.setError("*");
                    flag = 1;
                }
                if(flag==0) {
                    try {
                        // A parse failure shows the toast and returns before any of the derived
                        // fields or the label change.
                        height = Float.parseFloat(heightText);
                        length = Float.parseFloat(lengthText);
                        width = Float.parseFloat(widthText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "please enter valid value", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With height 3, length 4 and width 230, this step gives 3 × 4 × 3.28 = 39.36.
                    // The width becomes 0.23, the wall volume is 9.0528, and × 1.27 the dry volume
                    // is ≈ 11.4971.
                    volumeFeet = height*length*feetPerMeter;
                    // Float divided by int, so the division is done in float arithmetic.
                    widthMeters = width/1000;
                    volume_wall = volumeFeet * widthMeters;
                    // The dry volume is the wall volume enlarged by 1.27. The cement volume is
                    // then 0.2 of that.
                    dry_volume = volume_wall*1.27;
                    vol_cement = 0.2*dry_volume;
                    // Continuing the example: 0.2 × 11.4971 ≈ 2.2994 m³ (/ 0.035 ≈ 65.6975 bags),
                    // and × 1440 kg/m³ ≈ 3311.15 kg.
                    convert_bags = vol_cement/0.035;
                    cement_kg = vol_cement * 1440;
                    // round to four decimal places
                    cement_kg = Math.round(cement_kg*10000)/10000.0;
                    result = String.valueOf(cement_kg);
                    // Only the kilogram figure is shown. convert_bags is computed but not
                    // displayed.
                    calculated_value.setText("Amount of Cement Required "+result+" Kg");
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
                // Clears the three inputs only. The result label and the stored intermediate
                // values are left as they were.
                edit_length_cement.setText("");
                edit_height_cement.setText("");
                edit_width_cement.setText("");
            }
        });
        return view;
    }

    /**
     * Builds a new request and loads it into the shared interstitial. It is used at creation and
     * by the close listener.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
