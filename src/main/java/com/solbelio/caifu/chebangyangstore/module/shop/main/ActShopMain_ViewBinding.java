/*
 * Binds the pager and the tab bar from the activity's layout into ActShopMain's fields, and clears
 * them again on unbind.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.main.AileTabView;
import com.solbelio.caifu.chebangyangstore.widget.main.NoScrollViewPager;

public class ActShopMain_ViewBinding implements Unbinder {
    private ActShopMain target;

    public ActShopMain_ViewBinding(ActShopMain target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        // A missing id throws.
        this(target, target.getWindow().getDecorView());
    }

    public ActShopMain_ViewBinding(ActShopMain target, View source) {
        this.target = target;
        target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", NoScrollViewPager.class);
        target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", AileTabView.class);
    }

    @Override
    public void unbind() {
        ActShopMain target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainVp = null;
        target.mainTab = null;
    }
}
