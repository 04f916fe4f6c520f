/*
 * Turns an integer op id into a new, default-constructed animation op, returned as
 * AnimableMiniOpAbs so the caller can then fill in its parameters by index. Ids 1 to 5 each pick
 * one op class. Any other id matches no case and the method returns null, so callers must check
 * the result.
 */
package com.mitedor.opengl.objects.group.minis.anim;

import com.mitedor.opengl.objects.group.minis.anim.op.FadeOp;
import com.mitedor.opengl.objects.group.minis.anim.op.Spiral02Op;
import com.mitedor.opengl.objects.group.minis.anim.op.SpiralOp;
import com.mitedor.opengl.objects.group.minis.anim.op.WaveRotateOp;
import com.mitedor.opengl.objects.group.minis.anim.op.WaveScaleOp;

/**
 * Factoria para las operaciones animables posibles.
 *
 */
public class AnimableMiniOpFactory {
    /**
     * Interface fields are implicitly static final, which lets these ids act as case labels in
     * getAnimableMiniOp; a new id needs its own case there.
     */
    public interface ANIMABLE_MINI_OP_CLASS {
        public final int CLASS_SPIRAL_OP = 1;
        public final int CLASS_SPIRAL_02_OP = 2;
        public final int CLASS_FADE_OP = 3;
        public final int CLASS_WAVE_SCALE_OP = 4;
        public final int CLASS_WAVE_ROTATE_OP = 5;
    }

    // Cada vez que se aniada otra animacion habra que editar este switch:
    public static AnimableMiniOpAbs getAnimableMiniOp(int id) {
        AnimableMiniOpAbs animableMiniOp = null;
        switch (id) {
            case ANIMABLE_MINI_OP_CLASS.CLASS_SPIRAL_OP:
                animableMiniOp = new SpiralOp();
                break;
            case ANIMABLE_MINI_OP_CLASS.CLASS_SPIRAL_02_OP:
                animableMiniOp = new Spiral02Op();
                break;
            case ANIMABLE_MINI_OP_CLASS.CLASS_FADE_OP:
                animableMiniOp = new FadeOp();
                break;
            case ANIMABLE_MINI_OP_CLASS.CLASS_WAVE_SCALE_OP:
                animableMiniOp = new WaveScaleOp();
                break;
            case ANIMABLE_MINI_OP_CLASS.CLASS_WAVE_ROTATE_OP:
                animableMiniOp = new WaveRotateOp();
                break;
        }
        return animableMiniOp;
    }
}
