/*
 * Maps the nested logistics reply down to a list of track entries, each holding only a time and a
 * description. The four wrapper levels only mirror the reply's nesting, so the list is reached as
 * getData().getResult().getShowapi_res_body().getData(). Any level may be null until set, so each
 * step of that chain needs a check.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.logistics;

import java.util.List;

/**
 * 物流查询 logistics 的返回：data.result.showapi_res_body.data 为物流轨迹，最新的在前
 */
public class CheckGoodsLogisticsBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            private ShowapiResBodyBean showapi_res_body;

            public ShowapiResBodyBean getShowapi_res_body() {
                return showapi_res_body;
            }

            public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
                this.showapi_res_body = showapi_res_body;
            }

            public static class ShowapiResBodyBean {
                /**
                 * The newest entry comes first, so index 0 is the latest step.
                 */
                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                public static class DataBean {
                    /**
                     * Kept as text, so display order relies on the list order rather than on
                     * parsing this value.
                     */
                    private String time;
                    // 轨迹描述
                    private String context;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getContext() {
                        return context;
                    }

                    public void setContext(String context) {
                        this.context = context;
                    }
                }
            }
        }
    }
}
