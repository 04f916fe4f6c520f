package com.mitedor.opengl.objects.anim;

/**
 * Interfaz que deben implementar todos los objetos que vamos a animar
 */
public interface IAnimable {

    /**
     * Metodo que se llamara para indicar a los objetos que se ejecute la animacion
     *
     * @param msAtomDuration    Tiempo que se debe ejecutar el atomo de animacion
     * @param object            Objeto sobre el que se debe actuar
     * @param repeatModificator Repeticion actual del ejecutador
     */
    void execute(int msAtomDuration, Object object, int repeatModificator);

    /**
     * Metodo que debe implementar cualquier objeto para proporcionar la informacion sobre el mismo en formato XML
     *
     * @return XML con la informacion del objetos que ya se inicializo.
     */
	public String generateXML();
}
