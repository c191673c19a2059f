package com.htc.grt.vr.admin.funccatsetup.logic;

import com.htc.grt.vr.admin.funccatsetup.db.FuncCategoryJavaBean;
import com.htc.grt.vr.admin.funccatsetup.db.FuncCategoryOpernJavaBean;
import com.htc.grt.vr.admin.funccatsetup.exception.FuncCategoryAddException;
import com.htc.grt.vr.admin.funccatsetup.exception.FuncCategoryDeleteException;
import com.htc.grt.vr.admin.funccatsetup.exception.FuncCategoryOpernAddException;
import com.htc.grt.vr.admin.funccatsetup.exception.FuncCategoryOpernDeleteException;
import com.htc.grt.vr.admin.funccatsetup.exception.FuncCategoryOpernRetrieveException;
import com.htc.grt.vr.admin.funccatsetup.exception.FuncCategoryOpernSaveException;
import com.htc.grt.vr.admin.funccatsetup.exception.FuncCategoryRetrieveException;
import com.htc.grt.vr.admin.funccatsetup.exception.FuncCategorySaveException;
import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryOpernVO;
import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryVO;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contains the business logic for the Function Category transactions.
 */
public final class FuncCategoryLogic {

	/**
	 * An instance of Log class
	 */
	private static Logger log = Logger.getInstance(FuncCategoryLogic.class);

	/**
	 * Function category details are fetched given the functional category
	 * identifier.
	 * 
	 * @param funcCategoryVo
	 *            Function category vo containing with functional category
	 *            identifier.
	 * @throws FuncCategoryRetrieveException
	 *             if there is an error retrieving this information.
	 */
	public static Valuable getFunctionCategory(FuncCategoryVO funcCategoryVo)
			throws FuncCategoryRetrieveException {

		FuncCategoryJavaBean funcCatBean = null;
		try {
			funcCatBean = new FuncCategoryJavaBean();
			Integer funcCatID = new Integer(funcCategoryVo.getFuncCatID());
			ArrayList funcCatVOList = funcCatBean.findByPrimaryKey(funcCatID);
			// A null result returns the VO unchanged, as passed in. An empty list fails on get(0)
			// and surfaces as FuncCategoryRetrieveException. Only the first row is ever used.
			if (funcCatVOList != null) {
				funcCategoryVo = (FuncCategoryVO) funcCatVOList.get(0);
			}
			return funcCategoryVo;
		} catch (Exception exception) {
			// Every catch in this class prints the stack trace, logs at fatal and rethrows a
			// wrapped exception, so each failure is reported twice and the caller must still
			// handle it.
			exception.printStackTrace();
			log.fatal("Unable to retrieve Function Category info for: FunctionCategoryID= "
					+ funcCategoryVo.getFuncCatID(), exception);
			throw new FuncCategoryRetrieveException(
					"Unable to retrieve Function Category info for: FunctionCategoryID= "
							+ funcCategoryVo.getFuncCatID(), exception);
		}
	}

	/**
	 * Function Category details for the given value object is saved to the
	 * database.
	 * 
	 * @param funcCatVo
	 *            Function category value object contains all function category
	 *            fields.
	 * @throws FuncCategorySaveException
	 *             If there is an error saving function category details.
	 */
	public static Valuable updateFunctionCategory(FuncCategoryVO funcCatVo)
			throws FuncCategorySaveException {

		FuncCategoryJavaBean funcCatBean = null;
		try {
			funcCatBean = new FuncCategoryJavaBean();
			// This is the same bean create call as createFunctionCategory; only the exception type
			// and the logged message differ.
			return funcCatBean.create(funcCatVo);

		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal("Unable to save Function Category info for: FunctionCategoryID= "
					+ funcCatVo.getFuncCatID(), exception);
			throw new FuncCategorySaveException(
					"Unable to save Function Category info for: FunctionCategoryID= "
							+ funcCatVo.getFuncCatID(), exception);
		}
	}

	/**
	 * Function category information is added to a database using this method.
	 * 
	 * @param funcCatVo
	 *            Function category value object contains all function category
	 *            fields.
	 * @throws FuncCategoryAddException
	 *             If there is an error adding function category details.
	 */
	public static Valuable createFunctionCategory(FuncCategoryVO funcCatVo)
			throws FuncCategoryAddException {

		FuncCategoryJavaBean funcCatBean = null;
		try {
			funcCatBean = new FuncCategoryJavaBean();
			return funcCatBean.create(funcCatVo);

		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal(
					"Unable to add a new Function Category record via an entity",
					exception);
			throw new FuncCategoryAddException(
					"Unable to add a new Function Category record via an entity",
					exception);
		}
	}

	/**
	 * Deletes the function category lookup.
	 * 
	 * @param funcCatVo
	 *            A value object containing the Function Category to be deleted
	 *            within the database.
	 * @throws FuncCategoryDeleteException
	 *             Thrown for all errors that occur within this method.
	 */
	public static void deleteFunctionCategory(FuncCategoryVO funcCatVo)
			throws FuncCategoryDeleteException {

		FuncCategoryJavaBean funcCatBean = null;
		ArrayList arrListDBFuncOperations = new ArrayList();
		FuncCategoryOpernVO funcDBCatVO = null;
		int dbIndex = 0;

		try {
			funcCatBean = new FuncCategoryJavaBean();
			Integer funcCatID = new Integer(funcCatVo.getFuncCatID());
			// The category row is deleted before its operations are looked up and removed.
			// Operations are found by funcCatCode, not by ID, so the VO must carry both.
			funcCatBean.delete(funcCatID);

			HashMap queryParams = new HashMap();
			queryParams.put("funcCatCode", funcCatVo.getFuncCatCode());
			// This query only checks that at least one operation exists for the code, by requiring
			// a non-empty first row. The rows to delete are fetched separately below.
			ArrayList funcCatOpernList = runQuery(
					"GetFunctionCategoryOperations", queryParams);

			if (funcCatOpernList != null && funcCatOpernList.size() != 0) {
				ArrayList row = (ArrayList) funcCatOpernList.get(0);

				if (row != null && row.size() != 0) {
					arrListDBFuncOperations = getOperationsForCode(funcCatVo
							.getFuncCatCode());
					for (dbIndex = 0; dbIndex < arrListDBFuncOperations.size(); dbIndex++) {
						funcDBCatVO = (FuncCategoryOpernVO) arrListDBFuncOperations
								.get(dbIndex);
						// Each operation is deleted by its own call. If one fails, the category
						// delete and the earlier operation deletes have already run when the error
						// is rethrown as FuncCategoryDeleteException.
						deleteFunctionCategoryOpern(funcDBCatVO);
					}
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal(" Unable to delete Function Category information for funcCatID "
					+ funcCatVo.getFuncCatID(), exception);
			throw new FuncCategoryDeleteException(
					" Unable to delete Function Category information for funcCatID "
							+ funcCatVo.getFuncCatID(), exception);
		}
	}

	/**
	 * Function Category Operation details are fetched given the functional
	 * category operation identifier.
	 * 
	 * @param funcCatOpernVo
	 *            Function category Operation vo containing with function
	 *            category operation identifier.
	 * @throws FuncCategoryOpernRetrieveException
	 *             if there is an error retrieving this information.
	 */
	public static Valuable getFunctionCategoryOpern(
			FuncCategoryOpernVO funcCatOpernVo)
			throws FuncCategoryOpernRetrieveException {

		FuncCategoryOpernJavaBean funcCatOpernBean = null;
		try {
			funcCatOpernBean = new FuncCategoryOpernJavaBean();
			Integer funcCatOpernID = new Integer(funcCatOpernVo
					.getFuncCatOpernID());
			// The bean result is cast straight to Valuable, unlike getFunctionCategory, which
			// takes the first element of a list.
			return (Valuable) funcCatOpernBean
					.findByPrimaryKey(funcCatOpernID);
		} catch (Exception exception) {
			exception.printStackTrace();
			log
					.fatal(
							"Unable to retrieve Function Category Operation info for: FunctionCategoryOperationID= "
									+ funcCatOpernVo.getFuncCatOpernID(),
							exception);
			throw new FuncCategoryOpernRetrieveException(
					"Unable to retrieve Function Category Operation info for: FunctionCategoryID= "
							+ funcCatOpernVo.getFuncCatOpernID(), exception);
		}
	}

	/**
	 * Function Category Operation details for the given value object is saved
	 * to the database.
	 * 
	 * @param funcCatOpernVo
	 *            Function category Operation value object contains all function
	 *            category Operation fields.
	 * @throws FuncCategoryOpernSaveException
	 *             If there is an error saving function category operation
	 *             details.
	 */
	public static Valuable updateFunctionCategoryOpern(
			FuncCategoryOpernVO funcCatOpernVo)
			throws FuncCategoryOpernSaveException {

		FuncCategoryOpernJavaBean funcCatOpernBean = null;
		try {
			funcCatOpernBean = new FuncCategoryOpernJavaBean();
			// Updating goes through the bean's create call, the same call that
			// createFunctionCategoryOpern makes.
			return funcCatOpernBean.create(funcCatOpernVo);
		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal(
					"Unable to save Function Category operation info for: FunctionCategoryOpernID= "
							+ funcCatOpernVo.getFuncCatOpernID(), exception);
			throw new FuncCategoryOpernSaveException(
					"Unable to save Function Category Opern info for: FunctionCategoryOpernID= "
							+ funcCatOpernVo.getFuncCatOpernID(), exception);

		}
	}

	/**
	 * Function Category Operation details are added to the database given the
	 * input details.
	 * 
	 * @param funcCatOpernVo
	 *            Function category Operation value object contains all function
	 *            category Operation fields.
	 * @throws FuncCategoryOpernAddException
	 *             If there is an error adding function category operation
	 *             details.
	 */
	public static Valuable createFunctionCategoryOpern(
			FuncCategoryOpernVO funcCatOpernVo)
			throws FuncCategoryOpernAddException {

		FuncCategoryOpernJavaBean funcCatOpernBean = null;
		try {
			funcCatOpernBean = new FuncCategoryOpernJavaBean();
			return funcCatOpernBean.create(funcCatOpernVo);

		} catch (Exception exception) {
			exception.printStackTrace();
			log
					.fatal(
							"Unable to add a new Function Category Operation record via an entity",
							exception);
			throw new FuncCategoryOpernAddException(
					"Unable to add a new Function Category Operation record via an entity",
					exception);
		}
	}

	/**
	 * Function Category Operation details are deleted from the database given
	 * the FuncCatOpernID
	 * 
	 * @param funcCatOpernVo
	 *            Function category Operation value object contains all function
	 *            category Operation fields.
	 * @throws FuncCategoryOpernDeleteException
	 *             If there is an error deleting function category operation
	 *             details.
	 */
	public static void deleteFunctionCategoryOpern(
			FuncCategoryOpernVO funcCatOpernVo)
			throws FuncCategoryOpernDeleteException {

		FuncCategoryOpernJavaBean funcCatOpernBean = null;
		try {
			funcCatOpernBean = new FuncCategoryOpernJavaBean();
			Integer funcCatOpernID = new Integer(funcCatOpernVo
					.getFuncCatOpernID());
			funcCatOpernBean.delete(funcCatOpernID);
		} catch (Exception exception) {
			exception.printStackTrace();
			log
					.fatal(
							" Unable to delete Function Category Operation information for funcCatID "
									+ funcCatOpernVo.getFuncCatOpernID(),
							exception);
			throw new FuncCategoryOpernDeleteException(
					" Unable to delete Function Category information for funcCatOpernID "
							+ funcCatOpernVo.getFuncCatOpernID(), exception);
		}
	}

	/**
	 * This method is used to add/ update/ delete the list of Function Category
	 * Operations
	 */

	public static void updateFunctionOperations(ArrayList arrListFuncOperations,
			String funcCategory, String add_Update_Flag) throws Exception {

		ArrayList arrListDBFuncOperations = new ArrayList();
		int index = 0;
		int dbIndex = 0;
		FuncCategoryOpernVO funcCatVO = null;
		FuncCategoryOpernVO funcDBCatVO = null;
		try {
			// A flag equal to "add", in any case, creates every submitted entry. Any other value
			// takes the update path. A null flag fails here and is rethrown below.
			if (add_Update_Flag.equalsIgnoreCase("add")) {
				for (index = 0; index < arrListFuncOperations.size(); index++) {
					funcCatVO = (FuncCategoryOpernVO) arrListFuncOperations
							.get(index);
					FuncCategoryLogic.createFunctionCategoryOpern(funcCatVO);
				}
			} else { // i.e. flag is update
				// Example: stored IDs 5, 7, 9 and submitted IDs 5, 0, 7 update 5 and 7, create one
				// new operation and delete 9.
				arrListDBFuncOperations = FuncCategoryLogic
						.getOperationsForCode(funcCategory);
				for (index = 0; index < arrListFuncOperations.size(); index++) {
					funcCatVO = (FuncCategoryOpernVO) arrListFuncOperations
							.get(index);
					// An ID of 0 marks a new operation, which is created. A non-zero ID is updated
					// only if it matches a stored operation. One with no match, or a repeat of an
					// ID already matched, is neither updated nor created.
					if (funcCatVO.getFuncCatOpernID() != 0) {
						for (dbIndex = 0; dbIndex < arrListDBFuncOperations
								.size(); dbIndex++) {
							funcDBCatVO = (FuncCategoryOpernVO) arrListDBFuncOperations
									.get(dbIndex);
							if (funcCatVO.getFuncCatOpernID() == funcDBCatVO
									.getFuncCatOpernID()) {
								FuncCategoryLogic
										.updateFunctionCategoryOpern(funcCatVO);
								// Removing the match leaves only stored operations that were not
								// submitted. The break follows at once, so the shifted indexes are
								// never read.
								arrListDBFuncOperations.remove(dbIndex);
								break;
							}
						}
					} else {
						FuncCategoryLogic.createFunctionCategoryOpern(
								funcCatVO);
					}
				}

				// Operations left in the database list were not submitted and are removed
				for (dbIndex = 0; dbIndex < arrListDBFuncOperations.size(); dbIndex++) {
					funcDBCatVO = (FuncCategoryOpernVO) arrListDBFuncOperations
							.get(dbIndex);
					FuncCategoryLogic.deleteFunctionCategoryOpern(funcDBCatVO);
				}
			}
		} catch (Exception exception) {
			// Each create, update and delete is a separate call, so a failure part way is rethrown
			// after the earlier calls have run. The cause is kept inside a plain Exception.
			exception.printStackTrace();
			log.fatal("Unable to Update Record to Function Category Operation ",
					exception);
			throw new Exception("Unable to Update Record to Function Category Operation ",
					exception);
		}
	}

	/**
	 * Function Category Operation details are fetched from the database given
	 * the Function Category Code
	 * 
	 * @param funcCatCode
	 *            Function category code whose operations are fetched.
	 * @throws FuncCategoryOpernRetrieveException
	 *             If there is an error retrieving function category operation
	 *             details.
	 */

	public static ArrayList getOperationsForCode(String funcCatCode)
			throws FuncCategoryOpernRetrieveException {
		ArrayList funcCatOpernArrayList = new ArrayList();
		FuncCategoryOpernJavaBean funcCatOpernBean = null;
		try {
			funcCatOpernBean = new FuncCategoryOpernJavaBean();
			// The bean's list is returned directly, and updateFunctionOperations removes elements
			// from it while matching.
			funcCatOpernArrayList = funcCatOpernBean
					.findByFuncCatCode(funcCatCode);
			return funcCatOpernArrayList;
		} catch (Exception exception) {
			exception.printStackTrace();
			log
					.fatal(
							"Unable to find Operations for the Function Category Code  "
									+ funcCatCode,
							exception);
			throw new FuncCategoryOpernRetrieveException(
					"Unable to find Operations for the Function Category Code  "
							+ funcCatCode, exception);
		}
	}

	/**
	 * This method is used to execute a query. <br>
	 * 
	 * @param queryName
	 *            Name of the Query to be executed.
	 * @param queryParameters
	 *            Query Parameters.
	 * @return ArrayList ArrayList of the Query Result Set
	 * 
	 */

	public static ArrayList runQuery(String queryName, HashMap queryParameters)
			throws Exception {
		ArrayList resultArrayList = null;
		try {
			resultArrayList = QueryManager.executeQuery(queryName,
					queryParameters);
			return resultArrayList;
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal("Unable to Execute Query ", e);
			// Any failure is wrapped in a plain Exception with the original as cause. Whatever
			// QueryManager returns, including null, is passed back unchanged.
			throw new Exception(e);
		}
	}

}
