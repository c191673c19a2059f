/*
 * Provides stream copying and temp-file naming. Temp names are built from the current millisecond
 * time under /tmp/. The shared lastFile and the synchronized getters keep two calls in one
 * millisecond from choosing the same base name. createUnique then claims a free name by creating
 * the file on disk.
 */
package com.htc.grt.printing;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public class IOUtils {

	private static String tempDirectory = "/tmp/";

	private static String lastFile = null;

	public IOUtils() {
	}

	/**
	 * Copies until read returns -1, then closes both streams, including ones the caller opened.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		int streamEnd = 0;
		// Now copy bytes
		// ---------------------------------------------------------------------
		byte[] buffer = new byte[8192];
		while (streamEnd != -1) {
			// The first pass writes zero bytes, since streamEnd starts at 0.
			out.write(buffer, 0, streamEnd);
			streamEnd = in.read(buffer, 0,buffer.length);
		}

		// Finish up
		// ---------------------------------------------------------------------
		in.close();
		out.close();
	}

	public static synchronized String getTempFileName() {
		String file = tempDirectory + (new Date()).getTime();
		// A second call in the same millisecond gets "-2" appended; a third gets the bare stamp
		// again and relies on createUnique.
		if (file.equals(lastFile)) {
			file = file + "-2";
		}
		lastFile = file;
		return createUnique(file, ".pdf");
	}

	/**
	 * createNewFile returns false when the name exists, so the loop tries file-2, file-3 and so
	 * on; with 1700.pdf and 1700-2.pdf taken it returns 1700-3.pdf, leaving that empty file
	 * created.
	 */
	private static String createUnique(String file, String suffix) {
		String name = file;
		try {
			for (int i = 2; !new File(name + suffix).createNewFile(); i++) {
				name = file + "-" + i;
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return name + suffix;
	}

	public static synchronized String getTempTextFileName() {
		String file = tempDirectory + (new Date()).getTime();
		if (file.equals(lastFile)) {
			file = file + "-2";
		}
		lastFile = file;

		return createUnique(file, ".txt");
	}
	
	/**
	 * Same naming scheme, ending in .dat.
	 */
	public static synchronized String getTempHTMLFileName() {
		String file = tempDirectory + (new Date()).getTime();
		if (file.equals(lastFile)) {
			file = file + "-2";
		}
		lastFile = file;

		return createUnique(file, ".dat");
	}	

	public static synchronized OutputStream getTempFile() throws Exception {
		try {
			return new FileOutputStream(getTempFileName());
		} catch (Exception e) {
			e.printStackTrace();
			// Prints the trace, then rethrows it wrapped in a checked Exception.
			throw new Exception(e);
		}

	}

	public static synchronized FileOutputStream getTempTextFile()
			throws Exception {
		try {
			return new FileOutputStream(getTempTextFileName());
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		}
	}

	public static String getTempDirectory() {
		return tempDirectory;
	}

	public static void writeASCIIFile(String fileName, String data)
			throws Exception {
		try {
			// writeBytes keeps only the low byte of each char, so characters above 255 are
			// altered.
			DataOutputStream f = new DataOutputStream(new FileOutputStream(
					fileName));
			try {
				f.writeBytes(data);
			} finally {
				f.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error writing ASCII file", e);
		}
	}

	/**
	 * Copies between two fixed paths, ignoring any error.
	 */
	public static void main(String args[]) {
		try {
			FileInputStream in = new FileInputStream("c:/temp/test.pdf");
			FileOutputStream out = new FileOutputStream("c:/temp/test1.pdf");
			IOUtils.copy(in, out);
		} catch (Exception e) {
		}
	}

}
