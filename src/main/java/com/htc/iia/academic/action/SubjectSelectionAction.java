/*
 * Handles the student subject selection screen, dispatching on the Cmd parameter and answering
 * most commands with XML passed to setResponseXML instead of a page forward. fetchBatch and
 * fetchCurrentSemester return semester rows for a batch, and fetchSubject returns a student's
 * subject list. Save turns the form and two XML parameters into a semester header with details and
 * stores them through the SubjectSelectionService singleton. Only Open yields a forward name;
 * exceptions from any command reach execute, which hands them to
 * ExceptionHandler.prepareException.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.StudentSemesterDetail;
import com.htc.iia.academic.db.StudentSemesterHeader;
import com.htc.iia.academic.form.SubjectSelectionForm;
import com.htc.iia.academic.helper.SubjectSelectionHelper;
import com.htc.iia.academic.service.SubjectSelectionService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SubjectSelectionAction extends BaseAction{

	private static final Logger log=Logger.getInstance(SubjectSelectionAction.class);
	/**
	 * Delegates everything to processCommand; an exception there, including the one for a missing
	 * Cmd, is printed and converted to an error forward.
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		String forwardPath=null;
		SubjectSelectionForm subjectSelectionForm=(SubjectSelectionForm)form;
		try{
			forwardPath=this.processCommand(request, response, subjectSelectionForm);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request,mapping,exception);
		}
		return mapping.findForward(forwardPath);
	}
	
	private String processCommand(HttpServletRequest request,HttpServletResponse response,SubjectSelectionForm subjectSelectionForm) throws Exception{
		// The profile is passed on to Save and fetchSubject, where it goes to the helper or
		// supplies company and creator values.
		UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
		String forwardPath=null;
		String command=request.getParameter("Cmd");
		log.info("Command: "+command);
		// Find and any unrecognised command fall through with a null forward and write no
		// response.
		if(!Utilities.isNull(command)){
			if("Save".equals(command)){
				forwardPath=this.processSave(request,response,subjectSelectionForm,userProfile);
			}else if("Find".equals(command)){
				// nothing to do; no forward
			}else if("Open".equals(command)){
				forwardPath="success";
			}			
			
			else if("fetchBatch".equals(command)){				
				// The three fetch commands answer through the response only, so the forward stays
				// null.
				this.fetchBatch(request, response);
			}
			else if("fetchCurrentSemester".equals(command)){				
				this.fetchCurrentSemester(request, response);
			}
			else if("fetchSubject".equals(command)){				
				this.fetchSubjectDetails(request, response,userProfile);
			}
		}else{
			
			throw new Exception("Command is null from the request");
		}
		return forwardPath;
	}
	
	/**
	 * Reads the mandatory and elective subject lists as XML strings from the request and converts
	 * each with SubjectSelectionHelper; the header itself comes from the form and the user
	 * profile.
	 */
	private String processSave(HttpServletRequest request,
			HttpServletResponse response,
			SubjectSelectionForm subjectSelectionForm,
			UserProfile userProfile) throws Exception{
		
		String responseXML=null;
		String forwardPath=null;
		String mandatoryDetailXml=request.getParameter("mandatoryDetailXml");
		String electiveDetailXml=request.getParameter("electiveDetailXml");
		log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$attendanceDetailXml$$$$$$$$$$$$$$$"+mandatoryDetailXml);
		
		try{
			StudentSemesterHeader studentSemesterHeader=new StudentSemesterHeader();
			StudentSemesterDetail studentSemesterDetail=new StudentSemesterDetail();
			StudentSemesterHeader headerFromForm=SubjectSelectionHelper.toDomainObject(subjectSelectionForm,studentSemesterHeader,userProfile);
			// With no elective XML only the mandatory details are saved; otherwise both lists are
			// saved together with the header. In both cases the header returned by the service
			// replaces the local one and is what gets serialised.
			if(Utilities.isNull(electiveDetailXml)){
			
				ArrayList<StudentSemesterDetail> studentSemesterDetails=SubjectSelectionHelper.toDomainObject(mandatoryDetailXml, userProfile);
				 studentSemesterHeader=this.getService().saveMandatorySubjectDetails(studentSemesterDetails, headerFromForm);
			}else{
				ArrayList<StudentSemesterDetail> studentSemesterDetailForMandatory=SubjectSelectionHelper.toDomainObject(mandatoryDetailXml, userProfile);
				ArrayList<StudentSemesterDetail> studentSemesterDetailForElective=SubjectSelectionHelper.toDomainObject(electiveDetailXml, userProfile);
				 studentSemesterHeader=this.getService().saveStudentSubjectDetails(studentSemesterDetailForMandatory,studentSemesterDetailForElective, headerFromForm); 
			}
			
			responseXML=XMLGenerationUtil.toXML(studentSemesterHeader);
	    	responseXML=Utilities.convertToEscapes(responseXML);
	    	log.info("responseXML for search\n"+responseXML);
	    	setResponseXML(response, responseXML);
			
		}catch(Exception exception){
			exception.printStackTrace();
			// A save failure is rethrown after printing, so execute produces an error forward
			// rather than an XML message.
			throw exception;
		}
		return forwardPath;
	}

	private SubjectSelectionService getService() throws Exception{
		return SubjectSelectionService.getInstance();
	}
	
	
	//Fetch Batch Details
	public void fetchBatch(HttpServletRequest request,HttpServletResponse response) throws Exception{
		// Returns the SemesterTermSQL rows for the batchSk parameter as XML. Without a batch key
		// the empty list is serialised, so the client still receives a response; this XML is not
		// run through convertToEscapes.
		log.info("{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{");
		String responseXML=null;
		ArrayList batch=new ArrayList();
		String batchSK=request.getParameter("batchSk");
		if(!Utilities.isNull(batchSK)){
			HashMap params=new HashMap();
			Long value=Utilities.convertToLong(batchSK);
			params.put("batchSK",value);
			batch=QueryManager.executeQuery("SemesterTermSQL", params);
			for(int i =0; i<batch.size();i++)
				log.info(">>>>>>i>>>>>>>>>>"+batch.get(i).toString());
		}
		responseXML=XMLGenerationUtil.toXML(batch);
    	setResponseXML(response, responseXML);
	}
	
	
	/**
	 * Chooses between two sources for a student's subjects. If StudentSemesterHeaderCheckSQL finds
	 * any row for studentSK, the saved selection is reloaded through the student's header;
	 * otherwise the subjects offered for courseSemSK under regHeaderSK are listed as new, unsaved
	 * details. Either way a StudentSemesterHeader carrying the details is serialised, and an empty
	 * header is sent when neither branch fills one.
	 */
	public void fetchSubjectDetails(HttpServletRequest request,HttpServletResponse response, UserProfile userProfile) throws Exception{
		log.info("{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{FETCH SUBJECT{{{{{{{{{{{{{{");
		StudentSemesterHeader commomStudentSemesterHeader=new StudentSemesterHeader();
		String responseXML=null;		
		ArrayList subjectDetails=new ArrayList();
		String courseSemSK=request.getParameter("courseSemSK");
		String regHeaderSK=request.getParameter("regHeaderSK");
		
		Long studentSK = Utilities.convertToLong(request.getParameter(("studentSK")));
		//fetch subjectdetails a/c student.
		HashMap checkParams = new HashMap();
		checkParams.put("studentSK", studentSK);
		ArrayList valide=QueryManager.executeQuery("StudentSemesterHeaderCheckSQL", checkParams);
		if(valide.size()>0){
			StudentSemesterHeader studentSemesterHeader=new StudentSemesterHeader();
			Long studentSemesterHeaderSK = null;
			HashMap paramsHeader=new HashMap();			
			paramsHeader.put("studentSK", studentSK);						
			ArrayList studentHeader=QueryManager.executeQuery("StudentSemesterHeaderSQL", paramsHeader);
			// Keeps the first column of the last row as the header key; with no rows the key stays
			// null and the detail query is skipped.
			for(int j =0; j<studentHeader.size();j++){
				studentSemesterHeaderSK=Utilities.convertToLong((String)((ArrayList)studentHeader.get(j)).get(0));
			}
			if(studentSemesterHeaderSK!=null){
				HashMap params2=new HashMap();
				Long value2=Utilities.convertToLong(regHeaderSK);			
				params2.put("studentSemesterHeaderSK",studentSemesterHeaderSK);
				params2.put("regHeaderSK",value2);
				ArrayList<StudentSemesterDetail> studentSemesterList=new ArrayList<StudentSemesterDetail>(); 
				// Each row is read by position as strings: 0 regulation detail key, 1 subject key,
				// 2 code, 3 description, 4 paper type key, 5 paper type, 6 mandatory flag, 7 and 8
				// detail and header keys, 9 to 13 active date, active flag, company, creator and
				// creation date.
				ArrayList studentDetails=QueryManager.executeQuery("StudentSemesterDetailSQL", params2);
				for(int i =0; i<studentDetails.size();i++){
					log.info("i************************************"+i);
					StudentSemesterDetail studentSemesterDetail=new StudentSemesterDetail();
					studentSemesterDetail.setRegulationDetailSk(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(0))); //regulationDetailSK
					studentSemesterDetail.setSubjectSk(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(1)));//SubjectSK
					studentSemesterDetail.setSubjectCode((String)((ArrayList)studentDetails.get(i)).get(2));//SubjectCode
					studentSemesterDetail.setSubjectDescription((String)((ArrayList)studentDetails.get(i)).get(3));//SubjectDesc
					studentSemesterDetail.setPaperTypeSk(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(4)));//PaperTypeSK
					studentSemesterDetail.setPaperType((String)((ArrayList)studentDetails.get(i)).get(5)); //PaperType
					studentSemesterDetail.setIsMandatory((String)((ArrayList)studentDetails.get(i)).get(6));// is Mandatory
					studentSemesterDetail.setStudSemDetailSk(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(7)));//DetailSK----
					studentSemesterDetail.setStudSemHeaderSk(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(8)));//HeaderSK
					studentSemesterDetail.setActiveDate(Utilities.getTimeStamp((String)((ArrayList)studentDetails.get(i)).get(9)));
					studentSemesterDetail.setActiveFlag((String)((ArrayList)studentDetails.get(i)).get(10));
					studentSemesterDetail.setCompanyId((String)((ArrayList)studentDetails.get(i)).get(11));
					studentSemesterDetail.setUserCreated((String)((ArrayList)studentDetails.get(i)).get(12));
					studentSemesterDetail.setDateCreated(Utilities.getTimeStamp((String)((ArrayList)studentDetails.get(i)).get(13)));
					// Column 14 is written to the regulation detail key after column 0, so column
					// 14 is the value that remains.
					studentSemesterDetail.setRegulationDetailSk(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(14))); //regulationDetailSK
					
					studentSemesterList.add(studentSemesterDetail);
				}
				studentSemesterHeader.setStudentSemDetails(studentSemesterList);
				commomStudentSemesterHeader=studentSemesterHeader;
			}
		}else{// if validte empty means, normal flow
			StudentSemesterHeader studentSemesterHeader=new StudentSemesterHeader();
			// Both courseSemSK and regHeaderSK must be present; if either is missing no query runs
			// and the empty header is returned.
			if(!Utilities.isNull(courseSemSK)&&!Utilities.isNull(regHeaderSK)){
				HashMap params=new HashMap();
				Long value1=Utilities.convertToLong(courseSemSK);
				Long value2=Utilities.convertToLong(regHeaderSK);
				
				params.put("courseSemSK",value1);
				params.put("regHeaderSK",value2);
				subjectDetails=QueryManager.executeQuery("StudentSemesterSearchSQL", params);
				ArrayList<StudentSemesterDetail> studentSemesterList=new ArrayList<StudentSemesterDetail>(); 
				for(int i =0; i<subjectDetails.size();i++){
					log.info(">>>>>>i>>>>>>>>>>"+subjectDetails.get(i).toString());
					StudentSemesterDetail studentSemesterDetail=new StudentSemesterDetail();
					studentSemesterDetail.setRegulationDetailSk(Utilities.convertToLong((String)((ArrayList)subjectDetails.get(i)).get(0))); //regulationDetailSK
					studentSemesterDetail.setSubjectSk(Utilities.convertToLong((String)((ArrayList)subjectDetails.get(i)).get(1)));//SubjectSK
					studentSemesterDetail.setSubjectCode((String)((ArrayList)subjectDetails.get(i)).get(2));//SubjectCode
					studentSemesterDetail.setSubjectDescription((String)((ArrayList)subjectDetails.get(i)).get(3));//SubjectDesc
					studentSemesterDetail.setPaperTypeSk(Utilities.convertToLong((String)((ArrayList)subjectDetails.get(i)).get(4)));//PaperTypeSK
					studentSemesterDetail.setPaperType((String)((ArrayList)subjectDetails.get(i)).get(5)); //PaperType
					studentSemesterDetail.setIsMandatory((String)((ArrayList)subjectDetails.get(i)).get(6));// is Mandatory					
					// Rows from the offering query carry only seven columns, so company and
					// creator come from the current user and the creation time is the present
					// moment.
					studentSemesterDetail.setCompanyId(userProfile.getCompanyID());
					studentSemesterDetail.setUserCreated(userProfile.getPrsID());
					studentSemesterDetail.setDateCreated(Utilities.now());
					studentSemesterList.add(studentSemesterDetail);
				}
				studentSemesterHeader.setStudentSemDetails(studentSemesterList);
				commomStudentSemesterHeader=studentSemesterHeader;
			}
		}
		 responseXML=XMLGenerationUtil.toXML(commomStudentSemesterHeader);
    	log.info("responseXML for search\n"+responseXML);
    	log.info("responseXML for search\n"+responseXML);
    	setResponseXML(response, responseXML);
	}
	/**
	 * Works like fetchBatch but reads SemesterForAttendanceSQL; a missing batchSk yields the XML
	 * of an empty list.
	 */
	private void fetchCurrentSemester(HttpServletRequest request,HttpServletResponse response) throws Exception{
		log.info("{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{");
		String responseXML=null;
		ArrayList batch=new ArrayList();
		String batchSK=request.getParameter("batchSk");
		if(!Utilities.isNull(batchSK)){
			HashMap params=new HashMap();
			Long value=Utilities.convertToLong(batchSK);
			params.put("batchSK",value);
			batch=QueryManager.executeQuery("SemesterForAttendanceSQL", params);
			for(int i =0; i<batch.size();i++)
				log.info(">>>>>>i>>>>>>>>>>"+batch.get(i).toString());
		}
		responseXML=XMLGenerationUtil.toXML(batch);
    	setResponseXML(response, responseXML);
	}

}
