/*
 * Picker for express entries from an InvoiceKDBean. The window is half the screen height, and
 * initViews lists getExpressList in a vertical RecyclerView, showing each entry's getExpressName.
 * A tap passes the chosen InvoiceKDData to OnItemClick and closes the dialog.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.application.UIConfig;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceKDBean;

import java.util.List;

public class DialogInvoiceKD extends DialogBase {
    private OnItemClick onItemClick;
    RecyclerView rvDialog;
    private InvoiceKDBean invoiceKDBean;

    private KDAdapter kdAdapter;

    public DialogInvoiceKD(Context context, int winType, InvoiceKDBean invoiceKDBean) {
        // Integer division: a 1920 px tall screen gives 960, and a 1921 px one also gives 960.
        super(context, winType, UIConfig.getUiConfig().getScreenH() / 2);
        this.invoiceKDBean = invoiceKDBean;
    }

    @Override
    public void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDialog.setLayoutManager(layoutManager);
        // The list is read from the bean only when onCreate runs initViews.
        kdAdapter = new KDAdapter(R.layout.item_invoice_kd, invoiceKDBean.getExpressList());
        rvDialog.setAdapter(kdAdapter);

        kdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole item object is passed, not just the name shown in the row.
                if (onItemClick != null) {
                    onItemClick.setOnitemClickListner(kdAdapter.getData().get(position));
                }
                // Closes on every tap, with or without a callback.
                dismiss();
            }
        });


    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_invoice_kd;
    }

    /**
     * Rows use item_invoice_kd and show the name in txt_kd_name.
     */
    public class KDAdapter extends BaseQuickAdapter<InvoiceKDBean.InvoiceKDData, BaseViewHolder> {

        public KDAdapter(int layoutResId, List<InvoiceKDBean.InvoiceKDData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final InvoiceKDBean.InvoiceKDData item) {

            helper.setText(R.id.txt_kd_name, item.getExpressName());
        }

    }

    public interface OnItemClick {
        void setOnitemClickListner(InvoiceKDBean.InvoiceKDData item);
    }

}
