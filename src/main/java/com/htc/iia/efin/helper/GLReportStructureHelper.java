package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.GLReportStructureConstants;
import com.htc.iia.efin.db.GLReportStructure;
import com.htc.iia.efin.db.ReportStructure;
import com.htc.iia.efin.form.GLReportStructureFormBean;
import com.htc.iia.efin.ib.ReportStructureIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class GLReportStructureHelper {
	
	static final Logger log =Logger.getInstance(GLTypeHelper.class);
	/**
	 * The branch depends on whether the bean carries a report structure SK. With one, the record
	 * is treated as existing: its SK, creator and creation date are kept from the bean, and the
	 * modified stamp is set to now and the current user. Without one, the SK is left unset and
	 * creation is stamped with now and the current user. Fields read through Long.valueOf throw
	 * NumberFormatException when they are null or not numeric; these are the reference SK, level
	 * number and structure type SK, plus sequence number in the first branch.
	 */
	public static void toDomainObject(ReportStructure glReport,GLReportStructureFormBean glreportstructformbean,UserProfile userProfile)throws Exception{
		if(!Utilities.isNull(glreportstructformbean.getReportStructureSk())){
			glReport.setReportStructureSK(Long.valueOf(glreportstructformbean.getReportStructureSk()));
			glReport.setReportStructureRefSK(Long.valueOf(glreportstructformbean.getReportStructureSkRef()));
			glReport.setCode(glreportstructformbean.getCode());
			glReport.setCompanyID(userProfile.getCompanyID());
			glReport.setDateCreated(Utilities.getTimeStamp(glreportstructformbean.getDateCreated()));
			glReport.setDateModified(Utilities.now());
			glReport.setDescription(glreportstructformbean.getDescription());
			glReport.setGroupAccountType(glreportstructformbean.getDrCrType());
			glReport.setGroupControlType(glreportstructformbean.getGroupType());
			// Boolean.parseBoolean gives true only for "true" in any letter case, so null or any
			// other text stores false; leaf indicator and sequence number are written only on this
			// update path.
			glReport.setLeafIndicator(Boolean.parseBoolean(glreportstructformbean.getLeafIndicator()));
			glReport.setLevelNumber(Long.valueOf(glreportstructformbean.getLevelNumber()));
			glReport.setPrintFormatSK(Utilities.convertToLong(glreportstructformbean.getPrintFormatSK()));
			glReport.setReportStructureTypeSK(Long.valueOf(glreportstructformbean.getReportStructureTypeSk()));
			glReport.setSchedulePrint(Boolean.parseBoolean(glreportstructformbean.getSchedulePrint()));
			glReport.setSequenceNumber(Long.valueOf(glreportstructformbean.getSequenceNumber()));
			glReport.setSortOrder(Utilities.convertToLong(glreportstructformbean.getSortOrder()));
			glReport.setStatus(glreportstructformbean.getStatusFlag());
			glReport.setStatusDate(Utilities.getTimeStamp(glreportstructformbean.getStatusDate()));
			glReport.setUserCreated(glreportstructformbean.getUserCreated());
			glReport.setUserModified(userProfile.getUserName());
		}else{
			// A new record still needs a numeric parent reference SK, level number and structure
			// type SK, or Long.valueOf throws.
			glReport.setReportStructureRefSK(Long.valueOf(glreportstructformbean.getReportStructureSkRef()));
			glReport.setCode(glreportstructformbean.getCode());
			glReport.setCompanyID(userProfile.getCompanyID());
			glReport.setDateCreated(Utilities.now());
			glReport.setDescription(glreportstructformbean.getDescription());
			glReport.setGroupAccountType(glreportstructformbean.getDrCrType());
			glReport.setGroupControlType(glreportstructformbean.getGroupType());
			glReport.setLevelNumber(Long.valueOf(glreportstructformbean.getLevelNumber()));
			glReport.setPrintFormatSK(Utilities.convertToLong(glreportstructformbean.getPrintFormatSK()));
			glReport.setReportStructureTypeSK(Long.valueOf(glreportstructformbean.getReportStructureTypeSk()));
			glReport.setSchedulePrint(Boolean.parseBoolean(glreportstructformbean.getSchedulePrint()));
			glReport.setSortOrder(Utilities.convertToLong(glreportstructformbean.getSortOrder()));
			glReport.setStatus(glreportstructformbean.getStatusFlag());
			glReport.setStatusDate(Utilities.getTimeStamp(glreportstructformbean.getStatusDate()));
			glReport.setUserCreated(userProfile.getUserName());
		}
	}
	/**
	 * Reads the bean's general XML and maps it with hMapVOMethods; the head variant below differs
	 * only in reading getGlHeadXmlValues and using hMapForGlHeadVOMethods.
	 */
	public static ArrayList<GLReportStructure> toDomainObjectGLDetails(GLReportStructureFormBean glreportstructformbean,
			                                                            UserProfile userProfile)throws Exception{
		 HashMap<String, String> otherParameter=getOtherParameterForGLReportStructure(glreportstructformbean,userProfile);			                                                            
		 String xmlValues=glreportstructformbean.getXmlValues();
		 ArrayList<GLReportStructure> glReportStructure = DOMToVO.createValuable(xmlValues, GLReportStructureConstants.GL_REPORT_CLASS_NAME,
				 	                                                                 GLReportStructureConstants.hMapVOMethods,otherParameter);
		 
		return glReportStructure;
		
	}
	public static ArrayList<GLReportStructure> toDomainObjectGLHeadDetails(GLReportStructureFormBean glreportstructformbean,
            																UserProfile userProfile)throws Exception{
	  HashMap<String, String> otherParameter=getOtherParameterForGLReportStructure(glreportstructformbean,userProfile);
	  String xmlValues=glreportstructformbean.getGlHeadXmlValues();
	  ArrayList<GLReportStructure> glReportStructures = DOMToVO.createValuable(xmlValues, GLReportStructureConstants.GL_REPORT_CLASS_NAME, 
			  																		GLReportStructureConstants.hMapForGlHeadVOMethods,otherParameter);
	  return glReportStructures;
	  
	}
	/**
	 * Both XML conversions get the same audit set: the summary flag "Y", the company, the current
	 * user name, the current time as text and the parent structure SK. getReportStructureSk() is
	 * dereferenced with toString(), so a null SK throws NullPointerException before any XML is
	 * handed to DOMToVO.
	 */
	private static HashMap<String, String> getOtherParameterForGLReportStructure(GLReportStructureFormBean glreportstructformbean,
            																																	UserProfile userProfile) {
		HashMap<String, String> otherParameter = new HashMap<String, String>();
		otherParameter.put("summary", "Y");
		otherParameter.put("companyID", userProfile.getCompanyID());
		otherParameter.put("userModified", userProfile.getUserName());
		otherParameter.put("dateModified", Utilities.now().toString());
		otherParameter.put("reportStructureSK", glreportstructformbean.getReportStructureSk().toString());
		return otherParameter;
	}
	/**
	 * Only the first row of the result is used, and its columns are read by position: 0 code, 1
	 * description, 2 level, 3 sequence, 4 leaf flag, 5 type name, 6 type SK, 7 Dr/Cr type, 8 group
	 * type, 9 parent SK, 10 status, 11 status date, 12 creator, 13 creation date. An empty list or
	 * an empty first row leaves the bean unchanged. A non-empty row with fewer than 14 columns
	 * throws IndexOutOfBoundsException, and each cell must be a String or the cast fails.
	 */
	public static void toSetReportStructureForm(GLReportStructureFormBean glreportformbean,ArrayList reportStructueList,String reportStructureSk){
		if(reportStructueList.size()>0){
			ArrayList  formValues= (ArrayList)reportStructueList.get(0);
			if(formValues.size()>0){
				glreportformbean.setCode((String)formValues.get(0));
				
				glreportformbean.setDescription((String)formValues.get(1));
				glreportformbean.setLevelNumber((String)formValues.get(2));
				glreportformbean.setSequenceNumber((String)formValues.get(3));
				glreportformbean.setLeafIndicator((String)formValues.get(4));
				glreportformbean.setReportStructureType((String)formValues.get(5));
				glreportformbean.setReportStructureTypeSk((String)formValues.get(6));								
				glreportformbean.setStatusFlag((String)formValues.get(10));
				glreportformbean.setStatusDate((String)formValues.get(11));
				// The structure SK comes from the caller's argument, not from the row.
				glreportformbean.setReportStructureSk(reportStructureSk);
				glreportformbean.setReportStructureSkRef((String)formValues.get(9));
				glreportformbean.setDrCrType((String)formValues.get(7));
				glreportformbean.setGroupType((String)formValues.get(8));
				glreportformbean.setUserCreated((String)formValues.get(12));
				glreportformbean.setDateCreated((String)formValues.get(13));
			}
		}
	}
	/**
	 * Copies only identity, hierarchy and status fields; the creation date is taken from the VO's
	 * modification date.
	 */
	public static void toSetDomainObject(ReportStructure glReport, ReportStructureIB rptStructVO){
		
		glReport.setCode(rptStructVO.getCode());
		glReport.setDescription(rptStructVO.getDescription());
		glReport.setReportStructureTypeSK(rptStructVO.getReportStructureTypeSk());
	    glReport.setLeafIndicator(new Boolean(rptStructVO.getLeafIndicator()));	    
	    glReport.setCompanyID(rptStructVO.getCompanyID());
		glReport.setUserCreated(rptStructVO.getUser());
	    glReport.setDateCreated(rptStructVO.getDateModified());
	    glReport.setStatusDate(rptStructVO.getStatusDate());
		glReport.setStatus(rptStructVO.getStatusFlag());
		glReport.setLevelNumber((long) rptStructVO.getLevelNumber());
		glReport.setSequenceNumber(rptStructVO.getSequenceNumber());
	}
}
