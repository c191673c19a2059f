/*
 * Turns an uploaded exam-result stream into lists: parse gives the result rows, parseHeader the
 * subject headers, both shaped by markTypeCode.
 */
package com.htc.iia.academic.parser;

import com.htc.iia.academic.vo.ExamResultDetailVO;

import java.io.InputStream;
import java.util.ArrayList;

public interface ExamResultUploadParser {
	public ArrayList<ExamResultDetailVO> parse(InputStream inputStream, String markTypeCode);
	public ArrayList<ExamResultDetailVO> parseHeader(InputStream inputStream, String markTypeCode);
}
