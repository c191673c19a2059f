package com.htc.iia.framework.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Constants shared by the modules, with the checks that go with them.
 */
public class CommonConstants {

	/**
	 * Content types of uploads that could run as a program or script on the server or in a
	 * browser, and are therefore refused where any other file may be attached.
	 */
	private static final Set<String> RESTRICTED_MIME_TYPES = new HashSet<String>(Arrays.asList(new String[] {
			"application/x-msdownload", "application/x-msdos-program", "application/x-ms-installer",
			"application/x-msi", "application/vnd.microsoft.portable-executable", "application/x-executable",
			"application/x-dosexec", "application/x-bat", "application/x-sh", "application/x-csh",
			"application/x-shellscript", "text/x-sh", "application/x-perl", "text/x-perl",
			"application/x-python", "text/x-python", "application/x-php", "text/x-php", "application/x-httpd-php",
			"application/javascript", "application/x-javascript", "text/javascript", "application/ecmascript",
			"text/ecmascript", "application/java-archive", "application/x-java-archive",
			"application/x-java-class", "application/hta", "text/html", "application/xhtml+xml",
			"image/svg+xml", "text/vbscript", "application/x-vbscript" }));

	/**
	 * Content types of the documents and images that may be attached where only those are allowed.
	 */
	private static final Set<String> VALID_MIME_TYPES = new HashSet<String>(Arrays.asList(new String[] {
			"application/pdf", "application/msword",
			"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
			"application/vnd.ms-excel", "application/ms-excel",
			"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
			"application/vnd.ms-powerpoint",
			"application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/rtf",
			"text/rtf", "text/plain", "text/csv", "application/csv", "application/vnd.oasis.opendocument.text",
			"application/vnd.oasis.opendocument.spreadsheet", "application/vnd.oasis.opendocument.presentation",
			"application/vnd.oasis.opendocument.graphics", "image/jpeg", "image/pjpeg", "image/jpg", "image/png",
			"image/gif", "image/bmp", "image/tiff" }));

	/**
	 * Tells whether an uploaded file's content type is one that must not be accepted.
	 * 
	 * @param mimeType the content type sent with the file, parameters allowed
	 * @return true for a program or script type
	 */
	public static boolean isRestrictedMimeType(String mimeType) {
		return RESTRICTED_MIME_TYPES.contains(getBaseType(mimeType));
	}

	/**
	 * Tells whether an uploaded file's content type is a document or image type.
	 * 
	 * @param mimeType the content type sent with the file, parameters allowed
	 * @return true for an allowed document or image type
	 */
	public static boolean isValidMimeType(String mimeType) {
		return VALID_MIME_TYPES.contains(getBaseType(mimeType));
	}

	/**
	 * Returns the type without parameters, in lower case, e.g. "text/plain" for
	 * "Text/Plain; charset=UTF-8"; "" for null.
	 */
	private static String getBaseType(String mimeType) {
		if (mimeType == null) {
			return "";
		}
		int parameters = mimeType.indexOf(';');
		return (parameters < 0 ? mimeType : mimeType.substring(0, parameters)).trim().toLowerCase();
	}
}
