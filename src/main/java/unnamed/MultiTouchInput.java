package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-touch support.
 */
public class MultiTouchInput implements TouchInput {

	/**
	 * Pointer ids index these arrays directly, so only ids 0 to 19 are tracked.
	 */
	boolean[] pointerDown = new boolean[20];

	int[] pointerX = new int[20];

	int[] pointerY = new int[20];

	List<RenderItem> currentEvents = new ArrayList<RenderItem>();

	/**
	 * onTouch fills this queue on the UI thread and drainEvents moves it to currentEvents. Both
	 * run under synchronized(this).
	 */
	List<RenderItem> queuedEvents = new ArrayList<RenderItem>();

	// Pool de eventos.
	ObjectPool<RenderItem> eventPool;

	float scaleX;
	float scaleY;

	public MultiTouchInput(View view, float scaleX, float scaleY) {
		ObjectPool.Factory factory = new ObjectPool.Factory() {
			@Override
			public Object create() {
				return createEvent();
			}

			public RenderItem createEvent() {
				return new RenderItem();
			}
		};
		eventPool = new ObjectPool<>(factory, 250);
		view.setOnTouchListener(this);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		synchronized (this) {
			RenderItem touchEvent;
			int action = event.getAction() & MotionEvent.ACTION_MASK;
			// This is a pointer index, not an id, and it is 0 for ACTION_DOWN and ACTION_UP.
			int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
			int pointerId = event.getPointerId(pointerIndex);

			// Tipos de evento: 0 = pulsado, 1 = liberado, 2 = arrastre.
			if (action==MotionEvent.ACTION_DOWN) {
				touchEvent = eventPool.obtain();
				touchEvent.type = 0;
				touchEvent.pointer = pointerId;
				touchEvent.multiTouch = false;
				// Coordinates are scaled and truncated to int; x 540 with scaleX 0.5 gives 270.
				pointerX[pointerId] = (int) (event.getX(pointerIndex) * scaleX);
				touchEvent.x = pointerX[pointerId];
				pointerY[pointerId] = (int) (event.getY(pointerIndex) * scaleY);
				touchEvent.y = pointerY[pointerId];

				queuedEvents.add(touchEvent);
				pointerDown[pointerId] = true;
				Log.d("Modelan3d","ACTION_DOWN...."+pointerId);
			}

			// ACTION_UP also matches the block further down, which clears pointerDown again.
			if (action==MotionEvent.ACTION_UP) {
				touchEvent = eventPool.obtain();
				touchEvent.type = 1;
				touchEvent.pointer = pointerId;
				touchEvent.multiTouch = false;
				pointerX[pointerId] = (int) (event.getX(pointerIndex) * scaleX);
				touchEvent.x = pointerX[pointerId];
				pointerY[pointerId] = (int) (event.getY(pointerIndex) * scaleY);
				touchEvent.y = pointerY[pointerId];
				
				queuedEvents.add(touchEvent);
				pointerDown[pointerId] = false;
				Log.d("Modelan3d","ACTION_UP.."+pointerId);
			}

			
			if (action==MotionEvent.ACTION_MOVE) {
				int pointerCount = event.getPointerCount();
				
				// A move reports every active pointer, so one type 2 event is queued per pointer,
				// each with its id.
				for (int i = 0; i < pointerCount; i++) {
					
						pointerIndex = i;
						pointerId = event.getPointerId(pointerIndex);

						touchEvent = eventPool.obtain();
						touchEvent.type = 2;
						touchEvent.pointer = pointerId;
						pointerX[pointerId] = (int) (event.getX(pointerIndex) * scaleX);
						touchEvent.x = pointerX[pointerId];
						pointerY[pointerId] = (int) (event.getY(pointerIndex) * scaleY);
						touchEvent.y = pointerY[pointerId];
						// multiTouch depends on whether pointer id 1 is down, not on the pointer
						// of this event.
						if (pointerDown[1]) {
							touchEvent.multiTouch=true;
						} else  {
							touchEvent.multiTouch=false;
						}
						queuedEvents.add(touchEvent);
			
				}
			}
			
			// A cancel is queued as a release (type 1) for the pointer, and every pointer is up.
			if (action ==  MotionEvent.ACTION_CANCEL) {
				touchEvent = eventPool.obtain();
				touchEvent.type = 1;
				touchEvent.pointer = pointerId;
				touchEvent.multiTouch = false;
				pointerX[pointerId] = (int) (event.getX(pointerIndex) * scaleX);
				touchEvent.x = pointerX[pointerId];
				pointerY[pointerId] = (int) (event.getY(pointerIndex) * scaleY);
				touchEvent.y = pointerY[pointerId];
				for (int i = 0; i < pointerDown.length; i++) {
					pointerDown[i] = false;
				}
				queuedEvents.add(touchEvent);
				Log.d("Modelan3d","ACTION_CANCEL");
			}
			
			// A secondary pointer going up only updates state; no event is queued.
			if (action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP) {
				//En general no es necesario hacer nada, el sistema se encargará de
				//enviar todos los puntos (que vienen dentro del ACTION_MOVE), 
				//indicando si están o no pulsados.
				pointerDown[pointerId] = false;
				Log.d("Modelan3d","ACTION_POINTER_UP..."+pointerId);
			}
			
			if (action==MotionEvent.ACTION_POINTER_DOWN) {
				//En general no es necesario hacer nada, el sistema se encargará de
				//enviar todos los puntos (que vienen dentro del ACTION_MOVE), 
				//indicando si están o no pulsados.
				pointerDown[pointerId] = true;
				Log.d("Modelan3d","ACTION_POINTER_DOWN..."+pointerId);
			}
						
			return true;

		}
	}

	@Override
	public int getPointerX(int pointer) {
		synchronized (this) {
			// Ids outside 0..19 read as 0.
			if (pointer < 0 || pointer >= 20) {
				return 0;
			}

			return pointerX[pointer];
		}
	}

	@Override
	public int getPointerY(int pointer) {
		synchronized (this) {
			if (pointer < 0 || pointer >= 20) {
				return 0;
			}

			return pointerY[pointer];
		}
	}

	/**
	 * The previous batch goes back to the pool before the new one is returned. The same list
	 * instance is reused, so its items are valid only until the next call.
	 */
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
				Log.i("Modelan3d", "Detectado click AuxTool="+boton+" TouchType="+tipoEvento+" State="+estado);
				RenderItem evento = eventPool.obtain();
				evento.button=boton;
				evento.state=estado;
				evento.type=tipoEvento;
				queuedEvents.add(evento);
			}	
	}
}
