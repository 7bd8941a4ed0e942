/*
 * Shows a wall-block calculator screen. onCreateView inflates the layout, binds two inputs, a
 * calculate button, a clear button and a result label, and starts the banner and interstitial ad
 * loads. A calculate click checks that both inputs are filled, parses them, scales their product
 * by a fixed factor and writes the rounded figure into the label. The clear click empties the
 * inputs. Parsed values and texts live in fields that each click overwrites.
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

public class BlockFragment extends Fragment {
    EditText edit_height_block,edit_width_block;
    ImageView block_calculate;
    TextView calculated_value;
    ImageView clear_Button;
    InterstitialAd mInterstitialAd;
    /**
     * Set to 1 when either input is empty. It is reset at the start of each click, so an earlier
     * failed check does not block a later one.
     */
    int flag = 0;
    Float height,width;
    /**
     * Multiplier applied to height × width. For example, 10 and 8 give 10 × 8 × 1.125 = 90.0.
     */
    double blockFactor=1.125;
    double sum;
    String result,widthText,heightText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.block_fragment,container,false);
        calculated_value = view.findViewById(R.id.id_block_result);
        edit_height_block = view.findViewById(R.id.id_edit_wall_height);
        edit_width_block = view.findViewById(R.id.id_edit_wall_width);
        block_calculate = view.findViewById(R.id.id_calculate_block);
        clear_Button = view.findViewById(R.id.id_wall_clear);
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Built with the host activity as its context and shares the same request object as the
        // banner.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        requestNewInterstitial();
        // Each close triggers a fresh load, so another ad is ready for the next show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        block_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag=0;
                heightText = edit_height_block.getText().toString().trim();
                widthText = edit_width_block.getText().toString().trim();
                // Both fields are checked rather than stopping at the first, so every empty one
                // gets its "*" marker in the same click.
                if(heightText.trim().length()==0)
                {
                    edit_height_block.setError("*");
                    flag = 1;
                }
                if(widthText.trim().length()==0)
                {
                    edit_width_block.setError("*");
                    flag = 1;
                }
                if(flag==0) {
                    try {
                        // Text like "1.2.3" fails here. The toast shows and the click returns
                        // before sum or the label change, so the previous result stays on screen.
                        height = Float.parseFloat(heightText);
                        width = Float.parseFloat(widthText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "please enter valid value", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    sum = height*width*blockFactor;
                    // round to four decimal places
                    sum = Math.round(sum*10000)/10000.0;
                    // The rounding multiplies by 10000, rounds to a long and divides by 10000.0,
                    // so 12.345678 becomes 123456.78, then 123457, then 12.3457. String.valueOf
                    // prints 90 as "90.0".
                    result = String.valueOf(sum);
                    calculated_value.setText("Num of BLOCKS required for a wall are:- "+result);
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
                // Only the inputs are emptied. The result label keeps its last text.
                edit_width_block.setText("");
                edit_height_block.setText("");
            }
        });
        return view;
    }

    /**
     * Builds a new request on every call and loads it into the shared interstitial. It is called
     * once during onCreateView and again from the close listener.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
