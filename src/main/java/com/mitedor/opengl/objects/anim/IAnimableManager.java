package com.mitedor.opengl.objects.anim;

import java.util.List;

/**
 * Manager that is itself an IAnimable, so it can be executed like a single atom. With isInit true,
 * addAnimableAtom records only the timing of an atom that is already listed; with false it also
 * appends it. Timed atoms obey the loop clock, always atoms do not.
 */
public interface IAnimableManager extends IAnimable{


    /**
     * Aniade un atomo de animacion, para la posterior ejecucion de la misma
     *
     * @param animableAtom Objeto con la animacion atomica.
     * @return Si se aniadio correctamente
     */
    public boolean addAnimableAtom(AnimableAtom animableAtom, boolean isInit);

    /**
     * Aniade un atomo de animacion que se ejecuta SIEMPRE, sin importar el reloj de loop
     *
     * @param animableAtom Objeto con la animacion atomica.
     * @return Si se aniadio correctamente
     */
    public boolean addAnimableAtomAlways(AnimableAtom animableAtom);

    /**
     * Inicializa la animacion
     */
    public void init();






	/** ================ ESPECIFICOS DEL MANAGER ================ **/

    /**
     * Indicaremos si queremos hacer que todas las animaciones se repitan indefinidamente
     *
     * @param isAlwaysRepeat Si sera true indef o no
     */
	public void setAlwaysRepeat(boolean isAlwaysRepeat);

    /**
     * Indica si todas las animaciones del loop se repiten
     *
     * @return boolean
     */
	public boolean isAlwaysRepeat();

    /**
     * Si queremos realizar un pause
     *
     * @param isPause Si se debe detener el objeto
     */
	public void setPause(boolean isPause);

    /**
     * Indica si se detuvo-pauso o no
     *
     * @return return TRUE para indicar que se detuvo el objeto
     */
	public boolean isPause();

    /**
     * Indica que se debe resetear todas las animaciones a su estado inicial de loop
     */
	public void reset();


    /**
     * Devuelve una lista con todos los atomos de animaciones que se estan ejecutando dentro del loop
     */
	public List<AnimableAtom> getAnimableAtoms();
}
