package com.dorneno.movetosdcard.fragment;

import android.os.Bundle;

/**
 * Third intro page; it shows as the first one does.
 */
public class ThirdFragment extends FirstFragment {

    public static ThirdFragment newInstance(String title, int page) {
        ThirdFragment fragment = new ThirdFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }
}
