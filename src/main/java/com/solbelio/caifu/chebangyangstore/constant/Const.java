/*
 * Holds the app's shared compile-time constants: full request strings for the remote portal,
 * grouped roughly by the screen area that uses them, plus small string codes for business scopes,
 * order sources, review filters, events and tasks, and two int codes for the attendance photo
 * step. Nothing here keeps state or runs logic. Every field is a static final literal, so Java
 * copies the value into each class that reads it, and a changed value only takes effect once those
 * classes are recompiled. Several names hold the very same string, and editing one leaves its
 * twins untouched. The codes are Strings, so they must be compared with equals, not ==.
 */
package com.solbelio.caifu.chebangyangstore.constant;

/**
 * Declares only static final fields, so values are read through the class name and no code can
 * reassign them at run time.
 */
public class Const {
    /**
     * Strings in this first run end at the controller query parameter and name no action. Most
     * later constants instead put the action in the path and end with '?', so a caller appends its
     * key=value pairs directly, with no separator of its own.
     */
    public final static String API_BASE_USER = "https://api.example/portal/index.php?m=App&c=APIUsers";
    public final static String API_BASE = "https://api.example/portal/index.php?m=App&c=Base";
    public final static String API_BASE_USERORDER = "https://api.example/portal/index.php?m=App&c=APIUserOrders";
    public final static String API_BASE_PAY_MENTS = "https://api.example/portal/index.php?m=App&c=APIPayments";
    /**
     * Holds the same string as API_BASE_URL_APISHOPS. Unlike its neighbours it already names an
     * action and ends with '?', so it needs only parameters appended.
     */
    public final static String API_BASE_EMPLOYEES = "https://api.example/portal/index.php/app/APIStaff/login?";
    public final static String API_BASE_APIFinance = "https://api.example/portal/index.php?m=App&c=APIFinance";  //保养账单
    public final static String API_BASE_APIHRmanagement = "https://api.example/portal/index.php?m=App&c=APIHRmanagement";
    public final static String API_BASE_APIBusiness = "https://api.example/portal/index.php?m=App&c=APIBusiness";  //店铺相关
    public final static String API_BASE_APIStaff = "https://api.example/portal/index.php?m=App&c=APIStaff";  //店铺相关
    /**
     * Identical to API_USER below. They are two separate constants, so a change to one does not
     * carry over to the other.
     */
    public final static String API_BASE_APIUSER = "https://api.example/portal/index.php?m=App&c=APIUser";


    // 以下静态变量为url地址
    public final static String API_BASE_URL_APISHOPS = "https://api.example/portal/index.php/app/APIStaff/login?";   // 员工登录
    /**
     * Controller-only base for the public controller. The area lookup, picture upload, suggestion
     * and express query constants further down reach that same controller through the path form.
     */
    public final static String API_BASE_URL_PUBLIC = "https://api.example/portal/index.php?m=App&c=APIPublic";
    //门店账号
    public final static String API_USER = "https://api.example/portal/index.php?m=App&c=APIUser";
    /**
     * Login for the store account in path form. Staff login is the string shared by
     * API_BASE_EMPLOYEES and API_BASE_URL_APISHOPS, which uses a different controller.
     */
    public final static String API_SHOP_LOGIN = "https://api.example/portal/index.php/app/APIUser/login?";
    public static final String API_USER_GROUPCART = "https://api.example/portal/index.php?m=App&c=APICart";
    public static final String API_SHOP_PEIXUN = "https://api.example/portal/index.php/app/APIUser/getTrainList?";
    /**
     * Same string as API_SHOP_PEIXUN, so both names reach the same training list action. The
     * repair pair below differs: API_SHOP_Repair_SQ points at its own apply action, separate from
     * the API_SHOP_Repair list.
     */
    public static final String API_SHOP_PEIXUN_SQ = "https://api.example/portal/index.php/app/APIUser/getTrainList?";
    public static final String API_SHOP_Repair = "https://api.example/portal/index.php/app/APIUser/getMaintainList?";
    public static final String API_SHOP_Repair_SQ = "https://api.example/portal/index.php/app/APIUser/addMaintainApply?";
    public static final String API_SHOP_ORDER_SHOUHUO = "https://api.example/portal/index.php/app/APIUserOrders/checkSever?";


    /**
     * A second run of controller-only bases, in the same form as API_BASE, ending at the
     * controller parameter with no action.
     */
    public final static String API_USER_SHOPSWORKBENCHES = "https://api.example/portal/index.php?m=App&c=APIShopsWorkBenches";
    public final static String API_USER_COUPUNS = "https://api.example/portal/index.php?m=App&c=APIUserCoupons";
    public final static String API_USER_STORE = "https://api.example/portal/index.php?m=App&c=APIUserStore";
    public final static String API_WALLET = "https://api.example/portal/index.php?m=App&c=APIWallet";
    public final static String API_SHOP_ACCESSORY = "https://api.example/portal/index.php?m=App&c=APIAccessory";
    public static final String API_ORDER_STAFF = "https://api.example/portal/index.php?m=App&c=APIStaffOrders";
    //门店账号
    public final static String API_SHOP_ADD_PRODUCT = "https://api.example/portal/index.php/app/APICart/addToCart?";
    /**
     * The cart add, count change, group list, checkout and order creation constants in this block
     * all sit on the same cart controller, each naming its own action.
     */
    public final static String API_SHOP_CAR_COUNT = "https://api.example/portal/index.php/app/APICart/changeCartGoodsnum?";
    public final static String API_SHOP_CAR_LIST = "https://api.example/portal/index.php/app/APICart/groupGoodsCart?";
    /**
     * Notice list on the HR management controller. The staff-side notice list is API_NOTICE, which
     * uses the staff controller.
     */
    public final static String API_MAIN_NOTICE = "https://api.example/portal/index.php/app/APIHRmanagement/noticesManagementList?";
    public final static String API_SHOP_CHECKOUT = "https://api.example/portal/index.php/app/APICart/groupGoodsForOrder?";
    public final static String API_SHOP_ADDRESS_LIST = "https://api.example/portal/index.php/app/APIUser/getUserAddress?";
    public final static String API_SHOP_ADDRESS_EDIT = "https://api.example/portal/index.php/app/APIUser/editAddress?";
    public final static String API_SHOP_ADDRESS_DELTE = "https://api.example/portal/index.php/app/APIUser/delAddress?";
    public final static String API_SHOP_ADD_ORDER = "https://api.example/portal/index.php/app/APICart/addOrder?";
    public final static String API_SHOP_ORDER_LIST = "https://api.example/portal/index.php/app/APIUserOrders/getOrderList?";
    /**
     * Store-side order detail on the user orders controller. API_ORDER_DETAIL uses the same action
     * name on the staff orders controller.
     */
    public final static String API_SHOP_ORDER_DETAIL = "https://api.example/portal/index.php/app/APIUserOrders/getOrderDetail?";
    public final static String API_SHOP_ORDER_CANNEL = "https://api.example/portal/index.php/app/APIUserOrders/orderCancel?";
    public final static String API_SHOP_FP = "https://api.example/portal/index.php/app/APIBusiness/getShopAllocationList?";
    public final static String API_SHOP_FP_SHZY = "https://api.example/portal/index.php/app/APIBusiness/allocationShopPrincipal?";
    public final static String API_SHOP_USERINFO = "https://api.example/portal/index.php/app/APIUser/getUserData?";
    public final static String API_SHOP_USERINFO_EDIT = "https://api.example/portal/index.php/app/APIUser/editUserData?";
    /**
     * Unlike every other path-style constant in the class, this string ends without '?', so any
     * query parameters appended to it need their own separator.
     */
    public final static String API_SHOP_SAVE_HEAD = "https://api.example/portal/index.php/app/APIUser/editUserPhoto";
    public final static String API_SHOP_CHANGE_PWD = "https://api.example/portal/index.php/app/APIUser/editPwd?";
    //还款
    public final static String API_SHOP_DAIPAY_LIST = "https://api.example/portal/index.php/app/APIUser/getDunningList?";
    /**
     * Store-side invoice actions sit on the user controller. The similarly named API_INVOICE_
     * constants further down go to the finance controller, so the two sets are not
     * interchangeable.
     */
    public static final String API_SHOP_invoice_List = "https://api.example/portal/index.php/app/APIUser/invoiceList?";
    public static final String API_SHOP_invoice_DETAIL = "https://api.example/portal/index.php/app/APIUser/invoiceInfo?";
    public static final String API_SHOP_invoice_TAITOU = "https://api.example/portal/index.php/app/APIUser/getInvoiceTitleList?";
    public static final String API_SHOP_invoice_TAITOU_ADD = "https://api.example/portal/index.php/app/APIUser/addInvoiceTitle?";
    public static final String API_SHOP_invoice_TAITOU_EDIT = "https://api.example/portal/index.php/app/APIUser/editInvoiceTitle?";
    public static final String API_SHOP_invoice_TAITOU_INFO = "https://api.example/portal/index.php/app/APIUser/getInvoiceTitleInfo?";

    public static final String API_SHOP_Assistant = "https://api.example/portal/index.php/app/APIUser/getShopAssistant?";
    /**
     * Going by the string, this action adds sales volume, not an assistant. The assistant add
     * action is the one held by API_SHOP_ADD_STAFF.
     */
    public static final String API_SHOP_Assistant_Add = "https://api.example/portal/index.php/app/APIUser/addSalesVolume?";
    public static final String API_SHOP_SalesVolume = "https://api.example/portal/index.php/app/APIUser/getShopSalesVolume?";
    public static final String API_SHOP_SalesVolume_RANK = "https://api.example/portal/index.php/app/APIUser/getShopMonthlySalesList?";
    public static final String API_SHOP_ORDER_GOODS_SALE_VOLUME = "https://api.example/portal/index.php/app/APIUser/getOrderGoodsSalesVolume?";
    /**
     * Same action name as API_CAIGOU, but on the user controller instead of the business
     * controller, so the two names reach different controllers.
     */
    public static final String API_SHOP_CAIGOU_PRODUCT = "https://api.example/portal/index.php/app/APIUser/getProcurementList?";
    //    门店管理
    public final static String API_SHOP_STAFF_MANAGER = "https://api.example/portal/index.php/app/APIUser/getAssistantList?";
    public final static String API_SHOP_ADD_STAFF = "https://api.example/portal/index.php/app/APIUser/addShopAssistant?";
    public final static String API_SHOP_EDIT_STAFF = "https://api.example/portal/index.php/app/APIUser/editShopAssistant?";
    public final static String API_SHOP_STAFF_DELETE = "https://api.example/portal/index.php/app/APIUser/deleteShopAssistant?";
    //门店货源采购
    public final static String API_CAIGOU = "https://api.example/portal/index.php/app/APIBusiness/getProcurementList?";
    public final static String API_CAIGOU_HISTORY = "https://api.example/portal/index.php/app/APIBusiness/getProcurementRecord?";
    //    门店维修
    public final static String API_REPAIR = "https://api.example/portal/index.php/app/APIBusiness/serviceList?";
    /**
     * Repair uses a four-action set: list, assign principal, record history and set status.
     * Training (API_TRAIN) and dunning (API_ARREARS) follow the same shape with their own actions.
     */
    public final static String API_REPAIR_ZPR = "https://api.example/portal/index.php/app/APIBusiness/servicePrincipal?";
    public final static String API_REPAIR_HISTORY = "https://api.example/portal/index.php/app/APIBusiness/getMaintainRecord?";
    /**
     * Despite the progressive-looking name, this string points at the set-status action, matching
     * API_TRAINING and API_ARREARS_UPLOAD in their groups.
     */
    public final static String API_REPAIRING = "https://api.example/portal/index.php/app/APIBusiness/setServiceStatus?";


    //    上传接口
    public final static String API_UPLOAD_HEAD = "https://api.example/portal/index.php/app/APIPublic/uploadPic?";
    //    获取城市列表接口
    public final static String API_ZXFW = "https://api.example/portal/index.php/app/APIPublic/getAreasByParentId?";
    /**
     * Same string as API_ZXFW and API_CITY, so all three names reach one area lookup action.
     */
    public final static String API_Shop_CITY_LIST = "https://api.example/portal/index.php/app/APIPublic/getAreasByParentId?";

    //员工账户
//    全部员工 请求url
    public final static String API_STAFF_LIST = "https://api.example/portal/index.php/app/APIHRmanagement/getStaffList?";
    //    员工详情 请求url
    public final static String API_STAFF_DETAIL = "https://api.example/portal/index.php/app/APIHRmanagement/getStaffAccountInfo?";
    //    员工指定账号职务权限 请求url
    public final static String API_STAFF_EDIT_ZWQX = "https://api.example/portal/index.php/app/APIHRmanagement/getAccountRolesList?";
    //    指定门店账号职务权限 请求url
    public final static String API_STAFF_EDIT_ZWQX_User = "https://api.example/portal/index.php/app/APIUser/getShopRoles?";
    //    新增和修改员工 请求 Url
    public final static String API_EDIT_STAFF = "https://api.example/portal/index.php/app/APIHRmanagement/addAccountNumber?";
    //    删除员工  请求 Url
    public final static String API_DELETE_STAFF = "https://api.example/portal/index.php/app/APIHRmanagement/delAccountNumber?";
    //    部门账户 获得部门列表
    public final static String API_BUMEN = "https://api.example/portal/index.php/app/APIHRmanagement/getOrganizationalInfo?";
    //    部门账户 获取部门信息
    public final static String API_Origanization_BUMEN = "https://api.example/portal/index.php/app/APIHRmanagement/getOrganizationalInfo?";
    public final static String API_Origanization_Info = "https://api.example/portal/index.php/app/APIHRmanagement/getOrganizationalInfo?";
    //    部门账户 新增部门
    public final static String API_Origanization_ADD_BUMEN = "https://api.example/portal/index.php/app/APIHRmanagement/addOrganizational?";
    public final static String API_Origanization_ADD = "https://api.example/portal/index.php/app/APIHRmanagement/addOrganizational?";
    //    部门账户 编辑部门
    public final static String API_Origanization_EDIT_BUMEN = "https://api.example/portal/index.php/app/APIHRmanagement/editOrganizational?";
    //    部门账户 删除部门
    public final static String API_Origanization_DELETE_BUMEN = "https://api.example/portal/index.php/app/APIHRmanagement/delOrganizational?";
    //   组织机构 请求Url
    public final static String API_BUMEN_CHILD = "https://api.example/portal/index.php/app/APIHRmanagement/getOrganizationalInfo?";
    //    签到打卡 请求Url
    public final static String API_ATTENDANCE_INFO = "https://api.example/portal/index.php/app/APIHRmanagement/attendanceIndex?";
    //    签到打卡 拍照片
    public final static int ATTENDANCE_TAKEPHOTO_REQUESTCODE = 0x0000;
    /**
     * An int, unlike the string endpoints around it. It is 1, and ATTENDANCE_TAKEPHOTO_REQUESTCODE
     * just above is 0, so the two stay distinct. Any new code added beside them needs a value that
     * is not 0 or 1.
     */
    public final static int ATTENDANCE_TAKEPHOTO_RESULTCODE = 0x0001;
    //    签到打卡 按钮
    public final static String API_ATTENDANCE_RECORD = "https://api.example/portal/index.php/app/APIHRmanagement/addAttendanceRecord?";
    //考勤组   列表
    public final static String API_ATTENDANCE_GROUP_LIST = "https://api.example/portal/index.php/app/APIHRmanagement/getStaffOrganizationalStructure?";
    //    考勤组 请求Url
    public final static String API_ATTENDANCE_GROUP = "https://api.example/portal/index.php/app/APIHRmanagement/getAttendanceGroupList?";
    //    指定考勤组  请求Url
    public final static String API_ATTENDANCE_GROUP_INFO = "https://api.example/portal/index.php/app/APIHRmanagement/getAttendanceGroupInfo?";
    //    新增和修改考勤组 请求Url
    public final static String API_ATTENDANCE_GROUP_ADD = "https://api.example/portal/index.php/app/APIHRmanagement/addAttendanceRules?";
    //    删除考勤组 请求
    public final static String API_ATTENDANCE_GROUP_DELETE = "https://api.example/portal/index.php/app/APIHRmanagement/delAttendanceRules?";
    //   考勤组 启用或禁用
    public final static String API_ATTENDANCE_GROUP_VISIBLE = "https://api.example/portal/index.php/app/APIHRmanagement/setIsEnableRules?";

    //金融
    public final static String API_ARREARS = "https://api.example/portal/index.php/app/APIBusiness/dunningList?";
    /**
     * Same string as API_Shop_PrincipalList, so the dunning group and the shop group share one
     * principal list action.
     */
    public final static String API_ARREARS_FUZEREN = "https://api.example/portal/index.php/app/APIBusiness/shopPrincipalList?";
    public final static String API_ARREARS_ZP_FUZEREN = "https://api.example/portal/index.php/app/APIBusiness/dunningPrincipal?";
    public final static String API_ARREARS_HISTORY = "https://api.example/portal/index.php/app/APIBusiness/getDunningRecord?";
    /**
     * The name suggests an upload, but the string points at the dunning set-status action. That is
     * the same pattern API_REPAIRING and API_TRAINING use.
     */
    public final static String API_ARREARS_UPLOAD = "https://api.example/portal/index.php/app/APIBusiness/setDunningStatus?";

    //我的订单
    public final static String API_ORDER = "https://api.example/portal/index.php/app/APIStaffOrders/getOrderList?";
    /**
     * Staff order actions in this block are delivery, accept and refund, each its own action on
     * the staff orders controller.
     */
    public final static String API_ORDER_GO_PEISONG = "https://api.example/portal/index.php/app/APIStaffOrders/staffOrderDelivery?";
    public final static String API_ORDER_GO_SHOULI = "https://api.example/portal/index.php/app/APIStaffOrders/staffOrderAccept?";
    public final static String API_ORDER_GO_StaffOrderRefund = "https://api.example/portal/index.php/app/APIStaffOrders/staffOrderRefund?";

    /**
     * Staff-side order detail. The store-side detail is API_SHOP_ORDER_DETAIL, which has the same
     * action name on the user orders controller.
     */
    public final static String API_ORDER_DETAIL = "https://api.example/portal/index.php/app/APIStaffOrders/getOrderDetail?";
    //   知识库
    public final static String API_KNOWLEDGE = "https://api.example/portal/index.php/app/APIBusiness/getArticleManagementList?";
    /**
     * Same action name as API_Assessment_Project_modify_Status, but on the business controller
     * rather than the HR management controller, so the two toggles reach different handlers.
     */
    public final static String API_KNOWLEDGE_VISIBLE = "https://api.example/portal/index.php/app/APIBusiness/editIsShow?";
    public final static String API_KNOWLEDGE_DELETE = "https://api.example/portal/index.php/app/APIBusiness/delArticle?";
    public final static String API_KNOWLEDGE_SUBMIT = "https://api.example/portal/index.php/app/APIBusiness/addArticle?";
    /**
     * Knowledge file upload goes to the user controller, while the other knowledge actions here
     * use the business controller.
     */
    public final static String API_KNOWLEDGE_UPLOAD_FILE = "https://api.example/portal/index.php/app/APIUser/uploadFile?";
    /**
     * The article list for staff goes to the staff controller, apart from the business-controller
     * knowledge list in API_KNOWLEDGE.
     */
    public final static String API_ARTICLE = "https://api.example/portal/index.php/app/APIStaff/getArticleList?";
    //  意见反馈
    public static final String API_FEEDBACK = "https://api.example/portal/index.php/app/APIPublic/addSuggest?";
    //  保养培训
    public static final String API_TRAIN = "https://api.example/portal/index.php/app/APIBusiness/trainingList?";
    /**
     * Training assign, status and history mirror the repair set: principal assignment, set status
     * and record list.
     */
    public static final String API_TRAIN_ZPR = "https://api.example/portal/index.php/app/APIBusiness/trainingPrincipal?";
    public static final String API_TRAINING = "https://api.example/portal/index.php/app/APIBusiness/setTrainingStatus?";
    public static final String API_TRAIN_HISTORY = "https://api.example/portal/index.php/app/APIBusiness/getTrainRecord?";

    //    客户拜访
    public static final String API_VISIT = "https://api.example/portal/index.php/app/APIBusiness/visitShopList?";
    /**
     * API_VISIT_SHOP and API_VISIT_SUBMIT hold the same string, so both names reach one action.
     */
    public static final String API_VISIT_SHOP = "https://api.example/portal/index.php/app/APIBusiness/visitShop?";
    public static final String API_VISIT_HISTORY = "https://api.example/portal/index.php/app/APIBusiness/getvisitingRecord?";
    public static final String API_VISIT_SUBMIT = "https://api.example/portal/index.php/app/APIBusiness/visitShop?";


    /**
     * Staff photo change on the staff controller. It ends with '?', unlike the store-side
     * API_SHOP_SAVE_HEAD.
     */
    public static final String API_SAVE_HEAD = "https://api.example/portal/index.php/app/APIStaff/editUserPhoto?";
    /**
     * A third name for the area lookup string, equal to API_ZXFW and API_Shop_CITY_LIST.
     */
    public static final String API_CITY = "https://api.example/portal/index.php/app/APIPublic/getAreasByParentId?";
    /**
     * Staff profile read, edit and password change are on the staff controller. Their
     * store-account counterparts API_SHOP_USERINFO, API_SHOP_USERINFO_EDIT and API_SHOP_CHANGE_PWD
     * use the same action names on the user controller.
     */
    public static final String API_GET_USERINFO = "https://api.example/portal/index.php/app/APIStaff/getStaffData?";
    public static final String API_EDIT_USERNAME = "https://api.example/portal/index.php/app/APIStaff/editStaffData?";
    public static final String API_CHANGE_PWD = "https://api.example/portal/index.php/app/APIStaff/editPwd?";

    //    发布公告请求url
    public final static String API_PUBLISH_NOTICE = "https://api.example/portal/index.php/app/APIHRmanagement/annouce?";
    //第一部分 公告的资源 请求url
    public final static String API_NOTICE = "https://api.example/portal/index.php/app/APIStaff/getNoticesList?";
    //第一部分 公告的删除 请求url
    public final static String API_NOTICE_DELETE = "https://api.example/portal/index.php/app/APIHRmanagement/delNotices?";
    //    第二部分 常用通讯录 请求url
    public final static String API_CONTACTS = "https://api.example/portal/index.php/app/APIStaff/addressBookList?";
    //    第二部分 常用通讯录部门详情 请求url
    public final static String API_CONTACTS_ADDRESSBOOK_DETAIL = "https://api.example/portal/index.php/app/APIStaff/addressBookDetail?";
    //    第三部分 招聘信息 请求url
    public final static String API_ResumeManagement = "https://api.example/portal/index.php/app/APIHRmanagement/resumeManagement?";
    //    第三部分 招聘信息 查询 请求url
    public final static String API_ResumeManagement_Search = "https://api.example/portal/index.php/app/APIHRmanagement/resumeManagement?";

    //员工考评
    //员工考评内容
    public final static String API_Assessment_CONTENT = "https://api.example/portal/index.php/app/APIHRmanagement/getStaffExaminedContent?";
//    第一部分  考评项目  请求
    //  组织机构
    public final static String API_Assessment_Organization = "https://api.example/portal/index.php/app/APIHRmanagement/organizationalStructure?";
    /**
     * Same string as API_Assessment_Detail, so the project list and the assessment detail reach
     * one action.
     */
    public final static String API_Assessment_Project = "https://api.example/portal/index.php/app/APIHRmanagement/getExamTopicList?";
    /**
     * Same action name as API_KNOWLEDGE_VISIBLE, but on the HR management controller.
     */
    public final static String API_Assessment_Project_modify_Status = "https://api.example/portal/index.php/app/APIHRmanagement/editIsShow?";
    public final static String API_Assessment_Project_Delete = "https://api.example/portal/index.php/app/APIHRmanagement/delExamTopic?";
    //    员工考评添加按钮点击  请求
    public final static String API_Assessment_ADD_STAFF = "https://api.example/portal/index.php/app/APIHRmanagement/getAccountRolesList?";
//    行内添加项目向后台发送数据 请求
    public final static String API_Assessment_ADD_Send = "https://api.example/portal/index.php/app/APIHRmanagement/addExamTopic?";

    /**
     * Same string as API_Assessment_assessment_modify, so both edit names reach one action.
     */
    public final static String API_Assessment_EDIT_Send = "https://api.example/portal/index.php/app/APIHRmanagement/editExamTopic?";

//    第二部分 员工考评  请求
    //  员工考评  组织结构
    public final static String API_Assessment_Staff = "https://api.example/portal/index.php/app/APIHRmanagement/staffAssessmentManagementList?";
//    员工考评详情
    public final static String API_Assessment_Detail = "https://api.example/portal/index.php/app/APIHRmanagement/getExamTopicList?";

//    员工考评详情修改点击
    public final static String API_Assessment_assessment_modify = "https://api.example/portal/index.php/app/APIHRmanagement/editExamTopic?";

//    第三部分 简历管理  请求
//    简历 查询
    public final static String API_Resume_Evaluation_Info = "https://api.example/portal/index.php/app/APIHRmanagement/getEvaluationInfo?";
//    简历详情
    public final static String API_Resume_Detail = "https://api.example/portal//index.php/app/APIHRmanagement/getResume?";
//    简历状态修改
    public final static String API_Resume_EDIT = "https://api.example/portal/index.php/app/APIHRmanagement/editResume?";


    //    值守 接口
    public final static String API_Shop_List = "https://api.example/portal/index.php/app/APIBusiness/goodsShopList?";
    /**
     * Same string as API_ARREARS_FUZEREN.
     */
    public final static String API_Shop_PrincipalList = "https://api.example/portal/index.php/app/APIBusiness/shopPrincipalList?";
    public final static String API_Shop_DETAIL = "https://api.example/portal/index.php/app/APIBusiness/shopInfo?";

    //     主页
    public final static String API_MAIN_PRODUCT = "https://api.example/portal/index.php/app/APIFinance/productList?";
    //     分类筛选
    public final static String API_PRODUCT_FILTER = "https://api.example/portal/index.php/app/APIFinance/productType?";
    //    产品详情
    public final static String API_MAIN_PRODUCT_DETAIL = "https://api.example/portal/index.php/app/APIFinance/getProductInfo?";

    //     主页
    public final static String API_CAIGOU_NEW = "https://api.example/portal//index.php/app/APIFinance/productList?";


    /**
     * Finance-side invoice list, handling and detail, separate from the store-side
     * API_SHOP_invoice_ set on the user controller.
     */
    public static final String API_INVOICE_LIST = "https://api.example/portal/index.php/app/APIFinance/invoiceManagement?";
    public static final String API_INVOICE_UPLOAD = "https://api.example/portal/index.php/app/APIFinance/handleInvoice?";
    public static final String API_INVOICE_DETAIL = "https://api.example/portal/index.php/app/APIFinance/invoiceInfo?";
    /**
     * Express query goes to the public controller rather than the finance controller used by the
     * invoice actions above it.
     */
    public static final String API_INVOICE_KUAIDI = "https://api.example/portal/index.php/app/APIPublic/queryExpressList?";

    /**
     * Same string as API_STAFF_EDIT_ZWQX_User, so both names reach one store roles action.
     */
    public final static String API_Shop_Roles = "https://api.example/portal/index.php/app/APIUser/getShopRoles?";    //店铺权限查询

    /**
     * Shop add and edit are separate actions on the business controller. The edit action name
     * differs in form from the add, so the two cannot be built from one shared stem.
     */
    public final static String API_ADD_Shop = "https://api.example/portal/index.php/app/APIBusiness/addShop?";
    public final static String API_EDIT_Shop = "https://api.example/portal/index.php/app/APIBusiness/editShopInfo?";

    /**
     * Business scope codes run as the strings "1" through "13". The same strings also appear in
     * the ORDERFROM_, EVENT_ and TASKID_ groups with other meanings, so a value alone does not say
     * which group it came from. For example, "1" is both BUSINESSSCOPE_MEIRONG and
     * ORDERFROM_ZIYING.
     */
    public final static String BUSINESSSCOPE_MEIRONG = "1";
    public final static String BUSINESSSCOPE_GAIZHUANG = "2";
    public final static String BUSINESSSCOPE_ZHUANGHUANG = "3";
    public final static String BUSINESSSCOPE_XICHE = "4";
    public final static String BUSINESSSCOPE_BAOYANG = "5";
    public final static String BUSINESSSCOPE_HUANLUNTAI = "6";
    public final static String BUSINESSSCOPE_HUANDIANPING = "7";
    public final static String BUSINESSSCOPE_JIUYUAN = "8";
    public final static String BUSINESSSCOPE_DIANZICHANPINJIAZHUANG = "9";
    public final static String BUSINESSSCOPE_QICHEPEIJIAN = "10";
    public final static String BUSINESSSCOPE_ERSHOUCHE = "11";
    public final static String BUSINESSSCOPE_TEHUIXINCHE = "12";
    public final static String BUSINESSSCOPE_ZINGYINGSHANGPIIN = "13";

    /**
     * Order source codes run "1" to "6" and, like the scope codes, are Strings that need equals
     * for comparison.
     */
    public final static String ORDERFROM_ZIYING = "1";
    public final static String ORDERFROM_TUANGOU = "2";
    public final static String ORDERFROM_QIANGGOU = "3";
    public final static String ORDERFROM_JIFEN = "4";
    public final static String ORDERFROM_FUWU = "5";
    public final static String ORDERFROM_PEIJIAN = "6";

    /**
     * Review filter codes start at "0", unlike the scope and order source groups, which start at
     * "1".
     */
    public final static String SCORE_ZUIXIN = "0";
    public final static String SCORE_HAOPING = "1";
    public final static String SCORE_ZHONGPING = "2";
    public final static String SCORE_CHAPING = "3";
    public final static String SCORE_SHAITU = "4";

    /**
     * Event codes run "0" to "7". Codes "1" to "7" carry the same values as the first seven
     * BUSINESSSCOPE codes, and "0" has no scope counterpart.
     */
    public final static String EVENT_COMMOM = "0";
    public final static String EVENT_MEIRONG = "1";
    public final static String EVENT_GEIZHUANG = "2";
    public final static String EVENT_ZHUANGHUANG = "3";
    public final static String EVENT_XICHE = "4";
    public final static String EVENT_BAOYANG = "5";
    public final static String EVENT_HUANLUNTAI = "6";
    public final static String EVENT_HUANDIANPING = "7";

    /**
     * Task ids start at "12", so TASKID_HAOYOU and TASKID_TUWEN equal BUSINESSSCOPE_TEHUIXINCHE
     * and BUSINESSSCOPE_ZINGYINGSHANGPIIN in value.
     */
    public final static String TASKID_HAOYOU = "12";
    public final static String TASKID_TUWEN = "13";
    public final static String TASKID_SHIPIN = "14";

    /**
     * Pairs with USEDCAR ("0") as a two-value string flag. A string other than "1" or "0" matches
     * neither constant.
     */
    public final static String PREFERENTIALCAR = "1";

    public final static String USEDCAR = "0";
}
