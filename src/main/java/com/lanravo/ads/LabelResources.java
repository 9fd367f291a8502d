/*
 * Holds named int constants, one per label, so other code can refer to a label by name instead of
 * by its raw number. The 151 values run from 2131099648 to 2131099798, and each number is used
 * exactly once. Every field is static final with a constant initializer, so the compiler copies
 * the value into any class that reads it, and such classes must be recompiled when a value here
 * changes.
 */
package com.lanravo.ads;

/**
 * Declared final and holding only static constants, so reading a field needs no instance and no
 * setup call.
 */
public final class LabelResources {
    /**
     * The 52 names from here through bubbledroid take the consecutive values 2131099648 to
     * 2131099699 in declaration order. Each name with a pro suffix sits directly after its base
     * name and holds the base value plus one, for example bloomingnight 2131099648 and
     * bloomingnightpro 2131099649. Inserting a line without renumbering would break that step.
     */
    public static final int bloomingnight=2131099648;
    public static final int bloomingnightpro=2131099649;
    public static final int bubble=2131099650;
    public static final int bubblepro=2131099651;
    /**
     * bubbledroidlwp has no pro partner and takes 2131099652, which moves every later base and pro
     * pair in this block one number up. digitalskull further down also stands alone.
     */
    public static final int bubbledroidlwp=2131099652;
    public static final int digitalbeam=2131099653;
    public static final int digitalbeampro=2131099654;
    public static final int digitalskull=2131099655;
    public static final int firerain=2131099656;
    public static final int firerainpro=2131099657;
    public static final int galaxylight=2131099658;
    public static final int galaxylightpro=2131099659;
    public static final int hearts=2131099660;
    public static final int heartspro=2131099661;
    public static final int hologrid=2131099662;
    public static final int hologridpro=2131099663;
    public static final int holoring=2131099664;
    public static final int holoringpro=2131099665;
    public static final int horrornight=2131099666;
    public static final int horrornightpro=2131099667;
    public static final int ivyleaf=2131099668;
    public static final int ivyleafpro=2131099669;
    public static final int lightstrip=2131099670;
    public static final int lightstrippro=2131099671;
    public static final int luckycrystal=2131099672;
    public static final int luckycrystalpro=2131099673;
    public static final int melody=2131099674;
    public static final int melodypro=2131099675;
    public static final int mood=2131099676;
    public static final int moodpro=2131099677;
    public static final int mysticnight=2131099678;
    public static final int mysticnightpro=2131099679;
    public static final int neonflower=2131099680;
    public static final int neonflowerpro=2131099681;
    public static final int nexusrain=2131099682;
    public static final int nexusrainpro=2131099683;
    public static final int photopixel=2131099684;
    public static final int photopixelpro=2131099685;
    public static final int sakura=2131099686;
    public static final int sakurapro=2131099687;
    public static final int spectrum=2131099688;
    public static final int spectrumpro=2131099689;
    /**
     * The partner of star is spelled starspro rather than starpro, and PreferenceResources uses
     * the same spelling. Code that forms a pro name by appending pro to a base name would miss
     * this one.
     */
    public static final int star=2131099690;
    public static final int starspro=2131099691;
    public static final int stripe=2131099692;
    public static final int stripepro=2131099693;
    public static final int sunrise=2131099694;
    public static final int sunrisepro=2131099695;
    public static final int waterwave=2131099696;
    public static final int waterwavepro=2131099697;
    /**
     * quicknote and bubbledroid break the alphabetical order and have no pro partner. As the last
     * two entries they close the run at 2131099699, and bubbledroid is a separate value from
     * bubbledroidlwp above.
     */
    public static final int quicknote=2131099698;
    public static final int bubbledroid=2131099699;
    /**
     * From app_name down to general_category_label the values fill 2131099700 to 2131099724
     * without gaps, but not in declaration order. For example, app_name is 2131099718, while the
     * lowest, pro_msg_info at 2131099700, sits near the end of the group. Code that needs these in
     * numeric order must sort by value.
     */
    public static final int app_name=2131099718;
    public static final int app_wall_title_label=2131099710;
    public static final int app_wall2_title_label=2131099711;
    public static final int new_app_title_label=2131099712;
    public static final int download_title_label=2131099713;
    public static final int skip_title_label=2131099714;
    public static final int lookout_title_label=2131099715;
    /**
     * The two messages come as title and info pairs numbered 2131099705 to 2131099708. Their msg1
     * and msg2 suffixes match preference_lookout_msg1 and preference_lookout_msg2 in
     * PreferenceResources.
     */
    public static final int lookout_msg1_title=2131099705;
    public static final int lookout_msg1_info=2131099706;
    public static final int lookout_msg2_title=2131099707;
    public static final int lookout_msg2_info=2131099708;
    public static final int lookout_summary_label=2131099716;
    public static final int free_game_title_label=2131099717;
    public static final int upgrade_title_label=2131099709;
    public static final int lookout=2131099704;
    public static final int upgrade_category_label=2131099701;
    public static final int partner_category_label=2131099702;
    public static final int recommended_category_label=2131099703;
    public static final int pro_msg_info=2131099700;
    public static final int settings_label=2131099720;
    public static final int description=2131099722;
    public static final int choose_app=2131099723;
    public static final int service_label=2131099719;
    public static final int author=2131099721;
    public static final int general_category_label=2131099724;
    /**
     * From here to the end of the class, the values again follow declaration order one apart, 74
     * entries from 2131099725 to 2131099798. Most come in title and summary pairs in which the
     * summary is the title plus one, e.g. smooth_title_label 2131099725 and smooth_summary_label
     * 2131099726.
     */
    public static final int smooth_title_label=2131099725;
    public static final int smooth_summary_label=2131099726;
    public static final int bit32_title_label=2131099727;
    public static final int bit32_summary_label=2131099728;
    public static final int context_title_label=2131099729;
    public static final int context_summary_label=2131099730;
    public static final int shadow_category_label=2131099731;
    public static final int shadow_show_title_label=2131099732;
    public static final int shadow_show_summary_label=2131099733;
    public static final int strip_category_label=2131099734;
    public static final int strip_show_title_label=2131099735;
    public static final int strip_show_summary_label=2131099736;
    public static final int dust_category_label=2131099737;
    public static final int dust_show_title_label=2131099738;
    public static final int dust_show_summary_label=2131099739;
    public static final int dot_category_label=2131099740;
    public static final int dot_show_title_label=2131099741;
    public static final int dot_show_summary_label=2131099742;
    public static final int misc_category_label=2131099743;
    public static final int remove_app_icon_title_label=2131099744;
    public static final int remove_app_icon_summary_label=2131099745;
    public static final int more_category_label=2131099746;
    public static final int share_app_title_label=2131099747;
    public static final int twitter_title_label=2131099748;
    public static final int app_lanravo_title_label=2131099749;
    public static final int set_wallpaper_title_label=2131099750;
    public static final int fps_title_label=2131099751;
    public static final int fps_summary_label=2131099752;
    public static final int theme_category_label=2131099753;
    public static final int theme_title_label=2131099754;
    public static final int theme_summary_label=2131099755;
    public static final int bg_custom_color_category_label=2131099756;
    public static final int bg_custom_color_title_label=2131099757;
    public static final int bg_custom_color_summary_label=2131099758;
    public static final int bg_custom_light_title_label=2131099759;
    public static final int bg_custom_light_summary_label=2131099760;
    /**
     * bg_custom_7_colors_title_label holds 2131099761, directly below the seven numbered colour
     * titles. A colour number n from 1 to 7 therefore lines up with 2131099761 plus n: color1 is
     * 2131099762 and color7 is 2131099768.
     */
    public static final int bg_custom_7_colors_title_label=2131099761;
    public static final int bg_custom_color1_title_label=2131099762;
    public static final int bg_custom_color2_title_label=2131099763;
    public static final int bg_custom_color3_title_label=2131099764;
    public static final int bg_custom_color4_title_label=2131099765;
    public static final int bg_custom_color5_title_label=2131099766;
    public static final int bg_custom_color6_title_label=2131099767;
    public static final int bg_custom_color7_title_label=2131099768;
    public static final int save_color_title_label=2131099769;
    public static final int save_color_summary_label=2131099770;
    public static final int load_color_title_label=2131099771;
    public static final int load_color_summary_label=2131099772;
    public static final int color_picker_dialog_label=2131099773;
    public static final int color_picker_dialog_y_label=2131099774;
    public static final int color_picker_dialog_n_label=2131099775;
    /**
     * red, green and blue are three consecutive values starting at 2131099776, after the dialog, y
     * and n labels at 2131099773 to 2131099775.
     */
    public static final int color_picker_dialog_red_label=2131099776;
    public static final int color_picker_dialog_green_label=2131099777;
    public static final int color_picker_dialog_blue_label=2131099778;
    public static final int shadow_color_title_label=2131099779;
    public static final int shadow_color_summary_label=2131099780;
    public static final int shadow_title_label=2131099781;
    public static final int shadow_summary_label=2131099782;
    public static final int strip_color_title_label=2131099783;
    public static final int strip_color_summary_label=2131099784;
    public static final int strip_speed_title_label=2131099785;
    public static final int strip_speed_summary_label=2131099786;
    public static final int strip_number_title_label=2131099787;
    public static final int strip_number_summary_label=2131099788;
    public static final int dust_color_title_label=2131099789;
    public static final int dust_color_summary_label=2131099790;
    public static final int dust_speed_title_label=2131099791;
    public static final int dust_speed_summary_label=2131099792;
    public static final int dust_number_title_label=2131099793;
    public static final int dust_number_summary_label=2131099794;
    /**
     * The dot group ends the class, and dot_number_summary_label at 2131099798 is the highest
     * value here. A label appended after it would keep the sequence unbroken only with 2131099799.
     */
    public static final int dot_speed_title_label=2131099795;
    public static final int dot_speed_summary_label=2131099796;
    public static final int dot_number_title_label=2131099797;
    public static final int dot_number_summary_label=2131099798;
}
