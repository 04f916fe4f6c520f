/*
 * Specializes the GUI manager with an empty tick, a message display posted to the UI thread, and
 * stereo 3D activation when the surface changes. Each stereo mode handled here (2, 3 and 5) calls
 * its own activator; on failure the mode drops to 1 and the activity's matching support flag is
 * cleared, so later calls skip that activator.
 */
package unnamed;

import android.util.Log;

import com.mitedor.ModelAN3D_v01;

import javax.microedition.khronos.opengles.GL10;

public class GuiManager01 extends GuiManager {

    public GuiManager01(RenderList input) {
        super(input);
        Log.i("Modelan3d", "Entrando en construcctor de GuiManager...");
    }

    public GuiManager01(RenderList input, World3 world) {
        super(input, world);
        Log.i("Modelan3d", "Entrando en construcctor de GuiManager...");
    }

    @Override
    public void onTick(float updateTicks) {

    }

    @Override
    public void showMessage(int tid) {
        // The text is resolved on the calling thread and captured as a final string for the
        // runnable.
        final String s = activity.getResources().getText(tid) + "";
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Only a ModelAN3D_v01 activity shows the message; any other activity ignores it.
                if (activity instanceof ModelAN3D_v01) {
                    ModelAN3D_v01 act = ((ModelAN3D_v01) activity);
                    act.infoText.setText(s);


                    act.findViewById(ResourceIds.ViewIds.editTextHappens).startAnimation(
                            act.notifAnimation);
                }
            }
        });

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

        Log.i("Modelan3d", "##### ENTRANDO EN ONSURFACECHANGED de GuiManager01");
        switch (this.renderMode) {
            case 2:
                // With the support flag already false, renderMode stays 2 and no activation is
                // tried.
                if (activity.lgReal3dSupported) {
                    if (Real3dActivator.activateLgReal3d(
                            activity.getGlSurfaceView().getHolder(), true)) {
                        renderMode = 2;
                    } else {
                        renderMode = 1;
                        activity.lgReal3dSupported = false;
                    }
                }
                break;

            case 3:
                if (activity.htcSense3dSupported) {
                    if (Real3dActivator.activateHtcSense3d(
                            activity.getGlSurfaceView().getHolder(), true)) {
                        renderMode = 3;
                    } else {
                        renderMode = 1;
                        activity.htcSense3dSupported = false;
                    }
                }
                break;
            case 5:

                if (activity.sharp3dSupported) {
                    if (Real3dActivator.activateSharp3d(activity.getGlSurfaceView(), true)) {
                        renderMode = 5;
                    } else {
                        renderMode = 1;
                        activity.sharp3dSupported = false;
                    }
                }
                break;
        }
        // Runs after the mode is settled, so the base class sees the final renderMode.
        super.onSurfaceChanged(gl, width, height);

    }
}
