package com.mitedor.opengl.objects.group.minis.anim;

/**
 * Para informar de parametros asociados a la operacion animable.
 *
 */

public class ParamAnimMiniPojo {
    /**
     * Tells the editor how to treat defaultValue; ops parse values with Integer.parseInt or
     * Float.parseFloat.
     */
    public interface PARAM_TYPE {
        public final int INTEGER = 0;
        public final int FLOAT = 1;
        public final int BOOLEAN = 2;
        public final int SPINNER = 3;
    }

    // Indica el tipo de parametro {@link ParamAnimMiniPojo.PARAM_TYPE}
    public int paramType;
    // Valor por defecto (texto coincidente con un Integer o un Float)
    public String defaultValue;
    // Incremento al modificar el valor
    public float increment;

    /**
     * A string resource id, not the text itself.
     */
    public int description; // titulo del componente

    public ParamAnimMiniPojo(int paramType, String defaultValue, float increment, int description) {
        this.paramType = paramType;
        this.defaultValue = defaultValue;
        this.increment = increment;
        this.description = description;

    }
}
