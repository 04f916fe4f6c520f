/*
 * Holds a flat table of named int values that other code looks up by field name; the only logic is
 * one static initializer. The nested ViewIds class mixes two kinds of field. Some get a constant
 * in their declaration. The rest are blank finals that the static block fills in when ViewIds is
 * first initialized. The split matters to callers: only the first kind are compile-time constants,
 * which the compiler copies into the calling class and which may serve as switch case labels,
 * while reading the second kind goes through the field at run time.
 */
package unnamed;

/**
 * Acts only as a holder for the nested table; it declares no fields or methods of its own, and
 * being final it cannot be subclassed.
 */
public final class InteractionModes {
		/**
		 * Static nested class, so its fields are reached as InteractionModes.ViewIds.name without
		 * any instance of the outer class, and its initialization, which runs the static block,
		 * happens separately from the outer class's.
		 */
		public static final class ViewIds {
			/**
			 * From here through spinnerNewObject3SelectPlane every declaration is a blank final
			 * that gets its value only in the static block, so none is a constant expression; a
			 * switch elsewhere can say case ViewIds.square but not case
			 * ViewIds.ButtonNewObject2AddStartDegreess, which would not compile.
			 */
			public static final int ButtonNewObject2AddStartDegreess;
			public static final int ButtonNewObject2AddStopDegreess;
			public static final int ButtonNewObject2SubStartDegreess;
			public static final int ButtonNewObject2SubStopDegreess;
			public static final int ButtonNewObject3AddScale;
			public static final int ButtonNewObject3SubScale;
			public static final int ButtonNewObject4AddFrameSize;
			public static final int ButtonNewObject4AddScale;
			public static final int ButtonNewObject4SubFrameSize;
			public static final int ButtonNewObject4SubScale;
			public static final int ButtonNewObject6AddFrameSize;
			public static final int ButtonNewObject6AddScale;
			public static final int ButtonNewObject6SubFrameSize;
			public static final int ButtonNewObject6SubScale;
			public static final int ButtonTextureWrapAddScale;
			public static final int ButtonTextureWrapSubScale;
			public static final int SeekBarNewObject2StartDegrees;
			public static final int SeekBarNewObject2StopDegrees;
			public static final int SeekBarNewObject3ShapeScale;
			public static final int SeekBarNewObject4FrameSize;
			public static final int SeekBarNewObject4ShapeScale;
			public static final int SeekBarNewObject6FrameSize;
			public static final int SeekBarNewObject6ShapeScale;
			public static final int TextViewNewObject2StartDegrees;
			public static final int TextViewNewObject2StopDegrees;
			public static final int TextViewNewObject3ShapeScale;
			public static final int TextViewNewObject4FrameSize;
			public static final int TextViewNewObject4ShapeScale;
			public static final int TextViewNewObject6FrameSize;
			public static final int TextViewNewObject6ShapeScale;
			public static final int aboutVersionTextView;
			public static final int buttonClearCanvas;
			public static final int buttonClearCanvasNewObject2;
			public static final int buttonCloseShapeCanvas;
			public static final int buttonDrawShape2dOK;
			public static final int buttonMainMenuDownload;
			public static final int buttonMainMenuLoadProject;
			public static final int buttonMainMenuNewProject;
			public static final int buttonMainMenuWizards;
			public static final int buttonMas;
			public static final int buttonMenos;
			public static final int buttonNewObject2AddRotationStep;
			public static final int buttonNewObject2CreateObject;
			public static final int buttonNewObject2SubRotationStep;
			public static final int buttonNewObject3CreateObject;
			public static final int buttonNewObject3MiniIncValueAdd;
			public static final int buttonNewObject3MiniIncValueSub;
			public static final int buttonNewObject4CreateObject;
			public static final int buttonNewObject4SelectTexture;
			public static final int buttonNewObject6CreateObject;
			public static final int buttonNewObject6SelectVideo;
			public static final int buttonRecentTextureOpenGallery;
			public static final int buttonSearchTextureOpenGallery;
			public static final int buttonSelectColorWrapManualy;
			public static final int buttonSelectTextureOK;
			public static final int buttonSelectTextureOpenGallery;
			public static final int buttonSelectTexturePosDown;
			public static final int buttonSelectTexturePosLeft;
			public static final int buttonSelectTexturePosRight;
			public static final int buttonSelectTexturePosUp;
			public static final int buttonSelectTextureSizeMinus;
			public static final int buttonSelectTextureSizePlus;
			public static final int buttonSelectTextureWrap;
			public static final int buttonSelectedColorWrap;
			/**
			 * buttonX, buttonY and buttonZ receive the consecutive values 2131296499, 2131296500
			 * and 2131296501, but as blank finals they can be matched only with == or if chains,
			 * not as case labels.
			 */
			public static final int buttonX;
			public static final int buttonY;
			public static final int buttonZ;
			public static final int button_wizard01_create_scene;
			public static final int button_wizard01_select_color;
			public static final int button_wizard01_select_photo;
			public static final int cancel_button;
			public static final int canvasShapeViewNewObject2;
			public static final int canvasd2;
			public static final int checkBoxNewObject3MiniObj;
			public static final int checkBoxSaveVideoProject;
			public static final int checkBoxTextureResize;
			public static final int color_picker_view;
			public static final int editTextHappens;
			public static final int editTextNewObject3MiniIncValue;
			public static final int editTextNewObject3Shape;
			public static final int editTextSelectVideoRTSP;
			public static final int editTextWizard01Texto;
			public static final int gridToolView1;
			public static final int imageViewNewObject4TexturePrev;
			public static final int imageViewTexture1;
			public static final int imageViewTextureWrapPrev;
			public static final int imageViewWizardList;
			public static final int includedLayoutCommonOverlayMain3dView;
			public static final int itemMenuAbout;
			public static final int itemMenuDeleteAll;
			public static final int itemMenuShareScreenShot;
			public static final int linearLayoutColorTextureWrap;
			public static final int linearLayoutTab1NewObject2;
			public static final int linearLayoutTab1NewObject3;
			public static final int linearLayoutTab1NewObject4;
			public static final int linearLayoutTab1NewObject6;
			public static final int linearLayoutTab2NewObject4;
			public static final int linearLayoutTab2NewObject6;
			public static final int linearLayoutTab3NewObject2;
			public static final int linearLayoutTab3NewObject3;
			public static final int new_color_panel;
			public static final int linearLayoutTab4NewObject3;
			public static final int mainGlSurfaceView01;
			public static final int ok_button;
			public static final int old_color_panel;
			public static final int photoViewTexture1;
			public static final int pickerViewColorWrap;
			public static final int previewVectorGridView;
			public static final int radioButtonCreateTextObjectGroup;
			public static final int radioButtonCreateTextObjectIndividual;
			public static final int radioColor;
			public static final int radioCreateObject06Option1;
			public static final int radioCreateObject06Option3;
			public static final int radioGroupNewObject6TypeVideo;
			public static final int radioGroupSelectColorOrTextureWrap;
			public static final int radioNewObject3MiniRotateFollow;
			public static final int radioNewObject3MiniRotateNone;
			public static final int radioNewObject3MiniRotateRandom;
			public static final int radioTexture;
			public static final int seekBarScaleShape;
			public static final int seekBarTextureWrapScale;
			public static final int spinnerAlfSelectNewObject3;
			public static final int spinnerDrawShapePlane;
			public static final int spinnerNewObject3MiniIncAxis;
			public static final int spinnerNewObject3MiniRotationOffset;
			public static final int spinnerNewObject3SelectPlane;
			/**
			 * Initialized in place with a literal, as are the other fields written with = value,
			 * so it is a compile-time constant: a caller naming spinnerPredefinedShape is compiled
			 * with 2131296873 itself, and changing the number here has no effect on that caller
			 * until it is recompiled too.
			 */
			public static final int spinnerPredefinedShape = 2131296873;
			/**
			 * A blank final set to 2131296879 in the static block, lying between its inline
			 * neighbours 2131296873 and 2131296880, yet read at run time instead of being copied
			 * into callers.
			 */
			public static final int spinnerTextureSize;
			public static final int split_action_bar = 2131296880;
			public static final int square = 2131296881;
			public static final int src_atop = 2131296882;
			public static final int src_in = 2131296883;
			public static final int src_over = 2131296884;
			public static final int standard = 2131296885;
			public static final int start = 2131296886;
			public static final int status_bar_latest_event_content = 2131296887;
			public static final int submenuarrow = 2131296888;
			public static final int submit_area = 2131296889;
			public static final int tabMode = 2131296891;
			public static final int text = 2131296894;
			public static final int text2 = 2131296895;
			public static final int textSpacerNoButtons = 2131296899;
			public static final int textSpacerNoTitle = 2131296900;
			public static final int textView = 2131296901;
			public static final int textView1 = 2131296902;
			/**
			 * textView11 is 2131296904 rather than the number after textView1's 2131296902, and
			 * textView2 jumps to 2131296920, so the digits in a name say nothing about its value
			 * and no ID may be computed from another by adding an offset.
			 */
			public static final int textView11 = 2131296904;
			public static final int textView2 = 2131296920;
			public static final int textView3 = 2131296928;
			public static final int textView4 = 2131296931;
			public static final int textView5 = 2131296932;
			public static final int textView6 = 2131296933;
			public static final int textView7 = 2131296934;
			public static final int textView8 = 2131296935;
			/**
			 * Blank finals again; the static block gives these three 2131296943, 2131296944 and
			 * 2131296945, just below the inline 2131296946 declared next, and
			 * textViewCanvasShapeScale after it gets 2131296947.
			 */
			public static final int textViewCanvasPathViewFLOORPointsNumber;
			public static final int textViewCanvasPathViewHEIGHTPointsNumber;
			public static final int textViewCanvasPathViewSCALEPointsNumber;
			public static final int textViewCanvasPolyHolesViewPointsNumber = 2131296946;
			public static final int textViewCanvasShapeScale;
			public static final int textViewMain3dView_AddInfo_botton_center = 2131296964;
			public static final int textViewMain3dView_AddInfo_botton_left = 2131296965;
			public static final int textViewMain3dView_AddInfo_botton_right = 2131296966;
			public static final int textViewMain3dView_AddInfo_up_center = 2131296967;
			/**
			 * The only blank final among the six textViewMain3dView_AddInfo fields; its value
			 * 2131296968 sits between up_center at 2131296967 and up_right at 2131296969, so the
			 * six form the run 2131296964 to 2131296969, but only five of them can be switch
			 * labels.
			 */
			public static final int textViewMain3dView_AddInfo_up_left;
			public static final int textViewMain3dView_AddInfo_up_right = 2131296969;
			public static final int textViewNewObject2RotationStep;
			public static final int textViewPointsNumber;
			public static final int textViewTextureWrapScale;
			public static final int textViewWizardListDesc;
			public static final int text_input_password_toggle = 2131296981;
			public static final int textinput_counter = 2131296982;
			public static final int textinput_error = 2131296983;
			public static final int time = 2131296985;
			public static final int title = 2131296986;
			public static final int titleDividerNoCustom = 2131296987;
			public static final int title_template = 2131296988;
			/**
			 * The nine toggleButton fields split between the two kinds: the three CanvasPathView
			 * ones (2131296989 to 2131296991) and toggleButtonNewObject2DrawMode (2131296994) are
			 * blank finals, while the PolyHoles pair (2131296992, 2131296993) and the three
			 * NewObject5 ones (2131296995 to 2131296997) are inline constants, together filling
			 * one unbroken run.
			 */
			public static final int toggleButtonCanvasPathViewFLOORDrawMode;
			public static final int toggleButtonCanvasPathViewHEIGHTDrawMode;
			public static final int toggleButtonCanvasPathViewSCALEDrawMode;
			public static final int toggleButtonCanvasPolyHolesViewBlkAxis = 2131296992;
			public static final int toggleButtonCanvasPolyHolesViewDrawMode = 2131296993;
			public static final int toggleButtonNewObject2DrawMode;
			public static final int toggleButtonNewObject5Tab2BlkAxis = 2131296995;
			public static final int toggleButtonNewObject5Tab3BlkAxis = 2131296996;
			public static final int toggleButtonNewObject5Tab4BlkAxis = 2131296997;
			/**
			 * Every field from here to the end is an inline constant, ascending from 2131297000 to
			 * 2131297020 in declaration order with 2131297015 unused, so reading any of them never
			 * triggers the static block.
			 */
			public static final int top = 2131297000;
			public static final int topPanel = 2131297001;
			public static final int touch_outside = 2131297002;
			public static final int transition_current_scene = 2131297003;
			public static final int transition_layout_save = 2131297004;
			public static final int transition_position = 2131297005;
			public static final int transition_scene_layoutid_cache = 2131297006;
			public static final int transition_transform = 2131297007;
			public static final int transparency_layout = 2131297008;
			public static final int transparency_seekbar = 2131297009;
			public static final int transparency_text = 2131297010;
			public static final int transparency_title = 2131297011;
			public static final int uniform = 2131297012;
			public static final int up = 2131297013;
			public static final int useLogo = 2131297014;
			public static final int view_offset_helper = 2131297016;
			public static final int visible = 2131297017;
			public static final int wide = 2131297018;
			public static final int withText = 2131297019;
			/**
			 * Last field; a new entry with an inline value needs nothing more, whereas a new blank
			 * final must also receive exactly one assignment in the static block below, or the
			 * class will not compile.
			 */
			public static final int wrap_content = 2131297020;

			 static {
				// Runs once, when ViewIds is initialized, for example on the first read of any
				// field assigned here; reading an inline constant such as square does not start
				// it, because that value is already compiled into the caller. Java requires each
				// blank static final above to be definitely assigned here exactly once, so
				// removing a line fails compilation and repeating one is rejected as a second
				// assignment. The writes run in ascending numeric order from 2131296257 to
				// 2131296994.
				ButtonNewObject2AddStartDegreess = 2131296257;
				ButtonNewObject2AddStopDegreess = 2131296258;
				ButtonNewObject2SubStartDegreess = 2131296259;
				ButtonNewObject2SubStopDegreess = 2131296260;
				ButtonNewObject3AddScale = 2131296261;
				ButtonNewObject3SubScale = 2131296262;
				ButtonNewObject4AddFrameSize = 2131296263;
				ButtonNewObject4AddScale = 2131296264;
				ButtonNewObject4SubFrameSize = 2131296265;
				ButtonNewObject4SubScale = 2131296266;
				ButtonNewObject6AddFrameSize = 2131296267;
				ButtonNewObject6AddScale = 2131296268;
				ButtonNewObject6SubFrameSize = 2131296269;
				ButtonNewObject6SubScale = 2131296270;
				// The texture-wrap pair takes 2131296279 and 2131296280 right after
				// ButtonNewObject6SubScale's 2131296270, so the assigned values skip numbers and
				// adjacency here does not mean consecutive IDs.
				ButtonTextureWrapAddScale = 2131296279;
				ButtonTextureWrapSubScale = 2131296280;
				SeekBarNewObject2StartDegrees = 2131296298;
				SeekBarNewObject2StopDegrees = 2131296299;
				SeekBarNewObject3ShapeScale = 2131296300;
				SeekBarNewObject4FrameSize = 2131296301;
				SeekBarNewObject4ShapeScale = 2131296302;
				SeekBarNewObject6FrameSize = 2131296303;
				SeekBarNewObject6ShapeScale = 2131296304;
				TextViewNewObject2StartDegrees = 2131296323;
				TextViewNewObject2StopDegrees = 2131296324;
				TextViewNewObject3ShapeScale = 2131296325;
				TextViewNewObject4FrameSize = 2131296326;
				TextViewNewObject4ShapeScale = 2131296327;
				TextViewNewObject6FrameSize = 2131296328;
				TextViewNewObject6ShapeScale = 2131296329;
				aboutVersionTextView = 2131296334;
				buttonClearCanvas = 2131296375;
				buttonClearCanvasNewObject2 = 2131296376;
				buttonCloseShapeCanvas = 2131296377;
				buttonDrawShape2dOK = 2131296378;
				buttonMainMenuDownload = 2131296394;
				buttonMainMenuLoadProject = 2131296395;
				buttonMainMenuNewProject = 2131296396;
				buttonMainMenuWizards = 2131296399;
				buttonMas = 2131296419;
				buttonMenos = 2131296420;
				buttonNewObject2AddRotationStep = 2131296436;
				buttonNewObject2CreateObject = 2131296437;
				buttonNewObject2SubRotationStep = 2131296438;
				buttonNewObject3CreateObject = 2131296439;
				buttonNewObject3MiniIncValueAdd = 2131296440;
				buttonNewObject3MiniIncValueSub = 2131296441;
				buttonNewObject4CreateObject = 2131296442;
				buttonNewObject4SelectTexture = 2131296443;
				buttonNewObject6CreateObject = 2131296454;
				buttonNewObject6SelectVideo = 2131296455;
				buttonRecentTextureOpenGallery = 2131296463;
				buttonSearchTextureOpenGallery = 2131296466;
				buttonSelectColorWrapManualy = 2131296469;
				buttonSelectTextureOK = 2131296472;
				buttonSelectTextureOpenGallery = 2131296473;
				buttonSelectTexturePosDown = 2131296474;
				buttonSelectTexturePosLeft = 2131296475;
				buttonSelectTexturePosRight = 2131296476;
				buttonSelectTexturePosUp = 2131296477;
				buttonSelectTextureSizeMinus = 2131296478;
				buttonSelectTextureSizePlus = 2131296479;
				buttonSelectTextureWrap = 2131296480;
				buttonSelectedColorWrap = 2131296481;
				buttonX = 2131296499;
				buttonY = 2131296500;
				buttonZ = 2131296501;
				button_wizard01_create_scene = 2131296502;
				button_wizard01_select_color = 2131296503;
				button_wizard01_select_photo = 2131296504;
				cancel_button = 2131296507;
				canvasShapeViewNewObject2 = 2131296510;
				canvasd2 = 2131296515;
				checkBoxNewObject3MiniObj = 2131296533;
				checkBoxSaveVideoProject = 2131296538;
				checkBoxTextureResize = 2131296539;
				color_picker_view = 2131296546;
				editTextHappens = 2131296588;
				editTextNewObject3MiniIncValue = 2131296606;
				editTextNewObject3Shape = 2131296607;
				editTextSelectVideoRTSP = 2131296613;
				editTextWizard01Texto = 2131296619;
				gridToolView1 = 2131296646;
				imageViewNewObject4TexturePrev = 2131296662;
				imageViewTexture1 = 2131296664;
				imageViewTextureWrapPrev = 2131296666;
				imageViewWizardList = 2131296667;
				includedLayoutCommonOverlayMain3dView = 2131296668;
				itemMenuAbout = 2131296673;
				itemMenuDeleteAll = 2131296674;
				itemMenuShareScreenShot = 2131296685;
				linearLayoutColorTextureWrap = 2131296710;
				linearLayoutTab1NewObject2 = 2131296719;
				linearLayoutTab1NewObject3 = 2131296720;
				linearLayoutTab1NewObject4 = 2131296721;
				linearLayoutTab1NewObject6 = 2131296723;
				linearLayoutTab2NewObject4 = 2131296724;
				linearLayoutTab2NewObject6 = 2131296726;
				linearLayoutTab3NewObject2 = 2131296727;
				linearLayoutTab3NewObject3 = 2131296728;
				linearLayoutTab4NewObject3 = 2131296730;
				mainGlSurfaceView01 = 2131296736;
				// new_color_panel is declared above linearLayoutTab4NewObject3 but assigned after
				// mainGlSurfaceView01 here; since no line in this block reads a field, the order
				// of these writes does not change any resulting value.
				new_color_panel = 2131296746;
				ok_button = 2131296752;
				old_color_panel = 2131296753;
				photoViewTexture1 = 2131296758;
				pickerViewColorWrap = 2131296759;
				previewVectorGridView = 2131296762;
				radioButtonCreateTextObjectGroup = 2131296768;
				radioButtonCreateTextObjectIndividual = 2131296769;
				radioColor = 2131296781;
				radioCreateObject06Option1 = 2131296782;
				radioCreateObject06Option3 = 2131296783;
				radioGroupNewObject6TypeVideo = 2131296787;
				radioGroupSelectColorOrTextureWrap = 2131296790;
				radioNewObject3MiniRotateFollow = 2131296792;
				radioNewObject3MiniRotateNone = 2131296793;
				radioNewObject3MiniRotateRandom = 2131296794;
				radioTexture = 2131296798;
				seekBarScaleShape = 2131296827;
				seekBarTextureWrapScale = 2131296828;
				spinnerAlfSelectNewObject3 = 2131296854;
				spinnerDrawShapePlane = 2131296860;
				spinnerNewObject3MiniIncAxis = 2131296868;
				spinnerNewObject3MiniRotationOffset = 2131296869;
				spinnerNewObject3SelectPlane = 2131296870;
				spinnerTextureSize = 2131296879;
				textViewCanvasPathViewFLOORPointsNumber = 2131296943;
				textViewCanvasPathViewHEIGHTPointsNumber = 2131296944;
				textViewCanvasPathViewSCALEPointsNumber = 2131296945;
				textViewCanvasShapeScale = 2131296947;
				textViewMain3dView_AddInfo_up_left = 2131296968;
				textViewNewObject2RotationStep = 2131296971;
				textViewPointsNumber = 2131296973;
				textViewTextureWrapScale = 2131296978;
				textViewWizardListDesc = 2131296980;
				toggleButtonCanvasPathViewFLOORDrawMode = 2131296989;
				toggleButtonCanvasPathViewHEIGHTDrawMode = 2131296990;
				toggleButtonCanvasPathViewSCALEDrawMode = 2131296991;
				// Last assignment; once the block completes, every blank final in ViewIds holds
				// its number, and because Java finishes class initialization before letting other
				// code use the class, callers on any thread see these values rather than the
				// default 0.
				toggleButtonNewObject2DrawMode = 2131296994;
			}
		}
	}
