package com.lorrinor.secretbox;

/**
 * Table of int identifiers, one per name. Each value is one more than the one before, from
 * 2131230720 (ALT) to 2131231885 (yunfei_zhifu), so all 1166 constants are distinct. A constant's
 * value minus 2131230720 is its zero-based position in the list; for example, yunfei_zhifu is
 * 2131231885 − 2131230720 = 1165. Names are ordered by character code, not dictionary order:
 * '0'–'9' sort before 'A'–'Z', which sort before '_', which sorts before 'a'–'z'. The class is
 * final and holds only these static constants, so an instance carries no state.
 */
public final class R$id {

    /**
     * Each field is a public static final int with a constant initializer, which makes it a
     * compile-time constant. Java copies the number into every class that reads it, so code
     * compiled against an earlier value keeps that number until it is compiled again. This also
     * lets the names serve as switch case labels, and because no two values are equal, such a
     * switch never has duplicate labels. Reading one of these fields does not by itself initialize
     * this class.
     */
    public final static int ALT = 2131230720;
    public final static int BLOCK = 2131230721;
    public final static int BOTH = 2131230722;
    /**
     * Names are case-sensitive. BOTTOM (2131230723) and bottom (2131230818) are separate constants
     * with different values, as are LEFT/left, RIGHT/right, TOP/top, NONE/none and NORMAL/normal.
     * Using the wrong case still compiles and yields a different number.
     */
    public final static int BOTTOM = 2131230723;
    public final static int CTRL = 2131230724;
    public final static int FUNCTION = 2131230725;
    /**
     * Mixed-case names such as FixedBehind, FixedFront, MatchLayout, Scale and Translate sit in
     * this leading block because an uppercase first letter sorts before every lowercase one.
     * FUNCTION comes before FixedBehind because 'U' (0x55) sorts before 'i' (0x69).
     */
    public final static int FixedBehind = 2131230726;
    public final static int FixedFront = 2131230727;
    public final static int LEFT = 2131230728;
    public final static int META = 2131230729;
    public final static int MatchLayout = 2131230730;
    public final static int NONE = 2131230731;
    public final static int NORMAL = 2131230732;
    public final static int RIGHT = 2131230733;
    public final static int SELECT = 2131230734;
    public final static int SHIFT = 2131230735;
    public final static int SYM = 2131230736;
    public final static int Scale = 2131230737;
    public final static int TOP = 2131230738;
    public final static int TRIANGLE = 2131230739;
    public final static int Translate = 2131230740;
    /**
     * about_app_pm (2131230741) is the first name that begins with a lowercase letter. The 21
     * names above it, all with an uppercase first letter, hold 2131230720 to 2131230740.
     */
    public final static int about_app_pm = 2131230741;
    public final static int about_appname = 2131230742;
    public final static int about_back = 2131230743;
    public final static int about_mianze = 2131230744;
    public final static int about_rl_iv = 2131230745;
    /**
     * '0' sorts before '_', so action0 (2131230746) precedes action_bar. actions (2131230764)
     * follows every action_* name because '_' sorts before 's'.
     */
    public final static int action0 = 2131230746;
    public final static int action_bar = 2131230747;
    public final static int action_bar_activity_content = 2131230748;
    public final static int action_bar_container = 2131230749;
    public final static int action_bar_root = 2131230750;
    public final static int action_bar_spinner = 2131230751;
    public final static int action_bar_subtitle = 2131230752;
    public final static int action_bar_title = 2131230753;
    public final static int action_container = 2131230754;
    public final static int action_context_bar = 2131230755;
    public final static int action_divider = 2131230756;
    public final static int action_image = 2131230757;
    public final static int action_menu_divider = 2131230758;
    public final static int action_menu_presenter = 2131230759;
    public final static int action_mode_bar = 2131230760;
    public final static int action_mode_bar_stub = 2131230761;
    public final static int action_mode_close_button = 2131230762;
    public final static int action_text = 2131230763;
    public final static int actions = 2131230764;
    public final static int activity_chooser_view_content = 2131230765;
    public final static int add = 2131230766;
    public final static int add_button = 2131230767;
    public final static int address_back = 2131230768;
    public final static int address_bottom_newaddress = 2131230769;
    public final static int address_bottom_select = 2131230770;
    public final static int address_cancel_iv = 2131230771;
    public final static int address_error = 2131230772;
    public final static int address_lv = 2131230773;
    public final static int address_lv_item_address = 2131230774;
    public final static int address_lv_item_cb = 2131230775;
    public final static int address_lv_item_cb_ll = 2131230776;
    public final static int address_lv_item_delete = 2131230777;
    public final static int address_lv_item_edit = 2131230778;
    public final static int address_lv_item_name = 2131230779;
    public final static int address_lv_item_phone = 2131230780;
    public final static int address_pro = 2131230781;
    public final static int address_select_refreshLayout = 2131230782;
    public final static int address_title = 2131230783;
    public final static int address_toolbar = 2131230784;
    public final static int alertTitle = 2131230785;
    public final static int all = 2131230786;
    public final static int allgoods_back = 2131230787;
    public final static int allgoods_bottom = 2131230788;
    public final static int allgoods_bottom_ll_checkbox = 2131230789;
    public final static int allgoods_btn = 2131230790;
    public final static int allgoods_error = 2131230791;
    public final static int allgoods_ll = 2131230792;
    public final static int allgoods_lv_no = 2131230793;
    public final static int allgoods_lv_yes = 2131230794;
    public final static int allgoods_no = 2131230795;
    public final static int allgoods_no_cb = 2131230796;
    public final static int allgoods_nonumer_tv = 2131230797;
    public final static int allgoods_title = 2131230798;
    public final static int allgoods_toolbar = 2131230799;
    public final static int allgoods_yes = 2131230800;
    public final static int always = 2131230801;
    public final static int appwidget_text = 2131230802;
    public final static int area_tv = 2131230803;
    public final static int async = 2131230804;
    public final static int auto = 2131230805;
    public final static int banner = 2131230806;
    public final static int bannerContainer = 2131230807;
    public final static int bannerDefaultImage = 2131230808;
    public final static int bannerTitle = 2131230809;
    public final static int bannerViewPager = 2131230810;
    public final static int barrage = 2131230811;
    public final static int barrage_view_holder = 2131230812;
    public final static int barrier = 2131230813;
    public final static int base_fragment_rv = 2131230814;
    public final static int beginning = 2131230815;
    public final static int blocking = 2131230816;
    public final static int bold = 2131230817;
    public final static int bottom = 2131230818;
    /**
     * bottomBar sorts before bottom_to_top because 'B' comes before '_'.
     */
    public final static int bottomBar = 2131230819;
    public final static int bottom_to_top = 2131230820;
    public final static int box_goumai = 2131230821;
    public final static int box_refreshLayout = 2131230822;
    public final static int buttonPanel = 2131230823;
    public final static int button_add = 2131230824;
    public final static int button_sub = 2131230825;
    public final static int cancel_action = 2131230826;
    public final static int cancel_iv = 2131230827;
    public final static int cancel_tv = 2131230828;
    public final static int cancel_user = 2131230829;
    public final static int cardView = 2131230830;
    public final static int card_ct = 2131230831;
    public final static int card_img = 2131230832;
    public final static int card_name = 2131230833;
    public final static int catalog = 2131230834;
    public final static int center = 2131230835;
    public final static int center_crop = 2131230836;
    public final static int center_horizontal = 2131230837;
    public final static int center_inside = 2131230838;
    public final static int center_vertical = 2131230839;
    public final static int chains = 2131230840;
    public final static int change_address_back = 2131230841;
    public final static int checkbox = 2131230842;
    public final static int chongzhi_iv_delete = 2131230843;
    /**
     * chongzhi_tv_0 through chongzhi_tv_9 are ten consecutive values, 2131230844 to 2131230853. So
     * chongzhi_tv_N equals chongzhi_tv_0 + N for N in 0..9; for example, chongzhi_tv_7 is
     * 2131230844 + 7 = 2131230851. This holds only because single-digit suffixes sort in numeric
     * order.
     */
    public final static int chongzhi_tv_0 = 2131230844;
    public final static int chongzhi_tv_1 = 2131230845;
    public final static int chongzhi_tv_2 = 2131230846;
    public final static int chongzhi_tv_3 = 2131230847;
    public final static int chongzhi_tv_4 = 2131230848;
    public final static int chongzhi_tv_5 = 2131230849;
    public final static int chongzhi_tv_6 = 2131230850;
    public final static int chongzhi_tv_7 = 2131230851;
    public final static int chongzhi_tv_8 = 2131230852;
    public final static int chongzhi_tv_9 = 2131230853;
    public final static int choose_tab = 2131230854;
    public final static int chronometer = 2131230855;
    public final static int circleIndicator = 2131230856;
    public final static int cityInputText = 2131230857;
    public final static int city_listview = 2131230858;
    public final static int city_recyclerview = 2131230859;
    public final static int city_tv = 2131230860;
    public final static int cityname_tv = 2131230861;
    public final static int clip_horizontal = 2131230862;
    public final static int clip_vertical = 2131230863;
    public final static int close_img = 2131230864;
    public final static int collapseActionView = 2131230865;
    /**
     * collapsingToolbar (2131230866) and collapsingtoolbar (2131230867) differ only in the case of
     * one letter and hold different values. The uppercase 'T' sorts before 't', which puts this
     * one first.
     */
    public final static int collapsingToolbar = 2131230866;
    public final static int collapsingtoolbar = 2131230867;
    public final static int comm_appbar = 2131230868;
    /**
     * comm_detail_back (2131230869) and comm_detail_back1 (2131230870) are adjacent because the
     * shorter name is a prefix of the longer one and no other name falls between them.
     */
    public final static int comm_detail_back = 2131230869;
    public final static int comm_detail_back1 = 2131230870;
    public final static int comm_detail_buycar_ll = 2131230871;
    public final static int comm_detail_commodity_data = 2131230872;
    public final static int comm_detail_commodity_gg = 2131230873;
    public final static int comm_detail_commodity_miaosha_data = 2131230874;
    public final static int comm_detail_commodity_name = 2131230875;
    public final static int comm_detail_lijibuy = 2131230876;
    public final static int comm_detail_miaosha_price = 2131230877;
    public final static int comm_detail_miaosha_price1 = 2131230878;
    public final static int comm_detail_miaosha_price2 = 2131230879;
    public final static int comm_detail_now_price = 2131230880;
    public final static int comm_detail_now_price1 = 2131230881;
    public final static int comm_detail_old_price = 2131230882;
    public final static int comm_detail_select_address = 2131230883;
    public final static int comm_detail_title = 2131230884;
    public final static int comm_img = 2131230885;
    public final static int comm_spec_addcar_btn = 2131230886;
    public final static int comm_spec_buy_btn = 2131230887;
    public final static int comm_spec_now_price = 2131230888;
    public final static int comm_spec_now_price1 = 2131230889;
    public final static int comm_spec_old_price = 2131230890;
    public final static int comm_spec_people = 2131230891;
    public final static int comm_spec_select_btn = 2131230892;
    public final static int comm_top_rl = 2131230893;
    public final static int comm_top_rl1 = 2131230894;
    public final static int commodity_iv = 2131230895;
    public final static int commodity_ll = 2131230896;
    public final static int commodity_tv = 2131230897;
    public final static int commodity_tv2 = 2131230898;
    public final static int confirm_tv = 2131230899;
    public final static int container = 2131230900;
    public final static int content = 2131230901;
    public final static int contentContainer = 2131230902;
    public final static int contentPanel = 2131230903;
    public final static int coordinator = 2131230904;
    public final static int countdownView = 2131230905;
    public final static int country_lvcountry = 2131230906;
    public final static int currentCity = 2131230907;
    public final static int currentCityTag = 2131230908;
    public final static int custom = 2131230909;
    public final static int customPanel = 2131230910;
    public final static int danmu_user_content = 2131230911;
    public final static int danmu_user_photo = 2131230912;
    public final static int dash_line = 2131230913;
    public final static int decor_content_parent = 2131230914;
    public final static int default_activity_button = 2131230915;
    public final static int default_item_city_name_tv = 2131230916;
    public final static int design_bottom_sheet = 2131230917;
    public final static int design_menu_item_action_area = 2131230918;
    public final static int design_menu_item_action_area_stub = 2131230919;
    public final static int design_menu_item_text = 2131230920;
    public final static int design_navigation_view = 2131230921;
    public final static int dialog = 2131230922;
    public final static int dimensions = 2131230923;
    public final static int direct = 2131230924;
    public final static int disableHome = 2131230925;
    public final static int edit_address_btn = 2131230926;
    public final static int edit_address_et_address = 2131230927;
    public final static int edit_address_et_city = 2131230928;
    public final static int edit_address_et_name = 2131230929;
    public final static int edit_address_et_phone = 2131230930;
    public final static int edit_query = 2131230931;
    public final static int email = 2131230932;
    public final static int end = 2131230933;
    public final static int end_padder = 2131230934;
    public final static int enterAlways = 2131230935;
    public final static int enterAlwaysCollapsed = 2131230936;
    public final static int exitUntilCollapsed = 2131230937;
    public final static int expand_activities_button = 2131230938;
    public final static int expanded_menu = 2131230939;
    public final static int fill = 2131230940;
    public final static int fill_horizontal = 2131230941;
    public final static int fill_vertical = 2131230942;
    public final static int filled = 2131230943;
    public final static int fit_center = 2131230944;
    public final static int fit_end = 2131230945;
    public final static int fit_start = 2131230946;
    public final static int fit_xy = 2131230947;
    public final static int fixed = 2131230948;
    public final static int forever = 2131230949;
    public final static int forget_back = 2131230950;
    public final static int forget_chongzhi_iv_delete = 2131230951;
    /**
     * forget_chongzhi_tv_0 to forget_chongzhi_tv_9 form the same kind of run, 2131230952 to
     * 2131230961, so forget_chongzhi_tv_N = 2131230952 + N.
     */
    public final static int forget_chongzhi_tv_0 = 2131230952;
    public final static int forget_chongzhi_tv_1 = 2131230953;
    public final static int forget_chongzhi_tv_2 = 2131230954;
    public final static int forget_chongzhi_tv_3 = 2131230955;
    public final static int forget_chongzhi_tv_4 = 2131230956;
    public final static int forget_chongzhi_tv_5 = 2131230957;
    public final static int forget_chongzhi_tv_6 = 2131230958;
    public final static int forget_chongzhi_tv_7 = 2131230959;
    public final static int forget_chongzhi_tv_8 = 2131230960;
    public final static int forget_chongzhi_tv_9 = 2131230961;
    public final static int forget_et_code = 2131230962;
    public final static int forget_et_phone = 2131230963;
    public final static int forget_input_number = 2131230964;
    /**
     * forget_input_tv_1 to forget_input_tv_6 are 2131230965 to 2131230970. That makes
     * forget_input_tv_N = forget_input_number (2131230964) + N.
     */
    public final static int forget_input_tv_1 = 2131230965;
    public final static int forget_input_tv_2 = 2131230966;
    public final static int forget_input_tv_3 = 2131230967;
    public final static int forget_input_tv_4 = 2131230968;
    public final static int forget_input_tv_5 = 2131230969;
    public final static int forget_input_tv_6 = 2131230970;
    public final static int forget_next = 2131230971;
    public final static int forget_pass_kuang = 2131230972;
    public final static int forget_password_back = 2131230973;
    public final static int forget_password_confirm = 2131230974;
    public final static int forget_phone_code = 2131230975;
    public final static int forget_phone_ll = 2131230976;
    public final static int forget_title = 2131230977;
    public final static int forget_top_title = 2131230978;
    public final static int friend_btn = 2131230979;
    public final static int friend_cancel_iv = 2131230980;
    public final static int friend_rl = 2131230981;
    public final static int friend_tv = 2131230982;
    public final static int friend_tv1 = 2131230983;
    public final static int ghost_view = 2131230984;
    public final static int gone = 2131230985;
    public final static int goods_lv = 2131230986;
    public final static int goods_show_cancle_iv = 2131230987;
    public final static int goods_show_iv = 2131230988;
    public final static int goods_show_price_tv = 2131230989;
    public final static int goods_show_receive_btn = 2131230990;
    public final static int goods_show_title_tv = 2131230991;
    public final static int group_divider = 2131230992;
    public final static int groups = 2131230993;
    public final static int home = 2131230994;
    /**
     * The bare name home (2131230994) precedes homeAsUp (2131230995), which precedes home_100
     * (2131230996). A name sorts before any longer name it is a prefix of, and 'A' sorts before
     * '_'.
     */
    public final static int homeAsUp = 2131230995;
    public final static int home_100 = 2131230996;
    public final static int home_300 = 2131230997;
    /**
     * home_box_0 to home_box_8 are nine consecutive values, 2131230998 to 2131231006, so
     * home_box_N = 2131230998 + N for N in 0..8. home_boxdesc_iv follows at 2131231007 because '_'
     * sorts before 'd'.
     */
    public final static int home_box_0 = 2131230998;
    public final static int home_box_1 = 2131230999;
    public final static int home_box_2 = 2131231000;
    public final static int home_box_3 = 2131231001;
    public final static int home_box_4 = 2131231002;
    public final static int home_box_5 = 2131231003;
    public final static int home_box_6 = 2131231004;
    public final static int home_box_7 = 2131231005;
    public final static int home_box_8 = 2131231006;
    public final static int home_boxdesc_iv = 2131231007;
    public final static int home_boxdesc_tv = 2131231008;
    public final static int home_chongzhi = 2131231009;
    public final static int home_comm_a_tv = 2131231010;
    public final static int home_comm_b_tv = 2131231011;
    public final static int home_comm_left_iv = 2131231012;
    public final static int home_comm_left_ll = 2131231013;
    public final static int home_comm_left_tv = 2131231014;
    public final static int home_comm_min_iv = 2131231015;
    public final static int home_comm_min_ll = 2131231016;
    public final static int home_comm_min_tv = 2131231017;
    public final static int home_comm_rigth_iv = 2131231018;
    public final static int home_comm_rigth_ll = 2131231019;
    public final static int home_comm_rigth_tv = 2131231020;
    public final static int home_comm_s_tv = 2131231021;
    public final static int home_comm_title_tv = 2131231022;
    public final static int home_commodity_a_lv = 2131231023;
    public final static int home_commodity_b_lv = 2131231024;
    public final static int home_commodity_s_lv = 2131231025;
    public final static int home_fragment_islogin_tv = 2131231026;
    public final static int home_goods_list_vp = 2131231027;
    /**
     * home_goods_rl1 to home_goods_rl9 are 2131231028 to 2131231036, so home_goods_rlN =
     * 2131231027 + N. A name ending in 10 would sort between rl1 and rl2 and break that formula.
     */
    public final static int home_goods_rl1 = 2131231028;
    public final static int home_goods_rl2 = 2131231029;
    public final static int home_goods_rl3 = 2131231030;
    public final static int home_goods_rl4 = 2131231031;
    public final static int home_goods_rl5 = 2131231032;
    public final static int home_goods_rl6 = 2131231033;
    public final static int home_goods_rl7 = 2131231034;
    public final static int home_goods_rl8 = 2131231035;
    public final static int home_goods_rl9 = 2131231036;
    public final static int home_group_tablayout = 2131231037;
    public final static int home_ll2 = 2131231038;
    public final static int home_login_rl = 2131231039;
    public final static int home_lv_item_category = 2131231040;
    public final static int home_lv_ll1 = 2131231041;
    public final static int home_lv_rl = 2131231042;
    public final static int home_lv_rl2 = 2131231043;
    public final static int home_mianfei15yuan_tv = 2131231044;
    public final static int home_money = 2131231045;
    public final static int home_network_state = 2131231046;
    public final static int home_onlin_count = 2131231047;
    public final static int home_recharge = 2131231048;
    public final static int home_recharge_1 = 2131231049;
    public final static int home_recharge_2 = 2131231050;
    public final static int home_recycle_item_iv = 2131231051;
    public final static int home_recycle_item_tv_praz = 2131231052;
    public final static int home_recycle_peole_number = 2131231053;
    public final static int home_refreshLayout = 2131231054;
    public final static int home_user_info_riv = 2131231055;
    public final static int horizontal = 2131231056;
    public final static int icon = 2131231057;
    public final static int icon_btn_camera = 2131231058;
    public final static int icon_btn_cancel = 2131231059;
    public final static int icon_btn_select = 2131231060;
    public final static int icon_group = 2131231061;
    public final static int id_city = 2131231062;
    public final static int id_district = 2131231063;
    public final static int id_province = 2131231064;
    public final static int ifRoom = 2131231065;
    public final static int image = 2131231066;
    public final static int imgBack = 2131231067;
    public final static int img_cancel_iv = 2131231068;
    public final static int img_left = 2131231069;
    public final static int indicatorInside = 2131231070;
    public final static int info = 2131231071;
    /**
     * input_tv_1 to input_tv_6 are 2131231072 to 2131231077, that is, 2131231071 + N for N in
     * 1..6.
     */
    public final static int input_tv_1 = 2131231072;
    public final static int input_tv_2 = 2131231073;
    public final static int input_tv_3 = 2131231074;
    public final static int input_tv_4 = 2131231075;
    public final static int input_tv_5 = 2131231076;
    public final static int input_tv_6 = 2131231077;
    public final static int inv_btn_cancel = 2131231078;
    public final static int inv_ll = 2131231079;
    public final static int inv_ll1 = 2131231080;
    public final static int invisible = 2131231081;
    public final static int italic = 2131231082;
    public final static int italic_bold = 2131231083;
    /**
     * item1 to item9 are 2131231084 to 2131231092. item_bg follows at 2131231093 because digits
     * sort before '_'.
     */
    public final static int item1 = 2131231084;
    public final static int item2 = 2131231085;
    public final static int item3 = 2131231086;
    public final static int item4 = 2131231087;
    public final static int item5 = 2131231088;
    public final static int item6 = 2131231089;
    public final static int item7 = 2131231090;
    public final static int item8 = 2131231091;
    public final static int item9 = 2131231092;
    public final static int item_bg = 2131231093;
    public final static int item_touch_helper_previous_elevation = 2131231094;
    public final static int iv_app_icon = 2131231095;
    public final static int iv_detail_back = 2131231096;
    public final static int iv_privacy_back = 2131231097;
    public final static int iv_tab_icon = 2131231098;
    public final static int labeled = 2131231099;
    public final static int largeLabel = 2131231100;
    public final static int left = 2131231101;
    public final static int left_to_right = 2131231102;
    public final static int lg1_rl_iv = 2131231103;
    public final static int lg_btn = 2131231104;
    public final static int lg_et = 2131231105;
    public final static int lg_ll = 2131231106;
    public final static int lg_rl_iv = 2131231107;
    public final static int lg_tv = 2131231108;
    public final static int lg_view = 2131231109;
    public final static int lgcode_btn = 2131231110;
    public final static int lgcode_et = 2131231111;
    public final static int lgcode_tv = 2131231112;
    public final static int lgcode_tv_gone = 2131231113;
    public final static int line = 2131231114;
    /**
     * line1 (2131231115) and line3 (2131231116) are adjacent, so the digit in a name is not an
     * offset: line3 is line1 + 1, not line1 + 2.
     */
    public final static int line1 = 2131231115;
    public final static int line3 = 2131231116;
    public final static int listMode = 2131231117;
    public final static int list_item = 2131231118;
    public final static int ll_download = 2131231119;
    public final static int ll_pop = 2131231120;
    public final static int ll_tap = 2131231121;
    public final static int ll_title = 2131231122;
    public final static int ll_title_background = 2131231123;
    public final static int localCity = 2131231124;
    public final static int localCityTag = 2131231125;
    public final static int login_popu_cancle_iv = 2131231126;
    public final static int logistics_back = 2131231127;
    public final static int logistics_bottom = 2131231128;
    public final static int logistics_bottom_ll_checkbox = 2131231129;
    public final static int logistics_btn = 2131231130;
    public final static int logistics_com = 2131231131;
    public final static int logistics_detail_back = 2131231132;
    public final static int logistics_error = 2131231133;
    public final static int logistics_ll = 2131231134;
    public final static int logistics_loading = 2131231135;
    public final static int logistics_lv_no = 2131231136;
    public final static int logistics_lv_yes = 2131231137;
    public final static int logistics_no = 2131231138;
    public final static int logistics_no_cb = 2131231139;
    public final static int logistics_nonumer_tv = 2131231140;
    public final static int logistics_prog = 2131231141;
    public final static int logistics_refreshLayout = 2131231142;
    public final static int logistics_title = 2131231143;
    public final static int logistics_toolbar = 2131231144;
    public final static int logistics_yes = 2131231145;
    public final static int lottery_back = 2131231146;
    public final static int lottery_banner = 2131231147;
    public final static int luck_100 = 2131231148;
    public final static int luck_300 = 2131231149;
    public final static int luck_back = 2131231150;
    public final static int luck_bottom_btnll = 2131231151;
    public final static int luck_img1 = 2131231152;
    public final static int luck_img10_1 = 2131231153;
    /**
     * Names sort character by character, so "10" comes right after "1" and before "2".
     * luck_img10_10 is 2131231154, one above luck_img10_1 (2131231153) and one below luck_img10_2
     * (2131231155). Computing luck_img10_N as luck_img10_1 + (N − 1) gives the right value only
     * for N = 1; for N = 2 it gives 2131231154, which is luck_img10_10.
     */
    public final static int luck_img10_10 = 2131231154;
    public final static int luck_img10_2 = 2131231155;
    public final static int luck_img10_3 = 2131231156;
    public final static int luck_img10_4 = 2131231157;
    public final static int luck_img10_5 = 2131231158;
    public final static int luck_img10_6 = 2131231159;
    public final static int luck_img10_7 = 2131231160;
    public final static int luck_img10_8 = 2131231161;
    public final static int luck_img10_9 = 2131231162;
    /**
     * luck_img4_1 to luck_img4_4 hold 2131231163 to 2131231166. They come after every luck_img10_*
     * value because '1' sorts before '4', even though 4 is smaller than 10.
     */
    public final static int luck_img4_1 = 2131231163;
    public final static int luck_img4_2 = 2131231164;
    public final static int luck_img4_3 = 2131231165;
    public final static int luck_img4_4 = 2131231166;
    /**
     * The same ordering applies here: this run starts at 10_10, so luck_imgll_10_2 is
     * luck_imgll_10_10 + 1 (2131231168) and luck_imgll_10_9 is 2131231175. The run then continues
     * into luck_imgll_2 (2131231176) and luck_imgll_3 (2131231177), so both name forms share one
     * unbroken range.
     */
    public final static int luck_imgll_10_10 = 2131231167;
    public final static int luck_imgll_10_2 = 2131231168;
    public final static int luck_imgll_10_3 = 2131231169;
    public final static int luck_imgll_10_4 = 2131231170;
    public final static int luck_imgll_10_5 = 2131231171;
    public final static int luck_imgll_10_6 = 2131231172;
    public final static int luck_imgll_10_7 = 2131231173;
    public final static int luck_imgll_10_8 = 2131231174;
    public final static int luck_imgll_10_9 = 2131231175;
    public final static int luck_imgll_2 = 2131231176;
    public final static int luck_imgll_3 = 2131231177;
    public final static int luck_onfirm = 2131231178;
    public final static int luck_select = 2131231179;
    public final static int luck_top_friend = 2131231180;
    public final static int luckdraw_danci_ll = 2131231181;
    public final static int luckdraw_error = 2131231182;
    public final static int luckdraw_hint = 2131231183;
    public final static int lucky_panel = 2131231184;
    public final static int lv_comm_name = 2131231185;
    public final static int lv_comm_ordernumber = 2131231186;
    public final static int lv_comm_ordertime = 2131231187;
    public final static int main_appbar = 2131231188;
    public final static int main_collapsing = 2131231189;
    public final static int main_czerror_btn = 2131231190;
    public final static int main_czsucc_btn = 2131231191;
    public final static int masked = 2131231192;
    public final static int matrix = 2131231193;
    public final static int media_actions = 2131231194;
    public final static int message = 2131231195;
    public final static int message_tv = 2131231196;
    public final static int middle = 2131231197;
    public final static int middle_count = 2131231198;
    public final static int mini = 2131231199;
    public final static int mtrl_child_content_container = 2131231200;
    public final static int mtrl_internal_children_alpha_tag = 2131231201;
    public final static int multiply = 2131231202;
    public final static int name = 2131231203;
    public final static int navigation_header_container = 2131231204;
    public final static int never = 2131231205;
    public final static int new_address_btn = 2131231206;
    public final static int newaddress_et_address = 2131231207;
    public final static int newaddress_et_city = 2131231208;
    public final static int newaddress_et_name = 2131231209;
    public final static int newaddress_et_phone = 2131231210;
    public final static int nike_et = 2131231211;
    public final static int nk_name_cal = 2131231212;
    public final static int nk_name_qr = 2131231213;
    public final static int no_lv_item_cb = 2131231214;
    public final static int no_lv_item_iv = 2131231215;
    public final static int no_lv_item_name = 2131231216;
    public final static int no_lv_item_time = 2131231217;
    public final static int none = 2131231218;
    public final static int normal = 2131231219;
    public final static int noticeText = 2131231220;
    public final static int notification_background = 2131231221;
    public final static int notification_main_column = 2131231222;
    public final static int notification_main_column_container = 2131231223;
    public final static int numIndicator = 2131231224;
    public final static int numIndicatorInside = 2131231225;
    public final static int order_back = 2131231226;
    public final static int order_con_address = 2131231227;
    public final static int order_con_commerror = 2131231228;
    public final static int order_con_name = 2131231229;
    public final static int order_con_phone = 2131231230;
    public final static int order_con_state = 2131231231;
    public final static int order_con_title = 2131231232;
    public final static int order_con_top_iv = 2131231233;
    public final static int order_con_tv = 2131231234;
    public final static int order_confirm_back = 2131231235;
    public final static int order_confirm_btn = 2131231236;
    public final static int order_confirm_lv = 2131231237;
    public final static int order_detail_back = 2131231238;
    public final static int order_detail_bytime = 2131231239;
    public final static int order_detail_created_at = 2131231240;
    public final static int order_detail_data = 2131231241;
    public final static int order_detail_logistics_btn = 2131231242;
    public final static int order_detail_lv = 2131231243;
    public final static int order_detail_number = 2131231244;
    public final static int order_detail_pro = 2131231245;
    public final static int order_detail_state = 2131231246;
    public final static int order_error = 2131231247;
    public final static int order_img = 2131231248;
    public final static int order_lv_item_iv = 2131231249;
    public final static int order_lv_item_name = 2131231250;
    public final static int order_lv_item_time = 2131231251;
    public final static int order_state = 2131231252;
    public final static int order_succ_commerror = 2131231253;
    public final static int order_tv_address = 2131231254;
    public final static int order_tv_name = 2131231255;
    public final static int order_tv_phone = 2131231256;
    public final static int outline = 2131231257;
    public final static int overlay = 2131231258;
    public final static int packed = 2131231259;
    public final static int parallax = 2131231260;
    public final static int parent = 2131231261;
    public final static int parentPanel = 2131231262;
    public final static int parent_matrix = 2131231263;
    public final static int pass_back = 2131231264;
    public final static int pass_error = 2131231265;
    public final static int pass_title = 2131231266;
    public final static int password_again = 2131231267;
    public final static int password_confirm = 2131231268;
    public final static int password_error = 2131231269;
    public final static int per_service_tv1 = 2131231270;
    public final static int per_service_tv2 = 2131231271;
    public final static int percent = 2131231272;
    public final static int permiss_back = 2131231273;
    public final static int permission_btn_cancel = 2131231274;
    public final static int permission_btn_confirm = 2131231275;
    public final static int permission_list = 2131231276;
    public final static int photo = 2131231277;
    public final static int pin = 2131231278;
    public final static int popu_password = 2131231279;
    public final static int privacy_webview = 2131231280;
    public final static int progress_circular = 2131231281;
    public final static int progress_horizontal = 2131231282;
    public final static int province_tv = 2131231283;
    public final static int purchase_back = 2131231284;
    public final static int purchase_error = 2131231285;
    public final static int purchase_lv = 2131231286;
    public final static int purchase_lv_leibie = 2131231287;
    public final static int purchase_lv_name = 2131231288;
    public final static int purchase_lv_state = 2131231289;
    public final static int purchase_lv_time = 2131231290;
    public final static int purchase_num = 2131231291;
    public final static int purchase_pro = 2131231292;
    public final static int purchaserecord_refreshLayout = 2131231293;
    public final static int radio = 2131231294;
    public final static int receive_address_et = 2131231295;
    public final static int receive_goods_back_ll = 2131231296;
    public final static int receive_goods_state_tv = 2131231297;
    public final static int receive_name_et = 2131231298;
    public final static int receive_order_confirm_btn = 2131231299;
    public final static int receive_phone_et = 2131231300;
    public final static int receiving_address_refreshLayout = 2131231301;
    public final static int recharg1_select_vouchers = 2131231302;
    public final static int recharg1_select_vouchers_rl = 2131231303;
    public final static int recharg1_select_vouchers_tv_error = 2131231304;
    public final static int recharg1_yue_rl = 2131231305;
    public final static int recharg1_yue_rl_cb = 2131231306;
    public final static int recharg_activity_select_back = 2131231307;
    public final static int recharg_activity_select_error = 2131231308;
    public final static int recharg_activity_select_lv = 2131231309;
    public final static int recharg_activity_select_pro = 2131231310;
    public final static int recharge1_title = 2131231311;
    public final static int recharge1_wechat = 2131231312;
    public final static int recharge1_yue = 2131231313;
    public final static int recharge1_zhifubao = 2131231314;
    public final static int recharge_daijinquan = 2131231315;
    /**
     * recharge_ll_1 to recharge_ll_3 are 2131231316 to 2131231318. They sit just before the
     * recharge_rl names because 'l' sorts before 'r'.
     */
    public final static int recharge_ll_1 = 2131231316;
    public final static int recharge_ll_2 = 2131231317;
    public final static int recharge_ll_3 = 2131231318;
    /**
     * The recharge_rl rows differ in length: two entries for row 1 and three each for rows 2 and 3
     * (2131231319 to 2131231326). No fixed stride maps row and column to a value. recharge_rl_1
     * follows at 2131231327 because '3' sorts before '_'.
     */
    public final static int recharge_rl1_1 = 2131231319;
    public final static int recharge_rl1_2 = 2131231320;
    public final static int recharge_rl2_1 = 2131231321;
    public final static int recharge_rl2_2 = 2131231322;
    public final static int recharge_rl2_3 = 2131231323;
    public final static int recharge_rl3_1 = 2131231324;
    public final static int recharge_rl3_2 = 2131231325;
    public final static int recharge_rl3_3 = 2131231326;
    public final static int recharge_rl_1 = 2131231327;
    public final static int recharge_shifu = 2131231328;
    public final static int recharge_succ_reuslt = 2131231329;
    /**
     * The twelve recharge_tvR_C names form three rows of four in one unbroken run. The value is
     * 2131231330 + 4·(R − 1) + (C − 1) for R in 1..3 and C in 1..4; for example, recharge_tv3_2 =
     * 2131231330 + 8 + 1 = 2131231339.
     */
    public final static int recharge_tv1_1 = 2131231330;
    public final static int recharge_tv1_2 = 2131231331;
    public final static int recharge_tv1_3 = 2131231332;
    public final static int recharge_tv1_4 = 2131231333;
    public final static int recharge_tv2_1 = 2131231334;
    public final static int recharge_tv2_2 = 2131231335;
    public final static int recharge_tv2_3 = 2131231336;
    public final static int recharge_tv2_4 = 2131231337;
    public final static int recharge_tv3_1 = 2131231338;
    public final static int recharge_tv3_2 = 2131231339;
    public final static int recharge_tv3_3 = 2131231340;
    public final static int recharge_tv3_4 = 2131231341;
    public final static int recharge_wechat = 2131231342;
    public final static int recharge_yuedikou = 2131231343;
    public final static int recharge_zhifubao = 2131231344;
    public final static int refreshLayout = 2131231345;
    public final static int right = 2131231346;
    public final static int right_icon = 2131231347;
    public final static int right_side = 2131231348;
    public final static int right_to_left = 2131231349;
    public final static int rl_iv1 = 2131231350;
    public final static int rl_text_container = 2131231351;
    public final static int rl_title = 2131231352;
    public final static int root = 2131231353;
    public final static int rtv_msg_tip = 2131231354;
    public final static int rvl_item_btn = 2131231355;
    public final static int rvl_item_error_ll = 2131231356;
    public final static int rvl_item_error_ll_tv = 2131231357;
    public final static int rvl_item_tv = 2131231358;
    public final static int rvl_item_tv_money = 2131231359;
    public final static int rvl_item_tv_name = 2131231360;
    public final static int rvl_item_tv_time = 2131231361;
    public final static int save_image_matrix = 2131231362;
    public final static int save_non_transition_alpha = 2131231363;
    public final static int save_scale_type = 2131231364;
    public final static int screen = 2131231365;
    public final static int scroll = 2131231366;
    public final static int scrollIndicatorDown = 2131231367;
    public final static int scrollIndicatorUp = 2131231368;
    public final static int scrollView = 2131231369;
    public final static int scrollable = 2131231370;
    public final static int search_badge = 2131231371;
    public final static int search_bar = 2131231372;
    public final static int search_button = 2131231373;
    public final static int search_close_btn = 2131231374;
    public final static int search_edit_frame = 2131231375;
    public final static int search_go_btn = 2131231376;
    public final static int search_mag_icon = 2131231377;
    public final static int search_plate = 2131231378;
    public final static int search_src_text = 2131231379;
    public final static int search_voice_btn = 2131231380;
    public final static int secret_back = 2131231381;
    public final static int secret_top_tv = 2131231382;
    public final static int selectImg = 2131231383;
    public final static int select_address_lv_item_address = 2131231384;
    public final static int select_address_lv_item_cb = 2131231385;
    public final static int select_address_lv_item_cb_ll = 2131231386;
    public final static int select_address_lv_item_delete = 2131231387;
    public final static int select_address_lv_item_edit = 2131231388;
    public final static int select_address_lv_item_name = 2131231389;
    public final static int select_address_lv_item_phone = 2131231390;
    public final static int select_back = 2131231391;
    public final static int select_bottom_newaddress = 2131231392;
    public final static int select_bottom_select = 2131231393;
    public final static int select_bottom_youfei = 2131231394;
    public final static int select_dialog_listview = 2131231395;
    public final static int select_error = 2131231396;
    public final static int select_lv = 2131231397;
    public final static int select_pro = 2131231398;
    public final static int selected = 2131231399;
    public final static int selected_line = 2131231400;
    public final static int setting_clear = 2131231401;
    public final static int setting_forget_password = 2131231402;
    public final static int setting_gx = 2131231403;
    public final static int setting_num = 2131231404;
    public final static int setting_password = 2131231405;
    public final static int setting_sh = 2131231406;
    public final static int setting_we = 2131231407;
    public final static int shopping_CommonTabLayout = 2131231408;
    public final static int shopping_car_allmoney = 2131231409;
    public final static int shopping_car_back = 2131231410;
    public final static int shopping_car_cb = 2131231411;
    public final static int shopping_car_commitoder = 2131231412;
    public final static int shopping_car_error = 2131231413;
    public final static int shopping_car_lv = 2131231414;
    public final static int shopping_car_lv_category = 2131231415;
    public final static int shopping_car_lv_cb = 2131231416;
    public final static int shopping_car_lv_iv = 2131231417;
    public final static int shopping_car_lv_name = 2131231418;
    public final static int shopping_car_lv_tv_price = 2131231419;
    public final static int shopping_car_lv_tv_price1 = 2131231420;
    public final static int shopping_car_lv_tv_price_purchase_num = 2131231421;
    public final static int shopping_car_number = 2131231422;
    public final static int shopping_car_pro = 2131231423;
    public final static int shopping_car_seleall = 2131231424;
    public final static int shopping_car_toolbar = 2131231425;
    public final static int shopping_car_toolbar_title = 2131231426;
    public final static int shopping_car_top_ll = 2131231427;
    public final static int shopping_detail_address_tv = 2131231428;
    public final static int shopping_detail_back = 2131231429;
    public final static int shopping_detail_comm_iv = 2131231430;
    public final static int shopping_detail_select_address = 2131231431;
    public final static int shopping_detail_select_name = 2131231432;
    public final static int shopping_detail_select_phone = 2131231433;
    public final static int shopping_detail_title = 2131231434;
    public final static int shopping_detail_toolbar = 2131231435;
    public final static int shopping_login_btn = 2131231436;
    public final static int shopping_mianfei15yuan_tv = 2131231437;
    public final static int shopping_oder_detail_price = 2131231438;
    public final static int shopping_oder_detail_price1 = 2131231439;
    public final static int shopping_oder_purchase_num = 2131231440;
    public final static int shopping_refreshLayout = 2131231441;
    public final static int shopping_user_photo = 2131231442;
    public final static int shopping_vp = 2131231443;
    public final static int shopping_vp_rv_comm_iv = 2131231444;
    public final static int shopping_vp_rv_comm_name = 2131231445;
    public final static int shopping_vp_rv_comm_people_number = 2131231446;
    public final static int shopping_vp_rv_comm_price = 2131231447;
    public final static int shopping_vp_rv_comm_price1 = 2131231448;
    public final static int shortcut = 2131231449;
    public final static int showCustom = 2131231450;
    public final static int showHome = 2131231451;
    public final static int showTitle = 2131231452;
    public final static int sidrbar = 2131231453;
    public final static int smallLabel = 2131231454;
    public final static int snackbar_action = 2131231455;
    public final static int snackbar_text = 2131231456;
    public final static int snap = 2131231457;
    public final static int snapMargins = 2131231458;
    public final static int spacer = 2131231459;
    public final static int spec_address_new = 2131231460;
    public final static int spec_address_select_iv = 2131231461;
    public final static int spec_address_select_tv = 2131231462;
    public final static int spec_cancel_iv = 2131231463;
    public final static int spec_flow_layout = 2131231464;
    public final static int spec_lv = 2131231465;
    public final static int spec_name = 2131231466;
    public final static int spec_type = 2131231467;
    public final static int splash_container = 2131231468;
    public final static int splash_logo_rl = 2131231469;
    public final static int split_action_bar = 2131231470;
    public final static int spread = 2131231471;
    public final static int spread_inside = 2131231472;
    public final static int src_atop = 2131231473;
    public final static int src_in = 2131231474;
    public final static int src_over = 2131231475;
    public final static int srl_classics_arrow = 2131231476;
    public final static int srl_classics_center = 2131231477;
    public final static int srl_classics_progress = 2131231478;
    public final static int srl_classics_title = 2131231479;
    public final static int srl_classics_update = 2131231480;
    public final static int standard = 2131231481;
    public final static int start = 2131231482;
    public final static int status_bar_latest_event_content = 2131231483;
    public final static int step_view = 2131231484;
    public final static int steps_indicator = 2131231485;
    public final static int stretch = 2131231486;
    public final static int strike = 2131231487;
    public final static int submenuarrow = 2131231488;
    public final static int submit_area = 2131231489;
    public final static int succ_order_lv = 2131231490;
    public final static int sys_back = 2131231491;
    public final static int sys_download_rl = 2131231492;
    public final static int tabMode = 2131231493;
    public final static int tab_home = 2131231494;
    public final static int tab_my = 2131231495;
    public final static int tag_ignore = 2131231496;
    public final static int tag_transition_group = 2131231497;
    public final static int tag_unhandled_key_event_manager = 2131231498;
    public final static int tag_unhandled_key_listeners = 2131231499;
    public final static int tag_view_name = 2131231500;
    public final static int text = 2131231501;
    /**
     * text2 (2131231502) sorts before textSpacerNoButtons because '2' comes before 'S'. textStart
     * precedes text_input_password_toggle because 'S' comes before '_', and textinput_counter
     * follows it because '_' comes before 'i'.
     */
    public final static int text2 = 2131231502;
    public final static int textSpacerNoButtons = 2131231503;
    public final static int textSpacerNoTitle = 2131231504;
    public final static int textStart = 2131231505;
    public final static int text_input_password_toggle = 2131231506;
    public final static int textinput_counter = 2131231507;
    public final static int textinput_error = 2131231508;
    public final static int textinput_helper_text = 2131231509;
    public final static int time = 2131231510;
    public final static int title = 2131231511;
    public final static int titleDividerNoCustom = 2131231512;
    public final static int titleView = 2131231513;
    public final static int title_bar = 2131231514;
    public final static int title_template = 2131231515;
    public final static int toast_message = 2131231516;
    public final static int toolbar = 2131231517;
    public final static int toolbar1 = 2131231518;
    public final static int top = 2131231519;
    public final static int topPanel = 2131231520;
    public final static int top_to_bottom = 2131231521;
    public final static int top_tv = 2131231522;
    public final static int touch_outside = 2131231523;
    public final static int transition_current_scene = 2131231524;
    public final static int transition_layout_save = 2131231525;
    public final static int transition_position = 2131231526;
    public final static int transition_scene_layoutid_cache = 2131231527;
    public final static int transition_transform = 2131231528;
    /**
     * The tt_ names share a prefix, so they occupy one contiguous block of 207 values, 2131231529
     * to 2131231735.
     */
    public final static int tt_ad_container = 2131231529;
    public final static int tt_ad_content_layout = 2131231530;
    public final static int tt_ad_logo = 2131231531;
    public final static int tt_app_detail_back_tv = 2131231532;
    public final static int tt_app_developer_tv = 2131231533;
    public final static int tt_app_name_tv = 2131231534;
    public final static int tt_app_privacy_back_tv = 2131231535;
    public final static int tt_app_privacy_title = 2131231536;
    public final static int tt_app_privacy_tv = 2131231537;
    public final static int tt_app_privacy_url_tv = 2131231538;
    public final static int tt_app_version_tv = 2131231539;
    public final static int tt_appdownloader_action = 2131231540;
    public final static int tt_appdownloader_desc = 2131231541;
    public final static int tt_appdownloader_download_progress = 2131231542;
    public final static int tt_appdownloader_download_progress_new = 2131231543;
    public final static int tt_appdownloader_download_size = 2131231544;
    public final static int tt_appdownloader_download_status = 2131231545;
    public final static int tt_appdownloader_download_success = 2131231546;
    public final static int tt_appdownloader_download_success_size = 2131231547;
    public final static int tt_appdownloader_download_success_status = 2131231548;
    public final static int tt_appdownloader_download_text = 2131231549;
    public final static int tt_appdownloader_icon = 2131231550;
    public final static int tt_appdownloader_root = 2131231551;
    public final static int tt_backup_draw_bg = 2131231552;
    public final static int tt_battery_time_layout = 2131231553;
    public final static int tt_browser_download_btn = 2131231554;
    public final static int tt_browser_download_btn_stub = 2131231555;
    public final static int tt_browser_progress = 2131231556;
    public final static int tt_browser_titlebar_dark_view_stub = 2131231557;
    public final static int tt_browser_titlebar_view_stub = 2131231558;
    public final static int tt_browser_webview = 2131231559;
    public final static int tt_browser_webview_loading = 2131231560;
    public final static int tt_bu_close = 2131231561;
    public final static int tt_bu_desc = 2131231562;
    public final static int tt_bu_dislike = 2131231563;
    public final static int tt_bu_download = 2131231564;
    public final static int tt_bu_icon = 2131231565;
    public final static int tt_bu_img = 2131231566;
    public final static int tt_bu_img_1 = 2131231567;
    public final static int tt_bu_img_2 = 2131231568;
    public final static int tt_bu_img_3 = 2131231569;
    public final static int tt_bu_img_container = 2131231570;
    public final static int tt_bu_img_content = 2131231571;
    public final static int tt_bu_name = 2131231572;
    public final static int tt_bu_score = 2131231573;
    public final static int tt_bu_score_bar = 2131231574;
    public final static int tt_bu_title = 2131231575;
    public final static int tt_bu_video_container = 2131231576;
    public final static int tt_bu_video_container_inner = 2131231577;
    public final static int tt_bu_video_icon = 2131231578;
    public final static int tt_bu_video_name1 = 2131231579;
    public final static int tt_bu_video_name2 = 2131231580;
    public final static int tt_bu_video_score = 2131231581;
    public final static int tt_bu_video_score_bar = 2131231582;
    public final static int tt_click_lower_non_content_layout = 2131231583;
    public final static int tt_click_upper_non_content_layout = 2131231584;
    public final static int tt_column_line = 2131231585;
    public final static int tt_comment_backup = 2131231586;
    public final static int tt_comment_close = 2131231587;
    public final static int tt_comment_commit = 2131231588;
    public final static int tt_comment_content = 2131231589;
    public final static int tt_comment_number = 2131231590;
    public final static int tt_comment_vertical = 2131231591;
    public final static int tt_dislike_comment_layout = 2131231592;
    public final static int tt_dislike_layout = 2131231593;
    public final static int tt_dislike_line1 = 2131231594;
    public final static int tt_download_app_btn = 2131231595;
    public final static int tt_download_app_detail = 2131231596;
    public final static int tt_download_app_developer = 2131231597;
    public final static int tt_download_app_privacy = 2131231598;
    public final static int tt_download_app_version = 2131231599;
    public final static int tt_download_btn = 2131231600;
    public final static int tt_download_cancel = 2131231601;
    public final static int tt_download_icon = 2131231602;
    public final static int tt_download_layout = 2131231603;
    public final static int tt_download_title = 2131231604;
    public final static int tt_edit_suggestion = 2131231605;
    public final static int tt_filer_words_lv = 2131231606;
    public final static int tt_full_splash_bar_layout = 2131231607;
    public final static int tt_image = 2131231608;
    public final static int tt_image_group_layout = 2131231609;
    public final static int tt_insert_ad_img = 2131231610;
    public final static int tt_insert_ad_logo = 2131231611;
    public final static int tt_insert_ad_text = 2131231612;
    public final static int tt_insert_dislike_icon_img = 2131231613;
    public final static int tt_insert_express_ad_fl = 2131231614;
    public final static int tt_install_btn_no = 2131231615;
    public final static int tt_install_btn_yes = 2131231616;
    public final static int tt_install_content = 2131231617;
    public final static int tt_install_title = 2131231618;
    public final static int tt_item_desc_tv = 2131231619;
    public final static int tt_item_select_img = 2131231620;
    public final static int tt_item_title_tv = 2131231621;
    public final static int tt_item_tv = 2131231622;
    public final static int tt_item_tv_son = 2131231623;
    public final static int tt_lite_web_back = 2131231624;
    public final static int tt_lite_web_title = 2131231625;
    public final static int tt_lite_web_view = 2131231626;
    public final static int tt_message = 2131231627;
    public final static int tt_middle_page_layout = 2131231628;
    public final static int tt_native_video_container = 2131231629;
    public final static int tt_native_video_frame = 2131231630;
    public final static int tt_native_video_img_cover = 2131231631;
    public final static int tt_native_video_img_cover_viewStub = 2131231632;
    public final static int tt_native_video_img_id = 2131231633;
    public final static int tt_native_video_layout = 2131231634;
    public final static int tt_native_video_play = 2131231635;
    public final static int tt_native_video_titlebar = 2131231636;
    public final static int tt_negtive = 2131231637;
    public final static int tt_open_app_detail_layout = 2131231638;
    public final static int tt_personalization_layout = 2131231639;
    public final static int tt_personalization_name = 2131231640;
    public final static int tt_playable_ad_close = 2131231641;
    public final static int tt_playable_ad_close_layout = 2131231642;
    public final static int tt_playable_ad_dislike = 2131231643;
    public final static int tt_playable_ad_mute = 2131231644;
    public final static int tt_playable_loading = 2131231645;
    public final static int tt_playable_pb_view = 2131231646;
    public final static int tt_playable_play = 2131231647;
    public final static int tt_playable_progress_tip = 2131231648;
    public final static int tt_positive = 2131231649;
    public final static int tt_privacy_layout = 2131231650;
    public final static int tt_privacy_list = 2131231651;
    public final static int tt_privacy_webview = 2131231652;
    public final static int tt_rb_score = 2131231653;
    public final static int tt_rb_score_backup = 2131231654;
    public final static int tt_reward_ad_appname = 2131231655;
    public final static int tt_reward_ad_appname_backup = 2131231656;
    public final static int tt_reward_ad_download = 2131231657;
    public final static int tt_reward_ad_download_backup = 2131231658;
    public final static int tt_reward_ad_download_layout = 2131231659;
    public final static int tt_reward_ad_icon = 2131231660;
    public final static int tt_reward_ad_icon_backup = 2131231661;
    public final static int tt_reward_browser_webview = 2131231662;
    public final static int tt_reward_full_endcard_backup = 2131231663;
    public final static int tt_reward_playable_loading = 2131231664;
    public final static int tt_reward_root = 2131231665;
    public final static int tt_rl_download = 2131231666;
    public final static int tt_root_view = 2131231667;
    public final static int tt_scroll_view = 2131231668;
    public final static int tt_splash_ad_gif = 2131231669;
    public final static int tt_splash_bar_text = 2131231670;
    public final static int tt_splash_express_container = 2131231671;
    public final static int tt_splash_skip_btn = 2131231672;
    public final static int tt_splash_video_ad_mute = 2131231673;
    public final static int tt_splash_video_container = 2131231674;
    public final static int tt_title = 2131231675;
    public final static int tt_titlebar_app_detail = 2131231676;
    public final static int tt_titlebar_app_name = 2131231677;
    public final static int tt_titlebar_app_privacy = 2131231678;
    public final static int tt_titlebar_back = 2131231679;
    public final static int tt_titlebar_close = 2131231680;
    public final static int tt_titlebar_detail_layout = 2131231681;
    public final static int tt_titlebar_developer = 2131231682;
    public final static int tt_titlebar_dislike = 2131231683;
    public final static int tt_titlebar_title = 2131231684;
    public final static int tt_top_countdown = 2131231685;
    public final static int tt_top_dislike = 2131231686;
    public final static int tt_top_layout_proxy = 2131231687;
    public final static int tt_top_mute = 2131231688;
    public final static int tt_top_skip = 2131231689;
    public final static int tt_video_ad_bottom_layout = 2131231690;
    public final static int tt_video_ad_button = 2131231691;
    public final static int tt_video_ad_button_draw = 2131231692;
    public final static int tt_video_ad_close = 2131231693;
    public final static int tt_video_ad_close_layout = 2131231694;
    public final static int tt_video_ad_cover = 2131231695;
    public final static int tt_video_ad_cover_center_layout = 2131231696;
    public final static int tt_video_ad_cover_center_layout_draw = 2131231697;
    public final static int tt_video_ad_covers = 2131231698;
    public final static int tt_video_ad_finish_cover_image = 2131231699;
    public final static int tt_video_ad_full_screen = 2131231700;
    public final static int tt_video_ad_logo_image = 2131231701;
    public final static int tt_video_ad_name = 2131231702;
    public final static int tt_video_ad_replay = 2131231703;
    public final static int tt_video_app_detail = 2131231704;
    public final static int tt_video_app_detail_layout = 2131231705;
    public final static int tt_video_app_name = 2131231706;
    public final static int tt_video_app_privacy = 2131231707;
    public final static int tt_video_back = 2131231708;
    public final static int tt_video_btn_ad_image_tv = 2131231709;
    public final static int tt_video_close = 2131231710;
    public final static int tt_video_current_time = 2131231711;
    public final static int tt_video_developer = 2131231712;
    public final static int tt_video_draw_layout_viewStub = 2131231713;
    public final static int tt_video_fullscreen_back = 2131231714;
    public final static int tt_video_loading_cover_image = 2131231715;
    public final static int tt_video_loading_progress = 2131231716;
    public final static int tt_video_loading_retry = 2131231717;
    public final static int tt_video_loading_retry_layout = 2131231718;
    public final static int tt_video_play = 2131231719;
    public final static int tt_video_progress = 2131231720;
    public final static int tt_video_retry = 2131231721;
    public final static int tt_video_retry_des = 2131231722;
    public final static int tt_video_reward_bar = 2131231723;
    public final static int tt_video_reward_container = 2131231724;
    public final static int tt_video_seekbar = 2131231725;
    public final static int tt_video_time_left_time = 2131231726;
    public final static int tt_video_time_play = 2131231727;
    public final static int tt_video_title = 2131231728;
    public final static int tt_video_top_layout = 2131231729;
    public final static int tt_video_top_title = 2131231730;
    public final static int tt_video_traffic_continue_play_btn = 2131231731;
    public final static int tt_video_traffic_continue_play_tv = 2131231732;
    public final static int tt_video_traffic_tip_layout = 2131231733;
    public final static int tt_video_traffic_tip_layout_viewStub = 2131231734;
    public final static int tt_video_traffic_tip_tv = 2131231735;
    public final static int tv_123 = 2131231736;
    public final static int tv_app_detail = 2131231737;
    public final static int tv_app_developer = 2131231738;
    public final static int tv_app_name = 2131231739;
    public final static int tv_app_privacy = 2131231740;
    public final static int tv_app_version = 2131231741;
    public final static int tv_banner = 2131231742;
    public final static int tv_cancel = 2131231743;
    public final static int tv_confirm = 2131231744;
    public final static int tv_empty = 2131231745;
    public final static int tv_give_up = 2131231746;
    public final static int tv_permission_description = 2131231747;
    public final static int tv_permission_title = 2131231748;
    public final static int tv_tab_title = 2131231749;
    public final static int tv_title = 2131231750;
    public final static int underline = 2131231751;
    public final static int uniform = 2131231752;
    public final static int unlabeled = 2131231753;
    public final static int up = 2131231754;
    public final static int update_bottom_ll = 2131231755;
    public final static int update_btn_cancel = 2131231756;
    public final static int update_btn_confirm = 2131231757;
    public final static int update_desc_ll = 2131231758;
    public final static int update_download_rl = 2131231759;
    public final static int update_pro = 2131231760;
    public final static int update_pro_ll = 2131231761;
    public final static int update_tishi = 2131231762;
    public final static int update_tv1 = 2131231763;
    public final static int update_tv2 = 2131231764;
    public final static int useLogo = 2131231765;
    public final static int user_back = 2131231766;
    public final static int user_back_ib = 2131231767;
    public final static int user_desc = 2131231768;
    public final static int user_exit = 2131231769;
    public final static int user_gh_name = 2131231770;
    public final static int user_info_address = 2131231771;
    public final static int user_info_address_iv = 2131231772;
    public final static int user_info_address_next = 2131231773;
    public final static int user_info_daijinquan = 2131231774;
    public final static int user_info_daijinquan_iv = 2131231775;
    public final static int user_info_daijinquan_next = 2131231776;
    public final static int user_info_iv1 = 2131231777;
    public final static int user_info_iv_logistics = 2131231778;
    public final static int user_info_jilu_next = 2131231779;
    public final static int user_info_logistics = 2131231780;
    public final static int user_info_money = 2131231781;
    public final static int user_info_money1 = 2131231782;
    public final static int user_info_name = 2131231783;
    public final static int user_info_next = 2131231784;
    public final static int user_info_nologin = 2131231785;
    public final static int user_info_phone = 2131231786;
    public final static int user_info_phonenumber = 2131231787;
    public final static int user_info_photo = 2131231788;
    public final static int user_info_recharge = 2131231789;
    public final static int user_info_recharge_iv = 2131231790;
    public final static int user_info_recharge_next = 2131231791;
    public final static int user_info_recharge_next1 = 2131231792;
    public final static int user_info_record = 2131231793;
    public final static int user_info_riv = 2131231794;
    public final static int user_info_setting = 2131231795;
    public final static int user_info_setting_iv = 2131231796;
    public final static int user_info_setting_next = 2131231797;
    public final static int user_info_wuliu_next = 2131231798;
    public final static int user_init_code = 2131231799;
    public final static int user_ll_tv2 = 2131231800;
    public final static int user_login_out_tv = 2131231801;
    public final static int user_name = 2131231802;
    public final static int user_phone_code = 2131231803;
    public final static int user_phone_et = 2131231804;
    public final static int user_phone_et_cal = 2131231805;
    public final static int user_phone_et_qr = 2131231806;
    public final static int user_photo = 2131231807;
    /**
     * user_photo1 to user_photo5 are 2131231808 to 2131231812, directly after user_photo
     * (2131231807), so user_photoN = user_photo + N.
     */
    public final static int user_photo1 = 2131231808;
    public final static int user_photo2 = 2131231809;
    public final static int user_photo3 = 2131231810;
    public final static int user_photo4 = 2131231811;
    public final static int user_photo5 = 2131231812;
    public final static int user_recharge_rl = 2131231813;
    public final static int user_refreshLayout = 2131231814;
    public final static int usif_account_tv = 2131231815;
    public final static int usif_id = 2131231816;
    public final static int vertical = 2131231817;
    public final static int view_container = 2131231818;
    public final static int view_offset_helper = 2131231819;
    public final static int visible = 2131231820;
    public final static int vouchers_back = 2131231821;
    public final static int vouchers_error = 2131231822;
    public final static int vouchers_item_btn = 2131231823;
    public final static int vouchers_item_friend_btn = 2131231824;
    public final static int vouchers_item_no_money = 2131231825;
    public final static int vouchers_item_no_name = 2131231826;
    public final static int vouchers_item_no_time = 2131231827;
    public final static int vouchers_item_tv = 2131231828;
    public final static int vouchers_item_tv_money = 2131231829;
    public final static int vouchers_item_tv_name = 2131231830;
    public final static int vouchers_item_tv_time = 2131231831;
    public final static int vouchers_no = 2131231832;
    public final static int vouchers_no_item_friend_name = 2131231833;
    public final static int vouchers_no_item_friend_time = 2131231834;
    public final static int vouchers_no_item_phone = 2131231835;
    public final static int vouchers_no_lv = 2131231836;
    public final static int vouchers_pro = 2131231837;
    public final static int vouchers_refreshLayout = 2131231838;
    public final static int vouchers_yes = 2131231839;
    public final static int vouchers_yes_lv = 2131231840;
    public final static int vp_item_user_photo = 2131231841;
    public final static int wb_top_tv = 2131231842;
    public final static int we_login_ser_cb = 2131231843;
    public final static int we_login_ser_tv_cb = 2131231844;
    public final static int we_user_login_privacy_policy_tv = 2131231845;
    public final static int we_user_login_service_tv = 2131231846;
    public final static int web_frame = 2131231847;
    public final static int webview = 2131231848;
    public final static int webview_back = 2131231849;
    public final static int wechat_login_iv = 2131231850;
    public final static int welcom_version = 2131231851;
    public final static int widget_name = 2131231852;
    public final static int widget_number = 2131231853;
    public final static int widget_phone = 2131231854;
    public final static int widget_photo = 2131231855;
    public final static int withText = 2131231856;
    public final static int wrap = 2131231857;
    public final static int wrap_content = 2131231858;
    public final static int yes_lv_item_ddnumber = 2131231859;
    public final static int yes_lv_item_espinfo = 2131231860;
    public final static int yes_lv_item_iv = 2131231861;
    public final static int yes_lv_item_name = 2131231862;
    public final static int yes_lv_item_state = 2131231863;
    public final static int yes_lv_item_time = 2131231864;
    public final static int yue_chongzhi_iv_delete = 2131231865;
    /**
     * yue_chongzhi_tv_0 to yue_chongzhi_tv_9 run from 2131231866 to 2131231875.
     * yue_chongzhi_tv_cancel follows at 2131231876 because digits sort before lowercase letters.
     */
    public final static int yue_chongzhi_tv_0 = 2131231866;
    public final static int yue_chongzhi_tv_1 = 2131231867;
    public final static int yue_chongzhi_tv_2 = 2131231868;
    public final static int yue_chongzhi_tv_3 = 2131231869;
    public final static int yue_chongzhi_tv_4 = 2131231870;
    public final static int yue_chongzhi_tv_5 = 2131231871;
    public final static int yue_chongzhi_tv_6 = 2131231872;
    public final static int yue_chongzhi_tv_7 = 2131231873;
    public final static int yue_chongzhi_tv_8 = 2131231874;
    public final static int yue_chongzhi_tv_9 = 2131231875;
    public final static int yue_chongzhi_tv_cancel = 2131231876;
    public final static int yue_input_number = 2131231877;
    /**
     * yue_input_tv_1 to yue_input_tv_6 are 2131231878 to 2131231883, that is, yue_input_number
     * (2131231877) + N.
     */
    public final static int yue_input_tv_1 = 2131231878;
    public final static int yue_input_tv_2 = 2131231879;
    public final static int yue_input_tv_3 = 2131231880;
    public final static int yue_input_tv_4 = 2131231881;
    public final static int yue_input_tv_5 = 2131231882;
    public final static int yue_input_tv_6 = 2131231883;
    public final static int yue_pass_kuang = 2131231884;
    /**
     * This is the largest value in the table. It is 2147483647 − 2131231885 = 16251762 below
     * Integer.MAX_VALUE, so every value here is positive. In hexadecimal, every value shares the
     * high 16 bits 0x7F08, and only the low 16 bits vary, from 0x0000 to 0x048D (1165).
     */
    public final static int yunfei_zhifu = 2131231885;

}
