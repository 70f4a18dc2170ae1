package com.talrinex.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a caller-owned list; getData returns that same list, so callers change it in place
 * and then notify.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

	private final List<T> mList;
	/**
	 * With no listener set, row clicks do nothing.
	 */
	private OnItemViewClickListener<T> mOnItemViewClickListener;

	public BaseAdapter(List<T> list) {
		mList = list;
	}

	public List<T> getData() {
		return mList;
	}

	public void setOnItemViewClickListener(OnItemViewClickListener<T> l) {
		mOnItemViewClickListener = l;
	}

	protected abstract VH getViewHolder(int position, View view);

	/**
	 * Layout of the row at this position; called from onCreateViewHolder.
	 */
	protected abstract int getItemViewLayoutResId(int position);

	public abstract void onBindBaseViewHolder(VH holder, int position);

	/**
	 * Each position is its own view type, so onCreateViewHolder receives the position as the type.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int position) {
		// Because the view type is the position, the layout and the holder are chosen per
		// position, and holders are never reused across positions.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(getItemViewLayoutResId(position), parent, false);
		return getViewHolder(position, view);
	}

	/**
	 * The row's click listener is set on every bind, so it reports the position and item bound
	 * last.
	 */
	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		onBindBaseViewHolder(holder, position);
		// The item is looked up in the list when the click happens. After a change without a
		// rebind, it can differ from the row shown.
		holder.itemView.setOnClickListener(v -> {
			if (mOnItemViewClickListener != null) {
				mOnItemViewClickListener.onItemViewClick(position, mList.get(position));
			}
		});
	}

	@Override
	public int getItemCount() {
		// This is the caller's list. Changes to it must be followed by a notify call.
		return mList.size();
	}

	public interface OnItemViewClickListener<T> {
		void onItemViewClick(int position, T item);
	}
}
