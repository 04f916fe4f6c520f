package unnamed;

import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

/**
 * Turns a maker's stereoscopic display on or off through that maker's API: LG Real3D, HTC Sense
 * 3D and the Sharp 3D LCD. The APIs are only present on those devices, so they are reached by
 * name; where a device has none, each call answers false.
 */
public class Real3dActivator {

	public static boolean activateLgReal3d(SurfaceHolder holder, boolean enable) {
		try {
			Class<?> real3d = Class.forName("com.lge.real3d.Real3D");
			Class<?> info = Class.forName("com.lge.real3d.Real3DInfo");
			Object display = real3d.getConstructor(SurfaceHolder.class).newInstance(holder);
			int type = real3d.getField(enable ? "REAL3D_TYPE_SS" : "REAL3D_TYPE_NONE").getInt(null);
			Object params = info.getConstructor(boolean.class, int.class, int.class)
					.newInstance(enable, type, real3d.getField("REAL3D_ORDER_LR").getInt(null));
			return !Boolean.FALSE.equals(real3d.getMethod("setReal3DInfo", info).invoke(display, params));
		} catch (Exception e) {
			Log.i("Modelan3d", "LG-Real-3d no disponible: " + e);
			return false;
		}
	}

	public static boolean activateHtcSense3d(SurfaceHolder holder, boolean enable) {
		try {
			Class<?> setting = Class.forName("com.htc.view.DisplaySetting");
			int format = setting.getField(enable ? "STEREOSCOPIC_3D_FORMAT_SIDE_BY_SIDE" : "STEREOSCOPIC_3D_FORMAT_OFF").getInt(null);
			return !Boolean.FALSE.equals(setting.getMethod("setStereoscopic3DFormat", Surface.class, int.class)
					.invoke(null, holder.getSurface(), format));
		} catch (Exception e) {
			Log.i("Modelan3d", "HTC-Sense-3d no disponible: " + e);
			return false;
		}
	}

	public static boolean activateSharp3d(GLSurfaceView view, boolean enable) {
		try {
			Class<?> controller = Class.forName("jp.co.sharp.android.stereo3dlcd.SurfaceController");
			Object lcd = controller.getConstructor(View.class).newInstance(view);
			controller.getMethod("setStereoView", boolean.class).invoke(lcd, enable);
			return true;
		} catch (Exception e) {
			Log.i("Modelan3d", "Sharp-3d no disponible: " + e);
			return false;
		}
	}
}
