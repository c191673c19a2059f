/*
 * Builds student allowance payment records: it maps XML into header and detail entities, fills in
 * draft defaults for new headers, and finds which allowance definition applies to a request. It
 * tries a batch query first, then a course query, then a course-category query. It also builds a
 * workflow request from a header and the creator's person details. Raw fee-detail rows become
 * StudentAllowanceFeeDetail entities; the OTC variant also chooses an effective date window per
 * row and prorates the amount over it by pay frequency. No state is shared between calls except
 * the static logger.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds no instance fields, so a single instance can serve any number of calls.
 */
public class AllowancePaymentHelper {
	
	private final static Logger log = Logger.getInstance(AllowancePaymentHelper.class);
	
	public ArrayList<StudentAllowanceFeeHeader> convertXMLToAllowancePaymentHeader(String xmlData,
				HashMap<String, String> otherMapParams) throws Exception {
				// The entity class is named here as a string, so renaming
				// StudentAllowanceFeeHeader means updating this literal as well. otherMapParams is
				// passed to DOMToVO unchanged.
				ArrayList valuable = DOMToVO.createValuable(xmlData, "com.htc.iia.academic.db.StudentAllowanceFeeHeader",
										AcademicConstants.getAllowancePaymentXmlVoMapping(), otherMapParams);

				return valuable;

			}

	/**
	 * This method is used to convert XMl data to StudentAllowanceFeeDetail entity type
	 * @param xmlData
	 * @param otherMapParams
	 * @return ArrayList(collections of StudentAllowanceFeeDetail entity type values)
	 * @throws Exception
	 */

	public ArrayList<StudentAllowanceFeeDetail> convertXMLToAllowancePaymentDetail(String xmlData,
				HashMap<String, String> otherMapParams) throws Exception {
				// Same conversion as the header method, but with the detail class name and the
				// detail XML-to-VO mapping from AcademicConstants.
				ArrayList valuable = DOMToVO.createValuable(xmlData, "com.htc.iia.academic.db.StudentAllowanceFeeDetail",
										AcademicConstants.getAllowancePaymentDetailXmlVoMapping(), otherMapParams);

				return valuable;

			}

	/**
	 * This method is used to set the default values to StudentAllowanceFeeHeader entity type object, if the allowanceHeaderSK
	 * equals to null or zero.
	 * @param header (StudentAllowanceFeeHeader)
	 * @param profile
	 * @return StudentAllowanceFeeHeader
	 */

	public StudentAllowanceFeeHeader setDefaultValues(StudentAllowanceFeeHeader header, UserProfile profile) {

		// A null or zero key marks a new header; a header with any other key is returned
		// untouched, so its audit fields and status are kept.
		if (header.getAllowanceHeaderSK() == null || header.getAllowanceHeaderSK() == 0) {
			header.setUserCreated(profile.getUserName());
			header.setCompanyID(profile.getCompanyID());
			header.setDateCreated(Utilities.now());
			// A zero key is reset to null, so both "new" markers leave the method as null.
			header.setAllowanceHeaderSK(null);
			header.setIsAllowanceTransaction(true);
			// Every new header starts in DRAFT. buildWorkflowRequestVO later reads this status's
			// code, so a header that skipped this step and has no status fails there.
			header.setProcessedStatus(AcademicProcessStatusEnum.DRAFT);
		}

		return header;

	}
	/**
	 * Each element of feeDetailList must be a row list: index 0 is the detail SK, 1 is the fee
	 * type SK and 2 is the amount. New entities are appended to the caller's list, and that same
	 * list is returned. For example, the row ["12","3","1500.00"] gives detail SK 12, fee type 3,
	 * and 1500.00 as both amount and total.
	 */
	public ArrayList<StudentAllowanceFeeDetail> convertToEntity(ArrayList feeDetailList, StudentAllowanceFeeHeader header,
			  ArrayList<StudentAllowanceFeeDetail> allowanceFeeDetails) {
			  Iterator iter = feeDetailList.iterator();

		while (iter.hasNext()) {
			ArrayList al = (ArrayList) iter.next();
			StudentAllowanceFeeDetail feeDetail = new StudentAllowanceFeeDetail();
			// Values are read through toString(), so a row can hold strings or numbers. A null or
			// non-numeric cell throws instead of being skipped.
			feeDetail.setAllowanceFeeDetailSK(Long.parseLong(al.get(0).toString()));
			feeDetail.setAllowanceFeeTypeSK(Long.parseLong(al.get(1).toString()));
			feeDetail.setAmount(new BigDecimal(al.get(2).toString()));
			feeDetail.setTotalAmount(new BigDecimal(al.get(2).toString()));
			// Every row gets the header's pay-from and pay-to dates. No per-row window is
			// computed, unlike convertToEntityForOTC.
			feeDetail.setEffectiveFromDate(Utilities.getTimestampFromDispDate(header.getPayFromDate()));
			feeDetail.setEffectiveToDate(Utilities.getTimestampFromDispDate(header.getPayToDate()));
			allowanceFeeDetails.add(feeDetail);

			}

		return allowanceFeeDetails;

	}
	/**
	 * Resolves the allowance definition by batch, then by course, then by course category.
	 * Falls back to the "definitionSK" request parameter when nothing is resolved.
	 */
	public String fetchAllowanceDefinition(HttpServletRequest request)throws Exception{
		// Request parameters decide the query chain. With a course and a batch it tries batch,
		// then course, then category. With a course only it tries course, then category. With no
		// course it tries category alone. Each query is reached only when the previous one
		// returned no rows.
		String courseCategorySK=request.getParameter("courseCategorySk");
			String courseSK=request.getParameter("courseSK");
			String batchSK=request.getParameter("batchSK");
			String allowanceDefinitionSK=null;
			// HashMap keys are case sensitive, so the exact spellings "courseCategorySK",
			// "CourseSK" and "BatchSK" are what the named queries receive.
			HashMap params=new HashMap();
			ArrayList definitionSk=null;
			if(!Utilities.isNull(courseSK)){
				if(!Utilities.isNull(batchSK)){
					params.put("courseCategorySK", courseCategorySK);
					params.put("CourseSK", courseSK);
					params.put("BatchSK", batchSK);
					definitionSk=
						QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnBatchSQL",
								params);
					if(definitionSk.isEmpty()){
				
						// A fresh map is built instead of reusing the old one, so BatchSK is not
						// passed to the course query.
						params=new HashMap();
						courseCategorySK=request.getParameter("courseCategorySk");
						params.put("courseCategorySK", courseCategorySK);
						params.put("CourseSK", courseSK);
						definitionSk=
							QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCourseSQL",
									params);
						if(definitionSk.isEmpty()){
							params=new HashMap();
							courseCategorySK=request.getParameter("courseCategorySk");
							params.put("courseCategorySK", courseCategorySK);
							definitionSk=
								QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCategorySQL",
										params);
							// Result rows hold the definition SK as a String in column 0 and a
							// timestamp string in column 1. With several rows, the first row in
							// query order whose column-1 date is already past wins. If none is
							// past, the SK stays null and the request parameter is used at the
							// end.
							if(definitionSk.size()>1){
							
								for(int i=0;i<definitionSk.size();i++){
								ArrayList al=(ArrayList) definitionSk.get(i);
								
							// Example: if the rows come back as (4, a future date) then (9, a past
							// date), the loop skips 4 and returns "9".
							if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))){
								allowanceDefinitionSK=(String) al.get(0);
								break;
								}
								}
								
								
							}else if(definitionSk.size()==0){
								// An empty category result gives "0" rather than null, so the
								// manual definitionSK parameter is not used in this case.
								allowanceDefinitionSK= "0";
							}else{
								// A single category row is taken without the date check.
								allowanceDefinitionSK=((ArrayList)definitionSk.get(0)).get(0).toString();
							}
							
							
						}else{
							// Unlike the batch and category steps, a course result goes through
							// the date check even when it has one row. A lone course row dated in
							// the future therefore leaves the SK null, and the request parameter
							// is used.
							if(definitionSk.size()>=1){
								
							for(int i=0;i<definitionSk.size();i++){
								ArrayList al=(ArrayList) definitionSk.get(i);
								if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))){
									allowanceDefinitionSK= (String) al.get(0);
									break;
									}
								}
				
							}
							
						}
					}else if(definitionSk.size()>1){
							
						// A batch result with several rows is filtered by date in the same way. A
						// single batch row is taken at once.
						for(int i=0;i<definitionSk.size();i++){
						ArrayList al=(ArrayList) definitionSk.get(i);
					if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))){
						allowanceDefinitionSK=(String) al.get(0);
						break;
						}
						}
					}else if(definitionSk.size()==0){
						allowanceDefinitionSK= "0";
					}
					else{
						allowanceDefinitionSK=((ArrayList)definitionSk.get(0)).get(0).toString();
					}
							
				}else{
					// With a course but no batch, the course query is first in the chain. Its
					// single-row result is taken without the date check, unlike the course step
					// that follows a failed batch query.
					params.put("courseCategorySK", courseCategorySK);
					params.put("CourseSK", courseSK);
					definitionSk=
						QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCourseSQL",
								params);
					if(definitionSk.isEmpty()){
						params=new HashMap();
						courseCategorySK=request.getParameter("courseCategorySk");
						params.put("courseCategorySK", courseCategorySK);
						definitionSk=
							QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCategorySQL",
									params);
						if(definitionSk.size()>1){
						
							for(int i=0;i<definitionSk.size();i++){
							ArrayList al=(ArrayList) definitionSk.get(i);
							
						if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))){
							allowanceDefinitionSK=(String) al.get(0);
							break;
							}
							}
							
						}else if(definitionSk.size()==0){
							allowanceDefinitionSK= "0";
						}else{
							allowanceDefinitionSK=((ArrayList)definitionSk.get(0)).get(0).toString();
						}
					}else if(definitionSk.size()>1){
							
						for(int i=0;i<definitionSk.size();i++){
						ArrayList al=(ArrayList) definitionSk.get(i);
					if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))){
						allowanceDefinitionSK=(String) al.get(0);
						break;
						}
						}
					}else if(definitionSk.size()==0){
						allowanceDefinitionSK= "0";
					}
					else{
						allowanceDefinitionSK=((ArrayList)definitionSk.get(0)).get(0).toString();
					}
				}	
			}else{
				// With no course parameter, only the category query runs, and it is given just the
				// category SK.
				params.put("courseCategorySK", courseCategorySK);
				definitionSk=
					QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCategorySQL",
							params);
				if(definitionSk.size()>1){
				
					for(int i=0;i<definitionSk.size();i++){
					ArrayList al=(ArrayList) definitionSk.get(i);
					
				if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))){
					allowanceDefinitionSK=(String) al.get(0);
					break;
					}
					}
					
				}else if(definitionSk.size()==0){
					allowanceDefinitionSK= "0";
				}else{
					allowanceDefinitionSK=((ArrayList)definitionSk.get(0)).get(0).toString();
				}
			}
			
			// This fallback applies only while the SK is still unresolved. A "0" from an empty
			// query counts as resolved and is returned as is.
			if (Utilities.isNull(allowanceDefinitionSK)) {
			allowanceDefinitionSK = request.getParameter("definitionSK"); //If none of the condition gets satisfy then the manual selected Definition SK will be picked.
			}
			return allowanceDefinitionSK;
	}
	/**
	 * Resolves the allowance definitions per station (none, LOCAL, NON_LOCAL) by batch, then by course,
	 * then by course category, and returns them comma separated.
	 */
	public String fetchAllowanceDefinitionForStation(HttpServletRequest request)throws Exception{
		// The query chain is the same as in fetchAllowanceDefinition, but every non-empty result
		// goes through a per-station selection, and the result can list up to three SKs.
		String courseCategorySK=request.getParameter("courseCategorySk");
			String courseSK=request.getParameter("courseSK");
			String batchSK=request.getParameter("batchSK");
			String allowanceDefinitionSK=null;
			StringBuffer allowanceDefinition=new StringBuffer();
			String station=null;
			HashMap params=new HashMap();
			// Each flag stands for one station slot: NON_LOCAL, LOCAL, and no station. A flag
			// turns false once its slot is filled. Only one result set is ever scanned per call,
			// so the flags always start true for it.
			boolean local=true;
			boolean nonlocal=true;
			boolean other=true;
			ArrayList definitionSk=null;
			if(!Utilities.isNull(courseSK)){
				if(!Utilities.isNull(batchSK)){
					params.put("courseCategorySK", courseCategorySK);
					params.put("CourseSK", courseSK);
					params.put("BatchSK", batchSK);
					definitionSk=
						QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnBatchSQL",
								params);
					if(definitionSk.isEmpty()){
				
						params=new HashMap();
						courseCategorySK=request.getParameter("courseCategorySk");
						params.put("courseCategorySK", courseCategorySK);
						params.put("CourseSK", courseSK);
						definitionSk=
							QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCourseSQL",
									params);
						if(definitionSk.isEmpty()){
							params=new HashMap();
							courseCategorySK=request.getParameter("courseCategorySk");
							params.put("courseCategorySK", courseCategorySK);
							definitionSk=
								QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCategorySQL",
										params);
							// This branch also covers the single-row case, so even a lone row must
							// have a past column-1 date to be used.
							if(definitionSk.size()>=1){
								
								for(int i=0;i<definitionSk.size();i++){
								ArrayList al=(ArrayList) definitionSk.get(i);
								// Column 2 is the station. Values other than LOCAL or NON_LOCAL
								// (compared ignoring case) match no branch, and such rows are
								// ignored.
								station=(String)al.get(2);
								if(Utilities.isNull(station)){
									// In each slot, the first row in query order with a past
									// column-1 date is taken, followed by a comma. Later rows for
									// the same slot are skipped.
									if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&other){
									allowanceDefinition.append((String)al.get(0));
									allowanceDefinition.append(",");
									other=false;
									}
								}else if(station.equalsIgnoreCase("LOCAL")){
									if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&local){
										allowanceDefinition.append((String)al.get(0));
										allowanceDefinition.append(",");
									local=false;
									}
								}else if(station.equalsIgnoreCase("NON_LOCAL")){
									if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&nonlocal){
										allowanceDefinition.append((String)al.get(0));
										allowanceDefinition.append(",");
									nonlocal=false;
									}
								}
								
								}
								// Example: rows (5, past, no station), (7, past, LOCAL), (8, past,
								// local) and (9, past, NON_LOCAL) append "5,7,9," because 8 finds
								// the LOCAL slot filled. The trailing comma is then cut, giving
								// "5,7,9". If nothing was taken, the result is "0".
								if(allowanceDefinition.length()>0){
									allowanceDefinitionSK=allowanceDefinition.substring(0, allowanceDefinition.length()-1);
								}else{
								allowanceDefinitionSK= "0";
								}
							}
								else if(definitionSk.size()==0){
								allowanceDefinitionSK= "0";
							}
							
							
						}else{
							if(definitionSk.size()>=1){
								
							for(int i=0;i<definitionSk.size();i++){
								ArrayList al=(ArrayList) definitionSk.get(i);
								station=(String)al.get(2);
								if(Utilities.isNull(station)){
									if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&other){
									allowanceDefinition.append((String)al.get(0));
									allowanceDefinition.append(",");
									other=false;
									}
								}else if(station.equalsIgnoreCase("LOCAL")){
									if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&local){
										allowanceDefinition.append((String)al.get(0));
										allowanceDefinition.append(",");
									local=false;
									}
								}else if(station.equalsIgnoreCase("NON_LOCAL")){
									if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&nonlocal){
										allowanceDefinition.append((String)al.get(0));
										allowanceDefinition.append(",");
									nonlocal=false;
									}
								}
							}
							if(allowanceDefinition.length()>0){
								allowanceDefinitionSK=allowanceDefinition.substring(0, allowanceDefinition.length()-1);
							}else{
							allowanceDefinitionSK= "0";
							}
							}
						}
					}else if(definitionSk.size()>=1){
							
						// Non-empty batch results use the same selection. Because every branch
						// ends with either a list or "0", the SK is always set by the end of the
						// chain.
						for(int i=0;i<definitionSk.size();i++){
						ArrayList al=(ArrayList) definitionSk.get(i);
						station=(String)al.get(2);
						if(Utilities.isNull(station)){
							if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&other){
							allowanceDefinition.append((String)al.get(0));
							allowanceDefinition.append(",");
							other=false;
							}
						}else if(station.equalsIgnoreCase("LOCAL")){
							if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&local){
								allowanceDefinition.append((String)al.get(0));
								allowanceDefinition.append(",");
							local=false;
							}
						}else if(station.equalsIgnoreCase("NON_LOCAL")){
							if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&nonlocal){
								allowanceDefinition.append((String)al.get(0));
								allowanceDefinition.append(",");
							nonlocal=false;
							}
						}
						}
						if(allowanceDefinition.length()>0){
							allowanceDefinitionSK=allowanceDefinition.substring(0, allowanceDefinition.length()-1);
						}else{
						allowanceDefinitionSK= "0";
						}
					}else if(definitionSk.size()==0){
						allowanceDefinitionSK= "0";
					}
							
				}else{
					params.put("courseCategorySK", courseCategorySK);
					params.put("CourseSK", courseSK);
					definitionSk=
						QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCourseSQL",
								params);
					if(definitionSk.isEmpty()){
						params=new HashMap();
						courseCategorySK=request.getParameter("courseCategorySk");
						params.put("courseCategorySK", courseCategorySK);
						definitionSk=
							QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCategorySQL",
									params);
						if(definitionSk.size()>=1){
							
							for(int i=0;i<definitionSk.size();i++){
							ArrayList al=(ArrayList) definitionSk.get(i);
							station=(String)al.get(2);
							if(Utilities.isNull(station)){
								if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&other){
								allowanceDefinition.append((String)al.get(0));
								allowanceDefinition.append(",");
								other=false;
								}
							}else if(station.equalsIgnoreCase("LOCAL")){
								if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&local){
									allowanceDefinition.append((String)al.get(0));
									allowanceDefinition.append(",");
								local=false;
								}
							}else if(station.equalsIgnoreCase("NON_LOCAL")){
								if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&nonlocal){
									allowanceDefinition.append((String)al.get(0));
									allowanceDefinition.append(",");
								nonlocal=false;
								}
							}
							}
							if(allowanceDefinition.length()>0){
								allowanceDefinitionSK=allowanceDefinition.substring(0, allowanceDefinition.length()-1);
							}else{
							allowanceDefinitionSK= "0";
							}
						}
						else if(definitionSk.size()==0){
							allowanceDefinitionSK= "0";
						}
					}else if(definitionSk.size()>=1){
							
						for(int i=0;i<definitionSk.size();i++){
						ArrayList al=(ArrayList) definitionSk.get(i);
						station=(String)al.get(2);
						if(Utilities.isNull(station)){
							if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&other){
							allowanceDefinition.append((String)al.get(0));
							allowanceDefinition.append(",");
							other=false;
							}
						}else if(station.equalsIgnoreCase("LOCAL")){
							if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&local){
								allowanceDefinition.append((String)al.get(0));
								allowanceDefinition.append(",");
							local=false;
							}
						}else if(station.equalsIgnoreCase("NON_LOCAL")){
							if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&nonlocal){
								allowanceDefinition.append((String)al.get(0));
								allowanceDefinition.append(",");
							nonlocal=false;
							}
						}
						}
						if(allowanceDefinition.length()>0){
							allowanceDefinitionSK=allowanceDefinition.substring(0, allowanceDefinition.length()-1);
						}else{
						allowanceDefinitionSK= "0";
						}
					}else if(definitionSk.size()==0){
						allowanceDefinitionSK= "0";
					}
				}	
			}else{
				// With no course parameter, only the category query runs, followed by the same
				// station selection.
				params.put("courseCategorySK", courseCategorySK);
				definitionSk=
					QueryManager.executeQuery("FetchAllowanceDefinitionBasedOnCategorySQL",
							params);
				if(definitionSk.size()>=1){
					
					for(int i=0;i<definitionSk.size();i++){
					ArrayList al=(ArrayList) definitionSk.get(i);
					station=(String)al.get(2);
					if(Utilities.isNull(station)){
						if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&other){
						allowanceDefinition.append((String)al.get(0));
						allowanceDefinition.append(",");
						other=false;
						}
					}else if(station.equalsIgnoreCase("LOCAL")){
						if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&local){
							allowanceDefinition.append((String)al.get(0));
							allowanceDefinition.append(",");
						local=false;
						}
					}else if(station.equalsIgnoreCase("NON_LOCAL")){
						if(Utilities.now().after(Utilities.getDateFromTimeStamp((String)al.get(1)))&&nonlocal){
							allowanceDefinition.append((String)al.get(0));
							allowanceDefinition.append(",");
						nonlocal=false;
						}
					}
					}
					if(allowanceDefinition.length()>0){
						allowanceDefinitionSK=allowanceDefinition.substring(0, allowanceDefinition.length()-1);
					}else{
					allowanceDefinitionSK= "0";
					}
				}
				else if(definitionSk.size()==0){
					allowanceDefinitionSK= "0";
			}
			}
			
			if (Utilities.isNull(allowanceDefinitionSK)) {
			allowanceDefinitionSK = request.getParameter("definitionSK"); //If none of the condition gets satisfy then the manual selected Definition SK will be picked.
			}
			return allowanceDefinitionSK;
	}

/**
* This method is used to build the Workflow Request VO
* @param header (entityType value)
* @param userProfile
* @return WorkflowRequestVO
*/

public static WorkflowRequestVO buildWorkflowRequestVO(
	StudentAllowanceFeeHeader header, UserProfile userProfile) throws Exception {

// The workflow request pairs the creator's organisational details, looked up by person SK, with
// fixed codes and the header's key, company, date, status and creator.
WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// A profile with no person SK fails here before any query runs.
		hashMap.put("personSK", userProfile.getPrsSK().toString());
		ArrayList personDetails = WorkflowManager
				.getPersonDetails(AcademicConstants.SQL_NAME_PERSON_DETAILS,
						hashMap);
		// Only the first returned row is used. When no rows come back, owner party, department,
		// role and person stay unset, but the request is still built.
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			// Columns 0 to 2 are parsed with Long.valueOf, so a blank or non-numeric value throws.
			// Column 3 goes through Utilities.convertToLong instead.
			workflowRequestVO
					.setOwnerPartySK(Long.valueOf((String) columns.get(0)));//set OwnerPartySK
			workflowRequestVO.setDepartmentSK(Long
					.valueOf((String) columns.get(1)));//set DepartmentSK
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2))); //set RoleSK
			workflowRequestVO.setPersonSK(Utilities
					.convertToLong((String) columns.get(3)));//set PersonSK
		}

// The workflow and document subtype codes are fixed, so every request built here is for student
// allowance payments.
workflowRequestVO.setCode("ALLOWANCE_PAYMENT");//set Workflow code

workflowRequestVO.setDocumentSubTypeCode("STUDENT_ALLOWANCES");//set DocumentSubTypeCode

// The document SK is the header's key as it stands; a header whose key is still null yields a null
// document SK.
workflowRequestVO.setDocumentSK(header.getAllowanceHeaderSK());//set DocumentNoSK

workflowRequestVO.setCompanyID(header.getCompanyID());//set Company ID

workflowRequestVO.setDateCreated(header.getDateCreated());//set date Created

// This throws if the header has no processed status. setDefaultValues sets DRAFT for new headers.
workflowRequestVO.setStatus(header.getProcessedStatus().getCode());//set the workflow status code

workflowRequestVO.setUserCreated(header.getUserCreated());//set user created

// Both the user and the creator come from the header rather than from the passed profile.
workflowRequestVO.setUser(header.getUserCreated());//set User created

return workflowRequestVO;//return workflowrequestVO Object

}

public static ArrayList getPaidDatesForStudent(StudentAllowanceFeeHeader header) throws Exception {
		HashMap params = null;

		params = new HashMap();
		params.put("studentSK", header.getStudentSK());
		params.put("batchSK", header.getBatchSK());

		// Looks up the paid period for this student and batch. Only the first row is read, with
		// column 0 as the paid-from date and column 1 as the paid-to date.
		ArrayList results = QueryManager.executeQuery("AllowancePaidDateSQL", params);
		if(results != null && results.size() > 0) {
			ArrayList paidDates = (ArrayList) results.get(0);
			String paidFromDate = (String)paidDates.get(0);
			String paidToDate = (String)paidDates.get(1);
			// A non-null result means both paid dates are present. A missing row or a missing date
			// gives null, which callers treat as "nothing paid yet".
			if(!Utilities.isNull(paidFromDate) && !Utilities.isNull(paidToDate)) {
				return paidDates;
			} else {
				return null;
			}
		} else {
			return null;
		}

	}

public static ArrayList checkAllowanceDefBasedOnDateType(HashMap param) throws Exception {

		// The caller's map goes to the named query unchanged, and the raw result rows are returned
		// without checking.
		ArrayList results = QueryManager.executeQuery("DefForLivingAndMessFeeChargeSQL", param);
		return results;
	}
/**
 * Each element of feeDetailList is a row list. Columns 0, 1 and 2 hold the detail SK, fee type SK
 * and amount; 5 the calculation type; 7 and 8 the arrival and departure dates; 9 and 10 the batch
 * start and end; 11 the row's payable mode; 12 the pay frequency. For each row, a date window is
 * chosen, the amount is prorated over it, and an entity is appended to and returned in the
 * caller's list.
 */
public ArrayList<StudentAllowanceFeeDetail> convertToEntityForOTC(ArrayList feeDetailList, StudentAllowanceFeeHeader header,
		  ArrayList<StudentAllowanceFeeDetail> allowanceFeeDetails) throws Exception {
		new AllowancePaymentHelper();
		// The paid-period check runs once and applies to every row.
		ArrayList isPaid = getPaidDatesForStudent(header);
			for(int j = 0; j < feeDetailList.size(); j++) {
			ArrayList al = (ArrayList)feeDetailList.get(j);
			String calculationType = al.get(5).toString();
			Long noOfPaymentsMade = al.get(6) == null ? null : Long.parseLong(al.get(6).toString()); 
			String arrivalDate = al.get(7).toString();
			// A null departure becomes an empty string, so the checks below fall back to the batch
			// end date.
			String departureDate = al.get(8) == null ? "" : (String)al.get(8);
			String batchStartDate = al.get(9).toString();
			String batchEndDate = al.get(10).toString();
			String feeDetailPayableMode = al.get(11).toString();
			String payFrequency = al.get(12).toString();
			Long studentSK = header.getStudentSK();
			Long batchSK = header.getBatchSK();
			Double amount = Double.parseDouble(al.get(2).toString());
			String fromDate = "";
			String toDate = "";
			// Throws if the header has no payable mode. A mode other than PERIODIC or CONSOLIDATE
			// leaves both dates as empty strings.
			if(header.getPayableMode().equals("PERIODIC")) {
				if(isPaid != null) {
					HashMap params = new HashMap();
					params.put("studentSK", studentSK);
					params.put("batchSK", batchSK);
					ArrayList results = QueryManager.executeQuery("AllowancePaidDateSQL", params);
					if(results != null && results.size() > 0) {
						ArrayList paidDates = (ArrayList) results.get(0);
						String paidFromDate = (String)paidDates.get(0);
						String paidToDate = (String)paidDates.get(1);
						if(!Utilities.isNull(paidFromDate) && !Utilities.isNull(paidToDate)) {
							// After an earlier payment, the window starts the day after the last
							// paid-to date, so the new window begins after the paid one ends.
							fromDate = Utilities.addDayToDate(Utilities.getTimestampFromDispDate((String)paidDates.get(1)), 1);
							toDate = header.getPayToDate();
						}						
					}
				} else {
					// The calculation type is compared with the exact spelling
					// "ARRIVAL_DEPATURE_DATES". Any other value uses the header's pay dates.
					if(calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
						fromDate = arrivalDate;
						toDate = header.getPayToDate();
					} else {
						fromDate = header.getPayFromDate();
						toDate = header.getPayToDate();
					}
				}
			} else if(header.getPayableMode().equals("CONSOLIDATE")) {
				if(isPaid != null) {
					// Under a consolidated header, only rows whose own mode is PERIODIC continue
					// from the paid period. Their window ends at departure, or at batch end.
					if(feeDetailPayableMode.equals("PERIODIC")) {
						HashMap params = new HashMap();
						params.put("studentSK", studentSK);
						params.put("batchSK", batchSK);
						ArrayList results = QueryManager.executeQuery("AllowancePaidDateSQL", params);
						if(results != null && results.size() > 0) {
							ArrayList paidDates = (ArrayList) results.get(0);
							String paidFromDate = (String)paidDates.get(0);
							String paidToDate = (String)paidDates.get(1);
							if(!Utilities.isNull(paidFromDate) && !Utilities.isNull(paidToDate)) {
								fromDate = Utilities.addDayToDate(Utilities.getTimestampFromDispDate((String)paidDates.get(1)), 1);
								if(calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
									if(!Utilities.isNull(departureDate)) {
										toDate = departureDate;
									} else {
										toDate = batchEndDate;
									}
								} else {
									toDate = batchEndDate;
								}								
							}						
						}
					} else if(feeDetailPayableMode.equals("CONSOLIDATE")) {
						// Rows whose own mode is CONSOLIDATE ignore the paid period. They cover
						// arrival to departure, or the whole batch.
						if(calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
							fromDate = arrivalDate;
							if(!Utilities.isNull(departureDate)) {
								toDate = departureDate;
							} else {
								toDate = batchEndDate;
							}
						} else {
							fromDate = batchStartDate;
							toDate = batchEndDate;
						}
					}
				} else {
					if(calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
						fromDate = arrivalDate;
						if(!Utilities.isNull(departureDate)) {
							toDate = departureDate;
						} else {
							toDate = batchEndDate;
						}
					} else {
						fromDate = batchStartDate;
						toDate = batchEndDate;
					}
				}			
			}
			
		// A pay frequency not listed below leaves the row amount unprorated.
		if(payFrequency.equals("Per Month")) {
			int fromYear = Utilities.getYear(Utilities.getTimestampFromDispDate(fromDate));
			int fromMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(fromDate));
			int toYear = Utilities.getYear(Utilities.getTimestampFromDispDate(toDate));
			int toMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(toDate));
			int diffMonth = 0;
			// Year and month values go straight into Calendar.set, which counts January as 0. The
			// cross-year branch also treats 11 as the last month, so getMonth must use the same
			// scale.
			if(fromYear == toYear) {
				if(fromMonth == toMonth) {
					Calendar cal = Calendar.getInstance();
					cal.set(fromYear, fromMonth, 1);
					// Within a single month, the monthly amount is divided by that month's length
					// to get a daily rate, then multiplied by getDaysDiffernce for the window. For
					// example, 3000 in a 30-day month gives 100 a day, and a 10-day difference
					// gives 1000.
					amount = amount / (cal.getActualMaximum(Calendar.DAY_OF_MONTH));
					amount = amount * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities.getTimestampFromDispDate(toDate));
				} else {
					diffMonth = toMonth - fromMonth;
					Double tempAmount = amount;
					Calendar calendar = Calendar.getInstance();
					// Example: 3000 a month from 21 January to 10 March. January gives 3000/31 ×
					// 11 ≈ 1064.52, February gives the full 3000, and March gives 3000/31 × 10 ≈
					// 967.74, for about 5032.26 in total.
					for(int i=0; i < diffMonth+1; i++) {
						calendar.set(fromYear, fromMonth + i , 1);
						int days = 0;
						 if(i == 0) {
							 days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
							 Double perDayAmount= tempAmount / days;
							 // Counting from the from-day through month end includes the from-day
							 // itself: the 21st of a 31-day month gives 11 days.
							 days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(fromDate))) + 1;						 
							amount = perDayAmount * days;							
						} else if(fromMonth + i == toMonth) {
							// The last month is paid for its first toDay days, using that month's
							// own length.
							days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
							Double perDayAmount= tempAmount / days;							
							days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
							amount = amount + (perDayAmount * days);							
						} else {
							// A month in the middle costs perDay × its length, which is the full
							// monthly amount.
							days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
							Double perDayAmount= tempAmount / days;
							amount = amount + (perDayAmount * days);							
						}
						
					}
				}
			} else {
				// Across years, the first loop covers the from-month (partly) through December.
				// The full years between the two are then added, and the second loop covers
				// January through the to-month of the last year.
				diffMonth = 11 - fromMonth; // remaining months of the from-date year
				Double tempAmount = amount;
				Calendar calendar = Calendar.getInstance();
				for(int i=0; i < diffMonth+1; i++) {
					calendar.set(fromYear, fromMonth + i , 1);
					int days = 0;
					 if(i == 0) {
						 days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
						 Double perDayAmount= tempAmount / days;
						 days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(fromDate))) + 1;						 
						amount = perDayAmount * days;							
					} else {
						days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
						Double perDayAmount= tempAmount / days;
						amount = amount + (perDayAmount * days);							
					} 
					
				}
				// Example: 3100 a month from 17 December to 10 January of the next year. December
				// gives 3100/31 × 15 = 1500, there are no full years in between, and January gives
				// 3100/31 × 10 = 1000, for 2500 in total.
				amount = amount + (tempAmount * 12 * (toYear - fromYear - 1)); // full years between from-year and to-year
				diffMonth = toMonth; // months of the to-date year up to its month
				// Every to-year month before the to-month is added in full. The to-month adds
				// toDay days at its own daily rate.
				for(int i=0; i < diffMonth+1; i++) {
					calendar.set(toYear, i, 1);
					int days = 0;
					 if(i == toMonth) {
						days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
						Double perDayAmount= tempAmount / days;							
						days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
						amount = amount + (perDayAmount * days);							
					} else {
						days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
						Double perDayAmount= tempAmount / days;
						amount = amount + (perDayAmount * days);							
					}
				}				
			}
		} else if(payFrequency.equals("Per Week")) {
			// The weekly amount is turned into a daily rate and multiplied by the window's day
			// difference.
			amount = amount / 7;
			amount = amount * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities.getTimestampFromDispDate(toDate));
						
		} else if(payFrequency.equals("Per Course")) {
			// The course amount is spread over the batch's day difference and then multiplied by
			// the window's. For example, 9000 over a 90-day batch with a 30-day window gives 3000.
			amount = amount / Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchStartDate), Utilities.getTimestampFromDispDate(batchEndDate));
			amount = amount * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities.getTimestampFromDispDate(toDate));
						
		} else if(payFrequency.equals("Per Day")) {
			// A daily amount is multiplied by the number of days in the window.
			amount = amount * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities.getTimestampFromDispDate(toDate));
						
		} 
		
			StudentAllowanceFeeDetail feeDetail = new StudentAllowanceFeeDetail();
			feeDetail.setAllowanceFeeDetailSK(Long.parseLong(al.get(0).toString()));
			feeDetail.setAllowanceFeeTypeSK(Long.parseLong(al.get(1).toString()));
			// new BigDecimal(double) takes the double's exact binary value; no rounding or scale
			// is set here.
			feeDetail.setAmount(new BigDecimal(amount));
			
			feeDetail.setTotalAmount(new BigDecimal(amount));
			// The effective dates are the computed window, not the header's pay dates used by
			// convertToEntity.
			feeDetail.setEffectiveFromDate(Utilities.getTimestampFromDispDate(fromDate));
			feeDetail.setEffectiveToDate(Utilities.getTimestampFromDispDate(toDate));
			allowanceFeeDetails.add(feeDetail);
	
			}

		return allowanceFeeDetails;

	}
}
