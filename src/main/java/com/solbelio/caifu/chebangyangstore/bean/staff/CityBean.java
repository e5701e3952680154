/*
 * Parses one level of the area hierarchy as a bare data array of CityData, each an area id with
 * its display name. Only CityData is Serializable, so a single picked area can travel through an
 * Intent, but the list wrapper cannot.
 */
package com.solbelio.caifu.chebangyangstore.bean.staff;

import java.io.Serializable;
import java.util.List;

/**
 * 地区列表，按 parentId 取下级。
 */
public class CityBean {
    private List<CityData> data;

    public List<CityData> getData() {
        return data;
    }

    public void setData(List<CityData> data) {
        this.data = data;
    }

    /**
     * 选中的地区经 Intent 传回（"cityData"、"area_root"/"area_parent"/"area_child"）。
     */
    public static class CityData implements Serializable {
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
