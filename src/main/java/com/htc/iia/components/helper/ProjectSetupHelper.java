package com.htc.iia.components.helper;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.constants.ProjectSetupConstants;
import com.htc.iia.components.form.ProjectSetupForm;
import com.htc.iia.efin.db.GLAssignment;
import com.htc.iia.efin.db.Project;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ProjectSetupHelper {

	/**
	 * Used by the two copy methods; their debug lines write form values, including user names and
	 * amounts, when debug logging is on.
	 */
	static final Logger log = Logger.getInstance(ProjectSetupHelper.class);

	/**
	 * converts the expense details xml String to a list of GLAssignment Valuable objects
	 * 
	 * @param form -
	 *            ProjectSetupForm
	 * @param up -
	 *            UserProfile
	 * @throws Exception
	 * 
	 */
	public static ArrayList<GLAssignment> getGLAssignmentVOFromXML(ProjectSetupForm form, UserProfile up) throws Exception {

		// The map supplies values taken from the login profile and the form rather than from the
		// XML: company ID, person SK, user name and the current time, all as strings.
		HashMap<String, String> othersHashMap = getGLAssignmentOtherParameters(form, up);
		// The class name and the field mapping constant tell DOMToVO which type to build and how
		// the XML maps onto it; its list is returned unchanged, and any exception it throws
		// reaches the caller.
		return DOMToVO.createValuable(form.getExpenseDetails(), "com.htc.iia.efin.db.GLAssignment",
                ProjectSetupConstants.hMapExpenseDetails, othersHashMap);

	}

	private static HashMap<String, String> getGLAssignmentOtherParameters(ProjectSetupForm form, UserProfile up) {

		HashMap<String, String> otherParameters = new HashMap<String, String>();
		// Company comes from the login profile, not the form, while the person SK comes from the
		// form.
		otherParameters.put("companyID", up.getCompanyID());
		otherParameters.put("personSK", form.getPersonSK());
		otherParameters.put("userModified", up.getUserName());
		// The time is passed as its toString text because the map holds only strings; it is taken
		// once per call, so every row built from that call shares it.
		otherParameters.put("dateModified", (Utilities.now()).toString());
		return otherParameters;

	}

	/**
	 * This method populates the Project Object from the form Object.
	 * 
	 */
	public static void toDomainObjectForProject(ProjectSetupForm form, Project project, UserProfile up) throws Exception {

		// A new profile is built on each call to read the currency prefix that unFormatMoney
		// strips from the amount.
		EFINProfile objProfile = new EFINProfile();
		log.debug("get GL type"+form.getGlTypeHead());
		log.debug("department sk"+form.getDepartmentSK());
		log.debug("getProjectDescription"+form.getProjectDescription());
		log.debug("form getCompanyDescription"+form.getCompanyDescription());
log.debug("form getCompanyID"+form.getCompanyID());
log.debug("form getCompanySK"+form.getCompanySK());
		
		log.debug("companyID=====>"+up.getCompanyID());
		log.debug("Person sk=====>"+form.getPersonSK());
		log.debug("department Sk====>"+form.getDepartmentSK());
		log.debug("departmentcode====>"+form.getDepartmentCode());
		log.debug("department decription====>"+form.getDepartmentDescription());
		log.debug("company code====>"+form.getCompanyCode());
		log.debug("Status======>"+form.getProjectStatus());
		log.debug("Project ID====>"+form.getProjectCode());
		log.debug("User=====>"+form.getUser());
		log.debug("User=====>"+form.getAmount());
		log.debug("glTypesk====>"+form.getReceiptsGLTypeSK());
			
		// A null amount throws NullPointerException here, before any field of the project is set.
		String projectAmount = form.getAmount();
		String prjAmt = projectAmount.replaceAll(",","");
		prjAmt = prjAmt.trim();
		log.debug("amount53564645----->"+prjAmt);

		// Company ID is set from the login profile in both branches, overriding the company ID the
		// form carries.
		project.setCompanyID(up.getCompanyID());
		// A form without a project SK means a new project: creator and creation date come from the
		// logged-in user and the clock, while the modifier fields below come from the form.
		if (Utilities.isNull(form.getProjectSK())) {
			log.debug("inside new of project details");
			
			log.debug("inside new of project details");
			project.setUserCreated(up.getUserName());
			log.debug("inside new of project details");
			project.setDateCreated(Utilities.now());
			log.debug("inside new of project details");
			// Level 0, sequence 0, delete flag "N", usage "PRJ" and the config item text are fixed
			// values, set the same way in the update branch.
			project.setLevelNumber(new Long(0));
			log.debug("inside new of project details");
			project.setProjectSequenceNumber(new Long(0));
			log.debug("inside new of project details");
			project.setProjectDelete("N");
			log.debug("inside new of project details");
			project.setUsageType("PRJ");
			log.debug("inside new of project details");
			project.setProjectConfigItemID("Config Item");
			log.debug("inside new of project details");
			// If the unformatted text is not a decimal number, the BigDecimal constructor throws
			// NumberFormatException and the method ends with the project only partly filled.
			project.setProjectAmount(new BigDecimal(Utilities.unFormatMoney(form.getAmount(),objProfile.getCurrencyPrefix())));
			log.debug("inside new of project details");
			// Parses the display dates, such as those convertToFormBean puts in the form, back
			// into timestamps.
			project.setEstimatedStartDate(Utilities.getTimestampFromDispDate(form.getStartDate()));
			project.setEstimatedEndDate(Utilities.getTimestampFromDispDate(form.getEndDate()));
			project.setGlTypeHead(form.getGlTypeHead());
			project.setGlTypeSK(Utilities.convertToLong(form.getReceiptsGLTypeSK()));
			log.debug("inside new of project details");
			project.setDepartmentSK(Utilities.convertToLong(form.getDepartmentSK()));
			project.setDescription(form.getProjectDescription());
			project.setProjectPersonSK(Utilities.convertToLong(form.getPersonSK()));
			log.debug("inside new of project details");
			// The department SK is used both as department and as organization structure SK.
			project.setOrganizationStructureSK(Utilities.convertToLong(form.getDepartmentSK()));
			project.setStatus(form.getProjectStatus());
			log.debug("inside new of project details");
			// On insert the modifier and its date are copied from the form, which
			// convertToFormBean fills from entries 21 and 22.
			project.setUserModified(form.getUserModified());
			project.setDateModified(Utilities.getTimestampFromDispDate(form.getDateModified()));
			log.debug("inside new of project details");
			project.setProjectID(form.getProjectCode());
			project.setProjectCmpSK(Utilities.convertToLong(form.getCompanySK()));
			project.setCompanyCode(form.getCompanyCode());
			project.setDepartmentCode(form.getDepartmentCode());
			project.setDepartmentDescription(form.getDepartmentDescription());
			log.debug("inside new of project details");
			project.setCompanyDescription(form.getCompanyDescription());
			project.setUser(form.getUser());

			// When the form has no site SK, the project's site is left as it was, unlike the
			// update branch, which clears it.
			if (!Utilities.isNull(form.getSiteSK())){
				project.setSiteSK(Utilities.convertToLong(form.getSiteSK()));
			}

		} else {
			log.debug("inside else of project form bean.");
			// The form's SK is carried onto the project so the record names the existing row.
			project.setProjectSK(Utilities.convertToLong(form.getProjectSK()));
			log.debug("inside else of project34234 form bean.");
			// Creation user is set again on update, from the form; the creation date set here
			// gives way to the stored one when the update is saved (ProjectSetupDAOImpl).
			project.setDateCreated(Utilities.now());
			log.debug("inside else of p657856847roject form bean.");
			project.setUserCreated(form.getUser());
			log.debug("inside else =============of project form bean.");
			// Modifier and modification time come from the current user and the clock, not the
			// form; they are set again further down with the same values.
			project.setUserModified(up.getUserName());
			log.debug("inside else of 55555555555555555555project form bean.");
			project.setDateModified(Utilities.now());
			log.debug("inside else of 88888888888888888 form bean.");
			project.setLevelNumber(new Long(0));
			log.debug("inside else of project form bean.");
			project.setProjectSequenceNumber(new Long(0));
			log.debug("inside else5663454564564 of project form bean.");
			project.setProjectDelete("N");
			log.debug("inside else of p8976896976roject form bean.");
			project.setUsageType("PRJ");
			log.debug("inside else of 76868586project form bean.");
			project.setProjectConfigItemID("Config Item");
			log.debug("inside else of75678686 project form bean.");
			project.setProjectAmount(new BigDecimal(Utilities.unFormatMoney(form.getAmount(),objProfile.getCurrencyPrefix())));
			log.debug("inside else of p4594078697869roject form bean.");
			project.setEstimatedStartDate(Utilities.getTimestampFromDispDate(form.getStartDate()));
			log.debug("inside else of projec-0-953-59-34583t form bean.");
			project.setEstimatedEndDate(Utilities.getTimestampFromDispDate(form.getEndDate()));
			log.debug("inside else of p468457645685roject form bean.");
			project.setGlTypeHead(form.getGlTypeHead());
			log.debug("inside else of proje111111111111111111ct form bean.");
			project.setDepartmentSK(Utilities.convertToLong(form.getDepartmentSK()));
			log.debug("inside else of proj5609456845849945ect form bean.");
			project.setDescription(form.getProjectDescription());
			log.debug("inside else of p04589340986476roject form bean.");
			project.setProjectPersonSK(Utilities.convertToLong(form.getPersonSK()));
			log.debug("inside else of project90860945674568745 form bean.");
			project.setOrganizationStructureSK(Utilities.convertToLong(form.getDepartmentSK()));
			log.debug("inside else of proje59684907ct form bean.");
			project.setStatus(form.getProjectStatus());
			log.debug("inside else of pr5687346874688oject form bean.");
			project.setUserModified(up.getUserName());
			log.debug("inside else of proj405983405934570ect form bean.");
			project.setDateModified(Utilities.now());
			log.debug("inside else of pr34509347538475867oject form bean.");
			project.setProjectID(form.getProjectCode());
			log.debug("inside else of pr4358394674876oject form bean.");
			project.setCompanyCode(form.getCompanyCode());
			log.debug("inside else4588475847585734 of project form bean.");
			project.setCompanyDescription(form.getCompanyDescription());
			log.debug("inside else of 345928592835 form bean.");
			project.setProjectCmpSK(Utilities.convertToLong(form.getCompanySK()));
			log.debug("inside else of rertuetuetu form bean.");
			project.setUser(form.getUser());
			project.setDepartmentCode(form.getDepartmentCode());
			project.setDepartmentDescription(form.getDepartmentDescription());
			log.debug("inside else 807308674568ject form bean.");
			// Receipts GL type is copied from the form.
			project.setGlTypeSK(Utilities.convertToLong(form.getReceiptsGLTypeSK()));

			// A present site SK is converted and stored; otherwise the site is set to null.
			if (!Utilities.isNull(form.getSiteSK())){
				project.setSiteSK(Utilities.convertToLong(form.getSiteSK()));
			}
			else{
				// Clearing the site here lets an edit remove a site that was stored before.
				project.setSiteSK(null);
			}
		}

	}

	/** Copies the first row of the project list into the form bean. */
	public static void convertToFormBean(ProjectSetupForm form, ArrayList projectList, String glTypeHead) {
		// Expects at least one row, and that row to hold at least 23 String entries; fewer raise
		// IndexOutOfBoundsException and a non-String raises ClassCastException.
		ArrayList tempList = (ArrayList) projectList.get(0);
		log.debug("size" + tempList.get(0));

		// Entries 0 to 15 are copied only when present, so a null entry keeps whatever the form
		// already held.
		if (tempList.get(0) != null) {
			String projectSK = (String) tempList.get(0);
			log.debug("projectSK" + projectSK);
			form.setProjectSK((String) tempList.get(0));
		}
		if (tempList.get(1) != null) {
			String projectID = (String) tempList.get(1);
			log.debug("projectID" + projectID);
			form.setProjectCode(projectID);
		}
		if (tempList.get(2) != null) {
			String projectDescription = (String) tempList.get(2);
			log.debug("projectDescription" + projectDescription);
			form.setProjectDescription(projectDescription);
		}
		if (tempList.get(3) != null) {
			String startDate = (String) tempList.get(3);
			log.debug("startDate" + startDate);
			form.setStartDate(startDate.toString());
		}
		if (tempList.get(4) != null) {
			String endDate = (String) tempList.get(4);
			log.debug("endDate" + endDate);
			form.setEndDate(endDate.toString());
		}
		if (tempList.get(5) != null) {
			form.setAmount((String) tempList.get(5));
		}
		if (tempList.get(6) != null) {
			String status = (String) tempList.get(6);
			log.debug("status" + status);
			form.setProjectStatus(status);
		}
		if (tempList.get(7) != null) {
			String cmpSK = (String) tempList.get(7);
			log.debug("cmpSK" + cmpSK);
			form.setCompanySK(cmpSK);
		}
		if (tempList.get(8) != null) {
			form.setCompanyCode((String) tempList.get(8));
		}
		if (tempList.get(9) != null) {
			String companyDescription = (String) tempList.get(9);
			form.setCompanyDescription(companyDescription);
		}
		if (tempList.get(10) != null) {
			// Entry 10 becomes the department SK, which the save path also uses as organization
			// structure SK.
			String orgSK = (String) tempList.get(10);
			log.debug("orgSK" + orgSK);
			form.setDepartmentSK(orgSK);
		}
		if (tempList.get(11) != null) {
			String orgcode = (String) tempList.get(11);
			log.debug("orgcode" + orgcode);
			form.setDepartmentCode(orgcode);
		}
		if (tempList.get(12) != null) {
			String orgDesc = (String) tempList.get(12);
			log.debug("orgDesc" + orgDesc);
			form.setDepartmentDescription(orgDesc);
		}
		if (tempList.get(13) != null) {
			String personSK = (String) tempList.get(13);
			log.debug("personSK" + personSK);
			form.setPersonSK(personSK);
		}
		// Entry 14 is read only for the debug log; the form gets no person ID from it.
		if (tempList.get(14) != null) {
			String personID = (String) tempList.get(14);
			log.debug("personID" + personID);
		}
		if (tempList.get(15) != null) {
			String personname = (String) tempList.get(15);
			log.debug("personname" + personname);
			form.setPersonName(personname);
		}
		// Entries 17 to 22 are copied without a null check, so a null here clears the form field,
		// unlike entries 0 to 15. Entry 16 is never read. The creator (20) goes into user, which an
		// update writes back as the creator, and the modifier and its date (21, 22) into their own
		// form fields.
		form.setReceiptsGLTypeSK((String)tempList.get(17));
		// The GL type head comes from entry 18 of the row, not from the glTypeHead argument.
		form.setGlTypeHead((String)tempList.get(18));
		form.setSiteSK((String)tempList.get(19));
		form.setUser((String) tempList.get(20));
		form.setUserModified((String) tempList.get(21));
		form.setDateModified((String) tempList.get(22));
	}

}
