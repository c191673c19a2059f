package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.ExamResultUploadConstants;
import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.ExamResultHeader;
import com.htc.iia.academic.form.ExamResultUploadForm;
import com.htc.iia.academic.vo.ExamResultDetailVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;

public class ExamResultUploadHelper {

	/**
	 * Each row is laid out as registration number, student name, then subject and mark pairs. For
	 * example, ["R1","S1","Math",78.0,"Physics",65.0] yields two VOs for R1, one per subject.
	 * Marks must already be Double objects, or the cast throws ClassCastException. A trailing
	 * subject with no mark makes get(j + 1) throw IndexOutOfBoundsException.
	 */
	public static ArrayList toDomainObject(ArrayList markList) {

		ArrayList <ExamResultDetailVO> detailVOList = new ArrayList<ExamResultDetailVO>();
		ArrayList examResultList=new ArrayList();


		for (int i = 0; i < markList.size(); i++) {
			ArrayList detailList = (ArrayList) markList.get(i);


			for (int j = 2; j < detailList.size(); j += 2) {
				ExamResultDetailVO detailVO=new ExamResultDetailVO();
				detailVO.setRegNumber((String)detailList.get(0));

				System.out.println("list----"+(String)detailList.get(0));

				detailVO.setStudentName((String)detailList.get(1));

				System.out.println("list----"+(String)detailList.get(1));
				detailVO.setSubject((String)detailList.get(j));

				System.out.println("list----"+(String)detailList.get(j));
				detailVO.setMark((Double) detailList.get(j + 1));

				System.out.println("list----"+(Double) detailList.get(j + 1));
				
				detailVOList.add(detailVO);
			}
			examResultList.add(detailVOList);



		}

		// The result is one flat list holding the VOs of every row, in row order.
		return detailVOList;
	}
	/**
	 * Throws ClassCastException unless form is an ExamResultUploadForm. The form's semester key is
	 * stored as the batch course semester key, and the mark type comes from the caller.
	 */
	public static ExamResultHeader formToHeaderEntity(ActionForm form,UserProfile userProfile,Long markTypeSK){
		ExamResultHeader examResultHeader=new ExamResultHeader();
		ExamResultUploadForm excelForm=(ExamResultUploadForm)form;
		
		if(excelForm.getCategorySK()!=null){
			examResultHeader.setCategorySK(excelForm.getCategorySK());
		}else{
			examResultHeader.setCategorySK(null);
		}
		if(excelForm.getCourseTypeSK()!=null){
			examResultHeader.setCourseTypeSK(excelForm.getCourseTypeSK());
		}else{
			examResultHeader.setCourseTypeSK(null);
		}
		if(excelForm.getCourseSK()!=null){
			examResultHeader.setCourseSK(excelForm.getCourseSK());
		}else{
			examResultHeader.setCourseSK(null);
		}
		if(excelForm.getBatchSK()!=null){
			examResultHeader.setBatchSK(excelForm.getBatchSK());
		}else{
			examResultHeader.setBatchSK(null);
		}
		if(excelForm.getTxtSemSK()!=null){
			examResultHeader.setBatchCourseSemSK(excelForm.getTxtSemSK());
		}else{
			examResultHeader.setBatchCourseSemSK(null);
		}
		examResultHeader.setMarkTypeSK(markTypeSK);
		examResultHeader.setCompanyID(userProfile.getCompanyID());
		examResultHeader.setUserCreated(userProfile.getUserName());
		examResultHeader.setDateCreated(Utilities.now());
		return examResultHeader;
	}

	public static ArrayList<ExamResultDetailVO> toExamResultVOObject(UserProfile userProfile, HttpServletRequest request,
			String sourcexml) throws Exception {
		// The target class name and the field mapping both come from ExamResultUploadConstants.
		ArrayList<ExamResultDetailVO> details = DOMToVO.createValuable(sourcexml,
				ExamResultUploadConstants.className.get("examResultDetail"), ExamResultUploadConstants.getXMLMapping());
		return details;
	}
	public ExamResultDetail setOtherParameters(ExamResultDetail examResultDetail,UserProfile userProfile) {
		examResultDetail.setCompanyID(userProfile.getCompanyID());
		examResultDetail.setUserCreated(userProfile.getUserName());
		examResultDetail.setDateCreated(Utilities.now());
		return examResultDetail;
	}
	/**
	 * Row and column must be non-null, because they are stored with toString.
	 */
	public ExamResultErrorLog toErrorLogObject(Integer row,Integer column,String errorDesc,Long studentSK,Long categorySK,Long courseTypeSK,Long courseSK,Long batchSK,Long semSK,UserProfile userProfile){
		ExamResultErrorLog errorLog=new ExamResultErrorLog();
		errorLog.setErrorDesc(errorDesc);
		errorLog.setRowNumber(row.toString());
		errorLog.setColumnNumber(column.toString());
		errorLog.setStudentSK(studentSK);
		errorLog.setCategorySK(categorySK);
		errorLog.setCourseTypeSK(courseTypeSK);
		errorLog.setCourseSK(courseSK);
		errorLog.setBatchSK(batchSK);
		errorLog.setBatchSemSK(semSK);
		errorLog.setCompanyID(userProfile.getCompanyID());
		errorLog.setUserCreated(userProfile.getUserName());
		errorLog.setDateCreated(Utilities.now());
		return errorLog;
	}
	
	/**
	 * Any mark of zero or more gets the above-maximum message, so this should only be called for
	 * marks already known to be out of range. For example, -2.0 gives the negative message and
	 * 105.0 the maximum message. A null mark throws NullPointerException on unboxing.
	 */
	public String getErrorDescription(Double mark){
		String error="";
		if(mark<0){
			error="Negative mark entered";
		}else {
			error="Entered Mark is greater than maximum mark";
		}
		return error;
	}
	
	/**
	 * Follows Double.parseDouble: "12.5", " 7 ", "1e3" and "NaN" count as numeric, and "abc" does
	 * not. A null string throws NullPointerException, which is not caught here.
	 */
	public boolean isNumeric(String str)  
	{  
	  try  
	  {  
	    Double.parseDouble(str);  
	  }  
	  catch(NumberFormatException nfe)  
	  {  
	    return false;  
	  }  
	  return true;  
	}  
}
