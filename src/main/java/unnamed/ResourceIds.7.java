package unnamed;

// Constant holders for drawable and animation resource IDs.
public final class ResourceIds {
    /**
     * Each drawable ID is a distinct int, and the values rise with the field names in alphabetical
     * order, from 2131230726 for abc_ab_share_pack_mtrl_alpha to 2131230926 for wizard01. No value
     * here falls in the AnimationIds range, so a drawable ID and an animation ID never compare
     * equal.
     */
    public static final class DrawableIds {
        /**
         * A static final int with a literal initializer is a compile-time constant. Code in other
         * classes that reads it has the number copied in when compiled, so changing a value here
         * only takes effect in those classes after they are recompiled.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        public static final int abc_ic_star_black_16dp = 2131230757;
        public static final int abc_ic_star_black_36dp = 2131230758;
        public static final int abc_ic_star_black_48dp = 2131230759;
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        public static final int abc_ic_voice_search_api_material = 2131230763;
        public static final int abc_item_background_holo_dark = 2131230764;
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        public static final int abc_list_focused_holo = 2131230767;
        public static final int abc_list_longpressed_holo = 2131230768;
        public static final int abc_list_pressed_holo_dark = 2131230769;
        public static final int abc_list_pressed_holo_light = 2131230770;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        public static final int abc_list_selector_holo_dark = 2131230775;
        public static final int abc_list_selector_holo_light = 2131230776;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        public static final int abc_ratingbar_indicator_material = 2131230779;
        public static final int abc_ratingbar_material = 2131230780;
        public static final int abc_ratingbar_small_material = 2131230781;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        public static final int abc_seekbar_thumb_material = 2131230787;
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        public static final int abc_seekbar_track_material = 2131230789;
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        public static final int abc_spinner_textfield_background_material = 2131230791;
        public static final int abc_switch_thumb_material = 2131230792;
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        public static final int abc_tab_indicator_material = 2131230794;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        public static final int abc_text_cursor_material = 2131230796;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_material = 2131230807;
        public static final int abc_vector_test = 2131230808;
        /**
         * This field has no initializer and gets its value in the static block below, so it is not
         * a constant expression. Other classes read it at run time instead of copying it in, and
         * it cannot be used as a switch case label. Its slot in the name order still holds:
         * 2131230809 comes right after abc_vector_test's 2131230808.
         */
        public static final int about;
        public static final int add_object;
        /**
         * Initialized fields and blank finals are mixed in name order. Only the form decides
         * inlining and switch use; the numbering ignores it, so add_object is 2131230810 and
         * avd_hide_password is 2131230812.
         */
        public static final int avd_hide_password = 2131230812;
        public static final int avd_show_password = 2131230813;
        public static final int border_amarillo = 2131230814;
        public static final int border_azul = 2131230815;
        public static final int border_gis = 2131230816;
        public static final int border_rojo = 2131230817;
        public static final int border_verde = 2131230818;
        public static final int btn_cling_normal = 2131230819;
        public static final int btn_cling_pressed = 2131230820;
        public static final int button = 2131230821;
        public static final int button_background = 2131230822;
        public static final int button_background_create_obj = 2131230823;
        public static final int button_normal = 2131230824;
        public static final int camera_reset = 2131230825;
        public static final int cancel_select_object;
        public static final int cling = 2131230827;
        public static final int cling_bleached = 2131230828;
        public static final int cling_button_bg = 2131230829;
        public static final int clone_object;
        public static final int common_full_open_on_phone = 2131230831;
        public static final int common_google_signin_btn_icon_dark = 2131230832;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230833;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230834;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230835;
        public static final int common_google_signin_btn_icon_disabled = 2131230836;
        public static final int common_google_signin_btn_icon_light = 2131230837;
        public static final int common_google_signin_btn_icon_light_focused = 2131230838;
        public static final int common_google_signin_btn_icon_light_normal = 2131230839;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230840;
        public static final int common_google_signin_btn_text_dark = 2131230841;
        public static final int common_google_signin_btn_text_dark_focused = 2131230842;
        public static final int common_google_signin_btn_text_dark_normal = 2131230843;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230844;
        public static final int common_google_signin_btn_text_disabled = 2131230845;
        public static final int common_google_signin_btn_text_light = 2131230846;
        public static final int common_google_signin_btn_text_light_focused = 2131230847;
        public static final int common_google_signin_btn_text_light_normal = 2131230848;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230849;
        /**
         * Values can skip numbers between neighbours, as here, where 2131230850 lies between the
         * last common_google_signin entry and cpv_alpha. A new entry must still take a value no
         * other field in this class uses.
         */
        public static final int cpv_alpha = 2131230851;
        public static final int cpv_btn_background = 2131230852;
        public static final int cpv_btn_background_pressed = 2131230853;
        public static final int cpv_ic_arrow_right_black_24dp = 2131230854;
        public static final int cpv_preset_checked = 2131230855;
        /**
         * create_object_type01 to 03 are assigned in the static block, while type04 keeps its
         * literal. Only type04 can appear in a switch case; the other three must be compared with
         * if/else.
         */
        public static final int create_object_type01;
        public static final int create_object_type02;
        public static final int create_object_type03;
        public static final int create_object_type04 = 2131230859;
        public static final int delete_object;
        public static final int design_bottom_navigation_item_background = 2131230864;
        public static final int design_fab_background = 2131230865;
        public static final int design_ic_visibility = 2131230866;
        public static final int design_ic_visibility_off = 2131230867;
        public static final int design_password_eye = 2131230868;
        public static final int design_snackbar_background = 2131230869;
        public static final int edit_text_style = 2131230870;
        public static final int full_screen;
        public static final int googleg_disabled_color_18 = 2131230872;
        public static final int googleg_standard_color_18 = 2131230873;
        public static final int hand = 2131230875;
        public static final int ic_launcher = 2131230877;
        public static final int icon = 2131230879;
        public static final int manual_chg = 2131230881;
        public static final int move_camera;
        public static final int move_light;
        public static final int move_object;
        public static final int move_object_2;
        public static final int navigation_empty_icon = 2131230886;
        public static final int notification_action_background = 2131230887;
        public static final int notification_bg = 2131230888;
        public static final int notification_bg_low = 2131230889;
        public static final int notification_bg_low_normal = 2131230890;
        public static final int notification_bg_low_pressed = 2131230891;
        public static final int notification_bg_normal = 2131230892;
        public static final int notification_bg_normal_pressed = 2131230893;
        public static final int notification_icon_background = 2131230894;
        public static final int notification_template_icon_bg = 2131230895;
        public static final int notification_template_icon_low_bg = 2131230896;
        public static final int notification_tile_bg = 2131230897;
        public static final int notify_panel_notification_icon_bg = 2131230898;
        public static final int pattern = 2131230899;
        public static final int rotate_object;
        public static final int rounded_button_create_obj_not_selected = 2131230904;
        public static final int rounded_button_create_obj_selected = 2131230905;
        public static final int rounded_button_not_selected = 2131230906;
        public static final int rounded_button_selected = 2131230907;
        public static final int save_screen_shot;
        public static final int scale_object;
        public static final int select_object;
        public static final int share;
        public static final int share_screen_shot;
        public static final int tab_green = 2131230917;
        public static final int tab_red = 2131230918;
        public static final int tab_selected = 2131230919;
        public static final int tooltip_frame_dark = 2131230920;
        public static final int tooltip_frame_light = 2131230921;
        public static final int vuf_hrz_rev = 2131230924;
        public static final int vuforia_ar = 2131230925;
        public static final int wizard01;

        static {
            // This block runs once, when the class is first initialized and before any outside
            // read of these fields. Each blank final above must be assigned here exactly once, or
            // the class does not compile. The assignments are independent of each other, so their
            // order does not matter.
            about = 2131230809;
            add_object = 2131230810;
            cancel_select_object = 2131230826;
            clone_object = 2131230830;
            create_object_type01 = 2131230856;
            create_object_type02 = 2131230857;
            create_object_type03 = 2131230858;
            delete_object = 2131230863;
            full_screen = 2131230871;
            move_camera = 2131230882;
            move_light = 2131230883;
            move_object = 2131230884;
            move_object_2 = 2131230885;
            rotate_object = 2131230903;
            save_screen_shot = 2131230909;
            scale_object = 2131230910;
            select_object = 2131230912;
            share = 2131230913;
            share_screen_shot = 2131230916;
            wizard01 = 2131230926;
        }
    }

    /**
     * Animation IDs run from 2130771968 for abc_fade_in to 2130771987 for tooltip_exit, rising
     * with the names. The whole range sits below the DrawableIds range, so the two sets never
     * share a value.
     */
    public static final class AnimationIds {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int anim_textlabel_notif_fadeoff = 2130771978;
        public static final int anim_textlabel_notif_fadeon = 2130771979;
        public static final int design_bottom_sheet_slide_in = 2130771980;
        public static final int design_bottom_sheet_slide_out = 2130771981;
        public static final int design_snackbar_in = 2130771982;
        public static final int design_snackbar_out = 2130771983;
        /**
         * This is the one blank final in AnimationIds. It is not a compile-time constant, so it
         * cannot be a switch case label. Its value, 2130771985, follows the name order between
         * design_snackbar_out's 2130771983 and tooltip_enter's 2130771986.
         */
        public static final int textlabelnotif;
        public static final int tooltip_enter = 2130771986;
        public static final int tooltip_exit = 2130771987;

        static {
            // This is the only assignment textlabelnotif gets. Removing it leaves the blank final
            // unassigned, and the class no longer compiles.
            textlabelnotif = 2130771985;
        }
    }
}
