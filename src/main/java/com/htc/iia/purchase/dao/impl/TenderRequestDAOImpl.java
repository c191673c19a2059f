/*
 * Saves, loads, deletes and changes the status of a tender request and the records that hang off
 * it: the header, detail lines, delivery schedules, links to the requisition, parties, committee
 * assignments and the tender row. Writes go through the EntityManager the caller passes in, and
 * nothing here begins or commits a transaction. A record is either persisted or merged, chosen by
 * whether its key is positive or by a mode string of "create", "update" or "delete". New detail
 * lines also copy the attachments of the matching requisition line as notes, and copy their files
 * between the folders found by NotesEntityPathSQL. Status changes first check the dependent
 * documents or the rows of a close-document query.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.notes.api.CreateNotesAPI;
import com.htc.iia.components.notes.api.CreateNotesEntityAPI;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.PersistentObjectFactory;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.TenderRequestDAO;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.db.StorageLocation;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no state besides the logger and the shared instance, so all data flows through the
 * arguments and the EntityManager passed in.
 */
public class TenderRequestDAOImpl implements TenderRequestDAO {
    private static final Logger log = Logger.getInstance(TenderRequestDAOImpl.class);

    /**
     * Created by the first call to getInstance and returned by every later call.
     */
    private static TenderRequestDAOImpl tenderRequestDAOImpl = null;

    /**
     * Private, so instances come only through getInstance.
     */
    private TenderRequestDAOImpl(){

    }

    public static TenderRequestDAO getInstance() {
        if(tenderRequestDAOImpl == null) {
            tenderRequestDAOImpl = new TenderRequestDAOImpl();
        }

        return tenderRequestDAOImpl;
    }

    @Override
    public void saveDocumentHeader(DocumentHeader documentHeader, EntityManager entityManager) throws Exception {
        // A positive key marks a stored header, which is merged. A null, zero or negative key
        // takes the insert path. Both paths copy status into processStatus before saving.
        if(documentHeader.getDocumentHeaderNumberSK() != null && documentHeader.getDocumentHeaderNumberSK() > 0){
            documentHeader.setProcessStatus(documentHeader.getStatus());
            entityManager.merge(documentHeader);
        }else {
            // Clears a zero or negative key so that it is not written as the new row's id.
            documentHeader.setDocumentHeaderNumberSK(null);

            // The type key is looked up on every insert. getSingleResult throws NoResultException
            // when no type has the code "RFT", and NonUniqueResultException when several do.
            Query documentTypeQuery = entityManager.createNamedQuery("getDocumentTypeSKByDocument");
            documentTypeQuery.setParameter("documentType", "RFT");

            DocumentType documentType = (DocumentType) documentTypeQuery.getSingleResult();
            documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());

            documentHeader.setProcessStatus(documentHeader.getStatus());
            entityManager.persist(documentHeader);
        }
    }

    @Override
    public void saveDocumentDetail(EntityManager manager,Collection<DocumentDetail> documentDetails, Long documentHeaderSK) throws Exception {
        // Looked up once, before the loop, and shared by every detail's dependency row.
        DocumentDependencyType dependencyType = obtainDocumentDependencyType(manager);

        for(DocumentDetail documentDetail:documentDetails){
            String mode = documentDetail.getMode();
            DocumentDependency documentDependency = documentDetail.getDocumentDependency();

            // For a new line, the modified user and date move into the created fields and the
            // modified fields are cleared. The line is marked incomplete and tied to the header.
            // It is persisted before its attachments and schedules are written.
            if("create".equals(mode)){
                documentDetail.setDocumentDetailNumberSK(null);
                documentDetail.setUserCreated(documentDetail.getUserModified());
                documentDetail.setDateCreated(documentDetail.getDateModified());
                documentDetail.setComplete(false);
                documentDetail.setUserModified(null);
                documentDetail.setDateModified(null);
                documentDetail.setDocumentHeaderNumberSK(documentHeaderSK);
                manager.persist(documentDetail);
                saveRequisitionMaterialAttachments(manager,documentDetail);

                ArrayList<DeliverySchedule> deliverySchedules = documentDetail.getDeliverySchedules();
                saveDeliverySchedule(documentDetail, deliverySchedules, mode, manager);
            }else if("update".equals(mode) && documentDetail.getDocumentDetailNumberSK() > 0){
                documentDetail.setComplete(false);
                manager.merge(documentDetail);

                ArrayList<DeliverySchedule> deliverySchedules = documentDetail.getDeliverySchedules();
                saveDeliverySchedule(documentDetail, deliverySchedules, mode,manager);
            }else if("delete".equals(mode) && documentDetail.getDocumentDetailNumberSK() > 0){
                ArrayList<DeliverySchedule> deliverySchedules = documentDetail.getDeliverySchedules();
                saveDeliverySchedule(documentDetail, deliverySchedules, mode,manager);
                DocumentDetail documentDetailToBeDeleted = manager.find(DocumentDetail.class,documentDetail.getDocumentDetailNumberSK());
                manager.remove(documentDetailToBeDeleted);
            }

            // Runs for every mode, so the dependency always points at this header, this detail's
            // key and the REQ_TENDER type before saveDocumentDependency applies the same mode to
            // it.
            documentDependency.setDocumentHeaderSK(documentHeaderSK);
            documentDependency.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
            documentDependency.setDocumentDependencyTypeSK(dependencyType.getDocumentDependencyTypeSK());

            saveDocumentDependency(documentDependency, mode, manager);
        }
    }


    /**
     * Finds the requisition line that has the same product UOM under the header this detail's
     * dependency refers to. It reads that line's A_REQ_DTL attachments, creates one notes-entity
     * value for the new tender line, and then adds a note and a copied file for each attachment
     * row. Each attachment row has the stored file suffix in column 0, the file name in column 1
     * and the title in column 2.
     */
    public void saveRequisitionMaterialAttachments(EntityManager manager, DocumentDetail documentDetail)
            throws Exception
    {
        HashMap entityMap = new HashMap();
        entityMap.put("NotesEntity","A_RFT_DTL");
        // Column 0 of the first row is the entity key, while getpath reads column 1 of the same
        // query. If there are no rows, the key stays at its initial value.
        ArrayList arrList = QueryManager.executeQuery("NotesEntityPathSQL",entityMap);
        String tenderNotesEntitySK = "";
        if(arrList != null && arrList.size() > 0)
            tenderNotesEntitySK = (String)((ArrayList)arrList.get(0)).get(0);

        Query documentDetailQuery = manager.createNamedQuery("getDocumentDetailListByHeaderSKAndProductUOMSK");
        log.info("************************* Requisition Sk is"+documentDetail.getDocumentDependency().getDocumentHeaderSKReference());
        documentDetailQuery.setParameter("documentHeaderNumberSK", documentDetail.getDocumentDependency().getDocumentHeaderSKReference());
        documentDetailQuery.setParameter("productUOMSK",documentDetail.getProductUOMSK());
        // Expects exactly one requisition line for that header and UOM. getSingleResult throws
        // when there are none or more than one.
        DocumentDetail detail = (DocumentDetail)documentDetailQuery.getSingleResult();
        log.info("***************The detail sk is"+detail.getDocumentDetailNumberSK());

        HashMap parameters = new HashMap();

        parameters.put("entity","A_REQ_DTL");
        parameters.put("entityValSk",detail.getDocumentDetailNumberSK().toString());

        ArrayList requisitionAttachmentLists = QueryManager.executeQuery("ObjectAttachmentSQL", parameters);
        ArrayList entityValueList = null;
        NotesVO notesVO = null;

        // Created once, before the loop, so it exists even when there are no attachments. It takes
        // the requisition line's creator and company, while the notes below take the tender line's
        // creator and company.
        NotesEntityVO notesEntityVO = buildNotesEntityVO(detail.getUserCreated(), detail.getCompanyID(),
                Long.valueOf(tenderNotesEntitySK), documentDetail.getDocumentDetailNumberSK());
        CreateNotesEntityAPI.createNotesEntity(notesEntityVO);

        // Each attachment row becomes one note under the shared notes-entity value, and each note
        // gets its own sequence key.
        for(int i = 0;i < requisitionAttachmentLists.size() ; i++){
            notesVO = new NotesVO();
            if(requisitionAttachmentLists != null && requisitionAttachmentLists.size() > 0)
            {
                entityValueList = (ArrayList)requisitionAttachmentLists.get(i);
                String fileName = (String)entityValueList.get(1); log.info("*************** FileName is"+fileName) ;
                String title = (String)entityValueList.get(2);  log.info("*************** Title is"+title) ;
                notesVO = buildNotesVO(documentDetail.getUserCreated(), documentDetail.getCompanyID(),
                        notesEntityVO.getNotesEntityValueSk(), null, fileName, title);
                // The note is built before the file is copied because saveFile names the
                // destination file with this note's key.
                CreateNotesAPI.createNotes(notesVO);
                saveFile(notesVO, entityValueList);
            }

        }
    }

    /**
     * Draws a fresh key from notes_sq and uses it both as the numeric key and, as text, as the
     * notes id. The leaf indicator is fixed at "N" and the transparent flag at "Y". The creation
     * time is taken from Utilities.now().
     */
    public NotesVO buildNotesVO(String userName, Long companySK,
                                Long notesEntityValueSK, Long notesSKRef, String fileName, String title)
            throws Exception
    {
        NotesVO notesVO = new NotesVO();
        Long notesSk = new Long(PersistentObjectFactory.getNextSeqValue("notes_sq"));
        String notesSkStr = notesSk.toString();
        notesVO.setNotesSk(notesSk);
        notesVO.setCompanySk(companySK);
        notesVO.setNotesId(notesSkStr);
        notesVO.setLeafIndicator("N");
        notesVO.setNotesEntityValueSk(notesEntityValueSK);
        notesVO.setNotesSkRef(notesSKRef);
        notesVO.setFileName(fileName);
        notesVO.setAttachmentTitle(title);
        notesVO.setDateCreated(Utilities.now());
        notesVO.setUserCreated(userName);
        notesVO.setTransparentFlag("Y");
        return notesVO;
    }


    /**
     * Draws the value key from notes_entity_value_sq and ties the notes-entity type key to the
     * record key that the notes attach to, here the tender detail's key.
     */
    public NotesEntityVO buildNotesEntityVO(String userName, Long companySK, Long notesEntitySK, Long notesEntityValSK)
            throws Exception
    {
        NotesEntityVO notesEntityVO = new NotesEntityVO();
        Long notesEntityValueSK = new Long(PersistentObjectFactory.getNextSeqValue("notes_entity_value_sq"));
        notesEntityVO.setNotesEntityValueSk(notesEntityValueSK);
        notesEntityVO.setCompanySk(companySK);
        notesEntityVO.setNotesEntitySk(notesEntitySK);
        notesEntityVO.setNotesEntityValSk(notesEntityValSK);
        notesEntityVO.setUserCreated(userName);
        notesEntityVO.setDateCreated(Utilities.now());

        return notesEntityVO;
    }
    /**
     * Copies one attachment from the A_REQ_DTL folder to the A_RFT_DTL folder, renaming its suffix
     * from the requisition row key to the new note key. For example, file "spec.pdf", row key
     * "42", note key 1007, source folder "/in" and target folder "/out" give the source
     * "/in/spec_42.pdf" and the target "/out/spec_1007.pdf".
     */
    private void saveFile(NotesVO notesVO, ArrayList entityValueList)
            throws Exception
    {
        BufferedInputStream br = null;
        BufferedOutputStream wr = null;
        FileOutputStream outputStream = null;
        FileInputStream inputStream = null;
        try
        {
        String delimiters = ""+File.separatorChar;
        String fromEntity = "A_REQ_DTL";
        String toEntity = "A_RFT_DTL";
        // Both folders are trimmed, so spaces stored around the path in the query result do not
        // end up in the file names.
        String fromPath = getpath(fromEntity).trim();
        String toPath = getpath(toEntity).trim();
        log.info(" fromPath is "+fromPath);
        log.info(" toPath is "+toPath);

        String fromFileWithExtension = (String)entityValueList.get(1);
        // Splits at the last dot, so "a.b.pdf" gives "a.b" and ".pdf". A name with no dot gives
        // -1, and substring then throws StringIndexOutOfBoundsException.
        int fromIndex = fromFileWithExtension.lastIndexOf(".");
        String fromFileNameWithoutExtension = fromFileWithExtension.substring(0, fromIndex);
        String fextension = fromFileWithExtension.substring(fromIndex);
        String fromFiles = fromPath+delimiters+fromFileNameWithoutExtension+"_"+entityValueList.get(0)+fextension;
        log.info("from files is "+fromFiles);
        File fromFile = new File(fromFiles);
        // Opening the source fails with FileNotFoundException when the file is missing, and this
        // happens before any target folder or file is created.
        inputStream = new FileInputStream(fromFile);

        File fileTo = new File(toPath);
        log.info("to path is "+fileTo);
        // Creates the whole target folder tree the first time it is missing.
        if (!fileTo.exists())
        fileTo.mkdirs();

        String toFile = toPath+delimiters+fromFileNameWithoutExtension+"_"+notesVO.getNotesSk()+fextension;
        log.info("toFile is "+toFile);
        File outFile = new File(toFile);
        // FileOutputStream truncates any file that already has the target name.
        outputStream = new FileOutputStream(outFile);

        int c = 0;
        br = new BufferedInputStream(inputStream);
        wr = new BufferedOutputStream(outputStream);
        log.info(" after ostream");
        // Copies one byte at a time through the buffered streams until read returns -1 at end of
        // file.
        while((c=br.read()) != -1){
        wr.write(c);
        }
        } catch(Exception exception)
        { throw exception;
        } finally{
            // The buffered streams are closed before the raw streams they wrap, so buffered bytes
            // are flushed into the file first. This happens whether the copy succeeded or threw.
            if (br != null) br.close();
            if (wr != null) wr.close();
            if (inputStream != null) inputStream.close();
            if (outputStream != null) outputStream.close();
        }
    }             public String getpath(String entity)
            throws Exception
    {
        // Column 1 of the first NotesEntityPathSQL row for the entity is its folder. Query errors
        // are printed and rethrown.
        String path = "";
        ArrayList arrList = null;
        try {
            HashMap entityMap = new HashMap();
            entityMap.put("NotesEntity", entity);
            arrList = QueryManager.executeQuery("NotesEntityPathSQL",entityMap);
            if(arrList != null && arrList.size() > 0)
                path = (String)((ArrayList)arrList.get(0)).get(1);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // Returns the initial value when the query gives no rows.
        return path;
    }

    /**
     * Uses the same mode rules as the detail line. "update" with a positive key merges. "create"
     * clears the key and moves the modified user and date into the created fields. "delete" with a
     * positive key finds and then removes. Any other mode does nothing.
     */
    private void saveDocumentDependency(DocumentDependency documentDependency, String mode, EntityManager entityManager) throws Exception {
        if("update".equals(mode) && documentDependency.getDocumentDependencySK() > 0){
            entityManager.merge(documentDependency);
        }else if("create".equals(mode)){
            documentDependency.setDocumentDependencySK(null);
            documentDependency.setUserCreated(documentDependency.getUserModified());
            documentDependency.setDateCreated(documentDependency.getDateModified());
            documentDependency.setUserModified(null);
            documentDependency.setDateModified(null);
            entityManager.persist(documentDependency);
        }else if("delete".equals(mode) && documentDependency.getDocumentDependencySK() > 0){
            DocumentDependency dependency = entityManager.find(DocumentDependency.class, documentDependency.getDocumentDependencySK());
            entityManager.remove(dependency);
        }
    }

    /**
     * The outer mode is the parent detail's. A new detail persists only the schedules flagged
     * "create". An updated detail applies each schedule's own mode. A deleted detail removes every
     * stored schedule whatever its own mode.
     */
    private void saveDeliverySchedule(DocumentDetail documentDetail, ArrayList<DeliverySchedule> deliverySchedules,
                                                         String mode,EntityManager entityManager) throws Exception {

        if("create".equals(mode)){
            for(DeliverySchedule deliverySchedule : deliverySchedules){
                String deliveryMode = deliverySchedule.getMode();
                if("create".equals(deliveryMode)){
                    // The parent's product UOM and key are copied onto the schedule, and the
                    // billing, delivery and schedule statuses all start as "A".
                    deliverySchedule.setProductUOM(documentDetail.getProductUOMSK());
                    deliverySchedule.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
                    deliverySchedule.setDeliveryScheduleSK(null);
                    deliverySchedule.setUserCreated(deliverySchedule.getUserModified());
                    deliverySchedule.setDateCreated(deliverySchedule.getDateModified());
                    deliverySchedule.setUserModified(null);
                    deliverySchedule.setDateModified(null);
                    deliverySchedule.setBillingStatus("A");
                    deliverySchedule.setDeliveryStatus("A");
                    deliverySchedule.setScheduleStatus("A");

                    entityManager.persist(deliverySchedule);
                }
            }
        }else if("update".equals(mode)){
            for(DeliverySchedule deliverySchedule: deliverySchedules){
                String deliveryMode = deliverySchedule.getMode();
                if("create".equals(deliveryMode)){
                    deliverySchedule.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
                    deliverySchedule.setProductUOM(documentDetail.getProductUOMSK());
                    deliverySchedule.setDeliveryScheduleSK(null);
                    deliverySchedule.setUserCreated(deliverySchedule.getUserModified());
                    deliverySchedule.setDateCreated(deliverySchedule.getDateModified());
                    deliverySchedule.setUserModified(null);
                    deliverySchedule.setDateModified(null);
                    deliverySchedule.setBillingStatus("A");
                    deliverySchedule.setDeliveryStatus("A");
                    deliverySchedule.setScheduleStatus("A");

                    entityManager.persist(deliverySchedule);
                }else if("update".equals(deliveryMode)){
                    deliverySchedule.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
                    deliverySchedule.setProductUOM(documentDetail.getProductUOMSK());
                    deliverySchedule.setBillingStatus("A");
                    deliverySchedule.setDeliveryStatus("A");
                    deliverySchedule.setScheduleStatus("A");

                    entityManager.merge(deliverySchedule);
                }else if("delete".equals(deliveryMode)){
                    // Fetched with find so that remove gets a managed instance.
                    DeliverySchedule schedule = entityManager.find(DeliverySchedule.class,deliverySchedule.getDeliveryScheduleSK());
                    entityManager.remove(schedule);
                }
            }
        }else if("delete".equals(mode)){
            for(DeliverySchedule deliverySchedule: deliverySchedules){
                // A schedule with no key was never stored, so there is nothing to remove.
                if(deliverySchedule.getDeliveryScheduleSK() == null){
                    continue;
                }
                DeliverySchedule schedule = entityManager.find(DeliverySchedule.class,deliverySchedule.getDeliveryScheduleSK());
                entityManager.remove(schedule);
            }
        }
    }

    @Override
    public void saveDocumentParty(DocumentParty party, EntityManager manager) throws Exception {

        // A party with no source is given "TENDER_REQUEST" before either branch runs.
        if(Utilities.isNull(party.getSource())){
            party.setSource("TENDER_REQUEST");
        }
        // A positive key merges. Otherwise the party is persisted only when the header has no row
        // for that party yet, so a repeated pair is skipped without error.
        if(party.getDocumentPartySK() != null && party.getDocumentPartySK() > 0){
            manager.merge(party);
        }else{
            Query result = manager.createNamedQuery("documentPartyFetchSql");
            result.setParameter("paramDocumentHeaderSK",party.getDocumentHeaderSk());
            result.setParameter("paramPartySK",party.getPartySK());

            ArrayList<DocumentParty> documentParty = (ArrayList<DocumentParty>)result.getResultList();

            if(documentParty.size() == 0){
                party.setDocumentPartySK(null);
                // The modified user and date move into the created fields for the new row, the
                // same way as for details and dependencies.
                party.setUserCreated(party.getUserModified());
                party.setDateCreated(party.getDateModified());
                party.setUserModified(null);
                party.setDateModified(null);
                manager.persist(party);
            }
        }
    }

    @Override
    public void saveCommitee(CommitteeAssignment committeeAssignment,EntityManager entityManager) throws Exception {
        // A positive key merges. Otherwise the key and modified fields are cleared and the created
        // fields are kept as supplied, with no copy from the modified fields.
        if(committeeAssignment.getCommitteeAssignmentSK() != null && committeeAssignment.getCommitteeAssignmentSK() > 0){
            entityManager.merge(committeeAssignment);
        }else{
            committeeAssignment.setCommitteeAssignmentSK(null);
            committeeAssignment.setUserModified(null);
            committeeAssignment.setDateModified(null);
            entityManager.persist(committeeAssignment);
        }
    }

    @Override
    public void saveTender(Tender tender, EntityManager entityManager) throws Exception {
        // Same rule as the committee assignment: merge on a positive key, or persist with the key
        // and modified fields cleared.
        if(tender.getTenderSK() != null && tender.getTenderSK() > 0){
            entityManager.merge(tender);
        }else{
            tender.setTenderSK(null);
            tender.setUserModifed(null);
            tender.setDateModified(null);

            entityManager.persist(tender);
        }
    }

    @Override
    public void deleteDocumentDetail(Long documentNumberSk, EntityManager entityManager) throws Exception {
        // Each detail's schedules are removed before the detail itself. Details returned by the
        // query are already managed, so they are removed without a find.
        Query documentDetailQuery = entityManager.createNamedQuery("getDocumentDetailList");
        documentDetailQuery.setParameter("documentHeaderNumberSK", documentNumberSk);

        ArrayList<DocumentDetail> documentDetails = (ArrayList<DocumentDetail>) documentDetailQuery.getResultList();
        for(DocumentDetail documentDetail: documentDetails ){
            // obtainDeliverySchedules also looks up a store description for each schedule that has
            // a storage location.
            ArrayList<DeliverySchedule> deliverySchedules = obtainDeliverySchedules(documentDetail.getDocumentDetailNumberSK(),entityManager);
            if(deliverySchedules != null){
                for(DeliverySchedule deliverySchedule: deliverySchedules){
                    entityManager.remove(deliverySchedule);
                }
            }
            entityManager.remove(documentDetail);
        }
    }

    @Override
    public void deleteDocumentParty(DocumentParty party, EntityManager entityManager) throws Exception {
        // Only the key of the argument is used. find returns the managed row that remove needs.
        DocumentParty documentParty = entityManager.find(DocumentParty.class,party.getDocumentPartySK());
        entityManager.remove(documentParty);
    }

    @Override
    public void deleteCommitee(CommitteeAssignment committeeAssignment,  EntityManager entityManager) throws Exception {
        // Only the key is read, and the managed row is loaded with find before it is removed.
        CommitteeAssignment assignment = entityManager.find(CommitteeAssignment.class,committeeAssignment.getCommitteeAssignmentSK());
        entityManager.remove(assignment);
    }

    @Override
    public void deleteTender(Tender tender,EntityManager manager) throws Exception {
        // Removes the object as given, so it must already be managed by this EntityManager,
        // because JPA rejects remove on a detached entity.
        manager.remove(tender);
    }

    @Override
    public ArrayList<DocumentDependency> obtainDocumentDependency(Long documentHeaderNumberSK, EntityManager entityManager) throws RecordNotFoundException {
        Query query = entityManager.createNamedQuery("documentDependencySQL");

        query.setParameter("paramDocumentHeaderSK",documentHeaderNumberSK);
        // Returns all dependency rows of the header from documentDependencySQL.
        return (ArrayList<DocumentDependency>) query.getResultList();
    }

    @Override
    public DocumentHeader obtainDocumentHeader(Long documentHeaderNumberSK, EntityManager entityManager) {
        // find returns null when no header has that key.
        DocumentHeader documentHeader =  entityManager.find(DocumentHeader.class, documentHeaderNumberSK);
        return  documentHeader;
    }
    @Override
    public ArrayList<DocumentDetail> obtainDocumentDetail(Long documentHeaderNumberSK, EntityManager entityManager) throws Exception {

        // Each returned detail gets its delivery schedules attached, with store codes filled in.
        Query query = entityManager.createNamedQuery("tenderRequestDocumentDetailSQL");
        query.setParameter("paramDocumentHeaderNumberSK",documentHeaderNumberSK);
        ArrayList<DocumentDetail> documentDetails =  (ArrayList<DocumentDetail>) query.getResultList();

        for(DocumentDetail documentDetail: documentDetails){
            documentDetail.setDeliverySchedules(obtainDeliverySchedules(documentDetail.getDocumentDetailNumberSK(),entityManager));
        }

        return documentDetails;
    }

    @Override
    public Tender obtainTenderDetails(Long documentHeaderNumberSK, EntityManager entityManager) {
        Query query = entityManager.createNamedQuery("tenderSQL");
        query.setParameter("paramDocumentHeaderSK",documentHeaderNumberSK);
        // getSingleResult throws when the header has no tender row or has more than one.
        return (Tender) query.getSingleResult();
    }

    /**
     * Looks up the dependency type with the code "REQ_TENDER". It throws unless exactly one row
     * matches.
     */
    private DocumentDependencyType obtainDocumentDependencyType(EntityManager entityManager){
        Query documentTypeQuery = entityManager.createNamedQuery("documentDependencyTypeSKByDocument");
        documentTypeQuery.setParameter("documentDependencyType","REQ_TENDER");

        return (DocumentDependencyType) documentTypeQuery.getSingleResult();
    }
    /**
     * Loads a detail's schedules and sets storesCode to the storage location's description. A
     * schedule with no storage location keeps its storesCode as it was.
     */
    private ArrayList<DeliverySchedule> obtainDeliverySchedules(Long documentDetailNumberSK,EntityManager entityManager)
    {
        Query deliveryScheduleQuery = entityManager.createNamedQuery("getDeliveryScheduleList");
        deliveryScheduleQuery.setParameter("documentDetailSK",documentDetailNumberSK);

        ArrayList<DeliverySchedule> deliveryScheduleList =  (ArrayList<DeliverySchedule>) deliveryScheduleQuery.getResultList();
        for(DeliverySchedule deliverySchedule: deliveryScheduleList){
            if(deliverySchedule.getStorageLocationSK() != null){
                String storageCode = obtainStorageCode(entityManager, deliverySchedule.getStorageLocationSK());
                deliverySchedule.setStoresCode(storageCode);
            }
        }

        return deliveryScheduleList;
    }

    @Override
    public ArrayList<DocumentParty> obtainDocumentParty(Long documentHeaderNumberSK, EntityManager entityManager) throws Exception {
        // Returns all party rows for the header from documentPartySql.
        Query query = entityManager.createNamedQuery("documentPartySql");
        query.setParameter("paramDocumentHeaderSK",documentHeaderNumberSK);
        return (ArrayList<DocumentParty>) query.getResultList();
    }

    @Override
    public ArrayList<CommitteeAssignment> obtainCommiteeAssignmentList(Long tenderSK, EntityManager entityManager) throws Exception {
        // The tender key is bound as objectReference, and all matching assignments are returned.
        Query query = entityManager.createNamedQuery("obtainCommiteeAssignmentList");
        query.setParameter("objectReference",tenderSK);
        return (ArrayList<CommitteeAssignment>) query.getResultList();
    }

    @Override
    public CommitteeAssignment obtainCommiteeName(Long committeeAssignmentSK, EntityManager entityManager) throws Exception {
        // Returns the single assignment for the key and throws if there are none or several.
        Query query = entityManager.createNamedQuery("obtainCommiteeName");
        query.setParameter("committeeAssignmentSK",committeeAssignmentSK);
        return (CommitteeAssignment) query.getSingleResult();
    }

    private String obtainStorageCode(EntityManager entityManager, Long storageLocationSK)
    {
        // Expects the location to exist, since its description is read straight from the result of
        // find.
        StorageLocation storageLocation = entityManager.find(StorageLocation.class,storageLocationSK);
        String storesCode = storageLocation.getDescription();
        return  storesCode;
    }

    /**
     * Reloads the header and applies the new status only when no dependent document exists or
     * every dependent is "Approved" or "Rejected". For example, with three dependents of which two
     * are Approved and one is something else, the count is 2 against 3, so nothing changes. The
     * header is returned in either case, with its classification code filled in.
     */
    @Override
    public DocumentHeader updateStatus(DocumentHeader documentHeader, PurchaseProcessStatusEnum processStatusEnum, String status,EntityManager entityManager) throws Exception {
        int recordsInProgress = 0;
        Query documentheaderQuery = entityManager.createNamedQuery("DependentRecordSql");
        documentheaderQuery.setParameter("documentHeaderSKReference", documentHeader.getDocumentHeaderNumberSK());

        ArrayList<DocumentHeader> documentHeaders = (ArrayList<DocumentHeader>) documentheaderQuery.getResultList();
        if(documentHeaders != null && documentHeaders.size() > 0 ){

            for(DocumentHeader header : documentHeaders){
                String documentStatus = header.getDocumentStatus();
                if(documentStatus.equals("Approved") || documentStatus.equals("Rejected")){
                    recordsInProgress = recordsInProgress +1 ;
                }
            }

        }

        // Reloaded with find, so the change is made on the stored row and not on the caller's
        // copy.
        DocumentHeader header = entityManager.find(DocumentHeader.class,documentHeader.getDocumentHeaderNumberSK());

        if(documentHeaders.size() == 0 || (recordsInProgress == documentHeaders.size())){
            header.setStatus(processStatusEnum);
            header.setProcessStatus(processStatusEnum);
            // The status enum goes into both status and processStatus, and the text goes into
            // documentStatus.
            header.setDocumentStatus(status);
            entityManager.merge(header);
        }
        // Filled in whether or not the status changed, using IndentDAOImpl's lookup.
        String documentClassificationCode = IndentDAOImpl.getInstance().getDocumentClassificationCode(header.getDocumentClassificationSK());
        header.setDocumentClassificationCode(documentClassificationCode);
        return header;
    }

    @Override
    public DocumentHeader updateCloseDocumentStatus(DocumentHeader documentHeader, PurchaseProcessStatusEnum processStatusEnum, String status,EntityManager entityManager) throws Exception {
        // Returns null when no header has the key. The status changes only when every row of the
        // close-document query is CLOSED.
        DocumentHeader header = entityManager.find(DocumentHeader.class, documentHeader.getDocumentHeaderNumberSK());

        if (header != null && fetchPurchaseOrderStatus(entityManager,documentHeader.getDocumentHeaderNumberSK())) {

            header.setStatus(processStatusEnum);
            header.setProcessStatus(processStatusEnum);
            header.setDocumentStatus(status);
            entityManager.merge(header);
        }
        if (header != null) {
            String documentClassificationCode = IndentDAOImpl.getInstance().getDocumentClassificationCode(header.getDocumentClassificationSK());
            header.setDocumentClassificationCode(documentClassificationCode);
        }
        return header;
    }

    @Override
    public boolean fetchPurchaseOrderStatus(EntityManager entityManager,Long headerSK)
    throws Exception
    {
        // Returns true when every row's first column equals "CLOSED", and also when the query
        // returns null or no rows. For example, rows CLOSED then OPEN make it return false at the
        // second row.
        HashMap parameter = new HashMap();
        parameter.put("headerSK", headerSK );

       ArrayList  purchaseOrderStatusList = QueryManager.executeQuery("QueryForTenderRequestCloseDocument", parameter);

        if (purchaseOrderStatusList != null)
        {
            for (int i = 0; i < purchaseOrderStatusList.size(); i++) {
                ArrayList row = (ArrayList) purchaseOrderStatusList.get(i);

                 if (!"CLOSED".equals((String)row.get(0))){
                    return false;
                 }
            }

        }
        return true;

   }


}
