/*
 * A DialogFragment whose content is a layout chosen through Builder. build stores the layout,
 * gravity and cancel flag in the arguments, and onCreate reads them back. onCreateDialog applies
 * the outside-touch rule, onCreateView inflates the layout, and onViewCreated replays the texts
 * and listeners queued by setText and setListener. onStart then sizes and places the window. Texts
 * and listeners live only in this instance's fields, unlike the builder's values.
 */
package com.solbelio.caifu.chebangyangstore.utils.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 以布局为内容的 DialogFragment。用 Builder 指定布局、是否可取消和位置；文字和点击监听可在显示前设置，
 * 视图创建后再套用。
 */
public class BaseFragDialog extends DialogFragment {

    /**
     * Keys written by Builder.build and read back in onCreate.
     */
    private static final String KEY_LAYOUT = "layoutId";
    private static final String KEY_GRAVITY = "gravity";
    private static final String KEY_CANCELABLE = "cancelable";

    private int layoutId;
    private int gravity = Gravity.CENTER;
    private boolean cancelable = true;
    /**
     * Maps a view id to its pending text; setting the same id again replaces the earlier text.
     */
    private final SparseArray<CharSequence> texts = new SparseArray<>();
    private final SparseArray<OnListener> listeners = new SparseArray<>();

    /**
     * Static factory returning a fresh Builder with default values.
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * 设置某个 TextView 的文字
     */
    public BaseFragDialog setText(int viewId, CharSequence text) {
        // Storing the text first lets onViewCreated apply it to a later view. If the view already
        // exists, the text is applied now as well, so calls before or after showing both work.
        texts.put(viewId, text);
        View root = getView();
        if (root != null) {
            applyText(root, viewId, text);
        }
        return this;
    }

    /**
     * 设置某个视图的点击监听
     */
    public BaseFragDialog setListener(int viewId, OnListener listener) {
        // Follows the same store-then-apply order as setText, so a listener set before the view
        // exists is attached in onViewCreated.
        listeners.put(viewId, listener);
        View root = getView();
        if (root != null) {
            applyListener(root, viewId, listener);
        }
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder's choices travel in the arguments, so they survive a re-creation.
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to CENTER and cancelable true, the same defaults as the
            // fields.
            layoutId = args.getInt(KEY_LAYOUT);
            gravity = args.getInt(KEY_GRAVITY, Gravity.CENTER);
            cancelable = args.getBoolean(KEY_CANCELABLE, true);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title leaves the whole window to the inflated layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replays all queued texts, then all queued listeners, onto the freshly inflated view.
        for (int i = 0; i < texts.size(); i++) {
            applyText(view, texts.keyAt(i), texts.valueAt(i));
        }
        for (int i = 0; i < listeners.size(); i++) {
            applyListener(view, listeners.keyAt(i), listeners.valueAt(i));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centred dialogs take 85% of the screen width, for example 918 px on a 1080 px screen.
        // Any other gravity spans the full width.
        if (gravity == Gravity.CENTER) {
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    private void applyText(View root, int viewId, CharSequence text) {
        // A missing id or a view that is not a TextView is ignored.
        View view = root.findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private void applyListener(View root, int viewId, final OnListener listener) {
        View view = root.findViewById(viewId);
        if (view == null) {
            return;
        }
        // The wrapper checks the listener at click time; a null listener does nothing, but the
        // view still becomes clickable.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(BaseFragDialog.this, v);
                }
            }
        });
    }

    /**
     * 点击监听，回调时带上对话框本身，方便关闭
     */
    public interface OnListener {
        /**
         * Receives the dialog so the callback can dismiss it.
         */
        void onClick(BaseFragDialog dialog, View view);
    }

    /**
     * Collects the values that build copies into the fragment's arguments; its defaults match the
     * fragment's fields.
     */
    public static class Builder {
        private int layoutId;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BaseFragDialog build() {
            BaseFragDialog dialog = new BaseFragDialog();
            Bundle args = new Bundle();
            args.putInt(KEY_LAYOUT, layoutId);
            args.putInt(KEY_GRAVITY, gravity);
            args.putBoolean(KEY_CANCELABLE, cancelable);
            dialog.setArguments(args);
            // Back press and outside touch follow the builder's flag.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
