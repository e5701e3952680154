/*
 * Shows a staff address book fetched from the server in a RecyclerView, sorted with SortComparator
 * and kept in step with an alphabetical side bar. initView binds the views, creates the adapter
 * over contactsList, hooks the side bar and scroll listener through connectData, then sends the
 * first request with no name filter. Pull-to-refresh and the keyboard search action resend the
 * same Contacts object, changing only its staff name. The results come back through the
 * BaseFragment callbacks requestSuccess, flagFailed and requestFailed. Each of them stops a
 * running refresh, and the first two replace the contents of contactsList, the one list that the
 * adapter and both scroll listeners read.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.contacts.Contacts;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.contacts.ContactsBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.contacts.ActContactsInfo;
import com.solbelio.caifu.chebangyangstore.module.mine.utils.SortComparator;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.sidebar.SideBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentContacts extends BaseFragment {


    /**
     * The same list instance is given to the adapter and read by the side bar and scroll
     * listeners, so it is cleared and refilled in place and never reassigned.
     */
    private List<ContactsBean.DataBean> contactsList = new ArrayList<>();
    private SortAdaper sortAdaper;
    private SideBarLayout sidebarView;
    private RecyclerView rv;
    private SmartRefreshLayout mSmartRefreshLayout;
    private EditText editText;
    /**
     * Last scroll state reported by the RecyclerView, or -1 when none is being tracked; onScrolled
     * updates the side bar only while this is not -1.
     */
    private int mScrollState = -1;

    public static FragmentContacts newInstance() {
        FragmentContacts fragment = new FragmentContacts();
        return fragment;
    }


    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_contacts;
    }

    /**
     * Request parameters shared by the first load, refresh and search; a null staff name asks for
     * the unfiltered list, and a name set by a search stays set until the next refresh clears it.
     */
    private Contacts contacts = new Contacts();


    @Override
    protected void initView() {
        super.initView();
        mSmartRefreshLayout = findViewById(R.id.contacts_srfl);
        sidebarView = findViewById(R.id.sidebar);
        rv = findViewById(R.id.rv_contacts);
        editText = findViewById(R.id.edt_search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        // The adapter wraps contactsList itself, so notifyDataSetChanged after changing the list
        // is enough to redraw.
        sortAdaper = new SortAdaper(R.layout.item_contacts, contactsList);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView txt = emptyView.findViewById(R.id.empty_view_txt);
        txt.setText("暂无数据");
        sortAdaper.setEmptyView(emptyView);
        rv.setAdapter(sortAdaper);
        sortAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is contactsList in sorted order, so the clicked position maps
                // straight to the tapped contact.
                ContactsBean.DataBean bean = (ContactsBean.DataBean) sortAdaper.getData().get(position);
                Intent intent = new Intent(getActivity(), ActContactsInfo.class);
                Bundle b = new Bundle();
                // The detail screen receives only the staff id and does its own lookup from it.
                b.putString("staffId", bean.getStaffId());
                intent.putExtras(b);
                startActivity(intent);

            }
        });
        contacts.setStaffName(null);
        contacts.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        // This must run after rv and sidebarView are assigned above, because both listeners
        // capture those fields.
        connectData();
        requestNoDialog("https://www.shop.example/CAIFU/index.php/app/APIStaff/addressBookList?", contacts);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The filter and the search box are both cleared, so a pull-to-refresh always
                // reloads the full list.
                contacts.setStaffName(null);
                editText.setText("");
                requestNoDialog("https://www.shop.example/CAIFU/index.php/app/APIStaff/addressBookList?", contacts);

            }
        });
        // Every request returns the whole list, so there is nothing to page in.
        mSmartRefreshLayout.setEnableLoadmore(false);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning false for other actions leaves them to
                // the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    String sousuo = editText.getText().toString();
                    // With an empty query no request is sent and the list currently shown stays as
                    // it is.
                    if (Utils.isStringEmpty(sousuo)) {
                        showToast("请输入搜索内容");
                    } else {
                        contacts.setStaffName(sousuo);
                        requestNoDialog("https://www.shop.example/CAIFU/index.php/app/APIStaff/addressBookList?", contacts);

                    }
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    protected void requestSuccess(String action, String content) {
        super.requestSuccess(action, content);
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
        // The whole response replaces the list; it is sorted in place before copying, so list
        // positions follow SortComparator's order.
        ContactsBean contactsBean = gson.fromJson(content, ContactsBean.class);
        contactsList.clear();
        // The side bar jump scans for the first item with a letter, so it lands at the start of a
        // group only when the comparator keeps equal letters together.
        Collections.sort(contactsBean.getData(), new SortComparator());
        contactsList.addAll(contactsBean.getData());
        sortAdaper.notifyDataSetChanged();
        Log.e("-=-", content);
    }

    @Override
    protected void flagFailed(String action, String content) {
        super.flagFailed(action, content);
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
        // A response the server flags as failed empties the list, which brings up the "no data"
        // empty view.
        contactsList.clear();
        sortAdaper.notifyDataSetChanged();
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }


    //侧边栏滚动条联系人列表的同步
    private void connectData() {
        // This is a linear scan for the first matching letter. With letters A, A, B, D, picking
        // "B" scrolls to index 2, while "C" matches nothing and does not scroll.
        sidebarView.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String s) {
                for (int i = 0; i < contactsList.size(); i++) {
                    ContactsBean.DataBean bean = contactsList.get(i);
                    if (bean.getLetter().equals(s)) {
                        rv.smoothScrollToPosition(i);
                        return;
                    }
                }
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Calls made before any state change has been reported are ignored, so the side
                // bar only follows movement that belongs to a tracked scroll.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int firstVisItem = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        firstVisItem = linearManager.findFirstVisibleItemPosition();
                    }
                    // findFirstVisibleItemPosition returns -1 when nothing is shown, and the upper
                    // bound guards against a list emptied during the scroll.
                    if (firstVisItem >= 0 && firstVisItem < contactsList.size()) {
                        sidebarView.OnItemScrollUpdateText(contactsList.get(firstVisItem).getLetter());
                    }
                    // State 0 is idle; going back to -1 makes later onScrolled calls wait for the
                    // next scroll to begin.
                    if (mScrollState == 0) {
                        mScrollState = -1;
                    }
                }
            }
        });
    }


}
