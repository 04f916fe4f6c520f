/*
 * Menu tool that replaces the parent's name and description strings and, when selected, starts
 * RecordGIFConfigActivity.
 */
package unnamed;

import android.content.Intent;

import com.belbetia.R;
import com.belbetia.RecordGIFConfigActivity;

/**
 * Menu entry that opens RecordGIFConfigActivity, as RecordWigTool opens the wigglegram screen.
 */
public class RecordGifTool extends RecordWigTool {
    public RecordGifTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, slotIndex);
        // Set after super, so these replace any name and description the parent constructor
        // assigned.
        nameRes = R.string.toolRecordVideoGIF_shortName;
        descriptionRes = R.string.toolRecordVideoGIF_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        ctx.activity.startActivity(new Intent(ctx.activity, RecordGIFConfigActivity.class));
        return false;
    }
}
