/*
 * A TextView whose background a RoundViewDelegate builds at construction; later colour changes go
 * through getDelegate(), which redraws the background at once.
 */
package com.solbelio.caifu.chebangyangstore.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角背景的 TextView，背景色和描边色通过 getDelegate() 修改
 */
public class RoundTextView extends TextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
