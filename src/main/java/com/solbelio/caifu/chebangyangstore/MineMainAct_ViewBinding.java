/*
 * Looks up the pager and the tab bar by id under a root view, the window's decor view by default,
 * and stores them in the activity's fields. unbind clears both fields.
 */
package com.solbelio.caifu.chebangyangstore;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.main.AileTabView;
import com.solbelio.caifu.chebangyangstore.widget.main.NoScrollViewPager;

public class MineMainAct_ViewBinding implements Unbinder {
	/**
	 * Null once unbind has run; this marks the binding as cleared.
	 */
	private MineMainAct target;

	@UiThread
	public MineMainAct_ViewBinding(MineMainAct target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MineMainAct_ViewBinding(MineMainAct target, View source) {
		this.target = target;

		target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", NoScrollViewPager.class);
		target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", AileTabView.class);
	}

	@Override
	public void unbind() {
		MineMainAct target = this.target;
		// Calling unbind a second time throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mainVp = null;
		target.mainTab = null;
	}
}
