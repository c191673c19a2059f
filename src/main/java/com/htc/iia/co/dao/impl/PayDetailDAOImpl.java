/*
 * Data-access singleton that works through a caller-supplied JPA EntityManager on pay headers,
 * their earning and deduction detail rows, calculation slabs and per-field-station earning and
 * deduction settings. Writes go through save, which stores the header first so its key can be
 * stamped on each detail before savePayDetail inserts, merges or removes that detail. Reads run
 * named queries, and several of them return scalar Object[] rows. Those rows are copied column by
 * column into new EarningsAndDeductionsFieldStation and EarningsAndDeductions objects, with "E"
 * and "Y" flags turned into the enum and booleans. No transaction is begun or committed here; the
 * caller supplies the EntityManager and whatever transaction surrounds it.
 */
package com.htc.iia.co.dao.impl;

import com.htc.iia.co.dao.PayDetailDAO;
import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PayDetailDAOImpl implements PayDetailDAO{
	private static final Logger log = Logger
	.getInstance(PayDetailDAOImpl.class);
/**
 * Shared instance, created on the first getInstance call and returned by every later call.
 */
private static PayDetailDAOImpl payDetailDAOImpl = null;

	private PayDetailDAOImpl() {
	}

	public static PayDetailDAO getInstance() 
	{
		if (payDetailDAOImpl == null) {
			payDetailDAOImpl = new PayDetailDAOImpl();
		}
		return payDetailDAOImpl;
	}

	/**
	 * This method is used to save the payHeader value in to the payHeader table and the corresponding PayDetail information
	 * in the PayDetail table.
	 * @param payHeader
	 * @return the saved pay header
	 * @throws Exception
	 */


	public PayHeader save(EntityManager entityManager, PayHeader payHeader)throws Exception {

		ArrayList<PayDetail> earnings = payHeader.getEarnings();
		ArrayList<PayDetail> deductions = payHeader.getDeductions();
		// A key above zero marks an existing header, which is merged; a null or zero key, for
		// example 0, takes the insert branch. The merged copy is not returned, but the passed
		// header already carries its key, so the details below still receive it.
		if (payHeader.getPayHeaderSK() != null && payHeader.getPayHeaderSK().intValue() > 0) {
			entityManager.merge(payHeader);
		} else {
			// The key is cleared so the persistence provider assigns it. The caller's user and
			// time arrive in the modified fields; on insert they are moved to the created fields
			// and the modified fields are emptied. The flush forces the insert so the generated
			// key is present before the loops below copy it into each detail.
			payHeader.setPayHeaderSK(null);
			payHeader.setUserCreated(payHeader.getUserModified());
			payHeader.setDateCreated(payHeader.getDateModified());
			payHeader.setUserModified(null);
			payHeader.setDateModified(null);
			entityManager.persist(payHeader);
			entityManager.flush();
		}
		// Earnings and deductions are handled alike: each detail gets this header's key,
		// overwriting any key it held, and is then saved, merged or removed according to its own
		// mode and key.
		if(earnings != null){
			for(PayDetail payDetailEarning:earnings){
				payDetailEarning.setPayHeaderSK(payHeader.getPayHeaderSK());
				savePayDetail(entityManager, payDetailEarning);
			}
		}
		if(deductions != null){
			for(PayDetail payDetailDeduction:deductions){
				payDetailDeduction.setPayHeaderSK(payHeader.getPayHeaderSK());
				savePayDetail(entityManager, payDetailDeduction);
			}
		}	
		return payHeader;
	}

	private void savePayDetail(EntityManager entityManager,
			PayDetail payDetail)throws DuplicateRecordFoundException {
		// The mode is compared case-sensitively with "Delete"; a null or different mode takes the
		// save branch. A detail marked "Delete" that has no positive key has never been stored, so
		// nothing is done for it.
		if ("Delete".equals(payDetail.getMode())) {
			if (payDetail.getPayDetailSK() != null
					&& payDetail.getPayDetailSK().intValue() > 0) {
				// The stored row is looked up by key so that the instance handed to remove is
				// managed by this EntityManager rather than the caller's detached object.
				PayDetail pdetail = entityManager.find(PayDetail.class,
						payDetail.getPayDetailSK());
				entityManager.remove(pdetail);
			}
		} else {
			// Same insert-or-merge rule and created/modified field shuffle as for the header in
			// save.
			if (payDetail.getPayDetailSK() != null && payDetail.getPayDetailSK().intValue() > 0) {
				entityManager.merge(payDetail);
			} else {
				payDetail.setPayDetailSK(null);
				payDetail.setUserCreated(payDetail.getUserModified());
				payDetail.setDateCreated(payDetail.getDateModified());
				payDetail.setUserModified(null);
				payDetail.setDateModified(null);
				entityManager.persist(payDetail);
			}
		}
		// Flushing after every detail runs its SQL immediately, so a database error is raised
		// while that particular detail is being processed.
		entityManager.flush();
		
	}

	/**
	 * JPA remove accepts only an instance managed by this EntityManager; a detached PayDetail
	 * raises IllegalArgumentException.
	 */
	public void delete(EntityManager entityManager, PayDetail payDetail)throws RecordNotFoundException,ChildRecordFoundException {
		entityManager.remove(payDetail);	
	}
	
	/**
	 * Details selected by the "deletePayDetail" named query for this header key are removed one at
	 * a time before the header itself is looked up and removed, so the header goes last.
	 */
	public void deletePayDetail(EntityManager entityManager, Long payHeaderSK)throws RecordNotFoundException,ChildRecordFoundException {
		Query query=entityManager.createNamedQuery("deletePayDetail");
		query.setParameter("payHeaderSK", payHeaderSK);
		List<PayDetail> list=query.getResultList();
		for (int i=0;i<list.size();i++) {
			PayDetail paydetail=list.get(i);
			entityManager.remove(paydetail);
		}
		PayHeader header=entityManager.find(PayHeader.class, payHeaderSK);
		entityManager.remove(header);
	}

	/**
	 * This method is used to fetch the Pay Details for the given pay header and the given EarningDeductionType from the pay details
	 * table. 
	 * @param payHeaderSK - the pay header for which the pay details has to be fetched.
	 * @param type - earning or deduction
	 * @return the matching pay details
	 * @throws RecordNotFoundException
	 */
	public ArrayList<PayDetail> fetchPayDetail(EntityManager entityManager, Long payHeaderSK, EarningDeductionTypeEnum type)throws RecordNotFoundException {
		// Fetches details for one header filtered by type, and the result list is returned as an
		// ArrayList.
		Query query=entityManager.createNamedQuery("payDetail");
		query.setParameter("payHeaderSK", payHeaderSK);
		query.setParameter("type", type);
		List result = query.getResultList();
		return (ArrayList) result;
	}

	public PayHeader fetchPayHeader(EntityManager entityManager, Long payTypeSK, Long designationSK, Long gradeSK, Long fieldStation)throws Exception {
		Query query = entityManager.createNamedQuery("fetchPayHeader");
		query.setParameter("payTypeSK", payTypeSK);
		query.setParameter("designationSK", designationSK);
		query.setParameter("gradeSK", gradeSK);
		query.setParameter("fieldStation", fieldStation);
		// JPA getSingleResult throws NoResultException when no header matches and
		// NonUniqueResultException when more than one does.
		return (PayHeader)query.getSingleResult();
	}
	
	public ArrayList<EDCalculationSlabStructure> fetchCalSlab(EntityManager entityManager, Long edTypeSK, Long fieldStation,Long payScalePeriodSK)throws RecordNotFoundException {
		ArrayList<EDCalculationSlabStructure> calslabList=new ArrayList<EDCalculationSlabStructure>();
		List list=null;
		// Slabs specific to the field station are tried first. Only when that query returns
		// nothing is the "calSlabForAllFieldStation" query run with the same type and period but
		// without the station. The method returns an empty list, never null, when neither query
		// finds rows.
		Query query=entityManager.createNamedQuery("calSlab");
		query.setParameter("edTypeSK", edTypeSK);
		query.setParameter("fieldStation", fieldStation);
		query.setParameter("payScalePeriodSK", payScalePeriodSK);
		list= query.getResultList();
		if(list==null || list.size()==0){
			Query qry=entityManager.createNamedQuery("calSlabForAllFieldStation");
			qry.setParameter("edTypeSK", edTypeSK);
			qry.setParameter("payScalePeriodSK", payScalePeriodSK);
			list=qry.getResultList();
		}
		if( list!=null && list.size() > 0){
			for (int i=0;i<list.size();i++){
				EDCalculationSlabStructure calslab=new EDCalculationSlabStructure();
				// Column layout of each row: 0 slab key, 1 range from, 2 range to, 3 amount, 4
				// type code, 5 percentage. A null column leaves that property of the new slab
				// unset.
				Object[] obj=(Object[])list.get(i);
				// Reading the key as Number accepts whichever numeric type the driver returns, and
				// longValue converts it.
				Number edSlabSK=(Number)obj[0];
				if (edSlabSK!=null){
					calslab.setSlabSK(edSlabSK.longValue());
				}
				if((BigDecimal)obj[1]!=null){
					calslab.setRangeFrom((BigDecimal)obj[1]);
					}
				if((BigDecimal)obj[2]!=null){
					calslab.setRangeTo((BigDecimal)obj[2]);
					}
				if((BigDecimal)obj[3]!=null){
					calslab.setAmount((BigDecimal)obj[3]);
					}
					
				if((String)obj[4]!=null){
					calslab.setEdTypeCode((String)obj[4]);
					}
				if((BigDecimal)obj[5]!=null){
					calslab.setPercentage((BigDecimal)obj[5]);
					}
					calslabList.add(calslab);
			}
		}
		return calslabList;
	}

	public ArrayList<EarningsAndDeductionsFieldStation> fetchEDFieldStation(EntityManager entityManager, Long fieldStation, Boolean isPension, Long payscalePeriodSK)throws RecordNotFoundException {
		ArrayList<EarningsAndDeductionsFieldStation> leaveList=new ArrayList<EarningsAndDeductionsFieldStation>();
		Query query=null;
		String pension="Y";
		// With isPension false, the "edTypeFieldStation" query is filtered by the period and the
		// flag is "N". With true, the pension query is used with flag "Y" and the period argument
		// is not bound at all.
		if(!isPension){
		query=entityManager.createNamedQuery("edTypeFieldStation");
		query.setParameter("payscalePeriodSK",payscalePeriodSK);
		pension="N";
		}
		else{
		query=entityManager.createNamedQuery("edTypeFieldStationForPension");
		}
		query.setParameter("fieldStation", fieldStation);
		query.setParameter("isPension", pension);
		List list= query.getResultList();
		if( list!=null && list.size() > 0){
			for (int i=0;i<list.size();i++){
				EarningsAndDeductionsFieldStation station=new EarningsAndDeductionsFieldStation();
				EarningsAndDeductions ed=new EarningsAndDeductions();
				// Column layout: 0 type key, 1 code, 2 earning/deduction flag, 3 heading, 4 slab,
				// 5 calculated, 6 amount, 7 formula, 8 maximum amount, 9 created user, 10 created
				// date, 11 mandatory, 12 adjustable. String.valueOf turns a null column into
				// "null", so a null or unexpected flag yields DEDUCTION or false.
				Object[] obj=(Object[])list.get(i);
				Number edTypeSK=(Number)obj[0];
				station.setEdTypeSK(new Long(edTypeSK.longValue()));
				ed.setEdTypeSK(new Long(edTypeSK.longValue()));
				ed.setEdTypeCode((String)obj[1]);
				
				if(String.valueOf(obj[2]).equals("E")){
					ed.setEarningDeduction(EarningDeductionTypeEnum.EARNING);
				}else {
					ed.setEarningDeduction(EarningDeductionTypeEnum.DEDUCTION);
				}

				ed.setHeading((String)obj[3]);
				
				if(String.valueOf(obj[4]).equals("Y")){
				   
					ed.setSlab(true);
				}else{
				  
					ed.setSlab(false);
				}
				
				if(String.valueOf(obj[5]).equals("Y")){
					
					ed.setCalculated(true);
				}else{
					
					ed.setCalculated(false);
				}
				station.setAmount((BigDecimal)obj[6]);
				station.setCalculationFormula((String)obj[7]);
				// A null maximum amount is stored as zero, so callers never receive null here.
				if((BigDecimal)obj[8]==null){
					station.setMaximumAmount(new BigDecimal(0));
				}
				else{
				station.setMaximumAmount((BigDecimal)obj[8]);
				}
				log.debug("maxamount"+ station.getMaximumAmount());
				ed.setUserCreated((String)obj[9]);
				ed.setDateCreated((Timestamp)obj[10]);				
				if(String.valueOf(obj[11]).equals("Y")){
				    ed.setMandatoryToAll(true);
				}else{
					   ed.setMandatoryToAll(false);
				}
				if(String.valueOf(obj[12]).equals("Y")){
				    ed.setAdjustable(true);
				}else{
					   ed.setAdjustable(false);
				}
				station.setEd(ed);
				leaveList.add(station);
			} 
		}
		return leaveList;
	}

/**
 * Returns one setting built from the first row only. When nothing matches, an
 * EarningsAndDeductionsFieldStation with no ed and no key is returned rather than null.
 */
public EarningsAndDeductionsFieldStation fetchEDFieldStationToRecalculate(EntityManager entityManager, Long fieldStation,Long edTypeSK,String calculated,String mandatory,String slab,String isPension,Long payscalePeriodSK)throws RecordNotFoundException {
	Query query=null;
	 // Only the exact string "N" selects the non-pension branch; any other value, for example "Y",
	 // takes the pension branch. Both branches run the same "recalculatePayDetail" query and
	 // differ only in which period they bind.
	 if(isPension.equals("N")){
		 query=entityManager.createNamedQuery("recalculatePayDetail");
		 query.setParameter("payscalePeriodSK",payscalePeriodSK);
	 }
	 else{
		 // For pensions, the period argument is replaced by the active pay scale period. If there
		 // is no active period or it cannot be read, fetchPayScalePeriod logs the cause and
		 // returns null, and an IllegalStateException is thrown here.
		 PayScalePeriod activePayScalePeriod=fetchPayScalePeriod(entityManager);
		 if(activePayScalePeriod==null){
			 throw new IllegalStateException("No active pay scale period could be read for pension recalculation; see the fetchPayScalePeriod log entry");
		 }
		 payscalePeriodSK=activePayScalePeriod.getPayScalePeriodSK();
		  query=entityManager.createNamedQuery("recalculatePayDetail");
		  query.setParameter("payscalePeriodSK",payscalePeriodSK);
	 }
		query.setParameter("fieldStation", fieldStation);
		query.setParameter("edTypeSK", edTypeSK);
		query.setParameter("calculated", calculated);
		query.setParameter("mandatory", mandatory);
		query.setParameter("slab", slab);
		query.setParameter("isPension", isPension);
		EarningsAndDeductionsFieldStation station=new EarningsAndDeductionsFieldStation();
		List list=query.getResultList();
		
			  if( list!=null && list.size() > 0){
				  EarningsAndDeductions ed=new EarningsAndDeductions();
				  Object[] obj=(Object[])list.get(0);
				  Number edSK=(Number)obj[0];
				  // The station's key comes from the edTypeSK argument, while the ed's key comes
				  // from column 0 of the row.
				  station.setEdTypeSK(new Long(edTypeSK.longValue()));
					ed.setEdTypeSK(new Long(edSK.longValue()));
					ed.setEdTypeCode((String)obj[1]);
					log.debug("edtypecode"+ed.getEdTypeCode());
					if(String.valueOf(obj[2]).equals("E")){
						ed.setEarningDeduction(EarningDeductionTypeEnum.EARNING);
					}else {
						ed.setEarningDeduction(EarningDeductionTypeEnum.DEDUCTION);
					}

					ed.setHeading((String)obj[3]);
					
					// Columns 2 to 12 follow the same layout and null handling as in
					// fetchEDFieldStation.
					if(String.valueOf(obj[4]).equals("Y")){
					   
						ed.setSlab(true);
					}else{
					  
						ed.setSlab(false);
					}
					if(String.valueOf(obj[5]).equals("Y")){
						
						ed.setCalculated(true);
					}else{
						
						ed.setCalculated(false);
					}
					station.setAmount((BigDecimal)obj[6]);
					log.debug("amount"+ station.getAmount());
					station.setCalculationFormula((String)obj[7]);
					if((BigDecimal)obj[8]==null){
						station.setMaximumAmount(new BigDecimal(0));
					}
					else{
					station.setMaximumAmount((BigDecimal)obj[8]);
					}
					log.debug("maxamount"+ station.getMaximumAmount());
					ed.setUserCreated((String)obj[9]);
					ed.setDateCreated((Timestamp)obj[10]);				
					if(String.valueOf(obj[11]).equals("Y")){
					    ed.setMandatoryToAll(true);
					}else{
						   ed.setMandatoryToAll(false);
					}
					if(String.valueOf(obj[12]).equals("Y")){
					    ed.setAdjustable(true);
					}else{
						   ed.setAdjustable(false);
					}
					// Column 13 holds the status; when Utilities.isNull reports it as null, the
					// station status is set to null explicitly.
					if(!Utilities.isNull((String)obj[13])){
						station.setStatus((String)obj[13]);
					}
					else{
						station.setStatus(null);
					}
					station.setEd(ed);
			  }	
		

		return station;
	}

public PayHeader fetchPayHeaderWithALLFieldStation(EntityManager entityManager,Long payTypeSK,Long designationSK,Long gradeSK)throws Exception {
	Query query=entityManager.createNamedQuery("fetchPayheaderWithALLFieldStation");
	query.setParameter("payTypeSK", payTypeSK);
	query.setParameter("designationSK", designationSK);
	query.setParameter("gradeSK", gradeSK);
	return (PayHeader)query.getSingleResult();
	
}
public PayScalePeriod fetchPayScalePeriod(EntityManager entityManager){
	try{
		// Takes the first row of "ActivePayScalePeriod". An empty result makes result.get(0)
		// throw, and that error is caught below like any other.
		Query query=entityManager.createNamedQuery("ActivePayScalePeriod");
		List result = query.getResultList();
		PayScalePeriod payScalePeriod = (PayScalePeriod)result.get(0);
		return payScalePeriod;
	}catch (Exception exception) {
		// Every failure is logged at fatal level and turned into a null return, so callers must
		// test the result for null.
		log.fatal("Exception occured in fetchPayScalePeriod in PayDetailDAOImpl"+exception.getMessage());
		return null;
	}
	
}

	@Override
	public ArrayList<EarningsAndDeductionsFieldStation> fetchEDForPFScheme(
			EntityManager entityManager, Long fieldStation, String isPension,
			Long payscalePeriodSK, Long personSK) throws Exception {
		// A null provident fund type, or a query that returns no rows, makes the method return
		// null instead of an empty list. Callers therefore receive either a non-empty list or
		// null.
		String providentFundType = getEmployeePFScheme(entityManager, personSK);
		if (providentFundType != null) {
		ArrayList<EarningsAndDeductionsFieldStation> edList = new ArrayList<EarningsAndDeductionsFieldStation>();
		Query query = entityManager.createNamedQuery("edTypeFieldStationForPFType");
		query.setParameter("payscalePeriodSK", payscalePeriodSK);
		query.setParameter("fieldStation", fieldStation);
		query.setParameter("isPension", isPension);
		query.setParameter("PFType", providentFundType);
		List list = query.getResultList();
		if( list!=null && list.size() > 0)
		{
			populateEDDetails(list,edList,entityManager);	
			return edList;
		}
		}
		return null;
	}
	
	/**
	 * Returns the provident fund type of the given employee.
	 * @param personSK
	 */
	private String getEmployeePFScheme(EntityManager entityManager,Long personSK){
		// When personSK is null, the type is read from a newly constructed Employee rather than
		// from a database row.
		Employee employee = new Employee();
		if(personSK!=null){
			employee=entityManager.find(Employee.class , personSK);
		}
		return employee.getProvidentFundType();
	}
	/**
	 * Builds an EarningsAndDeductionsFieldStation for each result row and adds it to edList.
	 */
	private void populateEDDetails(List list,ArrayList<EarningsAndDeductionsFieldStation> edList,EntityManager entityManager){
		// Columns 0 to 12 are mapped the same way as in fetchEDFieldStation, including the zero
		// default for a null maximum amount. Column 13 is an extra column in these rows.
		for (int i=0;i<list.size();i++){
		EarningsAndDeductionsFieldStation station=new EarningsAndDeductionsFieldStation();
		EarningsAndDeductions ed=new EarningsAndDeductions();
		Object[] obj=(Object[])list.get(i);
		Number edTypeSK=(Number)obj[0];
		station.setEdTypeSK(new Long(edTypeSK.longValue()));
		ed.setEdTypeSK(new Long(edTypeSK.longValue()));
		ed.setEdTypeCode((String)obj[1]);
		
		if(String.valueOf(obj[2]).equals("E")){
			ed.setEarningDeduction(EarningDeductionTypeEnum.EARNING);
		}else {
			ed.setEarningDeduction(EarningDeductionTypeEnum.DEDUCTION);
		}

		ed.setHeading((String)obj[3]);
		
		if(String.valueOf(obj[4]).equals("Y")){
		   
			ed.setSlab(true);
		}else{
		  
			ed.setSlab(false);
		}
		
		if(String.valueOf(obj[5]).equals("Y")){
			
			ed.setCalculated(true);
		}else{
			
			ed.setCalculated(false);
		}
		station.setAmount((BigDecimal)obj[6]);
		station.setCalculationFormula((String)obj[7]);
		if((BigDecimal)obj[8]==null){
			station.setMaximumAmount(new BigDecimal(0));
		}
		else{
		station.setMaximumAmount((BigDecimal)obj[8]);
		}
		ed.setUserCreated((String)obj[9]);
		ed.setDateCreated((Timestamp)obj[10]);				
		if(String.valueOf(obj[11]).equals("Y")){
		    ed.setMandatoryToAll(true);
		}else{
			   ed.setMandatoryToAll(false);
		}
		if(String.valueOf(obj[12]).equals("Y")){
		    ed.setAdjustable(true);
		}else{
			   ed.setAdjustable(false);
		}

		// Column 13 is copied into active unchanged, so a null value stays null.
		ed.setActive((String)obj[13]);
			station.setEd(ed);
			edList.add(station);
	}
	}

	@Override
	public Long getSequenceNumberInCalculation(EntityManager entityManager,
			Long edTypeSK) {
		// Looks up the earning or deduction type by its primary key and returns the sequence
		// number stored on it.
		EarningsAndDeductions ed =entityManager.find(EarningsAndDeductions.class,edTypeSK);
		return ed.getSequenceNumberInCalculation();
	}
}
