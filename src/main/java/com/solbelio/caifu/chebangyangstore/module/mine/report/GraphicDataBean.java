/*
 * A Serializable holder that lets a list of GraphicBean rows be put into a Bundle as one extra.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import java.io.Serializable;
import java.util.List;

public class GraphicDataBean implements Serializable {
     private List<GraphicBean> data;

     public List<GraphicBean> getData() {
          return data;
     }

     public void setData(List<GraphicBean> data) {
          this.data = data;
     }
}
