package unnamed;

import com.belbetia.R;
import com.belbetia.activity.NewVideoActivity;

/**
 * Add object group entry that opens NewVideoActivity at the screen centre, picked as the extrude
 * tool picks it.
 */
public class CreateVideoTool extends CreatePathTool {

    public CreateVideoTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, slotIndex);
        nameRes = R.string.toolCreateVideoObject_shortName;
        descriptionRes = R.string.toolCreateVideoObject_desc;
        // Request code 2006 tags the video creation result.
        screen = NewVideoActivity.class;
        requestCode = 2006;
    }
}
