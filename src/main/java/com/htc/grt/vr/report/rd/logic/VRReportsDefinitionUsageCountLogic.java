/*
 * Adjusts stored usage counters for report tables, fields, function categories and
 * function-category operations when a report definition gains or drops references to them. The one
 * static method reads four ID sets from each of two maps, loads each record by primary key through
 * its data-access bean, moves its counter up or down by one, and passes the changed object to that
 * bean's create call. Each kind is handled in the order tables, fields, function categories,
 * operations, and within a kind all increments run before the decrements. No state survives a
 * call, since the beans are built fresh each time.
 */
package com.htc.grt.vr.report.rd.logic;

import com.htc.grt.vr.admin.funccatsetup.db.FuncCategoryJavaBean;
import com.htc.grt.vr.admin.funccatsetup.db.FuncCategoryOpernJavaBean;
import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryOpernVO;
import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryVO;
import com.htc.grt.vr.admin.tablesetup.db.RptCategoryFieldsJavaBean;
import com.htc.grt.vr.admin.tablesetup.db.RptCategoryTablesJavaBean;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryFieldsVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryTablesVO;
import com.htc.grt.vr.report.rd.exception.VRReportsDefinitionLogicException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class VRReportsDefinitionUsageCountLogic {


  /**
   * Each non-null map must hold a Set of Integer IDs under every one of the keys "tableIDs",
   * "fieldIDs", "funCatIDs" and "funCatOpIDs"; a missing key makes the get return null and the
   * iterator call throw. Example: table 7 in both maps, starting at usage 3, goes to 4 in the plus
   * loop and back to 3 in the minus loop.
   */
  public static void updateUsageCount(HashMap hmPlusIDs, HashMap hmMinusIDs) throws
      VRReportsDefinitionLogicException, Exception {
    int tableID = 0;
    int fieldID = 0;
    int funCatID = 0;
    int funCatOpID = 0;

    RptCategoryTablesVO tableVO = null;
    RptCategoryFieldsVO fieldVO = null;
    FuncCategoryVO funcCatVO = null;
    FuncCategoryOpernVO funcCatOpernVO = null;

    RptCategoryTablesJavaBean tablesHome = new RptCategoryTablesJavaBean();
    RptCategoryFieldsJavaBean fieldsHome = new RptCategoryFieldsJavaBean();
    FuncCategoryJavaBean funCatHome = new FuncCategoryJavaBean();
    FuncCategoryOpernJavaBean funCatOpHome = new FuncCategoryOpernJavaBean();

    Iterator itrPlusTableIDs = null;
    Iterator itrPlusFieldIDs = null;
    Iterator itrMinusTableIDs = null;
    Iterator itrMinusFieldIDs = null;
    Iterator itrPlusFunCatIDs = null;
    Iterator itrMinusFunCatIDs = null;
    Iterator itrPlusFunCatOpIDs = null;
    Iterator itrMinusFunCatOpIDs = null;
    // A null map leaves its four iterators null, and the loop conditions below treat a null
    // iterator as an empty set, so that direction is simply skipped.
    if (hmPlusIDs != null) {
      itrPlusTableIDs = ( (Set) hmPlusIDs.get("tableIDs")).iterator();
      itrPlusFieldIDs = ( (Set) hmPlusIDs.get("fieldIDs")).iterator();
      itrPlusFunCatIDs = ( (Set) hmPlusIDs.get("funCatIDs")).iterator();
      itrPlusFunCatOpIDs = ( (Set) hmPlusIDs.get("funCatOpIDs")).iterator();
    }
    if (hmMinusIDs != null) {
      itrMinusTableIDs = ( (Set) hmMinusIDs.get("tableIDs")).iterator();
      itrMinusFieldIDs = ( (Set) hmMinusIDs.get("fieldIDs")).iterator();
      itrMinusFunCatIDs = ( (Set) hmMinusIDs.get("funCatIDs")).iterator();
      itrMinusFunCatOpIDs = ( (Set) hmMinusIDs.get("funCatOpIDs")).iterator();
    }

    while (itrPlusTableIDs != null && itrPlusTableIDs.hasNext()) {
      tableID = ( (Integer) itrPlusTableIDs.next()).intValue();
      // The first element of the lookup result is used as the row for this ID; the cast assumes
      // the bean returns table value objects.
      tableVO = (RptCategoryTablesVO) tablesHome.findByPrimaryKey(new
          Integer(tableID)).get(0);
      int usage = tableVO.getTableUsage();
      tableVO.setTableUsage(usage + 1);
      // Increments have no upper bound, so the count rises by one for every call whose plus set
      // contains this ID.
      tablesHome.create(tableVO);
    }
    while (itrMinusTableIDs != null && itrMinusTableIDs.hasNext()) {
      tableID = ( (Integer) itrMinusTableIDs.next()).intValue();
      tableVO = (RptCategoryTablesVO) tablesHome.findByPrimaryKey(new
          Integer(tableID)).get(0);
      int usage = tableVO.getTableUsage();
      // Counts are floored at zero: a record already at 0 is neither changed nor written, so a
      // minus on usage 0 leaves it at 0 rather than -1.
      if (usage > 0) {
        tableVO.setTableUsage(usage - 1);
        tablesHome.create(tableVO);
      }
    }
    // Fields, function categories and operations repeat the same plus-then-minus pattern with
    // their own bean and usage accessor, and the same floor at zero.
    while (itrPlusFieldIDs != null && itrPlusFieldIDs.hasNext()) {
      fieldID = ( (Integer) itrPlusFieldIDs.next()).intValue();
      fieldVO = (RptCategoryFieldsVO) fieldsHome.findByPrimaryKey(new Integer(
          fieldID)).get(0);
      int usage = fieldVO.getFieldUsage();
      fieldVO.setFieldUsage(usage + 1);
      fieldsHome.create(fieldVO);
    }
    while (itrMinusFieldIDs != null && itrMinusFieldIDs.hasNext()) {
      fieldID = ( (Integer) itrMinusFieldIDs.next()).intValue();
      fieldVO = (RptCategoryFieldsVO) fieldsHome.findByPrimaryKey(new Integer(
          fieldID)).get(0);
      int usage = fieldVO.getFieldUsage();
      if (usage > 0) {
        fieldVO.setFieldUsage(usage - 1);
        fieldsHome.create(fieldVO);
      }
    }
    while (itrPlusFunCatIDs != null && itrPlusFunCatIDs.hasNext()) {
      funCatID = ( (Integer) itrPlusFunCatIDs.next()).intValue();
      funcCatVO = (FuncCategoryVO) funCatHome.findByPrimaryKey(new Integer(
          funCatID)).get(0);
      int usage = funcCatVO.getFuncCatUsage();
      funcCatVO.setFuncCatUsage(usage + 1);
      funCatHome.create(funcCatVO);
    }
    while (itrMinusFunCatIDs != null && itrMinusFunCatIDs.hasNext()) {
      funCatID = ( (Integer) itrMinusFunCatIDs.next()).intValue();
      funcCatVO = (FuncCategoryVO) funCatHome.findByPrimaryKey(new Integer(
          funCatID)).get(0);
      int usage = funcCatVO.getFuncCatUsage();
      if (usage > 0) {
        funcCatVO.setFuncCatUsage(usage - 1);
        funCatHome.create(funcCatVO);
      }
    }
    while (itrPlusFunCatOpIDs != null && itrPlusFunCatOpIDs.hasNext()) {
      funCatOpID = ( (Integer) itrPlusFunCatOpIDs.next()).intValue();
      funcCatOpernVO = (FuncCategoryOpernVO) funCatOpHome.findByPrimaryKey(new
          Integer(funCatOpID)).get(0);
      int usage = funcCatOpernVO.getFuncCatOpernUsage();
      funcCatOpernVO.setFuncCatOpernUsage(usage + 1);
      funCatOpHome.create(funcCatOpernVO);
    }
    while (itrMinusFunCatOpIDs != null && itrMinusFunCatOpIDs.hasNext()) {
      funCatOpID = ( (Integer) itrMinusFunCatOpIDs.next()).intValue();
      funcCatOpernVO = (FuncCategoryOpernVO) funCatOpHome.findByPrimaryKey(new
          Integer(funCatOpID)).get(0);
      int usage = funcCatOpernVO.getFuncCatOpernUsage();
      // As with the other kinds, the write happens only when the count actually drops, so
      // zero-usage operations are not touched.
      if (usage > 0) {
        funcCatOpernVO.setFuncCatOpernUsage(usage - 1);
        funCatOpHome.create(funcCatOpernVO);
      }
    }
  } //end of updateUsageCount()


} // end of class
