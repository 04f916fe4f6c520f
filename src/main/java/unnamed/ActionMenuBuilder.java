package unnamed;

import android.content.Context;
import android.view.SubMenu;

/**
 * Menu builder whose sub-menus are each tied to an item created through addInternal.
 */
public class ActionMenuBuilder extends BaseMenu {

    public ActionMenuBuilder(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // The item and its sub-menu reference each other: the sub-menu gets the item, then the
        // item gets the sub-menu.
        BaseMenuItem item = (BaseMenuItem) addInternal(group, id, categoryOrder, title);
        SubMenuImpl subMenu = new SubMenuImpl(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }

}
