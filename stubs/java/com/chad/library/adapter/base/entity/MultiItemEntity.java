/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library.adapter.base), written
 * for this project because no reachable registry serves the library. Only what the app needs: the view
 * type a row of a BaseMultiItemQuickAdapter is drawn with.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The view type registered with BaseMultiItemQuickAdapter.addItemType for this row. */
    int getItemType();
}
