/*
 * A note-entry dialog whose height is 40% of the screen. On submit, onViewClicked reads the text,
 * shows a toast when it is empty and otherwise hands it to the OnItemClick listener.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.application.UIConfig;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class DialogAttendanceDK extends DialogBase {
    private OnItemClick onItemClick;

    EditText editContent;
    TextView btnSubmit;

    public DialogAttendanceDK(Context context, int type) {
        // The height is truncated to an int, so a 1920-pixel screen gives 768.
        super(context, type, (int) (UIConfig.getUiConfig().getScreenH()*0.4));
    }

    @Override
    public void initViews(View view) {

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void callback(String content);
    }

    public void onViewClicked() {
        String content = editContent.getText().toString();
        // An empty note never reaches the listener, and the prompt asks the user to enter a
        // remark.
        if (Utils.isStringEmpty(content)) {
            showToast("请输入备注");
        } else {
            // The dialog stays open after the callback, since nothing here dismisses it.
            if (onItemClick != null)
                onItemClick.callback(content);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_attendance_dk;
    }
}
