package unnamed;

import android.view.View;

import java.util.List;

/**
 * Contrato común de los distintos tipos de implementacion de input
 * (monotouch/multitouch).
 */
public interface TouchInput extends View.OnTouchListener {

	int getPointerX(int pointer);

	int getPointerY(int pointer);

	/**
	 * Returns the events queued since the last call. The list and its items are reused on the next
	 * call.
	 */
	List<RenderItem> drainEvents();

	/**
	 * Queues an event that does not come from the touch screen.
	 */
	void queueAuxClick(int boton, int state, int event);
}
