/*
 * Callbacks for when the soft keyboard is shown and hidden.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.utils;

public interface OnSoftKeyBoardChangeListener {
    void keyBoardShow();

    void keyBoardHide();
}
