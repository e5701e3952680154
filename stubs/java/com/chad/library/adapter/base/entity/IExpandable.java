/*
 * Stand-in for BaseRecyclerViewAdapterHelper's IExpandable (com.chad.library.adapter.base), written for
 * this project because no reachable registry serves the library. Only what the app and
 * BaseQuickAdapter.expand/collapse need: the open state and the rows shown under this one.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    /** True while the sub items are shown below this row. */
    boolean isExpanded();

    void setExpanded(boolean expanded);

    /** The rows inserted below this one when it is expanded; may be null. */
    List<T> getSubItems();
}
