/*
 * Calculates depreciation for the assets of a depreciation book over a period, stores one
 * DepreciationDetail per asset, and later reads and posts those results as transactions.
 * calculateDepreciation picks a named SQL query by the selected scope. For each returned asset row
 * it rebuilds one reused DepreciationCalculationDetailsIB from the request parameters and the row,
 * then validates the asset and loads its opening book value. It deletes that asset's unposted
 * earlier rows and passes the data to a straight-line or written-down strategy before saving the
 * result. Values travel between steps in a HashMap built by populateHashMapWithDepCalDetailsVO and
 * read back by setParameterValuesToDataVO, so the two must use the same keys. Posting sends the
 * XML through B2BInterfaceManager first and only then marks the matching detail rows as posted.
 */
package com.htc.iia.assets.dao.impl;

import com.htc.iia.assets.bo.logic.DepreciationCalculationStrategy;
import com.htc.iia.assets.bo.logic.StraightLineStrategy;
import com.htc.iia.assets.bo.logic.WrittenDownStrategy;
import com.htc.iia.assets.dao.DepreciationCalculationDAO;
import com.htc.iia.assets.db.AssetClassDepreciationBook;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.DepreciationBook;
import com.htc.iia.assets.db.DepreciationDetail;
import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;
import com.htc.iia.b2b.B2BInterfaceManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no per-call state beyond the shared instance; every database access goes through the
 * EntityManager passed in or through QueryManager named SQL, whose rows come back as lists of
 * String cells.
 */
public class DepreciationCalculationDAOImpl implements DepreciationCalculationDAO {

    /**
     * Shared instance returned by getInstance, created on first use.
     */
    private static DepreciationCalculationDAOImpl instance;


    /**
     * Private so that callers obtain the object through getInstance.
     */
    private DepreciationCalculationDAOImpl() {
    }

    /**
     * Returns the shared instance, creating it inside a lock on the class when the field is still
     * null.
     */
    public static DepreciationCalculationDAOImpl getInstance() {
        if (instance == null) {
            synchronized (DepreciationCalculationDAOImpl.class) {
                instance = new DepreciationCalculationDAOImpl();
            }
        }
        return instance;
    }

    /**
     * Runs the whole calculation for the book, period and optional asset class or asset in
     * depreciationIB. Any failure is printed and rethrown as a plain Exception carrying only the
     * message, so callers see neither the original type nor its stack.
     */
    @Override
    public void calculateDepreciation(EntityManager entityManager, DepreciationCalculationDetailsIB depreciationIB) throws Exception {

        try {

            // The query depends on which of asset class and asset are set; see fetchAssetDetail.
            String QUERY_NAME = fetchAssetDetail(depreciationIB);
            // Starts as the request-level map; it is replaced inside the loop, so keys not
            // overwritten by an asset row (book, period, company, user, method) carry over
            // unchanged from one asset to the next.
            HashMap paramHash = populateHashMapWithDepCalDetailsVO(depreciationIB);
            ArrayList arrAssets = QueryManager.executeQuery(QUERY_NAME, paramHash);
            // A single data object is reused for every asset and reset at the top of each
            // iteration.
            DepreciationCalculationDetailsIB dataIB = new DepreciationCalculationDetailsIB();


            // validation: check the retirement date and average life of asset when no assets were found

            if (arrAssets.size() == 0) {
                // With no rows and a selected asset, this throws the retirement or average-life
                // message instead of silently doing nothing; with no asset selected it returns and
                // the empty loop below does nothing.
                validateAssets(entityManager, depreciationIB);
            }

            // check that the rate of depreciation is defined in the selected book
            Long bookSK = Utilities.convertToLong((String) paramHash.get("Book"));
            // "Book" holds the book SK as a decimal string, so it is converted back to Long for
            // the JPA query; the run stops before touching any asset if no asset class is linked
            // to the book.
            Query query = entityManager.createNamedQuery("findAssetClassByDepreciationBookSK");
            query.setParameter("bookSK", bookSK);
            ArrayList<AssetClassDepreciationBook> assetClassDepreciationBookDetails = (ArrayList) query.getResultList();
            if ((assetClassDepreciationBookDetails == null) || (assetClassDepreciationBookDetails.size() <= 0)) {
                throw new Exception("Unable to calculate depreciation as the rate of depreciation is not defined.");
            }
            // calulating current book and depreciation value

            for (int i = 0; i < arrAssets.size(); i++) {
                // The order matters: reset clears the previous asset's values, request parameters
                // are reapplied, and only then is the row read, because the eligible-month count
                // needs period from and to already set.
                dataIB = resetDepreciationCalculationDetailsVO(dataIB);
                setParameterValuesToDataVO(dataIB, paramHash);
                ArrayList arrLine = (ArrayList) arrAssets.get(i);
                setAssetDetailsToDataVO(arrLine, dataIB);
                // Rebuilt so the asset and asset class keys from this row reach the book-value and
                // period queries.
                paramHash = populateHashMapWithDepCalDetailsVO(dataIB);
                // An exception for any one asset ends the loop, so later assets in the list are
                // not processed.
                validateAssets(entityManager, dataIB);
                double currentBookValue = getCurrentBookValue(paramHash);
                dataIB.setCurrentBookValue(new Double(currentBookValue));
                // Unposted rows for this asset are removed before the new calculation is stored.
                deleteCalculatedDepreciationDetails(dataIB, entityManager);
                calculateCurrentBookAndDepreciationValue(dataIB, entityManager);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new Exception(exception.getMessage());
        }
    }


    /**
     * Does nothing when no asset SK is set. Otherwise it throws when the period start is after the
     * asset's retirement date, or after installation date plus average life in whole years.
     * Example: installed 15 March 2010 with average life 5.7 gives 5.7 after rounding, intValue 5,
     * limit 15 March 2015; a period from 1 April 2015 throws.
     */
    public void validateAssets(EntityManager entityManager, DepreciationCalculationDetailsIB depreciationIB) throws Exception {

        if (depreciationIB.getAssetSk() != null) {
            AssetMaster assets = entityManager.find(AssetMaster.class, depreciationIB.getAssetSk());
            entityManager.flush();

            // condition to check that the retirement date of the asset has not passed
            Timestamp periodFrom = Utilities.getTimestampFromDate(depreciationIB.getPeriodFrom());
            // A null retirement date skips this check; equal timestamps pass because only a
            // positive compareTo throws.
            if ((assets.getRetirementDate() != null) && (periodFrom.compareTo(assets.getRetirementDate()) > 0)) {
                throw new Exception("Unable to calculate the depreciation as the retirement date for the asset is completed.");
            }
            //condition to check the average life of asset is fullfil
            Double averageLife = Utilities.roundTo(assets.getAverageLife().doubleValue(), 1);
            Timestamp installationDate = assets.getInstallationDate();
            Calendar cal = Calendar.getInstance();
            String insDate = Utilities.getDisplayDate(installationDate);

            cal.setTime(Utilities.getDate(insDate));
            Integer year = cal.get(Calendar.YEAR);
            // intValue truncates the rounded life, so the fractional part of the life never
            // extends the limit.
            cal.set(Calendar.YEAR, year.intValue() + averageLife.intValue());

            Date instDate = cal.getTime();
            Date periodFromDate = Utilities.getDate(depreciationIB.getPeriodFrom());

            // A period starting exactly on the limit date still passes.
            if (periodFromDate.compareTo(instDate) > 0) {
                throw new Exception("Unable to calculate the depreciation as the average life for the asset is completed.");
            }
        }
    }

    /**
     * This function is used to get depreciation calculated values .
     * Function Flow : calculateCurrentBookAndDepreciationValue() -> DepreciationCalculationStrategy.calculate() -> callCreateRecord()
     * @param      dataIB Formatted data. Cannot be null.
     * @throws Exception
     */
    private void calculateCurrentBookAndDepreciationValue(DepreciationCalculationDetailsIB dataIB, EntityManager entityManager) throws Exception {
        String depMethod = null;
        DepreciationCalculationStrategy dcStragety = null;
        HashMap paramHash = populateHashMapWithDepCalDetailsVO(dataIB);
        try {
            // Period SK and the cost change in the current period are set on the data object
            // before the strategy runs, so calculate() sees them.
            dataIB.setPeriodSk(getPeriodSK(paramHash));
            dataIB.setCurrentCostChange(getAssetCostChangeInCurrentPeriod(paramHash));
            depMethod = dataIB.getMethodCode();

            // The method code is compared case-insensitively: "SLB" selects StraightLineStrategy,
            // "WDVB" selects WrittenDownStrategy, and any other code throws.
            if (depMethod.equalsIgnoreCase("SLB")) {
                dcStragety = new StraightLineStrategy();
            } else if (depMethod.equalsIgnoreCase("WDVB")) {
                dcStragety = new WrittenDownStrategy();
            } else {
                throw new Exception("No Method found for the selected Book Please select SLB or WDV");
            }

            // The strategy fills the calculated values into dataIB, which callCreateRecord then
            // persists.
            dcStragety.calculate(dataIB);
            callCreateRecord(dataIB, entityManager);
            dcStragety = null;
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new Exception(exception.getMessage());
        }
    }

    /**
     * This function is used to callThe function to create new rcord depreciation detail. Is Used by calculateCurrentBookAndDeprectionValue function
     *  Function Flow : calculateCurrentBookAndDepreciationValue() -> callCreateRecord()
     * @param      finDeprDetailsIB Formatted data. Cannot be null.
     * @throws Exception
     */
    public void callCreateRecord(DepreciationCalculationDetailsIB finDeprDetailsIB, EntityManager entityManager) throws Exception {
        try {
            createDepreciationCalculationEntity(finDeprDetailsIB, entityManager);
            // to reset the amount value after the record is inserted into db.
            finDeprDetailsIB.setDeprAmountInDays(new Double(0));
            finDeprDetailsIB.setCurrentBookValueInDays(new Double(0));

        } catch (Exception exception) {
            exception.printStackTrace();
            // The original message is replaced by this fixed text, so callers cannot tell which
            // step failed.
            throw new Exception("Unable to create depreciation detail record");
        }
    }

    /**
     * Builds a DepreciationDetail from the data object and writes it unless the first detail found
     * for the same book, period and method is already posted. With a detail SK it merges over the
     * existing row, keeping that row's creation audit fields; without one it persists a new row.
     * In both write paths it then stamps the book's depreciation date.
     */
    public void createDepreciationCalculationEntity(DepreciationCalculationDetailsIB deprDetailsIB, EntityManager entityManager) throws Exception {
        DepreciationDetail deprDetail = new DepreciationDetail();
        deprDetail.setAssetClassSK(deprDetailsIB.getAssetClassSk());
        deprDetail.setAssetSK(deprDetailsIB.getAssetSk());
        deprDetail.setCompanyID(deprDetailsIB.getCompanyId());
        deprDetail.setCurrentBookValue(BigDecimal.valueOf(deprDetailsIB.getCurrentBookValue().doubleValue()));
        deprDetail.setDepreciationAmount(BigDecimal.valueOf(deprDetailsIB.getDeprAmount().doubleValue()));
        deprDetail.setDepreciationBookSK(deprDetailsIB.getDeprBookSk());
        deprDetail.setDepreciationDetailSK(deprDetailsIB.getDeprDetailSk());
        deprDetail.setDepreciationMethodSK(deprDetailsIB.getDeprMethodSk());
        Boolean deprPosted = false;
        // The post flag must be non-null; only the exact, case-sensitive "Y" maps to true.
        deprPosted = deprDetailsIB.getDeprPostFlag().equals("Y");
        deprDetail.setDepreciationPost(deprPosted);
        deprDetail.setDescription(deprDetailsIB.getDescription());
        deprDetail.setLocationID(deprDetailsIB.getLocationId());
        deprDetail.setPeriodSK(deprDetailsIB.getPeriodSk());
        deprDetail.setProfitCenterSK(deprDetailsIB.getProfitCenterSk());
        deprDetail.setTransactionReference(deprDetailsIB.getTranReference());

        Query depreciationDetails = entityManager.createNamedQuery("FetchDepreciationDetails");
        depreciationDetails.setParameter("bookSK", deprDetail.getDepreciationBookSK());
        depreciationDetails.setParameter("periodSK", deprDetail.getPeriodSK());
        depreciationDetails.setParameter("depreciationMethodSK", deprDetail.getDepreciationMethodSK());
        // Only the first returned row decides whether the book, period and method combination
        // counts as posted.
        ArrayList<DepreciationDetail> details = (ArrayList) depreciationDetails.getResultList();
        Boolean dDetailsPosted = false;

        if ((details != null) && (details.size() > 0)) {
            DepreciationDetail dDetails = details.get(0);
            dDetailsPosted = dDetails.getDepreciationPost();
        }


        if (!dDetailsPosted) {
            if (deprDetail.getDepreciationDetailSK() != null) {
                DepreciationDetail tmpDetail = entityManager.find(DepreciationDetail.class, deprDetail.getDepreciationDetailSK());
                // The new entity has no creation audit data, so it is copied from the stored row
                // so that merge does not overwrite it; the modifying user is the data object's
                // userCreated.
                deprDetail.setDateCreated(tmpDetail.getDateCreated());
                deprDetail.setUserCreated(tmpDetail.getUserCreated());
                deprDetail.setDateModified(Utilities.now());
                deprDetail.setUserModified(deprDetailsIB.getUserCreated());

                entityManager.merge(deprDetail);
                entityManager.flush();
                updateDepreciationBook(deprDetailsIB, entityManager);
            } else {
                deprDetail.setDateCreated(Utilities.now());
                deprDetail.setUserCreated(deprDetailsIB.getUserCreated());

                entityManager.persist(deprDetail);
                entityManager.flush();
                updateDepreciationBook(deprDetailsIB, entityManager);
            }
        }
        // This flush also runs when nothing was written because the combination was already
        // posted.
        entityManager.flush();
    }


    /**
     * Records the time of the latest calculation on the book; skipped when the data object has no
     * book SK.
     */
    private void updateDepreciationBook(DepreciationCalculationDetailsIB deprDetailsIB, EntityManager entityManager) throws Exception {
        if (deprDetailsIB.getDeprBookSk() != null) {
            DepreciationBook book = entityManager.find(DepreciationBook.class, deprDetailsIB.getDeprBookSk());
            book.setDepreciationDate(Utilities.now());
            entityManager.merge(book);
            entityManager.flush();
        }
    }

    /**
     * Sums column 1 of every row returned by AssetCostChangeInCurrentPeriodSQL, counting null
     * cells as zero. Example: rows "1500.00" and "-200.50" give 1299.5; no rows give 0.0.
     */
    private double getAssetCostChangeInCurrentPeriod(HashMap paramHash) throws Exception {
        ArrayList arrCostChange = QueryManager.executeQuery("AssetCostChangeInCurrentPeriodSQL", paramHash);
        double costChange = 0.0;

        if ((arrCostChange != null) && (arrCostChange.size() > 0)) {
            for (int i = 0; i < arrCostChange.size(); i++) {
                ArrayList arrRow = (ArrayList) arrCostChange.get(i);

                if ((arrRow != null) && (arrRow.size() > 0)) {
                    costChange += (((String) arrRow.get(1)) != null) ? Double.valueOf((String) arrRow.get(1)).doubleValue() : 0.0;
                }
            }
        }

        return costChange;
    }

    /**
     * Returns column 0 of the first row as a Long: 0 when there is no row, and null when that cell
     * is null.
     */
    private Long getPeriodSK(HashMap paramHash) throws Exception {
        Long periodSK = new Long(0);
        ArrayList arrPeriodSK = QueryManager.executeQuery("GetPeriodSKSQL", paramHash);

        if ((arrPeriodSK != null) && (arrPeriodSK.size() > 0)) {
            ArrayList arrRow = (ArrayList) arrPeriodSK.get(0);

            if ((arrRow != null) && (arrRow.size() > 0)) {
                periodSK = ((arrRow.get(0)) != null) ? new Long((String) arrRow.get(0)) : null;
            }
        }

        return periodSK;
    }

    /**
     * Resets the object in place and returns the same instance.
     */
    public DepreciationCalculationDetailsIB resetDepreciationCalculationDetailsVO(DepreciationCalculationDetailsIB dataIB) {
        dataIB.setDefaultValues();
        return dataIB;
    }

    /**
     * This Function is used to copy the asset details of a query result row into the data object.
     * @param arrLine ArrayList Cannot be null
     * @param dataIB DepreciationCalculationDetailsIB Cannot be null
     * @throws Exception
     */
    private void setAssetDetailsToDataVO(ArrayList arrLine, DepreciationCalculationDetailsIB dataIB) throws Exception {
        // Reads the asset row by position: 0 asset SK, 1 asset class SK, 2 acquisition value, 3
        // retirement value, 4 average life, 6 retirement date, 7 rate of depreciation and 8
        // installation date; column 5 is not read.
        String acquisitionValue = "";
        String retirementValue = "";
        double rateOfDepreciation = 0.0;
        int avgLife = 0;
        // The period type is set to "Y" for every asset.
        dataIB.setPeriodType("Y");
        // Both SK columns must hold numeric strings; otherwise the Long constructor throws
        // NumberFormatException and the whole run ends.
        dataIB.setAssetSk(new Long((String) arrLine.get(0)));
        dataIB.setAssetClassSk(new Long((String) arrLine.get(1)));
        acquisitionValue = (String) arrLine.get(2);

        retirementValue = (String) arrLine.get(3);
        String aLife = (String) arrLine.get(4);

        // The average life is parsed as a double and truncated, so "7.9" gives 7; a null or blank
        // cell leaves 0.
        if (!Utilities.isNull(aLife))
            avgLife = Double.valueOf(aLife).intValue();
        dataIB.setAvgLife(avgLife);
        dataIB.setRetirementDate((String) arrLine.get(6));
        String rateOfDepr = (String) arrLine.get(7);

        // A blank or null rate leaves 0.0.
        if (!Utilities.isNull(rateOfDepr))
            rateOfDepreciation = Double.valueOf(rateOfDepr);
        dataIB.setRateOfDepreciation(rateOfDepreciation);
        dataIB.setInstallationDate((String) arrLine.get(8));

        // Calculate asset eligible number of months for current period
        calculateAssetEligiblePeriod(dataIB);

        // Empty or null values leave whatever reset put in these fields.
        if ((acquisitionValue != null) && (acquisitionValue.length() > 0)) {
            dataIB.setAcquisitionValue(Double.valueOf(acquisitionValue));
        }

        if ((retirementValue != null) && (retirementValue.length() > 0)) {
            dataIB.setRetirementValue(Double.valueOf(retirementValue));
        }
    }


    /**
    * This Function is used to get the number of months eligible for asset for the current depreciation calculation period
    * @param assetDataIB DepreciationCalculationDetailsIB Cannot be null
    *
    */
    public void calculateAssetEligiblePeriod(DepreciationCalculationDetailsIB assetDataIB) throws Exception {
        // Clips the asset's life to the calculation period and stores how many calendar months of
        // the period it covers.
        String strRetirementDate = null;
        // getRetirementDate also stores its result on the data object, so the retirement date read
        // from the asset row is replaced by GetRetirementDateSQL's value before the timestamp
        // below is built.
        strRetirementDate = getRetirementDate(assetDataIB);
        Timestamp periodFrom = Utilities.getTimestampFromDate(assetDataIB.getPeriodFrom());
        Timestamp periodTo = Utilities.getTimestampFromDate(assetDataIB.getPeriodTo());
        Timestamp installationDate = Utilities.getTimestampFromDate(assetDataIB.getInstallationDate());
        Timestamp retirementDate = Utilities.getTimestampFromDate(assetDataIB.getRetirementDate());
        assetDataIB.setRetirementDate(strRetirementDate);

        HashMap mapMonthCount = new HashMap();

        // set the asset start date : if asset installation date is before period from date then take period from date
        if (installationDate.compareTo(periodFrom) <= 0) {
            mapMonthCount.put("AssetStartDate", assetDataIB.getPeriodFrom());
        } else {
            mapMonthCount.put("AssetStartDate", assetDataIB.getInstallationDate());
        }

        // set the asset end date : if asset retirement date is after period to date then take period to date
        if (retirementDate.compareTo(periodTo) > 0) {
            mapMonthCount.put("AssetEndDate", assetDataIB.getPeriodTo());
        } else {
            mapMonthCount.put("AssetEndDate", assetDataIB.getRetirementDate());
        }

        String sDate = null;
        String eDate = null;

        sDate = (String) mapMonthCount.get("AssetStartDate");
        eDate = (String) mapMonthCount.get("AssetEndDate");

        // Twelve months are used only when neither bound came from the asset's own dates, judged
        // by string equality. Otherwise months are counted inclusively by calendar month, ignoring
        // day and year. Example: start in October (month 9) and end in March (month 2) gives 2 +
        // 12 - 9 + 1 = 6; start and end in the same month give 1.
        if ((!sDate.equals(assetDataIB.getInstallationDate())) && (!eDate.equals(assetDataIB.getRetirementDate()))) { // 12 months for complete period(installation date < period from && retirement date > period to)
            assetDataIB.setMonthCount(12);
        } else {
            Date assetStartDate = Utilities.getDate(sDate);
            Date assetEndDate = Utilities.getDate(eDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(assetStartDate);

            int assetStartMonth = cal.get(Calendar.MONTH);
            cal.setTime(assetEndDate);

            int assetEndMonth = cal.get(Calendar.MONTH);
            int monthCount = ((assetStartMonth > assetEndMonth) ? assetEndMonth + 12 - assetStartMonth + 1 : assetEndMonth - assetStartMonth + 1);
            assetDataIB.setMonthCount(monthCount);
        }
    }

    /**
     * Returns column 0 of the first GetRetirementDateSQL row for the asset, or null when there is
     * no row or the cell is null, and stores that value on the data object.
     */
    private String getRetirementDate(DepreciationCalculationDetailsIB assetDataIB) throws Exception {
        String retirementDate = null;
        HashMap mapAsset = new HashMap();

        //Populate Parameters
        mapAsset.put("Asset", assetDataIB.getAssetSk());

        ArrayList arrRetirementDate = QueryManager.executeQuery("GetRetirementDateSQL", mapAsset);

        if ((arrRetirementDate != null) && (arrRetirementDate.size() > 0)) {
            ArrayList arrRow = (ArrayList) arrRetirementDate.get(0);

            if ((arrRow != null) && (arrRow.size() > 0)) {
                retirementDate = ((arrRow.get(0)) != null) ? (String) arrRow.get(0) : null;
            }
        }

        assetDataIB.setRetirementDate(retirementDate);
        return retirementDate;
    }

    /**
     * Uses PrevYearCurrentBookValueSQL when it returns rows. Each non-empty row overwrites the
     * value, so column 1 of the last row wins rather than a sum. Only when that query returns
     * nothing does it read column 1 of the first CurrentBookValueSQL row; null cells give 0.0.
     */
    private double getCurrentBookValue(HashMap paramHash) throws Exception {
        double currentBookValue = 0.0;
        ArrayList arrCBVInDeprDetail = QueryManager.executeQuery("PrevYearCurrentBookValueSQL", paramHash);

        if ((arrCBVInDeprDetail != null) && (arrCBVInDeprDetail.size() > 0)) {
            for (int i = 0; i < arrCBVInDeprDetail.size(); i++) {
                ArrayList arrInner = (ArrayList) arrCBVInDeprDetail.get(i);

                if ((arrInner != null) && (arrInner.size() > 0)) {
                    currentBookValue = (((String) arrInner.get(1)) != null) ? Double.valueOf((String) arrInner.get(1)).doubleValue() : 0.0;
                }
            }
        } else { // fall back to the current book value if there is no previous year entry

            ArrayList arrCurrentBookValue = QueryManager.executeQuery("CurrentBookValueSQL", paramHash);

            if ((arrCurrentBookValue != null) && (arrCurrentBookValue.size() > 0)) {
                ArrayList arrRow = (ArrayList) arrCurrentBookValue.get(0);

                if ((arrRow != null) && (arrRow.size() > 0)) {
                    currentBookValue = (((String) arrRow.get(1)) != null) ? Double.valueOf((String) arrRow.get(1)).doubleValue() : 0.0;
                }
            }
        }

        return currentBookValue;
    }


    /**
     * This Function is used to prepare HashMap that is further used to assign a value to some query parameters.
     * @param dataIB DepreciationCalculationDetailsIB Cannot be null
     * @return HashMap
     * @throws Exception
     */
    private HashMap populateHashMapWithDepCalDetailsVO(DepreciationCalculationDetailsIB dataIB) throws Exception {
        // The book SK is required, since its longValue is read unconditionally; "To" is the key
        // that holds the period end.
        HashMap paramHash = new HashMap();

        try {
            paramHash.put("PeriodSK", dataIB.getPeriodSk());
            paramHash.put("PeriodFrom", dataIB.getPeriodFrom());
            paramHash.put("To", dataIB.getPeriodTo());
            paramHash.put("Book", String.valueOf(dataIB.getDeprBookSk().longValue()));

            // Class and asset keys are added only when set, so setParameterValuesToDataVO leaves
            // those fields unset when the keys are absent.
            if (dataIB.getAssetClassSk() != null)
                paramHash.put("AssetClass", String.valueOf(dataIB.getAssetClassSk().longValue()));
            if (dataIB.getAssetSk() != null)
                paramHash.put("Asset", String.valueOf(dataIB.getAssetSk().longValue()));

            paramHash.put("BookCode", dataIB.getBookCode());
            paramHash.put("MethodCode", dataIB.getMethodCode());
            paramHash.put("MethodSK", dataIB.getDeprMethodSk());
            paramHash.put("CurrentPeriodFrom", dataIB.getCurrentPeriodFrom());
            paramHash.put("CurrentPeriodTo", dataIB.getCurrentPeriodTo());
            paramHash.put("CompanyID", dataIB.getCompanyId());
            paramHash.put("User", dataIB.getUserCreated());
            // The boolean is stored as "Y" or "N" to match the string check on the way back.
            paramHash.put("deleteFlag", dataIB.isDeleteFlag() ? "Y" : "N");

            String installationDateStr = dataIB.getInstallationDate();
            if (installationDateStr != null) {
                installationDateStr = dataIB.getInstallationDate();
                // Keeps the text after the first "/", so "15/03/2010" becomes "03/2010"; with no
                // "/", indexOf gives -1 and the whole string is kept.
                installationDateStr = installationDateStr.substring(installationDateStr.indexOf("/") + 1, installationDateStr.length());
            }

            paramHash.put("installationDate", installationDateStr);
            paramHash.put("retirementDate", dataIB.getRetirementDate());
        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }

        return paramHash;
    }

    /**
     * This function is used to retrive the data from HashMap and set it to DepreciationCalculationDetailsIB.
     * @param dataIB DepreciationCalculationDetailsIB Cannot be null
     * @param paramHash HashMap Cannot be null
     * @return HashMap
     * @throws Exception
     */
    private HashMap setParameterValuesToDataVO(DepreciationCalculationDetailsIB dataIB, HashMap paramHash) throws Exception {
        // Copies request-level keys back into the data object, parsing SK strings to Long;
        // MethodSK is already stored as a Long, so it is cast directly.
        try {
            dataIB.setPeriodFrom((String) paramHash.get("PeriodFrom"));
            dataIB.setPeriodTo((String) paramHash.get("To"));

            if (paramHash.get("Book") != null)
                dataIB.setDeprBookSk(new Long((String) paramHash.get("Book")));

            if (paramHash.get("AssetClass") != null)
                dataIB.setAssetClassSk(new Long((String) paramHash.get("AssetClass")));

            if (paramHash.get("Asset") != null)
                dataIB.setAssetSk(new Long((String) paramHash.get("Asset")));

            dataIB.setBookCode((String) paramHash.get("BookCode"));
            dataIB.setMethodCode((String) paramHash.get("MethodCode"));
            dataIB.setDeprMethodSk((Long) paramHash.get("MethodSK"));
            dataIB.setCompanyId((String) paramHash.get("CompanyID"));
            dataIB.setUserCreated((String) paramHash.get("User"));
            // True only for "Y" in any case; a missing key gives false.
            dataIB.setDeleteFlag((paramHash.get("deleteFlag") != null) && ((String) paramHash.get("deleteFlag")).equalsIgnoreCase("Y"));

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new Exception(exception.getLocalizedMessage());
        }

        // Returns the same map unchanged.
        return paramHash;
    }

    /**
     * This function is used to delete the previous calculated depreciation details i.e. that depreciation details
     * which is calculated but not posted
     * @param dataIB DepreciationCalculationDetailsIB Cannot be null
     * @throws Exception
     */
    private void deleteCalculatedDepreciationDetails(DepreciationCalculationDetailsIB dataIB, EntityManager entityManager) throws Exception {
        // The row layout is column 0 for the detail SK and column 2 for the posted flag; column 1
        // is not read here.
        HashMap paramHash = populateHashMapWithDepCalDetailsVO(dataIB);
        ArrayList arrDelete = QueryManager.executeQuery("getDepreciationDetailsForAssetSQL", paramHash);
        ArrayList arrInner = null;
        Long detailSK = null;
        String deprPostedFlag = "";

        if ((arrDelete == null) || (arrDelete.size() == 0))
            return;

        for (int i = 0; i < arrDelete.size(); i++) {
            arrInner = (ArrayList) arrDelete.get(i);

            if ((arrInner != null) && (arrInner.size() > 0)) {
                detailSK = ((arrInner.get(0)) != null) ? new Long((String) arrInner.get(0)) : null;
                deprPostedFlag = ((arrInner.get(2)) != null) ? (String) arrInner.get(2) : null;

                // Only rows whose flag is "N" in any case are deleted; null or other flags are
                // kept, so posted results survive a rerun.
                if ((deprPostedFlag != null) && deprPostedFlag.equalsIgnoreCase("N")) { // if not posted then delete
                    if (detailSK != null) {
                        DepreciationDetail deprDetail = entityManager.find(DepreciationDetail.class, detailSK);
                        entityManager.remove(deprDetail);
                    }
                    // Flushed after each deletion so the removal reaches the database before the
                    // new detail is written.
                    entityManager.flush();
                }
            }
        }
    }

    /**
     * Chooses the asset query by whether an asset class and/or an asset is selected.
     * @param dataParamIB
     * @return the query name
     */
    private String fetchAssetDetail(DepreciationCalculationDetailsIB dataParamIB) {
        // With neither asset class nor asset set the whole book is used; with only an asset class
        // that class is used; an asset set, with or without a class, selects the single-asset
        // query.
        String QueryName = "";

        if ((dataParamIB.getAssetClassSk() == null) && (dataParamIB.getAssetSk() == null)) {
            QueryName = "AssetsForCalculationInBookSQL";
        } else if ((dataParamIB.getAssetClassSk() != null) && (dataParamIB.getAssetSk() == null)) {
            QueryName = "AssetsForCalculationInAssetClassSQL";
        } else {
            QueryName = "AssetsForCalculationSQL";
        }

        return QueryName;
    }

    /**
     * When bookSK is given, the book's posting flag must be true or the call throws. The query
     * then depends on the arguments: both asset class and asset select the asset query, and a
     * class alone selects the class query. Any other combination, including an asset without a
     * class, falls to the book query.
     */
    @Override
    public ArrayList<?> getDepreciationTransaction(String assetSK, String assetClassSK, HashMap<String, String> queryParams, EntityManager entityManager) throws Exception {
        ArrayList<?> arrTrans = null;
        String bookSK = queryParams.get("bookSK");

        if (!Utilities.isNull(bookSK)) {
            DepreciationBook book = entityManager.find(DepreciationBook.class, Utilities.convertToLong(bookSK));
            if (!book.getPosting()) {
                throw new Exception("Posting not checked");
            }
        }

        if (!Utilities.isNull(assetClassSK) && !Utilities.isNull(assetSK)) {
            arrTrans = QueryManager.executeQuery("DepreciationTransactionAssetSQL", queryParams);
        } else if (!Utilities.isNull(assetClassSK) && Utilities.isNull(assetSK)) {
            arrTrans = QueryManager.executeQuery("DepreciationTransactionAssetClassSQL", queryParams);
        } else {
            arrTrans = QueryManager.executeQuery("DepreciationTransactionBookSQL", queryParams);
        }
        return arrTrans;
    }

    /**
     * Returns column 0 of the first row, or null when the query returns no rows.
     */
    @Override
    public String fetchFinancialYearPeriodSK(HashMap<String, String> queryParams) throws Exception {
        String financialYearPeriodSK = null;
        ArrayList<?> financialYears = QueryManager.executeQuery("FinancialYearPeriodSKSQL", queryParams);

        if ((financialYears != null) && (financialYears.size() > 0)) {
            financialYearPeriodSK = (String) ((ArrayList<?>) financialYears.get(0)).get(0);
        }

        return financialYearPeriodSK;
    }

    /**
     * Same pattern: column 0 of the first InstrumentTypeOtherSQL row, or null.
     */
    @Override
    public String fetchOthersInstrumentTypeSK(HashMap<String, String> queryParams) throws Exception {
        String instrumentTypeSK = null;
        ArrayList<?> instrumentTypeOthers = QueryManager.executeQuery("InstrumentTypeOtherSQL", queryParams);

        if ((instrumentTypeOthers != null) && (instrumentTypeOthers.size() > 0)) {
            instrumentTypeSK = (String) ((ArrayList<?>) instrumentTypeOthers.get(0)).get(0);
        }

        return instrumentTypeSK;
    }

    @Override
    public ArrayList<?> fetchDepreciationAssetClassAccount(HashMap<String, String> queryParams) throws Exception {
        return QueryManager.executeQuery("AssetClassAccountDepreciationSQL", queryParams);
    }

    @Override
    public ArrayList<?> getFinancialPeriodSK(HashMap<String, String> queryParams) throws Exception {
        return QueryManager.executeQuery("FinancialPeriodForDeprCalcSQL", queryParams);
    }


    /**
     * The details are marked as posted only after B2BInterfaceManager.execute returns without
     * throwing.
     */
    @Override
    public void postTransaction(String xmlString, HashMap hashParam, EntityManager entityManager) throws Exception {
        B2BInterfaceManager.execute(xmlString);
        updateDepreciationDetailsPosted(hashParam, entityManager);
    }

    /**
     * Column 0 of each row is a detail SK; blank values are skipped. Each found detail is marked
     * posted and flushed, after which deleteCalculatedDepreciationDetails keeps it and
     * createDepreciationCalculationEntity writes nothing for that book, period and method.
     */
    private void updateDepreciationDetailsPosted(HashMap hashMap, EntityManager entityManager) throws Exception {
        ArrayList arrPosting = QueryManager.executeQuery("DepreciationTransactionPostingAssetSQL", hashMap);

        if ((arrPosting != null) && (arrPosting.size() > 0)) {
            ArrayList innerPosting = null;
            String depreciationDetailSK = null;

            for (int index = 0; index < arrPosting.size(); index++) {
                innerPosting = (ArrayList) arrPosting.get(index);
                depreciationDetailSK = (String) innerPosting.get(0);

                if (!Utilities.isNull(depreciationDetailSK)) {
                    DepreciationDetail deprDetail = entityManager.find(DepreciationDetail.class, Utilities.convertToLong(depreciationDetailSK));
                    deprDetail.setDepreciationPost(true);
                    entityManager.merge(deprDetail);
                    entityManager.flush();
                }
            }
        }
    }
}
