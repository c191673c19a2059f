/*
 * Lets a PrintDoc be used as a SimplePrintable, passing all four constructor arguments straight to
 * PrintDoc and adding no members of its own.
 */
package com.htc.grt.vr.report.rd;

import com.htc.grt.printing.SimplePrintable;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;

import java.util.ArrayList;

public class SimplePrintDoc extends PrintDoc implements SimplePrintable {
	
	public SimplePrintDoc(ArrayList tableInfoVOAl, ReportInfoVO reportInfoVO,ArrayList data, String commandMode) {
		super(tableInfoVOAl, reportInfoVO,data, commandMode);
	}

	

}
