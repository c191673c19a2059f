/*
 * Print document that adds no behaviour of its own; its constructor hands the tables, report info,
 * rows and command mode to PrintDoc unchanged.
 */
package com.htc.grt.vr.report.rd;

import com.htc.grt.vr.report.rd.vo.ReportInfoVO;

import java.util.ArrayList;

public class NestedPrintDoc extends PrintDoc {

	public static void main(String[] args) {

	}

	public NestedPrintDoc(ArrayList tableInfoVOAl, ReportInfoVO reportInfoVO,
			ArrayList data, String commandMode) {
		super(tableInfoVOAl, reportInfoVO, data, commandMode);
	}
}
