/*
 * Saves report category field expressions and keeps a matching row in the category fields table
 * for each one. processRecords numbers the screen's rows from 1 and sends each to processFields,
 * which creates rows whose id is 0 and updates the others. It then deletes the ids in deleteData
 * through deleteRecord, which removes the linked field before the expression. The remaining
 * methods run named QueryManager queries to load expressions, tables, fields and functions. Each
 * method prints a failure and rethrows it wrapped in a module-specific exception.
 */
package com.htc.grt.vr.admin.expressionsetup.logic;

import com.htc.grt.vr.admin.expressionsetup.db.RptCategoryFieldExprJavaBean;
import com.htc.grt.vr.admin.expressionsetup.exception.RptCategoryFieldExprAddException;
import com.htc.grt.vr.admin.expressionsetup.exception.RptCategoryFieldExprDeleteException;
import com.htc.grt.vr.admin.expressionsetup.exception.RptCategoryFieldExprException;
import com.htc.grt.vr.admin.expressionsetup.exception.RptCategoryFieldExprRetrieveException;
import com.htc.grt.vr.admin.expressionsetup.exception.RptCategoryFieldExprSaveException;
import com.htc.grt.vr.admin.expressionsetup.vo.FieldExpressionVO;
import com.htc.grt.vr.admin.expressionsetup.vo.RptFieldExprVO;
import com.htc.grt.vr.admin.tablesetup.db.RptCategoryFieldsJavaBean;
import com.htc.grt.vr.admin.tablesetup.exception.RptCategoryFieldsDeleteException;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryFieldsVO;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class RptCategoryFieldExprLogic {
	
	private static Logger log = Logger.getInstance(RptCategoryFieldExprLogic.class);


	/**
	 * Returns true once every row is saved and every listed id is deleted. Any failure, including
	 * a delete id that does not parse as an int, is wrapped with the category code, which stays
	 * null if the cast to FieldExpressionVO fails.
	 */
	public static boolean processRecords(
	        Valuable vo, ArrayList deleteData) throws RptCategoryFieldExprException{
		
		String rptCategoryCode;
		rptCategoryCode = null;
		
    	try { 

    		FieldExpressionVO screenVO= (FieldExpressionVO)vo;
    		
    		rptCategoryCode = screenVO.getRptCatCode();
   		
	        ArrayList fieldExprData = screenVO.getRptFieldExprVO();
	        Iterator itrFieldExprData = fieldExprData.iterator();
	        
			log.info("addnl fields size is "+fieldExprData.size());
			// Serial numbers follow list order, so the third row gets fieldSrl 3 whether it is
			// created or updated.
			int fieldSrl = 1;
			while(itrFieldExprData.hasNext()){
				RptFieldExprVO currentRow = (RptFieldExprVO)itrFieldExprData.next();
		    	processFields(currentRow, fieldSrl);		    	
   	    		fieldSrl++;
	    	}
	    	
	    	// deleteData may be null when nothing was removed; each element's toString must parse
	    	// as an int id.
	    	if(deleteData!=null){
	    		Iterator fieldsToDelete = deleteData.iterator();
	    		while(fieldsToDelete.hasNext()){
	    			// Deletions run only after every row has been saved, and the first failing id
	    			// ends the loop, leaving any later ids undeleted.
	    			deleteRecord(Integer.parseInt(fieldsToDelete.next().toString()));
	    		}
	    	}
	    	
	    	return true;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryFieldExprException("Unable to process report with rptCategoryCode:"+rptCategoryCode,exception);
		}	
	} //Method Ends here...

	/**
	 * A fieldExprID of 0 marks a row that has not been stored yet; the VO returned is whatever the
	 * create or update step produced.
	 */
	public static RptFieldExprVO processFields(
			        RptFieldExprVO fieldExprVO, int fieldSrl) throws RptCategoryFieldExprException{
		
    	try { 
    		log.info("Process Fields Method Called");    		
    		if(fieldExprVO.getFieldExprID()==0){
		    	fieldExprVO =  createFields(fieldExprVO,fieldSrl);
    		}else{
    			fieldExprVO =  updateFields(fieldExprVO,fieldSrl);
    		}
    		return fieldExprVO;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryFieldExprException("unable to Add or update a record ",exception);
		}		
	} //Method Ends here...

	/**
	 * Creates the expression row and then a category field row built from it. It then calls create
	 * on the expression bean a second time with the new field id set, so the expression row refers
	 * to its field, and returns the VO from that second call.
	 */
	public static RptFieldExprVO createFields(RptFieldExprVO fieldExprVO, int fieldSrl) 
    throws RptCategoryFieldExprAddException{

    	try { 
    		
    		log.info("......To Create Record in  rptcategoryfieldexpr Table with fieldType and size");
    		fieldExprVO.getFieldSize();
    		fieldExprVO.getFieldDataType();
    		fieldExprVO.getFieldFormat();
    		
			// Temp Variable for interim use.
			RptFieldExprVO retExprVO = null;
			
			//Initialize rptcategoryfieldexpr Bean and Create VO.
    		RptCategoryFieldExprJavaBean exprBean = new RptCategoryFieldExprJavaBean();
			retExprVO = exprBean.create(fieldExprVO);
			
			
			// Built from the VO returned by the first create, so the field row's cross reference
			// takes the fieldExprID that create returned.
			RptCategoryFieldsVO fieldsVO = createFieldsVO(retExprVO, fieldSrl);

			//Initialize rptcategoryfields Bean and Create VO
			RptCategoryFieldsJavaBean fieldBean = new RptCategoryFieldsJavaBean();
			RptCategoryFieldsVO fieldRetVO = fieldBean.create(fieldsVO);
			
			//Set Field id of generated field to rptcategoryfieldexpr VO for Updating
			//rptcategoryfieldexpr with field Id created in rptcategoryfields  
			retExprVO.setFieldID(fieldRetVO.getFieldID());
			
			//Update rptcategoryfieldexpr with field Id created in rptcategoryfields  
			retExprVO = exprBean.create(retExprVO);
			
			return retExprVO;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryFieldExprAddException("Unable to add a record",exception);
		}		

    } //Method Ends here...

	
	/**
	 * Maps an expression VO to a category field row of type E. The field name doubles as the
	 * display name, usage starts at 0, and fieldTypeXRef points back to the expression id.
	 */
	private static RptCategoryFieldsVO createFieldsVO(RptFieldExprVO fieldsExprVO,  int fieldSrl) {


        RptCategoryFieldsVO fieldsVO = new RptCategoryFieldsVO();
        fieldsVO.setTableID(fieldsExprVO.getTableID());
        fieldsVO.setTableName(fieldsExprVO.getTableName());
        fieldsVO.setRptCatCode(fieldsExprVO.getRptCatCode());
        fieldsVO.setFieldName(fieldsExprVO.getFieldName());
        fieldsVO.setFieldID(fieldsExprVO.getFieldID());
        fieldsVO.setFieldDisplayName(fieldsExprVO.getFieldName());

        fieldsVO.setFieldType("E");
        fieldsVO.setFieldSrl(fieldSrl);
        fieldsVO.setAllowTotals(0); // By Default

        fieldsVO.setFieldSize(fieldsExprVO.getFieldSize());
        
        fieldsVO.setFieldUsage(0);
        fieldsVO.setFieldFormat(fieldsExprVO.getFieldFormat());
		fieldsVO.setFieldDataType(fieldsExprVO.getFieldDataType());

		/*Allow Totals set to 1 for the Field Data Types L(Number)
		 * S(String) I(Whole number) M(Number in Monney) F(Decimal Number)*/
		
        if (fieldsExprVO.getFieldDataType().equalsIgnoreCase("L") ||
        	fieldsExprVO.getFieldDataType().equalsIgnoreCase("S") ||
        	fieldsExprVO.getFieldDataType().equalsIgnoreCase("I") ||
        	fieldsExprVO.getFieldDataType().equalsIgnoreCase("M") ||
        	fieldsExprVO.getFieldDataType().equalsIgnoreCase("F")){

	        // Totals are allowed only for data types L, S, I, M and F, compared without regard to
	        // case, and any other type keeps 0. getFieldDataType must not return null here.
	        fieldsVO.setAllowTotals(1);
        }
        fieldsVO.setFieldTypeXRef(fieldsExprVO.getFieldExprID());
        fieldsVO.setUserID(fieldsExprVO.getUserID());

        return fieldsVO;

        }

	
	/**
	 * Writes the changed expression through the bean's create call, then writes a category field
	 * row built from the result. Unlike createFields it sets no field id on the expression and
	 * returns the input VO, not the bean's result.
	 */
	public static RptFieldExprVO updateFields(RptFieldExprVO fieldExprVO, int fieldSrl) 
    throws RptCategoryFieldExprSaveException{

    	try { 
    		fieldExprVO.getFieldSize();
    		fieldExprVO.getFieldDataType();
    		fieldExprVO.getFieldFormat();
    		log.info("......To Update rptcategoryfieldexpr Table with field Data type and size");
    		// Temp Variable for interim use.
			RptFieldExprVO retExprVO = null;
			
			//Initialize rptcategoryfieldexpr Bean and Create VO.
    		RptCategoryFieldExprJavaBean exprBean = new RptCategoryFieldExprJavaBean();
			retExprVO = exprBean.create(fieldExprVO);
			
			

			RptCategoryFieldsVO fieldsVO = createFieldsVO(retExprVO, fieldSrl);

			//Initialize rptcategoryfields Bean and Create VO
			RptCategoryFieldsJavaBean fieldBean = new RptCategoryFieldsJavaBean();
			fieldBean.create(fieldsVO);
			
			return fieldExprVO;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryFieldExprSaveException("Unable to Update a record",exception);
		}		

    } //Method Ends here...


    /**
     * Looks up the expression by id, deletes its linked category field first and then the
     * expression itself. If the field is still in use, the field delete throws and the expression
     * is kept; an unknown id fails at get(0) and is wrapped.
     */
    public static void deleteRecord(int fieldExprID)
    throws RptCategoryFieldExprDeleteException{

    	try {
    		log.info("Starting to Delete field with field id "+fieldExprID);
    		RptCategoryFieldExprJavaBean exprBean = new RptCategoryFieldExprJavaBean();

			RptFieldExprVO vo = (RptFieldExprVO)
			exprBean.findByPrimaryKey(new Integer(fieldExprID)).get(0);

			deleteFields(vo.getFieldID());
	    	exprBean.delete(new Integer(fieldExprID));
    		
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryFieldExprDeleteException("Unable to delete record with fieldexprid:= "+fieldExprID,exception);
		}		

    }//Method Ends here...


    /**
     * Refuses to delete a field whose usage count is above 0. That refusal is caught by the catch
     * block below and rethrown with the generic message, keeping the original as cause.
     */
    public static void deleteFields(int fieldID)
    throws RptCategoryFieldsDeleteException{

    	try { 
    		log.info("Starting to Delete the field with Field id "+fieldID);
			RptCategoryFieldsJavaBean fieldBean = new RptCategoryFieldsJavaBean();

			RptCategoryFieldsVO vo = (RptCategoryFieldsVO) 
			fieldBean.findByPrimaryKey(new Integer(fieldID)).get(0);

			if(vo.getFieldUsage()>0){
				throw new RptCategoryFieldsDeleteException("Field Usage Count is Greater than 0 for Field with ID "+vo.getFieldName());
			}
			
			fieldBean.delete(new Integer(vo.getFieldID()));
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryFieldsDeleteException("Unable to delete Fields for fieldID:="+fieldID,exception);
		}		

    }//Method Ends here...

    
    /**
     * Loads the expression fields of one report category through the getExpressionFields query,
     * keyed by rptcatcode, and returns QueryManager's rows as they come.
     */
    public static ArrayList getRecords(String rptCatCode)
    throws RptCategoryFieldExprRetrieveException{
    
    	try {
 
    		String queryName = "getExpressionFields";

    		HashMap queryParams = new HashMap();
            queryParams.put("rptcatcode", rptCatCode);
            
            return QueryManager.executeQuery(queryName,queryParams);

         }catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryFieldExprRetrieveException("Unable to retrive records",exception);
         } 
    }
    

    public static ArrayList getTables(int rptCatID)
    throws RptCategoryFieldExprRetrieveException{
    
    	try {
 
    		String queryName = "getTableDetails";

    		HashMap queryParams = new HashMap();
            // The numeric id is passed as text, so an id of 42 reaches the query as "42".
            queryParams.put("rptcatid", String.valueOf(rptCatID));
            
            return QueryManager.executeQuery(queryName,queryParams);

         }catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryFieldExprRetrieveException("Unable to retrive records",exception);
         } 
    }
    
    public static ArrayList getFields(int tableID)
    					throws RptCategoryFieldExprRetrieveException{
    
    	try {
 
    		String queryName = "getFieldDetails";

    		HashMap queryParams = new HashMap();
            // As in getTables, the table id goes in as a string, e.g. 7 becomes "7".
            queryParams.put("tableid", String.valueOf(tableID));
            
            return QueryManager.executeQuery(queryName,queryParams);

         }catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryFieldExprRetrieveException("Unable to retrive records",exception);
         } 
    }

    public static ArrayList getExpression(StringBuffer expression)
					throws RptCategoryFieldExprRetrieveException{
    
    	try {
 
    		String queryName = "getExpression";

    		HashMap queryParams = new HashMap();
            // The StringBuffer object itself, not a String copy, is placed in the parameter map
            // under expression.
            queryParams.put("expression", expression);
            
            return QueryManager.executeQuery(queryName,queryParams);

         }catch (Exception exception) {
            exception.printStackTrace();
            throw new RptCategoryFieldExprRetrieveException("Unable to retrive records",exception);
         } 
    }
    
    public static ArrayList getFunctionsCategory()
		throws RptCategoryFieldExprRetrieveException{

try {

String queryName = "getFunctionCategoryList";

// The map stays empty, so the getFunctionCategoryList query runs without any filter.
HashMap queryParams = new HashMap();

return QueryManager.executeQuery(queryName,queryParams);

} catch (Exception exception) {
        exception.printStackTrace();
        throw new RptCategoryFieldExprRetrieveException("Unable to retrive records",exception);

    }
} 

    public static ArrayList getFunctionsList(String functionCategoryCode)
		throws RptCategoryFieldExprRetrieveException{

      try {

  String queryName = "GetFunctionCategoryOperations";

  HashMap queryParams = new HashMap();

  // Function operations are selected by the category code passed in, under the key funcCatCode.
  queryParams.put("funcCatCode", functionCategoryCode);

  return QueryManager.executeQuery(queryName,queryParams);

} catch (Exception exception) {

   exception.printStackTrace();
   throw new RptCategoryFieldExprRetrieveException("Unable to retrive records",exception);

}
}

}
