package com.solbelio.caifu.chebangyangstore.module.mine.visit;

import com.solbelio.caifu.chebangyangstore.bean.visit.VisitHistoryBean;

/**
 * 拜访记录时间线的一行：按日期分组返回的记录展开后逐条存放，每条带上所在分组的日期 date。
 * 与返回中的 VisitHistoryRecord 是同一份数据，字段全部继承自它。
 */
public class VisitHistoryRecordBean extends VisitHistoryBean.VisitHistoryData.VisitHistoryRecord {
}
