/*
 * Declares callbacks that carry a path for check changes, clicks and long clicks, plus one boolean
 * for hiding the move bottom bar.
 */
package com.dorneno.movetosdcard.interfaces;

public interface ItemClickListener {
    void onCheckChange(String lstPath);
    void onItemClick(String lstPath);
    void hideMoveBottomBar(boolean state);
    void onLongClick(String path);
}
