package com.oblano;

public final class R {
  private R() {}

  public static final class attr {
    public static final int sadBackgroundBottom = 2130969850;
    public static final int sadBackgroundFull = 2130969851;
    public static final int sadBackgroundMiddle = 2130969852;
    public static final int sadBackgroundTop = 2130969853;
    public static final int sadButtonTextStyle = 2130969854;
    public static final int sadButtonTopDividerBackground = 2130969855;
    public static final int sadButtonVerticalDividerBackground = 2130969856;
    public static final int sadListChoiceIndicatorSingle = 2130969857;
    public static final int sadListItemTextStyle = 2130969858;
    public static final int sadListSelectorBackground = 2130969859;
    public static final int sadMessageTextStyle = 2130969860;
    public static final int sadTitleSeparatorBackground = 2130969861;
    public static final int sadTitleSeparatorHeight = 2130969862;
    public static final int sadTitleTextStyle = 2130969863;
    public static final int simpleAlertDialogStyle = 2130969928;

    private attr() {
    }
  }

  public static final class color {
    public static final int sad__black = 2131100661;
    public static final int sad__holo_blue = 2131100662;
    public static final int sad__holo_dark_divider = 2131100663;
    public static final int sad__holo_light_divider = 2131100664;
    public static final int sad__white = 2131100665;

    private color() {
    }
  }

  public static final class dimen {
    public static final int sad__dialog_title_height = 2131166587;
    public static final int sad__dialog_title_separator_height = 2131166588;
    public static final int sad__simple_list_item_padding_left = 2131166589;
    public static final int sad__simple_list_item_padding_right = 2131166590;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int sad__btn_radio_holo_dark = 2131231381;
    public static final int sad__btn_radio_holo_light = 2131231382;
    public static final int sad__btn_radio_off_disabled_focused_holo_dark = 2131231383;
    public static final int sad__btn_radio_off_disabled_focused_holo_light = 2131231384;
    public static final int sad__btn_radio_off_disabled_holo_dark = 2131231385;
    public static final int sad__btn_radio_off_disabled_holo_light = 2131231386;
    public static final int sad__btn_radio_off_focused_holo_dark = 2131231387;
    public static final int sad__btn_radio_off_focused_holo_light = 2131231388;
    public static final int sad__btn_radio_off_holo_dark = 2131231389;
    public static final int sad__btn_radio_off_holo_light = 2131231390;
    public static final int sad__btn_radio_off_pressed_holo_dark = 2131231391;
    public static final int sad__btn_radio_off_pressed_holo_light = 2131231392;
    public static final int sad__btn_radio_on_disabled_focused_holo_dark = 2131231393;
    public static final int sad__btn_radio_on_disabled_focused_holo_light = 2131231394;
    public static final int sad__btn_radio_on_disabled_holo_dark = 2131231395;
    public static final int sad__btn_radio_on_disabled_holo_light = 2131231396;
    public static final int sad__btn_radio_on_focused_holo_dark = 2131231397;
    public static final int sad__btn_radio_on_focused_holo_light = 2131231398;
    public static final int sad__btn_radio_on_holo_dark = 2131231399;
    public static final int sad__btn_radio_on_holo_light = 2131231400;
    public static final int sad__btn_radio_on_pressed_holo_dark = 2131231401;
    public static final int sad__btn_radio_on_pressed_holo_light = 2131231402;
    public static final int sad__dialog_bottom_holo_dark = 2131231403;
    public static final int sad__dialog_bottom_holo_light = 2131231404;
    public static final int sad__dialog_full_holo_dark = 2131231405;
    public static final int sad__dialog_full_holo_light = 2131231406;
    public static final int sad__dialog_middle_holo_dark = 2131231407;
    public static final int sad__dialog_middle_holo_light = 2131231408;
    public static final int sad__dialog_top_holo_dark = 2131231409;
    public static final int sad__dialog_top_holo_light = 2131231410;
    public static final int sad__list_focused_holo = 2131231411;
    public static final int sad__list_longpressed_holo = 2131231412;
    public static final int sad__list_longpressed_holo_dark = 2131231413;
    public static final int sad__list_longpressed_holo_light = 2131231414;
    public static final int sad__list_pressed_holo_dark = 2131231415;
    public static final int sad__list_pressed_holo_light = 2131231416;
    public static final int sad__list_pressed_jb_holo = 2131231417;
    public static final int sad__list_selector_background_transition_holo_dark = 2131231418;
    public static final int sad__list_selector_background_transition_holo_light = 2131231419;
    public static final int sad__list_selector_background_transition_jb_holo_dark = 2131231420;
    public static final int sad__list_selector_background_transition_jb_holo_light = 2131231421;
    public static final int sad__list_selector_disabled_holo_dark = 2131231422;
    public static final int sad__list_selector_disabled_holo_light = 2131231423;
    public static final int sad__list_selector_focused_holo_dark = 2131231424;
    public static final int sad__list_selector_focused_holo_light = 2131231425;
    public static final int sad__list_selector_holo_dark = 2131231426;
    public static final int sad__list_selector_holo_light = 2131231427;
    public static final int sad__list_selector_jb_holo_dark = 2131231428;
    public static final int sad__list_selector_jb_holo_light = 2131231429;

    private drawable() {
    }
  }

  public static final class id {
    public static final int bar = 2131362000;
    public static final int bar_wrapper = 2131362001;
    public static final int body = 2131362009;
    public static final int button_divider = 2131362028;
    public static final int button_divider_neutral = 2131362029;
    public static final int button_divider_top = 2131362030;
    public static final int button_negative = 2131362031;
    public static final int button_negative_label = 2131362032;
    public static final int button_neutral = 2131362033;
    public static final int button_neutral_label = 2131362034;
    public static final int button_positive = 2131362037;
    public static final int button_positive_label = 2131362038;
    public static final int fill_parent = 2131362240;
    public static final int footer = 2131362263;
    public static final int header = 2131362292;
    public static final int icon = 2131362306;
    public static final int list = 2131362390;
    public static final int match_parent = 2131362432;
    public static final int message = 2131362486;
    public static final int title = 2131362936;
    public static final int view = 2131362992;
    public static final int wrap_content = 2131363025;

    private id() {
    }
  }

  public static final class layout {
    public static final int sad__dialog_simple = 2131558697;
    public static final int sad__dialog_simple_footer = 2131558698;
    public static final int sad__dialog_view_editor = 2131558699;

    private layout() {
    }
  }

  public static final class string {
    public static final int sad__icon_description = 2131952067;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme = 2132017810;
    public static final int TextAppearance = 2132017670;
    public static final int TextAppearance_SimpleAlertDialog = 2132017791;
    public static final int TextAppearance_SimpleAlertDialog_Light = 2132017792;
    public static final int TextAppearance_SimpleAlertDialog_Light_Widget = 2132017793;
    public static final int TextAppearance_SimpleAlertDialog_Light_Widget_Button = 2132017794;
    public static final int TextAppearance_SimpleAlertDialog_Light_Widget_ListItem = 2132017795;
    public static final int TextAppearance_SimpleAlertDialog_Light_Widget_Message = 2132017796;
    public static final int TextAppearance_SimpleAlertDialog_Light_Widget_Title = 2132017797;
    public static final int TextAppearance_SimpleAlertDialog_Widget = 2132017798;
    public static final int TextAppearance_SimpleAlertDialog_Widget_Button = 2132017799;
    public static final int TextAppearance_SimpleAlertDialog_Widget_ListItem = 2132017800;
    public static final int TextAppearance_SimpleAlertDialog_Widget_Message = 2132017801;
    public static final int TextAppearance_SimpleAlertDialog_Widget_Title = 2132017802;
    public static final int Theme_SimpleAlertDialog = 2132017912;
    public static final int Theme_SimpleAlertDialogBase = 2132017914;
    public static final int Theme_SimpleAlertDialogBase_Light = 2132017915;
    public static final int Theme_SimpleAlertDialog_Light = 2132017913;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] SimpleAlertDialog = {2130969928};
    public static final int SimpleAlertDialog_simpleAlertDialogStyle = 0;
    public static final int[] SimpleAlertDialogStyle = {2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863};
    public static final int SimpleAlertDialogStyle_sadBackgroundBottom = 0;
    public static final int SimpleAlertDialogStyle_sadBackgroundFull = 1;
    public static final int SimpleAlertDialogStyle_sadBackgroundMiddle = 2;
    public static final int SimpleAlertDialogStyle_sadBackgroundTop = 3;
    public static final int SimpleAlertDialogStyle_sadButtonTextStyle = 4;
    public static final int SimpleAlertDialogStyle_sadButtonTopDividerBackground = 5;
    public static final int SimpleAlertDialogStyle_sadButtonVerticalDividerBackground = 6;
    public static final int SimpleAlertDialogStyle_sadListChoiceIndicatorSingle = 7;
    public static final int SimpleAlertDialogStyle_sadListItemTextStyle = 8;
    public static final int SimpleAlertDialogStyle_sadListSelectorBackground = 9;
    public static final int SimpleAlertDialogStyle_sadMessageTextStyle = 10;
    public static final int SimpleAlertDialogStyle_sadTitleSeparatorBackground = 11;
    public static final int SimpleAlertDialogStyle_sadTitleSeparatorHeight = 12;
    public static final int SimpleAlertDialogStyle_sadTitleTextStyle = 13;

    private styleable() {
    }
  }
}
