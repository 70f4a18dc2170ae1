package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Stand-in for ConvenientBanner's CBViewHolderCreator (not served by any registry): tells the
 * banner which layout to inflate for a page and wraps the inflated view in a Holder.
 * Only the members this app calls.
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
