/*
 * Sets the layout and gives its pager an adapter that builds one calculator fragment per position
 * and names each page from titles, so titles alone decides how many pages there are and what each
 * is called.
 */
package com.example.muhammadfahim.myapplication;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Start of the app: a pager holding the four calculator screens, with a title strip naming each.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Order must match the switch in getItem: a fifth title would get another ConcreteFragment,
     * since every position above 2 falls to default.
     */
    String[] titles = {"Bricks","Block","Cement","Concrete"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new BricksFragment();
                    case 1: return new BlockFragment();
                    case 2: return new CementFragment();
                    default: return new ConcreteFragment();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
