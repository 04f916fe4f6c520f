package com.belbetia.fragment.createObject.pageAdapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swipe paging can be switched off at runtime. While it is off, the pager neither
 * takes nor intercepts touches.
 */
public class CustomViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    /**
     * Constructor general
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Controla el paso de comunicación al padre
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled) {
            return super.onTouchEvent(event);
        }

        // With paging off, returning false leaves the event unconsumed, so the touch goes back up
        // to the parent.
        return false;
    }

    /**
     * Intercepta los eventos táctiles solo si el deslizamiento está activado
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        // Not intercepting lets child views keep the whole gesture while paging is off.
        return false;
    }

    /**
     * Setter de activar/desactivar el deslizamiento de los tabs
     */
    public void setPagingEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }
}
