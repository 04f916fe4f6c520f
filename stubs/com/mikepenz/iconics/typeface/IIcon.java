// Stand-in for com.mikepenz:iconics-core's IIcon (icon font glyph), which no registry here serves.
package com.mikepenz.iconics.typeface;

public interface IIcon {
}
