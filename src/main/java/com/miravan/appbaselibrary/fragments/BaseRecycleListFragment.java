/*
 * Builds a pull-to-refresh RecyclerView list whose adapter comes from the subclass and reports
 * taps back to this fragment, which forwards them to itemClick. The first load starts from
 * onViewCreated with isFirst true, after the base class has restored state and run
 * afterViewCreated; every pull starts another load with isFirst false. The subclass delivers rows
 * by calling applyData, which swaps them into the adapter and stops the refresh spinner.
 */
package com.miravan.appbaselibrary.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleAdapter;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleContainer;

import java.util.ArrayList;

/**
 * A list screen: a RecyclerView of containers with pull to refresh. The data load starts when the
 * view is created and again on each pull.
 */
public abstract class BaseRecycleListFragment extends BaseFragment implements BaseRecycleAdapter.OnRecycleAdapterEventsListener {
    /**
     * Held so applyData can end the spinner and setEnablePullToRefresh can toggle it; null until
     * onCreateView.
     */
    private SwipeRefreshLayout refreshLayout;
    private BaseRecycleAdapter adapter;

    @NonNull
    protected abstract BaseRecycleAdapter getAdapter(@NonNull BaseRecycleAdapter.OnRecycleAdapterEventsListener listener);

    /**
     * Loads the rows and hands them to applyData.
     */
    protected abstract void startDataLoad(boolean isFirst);

    protected abstract void itemClick(@NonNull BaseRecycleContainer item);

    /**
     * Loads more rows at the end of the list; none by default.
     */
    protected void startMoreDataLoad() {
    }

    protected boolean supportsHeaders() {
        return false;
    }

    protected boolean allowReordering() {
        return false;
    }

    protected void itemMove(int from, int to) {
    }

    protected boolean includeSearch() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycle_list, container, false);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Pull to refresh starts disabled; the subclass turns it on with setEnablePullToRefresh
        // when reloading should be offered.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startDataLoad(false);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment itself is the listener, so adapter taps arrive in onItemClick.
        adapter = getAdapter(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so restoreState and afterViewCreated have already run when the first
        // load begins.
        startDataLoad(true);
    }

    @Override
    public void onItemClick(@NonNull BaseRecycleContainer container) {
        itemClick(container);
    }

    /**
     * Turns pull to refresh on or off.
     */
    protected void setEnablePullToRefresh(boolean enable) {
        // Needs the view: refreshLayout is null before onCreateView.
        refreshLayout.setEnabled(enable);
    }

    /**
     * Shows the rows and ends a running refresh.
     */
    protected void applyData(@NonNull ArrayList<BaseRecycleContainer> data) {
        // Before the first onCreateView the adapter is null and the rows are dropped, so a load
        // that finishes that early shows nothing until the next load.
        if (adapter != null) {
            adapter.setData(data);
            // Refreshing is cleared on every delivery, whether the load came from a pull or from
            // onViewCreated.
            refreshLayout.setRefreshing(false);
        }
    }
}
