package com.talrinex.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(@NonNull View itemView) {
		super(itemView);
	}

	/**
	 * The view with that id must be a TextView inside the item view.
	 */
	public void setText(int viewId, CharSequence text) {
		// This looks the view up on every call. An id that is missing from the item view gives
		// null, and setText then throws.
		TextView textView = itemView.findViewById(viewId);
		textView.setText(text);
	}

	public View getView(int viewId) {
		// Null when the id is not in the item view.
		return itemView.findViewById(viewId);
	}
}
