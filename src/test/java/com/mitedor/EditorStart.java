package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mitedor.opengl.ShadowGLSurfaceView;

import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

import unnamed.ResourceIds;
import unnamed.ToolButton;

/** The editor as the app opens it (main menu, New project); its tools; frames drawn by the GL view's driver. */
public class EditorStart {
    public static ActivityController<ModelAN3D_v01> open() {
        // FileProvider keeps the folders it shares in a static cache; each test has new ones.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(ResourceIds.ViewIds.buttonMainMenuNewProject).performClick();
        idle();
        ActivityController<ModelAN3D_v01> editor = Robolectric.buildActivity(ModelAN3D_v01.class, shadowOf(menu).getNextStartedActivity()).setup();
        frames(editor.get(), 1);
        return editor;
    }

    /** Builds the activity that from started last, after checking its class. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws n frames of the activity's GL view (pending UI work first and after), 20 ms apart. */
    public static void frames(ModelAN3DActivityAbs activity, int n) {
        idle();
        ShadowGLSurfaceView view = Shadow.extract(activity.getGlSurfaceView());
        for (int i = 0; i < n; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            view.drawFrames(1);
        }
        idle();
    }

    /** A one-finger drag on the activity's GL view, a frame after each move. */
    public static void drag(ModelAN3DActivityAbs activity, int x0, int y0, int x1, int y1) {
        View v = activity.getGlSurfaceView();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        frames(activity, 1);
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
            frames(activity, 1);
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x1, y1, 0));
        frames(activity, 1);
    }

    /** Picks the editor's tool of that class as a tap on its grid cell does (top level, or in its open group). */
    public static <T extends ToolButton> T select(ModelAN3DActivityAbs editor, Class<T> type) {
        T tool = tool(editor, type);
        if (tool.onSelect(editor.controller) || tool.parent == null) {
            editor.addObject(tool);
        }
        idle();
        return tool;
    }

    /** A quick tap on the activity's GL view, then a frame. */
    public static void tap(ModelAN3DActivityAbs activity, int x, int y) {
        View v = activity.getGlSurfaceView();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(activity, 1);
    }

    /** The editor's tool of that class, at the top level of the grid or in a group. */
    public static <T extends ToolButton> T tool(ModelAN3DActivityAbs editor, Class<T> type) {
        List<ToolButton> all = new ArrayList<ToolButton>(editor.loadedObjects);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getClass() == type) return type.cast(all.get(i));
            all.addAll(all.get(i).children);
        }
        return null;
    }
}
