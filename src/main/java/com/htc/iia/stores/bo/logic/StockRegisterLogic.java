package com.htc.iia.stores.bo.logic;

import com.htc.iia.purchase.stores.co.db.StorageLocation;
import com.htc.iia.stores.dao.StockRegisterDAO;
import com.htc.iia.stores.dao.impl.StockRegisterDAOImpl;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This is the business logic class. Business logic related to Stores are handled in this class
 * 
 */
public class StockRegisterLogic {

    private static StockRegisterLogic instance;

    /**
     * Each call creates a new object, and the static field holds only the latest one, so callers
     * never share state through it.
     */
    public static StockRegisterLogic getInstance() {

        instance = new StockRegisterLogic();
        return instance;
    }

    /**
     * This method creates the StockRegisterDAO Object
     * @return StockRegisterDAO
     */

    public static StockRegisterDAO getStockRegisterDAO() {

        final StockRegisterDAO stockRegisterDAO = StockRegisterDAOImpl.getInstance();
        return stockRegisterDAO;
    }

    /**
     * This method deletes the storage location details
     * @param em
     * @param locationCodeSK
     */
    public void deleteStorageLocation(EntityManager em, Long locationCodeSK) throws Exception {
        ArrayList<?> stock = getStockRegisterDAO().fetchStockForStorageLocation(em, locationCodeSK);
        // Deletion is refused while any stock is still recorded for the location.
        if (stock.size() > 0) {
            throw new Exception("There are some materials avialable in the stores. Please transfer it before deleting.");
        }
        StorageLocation storageLocation = getStockRegisterDAO().fetchStorageLocation(em, locationCodeSK);
        // This is a soft delete. The row is kept but marked deleted and inactive.
        storageLocation.setDeleteFlag(true);
        storageLocation.setActive(false);
    }

}
