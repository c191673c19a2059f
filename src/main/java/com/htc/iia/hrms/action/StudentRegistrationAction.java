package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.Student;
import com.htc.iia.hrms.db.VacancyCandidate;
import com.htc.iia.hrms.form.StudentRegistrationForm;
import com.htc.iia.hrms.helper.StudentRegistrationHelper;
import com.htc.iia.hrms.service.StudentRegistrationService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StudentRegistrationAction extends BaseAction {
    private static final Logger log = Logger.getInstance(StudentRegistrationAction.class);

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // string to hold the forward that should be taken...
        String forward = "success";
        // cast the actionform
        StudentRegistrationForm studentRegistrationForm = (StudentRegistrationForm) form;
        // get the user profile from session.
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute(
                "userProfile");
        String command = studentRegistrationForm.getCommand() != null ? studentRegistrationForm.getCommand() : request.getParameter("Cmd");
        try {
            log.info("inside StudentRegistrationAction class command--- > " + command);
            // process the request command.
            if (!Utilities.isNull(command)) {
                forward = processCommand(studentRegistrationForm, request,
                        response, userProfile, command);
            }
        }

        catch (Exception e) {
            e.printStackTrace();
            request.setAttribute("errorMessage", e.getMessage());
        }
        // return the action forward
        return mapping.findForward(forward);
    }

    /**
     * Method is defined to handle the struts request based on the command.
     * 
     * @param form - The action form associated with the student registration.
     * @param request - the http servletRequest object
     * @param response - the http servletResponse object
     * @param userProfile - the user profile object.
     * @param command - the calling command from the struts action.
     * @return a action forward to be used to redirect or forward the request
     *         going on.
     */
    private String processCommand(StudentRegistrationForm form,
            HttpServletRequest request, HttpServletResponse response,
            UserProfile userProfile, String command)
            throws Exception {
        // student object
        Student student = new Student();
        // xml content to be dispatched
        String fetchQualificationXML, xmlToDispatch = null;
        // get the service for the student registration screen.
        StudentRegistrationService service = getStudentRegistrationService();
        // action forward
        String forward = null;
        try {
            // check the calling command
            if ("save".equals(command) || "submit".equals(command)) {
                // convert the form object to domain object.
                StudentRegistrationHelper.toDomainObject(form, student,
                        userProfile);
                VacancyCandidate candidateVacancy = student.getCandidateVacancy();

                // save the student registration
                student = service.saveStudent(student, candidateVacancy);

                // convert it back as command object
                StudentRegistrationHelper.toCommandObject(form, student);

                // convert the qualification to xml
                fetchQualificationXML = XMLGenerationUtil.toXML(student
                        .getCandidate()
                        .getQualifications());

                // convert the command object to xml
                xmlToDispatch = XMLGenerationUtil.toXML(form);

                // prepare the xml for dispatch.
                xmlToDispatch = StudentRegistrationHelper.preparefetchXML(
                        xmlToDispatch, fetchQualificationXML);

                log.info(" save xmlContents --- > " + xmlToDispatch.toString());
                // response the xml.
                setResponseXML(response, xmlToDispatch);

            } else if ("search".equals(command)) {
                // check whether the person SK is null.
                if (!Utilities.isNull(form.getPersonSK())) {
                    student.setPersonSK(new Long(form.getPersonSK()));
                }
                // set the register number and vacancy no.
                else if (!Utilities.isNull(form.getRegistrationNumber())) {
                    student.setRegistrationNumber(form.getRegistrationNumber());
                    // get the person vacancy sk.
                    VacancyCandidate candidateVacancy = new VacancyCandidate();
                    candidateVacancy.setpersonVacancySK(new Long(
                            form.getVacancySK()));
                    // set the vacancy
                    student.setCandidateVacancy(candidateVacancy);
                } else {
                    throw new Exception(
                            "No record found for the given registration number and the selected course.");
                }

                // search the student registration based on person sk.
                student = service.fetchStudent(student);

                if (student != null) {
                    // now convert to command object
                    StudentRegistrationHelper.toCommandObject(form, student);

                    // convert the qualification to xml
                    fetchQualificationXML = XMLGenerationUtil.toXML(student
                            .getCandidate()
                            .getQualifications());

                    // convert the command object to xml
                    xmlToDispatch = XMLGenerationUtil.toXML(form);

                    // prepare the xml for dispatch.
                    xmlToDispatch = StudentRegistrationHelper.preparefetchXML(
                            xmlToDispatch, fetchQualificationXML);

                    log.debug(" Search xmlContents --- > " + xmlToDispatch.toString());
                    // response the xml.
                    setResponseXML(response, xmlToDispatch);
                } else {

                    throw new Exception(
                            "No record found for the given registration number and the selected course.");
                }

            } else if ("searchreadonly".equals(command)) {
                // check whether the person SK is null.
                if (!Utilities.isNull(form.getPersonSK())) {
                    student.setPersonSK(new Long(form.getPersonSK()));
                }
                // search the student registration based on person sk.
                student = service.fetchStudent(student);
                // now convert to command object
                StudentRegistrationHelper.toCommandObject(form, student);
                // convert the qualification to xml
                fetchQualificationXML = XMLGenerationUtil.toXML(student
                        .getCandidate()
                        .getQualifications());

                // convert the command object to xml
                xmlToDispatch = XMLGenerationUtil.toXML(form);

                // prepare the xml for dispatch.
                xmlToDispatch = StudentRegistrationHelper.preparefetchXML(
                        xmlToDispatch, fetchQualificationXML);
                // response the xml.
                setResponseXML(response, xmlToDispatch);
            } else if ("delete".equals(command)) {
                // set the Person SK.
                student.setPersonSK(new Long(form.getPersonSK()));
                // call the delete function.
                service.deleteStudent(student);
                xmlToDispatch = XMLGenerationUtil.toXML("success");
                // response the xml.
                setResponseXML(response, xmlToDispatch);
            } else if ("fetchsubject".equals(command)) {
                // query name
                String queryName = "SubjectSQL";
                // string to hold last degree
                String lastDegree = null;
                // get the last degree sk
                String lastDegreeDesc = form.getLastDegree();
                // split it for the relevant information.
                String[] data = lastDegreeDesc.split(":");
                if (data[0] != null && data[0].trim().length() > 0) {
                    lastDegree = data[0];
                }
                // stores the parameter name and values
                HashMap<String,String> params = new HashMap<String,String>();
                params.put("CourseSK", lastDegree);
                // get the set of subjects by calling the service.
                ArrayList<?> subjectList = service.fetchSubjects(queryName, params);
                // prepare the response
                xmlToDispatch = StudentRegistrationHelper.prepareSubjectResponseXML(subjectList);
                // response the xml.
                setResponseXML(response, xmlToDispatch);
            } else if ("Print".equals(command)) {
                // set the Person SK.
                student.setPersonSK(new Long(form.getPersonSK()));
                // search the student registration based on person sk.
                student = service.fetchStudent(student);
                // print the registration form
                printStudentRegistrationForm(response, student, service,
                        request);

            } else if ("Preview".equals(command)) {
                //set the command for jasper print
                form.setCommand(command);
                // convert the form object to domain object.
                StudentRegistrationHelper.toDomainObject(form, student,
                        userProfile);
                previewStudentRegistrationForm(response, student, service,
                        request);
            }
            
            
            
            else if ("centredetail".equals(command)) {
            	forward="centre_success";
            	//get the query name
            	String queryName = request.getParameter("ListName");
    			//get the values from the service
            	ArrayList<?> centreList=service.fetchCentreDetail(queryName);
            	request.setAttribute("centredetail", centreList);
            }
        }
        
        catch (Exception e) {
            log.fatal("Exception occured while saving candidate details.--->" + e.getMessage());
            // get the exception message
            String message = e.getMessage();
            // prepare the message xml
            String messageXML = prepareResponseXML(message);
            // response the xml.
            setResponseXML(response, messageXML);

        }
        // return the action forward
        return forward;
    }

    /**
     * Method to print the student registration form in PDF format.
     * 
     * @param response - The http servlet response.
     * @param student - the student domain object.
     * @param service - the service object.
     * @param request - the servlet request object
     * @throws Exception - if exception occurs.
     */
    private void printStudentRegistrationForm(HttpServletResponse response,
            Student student, StudentRegistrationService service,
            HttpServletRequest request) throws Exception {
        //get the server context
        ServletContext servletContext = this.servlet.getServletContext();
        // get the report parameter
        HashMap<String,Object> reportParams = StudentRegistrationHelper.prepareReportParameters(request, servletContext);
        //report contents
        byte[] reportContents = service.printStudentRegistrationDetails(student,reportParams);
        flushReportContents(response, reportContents);
    }
    
    /**
     * Method to preview the student registration form in PDF format.
     * 
     * @param response - The http servlet response.
     * @param student - the student domain object.
     * @param service - the service object.
     * @param request - the servlet request object
     * @throws Exception - if exception occurs.
     */
    private void previewStudentRegistrationForm(HttpServletResponse response,
            Student student, StudentRegistrationService service,
            HttpServletRequest request) throws Exception {
        //get the server context
        ServletContext servletContext = this.servlet.getServletContext();
        // get the report parameter
        HashMap<String,Object> reportParams = StudentRegistrationHelper.prepareReportParameters(request, servletContext);
        //report contents
        byte[] reportContents = service.previewStudentRegistrationDetails(student,reportParams);
        flushReportContents(response, reportContents);
    }

    /**
     * Method to flush the report contents.
     * 
     * @param response - the http servlet response.
     * @param reportContents - the report contents as byte.
     * @throws Exception - if any exception or IO exception occurs.
     */
    private void flushReportContents(HttpServletResponse response, byte[] reportContents) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(reportContents, 0, reportContents.length);

        response.setContentType("application/pdf");
        response.setContentLength(baos.size());
        ServletOutputStream out = response.getOutputStream();
        baos.writeTo(out);
        if (out != null) {
            out.flush();
            out.close();
        }
        if (baos != null) {
            baos.flush();
            baos.close();
        }

    }

    /**
     * The Service for getting an instance of StudentRegistrationService
     * 
     * @return the instance.
     */
    private StudentRegistrationService getStudentRegistrationService() {
        return StudentRegistrationService.getInstance();
    }

}
