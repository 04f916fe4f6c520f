package unnamed;

import com.mitedor.gameframework.math.Vector3;

import java.util.LinkedList;

/**
 * Bounded undo/redo history of single Vector3 values, with the same cursor rules as
 * Vector3ListHistory.
 */
public class Vector3History {

	private LinkedList<Vector3> snapshots = new LinkedList<Vector3>();
	private int cursor=0;
	private int maxSize=10;
	
	/**
	 * Añade el estado actual a la pila de estados guardados
	 * @param v Estado de un Vector3
	 */
	public void push(Vector3 v){
		// The cap is maxSize (10). The oldest snapshot is dropped first, so at most nine undos are
		// possible.
		if(snapshots.size()<maxSize){
			snapshots.addLast(v);
		}
		else
		{
			//Removemos el primero y añadimos el ultimo
			snapshots.removeFirst();
			snapshots.addLast(v);
		}
		// After any push the cursor sits on the newest entry, which is taken as the current state.
		cursor = snapshots.size()-1;
	}
	
	/**
	 * Retrocede en la pila de estados y devuelve el vector3 guardado. Si el cursor apunta al primer elemento devuelve un null
	 * @return Estado anterior al actual en la pila de estados.
	 */
	public Vector3 undo(){
		
		if(snapshots.size()>1){ //Hay estados, y no estamos en el primer estado
			
			if(cursor>0){
				
				// The entry at the cursor is the current state, so undo steps back one and returns
				// that earlier entry. At cursor 0 it returns null.
				cursor--;
				return snapshots.get(cursor);
				
			}
			
		}
		
		return null;
	}
	
	/**
	 * Vuelve a adelantar el estado de un vector 3
	 * @return el estado del vector3 o un null
	 */
	public Vector3 redo(){
		
		//Como solo se puede redo si ya hemos deshecho algo, hay que poner que el snapshots.size es diferente de 0
		if(snapshots.size()!=0 && cursor!=snapshots.size()-1){
		
			cursor++;
			return snapshots.get(cursor);
			
		}	
		
		return null;
		
	}
	
	public void clear(){
		
		snapshots.clear();
		// Resetting the cursor to 0 keeps the first push after clear consistent with an empty
		// history.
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
	
	public int size(){
		
		return snapshots.size();
	}
}
