package com.htc.grt.vr.common.util;

import com.htc.grt.vr.exception.VRException;
import com.htc.iia.framework.log.Logger;

import java.lang.reflect.Method;

/**
 * This class handles the parsing for the External Report Logic Function to Be Executed In the Reporting
 */
public class ExternalRptCategoryLogic 
{

    
    private static Logger log = Logger.getInstance( ExternalRptCategoryLogic.class );
    
    private String strExternalFunction="";
    private String strClassName = "";
    private String strFunctionName = "";
    
	/**
	 * Gets the External Function String
	 * @return strExternalFunction
	 */
	public String getExternalFunction() 
	{
		return strExternalFunction;
	}

	/**
	 * Sets the External Function String
	 * @param strExternalFunction
	 */
	public void setExternalFunction(String strExternalFunction) 
	{
		this.strExternalFunction = strExternalFunction;
	}
	
	/**
	 * This Method Executes the External Logic of the Method In the External Logic Function Specified.
	 */
	public void parseExternalFunction() throws Exception
	{
        log.debug( "com.htc.grt.vr.common.util.ExternalRptCategoryLogic.parseExternalFunction()-->Entering" );
		if(strExternalFunction.trim().length() > 0)
		{
			ExternalLogic externalLogic = new ExternalLogic();

			strClassName = getExternalClassName(strExternalFunction);
			strFunctionName = getExternalMethodName(strExternalFunction);
			
	
			executeExternalLogic();	
		}
        log.debug( "com.htc.grt.vr.common.util.ExternalRptCategoryLogic.parseExternalFunction()-->Exiting" );
	}
		
	private void executeExternalLogic() throws Exception
	{
        log.debug( "com.htc.grt.vr.common.util.ExternalRptCategoryLogic.executeExternalLogic()-->Entering" );
		int index=0;
	
		try
		{
			/* Creates the dynamic instance */
			Object dynObject = Class.forName(strClassName).newInstance();			
			
			/* Gets all the methods available in the external class */
			Method[] arrMethods = dynObject.getClass().getMethods();
						
			/* Searches the specific method for execution and executes the same */
			for(index=0; index<arrMethods.length; index++) 
			{
				if(arrMethods[index].getName().equalsIgnoreCase(strFunctionName) && arrMethods[index].getParameterTypes().length == 0) 
				{
					arrMethods[index].invoke(dynObject, (Object[])null);
				 }
			}
		}
		catch(Exception exception)
		{
		    exception.printStackTrace();
		    String strPackageName = strClassName.lastIndexOf(".") >= 0 ? strClassName.substring(0,strClassName.lastIndexOf(".")) : "";
			throw new VRException(" Class Specified in External Function is Not Found In the Package "+strPackageName);
		}	
        log.debug( "com.htc.grt.vr.common.util.ExternalRptCategoryLogic.executeExternalLogic()-->Exiting" );
	}

		
	/**
	 * This method is used to get the external class name out of 
	 * the external logic defintion
	 * @return String - ExternalClass Name
	 */
	public String getExternalClassName(String strExternalData) {
		/**
		 * strExternalData format is package.ClassName.methodName()
		 */
		int endIndex = strExternalData.lastIndexOf(".");
		String strClassName = strExternalData.substring(0,endIndex);
		return strClassName.trim();
	}

	/**
	 * This method is used to get the name of the external method 
	 * @param String - External logic definition
	 * @return String - Name of the external method
	 */
	public String getExternalMethodName(String strExternalData){
		/**
		 * strExternalData format is package.ClassName.methodName()
		 */

		int startIndex = strExternalData.lastIndexOf(".")+1;  
		int endIndex = strExternalData.lastIndexOf("(");
		String strFunctionName = strExternalData.substring(startIndex,endIndex);
		return strFunctionName.trim();
	}	
	
	/**
	 * This method will check wheter the class involved in the Function is definted or not.
	 * @param strExternalFunction
	 * @return true if the class can be instantiated and has the named method
	 */
	public boolean isExternalClassDefinedExists(String strExternalFunction) {
        log.debug( "com.htc.grt.vr.common.util.ExternalRptCategoryLogic.isExternalClassDefinedExists()-->Entering" );
		boolean externalClassExists = false;

		try
		{
			String strExternalClassName = getExternalClassName(strExternalFunction);
			String strExternalMethodName = getExternalMethodName(strExternalFunction);	
	
			int index = 0;			

			Object dynObject = Class.forName(strExternalClassName).newInstance();			
			
			Method[] arrMethods = dynObject.getClass().getMethods();
						
			for(index=0; index<arrMethods.length; index++) 
			{
				if(arrMethods[index].getName().trim().equalsIgnoreCase(strExternalMethodName)) 
				{					
					externalClassExists = true;
				 }
			}
		}
		catch(Exception exception)
		{
			externalClassExists = false;	
		}
	
        log.debug( "com.htc.grt.vr.common.util.ExternalRptCategoryLogic.isExternalClassDefinedExists()-->Exiting" );
		return externalClassExists;
	}		
}
