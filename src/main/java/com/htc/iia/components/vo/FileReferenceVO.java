package com.htc.iia.components.vo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * A file attached to a coordination item: its name and its content. The content is held as bytes,
 * so the object can be passed to a session bean.
 */
public class FileReferenceVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;

	private byte[] fileContent = new byte[0];

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return a new stream over the content of the file
	 */
	public InputStream getFileInputStream() {
		return new ByteArrayInputStream(fileContent);
	}

	/**
	 * Reads the whole stream as the content of the file. The stream is not closed.
	 */
	public void setFileInputStream(InputStream fileInputStream) throws IOException {
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int bytesRead;
		while ((bytesRead = fileInputStream.read(buffer)) != -1) {
			content.write(buffer, 0, bytesRead);
		}
		fileContent = content.toByteArray();
	}
}
