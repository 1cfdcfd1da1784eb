/*
 * Binds study statistics into item_my_study_info rows with a title, an icon loaded by Picasso and
 * a content value. showContent and hideContent flip one flag that all rows read and then rebind
 * every row. Hiding replaces each value with a dash placeholder while titles and icons stay.
 */
package com.android.gxela.ui.adapter.list;

import androidx.annotation.MainThread;

import com.android.gxela.R;
import com.android.gxela.data.model.user.UserStudyInfoModel;
import com.android.gxela.ui.adapter.list.viewholder.MyStudyInfoViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MyStudyInfoAdapter extends BaseQuickAdapter<UserStudyInfoModel, MyStudyInfoViewHolder> {

    /** 是否显示数据统计信息 */
    private boolean contentVisible = true;

    public MyStudyInfoAdapter() {
        super(R.layout.item_my_study_info, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull MyStudyInfoViewHolder holder, UserStudyInfoModel model) {
        if (contentVisible) {
            holder.content.setText(model.content);
        } else {
            holder.content.setText("— —");
        }
        holder.title.setText(model.title);
        Picasso.get().load(model.iconUrl)
                .fit()
                .into(holder.icon);
    }

    @MainThread
    public void showContent() {
        this.contentVisible = true;
        notifyDataSetChanged();
    }

    @MainThread
    public void hideContent() {
        this.contentVisible = false;
        notifyDataSetChanged();
    }

}
