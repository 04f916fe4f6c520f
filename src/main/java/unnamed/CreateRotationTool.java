/*
 * Picks a 3D point from a screen tap and opens the rotation-object screen with it. onTap casts a
 * ray through the pixel and intersects it with the axis plane chosen by activeIndex, or steps a
 * fixed distance along it. It copies the point into the app's world.pickedPoint and then starts
 * NewRotationActivity for a result. Selecting the tool runs that tap at the screen centre.
 */
package unnamed;

import android.content.Intent;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;
import com.belbetia.R;
import com.belbetia.activity.NewRotationActivity;

public class CreateRotationTool extends ToolButton {

    Vector3 pickedPoint = null;

    public CreateRotationTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolCreateRotationObject_shortName;
        descriptionRes = R.string.toolCreateRotationObject_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // Taps the centre, e.g. (360, 640) on a 720 by 1280 view, and returns false.
        onTap(ctx.getWidth() / 2, ctx.getHeight() / 2, ctx);
        return false;
    }

    @Override
    public void onTouch(int x, int y, int x2, int y2, GuiManager ctx) {

    }

    @Override
    public void onTap(int x, int y, GuiManager ctx) {
        // Cases 0 to 2 pick the plane x, y or z equal to the world's offset on that axis; a null
        // intersection leaves no point and starts nothing.
        switch (activeIndex) {
            case 0:
                pickedPoint = GeometryUtils.intersectXPlane(ctx.screenToRay(x, y), ctx.world.offsetX);
                break;
            case 1:
                pickedPoint = GeometryUtils.intersectYPlane(ctx.screenToRay(x, y), ctx.world.offsetY);
                break;
            case 2:
                pickedPoint = GeometryUtils.intersectZPlane(ctx.screenToRay(x, y), ctx.world.offsetZ);
                break;
            default:
                // The fallback point is segment.start plus 25 times segment.end, taken per axis,
                // as with the other create tools.
                Segment3D segment = ctx.screenToRay(x, y);
                pickedPoint = GeometryUtils.vectorPool.obtain();
                pickedPoint.x = segment.start.x + segment.end.x * 25f;
                pickedPoint.y = segment.start.y + segment.end.y * 25f;
                pickedPoint.z = segment.start.z + segment.end.z * 25f;
                break;
        }

        if (pickedPoint != null) {
            ModelAN3D_App gs = ModelAN3D_App.getInstance();
            // Copy before recycle() so the stored position is not the vector the pool hands out
            // again.
            gs.world.pickedPoint = pickedPoint.cpy();
            Intent createRotation = new Intent(ctx.activity, NewRotationActivity.class);
            // Request code 2002 marks the result as coming from the rotation screen.
            ctx.activity.startActivityForResult(createRotation, 2002);
            GeometryUtils.vectorPool.recycle(pickedPoint);
        }

        pickedPoint = null;
    }

    @Override
    public void onTouchMove(int x, int y, GuiManager ctx) {

    }

    @Override
    public void onTouchDown(int x, int y, GuiManager ctx) {

    }

    @Override
    public void onTouchUp(int x, int y, GuiManager ctx) {
    }

    @Override
    public boolean isAvailable(GuiManager ctx) {
        return false;
    }
}
