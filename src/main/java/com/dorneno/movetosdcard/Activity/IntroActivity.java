/*
 * Runs a three-page onboarding pager and, while it shows, starts preloading another small native
 * ad into a shared field on AdsVariable. The intro's own native ad is filled from
 * AdsVariable.adsPreloadUtilsIntroActivity, which the language screen preloads before starting
 * this one, so that screen has to run first for a preloaded ad to exist. Page dots and the button
 * label are kept in step by both the scroll listener and the button handler. On the last page the
 * button opens MainActivity and finishes the intro.
 */
package com.dorneno.movetosdcard.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.ads.AdsNativeSmallUtils;
import com.dorneno.movetosdcard.ads.AdsPreloadUtils;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivityIntroBinding;
import com.dorneno.movetosdcard.fragment.FirstFragment;
import com.dorneno.movetosdcard.fragment.SecondFragment;
import com.dorneno.movetosdcard.fragment.ThirdFragment;

public class IntroActivity extends BaseActivity {
    ViewPager mViewPager;
    ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Kept in a static field on AdsVariable, so it outlives this activity; the intro's own ad
        // below reads a different field.
        AdsVariable.adsPreloadUtilsMainActivity = new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsMainActivity.callPreloadSmallNative(AdsVariable.full_main_activity_small_native);

        AdsNativeSmallUtils ads = new AdsNativeSmallUtils(this);

        binding.mainNative.constraintAds.setBackground(ads.getRoundRectForBg());

        binding.mainNative.shimmerEffect.startShimmer();
        // The card shows shimmer until a callback decides: success swaps the shimmer for the
        // native view, failure hides the whole card.
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);


        ads.callAdMobNative(AdsVariable.adsPreloadUtilsIntroActivity, binding.mainNative.nativeView1.flNativeAds, AdsVariable.full_intro_activity_small_native, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });


        mViewPager = findViewById(R.id.viewPagerMain);
        // MyPagerAdapter always supplies exactly three pages.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        HelperResizer.setSize(binding.doneOne, 39, 18, true);
        HelperResizer.setSize(binding.doneTwo, 39, 18, true);
        HelperResizer.setSize(binding.doneThree, 39, 18, true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                // pos is the index of the leftmost visible page. Swiping forward from page 0 to 1,
                // pos stays 0 until page 1 settles, whereas swiping back from 1 switches to 0 at
                // once. On page 2 the third dot fills and the button reads done.
                if (pos == 0) {
                    binding.doneOne.setImageResource(R.drawable.s_fill);
                    binding.doneTwo.setImageResource(R.drawable.s_unfill);
                    binding.doneThree.setImageResource(R.drawable.s_unfill);
                    binding.done.setText(getResources().getString(R.string.next));
                } else if (pos == 1) {
                    binding.doneOne.setImageResource(R.drawable.s_unfill);
                    binding.doneTwo.setImageResource(R.drawable.s_fill);
                    binding.doneThree.setImageResource(R.drawable.s_unfill);
                    binding.done.setText(getResources().getString(R.string.next));
                } else if (pos == 2) {
                    binding.doneOne.setImageResource(R.drawable.s_unfill);
                    binding.doneTwo.setImageResource(R.drawable.s_unfill);
                    binding.doneThree.setImageResource(R.drawable.s_fill);
                    binding.done.setText(getResources().getString(R.string.done));
                }
            }

            @Override
            public void onPageSelected(int pos) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });


        binding.done.setOnClickListener(view -> {
            // Each tap advances one page and sets the dots directly. setCurrentItem scrolls
            // smoothly, so onPageScrolled also updates the same views as the pager moves.
            if (mViewPager.getCurrentItem() == 0) {
                mViewPager.setCurrentItem(1);
                binding.doneOne.setImageResource(R.drawable.s_unfill);
                binding.doneTwo.setImageResource(R.drawable.s_fill);
                binding.doneThree.setImageResource(R.drawable.s_unfill);
            } else if (mViewPager.getCurrentItem() == 1) {
                mViewPager.setCurrentItem(2);
                binding.doneOne.setImageResource(R.drawable.s_unfill);
                binding.doneTwo.setImageResource(R.drawable.s_unfill);
                binding.doneThree.setImageResource(R.drawable.s_fill);
                binding.done.setText(getResources().getString(R.string.done));
            } else if (mViewPager.getCurrentItem() == 2) {
                // Finishing after starting MainActivity means Back from the main screen does not
                // return to the intro.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity. FragmentPagerAdapter keeps created
     * fragments in the fragment manager and calls getItem only for a page that has no fragment
     * yet, which the log shows.
     */
    static class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return 3;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            Log.d("TAG", "getItem: " + position);
            switch (position) {
                case 0:
                    return FirstFragment.newInstance("FirstFragment", 1);
                case 1:
                    return SecondFragment.newInstance("SecondFragment", 2);
                case 2:
                    return ThirdFragment.newInstance("ThirdFragment", 3);
                // getCount returns 3, so positions outside 0 to 2 are never requested; this branch
                // only gives the switch a return value.
                default:
                    return FirstFragment.newInstance("FirstFragment", 1);
            }
        }


    }
}
