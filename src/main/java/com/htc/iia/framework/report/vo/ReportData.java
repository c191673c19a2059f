package com.htc.iia.framework.report.vo;

import java.io.Serializable;

/**
 * A generated report document: its bytes and the file name it is sent under.
 */
public class ReportData implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] reportData;

	private String reportFileName;

	public byte[] getReportData() {
		return reportData;
	}

	public void setReportData(byte[] reportData) {
		this.reportData = reportData;
	}

	public String getReportFileName() {
		return reportFileName;
	}

	public void setReportFileName(String reportFileName) {
		this.reportFileName = reportFileName;
	}
}
