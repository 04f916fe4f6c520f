/*
 * Maps an XML element with no attributes or children.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Root;

@Root
public class Animations {
}
