/*
 * Binds contact rows in a letter-grouped list. A row shows its letter header only when it is the
 * first row or its letter differs from the previous row's, so the data must arrive sorted by
 * letter. The row also shows a short avatar text built from the staff name.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.bean.contacts.ContactsBean;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.List;

public class SortAdaper extends BaseQuickAdapter<ContactsBean.DataBean, BaseViewHolder> {
    /**
     * mData holds the list passed to the constructor, so reading it by layout position gives the
     * neighbouring row's bean.
     */
    List<ContactsBean.DataBean> mData;

    public SortAdaper(int layoutResId, List<ContactsBean.DataBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ContactsBean.DataBean dataBean) {
        //设置 tag 标签和 item 的标题
        if (viewHolder.getLayoutPosition() == 0) {
            // The first row always shows its header because it has no previous row to compare
            // with.
            viewHolder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            //当这个位置的字母和前面一个位置的字母一样时，
            // 因为会使用缓存，有可能会初始划了要显示字母的，但是复用的时候变成不显示字母了，
            // 所以还是要设置相应的 TextView 的可见性
            if (mData.get(viewHolder.getLayoutPosition()).getLetter().equals(mData.get(viewHolder.getLayoutPosition()-1).getLetter())) {
                viewHolder.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                viewHolder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }
        // The avatar text is the name's last two characters, so a three-character name yields its
        // final two. Names of two or fewer characters are shown whole, and names that
        // Utils.isStringEmpty reports as empty show "无".
        viewHolder.setText(R.id.txt_head_name,Utils.isStringEmpty(dataBean.getStaffName()) ? "无"
                : dataBean.getStaffName().length() > 2 ? dataBean.getStaffName().substring(dataBean.getStaffName().length() - 2) : dataBean.getStaffName()) ;
        viewHolder.setText(R.id.tv_key, dataBean.getLetter());
        viewHolder.setText(R.id.tv_name, dataBean.getStaffName());
        viewHolder.setText(R.id.tv_title, dataBean.getOrganizationName());

    }
}
