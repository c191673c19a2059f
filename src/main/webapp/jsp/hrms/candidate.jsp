<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Candidate";
	String screenUrl = "/candidate.do";
	String screenFormName = "candidateForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.CandidateForm.class;
	String[] screenAjax = { "FetchCandidatePhotoPath", "Find", "Save", "delete", "makeEmployee" };
	String[] screenOpen = { "Open", "load" };
	// a found or saved candidate goes back into the fields its save reads: the candidate's own creation, the person's and the contact
	// details' values under the form's names (a reference the partner holds as 0 is none), its dates as dd/mm/yyyy, its flags as Y or N
	java.util.Map<String, String> answerNames = new java.util.LinkedHashMap<String, String>();
	answerNames.put("ROOT/userCreated", "userCreated"); answerNames.put("ROOT/dateCreated", "dateCreated");
	answerNames.put("employee/personID", "candidateID"); answerNames.put("employee/firstName", "candidateFirstName");
	answerNames.put("employee/lastName", "candidateLastName"); answerNames.put("employee/dateOfBirth", "dateOfBirth");
	answerNames.put("employee/sex", "gender"); answerNames.put("employee/nationalitySK", "nationality");
	answerNames.put("employee/specialQuotaSK", "quota"); answerNames.put("employee/numberOfYearsOfExperience", "experience");
	answerNames.put("employee/communitySK", "community"); answerNames.put("employee/qualification", "qualificationWhileJoining");
	answerNames.put("ROOT/applicationDate", "dateOfApplication"); answerNames.put("ROOT/jobSourceTypeSK", "sourceType");
	answerNames.put("ROOT/nocProduced", "producedNOC"); answerNames.put("jobVacancy/vacancySK", "vacancySK");
	answerNames.put("jobVacancy/vacancyStage", "vacancyStage"); answerNames.put("businessPartnerVO/ad1Line1", "contactAddressLine1");
	answerNames.put("businessPartnerVO/ad1Line2", "contactAddressLine2"); answerNames.put("businessPartnerVO/ad1CountryRef", "contactCountrySK");
	answerNames.put("businessPartnerVO/ad1CountryName", "contactCountry"); answerNames.put("businessPartnerVO/ad1StateRef", "contactStateSK");
	answerNames.put("businessPartnerVO/ad1StateName", "contactState"); answerNames.put("businessPartnerVO/ad1DistrictRef", "contactDistrictSK");
	answerNames.put("businessPartnerVO/ad1DistrictName", "contactDistrict"); answerNames.put("businessPartnerVO/ad1CityRef", "contactCitySK");
	answerNames.put("businessPartnerVO/ad1City", "contactCity"); answerNames.put("businessPartnerVO/ad1PostalCode", "contactPinCode");
	answerNames.put("businessPartnerVO/ad1Phone1", "contactTelephoneNumber"); answerNames.put("businessPartnerVO/ad1Phone2", "contactMobileNumber");
	answerNames.put("businessPartnerVO/emailId1", "contactEmailID"); answerNames.put("businessPartnerVO/ad2Line1", "permanentAddressLine1");
	answerNames.put("businessPartnerVO/ad2Line2", "permanentAddressLine2"); answerNames.put("businessPartnerVO/ad2CountryRef", "permanentCountrySK");
	answerNames.put("businessPartnerVO/ad2CountryName", "permanentCountry"); answerNames.put("businessPartnerVO/ad2StateRef", "permanentStateSK");
	answerNames.put("businessPartnerVO/ad2StateName", "permanentState"); answerNames.put("businessPartnerVO/ad2DistrictRef", "permanentDistrictSK");
	answerNames.put("businessPartnerVO/ad2DistrictName", "permanentDistrict"); answerNames.put("businessPartnerVO/ad2CityRef", "permanentCitySK");
	answerNames.put("businessPartnerVO/ad2City", "permanentCity"); answerNames.put("businessPartnerVO/ad2PostalCode", "permanentPinCode");
	answerNames.put("businessPartnerVO/ad2Phone1", "permanentTelephoneNumber"); answerNames.put("businessPartnerVO/ad2Phone2", "permanentMobileNumber");
	answerNames.put("businessPartnerVO/emailId2", "permanentEmailID");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	java.util.Map<String, java.util.Map<String, String>> answerCodes = new java.util.HashMap<String, java.util.Map<String, String>>();
	for (String side : new String[] { "contact", "permanent" }) {
		for (String place : new String[] { "CountrySK", "StateSK", "DistrictSK", "CitySK" }) {
			answerCodes.put(side + place, java.util.Collections.singletonMap("0", ""));
		}
	}
	pageContext.setAttribute("screenAnswerCodes", answerCodes);
	pageContext.setAttribute("screenDates", new String[] { "dateCreated", "dateOfBirth", "dateOfApplication" });
	pageContext.setAttribute("screenYesNo", new String[] { "fresher", "clearedNET", "clearedJEST", "clearedGATE", "producedNOC" });
	// and the lines of the tab found or saved go back into its field, each with its key and creation and the mode update
	java.util.Map<String, String> candidateLines = new java.util.HashMap<String, String>();
	candidateLines.put("qualificationXML", "qualifications/Qualification qualificationSK qualificationType=qualificationTypeSK qualification=description institute class=qualificationsClass"
		+ " percentage yearOfPass specialization printable subject1Mark subject2Mark subject3Mark userCreated dateCreated qualificationMode:update");
	candidateLines.put("experienceXML", "experiences/Experience experienceSK organizationName startDate=fromDate endDate=toDate designation relevantExperience=eligibleForPension remarks"
		+ " userCreated dateCreated experienceMode:update");
	candidateLines.put("publicationXML", "personPublications/PersonPublication personPublicationSK publicationSK=publication/publicationSK publicationTitle=publication/title"
		+ " dateOfPublication=publication/dateOfPublication authorName=externalAuthor publicationDetail=publication/publicationDetail"
		+ " publicationTypeSK=publication/publicationTypeSK journalImpactFactor=publication/journalImpactFactor userCreated dateCreated publicationMode:update");
	pageContext.setAttribute("screenLines", candidateLines);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
