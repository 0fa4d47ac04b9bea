package com.app.xkrjk18.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

/** A list whose rows are bindings: the subclass names each row's binding class and fills it. */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onClick(View view, T item, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Context context;
    public ArrayList<T> list;
    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(ArrayList<T> list) {
        // A null list becomes an empty one, so getItemCount never meets null.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract int getItemViewType(int position, T item);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> list);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public static void dispatchItemClick(BaseAdapter adapter, Object item, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onClick(view, item, position);
        }
    }

    public void setData(ArrayList<T> data) {
        // The list is kept as given and not copied; later changes to it show only after a notify.
        list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public ArrayList<T> getData() {
        return list;
    }

    public void addData(T item) {
        list.add(item);
        // Only an insert at the end is announced.
        notifyItemInserted(list.size() - 1);
    }

    public void removeDataAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent, so it stays null until the first row is made.
        context = parent.getContext();
        // The parent gives the row its layout params; the binding is not attached to it.
        return new ViewHolder(Bindings.inflate(onCreateView(parent, viewType), LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = list.get(position);
        // The item is fixed at bind, but the position is read at click time, because rows can move
        // after binding; it can be NO_POSITION.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(this, item, holder.getBindingAdapterPosition(), v));
        onBindView(holder.binding, item, position, holder.getItemViewType(), list);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
