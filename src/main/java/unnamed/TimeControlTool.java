/*
 * Draws a textured play/pause quad and toggles world animation when it is tapped. onSelect sets
 * the size from screen density and sets the active flag, and isAvailable clears that flag.
 * drawButtons returns early while the flag is clear, and on its first active frame it builds the
 * textures and buffers through initButtons. playState chooses the texture: while stateOff the
 * pause image shows and animation runs; a tap pauses and switches to the play image.
 */
package unnamed;

import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

/**
 * Play/pause button drawn at the origin corner of the screen. The constructor passes fixed values
 * rather than menu parameters and starts with drawsOverlay set.
 */
public class TimeControlTool extends ToolButton {

    /**
     * The two states are compared with playState; it starts at stateOff, matching animation
     * running.
     */
    private final int stateOn = 1;
    private final int stateOff = 0;
    /**
     * uiScale keeps the density read in onSelect; buttonSize2 stays 48 until onSelect runs.
     */
    float uiScale;
    int buttonSize2 = 48;
    private int playTextureId = 0;
    private int pauseTextureId = 0;
    private int playState = stateOff;
    /**
     * Set by onSelect and cleared by isAvailable; while false nothing is drawn.
     */
    private boolean active = false;

    public TimeControlTool() {
        super(2, com.belbetia.R.drawable.time_control, 4, Integer.MAX_VALUE, 0);
        nameRes = com.belbetia.R.string.toolTimeControl_shortName;
        descriptionRes = com.belbetia.R.string.toolTimeControl_desc;
        drawsOverlay = true;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // The button side is 48 scaled by ctx.density and truncated by the int cast. For example, a
        // density of 1.5 gives 72.
        this.uiScale = ctx.density;
        buttonSize2 = (int) (48 * uiScale);
        active = true;
        return true;
    }

    @Override
    public boolean isAvailable(GuiManager ctx) {
        active = false;

        return true;
    }

    @Override
    public void onTouch(int x, int y, int x2, int y2, GuiManager ctx) {
    }

    @Override
    protected void drawButtons(GL11 gl, float delta) {
        if (!active) {
            return;
        }

        // Buffers are built once, on the first active frame, because initButtons needs the GL
        // context that only reaches this method.
        if (!buffersBuilt) {
            GuiManager ctx = ModelAN3D_App.getInstance().guiManager;
            initButtons(ctx.getHeight(), ctx.getWidth(), gl);
        }

        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Lighting is off so the texture is drawn unshaded; it is turned back on after the draw.
        gl.glDisable(GL11.GL_LIGHTING);
        gl.glEnable(GL11.GL_TEXTURE_2D);
        gl.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL11.GL_FIXED, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL11.GL_FIXED, 0, texCoordBuffer);

        if (playState == stateOff) {
            gl.glBindTexture(GL11.GL_TEXTURE_2D, pauseTextureId);
        } else if (playState == stateOn) {
            gl.glBindTexture(GL11.GL_TEXTURE_2D, playTextureId);
        }

        // Four vertices as a triangle strip make the square built in initButtons.
        gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);

        gl.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);

        gl.glEnable(GL11.GL_LIGHTING);
    }

    @Override
    public void onTap(int x, int y, GuiManager ctx) {
        ctx.getWidth();
        int h = ctx.getHeight();
        // The hit size is recomputed from ctx.density on each call, so it matches buttonSize2 only
        // while density is unchanged since onSelect.
        int size = (int) (48 * ctx.density);

        // A tap on the bottom-left button toggles playback.
        if (y > h - size) {
            if (x < size) {
                if (playState == stateOff) {
                    // From stateOff, animation stops and the play texture shows; from stateOn,
                    // animation resumes and the pause texture shows. With h 800 and density 1.5,
                    // size is 72, so a tap at (30, 760) toggles and one at (100, 760) does not.
                    ctx.setAnimating(false);
                    playState = stateOn;
                } else if (playState == stateOn) {
                    ctx.setAnimating(true);
                    playState = stateOff;
                }
            }
        }
    }

    @Override
    public void onTouchMove(int x, int y, GuiManager ctx) {
    }

    @Override
    public void onTouchDown(int x, int y, GuiManager ctx) {
    }

    @Override
    public void onTouchUp(int x, int y, GuiManager ctx) {
    }

    @Override
    public void initButtons(int width, int height, GL11 gl) {
        playTextureId = loadButtonTexture("buttons/buttonTimeControlPlayTool.png", gl);
        pauseTextureId = loadButtonTexture("buttons/buttonTimeControlPauseTool.png", gl);

        // Size and texture extent are turned into fixed-point, as the GL_FIXED pointers in
        // drawButtons require; the quad spans 0 to buttonSize2 on both axes.
        int s = GeometryUtils.toFixed(buttonSize2);
        int i = GeometryUtils.toFixed(1.0f);

        vertices = new int[]{0, s, 0,
                0, 0, 0,
                s, s, 0,
                s, 0, 0};

        texCoords = new int[]{0, i,
                0, 0,
                i, i,
                i, 0};

        vertexBuffer = toIntBuffer(vertices);
        texCoordBuffer = toIntBuffer(texCoords);
        buffersBuilt = true;
    }

}
