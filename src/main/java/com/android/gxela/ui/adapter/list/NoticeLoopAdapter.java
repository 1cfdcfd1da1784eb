/*
 * Feeds a rotating notice view through the SwitcherAdapter hooks it overrides. count reports the
 * list size, bindView sends each notice TextView's clicks to this adapter, and onViewShown fills
 * the view with the next notice in turn, storing its index as the view's tag. A click reads that
 * tag back and passes the index and notice to the registered OnNoticeClickListener. setNotices
 * replaces the list before calling refresh.
 */
package com.android.gxela.ui.adapter.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;

import com.android.gxela.R;
import com.android.gxela.data.model.home.HomeNoticeModel;
import com.android.gxela.ui.widget.SwitcherAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoticeLoopAdapter extends SwitcherAdapter implements View.OnClickListener {

    private ArrayList<HomeNoticeModel> notices = new ArrayList<>();

    private OnNoticeClickListener clickListener;

    public interface OnNoticeClickListener {
        void onNoticeClick(int index, HomeNoticeModel notice);
    }

    public NoticeLoopAdapter(@LayoutRes int layoutRes) {
        // Passes 0 for both animation resources.
        this(0, 0, layoutRes);
    }

    public NoticeLoopAdapter(@AnimRes int inAnim, @AnimRes int outAnim, @LayoutRes int layoutRes) {
        // inAnimationRes, outAnimationRes and layoutId are fields inherited from SwitcherAdapter.
        this.inAnimationRes=inAnim;
        this.outAnimationRes=outAnim;
        this.layoutId=layoutRes;
    }

    @Override
    public void bindView(View loopView) {
        TextView content = loopView.findViewById(R.id.notify_content_tv);
        content.setOnClickListener(this);
    }

    @Override
    public int count() {
        return notices.size();
    }

    @Override
    public void onViewShown(View loopView) {
        TextView content = loopView.findViewById(R.id.notify_content_tv);
        // position is an inherited counter; reducing it modulo the list size before use makes the
        // shows cycle, for example 0, 1, 2, 0 with 3 notices, and at least one notice must be
        // present for the modulo.
        position %= notices.size();
        content.setText(notices.get(position).title);
        content.setTag(position);
        position++;
    }

    public void setNotices(List<HomeNoticeModel> newNotices) {
        notices.clear();
        notices.addAll(newNotices);
        refresh();
    }

    public void setOnNoticeClickListener(OnNoticeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (this.clickListener != null) {
            // The tag is the index onViewShown stored, and it is valid only while the list has not
            // shrunk since that bind.
            int index = (int) v.getTag();
            HomeNoticeModel notice = notices.get(index);
            clickListener.onNoticeClick(index, notice);
        }
    }

}
