/*
 * Binds home entry models into item_home_columns rows, showing each entry's name and an icon that
 * Picasso loads from its URL. The grey app icon serves both as the loading placeholder and as the
 * fallback when the URL is empty.
 */
package com.android.gxela.ui.adapter.list;

import com.android.gxela.R;
import com.android.gxela.data.model.home.HomeEntryModel;
import com.android.gxela.ui.adapter.list.viewholder.HomeEntryViewHolder;
import com.android.gxela.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HomeEntryAdapter extends BaseQuickAdapter<HomeEntryModel, HomeEntryViewHolder> {

    public HomeEntryAdapter() {
        super(R.layout.item_home_columns, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull HomeEntryViewHolder holder, HomeEntryModel model) {
        holder.title.setText(model.name);
        // An empty URL sets the grey icon directly and starts no load.
        if (StringUtils.isEmpty(model.iconUrl)) {
            holder.icon.setImageResource(R.drawable.app_icon_grey);
        } else {
            Picasso.get().load(model.iconUrl)
                    .placeholder(R.drawable.app_icon_grey)
                    .fit()
                    .into(holder.icon);
        }
    }

}
