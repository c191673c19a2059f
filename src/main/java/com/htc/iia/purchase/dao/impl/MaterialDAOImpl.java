/*
 * Handles JPA persistence for a material, which is a Product header with its ProductUOM row, a
 * GLSLAssignment linking the product to a general ledger code, and supplier rows in
 * CustomerProductInformation. Every method works inside the caller's EntityManager and never
 * begins or commits a transaction, so the caller controls commit and rollback. Writes are flushed
 * straight away, so generated keys and constraint errors appear inside the method that caused
 * them. Saving must persist the product before the UOM and the GL assignment last, because each
 * later row copies keys from the earlier ones. Save, update and fetch all attach lookup objects
 * (type, category, classification, unit of measurement) through the setDescription overloads
 * before returning.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.MaterialDAO;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.stores.co.db.GLSLAssignment;
import com.htc.iia.purchase.stores.co.db.Product;
import com.htc.iia.purchase.stores.co.db.ProductCategory;
import com.htc.iia.purchase.stores.co.db.ProductClassification;
import com.htc.iia.purchase.stores.co.db.ProductType;
import com.htc.iia.purchase.stores.co.db.ProductUOM;
import com.htc.iia.purchase.stores.co.db.UnitOfMeasurement;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

public class MaterialDAOImpl implements MaterialDAO
{
	/**
	 * To hold single instance of the material DAO object.
	 */
	private static MaterialDAOImpl instance;

	/**
	 * Constructor for this class
	 */
	private MaterialDAOImpl()
	{
	}

	/**********************************************************************************
	 * Method Name	:	getInstance
	 * Argument	:	
	 * Return	:	MaterialDAOImpl
	 * Thrown	:	
	 * Description	:	method responsible for create and return an instance
	 **********************************************************************************/
	public static MaterialDAOImpl getInstance()
	{
		if(instance ==null)
		{
			instance = new MaterialDAOImpl();
		}
		return instance;
	}
	
	/**********************************************************************************
	* Method Name	: saveMaterialDetails
	* Argument		: EntityManager entityManager, ProductUOM productUOM
	* Return		: ProductUOM
	* Thrown		: DuplicateRecordFoundException, Exception
	* Description	: Method for saving the material details
	**********************************************************************************/
	@Override
	public ProductUOM saveMaterialDetails(EntityManager entityManager, ProductUOM productUOM) throws DuplicateRecordFoundException, Exception
	{
		Product product = productUOM.getProduct();
		// A new product carries only creation audit data, so the modification fields are cleared
		// before the insert.
		product.setUserModified(null);
		product.setDateModified(null);
		entityManager.persist(product);
		// The flush forces the insert, so the generated productSK exists before the find below and
		// before the UOM copies it.
		entityManager.flush();
		product	=entityManager.find(Product.class,product.getProductSK());
		this.setDescription(entityManager,product);
		productUOM.setProduct(product);
		// ProductUOM stores the product key separately from the object reference, so the key is
		// copied over to fill its foreign key column.
		productUOM.setProductSK(productUOM.getProduct().getProductSK());
		entityManager.persist(productUOM);
		entityManager.flush();
		productUOM	=entityManager.find(ProductUOM.class,productUOM.getProductUOMSK());
		this.setDescription(entityManager,productUOM);
		// The GL assignment is written last because it needs the product's key, category and type
		// and the UOM's GL code.
		insertGLCode(productUOM,entityManager);
		return productUOM;
	}

	/**********************************************************************************
	* Method Name	: insertGLCode
	* Argument		: ProductUOM productUOM, EntityManager entityManager
	* Return		: 
	* Thrown		: SQLException, Exception
	* Description	: Method for insert GLCode details
	**********************************************************************************/
	private void insertGLCode(ProductUOM productUOM,EntityManager entityManager) throws SQLException,Exception
	{
		// Category, type and product keys and the creation audit fields are copied from the UOM.
		// The GL code key is held on the UOM as text and converted to Long here.
		GLSLAssignment glslAssignment = new GLSLAssignment();
		glslAssignment.setProductCategoryCodeSK(productUOM.getProduct().getProductCategorySK());
		glslAssignment.setProductSK(productUOM.getProductSK());
		glslAssignment.setProductTypeSK(productUOM.getProduct().getProductTypeSK());
		glslAssignment.setUserCreated(productUOM.getUserCreated());
		glslAssignment.setDateCreated(productUOM.getDateCreated());
		glslAssignment.setCompanyID(productUOM.getCompanyID());
		glslAssignment.setGeneralLedgerSK(Utilities.convertToLong(productUOM.getGlCodeSK()));
		entityManager.persist(glslAssignment);
		entityManager.flush();
	}

	/**********************************************************************************
	* Method Name	: updateMaterialDetails
	* Argument		: EntityManager entityManager, ProductUOM productUOM
	* Return		: ProductUOM
	* Thrown		: Exception
	* Description	: Method for update the material details
	**********************************************************************************/
	@Override
	public ProductUOM updateMaterialDetails(EntityManager entityManager, ProductUOM productUOM) throws Exception
	{
		Product product = productUOM.getProduct();
		// The managed copy returned by merge is not kept, so product still refers to the caller's
		// object, and setDescription fills that object.
		entityManager.merge(product);
		entityManager.flush();
		this.setDescription(entityManager,product);
		
		productUOM.setProduct(product);
		entityManager.merge(productUOM);
		entityManager.flush();
		this.setDescription(entityManager,productUOM);
		updateGLCode(productUOM,entityManager);
		return productUOM;
	}
	
	/**********************************************************************************
	* Method Name	: updateGLCode
	* Argument		: ProductUOM productUOM, EntityManager entityManager
	* Return		: 
	* Thrown		: SQLException, Exception
	* Description	: Method for update GLCode details
	**********************************************************************************/
	private void updateGLCode(ProductUOM productUOM,EntityManager entityManager)throws SQLException,Exception
	{
		
		// Looks up existing assignments by product key. If any exist, the first one is
		// overwritten, including its creation audit fields. If none exist, a new one is inserted,
		// so an update also creates a missing assignment.
		Query fetchAssignment =entityManager.createNamedQuery("findByProductSK");
		fetchAssignment.setParameter("productSK", productUOM.getProductSK());	
		ArrayList<GLSLAssignment> assignmentList=(ArrayList<GLSLAssignment>)fetchAssignment.getResultList();
		
		if(assignmentList!= null && assignmentList.size() > 0)
		{
			GLSLAssignment glslAssignment = assignmentList.get(0);	
			glslAssignment.setProductCategoryCodeSK(productUOM.getProduct().getProductCategorySK());
			glslAssignment.setProductSK(productUOM.getProductSK());
			glslAssignment.setProductTypeSK(productUOM.getProduct().getProductTypeSK());
			glslAssignment.setUserCreated(productUOM.getUserCreated());
			glslAssignment.setDateCreated(productUOM.getDateCreated());
			glslAssignment.setCompanyID(productUOM.getCompanyID());
			glslAssignment.setGeneralLedgerSK(Utilities.convertToLong(productUOM.getGlCodeSK()));
			entityManager.merge(glslAssignment);
			entityManager.flush();
		}
		else
		{
			insertGLCode(productUOM,entityManager);
		}
	}
	
	/**********************************************************************************
	* Method Name	: fetchMaterialDetails
	* Argument		: EntityManager entityManager, Long materialSK
	* Return		: ProductUOM
	* Thrown		: Exception
	* Description	: Method for fetch the material details
	**********************************************************************************/
	@Override
	public ProductUOM fetchMaterialDetails(EntityManager entityManager, Long materialSK) throws Exception
	{
		// Here materialSK is used as a Product key, while deleteMaterialDetails uses it as a
		// ProductUOM key.
		Product product =entityManager.find(Product.class,materialSK);
		entityManager.flush();
		this.setDescription(entityManager,product);
		Long productSK = product.getProductSK();
		String namedQuery = "ProductUOM";
		Query query= entityManager.createNamedQuery(namedQuery);
		query.setParameter("productSK", productSK);
		// getSingleResult throws NoResultException when the product has no UOM row and
		// NonUniqueResultException when it has more than one, so exactly one is expected.
		ProductUOM productUOM =(ProductUOM)query.getSingleResult();
		
		productUOM = this.fetchGLCode(productUOM);
		productUOM.setProduct(product);
		this.setDescription(entityManager,productUOM);
		
		return productUOM;
	}
	
	/**********************************************************************************
	* Method Name	: fetchGLCode
	* Argument		: ProductUOM productUOM
	* Return		: ProductUOM
	* Thrown		: Exception
	* Description	: Method for fetch GLCode details
	**********************************************************************************/
	@SuppressWarnings("unchecked")
	private ProductUOM fetchGLCode(ProductUOM productUOM) throws Exception
	{
		HashMap<String, Long> params = new HashMap<String, Long>();
		ArrayList<String> rowGL = new ArrayList<String>();
		params.put("productSK", productUOM.getProductSK());		
		// From the first row, column 0 becomes the GL code key and column 2 the GL code text. With
		// no rows, rowGL stays an empty list and the UOM is returned unchanged.
		ArrayList arrGL = QueryManager.executeQuery("getDescriptionForGLCode",params);
		if(arrGL !=null && arrGL.size()>0)
		{
			 rowGL = (ArrayList)arrGL.get(0);
		}
		if(rowGL !=null && rowGL.size()>0)
		{
			productUOM.setGlCodeSK(rowGL.get(0));
			productUOM.setGlCode(rowGL.get(2));
		}
		return productUOM;
	}
	
	/**********************************************************************************
	* Method Name	: deleteMaterialDetails
	* Argument		: EntityManager entityManager, Long materialSK
	* Return		: 
	* Thrown		: Exception
	* Description	: Method for delete the material details
	**********************************************************************************/
	@Override
	public  void deleteMaterialDetails(EntityManager entityManager, Long materialSK) throws Exception
	{
		ProductUOM productUOM = null;
		Product product = null;
		try
		{
			// Children are deleted before their parent: GL assignments first, then the UOM, then
			// the product. An EntityExistsException from these calls is rethrown as a plain
			// Exception with a fixed message.
			productUOM =entityManager.find(ProductUOM.class,materialSK);
			Long productSK = productUOM.getProductSK();
			product =entityManager.find(Product.class,productSK);
			removeGLCode(productSK, entityManager);
			
			entityManager.remove(productUOM);
			entityManager.remove(product);
			entityManager.flush();
		}
		catch (EntityExistsException exception )
		{		
			throw new Exception("Child Record found while deleting the parent record ");
		}
		
	}
	/**********************************************************************************
	* Method Name	: removeGLCode
	* Argument		: Long materialSK, EntityManager entityManager
	* Return		: 
	* Thrown		: Exception
	* Description	: Method for remove GLCode details
	**********************************************************************************/
	private void removeGLCode(Long materialSK, EntityManager entityManager) throws Exception
	{
		
		// Removes every assignment for the product, not just the first, and flushes after each
		// removal.
		Query fetchAssignment =entityManager.createNamedQuery("findByProductSK");
		fetchAssignment.setParameter("productSK", materialSK);	
		ArrayList<GLSLAssignment> assignmentList=(ArrayList<GLSLAssignment>)fetchAssignment.getResultList();
		
		if(assignmentList!= null && assignmentList.size() > 0)
		{
			for(int i = 0; i < assignmentList.size();i++)
			{
					GLSLAssignment glslAssignment = assignmentList.get(i);	
					entityManager.remove(glslAssignment);
					entityManager.flush();
			}
		}
	}
	
	/**********************************************************************************
	* Method Name	: checkChildRecord
	* Argument		: Long productSK
	* Return		: boolean
	* Thrown		: Exception
	* Description	: Method for checking the child record availability
	**********************************************************************************/
	private boolean checkChildRecord(Long productSK) throws Exception
	{
		// Returns true when no child rows exist. The first column of the first row is parsed as a
		// count: "3" gives false, "0" or an empty result gives true, and non-numeric text throws
		// NumberFormatException.
		boolean flag = true;
		ArrayList arrRecordList = null;
		HashMap hMapParameters = new HashMap();
		hMapParameters.put("productSK", productSK);
		arrRecordList = QueryManager.executeQuery("childCheckForMaterialSQL", hMapParameters);
		if (arrRecordList != null  && arrRecordList.size() > 0 )
		{
				Long childCount =Long.valueOf(((ArrayList<String>)arrRecordList.get(0)).get(0));
				if(childCount>0)
					flag = false;
		}
		return flag;
	}
	
	/**********************************************************************************
	* Method Name	: setDescription
	* Argument		: EntityManager entityManager, Product product
	* Return		: 
	* Thrown		: 
	* Description	: Method for set descriptions
	**********************************************************************************/
	private void setDescription(EntityManager entityManager,Product product)
	{
		// Each lookup uses the key stored on the product. find returns null when no row matches,
		// which clears that reference, and a null key makes find throw IllegalArgumentException.
		Long productTypeSK  = product.getProductTypeSK();
		ProductType productType = entityManager.find(ProductType.class,productTypeSK);
		product.setProductType(productType);
		
		Long productGroupSK = product.getProductCategorySK();
		ProductCategory productCategory = entityManager.find(ProductCategory.class,productGroupSK);
		product.setProductCategory(productCategory);
		
		Long productClassificationSK  = product.getProductClassificationSK();
		ProductClassification productClassification = entityManager.find(ProductClassification.class,productClassificationSK);
		product.setProductClassification(productClassification);	
		
	}
	private void setDescription(EntityManager entityManager,ProductUOM productUOM)
	{
		// Attaches the unit of measurement object that matches the UOM's stored key.
		Long unitOfMeasurementSK = productUOM.getUnitOfMeasurementSK();
		UnitOfMeasurement unitOfMeasurement =entityManager.find(UnitOfMeasurement.class,unitOfMeasurementSK);
		productUOM.setUnitOfMeasurement(unitOfMeasurement);
	}

	/**********************************************************************************
	* Method Name	: findSupplier
	* Argument		: EntityManager entityManager, Long productUOMSK
	* Return		: ArrayList<CustomerProductInformation>
	* Thrown		: 
	* Description	: Method to fetch the supplier details for the given product UOM
	**********************************************************************************/
	@Override
	public ArrayList<CustomerProductInformation> findSupplier(EntityManager entityManager, Long productUOMSK)
	{
		// Returns all supplier rows for the UOM key, or an empty list when there are none.
		Query query= entityManager.createNamedQuery("findSupplier");
		query.setParameter("productUOMSK", productUOMSK);
		List<CustomerProductInformation> customerProductInformation =query.getResultList();
		if(!customerProductInformation.isEmpty())
		{
			return (ArrayList<CustomerProductInformation>) customerProductInformation;
		}
		return (ArrayList<CustomerProductInformation>) customerProductInformation;
	}
	
	/**********************************************************************************
	* Method Name	: saveCustomerProductInformation
	* Argument		: EntityManager entityManager, ArrayList<CustomerProductInformation> supplierList
	* Return		: ArrayList<CustomerProductInformation>
	* Thrown		: DuplicateRecordFoundException
	* Description	: Method to add, update or delete the supplier in CustomerProductInformation table.
	**********************************************************************************/
	@Override
	public ArrayList<CustomerProductInformation> saveCustomerProductInformation(EntityManager entityManager,ArrayList<CustomerProductInformation> supplierList) throws DuplicateRecordFoundException
	{
		// The UOM key is taken from the first entry, so the list must not be empty. The list
		// returned at the end covers that UOM only.
		Long productUOMSK = supplierList.get(0).getProductUOMSK();
		try
		{
			CustomerProductInformation customerProductInformation = null;
			// All deletes are processed and flushed before any create or update, so removed rows
			// are gone from the database before new rows are inserted.
			for(int count=0;count<supplierList.size();count++)
			{
				// Mode strings are matched exactly. A delete whose key is 0 is skipped, because
				// that row was never stored.
				if("delete".equals(supplierList.get(count).getMode()) && supplierList.get(count).getCustomerProductSK() != 0 )
				{
					customerProductInformation =entityManager.find(CustomerProductInformation.class,supplierList.get(count).getCustomerProductSK());
					entityManager.remove(customerProductInformation);
				}
			}
			entityManager.flush();
			
			for(int count=0;count<supplierList.size();count++)
			{
				// A key of 0 marks a new row. It is set to null before persist so the provider
				// assigns the key. For example, {mode "create", key 0} is inserted, while {mode
				// "update", key 0} matches neither branch and is ignored.
				if("create".equals(supplierList.get(count).getMode()) && supplierList.get(count).getCustomerProductSK() == 0)
				{
					supplierList.get(count).setCustomerProductSK(null);
					entityManager.persist(supplierList.get(count));
				}
				if("update".equals(supplierList.get(count).getMode())&& supplierList.get(count).getCustomerProductSK() != 0)
				{
					entityManager.merge(supplierList.get(count));
				}
			}
			entityManager.flush();
		}
		catch(javax.persistence.EntityExistsException entityExistsException)
		{
			// Only EntityExistsException is translated into DuplicateRecordFoundException. Other
			// persistence exceptions are unchecked and propagate unchanged.
			throw new DuplicateRecordFoundException();
		}
		// Returns freshly queried rows instead of the input list, so generated keys and removed
		// rows are reflected.
		return findSupplier(entityManager,productUOMSK);
	}
}
