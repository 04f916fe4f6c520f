// Stand-in for Google Analytics v4's HitBuilders (play-services-analytics).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class EventBuilder {

		/**
		 * Unlike the library's EventBuilder, no "&t" event hit type is set.
		 */
		private final Map<String, String> hit = new HashMap<String, String>();

		public EventBuilder setCategory(String category) {
			hit.put("&ec", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			hit.put("&ea", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			hit.put("&el", label);
			return this;
		}

		public Map<String, String> build() {
			return hit;
		}
	}
}
