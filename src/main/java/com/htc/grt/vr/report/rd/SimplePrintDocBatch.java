package com.htc.grt.vr.report.rd;

import com.htc.grt.printing.BatchPrintable;
import com.htc.grt.printing.SimplePrintable;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;

import java.util.ArrayList;

/**
 * Marks the document as both simple and batch printable.
 */
public class SimplePrintDocBatch  extends PrintDoc implements SimplePrintable, BatchPrintable {

	public static void main(String[] args) { }

	/**
	 * @param tableInfoVOAl
	 * @param reportInfo
	 * @param data
	 * @param cm
	 * @param isFragmentEnabled whether the document supports paging
	 */
	public SimplePrintDocBatch(ArrayList tableInfoVOAl, ReportInfoVO reportInfo, ArrayList data,
			String cm, boolean isFragmentEnabled) {
		super(tableInfoVOAl ,reportInfo, data, cm);

        // Sets paging from isFragmentEnabled on the properties inherited from PrintDoc.
        docProperties.setSupportsPaging(isFragmentEnabled);
	}
	
}
