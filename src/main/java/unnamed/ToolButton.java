/*
 * Base for tool buttons: it keeps the resource id, SDK range, slot and child buttons, paints a
 * labelled bitmap face, and gives subclasses shared plane, increment and undo/redo handling.
 * handleEvent keeps one active plane in activeIndex: ids 0 to 2 pick and show the X, Y or Z plane,
 * and ids 3 and 4 move that plane's offset by 0.1. Undo and redo quads are built lazily, as the
 * first drawButtons call runs initButtons to load two asset textures and fill fixed-point buffers.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.RectF;
import android.opengl.GLUtils;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;

import com.mitedor.ModelAN3D_App;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL11;

public abstract class ToolButton implements ButtonListener {
    public final int resourceId;
    public final int minSdk;
    public final int maxSdk;

    public int slotIndex;
    public ToolButton parent;
    int width, height;

    /**
     * Set by initBitmap: a drawn face for type 1, the decoded resourceId image for type 2,
     * untouched for type 3.
     */
    public Bitmap bitmap;
    public Canvas canvas;

    public int nameRes = 0;
    public int descriptionRes = 0;

    /**
     * Fill for the face and the un-hovered borders; the face only takes it when initBitmap runs,
     * so set it before that call.
     */
    public int backgroundColor = Color.LTGRAY;
    Paint textPaint = new Paint();
    Paint fillPaint = new Paint();
    Paint borderPaint = new Paint();


    /**
     * Chooses how initBitmap builds the face (1 label box, 2 resource image, 3 nothing);
     * drawBorders acts only for 1.
     */
    private int type = 1;

    public List<ToolButton> children = new ArrayList<ToolButton>();

    public boolean checkable = false;
    public int textSize = 16;

    /**
     * Step edited through showIncrementDialog; handleEvent's plane moves use a fixed 0.1 rather
     * than this value.
     */
    protected float increment = 0.05f;

    /**
     * Active plane for handleEvent: 0 X, 1 Y, 2 Z; Integer.MIN_VALUE means none, and then ids 3
     * and 4 change nothing.
     */
    protected int activeIndex = Integer.MIN_VALUE;
    private float lastTouchX = Float.MIN_VALUE;
    private float lastTouchY = Float.MIN_VALUE;

    private RectF borderLeft, borderRight, borderTop, borderBottom;
    private int borderWidth = 5;

    public int[] vertices = null;
    public int[] texCoords = null;
    public int[] glTextureIds = new int[5];

    public boolean drawsOverlay = false;

    public ToolButton(int type, int id, int minSdk, int maxSdk,
                      int slotIndex) {
        this.resourceId = id;
        this.minSdk = minSdk;
        this.maxSdk = maxSdk;
        this.slotIndex = slotIndex;
        this.type = type;
    }

    /**
     * One value for every button, which stays consistent with equals comparing only resourceId.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Equal whenever resourceId matches, even across subclasses or differing state.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ToolButton)) {
            return false;
        }
        ToolButton mb = (ToolButton) o;

        return (mb.resourceId == this.resourceId);
    }

    /**
     * For type 1, x and y are the face width and height in pixels; types 2 and 3 ignore them and
     * textSize.
     */
    public void initBitmap(int x, int y, Resources res, int textSize) {
        switch (type) {
            case 1:
                this.width = x;
                this.height = y;
                this.textSize = textSize;

                bitmap = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);

                fillPaint.setColor(backgroundColor);
                canvas.drawRoundRect(new RectF(0, 0, x, y), 3, 3, fillPaint);

                textPaint.setTextSize(textSize);
                textPaint.setColor(Color.BLUE);
                textPaint.setAntiAlias(true);

                // nameRes must hold a valid string id by now; subclasses set it in their
                // constructors.
                drawLabel(canvas, res.getString(nameRes), x, y);

                // Edge strips borderWidth thick: with x=120, y=48 and width 5, the right strip
                // covers x 115 to 120 and the bottom strip y 43 to 48.
                borderLeft = new RectF(0, 0, borderWidth, y);
                borderTop = new RectF(0, 0, x, borderWidth);
                borderRight = new RectF(x - borderWidth, 0, x, y);
                borderBottom = new RectF(0, y - borderWidth, x, y);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(res, resourceId);
                break;
            case 3:

                break;
        }
    }

    /**
     * Only type 1 has the canvas and strips. Hovering paints them red; otherwise they return to
     * backgroundColor, erasing the highlight.
     */
    public void drawBorders(boolean hovering) {
        if (type == 1) {
            if (hovering)
                borderPaint.setColor(Color.RED);
            else
                borderPaint.setColor(backgroundColor);

            canvas.drawRoundRect(borderLeft, 3, 3, borderPaint);
            canvas.drawRoundRect(borderTop, 3, 3, borderPaint);
            canvas.drawRoundRect(borderRight, 3, 3, borderPaint);
            canvas.drawRoundRect(borderBottom, 3, 3, borderPaint);
        }
    }

    /**
     * For ids 0 to 2, action 1 makes that plane active and hides the other two; any other action
     * hides it only while it is still active, so a late release does not hide a plane another id
     * selected. Ids below 0 or above 4 are ignored.
     */
    @Override
    public void handleEvent(int id, int action, int eventType, GuiManager gui) {

        switch (id) {
            case 0:
                if (action == 1) {
                    activeIndex = 0;
                    gui.world.planeX.setVisible(true);
                    gui.world.planeY.setVisible(false);
                    gui.world.planeZ.setVisible(false);
                } else {
                    if (activeIndex == 0) {
                        activeIndex = Integer.MIN_VALUE;
                        gui.world.planeX.setVisible(false);
                    }
                }
                break;
            case 1:
                if (action == 1) {
                    activeIndex = 1;
                    gui.world.planeX.setVisible(false);
                    gui.world.planeY.setVisible(true);
                    gui.world.planeZ.setVisible(false);

                } else {
                    if (activeIndex == 1) {
                        activeIndex = Integer.MIN_VALUE;
                        gui.world.planeY.setVisible(false);
                    }

                }
                break;
            case 2:
                if (action == 1) {
                    activeIndex = 2;
                    gui.world.planeX.setVisible(false);
                    gui.world.planeY.setVisible(false);
                    gui.world.planeZ.setVisible(true);

                } else {
                    if (activeIndex == 2) {
                        activeIndex = Integer.MIN_VALUE;
                        gui.world.planeZ.setVisible(false);
                    }
                }
                break;
            case 3:
                // Example: after id 1 with action 1, each id 3 event adds 0.1 to offsetY and
                // passes it to planeY; with no active plane nothing moves.
                switch (activeIndex) {
                    case 0:

                        gui.world.offsetX += 0.1f;
                        gui.world.planeX.setOffset(gui.world.offsetX);
                        break;
                    case 1:

                        gui.world.offsetY += 0.1f;
                        gui.world.planeY.setOffset(gui.world.offsetY);
                        break;
                    case 2:
                        gui.world.offsetZ += 0.1f;
                        gui.world.planeZ.setOffset(gui.world.offsetZ);
                        break;
                }
                break;
            case 4:
                switch (activeIndex) {
                    case 0:
                        gui.world.offsetX -= 0.1f;
                        gui.world.planeX.setOffset(gui.world.offsetX);
                        break;
                    case 1:
                        gui.world.offsetY -= 0.1f;
                        gui.world.planeY.setOffset(gui.world.offsetY);
                        break;
                    case 2:
                        gui.world.offsetZ -= 0.1f;
                        gui.world.planeZ.setOffset(gui.world.offsetZ);
                        break;

                }

                break;
        }
    }

    /**
     * A label with an inner space splits at its first space into two lines; otherwise it is drawn
     * once, 10 px from the left.
     */
    private void drawLabel(Canvas canvas, String s, int x, int y) {
        FontMetrics fm = textPaint.getFontMetrics();
        float f = fm.ascent + fm.descent; // text's height
        if (s.trim().indexOf(" ") != -1) {
            String firstHalf = s.substring(0, s.indexOf(" "));
            // Ascent is negative in Android font metrics, so f is usually negative. Example: y=48,
            // ascent -15, descent 4 give f=-11, a first baseline of (24+11)/1.8≈19.4 and a second
            // of 48+11-19.4≈39.6; y/2 is integer division.
            float spaceLeft = (y / 2 - f) / 1.8f;
            float rightD = 10;
            canvas.drawText(firstHalf, rightD, spaceLeft, textPaint);
            canvas.drawText(s.substring(s.indexOf(" ") + 1), rightD, y - f
                            - spaceLeft, textPaint);
        } else {
            // The same metrics give a baseline of 24+5.5=29.5, which centres the text box
            // vertically.
            canvas.drawText(s, 10, y / 2 - f / 2, textPaint);
        }

    }

    public abstract boolean onSelect(GuiManager gui);

    public abstract void onTouchDown(int x, int y, GuiManager gui);

    public abstract void onTap(int x, int y, GuiManager gui);

    public abstract void onTouchMove(int x, int y, GuiManager gui);

    public abstract void onTouchUp(int x, int y, GuiManager gui);

    public abstract void onTouch(int x, int y, int x2, int y2, GuiManager gui);

    public abstract boolean isAvailable(GuiManager gui);

    /**
     * Links both ways; adding the same child twice lists it twice, and the last parent to add it
     * wins.
     */
    public void addChild(ToolButton aChild) {
        children.add(aChild);
        aChild.parent = this;
    }

    public float getIncrement() {
        return increment;
    }

    public void setIncrement(float increment) {
        this.increment = increment;
    }

    /**
     * Prefills an input with the current increment and shows the dialog through runOnUiThread.
     */
    protected void showIncrementDialog(GuiManager gui) {
        AlertDialog.Builder alert = new AlertDialog.Builder(gui.activity);

        alert.setTitle("" + gui.activity.getResources().getText(ResourceIds.Drawable.auxToolManagingMessage));

        alert.setMessage("" +
                gui.activity.getResources().getText(ResourceIds.Drawable.auxToolIncrementMessageDialog));


        // Set an EditText view to get user input
        final EditText input = new EditText(gui.activity);
        input.setText(getIncrement() + "");
        alert.setView(input);

        alert.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Editable value = input.getText();

                        String s1 = value.toString();
                        // Commas become dots, so 0,25 sets 0.25; text that does not parse leaves
                        // the increment as it was and cancels the dialog.
                        s1 = s1.replaceAll(",", ".");
                        try {
                            float f = Float.parseFloat(s1);
                            ToolButton.this.setIncrement(f);
                        } catch (NumberFormatException e) {
                            Log.e("Modelan3d", "Error parseando float....");
                            dialog.cancel();
                        }

                    }
                });

        alert.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.cancel();
                    }
                });

        gui.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                alert.show();
            }
        });

    }

    protected IntBuffer vertexBuffer;
    protected IntBuffer texCoordBuffer;
    /**
     * drawButtons checks this to build buffers and textures once, on its first call.
     */
    public boolean buffersBuilt = false;
    protected int buttonSize = 48;
    private int undoTexture = 0;
    private int redoTexture = 0;
    final int idTen = 10;
    final int idEleven = 11;

    /**
     * Neither size argument is read; quads are sized by buttonSize. It creates GL textures, so it
     * needs the current GL context.
     */
    public void initButtons(int height, int width, GL11 gl) {
        Log.d("Modelan3d", "### Preparando botones Gen\u00e9ricos para herramienta ###");

        undoTexture = loadButtonTexture("buttons" +
                "/" +
                "buttonUndo.png", gl);
        redoTexture = loadButtonTexture("buttons" +
                "/" +
                "buttonRedo.png", gl);
        Log.d("Modelan3d", "### Botones Gen\u00e9ricos Undo y Redo ids=" + undoTexture + "," + redoTexture + " ###");

        final int zero = 0;
        // With buttonSize 48 the undo quad spans 0 to 48 in x and the redo quad 48 to 96, both 48
        // high.
        int sizeFixed = GeometryUtils.toFixed(buttonSize);
        int oneFixed = GeometryUtils.toFixed(1.0f);

        // Vertices 0 to 3 form the undo strip and 4 to 7 the redo strip, matching the glDrawArrays
        // offsets in drawButtons.
        int[] vertices = {
                zero, sizeFixed, zero,
                zero, zero, zero,
                sizeFixed, sizeFixed, zero,
                sizeFixed, zero, zero,

                sizeFixed, sizeFixed, zero,
                sizeFixed, zero, zero,
                sizeFixed * 2, sizeFixed, zero,
                sizeFixed * 2, zero, zero,
        };
        this.vertices = vertices;

        // Each quad maps the whole texture, listed in the same order as its positions.
        int[] texCoord = {

                zero, zero,
                zero, oneFixed,

                oneFixed, zero,
                oneFixed, oneFixed,

                zero, zero,
                zero, oneFixed,

                oneFixed, zero,
                oneFixed, oneFixed,

        };
        this.texCoords = texCoord;

        vertexBuffer = toIntBuffer(vertices);
        texCoordBuffer = toIntBuffer(texCoord);
        buffersBuilt = true;
    }

    /**
     * Builds buffers on first use from the app-wide GUI manager. On exit lighting is enabled and
     * the vertex array and GL_TEXTURE_2D stay enabled, while the texture coordinate array is
     * switched off.
     */
    protected void drawButtons(GL11 gl, float time) {
        if (buffersBuilt == false) {
            GuiManager gui = ModelAN3D_App.getInstance().guiManager;

            initButtons(gui.getHeight(), gui.getWidth(), gl);

        }

        // White so that, under the default modulate texture mode, the textures keep their own
        // colors.
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        gl.glDisable(GL11.GL_LIGHTING);
        gl.glEnable(GL11.GL_TEXTURE_2D);
        gl.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);

        gl.glVertexPointer(3, GL11.GL_FIXED, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL11.GL_FIXED, 0, texCoordBuffer);

        // The base canUndo and canRedo return false, so nothing draws until a subclass overrides
        // them.
        if (canUndo()) {
            gl.glBindTexture(GL11.GL_TEXTURE_2D, undoTexture);
            gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
        }

        if (canRedo()) {
            gl.glBindTexture(GL11.GL_TEXTURE_2D, redoTexture);
            gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 4, 4);
        }

        gl.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        gl.glEnable(GL11.GL_LIGHTING);
    }

    /**
     * GL pointer calls need a direct buffer in native order; at 4 bytes per int, 24 vertex ints
     * take 96 bytes. Position resets to 0 so GL reads from the start.
     */
    protected IntBuffer toIntBuffer(int[] array) {
        ByteBuffer bb = ByteBuffer.allocateDirect(array.length * 4);
        bb.order(ByteOrder.nativeOrder());
        IntBuffer result = bb.asIntBuffer();
        result.put(array);
        result.position(0);
        return result;
    }

    protected boolean canUndo() {

        return false;
    }

    protected boolean canRedo() {

        return false;
    }

    /**
     * Generates one texture name, decodes the asset as RGB_565, uploads it with linear filtering
     * and repeat wrapping, unbinds, and returns the name. Open or decode exceptions are logged,
     * not rethrown.
     */
    protected int loadButtonTexture(String file, GL11 gl10) {
        Log.v("Modelan3d", "### Ejecutando LoadButtonTexture");
        // Generate texture
        int[] textures = new int[1];
        gl10.glGenTextures(1, textures, 0);
        Bitmap img = null;

        try {

            InputStream is = ModelAN3D_App.getInstance().getAssets().open(file);

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            img = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (Exception e) {
            Log.v("Modelan3d", e.getMessage() +
                    "<<<<<<>>>>>>" + e.toString());
        }

        // Bind texture
        gl10.glBindTexture(GL11.GL_TEXTURE_2D, textures[0]);

        // Set texture params
        gl10.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S,
                GL11.GL_REPEAT);
        gl10.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T,
                GL11.GL_REPEAT);
        gl10.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER,
                GL11.GL_LINEAR);
        gl10.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER,
                GL11.GL_LINEAR);

        // Load the texture
        GLUtils.texImage2D(GL11.GL_TEXTURE_2D, 0, img, 0);

        // Clean up
        gl10.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        // Recycling after upload frees the bitmap; GL keeps its own copy of the pixels.
        img.recycle();

        return textures[0];
    }
}
