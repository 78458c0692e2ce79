/*
 * Groups the app's integer and string constants into nested interfaces, each its own namespace, so
 * one number can mean different things in different groups (0x0b is both floor.text and
 * activity.modify_enterprise). Integer groups hold codes compared by value; string groups hold
 * keys such as widget names, card types and alignment words. In the home activity, Func codes come
 * from tab events through getItemCodes(): MainOldTopic posts an extra event on selection, and six
 * codes choose the status-bar style. The fields are compile-time constants, so Java copies their
 * values into callers, and renumbering one means rebuilding every user.
 */
package cn.telvobex.feparks.function.main;

/**
 * Declares no methods; every member is a nested interface whose fields are implicitly public
 * static final.
 */
public interface P {

    /**
     * Login mode codes; 0x01 to 0x06 run in sequence while forget_account_login sits apart at 0x29
     * (41).
     */
    interface login{
        int userPassword = 0x01;
        //验证码登录
        int verifiCode = 0x02;
        int enterprise = 0x03;
        //忘记密码 - 账号
        int forget_account = 0x04;
        //忘记密码 - 验证账号
        int forget_account_login = 0x29;
        //忘记密码 - 企业码
        int forget_enterprise = 0x05;
        //游客
        int tourist = 0x06;
    }
    /**
     * Array data source activity label
     * */
    interface activity{
        //添加企业用户
        int add_enterprise=0x09;
        //添加个人用户
        int add_user=0x08;
        //修改企业
        int modify_enterprise=0x0b;
        //修改个人
        int modify_user=0x0a;

        //企业微官网
        int enterprise=0x0d;
        //个人微官网
        int user=0x0c;
    }
    /**
     * Array data source component tag
     * */
    interface floor{

        /**
         * Component tag codes run from 0x0a (empty) to 0x1A (enterpriseOrder) with no gaps, 17
         * values in all, so a new tag placed after 0x1A stays distinct from the rest.
         */
        int text=0x0b;
        int empty=0x0a;
        int cell=0x0c;
        int slide=0x0d;
        //公告
        int notice=0x0e;
        //yqpay
        int yqpay=0x0f;
        //新闻
        int news=0x10;
        //动态构建表单
        int form=0x11;
        //通用的 html 面板
        int htmlPanel=0x12;
        //首页头部
        int homeHeader=0x13;
        //首页 方形版式列表
        int polymorphicCard=0x14;
        //首页横滑卡片动态加载
        int xSlidingCard=0x15;
        //我的tab
        int mineHeader=0x16;
        //服务 首页头部
        int serviceHeader=0x17;
        int tabList=0x18;
        //首页卡片
        int mallCard=0x19;
        //企业服务工单列表
        int enterpriseOrder=0x1A;
    }

    /**
     * textView alignment
     * */
    interface textAlign{
        String left="left";
        String center="center";
        String right="right";
    }
    /**
     * corner marks
     * */
    interface optionCorner{
        //没有角标
        int no_corner=0x00;
        //上一个角标
        int up_corner=0x01;
        //下一个角标
        int down_corner=0x02;
        //全角标
        int all_corner=0x03;
    }

    /**
     * widget view
     * */
    interface widget{
        /**
         * Widget names as strings. 16 of the 20 share a name with a floor code, but form has no
         * string here, and navigation, one_two, moremore and fast have no floor code.
         */
        String text="text";
        String mallCard="mallCard";
        String empty="empty";
        String cell="cell";
        String slide="slide";
        String notice="notice";
        String yqpay="yqpay";
        String news="news";
        String navigation="navigation";
        String homeHeader="homeHeader";
        String polymorphicCard="polymorphicCard";
        String xSlidingCard="xSlidingCard";
        String mineHeader="mineHeader";
        String serviceHeader="serviceHeader";
        String htmlPanel="htmlPanel";
        String tabList="tabList";
        String enterpriseOrder="enterpriseOrder";
        /**
         * The constant is named one_two but its value is onetwos, so anything matching on the
         * string must use the value.
         */
        String one_two="onetwos";
        String moremore="moremore";
        String fast = "fast";
    }

    /**
     * 加载到首页的卡片的类型
     * */
    interface polymorphicCardType {
        //服务中心
        String serviceCenter="serviceCenter";
        //爆款商品
        String explosiveGoods="explosiveGoods";
        //热门话题
        String hotTopic="hotTopic";
        //园区活动
        String parkActivities="parkActivities";
        /**
         * These values differ from the constant names: the app-market types use hyphenated keys
         * and enterpriseServiceItem is publicService, so compare against the constants rather than
         * spelled-out names.
         */
        String serviceAppMarket = "service-appMarket";
        String homeAppMarket = "home-appMarket";
        String serviceItems = "serviceItems";
        String enterpriseServiceItem = "publicService";
        String featuredTopics = "featuredTopics";
        String lifeAppMarket = "life-appMarket";
    }

    /**
     * Cell size list
     * */
    interface cellSize{
        //large
        int large=44;
        //middle
        int middle=32;
        //small
        int small=24;
    }

    /**
     * appMark change style list style1,sytle2,style3
     * style1
     * style2
     * style3
     * */
    interface MallcardStyleType{
        //style1
        String style1="style1";
        //style2
        String style2="style2";
        //style3
        String style3="style3";
    }

    /**
     *
     * widget control tab choice
     * */
    interface widgetTabList{
        String life="life";
        String find="find";
    }

    /**
     * Seven consecutive codes from 0x00 to 0x06, where type_N equals N-1.
     */
    interface tabbar{
        int type_1=0x00;
        int type_2=0x01;
        int type_3=0x02;
        int type_4=0x03;
        int type_5=0x04;
        int type_6=0x05;
        int type_7=0x06;
    }

    /**
     * Function codes mix hex and decimal literals, and only the numeric value decides identity:
     * MainYFTOpen 0x259 is 601 while MainYFTOpenNext is 6010. Checking a new code against existing
     * ones therefore needs both forms converted. MAX_FUNCTION_SHOW_SIZE (0x0C, 12) sits here as a
     * count, not a code.
     */
    interface Func {
        int HTML = 0;
        int SERVICE_GUIDE = 0x2;
        //园区活动
        int PARK_ACTIVITY = 0x03;
        //园区活动
        int PARK_ACTIVITY_DETAIL = 3001;
        int YELLOW_PAGE = 4;
        int PARK_RESOURCE = 0x05;
        int EXPERTONLINE = 0x01;
        int DOOR = 0x50;
        //政策引导
        int PARK_POLICIES = 0x51;
        //资源对接
        int RESOURCE = 0x0D;
        int TRAFFIC_RECHARGE = 0x0E;
        int ARTICLE = 0x28;
        //抢购
        int RUSH_BUY = 0x0F;
        //抢购
        int RUSH_BUY_DETAIL = 0x5DD;
        //投诉建议
        int COMPLAINT = 0x0A;
        /**
         * A hex literal above 0x7FFFFFFF wraps to a negative int, so 0xFFFFFCEB is -789. Together
         * with ALL_FUNCTION (0xFFFFFF9C, -100) and SERVICE_PROPERTY_BILL (-104), it is one of
         * three codes below zero.
         */
        int MAP = 0xFFFFFCEB;
        int POLICIES = 0x08;
        //报修
        int REPAIR = 0x09;
        //公告
        int NOTICE = 0x06;
        //公告通知详情
        int NOTICE_DETAIL = 0x1771;
        int PARK_PUBLICITY = 0x39;
        int PARK_PUBLICITY_MINE = 0x38;
        //表单通用
        int BIZ_BILL = 0x11;
        //表单通用
        int BIZ_APPEAL = 0x3F;
        //表单通用
        int BIZ_FORM = 0x65;
        //资源预约
        int BIZ_RESOURCE = 0x40;
        int CARD_UNION = 0x0B;
        //服务进度
        int SERVICE_PROGRESS = 0x10;
        //报表中心
        int BILL_CHART = 0x35;
        //企业子账户
        int BUSINESS_SON_USER = 0x41;
        //访客预约
        int VISITING_APPOINTMENT = 0x3D;
        //物品放行
        int GOODS_RELEASE = 0x3E;
        int RES_PLACE = 0x1E;
        //场馆预定
        int RES_VENUE = 0x1F;
        //酒店预定
        int RES_HOTEL = 0x20;
        //园区巴士
        int PARK_BUS_TIP = 0x385;
        //园区巴士
        int PARK_BUS = 0x29;
        int EASY_SHOP = 0x32;
        //能源查询
        int ENERGY_INFO = 0x3B;
        //合同查询
        int CONTRACT_SEARCH = 0x3A;
        //积分商城
        int POINT_MALL = 0x13;
        //文档下载
        int DOWNLOAD_RES = 0x36;
        //在线问答
        int ONLINE_ASK = 0x37;
        int YFT = 0x12;
        /**
         * These strings are the decimal forms of MainYFTScan through MainYFTRecord (0x25A to
         * 0x25E, 602 to 606). Keeping them in step with those codes means editing both places.
         */
        String[] MainYFTList = {"602", "603", "604", "605", "606"};
        //开关门
        int MainYFTOpen = 0x259;
        int MainYFTOpenNext = 6010;
        //扫一扫
        int MainYFTScan = 0x25A;
        //充值
        int MainYFTRecharge = 0x25B;
        //转账
        int MainYFTTransfer = 0x25C;
        int MainYFTTransfer_homepage = 6041;
        int MainYFTSetting = 0x25D;
        //交易记录
        int MainYFTRecord = 0x25E;
        //二维码
        int MainYFTQrCode = 0x258;
        int MainYFTCollection = 0x25f;
        //收款设置
        int CollectionSetMoney = 6070;
        //收款记录
        int CollectionRecord = 6071;
        /**
         * FUNCTION_ALL, MainVisualFloor and FULL_HTML are adjacent values: 999, 1000 and 1001.
         */
        int FUNCTION_ALL = 0x3E7;
        //功能全屏
        int FULL_HTML = 0x3E9;
        //首页
        int MainPerHome = 0x230;
        //服务
        int MainServer = 570;
        //我的
        int MainPerMy = 0x384;
        //楼层
        int MainFloor = 0x244;
        //消息
        int MainNewMessage = 0x320;
        //最新话题
        int MainNewTopic = 0x2BC;
        //热门话题
        int MainOldTopic = 0x2BD;
        //我的最新话题
        int MainNewMyTopic = 0x2BE;
        //我的热门话题
        int MainOldMyTopic = 0x2BF;
        /**
         * The topic codes continue the 0x2BC block: 0x2C0 to 0x2C3 are 704 to 707, and
         * HOT_TOPIC_CIRCLE_1 takes the next value, 708.
         */
        int HOT_TOPIC_CIRCLE = 0x2C0;
        int HOT_TOPIC = 0x2C1;
        int ADD_TOPIC = 0x2C3;
        int    Selection_TOPIC = 0x2C2;
        int MainActivity = 0x324;
        int ALL_FUNCTION = 0xFFFFFF9C;
        int TopicTopicPhoto = 0x2dd;

        //切换
        int MainSwitch = 0x321;
        int MainUser = 0x322;
        //拜访
        int MainVisit = 0x323;
        //企业地址
        int MainAddress = 0x325;
        //设置
        int MainSetting = 0x326;
        //服务市场
        int MainService = 0x327;
        //新版反馈
        int MainComplaint = 0x328;
        //分享
        int MainShare = 0x329;
        int HOTTOPICIST = 0x1389;
        int HOTTOPICIST_CS = 0x138A;
        int MainVisualFloor = 0x3E8;
        //话题详情
        int TOPIC_DETAIL = 0x46;
        //最大应用数
        int MAX_FUNCTION_SHOW_SIZE = 0x0C;
        //话题
        int TOPICMAINLISTTAB = 0x1388;
        int SERVICE_NEW = 0x138B;
        int BUS_MY_TICKET = 71;
        //跳转到老服务市场
        int ToOldService = 10001;
        int ToPage = 2000;
        int RESOURCE_V5 = 72;
        int TopicSelectedDetail = 763;
        int TopicSelectedList = 762;
        int TopicSpecialList = 764;
        int HOT_TOPIC_CIRCLE_1 = 708;
        //物业账单
        int SERVICE_PROPERTY_BILL = -104;
        int SCAN_NEW = 903;
        //访问记录
        int VisitLog = 902;
        int NOTIFCATION = 1502;
        //文件中心
        int DOC_DOWNLOADMAIN = 82;
    }
}
