package unnamed;

import android.content.Intent;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;
import com.belbetia.R;
import com.belbetia.activity.NewExtrudeActivity;

public class CreatePathTool extends ToolButton {

    Vector3 pickedPoint = null;
    /** The screen opened at the picked point and its request code; the text and video tools set their own. */
    Class<?> screen = NewExtrudeActivity.class;
    int requestCode = 2005;

    public CreatePathTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolCreatePathObject_shortName;
        descriptionRes = R.string.toolCreatePathObject_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // The screen centre uses integer division, so a width of 1081 gives x = 540. Always
        // returns false.
        onTap(ctx.getWidth() / 2, ctx.getHeight() / 2, ctx);
        return false;
    }

    @Override
    public void onTouch(int x, int y, int x2, int y2, GuiManager ctx) {

    }

    @Override
    public void onTap(int x, int y, GuiManager ctx) {
        // activeIndex 0 to 2 picks on the world's X, Y or Z plane. Otherwise the point is start +
        // end * 25 along the ray, e.g. start (1,0,0) and end (0,1,0) give (1,25,0).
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
                Segment3D segment = ctx.screenToRay(x, y);
                pickedPoint = GeometryUtils.vectorPool.obtain();
                pickedPoint.x = segment.start.x + segment.end.x * 25f;
                pickedPoint.y = segment.start.y + segment.end.y * 25f;
                pickedPoint.z = segment.start.z + segment.end.z * 25f;
                break;
        }

        // When no point was picked, the screen is not started.
        if (pickedPoint != null) {
            ModelAN3D_App gs = ModelAN3D_App.getInstance();
            // Copy before recycle(). The pooled vector may be handed out again, so the stored
            // position must not be that instance.
            gs.world.pickedPoint = pickedPoint.cpy();
            Intent createExtrude = new Intent(ctx.activity, screen);
            // The request code (2005 for the extrude screen) tags this launch for the activity's
            // onActivityResult.
            ctx.activity.startActivityForResult(createExtrude, requestCode);
            GeometryUtils.vectorPool.recycle(pickedPoint);
        }

        // Reset so the field never keeps a vector already returned to the pool.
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
