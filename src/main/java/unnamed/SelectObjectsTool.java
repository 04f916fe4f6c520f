/*
 * Multi-select variant of SelectObjectTool: each tapped object is toggled in or out of
 * world.selectedObjects. onSelect first drops the single selection, then sets checkable and the
 * prompt from whether the list already holds objects. selectObject adds or removes the object and
 * keeps each object's own selected flag in step with the list.
 */
package unnamed;

import com.belbetia.R;

public class SelectObjectsTool extends SelectObjectTool {
    public SelectObjectsTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, slotIndex);
        nameRes = R.string.toolSelectObjects_shortName;
        descriptionRes = R.string.toolSelectObjects_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // The single selection is cleared and its flag reset, so it does not show as selected
        // beside the multi-selection.
        if (ctx.world.selectedObject != null) {
            ctx.world.selectedObject.setSelected(false);
            ctx.world.selectedObject = null;
        }

        // With items already in the list the tool is checkable and shows prompt 3; with an empty
        // list it shows prompt 1 and is not checkable until the first pick.
        if (ctx.world.selectedObjects.size() > 0) {
            checkable = true;
            ctx.showMessage(R.string.toolSelectObject_selectMessage3);
        } else {
            ctx.showMessage(R.string.toolSelectObject_selectMessage1);
            checkable = false;
        }

        return true;
    }

    @Override
    protected void selectObject(GuiManager ctx, AbstractRenderableObject obj) {

        ctx.showMessage(R.string.toolSelectObject_selectMessage2);

        boolean qutarSeleccion = false;

        // Revisamos si el objeto ya estaba seleccionado y lo quitamos de la lista.
        if (ctx.world.selectedObjects.size() != 0) {
            // Membership is tested with equals, and remove below also matches by equals; for
            // example, with list [A], tapping A again deselects A and empties the list.
            for (AbstractRenderableObject object : ctx.world.selectedObjects) {
                if (object.equals(obj)) {
                    qutarSeleccion = true;
                    break;
                }
            }
        } else {
            // The first pick into an empty list makes the tool checkable and resets the selection
            // UI before adding the object.
            checkable = true;
            resetSelectionUi(ctx);
        }

        // Revisamos si quitar la seleccion del objeto o agregar la seleccion al objeto.
        if (!qutarSeleccion) {
            ctx.world.selectedObjects.add(obj);
            // lastSelected tracks only additions; removing an object leaves it unchanged.
            lastSelected = obj;
            obj.setSelected(true);
        } else {
            obj.setSelected(false);
            ctx.world.selectedObjects.remove(obj);
        }

    }

    // Every branch ends without effect; events are ignored by this tool.
    @Override
    public void handleEvent(int operationType, int movementMode, int button, GuiManager ctx) {
        switch (operationType) {
            case 0: {
                if (movementMode == 1) {
                    break;
                }
                int constraint = activeIndex;
                break;
            }
            case 1: {
                if (movementMode == 1) {
                    break;
                }
                int constraint = activeIndex;
                break;
            }
            case 2: {
                if (movementMode == 1) {
                    break;
                }
                int constraint = activeIndex;
                break;
            }
            case 3:
                if (button == 10) {
                    return;
                }
                break;
            case 4:
                if (button == 10) {
                    return;
                }
                break;
            default:
                break;
        }
    }
}
