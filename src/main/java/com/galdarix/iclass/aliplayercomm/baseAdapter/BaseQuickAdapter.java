/*
 * Maps an optional header row, then either an empty-state row or the data items, onto RecyclerView
 * positions, and drives paging from binding. An item's adapter position is its data index plus
 * headerCount, which is 0 or 1. getItemCount, getItemViewType, the click listener and
 * onBindViewHolder all apply that offset. Two flags, loading and loadMoreEnd, gate the load-more
 * request, and setNewData resets both. The caller must answer each page request with
 * loadMoreComplete or loadMoreEnd.
 */
package com.galdarix.iclass.aliplayercomm.baseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One layout per item, bound in convert. The header views sit in one row before the items, and
 * the empty view stands in for the items while there are none. With load-more enabled, binding the
 * last item asks the listener for the next page once; loadMoreComplete allows the next request,
 * loadMoreEnd stops them until new data is set.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * The header and empty types each take at most one position, and items fill the rest.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_EMPTY = 2;

    protected Context mContext;
    private final int layoutResId;
    /**
     * Never null, because setNewData swaps null for an empty list.
     */
    private List<T> data = new ArrayList<>();
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private boolean loading;
    private boolean loadMoreEnd;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(@Nullable List<T> data) {
        // The list is kept as given, not copied, so a later addData adds into the caller's list.
        this.data = data == null ? new ArrayList<>() : data;
        // A new data set clears both paging flags, so load-more can fire again after an earlier
        // loadMoreEnd.
        loading = false;
        loadMoreEnd = false;
        notifyDataSetChanged();
    }

    /**
     * Does not reset loading, so the caller still has to call loadMoreComplete or loadMoreEnd
     * after a page arrives.
     */
    public void addData(@NonNull Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    @Nullable
    public T getItem(int position) {
        // Takes a data index, not an adapter position, and gives null outside 0..size-1.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void addHeaderView(View header) {
        // The layout is created with the first header's context, and every later header is stacked
        // into the same vertical row.
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Only one empty view is kept; a new one replaces the previous one.
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        // Needed so the load-more request can be posted outside the binding pass.
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** There is no load-more footer view here, so gone changes nothing. */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        loadMoreEnd = true;
    }

    private int headerCount() {
        // All headers share one row, so the count is 0 or 1, and a header layout with no children
        // takes no position.
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showsEmpty() {
        return data.isEmpty() && emptyLayout != null;
    }

    @Override
    public int getItemCount() {
        // For example, one header and three items give 4, no items with an empty view give 2, and
        // no items without an empty view give only the header count.
        return headerCount() + (showsEmpty() ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whenever one exists. With empty data and an empty view set, the
        // remaining position is the empty row.
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        return showsEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for subclasses to use in convert; it is taken from the parent of each holder
        // created.
        mContext = parent.getContext();
        if (viewType == TYPE_HEADER) {
            return (K) new BaseViewHolder(headerLayout);
        }
        if (viewType == TYPE_EMPTY) {
            return (K) new BaseViewHolder(emptyLayout);
        }
        K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        // The click reports the data index, which is the layout position minus the header row, so
        // with a header the first item reports 0.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - headerCount());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // Header and empty rows are already fully built, so only item rows are bound.
        if (holder.getItemViewType() != TYPE_ITEM) {
            return;
        }
        int index = position - headerCount();
        convert(holder, data.get(index));
        // Fires when the last data item is bound; with one header and three items, position 3
        // gives index 2. loading blocks repeat requests while rows rebind, and loadMoreEnd blocks
        // all requests until setNewData.
        if (index == data.size() - 1 && loadMoreEnable && loadMoreListener != null && !loading && !loadMoreEnd) {
            loading = true;
            // Posted: the listener may change the data, which is not allowed during a layout.
            recyclerView.post(loadMoreListener::onLoadMoreRequested);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
