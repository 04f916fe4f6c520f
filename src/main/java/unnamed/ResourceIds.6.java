package unnamed;

/** Provides access to Android resource identifier values.
  */
public final class ResourceIds
{

/**
 * Identifiers of layout resources. Every value here uses the Android resource id layout
 * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. All of them fall in
 * 0x7F0B0000..0x7F0BFFFF, so this class shares type byte 0x0B. Each value must match the id in the
 * packaged resource table. If it differs, a lookup reaches another resource or finds none.
 */
public static final class LayoutIds{ 
	/**
	 * Worked example: 2131427328 = 0x7F0B0000, which is package 0x7F, type 0x0B and entry 0, the
	 * lowest entry in this class. Every field here is a compile-time constant. Java inlines such
	 * constants into each class that reads them, so after a value changes, those classes must be
	 * recompiled or they keep the old number.
	 */
	public final static int abc_action_bar_title_item=2131427328;
	public final static int abc_action_bar_up_container=2131427329;
	public final static int abc_action_bar_view_list_nav_layout=2131427330;
	public final static int abc_action_menu_item_layout=2131427331;
	public final static int abc_action_menu_layout=2131427332;
	public final static int abc_action_mode_bar=2131427333;
	public final static int abc_action_mode_close_item_material=2131427334;
	public final static int abc_activity_chooser_view=2131427335;
	public final static int abc_activity_chooser_view_list_item=2131427336;
	public final static int abc_alert_dialog_button_bar_material=2131427337;
	public final static int abc_alert_dialog_material=2131427338;
	public final static int abc_alert_dialog_title_material=2131427339;
	public final static int abc_dialog_title_material=2131427340;
	public final static int abc_expanded_menu_layout=2131427341;
	public final static int abc_list_menu_item_checkbox=2131427342;
	public final static int abc_list_menu_item_icon=2131427343;
	public final static int abc_list_menu_item_layout=2131427344;
	public final static int abc_list_menu_item_radio=2131427345;
	public final static int abc_popup_menu_header_item_layout=2131427346;
	public final static int abc_popup_menu_item_layout=2131427347;
	public final static int abc_screen_content_include=2131427348;
	public final static int abc_screen_simple=2131427349;
	public final static int abc_screen_simple_overlay_action_mode=2131427350;
	public final static int abc_screen_toolbar=2131427351;
	public final static int abc_search_dropdown_item_icons_2line=2131427352;
	public final static int abc_search_view=2131427353;
	public final static int abc_select_dialog_material=2131427354;
	/**
	 * about = 2131427355 = 0x7F0B001B, entry 27. The next value is 2131427356, but after that the
	 * list jumps to 2131427360. The entry indices are not contiguous, so never work out an id by
	 * adding an offset to a neighbour.
	 */
	public final static int about=2131427355;
	public final static int activity_color_picker=2131427356;
	public final static int canvas_shape=2131427360;
	public final static int color_texture_wrap=2131427362;
	public final static int color_wrap=2131427363;
	public final static int common_overlap_main3dview=2131427364;
	public final static int cpv_color_item_circle=2131427365;
	public final static int cpv_color_item_square=2131427366;
	public final static int cpv_dialog_color_picker=2131427367;
	public final static int cpv_dialog_presets=2131427368;
	public final static int cpv_preference_circle=2131427369;
	public final static int cpv_preference_circle_large=2131427370;
	public final static int cpv_preference_square=2131427371;
	public final static int cpv_preference_square_large=2131427372;
	/**
	 * The list skips from 2131427372 to 2131427375 here. It skips again before handy, newobject2,
	 * select_dialog_item_material and texture_wrap. A name that is absent from this list has no id
	 * that can be inferred from the surrounding entries.
	 */
	public final static int design_bottom_navigation_item=2131427375;
	public final static int design_bottom_sheet_dialog=2131427376;
	public final static int design_layout_snackbar=2131427377;
	public final static int design_layout_snackbar_include=2131427378;
	public final static int design_layout_tab_icon=2131427379;
	public final static int design_layout_tab_text=2131427380;
	/**
	 * The same name also appears in ViewIds, with a different value. Only the enclosing class
	 * tells the two apart, so both uses must name the nested class explicitly.
	 */
	public final static int design_menu_item_action_area=2131427381;
	public final static int design_navigation_item=2131427382;
	public final static int design_navigation_item_header=2131427383;
	public final static int design_navigation_item_separator=2131427384;
	public final static int design_navigation_item_subheader=2131427385;
	public final static int design_navigation_menu=2131427386;
	public final static int design_navigation_menu_item=2131427387;
	public final static int design_text_input_password_icon=2131427388;
	public final static int handy=2131427406;
	public final static int help=2131427407;
	public final static int main=2131427410;
	public final static int main3d_full_screen=2131427411;
	public final static int main3dview02=2131427412;
	public final static int mainmenu=2131427413;
	public final static int newobject2=2131427416;
	public final static int newobject3=2131427417;
	public final static int newobject4=2131427418;
	public final static int newobject5=2131427419;
	public final static int newobject6=2131427420;
	public final static int notification_action=2131427421;
	public final static int notification_action_tombstone=2131427422;
	public final static int notification_media_action=2131427423;
	public final static int notification_media_cancel_action=2131427424;
	public final static int notification_template_big_media=2131427425;
	public final static int notification_template_big_media_custom=2131427426;
	public final static int notification_template_big_media_narrow=2131427427;
	public final static int notification_template_big_media_narrow_custom=2131427428;
	public final static int notification_template_custom_big=2131427429;
	public final static int notification_template_icon_group=2131427430;
	public final static int notification_template_lines_media=2131427431;
	public final static int notification_template_media=2131427432;
	public final static int notification_template_media_custom=2131427433;
	public final static int notification_template_part_chronometer=2131427434;
	public final static int notification_template_part_time=2131427435;
	public final static int opening_project=2131427436;
	public final static int previewvector=2131427437;
	public final static int select_dialog_item_material=2131427446;
	public final static int select_dialog_multichoice_material=2131427447;
	public final static int select_dialog_singlechoice_material=2131427448;
	public final static int select_photo=2131427449;
	public final static int select_texture=2131427450;
	/**
	 * showcase_button is also defined in ViewIds, as 2131296846. This one is the layout id,
	 * 2131427452. Passing one where the other is expected still compiles, because both are plain
	 * ints.
	 */
	public final static int showcase_button=2131427452;
	public final static int support_simple_spinner_dropdown_item=2131427453;
	public final static int texture_wrap=2131427456;
	public final static int tooltip=2131427457;
	/**
	 * wizard_01 and wizard_02 are two apart, at 2131427458 and 2131427460. wizard_item then
	 * follows at 2131427465. The suffixes do not map to consecutive ids.
	 */
	public final static int wizard_01=2131427458;
	public final static int wizard_02=2131427460;
	public final static int wizard_item=2131427465;
}

/**
 * Identifiers of menu resources. Both values sit under 0x7F0C, a type byte distinct from layouts
 * (0x0B) and views (0x09). That keeps every id unique across the three nested classes, even where
 * the names repeat.
 */
public static final class MenuIds{ 
	/**
	 * Worked example: 2131492864 = 0x7F0C0000 (entry 0). The next entry is 2131492865 = 0x7F0C0001
	 * (entry 1).
	 */
	public final static int model3d_menu=2131492864;
	public final static int modelan3d_menu_main=2131492865;
}

/**
 * Identifiers of individual views and other id-type resources. Each value given here falls under
 * 0x7F09 in the 0xPPTTEEEE layout. The names are ordered with uppercase before lowercase, as in
 * ASCII order, and the given values rise in that same order.
 */
public static final class ViewIds{ 
	public final static int ButtonNewObject2AddStartDegreess;
	public final static int ButtonNewObject2AddStopDegreess;
	public final static int ButtonNewObject2SubStartDegreess;
	public final static int ButtonNewObject2SubStopDegreess;
	public final static int ButtonNewObject3AddScale;
	public final static int ButtonNewObject3SubScale;
	public final static int ButtonNewObject4AddFrameSize;
	public final static int ButtonNewObject4AddScale;
	public final static int ButtonNewObject4SubFrameSize;
	public final static int ButtonNewObject4SubScale;
	public final static int ButtonNewObject6AddFrameSize;
	public final static int ButtonNewObject6AddScale;
	public final static int ButtonNewObject6SubFrameSize;
	public final static int ButtonNewObject6SubScale;
	public final static int ButtonTextureWrapAddScale;
	public final static int ButtonTextureWrapSubScale;
	/**
	 * Worked example: 2131296285 = 0x7F090000 + 29 = 0x7F09001D. That is package 0x7F, type 0x09
	 * and entry 0x1D. Since this is the lowest value listed under 0x7F09, the entries below 29 are
	 * not defined in this class.
	 */
	public final static int FrameLayout1=2131296285;
	/**
	 * LinearLayout01 to LinearLayout06 are consecutive, at 2131296286 through 2131296291. That run
	 * is a property of these values only; no code may rely on it.
	 */
	public final static int LinearLayout01=2131296286;
	public final static int LinearLayout02=2131296287;
	public final static int LinearLayout03=2131296288;
	public final static int LinearLayout04=2131296289;
	public final static int LinearLayout05=2131296290;
	public final static int LinearLayout06=2131296291;
	public final static int SeekBarNewObject2StartDegrees;
	public final static int SeekBarNewObject2StopDegrees;
	public final static int SeekBarNewObject3ShapeScale;
	public final static int SeekBarNewObject4FrameSize;
	public final static int SeekBarNewObject4ShapeScale;
	public final static int SeekBarNewObject6FrameSize;
	public final static int SeekBarNewObject6ShapeScale;
	public final static int TextView01=2131296310;
	public final static int TextView02=2131296311;
	public final static int TextView03=2131296312;
	public final static int TextView04=2131296313;
	public final static int TextView05=2131296314;
	public final static int TextView06=2131296315;
	/**
	 * TextView07 is 2131296316 and TextView09 is 2131296318, and there is no TextView08 field. The
	 * value 2131296317 between them is not defined by this class, so it must not be used as a view
	 * id.
	 */
	public final static int TextView07=2131296316;
	public final static int TextView09=2131296318;
	public final static int TextView10=2131296319;
	public final static int TextViewNew06=2131296322;
	public final static int TextViewNewObject2StartDegrees;
	public final static int TextViewNewObject2StopDegrees;
	public final static int TextViewNewObject3ShapeScale;
	public final static int TextViewNewObject4FrameSize;
	public final static int TextViewNewObject4ShapeScale;
	public final static int TextViewNewObject6FrameSize;
	public final static int TextViewNewObject6ShapeScale;
	public final static int aboutVersionTextView;
	public final static int action0=2131296335;
	public final static int action_bar=2131296336;
	public final static int action_bar_activity_content=2131296337;
	public final static int action_bar_container=2131296338;
	public final static int action_bar_root=2131296339;
	public final static int action_bar_spinner=2131296340;
	public final static int action_bar_subtitle=2131296341;
	public final static int action_bar_title=2131296342;
	public final static int action_container=2131296343;
	public final static int action_context_bar=2131296344;
	public final static int action_divider=2131296345;
	public final static int action_image=2131296346;
	public final static int action_menu_divider=2131296347;
	public final static int action_menu_presenter=2131296348;
	public final static int action_mode_bar=2131296349;
	public final static int action_mode_bar_stub=2131296350;
	public final static int action_mode_close_button=2131296351;
	public final static int action_text=2131296352;
	public final static int actions=2131296353;
	public final static int activity_chooser_view_content=2131296354;
	public final static int add=2131296355;
	public final static int adjust_height=2131296356;
	public final static int adjust_width=2131296357;
	public final static int alertTitle=2131296358;
	public final static int always=2131296360;
	public final static int async=2131296361;
	public final static int auto=2131296362;
	public final static int beginning=2131296363;
	public final static int blocking=2131296364;
	public final static int bottom=2131296365;
	public final static int buttonClearCanvas;
	public final static int buttonClearCanvasNewObject2;
	public final static int buttonCloseShapeCanvas;
	public final static int buttonDrawShape2dOK;
	public final static int buttonMainMenuDownload;
	public final static int buttonMainMenuLoadProject;
	public final static int buttonMainMenuNewProject;
	public final static int buttonMainMenuWizards;
	public final static int buttonMas;
	public final static int buttonMenos;
	public final static int buttonNewObject2AddRotationStep;
	public final static int buttonNewObject2CreateObject;
	public final static int buttonNewObject2SubRotationStep;
	public final static int buttonNewObject3CreateObject;
	public final static int buttonNewObject3MiniIncValueAdd;
	public final static int buttonNewObject3MiniIncValueSub;
	public final static int buttonNewObject4CreateObject;
	public final static int buttonNewObject4SelectTexture;
	public final static int buttonNewObject5CloseShape=2131296444;
	public final static int buttonNewObject5CreateObject=2131296445;
	public final static int buttonNewObject5Tab1ClearCanvas=2131296446;
	public final static int buttonNewObject5Tab1SelectVector=2131296447;
	public final static int buttonNewObject5Tab2ClearCanvas=2131296448;
	public final static int buttonNewObject5Tab2SelectVector=2131296449;
	public final static int buttonNewObject5Tab3ClearCanvas=2131296450;
	public final static int buttonNewObject5Tab3SelectVector=2131296451;
	public final static int buttonNewObject5Tab4ClearCanvas=2131296452;
	public final static int buttonNewObject5Tab4SelectVector=2131296453;
	public final static int buttonNewObject6CreateObject;
	public final static int buttonNewObject6SelectVideo;
	public final static int buttonPanel=2131296462;
	public final static int buttonRecentTextureOpenGallery;
	public final static int buttonSearchTextureOpenGallery;
	public final static int buttonSelectColorWrapManualy;
	public final static int buttonSelectTextureOK;
	public final static int buttonSelectTextureOpenGallery;
	public final static int buttonSelectTexturePosDown;
	public final static int buttonSelectTexturePosLeft;
	public final static int buttonSelectTexturePosRight;
	public final static int buttonSelectTexturePosUp;
	public final static int buttonSelectTextureSizeMinus;
	public final static int buttonSelectTextureSizePlus;
	public final static int buttonSelectTextureWrap;
	public final static int buttonSelectedColorWrap;
	public final static int buttonX;
	public final static int buttonY;
	public final static int buttonZ;
	public final static int button_wizard01_create_scene;
	public final static int button_wizard01_select_color;
	public final static int button_wizard01_select_photo;
	public final static int cancel_action=2131296506;
	public final static int cancel_button;
	public final static int canvasShapeViewNewObject2;
	public final static int canvasShapeViewNewObject5Tab1=2131296511;
	public final static int canvasShapeViewNewObject5Tab2=2131296512;
	public final static int canvasShapeViewNewObject5Tab3=2131296513;
	public final static int canvasShapeViewNewObject5Tab4=2131296514;
	public final static int canvasd2;
	public final static int center=2131296516;
	public final static int checkBoxNewObject3MiniObj;
	public final static int checkBoxSaveVideoProject;
	public final static int checkBoxTextureResize;
	/**
	 * Some short names here, such as checkbox, circle and bottom, are id resources like any other.
	 * The type byte 0x09 marks them as ids, not as layouts or menus with the same spelling.
	 */
	public final static int checkbox=2131296540;
	public final static int chronometer=2131296541;
	public final static int circle=2131296542;
	public final static int collapseActionView=2131296545;
	public final static int color_picker_view;
	public final static int container=2131296547;
	public final static int contentPanel=2131296548;
	public final static int coordinator=2131296549;
	public final static int cpv_arrow_right=2131296550;
	public final static int cpv_color_image_view=2131296551;
	public final static int cpv_color_panel_new=2131296552;
	public final static int cpv_color_panel_old=2131296553;
	public final static int cpv_color_panel_view=2131296554;
	public final static int cpv_color_picker_view=2131296555;
	public final static int cpv_hex=2131296556;
	public final static int cpv_preference_preview_color_panel=2131296557;
	public final static int custom=2131296558;
	public final static int customPanel=2131296559;
	public final static int dark=2131296560;
	public final static int decor_content_parent=2131296562;
	public final static int default_activity_button=2131296563;
	public final static int design_bottom_sheet=2131296564;
	/**
	 * design_menu_item_action_area is 2131296565 here and 2131427381 in LayoutIds. Only the type
	 * byte separates them: 0x09 here, 0x0B there.
	 */
	public final static int design_menu_item_action_area=2131296565;
	public final static int design_menu_item_action_area_stub=2131296566;
	public final static int design_menu_item_text=2131296567;
	public final static int design_navigation_view=2131296568;
	public final static int disableHome=2131296569;
	public final static int editTextHappens;
	public final static int editTextNewObject3MiniIncValue;
	public final static int editTextNewObject3Shape;
	public final static int editTextSelectVideoRTSP;
	public final static int editTextWizard01Texto;
	public final static int edit_query=2131296631;
	public final static int end=2131296632;
	public final static int end_padder=2131296633;
	public final static int expand_activities_button=2131296637;
	public final static int expanded_menu=2131296638;
	public final static int fill=2131296639;
	public final static int fixed=2131296642;
	public final static int forever=2131296643;
	public final static int frameLayout1=2131296644;
	public final static int ghost_view=2131296645;
	public final static int gridToolView1;
	public final static int gridView=2131296647;
	public final static int home=2131296648;
	public final static int homeAsUp=2131296649;
	public final static int icon=2131296650;
	public final static int icon_group=2131296651;
	public final static int icon_only=2131296652;
	public final static int iconics_tag_id=2131296653;
	public final static int ifRoom=2131296654;
	public final static int image=2131296655;
	public final static int imageView1=2131296657;
	public final static int imageViewMain3dView_state=2131296659;
	public final static int imageViewNewObject4TexturePrev;
	public final static int imageViewTexture1;
	public final static int imageViewTextureWrapPrev;
	public final static int imageViewWizardList;
	public final static int includedLayoutCommonOverlayMain3dView;
	public final static int info=2131296669;
	public final static int italic=2131296670;
	public final static int itemMenuARView=2131296672;
	public final static int itemMenuAbout;
	public final static int itemMenuDeleteAll;
	public final static int itemMenuHelp=2131296675;
	public final static int itemMenuShareScreenShot;
	public final static int item_touch_helper_previous_elevation=2131296686;
	public final static int large=2131296687;
	public final static int largeLabel=2131296688;
	public final static int left=2131296689;
	public final static int light=2131296690;
	public final static int line1=2131296691;
	public final static int line3=2131296692;
	public final static int linearLayout1=2131296693;
	public final static int linearLayout10=2131296694;
	public final static int linearLayout11=2131296695;
	public final static int linearLayout2=2131296696;
	public final static int linearLayout3=2131296697;
	public final static int linearLayout4=2131296698;
	public final static int linearLayout5=2131296699;
	public final static int linearLayout6=2131296700;
	public final static int linearLayout7=2131296701;
	public final static int linearLayout8=2131296702;
	public final static int linearLayout9=2131296703;
	public final static int linearLayoutColorTextureWrap;
	public final static int linearLayoutColorWrap=2131296711;
	public final static int linearLayoutTab1NewObject2;
	public final static int linearLayoutTab1NewObject3;
	public final static int linearLayoutTab1NewObject4;
	public final static int linearLayoutTab1NewObject5=2131296722;
	public final static int linearLayoutTab1NewObject6;
	public final static int linearLayoutTab2NewObject4;
	public final static int linearLayoutTab2NewObject5=2131296725;
	public final static int linearLayoutTab2NewObject6;
	public final static int linearLayoutTab3NewObject2;
	public final static int linearLayoutTab3NewObject3;
	public final static int linearLayoutTab3NewObject5=2131296729;
	public final static int linearLayoutTab4NewObject3;
	public final static int linearLayoutTab4NewObject5=2131296731;
	public final static int linearLayoutTab5NewObject5=2131296732;
	public final static int linearLayoutTextureWrap=2131296733;
	public final static int listMode=2131296734;
	public final static int list_item=2131296735;
	public final static int mainGlSurfaceView01;
	public final static int masked=2131296738;
	public final static int media_actions=2131296739;
	public final static int message=2131296740;
	public final static int middle=2131296741;
	public final static int mini=2131296742;
	public final static int multiply=2131296743;
	public final static int navigation_header_container=2131296744;
	public final static int never=2131296745;
	public final static int new_color_panel;
	public final static int none=2131296747;
	public final static int normal=2131296748;
	public final static int notification_background=2131296749;
	public final static int notification_main_column=2131296750;
	public final static int notification_main_column_container=2131296751;
	public final static int ok_button;
	public final static int old_color_panel;
	public final static int parallax=2131296755;
	public final static int parentPanel=2131296756;
	public final static int parent_matrix=2131296757;
	public final static int photoViewTexture1;
	public final static int pickerViewColorWrap;
	public final static int pin=2131296760;
	public final static int preset=2131296761;
	public final static int previewVectorGridView;
	public final static int progress_circular=2131296764;
	public final static int progress_horizontal=2131296765;
	public final static int radio=2131296766;
	public final static int radioButtonCreateTextObjectGroup;
	public final static int radioButtonCreateTextObjectIndividual;
	public final static int radioColor;
	public final static int radioCreateObject06Option1;
	public final static int radioCreateObject06Option3;
	public final static int radioGroup1=2131296784;
	public final static int radioGroupNewObject3MiniObjRotation=2131296786;
	public final static int radioGroupNewObject6TypeVideo;
	public final static int radioGroupSelectColorOrTextureWrap;
	public final static int radioNewObject3MiniRotateFollow;
	public final static int radioNewObject3MiniRotateNone;
	public final static int radioNewObject3MiniRotateRandom;
	public final static int radioTexture;
	public final static int regular=2131296799;
	public final static int right=2131296800;
	public final static int right_icon=2131296801;
	public final static int right_side=2131296802;
	public final static int save_image_matrix=2131296803;
	public final static int save_non_transition_alpha=2131296804;
	public final static int save_scale_type=2131296805;
	public final static int screen=2131296806;
	public final static int scrollIndicatorDown=2131296808;
	public final static int scrollIndicatorUp=2131296809;
	public final static int scrollView=2131296810;
	public final static int scrollView1=2131296811;
	public final static int scrollViewLinearLayoutTab1NewObject6=2131296812;
	public final static int scrollViewLinearLayoutTab2NewObject4=2131296813;
	public final static int scrollViewLinearLayoutTab2NewObject6=2131296814;
	public final static int scrollable=2131296816;
	public final static int search_badge=2131296817;
	public final static int search_bar=2131296818;
	public final static int search_button=2131296819;
	public final static int search_close_btn=2131296820;
	public final static int search_edit_frame=2131296821;
	public final static int search_go_btn=2131296822;
	public final static int search_mag_icon=2131296823;
	public final static int search_plate=2131296824;
	public final static int search_src_text=2131296825;
	public final static int search_voice_btn=2131296826;
	public final static int seekBarScaleShape;
	public final static int seekBarTextureWrapScale;
	public final static int select_dialog_listview=2131296839;
	public final static int shades_divider=2131296840;
	public final static int shades_layout=2131296841;
	public final static int shortcut=2131296842;
	public final static int showCustom=2131296843;
	public final static int showHome=2131296844;
	public final static int showTitle=2131296845;
	/**
	 * This view id is 2131296846 = 0x7F09024E. The layout with the same name is 0x7F0B... in
	 * LayoutIds. Mixing the two passes compilation but resolves to the wrong kind of resource.
	 */
	public final static int showcase_button=2131296846;
	public final static int showcase_sub_text=2131296847;
	public final static int showcase_title_text=2131296848;
	public final static int smallLabel=2131296849;
	public final static int snackbar_action=2131296850;
	public final static int snackbar_text=2131296851;
	public final static int spacer=2131296853;
	public final static int spinnerAlfSelectNewObject3;
	public final static int spinnerDrawShapePlane;
	/**
	 * The last two given values are 2131296866 and 2131296867 = 0x7F090263. They are still below
	 * 0x7F0A0000, so every id in this class stays within type 0x09. The 16-bit entry field allows
	 * at most 65536 entries per type.
	 */
	public final static int spinnerNewObject2SelectAxisRotation=2131296866;
	public final static int spinnerNewObject2SelectPlane=2131296867;
}

} //end of class ResourceIds
