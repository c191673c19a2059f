package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.StockFileDAO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;

public class StockFileDAOImpl implements StockFileDAO {
    /**
     * Instance of LoggerInfo.
     */
    static final Logger log = Logger.getInstance(StockFileDAOImpl.class);

    /** Shared instance of this DAO. **/
    private static StockFileDAOImpl instance = null;

    /**
     * EntityManager Object.
     */
    private EntityManager entityManager;

    /**
     * Creates the DAO bound to the given entity manager.
     */
    private StockFileDAOImpl(EntityManager manager) {
        this.entityManager = manager;

    }

    /**
     * This method is used to get instance of this class
     * 
     * @return Instance
     */
    public static StockFileDAOImpl getInstance(EntityManager manager) {
        // The manager from the first call is kept, and later arguments are ignored.
        // saveStockDetail uses its own parameter instead.
        if (instance == null) {
            instance = new StockFileDAOImpl(manager);
        }
        return instance;
    }

    @Override
    public void saveStockDetail(CoordinationItem coordinationItem, EntityManager entityManager) throws Exception {
        // Items without a file reference are skipped without error. Items with one are merged and
        // flushed.
        if (coordinationItem.getFileReferenceSK() != null) {
            entityManager.merge(coordinationItem);
            entityManager.flush();
        }
       	}
   }
