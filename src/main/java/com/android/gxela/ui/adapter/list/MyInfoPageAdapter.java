/*
 * Binds the "my" page list, which mixes two item types: type 1 rows with an icon, title and
 * divider, and type 2 rows that use a separate divider layout. Only type 1 rows are filled in,
 * while type 2 rows show their layout as it is. The divider under a type 1 row appears only when
 * the next row is also type 1.
 */
package com.android.gxela.ui.adapter.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.gxela.R;
import com.android.gxela.data.model.MyInfoPageItemsModel;
import com.android.gxela.utils.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

public class MyInfoPageAdapter extends BaseMultiItemQuickAdapter<MyInfoPageItemsModel, BaseViewHolder> {

    public MyInfoPageAdapter() {
        // 设置item type
        addItemType(1, R.layout.item_my_page_items);
        addItemType(2, R.layout.item_my_page_items_divider);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MyInfoPageItemsModel model) {
        if (model.getItemType() == 1) {
            // An empty URL skips the load and clears the icon a recycled row may still show.
            if (!StringUtils.isEmpty(model.iconUrl)) {
                Picasso.get().load(model.iconUrl)
                        .fit()
                        .into((AppCompatImageView) holder.getView(R.id.item_icon));
            } else {
                Picasso.get().cancelRequest((AppCompatImageView) holder.getView(R.id.item_icon));
                holder.setImageDrawable(R.id.item_icon, null);
            }
            holder.setText(R.id.item_title, model.title);
            int position = getItemPosition(model);
            // hide the divider of the last item and of items followed by another type
            if (position == getItemCount() - 1 || getItem(position + 1).getItemType() != 1) {
                holder.getView(R.id.divider).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.divider).setVisibility(View.VISIBLE);
            }
        }
    }

}
