/*
 * Copies a vehicle loan form's string fields onto a VehicleLoanDetails entity, parsing numeric
 * text into Long or BigDecimal and stamping audit fields from the logged-in user's name. Whether a
 * loan-details key is present decides between update and create audit handling. The finished
 * entity is rendered to XML and written to the debug log.
 */
package com.htc.iia.vehicle.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.db.VehicleLoanDetails;
import com.htc.iia.vehicle.form.VehicleLoanDetailsForm;

import java.math.BigDecimal;

public class VehicleLoanDetailsHelper {

	private static final Logger log = Logger
			.getInstance(VehicleLoanDetailsHelper.class);
	
	/**
	 * Writes onto the caller-supplied entity rather than returning a new one, so fields whose form
	 * value is absent keep whatever the entity already held, except interest percent, paid
	 * installments and interest amount, which fall back to zero. Non-numeric text in a numeric
	 * field throws NumberFormatException out of this method.
	 */
	public static void toDomainObjectForLoanDetails(VehicleLoanDetailsForm loanForm,VehicleLoanDetails loan,UserProfile userProfile) throws Exception{
		// An existing key means an update: the creation user and timestamp are carried back from
		// the form so they are not overwritten, and only the modified fields take the current user
		// and time.
		if (!Utilities.isNull(loanForm.getLoanDetailsSK())) {
			loan.setLoandetailSK(Long.parseLong(loanForm.getLoanDetailsSK()));
			loan.setUserModified(userProfile.getUserName());
			loan.setDateModified(Utilities.now());
			loan.setUserCreated(loanForm.getUserCreated());
			loan.setDateCreated(Utilities.getTimeStamp(loanForm.getDateCreated()));
		}else{
			loan.setUserCreated(userProfile.getUserName());
			loan.setDateCreated(Utilities.now());
		}
		if(!Utilities.isNull(loanForm.getLoanNumberSK())){
			loan.setLoanNumber(loanForm.getLoanNumberSK());
		}
		if(!Utilities.isNull(loanForm.getLoanAmount())){
			// Amounts are trimmed before parsing, so " 1500.75 " becomes 1500.75; count fields
			// such as installments are parsed without trimming.
			loan.setLoanAmount(new BigDecimal(loanForm.getLoanAmount().trim()));
		}
		if (!Utilities.isNull(loanForm.getBankAccountNumber())) {
			loan.setBankAcNo(loanForm.getBankAccountNumber());
		}
		if (!Utilities.isNull(loanForm.getBankSK())) {
			loan.setBankNameSK(new Long(loanForm.getBankSK()));
		}
		if (!Utilities.isNull(loanForm.getBranchSK())) {
			loan.setBranchSK(new Long(loanForm.getBranchSK()));
		}
		if(!Utilities.isNull(loanForm.getInterestRate())){
			loan.setInterestPercent(new BigDecimal(loanForm.getInterestRate().trim()));
		}else{
			loan.setInterestPercent(new BigDecimal(0));
		}
		if(!Utilities.isNull(loanForm.getNoOfInstallments())){
			loan.setNoOfInstallment(new Long(loanForm.getNoOfInstallments()));
		}
		if(!Utilities.isNull(loanForm.getNoOfPaidInstallments())){
			loan.setNoOfPaidInstallment(new Long(loanForm.getNoOfPaidInstallments()));
		}else{
			loan.setNoOfPaidInstallment(new Long(0));
		}
		if(!Utilities.isNull(loanForm.getInstallmentAmount())){
			loan.setInstallmentAmount(new BigDecimal(loanForm.getInstallmentAmount().trim()));
		}
		if(!Utilities.isNull(loanForm.getInstallementDate())){
			loan.setInstallmentDate(Utilities.getTimeStamp(loanForm.getInstallementDate()));
		}
		if(!Utilities.isNull(loanForm.getMasterSK().toString())){
			loan.setVehicleMasterSK(new Long(loanForm.getMasterSK()));
		}
		if(!Utilities.isNull(loanForm.getOutBalance())){
			loan.setOutBalance(new BigDecimal(loanForm.getOutBalance().trim()));
		}
		if(!Utilities.isNull(loanForm.getStatus())){
			loan.setStatus(loanForm.getStatus());
		}
		if(!Utilities.isNull(loanForm.getCompanyID())){
			loan.setCompanyID(loanForm.getCompanyID());
		}
		if(!Utilities.isNull(loanForm.getInterestAmount())){
			loan.setInterestAmount(new BigDecimal(loanForm.getInterestAmount().trim()));
		}else{
			loan.setInterestAmount(new BigDecimal(0));
		}
		if(!Utilities.isNull(loanForm.getTotalNoOfInstallements())){
			loan.setTotalNoOfInstallments(new Long (loanForm.getTotalNoOfInstallements()));
		}
		
		
		String xmlContents = XMLGenerationUtil.toXML(loan);
		log.debug("Helper For Loan Detail :" +xmlContents);
	}

}
