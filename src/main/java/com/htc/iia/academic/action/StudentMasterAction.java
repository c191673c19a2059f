/*
 * Handles the student master screen's requests, choosing an operation from the Cmd parameter or
 * the form's command and, for search and save, from a tab name. Searches and saves load or store
 * student data through the student service, turn it into XML with the helper or the XML utility,
 * and write that XML straight to the response, so those paths return a null forward. Photo upload
 * resolves a per-student folder under a configured base path, checks that the folder and the file
 * stay inside it, writes the file and records its path on the student. Delete stamps the modifying
 * user and time on a keyed record and hands it to the service.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentAward;
import com.htc.iia.academic.db.StudentExperience;
import com.htc.iia.academic.db.StudentPublication;
import com.htc.iia.academic.db.StudentQualification;
import com.htc.iia.academic.db.StudentSeminar;
import com.htc.iia.academic.db.StudentTraining;
import com.htc.iia.academic.form.StudentMasterForm;
import com.htc.iia.academic.helper.StudentMasterHelper;
import com.htc.iia.academic.service.StudentMasterService;
import com.htc.iia.academic.vo.StudentAchievementVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.service.VehicleMasterService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * Struts action: each request runs execute, which delegates to processCommand and maps the
 * returned forward name through the action mapping.
 */
public class StudentMasterAction extends BaseAction {
    static final Logger log = Logger.getInstance(StudentMasterAction.class);

    /*
     * (non-Javadoc)
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Stays null unless the command handler returns a name; of the handlers here only Open
        // returns one, "success".
        String forwardPath = null;
        StudentMasterForm masterForm = (StudentMasterForm) form;
        HttpSession session = request.getSession(true);
        try {
            forwardPath = processCommand(masterForm, request, response, session);
        } catch (Exception exception) {
            // Any exception from a handler, including a bad number in a key, is logged and turned
            // into an error forward by the shared handler instead of propagating.
            exception.printStackTrace();
            log.fatal("Exception occured in the execute method of EmployeeAction: ", exception);
            return ExceptionHandler.prepareException(request, mapping, exception);
        }
        return mapping.findForward(forwardPath);
    }

    /**
     * processCommand method
     * @return
     */
    private String processCommand(StudentMasterForm form, HttpServletRequest request, HttpServletResponse response,
            HttpSession session) throws Exception {
        String forwardPath = null;
        // A non-empty Cmd request parameter wins over the command stored on the form; for example
        // Cmd=Find with form command Save runs the search.
        String command = Utilities.isNull(request.getParameter("Cmd")) ? form.getCommand()
                : request.getParameter("Cmd");
        // Get the user Profile
        UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
        log.info("Command: " + command);
        // A command other than the five listed falls through with a null forward, and a missing
        // command is only logged, not thrown.
        if (!Utilities.isNull(command)) {
            if ("Open".equals(command)) {
                forwardPath = processOpen(request, userProfile);
            } else if ("Find".equals(command)) {
                forwardPath = processSearch(form, request, response, userProfile);
            } else if ("Save".equals(command)) {
                forwardPath = processSave(form, request, response, userProfile);
            } else if ("uploadPhoto".equals(command)) {
                forwardPath = processUploadPhoto(request, response, form, userProfile);
            } else if ("Delete".equals(command)) {
            	forwardPath = processDelete(form, request, response, userProfile);
            }
        } else {
            log.fatal("Command is null from the request");
        }
        return forwardPath;
    }

    /**
     * processOpen method
     * @param request
     * @param userProfile
     * @return
     * @throws Exception
     */
    private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
        // The parameter is passed on to the page as a request attribute exactly as received, null
        // included.
        String employeeSK = request.getParameter("employeeSK");
        request.setAttribute("employeeSK", employeeSK);
        return "success";
    }

    /**
     * Loads one tab of the student record and writes it as XML, taking tabName from the form first
     * and the request parameter second. Personal, Job and Thesis all load the same BatchDetail and
     * serialize it with the same helper. An unrecognised tab writes an empty string, and a blank
     * student key writes an error message instead.
     */
    private String processSearch(StudentMasterForm form, HttpServletRequest request, HttpServletResponse response,
            UserProfile userProfile) throws Exception {
        String forwardPath = null;
        Long studentSK = null;
        String responseXML = "";
        String tabName = form.getTabName() != null ? form.getTabName() : request.getParameter("tabName");
        log.info("TabName: " + tabName);
        if (!Utilities.isNull(form.getStudentSK())) {
            // The key must parse as a long; a non-numeric value throws here and ends in execute's
            // error forward.
            studentSK = new Long(form.getStudentSK());
            if ("Personal".equals(tabName)) {
                BatchDetail employee = StudentMasterService.getStudentService().findByStudentID(studentSK);
                responseXML = StudentMasterHelper.toFormBeanForStudent(employee);
            } else if ("Job".equals(tabName)) {
                BatchDetail employee = StudentMasterService.getStudentService().findByStudentID(studentSK);
                responseXML = StudentMasterHelper.toFormBeanForStudent(employee);
            } else if ("Qualification".equals(tabName)) {
                ArrayList<StudentQualification> qualifications = StudentMasterService.getStudentService()
                        .findQualificationsByEmployeeStudentID(studentSK);
                responseXML = StudentMasterHelper.toFormBeanForQualification(qualifications);
            } else if ("Experience".equals(tabName)) {
                ArrayList<StudentExperience> experiences = StudentMasterService.getStudentService()
                        .fetchExperiencesByStudentID(studentSK);
                responseXML = StudentMasterHelper.toFormBeanForExperience(experiences);
            } else if ("Achievement".equals(tabName)) {
                StudentAchievementVO achievement = StudentMasterService.getStudentService().fetchAchievementsByStudentID(
                        studentSK);
                responseXML = StudentMasterHelper.toFormBeanForAchivements(achievement);
            } else if ("Training".equals(tabName)) {
                ArrayList<StudentTraining> trainngs = StudentMasterService.getStudentService()
                        .fetchTrainingsByEmployeeID(studentSK);
                responseXML = StudentMasterHelper.toFormBeanForTraining(trainngs);
            } else if ("Thesis".equals(tabName)) {
                BatchDetail student = StudentMasterService.getStudentService().findByStudentID(studentSK);
                responseXML = StudentMasterHelper.toFormBeanForStudent(student);
            }
        } else {
            responseXML = prepareResponseXML("Employee SK is NULL");
        }
        log.debug("Response XML:" + responseXML);
        setResponseXML(response, responseXML);
        return forwardPath;
    }

    /**
     * Saves one tab's data and writes the resulting XML; an unknown tab writes an empty response.
     * Each save method receives the empty BatchDetail built here and either replaces it with the
     * stored record, fills it from the form, or passes it to the service as it is.
     */
    private String processSave(StudentMasterForm form, HttpServletRequest request, HttpServletResponse response,
            UserProfile userProfile) throws Exception {
        String forwardPath = null;
        String tabName = form.getTabName() != null ? form.getTabName() : request.getParameter("tabName");
        String responseXML = "";
        log.info("TabName: " + tabName);
        BatchDetail student = new BatchDetail();
        if ("Personal".equals(tabName)) {
            responseXML = savePersonalInformation(form, request, response, student, userProfile);
        } else if ("Thesis".equals(tabName)) {
            responseXML = saveThesisInformation(form, request, response, student, userProfile);
        } else if ("Qualification".equals(tabName)) {
            responseXML = saveQualifications(form, request, response, student, userProfile);
        } else if ("Experience".equals(tabName)) {
            responseXML = saveExperienceDetails(form, request, response, student, userProfile);
        } else if ("Achievement".equals(tabName)) {
            responseXML = saveAchievementDetails(form, request, response, student, userProfile);
        } else if ("Training".equals(tabName)) {
            responseXML = saveTrainingDetails(form, request, response, student, userProfile);
        } else if ("Job".equals(tabName)) {
            responseXML = saveJobInformation(form, request, response, student, userProfile);
        }
        log.debug(responseXML);
        setResponseXML(response, responseXML);
        return forwardPath;
    }

    /**
     * Method to get the photo folder for the given number, creating it when missing
     * @param request
     * @return String
     * @throws Exception
     */
    private String getLocation(HttpServletRequest request, String vehicleNumber) throws Exception {
        StringBuffer path = new StringBuffer();
        // get photo path location
        String location = VehicleMasterService.getInstance().getPhotoPath("ACADEMIC_PHOTO");
        log.debug("--------Photo path Location--------" + location);
        File file = null;
        // Without a configured location a message attribute is set for the page and null is
        // returned, which processUploadPhoto takes as no folder.
        if (!Utilities.isNull(location)) {
            path.append(location);
            // Example: location /data/photos and number R12 give /data/photos/R12.
            path.append(File.separator + vehicleNumber);
            file = new File(path.toString());
            log.debug("----------Location's Absolute Path-------" + file.getPath());
            // The folder must stay inside the configured location after canonical resolution; a
            // number such as ../other resolves outside it, so null is returned and no folder is
            // created.
            if (!isWithin(new File(location), file)) {
                log.fatal("Photo folder lies outside the photo path location: " + file.getPath());
                return null;
            }
            if (!file.exists()) {
                log.debug("location does not exists");
                // mkdirs creates the folder and any missing parents before the photo is written
                // into it.
                file.mkdirs();
            }
            return file.getPath();
        }
        buildMessage(request, "Message", "Photo path not available");
        return null;
    }

    private void buildMessage(HttpServletRequest request, String attributeName, String message) {
        request.setAttribute(attributeName, message);
    }

    /**
     * Compares canonical paths, so dot segments and symbolic links are resolved first, and
     * getCanonicalPath may throw IOException. The separator is appended before the prefix test so
     * that /data/photos2 is not counted as inside /data/photos, while the base itself counts as
     * inside.
     */
    private static boolean isWithin(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Method to upload the image to location
     * @param photo
     * @param path
     * @throws Exception
     */
    private void uploadImageToLocation(FormFile photo, String path) throws Exception {
        // Reads the whole upload into memory and writes it in one call; a file already at the path
        // is overwritten.
        byte[] photoBytes = photo.getFileData();
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream((path)));
        try {
            out.write(photoBytes);
            out.flush();
        } finally {
            // Closing in finally releases the file handle even when the write throws.
            out.close();
        }
    }

    /**
     * Stores the uploaded photo as registration number plus extension inside the student's folder
     * and saves that path on the student record. Nothing is written unless the stored record has a
     * registration number, a file was sent and the folder could be resolved.
     */
    private String processUploadPhoto(HttpServletRequest request, HttpServletResponse response,
            StudentMasterForm academicForm, UserProfile userProfile) throws Exception {
        String forwardPath = null;
        FormFile photo = academicForm.getTheFile();
        BatchDetail student = new BatchDetail();
        // The folder and file names come from the form's student ID, while the stored record is
        // looked up by the student key.
        String regNumber = academicForm.getStudentID();
        // Long.valueOf throws on a blank or non-numeric key, which ends in execute's error
        // handling.
        student = StudentMasterService.getStudentService().findByStudentID(Long.valueOf(academicForm.getStudentSK()));
        if (!Utilities.isNull(student.getStudentRegistrationNbr())) {
            String path = getLocation(request, regNumber);

            if (photo != null && !Utilities.isNull(path)) {
                String fileName = photo.getFileName();
                // The extension is everything after the last dot: photo.v2.jpg gives jpg, and a
                // name with no dot gives an empty extension, leaving a file name that ends in a
                // dot.
                String ext = fileName.lastIndexOf(".") == -1 ? "" : fileName.substring(fileName.lastIndexOf(".") + 1,
                        fileName.length());
                // slashes in the registration number would break the file name
                regNumber = regNumber.replaceAll("[/]", "");
                // Example: folder /data/photos/R12, number R12 and extension png give
                // /data/photos/R12/R12.png.
                fileName = path + File.separator + regNumber + "." + ext;
                // Repeats the containment check on the final file name before anything is written.
                if (!isWithin(new File(path), new File(fileName))) {
                    log.fatal("Photo file lies outside the photo folder: " + fileName);
                    return forwardPath;
                }
                uploadImageToLocation(photo, fileName);
                // The full path, not just the file name, is stored on the record loaded above and
                // persisted by the service.
                student.setPhotoPath(fileName);
                StudentMasterService.getStudentService().savePhotoPath(student);
            }
        }
        return forwardPath;
    }

    private String saveQualifications(StudentMasterForm form, HttpServletRequest request, HttpServletResponse response,
            BatchDetail student, UserProfile userProfile) throws Exception {
        // The helper turns the form rows into qualification objects; the list the service returns
        // is then extended with the freshly reloaded student so one XML document carries both.
        ArrayList qualifications = StudentMasterHelper.toDomainObjectForQualification(form, userProfile);
        qualifications = StudentMasterService.getStudentService().saveQualifications(qualifications, student);
        BatchDetail studentdet = StudentMasterService.getStudentService().findByStudentID(
                Long.valueOf(form.getStudentSK()));
        qualifications.add(studentdet);
        return XMLGenerationUtil.toXML(qualifications);
    }

    private String savePersonalInformation(StudentMasterForm form, HttpServletRequest request,
            HttpServletResponse response, BatchDetail student, UserProfile userProfile) throws Exception {
        try {
            // With a student key the stored record is loaded and updated; without one the empty
            // BatchDetail passed in is filled from the form and saved.
            if (!Utilities.isNull(form.getStudentSK())) {
                student = StudentMasterService.getStudentService().findByStudentID(Long.valueOf(form.getStudentSK()));
            }
            StudentMasterHelper.toDomainObjectForPersonal(form, student, userProfile);
            student = StudentMasterService.getStudentService().save(student);
            return XMLGenerationUtil.toXML(student);
        } catch (Exception exception) {
            // Errors are told apart by their exact message text: only the duplicate-code message
            // gets a specific reply, and any other failure returns a generic message instead of
            // propagating.
            if ("Please enter a valid code and ensure that it is not duplicated".equals(
                    exception.getMessage())) {
                log.fatal("Exception occured while saving personal info." + exception.getMessage());
                return prepareResponseXML("Employee ID already exists. Please select other employee ID.");
            } else {
                log.fatal("Exception occured while saving personal info." + exception.getMessage());
                return prepareResponseXML("Unable to complete the transaction.");
            }
        }
    }

    private String saveExperienceDetails(StudentMasterForm form, HttpServletRequest request,
            HttpServletResponse response, BatchDetail student, UserProfile userProfile) throws Exception {
        // The passed-in student is filled from the form's personal fields before the service saves
        // the experiences against it, and the reloaded record is appended to the result for the
        // XML.
        ArrayList experiences = StudentMasterHelper.toDomainObjectForExperience(form, student, userProfile);
        StudentMasterHelper.toDomainObjectForPersonal(form, student, userProfile);
        experiences = StudentMasterService.getStudentService().saveExperiences(experiences, student);
        BatchDetail tmpBatchDetail = StudentMasterService.getStudentService().findByStudentID(
                Long.valueOf(form.getStudentSK()));
        experiences.add(tmpBatchDetail);
        return XMLGenerationUtil.toXML(experiences);

    }

    private String saveAchievementDetails(StudentMasterForm form, HttpServletRequest request,
            HttpServletResponse response, BatchDetail student, UserProfile userProfile) throws Exception {
        // Publications, awards and seminars are built separately and saved together in one service
        // call that returns them as an achievement VO; the reloaded student is attached before
        // serialisation.
        ArrayList<StudentPublication> personPublications = StudentMasterHelper.toDomainObjectForPublications(form,
                userProfile);
        ArrayList<StudentAward> awards = StudentMasterHelper.toDomainObjectForAwards(form, userProfile);
        ArrayList<StudentSeminar> seminar = StudentMasterHelper.toDomainObjectForSeminars(form, userProfile);
        StudentMasterHelper.toDomainObjectForPersonal(form, student, userProfile);
        StudentAchievementVO achievement = StudentMasterService.getStudentService().saveAchievements(personPublications,
                awards, seminar, student);
        BatchDetail tmpBatchDetail = StudentMasterService.getStudentService().findByStudentID(
                Long.valueOf(form.getStudentSK()));
        achievement.setStudent(tmpBatchDetail);
        log.debug("After saving achievements in action. ");
        return XMLGenerationUtil.toXML(achievement);
    }

    private String saveTrainingDetails(StudentMasterForm form, HttpServletRequest request, HttpServletResponse response,
            BatchDetail student, UserProfile userProfile) throws Exception {
        // Same pattern as experiences: build the rows, fill the student from the form, save,
        // append the reloaded record and serialise the list.
        ArrayList<StudentTraining> trainings = StudentMasterHelper.toDomainObjectForTraining(form, student, userProfile);
        StudentMasterHelper.toDomainObjectForPersonal(form, student, userProfile);
        ArrayList trainingList = StudentMasterService.getStudentService().saveTrainings(trainings, student);
        BatchDetail tmpBatchDetail = StudentMasterService.getStudentService().findByStudentID(
                Long.valueOf(form.getStudentSK()));
        trainingList.add(tmpBatchDetail);
        log.debug("Saved Training details in action.");
        return XMLGenerationUtil.toXML(trainingList);
    }

    /**
     * The delete is sent as an otherwise empty record carrying only the key, the modifying user
     * and the modification time.
     */
    private String processDelete(StudentMasterForm form, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
        String forwardPath = null;
        try {
            BatchDetail student = new BatchDetail();
            if (!Utilities.isNull(form.getStudentSK())) {
                student.setStudentSk(Long.valueOf(form.getStudentSK()));
                student.setUserModified(userProfile.getUserName());
                student.setDateModified(Utilities.now());
                StudentMasterService.getStudentService().delete(student);
                setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
            } else {
                setResponseXML(response, prepareResponseXML("Unable to complete the transaction."));
            }
        } catch (Exception childRecordFoundException) {
            // Every exception here, whatever its cause, is answered with the child-record message
            // and not rethrown.
            log.fatal("Exception occured while deleting employee details." + childRecordFoundException.getMessage());
            setResponseXML(response, prepareResponseXML("Unable to complete the transaction as child record found."));
        }
        return forwardPath;
    }
    /**
     * Same load-or-fill pattern as personal saving, but the helper maps thesis fields; besides the
     * duplicate-code message, the duplicate file number message gets its own reply and is not
     * logged.
     */
    private String saveThesisInformation(StudentMasterForm form, HttpServletRequest request, HttpServletResponse response,
            BatchDetail student, UserProfile userProfile) throws Exception {
        try {
            if (!Utilities.isNull(form.getStudentSK())) {
                student = StudentMasterService.getStudentService().findByStudentID(Long.valueOf(form.getStudentSK()));
            }
            StudentMasterHelper.toDomainObjectForThesis(form, student, userProfile);
            student = StudentMasterService.getStudentService().save(student);
            return XMLGenerationUtil.toXML(student);
        } catch (Exception exception) {
            if ("Please enter a valid code and ensure that it is not duplicated".equals(
                    exception.getMessage())) {
                log.fatal("Exception occured while saving personal info." + exception.getMessage());
                return prepareResponseXML("Employee ID already exists. Please select other employee ID.");
            } else if ("Please enter unique File number.".equals(
                    exception.getMessage())) {
                return prepareResponseXML("Please enter unique file number.");
            } else {
                log.fatal("Exception occured while saving personal info." + exception.getMessage());
                return prepareResponseXML("Unable to complete the transaction.");
            }
        }
    }

    /**
     * The request's timeZone parameter is copied onto the form's meridiem field so the helper sees
     * it when mapping job fields onto the student; this helper call takes no user profile.
     */
    private String saveJobInformation(StudentMasterForm form, HttpServletRequest request, HttpServletResponse response,
            BatchDetail student, UserProfile userProfile) throws Exception {
        try {
            if (!Utilities.isNull(form.getStudentSK())) {
                student = StudentMasterService.getStudentService().findByStudentID(Long.valueOf(form.getStudentSK()));
            }
            form.setTimeMeridiem(request.getParameter("timeZone"));
            StudentMasterHelper.toDomainObjectForJob(form, student);
            student = StudentMasterService.getStudentService().save(student);
            return XMLGenerationUtil.toXML(student);
        } catch (Exception exception) {
            exception.printStackTrace();
            if ("Please enter a valid code and ensure that it is not duplicated".equals(
                    exception.getMessage())) {
                log.fatal("Exception occured while saving personal info." + exception.getMessage());
                return prepareResponseXML("Employee ID already exists. Please select other employee ID.");
            } else {
                log.fatal("Exception occured while saving personal info." + exception.getMessage());
                return prepareResponseXML("Unable to complete the transaction.");
            }
        }
    }
}
