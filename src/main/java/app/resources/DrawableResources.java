/*
 * Maps drawable resource names to fixed integer identifiers, exposed as public static final fields
 * on an abstract class that is never instantiated in the shown code. Most fields are initialized
 * where declared, and seven are blank finals assigned in the static initializer at the end. Values
 * increase with declaration order but are not contiguous, so no code should compute one identifier
 * from another by adding an offset. The class has no methods; callers simply read the fields.
 */
package app.resources;

public abstract class DrawableResources {
    /**
     * The run starting here rises by one per field up to 2131231019, so any insertion in the
     * middle of it would need renumbering of everything after it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230957;
    public static final int abc_action_bar_item_background_material = 2131230958;
    public static final int abc_btn_borderless_material = 2131230959;
    public static final int abc_btn_check_material = 2131230960;
    public static final int abc_btn_check_material_anim = 2131230961;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230962;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230963;
    public static final int abc_btn_colored_material = 2131230964;
    public static final int abc_btn_default_mtrl_shape = 2131230965;
    public static final int abc_btn_radio_material = 2131230966;
    public static final int abc_btn_radio_material_anim = 2131230967;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230968;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230969;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230970;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230971;
    public static final int abc_cab_background_internal_bg = 2131230972;
    public static final int abc_cab_background_top_material = 2131230973;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230974;
    public static final int abc_control_background_material = 2131230975;
    public static final int abc_dialog_material_background = 2131230976;
    public static final int abc_edit_text_material = 2131230977;
    public static final int abc_ic_ab_back_material = 2131230978;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230979;
    public static final int abc_ic_clear_material = 2131230980;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230981;
    public static final int abc_ic_go_search_api_material = 2131230982;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230983;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230984;
    public static final int abc_ic_menu_overflow_material = 2131230985;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230986;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230987;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230988;
    public static final int abc_ic_search_api_material = 2131230989;
    public static final int abc_ic_voice_search_api_material = 2131230990;
    public static final int abc_item_background_holo_dark = 2131230991;
    public static final int abc_item_background_holo_light = 2131230992;
    public static final int abc_list_divider_material = 2131230993;
    public static final int abc_list_divider_mtrl_alpha = 2131230994;
    public static final int abc_list_focused_holo = 2131230995;
    public static final int abc_list_longpressed_holo = 2131230996;
    public static final int abc_list_pressed_holo_dark = 2131230997;
    public static final int abc_list_pressed_holo_light = 2131230998;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230999;
    public static final int abc_list_selector_background_transition_holo_light = 2131231000;
    public static final int abc_list_selector_disabled_holo_dark = 2131231001;
    public static final int abc_list_selector_disabled_holo_light = 2131231002;
    public static final int abc_list_selector_holo_dark = 2131231003;
    public static final int abc_list_selector_holo_light = 2131231004;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231005;
    public static final int abc_popup_background_mtrl_mult = 2131231006;
    public static final int abc_ratingbar_indicator_material = 2131231007;
    public static final int abc_ratingbar_material = 2131231008;
    public static final int abc_ratingbar_small_material = 2131231009;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231010;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231011;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231012;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231013;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231014;
    public static final int abc_seekbar_thumb_material = 2131231015;
    public static final int abc_seekbar_tick_mark_material = 2131231016;
    public static final int abc_seekbar_track_material = 2131231017;
    public static final int abc_spinner_mtrl_am_alpha = 2131231018;
    public static final int abc_spinner_textfield_background_material = 2131231019;
    /**
     * The values 2131231020 and 2131231021, between the previous field and this one, belong to no
     * field here, which is one reason neighbouring fields cannot be assumed to differ by exactly
     * one.
     */
    public static final int abc_switch_thumb_material = 2131231022;
    public static final int abc_switch_track_mtrl_alpha = 2131231023;
    public static final int abc_tab_indicator_material = 2131231024;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231025;
    public static final int abc_text_cursor_material = 2131231026;
    /**
     * Another skip: 2131231027 through 2131231029 have no field, so this value follows 2131231026
     * with a gap of four.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231030;
    public static final int abc_textfield_default_mtrl_alpha = 2131231031;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231032;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231033;
    public static final int abc_textfield_search_material = 2131231034;
    public static final int abc_vector_test = 2131231035;
    /**
     * The sequence jumps from 2131231035 to 2131231057 here, a gap of twenty-two values with no
     * corresponding fields.
     */
    public static final int avd_hide_password = 2131231057;
    public static final int avd_show_password = 2131231058;
    /**
     * Another large jump, from 2131231058 to 2131231130, after which the checkbox and radio
     * entries again run consecutively up to 2131231137.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231130;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231131;
    public static final int btn_checkbox_unchecked_mtrl = 2131231132;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231133;
    public static final int btn_radio_off_mtrl = 2131231134;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231135;
    public static final int btn_radio_on_mtrl = 2131231136;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231137;
    public static final int design_fab_background = 2131231206;
    public static final int design_ic_visibility = 2131231207;
    public static final int design_ic_visibility_off = 2131231208;
    /**
     * Blank final with no initializer; the static block assigns 2131231209, which sits exactly
     * between the value above (2131231208) and the one below (2131231210).
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131231210;
    /**
     * Values in this group are sparse, for example 2131231407 followed by 2131231484, so the
     * ordering holds but spacing is irregular.
     */
    public static final int ic_clock_black_24dp = 2131231407;
    public static final int ic_keyboard_black_24dp = 2131231484;
    public static final int ic_m3_chip_check = 2131231495;
    public static final int ic_m3_chip_checked_circle = 2131231496;
    public static final int ic_m3_chip_close = 2131231497;
    public static final int ic_mtrl_checked_circle = 2131231502;
    public static final int ic_mtrl_chip_checked_black = 2131231503;
    public static final int ic_mtrl_chip_checked_circle = 2131231504;
    public static final int ic_mtrl_chip_close_circle = 2131231505;
    public static final int m3_appbar_background = 2131231659;
    public static final int m3_popupmenu_background_overlay = 2131231660;
    public static final int m3_radiobutton_ripple = 2131231661;
    public static final int m3_selection_control_ripple = 2131231662;
    public static final int m3_tabs_background = 2131231663;
    public static final int m3_tabs_line_indicator = 2131231664;
    public static final int m3_tabs_rounded_line_indicator = 2131231665;
    public static final int m3_tabs_transparent_background = 2131231666;
    public static final int material_cursor_drawable = 2131231668;
    /**
     * Assigned 2131231669 in the static block, placing it between 2131231668 above and 2131231670
     * below.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231670;
    /**
     * Assigned 2131231671 in the static block, between the neighbouring 2131231670 and 2131231672.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231672;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231673;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231674;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231675;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231676;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231677;
    public static final int mtrl_dialog_background = 2131231703;
    /**
     * This field and mtrl_ic_arrow_drop_down get 2131231704 and 2131231705 from the static block,
     * running on from 2131231703 and leading into 2131231706 on the next initialized field.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131231706;
    /**
     * Assigned 2131231707 in the static block, between 2131231706 above and 2131231708 below.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131231708;
    public static final int mtrl_navigation_bar_item_background = 2131231709;
    public static final int mtrl_popupmenu_background = 2131231710;
    public static final int mtrl_popupmenu_background_overlay = 2131231711;
    public static final int mtrl_tabs_default_indicator = 2131231712;
    /**
     * Assigned 2131231713 in the static block; the next field starts at 2131231716, so 2131231714
     * and 2131231715 have no field.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 2131231716;
    public static final int notification_bg = 2131231717;
    public static final int notification_bg_low = 2131231718;
    public static final int notification_bg_low_normal = 2131231719;
    public static final int notification_bg_low_pressed = 2131231720;
    public static final int notification_bg_normal = 2131231721;
    public static final int notification_bg_normal_pressed = 2131231722;
    public static final int notification_icon_background = 2131231723;
    public static final int notification_template_icon_bg = 2131231724;
    public static final int notification_template_icon_low_bg = 2131231725;
    public static final int notification_tile_bg = 2131231726;
    public static final int notify_panel_notification_icon_bg = 2131231727;
    /**
     * Jumps from 2131231727 to 2131231890, and the final two fields continue at 2131231894 and
     * 2131231895 after a further skip.
     */
    public static final int test_custom_background = 2131231890;
    public static final int tooltip_frame_dark = 2131231894;
    public static final int tooltip_frame_light = 2131231895;

    static {
        // Assigning these seven fields here instead of in their declarations keeps them from being
        // compile-time constants. Classes that use initialized fields get those numbers copied in
        // when compiled, so changing such a value needs those classes recompiled, whereas these
        // seven are read from this class at run time, which also triggers its initialization.
        design_password_eye = 2131231209;
        material_ic_calendar_black_24dp = 2131231669;
        material_ic_edit_black_24dp = 2131231671;
        mtrl_dropdown_arrow = 2131231704;
        mtrl_ic_arrow_drop_down = 2131231705;
        mtrl_ic_cancel = 2131231707;
        // The language requires each blank static final field to be assigned exactly once before
        // the initializer finishes, so deleting or duplicating any line in this block, including
        // this last one, is a compile error rather than a silent zero value.
        navigation_empty_icon = 2131231713;
    }
}
