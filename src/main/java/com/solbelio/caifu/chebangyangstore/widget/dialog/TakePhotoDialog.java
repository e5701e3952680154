/*
 * Offers taking a photo or choosing from the album, and reports the choice as one of the Pic or
 * Camera codes. The constructor only passes the side margin on to DialogBase. initViews adds the
 * two entries and wires the RecyclerView with the item_dialog_take_photo row layout. A tap calls
 * the listener set with setOnItemClick, then dismisses. Cancel dismisses without a callback.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 拍照
 */
public class TakePhotoDialog extends DialogBase {

    /**
     * Pic and Camera are the only values passed to OnItemClick.callback. Which one is sent depends
     * on the tapped position in the click handler.
     */
    public static final int Pic = 111;
    public static final int Camera = 222;

    @BindView(R.id.rv_dialog_common)
    RecyclerView rvDialogCommon;
    @BindView(R.id.btn_cannel)
    TextView btnCannel;
    private ItemAdapter itemAdapter;

    private OnItemClick onItemClick;

    /**
     * Filled in initViews, not in the constructor, so it stays empty until the views are set up.
     */
    private List<String> dataList = new ArrayList<>();


    /**
     * @param rlMargin 左右边距
     */
    public TakePhotoDialog(@NonNull Context context,
                           int winType, int rlMargin) {
        super(context, winType, ViewGroup.LayoutParams.WRAP_CONTENT, rlMargin);
    }


    @Override
    public void initViews(View view) {

        dataList.add("拍照");
        dataList.add("从相册选取");

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDialogCommon.setLayoutManager(linearLayoutManager);

        itemAdapter = new ItemAdapter(R.layout.item_dialog_take_photo,
                dataList);
        rvDialogCommon.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClick != null) {
                    // Position 1, the second entry 从相册选取, gives Pic. Position 0, 拍照, gives Camera.
                    // The mapping follows the order of the two add calls in initViews, so
                    // reordering them would swap the results.
                    onItemClick.callback(position == 1 ? Pic : Camera);
                }
                dismiss();
            }
        });

    }

    public class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ItemAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {

            helper.setText(R.id.btn_dialog_item, item);

        }
    }

    /**
     * 设置监听点击了dialog中的某一条
     */
    public interface OnItemClick {
        /**
         * type is either Pic or Camera, never the row position itself.
         */
        void callback(int type);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @OnClick(R.id.btn_cannel)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public int getLayout() {
        // dialog_take_photo must contain rv_dialog_common and btn_cannel for the bound fields.
        return R.layout.dialog_take_photo;
    }

}
