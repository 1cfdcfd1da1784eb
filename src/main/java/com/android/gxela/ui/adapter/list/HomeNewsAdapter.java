/*
 * Binds news models into item_home_news rows, hiding the cover image and the content type tag when
 * their fields are empty. When the tag shows, the title gets a leading run of spaces so its text
 * starts past the tag. The divider shows on every row but the last.
 */
package com.android.gxela.ui.adapter.list;

import android.graphics.Color;
import android.view.View;

import com.android.gxela.R;
import com.android.gxela.data.model.news.NewsModel;
import com.android.gxela.ui.adapter.list.viewholder.HomeNewsViewHolder;
import com.android.gxela.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeNewsAdapter extends BaseQuickAdapter<NewsModel, HomeNewsViewHolder> {

    public HomeNewsAdapter() {
        super(R.layout.item_home_news, new ArrayList<>());
    }

    @Override
    protected void convert(HomeNewsViewHolder holder, NewsModel model) {
        // Visibility is set in both branches because a recycled holder keeps whatever the previous
        // row left.
        if (StringUtils.isEmpty(model.coverUrl)) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Picasso.get().load(model.coverUrl)
                    .placeholder(R.drawable.default_img)
                    .fit()
                    .into(holder.image);
        }

        holder.publishTime.setText(model.releaseDate);
        if (StringUtils.isEmpty(model.contentType)) {
            holder.typeTag.setVisibility(View.GONE);
        } else {
            holder.typeTag.setVisibility(View.VISIBLE);
            holder.typeTag.setText(model.contentType);
            // Without a color the tag uses tag_blue; otherwise Color.parseColor reads the string,
            // which accepts forms such as "#RRGGBB" and throws IllegalArgumentException on text it
            // cannot parse.
            if (StringUtils.isEmpty(model.contentTypeBgColor))
                holder.typeTag.setBackgroundResource(R.color.tag_blue);
            else
                holder.typeTag.setBackgroundColor(Color.parseColor(model.contentTypeBgColor));
        }

        holder.title.setText("");
        String title = model.title;
        // pad the title with spaces so it starts after the content type tag
        if (holder.typeTag.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(model.title)) {
            // The space count is the tag's layout width divided by the width of one space in the
            // title's paint; a 120 px tag with 10 px spaces gives 12 spaces.
            int spaceCount = Math.round(holder.typeTag.getLayoutParams().width / holder.title.getPaint().measureText(" "));
            StringBuilder prefixBuilder = new StringBuilder();
            for (int i = 0; i < spaceCount; i++) {
                prefixBuilder.append(" ");
            }
            title = prefixBuilder.append(model.title).toString();
        }
        holder.title.setText(title);

        // The last row gets INVISIBLE rather than GONE, so its divider keeps its space but is not
        // drawn.
        if (getItemPosition(model) != getItemCount() - 1)
            holder.divider.setVisibility(View.VISIBLE);
        else
            holder.divider.setVisibility(View.INVISIBLE);
    }

}
