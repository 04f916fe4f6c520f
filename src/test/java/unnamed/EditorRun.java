package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLU;
import android.opengl.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;

import com.mitedor.MainMenuActivity;
import com.mitedor.ModelAN3DActivityAbs;
import com.mitedor.ModelAN3D_App;
import com.mitedor.ModelAN3D_v01;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.ShadowGLSurfaceView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/** The editor as the app opens it (main menu, New project), with frames and touches driven, also on the screens it starts. */
public class EditorRun {
    public final ActivityController<ModelAN3D_v01> screen;
    public final ModelAN3D_v01 editor;
    public final GuiManager gui;
    public final View glView;

    public EditorRun() {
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
        Intent next = shadowOf(menu).getNextStartedActivity();
        screen = Robolectric.buildActivity(ModelAN3D_v01.class, next).setup();
        editor = screen.get();
        gui = editor.controller;
        glView = editor.getGlSurfaceView();
        frame();
    }

    /** Builds the activity last started by from, after checking its class. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void frame() {
        frames(editor, 1);
    }

    /** Draws n frames of the activity's GL view (pending UI work first and after), 20 ms apart. */
    public static void frames(ModelAN3DActivityAbs activity, int n) {
        idle();
        ShadowGLSurfaceView driver = Shadow.extract(activity.getGlSurfaceView());
        for (int i = 0; i < n; i++) {
            sleep(20);
            driver.drawFrames(1);
        }
        idle();
    }

    /** Adds a 10x10x10 box at (x, y, z) as the creation screens do, then draws a frame. */
    public AbstractRenderableObject addBox(float x, float y, float z) {
        List<Segment3D> path = new ArrayList<Segment3D>();
        for (int i = 0; i < 2; i++) {
            Segment3D s = new Segment3D();
            s.start = new Vector3(0, 0, i * 10 - 5);
            s.end = new Vector3(0, 0, i * 10 - 5);
            path.add(s);
        }
        List<Vector3> section = new ArrayList<Vector3>();
        section.add(new Vector3(-5, -5, 0));
        section.add(new Vector3(5, -5, 0));
        section.add(new Vector3(5, 5, 0));
        section.add(new Vector3(-5, 5, 0));
        section.add(new Vector3(-5, -5, 0));
        VertexBuffer mesh = MeshGenerator.buildGridMesh(path, section, 1, 1, false, false, false, false, null);
        World3 world = ModelAN3D_App.getInstance().world;
        AbstractRenderableObject o = world.getHelper().addObject(2, new Material(), null, mesh, new Vector3(x, y, z));
        world.addObject(o, true);
        frame();
        return o;
    }

    /** One finger: down at the first point, moves through the rest, up at the last. */
    public void touch(int... xy) {
        touch(editor, xy);
    }

    /** One finger on the activity's GL view, as touch(xy). */
    public static void touch(ModelAN3DActivityAbs activity, int... xy) {
        View v = activity.getGlSurfaceView();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
            frames(activity, 1);
        }
        if (xy.length > 2) sleep(250); // a drag, not a tap (GuiManager's 200 ms)
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
        frames(activity, 1);
    }

    /** Two fingers: one held at (x, y), the other moved from (x1, y1) to (x2, y2). */
    public void pinch(int x, int y, int x1, int y1, int x2, int y2) {
        long t = SystemClock.uptimeMillis();
        glView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        glView.dispatchTouchEvent(two(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x1, y1));
        for (int i = 0; i <= 4; i++) {
            glView.dispatchTouchEvent(two(t, MotionEvent.ACTION_MOVE, x, y, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4));
            frame();
        }
        glView.dispatchTouchEvent(two(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x2, y2));
        sleep(250);
        glView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    private static MotionEvent two(long t, int action, int x0, int y0, int x1, int y1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
        }
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Where a world point shows on the GL view, from the camera as Camera2.setMatrices sets it. */
    public int[] screenOf(Vector3 p) {
        Camera2 c = gui.world.camera;
        float[] proj = new float[16];
        float[] view = new float[16];
        float[] win = new float[3];
        Matrix.perspectiveM(proj, 0, c.fovy, c.aspect, c.near, c.far);
        Matrix.setLookAtM(view, 0, c.position.x, c.position.y, c.position.z, c.target.x, c.target.y, c.target.z, c.up.x, c.up.y, c.up.z);
        GLU.gluProject(p.x, p.y, p.z, view, 0, proj, 0, new int[] {0, 0, gui.getWidth(), gui.getHeight()}, 0, win, 0);
        return new int[] {(int) win[0], gui.getHeight() - (int) win[1]};
    }

    /** Taps the tool grid: top-level tool i, or child k of the open tool (-1 for none). */
    public void tapTool(int i, int k) {
        View grid = editor.findViewById(ResourceIds.ViewIds.gridToolView1);
        int cell = (int) (52 * editor.getResources().getDisplayMetrics().density);
        int cols = grid.getWidth() / cell;
        int x = k < 0 ? i * cell + cell / 2 : (k % cols) * (grid.getWidth() / cols) + cell / 2;
        int y = k < 0 ? cell / 2 : cell + cell * 20 / 52 + (k / cols) * cell + cell / 2;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    /** Long-presses + (the step-size dialog) and answers it with the given step. */
    public void setStep(String step) {
        editor.findViewById(ResourceIds.ViewIds.buttonMas).performLongClick();
        frame();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.EditText) shadowOf(dialog).getView()).setText(step);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks one of the overlay's axis toggles or +/- buttons, then draws a frame. */
    public void click(int viewId) {
        editor.findViewById(viewId).performClick();
        frame();
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
