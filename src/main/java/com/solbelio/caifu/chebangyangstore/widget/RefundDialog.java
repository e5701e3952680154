/*
 * Shows a refund confirmation with a message, order number, total amount and refund amount passed
 * to the constructor, plus an optional title and button labels set through chained setters.
 * initView reads every value and runs from onCreate, so the setters must be called before the
 * dialog is first shown. Clicks go to an OnCloseListener with true for submit and false for
 * cancel. Only cancel closes the dialog itself.
 */
package com.solbelio.caifu.chebangyangstore.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;

public class RefundDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String title;
    private String content;

    private String negativeName;
    private String positiveName;
    private OnCloseListener listener;
    private TextView titleTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    private TextView contentTxt;
    private TextView orderNoTxt;
    private TextView totalMoneyTxt;
    private TextView refundMoneyTxt;
    private String orderNo;
    private String totalMoney;
    private String refundMoney;

    public RefundDialog(Context context) {
        super(context);
        mContext = context;
    }

    public RefundDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    /**
     * This is the only constructor that takes the order details and the listener. The others leave
     * them null, so those text views get null text and clicks notify no one.
     */
    public RefundDialog(Context context, int themeResId, String content, String orderNo, String totalMoney, String refundMoney, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.orderNo = orderNo;
        this.totalMoney = totalMoney;
        this.refundMoney = refundMoney;

        this.listener = listener;
    }

    protected RefundDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    /**
     * Overloads Dialog.setTitle with a String parameter and stores the text for the layout's title
     * view instead of setting the window title.
     */
    public RefundDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RefundDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

    public RefundDialog setNegativeButton(String name) {
        negativeName = name;

        return this;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_layout);
        // A touch outside the window does not dismiss the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView(){
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        orderNoTxt = findViewById(R.id.order_on);
        totalMoneyTxt = findViewById(R.id.total_money);
        refundMoneyTxt = findViewById(R.id.refund_money);


        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        contentTxt.setText(content);
        orderNoTxt.setText(orderNo);
        totalMoneyTxt.setText(totalMoney);
        refundMoneyTxt.setText(refundMoney);

        // A null or empty label or title keeps the text the layout defines.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            // The dialog is dismissed after the listener runs. Submit leaves it open, so the
            // listener must call dismiss on the dialog it receives once it accepts.
            dismiss();
        } else if (id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
