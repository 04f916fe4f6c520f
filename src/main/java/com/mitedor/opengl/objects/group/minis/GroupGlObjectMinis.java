/*
 * Renders a bitmap as a grid of copies of one model. init(Bitmap, ...) builds one
 * UserGlObjectSimple per accepted pixel through an IGridProcessInit, and executeGridOp then lets
 * IGridProcess steps rewrite those entries in place. draw applies the group's operations once,
 * then draws the shared vertex buffer once per entry under that entry's own translate, rotate and
 * scale. Hit testing and distance place a sphere covering the whole grid through the same
 * operations. Both init methods read vertices3, so it must be set first; after XML loading, init()
 * rebuilds only the bounding box.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES11Ext;
import android.util.Log;

import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.minis.anim.IAnimableMini;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import unnamed.AbstractRenderableObject;
import unnamed.AppConstants;
import unnamed.BitmapTexture;
import unnamed.BoundingBox;
import unnamed.Line;
import unnamed.SphereHitTest;

@Root()
public class GroupGlObjectMinis extends AbstractRenderableObject implements unnamed.Drawable {

    /**
     * Instancia del sistema de animaciones
     */
    public IAnimableMini animableMini;
    /**
     * Source image handed to grid ops; it is not serialised, so only init(Bitmap, ...) sets it,
     * and ops that read pixels need that call first.
     */
    Bitmap bitmap;
    /**
     * Cuadro de colision
     */
    public BoundingBox boundingBox = new BoundingBox();
    /**
     * Holds at most one entry per row/column pair, since UserGlObjectSimple's equality uses only
     * those fields.
     */
    @ElementList(required = true)
    Set<UserGlObjectSimple> listObjects;
    /**
     * Bitmap height; like columns, it is the full grid size, not the number of entries kept.
     */
    @Attribute
    public int rows;
    @Attribute
    public int columns;
    @Attribute
    float cellSize;
    /**
     * When true, draw sets each entry's diffuse material to that entry's own pixel colour.
     */
    @Attribute
    boolean photoColor;

    public GroupGlObjectMinis() {
        animating = false;
    }

    /**
     * Replaces any earlier entries; rows and columns come from the bitmap's height and width, so
     * ops index pixels by column, then row.
     */
    public void init(Bitmap realImage, float cellSize, int lowPassFilter, int highPassFilter, boolean photoColor) {
        Log.i(AppConstants.TAG, "### Llamada a init de Group con params=" + cellSize + "," + lowPassFilter + "," + highPassFilter);
        listObjects = new HashSet<UserGlObjectSimple>();
        rows = realImage.getHeight();
        columns = realImage.getWidth();
        this.cellSize = cellSize;
        this.bitmap = realImage;
        this.photoColor = photoColor;
        IGridProcessInit initop = null;
        // Only the exact default pair picks the unfiltered GridInitOp; any other pair runs the
        // brightness filter.
        if (lowPassFilter == Integer.MAX_VALUE && highPassFilter == Integer.MIN_VALUE) {
            initop = new GridInitOp();
        } else {
            initop = new GridInitFilterBrightOp(lowPassFilter, highPassFilter);
        }
        listObjects = initop.executeOp(rows, columns, cellSize, realImage, vertices3);
        // The box covers the grid footprint in x/y, centred on the origin, plus the model's own z
        // range; e.g. 100 columns by 50 rows at cellSize 0.1 span x from -5 to 5 and y from -2.5
        // to 2.5.
        boundingBox.extend(-columns * cellSize / 2.0f, -rows * cellSize / 2.0f, vertices3.getBoundingBox().minZ);
        boundingBox.extend(columns * cellSize / 2.0f, rows * cellSize / 2.0f, vertices3.getBoundingBox().maxZ);
    }

    /**
     * The op edits the entries in place, and draw reads them on its next call.
     */
    public void executeGridOp(IGridProcess gridOpc) {
        gridOpc.executeOp(cellSize, bitmap, listObjects);
    }

    @Override
    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    @Override
    public boolean isPointInsideBoundingBox(Vector3 point, Vector3[] posModel) {
        // The sphere starts at the model's sphere centre with a radius of half the grid's larger
        // side. It then goes through operations and then posModel, each walked from last to first:
        // type 0 adds to the centre, type 1 rotates it about x, y then z, and type 2 multiplies
        // the centre and scales the radius by getMax.
        tempSphere.center.set(vertices3.getBoundingSphere().center);
        // e.g. 100 columns by 50 rows at cellSize 0.1 give a radius of 5.
        tempSphere.radius = Math.max(columns * cellSize / 2.0f, rows * cellSize / 2.0f);
        for (int i = operations.length - 1; i >= 0; i--) {
            switch (operations[i].type) {
                case 0:
                    tempSphere.center.add(operations[i]);
                    break;
                case 1:
                    tempSphere.center.rotate(operations[i].x, 1, 0, 0);
                    tempSphere.center.rotate(operations[i].y, 0, 1, 0);
                    tempSphere.center.rotate(operations[i].z, 0, 0, 1);
                    break;
                case 2:
                    tempSphere.center.mul(operations[i]);
                    tempSphere.radius *= operations[i].getMax();
                    break;
            }
        }
        // A null posModel skips the outer transforms.
        if (posModel != null) {
            for (int i = posModel.length - 1; i >= 0; i--) {
                switch (posModel[i].type) {
                    case 0:
                        tempSphere.center.add(posModel[i]);
                        break;
                    case 1:
                        tempSphere.center.rotate(posModel[i].x, 1, 0, 0);
                        tempSphere.center.rotate(posModel[i].y, 0, 1, 0);
                        tempSphere.center.rotate(posModel[i].z, 0, 0, 1);
                        break;
                    case 2:
                        tempSphere.center.mul(posModel[i]);
                        tempSphere.radius *= posModel[i].getMax();
                        break;
                }
            }
        }
        // tempSphere is reused on every call, so each call overwrites what the previous one left
        // in it.
        return SphereHitTest.isInsideSphere(tempSphere, point);
    }

    @Override
    public float distanceToCentroid(Vector3 point, Vector3[] posModel) {
        // Places the sphere exactly as isPointInsideBoundingBox does, but only the centre matters
        // here: the result is the straight-line distance from point to it.
        tempSphere.center.set(vertices3.getBoundingSphere().center);
        tempSphere.radius = Math.max(columns * cellSize / 2.0f, rows * cellSize / 2.0f);
        for (int i = operations.length - 1; i >= 0; i--) {
            switch (operations[i].type) {
                case 0:
                    tempSphere.center.add(operations[i]);
                    break;
                case 1:
                    tempSphere.center.rotate(operations[i].x, 1, 0, 0);
                    tempSphere.center.rotate(operations[i].y, 0, 1, 0);
                    tempSphere.center.rotate(operations[i].z, 0, 0, 1);
                    break;
                case 2:
                    tempSphere.center.mul(operations[i]);
                    tempSphere.radius *= operations[i].getMax();
                    break;
            }
        }
        if (posModel != null) {
            for (int i = posModel.length - 1; i >= 0; i--) {
                switch (posModel[i].type) {
                    case 0:
                        tempSphere.center.add(posModel[i]);
                        break;
                    case 1:
                        tempSphere.center.rotate(posModel[i].x, 1, 0, 0);
                        tempSphere.center.rotate(posModel[i].y, 0, 1, 0);
                        tempSphere.center.rotate(posModel[i].z, 0, 0, 1);
                        break;
                    case 2:
                        tempSphere.center.mul(posModel[i]);
                        tempSphere.radius *= posModel[i].getMax();
                        break;
                }
            }
        }
        return point.dist(tempSphere.center);
    }

    @Override
    public void cleanBeforeDelete(GL10 gl) {
    }

    @Override
    public void draw(GL10 gl, boolean selecting, boolean setupTextures, boolean stl, boolean drawCentroid) {
        gl.glPushMatrix();
        // Created once: an 8x8 bitmap filled with the material's diffuse colour, with 0..1 floats
        // turned into 0..255 values and alpha passed first, as Color.argb expects.
        if (texture == null) {
            Log.i(AppConstants.TAG, "Creando textura simulada de " + this.code);
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.argb((int) (material.diffuse[3] * 255), (int) (material.diffuse[0] * 255), (int) (material.diffuse[1] * 255), (int) (material.diffuse[2] * 255)));
            texture = new BitmapTexture(b, false, true);
        }
        // Group operations run in list order: 0 translates, 1 rotates and 2 scales; other types
        // are ignored.
        for (Vector3 t : operations) {
            switch (t.type) {
                case 0:
                    localTranslate(t, gl, setupTextures, stl);
                    break;
                case 1:
                    localRotate(t, gl, stl);
                    break;
                case 2:
                    localScale(t, gl, stl);
                    break;
            }
        }
        // For STL output, a 90-degree turn about x and the export scale are applied once, to the
        // whole grid.
        if (stl) {
            gl.glRotatef(90, 1, 0, 0);
            gl.glScalef(AppConstants.SCALE_FACTOR, AppConstants.SCALE_FACTOR, AppConstants.SCALE_FACTOR);
        }
        // Pointers are bound once for all entries and unbound after the loop.
        vertices3.setupPointers(gl);
        // In a selection pass the texture and material are left off.
        if (!selecting) {
            gl.glEnable(GL10.GL_TEXTURE_2D);
            texture.load(gl);
            material.enable(gl);
        }
        for (UserGlObjectSimple p : listObjects) {
            // Overrides the diffuse colour set by material.enable with the entry's RGBA.
            if (photoColor) {
                gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE, p.color, 0);
            }
            // Each entry's transform is pushed and popped, so one entry's offsets do not carry
            // over to the next.
            gl.glPushMatrix();
            if (animableMini != null) {
                // Animation offsets add to translate and rotate but multiply scale, so a neutral
                // animation returns zeros for the first two and ones for scale; e.g. scale 0.25
                // with s.x of 2 draws at 0.5.
                Vector3 v = animableMini.getTranslate(p.row, p.column);
                // Entries pass false for selecting and stl, so their axes are never swapped; STL
                // handling comes only from the group-level steps above.
                localTranslate(p.translate_x + v.x, p.translate_y + v.y, p.translate_z
                        + v.z, gl, false, false);
                Vector3 r = animableMini.getRotate(p.row, p.column);
                localRotate(p.rotate_x + r.x, p.rotate_y + r.y, p.rotate_z + r.z, gl, false);
                Vector3 s = animableMini.getScale(p.row, p.column);
                localScale(p.scale_x * s.x, p.scale_y * s.y, p.scale_z * s.z, gl, false);
            } else {
                localTranslate(p.translate_x, p.translate_y, p.translate_z, gl, false, false);
                localRotate(p.rotate_x, p.rotate_y, p.rotate_z, gl, false);
                localScale(p.scale_x, p.scale_y, p.scale_z, gl, false);
            }
            vertices3.draw(gl, GL10.GL_TRIANGLES, 0, vertices3.getIndexCount());
            gl.glPopMatrix();
        }
        vertices3.unbindPointers(gl);
        // Selection outline lines are drawn only for a selected object outside a selection pass.
        if (selected && !selecting) {
            selectedAnimated(gl);
        }
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        gl.glPopMatrix();
    }

    @Override
    public int getNumTriangles() {
        // Counts the index count over three for each copy across the full rows-by-columns grid;
        // e.g. 36 indices on a 10-by-10 grid give 1200.
        return (vertices3.getIndexCount() / 3) * this.rows * this.columns;
    }

    @Override
    public void selectedAnimated(GL10 gl) {
        for (Line l : selectedLines) {
            l.draw(gl, false, false, false, false);
        }
    }

    @Override
    public void init() {
        Log.i(AppConstants.TAG, "### Inicializando objeto: items=" + listObjects.size());
        boundingBox.extend(-columns * cellSize / 2.0f, -rows * cellSize / 2.0f, vertices3.getBoundingBox().minZ);
        boundingBox.extend(columns * cellSize / 2.0f, rows * cellSize / 2.0f, vertices3.getBoundingBox().maxZ);
    }

    /**
     * Selecting flips y and mirrors later geometry in y; stl maps (x, y, z) to (x, -z, y) times
     * SCALE_FACTOR.
     */
    protected void localTranslate(float x, float y, float z, GL10 gl, boolean selecting, boolean stl) {
        if (selecting) {
            gl.glTranslatef(x, -y, z);
            gl.glScalef(1.0f, -1.0f, 1.0f);
        } else if (!stl) {
            gl.glTranslatef(x, y, z);
        } else {
            // STL export: swap Y/Z axes and apply the export scale
            gl.glTranslatef(x * AppConstants.SCALE_FACTOR, -z * AppConstants.SCALE_FACTOR, y * AppConstants.SCALE_FACTOR);
        }
    }

    /**
     * Zero angles issue no call. In STL mode the y angle turns about z and the z angle turns about
     * y with its sign flipped, matching the axis swap in localTranslate.
     */
    protected void localRotate(float x, float y, float z, GL10 gl, boolean stl) {
        if (!stl) {
            if (x != 0) {
                gl.glRotatef(x, 1, 0, 0);
            }
            if (y != 0) {
                gl.glRotatef(y, 0, 1, 0);
            }
            if (z != 0) {
                gl.glRotatef(z, 0, 0, 1);
            }
        } else {
            if (x != 0) {
                gl.glRotatef(x, 1, 0, 0);
            }
            if (y != 0) {
                gl.glRotatef(y, 0, 0, 1);
            }
            if (z != 0) {
                gl.glRotatef(-z, 0, 1, 0);
            }
        }
    }

    /**
     * In STL mode the y and z factors trade places, as in localTranslate.
     */
    protected void localScale(float x, float y, float z, GL10 gl, boolean stl) {
        if (!stl) {
            gl.glScalef(x, y, z);
        } else {
            gl.glScalef(x, z, y);
        }
    }

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public int getColumns() {
		return columns;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

	public float getCellSize() {
		return cellSize;
	}

	public void setCellSize(float cellSize) {
		this.cellSize = cellSize;
	}

	public boolean isPhotoColor() {
		return photoColor;
	}

	public void setPhotoColor(boolean photoColor) {
		this.photoColor = photoColor;
	}

	/**
	 * Returns the live set, so changes made through it show up in the next draw.
	 */
	public Set<UserGlObjectSimple> getListObjects() {
		return listObjects;
	}

	public void setListObjects(Set<UserGlObjectSimple> listObjects) {
		this.listObjects = listObjects;
	}
}
