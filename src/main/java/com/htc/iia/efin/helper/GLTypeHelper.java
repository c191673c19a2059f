package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.form.GLTypeFormBean;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

public class GLTypeHelper {
	
	static final Logger log =Logger.getInstance(GLTypeHelper.class);

	/**
	 * A GL type SK on the bean marks an update: the bean's SK, creator and creation date are kept,
	 * and the modified stamp is set to now and the current user name. Otherwise creation is
	 * stamped with now and the current user. Both paths need a numeric parent SK and level number,
	 * because Long.valueOf throws NumberFormatException on null or non-numeric text.
	 */
	public static void toDomainObject(GLTypeFormBean glTypeFormBean, GLType glType, UserProfile userProfile) {
		if (!Utilities.isNull(glTypeFormBean.getGlTypeSk())) {
			log.debug("***********************>>>>>> Inside helper if");
			glType.setGlTypeSK(Long.valueOf(glTypeFormBean.getGlTypeSk()));
			glType.setCode(glTypeFormBean.getCode());
			glType.setDescription(glTypeFormBean.getDescription());
			glType.setCompanyID(userProfile.getCompanyID());
			glType.setGlTypeSKRef(Long.valueOf(glTypeFormBean.getGlTypeSkRef()));
			glType.setStatus(glTypeFormBean.getStrStatusFlag());
			glType.setAccountType(glTypeFormBean.getAccountType());
			glType.setLevelNumber(Long.valueOf(glTypeFormBean.getLevelNumber()));
			glType.setStatusDate(Utilities.getTimeStamp(glTypeFormBean.getStatusDate()));
			glType.setDateCreated(Utilities.getTimeStamp(glTypeFormBean.getDateCreated()));
			glType.setUserCreated(glTypeFormBean.getUserCreated());
			glType.setDateModified(Utilities.now());
			glType.setUserModified(userProfile.getUserName());
			
		}else{
			log.debug("***********************>>>>>> Inside helper else");
			glType.setCode(glTypeFormBean.getCode());
			glType.setDescription(glTypeFormBean.getDescription());
			glType.setCompanyID(userProfile.getCompanyID());
			glType.setGlTypeSKRef(Long.valueOf(glTypeFormBean.getGlTypeSkRef()));
			glType.setStatus(glTypeFormBean.getStrStatusFlag());
			glType.setAccountType(glTypeFormBean.getAccountType());
			glType.setLevelNumber(Long.valueOf(glTypeFormBean.getLevelNumber()));
			glType.setStatusDate(Utilities.getTimeStamp(glTypeFormBean.getStatusDate()));
			glType.setUserCreated(userProfile.getUserName());
			glType.setDateCreated(Utilities.now());
			
		}
	}
	public static void toFormObject(GLTypeFormBean glTypeFormBean, GLType glType) {
      // A null GLType leaves the bean untouched. Values copied through String.valueOf become text,
      // so a null object value turns into the string "null" rather than an empty field.
      if(glType !=null ){
    	  log.debug("***********************>>>>>> inside helper to form if");
    	 glTypeFormBean.setAccountType(glType.getAccountType());
    	 glTypeFormBean.setCode(glType.getCode());
    	 glTypeFormBean.setCompanyID(glType.getCompanyID());
    	 glTypeFormBean.setDateCreated(String.valueOf(glType.getDateCreated()));
    	 glTypeFormBean.setDateModified(String.valueOf(glType.getDateModified()));
    	 glTypeFormBean.setDescription(glType.getDescription());
    	 glTypeFormBean.setGlTypeHead(glType.getGlTypeHead());
    	 glTypeFormBean.setGlTypeSk(String.valueOf(glType.getGlTypeSK()));
    	 glTypeFormBean.setGlTypeSkRef(String.valueOf(glType.getGlTypeSKRef()));
    	 glTypeFormBean.setLeafIndicator(String.valueOf(glType.getLeafIndicator()));
    	 glTypeFormBean.setLevelNumber(String.valueOf(glType.getLevelNumber()));
    	 glTypeFormBean.setSequenceNumber(String.valueOf(glType.getSequenceNumber()));
    	 glTypeFormBean.setStatusDate(String.valueOf(glType.getStatusDate()));
    	 glTypeFormBean.setStrStatusFlag((String.valueOf(String.valueOf(glType.getStatus()))));
    	 glTypeFormBean.setUserCreated(glType.getUserCreated());
    	 glTypeFormBean.setUserModified(glType.getUserModified());
      }
	}
	/**
	 * Reads columns of the first row only, by position: 0 SK, 1 parent SK, 2 code, 3 description,
	 * 4 level, 6 leaf flag, 7 account type, 8 status date, 9 status, 11 creator, 12 creation date,
	 * 13 company. Columns 5 and 10 are skipped. An empty result leaves the bean unchanged, while a
	 * non-empty row with fewer than 14 columns throws IndexOutOfBoundsException.
	 */
	public static void toSetInformationToForm(GLTypeFormBean glTypeFormBean, ArrayList rows) {
		log.debug("******************************** Inside helper fetchgltypesIndicator metheod");
		if(rows.size()>0) {
			ArrayList row = (ArrayList) rows.get(0);
			if(row.size() >0) {
				glTypeFormBean.setGlTypeSk((String) row.get(0));
				glTypeFormBean.setGlTypeSkRef((String) row.get(1));
				glTypeFormBean.setCode((String) row.get(2));
				glTypeFormBean.setDescription((String) row.get(3));
				glTypeFormBean.setLeafIndicator((String) row.get(6));
				glTypeFormBean.setLevelNumber((String) row.get(4));
				glTypeFormBean.setAccountType((String) row.get(7));
				glTypeFormBean.setStatusDate((String) row.get(8));
				glTypeFormBean.setStatusFlag((String) row.get(9));
				glTypeFormBean.setUserCreated((String) row.get(11));
				glTypeFormBean.setDateCreated((String) row.get(12));
				glTypeFormBean.setCompanyID((String)row.get(13));
	 
			}
		}
	}	

}
