/*
 * Text-entry dialog. initViews puts the caller's hint into the bound EditText. onViewClicked,
 * wired by DialogEdit_ViewBinding to the OK and cancel buttons, either passes non-empty text to
 * the OnItemClick callback and closes, or just closes.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class DialogEdit extends DialogBase {
    private String hint;

    public DialogEdit(Context context, int winType, String hint) {
        super(context, winType, LayoutParams.WRAP_CONTENT);
        this.hint = hint;
    }

    EditText editContent;
    LinearLayout btnOk;
    LinearLayout btnCannel;
    private OnItemClick onItemClick;

    @Override
    public void initViews(View view) {
        // Runs after binding, so editContent is already set here.
        editContent.setHint(hint);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_edit;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                String content = editContent.getText().toString();
                // When Utils.isStringEmpty is true, a toast is shown and the dialog stays open
                // with no callback.
                if (Utils.isStringEmpty(content)) {
                    showToast("请输入");
                    return;
                }
                if (onItemClick != null) {
                    onItemClick.callback(content);
                }
                dismiss();
                break;
            // Cancel closes the dialog without calling the callback.
            case R.id.btn_cannel:
                dismiss();
                break;
        }
    }

    public interface OnItemClick {
        void callback(String content);
    }

}
