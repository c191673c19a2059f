package com.htc.iia.payroll.bo.logic;

import com.htc.iia.framework.persistence.list.PageListible;
import com.htc.iia.framework.persistence.list.PostProcess;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.bo.PayslipToAllSession;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.PayDetailSplitup;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPaySlip;
import com.htc.iia.payroll.db.TemporaryPayDetailSplitup;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.helper.PayslipToAllHelper;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.service.PayslipSingleService;
import com.htc.iia.payroll.service.PayslipToAllService;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Post-processor for a page list whose rows are ArrayLists of Strings. Payslip rows and pension
 * rows keep the same data at different column positions.
 */
public class PayslipToAllPostProcessor extends PostProcess {

	public void process(PageListible listible,
			ArrayList postProcessParameterList) throws Exception {
		// Runs in payslip mode, so the payslip column layout is used.
		processPayslip(listible, new Boolean(false));
	}

	/* Method to set the criteria for employee */
	public void setPayslipCriteria(ArrayList payslipToAllDetail,
			PayslipCriteria criteria) {

		// Payslip row layout: column 1 is the employee, 13 the pay period, and 14 to 16 the from,
		// to and joining dates. Dates must be in Timestamp.valueOf form ("yyyy-mm-dd hh:mm:ss"). A
		// badly formed value throws here and ends the whole run in processPayslip.
		criteria.setEmployeeSK(Long.valueOf((String) payslipToAllDetail.get(1)));
		criteria.setPayPeriodSK(Long
				.valueOf((String) payslipToAllDetail.get(13)));
		criteria.setDateFrom(Timestamp.valueOf((String) payslipToAllDetail
				.get(14)));
		criteria.setDateTo(Timestamp.valueOf((String) payslipToAllDetail
				.get(15)));
		criteria.setDateOfJoining(Timestamp
				.valueOf((String) payslipToAllDetail.get(16)));
		/* For Process Payslip, the criteria forArrears value is set to false */
		criteria.setForArrears(false);

	}

	/* Method to set the criteria for pension */
	public void setPensionCriteria(ArrayList payslipToAllDetail,
			PayslipCriteria criteria) {
		// Pension row layout: column 1 is the employee, 8 the pay period, and 9 to 11 the from, to
		// and joining dates.
		criteria.setEmployeeSK(Long.valueOf((String) payslipToAllDetail.get(1)));
		criteria.setPayPeriodSK(Long
				.valueOf((String) payslipToAllDetail.get(8)));
		criteria.setDateFrom(Timestamp.valueOf((String) payslipToAllDetail
				.get(9)));
		criteria.setDateTo(Timestamp.valueOf((String) payslipToAllDetail
				.get(10)));
		criteria.setDateOfJoining(Timestamp
				.valueOf((String) payslipToAllDetail.get(11)));
		/* For Process Payslip, the criteria forArrears value is set to false */
		criteria.setForArrears(false);

	}

	/* Method to set the Temporary pay header */
	public com.htc.iia.payroll.db.TemporaryActualPayHeader saveTempPayHeader(
			ActualPayHeader actPayHeader,
			TemporaryActualPayHeader tempPayHeader,
			PayslipToAllSession payslipToAllsession) throws Exception {

		/* Set the values from ActualPayHeader to TempActualPayHeader */
		PayslipToAllHelper.toTempActualPayHeaderDomainObject(actPayHeader,
				tempPayHeader);

		/* Set the Temp Payslip details of the employee */
		setTemporaryPaySlip(actPayHeader, tempPayHeader);

		// The caller must use the returned header, because processPayslip reads its SK back into
		// the row.
		tempPayHeader = payslipToAllsession.save(tempPayHeader);
		return tempPayHeader;

	}

	/* Method to set the Temp pay slip to Temp pay Header */
	public void setTemporaryPaySlip(ActualPayHeader actPayHeader,
			TemporaryActualPayHeader tempPayHeader) throws Exception {
		TemporaryActualPaySlip tempPaySlipObj;
		Set<TemporaryActualPaySlip> tempActualPayslipSet = new HashSet<TemporaryActualPaySlip>();
		// An empty source set still sets an empty temporary set on the header.
		Set<ActualPayslip> actualPayslipSet = actPayHeader.getActualPayslips();
		if (!actualPayslipSet.isEmpty()) {
			for (ActualPayslip actualPaySlip : actualPayslipSet) {
				tempPaySlipObj = new TemporaryActualPaySlip();
				PayslipToAllHelper.toTempActualPayslipDomainObject(
						actualPaySlip, tempPaySlipObj, tempPayHeader);
				/* Setting the Temporary Actual Payslip splitup details */
				setTemporaryPayDetailSplitup(actualPaySlip, tempPaySlipObj);
				tempActualPayslipSet.add(tempPaySlipObj);
			}
		}
		// The set is replaced, not added to, so a header reused across rows carries only the
		// current row's payslips.
		tempPayHeader.setTempActualPayslips(tempActualPayslipSet);
	}

	/* Method to save the TemporaryPayDetailSplitup from PayDetailSplitup */
	public void setTemporaryPayDetailSplitup(ActualPayslip actPaySlip,
			TemporaryActualPaySlip tempPaySlipObj) throws Exception {
		TemporaryPayDetailSplitup tempPayDetailSplitupObj;
		Set<TemporaryPayDetailSplitup> tempPayDetailSplitupSet = new HashSet<TemporaryPayDetailSplitup>();
		Set<PayDetailSplitup> actualPayDetailSplitupSet = actPaySlip
				.getPayDetailSplitups();
		if (!actualPayDetailSplitupSet.isEmpty()) {
			for (PayDetailSplitup actualPayDetailSplitup : actualPayDetailSplitupSet) {
				tempPayDetailSplitupObj = new TemporaryPayDetailSplitup();
				PayslipToAllHelper.toTempPayDetailSplitupDomainObject(
						actualPayDetailSplitup, tempPayDetailSplitupObj);
				tempPayDetailSplitupSet.add(tempPayDetailSplitupObj);
			}
		}
		tempPaySlipObj.setTempActualPayDetailSplitup(tempPayDetailSplitupSet);

	}

	/*
	 * This method performs the processing of the payslip or pension for each
	 * entry of the list
	 */
	protected void processPayslip(PageListible listible, Boolean forPension)
			throws Exception {

		// The criteria and the temporary header are reused for every row. Each field is
		// overwritten per row, so anything not reset carries over to the next employee.
		PayslipCriteria criteria = new PayslipCriteria();
		PayslipStack payslipStack = null;
		Collection listDetails;
		TemporaryActualPayHeader tempPayHeader = null;
		ArrayList payslipToAllDetail;
		Iterator iterator;

		listDetails = listible.getList();
		iterator = listDetails.iterator();

		PayslipToAllService payslipToAllservice = PayslipToAllService
				.getInstance();
		PayslipToAllSession payslipToAllsession = payslipToAllservice
				.getPayslipToAllSession();

		/*
		 * If the list is empty then return without any processing of
		 * payslip/pension
		 */
		if (listDetails.size() == 0) {
			return;
		}

		// Only PayslipGenerationException is handled per row. Any other exception stops the
		// remaining rows, is printed, and is rethrown to the caller of process().
		try {
			criteria = new PayslipCriteria();
			tempPayHeader = new TemporaryActualPayHeader();

			/* Loop to iterate through the list object */
			while (iterator.hasNext()) {

				/* Get the individual Employee details */
				payslipToAllDetail = (ArrayList) iterator.next();

				if (forPension) {
					/* Set the criteria for pension */
					setPensionCriteria(payslipToAllDetail, criteria);
				} else {
					/* Set the criteria for payslip */
					setPayslipCriteria(payslipToAllDetail, criteria);
				}
				// Later branches read the mode back from the criteria, so this must be set before
				// them.
				criteria.setForPension(forPension);

				// A fresh header per row, so a failed fetch never saves the previous employee's
				// figures.
				ActualPayHeader actPayHeader = new ActualPayHeader();

				try {
					/*
					 * Retrieving the payslip for the employee for the pay
					 * period
					 */
					payslipStack = PayslipSingleService.getInstance()
							.fetchSalaryDetail(criteria);
					actPayHeader = payslipStack.getActualPayHeader();
					// These must be cleared because the temporary header is shared, otherwise an
					// earlier row's error would stick to later rows.
					tempPayHeader.setErrorFlag(false);
					tempPayHeader.setErrorDesc(null);
				} catch (PayslipGenerationException e) {
					// The failure is recorded on this row's temporary record and processing moves
					// on. The amounts are zeroed so the saved record shows 0 rather than empty
					// values.
					tempPayHeader.setErrorFlag(true);
					tempPayHeader.setErrorDesc(e.getMessage());

					actPayHeader.setNetPay(new BigDecimal(0));
					actPayHeader.setGrossPay(new BigDecimal(0));
					actPayHeader.setTotalDeductions(new BigDecimal(0));

				}

				if (!criteria.getForPension()) {

					setTempPayHeaderForPayslip(payslipToAllDetail,
							tempPayHeader);

				} else {
					setTempPayHeaderForPension(payslipToAllDetail,
							tempPayHeader);
				}

				/*
				 * Persisting the Temporary Payslip and Pension Reference.Also
				 * saving the TemporaryActual Payslip and Temporary
				 * PayDetailSplitup at the same time
				 */
				tempPayHeader = saveTempPayHeader(actPayHeader, tempPayHeader,
						payslipToAllsession);

				if (!criteria.getForPension()) {

					// Results are written back into the row in place, so the page list shows the
					// computed amounts and the saved SK.
					updateAmountForPayslip(payslipToAllDetail, tempPayHeader);

				} else {

					updateAmountForPension(payslipToAllDetail, tempPayHeader);

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
		/*Updating the values fetched after processing Temp Actual PayHeader object into PayslipTemp Object*/
	private void updateAmountForPayslip(ArrayList<String> payslipToAllDetail,
			TemporaryActualPayHeader tempPayHeader) {

		// Payslip columns: 9 is gross, 10 deductions, 11 net and 17 the temporary header SK.
		// Column 17 is also read before saving, in setTempPayHeaderForPayslip. A null amount is
		// written as the text "null".
		payslipToAllDetail.set(9, String.valueOf(tempPayHeader.getGrossPay()));
		payslipToAllDetail.set(10, String.valueOf(tempPayHeader
				.getTotalDeduction()));
		payslipToAllDetail.set(11, String.valueOf(tempPayHeader.getNetPay()));
		payslipToAllDetail.set(17, String.valueOf(tempPayHeader
				.getActualPayHeaderTmpSK()));

	}
	  /*Setting Temp ActualPayHeader*/
	private void setTempPayHeaderForPayslip(ArrayList<String> payslipToAllDetail,
			TemporaryActualPayHeader tempPayHeader) throws Exception {
		
		tempPayHeader.setActualPayHeaderTmpSK(Utilities.convertToLong(payslipToAllDetail.get(17)));
		tempPayHeader.setPayPeriodSk(Utilities.convertToLong(payslipToAllDetail.get(13)));
		tempPayHeader.setPersonSk(Utilities.convertToLong(payslipToAllDetail.get(1)));
		/*The value 'E' sets the print flag to false, any other value to true*/
		String printFlag =payslipToAllDetail.get(12);
		// The comparison is case-sensitive, and a null column 12 throws NullPointerException.
		if(printFlag.equals("E"))
		{
		tempPayHeader.setPrintFlag(false);
		}
		else
		{
		tempPayHeader.setPrintFlag(true);
		}
		tempPayHeader.setPension(false);
		
	}
	
		/*Updating the values fetched after processing Temp Actual PayHeader object into PensionTemp Object*/
	private void updateAmountForPension(ArrayList<String> payslipToAllDetail,
			TemporaryActualPayHeader tempPayHeader) {
		
		// Pension columns: 5 is gross, 6 deductions, 7 net and 12 the temporary header SK, which
		// is also read before saving.
		payslipToAllDetail.set(5, String.valueOf(tempPayHeader.getGrossPay()));
		payslipToAllDetail.set(6, String.valueOf(tempPayHeader
				.getTotalDeduction()));
		payslipToAllDetail.set(7, String.valueOf(tempPayHeader.getNetPay()));
		payslipToAllDetail.set(12, String.valueOf(tempPayHeader
				.getActualPayHeaderTmpSK()));

	}
	   /*Setting Temp ActualPayHeader*/
	private void setTempPayHeaderForPension(ArrayList<String> payslipToAllDetail,
			TemporaryActualPayHeader tempPayHeader) throws Exception {
		
		tempPayHeader.setActualPayHeaderTmpSK(Utilities.convertToLong(payslipToAllDetail.get(12)));
		tempPayHeader.setPayPeriodSk(Utilities.convertToLong(payslipToAllDetail.get(8)));
		tempPayHeader.setPersonSk(Utilities.convertToLong(payslipToAllDetail.get(1)));
		// Pension rows are never marked for printing, whatever the row holds.
		tempPayHeader.setPrintFlag(false);
		tempPayHeader.setPension(true);
		
	}
}
