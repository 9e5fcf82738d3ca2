/*
 * Supplies the intro ViewPager's pages, one for each drawable in images, all inflated from the
 * same layout. Three indicator images mark which page is showing, and the button reads "next" on
 * the first two pages and "done" on the third. Pages are added to the container when instantiated
 * and removed when destroyed, with the page view itself serving as the key.
 */
package com.dorneno.movetosdcard.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorneno.movetosdcard.Activity.HelperResizer;
import com.dorneno.movetosdcard.R;

import java.util.Objects;

public class IntroAdapter extends PagerAdapter {
    int stringOne[],stringTwo[],stringThree[];

    LayoutInflater mLayoutInflater;
    Context context;
    int[] images;

    public IntroAdapter(Context context, int[] images, int[] stringOne, int[] stringTwo, int[] stringThree) {
        this.context = context;
        this.images = images;
        this.stringOne = stringOne;
        this.stringTwo = stringTwo;
        this.stringThree = stringThree;
        // Fetched once here and reused for every page inflation.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // The page count comes from images alone, so images[position] in instantiateItem always
        // stays within bounds.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view as its key object, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because the view is added to the container explicitly below,
        // as PagerAdapter requires.
        View itemView = mLayoutInflater.inflate(R.layout.first_fragment, container, false);
        ImageView imageView = itemView.findViewById(R.id.main_image);
        ImageView doneone = itemView.findViewById(R.id.done_one);
        ImageView donetwo = itemView.findViewById(R.id.done_two);
        ImageView donethree = itemView.findViewById(R.id.done_three);


        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(doneone, 39, 18, true);
        HelperResizer.setSize(donetwo, 39, 18, true);
        HelperResizer.setSize(donethree, 39, 18, true);
        HelperResizer.setSize(imageView,1080,920,true);
        // Only positions 0 to 2 are styled. At position 1 the second indicator is filled and the
        // button shows "next"; at position 2 the third is filled and it shows "done". Any later
        // page keeps the layout's default indicators and button text.
        if (position==0){
            doneone.setImageResource(R.drawable.s_fill);
            donetwo.setImageResource(R.drawable.s_unfill);
            donethree.setImageResource(R.drawable.s_unfill);
            TextView done = itemView.findViewById(R.id.done);
            done.setText(context.getResources().getString(R.string.next));
        }
        else if (position==1){
            doneone.setImageResource(R.drawable.s_unfill);
            donetwo.setImageResource(R.drawable.s_fill);
            donethree.setImageResource(R.drawable.s_unfill);
            TextView done = itemView.findViewById(R.id.done);
            done.setText(context.getResources().getString(R.string.next));
        }
        else if (position==2){
            doneone.setImageResource(R.drawable.s_unfill);
            donetwo.setImageResource(R.drawable.s_unfill);
            donethree.setImageResource(R.drawable.s_fill);
            TextView done = itemView.findViewById(R.id.done);
            done.setText(context.getResources().getString(R.string.done));
        }

        imageView.setImageResource(images[position]);
        Objects.requireNonNull(container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The layout's root view must be a RelativeLayout, or this cast throws ClassCastException.
        container.removeView((RelativeLayout) object);

    }
}
