/*
 * Saves, deletes and reads report category definitions: a main record, its tables, each table's
 * fields, and the relation and field-expression rows tied to a category code. processRecords
 * drives a save: processMain creates or updates the main row, then each table and its field list
 * are created or updated in turn, with IDs, codes and user IDs copied down from parent to child,
 * then the pending deletions run. Delete methods cascade from main to tables to fields,
 * expressions and relations, and refuse any table or field whose usage count is above zero. Read
 * methods run named queries through QueryManager and return nested ArrayLists whose positions
 * carry meaning. All methods are static, and each call creates its own bean objects.
 */
package com.htc.grt.vr.admin.tablesetup.logic;

import com.htc.grt.vr.admin.expressionsetup.db.RptCategoryFieldExprJavaBean;
import com.htc.grt.vr.admin.expressionsetup.exception.RptCategoryFieldExprDeleteException;
import com.htc.grt.vr.admin.expressionsetup.exception.RptCategoryFieldExprSaveException;
import com.htc.grt.vr.admin.expressionsetup.vo.RptFieldExprVO;
import com.htc.grt.vr.admin.relationshipsetup.db.RptCategoryRelationJavaBean;
import com.htc.grt.vr.admin.relationshipsetup.exception.RptCategoryRelationDeleteException;
import com.htc.grt.vr.admin.relationshipsetup.exception.RptCategoryRelationSaveException;
import com.htc.grt.vr.admin.relationshipsetup.vo.RptCategoryRelationVO;
import com.htc.grt.vr.admin.tablesetup.db.RptCategoryFieldsJavaBean;
import com.htc.grt.vr.admin.tablesetup.db.RptCategoryMainJavaBean;
import com.htc.grt.vr.admin.tablesetup.db.RptCategoryTablesJavaBean;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryFieldsAddException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryFieldsDeleteException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryFieldsException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryFieldsSaveException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryMainAddException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryMainDeleteException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryMainException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryMainRetrieveException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryMainSaveException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryTablesAddException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryTablesDeleteException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryTablesException;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryTablesSaveException;
import com.htc.grt.vr.admin.tablesetup.vo.DefineTablesVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryFieldsVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryMainVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryTablesVO;
import com.htc.grt.vr.common.dbservice.logic.DataBaseServiceManager;
import com.htc.grt.vr.common.util.DataTypeManager;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Every member is static, so callers use the class name; the public constructor adds nothing.
 */
public class RptCategoryMainLogic {
    /**
     * Single logger shared by every static method; its messages record which branch each call
     * took, such as create or update, activate or deactivate.
     */
    private static Logger log = Logger.getInstance(RptCategoryMainLogic.class);

    public RptCategoryMainLogic() {
    }

    /**
         * 
         * @param vo Valuable interface object
         * @param rptTables_Fields_delete ArrayList object
         * @return a boolean status values
         * @exception RptCategoryMainException
        */
    public static boolean processRecords(Valuable vo, ArrayList rptTables_Fields_delete) throws RptCategoryMainException {
        // rptDetails receives the three-element list from processMain: index 0 is the old code,
        // index 1 the changed flag, index 2 the saved main VO.
        ArrayList rptDetails = null;
        boolean isRptCatCodeChanged = false;
        String oldRptCatCode = null;
        String rptCatCode = null;
        RptCategoryMainVO mainVO = null;
        try {
            log.info("Process Records Called");

            DefineTablesVO screenVO = (DefineTablesVO)vo;
            mainVO = screenVO.getMainVO();
            // rptCatCode keeps the code sent from the screen; after a rename it is the new code
            // passed to updateRelation, updateFieldExpr and deleteRelations.
            rptCatCode = mainVO.getRptCatCode();
            // The two iterators are walked in step: the n-th entry of getFieldsVO must be the
            // field list for the n-th table, and a shorter fields list makes fieldData.next()
            // throw, which lands in the catch below.
            Iterator tableData = screenVO.getTablesVO().iterator();
            Iterator fieldData = screenVO.getFieldsVO().iterator();
            RptCategoryTablesVO currentTable = null;
            log.info("Rpt Cat ID is " + mainVO.getRptCatID());
            
            // The main row is saved first because its ID and code are copied into every table, and
            // each table's ID into its fields.
            rptDetails = processMain(mainVO);
            // Reassigning mainVO matters for a new category: the VO returned by createMain, not
            // the screen's copy, supplies the getRptCatID copied into the tables below.
            mainVO = (RptCategoryMainVO)rptDetails.get(2);
            isRptCatCodeChanged = ((Boolean)rptDetails.get(1)).booleanValue();
            // The old code comes back as an Object and is read through toString.
            oldRptCatCode = rptDetails.get(0).toString();
            //If the report code is changed then we have to update the relation and Field Expr table
            int tableLvl=0;
            log.info("After insert Rpt Cat ID is " + mainVO.getRptCatID());
            Iterator currentTableFields = null;
            ArrayList currentTableTemp = null;
            ArrayList columnDetails=null;
            
            while (tableData.hasNext()) {
                // Field serial numbers restart at 1 for each table and follow list order, so a
                // table with fields X, Y and Z saves them as 1, 2 and 3.
                int fieldSrl = 1;
                currentTable = (RptCategoryTablesVO)tableData.next();
                // Column metadata for this table is read once per table, using its database name,
                // and passed to every processFields call for it.
                columnDetails=DataBaseServiceManager.getColumnNames(currentTable.getTableName(),currentTable.getDBName());
                currentTable.setRptCatID(mainVO.getRptCatID());
                currentTable.setRptCatCode(mainVO.getRptCatCode());
                currentTable.setUserID(mainVO.getUserID());
                // The level is read before processTables so it comes from the screen's VO; it
                // decides the field type of every field of this table.
                tableLvl=currentTable.getTableLvl();
                // processTables returns the saved VO, and that returned VO, not the input,
                // supplies the table ID, name, code and user ID copied into each field.
                currentTable = processTables(currentTable);
                currentTableTemp = (ArrayList)fieldData.next();
                currentTableFields = currentTableTemp.iterator();
                RptCategoryFieldsVO currentField = null;
                while (currentTableFields.hasNext()) {

                    currentField = (RptCategoryFieldsVO)currentTableFields.next();
                    currentField.setTableID(currentTable.getTableID());
                    currentField.setTableName(currentTable.getTableName());
                    currentField.setFieldSrl(fieldSrl++);
                    // Levels 0 through 8 mark fields as D and level 9 as L, both with
                    // cross-reference 0; any other level, such as -1 or 12, leaves the field type
                    // and cross-reference as they came from the screen.
                    if (tableLvl >= 0 && tableLvl <= 8) {
                        currentField.setFieldType("D");
                        currentField.setFieldTypeXRef(0);
                    }
                    else if (tableLvl == 9) {
                        currentField.setFieldType("L");
                        currentField.setFieldTypeXRef(0);
                    }
                    currentField.setRptCatCode(currentTable.getRptCatCode());
                    currentField.setUserID(currentTable.getUserID());
                    // The return value is not read further; each field is saved or rewritten as a
                    // side effect of this call.
                    currentField = processFields(currentField,columnDetails);
                }
            }
            // Renames reach the dependent rows only after all tables and fields are saved; the old
            // code comes from the stored main row and the new one from the screen. A new category
            // always reports false here, so nothing is renamed.
            if (isRptCatCodeChanged) {
                updateRelation(oldRptCatCode, rptCatCode);
                updateFieldExpr(oldRptCatCode, rptCatCode);
            }
            // rptTables_Fields_delete holds, in order, the table IDs to delete, the field IDs to
            // delete and an optional Boolean; each ID may be any object whose toString parses as
            // an int, such as Integer 42 or the string 42.
            Iterator tablesToDelete  = ((ArrayList)rptTables_Fields_delete.get(0)).iterator();
            Iterator fieldsToDelete = ((ArrayList)rptTables_Fields_delete.get(1)).iterator();
            boolean toDeleteRelations=false;
            // A null at index 2 leaves relations alone, but the list still needs three elements or
            // get(2) throws.
            if((Boolean)rptTables_Fields_delete.get(2)!=null)
                toDeleteRelations = ((Boolean) rptTables_Fields_delete.get(2)).booleanValue();
            // Fields are removed before tables; deleteFields refuses a field whose usage count is
            // above zero, and that exception stops every delete after it.
            while (fieldsToDelete.hasNext())
                deleteFields(Integer.parseInt(fieldsToDelete.next().toString()));
            while (tablesToDelete.hasNext())
                deleteTables(Integer.parseInt(tablesToDelete.next().toString()));
            // deleteRelations removes every relation of the category code, not only those tied to
            // tables deleted above.
            if(toDeleteRelations)   deleteRelations(rptCatCode);
            return true;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryMainException("Unable to Process the report for RptCategoryMain with reportid:" +
                                               mainVO.getRptCatID(), exception);
        }
    }

    /**
            * This method updates the RptCategoryRelation table with the new report category code
            * @param oldRptCatCode String object
            * @param rptCatCode String object
            * @exception RptCategoryRelationSaveException
            * */

    public static void updateRelation(String oldRptCatCode, String rptCatCode) throws RptCategoryRelationSaveException {
        try {
            // Renames the category code on relation rows through the relation bean; any failure is
            // wrapped in RptCategoryRelationSaveException.
            RptCategoryRelationJavaBean relationBean = new RptCategoryRelationJavaBean();
            log.info("To Update the Relation with rptCatCode " + oldRptCatCode + " with New one " + rptCatCode);
            relationBean.updateRelation(oldRptCatCode, rptCatCode);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryRelationSaveException("Unable to update record ", exception);
        }

    }

    /**
       * This method updates the RptCategoryFieldExpr and RptCategoryFields tables with the new report category code
       * @param oldRptCatCode String object
       * @param rptCatCode String object
       * @exception RptCategoryFieldExprSaveException
    */
    public static void updateFieldExpr(String oldRptCatCode, String rptCatCode) throws
            RptCategoryFieldExprSaveException {
        try {
            log.info("To Update the Field Expr with rptCatCode " + oldRptCatCode + " with New one " + rptCatCode);
            RptCategoryFieldExprJavaBean fieldExprBean = new RptCategoryFieldExprJavaBean();
            RptCategoryFieldsJavaBean fieldBean=new RptCategoryFieldsJavaBean();

            // Expression rows are renamed before field rows; if the first call throws, the field
            // rows keep the old code and the error is wrapped as a field expression save failure.
            fieldExprBean.updateFieldExpr(oldRptCatCode, rptCatCode);
            fieldBean.updateField(oldRptCatCode,rptCatCode);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryFieldExprSaveException("Unable to Update a record", exception);
        }
    }


    /**
        * This method checks for the Type of operation that needs to be performed for the Report tables
        * and delegates the call accordingly
        * @param tableVO RptCategoryTablesVO object
        * @return a RptCategoryTablesVO object
        * @exception RptCategoryTablesException
        */
    public static RptCategoryTablesVO processTables(RptCategoryTablesVO tableVO) throws RptCategoryTablesException {
        try {
            log.info("Process Tables Method Called");
            // A table ID of 0 means the table has no row yet, so it is created; any other ID goes
            // to updateTables.
            if (tableVO.getTableID() == 0) {
                tableVO = createTables(tableVO);
            }
            else {
                tableVO = updateTables(tableVO);
            }
            return tableVO;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryTablesException("Unable to add or Update records for RptCategoryTables", exception);
        }

    }

    /**
    * This method create a record in the RptCategoryTables
    * @param tableVO RptCategoryTablesVO object
    * @return a RptCategoryTablesVO object
    * @exception RptCategoryTablesAddException
    */
    public static RptCategoryTablesVO createTables(RptCategoryTablesVO tableVO) throws RptCategoryTablesAddException {
        try {
            RptCategoryTablesVO vo = null;
            log.info("......To Create Record in  RptCatTables Table");
            RptCategoryTablesJavaBean tableBean = new RptCategoryTablesJavaBean();
            // The VO returned by the bean, not the argument, goes back to the caller, so
            // processRecords reads the table ID from it.
            vo = tableBean.create(tableVO);
            return vo;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryTablesAddException("Unable to create recordfor RptCategoryTables", exception);
        }
    }

    /**
       * This method Updates a record in the RptCategoryTables
       * @param tableVO RptCategoryTablesVO object
       * @return a RptCategoryTablesVO object
       * @exception RptCategoryTablesSaveException
    */
    public static RptCategoryTablesVO updateTables(RptCategoryTablesVO tableVO) throws RptCategoryTablesSaveException {
        try {
            log.info("......To Update RptCatTables Table");
            RptCategoryTablesJavaBean tableBean = new RptCategoryTablesJavaBean();
            // The stored row is fetched by key and its first element taken, so an ID with no row
            // throws IndexOutOfBoundsException, wrapped below as a save failure before any write.
            RptCategoryTablesVO vo = (RptCategoryTablesVO)tableBean.findByPrimaryKey(new Integer(tableVO.
                    getTableID())).
                                     get(0);
            // The write goes through the bean's create with the caller's VO, which is also the
            // value returned.
            tableBean.create(tableVO);
            return tableVO;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryTablesSaveException("Unable to update recordfor RptCategoryTables", exception);
        }
    }

    /**
           * This method checks for the Type of operation that needs to be performed for the Report fields
           * and delegates the call accordingly
           * @param fieldsVO RptCategoryFieldsVO object
           * @param columnDetails ArrayList object
           * @return a RptCategoryFieldsVO object
           * @exception RptCategoryFieldsException
     */
    public static RptCategoryFieldsVO processFields(RptCategoryFieldsVO fieldsVO,ArrayList columnDetails) throws RptCategoryFieldsException {
        try {
            log.info("Process Fields Method Called");
            // Field ID 0 means a new field, created with the column metadata; other IDs are
            // rewritten by updateFieldsFromDefineTables, which does no key lookup first, unlike
            // updateFields.
            if (fieldsVO.getFieldID() == 0) {
                fieldsVO = createFields(fieldsVO,columnDetails);

            }
            else {
                log.info("Field Id is " + fieldsVO.getFieldID());
                fieldsVO = updateFieldsFromDefineTables(fieldsVO);
            }
            return fieldsVO;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryFieldsException("Unable to Add or Update record for RptCategoryFields", exception);
        }
    }

    /**
       * This method create a record in the RptCategoryFields
       * @param fieldsVO RptCategoryFieldsVO object
       * @param columnDetails ArrayList object
       * @return a RptCategoryFieldsVO object
       * @exception RptCategoryFieldsAddException
       */
    public static RptCategoryFieldsVO createFields(RptCategoryFieldsVO fieldsVO,ArrayList columnDetails) throws
            RptCategoryFieldsAddException {
        try {
            RptCategoryFieldsVO vo = null;
            log.info("......To Create Record in  RptCatfields Table");
            RptCategoryFieldsJavaBean fieldBean = new RptCategoryFieldsJavaBean();
            // The bean's returned VO replaces the argument in processFields.
            vo = fieldBean.create(fieldsVO);
            return vo;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryFieldsAddException("Unable to create recordfor RptCategoryFields", exception);
        }
    }
    /**
     * This method retrieves the data_type of the a field from the array list.
     * @param fieldName,columnDetails
     * @return Field data type if exists or returns "" if it does not exists
     */

    public static String getFieldDataType(String fieldName,ArrayList columnDetails)throws Exception
    {
        // Stays an empty string when no column matches or columnDetails is empty.
        String fieldDataType = "";
        int iColumnSize = 0;
        try {
            iColumnSize = columnDetails.size();
            ArrayList column = null;
            for(int i=0;i<iColumnSize;i++)
            {
                // Each column row is itself a list, with the name at index 0 and the type at index
                // 2.
                column = (ArrayList)columnDetails.get(i);
                // Names match after trimming both sides, so a column named AGE with a trailing
                // space matches AGE; the first match wins and the loop stops.
                if(column.get(0).toString().trim().equals(fieldName.trim())){
                    String fieldType = column.get(2).toString();
                    // Mapped types I, S and L all collapse to I, and any other mapped type is
                    // returned as DataTypeManager gives it; a column whose type maps to S yields
                    // I.
                    if(DataTypeManager.getDataType(fieldType).equals("I")|| DataTypeManager.getDataType(fieldType).equals("S") || DataTypeManager.getDataType(fieldType).equals("L")){
                        fieldDataType = "I";
                    }else{
                        fieldDataType = DataTypeManager.getDataType(fieldType);
                    }
                    break;
                }
            }
        }catch(Exception exception){
            exception.printStackTrace();
            // The exception is rethrown unchanged after its stack trace is printed.
            throw exception;
        }
        return fieldDataType;
    }
    /**
           * This method Updates a record in the RptCategoryFields
           * @param fieldsVO RptCategoryFieldsVO object
           * @return a RptCategoryFieldsVO object
           * @exception RptCategoryFieldsSaveException
           */
    public static RptCategoryFieldsVO updateFields(RptCategoryFieldsVO fieldsVO) throws
            RptCategoryFieldsSaveException {
        try {
            log.info("......To Update RptCatFields Table");
            RptCategoryFieldsJavaBean fieldsBean = new RptCategoryFieldsJavaBean();
            // As in updateTables, the first row found by key is taken, so an unknown field ID
            // fails before the write.
            RptCategoryFieldsVO vo = (RptCategoryFieldsVO)fieldsBean.findByPrimaryKey(new Integer(fieldsVO.getFieldID())).get(0);
            // The write goes through create with the caller's VO, which is returned.
            fieldsBean.create(fieldsVO);
            return fieldsVO;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryFieldsSaveException("Unable to update recordfor RptCategoryFields", exception);
        }
    }

    /**
       * This method checks for the Type of operation that needs to be performed for the Report Category
       * and delegates the call accordingly
       * @param mainVO RptCategoryMainVO object
       * @return an ArrayList holding the old report code, the code-changed flag and the saved RptCategoryMainVO
       * @exception RptCategoryMainException
       */
    public static ArrayList processMain(RptCategoryMainVO mainVO) throws RptCategoryMainException {
        ArrayList rptDetails = new ArrayList();
        try {
            log.info("Process Main Method Called " + mainVO.getRptCatID());
            // An ID of 0 means a new category: there is no stored code to compare, so the incoming
            // code is recorded as the old one and the flag is false.
            if (mainVO.getRptCatID() == 0){
                rptDetails.add(mainVO.getRptCatCode());
                rptDetails.add(new Boolean(false));
                // createMain's result replaces mainVO so index 2 carries the VO returned by the
                // bean.
                mainVO = createMain(mainVO);
                rptDetails.add(mainVO);
                //create a Record
            }

            else{
                // updateMain builds the same three-element layout; stored code A and incoming code
                // B give [A, true, mainVO].
                rptDetails = updateMain(mainVO);
                // modify a record
            }
            return rptDetails;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryMainException("Unable to create or Update records for Rptcatid:=" + mainVO.getRptCatID(), exception);
        }
    }

    /**
     * This method create a record in the Rpt category Main 
     * @param mainVO RptCategoryMainVO object
     * @return a RptCategoryMainVO object
     * @exception RptCategoryMainAddException
     */
    public static RptCategoryMainVO createMain(RptCategoryMainVO mainVO) throws RptCategoryMainAddException {
        try {
            RptCategoryMainVO vo = null;
            log.info("......To Create Record in  RptCatMain Table");
            RptCategoryMainJavaBean mainBean = new RptCategoryMainJavaBean();
            // The bean's returned VO, not the argument, is handed back.
            vo = mainBean.create(mainVO);
            return vo;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryMainAddException("Unable to create record forRptCategoryMain", exception);
        }
    }
    /**
           * This method Updates a record in the  Rpt Category Main
           * @param mainVO RptCategoryMainVO object
           * @return an ArrayList holding the old report code, the code-changed flag and the RptCategoryMainVO
           * @exception RptCategoryMainSaveException
           */
    public static ArrayList updateMain(RptCategoryMainVO mainVO) throws RptCategoryMainSaveException {
    	String oldRptCatCode=null;
    	ArrayList arrListRptDetails=new ArrayList();
		Boolean isRptCatCodeChanged=null;
		
        try {
            log.info("......To Update RptCatMain Table");
            RptCategoryMainJavaBean mainBean = new RptCategoryMainJavaBean();
            // The stored row is read first so the old code is known before the write; an ID with
            // no row makes get(0) throw and nothing is written.
            RptCategoryMainVO vo = (RptCategoryMainVO)mainBean.findByPrimaryKey(new Integer(mainVO.getRptCatID())).get(0);
            oldRptCatCode=vo.getRptCatCode();
			arrListRptDetails.add(oldRptCatCode);
            // The write goes through the bean's create with the caller's VO; the old code was
            // captured just before.
            mainBean.create(mainVO);
            // Codes are compared with equals, so a change only in letter case counts as a rename.
            if(!oldRptCatCode.equals(mainVO.getRptCatCode()))
			{	
				log.info("Rpt Cat Code is Changed" );
				isRptCatCodeChanged=new Boolean(true);
			}	
            else
            	{
				isRptCatCodeChanged=new Boolean(false);
				log.info("Rpt Cat Code is not Changed" );	
            	}
			arrListRptDetails.add(isRptCatCodeChanged);
            // Index 2 is the caller's VO as passed in.
            arrListRptDetails.add(mainVO);
            return arrListRptDetails;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryMainSaveException("Unable to update record for RptCategoryMain", exception);
        }
    }

    /**
        * This method deletes a record in the  Rpt Category Main
        * @param rptCatID int primitive dat type
        * @exception RptCategoryMainDeleteException
        */
    public static void deleteMain(int rptCatID) throws RptCategoryMainDeleteException {
        try {
            log.info("Starting to Delete report with rptcat id " + rptCatID);
            // Tables, and through them fields, expressions and relations, are deleted before the
            // main row; if any table or field is in use the exception stops here and the main row
            // is not deleted.
            deleteAllTables(rptCatID);
            RptCategoryMainJavaBean mainBean = new RptCategoryMainJavaBean();
            mainBean.delete(new Integer(rptCatID));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryMainDeleteException("Unable to delete report with reportid:" + rptCatID, exception);
        }
    }

    /**
       * This method deletes a record in the  RptCategoryTables
       * @param tableID int primitive dat type
       * @exception RptCategoryTablesDeleteException
       */
    public static void deleteTables(int tableID) throws RptCategoryTablesDeleteException {
        int rptCatID = 0;
        String rptCatCode = null;
        try {
            log.info("Starting to Delete all tables with table id " + tableID);
            RptCategoryTablesVO vo = null;
            RptCategoryTablesJavaBean tableBean = new RptCategoryTablesJavaBean();
            // A table ID with no row makes get(0) throw, wrapped below.
            vo = (RptCategoryTablesVO)tableBean.findByPrimaryKey(new Integer(tableID)).get(0);
            // A usage count above zero refuses the delete before anything is removed; this
            // exception is caught by this method's own catch and rewrapped with the table ID
            // message.
            if (vo.getTableUsage() > 0) {
                throw new RptCategoryTablesDeleteException(
                        "Table Usage Count is Greater than 0 for table with ID " + vo.getTableName());
            }
            rptCatID = vo.getRptCatID();
            // The code is read from the row before it is deleted because the expression and
            // relation deletes need it afterwards.
            rptCatCode = vo.getRptCatCode();
            // Removal order is table row, its fields, its field expressions keyed by code and
            // table ID, then every relation of the category code.
            tableBean.delete(new Integer(tableID));
            // deleteAllFields stops at the first field in use; by then the table row is already
            // deleted and the expression and relation deletes do not run.
            deleteAllFields(tableID);
            deleteFieldExpr(rptCatCode, tableID);
            deleteRelations(rptCatCode);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryTablesDeleteException("Unable to delete table with tableID:" + tableID, exception);
        }
    }

    /**
         * This method deletes all records of a report category in the  RptCategoryTables
         * @param rptCatID int primitive dat type
         * @exception RptCategoryTablesDeleteException
         */
    public static void deleteAllTables(int rptCatID) throws RptCategoryTablesDeleteException {
        int tableID = 0;
        String rptCatCode = null;
        try {
            
            log.info("Starting to Delete all Tables with rptcat id " + rptCatID);
            RptCategoryTablesVO vo = null;
            RptCategoryTablesJavaBean tableBean = new RptCategoryTablesJavaBean();
            // Tables are handled in the order the bean returns them for the category ID.
            Iterator tableIterator = (tableBean.findByRptCatID(new Integer(rptCatID))).iterator();
            while(tableIterator.hasNext()) {
                vo = (RptCategoryTablesVO)tableIterator.next();
                log.info(" tableusage is " + vo.getTableUsage());
                log.info(" rptcatcode is  " + vo.getRptCatCode());
                log.info(" tableid is " + vo.getTableID());
                    // The first table in use ends the loop with an exception; tables deleted
                    // earlier in the loop stay deleted and relations are not touched.
                    if (vo.getTableUsage() > 0) {
                        throw new RptCategoryTablesDeleteException(
                                "Table Usage Count is Greater than 0 for table with ID " + vo.getTableName());
                    }
                    // rptCatCode keeps the code of the last table handled, and the relation delete
                    // after the loop uses it; with no tables it stays null and deleteRelations is
                    // called with null.
                    rptCatCode = vo.getRptCatCode();
                    tableID = vo.getTableID();
                    log.info("Before calling the tablebean delete method ");
                    tableBean.delete(new Integer(tableID));
                    deleteAllFields(tableID);
                    deleteFieldExpr(rptCatCode, tableID);
            }
            
            deleteRelations(rptCatCode);
            
            
            log.info("#### Exitting the deleteAlltables method inside MainLogic");
        }
        catch (Exception exception) {
                    // The cause, whether a usage refusal or a bean error, is wrapped with the
                    // category ID; unlike most methods here, no stack trace is printed.
                    throw new RptCategoryTablesDeleteException(
                               "Unable to delete table with rptcatID:" + rptCatID, exception);
        }
    }

    /**
         * This method deletes a record from RptCategoryRelation table 
         * @param rptCatCode String object
         * @exception RptCategoryRelationDeleteException
         */
    
    public static void deleteRelations(String rptCatCode) throws RptCategoryRelationDeleteException {
        log.info("##### Inside deleteRelations");
        try {
            RptCategoryRelationJavaBean relationBean = new RptCategoryRelationJavaBean();
            RptCategoryRelationVO vo = null;
            // Every relation found for the code is deleted one at a time by relation ID; no match
            // means nothing is deleted.
            Iterator itrRelation = relationBean.findByRptCatCode(rptCatCode).iterator();
            while (itrRelation.hasNext()) {
                vo = (RptCategoryRelationVO)itrRelation.next();
                relationBean.delete(new Integer(vo.getRelationID()));
            }
        }
        catch (Exception exception) {
            throw new RptCategoryRelationDeleteException("Unable to delete relations with rptcatcode: " + rptCatCode,exception);
        }
    }
    /**
           * This method deletes the field expressions of a table from RptCategoryFieldExpr table 
           * @param rptCatCode java.lang.String object
           * @param tableID int primitive data type
           * @exception RptCategoryFieldExprDeleteException
           */
    public static void deleteFieldExpr(String rptCatCode, int tableID) throws  RptCategoryFieldExprDeleteException{
        try {
            RptCategoryFieldExprJavaBean fieldExprBean = new RptCategoryFieldExprJavaBean();
            RptFieldExprVO vo = null;
            // Expressions are matched by both category code and table ID, so expressions of other
            // tables in the same category stay.
            Iterator itrFieldExpr = fieldExprBean.findByAlternateKeys(rptCatCode, new Integer(tableID)).iterator();
            while (itrFieldExpr.hasNext()) {
                vo = (RptFieldExprVO)itrFieldExpr.next();
                fieldExprBean.delete(new Integer(vo.getFieldExprID()));
            }
        }catch(Exception exception) {
            throw new RptCategoryFieldExprDeleteException("Unable to delete  Additional field in rptCatCode " + rptCatCode + "  with: tableID:= "+tableID,exception);
        }
    }
    /**
       * This method deletes a record from RptCategoryFields
       * @param fieldID int primitive dat type
       * @exception RptCategoryFieldsDeleteException
    */
    public static void deleteFields(int fieldID) throws RptCategoryFieldsDeleteException {
        try {
            log.info("Starting to Delete the field with Field id " + fieldID);

            RptCategoryFieldsVO vo = null;
            RptCategoryFieldsJavaBean fieldBean = new RptCategoryFieldsJavaBean();
            // An unknown field ID makes get(0) throw, wrapped below.
            vo = (RptCategoryFieldsVO)fieldBean.findByPrimaryKey(new Integer(fieldID)).get(0);
            // A field in use is refused before the delete; the exception is caught by this
            // method's own catch and rewrapped with the field ID.
            if (vo.getFieldUsage() > 0) {
                throw new RptCategoryFieldsDeleteException(
                        "Field Usage Count is Greater than 0 for Field with ID " + vo.getFieldName());
            }
            fieldBean.delete(new Integer(fieldID));
        }
        catch (Exception exception)
        {
            throw new RptCategoryFieldsDeleteException("Unable to delete Fields for fieldID:=" + fieldID, exception);
        }
    }

    /**
                  * This method deletes all records of a table from RptCategoryFields 
                  * @param tableID int primitive data type
                  * @exception RptCategoryFieldsDeleteException
                  */
    public static void deleteAllFields(int tableID) throws RptCategoryFieldsDeleteException {
        try {
            log.info("Starting to Delete all fields with table id " + tableID);
            RptCategoryFieldsVO vo = null;

            RptCategoryFieldsJavaBean fieldBean = new RptCategoryFieldsJavaBean();
            // Fields are checked and deleted one by one, so fields before the first in-use field
            // are already gone when the exception is thrown.
            Iterator fieldIterator = fieldBean.findByTableID(new Integer(tableID)).iterator();
            while (fieldIterator.hasNext()) {
                vo = (RptCategoryFieldsVO)fieldIterator.next();
                if (vo.getFieldUsage() > 0) {
                    throw new RptCategoryFieldsDeleteException(
                            "Field Usage Count is Greater than 0 for Field with ID " + vo.getFieldName());
                }
                fieldBean.delete(new Integer(vo.getFieldID()));
            }
        }
        catch (Exception exception) {
            throw new RptCategoryFieldsDeleteException("Unable to delete table with tableID:" + tableID, exception);
        }
    }
    
    /**
        * This method activates ("C") or deactivates ("U") the report categories keyed by their rptcat id
        * @param changedStatus A Hashtable of rptcat id to status
        * @exception RptCategoryMainSaveException
*/
    public static void processStatus(Hashtable changedStatus) throws RptCategoryMainSaveException {
        try {
            int rptCatID = 0;
            log.info("Inside Process Status method");
            // Hashtable enumeration order is not fixed, so when one entry fails, which others were
            // already applied can vary.
            Enumeration keys = changedStatus.keys();
            String key = null;
            RptCategoryMainJavaBean mainBean = new RptCategoryMainJavaBean();
            while (keys.hasMoreElements()) {
                key = (keys.nextElement().toString());
                // Keys are converted with toString and parsed as int; a non-numeric key throws
                // NumberFormatException, ending the loop.
                rptCatID = Integer.parseInt(key);
                String status = changedStatus.get(key).toString();
                // Status is case-insensitive: C sets state 1, U sets state 0, and any other value
                // is skipped without a write.
                if(status.equalsIgnoreCase("C")){
                    log.info("for the key " + key + " Status is to  be Activated");
                    mainBean.setRptCatState(1, rptCatID);
                }else if(status.equalsIgnoreCase("U")){
                    log.info("for the key " + key + " Status is to  be deactivated");
                    mainBean.setRptCatState(0, rptCatID);
                }
            }
        }
        catch (Exception exception) {
            // The cause is appended to the message text rather than passed as a chained exception.
            throw new RptCategoryMainSaveException("Unable to process status for  reports"+exception);
        }
    }
    /**
     * This method gets the records from the Master AND Details
     * @param rptCatCode
     * @return ArrayList
     * @exception RptCategoryMainRetrieveException
     */
    public static ArrayList getRecords(String rptCatCode) throws RptCategoryMainRetrieveException {
        try {
            int iTableListSize = 0;
            String reportQueryName="getRptCatDetails";
            String tableQueryName="getTableDetails";
            String fieldQueryName="getFieldDetails";
            HashMap reportQueryParam=new HashMap();
            reportQueryParam.put("rptcatcode",rptCatCode);
            // The first row of the category query gives, in order, ID, name, state and external
            // function; a code with no row makes get(0) throw, wrapped below.
            ArrayList resultset=QueryManager.executeQuery(reportQueryName,reportQueryParam);
            ArrayList mainData = (ArrayList)resultset.get(0);
            int rptCatID=Integer.parseInt(mainData.get(0).toString());
            String rptCatName= mainData.get(1).toString();
            int rptCatState= Integer.parseInt(mainData.get(2).toString());
            // A null external function becomes an empty string so callers always find a String at
            // index 5.
            String rptExternalFunction = mainData.get(3) != null ? mainData.get(3).toString() : "";
            ArrayList data=new ArrayList();
            // The ID is passed to the table query in the string form it came back in.
            String strRptCatID = mainData.get(0).toString();            
            HashMap tableQueryParam=new HashMap();
            tableQueryParam.put("rptcatid",strRptCatID);
            ArrayList tablesList=QueryManager.executeQuery(tableQueryName,tableQueryParam);
            ArrayList fieldsList=new ArrayList();
            ArrayList tableFields =null;
            iTableListSize = tablesList.size();
            // One field query runs per table in table order, so fieldsList.get(n) belongs to
            // tablesList.get(n); column 0 of each table row is its table ID.
            for (int loopTables=0; loopTables<iTableListSize; loopTables++) {
                tableFields = new ArrayList();
                String strTableID = ((ArrayList)tablesList.get(loopTables)).get(0).toString();
                HashMap fieldQueryParam=new HashMap();
                fieldQueryParam.put("tableid",strTableID);
                tableFields=QueryManager.executeQuery(fieldQueryName,fieldQueryParam);
                fieldsList.add(tableFields);
            }
            // Result layout: 0 ID and 2 state as strings, 1 name, 3 table rows, 4 per-table field
            // lists, 5 external function.
            data.add(String.valueOf(rptCatID));
            data.add(rptCatName);
            data.add(String.valueOf(rptCatState));
            data.add(tablesList);
            data.add(fieldsList);
            data.add(rptExternalFunction);

            return data;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryMainRetrieveException("Unable to retrieve report", exception);
        }
    }
    ///// REFRESH RECORDS  & REPORT CODE IMPLEMENTATIONS
    /**
             * This method gets the records from the Table details
             * @param tableID
             * @param tableName
             * @return ArrayList
             * @exception RptCategoryMainRetrieveException
    */
    public static ArrayList getRefreshRecords(int tableID,String tableName) throws RptCategoryMainRetrieveException {
        // Merges every column of the named table with the saved fields of tableID, so unselected
        // columns appear alongside saved ones; this overload reads columns without a database
        // name.
        try {
            int iTableDetailSize = 0;
            String fieldQueryName = "getFieldDetails";
            ArrayList tableFields = null;
            tableFields = new ArrayList();
            ArrayList completeTableDetails = DataBaseServiceManager.getColumnNames(tableName);
            HashMap fieldQueryParam = new HashMap();
            fieldQueryParam.put("tableid", String.valueOf(tableID));
            tableFields = QueryManager.executeQuery(fieldQueryName, fieldQueryParam);
            tableFields = addAllFields(completeTableDetails,tableFields);
            return tableFields;
        }
        catch (Exception exception) {
            throw new RptCategoryMainRetrieveException("Unable to retrieve report", exception);
        }

    }
  /**
   * Same merge as the two-argument form, but column names are read from tableName in DBName, the
   * way processRecords reads them.
   */
  public static ArrayList getRefreshRecords(int tableID,String tableName,String DBName) throws RptCategoryMainRetrieveException {
        try {
            String fieldQueryName = "getFieldDetails";
            ArrayList tableFields = null;
           tableFields = new ArrayList();
           ArrayList completeTableDetails = DataBaseServiceManager.getColumnNames(tableName,DBName);
            HashMap fieldQueryParam = new HashMap();
            fieldQueryParam.put("tableid", String.valueOf(tableID));
            tableFields = QueryManager.executeQuery(fieldQueryName, fieldQueryParam);
            tableFields = addAllFields(completeTableDetails,tableFields);
            return tableFields;
        }
        catch (Exception exception) {
            throw new RptCategoryMainRetrieveException("Unable to retrieve report", exception);
        }

    }
    
    
    
    
    /**
     * This method gets the report Categories code Details
     * @return ArrayList
     * @exception RptCategoryMainRetrieveException
     */
    public static ArrayList getReportCodes() throws RptCategoryMainRetrieveException {
        try {
            String queryName = "getRptCode";
            HashMap queryParams = new HashMap();
            // Runs the getRptCode query with an empty parameter map and returns its rows
            // unchanged.
            return QueryManager.executeQuery(queryName, queryParams);
        }
        catch (Exception exception) {
            throw new RptCategoryMainRetrieveException("Unable to retrieve report", exception);
        }
    }
	
    /**
                 * This method adds all extra fields
                 * @param fullTableDetails,tableFields
                 * @return ArrayList
                 * @exception Exception
                */
    private static ArrayList addAllFields(ArrayList fullTableDetails,
                                          ArrayList tableFields) throws Exception {
        // The result follows the column order of fullTableDetails; saved field rows whose name is
        // not among the columns are left out.
        ArrayList refreshedTable = new ArrayList();
        int noOfselectedFields = tableFields.size();
        int noOfFields = fullTableDetails.size();
        // The table name comes from index 5 of the first saved field row, so tableFields must hold
        // at least one row; an empty list throws IndexOutOfBoundsException, which
        // getRefreshRecords wraps.
        String tableName = ((ArrayList)tableFields.get(0)).get(5).toString();
        for (int loopFullTable = 0; loopFullTable < noOfFields; loopFullTable++) {
            String fieldName = ((ArrayList)fullTableDetails.get(loopFullTable)).get(0).toString();
	          boolean fieldSelected = false;
	          ArrayList currentFieldDetails=null;
            // Saved rows hold the field name at index 1; an exact, case-sensitive match keeps the
            // saved row as it is.
            for (int loopSelectedFields = 0; loopSelectedFields < noOfselectedFields; loopSelectedFields++) {
                currentFieldDetails = (ArrayList)tableFields.get(loopSelectedFields);
                String selectFieldName = currentFieldDetails.get(1).toString();
                if (fieldName.equals(selectFieldName)) {
                    fieldSelected = true;
                    break;
                }
            }

            if (fieldSelected == false) {
                // An unselected column gets a seven-entry row in the saved layout: ID 0, the name
                // twice, column entry 1, 0, the table name and the data type. For columns ID, NAME
                // and AGE with only NAME saved, the result is a new ID row, the saved NAME row and
                // a new AGE row.
                ArrayList newField = new ArrayList();
                newField.add(String.valueOf(0));
                newField.add(fieldName);
                newField.add(fieldName);
                newField.add(((ArrayList)fullTableDetails.get(loopFullTable)).get(1).toString());
                newField.add(String.valueOf(0));
                newField.add(tableName);
                // getFieldDataType rescans the whole column list for each unselected column, so
                // the work grows with the square of the column count.
                newField.add(getFieldDataType(fieldName, fullTableDetails));
                refreshedTable.add(newField);
            }
            else {
                refreshedTable.add(currentFieldDetails);
            }
        }
        return refreshedTable;
    }
    
    /**
     * This method maps against the field names
     * @return HashMap
     * @exception Exception
     */
     public static HashMap getParameterMap() throws Exception {
        // A new map is built on each call, with three entries from a lowercase key to the matching
        // name.
        HashMap fieldMappings=new HashMap();
        try {
            fieldMappings.put("rptcatid","hdnReportID");
            fieldMappings.put("rptcatcode","txtReportCode");
            fieldMappings.put("rptcatname","txtReportName");
        }catch(Exception e){
            throw new Exception("Unable to map parameters ");
        }
        return fieldMappings;
    }
    /**
     * Writes the field through the bean's create without first reading the stored row, so an
     * unknown ID is not caught by a lookup here; failures are wrapped without a stack trace.
     */
    private static RptCategoryFieldsVO updateFieldsFromDefineTables(RptCategoryFieldsVO fieldsVO) throws RptCategoryFieldsSaveException {
        try {
            log.info("......To Update RptCatFields Table");
            RptCategoryFieldsJavaBean fieldBean = new RptCategoryFieldsJavaBean();
            fieldBean.create(fieldsVO);
            return fieldsVO;
        }
        catch (Exception exception) {
            throw new RptCategoryFieldsSaveException("Unable to update recordfor RptCategoryFields", exception);
        }
    }
}
