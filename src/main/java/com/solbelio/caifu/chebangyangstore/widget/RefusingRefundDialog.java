/*
 * Shows a message with a text field for a reason and follows the same flow as the refund dialog.
 * Content and listener come from the constructor, while the title and button labels come from
 * chained setters that are read in onCreate. Clicks report true for submit or false for cancel.
 * Only cancel dismisses, so the submit handler can read getReason before deciding to close.
 */
package com.solbelio.caifu.chebangyangstore.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;

public class RefusingRefundDialog extends Dialog implements View.OnClickListener {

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

    /**
     * Assigned in initView, so it stays null until the dialog is created on its first show.
     */
    private EditText reason;

    public RefusingRefundDialog(Context context) {
        super(context);
        mContext = context;
    }

    public RefusingRefundDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    /**
     * This is the only constructor that sets the listener. With the others, submit does nothing
     * and cancel only dismisses.
     */
    public RefusingRefundDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected RefusingRefundDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    public RefusingRefundDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RefusingRefundDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

    public RefusingRefundDialog setNegativeButton(String name) {
        negativeName = name;

        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_refund_layout);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView(){
        reason = findViewById(R.id.edit_txt);
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);

        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        contentTxt.setText(content);

        // A null or empty label or title leaves the layout's own text.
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

    /**
     * Returns the field's text without leading or trailing whitespace, so input of only spaces
     * gives an empty string. Call it only after the dialog has been created.
     */
    public String getReason(){
        return this.reason.getText().toString().trim();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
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
