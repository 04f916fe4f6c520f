/*
 * Holds one grid cell's transform and colour and maps them to XML. Row and column are plain
 * attributes, while translate, rotate, scale and colour travel as space-separated float strings
 * through paired getter and setter attributes. Equality and hashing use only row and column, so a
 * set keeps one object per cell whatever its transform.
 */
package com.mitedor.opengl.objects.group.minis;

import com.mitedor.gameframework.math.Vector3;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import unnamed.FormatUtils;

@Root()
public class UserGlObjectSimple {

	@Attribute
	public int row;
	@Attribute
	public int column;
	public float translate_x;
	public float translate_y;
	public float translate_z;
	public float rotate_x;
	public float rotate_y;
	public float rotate_z;
	public float scale_x;
	public float scale_y;
	public float scale_z;
	/**
	 * RGBA in 0..1 as filled by the init ops, with alpha at index 3; draw hands it to
	 * glMaterialfv.
	 */
	public float[] color = new float[4];

	@Attribute
	public String getTranslate() {
		// Writes x, y and z separated by single spaces, the same layout setTranslate parses back;
		// getScale and getRotate follow the same layout.
		return new String( FormatUtils.formatFloatPrecise(translate_x) + " " + FormatUtils.formatFloatPrecise(translate_y) + " " + FormatUtils.formatFloatPrecise(translate_z));
	}

	@Attribute
	public void setTranslate(String s) {
		Vector3 v = FormatUtils.parseVector3(s);
		translate_x = v.x;
		translate_y = v.y;
		translate_z = v.z;
	}
	
	@Attribute
	public String getScale() {
		return new String( FormatUtils.formatFloatPrecise(scale_x) + " " + FormatUtils.formatFloatPrecise(scale_y) + " " + FormatUtils.formatFloatPrecise(scale_z));
	}

	@Attribute
	public void setScale(String s) {
		Vector3 v = FormatUtils.parseVector3(s);
		scale_x = v.x;
		scale_y = v.y;
		scale_z = v.z;
	}

	@Attribute
	public String getRotate() {
		return new String( FormatUtils.formatFloatPrecise(rotate_x) + " " + FormatUtils.formatFloatPrecise(rotate_y) + " " + FormatUtils.formatFloatPrecise(rotate_z));
	}

	@Attribute
	public void setRotate(String s) {
		Vector3 v = FormatUtils.parseVector3(s);
		rotate_x = v.x;
		rotate_y = v.y;
		rotate_z = v.z;
	}

	@Attribute
	public String getColor() {
		return new String( FormatUtils.formatFloatPrecise(color[0]) + " " + FormatUtils.formatFloatPrecise(color[1]) + " " + FormatUtils.formatFloatPrecise(color[2]) + " " + FormatUtils.formatFloatPrecise(color[3]));
	}

	@Attribute
	public void setColor(String s) {
		// Expects four values, in the layout getColor writes.
		color = FormatUtils.parseFloatArray4(s);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + column;
		result = prime * result + row;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UserGlObjectSimple other = (UserGlObjectSimple) obj;
		if (column != other.column)
			return false;
		if (row != other.row)
			return false;
		return true;
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}
}
