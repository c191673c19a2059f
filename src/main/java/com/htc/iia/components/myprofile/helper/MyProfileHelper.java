package com.htc.iia.components.myprofile.helper;

import com.htc.iia.components.db.MyProfileAttributeValue;
import com.htc.iia.components.myprofile.constants.MyProfileConstants;
import com.htc.iia.framework.util.DOMToVO;

import java.util.ArrayList;

public class MyProfileHelper {
	
	/**
	 * Mapping the UI form with My Profile attribute bean
	 * @param sourceXML
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<MyProfileAttributeValue> getAttributeBeanFromXML(
			String sourceXML)throws Exception
	{
		return (ArrayList<MyProfileAttributeValue>)DOMToVO.createValuable(sourceXML, "com.htc.iia.components.db.MyProfileAttributeValue", 
    	MyProfileConstants.getAttributeValueMappings());
	}

}
