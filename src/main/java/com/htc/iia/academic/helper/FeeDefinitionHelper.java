/*
 * Converts fee definition data between the web layer, the persistence objects and the workflow
 * layer. A submitted form is copied onto a FeeDefinition, and an XML grid of fee rows is expanded
 * into one FeeDetails per comma-separated key. Course category and type keys are resolved to a
 * workflow document code by reading the category rows. That code drives both the workflow request
 * built for a definition and the code written on approval list rows. The remaining methods build
 * SQL condition fragments, either returned as a buffer or stored as request attributes for later
 * list queries.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicApprovalConstants;
import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.constants.FeeDefinitionConstants;
import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.academic.form.FeeDefinitionForm;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.academic.vo.FeeDefinitionVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Helper class to handle the view and domain object conversions. 
 */
public class FeeDefinitionHelper {

	/**
	 * Copies only the form fields that Utilities.isNull does not flag, so a blank field leaves the
	 * target's existing value untouched. Keys parsed with Long.valueOf throw NumberFormatException
	 * on non-numeric text, and the exception propagates to the caller.
	 */
	public static void toDomainObject(FeeDefinitionForm feeDefinitionForm, FeeDefinition feeDefinition,
			UserProfile userProfile) throws Exception {

		// A present key marks an update, so the record gets its key plus the modifier name and
		// time; otherwise only a creation time is set at this point.
		if (!Utilities.isNull(feeDefinitionForm.getFeeDefinintionSK())) {
			feeDefinition.setFeeDefinintionSK(Long.valueOf(feeDefinitionForm.getFeeDefinintionSK()));
			feeDefinition.setUserModified(userProfile.getUserName());
			feeDefinition.setDateModified(Utilities.now());
		} else {
			feeDefinition.setDateCreated(Utilities.getSystemDateTime());
		}

		if (!Utilities.isNull(feeDefinitionForm.getHdnCourseCategorySK())) {
			feeDefinition.setCourseCategorySK(Long.valueOf(feeDefinitionForm.getHdnCourseCategorySK()));
		}

		if (!Utilities.isNull(feeDefinitionForm.getHdnCourseSpecializationSK())) {
			// The specialization key from the form is stored as the course type key, which
			// getDocumentCodeByCourseCategory later reads for LONG_TERM categories.
			feeDefinition.setCourseTypeSK(Long.valueOf(feeDefinitionForm.getHdnCourseSpecializationSK()));
		}

		if (!Utilities.isNull(feeDefinitionForm.getTxtAllowanceFeeCategorySk())) {

			feeDefinition.setFeeCategorySK(Long.valueOf(feeDefinitionForm.getTxtAllowanceFeeCategorySk()));
		}

		if (!Utilities.isNull(feeDefinitionForm.getHdnCourseSK())) {
			feeDefinition.setCourseSK(Long.valueOf(feeDefinitionForm.getHdnCourseSK()));
		}
		if (!Utilities.isNull(feeDefinitionForm.getBatchSK())) {
			feeDefinition.setBatchSK(Long.valueOf(feeDefinitionForm.getBatchSK()));
		}

		if (!Utilities.isNull(feeDefinitionForm.getTxtFromDate())) {
			feeDefinition.setFeeDefinitionEffectiveFrom(Utilities.getTimeStamp(feeDefinitionForm.getTxtFromDate()));
		}
		if (!Utilities.isNull(feeDefinitionForm.getTxtToDate())) {
			feeDefinition.setFeeDefinitionEffectiveTo(Utilities.getTimeStamp(feeDefinitionForm.getTxtToDate()));
		}

		if (!Utilities.isNull(feeDefinitionForm.getFeeDefinitionNumber())) {
			feeDefinition.setFeeDefinitionNumber(feeDefinitionForm.getFeeDefinitionNumber());
		}
		if (!Utilities.isNull(feeDefinitionForm.getTaReason())) {

			feeDefinition.setFeeDefinitionRemarks(feeDefinitionForm.getTaReason());
		}
		if (!Utilities.isNull(feeDefinitionForm.getCompanyID())) {

			feeDefinition.setCompanyID(feeDefinitionForm.getCompanyID());
		}
		// Runs after the create branch, so a creation date carried on the form replaces the system
		// date-time set there.
		if (!Utilities.isNull(feeDefinitionForm.getDateCreated())) {
			feeDefinition.setDateCreated(Utilities.getTimeStamp(feeDefinitionForm.getDateCreated()));
		} // date created
		if (!Utilities.isNull(feeDefinitionForm.getUserCreated())) {
			feeDefinition.setUserCreated(feeDefinitionForm.getUserCreated());
		} // user created

		if (!Utilities.isNull(feeDefinitionForm.getSemesterSK())) {
			feeDefinition.setSemesterSK(Utilities.convertToLong(feeDefinitionForm.getSemesterSK()));
		}

		if (!Utilities.isNull(feeDefinitionForm.getTxtModeOfPayment())) {
			feeDefinition.setModeOfPayment(feeDefinitionForm.getTxtModeOfPayment());
		}

		if (!Utilities.isNull(feeDefinitionForm.getHdnGender())) {
			feeDefinition.setGender(feeDefinitionForm.getHdnGender());
		}

		if (!Utilities.isNull(feeDefinitionForm.getTxtModeOfStudy())) {
			feeDefinition.setModeOfStudy(feeDefinitionForm.getTxtModeOfStudy());
		}

		if (!Utilities.isNull(feeDefinitionForm.getTxtNationality())) {
			feeDefinition.setNationality(Utilities.convertToLong(feeDefinitionForm.getTxtNationality()));
		}

		if (!Utilities.isNull(feeDefinitionForm.getTxtStationSK())) {
			feeDefinition.setStation(feeDefinitionForm.getTxtStationSK());
		}

	}

	/**
	 * Parses the fee grid XML into FeeDefinitionVO rows through the field mapping, then fans each
	 * row out into one FeeDetails per entry in its comma-separated instituteSK list. The
	 * instituteAmount and feeDetailSK lists are read at the same position, so they must line up
	 * with it. For example, instituteSK "3,5" with amounts "100,250" yields two details: 100 for
	 * key 3 and 250 for key 5. An amount list shorter than the key list throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static ArrayList<FeeDetails> toDomainObject(String feeDetailXml, UserProfile userProfile,
			String courseCategory, String courseType) throws Exception {
		HashMap hMapFields = FeeDefinitionConstants.getFeeDefinitionMapping();
		ArrayList<FeeDefinitionVO> feeDefinitionVO = DOMToVO.createValuable(feeDetailXml,
				"com.htc.iia.academic.vo.FeeDefinitionVO", hMapFields);

		ArrayList<FeeDetails> feeDetails = new ArrayList<FeeDetails>();

		for (int i = 0; i < feeDefinitionVO.size(); i = i + 1) {
			FeeDefinitionVO feeDefVO = feeDefinitionVO.get(i);
			// Position of the current inst within the split list, reset for each row, used to pick
			// the matching amount and detail key.
			int index = 0;
			String[] instituteSK = feeDefVO.getInstituteSK().split(",");

			for (String inst : instituteSK) {

				FeeDetails fee1 = new FeeDetails();
				String instituteAmount[] = feeDefVO.getInstituteAmount().split(",");
				String feeDetailSK[] = feeDefVO.getFeeDetailSK().split(",");
				// The category decides which field receives the split key: scheme for OTC,
				// institute type for SHORT_TERM and EVENT, community for LONG_TERM with M.TECH,
				// and phdStatusSk for LONG_TERM with PH.D. Any other combination sets neither the
				// key nor the payment frequency.
				if (courseCategory.equals("OTC")) {
					fee1.setPaymentFrequency(feeDefVO.getPaymentFrequency());
					fee1.setSchemeSk(Utilities.convertToLong(inst));
					fee1.setPayableMode(feeDefVO.getPayableMode());
				} else if (courseCategory.equals("SHORT_TERM")
						|| courseCategory.equals("EVENT")) {
					fee1.setPaymentFrequency(feeDefVO.getPaymentFrequency());
					fee1.setInstituteTypeSK(Utilities.convertToLong(inst));
				}  else if(courseCategory.equals("LONG_TERM")&&(courseType.equals("M.TECH"))){
					fee1.setPaymentFrequency(feeDefVO.getPaymentFrequency());
					fee1.setCommunitySK(Utilities.convertToLong(inst));
					
				}else if(courseCategory.equals("LONG_TERM")&&(courseType.equals("PH.D"))){
					fee1.setPaymentFrequency(feeDefVO.getPaymentFrequency());
					
					fee1.setPhdStatusSk(Utilities.convertToLong(inst));
				}

				fee1.setFeeDetailsAmount(new BigDecimal(instituteAmount[index]));
				fee1.setFeeTypeSK(Utilities.convertToLong(feeDefVO.getFeeTypeSK()));

				// A feeDetailSK of exactly "0" marks new rows, which get no key and no
				// modification stamp. A value such as "12,13" assigns 12 to the first split entry
				// and 13 to the second.
				if (!feeDefVO.getFeeDetailSK().equals("0")) {
					fee1.setFeeDetailSK(Utilities.convertToLong(feeDetailSK[index]));
					fee1.setUserModified(userProfile.getUserName());
					fee1.setDateModified(Utilities.now());
				}
				// Company and creation fields are stamped on every detail, including ones that
				// carry an existing key.
				fee1.setCompanyID(userProfile.getCompanyID());
				fee1.setUserCreated(userProfile.getUserName());
				fee1.setDateCreated(Utilities.now());
				feeDetails.add(fee1);
				index = index + 1;
			}

		}

		return feeDetails;
	}

	/**
	 * This method will build the details for the workflow request vo as per the given domain object
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(FeeDefinition feeDefinition, UserProfile userProfile)
			throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();

		System.out
				.println("++++++++++++++++++++++++++++++++++userProfile.getPrsSK()++++++++++++++++++++++++  " + userProfile.getPrsSK());
		// Looks up the current user's person record. Columns 0 to 3 of the first row supply the
		// owner party, department, role and person keys. If no row comes back, these fields stay
		// unset.
		hashMap.put("personSK", userProfile.getPrsSK().toString());

		ArrayList personDetails = WorkflowManager.getPersonDetails(AcademicConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));

		}

		// The resolved code picks the workflow code. For SHORT_TERM, EVENT and OTC, an
		// IsFeeDefinition flag of Y or N selects the fee or allowance subtype, while MASTERS and
		// PH.D only get a subtype for Y. An empty or unmatched code leaves both the code and the
		// subtype unset.
		String courseCategory = getDocumentCodeByCourseCategory(feeDefinition.getCourseCategorySK(),
				feeDefinition.getCourseTypeSK());

		if (courseCategory.equals("SHORT_TERM")) {
			workflowRequestVO.setCode("SHORT_TERM");
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
			} else if (feeDefinition.getIsFeeDefinition().equals("N")) {
				workflowRequestVO.setDocumentSubTypeCode("ALLOWANCE_DEFINITION");
			}
		} else if (courseCategory.equals("EVENT")) {
			workflowRequestVO.setCode("EVENT");
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
			} else if (feeDefinition.getIsFeeDefinition().equals("N")) {
				workflowRequestVO.setDocumentSubTypeCode("ALLOWANCE_DEFINITION");
			}
		}

		else if (courseCategory.equals("OTC")) {
			workflowRequestVO.setCode("OTC");
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
			} else if (feeDefinition.getIsFeeDefinition().equals("N")) {
				workflowRequestVO.setDocumentSubTypeCode("ALLOWANCE_DEFINITION");
			}
		}
		  else if (courseCategory.equals("MASTERS")) {
			workflowRequestVO.setCode("MASTERS");
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
			} 
		}else if (courseCategory.equals("PH.D")) {
			workflowRequestVO.setCode("PH.D");
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
			} 
		}



		workflowRequestVO.setCompanyID(feeDefinition.getCompanyID());
		workflowRequestVO.setDateCreated(feeDefinition.getDateCreated());

		// Status is taken from the code of the definition's status object, and the document key
		// ties the request back to this definition.
		workflowRequestVO.setStatus(feeDefinition.getFeeDefinitionStatus().getCode());
		workflowRequestVO.setDocumentSK(feeDefinition.getFeeDefinintionSK());
		workflowRequestVO.setUserCreated(feeDefinition.getUserCreated());
		workflowRequestVO.setUser(feeDefinition.getUserCreated());

		return workflowRequestVO;
	}

	/**
	 * Resolves the workflow document code for the given course category, using
	 * the course type for long term courses.
	 * 
	 * @param courseCategorySk
	 * @param courseTypeSk
	 * @return String
	 * @throws Exception
	 */
	public static String getDocumentCodeByCourseCategory(Long courseCategorySk, Long courseTypeSk) throws Exception {
		// Stays empty when no category row matches the key, or when the LONG_TERM course type
		// lookup returns no row.
		String documentType = "";
		HashMap param = new HashMap();
		param.put("categorysk", courseCategorySk);
		ArrayList courseCategoryList = QueryManager.executeQuery("CourseCategoryBySkSQL", param);
		ArrayList categoryList = new ArrayList();
		for (int i = 0; i < courseCategoryList.size(); i = i + 1) {
			categoryList = (ArrayList) courseCategoryList.get(i);
			// Rows are compared on the key in column 0, so only the row for the requested category
			// is used.
			Long catSk = Long.valueOf(String.valueOf(categoryList.get(0)));
			if (courseCategorySk.equals(catSk)) {
				
				String category = String.valueOf(categoryList.get(3));
				// Column 3 is checked first, so an EVENT value there takes precedence over column
				// 1. Otherwise column 1 decides, and only a LONG_TERM value there falls through to
				// the course type lookup, whose column 1 supplies the code.
				if (category.equals("EVENT")) {
					documentType = AcademicApprovalConstants
							.getDocumentCodeByCourseCategory((String) categoryList.get(3));
					break;
				}
				category = String.valueOf(categoryList.get(1));
				if (!category.equals("LONG_TERM")) {
					documentType = AcademicApprovalConstants
							.getDocumentCodeByCourseCategory((String) categoryList.get(1));
					break;
				} else {
					HashMap parameter = new HashMap();
					parameter.put("categoryTypeSk", courseTypeSk);
					ArrayList courseTypeList = QueryManager.executeQuery("CourseTypeByIdSQL",
							parameter);
					ArrayList courseList = new ArrayList();
					if (courseTypeList.size() > 0) {
						courseList = (ArrayList) courseTypeList.get(0);

						documentType = AcademicApprovalConstants
								.getDocumentCodeByCourseCategory(String.valueOf(courseList.get(1)));
						break;
					}
				}
			}
		}
		return documentType;
	}

	/**
	 * This method is used to build the where clause of the query to retrieve the
	 * fee and allowance definition details from the database
	 * 
	 * @param feeDefinition
	 * @return StringBuffer string buffer value for the where clause
	 * @throws Exception
	 */
	public static StringBuffer buildQuery(FeeDefinition feeDefinition) throws Exception {
		// The fragment starts with " and " so it can follow an existing WHERE condition. Category
		// and effective-from date are always included, while course and batch are added only when
		// set. The stored date is cut to day precision and compared with the display date parsed
		// as DD/MM/YYYY.
		StringBuffer condition = new StringBuffer();
		condition.append(" and EFD.course_category_sk = " + feeDefinition.getCourseCategorySK());
		condition.append(" and to_date(to_char(EFD.effective_from,'DD/MM/YYYY'),'DD/MM/YYYY') = to_timestamp('"
				+ Utilities.getDisplayDate(feeDefinition.getFeeDefinitionEffectiveFrom()) + "', 'DD/MM/YYYY')");
		if (feeDefinition.getCourseSK() != null) {
			condition.append(" and EFD.course_sk = " + feeDefinition.getCourseSK());
		}
		if (feeDefinition.getBatchSK() != null) {
			condition.append(" and EFD.batch_sk = " + feeDefinition.getBatchSK());
		}
		return condition;
	}
	/**
	 * Sets the document type code of the searched course category on every
	 * approval of the fee, allowance and batch approval lists.
	 * 
	 * @param request
	 * @param approvals
	 * @throws Exception
	 */
	public static void setDocumentCodeForFeeAndAllowanceDef(HttpServletRequest request,
			ArrayList<AcademicApprovalVO> approvals) throws Exception {
		// Acts only for the three approval list names: the first is matched case-sensitively and
		// the other two ignoring case. A missing listName attribute throws NullPointerException.
		String listName = (String) request.getAttribute("listName");
		if (listName.equals("FeeDefinitionApprovalList")||listName.equalsIgnoreCase("AllowanceDefinitionApprovalList")||listName.equalsIgnoreCase("BatchApprovalList")) {

			// Long.valueOf throws here if txtCourseCategorySK is missing or non-numeric.
			Long courseCategorySk = Long.valueOf(request.getParameter("txtCourseCategorySK"));
			// The course type defaults to 0 when the parameter is absent or empty; it is only
			// consulted when the category resolves to LONG_TERM.
			Long courseTypeSk = 0l;
			if (request.getParameter("txtCourseTypeSK") != null
					&& !request.getParameter("txtCourseTypeSK").equals("")) {
				courseTypeSk = Long.valueOf(request.getParameter("txtCourseTypeSK"));
			}

			// The code is resolved once, and the same value is written on every approval in the
			// list.
			String documentTypeCode = getDocumentCodeByCourseCategory(courseCategorySk, courseTypeSk);
			int ivalue = approvals.size();
			for (int i = 0; i < ivalue; i = i + 1) {
				AcademicApprovalVO approvalVO = approvals.get(i);
				approvalVO.setDocumentTypeCode(documentTypeCode);
			}

		}
	}
	/**
	 * Builds the search conditions on course category, course type and creation
	 * date from the request parameters and stores them as request attributes.
	 * 
	 * @param request
	 */
	public static void setCondition(HttpServletRequest request){
		String courseCategorySk = request.getParameter("txtCourseCategorySK");
		String courseTypeSk = request.getParameter("txtCourseTypeSK");
		// only numeric keys may go into the SQL condition
		if (courseCategorySk != null && !courseCategorySk.matches("\\d*")) {
			courseCategorySk = null;
		}
		// A non-numeric category is replaced by null and then concatenated as the text "null",
		// while an empty one passes \\d* unchanged. The attribute therefore starts with the
		// category text followed by a space, for example "7 and EFD.course_type_sk = 3" for
		// category 7 and type 3.
		String cond = courseCategorySk + " ";
		// The type condition is added only for an all-digit value, since \\d+ also rejects the
		// empty string.
		if (courseTypeSk != null && !courseTypeSk.equals("") && courseTypeSk.matches("\\d+")) {
			cond= cond + "and EFD.course_type_sk = " + courseTypeSk;
		}
		request.setAttribute("CourseCategorySk", cond);
		String fromDate = request.getParameter("txtFromDate") != null
				&& !request.getParameter("txtFromDate").equals("")
						? request.getParameter("txtFromDate") : "";
		String toDate = request.getParameter("txtToDate") != null
				&& !request.getParameter("txtToDate").equals("")
						? request.getParameter("txtToDate") : "";

		String condFromDate = "";
		String condToDate = "";
		// Single quotes are doubled before the date goes inside the SQL string literal. An absent
		// date yields an empty condition, so both attributes are always present as strings.
		if (!fromDate.equals("")) {
			condFromDate = "and to_date(to_char(EFD.date_created,'DD/MM/YYYY'),'DD/MM/YYYY') >= to_timestamp('"
					+ fromDate.replace("'", "''") + "', 'DD/MM/YYYY')";
		}
		if (!toDate.equals("")) {
			condToDate = "and to_date(to_char(EFD.date_created,'DD/MM/YYYY'),'DD/MM/YYYY') <= to_timestamp('"
					+ toDate.replace("'", "''") + "', 'DD/MM/YYYY')";
		}
		request.setAttribute("condFromDate", condFromDate);
		request.setAttribute("condToDate", condToDate);
	}

}
