// Stand-in for com.mikepenz:fontawesome-typeface library: only the icons the app names.
package com.mikepenz.fontawesome_typeface_library;

import com.mikepenz.iconics.typeface.IIcon;

public class FontAwesome {
    public enum Icon implements IIcon {
        faw_picture_o, faw_pencil, faw_trash, faw_angle_double_up, faw_angle_double_down, faw_angle_double_left,
        faw_angle_double_right, faw_undo, faw_expand, faw_compress, faw_angle_left, faw_angle_right, faw_file_code_o
    }
}
