package com.mitedor.opengl.objects.anim;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Runs a timed sequence of atoms against a running clock in ms, plus a second list of atoms that
 * run on every call regardless of that clock.
 */
@Root
public class AnimableManager implements IAnimableManager {

    /**
     * Lista de todos los atomos de animacion
     */
    @ElementList
    private List<AnimableAtom> animableAtoms = new ArrayList<AnimableAtom>();

    /**
     * Atoms here get no slot in msTimeReference and are not affected by loop repetitions.
     */
    @ElementList
    private List<AnimableAtom> animableAtomsAlways = new ArrayList<AnimableAtom>();


    /**
     * Si queremos que todo el objeto ejecute el loop en bucle
     */
    @Attribute
    private boolean isAlwaysRepeat = true;

    /**
     * Si queremos tener el objeto detenido
     */
    @Attribute
    private boolean pause = false;


    /**
     * Tiempo total del loop, la duracion del loop
     */
    private int msLoopDuration = 0;

    private int currentLoop = 0;

    /**
     * Number of completed full loops, used to shift every atom window forward; not serialized, so
     * a loaded manager starts at 0.
     */
    private int currentRepeatLoop = 0;



    /**
     * Arreglo con la referencia al tiempo de inicio y al tiempo de fin de cada atomo de animacion que se aplicara al objeto
     * Array plano por pares (int[i*2] = tiempo inicio Atomo i, int[i*2+1] = tiempo fin Atomo i)
     */
    public int []msTimeReference;


    /**
     * Constructor por defecto
     *
     */
    public AnimableManager(){

    }


    /**
     * Constructor dado si queremos que se repita siempre todo el loop.
     *
     * @param isAlwaysRepeat Si se debe repetir todo el loop
     */
    public AnimableManager(boolean isAlwaysRepeat){
        this.isAlwaysRepeat = isAlwaysRepeat;
    }


    @Override
    public boolean addAnimableAtom(AnimableAtom animableAtom, boolean isInit) {

        // The loop lasts until the latest msEnd ever added and never shrinks; atoms ending at 500
        // and 1200 give 1200.
        if(animableAtom.msEnd > msLoopDuration){
            msLoopDuration = animableAtom.msEnd;
        }
        if(msTimeReference == null){
            msTimeReference = new int[2];
            msTimeReference[0] = animableAtom.msInit;
            msTimeReference[1] = animableAtom.msEnd;
        }else{
            // Rebuilds the flat pair array: the listed atoms' pairs first, then this atom's pair
            // at the end. The atom joins the list only afterwards, so outside init n listed atoms
            // become n+1 pairs.
            msTimeReference = new int[(animableAtoms.size()*2)+2];

            for(int i=0; i< animableAtoms.size(); i++){
                msTimeReference[i*2] = animableAtoms.get(i).msInit;
                msTimeReference[(i*2)+1] = animableAtoms.get(i).msEnd;
            }
            msTimeReference[animableAtoms.size()*2] = animableAtom.msInit;
            msTimeReference[(animableAtoms.size()*2)+1] = animableAtom.msEnd;
        }

        /* Al inicializar, el atomo ya esta en la lista: no se vuelve a aniadir */
        if(!isInit){
            animableAtoms.add(animableAtom);
        }

        return true;
    }

    @Override
    public boolean addAnimableAtomAlways(AnimableAtom animableAtom) {
        animableAtomsAlways.add(animableAtom);
        return true;
    }

    @Override
    public void init() {
        // msTimeReference and msLoopDuration are not serialized, so after loading from XML this
        // rebuilds them from the already listed atoms.
        for(AnimableAtom animableAtom: animableAtoms){
            addAnimableAtom(animableAtom, true);
        }
    }

    @Override
    public void execute(int ms, Object object, int repeatModificator) {

        // A paused manager runs neither list, not even the always atoms.
        if(pause){
            return;
        }

        int animableNum = animableAtoms.size();

        int msAtom = ms;
        int posAtom = Integer.MIN_VALUE;
        boolean repeatLoopInit = false;

        for(int i=0; i<animableNum; i++){

            posAtom = Integer.MIN_VALUE;

            // Windows move forward by whole loops; with a 1000 ms loop, repetition 2 and an atom
            // spanning 100-300, the window becomes 2100-2300.
            int msAnimableInit = (msTimeReference[i*2] + (currentRepeatLoop*msLoopDuration));
            int msAnimableEnd = (msTimeReference[(i*2)+1] + (currentRepeatLoop*msLoopDuration));
            int msDuration = (msAnimableEnd - msAnimableInit);

            // The window is open at its start and closed at its end, so ms equal to msAnimableInit
            // does not run the atom.
            if(ms > msAnimableInit && ms <= msAnimableEnd) {
                posAtom = i;
                msAtom = (ms - msAnimableInit);
            }else if(i == (animableNum-1) && ms > ((currentRepeatLoop+1)*msLoopDuration) && isAlwaysRepeat){
                posAtom = Integer.MIN_VALUE;
                repeatLoopInit = true;
            }

            if(repeatLoopInit){
                currentRepeatLoop++;
            }

            if(posAtom != Integer.MIN_VALUE){

                AnimableAtom animableAtom = animableAtoms.get(posAtom);

                // Progression type 1 plays in reverse by passing the remaining time; 100 ms into a
                // 400 ms window sends 300.
                if(animableAtom.getProgresionType() != 1){
                    animableAtom.execute(msAtom, object, currentRepeatLoop);
                }else{
                    animableAtom.execute((msDuration - msAtom), object, currentRepeatLoop);
                }
            }
        }

        for(AnimableAtom animableAtom: animableAtomsAlways){
            // Always atoms get the raw clock and Integer.MIN_VALUE in place of a repetition
            // number.
            animableAtom.execute(ms, object, Integer.MIN_VALUE);
        }
    }

    @Override
    public void setAlwaysRepeat(boolean isAlwaysRepeat) {
        this.isAlwaysRepeat = isAlwaysRepeat;
    }

    @Override
    public boolean isAlwaysRepeat() {
        return isAlwaysRepeat;
    }

    @Override
    public void setPause(boolean isPause) {
        pause = isPause;
    }

    @Override
    public boolean isPause() {
        return pause;
    }

    @Override
    public void reset() {
        // Only the repetition count restarts; timings and loop duration stay as they were.
        currentRepeatLoop = 0;
        for(AnimableAtom animableAtom: animableAtoms){
            animableAtom.init();
        }
        for(AnimableAtom animableAtom: animableAtomsAlways){
            animableAtom.init();
        }
    }


    @Override
    public List<AnimableAtom> getAnimableAtoms() {
        return animableAtoms;
    }


    /**
     * Replacing the list leaves msTimeReference unchanged until init() runs again.
     */
    public void setAnimableAtoms(List<AnimableAtom> animableAtoms) {
        this.animableAtoms = animableAtoms;
    }

    @Override
    public String generateXML(){
        return null;
    }
}
