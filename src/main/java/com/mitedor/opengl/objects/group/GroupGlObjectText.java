/*
 * Text variant of the group with no behavior beyond the base group.
 */
package com.mitedor.opengl.objects.group;

public class GroupGlObjectText extends GroupGlObject {

    public GroupGlObjectText(){

    }
}
