/*
 * Print document that also implements BatchPrintable, so a text generator may ask it for further
 * batches; its constructor builds the PrintDoc, then sets paging support.
 */
package com.htc.grt.vr.report.rd;

import com.htc.grt.printing.BatchPrintable;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;

import java.util.ArrayList;

public class NestedPrintDocBatch extends PrintDoc implements BatchPrintable {

  public static void main(String[] args) {

  }

  public NestedPrintDocBatch(ArrayList tableInfoVOAl, ReportInfoVO reportInfoVO,
                             ArrayList data, String commandMode, boolean isFragmentEnabled) {

    super(tableInfoVOAl,reportInfoVO,data,commandMode);
    // docProperties comes from PrintDoc, so it is set only after the superclass constructor has
    // run.
    docProperties.setSupportsPaging(isFragmentEnabled);
  }


}
