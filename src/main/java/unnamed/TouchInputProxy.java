package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

/**
 * Encapsula la funcionalidad especifica 'TouchInput' para toda modalidad de
 * SDK.
 * <p>
 * Selecciona segun la version de SDK la implementación adecuada de
 * comunicaciones de touch (multitouch/monotouch).
 */
public class TouchInputProxy implements RenderList {

	TouchInput delegate;

	public TouchInputProxy(View md, float scaleX, float scaleY) {

		// Below API level 5 single-touch input is used. Either implementation registers itself as
		// the view's touch listener.
		if (Integer.parseInt(Build.VERSION.SDK) < 5)
			this.delegate = new SingleTouchInput(md, scaleX, scaleY);
		else
			this.delegate = new MultiTouchInput(md, scaleX, scaleY);
	}
	
	/**
	 * i is a pointer id.
	 */
	@Override
	public int getPointerX(int i) {
		return delegate.getPointerX(i);
	}

	@Override
	public int getPointerY(int i) {
		return delegate.getPointerY(i);
	}

	@Override
	public List<RenderItem> drainEvents() {
		return delegate.drainEvents();
	}

	@Override
	public void queueAuxClick(int button, int state, int eventType) {
		delegate.queueAuxClick(button, state, eventType);
	}

}
