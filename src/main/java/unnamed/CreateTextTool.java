package unnamed;

import com.belbetia.R;
import com.belbetia.activity.NewTextActivity;

/**
 * Add object group entry that opens NewTextActivity at the screen centre, picked as the extrude
 * tool picks it.
 */
public class CreateTextTool extends CreatePathTool {

    public CreateTextTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, slotIndex);
        nameRes = R.string.toolCreateTextObject_shortName;
        descriptionRes = R.string.toolCreateTextObject_desc;
        // Request code 2003 is the text result the editor's onActivityResult handles.
        screen = NewTextActivity.class;
        requestCode = 2003;
    }
}
