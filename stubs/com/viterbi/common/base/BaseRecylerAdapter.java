package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vendor base library's adapter: a list shown through one item layout.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface a_2<T> {
        void a(View v, int position, T item);
    }

    public interface b_2<T> {
        void a(View v, int position, T item);
    }

    protected final Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private b_2<T> onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public void setOnItemClickLitener(b_2<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public List<T> getData() {
        return mDatas;
    }

    public void setData(List<T> datas) {
        this.mDatas = datas;
    }

    public void addAllAndClear(List<T> datas) {
        this.mDatas = new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = mDatas.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.a(v, position, item);
            }
        });
        convert(holder.itemView, item, position);
    }

    /**
     * Shows item in the item layout's view.
     */
    protected abstract void convert(View itemView, T item, int position);
}
