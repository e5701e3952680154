/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library.adapter.base), written
 * for this project because no reachable registry serves the library. Only the members the app calls:
 * a RecyclerView.Adapter over a data list (kept as the very list instance the caller passes, so callers
 * may change that list and notify) that inflates the item layout and binds each row through convert();
 * item clicks and child clicks (BaseViewHolder.addOnClickListener) go to the listeners with the row's
 * position in the data; an optional header block (addHeaderView/setHeaderView) above the rows; an empty
 * view shown in place of the rows while the data is empty; expand/collapse of IExpandable rows.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the header block row. */
    public static final int HEADER_VIEW = 0x10000111;
    /** View type of the empty view row. */
    public static final int EMPTY_VIEW = 0x10000555;

    /** Set when the first row is created; the context of the RecyclerView. */
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    /** Called with the row's position in the data when a row is clicked. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Called with the row's position in the data when a view registered by addOnClickListener is clicked. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** @param data the rows; kept as this instance (null starts an empty list) */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    /** For adapters whose layouts come per view type (BaseMultiItemQuickAdapter). */
    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** The row at this position of the data, or null outside the data. */
    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /** Shows this list (kept as this instance; null shows an empty list). */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** Appends the rows to the data and shows them. */
    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        boolean wasEmpty = mData.isEmpty();
        int start = mData.size();
        mData.addAll(newData);
        if (wasEmpty) {
            // the empty view row (if any) gives way to the rows
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
        }
    }

    /** Removes the row at this position of the data. */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || mOnItemChildClickListener == null) {
            return;
        }
        mOnItemChildClickListener.onItemChildClick(this, view, position - getHeaderLayoutCount());
    }

    private void dispatchItemClick(BaseViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(this, view, position - getHeaderLayoutCount());
    }

    // ---- recycler view, header, empty view ----

    /** Sets this adapter on the RecyclerView and remembers it (needed by setEmptyView(int)). */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** Adds a view at the end of the header block shown above the rows. */
    public void addHeaderView(View header) {
        boolean hadHeader = getHeaderLayoutCount() == 1;
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(header);
        mHeaderLayout.addView(header, headerParams(header));
        if (!hadHeader) {
            // the header row is new; once there, the block lays its views out itself
            notifyDataSetChanged();
        }
    }

    /** Puts this view first in the header block, in place of the view there before. */
    public void setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            addHeaderView(header);
            return;
        }
        mHeaderLayout.removeViewAt(0);
        detach(header);
        mHeaderLayout.addView(header, 0, headerParams(header));
    }

    private static ViewGroup.LayoutParams headerParams(View header) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    /** 1 while the header block holds a view, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Shows this view in place of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        mEmptyLayout.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
        notifyDataSetChanged();
    }

    /** Inflates the layout into the RecyclerView given to bindToRecyclerView and shows it as the empty view. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        if (mRecyclerView == null) {
            throw new IllegalStateException("bindToRecyclerView must be called before setEmptyView(int)");
        }
        View view = LayoutInflater.from(mRecyclerView.getContext())
                .inflate(layoutResId, mRecyclerView, false);
        setEmptyView(view);
    }

    private boolean showsEmptyView() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // ---- expandable rows ----

    /**
     * Inserts the sub items of the IExpandable row at this adapter position below it (and, below those,
     * the sub items of any that are expanded themselves). Returns the number of rows inserted.
     */
    public int expand(int position) {
        IExpandable expandable = expandableAt(position);
        if (expandable == null || expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        int dataPosition = position - getHeaderLayoutCount();
        List<T> rows = new ArrayList<>();
        collectVisible(expandable, rows);
        mData.addAll(dataPosition + 1, rows);
        notifyItemChanged(position);
        if (!rows.isEmpty()) {
            notifyItemRangeInserted(position + 1, rows.size());
        }
        return rows.size();
    }

    /** Removes the rows shown below the IExpandable row at this adapter position. Returns how many. */
    public int collapse(int position) {
        IExpandable expandable = expandableAt(position);
        if (expandable == null || !expandable.isExpanded()) {
            return 0;
        }
        List<T> rows = new ArrayList<>();
        collectVisible(expandable, rows);
        expandable.setExpanded(false);
        int dataPosition = position - getHeaderLayoutCount();
        int count = Math.min(rows.size(), mData.size() - dataPosition - 1);
        for (int i = 0; i < count; i++) {
            mData.remove(dataPosition + 1);
        }
        notifyItemChanged(position);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        return count;
    }

    private IExpandable expandableAt(int position) {
        T item = getItem(position - getHeaderLayoutCount());
        return item instanceof IExpandable ? (IExpandable) item : null;
    }

    /** The rows an expanded item shows below itself: its sub items, each followed by its own if expanded. */
    @SuppressWarnings("unchecked")
    private void collectVisible(IExpandable expandable, List<T> out) {
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            out.add((T) sub);
            if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                collectVisible((IExpandable) sub, out);
            }
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        int rows = showsEmptyView() ? 1 : mData.size();
        return getHeaderLayoutCount() + rows;
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position - headers);
    }

    /** View type of the row at this position of the data. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            detach(mHeaderLayout);
            holder = createBaseViewHolder(mHeaderLayout);
        } else if (viewType == EMPTY_VIEW) {
            detach(mEmptyLayout);
            holder = createBaseViewHolder(mEmptyLayout);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            final K rowHolder = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchItemClick(rowHolder, v);
                }
            });
        }
        holder.setAdapter(this);
        return holder;
    }

    /** Creates the holder of a data row of this view type. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            return;
        }
        holder.setAdapter(this);
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    /** Fills the row's views from its item. */
    protected abstract void convert(K helper, T item);
}
