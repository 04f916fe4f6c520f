package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The video of a video object: a file name in the project, or else the video's URI.
 */
@Root
public class VideoTexture {

	@Attribute(required = false)
	private String videoName;

	@Attribute(required = false)
	private String videoUri;

	/*
	 * Getters y setters
	 */
	public String getVideoName() {
		return videoName;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getVideoUri() {
		return videoUri;
	}

	public void setVideoUri(String videoUri) {
		this.videoUri = videoUri;
	}
}
