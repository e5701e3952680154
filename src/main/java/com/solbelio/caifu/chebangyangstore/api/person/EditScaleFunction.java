/*
 * Carries the editable values of a shop's function profile as eighteen public String fields and
 * sends them with a POST. Area, count and flag values are all held as Strings, so the class does
 * no numeric or format checking.
 */
package com.solbelio.caifu.chebangyangstore.api.person;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：店铺功能面-编辑
 * 默认对应字段类型：POST
 */
@RequestType(type = HttpMethod.POST)
public class EditScaleFunction extends AbstractParam {

    /**
     * Each area has a matching image field, so a new area needs its own image field added here
     * too. Every unset field stays null.
     */
    public String  tokenId,shopId,
            maintenanceArea,
            maintenanceImg,
            workstationNum,
            workstationImg,
            exhibitionHallArea,
            exhibitionHallImg,
            guestLeisureArea,
            guestLeisureImg,
            convenienceStore,
            TVComputer,
            wifi,
            clientMeal,
            teaWater,
            massageChair,
            coveredArea,
            coveredImg;

    /**
     * Final constant returned by getA.
     */
    private final String a = "editScaleFunction";
    @Override
    public String getA() {
        return a;
    }
}
