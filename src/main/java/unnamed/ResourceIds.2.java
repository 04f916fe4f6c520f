package unnamed;

/**
 * Holds no instance state. Every value here lives in static final int fields of the nested class,
 * so readers use it only through names like ResourceIds.Drawable.faw_font.
 */
public final class ResourceIds {
    /**
     * Each initialised field here is a compile-time constant, so javac copies its number into
     * every class that reads it. If you change a number here, classes compiled earlier keep the
     * old one until they are rebuilt too. Because they are constants, these fields can also be
     * used as switch case labels.
     */
    public static final class Drawable {
        /**
         * Values climb by exactly one per line, in the same order as the names, starting here. For
         * example, faw_font is 2131624416 and faw_font_awesome is 2131624417. The run continues
         * unbroken to faw_youtube_square at 2131624835, giving 420 values for the 420 faw_ fields.
         * No two fields share a number, so a value leads back to a single name. Hand-editing one
         * number can collide with a neighbour and break that one-to-one mapping.
         */
        public static final int faw_font = 2131624416;
        public static final int faw_font_awesome = 2131624417;
        /**
         * Names sort in plain character order, where an underscore comes before a lowercase
         * letter. That is why faw_font_awesome sits above faw_fonticons, even though the bare word
         * "fonticons" would sort after "font".
         */
        public static final int faw_fonticons = 2131624418;
        public static final int faw_fort_awesome = 2131624419;
        public static final int faw_forumbee = 2131624420;
        public static final int faw_forward = 2131624421;
        public static final int faw_foursquare = 2131624422;
        public static final int faw_free_code_camp = 2131624423;
        public static final int faw_frown_o = 2131624424;
        public static final int faw_futbol_o = 2131624425;
        public static final int faw_gamepad = 2131624426;
        public static final int faw_gavel = 2131624427;
        public static final int faw_gbp = 2131624428;
        public static final int faw_genderless = 2131624429;
        public static final int faw_get_pocket = 2131624430;
        public static final int faw_gg = 2131624431;
        public static final int faw_gg_circle = 2131624432;
        public static final int faw_gift = 2131624433;
        /**
         * faw_git, faw_git_square, faw_github, faw_github_alt, faw_github_square run from
         * 2131624434 to 2131624438. This shows both rules at once: the shorter name first, and the
         * underscore ahead of the letter "h".
         */
        public static final int faw_git = 2131624434;
        public static final int faw_git_square = 2131624435;
        public static final int faw_github = 2131624436;
        public static final int faw_github_alt = 2131624437;
        public static final int faw_github_square = 2131624438;
        public static final int faw_gitlab = 2131624439;
        public static final int faw_glass = 2131624440;
        public static final int faw_glide = 2131624441;
        public static final int faw_glide_g = 2131624442;
        public static final int faw_globe = 2131624443;
        public static final int faw_google = 2131624444;
        public static final int faw_google_plus = 2131624445;
        public static final int faw_google_plus_official = 2131624446;
        public static final int faw_google_plus_square = 2131624447;
        public static final int faw_google_wallet = 2131624448;
        public static final int faw_graduation_cap = 2131624449;
        public static final int faw_gratipay = 2131624450;
        public static final int faw_grav = 2131624451;
        /**
         * By the same underscore-first order, faw_h_square lands between faw_grav and
         * faw_hacker_news and takes the next value in the chain, 2131624452.
         */
        public static final int faw_h_square = 2131624452;
        public static final int faw_hacker_news = 2131624453;
        public static final int faw_hand_lizard_o = 2131624454;
        public static final int faw_hand_o_down = 2131624455;
        public static final int faw_hand_o_left = 2131624456;
        public static final int faw_hand_o_right = 2131624457;
        public static final int faw_hand_o_up = 2131624458;
        public static final int faw_hand_paper_o = 2131624459;
        public static final int faw_hand_peace_o = 2131624460;
        public static final int faw_hand_pointer_o = 2131624461;
        public static final int faw_hand_rock_o = 2131624462;
        public static final int faw_hand_scissors_o = 2131624463;
        public static final int faw_hand_spock_o = 2131624464;
        public static final int faw_handshake_o = 2131624465;
        public static final int faw_hashtag = 2131624466;
        public static final int faw_hdd_o = 2131624467;
        public static final int faw_header = 2131624468;
        public static final int faw_headphones = 2131624469;
        public static final int faw_heart = 2131624470;
        public static final int faw_heart_o = 2131624471;
        public static final int faw_heartbeat = 2131624472;
        public static final int faw_history = 2131624473;
        public static final int faw_home = 2131624474;
        public static final int faw_hospital_o = 2131624475;
        public static final int faw_hourglass = 2131624476;
        public static final int faw_hourglass_end = 2131624477;
        public static final int faw_hourglass_half = 2131624478;
        public static final int faw_hourglass_o = 2131624479;
        public static final int faw_hourglass_start = 2131624480;
        public static final int faw_houzz = 2131624481;
        public static final int faw_html5 = 2131624482;
        public static final int faw_i_cursor = 2131624483;
        public static final int faw_id_badge = 2131624484;
        public static final int faw_id_card = 2131624485;
        public static final int faw_id_card_o = 2131624486;
        public static final int faw_ils = 2131624487;
        public static final int faw_imdb = 2131624488;
        public static final int faw_inbox = 2131624489;
        public static final int faw_indent = 2131624490;
        public static final int faw_industry = 2131624491;
        public static final int faw_info = 2131624492;
        public static final int faw_info_circle = 2131624493;
        public static final int faw_inr = 2131624494;
        public static final int faw_instagram = 2131624495;
        public static final int faw_internet_explorer = 2131624496;
        public static final int faw_ioxhost = 2131624497;
        public static final int faw_italic = 2131624498;
        public static final int faw_joomla = 2131624499;
        public static final int faw_jpy = 2131624500;
        public static final int faw_jsfiddle = 2131624501;
        public static final int faw_key = 2131624502;
        public static final int faw_keyboard_o = 2131624503;
        public static final int faw_krw = 2131624504;
        public static final int faw_language = 2131624505;
        public static final int faw_laptop = 2131624506;
        public static final int faw_lastfm = 2131624507;
        public static final int faw_lastfm_square = 2131624508;
        public static final int faw_leaf = 2131624509;
        public static final int faw_leanpub = 2131624510;
        public static final int faw_lemon_o = 2131624511;
        public static final int faw_level_down = 2131624512;
        public static final int faw_level_up = 2131624513;
        /**
         * faw_life_ring through faw_lock (2131624514 to 2131624527) is a dense stretch where many
         * names share a prefix. When adding or removing an entry here, recount the run rather than
         * assuming neighbouring values, since one skipped step moves every later number out of
         * line with its position.
         */
        public static final int faw_life_ring = 2131624514;
        public static final int faw_lightbulb_o = 2131624515;
        public static final int faw_line_chart = 2131624516;
        public static final int faw_link = 2131624517;
        public static final int faw_linkedin = 2131624518;
        public static final int faw_linkedin_square = 2131624519;
        public static final int faw_linode = 2131624520;
        public static final int faw_linux = 2131624521;
        public static final int faw_list = 2131624522;
        public static final int faw_list_alt = 2131624523;
        public static final int faw_list_ol = 2131624524;
        public static final int faw_list_ul = 2131624525;
        public static final int faw_location_arrow = 2131624526;
        public static final int faw_lock = 2131624527;
        public static final int faw_long_arrow_down = 2131624528;
        public static final int faw_long_arrow_left = 2131624529;
        public static final int faw_long_arrow_right = 2131624530;
        public static final int faw_long_arrow_up = 2131624531;
        public static final int faw_low_vision = 2131624532;
        public static final int faw_magic = 2131624533;
        public static final int faw_magnet = 2131624534;
        public static final int faw_male = 2131624535;
        public static final int faw_map = 2131624536;
        public static final int faw_map_marker = 2131624537;
        public static final int faw_map_o = 2131624538;
        public static final int faw_map_pin = 2131624539;
        public static final int faw_map_signs = 2131624540;
        public static final int faw_mars = 2131624541;
        public static final int faw_mars_double = 2131624542;
        public static final int faw_mars_stroke = 2131624543;
        public static final int faw_mars_stroke_h = 2131624544;
        public static final int faw_mars_stroke_v = 2131624545;
        public static final int faw_maxcdn = 2131624546;
        public static final int faw_meanpath = 2131624547;
        public static final int faw_medium = 2131624548;
        public static final int faw_medkit = 2131624549;
        public static final int faw_meetup = 2131624550;
        public static final int faw_meh_o = 2131624551;
        public static final int faw_mercury = 2131624552;
        public static final int faw_microchip = 2131624553;
        public static final int faw_microphone = 2131624554;
        public static final int faw_microphone_slash = 2131624555;
        public static final int faw_minus = 2131624556;
        public static final int faw_minus_circle = 2131624557;
        public static final int faw_minus_square = 2131624558;
        public static final int faw_minus_square_o = 2131624559;
        public static final int faw_mixcloud = 2131624560;
        public static final int faw_mobile = 2131624561;
        public static final int faw_modx = 2131624562;
        public static final int faw_money = 2131624563;
        public static final int faw_moon_o = 2131624564;
        public static final int faw_motorcycle = 2131624565;
        public static final int faw_mouse_pointer = 2131624566;
        public static final int faw_music = 2131624567;
        public static final int faw_neuter = 2131624568;
        public static final int faw_newspaper_o = 2131624569;
        public static final int faw_object_group = 2131624570;
        public static final int faw_object_ungroup = 2131624571;
        public static final int faw_odnoklassniki = 2131624572;
        public static final int faw_odnoklassniki_square = 2131624573;
        public static final int faw_opencart = 2131624574;
        public static final int faw_openid = 2131624575;
        public static final int faw_opera = 2131624576;
        public static final int faw_optin_monster = 2131624577;
        public static final int faw_outdent = 2131624578;
        public static final int faw_pagelines = 2131624579;
        public static final int faw_paint_brush = 2131624580;
        public static final int faw_paper_plane = 2131624581;
        public static final int faw_paper_plane_o = 2131624582;
        public static final int faw_paperclip = 2131624583;
        public static final int faw_paragraph = 2131624584;
        public static final int faw_pause = 2131624585;
        public static final int faw_pause_circle = 2131624586;
        public static final int faw_pause_circle_o = 2131624587;
        public static final int faw_paw = 2131624588;
        public static final int faw_paypal = 2131624589;
        public static final int faw_pencil = 2131624590;
        public static final int faw_pencil_square = 2131624591;
        public static final int faw_pencil_square_o = 2131624592;
        public static final int faw_percent = 2131624593;
        public static final int faw_phone = 2131624594;
        public static final int faw_phone_square = 2131624595;
        public static final int faw_picture_o = 2131624596;
        public static final int faw_pie_chart = 2131624597;
        public static final int faw_pied_piper = 2131624598;
        public static final int faw_pied_piper_alt = 2131624599;
        public static final int faw_pied_piper_pp = 2131624600;
        public static final int faw_pinterest = 2131624601;
        public static final int faw_pinterest_p = 2131624602;
        public static final int faw_pinterest_square = 2131624603;
        public static final int faw_plane = 2131624604;
        public static final int faw_play = 2131624605;
        public static final int faw_play_circle = 2131624606;
        public static final int faw_play_circle_o = 2131624607;
        public static final int faw_plug = 2131624608;
        public static final int faw_plus = 2131624609;
        public static final int faw_plus_circle = 2131624610;
        public static final int faw_plus_square = 2131624611;
        public static final int faw_plus_square_o = 2131624612;
        public static final int faw_podcast = 2131624613;
        public static final int faw_power_off = 2131624614;
        public static final int faw_print = 2131624615;
        public static final int faw_product_hunt = 2131624616;
        public static final int faw_puzzle_piece = 2131624617;
        public static final int faw_qq = 2131624618;
        public static final int faw_qrcode = 2131624619;
        public static final int faw_question = 2131624620;
        public static final int faw_question_circle = 2131624621;
        public static final int faw_question_circle_o = 2131624622;
        public static final int faw_quora = 2131624623;
        public static final int faw_quote_left = 2131624624;
        public static final int faw_quote_right = 2131624625;
        public static final int faw_random = 2131624626;
        public static final int faw_ravelry = 2131624627;
        public static final int faw_rebel = 2131624628;
        public static final int faw_recycle = 2131624629;
        public static final int faw_reddit = 2131624630;
        public static final int faw_reddit_alien = 2131624631;
        public static final int faw_reddit_square = 2131624632;
        public static final int faw_refresh = 2131624633;
        public static final int faw_registered = 2131624634;
        public static final int faw_renren = 2131624635;
        public static final int faw_repeat = 2131624636;
        public static final int faw_reply = 2131624637;
        public static final int faw_reply_all = 2131624638;
        public static final int faw_retweet = 2131624639;
        public static final int faw_road = 2131624640;
        public static final int faw_rocket = 2131624641;
        public static final int faw_rss = 2131624642;
        public static final int faw_rss_square = 2131624643;
        public static final int faw_rub = 2131624644;
        public static final int faw_safari = 2131624645;
        public static final int faw_scissors = 2131624646;
        public static final int faw_scribd = 2131624647;
        public static final int faw_search = 2131624648;
        public static final int faw_search_minus = 2131624649;
        public static final int faw_search_plus = 2131624650;
        public static final int faw_sellsy = 2131624651;
        public static final int faw_server = 2131624652;
        public static final int faw_share = 2131624653;
        public static final int faw_share_alt = 2131624654;
        public static final int faw_share_alt_square = 2131624655;
        public static final int faw_share_square = 2131624656;
        public static final int faw_share_square_o = 2131624657;
        public static final int faw_shield = 2131624658;
        public static final int faw_ship = 2131624659;
        public static final int faw_shirtsinbulk = 2131624660;
        public static final int faw_shopping_bag = 2131624661;
        public static final int faw_shopping_basket = 2131624662;
        public static final int faw_shopping_cart = 2131624663;
        public static final int faw_shower = 2131624664;
        public static final int faw_sign_in = 2131624665;
        public static final int faw_sign_language = 2131624666;
        public static final int faw_sign_out = 2131624667;
        public static final int faw_signal = 2131624668;
        public static final int faw_simplybuilt = 2131624669;
        public static final int faw_sitemap = 2131624670;
        public static final int faw_skyatlas = 2131624671;
        public static final int faw_skype = 2131624672;
        public static final int faw_slack = 2131624673;
        public static final int faw_sliders = 2131624674;
        public static final int faw_slideshare = 2131624675;
        public static final int faw_smile_o = 2131624676;
        public static final int faw_snapchat = 2131624677;
        public static final int faw_snapchat_ghost = 2131624678;
        public static final int faw_snapchat_square = 2131624679;
        public static final int faw_snowflake_o = 2131624680;
        public static final int faw_sort = 2131624681;
        public static final int faw_sort_alpha_asc = 2131624682;
        public static final int faw_sort_alpha_desc = 2131624683;
        public static final int faw_sort_amount_asc = 2131624684;
        public static final int faw_sort_amount_desc = 2131624685;
        public static final int faw_sort_asc = 2131624686;
        public static final int faw_sort_desc = 2131624687;
        public static final int faw_sort_numeric_asc = 2131624688;
        public static final int faw_sort_numeric_desc = 2131624689;
        public static final int faw_soundcloud = 2131624690;
        public static final int faw_space_shuttle = 2131624691;
        public static final int faw_spinner = 2131624692;
        public static final int faw_spoon = 2131624693;
        public static final int faw_spotify = 2131624694;
        public static final int faw_square = 2131624695;
        public static final int faw_square_o = 2131624696;
        public static final int faw_stack_exchange = 2131624697;
        public static final int faw_stack_overflow = 2131624698;
        public static final int faw_star = 2131624699;
        public static final int faw_star_half = 2131624700;
        public static final int faw_star_half_o = 2131624701;
        public static final int faw_star_o = 2131624702;
        public static final int faw_steam = 2131624703;
        public static final int faw_steam_square = 2131624704;
        public static final int faw_step_backward = 2131624705;
        public static final int faw_step_forward = 2131624706;
        public static final int faw_stethoscope = 2131624707;
        public static final int faw_sticky_note = 2131624708;
        public static final int faw_sticky_note_o = 2131624709;
        public static final int faw_stop = 2131624710;
        public static final int faw_stop_circle = 2131624711;
        public static final int faw_stop_circle_o = 2131624712;
        public static final int faw_street_view = 2131624713;
        public static final int faw_strikethrough = 2131624714;
        public static final int faw_stumbleupon = 2131624715;
        public static final int faw_stumbleupon_circle = 2131624716;
        public static final int faw_subscript = 2131624717;
        public static final int faw_subway = 2131624718;
        public static final int faw_suitcase = 2131624719;
        public static final int faw_sun_o = 2131624720;
        public static final int faw_superpowers = 2131624721;
        public static final int faw_superscript = 2131624722;
        public static final int faw_table = 2131624723;
        public static final int faw_tablet = 2131624724;
        public static final int faw_tachometer = 2131624725;
        public static final int faw_tag = 2131624726;
        public static final int faw_tags = 2131624727;
        public static final int faw_tasks = 2131624728;
        public static final int faw_taxi = 2131624729;
        public static final int faw_telegram = 2131624730;
        public static final int faw_television = 2131624731;
        public static final int faw_tencent_weibo = 2131624732;
        public static final int faw_terminal = 2131624733;
        public static final int faw_text_height = 2131624734;
        public static final int faw_text_width = 2131624735;
        public static final int faw_th = 2131624736;
        public static final int faw_th_large = 2131624737;
        public static final int faw_th_list = 2131624738;
        public static final int faw_themeisle = 2131624739;
        public static final int faw_thermometer_empty = 2131624740;
        public static final int faw_thermometer_full = 2131624741;
        public static final int faw_thermometer_half = 2131624742;
        public static final int faw_thermometer_quarter = 2131624743;
        public static final int faw_thermometer_three_quarters = 2131624744;
        public static final int faw_thumb_tack = 2131624745;
        /**
         * The underscore rule also puts faw_thumb_tack at 2131624745, just above faw_thumbs_down
         * at 2131624746. Any new name must follow this ordering. Its neighbours are already
         * consecutive, so keeping the one-step pattern means shifting every later value by one.
         * Every class that reads any of those fields would then need recompiling.
         */
        public static final int faw_thumbs_down = 2131624746;
        public static final int faw_thumbs_o_down = 2131624747;
        public static final int faw_thumbs_o_up = 2131624748;
        public static final int faw_thumbs_up = 2131624749;
        public static final int faw_ticket = 2131624750;
        public static final int faw_times = 2131624751;
        public static final int faw_times_circle = 2131624752;
        public static final int faw_times_circle_o = 2131624753;
        public static final int faw_tint = 2131624754;
        public static final int faw_toggle_off = 2131624755;
        public static final int faw_toggle_on = 2131624756;
        public static final int faw_trademark = 2131624757;
        public static final int faw_train = 2131624758;
        /**
         * faw_transgender and faw_transgender_alt sit at 2131624759 and 2131624760, with faw_trash
         * next at 2131624761. Here "transg" sorts before "trash" because "n" comes before "s".
         */
        public static final int faw_transgender = 2131624759;
        public static final int faw_transgender_alt = 2131624760;
        public static final int faw_trash = 2131624761;
        public static final int faw_trash_o = 2131624762;
        public static final int faw_tree = 2131624763;
        public static final int faw_trello = 2131624764;
        public static final int faw_tripadvisor = 2131624765;
        public static final int faw_trophy = 2131624766;
        public static final int faw_truck = 2131624767;
        public static final int faw_try = 2131624768;
        public static final int faw_tty = 2131624769;
        public static final int faw_tumblr = 2131624770;
        public static final int faw_tumblr_square = 2131624771;
        public static final int faw_twitch = 2131624772;
        public static final int faw_twitter = 2131624773;
        public static final int faw_twitter_square = 2131624774;
        public static final int faw_umbrella = 2131624775;
        public static final int faw_underline = 2131624776;
        public static final int faw_undo = 2131624777;
        public static final int faw_universal_access = 2131624778;
        public static final int faw_university = 2131624779;
        public static final int faw_unlock = 2131624780;
        public static final int faw_unlock_alt = 2131624781;
        public static final int faw_upload = 2131624782;
        public static final int faw_usb = 2131624783;
        public static final int faw_usd = 2131624784;
        public static final int faw_user = 2131624785;
        public static final int faw_user_circle = 2131624786;
        public static final int faw_user_circle_o = 2131624787;
        public static final int faw_user_md = 2131624788;
        public static final int faw_user_o = 2131624789;
        public static final int faw_user_plus = 2131624790;
        public static final int faw_user_secret = 2131624791;
        public static final int faw_user_times = 2131624792;
        public static final int faw_users = 2131624793;
        public static final int faw_venus = 2131624794;
        public static final int faw_venus_double = 2131624795;
        public static final int faw_venus_mars = 2131624796;
        public static final int faw_viacoin = 2131624797;
        public static final int faw_viadeo = 2131624798;
        public static final int faw_viadeo_square = 2131624799;
        public static final int faw_video_camera = 2131624800;
        public static final int faw_vimeo = 2131624801;
        public static final int faw_vimeo_square = 2131624802;
        public static final int faw_vine = 2131624803;
        public static final int faw_vk = 2131624804;
        public static final int faw_volume_control_phone = 2131624805;
        public static final int faw_volume_down = 2131624806;
        public static final int faw_volume_off = 2131624807;
        public static final int faw_volume_up = 2131624808;
        public static final int faw_weibo = 2131624809;
        public static final int faw_weixin = 2131624810;
        public static final int faw_whatsapp = 2131624811;
        public static final int faw_wheelchair = 2131624812;
        public static final int faw_wheelchair_alt = 2131624813;
        public static final int faw_wifi = 2131624814;
        public static final int faw_wikipedia_w = 2131624815;
        /**
         * The faw_window_ entries run close, close_o, maximize, minimize, restore before
         * faw_windows. The underscore after "window" sorts ahead of the "s", so 2131624816 to
         * 2131624820 come before faw_windows at 2131624821.
         */
        public static final int faw_window_close = 2131624816;
        public static final int faw_window_close_o = 2131624817;
        public static final int faw_window_maximize = 2131624818;
        public static final int faw_window_minimize = 2131624819;
        public static final int faw_window_restore = 2131624820;
        public static final int faw_windows = 2131624821;
        public static final int faw_wordpress = 2131624822;
        public static final int faw_wpbeginner = 2131624823;
        public static final int faw_wpexplorer = 2131624824;
        public static final int faw_wpforms = 2131624825;
        public static final int faw_wrench = 2131624826;
        public static final int faw_xing = 2131624827;
        public static final int faw_xing_square = 2131624828;
        public static final int faw_y_combinator = 2131624829;
        public static final int faw_yahoo = 2131624830;
        public static final int faw_yelp = 2131624831;
        public static final int faw_yoast = 2131624832;
        public static final int faw_youtube = 2131624833;
        public static final int faw_youtube_play = 2131624834;
        public static final int faw_youtube_square = 2131624835;
        /**
         * After faw_youtube_square (2131624835), the names move on from the faw_ group to entries
         * outside it. Mixed case still follows character order: freeVersionDownloadPro sorts
         * before freeVersionMessage because "D" comes before "M".
         */
        public static final int freeVersionDownloadPro;
        public static final int freeVersionMessage;
        /**
         * Numbering resumes here at 2131624839, four above faw_youtube_square at 2131624835. The
         * values 2131624836 to 2131624838 do not appear as literals anywhere in this class. Pick
         * any new literal with that gap in mind, so it does not duplicate a number already held by
         * a field.
         */
        public static final int ga_trackingId = 2131624839;
        /**
         * The gmd_ group continues the one-step sequence straight from ga_trackingId. It starts at
         * 2131624840 and ends at gmd_add_circle, 2131624857, which is 18 values for 18 fields. The
         * "ga_" prefix sorts ahead of "gmd_", so ga_trackingId comes first. Inside the group, a
         * digit sorts before any letter, which puts gmd_3d_rotation ahead of gmd_ac_unit.
         */
        public static final int gmd_3d_rotation = 2131624840;
        public static final int gmd_ac_unit = 2131624841;
        /**
         * gmd_access_alarm comes before gmd_access_alarms, one apart at 2131624842 and 2131624843.
         * They differ by one trailing letter, so take care when typing either name. They are
         * separate constants with separate numbers, and the compiler accepts either.
         */
        public static final int gmd_access_alarm = 2131624842;
        public static final int gmd_access_alarms = 2131624843;
        public static final int gmd_access_time = 2131624844;
        public static final int gmd_accessibility = 2131624845;
        public static final int gmd_accessible = 2131624846;
        /**
         * gmd_account_balance and gmd_account_balance_wallet are adjacent (2131624847 and
         * 2131624848), in the same shorter-name-first order. Reordering these lines alone changes
         * no value. Only the number on a line matters to readers, not where the line sits, so keep
         * position and number in step to preserve the ascending pattern.
         */
        public static final int gmd_account_balance = 2131624847;
        public static final int gmd_account_balance_wallet = 2131624848;
        public static final int gmd_account_box = 2131624849;
        public static final int gmd_account_circle = 2131624850;
        public static final int gmd_adb = 2131624851;
        /**
         * Here a bare name sorts before its longer forms: gmd_add (2131624852) precedes
         * gmd_add_a_photo, gmd_add_alarm, gmd_add_alert, gmd_add_box and gmd_add_circle, each one
         * higher than the last. The same holds for faw_heart before faw_heart_o and faw_star
         * before faw_star_half.
         */
        public static final int gmd_add = 2131624852;
        public static final int gmd_add_a_photo = 2131624853;
        public static final int gmd_add_alarm = 2131624854;
        public static final int gmd_add_alert = 2131624855;
        public static final int gmd_add_box = 2131624856;
        public static final int gmd_add_circle = 2131624857;
    }
}
