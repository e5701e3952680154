/*
 * Holds an organization tree response in public fields with no accessors. Each OrganizationData
 * holds a chdir list of OrganizationChild, and each of those holds a chdir list of
 * OrganizationChildChild entries that carry staff details.
 */
package com.solbelio.caifu.chebangyangstore.bean.organization;

import java.io.Serializable;
import java.util.List;

public class OrganizationBean {
    public int status;
    public String msg;
    public List<OrganizationData> data;
    public static class OrganizationData implements Serializable{
        public String organizationId;
        public String organizationName;
        public String isShow;
        public List<OrganizationChild> chdir;
        /**
         * These are non-static inner classes. Each child needs an enclosing parent instance, and
         * serializing a child also writes out that parent.
         */
        public class OrganizationChild implements Serializable{
            public String organizationId;
            public String organizationName;
            public String isShow;
            public List<OrganizationChildChild> chdir;
            public class OrganizationChildChild implements Serializable{
                public String organizationName;
                public String staffId;
                public String staffName;
                public String staffPhoto;
                public String isOfficial;
                public String attendanceRulesId;
            }
        }
    }

}
