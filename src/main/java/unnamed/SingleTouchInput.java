package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Entrada Touch sin soporte multi-touch (< 2.x)
 */
public class SingleTouchInput implements TouchInput {

	int lastX;
	int lastY;
	boolean pointerDown;
	List<RenderItem> currentEvents = new ArrayList<RenderItem>();
	List<RenderItem> queuedEvents = new ArrayList<RenderItem>();
	ObjectPool<RenderItem> eventPool;
	float scaleX;
	float scaleY;

	/**
	 * Every touch callback queues exactly one event from a pool created with 100.
	 */
	public SingleTouchInput(View view, float scaleX, float scaleY) {
		ObjectPool.Factory factory = new ObjectPool.Factory() {
			@Override
			public Object create() {
				return createEvent();
			}

			public RenderItem createEvent() {
				return new RenderItem();
			}
		};
		eventPool = new ObjectPool<>(factory, 100);
		view.setOnTouchListener(this);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		synchronized (this) {
			RenderItem touchEvent = eventPool.obtain();
			// Tipos de evento: 0 = pulsado, 1 = liberado, 2 = arrastre.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchEvent.type = 0;
				pointerDown = true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:			
				touchEvent.type = 1;
				pointerDown = false;
				break;
			case MotionEvent.ACTION_MOVE:
				touchEvent.type = 2;
				pointerDown = true;
				break;
			}

			lastX = (int) (event.getX() * scaleX);
			touchEvent.x = lastX;
			lastY = (int) (event.getY() * scaleY);
			touchEvent.y = lastY;

			queuedEvents.add(touchEvent);
			return true;
		}
	}

	@Override
	public int getPointerX(int pointer) {
		synchronized (this) {
			// The pointer argument is ignored; this is the last reported position.
			return lastX;
		}
	}

	@Override
	public int getPointerY(int pointer) {
		synchronized (this) {
			return lastY;
		}
	}

	@Override
	public List<RenderItem> drainEvents() {
		synchronized (this) {
			int len = currentEvents.size();
			for (int i = 0; i < len; i++) {
				eventPool.recycle(currentEvents.get(i));
			}
			currentEvents.clear();
			currentEvents.addAll(queuedEvents);
			queuedEvents.clear();
			return currentEvents;
		}
	}
	
	/**
	 * Envía una señal a la vista mediante la cola de eventos de pantalla para 
	 * identificar el tipo de click recibido y su estado.
	 * 
	 * @param boton el número de botón pulsado.
	 * @param estado Estado del botón (pulsado,liberado....)
	 * @param tipoEvento Tipo de evento.
	 */
	@Override
	public void queueAuxClick (int boton, int estado, int tipoEvento) {
		 
			synchronized (this) {
				
				RenderItem evento = eventPool.obtain();
				evento.button=boton;
				evento.state=estado;
				evento.type=tipoEvento;
				queuedEvents.add(evento);
			}	
	}

}
