/*
 * Serves a batch stock-updation job as a singleton data-access object. It reads per-material
 * figures (quantities, receipt values, opening balances, unit prices, document dates and document
 * lines) through named SQL run by QueryManager, whose rows come back as lists of string columns.
 * It writes stock balances, storage transactions, periods, product prices and document flags
 * through an EntityManager that the caller passes in, and it never flushes or commits, so
 * committing is left to that caller. Material and location keys travel in
 * StorageTransactionParamIB objects, such as those built by fetchMaterials, and fetchGRNQuantity
 * changes the document type on the object it is given.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.StockBalance;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.logic.MaterialStockUpdationLogic;
import com.htc.iia.purchase.dao.MaterialStockUpdationDAO;
import com.htc.iia.purchase.ib.StorageTransactionParamIB;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.Product;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class MaterialStockUpdationDAOImpl implements MaterialStockUpdationDAO {
    /**
     * Messages are logged under the MaterialStockUpdationLogic logger category rather than this
     * DAO's, so look there when tracing these queries.
     */
    private static final Logger log = Logger
    .getInstance(MaterialStockUpdationLogic.class);
    public EntityManager entityManager;
    /**
     * Single shared instance, created on the first getInstance call and reused by every later
     * call.
     */
    public static MaterialStockUpdationDAOImpl instance;
    
    /**
     * Private so callers obtain the object only through getInstance.
     */
    private MaterialStockUpdationDAOImpl() {}
    
    public static MaterialStockUpdationDAOImpl getInstance() {
        if (instance == null) {
            instance = new MaterialStockUpdationDAOImpl();
        }
        return instance;
    }
    
    /**
     * Runs MaterialQuantitySQL with the material's product UOM key, location key and document
     * type, passed as string parameters. Returns the first column as a Double, or null when the
     * query returns no row. fetchGRNQuantity calls it with type RN to get the returned quantity.
     */
    @Override
    public Double fetchMaterialQuantity(StorageTransactionParamIB storageTransactionParamIB) throws Exception {
        
        Double materialQuantity                         = null;
        HashMap<String, String> queryParameters         = new HashMap<String, String>();
        queryParameters.put("productUomSK", storageTransactionParamIB.getProductUomSK().toString());
        queryParameters.put("storageLocationCodeSK", storageTransactionParamIB.getStorageLocationCodeSK().toString());
        queryParameters.put("documentType", storageTransactionParamIB.getDocumentType());
        ArrayList materialQuantityList = QueryManager.executeQuery("MaterialQuantitySQL", queryParameters);
        for (int count = 0; count < materialQuantityList.size(); count++) {
            ArrayList rowList = (ArrayList) materialQuantityList.get(count);
            if(rowList != null && rowList.size() > 0) {
                // Each row overwrites the previous value, so only the last row counts: rows "5"
                // then "7" give 7.0.
                materialQuantity     = new Double((String) rowList.get(0));
            }
        }
        return materialQuantity;
    }
    
    /**
     * Works out the net quantity and average unit price of stock received for one material at one
     * location. Returns a two-element list: index 0 is the net quantity as a Double and index 1 is
     * the average price as a non-negative BigDecimal, so callers must cast each element to its own
     * type.
     */
    @Override
    public ArrayList fetchGRNQuantity(StorageTransactionParamIB storageTransactionParamIB) throws Exception {
        
        Double receivedQuantity                         = 0.0;
        Double quantityReturned                         = null;
        Double totalQuantity                            = new Double(0);
        Double grnQuantity                              = 0.0;
        BigDecimal amount                               = null;
        BigDecimal totalAmount                          = new BigDecimal(0);
        BigDecimal unitPrice                            = null;
        BigDecimal avgAmount                            = new BigDecimal(0);
        ArrayList grnDetail                             = new ArrayList();       
        HashMap<String, String> queryParameters         = new HashMap<String, String>();
        queryParameters.put("productUomSK", storageTransactionParamIB.getProductUomSK().toString());
        queryParameters.put("storageLocationCodeSK", storageTransactionParamIB.getStorageLocationCodeSK().toString());
        ArrayList materialQuantityList = QueryManager.executeQuery("ReceivedMaterialQuantitySQL", queryParameters);
        log.info("******materialQuantityList.size()******"+materialQuantityList.size());
        for (int count = 0; count < materialQuantityList.size(); count++) {
            ArrayList rowList = (ArrayList) materialQuantityList.get(count);
            if(rowList != null && rowList.size() > 0) {
                log.info("received quantity ="+rowList.get(0));
                log.info("unit price ="+rowList.get(1));
                log.info("quantity returned="+rowList.get(2));
                // Rows with no received quantity or no unit price are skipped entirely and add
                // neither quantity nor amount.
                if(rowList.get(0) != null  && rowList.get(1) !=null) {
                    
                    receivedQuantity     = new Double((String) rowList.get(0));
                    unitPrice            = new BigDecimal((String) rowList.get(1));
                    quantityReturned     = new Double((String) rowList.get(2));
                    // Each row is priced on its received quantity minus that row's returned
                    // quantity, but the running total below adds the full received quantity.
                    // Returns are taken off the total after the loop, using the RN query.
                    grnQuantity          = receivedQuantity - quantityReturned;
                    log.info("******GRN Quantity******="+grnQuantity);
                    totalQuantity        = totalQuantity+receivedQuantity;
                    log.info("******totalQuantity******="+totalQuantity);
                    // Example: rows (10, 2.5, 2) and (5, 4, 0) give amounts 2.5*8 = 20 and 4*5 =
                    // 20, so totalAmount is 40 and totalQuantity is 15. The product is computed in
                    // double, so the BigDecimal holds that double's exact binary value.
                    amount               = new BigDecimal((unitPrice.doubleValue() * grnQuantity.doubleValue()));
                    log.info("********* Amount ******* = "+amount);
                    totalAmount          = totalAmount.add(amount);                   
                }
            }
        }
        // Overwrites the document type on the caller's object, and the object keeps RN afterwards.
        // The type must be set before the two calls below, because both pass it as the
        // documentType query parameter.
        storageTransactionParamIB.setDocumentType("RN");
        quantityReturned = fetchMaterialQuantity(storageTransactionParamIB);
        
        log.info("quantityReturned = "+quantityReturned);
        // Continuing the example, an RN quantity of 3 leaves a totalQuantity of 12.
        totalQuantity       = totalQuantity - quantityReturned;
        log.info("grnQuantity - quantityReturned = "+totalQuantity);
        // A zero net quantity skips the division, so the average stays zero.
        if(totalQuantity != 0) {
            log.info("totalAmount=======>"+totalAmount);
            // When no receipt row carried a value, the value of purchase returns is used as the
            // amount instead.
            if(totalAmount.doubleValue()==0) {
                totalAmount = getPurchaseReturnValue(storageTransactionParamIB);
            }
            log.info("totalAmount=======>"+totalAmount);
            // Example: 40 / 12 gives an average of about 3.333, computed in double before it is
            // wrapped.
            avgAmount = new BigDecimal((totalAmount.doubleValue()/totalQuantity));
        }
        log.info("*********average Unit Price*******"+avgAmount);
        log.info("*********average Unit Price negate *******"+avgAmount.negate());
        grnDetail.add(totalQuantity);
        // The price is stored as an absolute value, so a negative quantity or amount still yields
        // a positive average.
        if(avgAmount.doubleValue()<0) {
            grnDetail.add(avgAmount.negate());
        }
        else {
            grnDetail.add(avgAmount);
        }   
        return grnDetail;
    }      
    
    /**
     * Lists the storage location and product UOM pairs for a company from
     * StorageTransactionMaterialsSQL. Each row becomes one parameter object, with column 0 as the
     * location key and column 1 as the product UOM key; its other fields stay unset. Most other
     * methods here key their queries on these two values.
     */
    @Override
    public ArrayList<StorageTransactionParamIB> fetchMaterials(String companyID) throws Exception {
        
        ArrayList<StorageTransactionParamIB> transactionList = new ArrayList<StorageTransactionParamIB>();
        StorageTransactionParamIB storageTransactionParamIB       = null;
        HashMap<String, String> queryParameters                   = new HashMap<String, String>();
        queryParameters.put("companyID", companyID);
        ArrayList storageTransactionList   = QueryManager.executeQuery("StorageTransactionMaterialsSQL", queryParameters);
        
        for (int count = 0; count < storageTransactionList.size(); count++) {
            storageTransactionParamIB     = new StorageTransactionParamIB();
            ArrayList rowList                   = (ArrayList) storageTransactionList.get(count);
            storageTransactionParamIB.setStorageLocationCodeSK(new Long((String) rowList.get(0)));            
            storageTransactionParamIB.setProductUomSK(new Long((String) rowList.get(1)));
            transactionList.add(storageTransactionParamIB);            
        }
        return transactionList;
    }
    
    /**
     * Returns a two-element list for one material, location and period: the opening balance at
     * index 0 and the opening stock value at index 1. Both are zero when OpeningStockBalanceSQL
     * returns nothing, and both come from the last row when it returns several. The period key
     * must be set on the input, because its toString is called.
     */
    @Override
    public ArrayList<BigDecimal> fetchOpeningStockBalance(StorageTransactionParamIB storageTransactionParamIB) throws Exception {
        BigDecimal openingBalance                            = new BigDecimal(0);
        BigDecimal openingStockValue                         = new BigDecimal(0);
        ArrayList<BigDecimal> openingStockList               = new ArrayList<BigDecimal>();
        HashMap<String, String> queryParameters              = new HashMap<String, String>();
        queryParameters.put("productUomSK", storageTransactionParamIB.getProductUomSK().toString());
        queryParameters.put("storageLocationCodeSK", storageTransactionParamIB.getStorageLocationCodeSK().toString());
        queryParameters.put("periodSK", storageTransactionParamIB.getPeriodSK().toString());
        ArrayList stockBalanceList   = QueryManager.executeQuery("OpeningStockBalanceSQL", queryParameters);
        for (int count = 0; count < stockBalanceList.size(); count++) {
            ArrayList rowList = (ArrayList) stockBalanceList.get(count);
            if(rowList != null && rowList.size() > 0) {
                openingBalance     = new BigDecimal((String) rowList.get(0));
                openingStockValue     = new BigDecimal((String) rowList.get(1));
            }
        }
        
        openingStockList.add(openingBalance);
        openingStockList.add(openingStockValue);
        
        return openingStockList;
    }
    
    
    /**
     * Finds the period that follows a given one. It loads the previous Period, takes the day after
     * its end date, formats that as a display date and passes it as startDate to
     * CurrentPeriodForBatchProcessSQL. Returns the first column of the first row, or null when the
     * previous key is null or no period matches.
     */
    @Override
    public Long fetchCurrentPeriod(EntityManager entityManager,Long previousPeriodSK)throws Exception {
        
        Long periodSK                                    = null;
        
        if(previousPeriodSK != null) {
            
            Period previousPeriod = entityManager.find(Period.class, previousPeriodSK);
            
            HashMap<String, String> queryParameters          = new HashMap<String, String>();
            queryParameters.put("startDate", Utilities.getDisplayDate(Utilities.addDays(previousPeriod.getEndDate(), 1)));
            ArrayList periodList   = QueryManager.executeQuery("CurrentPeriodForBatchProcessSQL", queryParameters);
            
            if(periodList.size()>0) {
                ArrayList rowList = (ArrayList) periodList.get(0);
                
                if(rowList != null ) {
                    periodSK        = Utilities.convertToLong((String) rowList.get(0));
                    
                }
            }
        }
        return periodSK;
    }
    
    /**
     * Looks up a period key for a company and date through NextPeriodForBatchProcessSQL, reading
     * only the first row. Returns null when nothing is found.
     */
    @Override
    public Long fetchNextPeriod(String companyID,String startDate)throws Exception {
        
        Long periodSK                                    = null;
        HashMap<String, String> queryParameters          = new HashMap<String, String>();
        queryParameters.put("companyID", companyID);
        queryParameters.put("documentDate", startDate.toString());
        ArrayList periodList   = QueryManager.executeQuery("NextPeriodForBatchProcessSQL", queryParameters);
        
        if(periodList.size()>0) {
            ArrayList rowList = (ArrayList) periodList.get(0);
            if(rowList != null && rowList.size()>0) {
                periodSK        = Utilities.convertToLong((String) rowList.get(0));
            }
        }
        return periodSK;
    }
    
    /**
     * Sets the current-period marker on one Period, stamps ADMIN as modifier along with the
     * current time, and merges it. A null key does nothing, and the placeholder Period created
     * first is never saved.
     */
    @Override
    public void updatePeriod(EntityManager entityManager,Long periodSK,String currentPeriod)throws Exception {
        
        Period period                                   = new Period();
        if(periodSK != null) {
            period = entityManager.find(Period.class, periodSK);
            period.setCurrentPeriod(currentPeriod);
            period.setUserModified("ADMIN");
            period.setDateModified(Utilities.now());
            entityManager.merge(period);            
        }
    }
    
    /**
     * Looks up the stock balance for a location and product UOM with the FetchStockBalance named
     * query, passing the document date formatted as a display-date string. Returns the first
     * result, or null when nothing matches, whereas fetchStockBalanceByPeriod returns a new object
     * in that case.
     */
    @Override
    public StockBalance fetchStockBalance(StorageTransactionParamIB storageTransactionParamIB,EntityManager entityManager)throws Exception {
        
        log.info("inside fetchStockBalance.........");
        log.info("StorageLocationCodeSK" +storageTransactionParamIB.getStorageLocationCodeSK());
        log.info("ProductUomSK" +storageTransactionParamIB.getProductUomSK());
        StockBalance stockBalance                           = null;
        Query query                                         = entityManager.createNamedQuery("FetchStockBalance");
        query.setParameter("storageLocationCodeSK",storageTransactionParamIB.getStorageLocationCodeSK());
        query.setParameter("productUomSK",storageTransactionParamIB.getProductUomSK());
        query.setParameter("documentDate",Utilities.getDisplayDate(storageTransactionParamIB.getDocumentDate()));
        ArrayList<StockBalance> stockList                   = (ArrayList<StockBalance>) query.getResultList();
        log.info("stockList.size()=====>>>>>>"+stockList.size());
        
        if(stockList.size()>0) {           
            stockBalance = stockList.get(0);
        }   
        return stockBalance;
    }
    
    /**
     * Decides between insert and update by the key: a balance whose key is still null is persisted
     * as new, and one with a key is merged.
     */
    @Override
    public void updateStockBalance(StockBalance stockBalance,EntityManager entityManager) throws Exception {
        if(stockBalance.getStockBalanceSK() != null) {
            entityManager.merge(stockBalance);
        }
        else{
            
            entityManager.persist(stockBalance);
        }
    }
    
    /**
     * Returns every StorageTransaction the StorageTransactionSQL named query finds for the
     * material's product UOM and location. Note the upper-case UOM in this parameter name, unlike
     * in FetchStockBalance.
     */
    @Override
    public ArrayList<StorageTransaction> fetchStorageTransaction(StorageTransactionParamIB storageTransactionParamIB,EntityManager entityManager) throws Exception {
        
        ArrayList<StorageTransaction> storageTransactionList = new ArrayList<StorageTransaction>();
        Query query                                          = entityManager.createNamedQuery("StorageTransactionSQL");
        query.setParameter("productUOMSK",storageTransactionParamIB.getProductUomSK());
        query.setParameter("storageLocationCodeSK",storageTransactionParamIB.getStorageLocationCodeSK());
        storageTransactionList  = (ArrayList<StorageTransaction>) query.getResultList();
        
        return storageTransactionList;
    }
    
    
    /**
     * Stamps ADMIN and the current time on the transaction, then merges it, which inserts or
     * updates depending on whether the entity already exists.
     */
    @Override
    public void saveStorageTransaction(StorageTransaction storageTransaction,EntityManager entityManager)throws Exception {
        
        storageTransaction.setUserModified("ADMIN");
        storageTransaction.setDateModified(Utilities.now());
        entityManager.merge(storageTransaction);
    }
    
    /**
     * Loads the document lines to post for one material and location up to the period's last day.
     * Each row becomes one parameter object holding the detail key, quantity, optional unit price,
     * document date and type, plus the caller's location and UOM keys.
     */
    @Override
    public ArrayList<StorageTransactionParamIB> fetchDocumentDetail(StorageTransactionParamIB storageTransaction) throws Exception {
        
        ArrayList<StorageTransactionParamIB> documentDetailList = new ArrayList<StorageTransactionParamIB>();
        StorageTransactionParamIB documentDetail                = null;
        ArrayList details                                       = new ArrayList();
        HashMap<String, String> queryParameters                 = new HashMap<String, String>();
        queryParameters.put("productUomSK", storageTransaction.getProductUomSK().toString());
        queryParameters.put("storageLocationCodeSK", storageTransaction.getStorageLocationCodeSK().toString());
        queryParameters.put("documentType", storageTransaction.getDocumentType());
        queryParameters.put("lastDay", storageTransaction.getLastDayOfPeriod());
        
        
        // The query is chosen by document type: RN reads purchase returns, CP reads contingency
        // purchases, and any other value reads general document details. Null also takes the
        // general branch, because the literal sits on the left of equals.
        if(("RN").equals(storageTransaction.getDocumentType())) {
            details       = QueryManager.executeQuery("PurchaseReturnForBatchProcessSQL", queryParameters);
        }
        else if(("CP").equals(storageTransaction.getDocumentType())) {
            details       = QueryManager.executeQuery("ContingencyPurchaseForBatchProcessSQL", queryParameters);
        }
        else {
            details       = QueryManager.executeQuery("DocumentDetailForBatchProcessSQL", queryParameters);
        }
        
        for (int count = 0; count < details.size(); count++) {
            ArrayList rowList = (ArrayList) details.get(count);
            if(rowList != null && rowList.size() > 0) {
                documentDetail = new StorageTransactionParamIB();
                documentDetail.setDocumentDetailSK(Utilities.convertToLong((String) rowList.get(0)));
                documentDetail.setQuantity(new BigDecimal((String) rowList.get(1)));
                // The price column may be empty, in which case the unit price stays unset instead
                // of being parsed.
                if(!Utilities.isNull((String) rowList.get(2))) {
                    documentDetail.setUnitPrice(new BigDecimal((String) rowList.get(2)));
                }
                
                documentDetail.setDocumentDate(Utilities.getTimeStamp((String) rowList.get(3)));                             
                // The type is taken from the row, so lines from the general query keep their own
                // document types.
                documentDetail.setDocumentType((String) rowList.get(4));
                documentDetail.setStorageLocationCodeSK(storageTransaction.getStorageLocationCodeSK());
                documentDetail.setProductUomSK(storageTransaction.getProductUomSK());
                documentDetailList.add(documentDetail);                
            }
        }
        log.info("documentDetailList.size()==>>"+documentDetailList.size());
        return documentDetailList;
    }
    
    
    /**
     * Marks posted lines by setting their stock updation flag to Y. Keys in the first list are
     * loaded as DocumentDetail entities and keys in the second as InventoryDocumentDetail, and
     * each is merged. Empty lists do nothing.
     */
    @Override
    public void updateDocumentDetail(EntityManager entityManager,ArrayList<Long> bapDocumentDetailSKList,ArrayList<Long> imsDocumentDetailSKList)  throws Exception {
        
        DocumentDetail documentDetail                                   = null;
        InventoryDocumentDetail inventoryDocumentDetail                 = null;
        
        for (int count = 0; count < bapDocumentDetailSKList.size(); count++) {
            documentDetail = entityManager.find(DocumentDetail.class, bapDocumentDetailSKList.get(count));
            documentDetail.setStockUpdationFlag("Y");
            entityManager.merge(documentDetail);            
        }
        
        for (int count = 0; count < imsDocumentDetailSKList.size(); count++) {
            inventoryDocumentDetail = entityManager.find(InventoryDocumentDetail.class, imsDocumentDetailSKList.get(count));
            inventoryDocumentDetail.setStockUpdationFlag("Y");
            entityManager.merge(inventoryDocumentDetail);            
        }
    }          
    
    
    /**
     * Values purchase returns for the material by summing quantity times unit price over every row
     * of PurchaseReturnForBatchProcessSQL, reading quantity from column 0 and price from column 1.
     * Example: rows (2, 3.5) and (1, 4) give 7 + 4 = 11. fetchGRNQuantity uses it when receipts
     * carried no value.
     */
    private BigDecimal getPurchaseReturnValue(StorageTransactionParamIB storageTransactionParamIB) throws Exception {
        Double quantity                                 = null;
        BigDecimal unitPrice                            = null;
        BigDecimal totalAmount                          = new BigDecimal(0);
        HashMap<String, String> queryParameters         = new HashMap<String, String>();
        queryParameters.put("productUomSK", storageTransactionParamIB.getProductUomSK().toString());
        queryParameters.put("storageLocationCodeSK", storageTransactionParamIB.getStorageLocationCodeSK().toString());
        queryParameters.put("documentType", storageTransactionParamIB.getDocumentType());
        
        ArrayList materialQuantityList = QueryManager.executeQuery("PurchaseReturnForBatchProcessSQL", queryParameters);
        for (int count = 0; count < materialQuantityList.size(); count++) {
            ArrayList rowList = (ArrayList) materialQuantityList.get(count);
            if(rowList != null && rowList.size() >0) {
                quantity     = new Double((String) rowList.get(0));
                unitPrice    = new BigDecimal((String) rowList.get(1));
                totalAmount      =  totalAmount.add(new BigDecimal(unitPrice.doubleValue()*quantity));             
            }
        }
        log.info("*******Purchase return amount********"+totalAmount);
        return totalAmount;
    }
    
    
    /**
     * Returns the latest document date for the material and location up to the period's last day,
     * taken from the last row of fetchMaximumDocumentDate, or null when there is none. Unlike the
     * string maps elsewhere, this map carries the raw key objects.
     */
    @Override
    public Timestamp fetchMaximumDocumentDate(EntityManager entityManager, StorageTransactionParamIB material) throws Exception {
        HashMap param = new HashMap();
        param.put("productUOMSK",material.getProductUomSK());
        param.put("storageLocationSK", material.getStorageLocationCodeSK());
        param.put("endDate",material.getLastDayOfPeriod());
        ArrayList result = QueryManager.executeQuery("fetchMaximumDocumentDate", param);
        Timestamp maxDocumentDate = null;
        for(int i=0;i<result.size();i++){
            ArrayList rowList = (ArrayList) result.get(i);
            if(rowList!=null && rowList.size()>0){
                maxDocumentDate = Utilities.getTimeStamp((String)rowList.get(0));
            }       
        }
        log.info("fetchDocumentDate:"+maxDocumentDate);
        return maxDocumentDate;
    }
    
    /**
     * Same lookup with no upper bound: returns the earliest document date for the material and
     * location, or null.
     */
    @Override
    public Timestamp fetchMinimumDocumentDate(EntityManager entityManager, StorageTransactionParamIB material) throws Exception {
        
        HashMap param = new HashMap();
        param.put("productUOMSK",material.getProductUomSK());
        param.put("storageLocationSK",material.getStorageLocationCodeSK());
        ArrayList result              =   QueryManager.executeQuery("fetchMinimumDocumentDate",param);
        Timestamp minDocumentDate     = null;
        
        for(int i=0;i<result.size();i++) {
            ArrayList rowList = (ArrayList) result.get(i);
            if(rowList != null && rowList.size() > 0) {
                minDocumentDate = Utilities.getTimeStamp((String) rowList.get(0));
            }
        }
        log.info("fetchminimumDocumentDate:"+minDocumentDate);
        return minDocumentDate;
    }
    
    /**
     * Maps a document date to its period key through fetchPeriodByDocumentDate, reading only the
     * first row. Returns 0 rather than null when no period matches, so callers must test for 0.
     */
    @Override
    public  Long fetchPeriodByDocumentDate(Timestamp maxDocumentDate) throws Exception {
        
        HashMap<String, String> queryParameters          = new HashMap<String, String>();
        queryParameters.put("documentDate", Utilities.getDisplayDate(maxDocumentDate));        
        ArrayList periodList   = QueryManager.executeQuery("fetchPeriodByDocumentDate", queryParameters);
        Long periodSK                                    = new Long(0);
        
        if(periodList.size()>0) {
            ArrayList rowList = (ArrayList) periodList.get(0);
            
            if(rowList != null ) {
                periodSK        = Utilities.convertToLong((String) rowList.get(0));            
            }
        }
        log.info("fetchPeriodByDocumentDate....."+periodSK);
        return periodSK;
    }
    
    /**
     * Reads the material's unit price for one period from fetchUnitPriceForMaterialSQL. The last
     * row wins, and the result is zero when nothing is found.
     */
    @Override
    public BigDecimal fetchUnitPriceForMaterial(EntityManager manager, Long periodSK, StorageTransactionParamIB material) throws Exception {
        
        HashMap param = new HashMap();
        param.put("productUOMSK",material.getProductUomSK());
        param.put("storageLocationSK",material.getStorageLocationCodeSK());
        param.put("periodSK",periodSK);
        ArrayList result  =   QueryManager.executeQuery("fetchUnitPriceForMaterialSQL", param);
        BigDecimal unitPrice = new BigDecimal(0);
        
        for(int i=0;i<result.size();i++) {
            ArrayList rowList = (ArrayList) result.get(i);
            
            if(rowList != null && rowList.size() > 0) {
                unitPrice = new BigDecimal((String)rowList.get(0));
            }
        }
        log.info("fetchUnitPriceForMaterial....."+unitPrice);
        return unitPrice;
    }
    
    /**
     * Updates the price of each Product that the fetchProduct query returns for the material's
     * UOM, merging every one.
     */
    @Override
    public void updateProductUnitPrice(EntityManager manager,StorageTransactionParamIB material,BigDecimal unitPrice) throws Exception {
        
        Product product                            = null;
        log.info("material.getProductUomSK(): "+material.getProductUomSK());        
        Query query                                = manager.createNamedQuery("fetchProduct");
        query.setParameter("productUOMSK",material.getProductUomSK());
        ArrayList<Product> productList             = (ArrayList<Product>) query.getResultList();
        product                                    = new Product();
        BigDecimal price                           = new BigDecimal(0);
        
        for(int i=0;i<productList.size();i++) {
            
            product  = productList.get(i); 
            log.info("updateProductUnitPrice....."+product.getProductSK());
            log.info("Price....."+product.getPrice());
            log.info("UnitPrice....."+unitPrice);
            if(product != null) {
                // An existing price is averaged with the new one, so 10 and 12 give 11. Dividing
                // by 2 always yields a terminating decimal, so divide needs no rounding mode here.
                // With no existing price, the new price is taken as is.
                if(product.getPrice() != null) {
                    log.info("update price.........."+product.getPrice().add(unitPrice).divide(new BigDecimal(2)));
                    price = product.getPrice().add(unitPrice).divide(new BigDecimal(2)); 
                }
                else {
                    price = unitPrice;
                }
                log.info("@@@@@@@@@@@@@@"+price);
            }
            product.setPrice(price);
            manager.merge(product);
        }
    }
    
    
    /**
     * Runs fetchPeriodsForStockUpdation with the earliest document date as a display date, the end
     * date and a period key, and collects period keys from column 0 of the returned rows.
     */
    @Override
    public ArrayList<Long> fetchPeriodsForStockUpdation(Timestamp minDocumentDate, String endDate,Long periodSK) throws Exception {
        HashMap param                   = new HashMap();
        param.put("minDocumentDate",Utilities.getDisplayDate(minDocumentDate));
        param.put("endDate",endDate);
        param.put("periodSK",periodSK);
        ArrayList result               =   QueryManager.executeQuery("fetchPeriodsForStockUpdation", param);
        ArrayList<Long> periodSKs      = new ArrayList<Long>();
        
        for(int i=0;i<result.size();i++) {
            ArrayList rowList = (ArrayList) result.get(i);
            
            if(rowList != null && rowList.size() > 0) {
                
                for(int j=0;j<rowList.size();j++) {
                    periodSKs.add(Utilities.convertToLong((String)rowList.get(0)));    
                    log.info("fetchPeriodsForStockUpdation....."+Utilities.convertToLong((String)rowList.get(0)));
                }
            }
        }
        return periodSKs;
    }
    
    /**
     * Fetches the stock balance for a material, location and period with
     * FetchStockBalanceByPeriod, taking the first result. When nothing matches it returns a new,
     * unsaved StockBalance instead of null, so callers need no null check.
     */
    @Override
    public StockBalance fetchStockBalanceByPeriod(StorageTransactionParamIB storageTransactionParamIB,EntityManager entityManager)throws Exception {
        
        log.info("inside fetchStockBalance.........");
        log.info("StorageLocationCodeSK" +storageTransactionParamIB.getStorageLocationCodeSK());
        log.info("ProductUomSK" +storageTransactionParamIB.getProductUomSK());
        StockBalance stockBalance    = new StockBalance();
        Query query                  = entityManager.createNamedQuery("FetchStockBalanceByPeriod");
        query.setParameter("storageLocationCodeSK",storageTransactionParamIB.getStorageLocationCodeSK());
        query.setParameter("productUomSK",storageTransactionParamIB.getProductUomSK());
        query.setParameter("periodSK",storageTransactionParamIB.getPeriodSK());
        ArrayList<StockBalance> stockList   = (ArrayList<StockBalance>) query.getResultList();
        log.info("stockList.size()=====>>>>>>"+stockList.size());
        
        if(stockList.size()>0) {           
            stockBalance = stockList.get(0);
        }   
        return stockBalance;
    }
    
    /**
     * Collects period keys for a company up to the given last day from PayPeriodForClosureSQL, one
     * per non-null row, in the order the query returns them.
     */
    @Override
    public ArrayList<Long> fetchFinancialPeriodsForClosure(String lastDayOfCurrentPeriod, String companyID)throws Exception {
        
        ArrayList<Long> periodSKlist                     = new ArrayList<Long>();
        Long periodSK                                    = null;
        HashMap<String, String> queryParameters          = new HashMap<String, String>();
        queryParameters.put("lastDay", lastDayOfCurrentPeriod);
        queryParameters.put("companyID", companyID);
        ArrayList periodList   = QueryManager.executeQuery("PayPeriodForClosureSQL", queryParameters);
        
        for (int count = 0; count < periodList.size(); count++) {
            ArrayList rowList = (ArrayList) periodList.get(count);
            
            if(rowList != null ) {
                periodSK = Utilities.convertToLong((String) rowList.get(0));
                periodSKlist.add(periodSK);
                
            }
        }
        return periodSKlist;
    }
    /**
     * Reads a stock value for a product UOM and session from the first row of
     * BapFinanceStockValueSQL. Returns null when the query returns no row.
     */
    @Override
    public BigDecimal fetchStockValue(Long productUomSK, String sessionID) throws Exception {
        BigDecimal stockValue  = null;
        HashMap param          = new HashMap();
        param.put("productUomSK",productUomSK);
        param.put("sessionID", sessionID);
        ArrayList result       =   QueryManager.executeQuery("BapFinanceStockValueSQL", param);
        if(result.size()>0){
            ArrayList rowList = (ArrayList) result.get(0);
            if(rowList != null && rowList.size() > 0) {
                stockValue = new BigDecimal((String)rowList.get(0));
                log.info("StockValue....."+new BigDecimal((String)rowList.get(0)));
            }
        }
        
        return stockValue;
    }
    /**
     * Returns false when the first column of the first row of
     * GLAssignmentForMaterialStockUpdationSQL is a count above zero. Returns true otherwise,
     * including when the query returns no rows. The query runs with an empty parameter map.
     */
    @Override
    public boolean validateForMaterialGLAccount() throws Exception
    {
        Long count          = new Long(0);
        HashMap param       = new HashMap();        
        ArrayList result    = QueryManager.executeQuery("GLAssignmentForMaterialStockUpdationSQL", param);
        if(result.size() > 0){
            ArrayList rowList = (ArrayList) result.get(0);
              count     = Utilities.convertToLong((String)rowList.get(0)) ;
              if(count > 0){
                  return false;
              }
           }
        return true;
    }
}
