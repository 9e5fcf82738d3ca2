package com.dorneno.movetosdcard.Activity;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Scales sizes given in design pixels (a 1080 x 1920 design) to the current screen. Each setter
 * reads the screen size again from the view's context, because several screens call the setters
 * without calling getheightandwidth first.
 */
public class HelperResizer {
    private static int width;
    private static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    // Width always follows the screen width. With sameRatio the height uses the same factor, so
    // the design's aspect ratio is kept; otherwise it follows the screen height.
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        getheightandwidth(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        params.height = sameRatio ? width * h / 1080 : height * h / 1920;
        view.setLayoutParams(params);
    }

    public static void setWidth(Context context, View view, int w) {
        getheightandwidth(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        view.setLayoutParams(params);
    }

    // All four margins are scaled by the width factor.
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        getheightandwidth(view.getContext());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(width * left / 1080, width * top / 1080,
                width * right / 1080, width * bottom / 1080);
        view.setLayoutParams(params);
    }

    // Full screen: hides the status bar.
    public static void FS(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
