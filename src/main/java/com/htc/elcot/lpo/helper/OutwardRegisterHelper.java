package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.OutwardRegisterForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

/**
 * @Desc: Helper class for Outward Register Module.
 */
public class OutwardRegisterHelper {
	
	private static final Logger log = Logger.getInstance(OutwardRegisterHelper.class);

	public static void toDomainObject(OutwardRegisterForm form,CoordinationItem coordinationItem, UserProfile userProfile) throws Exception {
	
		coordinationItem.setCmtSK(new Long(form.getCommunicationSK()));
		coordinationItem.setRaisedDate(Utilities.getTimeStamp(form.getDateOfDispatch()));
		coordinationItem.setDescription(form.getRemarks());
		coordinationItem.setStatus("Dispatched");
		coordinationItem.setCompanyID(form.getCompanyID());
		
		coordinationItem.setUserModified(userProfile.getUserName());
		coordinationItem.setDateModified(Utilities.now());
	}//End

	/**
	 * Needs at least five comma-separated fields, or indexing data[4] throws. Input that
	 * Utilities.isNull rejects leaves the form unchanged.
	 */
	public static void convertSelectedValueToFormBean(String selectedData, OutwardRegisterForm form) {

		 if (!Utilities.isNull(selectedData)) {
		
			 String[] data = selectedData.split(",");
			 
			 form.setHdnCoordinationItemSK(data[0]);
			 form.setHdnCoordinationItemCISK(data[1]);
			 form.setOutwardNumber(data[2]);
			 form.setHdnCurrentDate(data[4]);
		 }
	}//end of method 
	
	/**
	 * Reads only row 0 of the list and calls toString on each element used, so a null in positions
	 * 0, 1, 2 or 4 throws.
	 */
	public static void convertSelectedValueToFormBean(StringList selectedData, OutwardRegisterForm form) {
		 
		 ArrayList data = selectedData.getRow(0);
		 
		 form.setHdnCoordinationItemSK(data.get(0).toString());
		 form.setHdnCoordinationItemCISK(data.get(1).toString());
		 form.setOutwardNumber(data.get(2).toString());
		 form.setHdnCurrentDate(data.get(4).toString());
		
	}//end of method 

}//end of class
