/*
 * Holds a fixed table of named int constants, one per drawable name, with values that run from
 * 0x7f070006 up to 0x7f0703d3 and step by exactly one from each declaration to the next. The order
 * is plain string order of the names, so a digit inside a name tells nothing about where its value
 * falls. Every field is a compile-time constant, so javac copies each value into every class that
 * reads it rather than looking it up here at run time. That copying is why the values may sit in
 * switch case labels and annotation arguments, and also why changing a value here takes effect
 * only in callers that are compiled again. The class has no state beyond these constants and needs
 * no call order, since nothing can be instantiated.
 */
package com.dordanor.spot3d;

public final class R$drawable {
    /**
     * The private constructor, together with the final modifier on the class, means no instance or
     * subclass can be made, so the constants are reached only through the class name. Adding a
     * public constructor would change nothing about the values, but it would allow pointless
     * instances.
     */
    private R$drawable() {}

    /**
     * This first value is 0x7f070006, and each later field adds one, so a field's value equals
     * 0x7f070006 plus its position counted from zero. For example, the fifth field
     * (abc_btn_check_material_anim, position 4) gets 0x7f070006 + 4 = 0x7f07000a. Inserting a name
     * in the middle shifts every later value by one, and any caller compiled against the old
     * numbers would then point at a neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Only the 00001 and 00012 entries exist in this switch group, so they sit on adjacent values
     * 0x7f070013 and 0x7f070014 even though the names skip the numbers between.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    public static final int abc_star_black_48dp = 0x7f070045;
    public static final int abc_star_half_black_48dp = 0x7f070046;
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    public static final int abc_vector_test = 0x7f070054;
    /**
     * The names starting with "abc_" end just above, and the list moves on in string order without
     * a gap in the numbers. abc_vector_test is 0x7f070054, and above_shadow takes the next value,
     * 0x7f070055.
     */
    public static final int above_shadow = 0x7f070055;
    public static final int ad_close = 0x7f070056;
    public static final int ad_logo = 0x7f070057;
    public static final int ad_text_logo = 0x7f070058;
    public static final int ali_feedback_common_back_btn_bg = 0x7f070059;
    public static final int ali_feedback_common_back_btn_normal = 0x7f07005a;
    public static final int ali_feedback_common_back_btn_pressed = 0x7f07005b;
    public static final int ali_feedback_commont_title_btn_text = 0x7f07005c;
    public static final int ali_feedback_ic_element_noresult = 0x7f07005d;
    public static final int ali_feedback_icon_back_white = 0x7f07005e;
    public static final int ali_feedback_icon_more = 0x7f07005f;
    public static final int ali_feedback_icon_redpoint = 0x7f070060;
    public static final int ali_feedback_popup_bg = 0x7f070061;
    public static final int ali_feedback_progress_bar_states = 0x7f070062;
    public static final int ali_feedback_pub_btn_white_nor = 0x7f070063;
    public static final int avd_hide_password = 0x7f070064;
    public static final int avd_show_password = 0x7f070065;
    public static final int background_circle = 0x7f070066;
    public static final int bd_bg_square_round_corner_blue = 0x7f070067;
    public static final int bd_progress_bar_horizontal_blue = 0x7f070068;
    public static final int below_shadow = 0x7f070069;
    public static final int biz_video_list_play_icon_big = 0x7f07006a;
    public static final int btn_checkbox_checked_mtrl = 0x7f07006b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07006d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006e;
    public static final int btn_radio_off_mtrl = 0x7f07006f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070070;
    public static final int btn_radio_on_mtrl = 0x7f070071;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070072;
    public static final int btn_square_round_corner_blue = 0x7f070073;
    public static final int close_pay_bg = 0x7f070074;
    public static final int denglu_icon_mima_default = 0x7f070075;
    public static final int denglu_icon_shouji_default = 0x7f070076;
    public static final int design_bottom_navigation_item_background = 0x7f070077;
    public static final int design_fab_background = 0x7f070078;
    public static final int design_ic_visibility = 0x7f070079;
    public static final int design_ic_visibility_off = 0x7f07007a;
    public static final int design_password_eye = 0x7f07007b;
    public static final int design_snackbar_background = 0x7f07007c;
    public static final int gdt_ic_back = 0x7f07007d;
    public static final int gdt_ic_browse = 0x7f07007e;
    public static final int gdt_ic_download = 0x7f07007f;
    public static final int gdt_ic_enter_fullscreen = 0x7f070080;
    public static final int gdt_ic_exit_fullscreen = 0x7f070081;
    public static final int gdt_ic_express_back_to_port = 0x7f070082;
    public static final int gdt_ic_express_close = 0x7f070083;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f070084;
    public static final int gdt_ic_express_pause = 0x7f070085;
    public static final int gdt_ic_express_play = 0x7f070086;
    public static final int gdt_ic_express_volume_off = 0x7f070087;
    public static final int gdt_ic_express_volume_on = 0x7f070088;
    public static final int gdt_ic_gesture_arrow_down = 0x7f070089;
    public static final int gdt_ic_gesture_arrow_right = 0x7f07008a;
    public static final int gdt_ic_gesture_hand = 0x7f07008b;
    public static final int gdt_ic_native_back = 0x7f07008c;
    public static final int gdt_ic_native_download = 0x7f07008d;
    public static final int gdt_ic_native_volume_off = 0x7f07008e;
    public static final int gdt_ic_native_volume_on = 0x7f07008f;
    public static final int gdt_ic_pause = 0x7f070090;
    public static final int gdt_ic_play = 0x7f070091;
    public static final int gdt_ic_progress_thumb_normal = 0x7f070092;
    public static final int gdt_ic_replay = 0x7f070093;
    public static final int gdt_ic_seekbar_background = 0x7f070094;
    public static final int gdt_ic_seekbar_progress = 0x7f070095;
    public static final int gdt_ic_video_detail_close = 0x7f070096;
    public static final int gdt_ic_volume_off = 0x7f070097;
    public static final int gdt_ic_volume_on = 0x7f070098;
    public static final int home_head_img = 0x7f070099;
    public static final int home_inter_layers = 0x7f07009a;
    public static final int ic_bottom_nav_bg = 0x7f07009b;
    public static final int ic_calendar_black_24dp = 0x7f07009c;
    public static final int ic_chahua_zhanwu = 0x7f07009d;
    public static final int ic_clear_black_24dp = 0x7f07009e;
    public static final int ic_daozheliqu = 0x7f07009f;
    public static final int ic_dialog_close = 0x7f0700a0;
    public static final int ic_dingwei = 0x7f0700a1;
    public static final int ic_dingwei_hei = 0x7f0700a2;
    public static final int ic_dituyansghi = 0x7f0700a3;
    public static final int ic_edit_black_24dp = 0x7f0700a4;
    public static final int ic_fangda = 0x7f0700a5;
    public static final int ic_first_entry_dialog_bg = 0x7f0700a6;
    public static final int ic_first_entry_dialog_confirm_btn = 0x7f0700a7;
    public static final int ic_gift_dialog_close = 0x7f0700a8;
    public static final int ic_guanbi = 0x7f0700a9;
    public static final int ic_guanbi_white = 0x7f0700aa;
    public static final int ic_home_banner = 0x7f0700ab;
    /**
     * By contrast, ic_home_banner_0 through ic_home_banner_7 have single digits only, so here
     * string order and numeric order agree. ic_home_banner_N is 0x7f0700ac + N, giving 0x7f0700b3
     * for N = 7. This holds only while no two-digit banner name is added.
     */
    public static final int ic_home_banner_0 = 0x7f0700ac;
    public static final int ic_home_banner_1 = 0x7f0700ad;
    public static final int ic_home_banner_2 = 0x7f0700ae;
    public static final int ic_home_banner_3 = 0x7f0700af;
    public static final int ic_home_banner_4 = 0x7f0700b0;
    public static final int ic_home_banner_5 = 0x7f0700b1;
    public static final int ic_home_banner_6 = 0x7f0700b2;
    public static final int ic_home_banner_7 = 0x7f0700b3;
    public static final int ic_home_banner_btn = 0x7f0700b4;
    public static final int ic_home_dialog_bg = 0x7f0700b5;
    public static final int ic_home_dialog_search = 0x7f0700b6;
    public static final int ic_hot_dialog_close = 0x7f0700b7;
    public static final int ic_huiyuan_dicheng = 0x7f0700b8;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0700b9;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0700ba;
    public static final int ic_lishijilu = 0x7f0700bb;
    public static final int ic_lishiyingxiang = 0x7f0700bc;
    public static final int ic_location_mark = 0x7f0700bd;
    public static final int ic_login_logo = 0x7f0700be;
    /**
     * The numbered map banner names follow string order, not numeric order, so _10 through _19
     * come straight after _1. As a result, ic_map_banner_1 is 0x7f0700bf, ic_map_banner_10 is
     * 0x7f0700c0, and ic_map_banner_2 only comes at 0x7f0700ca. A value for banner N therefore
     * cannot be worked out as a base plus N; it has to be read from the field itself.
     */
    public static final int ic_map_banner_1 = 0x7f0700bf;
    public static final int ic_map_banner_10 = 0x7f0700c0;
    public static final int ic_map_banner_11 = 0x7f0700c1;
    public static final int ic_map_banner_12 = 0x7f0700c2;
    public static final int ic_map_banner_13 = 0x7f0700c3;
    public static final int ic_map_banner_14 = 0x7f0700c4;
    public static final int ic_map_banner_15 = 0x7f0700c5;
    public static final int ic_map_banner_16 = 0x7f0700c6;
    public static final int ic_map_banner_17 = 0x7f0700c7;
    public static final int ic_map_banner_18 = 0x7f0700c8;
    public static final int ic_map_banner_19 = 0x7f0700c9;
    /**
     * ic_map_banner_2 lands after ic_map_banner_19 (0x7f0700c9) because "2" sorts after "19"
     * character by character. Code that builds names or picks values in a loop over banner numbers
     * must map each number to its own field rather than add an offset.
     */
    public static final int ic_map_banner_2 = 0x7f0700ca;
    public static final int ic_map_banner_20 = 0x7f0700cb;
    public static final int ic_map_banner_21 = 0x7f0700cc;
    public static final int ic_map_banner_22 = 0x7f0700cd;
    public static final int ic_map_banner_23 = 0x7f0700ce;
    public static final int ic_map_banner_24 = 0x7f0700cf;
    public static final int ic_map_banner_3 = 0x7f0700d0;
    public static final int ic_map_banner_4 = 0x7f0700d1;
    public static final int ic_map_banner_5 = 0x7f0700d2;
    public static final int ic_map_banner_6 = 0x7f0700d3;
    public static final int ic_map_banner_7 = 0x7f0700d4;
    public static final int ic_map_banner_8 = 0x7f0700d5;
    public static final int ic_map_banner_9 = 0x7f0700d6;
    public static final int ic_map_heading = 0x7f0700d7;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0700d8;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0700d9;
    public static final int ic_morentouxiang = 0x7f0700da;
    public static final int ic_mtrl_checked_circle = 0x7f0700db;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700dc;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700dd;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700de;
    public static final int ic_need_purchase_tips = 0x7f0700df;
    public static final int ic_need_vip_header = 0x7f0700e0;
    public static final int ic_qiehuan = 0x7f0700e1;
    public static final int ic_quzheli = 0x7f0700e2;
    public static final int ic_recharge_clock = 0x7f0700e3;
    public static final int ic_recharge_countdown_bg = 0x7f0700e4;
    public static final int ic_recharge_pay_ckb_selected = 0x7f0700e5;
    public static final int ic_recharge_pay_way_bg = 0x7f0700e6;
    public static final int ic_recharge_pay_wechat = 0x7f0700e7;
    public static final int ic_recharge_product_selected = 0x7f0700e8;
    public static final int ic_recharge_product_unselected = 0x7f0700e9;
    public static final int ic_recharge_top_bg = 0x7f0700ea;
    public static final int ic_recharge_triangle = 0x7f0700eb;
    public static final int ic_remen = 0x7f0700ec;
    public static final int ic_remenjingdian = 0x7f0700ed;
    public static final int ic_service_hot = 0x7f0700ee;
    public static final int ic_service_refund = 0x7f0700ef;
    public static final int ic_shanchu = 0x7f0700f0;
    public static final int ic_shezhi_tuichu = 0x7f0700f1;
    public static final int ic_shezhi_yhxy = 0x7f0700f2;
    public static final int ic_shezhi_yinshi = 0x7f0700f3;
    public static final int ic_shezhi_zhuxiao = 0x7f0700f4;
    public static final int ic_shou_vr = 0x7f0700f5;
    public static final int ic_shouqi = 0x7f0700f6;
    public static final int ic_shouye_h = 0x7f0700f7;
    public static final int ic_shouye_l = 0x7f0700f8;
    public static final int ic_shouye_sousuo = 0x7f0700f9;
    public static final int ic_shouye_zhankai = 0x7f0700fa;
    public static final int ic_shuoxiao = 0x7f0700fb;
    public static final int ic_splash = 0x7f0700fc;
    public static final int ic_splash_anxin = 0x7f0700fd;
    public static final int ic_spot_bg = 0x7f0700fe;
    public static final int ic_stat_bd_notif_download = 0x7f0700ff;
    public static final int ic_view_count = 0x7f070100;
    public static final int ic_view_pano = 0x7f070101;
    public static final int ic_vr_item_bg = 0x7f070102;
    public static final int ic_vr_redu = 0x7f070103;
    public static final int ic_vr_see = 0x7f070104;
    public static final int ic_wode_gaoqingditu = 0x7f070105;
    public static final int ic_wode_guanyu = 0x7f070106;
    public static final int ic_wode_h = 0x7f070107;
    public static final int ic_wode_jiejing = 0x7f070108;
    public static final int ic_wode_kefu = 0x7f070109;
    public static final int ic_wode_l = 0x7f07010a;
    public static final int ic_wode_lishiyingx = 0x7f07010b;
    public static final int ic_wode_remenjingd = 0x7f07010c;
    public static final int ic_wode_shezhi = 0x7f07010d;
    public static final int ic_wode_vrquanjing = 0x7f07010e;
    public static final int ic_wode_weixingyingxiang = 0x7f07010f;
    public static final int ic_wode_zhiyoudingwei = 0x7f070110;
    public static final int ic_wode_zhiyousuofang = 0x7f070111;
    public static final int ic_wode_zhuangshi_1 = 0x7f070112;
    public static final int ic_wode_zhuangshi_2 = 0x7f070113;
    public static final int ic_xianshichuciao = 0x7f070114;
    public static final int ic_xuanzhong = 0x7f070115;
    public static final int ic_zoom_bg = 0x7f070116;
    public static final int icon_arrow_right = 0x7f070117;
    public static final int icon_black_back = 0x7f070118;
    public static final int icon_circle_close = 0x7f070119;
    public static final int icon_pay_ok = 0x7f07011a;
    public static final int icon_recharge_tag = 0x7f07011b;
    public static final int icon_vip_recharge_top = 0x7f07011c;
    public static final int icon_warning = 0x7f07011d;
    public static final int icon_warning_alert = 0x7f07011e;
    public static final int icon_white_back = 0x7f07011f;
    public static final int interstitial_background = 0x7f070120;
    public static final int jverify_dialog_bg = 0x7f070121;
    public static final int kasd_news_detail_expand_icon = 0x7f070122;
    public static final int kasd_news_more_icon = 0x7f070123;
    public static final int ksad_ad_dislike_bottom = 0x7f070124;
    public static final int ksad_ad_dislike_gray = 0x7f070125;
    public static final int ksad_ad_dislike_white = 0x7f070126;
    public static final int ksad_ad_label = 0x7f070127;
    public static final int ksad_ad_label_white = 0x7f070128;
    public static final int ksad_app_download_icon = 0x7f070129;
    public static final int ksad_app_score_gray = 0x7f07012a;
    public static final int ksad_app_score_half = 0x7f07012b;
    public static final int ksad_app_score_yellow = 0x7f07012c;
    public static final int ksad_arrow_left = 0x7f07012d;
    public static final int ksad_author_icon_bg = 0x7f07012e;
    public static final int ksad_author_live_tip = 0x7f07012f;
    public static final int ksad_bottom_ad_tag_icon = 0x7f070130;
    public static final int ksad_bottom_adtag_bg = 0x7f070131;
    public static final int ksad_btn_arrow_gray = 0x7f070132;
    public static final int ksad_btn_arrow_light = 0x7f070133;
    public static final int ksad_comment_bottom_ad_bg = 0x7f070134;
    public static final int ksad_comment_bottom_ad_night_bg = 0x7f070135;
    public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f070136;
    public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f070137;
    public static final int ksad_comment_bottom_link_btn_bg = 0x7f070138;
    public static final int ksad_compliance_view_bg = 0x7f070139;
    public static final int ksad_content_ad_dislike_bottom = 0x7f07013a;
    public static final int ksad_content_aggregate_close_btn = 0x7f07013b;
    public static final int ksad_content_alliance_detail_bottom_bg = 0x7f07013c;
    public static final int ksad_content_bottom_ec_red = 0x7f07013d;
    public static final int ksad_content_detail_wallpaper_enter_bg = 0x7f07013e;
    public static final int ksad_content_draw_force_look_icon = 0x7f07013f;
    public static final int ksad_content_feed_home_item_bg = 0x7f070140;
    public static final int ksad_content_feed_item_close = 0x7f070141;
    public static final int ksad_content_feed_item_close_night = 0x7f070142;
    public static final int ksad_content_feed_item_video_bottom_bg = 0x7f070143;
    public static final int ksad_content_feed_item_video_dislike_img = 0x7f070144;
    public static final int ksad_content_feed_item_video_play_img = 0x7f070145;
    public static final int ksad_content_feed_item_video_title_bg = 0x7f070146;
    public static final int ksad_content_feed_play = 0x7f070147;
    public static final int ksad_content_feed_right_arrow = 0x7f070148;
    public static final int ksad_content_gray_bg = 0x7f070149;
    public static final int ksad_content_logo_bg = 0x7f07014a;
    public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f07014b;
    public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f07014c;
    public static final int ksad_content_navi_back = 0x7f07014d;
    public static final int ksad_content_network_error = 0x7f07014e;
    public static final int ksad_convert_app_icon_blank = 0x7f07014f;
    public static final int ksad_convert_app_icon_white = 0x7f070150;
    public static final int ksad_convert_app_small_icon_blue = 0x7f070151;
    public static final int ksad_convert_h5_icon_blank = 0x7f070152;
    public static final int ksad_convert_h5_icon_white = 0x7f070153;
    public static final int ksad_convert_h5_small_icon_blue = 0x7f070154;
    public static final int ksad_coupon_entry_close_img = 0x7f070155;
    public static final int ksad_default_ad_author_icon = 0x7f070156;
    public static final int ksad_default_app_icon = 0x7f070157;
    public static final int ksad_dialog_left_button_bg = 0x7f070158;
    public static final int ksad_dialog_panel_bg = 0x7f070159;
    public static final int ksad_dialog_right_button_bg = 0x7f07015a;
    public static final int ksad_download_progress_mask_bg = 0x7f07015b;
    public static final int ksad_draw_bottom_bg = 0x7f07015c;
    public static final int ksad_draw_card_close = 0x7f07015d;
    public static final int ksad_draw_card_white_bg = 0x7f07015e;
    public static final int ksad_draw_concert_light_bg = 0x7f07015f;
    public static final int ksad_draw_convert_light_press = 0x7f070160;
    public static final int ksad_draw_convert_light_unpress = 0x7f070161;
    public static final int ksad_draw_convert_normal_bg = 0x7f070162;
    public static final int ksad_draw_download_progress = 0x7f070163;
    public static final int ksad_draw_float_white_bg = 0x7f070164;
    public static final int ksad_draw_force_look_bg = 0x7f070165;
    public static final int ksad_duration_bg = 0x7f070166;
    public static final int ksad_ec_new_good_left_icon = 0x7f070167;
    public static final int ksad_ec_new_good_right_icon = 0x7f070168;
    public static final int ksad_edittext_background = 0x7f070169;
    public static final int ksad_emotion_loading = 0x7f07016a;
    public static final int ksad_enter_5_like = 0x7f07016b;
    public static final int ksad_entry_5_video_bg = 0x7f07016c;
    public static final int ksad_entry_arrow = 0x7f07016d;
    public static final int ksad_entry_bg_ad_bottom = 0x7f07016e;
    public static final int ksad_entry_bg_black = 0x7f07016f;
    public static final int ksad_entry_bg_black_pressed = 0x7f070170;
    public static final int ksad_entry_bg_black_selector = 0x7f070171;
    public static final int ksad_entry_bg_gray = 0x7f070172;
    public static final int ksad_entry_bg_gray_pressed = 0x7f070173;
    public static final int ksad_entry_bg_gray_selector = 0x7f070174;
    public static final int ksad_entry_blur_def_bg = 0x7f070175;
    public static final int ksad_entry_item_ad_button_bg = 0x7f070176;
    public static final int ksad_entry_item_ad_button_bg_selector = 0x7f070177;
    public static final int ksad_entry_item_ad_button_focus_bg = 0x7f070178;
    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f070179;
    public static final int ksad_entry_like = 0x7f07017a;
    public static final int ksad_entry_play = 0x7f07017b;
    public static final int ksad_entry_play_pressed = 0x7f07017c;
    public static final int ksad_entry_play_selector = 0x7f07017d;
    public static final int ksad_entry_video_countdown_bg = 0x7f07017e;
    public static final int ksad_entry_video_mute = 0x7f07017f;
    public static final int ksad_entrybig_play = 0x7f070180;
    public static final int ksad_entrybig_play_pressed = 0x7f070181;
    public static final int ksad_entrybig_play_selector = 0x7f070182;
    public static final int ksad_entryitem4_play = 0x7f070183;
    public static final int ksad_entryitem5_play = 0x7f070184;
    public static final int ksad_entryitem_top_bg = 0x7f070185;
    public static final int ksad_entrytitle_arrow = 0x7f070186;
    public static final int ksad_entrytitle_arrow_night = 0x7f070187;
    public static final int ksad_feed_app_download_before_bg = 0x7f070188;
    public static final int ksad_feed_download_progress = 0x7f070189;
    public static final int ksad_feed_immerse_image_bg = 0x7f07018a;
    public static final int ksad_feed_item_cover_bg = 0x7f07018b;
    public static final int ksad_feed_item_cover_bg_night = 0x7f07018c;
    public static final int ksad_feed_item_cover_large_bg = 0x7f07018d;
    public static final int ksad_feed_item_cover_large_bg_night = 0x7f07018e;
    public static final int ksad_feed_item_cover_small_bg = 0x7f07018f;
    public static final int ksad_feed_item_cover_small_bg_night = 0x7f070190;
    public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f070191;
    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f070192;
    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f070193;
    public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f070194;
    public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f070195;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f070196;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f070197;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f070198;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f070199;
    public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f07019a;
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f07019b;
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f07019c;
    public static final int ksad_feed_wallpaper_like_selected = 0x7f07019d;
    public static final int ksad_feed_wallpaper_like_unselected = 0x7f07019e;
    public static final int ksad_feed_wallpaper_video_like_item = 0x7f07019f;
    public static final int ksad_feedback_submit_btn_gb = 0x7f0701a0;
    public static final int ksad_feedback_submit_btn_gb_pressed = 0x7f0701a1;
    public static final int ksad_feedback_submit_btn_gb_selector = 0x7f0701a2;
    public static final int ksad_front_page_close = 0x7f0701a3;
    public static final int ksad_front_page_float_close = 0x7f0701a4;
    public static final int ksad_func_button_media_share = 0x7f0701a5;
    public static final int ksad_func_button_media_share_night = 0x7f0701a6;
    public static final int ksad_func_button_photo_author_shield = 0x7f0701a7;
    public static final int ksad_func_button_photo_author_shield_night = 0x7f0701a8;
    public static final int ksad_func_button_photo_report_dislike = 0x7f0701a9;
    public static final int ksad_func_button_photo_report_dislike_night = 0x7f0701aa;
    public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f0701ab;
    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f0701ac;
    public static final int ksad_func_button_photo_share_2 = 0x7f0701ad;
    public static final int ksad_func_button_photo_share_night = 0x7f0701ae;
    public static final int ksad_h5_detail_icon = 0x7f0701af;
    public static final int ksad_home_banner_ad_link_btn = 0x7f0701b0;
    public static final int ksad_home_banner_ad_link_btn_v2 = 0x7f0701b1;
    public static final int ksad_home_banner_bg = 0x7f0701b2;
    public static final int ksad_home_banner_close_img = 0x7f0701b3;
    public static final int ksad_home_feed_item_like_icon = 0x7f0701b4;
    public static final int ksad_home_tab_color = 0x7f0701b5;
    public static final int ksad_horizontal_back_btn = 0x7f0701b6;
    public static final int ksad_horizontal_detail_ad_close = 0x7f0701b7;
    public static final int ksad_horizontal_detail_bottom_bg = 0x7f0701b8;
    public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f0701b9;
    public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f0701ba;
    public static final int ksad_horizontal_detail_related_cover_bg = 0x7f0701bb;
    public static final int ksad_horizontal_detail_top_bg = 0x7f0701bc;
    public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f0701bd;
    public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f0701be;
    public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f0701bf;
    public static final int ksad_horizontal_detail_video_pause_img = 0x7f0701c0;
    public static final int ksad_horizontal_detail_video_play_img = 0x7f0701c1;
    public static final int ksad_horizontal_detail_video_progress_bg = 0x7f0701c2;
    public static final int ksad_horizontal_detail_video_related_arrow = 0x7f0701c3;
    public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f0701c4;
    public static final int ksad_horizontal_detail_video_replay_img = 0x7f0701c5;
    public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f0701c6;
    public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f0701c7;
    public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f0701c8;
    public static final int ksad_horizontal_feed_news_divider_bg = 0x7f0701c9;
    public static final int ksad_horizontal_feed_video_pause_img = 0x7f0701ca;
    public static final int ksad_horizontal_feed_video_play_img = 0x7f0701cb;
    public static final int ksad_horizontal_video_like_item = 0x7f0701cc;
    public static final int ksad_ic_ad_logo_weak = 0x7f0701cd;
    public static final int ksad_ic_arrow_right = 0x7f0701ce;
    public static final int ksad_ic_fire = 0x7f0701cf;
    public static final int ksad_ic_reflux_recommend = 0x7f0701d0;
    public static final int ksad_ic_relate_vide_play = 0x7f0701d1;
    public static final int ksad_ic_shopping = 0x7f0701d2;
    public static final int ksad_icon_ad_logo = 0x7f0701d3;
    public static final int ksad_icon_auto_close = 0x7f0701d4;
    public static final int ksad_install_tips_bg = 0x7f0701d5;
    public static final int ksad_install_tips_btn_install_bg = 0x7f0701d6;
    public static final int ksad_install_tips_ic_close = 0x7f0701d7;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f0701d8;
    public static final int ksad_interstitial_btn_bg = 0x7f0701d9;
    public static final int ksad_interstitial_btn_voice = 0x7f0701da;
    public static final int ksad_interstitial_close = 0x7f0701db;
    public static final int ksad_interstitial_mute = 0x7f0701dc;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f0701dd;
    public static final int ksad_interstitial_unmute = 0x7f0701de;
    public static final int ksad_interstitial_video_play = 0x7f0701df;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0701e0;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0701e1;
    public static final int ksad_live_current_introduce_goods_left_icon = 0x7f0701e2;
    public static final int ksad_live_end_logo = 0x7f0701e3;
    public static final int ksad_live_goods_bg = 0x7f0701e4;
    public static final int ksad_live_goods_cover_bg = 0x7f0701e5;
    public static final int ksad_live_goods_item_button_bg = 0x7f0701e6;
    public static final int ksad_live_goods_item_index_tag_bg = 0x7f0701e7;
    public static final int ksad_live_goods_item_introducing_tag_bg = 0x7f0701e8;
    public static final int ksad_live_goods_item_playback_button_bg = 0x7f0701e9;
    public static final int ksad_live_kwai_logo = 0x7f0701ea;
    public static final int ksad_live_new_goods_discount_bg = 0x7f0701eb;
    public static final int ksad_live_playback_back_live_container_bg = 0x7f0701ec;
    public static final int ksad_live_playback_back_live_icon = 0x7f0701ed;
    public static final int ksad_live_shop_yellow_car = 0x7f0701ee;
    public static final int ksad_live_top_back = 0x7f0701ef;
    public static final int ksad_live_top_logo = 0x7f0701f0;
    public static final int ksad_loading = 0x7f0701f1;
    /**
     * The same string ordering puts ksad_loading_10 (0x7f0701f3) between ksad_loading_1
     * (0x7f0701f2) and ksad_loading_2 (0x7f0701f4). Any frame sequence built by stepping the value
     * by one from ksad_loading_1 would therefore visit 10 second. The frames have to be picked by
     * field, not by arithmetic.
     */
    public static final int ksad_loading_1 = 0x7f0701f2;
    /**
     * With all values distinct, any two of these constants can share a switch statement, because
     * the compiler rejects duplicate case labels. Two fields here with the same value would make
     * such a switch fail to compile.
     */
    public static final int ksad_loading_10 = 0x7f0701f3;
    public static final int ksad_loading_2 = 0x7f0701f4;
    public static final int ksad_loading_3 = 0x7f0701f5;
    public static final int ksad_loading_4 = 0x7f0701f6;
    public static final int ksad_loading_5 = 0x7f0701f7;
    public static final int ksad_loading_6 = 0x7f0701f8;
    public static final int ksad_loading_7 = 0x7f0701f9;
    public static final int ksad_loading_8 = 0x7f0701fa;
    public static final int ksad_loading_9 = 0x7f0701fb;
    public static final int ksad_loading_btn_bg = 0x7f0701fc;
    public static final int ksad_loading_btn_rect_bg = 0x7f0701fd;
    public static final int ksad_loading_entry = 0x7f0701fe;
    public static final int ksad_login_back = 0x7f0701ff;
    public static final int ksad_logo_gray = 0x7f070200;
    public static final int ksad_logo_white = 0x7f070201;
    public static final int ksad_look_related_close_btn = 0x7f070202;
    public static final int ksad_lookmore_black_bg = 0x7f070203;
    public static final int ksad_message_toast_2_bg = 0x7f070204;
    public static final int ksad_message_toast_bg = 0x7f070205;
    public static final int ksad_native_video_duration_bg = 0x7f070206;
    public static final int ksad_nav_btn_back_white_normal = 0x7f070207;
    public static final int ksad_nav_btn_back_white_shadow = 0x7f070208;
    public static final int ksad_nav_btn_more_white_normal = 0x7f070209;
    public static final int ksad_nav_btn_more_white_shadow = 0x7f07020a;
    public static final int ksad_navi_back_selector = 0x7f07020b;
    public static final int ksad_navi_close_selector = 0x7f07020c;
    public static final int ksad_navigation_back = 0x7f07020d;
    public static final int ksad_navigation_back_pressed = 0x7f07020e;
    public static final int ksad_navigation_close = 0x7f07020f;
    public static final int ksad_navigation_close_pressed = 0x7f070210;
    public static final int ksad_new_goods_up_buy__icon = 0x7f070211;
    public static final int ksad_news_back_icon = 0x7f070212;
    public static final int ksad_news_detail_expand_bg = 0x7f070213;
    public static final int ksad_news_web_expand_bg = 0x7f070214;
    public static final int ksad_notification_control_btn_bg_checked = 0x7f070215;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f070216;
    public static final int ksad_notification_default_icon = 0x7f070217;
    public static final int ksad_notification_install_bg = 0x7f070218;
    public static final int ksad_notification_progress = 0x7f070219;
    public static final int ksad_notification_small_icon = 0x7f07021a;
    public static final int ksad_page_close = 0x7f07021b;
    public static final int ksad_page_loading_error_retry_dark_bg = 0x7f07021c;
    public static final int ksad_page_loading_error_retry_light_bg = 0x7f07021d;
    public static final int ksad_page_loading_network_error = 0x7f07021e;
    public static final int ksad_patch_ad_actionbar_bg = 0x7f07021f;
    public static final int ksad_patch_ad_close_btn = 0x7f070220;
    public static final int ksad_patch_goods_source_jd = 0x7f070221;
    public static final int ksad_patch_goods_source_kwai = 0x7f070222;
    public static final int ksad_patch_goods_source_tb = 0x7f070223;
    public static final int ksad_photo_bottom_ec_text_bg = 0x7f070224;
    public static final int ksad_photo_bottom_panel_bg = 0x7f070225;
    public static final int ksad_photo_bottom_panel_night_bg = 0x7f070226;
    public static final int ksad_photo_comment_ad_item_link_img = 0x7f070227;
    public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f070228;
    public static final int ksad_photo_comment_button_2 = 0x7f070229;
    public static final int ksad_photo_comment_button_bg = 0x7f07022a;
    public static final int ksad_photo_comment_button_normal = 0x7f07022b;
    public static final int ksad_photo_comment_button_pressed = 0x7f07022c;
    public static final int ksad_photo_comment_item_self = 0x7f07022d;
    public static final int ksad_photo_comment_like_button_2_normal = 0x7f07022e;
    public static final int ksad_photo_comment_like_button_2_selected = 0x7f07022f;
    public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f070230;
    public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f070231;
    public static final int ksad_photo_default_author_icon = 0x7f070232;
    public static final int ksad_photo_default_author_icon_2 = 0x7f070233;
    public static final int ksad_photo_detail_bottom_mask_bg = 0x7f070234;
    public static final int ksad_photo_detail_top_mask_bg = 0x7f070235;
    public static final int ksad_photo_hot_bg = 0x7f070236;
    public static final int ksad_photo_hot_enter_label = 0x7f070237;
    public static final int ksad_photo_like_button_2_normal = 0x7f070238;
    public static final int ksad_photo_like_button_2_selected = 0x7f070239;
    public static final int ksad_photo_look_related_bottom_button = 0x7f07023a;
    public static final int ksad_photo_more_button_2_bg = 0x7f07023b;
    public static final int ksad_photo_more_button_bg = 0x7f07023c;
    public static final int ksad_photo_more_button_normal = 0x7f07023d;
    public static final int ksad_photo_more_button_pressed = 0x7f07023e;
    public static final int ksad_photo_related_cover_bg = 0x7f07023f;
    public static final int ksad_photo_video_play_icon = 0x7f070240;
    public static final int ksad_photo_video_play_icon_2 = 0x7f070241;
    public static final int ksad_profile_author_icon = 0x7f070242;
    public static final int ksad_profile_author_shield_image = 0x7f070243;
    public static final int ksad_profile_like_icon = 0x7f070244;
    public static final int ksad_profile_nav_btn_back_shadow = 0x7f070245;
    public static final int ksad_profile_nav_btn_back_white = 0x7f070246;
    public static final int ksad_profile_nav_btn_more_shadow = 0x7f070247;
    public static final int ksad_profile_nav_btn_more_white = 0x7f070248;
    public static final int ksad_profile_shield_relief_btn_bg = 0x7f070249;
    public static final int ksad_profile_watched_icon = 0x7f07024a;
    public static final int ksad_progress_panel_bg = 0x7f07024b;
    public static final int ksad_realted_video_cover_bg = 0x7f07024c;
    public static final int ksad_reflux_actionbar_bg = 0x7f07024d;
    public static final int ksad_reflux_card_cover = 0x7f07024e;
    public static final int ksad_reflux_card_divider = 0x7f07024f;
    public static final int ksad_reflux_left_app_download_before_bg = 0x7f070250;
    public static final int ksad_reflux_left_download_progress = 0x7f070251;
    public static final int ksad_reflux_title_bg = 0x7f070252;
    public static final int ksad_reflux_top_app_download_before_bg = 0x7f070253;
    public static final int ksad_reflux_top_download_progress = 0x7f070254;
    public static final int ksad_related_item_bottom_bg = 0x7f070255;
    public static final int ksad_related_panel_bg = 0x7f070256;
    public static final int ksad_reward_apk_rating_bar = 0x7f070257;
    public static final int ksad_reward_apk_stars_divider = 0x7f070258;
    public static final int ksad_reward_apk_tags_divider = 0x7f070259;
    public static final int ksad_reward_call_bg = 0x7f07025a;
    public static final int ksad_reward_card_bg = 0x7f07025b;
    public static final int ksad_reward_card_close = 0x7f07025c;
    public static final int ksad_reward_card_coupon_bg = 0x7f07025d;
    public static final int ksad_reward_card_coupon_bg_orange = 0x7f07025e;
    public static final int ksad_reward_card_tag_bg = 0x7f07025f;
    public static final int ksad_reward_dialog_image = 0x7f070260;
    public static final int ksad_reward_end_replay = 0x7f070261;
    public static final int ksad_reward_follow_add = 0x7f070262;
    public static final int ksad_reward_follow_arrow_down = 0x7f070263;
    public static final int ksad_reward_follow_arrow_down_orange = 0x7f070264;
    public static final int ksad_reward_icon_detail = 0x7f070265;
    public static final int ksad_reward_icon_end = 0x7f070266;
    public static final int ksad_reward_install_btn_bg = 0x7f070267;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f070268;
    public static final int ksad_reward_reflux_recommand = 0x7f070269;
    public static final int ksad_reward_reflux_title_close = 0x7f07026a;
    public static final int ksad_reward_step_big_icon_forground = 0x7f07026b;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f07026c;
    public static final int ksad_reward_step_icon_checked = 0x7f07026d;
    public static final int ksad_reward_task_dialog_bg = 0x7f07026e;
    public static final int ksad_round_light = 0x7f07026f;
    public static final int ksad_sdk_logo = 0x7f070270;
    public static final int ksad_seekbar_btn_slider = 0x7f070271;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f070272;
    public static final int ksad_skip_view_bg = 0x7f070273;
    public static final int ksad_slide_profile_corner_left_bottom = 0x7f070274;
    public static final int ksad_slide_profile_corner_left_top = 0x7f070275;
    public static final int ksad_slide_profile_corner_right_bottom = 0x7f070276;
    public static final int ksad_slide_profile_corner_right_top = 0x7f070277;
    public static final int ksad_slide_profile_item_bg = 0x7f070278;
    public static final int ksad_slide_profile_item_bg_normal = 0x7f070279;
    public static final int ksad_slide_profile_item_bg_selected = 0x7f07027a;
    public static final int ksad_slide_profile_item_play_icon = 0x7f07027b;
    public static final int ksad_slide_profile_pause = 0x7f07027c;
    public static final int ksad_slide_profile_play = 0x7f07027d;
    public static final int ksad_splash_actionbar_bg = 0x7f07027e;
    public static final int ksad_splash_logo = 0x7f07027f;
    public static final int ksad_splash_logo_bg = 0x7f070280;
    public static final int ksad_splash_mute = 0x7f070281;
    public static final int ksad_splash_mute_pressed = 0x7f070282;
    public static final int ksad_splash_preload = 0x7f070283;
    public static final int ksad_splash_sound_selector = 0x7f070284;
    public static final int ksad_splash_unmute = 0x7f070285;
    public static final int ksad_splash_unmute_pressed = 0x7f070286;
    public static final int ksad_splash_vplus_close = 0x7f070287;
    public static final int ksad_star_checked = 0x7f070288;
    public static final int ksad_star_unchecked = 0x7f070289;
    public static final int ksad_stay_dialog_bg = 0x7f07028a;
    public static final int ksad_stay_dialog_close = 0x7f07028b;
    public static final int ksad_stay_dialog_header = 0x7f07028c;
    public static final int ksad_stay_dialog_positive_btn_bg = 0x7f07028d;
    public static final int ksad_stay_dialog_right_arrow = 0x7f07028e;
    public static final int ksad_toast_text = 0x7f07028f;
    public static final int ksad_trend_list_logo_1 = 0x7f070290;
    public static final int ksad_trend_list_logo_2 = 0x7f070291;
    public static final int ksad_trend_list_logo_3 = 0x7f070292;
    public static final int ksad_trend_list_panel_bg = 0x7f070293;
    public static final int ksad_trend_list_panel_close_button = 0x7f070294;
    public static final int ksad_trend_panel_item_cover_bg = 0x7f070295;
    public static final int ksad_trend_title_bg = 0x7f070296;
    public static final int ksad_trends_rolling_bg = 0x7f070297;
    public static final int ksad_trends_rolling_up_arrow = 0x7f070298;
    public static final int ksad_tube_detail_tag_bg = 0x7f070299;
    public static final int ksad_tube_enter_arrow = 0x7f07029a;
    public static final int ksad_tube_enter_icon = 0x7f07029b;
    public static final int ksad_tube_episode_cover_bg = 0x7f07029c;
    public static final int ksad_tube_episode_more_button = 0x7f07029d;
    public static final int ksad_tube_fragment_loading_masker = 0x7f07029e;
    public static final int ksad_tube_hot_episode_name_right_drawable = 0x7f07029f;
    public static final int ksad_tube_name_shape_circle = 0x7f0702a0;
    public static final int ksad_tube_trend_episode_cover_marker_bg = 0x7f0702a1;
    public static final int ksad_tube_trend_title_drawable = 0x7f0702a2;
    public static final int ksad_universal_icon_closepanel_grey_s_normal = 0x7f0702a3;
    public static final int ksad_video_actionbar_app_progress = 0x7f0702a4;
    public static final int ksad_video_actionbar_cover_bg = 0x7f0702a5;
    public static final int ksad_video_actionbar_cover_normal = 0x7f0702a6;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f0702a7;
    public static final int ksad_video_actionbar_h5_bg = 0x7f0702a8;
    public static final int ksad_video_app_12_bg = 0x7f0702a9;
    public static final int ksad_video_app_16_bg = 0x7f0702aa;
    public static final int ksad_video_app_20_bg = 0x7f0702ab;
    public static final int ksad_video_btn_bg = 0x7f0702ac;
    public static final int ksad_video_closedialog_bg = 0x7f0702ad;
    public static final int ksad_video_install_bg = 0x7f0702ae;
    public static final int ksad_video_play = 0x7f0702af;
    public static final int ksad_video_play_continue_bg = 0x7f0702b0;
    public static final int ksad_video_player_back_btn = 0x7f0702b1;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0702b2;
    public static final int ksad_video_player_fullscreen_btn = 0x7f0702b3;
    public static final int ksad_video_player_pause_btn = 0x7f0702b4;
    public static final int ksad_video_player_pause_center = 0x7f0702b5;
    public static final int ksad_video_player_play_btn = 0x7f0702b6;
    public static final int ksad_video_player_play_center = 0x7f0702b7;
    public static final int ksad_video_progress = 0x7f0702b8;
    public static final int ksad_video_progress_normal = 0x7f0702b9;
    public static final int ksad_video_reward_icon = 0x7f0702ba;
    public static final int ksad_video_seek_line = 0x7f0702bb;
    public static final int ksad_video_seek_thumb = 0x7f0702bc;
    public static final int ksad_video_skip_icon = 0x7f0702bd;
    public static final int ksad_video_sound_close = 0x7f0702be;
    public static final int ksad_video_sound_open = 0x7f0702bf;
    public static final int ksad_video_sound_selector = 0x7f0702c0;
    public static final int ksad_video_water_mark_icon = 0x7f0702c1;
    public static final int ksad_wallpaper_icon = 0x7f0702c2;
    public static final int ksad_water_logo = 0x7f0702c3;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0702c4;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0702c5;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0702c6;
    public static final int ksad_web_tip_bar_close_button = 0x7f0702c7;
    public static final int ksad_webview_titlebar_back = 0x7f0702c8;
    public static final int ksad_webview_titlebar_back_normal = 0x7f0702c9;
    public static final int ksad_widget_ad_ongoing_1 = 0x7f0702ca;
    public static final int ksad_widget_ad_ongoing_2 = 0x7f0702cb;
    public static final int ksad_widget_ad_resume_1 = 0x7f0702cc;
    public static final int ksad_widget_ad_resume_2 = 0x7f0702cd;
    /**
     * Names outside the longer prefixed runs fall in the same single sequence as the rest. For
     * example, ksad_widget_ad_resume_2 ends at 0x7f0702cd, and mob_adicon_2x continues at
     * 0x7f0702ce, so the whole table is one unbroken count.
     */
    public static final int mob_adicon_2x = 0x7f0702ce;
    public static final int mtrl_dialog_background = 0x7f0702cf;
    public static final int mtrl_dropdown_arrow = 0x7f0702d0;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0702d1;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0702d2;
    public static final int mtrl_ic_cancel = 0x7f0702d3;
    public static final int mtrl_ic_error = 0x7f0702d4;
    public static final int mtrl_popupmenu_background = 0x7f0702d5;
    public static final int mtrl_popupmenu_background_dark = 0x7f0702d6;
    public static final int mtrl_tabs_default_indicator = 0x7f0702d7;
    public static final int native_done_bg_csj = 0x7f0702d8;
    public static final int native_item_btn_bg = 0x7f0702d9;
    public static final int navigation_empty_icon = 0x7f0702da;
    public static final int need_pay_btn_bg = 0x7f0702db;
    public static final int new_bg_logo = 0x7f0702dc;
    public static final int notification_action_background = 0x7f0702dd;
    public static final int notification_bg = 0x7f0702de;
    public static final int notification_bg_low = 0x7f0702df;
    public static final int notification_bg_low_normal = 0x7f0702e0;
    public static final int notification_bg_low_pressed = 0x7f0702e1;
    public static final int notification_bg_normal = 0x7f0702e2;
    public static final int notification_bg_normal_pressed = 0x7f0702e3;
    public static final int notification_close = 0x7f0702e4;
    public static final int notification_icon_background = 0x7f0702e5;
    public static final int notification_template_icon_bg = 0x7f0702e6;
    public static final int notification_template_icon_low_bg = 0x7f0702e7;
    public static final int notification_tile_bg = 0x7f0702e8;
    public static final int notify_panel_notification_icon_bg = 0x7f0702e9;
    public static final int ripple_ad_btn = 0x7f0702ea;
    public static final int ripple_ad_btn_blue = 0x7f0702eb;
    public static final int ripple_ad_btn_blue_banner = 0x7f0702ec;
    public static final int ripple_ad_btn_blue_page = 0x7f0702ed;
    public static final int ripple_ad_btn_circle = 0x7f0702ee;
    public static final int rldownload_square_bg_gray = 0x7f0702ef;
    public static final int selector_blue_24 = 0x7f0702f0;
    public static final int selector_green_24 = 0x7f0702f1;
    public static final int selector_login_btn = 0x7f0702f2;
    public static final int selector_navigation_bottom_love = 0x7f0702f3;
    public static final int selector_navigation_bottom_mine = 0x7f0702f4;
    public static final int selector_navigation_bottom_text = 0x7f0702f5;
    public static final int selector_product_middl = 0x7f0702f6;
    public static final int shape_cancel_24 = 0x7f0702f7;
    /**
     * The alphabetic order keeps letters and digits in character order. For that reason
     * shape_dcf0ff_radius_8 sits after shape_cancel_24 and before shape_delete, taking 0x7f0702f8
     * between 0x7f0702f7 and 0x7f0702f9.
     */
    public static final int shape_dcf0ff_radius_8 = 0x7f0702f8;
    public static final int shape_delete = 0x7f0702f9;
    public static final int shape_destory_account = 0x7f0702fa;
    public static final int shape_dot_blue_light = 0x7f0702fb;
    public static final int shape_dot_white = 0x7f0702fc;
    public static final int shape_golden_100 = 0x7f0702fd;
    public static final int shape_green_100 = 0x7f0702fe;
    public static final int shape_green_5 = 0x7f0702ff;
    public static final int shape_grey_24 = 0x7f070300;
    public static final int shape_mine_top_bg = 0x7f070301;
    public static final int shape_operate_dialog = 0x7f070302;
    public static final int shape_panorama_topbar_bg = 0x7f070303;
    public static final int shape_pay_btn = 0x7f070304;
    public static final int shape_pay_discount_select = 0x7f070305;
    public static final int shape_product_countdown_bg = 0x7f070306;
    public static final int shape_product_select = 0x7f070307;
    public static final int shape_product_unselect = 0x7f070308;
    public static final int shape_recharge_vip_privilege_bg = 0x7f070309;
    public static final int shape_search_bg = 0x7f07030a;
    public static final int shape_search_history_label = 0x7f07030b;
    public static final int shape_skip = 0x7f07030c;
    public static final int shape_splash_button_badge = 0x7f07030d;
    public static final int shape_stroke_green = 0x7f07030e;
    public static final int shape_update_progress = 0x7f07030f;
    public static final int shape_vr_indcator = 0x7f070310;
    public static final int shape_vr_indcator_white = 0x7f070311;
    public static final int shape_white_10 = 0x7f070312;
    public static final int shape_white_radius_14 = 0x7f070313;
    public static final int shape_white_stroke = 0x7f070314;
    public static final int shape_white_top_20 = 0x7f070315;
    public static final int splash_ad_native_btn = 0x7f070316;
    public static final int splash_video_slogan = 0x7f070317;
    public static final int test_custom_background = 0x7f070318;
    public static final int tooltip_frame_dark = 0x7f070319;
    public static final int tooltip_frame_light = 0x7f07031a;
    public static final int tt_ad_backup_bk = 0x7f07031b;
    public static final int tt_ad_backup_bk2 = 0x7f07031c;
    public static final int tt_ad_cover_btn_begin_bg = 0x7f07031d;
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f07031e;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f07031f;
    public static final int tt_ad_logo = 0x7f070320;
    public static final int tt_ad_logo_background = 0x7f070321;
    public static final int tt_ad_logo_new = 0x7f070322;
    public static final int tt_ad_logo_small = 0x7f070323;
    public static final int tt_ad_skip_btn_bg = 0x7f070324;
    public static final int tt_adinfo_dialog_corner_bg = 0x7f070325;
    public static final int tt_adx_logo_bg = 0x7f070326;
    public static final int tt_app_detail_back_btn = 0x7f070327;
    public static final int tt_app_detail_bg = 0x7f070328;
    public static final int tt_app_detail_black = 0x7f070329;
    public static final int tt_app_detail_info = 0x7f07032a;
    public static final int tt_appdownloader_action_bg = 0x7f07032b;
    public static final int tt_appdownloader_action_new_bg = 0x7f07032c;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f07032d;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f07032e;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f07032f;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070330;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070331;
    public static final int tt_back_video = 0x7f070332;
    public static final int tt_backup_btn_1 = 0x7f070333;
    public static final int tt_backup_btn_2 = 0x7f070334;
    public static final int tt_browser_download_selector = 0x7f070335;
    public static final int tt_browser_progress_style = 0x7f070336;
    public static final int tt_circle_solid_mian = 0x7f070337;
    public static final int tt_close_move_detail = 0x7f070338;
    public static final int tt_close_move_details_normal = 0x7f070339;
    public static final int tt_close_move_details_pressed = 0x7f07033a;
    public static final int tt_comment_tv = 0x7f07033b;
    public static final int tt_common_download_bg = 0x7f07033c;
    public static final int tt_common_download_btn_bg = 0x7f07033d;
    public static final int tt_custom_dialog_bg = 0x7f07033e;
    public static final int tt_custom_dialog_loading_bg = 0x7f07033f;
    public static final int tt_detail_video_btn_bg = 0x7f070340;
    public static final int tt_dialog_circle_close_btn = 0x7f070341;
    public static final int tt_dialog_close_btn = 0x7f070342;
    public static final int tt_dislike_bottom_seletor = 0x7f070343;
    public static final int tt_dislike_cancle_bg_selector = 0x7f070344;
    public static final int tt_dislike_dialog_bg = 0x7f070345;
    public static final int tt_dislike_flowlayout_tv_bg = 0x7f070346;
    public static final int tt_dislike_icon = 0x7f070347;
    public static final int tt_dislike_icon2 = 0x7f070348;
    public static final int tt_dislike_icon_inter_night = 0x7f070349;
    public static final int tt_dislike_icon_night = 0x7f07034a;
    public static final int tt_dislike_middle_seletor = 0x7f07034b;
    public static final int tt_dislike_son_tag = 0x7f07034c;
    public static final int tt_dislike_top_bg = 0x7f07034d;
    public static final int tt_dislike_top_seletor = 0x7f07034e;
    public static final int tt_dotted_divider = 0x7f07034f;
    public static final int tt_download_app_btn_bg = 0x7f070350;
    public static final int tt_download_bottom_area_bg = 0x7f070351;
    public static final int tt_download_btn_bg = 0x7f070352;
    public static final int tt_download_corner_bg = 0x7f070353;
    public static final int tt_download_dialog_btn_bg = 0x7f070354;
    public static final int tt_draw_back_bg = 0x7f070355;
    public static final int tt_enlarge_video = 0x7f070356;
    public static final int tt_forward_video = 0x7f070357;
    public static final int tt_install_bk = 0x7f070358;
    public static final int tt_install_btn_bk = 0x7f070359;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f07035a;
    public static final int tt_leftbackicon_selector = 0x7f07035b;
    public static final int tt_leftbackicon_selector_for_dark = 0x7f07035c;
    public static final int tt_lefterbackicon_titlebar = 0x7f07035d;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f07035e;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f07035f;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f070360;
    public static final int tt_live_ad_loading_btn_status = 0x7f070361;
    public static final int tt_live_ad_status_icon = 0x7f070362;
    public static final int tt_live_avatar_bg = 0x7f070363;
    public static final int tt_live_feed_status_icon = 0x7f070364;
    public static final int tt_live_icon_red = 0x7f070365;
    public static final int tt_live_loading = 0x7f070366;
    public static final int tt_live_video_loading_progress = 0x7f070367;
    public static final int tt_mute = 0x7f070368;
    public static final int tt_mute_btn_bg = 0x7f070369;
    public static final int tt_new_pause_video = 0x7f07036a;
    public static final int tt_new_pause_video_press = 0x7f07036b;
    public static final int tt_new_play_video = 0x7f07036c;
    public static final int tt_normalscreen_loading = 0x7f07036d;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f07036e;
    public static final int tt_open_app_detail_list_item = 0x7f07036f;
    public static final int tt_play_again = 0x7f070370;
    public static final int tt_play_movebar_textpage = 0x7f070371;
    public static final int tt_playable_btn_bk = 0x7f070372;
    public static final int tt_playable_l_logo = 0x7f070373;
    public static final int tt_playable_progress_style = 0x7f070374;
    public static final int tt_previous_btn_bg = 0x7f070375;
    public static final int tt_ratingbar_empty_star2 = 0x7f070376;
    public static final int tt_ratingbar_full_star2 = 0x7f070377;
    public static final int tt_refreshing_video_textpage = 0x7f070378;
    public static final int tt_refreshing_video_textpage_normal = 0x7f070379;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f07037a;
    public static final int tt_reward_coin = 0x7f07037b;
    public static final int tt_reward_countdown_bg = 0x7f07037c;
    public static final int tt_reward_dislike_icon = 0x7f07037d;
    public static final int tt_reward_full_live_ad_bg = 0x7f07037e;
    public static final int tt_reward_full_live_ad_btn_bg = 0x7f07037f;
    public static final int tt_reward_full_live_back_btn_bg = 0x7f070380;
    public static final int tt_reward_full_new_bar_bg = 0x7f070381;
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f070382;
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f070383;
    public static final int tt_reward_video_download_btn_bg = 0x7f070384;
    public static final int tt_right_arrow = 0x7f070385;
    public static final int tt_seek_progress = 0x7f070386;
    public static final int tt_seek_thumb = 0x7f070387;
    public static final int tt_seek_thumb_fullscreen = 0x7f070388;
    public static final int tt_seek_thumb_fullscreen_press = 0x7f070389;
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f07038a;
    public static final int tt_seek_thumb_normal = 0x7f07038b;
    public static final int tt_seek_thumb_press = 0x7f07038c;
    public static final int tt_shadow_btn_back = 0x7f07038d;
    public static final int tt_shadow_btn_back_withoutnight = 0x7f07038e;
    public static final int tt_shadow_fullscreen_top = 0x7f07038f;
    public static final int tt_shadow_lefterback_titlebar = 0x7f070390;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f070391;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f070392;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f070393;
    public static final int tt_shrink_fullscreen = 0x7f070394;
    public static final int tt_shrink_video = 0x7f070395;
    public static final int tt_skip_text_bg = 0x7f070396;
    public static final int tt_splash_ad_backup_bg = 0x7f070397;
    public static final int tt_splash_ad_backup_btn_bg = 0x7f070398;
    public static final int tt_splash_arrow = 0x7f070399;
    public static final int tt_splash_click_bar_go = 0x7f07039a;
    public static final int tt_splash_click_bar_style = 0x7f07039b;
    public static final int tt_splash_click_bar_style_circle = 0x7f07039c;
    public static final int tt_splash_hand = 0x7f07039d;
    public static final int tt_splash_mute = 0x7f07039e;
    public static final int tt_splash_rock = 0x7f07039f;
    public static final int tt_splash_unmute = 0x7f0703a0;
    public static final int tt_star = 0x7f0703a1;
    public static final int tt_star_empty_bg = 0x7f0703a2;
    public static final int tt_star_full_bg = 0x7f0703a3;
    public static final int tt_star_thick = 0x7f0703a4;
    public static final int tt_stop_movebar_textpage = 0x7f0703a5;
    public static final int tt_suggestion_logo = 0x7f0703a6;
    public static final int tt_titlebar_close_drawable = 0x7f0703a7;
    public static final int tt_titlebar_close_for_dark = 0x7f0703a8;
    public static final int tt_titlebar_close_press = 0x7f0703a9;
    public static final int tt_titlebar_close_press_for_dark = 0x7f0703aa;
    public static final int tt_titlebar_close_seletor = 0x7f0703ab;
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f0703ac;
    public static final int tt_unmute = 0x7f0703ad;
    public static final int tt_video_black_desc_gradient = 0x7f0703ae;
    public static final int tt_video_close_drawable = 0x7f0703af;
    public static final int tt_video_loading_progress_bar = 0x7f0703b0;
    public static final int tt_video_progress_drawable = 0x7f0703b1;
    public static final int tt_video_traffic_continue_play_bg = 0x7f0703b2;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f0703b3;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0703b4;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0703b5;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0703b6;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0703b7;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0703b8;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0703b9;
    public static final int ttdownloader_bg_transparent = 0x7f0703ba;
    public static final int ttdownloader_bg_white_corner = 0x7f0703bb;
    public static final int ttdownloader_dash_line = 0x7f0703bc;
    public static final int ttdownloader_icon_back_arrow = 0x7f0703bd;
    public static final int ttdownloader_icon_download = 0x7f0703be;
    public static final int ttdownloader_icon_yes = 0x7f0703bf;
    public static final int umcsdk_check_image = 0x7f0703c0;
    public static final int umcsdk_exception_bg = 0x7f0703c1;
    public static final int umcsdk_exception_icon = 0x7f0703c2;
    public static final int umcsdk_get_smscode_btn_bg = 0x7f0703c3;
    public static final int umcsdk_load_complete_w = 0x7f0703c4;
    public static final int umcsdk_load_dot_white = 0x7f0703c5;
    public static final int umcsdk_login_btn_bg = 0x7f0703c6;
    public static final int umcsdk_login_btn_normal = 0x7f0703c7;
    public static final int umcsdk_login_btn_press = 0x7f0703c8;
    public static final int umcsdk_login_btn_unable = 0x7f0703c9;
    public static final int umcsdk_mobile_logo = 0x7f0703ca;
    public static final int umcsdk_return_bg = 0x7f0703cb;
    public static final int umcsdk_shape_input = 0x7f0703cc;
    public static final int umcsdk_sms_normal = 0x7f0703cd;
    public static final int umcsdk_sms_press = 0x7f0703ce;
    public static final int umcsdk_sms_unable = 0x7f0703cf;
    public static final int umcsdk_toast_bg = 0x7f0703d0;
    public static final int umcsdk_uncheck_image = 0x7f0703d1;
    public static final int utils_toast_bg = 0x7f0703d2;
    /**
     * This last field closes the run at 0x7f0703d3, which is 0x7f070006 plus 973. The class
     * therefore holds 974 constants with no gaps and no repeats. A new name that sorts after this
     * one would take 0x7f0703d4 without moving any existing value, while one that sorts earlier
     * would push up every value after its slot.
     */
    public static final int wode_icon_vip = 0x7f0703d3;
}
