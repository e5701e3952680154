/*
 * Holds a list of express company entries, and the list stays null until setExpressList is called.
 */
package com.solbelio.caifu.chebangyangstore.bean;

import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceKDBean;
import java.util.List;

/**
 * 快递公司列表（APIPublic/queryExpressList），expressList 在返回的顶层。
 * 列表项与 InvoiceKDBean.InvoiceKDData 是同一快递公司项（expressId、expressName）。
 */
public class QueryExpressListBean {
    private List<ExpressListBean> expressList;

    public List<ExpressListBean> getExpressList() {
        return expressList;
    }

    public void setExpressList(List<ExpressListBean> expressList) {
        this.expressList = expressList;
    }

    /**
     * Declares no members of its own. Every field and accessor is inherited from
     * InvoiceKDBean.InvoiceKDData, so changes there change this type too.
     */
    public static class ExpressListBean extends InvoiceKDBean.InvoiceKDData {
    }
}
