/*
 * Builds its own view tree in code: a header frame on top, then a body frame that fills the rest.
 * The body stacks the empty text over a SmartRefreshLayout that holds the RecyclerView. An
 * observer on whichever adapter is set ends any running refresh and load-more on every data change
 * and, when enabled, toggles the empty text. Load-more stays off until a load-more listener is
 * given, and a scroll listener starts it at the bottom when auto load-more is on.
 */
package com.telvatia.platform.gamebox.ui.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvatia.platform.gamebox.ui.fragment.BindingRefreshListener;
import com.telvatia.platform.gamebox.ui.fragment.RefreshListener;

/**
 * A list with pull-down refresh and load-more (pulled up, or started by itself when the list is
 * scrolled to its end), an optional header above it and an empty state. A refresh or load-more
 * ends when the adapter next reports a change of its data.
 */
public class RefreshRecyclerView extends LinearLayout {
    private final FrameLayout headerContainer;
    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final TextView emptyView;
    private final StateHolder stateHolder = new StateHolder();
    /**
     * Kept so the observer can be removed when another adapter is set, and so the item count can
     * be read.
     */
    private RecyclerView.Adapter<?> adapter;
    private boolean autoLoadMore = true;
    /**
     * False by default, so the empty text never appears until setIsShowEmpty(true).
     */
    private boolean showEmpty;

    /**
     * Every kind of change reported here goes to onDataChanged, which both ends loading and
     * re-checks the empty state.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    /** Shows or clears the empty state over the list. */
    public class StateHolder {
        public void showEmpty() {
            emptyView.setVisibility(VISIBLE);
        }

        public void clear() {
            emptyView.setVisibility(GONE);
        }
    }

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(context);
        // Height 0 with weight 1 gives the body all the height the header leaves.
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        refreshLayout = new SmartRefreshLayout(context);
        // Off until setOnLoadMoreListener passes a non-null listener.
        refreshLayout.setEnableLoadMore(false);
        body.addView(refreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(0xFF999999);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        // Added after the refresh layout in the same frame, so it draws over the list.
        body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Runs only while scrolling toward later items (dy > 0), and only once the list
                // cannot move further down.
                if (dy > 0 && autoLoadMore && !rv.canScrollVertically(1)) refreshLayout.autoLoadMore();
            }
        });
    }

    private void onDataChanged() {
        // Both are ended, whichever was running, since one change answers either request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (showEmpty) {
            // With a header present the empty text is cleared even when the adapter has no items.
            if (adapter.getItemCount() == 0 && headerContainer.getChildCount() == 0) stateHolder.showEmpty();
            else stateHolder.clear();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // The old adapter is unhooked first, so its later changes no longer end loading here.
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshLayout.setOnRefreshListener(layout -> listener.onRefresh());
    }

    /** One listener for both: refresh on pull-down, load-more at the end of the list. */
    public void setRefreshListener(BindingRefreshListener listener) {
        refreshLayout.setOnRefreshListener(layout -> listener.onRefresh());
        // Goes through setOnLoadMoreListener so that load-more is also switched on.
        setOnLoadMoreListener(layout -> listener.onLoadMore());
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        refreshLayout.setOnLoadMoreListener(listener);
        // A null listener switches load-more off again.
        refreshLayout.setEnableLoadMore(listener != null);
    }

    public void setOnLoadMoreListener(com.telvatia.platform.gamebox.ui.fragment.OnLoadMoreListener listener) {
        setOnLoadMoreListener(layout -> listener.onLoadMore());
    }

    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    public boolean isLoadingMore() {
        return refreshLayout.isLoading();
    }

    /**
     * Same result as isLoadingMore.
     */
    public boolean isLoadMore() {
        return refreshLayout.isLoading();
    }

    /** false: the data has run out, so no further load-more starts. */
    public void setHasMore(boolean hasMore) {
        // Inverted: setHasMore(false) calls setNoMoreData(true).
        refreshLayout.setNoMoreData(!hasMore);
    }

    /** Whether reaching the end of the list starts a load-more by itself. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
        // Sets both the scroll-listener check above and the refresh layout's own auto load-more.
        refreshLayout.setEnableAutoLoadMore(autoLoadMore);
    }

    /** true: the empty state shows whenever the adapter reports no items and there is no header. */
    public void setIsShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    /** Puts view above the list in place of any earlier header; null removes the header. */
    public void setHeaderView(View view) {
        headerContainer.removeAllViews();
        if (view == null) return;
        // Detaches the view from any previous parent, since a view with a parent cannot be added
        // again.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        headerContainer.addView(view);
        // Removes the empty text at once; a header keeps it off on later data changes too.
        stateHolder.clear();
    }

    public StateHolder getStateHolder() {
        return stateHolder;
    }
}
