package com.htc.grt.vr.report.rd;

import com.htc.grt.vr.report.rd.vo.ReportInfoVO;

import java.util.ArrayList;

/**
 * Picks the document class from the report mode and the number of data rows.
 */
public class PrintDocFactory {

  /** This variable specifies the condition whether or not the document will be
   * split into multiple send batches
   */
  private static final int BATCH_CRITERIA = 2500;

  /** This variable specifies the criteria for evaluating whether or not the document
   *  will be split into multiple seperate print tasks.
   */
  private static final int FRAGMENT_CRITERIA = 2000;

  /** This variable specifies the number of records in our batch in excess of which
   * the batch will not be populated further.
   */
  public static final int BATCH_SIZE = 2500;

  /**
   * Create a Report Designer Print Document for printing from a report printing command
   * @param tableInfoVOAl
   * @param reportInfoVO
   * @param data
   * @param commandMode
   * @return a report designer print document
   * @throws Exception
   */
  public static PrintDoc createPrintDoc(ArrayList tableInfoVOAl,
                                        ReportInfoVO reportInfoVO,
                                        ArrayList data, String commandMode) throws Exception {
    PrintDoc printDoc = null;
    // "CHECKBOX" in any case selects the nested documents; every other mode selects the simple
    // ones.
    if (reportInfoVO.getMode().equalsIgnoreCase("CHECKBOX")) {
      // More than 2500 rows gives a batch document with paging support disabled; more than 2000
      // rows gives a batch document with paging support enabled.
      if (data.size() > BATCH_CRITERIA) {
        printDoc = new NestedPrintDocBatch(tableInfoVOAl, reportInfoVO, data, commandMode,false);
      } else if (data.size() > FRAGMENT_CRITERIA) {
        printDoc = new NestedPrintDocBatch(tableInfoVOAl, reportInfoVO, data, commandMode,true);
      } else {
        // 2000 rows or fewer give a single, unbatched document.
        printDoc = new PrintDoc(tableInfoVOAl, reportInfoVO, data, commandMode);
      }
    } else {
      if (data.size() > BATCH_CRITERIA) {
        printDoc = new SimplePrintDocBatch(tableInfoVOAl, reportInfoVO, data, commandMode,false);
      } else if (data.size() > FRAGMENT_CRITERIA) {
        printDoc = new SimplePrintDocBatch(tableInfoVOAl, reportInfoVO, data, commandMode,true);
      } else {
        printDoc = new com.htc.grt.vr.report.rd.SimplePrintDoc(tableInfoVOAl, reportInfoVO, data, commandMode);
      }
    }
    return printDoc;
  }
}
