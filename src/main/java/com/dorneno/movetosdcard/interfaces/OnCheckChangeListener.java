/*
 * Declares a single callback that receives the path whose check state changed.
 */
package com.dorneno.movetosdcard.interfaces;

public interface OnCheckChangeListener {
    public void onCheckChange(String path);
}
