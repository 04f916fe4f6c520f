package unnamed;

/**
 * Origen de eventos que notifica a su listener.
 */
abstract public class EventSource {

	/** Identificador del evento **/
	public int handle = 0;
	
	/** Flags del evento **/
	public int flags = 0;
	
	/** Listener **/
	private ButtonListener listener;
	
	/**
	 * Equality depends only on handle; flags and listener are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof EventSource) {
			if(((EventSource)obj).handle == this.handle) {
				return true;
			}
		}
		return false;
	}
	
	/** Notifica al listener del evento **/
	public void notifyListener(int state, int eventType, GuiManager guiManager) {
		// Without a listener, the notification is dropped.
		if(listener != null) {
			listener.handleEvent(handle, state, eventType, guiManager);
		}
	}
	
	/** Asocia el 'ButtonListener' al evento **/
	public void setListener(ButtonListener listener) {
		this.listener = listener;
	}
	
	/** Dummy **/
	@Override
	public int hashCode() {
		// The constant value stays consistent with equals, but every source lands in the same hash
		// bucket.
		return 0;
	}
}
