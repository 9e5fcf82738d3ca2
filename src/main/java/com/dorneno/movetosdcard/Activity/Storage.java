/*
 * Shows internal storage use and, when a card is present, SD card use, as formatted total, used
 * and free sizes plus a percentage on disabled seek bars, and opens Move_File from either panel.
 * onCreate reads the internal figures from MemoryStutus and fills the bar and percent text at
 * once. It then posts three Runnables that set the total, free and used labels and bounce each
 * one. sdCardInfo either fills the card panel from MemoryStutus.total and used, which
 * getsdcarddata sets, or hides the panel. The card panel's tap handler looks up the storage
 * directories again and passes the first one to Move_File as the path extra.
 */
package com.dorneno.movetosdcard.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MemoryStutus;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.databinding.ActivityStorageBinding;
import com.rommansabbir.animationx.AnimationX;
import com.rommansabbir.animationx.Attention;

import java.io.File;

public class Storage extends BaseActivity {
    /**
     * Assigned in onCreate before any view is touched; every other method reaches its views
     * through it.
     */
    ActivityStorageBinding binding;
    /**
     * True only when an active network exists and reports itself connected; a null active network
     * gives false instead of throwing.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStorageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // resize runs before the setSize calls below, so HelperResizer.FS and getheightandwidth
        // have already run before any view here is sized.
        resize();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.setSize(binding.btnbackset,90,90,true);
        HelperResizer.setSize(binding.actionBar,1080,150,true);
        HelperResizer.setSize(binding.imgLayout,809,800,true);


        // Each MemoryStutus getter is called again for every string, so used is total minus
        // available at that moment; for example, 64 GB total with 24 GB available shows 40 GB
        // used.
        String phoneTotaldata = MemoryStutus.getFormatedSizeWithSuffix(MemoryStutus.getTotalInternalMemorySize());
        String phoneUseddata = MemoryStutus.getFormatedSizeWithSuffix(MemoryStutus.getTotalInternalMemorySize()-MemoryStutus.getAvailableInternalMemorySize());
        String phoneFreedata = MemoryStutus.getFormatedSizeWithSuffix(MemoryStutus.getAvailableInternalMemorySize());
        // Used bytes as a share of the total. For example, 40 GB used of 64 GB gives 62.5.
        float percent = ((MemoryStutus.getTotalInternalMemorySize()-MemoryStutus.getAvailableInternalMemorySize())*100f)/MemoryStutus.getTotalInternalMemorySize();

        // Fills or hides the card panel on its own; it does not depend on the internal figures
        // above.
        sdCardInfo();
        // The cast truncates, so 62.5 puts the bar at 62 while the label keeps two decimals, 62.50
        // %; the bar is disabled so it only displays.
        binding.storageSeekbar.setProgress((int) percent);
        binding.storageSeekbar.setEnabled(false);
        // String.format uses the default locale, so the decimal separator can be a comma.
        binding.pecentage.setText(String.format("%.2f",percent) + " %");

        // One AnimationX is shared by the three Runnables; each one sets the duration and a fresh
        // bounce animator set on it before calling start.
        AnimationX animationX = new AnimationX();

        // Labels appear on a schedule measured from now: total at 0 ms, free at 100 ms, used at
        // 500 ms. A Handler built with no arguments posts to the looper of the thread that creates
        // it, here the main thread running onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.total.setText(phoneTotaldata);
                animationX.setDuration(1000)
                        .setAnimation(Attention.INSTANCE.bounce(binding.total
                                ,new AnimationX().getNewAnimatorSet()))
                        .start();
            }
        },0);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.used.setText(phoneUseddata);
                animationX.setDuration(1000)
                        .setAnimation(Attention.INSTANCE.bounce(binding.used
                                ,new AnimationX().getNewAnimatorSet()))
                        .start();
            }
        },500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.free.setText(phoneFreedata);
                animationX.setDuration(1000)
                        .setAnimation(Attention.INSTANCE.bounce(binding.free
                                ,new AnimationX().getNewAnimatorSet()))
                        .start();
            }
        },100);

        // Tapping the internal panel opens Move_File with no path extra.
        binding.seekbarLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent  = new Intent(Storage.this, Move_File.class);
                startActivity(intent);
            }
        });

        binding.sdCardDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Directories are looked up at tap time, not reused from sdCardInfo, and only the
                // first entry is passed on.
                String[] sdList = MySDCardUtils.getExternalStorageDirectories(Storage.this);
                if (sdList != null && sdList.length > 0) {
                    Intent intent = new Intent(Storage.this, Move_File.class);
                    intent.putExtra("path", new File(sdList[0]).getAbsolutePath());
                    startActivity(intent);
                } else {
                    // Shown when the lookup returns null or an empty array.
                    Toast.makeText(Storage.this, getResources().getString(R.string.wrong), Toast.LENGTH_SHORT).show();

                }
            }
        });


    }

    /**
     * The card figures are read only after getsdcarddata has filled the static MemoryStutus.total
     * and used. Free is derived as total minus used, so 120 minus 30 gives 90.
     */
    public void sdCardInfo(){
        if (MemoryStutus.hasSdCard(Storage.this)) {
            MemoryStutus.getsdcarddata(Storage.this);
            long sdTotal = MemoryStutus.total;
            long sdUsed = MemoryStutus.used;

            String sdTotaldata = MemoryStutus.getFormatedSizeWithSuffix(sdTotal);
            String sdFreedata = MemoryStutus.getFormatedSizeWithSuffix(MemoryStutus.total - MemoryStutus.used);
            String sdUseddata = MemoryStutus.getFormatedSizeWithSuffix(MemoryStutus.used);
            // This is the same ratio of bytes as for internal storage. For example, 30 of 120
            // gives 25.00 %.
            float percent = (sdUsed*100f)/sdTotal;
            binding.sdStorageSeekbar.setProgress((int) percent);
            binding.sdStorageSeekbar.setEnabled(false);
            binding.sdPecentage.setText(String.format("%.2f",percent) + " %");
            binding.sdTotal.setText(sdTotaldata);
            binding.sdFree.setText(sdFreedata);
            binding.sdUsed.setText(sdUseddata);
        }else {
            // With no card, the whole panel leaves the layout, and a GONE view receives no clicks,
            // so its tap handler never fires.
            binding.sdCardDetails.setVisibility(View.GONE);
        }
    }

    private void resize(){
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);


        HelperResizer.setSize(binding.seekbarLay,1053,358, false);
        HelperResizer.setSize(binding.sdCardDetails,1053,358, false);
    }

    /**
     * The View parameter matches the signature an android:onClick layout attribute needs; it only
     * forwards to onBackPressed.
     */
    public void onBack(View view){
        onBackPressed();
    }


    /**
     * Finishes this activity directly and does not call super.
     */
    @Override
    public void onBackPressed() {

        finish();

    }
}
