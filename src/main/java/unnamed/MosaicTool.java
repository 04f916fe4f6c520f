/*
 * Opens the grid-creation screen at a point picked from a tap, but only while one non-group object
 * is selected. onSelect shows a long toast and stops when nothing is selected or the selection is
 * a GroupGlObject. Otherwise it taps the screen centre. onTap turns the tap into a world point,
 * either on the axis plane chosen by activeIndex or at a fixed distance along the ray. It stores a
 * copy in world.pickedPoint and starts NewGridActivity for a result.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.GroupGlObject;
import com.belbetia.R;
import com.belbetia.activity.NewGridActivity;

public class MosaicTool extends ToolButton {

    Vector3 pickedPoint = null;

    public MosaicTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 11, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolMosaic_shortName;
        descriptionRes = R.string.toolMosaic_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // Clears any point left from earlier, so a refused selection starts with no picked point.
        pickedPoint = null;

        // The two checks run in order: the null check must come first, since a null selection
        // would also fail the instanceof test and show the wrong message.
        if (ctx.world.selectedObject == null) {
            Resources res = ctx.activity.getResources();
            Toast.makeText(ctx.activity, res.getString(R.string.createMosaicNoObjectSelected), Toast.LENGTH_LONG).show();
            return false;
        }

        if (ctx.world.selectedObject instanceof GroupGlObject) {
            Resources res = ctx.activity.getResources();
            Toast.makeText(ctx.activity, res.getString(R.string.createMosaicObjectGroupSelected), Toast.LENGTH_LONG).show();
            return false;
        }

        // Only reached with a single selected object; the centre tap, e.g. (540, 960) on a 1080 by
        // 1920 view, does the rest.
        onTap(ctx.getWidth() / 2, ctx.getHeight() / 2, ctx);

        return false;
    }

    @Override
    public void onTouch(int x, int y, int x2, int y2, GuiManager ctx) {
    }

    @Override
    public void onTap(int x, int y, GuiManager ctx) {
        // activeIndex 0, 1 or 2 picks the plane of constant x, y or z at the world offset; any
        // other value uses the point 25 units along the ray.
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

        if (pickedPoint != null) {
            ModelAN3D_App gs = ModelAN3D_App.getInstance();
            // cpy() is taken before recycle() hands the vector back to the pool. Keep that order so
            // the stored position is not the pooled instance.
            gs.world.pickedPoint = pickedPoint.cpy();
            Intent createMosaic = new Intent(ctx.activity, NewGridActivity.class);
            // Request code 2007 tags this launch for onActivityResult.
            ctx.activity.startActivityForResult(createMosaic, 2007);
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
