package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.ExamResultUploadSession;
import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.ExamResultHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * Delegate for the ExamResultUploadSession bean. Every method looks the bean up through JNDI and
 * forwards its arguments and result unchanged.
 */
public class ExamResultUploadService {
	
	/**
	 * Private so instances come only from getInstance.
	 */
	private ExamResultUploadService() {

	}

	private static ExamResultUploadService instance = null;


	/**
	 * Creates the instance on the first call; later calls return the same object.
	 */
	public static ExamResultUploadService getInstance() {
		if (instance == null) {
			synchronized (ExamResultUploadService.class) {
				instance = new ExamResultUploadService();
			}
		}
		return instance;
	}

	/**
	 * Retreive the ejb reference of <b>ExamResultUploadSession</b> bean
	 */
	public ExamResultUploadSession getExamResultUploadSession()
			throws LookupException {
		ExamResultUploadSession resultUploadSession = (ExamResultUploadSession) ContextWrapper
		.lookup("ebap/ExamResultUploadSessionBean/remote");
		return resultUploadSession;
	}
	
	/**
	 * To save the Exam Result Details data
	 * @param examResultDetail
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public ExamResultDetail saveExamResultDetail(ExamResultDetail examResultDetail,UserProfile userProfile)throws Exception{
		// userProfile is forwarded to the bean along with the detail.
		return getExamResultUploadSession().saveExamResultDetail(examResultDetail, userProfile);
	}
	
	/**
	 * To save the Exam Result Header data
	 * @param examResultHeader
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public ExamResultHeader saveExamResultHeader(ExamResultHeader examResultHeader,UserProfile userProfile)throws Exception{
		return getExamResultUploadSession().saveExamResultHeader(examResultHeader, userProfile);
	}
	
	/**
	 * To fetch the Exam Result Details data
	 * @param detailSK
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public ExamResultDetail fetchExamResultDetail(Long detailSK,UserProfile userProfile)throws Exception{
		return getExamResultUploadSession().fetchExamResultDetail(detailSK, userProfile);
	}

	/**
	 * To update the Exam Result Deatils data
	 * @param examResultDetail
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public ExamResultDetail updateExamResultDetail(ExamResultDetail examResultDetail,UserProfile userProfile)throws Exception{
		return getExamResultUploadSession().updateExamResultDetail(examResultDetail, userProfile);
	}
	
	/**
	 * To delete the Exam Result Deatils data
	 * @param resultDetailSKs
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public String deleteExamResultDetail(ArrayList resultDetailSKs,UserProfile userProfile)throws Exception{
		// Takes a raw list of detail keys and returns the bean's String result as is.
		return getExamResultUploadSession().deleteExamResultDetail(resultDetailSKs, userProfile);
	}

	/**
	 * To delete the Exam Result Deatils data.
	 *  But, Result Header SKs are to be passed here.
	 * @param resultHeaderSKs
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public String deleteExamResultHeader(Long resultHeaderSKs,UserProfile userProfile)throws Exception{
		// Despite the plural parameter name, this takes a single header key.
		return getExamResultUploadSession().deleteExamResultHeader(resultHeaderSKs, userProfile);
	}

	/**
	 * To save the Error Log Details
	 * @param errorLog
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public ExamResultErrorLog saveErrorLog(ExamResultErrorLog errorLog,UserProfile userProfile)throws Exception{
		return getExamResultUploadSession().saveErrorLog(errorLog, userProfile);
	}

	/**
	 * To delete the Error Log
	 * @param courseType
	 * @param courseSubType
	 * @param course
	 * @param batch
	 * @param semester
	 * @return
	 * @throws Exception
	 */
	public String deleteErrorLog(Long courseType,Long courseSubType,Long course,Long batch,Long semester) throws Exception{
		// All five keys go to the bean unchanged; this method does not check them for null.
		return getExamResultUploadSession().deleteErrorLog(courseType, courseSubType, course, batch, semester);
	}

}
