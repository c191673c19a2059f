package com.htc.grt.vr.common.util;

import com.htc.grt.vr.exception.VRException;
import com.htc.iia.framework.log.Logger;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * This class handles the parsing of records, if external logic is present
 */
public class ExternalLogic {

    
    private static Logger log = Logger.getInstance( ExternalLogic.class );
    
    private ArrayList arrListRecords = new ArrayList();
	private HashMap hMapFieldDetails = new HashMap();
	private String strCommand = "";
	
	private List lstParamRecords = new ArrayList();
	private ArrayList arrListParamRecords = new ArrayList();
	
	/**
	 * Sets the ArrayList containing the record's values
	 * @param ArrayList
	 * @return void
	 */
	public void setArrListRecords(ArrayList arrListRecords) {
		this.arrListRecords = arrListRecords;
	}
	
	/**
	 * Gets the ArrayList containing the record's values
	 * @return ArrayList
	 */	
	public ArrayList getArrListRecords() {
		return this.arrListRecords;
	}
	
	/**
	 * Sets the HashMap containing the fields name for the records to be displayed
	 * @param HashMap
	 * @return void
	 */
	public void setFieldDetails(HashMap hMapFieldDetails) {
		this.hMapFieldDetails = hMapFieldDetails;
	}

	/**
	 * Gets the HashMap containing the fields name for the records to be displayed
	 * @return HashMap
	 */
	public HashMap getFieldDetails() {
		return this.hMapFieldDetails; 
	}	
	
	/**
	 * Sets the value for the command to be executed
	 * @param String
	 * @return void
	 */
	public void setCommand(String strCommand) {
		this.strCommand = strCommand;
	}
	
	/**
	 * Gets the value of the current command
	 * @return String
	 */	
	public String getCommand() {
		return strCommand;
	}
	
	/**
	 * This is the main method which handle the parsing of External Logic fields
	 * @return void
	 * @throws VRException
	 */
	public void parseExternalLogic() throws VRException {
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.parseExternalLogic()-->Entering" );
		/* Checks for external logic command and calls corresponding methods */
		if(strCommand.equalsIgnoreCase("RADIO")) {
			parseExternalLogicForFlatView();
		}
		else if (strCommand.equalsIgnoreCase("CHECKBOX")) {
			parseExternalLogicForTreeView();
		}
       log.debug( "com.htc.grt.vr.common.util.ExternalLogic.parseExternalLogic()-->Exiting" );
	}
	
	/**
	 * This method handles only the the external function for flat view
	 * @return void
	 * @throws VRException
	 */	
	public void parseExternalLogicForFlatView() throws VRException {
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.parseExternalLogicForFlatView()-->Entering" );
		ArrayList arrListRow = new ArrayList();
		int index = 0,innerIndex=0;
		int arrListRecordsLen = arrListRecords.size();
		int arrListRowLen = 0;
		
		String strData = "";
		
		ArrayList arrListColumns = (ArrayList)hMapFieldDetails.get("SEQ_0");

		List listData = new ArrayList();
		/* Add the default param list for the parsing */
		arrListParamRecords.add("");			

		/* Gets the record one by one and parse the external logic in those fields */
		for(index=0; index<arrListRecordsLen; index++) {
			arrListRow = (ArrayList) arrListRecords.get(index);

			/* Since there may be leading and or trailing fields, this statement helps to get the exact points for the parsing field */
			int startIndex = arrListRow.size() - arrListColumns.size();
			
			String strFirstData = (String)arrListColumns.get(0);
			
			/* This is the case where all the hidden fields are assigned to the leading position */
			if( strFirstData.trim().length() == 0 ) {
				startIndex = startIndex + 1;
			}
			
			/* Splits the list (internal logic fields and external logic fields) */
			lstParamRecords = arrListRow.subList(startIndex, arrListRow.size());
			arrListParamRecords.set(0, lstParamRecords);
			
			listData = arrListRow.subList(0, startIndex);
			arrListRow = new ArrayList();
			arrListRow.addAll(listData);

			arrListRowLen = arrListRow.size();
			
			/* Loop for all the fields to be displayed for the current record */
			for(innerIndex=0;innerIndex<arrListRowLen;innerIndex++) {
				strData = (String) arrListRow.get(innerIndex);
				
				if(strData != null && strData.trim().replaceAll(" ", "").toUpperCase().startsWith("EXTERN(")) {
					/* Invokes the external method and gets the result data */
					arrListRow.set(innerIndex, getExternalData(strData, "SEQ_0"));
				}
			}
			
			/* Updates the row with external values if present */
			arrListRecords.set(index, arrListRow);
		}
       log.debug( "com.htc.grt.vr.common.util.ExternalLogic.parseExternalLogicForFlatView()-->Exiting" );
	}
	
	/**
	 * This method handles the parsing for the External method used in the tree view
	 * @return void
	 * @throws VRException
	 */		
	public void parseExternalLogicForTreeView() throws VRException {
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.parseExternalLogicForTreeView()-->Entering" );
		ArrayList arrListRow = new ArrayList();
		int index = 0;
		int innerIndex = 0;
		int levelIndex = 0;
		int arrListRecordsLen = arrListRecords.size();
		int arrListRowLen = 0;
		
		String strData = "";
		
		int hMapFieldDetailsLen = hMapFieldDetails.size();

		ArrayList arrListColumns = new ArrayList();

		List listData = new ArrayList();

		/* Add the default param list for the parsing */
		arrListParamRecords.add("");
		
		/* Gets the record one by one and parse the external logic in those fields */
		Integer seq = new Integer(0);
		ArrayList arrListTreeRow = new ArrayList(); 
		for(index = 0; index<arrListRecordsLen; index++) {
			arrListTreeRow = (ArrayList) arrListRecords.get(index);
			
			seq = (Integer) arrListTreeRow.get(0);
			arrListColumns = (ArrayList)hMapFieldDetails.get("SEQ_"+seq.toString());
			
			if(arrListColumns != null) {
				arrListRow = (ArrayList) arrListTreeRow.get(1);
				
				int startIndex = arrListRow.size() - arrListColumns.size();
				String strFirstData = (String)arrListColumns.get(0);

				if( strFirstData.trim().length() == 0 ) {
					startIndex = startIndex + 1;
				}
						
				lstParamRecords = arrListRow.subList(startIndex, arrListRow.size());
				arrListParamRecords.set(0, lstParamRecords);

				listData = arrListRow.subList(0, startIndex);
				arrListRow = new ArrayList();
				arrListRow.addAll(listData);

				arrListRowLen = arrListRow.size();
				
				/* Loop for all the fields to be displayed for the current record */
				for(innerIndex=0;innerIndex<arrListRowLen;innerIndex++) {
					strData = (String) arrListRow.get(innerIndex);
					if(strData != null && strData.trim().replaceAll(" ", "").toUpperCase().startsWith("EXTERN(")) {
						/* Invokes the external method and gets the result data */
						arrListRow.set(innerIndex, getExternalData(strData, "SEQ_"+seq.toString()));
					}			
				}
				arrListTreeRow.set(1, arrListRow);
				arrListRecords.set(index ,arrListTreeRow);
			}
		}
       log.debug( "com.htc.grt.vr.common.util.ExternalLogic.parseExternalLogicForTreeView()-->Exiting" );
	}
	
	/**
	 * This is an internal method used by the parseExternal... methods.
	 * Invokes the external method and returns the result value.
	 * @param String - External field definition
	 * @param String - Sequence key of the field details
	 * @return String - Value of the external method
	 * @throws VRException
	 */
	private String getExternalData(String strExternalData, String strSequence) throws VRException {
	    log.debug( "com.htc.grt.vr.common.util.ExternalLogic.getExternalData()-->Entering" );
		/**
		 * strExternalData format is external(package.ClassName.methodName(ColumnName1, ColumnName2, ...))
		 */
		String[] strArrParams = CommonUtility.getExternalFieldList(strExternalData);
		int index = 0;
		int colIndex = 0;
		List lstRecords = new ArrayList();
		
		String strReturnValue = "Test";
		
		ArrayList arrListArgs = new ArrayList();
		
		/* External functions containing columns are handled seperately */
		if(strArrParams[0].trim().length() != 0) {
			/* All the columns appearing in the external field are loaded to a string array */
			for(index=0; index<strArrParams.length; index++) {
				colIndex = getColumnIndex(strArrParams[index].trim(), strSequence);
				lstRecords = (List) arrListParamRecords.get(0);
				if(lstRecords.get(colIndex) == null) {
					arrListArgs.add(" ");
				}
				else {
					arrListArgs.add(lstRecords.get(colIndex));
				}
			}
		}

		/* Executes the external method and gets he result value */
		strReturnValue = executeExternalMethod(strExternalData, arrListArgs);
		if(strReturnValue == null) {
			strReturnValue = " ";
		}
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.getExternalData()-->Exiting" );
		return strReturnValue;
	}
	
	/**
	 * This is the method which executes the external method using Java Reflection API
	 * @param String - The external method and values (external logic definition)
	 * @param ArrayList - Arguments that are String objects
	 * @return String - Value of the external method
	 * @throws VRException
	 */
	private String executeExternalMethod(String strExternalData, ArrayList arrListArgs) throws VRException {
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.executeExternalMethod()-->Entering" );
		String strClassName = getExternalClassName(strExternalData);
		String strMethodName = getExternalMethodName(strExternalData);
		String strReturnValue = " ";
		ArrayList arrListMappedValues = new ArrayList();
		int index = 0;
		int innerIndex = 0;
		
		try {
			/* Creates the dynamic instance */
			Object dynObject = Class.forName(strClassName).newInstance();
			
			/* Gets all the methods available in the external class */
			Method[] arrMethods = dynObject.getClass().getMethods();
			
			/* Searches the specific method for execution and executes the same */
			for(index=0; index<arrMethods.length; index++) {
				if(arrMethods[index].getName().trim().equalsIgnoreCase(strMethodName)) {
				    arrListMappedValues.clear();
					/* If method is found, its parameter is retrieved and validated */
					Class[] params = arrMethods[index].getParameterTypes();
					for(innerIndex=0; innerIndex<params.length; innerIndex++) {
						if(params[innerIndex].getName().equals("int")) {
							arrListMappedValues.add(new Integer(Integer.parseInt((String)arrListArgs.get(innerIndex))));

						}	
						else if(params[innerIndex].getName().equals("java.lang.String")) {
							arrListMappedValues.add((String)arrListArgs.get(innerIndex));
						}
						else if(params[innerIndex].getName().equals("long")) {
							arrListMappedValues.add(new Long(Long.parseLong((String)arrListArgs.get(innerIndex))));
						}
						else if(params[innerIndex].getName().equals("byte")) {
							arrListMappedValues.add(new Byte(Byte.parseByte((String)arrListArgs.get(innerIndex))));
						}
						else if(params[innerIndex].getName().equals("char")) {
						    /* 
						     * An empty argument is mapped to a blank character
						     * instead of failing on charAt.
						     */
						    String argString = (String)arrListArgs.get(innerIndex);
						    argString = argString.trim();
						    char argChar = ' ';
						    if((argString!=null)&&(argString.length() >= 1))
						    {
						        argChar = argString.trim().charAt(0);
						    }
							arrListMappedValues.add(new Character(argChar));
						}
						else if(params[innerIndex].getName().equals("boolean")) {
							arrListMappedValues.add(new Boolean((String)arrListArgs.get(innerIndex)));
						}
						else if(params[innerIndex].getName().equals("short")) {
							arrListMappedValues.add(new Short(Short.parseShort((String)arrListArgs.get(innerIndex))));
						}
						else if(params[innerIndex].getName().equals("float")) {
							arrListMappedValues.add(new Float(Float.parseFloat((String)arrListArgs.get(innerIndex))));
						}
						else if(params[innerIndex].getName().equals("double")) {
							arrListMappedValues.add(new Double(Double.parseDouble((String)arrListArgs.get(innerIndex))));
						}
						else if(params[innerIndex].getName().equals("java.util.Date")) {
							arrListMappedValues.add(new Date((String)arrListArgs.get(innerIndex)));
						}
					}

					Class returnType = arrMethods[index].getReturnType();
					if(returnType.getName().equals("int")) {
						strReturnValue = String.valueOf(arrMethods[index].invoke(dynObject, arrListMappedValues.toArray()));
					}			
					else if(returnType.getName().equals("java.lang.String")) {
						strReturnValue = (String)arrMethods[index].invoke(dynObject, arrListMappedValues.toArray());
					}
					else if(returnType.getName().equals("long")) {
						strReturnValue = String.valueOf(arrMethods[index].invoke(dynObject, arrListMappedValues.toArray()));
					}
					else if(returnType.getName().equals("short")) {
						strReturnValue = String.valueOf(arrMethods[index].invoke(dynObject, arrListMappedValues.toArray()));
					}
					else if(returnType.getName().equals("double")) {
						strReturnValue = String.valueOf(arrMethods[index].invoke(dynObject, arrListMappedValues.toArray()));
					}
					else if(returnType.getName().equals("byte")) {
						strReturnValue = String.valueOf(arrMethods[index].invoke(dynObject, arrListMappedValues.toArray()));
					}
					else if(returnType.getName().equals("char")) {
						strReturnValue = String.valueOf(arrMethods[index].invoke(dynObject, arrListMappedValues.toArray()));
					}
					else if(returnType.getName().equals("float")) {
						strReturnValue = String.valueOf(arrMethods[index].invoke(dynObject, arrListMappedValues.toArray()));
					}
					else if(returnType.getName().equals("java.util.Date")) {
						Date returnDate = (Date)arrMethods[index].invoke(dynObject, arrListMappedValues.toArray());
						Timestamp returnTimestamp = new Timestamp(returnDate.getTime());
						strReturnValue = returnTimestamp.toString();
					}
				}
			}
		}
		catch(Exception exception) {
			log.debug( "com.htc.grt.vr.common.util.ExternalLogic.executeExternalMethod()-->Exception: " + exception );
			strReturnValue = "";
		}
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.executeExternalMethod()-->Exiting" );
		return strReturnValue;
	}

	/**
	 * This method is used to get the external class name out of 
	 * the external logic defintion
	 * @return String - ExternalClass Name
	 */
	private String getExternalClassName(String strExternalData) {
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.getExternalClassName()-->Entering" );
		/**
		 * strExternalData format is external(package.ClassName.methodName(ColumnName1, ColumnName2, ColumnName3))
		 */
		int startIndex = strExternalData.indexOf("(")+1;  /* +1 is to eliminate the start bracket i.e. '(' */
		int LPIndex = strExternalData.indexOf("(", startIndex);
		int endIndex = strExternalData.lastIndexOf(".", LPIndex);
		String strClassName = strExternalData.substring(startIndex,endIndex);
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.getExternalClassName()-->Exiting" );
		return strClassName.trim();
	}

	/**
	 * This method is used to get the name of the external method 
	 * @param String - External logic definition
	 * @return String - Name of the external method
	 */
	private String getExternalMethodName(String strExternalData){
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.getExternalMethodName()-->Entering" );
		/**
		 * strExternalData format is external(package.ClassName.methodName(ColumnName1, ColumnName2, ColumnName3))
		 */

		int startIndex = strExternalData.indexOf("(")+1;  /* +1 is to eliminate the start bracket i.e. '(' */
		int LPIndex = strExternalData.indexOf("(", startIndex);
		int dotIndex = strExternalData.lastIndexOf(".", LPIndex)+1; /* +1 is to eliminate the dot i.e. '.' */
		String strMethodName = strExternalData.substring(dotIndex,LPIndex);
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.getExternalMethodName()-->Exiting" );
		return strMethodName.trim();
	}	
	
	/**
	 * This method is used to return the actual index of the constrained field.
	 * Note 1) The leading fields may be HIDDEN fields
	 * Note 2) The trailing fields may be EXTERNAL fields
	 * @param String - Column Name
	 * @param String - Sequence key of the field details
	 * @return int - Index of the column, 0 if not found
	 */
	private int getColumnIndex(String strColumnName, String strSequence) {
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.getColumnIndex()-->Entering" );
		ArrayList arrListColumns = (ArrayList) hMapFieldDetails.get(strSequence);
		int index = 0;
		int columnIndex = 0;
		String strName = "";
		for(index = 0; index < arrListColumns.size(); index++) {
			strName = (String)arrListColumns.get(index);
			if(strName.trim().equalsIgnoreCase(strColumnName)) {
				columnIndex = index;
			}
		}
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.getColumnIndex()-->Exiting" );
		return columnIndex; 
	}		
	
	public boolean isExternalClassDefinedExists(String strExternalFunction) {
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.isExternalClassDefinedExists()-->Entering" );
		boolean externalClassExists = false;
		
		String strClassName = getExternalClassName(strExternalFunction);
		String strMethodName = getExternalMethodName(strExternalFunction);				
		int index = 0;			

		try {
			Object dynObject = Class.forName(strClassName).newInstance();			
			
			Method[] arrMethods = dynObject.getClass().getMethods();
						
			for(index=0; index<arrMethods.length; index++) {
				if(arrMethods[index].getName().trim().equalsIgnoreCase(strMethodName)) {
					/* If no parameters are present for the method */
					if( arrMethods[index].getParameterTypes().length == 0 ) {
						externalClassExists = true;
						break;
					}
					
					/* If the arguments are proper */
					String[] strArrExternalFields = CommonUtility.getExternalFieldList(strExternalFunction);
					if( arrMethods[index].getParameterTypes().length == strArrExternalFields.length ) {
						externalClassExists = true;
						break;
					}							
				 }
			}

			/* If the method is not found for execution */
			if(index == arrMethods.length) {
				externalClassExists = false;
			}
		}
		catch(Exception exception) {
			externalClassExists = false;	
		}
        log.debug( "com.htc.grt.vr.common.util.ExternalLogic.isExternalClassDefinedExists()-->Exiting" );
		return externalClassExists;
	}		
}
