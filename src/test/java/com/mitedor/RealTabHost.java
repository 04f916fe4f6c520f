package com.mitedor;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Lets TabHost run its own code (tab indicators in the TabWidget) in place of Robolectric's ShadowTabHost. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
