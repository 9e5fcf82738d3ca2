/*
 * Shows media of one kind, chosen by the "type" intent extra, as a horizontal strip of folders
 * above a swipeable pager that holds one ImageList_Fragment per folder. onCreate reads the type
 * and calls setUpFolderList, which observes the matching GalleryViewModel LiveData. Each emission
 * goes to setUpRecyclerView, which adds an "All" entry, sorts the list, and rebuilds both the
 * strip and the pager from that one list, so a strip position and a page index name the same
 * folder. Folder taps (onFolderClick) and swipes (onPageSelected) keep the two in step and write
 * the chosen folder into the static tempPath and tempBucket. For files and APKs a banner ad is
 * requested once the list holds enough entries, and for the other types the banner area is hidden.
 */
package com.dorneno.movetosdcard.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dorneno.movetosdcard.Adapter.AllImagesAdapter;
import com.dorneno.movetosdcard.Adapter.Folders_Adapter;
import com.dorneno.movetosdcard.Adapter.Vp_Adapter;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.ZoomOutPageTransformer;
import com.dorneno.movetosdcard.ads.AdsBannerUtils;
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivityAllImageListBinding;
import com.dorneno.movetosdcard.fragment.ImageList_Fragment;
import com.dorneno.movetosdcard.models.ImagePathModel;
import com.dorneno.movetosdcard.viewmodels.GalleryViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Passed as the third constructor argument of Folders_Adapter in setUpRecyclerView, so taps in the
 * folder strip arrive at onFolderClick.
 */
public class All_Image_List extends BaseActivity implements Folders_Adapter.FolderClickListener {
    ActivityAllImageListBinding binding;
    GalleryViewModel viewModel;
    String type;
    Folders_Adapter folders_adapter;
    /**
     * Path of the selected folder, or "All". It is public and static, so it outlives this
     * activity, which is why onCreate resets it.
     */
    public static String tempPath = "All";
    /**
     * Bucket id of the last real folder chosen; choosing "All" leaves it unchanged, so it can hold
     * an earlier id while tempPath is "All".
     */
    public static String tempBucket;
    AdsLoadUtil adsLoadUtil;
    /**
     * True only when an active network exists and reports connected; getActiveNetworkInfo returns
     * null when there is no network, which yields false.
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
        binding = ActivityAllImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adsLoadUtil=new AdsLoadUtil(All_Image_List.this);

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.header, 1080, 150, false);
        HelperResizer.setSize(binding.backbtn, 90, 90, false);
        HelperResizer.setSize(binding.foldersRclv, 953, 400, false);


        // Reset on every creation so the static value does not carry the previous screen's folder
        // into this one.
        tempPath = "All";

        // Must be non-null, because setUpFolderList calls equalsIgnoreCase on it; a value matching
        // none of image, video, music, files or apk registers no observer, and both lists stay
        // empty.
        type = getIntent().getStringExtra("type");

        viewModel = ViewModelProviders
                .of(this)
                .get(GalleryViewModel.class);

        binding.title.setText(type);

        setUpFolderList();

        binding.backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    private void setUpFolderList() {
        if (type.equalsIgnoreCase("image")) {
            // Observed with this activity as lifecycle owner, so every later emission rebuilds the
            // strip and pager again; for this type the banner area is always hidden.
            viewModel.getImageData().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels1) {
                    setUpRecyclerView(imagePathModels1);

                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                }
            });
        } else if (type.equalsIgnoreCase("video")) {
            viewModel.getVideoData().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels1) {
                    setUpRecyclerView(imagePathModels1);
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else if (type.equalsIgnoreCase("music")) {
            viewModel.getMusicData().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels1) {
                    setUpRecyclerView(imagePathModels1);
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else if (type.equalsIgnoreCase("files")) {
            // Each emission checks the size again and may request a new banner.
            viewModel.getFilesData().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels1) {
                    setUpRecyclerView(imagePathModels1);
                    Log.d("TAG", "onChanged: "+imagePathModels1.size());
                    // Counts the entries from the view model before "All" is added; for example, 3
                    // folders hide the banner and 4 request one.
                    if (imagePathModels1.size()>=4){

                        binding.mainbanner.shimmerEffect.startShimmer();
                        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_all_image_list_activity_banner
                                , All_Image_List.this, new AdsBannerUtils.AdsInterface() {
                                    @Override
                                    public void nextActivity() {
                                        // A loaded ad is shown only while online; offline, the
                                        // root and shimmer are hidden but adViewContainer keeps
                                        // its visibility.
                                        if (isNetworkAvailable()) {
                                            binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                                            binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                                            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                                        } else {

                                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);

                                        }


                                    }

                                    @Override
                                    public void loadToFail() {

                                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                                    }
                                });


                    }
                    else {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                    }

                }
            });
        } else if (type.equalsIgnoreCase("apk")) {
            viewModel.getApksData().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels1) {
                    setUpRecyclerView(imagePathModels1);
                    Log.d("TAG", "onChanged: "+imagePathModels1.size());
                    if (imagePathModels1.size()>=4){


                        binding.mainbanner.shimmerEffect.startShimmer();
                        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_all_image_list_activity_banner
                                , All_Image_List.this, new AdsBannerUtils.AdsInterface() {
                                    @Override
                                    public void nextActivity() {
                                        if (isNetworkAvailable()) {
                                            binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                                            binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                                            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                                        } else {

                                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);

                                        }


                                    }

                                    @Override
                                    public void loadToFail() {

                                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                                    }
                                });

                    }
                    else {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void setUpRecyclerView(ArrayList<ImagePathModel> imagePathModels) {
        // Works on a copy so the added "All" entry never goes into the list the view model
        // emitted.
        ArrayList<ImagePathModel> imagePathModels1 = new ArrayList<>();
        imagePathModels1.addAll(imagePathModels);
        // Entry with path and name "All" and an empty bucket id; the fragment for that page
        // receives these same values.
        ImagePathModel imagePathModel = new ImagePathModel();
        imagePathModel.setPath("All");
        imagePathModel.setFileName("All");
        imagePathModel.setBucketId("");
        imagePathModels1.add(0, imagePathModel);
        try {
            // The sort runs after the insert, so "All" is ordered along with the folders rather
            // than fixed first. Any exception from comparing, such as one from a null path, is
            // ignored, and the list is used in whatever order it is left.
            sortArrayList(imagePathModels1);
        } catch (Exception e) {

        }

        // The strip and the pager are both built from imagePathModels1 in the same order, which
        // lets one position index both.
        binding.foldersRclv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        folders_adapter = new Folders_Adapter(this, imagePathModels1, this);
        binding.foldersRclv.setAdapter(folders_adapter);

        Vp_Adapter  adapter = new Vp_Adapter(getSupportFragmentManager());
        // Page i gets the bucket id, type and path of entry i, and the entry's file name as its
        // title.
        for (int i = 0; i < imagePathModels1.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("btkId", imagePathModels1.get(i).getBucketId());
            bundle.putString("type", type);
            bundle.putString("path", imagePathModels1.get(i).getPath());
            ImageList_Fragment imageList_fragment = new ImageList_Fragment();
            imageList_fragment.setArguments(bundle);
            adapter.addFragment(imageList_fragment, imagePathModels1.get(i).getFileName());
        }

        binding.vpager.setAdapter(adapter);
        binding.vpager.setPageTransformer(true, new ZoomOutPageTransformer());

        // The listener of an earlier emission reads that emission's list, so it goes first.
        binding.vpager.clearOnPageChangeListeners();
        binding.vpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page change drops the static multi-selection held by AllImagesAdapter, so
                // items picked in one folder are not carried into another.
                AllImagesAdapter.selectedArrayList.clear();
                binding.foldersRclv.scrollToPosition(position);
                // tempPath follows the page, and the adapter refresh then redraws the strip so its
                // highlight matches.
                tempPath = imagePathModels1.get(position).getPath();
                folders_adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void sortArrayList(ArrayList<ImagePathModel> imagePathModels) {
        Collections.sort(imagePathModels, new Comparator<ImagePathModel>() {
            @Override
            public int compare(final ImagePathModel object1, final ImagePathModel object2) {
                // The reversed arguments sort by path in descending order of UTF-16 code units.
                // For example, "All" ('A' is 65) sorts before "/storage" ('/' is 47), while a path
                // starting with a lowercase letter sorts ahead of "All".
                return object2.getPath().compareTo(object1.getPath());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onFolderClick(String bucketId, String path, int pos) {

        // Choosing "All" changes only tempPath, so tempBucket keeps the last real folder's id.
        if (path.equalsIgnoreCase("All")) {
            tempPath = path;

        } else {
            tempBucket = bucketId;
            tempPath = path;
        }
        // When the page actually changes, this also fires onPageSelected, which sets tempPath
        // again from the list and clears the selection. pos must be a valid index into that same
        // list.
        binding.vpager.setCurrentItem(pos, true);
        folders_adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
