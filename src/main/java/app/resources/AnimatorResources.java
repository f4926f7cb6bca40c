/*
 * Holds integer identifiers for animation and motion resources as public static final fields on an
 * abstract class that the shown code never instantiates. Most fields take their value in the
 * declaration, while eight blank finals are set in the static initializer, so all values are fixed
 * once the class initializes and callers only read them.
 */
package app.resources;

public abstract class AnimatorResources {
    public static final int design_appbar_state_list_animator = 2130837505;
    public static final int design_fab_hide_motion_spec = 2130837506;
    public static final int design_fab_show_motion_spec = 2130837507;
    public static final int linear_indeterminate_line1_head_interpolator = 2130837514;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837515;
    public static final int linear_indeterminate_line2_head_interpolator = 2130837516;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837517;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837518;
    public static final int m3_btn_state_list_anim = 2130837519;
    public static final int m3_card_elevated_state_list_anim = 2130837520;
    public static final int m3_card_state_list_anim = 2130837521;
    public static final int m3_chip_state_list_anim = 2130837522;
    public static final int m3_elevated_chip_state_list_anim = 2130837523;
    public static final int mtrl_btn_state_list_anim = 2130837524;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837525;
    public static final int mtrl_card_state_list_anim = 2130837526;
    public static final int mtrl_chip_state_list_anim = 2130837527;
    /**
     * This and the next three fields have no initializer here; the static block gives them
     * 2130837528 through 2130837531, filling the gap between the value above and 2130837532 below,
     * so values still rise in declaration order.
     */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec;
    public static final int mtrl_extended_fab_hide_motion_spec;
    public static final int mtrl_extended_fab_show_motion_spec;
    public static final int mtrl_extended_fab_state_list_animator = 2130837532;
    public static final int mtrl_fab_hide_motion_spec;
    public static final int mtrl_fab_show_motion_spec;
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;

    static {
        // Fields assigned here rather than in their declarations are not compile-time constants,
        // so other classes read them at run time instead of inlining the numbers, and they cannot
        // be used as switch case labels.
        mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;
        mtrl_extended_fab_change_size_expand_motion_spec = 2130837529;
        mtrl_extended_fab_hide_motion_spec = 2130837530;
        mtrl_extended_fab_show_motion_spec = 2130837531;
        mtrl_fab_hide_motion_spec = 2130837533;
        mtrl_fab_show_motion_spec = 2130837534;
        mtrl_fab_transformation_sheet_collapse_spec = 2130837535;
        mtrl_fab_transformation_sheet_expand_spec = 2130837536;
    }
}
