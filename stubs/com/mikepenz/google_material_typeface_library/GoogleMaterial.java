// Stand-in for com.mikepenz:google-material-typeface library: only the icons the app names.
package com.mikepenz.google_material_typeface_library;

import com.mikepenz.iconics.typeface.IIcon;

public class GoogleMaterial {
    public enum Icon implements IIcon {
        gmd_color_lens, gmd_border_inner, gmd_swap_vert, gmd_linear_scale, gmd_cached, gmd_apps, gmd_camera_roll,
        gmd_av_timer, gmd_text_fields
    }
}
