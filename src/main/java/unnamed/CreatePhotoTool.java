/*
 * Turns a tap into a 3D point and opens the photo-creation screen there. onTap casts a ray through
 * the tapped pixel and either meets it with the plane chosen by activeIndex or takes a point a
 * fixed distance along it. It stores a copy in the app's world.pickedPoint and then starts
 * NewPhotoActivity for a result. After each tap the pooled vector is recycled and the field
 * cleared, so no point carries over.
 */
package unnamed;

import android.content.Intent;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;
import com.belbetia.R;
import com.belbetia.activity.NewPhotoActivity;

public class CreatePhotoTool extends ToolButton {
    Vector3 pickedPoint = null;

    public CreatePhotoTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolCreatePhotoObject_shortName;
        descriptionRes = R.string.toolCreatePhotoObject_desc;
    }

    /**
     * Selecting the tool acts at once as a tap at the screen centre; a 1080 by 1920 view taps
     * (540, 960).
     */
    @Override
    public boolean onSelect(GuiManager ctx) {
        onTap(ctx.getWidth() / 2, ctx.getHeight() / 2, ctx);
        return false;
    }

    @Override
    public void onTouch(int x, int y, int x2, int y2, GuiManager ctx) {

    }

    @Override
    public void onTap(int x, int y, GuiManager ctx) {
        // Indices 0, 1 and 2 meet the ray with the plane of constant x, y or z set at the world
        // offset on that axis.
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
                // Here segment.end is used as a direction, 25 units from segment.start: start (0,
                // 0, 10) with end (0, 0, -1) gives (0, 0, -15).
                Segment3D segment = ctx.screenToRay(x, y);
                pickedPoint = GeometryUtils.vectorPool.obtain();
                pickedPoint.x = segment.start.x + segment.end.x * 25f;
                pickedPoint.y = segment.start.y + segment.end.y * 25f;
                pickedPoint.z = segment.start.z + segment.end.z * 25f;
                break;
        }

        if (pickedPoint != null) {
            ModelAN3D_App gs = ModelAN3D_App.getInstance();
            // The copy must come before recycle(), since the recycled vector can be reused by the pool.
            gs.world.pickedPoint = pickedPoint.cpy();
            Intent createPhoto = new Intent(ctx.activity, NewPhotoActivity.class);
            // Request code 2004 tags this launch for the activity's onActivityResult.
            ctx.activity.startActivityForResult(createPhoto, 2004);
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
