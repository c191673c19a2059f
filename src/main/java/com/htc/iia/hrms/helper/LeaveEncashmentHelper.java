package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.LeaveEncashmentConstants;
import com.htc.iia.hrms.db.LeaveEncashDetail;
import com.htc.iia.hrms.db.LeaveEncashHeader;
import com.htc.iia.hrms.form.LeaveEncashmentForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class LeaveEncashmentHelper {
	static final Logger log = Logger.getInstance(LeaveEncashmentHelper.class);
	public static LeaveEncashHeader toDomainObject(LeaveEncashmentForm leaveEncashmentForm, UserProfile userProfile) throws Exception{

		LeaveEncashHeader leaveEncashHeader = new LeaveEncashHeader();

		// The key is copied only when the form has one, so a new encashment leaves it unset.
		if(!Utilities.isNull(leaveEncashmentForm.getHeaderSK())){
			leaveEncashHeader.setHeaderSK(Utilities.convertToLong(leaveEncashmentForm.getHeaderSK()));
		}
		leaveEncashHeader.setDocumentNumber(leaveEncashmentForm.getDocumentNumber());
		// Overwrites the value set on the previous line, so the stored document number always
		// comes from getHdnDocumentNumber, which toFormBean fills with the same number.
		leaveEncashHeader.setDocumentNumber(leaveEncashmentForm.getHdnDocumentNumber());
		// Long.valueOf and the BigDecimal constructors below throw NumberFormatException on an
		// empty or non-numeric form value, so the form must carry numeric employee and amount
		// fields.
		leaveEncashHeader.setEmployeeSK(Long.valueOf(leaveEncashmentForm.getEmployeeSK()));
		leaveEncashHeader.setEncashDate(Utilities.getTimeStamp(leaveEncashmentForm.getEncashmentDate()));
		leaveEncashHeader.setRemarks(leaveEncashmentForm.getRemarks());
		leaveEncashHeader.setTotalAmount(new BigDecimal(leaveEncashmentForm.getTotalAmount()));
		leaveEncashHeader.setOtherDeductions(new BigDecimal(leaveEncashmentForm.getOtherDeductions()));
		leaveEncashHeader.setNetAmount(new BigDecimal(leaveEncashmentForm.getNetAmount()));
		leaveEncashHeader.setUserModified(userProfile.getUserName());
		leaveEncashHeader.setDateModified(Utilities.now());
		leaveEncashHeader.setCompanyID(userProfile.getCompanyID());
		// Creation audit fields come back from the form so an edit keeps the original creator,
		// while the modified fields above take the current user and time.
		leaveEncashHeader.setUserCreated(leaveEncashmentForm.getHeaderUserCreated());
		leaveEncashHeader.setDateCreated(Utilities.getTimeStamp(leaveEncashmentForm.getHeaderDateCreated()));
		
		return leaveEncashHeader;
	}

	public static void toFormBean(LeaveEncashmentForm leaveEncashmentForm, LeaveEncashHeader leaveEncashHeader, HttpServletRequest request){
		// String.valueOf turns a null key or amount into the text "null" rather than failing.
		leaveEncashmentForm.setHeaderSK(String.valueOf(leaveEncashHeader.getHeaderSK()));
		leaveEncashmentForm.setEmployeeSK(String.valueOf(leaveEncashHeader.getEmployeeSK()));
		leaveEncashmentForm.setEncashmentDate(Utilities.getDisplayDate(leaveEncashHeader.getEncashDate()));
		leaveEncashmentForm.setMode(leaveEncashHeader.getMode());
		leaveEncashmentForm.setRemarks(leaveEncashHeader.getRemarks());
		leaveEncashmentForm.setTotalAmount(String.valueOf(leaveEncashHeader.getTotalAmount()));
		leaveEncashmentForm.setOtherDeductions(String.valueOf(leaveEncashHeader.getOtherDeductions()));
		leaveEncashmentForm.setNetAmount(String.valueOf(leaveEncashHeader.getNetAmount()));
		leaveEncashmentForm.setDocumentNumber(leaveEncashHeader.getDocumentNumber());
		leaveEncashmentForm.setHdnDocumentNumber(leaveEncashHeader.getDocumentNumber());
		System.out.println("---form----"+leaveEncashmentForm.getDocumentNumber());
		// Employee details are rows of columns, and only the first row is read; for example, index
		// 1 goes to EmployeeID and index 7 to Department. Status and DocumentNumber are published
		// only when such a row exists.
		if(leaveEncashHeader.getEmployeeDetails()!=null && leaveEncashHeader.getEmployeeDetails().size()>0){
			ArrayList arrList=(ArrayList)leaveEncashHeader.getEmployeeDetails().get(0);
			request.setAttribute("EmployeeID",(String)arrList.get(1));
			request.setAttribute("EmployeeName",(String)arrList.get(2));
			request.setAttribute("Designation",(String)arrList.get(4));
			request.setAttribute("Department",(String)arrList.get(7));
			request.setAttribute("PayScale",(String)arrList.get(8));
			request.setAttribute("BasicPay",(String)arrList.get(3));
			request.setAttribute("Status",leaveEncashHeader.getStatus() );
			request.setAttribute("DocumentNumber",leaveEncashHeader.getDocumentNumber());
		}
	}
	
	public static ArrayList<LeaveEncashDetail> toDomainObjectForEncashmentDetails(LeaveEncashmentForm leaveEncashmentForm, UserProfile userProfile) throws Exception{

		// DOMToVO builds one LeaveEncashDetail per XML element, mapping elements through
		// encashmentDetailHashMap and filling the shared values from getOtherParameters.
		ArrayList<LeaveEncashDetail> encashmentDetailList = (ArrayList<LeaveEncashDetail>) DOMToVO.createValuable(leaveEncashmentForm.getEncashmentXML(),
																	"com.htc.iia.hrms.db.LeaveEncashDetail",	// This is the DAO class to encode
																	LeaveEncashmentConstants.encashmentDetailHashMap,			// This is the Element mapping
																	getOtherParameters(leaveEncashmentForm, userProfile));// This is the deafult values
		return encashmentDetailList;
	}

	public static HashMap<String,String> getOtherParameters(LeaveEncashmentForm leaveEncashmentForm, UserProfile userProfile){
		HashMap<String,String> otherMapParams = new HashMap<String,String>();
		// The header key is taken from the form as text, so it is empty for a header that has no
		// key yet.
		otherMapParams.put("headerSK", leaveEncashmentForm.getHeaderSK());
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		// The modified date is passed as text because the parameter map holds only strings.
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		return otherMapParams;
	}

	public static FinanceTransaction setFinanceTransaction(LeaveEncashHeader leaveEncashHeader) throws Exception{
		FinanceTransaction financeTransaction=new FinanceTransaction();

		financeTransaction.setFtrnPrsSk(leaveEncashHeader.getEmployeeSK());
		financeTransaction.setTranObject("LEAVE_ENCASH");
		financeTransaction.setObjectRef(leaveEncashHeader.getHeaderSK());
		financeTransaction.setStatus("OPEN");
		financeTransaction.setUsageType("PAYMENT");
		// Both amount fields take the header's total amount, not the net amount after deductions,
		// and the transaction amount starts at zero.
		financeTransaction.setAmount(leaveEncashHeader.getTotalAmount());
		financeTransaction.setTotalAmount(leaveEncashHeader.getTotalAmount());
		financeTransaction.setTransactionAmount(new BigDecimal(0));
		financeTransaction.setCompanyId(leaveEncashHeader.getCompanyID());
		financeTransaction.setUserCreated(leaveEncashHeader.getUserCreated());
		// The header's creator is recorded as both creator and modifier.
		financeTransaction.setUserModified(leaveEncashHeader.getUserCreated());
		financeTransaction.setDateCreated(Utilities.now());

		// The XML is built only for the debug log; the returned transaction is the object filled
		// above.
		String xmlContents=XMLGenerationUtil.toXML(financeTransaction);
		log.debug("xmlContents  setFinanceTransaction::::"+xmlContents);
		return financeTransaction;
	}
}
