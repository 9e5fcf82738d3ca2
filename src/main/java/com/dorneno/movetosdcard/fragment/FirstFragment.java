package com.dorneno.movetosdcard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseFragment;

/**
 * First intro page, and the shape of the other two. IntroActivity's own bar shows the step dots
 * and the Next/Done button for the current page, so the page hides the copies in its layout and
 * shows only its image.
 */
public class FirstFragment extends BaseFragment {

    public static FirstFragment newInstance(String title, int page) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_fragment, container, false);
        view.findViewById(R.id.done_one).setVisibility(View.GONE);
        view.findViewById(R.id.done_two).setVisibility(View.GONE);
        view.findViewById(R.id.done_three).setVisibility(View.GONE);
        view.findViewById(R.id.done).setVisibility(View.GONE);
        return view;
    }
}
