/*
 * Shows one report name per row in a list, binding each String to the title view of the supplied
 * layout.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;

import java.util.List;

/**
 * 统计报表页的入口列表：每行一个报表名称，点击由页面的 OnItemClickListener 按位置处理。
 */
public class ReportItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Called for each visible row with that row's string. The layout passed to the constructor
        // must contain a view with id item_report_title.
        helper.setText(R.id.item_report_title, item);
    }
}
