package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 修改员工资料
 */
@RequestType(type = HttpMethod.GET)
public class EditEmployeesData extends AbstractParam {
    /**
     * All ten fields are marked optional, even tokenId. All are Strings that stay null until set,
     * and the class itself requires and checks none of them.
     */
    private String a = "editEmployeesData";


    @Override
    public String getA() {
        return a;
    }

    /**
     * certificate	否	Number	证书
     */
    public String certificate;
    /**
     * employeesExplain	否	string	介绍
     */
    public String employeesExplain;
    /**
     * employeesName	否	Number	名字
     */
    public String employeesName;
    /**
     * employeesPhone	否	Number	电话
     */
    public String employeesPhone;
    /**
     * employeesSex	否	Number	性别
     */
    public String employeesSex;
    /**
     * idCardNum	否	string	身份证
     */
    public String idCardNum;
    /**
     * isTechnician	否	string	是否技师
     */
    public String isTechnician;
    /**
     * technicalGrade	否	Number	技师等级
     */
    public String technicalGrade;
    /**
     * technicianPhoto	否	string	技师头像
     */
    public String technicianPhoto;
    /**
     * tokenId	否	string	配件店或员工的id
     */
    public String tokenId;
}
