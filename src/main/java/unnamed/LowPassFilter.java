package unnamed;

/**
 * Smooths sensor readings: each output moves alpha of the way from the previous output to the new
 * reading, so alpha 1 passes readings through and a small alpha follows them slowly. A new array
 * is returned each time, so callers may keep writing into the one they got.
 */
public class LowPassFilter {
	private float alpha = 1.0f;
	private float[] last;

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public float[] filter(float[] input) {
		if (last == null) {
			last = input.clone();
		} else {
			for (int i = 0; i < input.length; i++) {
				last[i] += alpha * (input[i] - last[i]);
			}
		}
		return last.clone();
	}
}
