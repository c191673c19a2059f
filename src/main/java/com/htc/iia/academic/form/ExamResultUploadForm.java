/*
 * Struts form bean for an exam result upload. Besides the uploaded file, it carries the command
 * and the course, batch, semester and mark type keys chosen on the page. Through the setters
 * below, Struts fills the Long fields by converting request text to numbers and fills the String
 * and FormFile fields as given. The action then reads them through the getters.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Formbean for a file upload page. To support file uploads
 * the method type must be POST, and the enctype attribute
 * must be set to "multipart/form-data".
 *
 */
public class ExamResultUploadForm  extends ActionForm {
	
	
	private static final long serialVersionUID = -5298336425756375854L;

	/** The Command */
    private String command;

    /** The uploaded file */
    private FormFile theFile;

    /**
     * course and courseSK, and likewise courseCategory, categorySK and category, are separate
     * properties. Each is filled only from its own request parameter, and the form never copies
     * one into another.
     */
    private Long courseCategory;
    
    
    private Long courseTypeSK;
    
    
    private Long categorySK;
    
    private Long course;
    
    private Long batchSK;
    
    private Long txtSemSK;
    
    /** MarkType	 */
    private Long txtMarkTypeSK;




    private String category;
    
    private String courseTypeCode;
    
    private Long courseSK;
    
    /**
     * markType holds text while txtMarkTypeSK holds a number; both are kept side by side and are
     * not derived from each other.
     */
    private String markType;
    
    
    
    
    
    
    
    
    

	public String getMarkType() {
		return markType;
	}




	public void setMarkType(String markType) {
		this.markType = markType;
	}




	public String getCategory() {
		return category;
	}




	public void setCategory(String category) {
		this.category = category;
	}




	public String getCourseTypeCode() {
		return courseTypeCode;
	}




	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}




	public Long getCourseSK() {
		return courseSK;
	}




	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}




	public Long getCourseCategory() {
		return courseCategory;
	}




	public void setCourseCategory(Long courseCategory) {
		this.courseCategory = courseCategory;
	}




	public Long getCourseTypeSK() {
		return courseTypeSK;
	}




	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}




	public Long getCourse() {
		return course;
	}




	public void setCourse(Long course) {
		this.course = course;
	}




	public Long getBatchSK() {
		return batchSK;
	}




	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}




	public Long getTxtSemSK() {
		return txtSemSK;
	}




	public void setTxtSemSK(Long txtSemSK) {
		this.txtSemSK = txtSemSK;
	}




	public Long getTxtMarkTypeSK() {
		return txtMarkTypeSK;
	}




	public void setTxtMarkTypeSK(Long txtMarkTypeSK) {
		this.txtMarkTypeSK = txtMarkTypeSK;
	}




	public String getCommand() {
        return command;
    }




    public void setCommand(String command) {
        this.command = command;
    }




    public FormFile getTheFile() {
        return theFile;
    }




	public void setTheFile(FormFile theFile) {
        this.theFile = theFile;
    }




	/**
	 * Being static, this is not treated as a property by JavaBeans introspection, so Struts never
	 * populates or reads it from the request.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}




	public Long getCategorySK() {
		return categorySK;
	}




	public void setCategorySK(Long categorySK) {
		this.categorySK = categorySK;
	}
}
