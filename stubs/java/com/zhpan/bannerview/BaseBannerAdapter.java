package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager's adapter (see BannerViewPager): inflates getLayoutId for each page,
 * binds it through onBind and reports a page click with its position.
 */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    final List<T> mData = new ArrayList<>();
    BannerViewPager.OnPageClickListener mClickListener;

    public abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(ViewGroup parent, View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 needs every page to fill it.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBind(holder, mData.get(position), position, mData.size());
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (mClickListener != null && clicked != RecyclerView.NO_POSITION) {
                mClickListener.onPageClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One item per page; the library's adapter reports a far larger count while looping.
        return mData.size();
    }
}
