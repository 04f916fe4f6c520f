package unnamed;

/**
 * A GuiManager that can feed a FrameRecorder with the frames it draws.
 */
public interface GuiManager2 {
	void setRecorder(FrameRecorder recorder);

	void restoreObject(AbstractRenderableObject obj);
}
