package com.dorneno.movetosdcard.fragment;

import android.os.Bundle;

/**
 * Second intro page; it shows as the first one does.
 */
public class SecondFragment extends FirstFragment {

    public static SecondFragment newInstance(String title, int page) {
        SecondFragment fragment = new SecondFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }
}
