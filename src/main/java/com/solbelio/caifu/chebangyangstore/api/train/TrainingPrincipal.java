package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * GET request returning "trainingPrincipal" from getA. The table marks all four fields optional,
 * so any left unassigned stay null.
 */
@RequestType(type = HttpMethod.GET)
public class TrainingPrincipal extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    private String a = "trainingPrincipal";


    /**
     * staffId    String    否    参数值    培训负责人ID
     * tokenId    String    否    参数值    tokenId
     * trainId    String    否    参数值    培训主键ID
     * staffName    String    否    参数值    培训负责人名称
     */

    public String staffId;
    public String tokenId;
    public String trainId;
    public String staffName;

}
