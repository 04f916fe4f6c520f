package unnamed;

import com.mitedor.gameframework.math.Vector3;

import java.util.LinkedList;
import java.util.List;

/**
 * Bounded undo/redo history of Vector3 lists. Lists are stored by reference.
 */
public class Vector3ListHistory {

	private LinkedList<List<Vector3>> snapshots = new LinkedList<List<Vector3>>();
	private int cursor=0;
	private int maxSize=10;
	
	/**
	 * Añade el estado actual a la pila de estados guardados
	 * @param v Estado de una lista de Vector3
	 */
	public void push(List<Vector3> v){
		// At most maxSize (10) entries are kept. Pushing into a full history drops the oldest one.
		if(snapshots.size()<maxSize){
			snapshots.addLast(v);
		}
		else
		{
			//Removemos el primero y añadimos el ultimo
			snapshots.removeFirst();
			snapshots.addLast(v);
		}
		// A push always moves the cursor to the newest entry, even after an undo. For example,
		// push A, B, C gives cursor 2. Undo then returns B, undo again returns A, and a third undo
		// returns null.
		cursor = snapshots.size()-1;
	}
	
	/**
	 * Retrocede en la pila de estados y devuelve la lista guardada. Si el cursor apunta al primer elemento devuelve un null
	 * @return Estado anterior al actual en la pila de estados.
	 */
	public List<Vector3> undo(){
		if(snapshots.size()>1){ //Hay estados, y no estamos en el primer estado
			if(cursor>0){
				cursor--;
				return snapshots.get(cursor);
			}
		}
		return null;
	}
	
	/**
	 * Vuelve a adelantar el estado de la lista de Vector3
	 * @return el estado de la lista o un null
	 */
	public List<Vector3> redo(){
		// Returns null when the history is empty or the cursor is already at the newest entry.
		if(snapshots.size()!=0 && cursor!=snapshots.size()-1){
			cursor++;
			return snapshots.get(cursor);
			
		}	
		return null;
	}
	
	public void clear(){
		snapshots.clear();
		cursor=0;
	}
	
	public boolean canUndo(){
		if(snapshots.size()>1){
			if(cursor>0){
				return true;
			}
		}
		return false;
	}
	
	public boolean canRedo(){
		if(snapshots.size()==0){
			//No hay snapshots, no se puede redo
			return false;
		}
		else{
			if(cursor!=snapshots.size()-1){
				return true;
			}
		}
		return false;
	}
}
