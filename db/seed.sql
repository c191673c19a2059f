-- ebap seed: one company, the applications of LoginConstants, one administrator with a role,
-- the privileges of that role and a menu for every application.
-- Load after schema.sql: psql -d ebap -f db/seed.sql
-- The administrator logs in as ADMIN / admin123 (company EBAP Company). The password is stored the way
-- SecurityAPIImpl.isValidUser reads it: encrypted with CryptoTools (RSA, public key egov_public.key);
-- the server needs the matching egov_private.key in its working folder.

begin;

-- currency and company (the company is a party too: Party fetchDefaultCompany reads it by its key)
insert into bap_currency (currency_sk, currency_code, currency_desc, currency_symbol, decimal_places, active) values (1, 'INR', 'Indian Rupee', 'Rs.', 2, 'Y');
insert into bap_party (party_sk, name, description, party_type, active, active_date, status, password_changed, company_id, user_created, date_created) values (1, 'EBAP', 'EBAP Company', 'COMPANY', 'Y', now(), 'ACTIVE', 'N', 1, 'SYSTEM', now());
insert into bap_company (company_sk, company_code, address_line1, address_line2, address_line3, title, division, phone, email, website, base_currency_sk, user_created, date_created) values (1, 'EBAP', 'Address line 1', 'Address line 2', 'Address line 3', 'EBAP Company', 'Head Office', '000-0000000', 'admin@ebap.local', 'http://localhost:8080/', 1, 'SYSTEM', now());
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created) values (1, 'BATCH_PRCS_ADM', 'ADMIN', '1', 'SYSTEM', now());
insert into fin_depreciation_books (depr_book_sk, depr_book_code, depr_book_desc, company_id) values (1, 'COMPANY', 'Company book', 1);

-- the administrator
insert into bap_party (party_sk, name, description, party_type, password, email_id, sort_order, active, active_date, status, password_changed, company_id, user_created, date_created) values (2, 'ADMIN', 'Administrator', 'U', '15371643120890357375972508778633887032710251663214440481920809275918120089082795655018801695984711024397498421147590385995754142490379802685134027929839', 'admin@ebap.local', 1, 'Y', now(), 'ACTIVE', 'Y', 1, 'SYSTEM', now());
insert into bap_company_user (company_user_sk, party_sk, company_id, active, active_date, user_created, date_created) values (1, 2, 1, 'Y', now(), 'SYSTEM', now());
insert into aa_logon_history (logon_history_sk, party_sk, company_sk, os_user, unsuccessful_logon, successive_failure_nbr, user_created, date_created) values (1, 2, 1, 'ADMIN', 'N', 0, 'SYSTEM', now());
insert into bap_role (role_sk, role_code, role_description, sort_order, active, active_date, company_id, user_created, date_created) values (1, 'ADMIN', 'Administrator', 1, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_role (company_role_sk, role_sk, active, company_id, user_created, date_created) values (1, 1, 'Y', 1, 'SYSTEM', now());

-- the applications (codes as LoginConstants names them), each used by the company and granted to the role
insert into bap_application (application_sk, application_code, description) values (1, 'Efin', 'Finance');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (1, 1, 1, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (1, 1, 1, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (1, 1, 1, 1, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (1, 2, 1, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (2, 'Payroll', 'Payroll');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (2, 1, 2, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (2, 1, 2, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (2, 1, 1, 2, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (2, 2, 2, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (3, 'Administration', 'Administration');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (3, 1, 3, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (3, 1, 3, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (3, 1, 1, 3, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (3, 2, 3, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (4, 'Purchase', 'Purchase');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (4, 1, 4, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (4, 1, 4, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (4, 1, 1, 4, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (4, 2, 4, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (5, 'HRManagement', 'Human Resources');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (5, 1, 5, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (5, 1, 5, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (5, 1, 1, 5, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (5, 2, 5, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (6, 'Stores', 'Stores');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (6, 1, 6, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (6, 1, 6, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (6, 1, 1, 6, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (6, 2, 6, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (7, 'Claims', 'Claims and Bills');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (7, 1, 7, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (7, 1, 7, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (7, 1, 1, 7, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (7, 2, 7, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (8, 'FileMoveSys', 'File Movement System');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (8, 1, 8, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (8, 1, 8, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (8, 1, 1, 8, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (8, 2, 8, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (9, 'Legalcase', 'Legal Case');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (9, 1, 9, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (9, 1, 9, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (9, 1, 1, 9, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (9, 2, 9, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (10, 'Meeting', 'Meeting');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (10, 1, 10, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (10, 1, 10, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (10, 1, 1, 10, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (10, 2, 10, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (11, 'Academic', 'Academic');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (11, 1, 11, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (11, 1, 11, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (11, 1, 1, 11, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (11, 2, 11, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (12, 'Vehicle', 'Vehicle');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (12, 1, 12, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (12, 1, 12, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (12, 1, 1, 12, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (12, 2, 12, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (13, 'Accommodation', 'Accommodation');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (13, 1, 13, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (13, 1, 13, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (13, 1, 1, 13, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (13, 2, 13, 1, 1, 'SYSTEM', now());
insert into bap_application (application_sk, application_code, description) values (14, 'INSTITUTE', 'Institute');
insert into bap_company_application (company_application_sk, company_id, application_sk, active, user_created, date_created) values (14, 1, 14, 'Y', 'SYSTEM', now());
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created) values (14, 1, 14, 'Y', now(), 1, 'SYSTEM', now());
insert into bap_company_user_role (company_user_role_sk, company_user_sk, company_role_sk, company_application_role_sk, active, company_id, user_created, date_created) values (14, 1, 1, 14, 'Y', 1, 'SYSTEM', now());
insert into bap_party_application (party_application_sk, party_sk, application_sk, company_user_sk, company_id, user_created, date_created) values (14, 2, 14, 1, 1, 'SYSTEM', now());

-- the menus of each application (one item per screen) and the role's privileges on them
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (1, 'AdditionalAttribute', 'Additional Attribute', 1, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (1, 1, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (2, 'AdditionalInformation', 'Additional Information', 1, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (2, 2, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (3, 'AdvanceSettlement', 'Advance Settlement', 1, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (3, 3, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (4, 'AssetClassAccount', 'Asset Class Account', 1, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (4, 4, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (5, 'AssetClassDeprBooks', 'Asset Class Depr Books', 1, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (5, 5, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (6, 'AssetCost', 'Asset Cost', 1, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (6, 6, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (7, 'AssetMaster', 'Asset Master', 1, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (7, 7, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (8, 'AssetSetup', 'Asset Setup', 1, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (8, 8, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9, 'AssetTransfer', 'Asset Transfer', 1, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9, 9, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (10, 'BalanceSheetTF', 'Balance Sheet TF', 1, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (10, 10, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (11, 'BankAccount', 'Bank Account', 1, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (11, 11, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (12, 'BankBook', 'Bank Book', 1, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (12, 12, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (13, 'BankDeposit', 'Bank Deposit', 1, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (13, 13, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (14, 'BankReconcile', 'Bank Reconcile', 1, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (14, 14, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (15, 'BankSetup', 'Bank Setup', 1, 'Y', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (15, 15, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (16, 'BillProcessing', 'Bill Processing', 1, 'Y', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (16, 16, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (17, 'BudgetApproval', 'Budget Approval', 1, 'Y', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (17, 17, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (18, 'BudgetApprovalInquiry', 'Budget Approval Inquiry', 1, 'Y', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (18, 18, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (19, 'BudgetExtractReport', 'Budget Extract Report', 1, 'Y', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (19, 19, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (20, 'BudgetTransfer', 'Budget Transfer', 1, 'Y', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (20, 20, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (21, 'COA', 'COA', 1, 'Y', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (21, 21, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (22, 'CancelCheque', 'Cancel Cheque', 1, 'Y', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (22, 22, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (23, 'CashFlowChart', 'Cash Flow Chart', 1, 'Y', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (23, 23, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (24, 'ChequeForwardingReport', 'Cheque Forwarding Report', 1, 'Y', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (24, 24, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (25, 'ChequePrint', 'Cheque Print', 1, 'Y', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (25, 25, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (26, 'ContingencyAdvance', 'Contingency Advance', 1, 'Y', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (26, 26, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (27, 'DepreciationCalculation', 'Depreciation Calculation', 1, 'Y', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (27, 27, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (28, 'DepreciationCalculationPost', 'Depreciation Calculation Post', 1, 'Y', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (28, 28, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (29, 'DepreciationValidation', 'Depreciation Validation', 1, 'Y', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (29, 29, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (30, 'ETDSForm26A', 'ETDS Form26 A', 1, 'Y', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (30, 30, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (31, 'FieldStationAccessbility', 'Field Station Accessbility', 1, 'Y', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (31, 31, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (32, 'FinanceTransactionBase', 'Finance Transaction Base', 1, 'Y', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (32, 32, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (33, 'Form16A', 'Form16 A', 1, 'Y', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (33, 33, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (34, 'FundFlowChart', 'Fund Flow Chart', 1, 'Y', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (34, 34, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (35, 'GLReportStructure', 'GL Report Structure', 1, 'Y', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (35, 35, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (36, 'GLType', 'GL Type', 1, 'Y', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (36, 36, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (37, 'GeneralLedger', 'General Ledger', 1, 'Y', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (37, 37, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (38, 'LetterOfCredit', 'Letter Of Credit', 1, 'Y', 38, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (38, 38, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 38, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (39, 'OpeningBalanceUpdation', 'Opening Balance Updation', 1, 'Y', 39, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (39, 39, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 39, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (40, 'PaymentInquiry', 'Payment Inquiry', 1, 'Y', 40, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (40, 40, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 40, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (41, 'SearchTransaction', 'Search Transaction', 1, 'Y', 41, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (41, 41, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 41, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (42, 'SupplierAdvance', 'Supplier Advance', 1, 'Y', 42, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (42, 42, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 42, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (43, 'SupplierInquiry', 'Supplier Inquiry', 1, 'Y', 43, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (43, 43, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 43, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (44, 'SupplierPayment', 'Supplier Payment', 1, 'Y', 44, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (44, 44, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 44, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (45, 'TransactionInquiry', 'Transaction Inquiry', 1, 'Y', 45, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (45, 45, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 45, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (46, 'TrialBalanceChart', 'Trial Balance Chart', 1, 'Y', 46, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (46, 46, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 46, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (47, 'Upload', 'Upload', 1, 'Y', 47, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (47, 47, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 47, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (48, 'VoucherProcessing', 'Voucher Processing', 1, 'Y', 48, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (48, 48, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 48, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (49, 'YearEndProcessing', 'Year End Processing', 1, 'Y', 49, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (49, 49, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 49, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (50, 'YearlyBudget', 'Yearly Budget', 1, 'Y', 50, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (50, 50, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 50, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (51, 'ApprovalDetail', 'Approval Detail', 2, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (51, 51, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (52, 'EarningsAndDeductions', 'Earnings And Deductions', 2, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (52, 52, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (53, 'Eligibility', 'Eligibility', 2, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (53, 53, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (54, 'EmployeeTaxDeclaration', 'Employee Tax Declaration', 2, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (54, 54, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (55, 'FormSixteen', 'Form Sixteen', 2, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (55, 55, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (56, 'FormSixteenTDS', 'Form Sixteen TDS', 2, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (56, 56, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (57, 'Form5A', 'Form5 A', 2, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (57, 57, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (58, 'FormulaTest', 'Formula Test', 2, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (58, 58, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (59, 'IncomeStatement', 'Income Statement', 2, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (59, 59, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (60, 'InvestmentProofReport', 'Investment Proof Report', 2, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (60, 60, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (61, 'PFUpdation', 'PF Updation', 2, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (61, 61, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (62, 'PayDeduction', 'Pay Deduction', 2, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (62, 62, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (63, 'PayDetail', 'Pay Detail', 2, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (63, 63, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (64, 'PayrollApproval', 'Payroll Approval', 2, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (64, 64, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (65, 'PayslipSingle', 'Payslip Single', 2, 'Y', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (65, 65, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (66, 'PayslipToAll', 'Payslip To All', 2, 'Y', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (66, 66, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (67, 'PensionSinglePayslip', 'Pension Single Payslip', 2, 'Y', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (67, 67, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (68, 'SalaryCertificate', 'Salary Certificate', 2, 'Y', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (68, 68, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (69, 'SalaryRegisterReportFinancialYear', 'Salary Register Report Financial Year', 2, 'Y', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (69, 69, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (70, 'StopSalary', 'Stop Salary', 2, 'Y', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (70, 70, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (71, 'TaxParameter', 'Tax Parameter', 2, 'Y', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (71, 71, 2, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (72, 'AdminExpressionFormat', 'Admin Expression Format', 3, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (72, 72, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (73, 'AdminExpressionTest', 'Admin Expression Test', 3, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (73, 73, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (74, 'AppItemStructure', 'App Item Structure', 3, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (74, 74, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (75, 'ApplicationItemPrivilege', 'Application Item Privilege', 3, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (75, 75, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (76, 'DeleteFile', 'Delete File', 3, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (76, 76, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (77, 'EditField', 'Edit Field', 3, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (77, 77, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (78, 'Email', 'Email', 3, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (78, 78, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (79, 'ExpressionsReport', 'Expressions Report', 3, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (79, 79, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (80, 'ExpressionsSave', 'Expressions Save', 3, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (80, 80, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (81, 'FieldExpressions', 'Field Expressions', 3, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (81, 81, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (82, 'Fields', 'Fields', 3, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (82, 82, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (83, 'FieldsList', 'Fields List', 3, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (83, 83, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (84, 'FunctionSetup', 'Function Setup', 3, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (84, 84, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (85, 'FunctionsGetData', 'Functions Get Data', 3, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (85, 85, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (86, 'LoadRelations', 'Load Relations', 3, 'Y', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (86, 86, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (87, 'LoadTables', 'Load Tables', 3, 'Y', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (87, 87, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (88, 'MaintainUser', 'Maintain User', 3, 'Y', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (88, 88, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (89, 'MenuCategorySetup', 'Menu Category Setup', 3, 'Y', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (89, 89, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (90, 'MenuSetup', 'Menu Setup', 3, 'Y', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (90, 90, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (91, 'Parse', 'Parse', 3, 'Y', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (91, 91, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (92, 'Party', 'Party', 3, 'Y', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (92, 92, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (93, 'PasswordGeneration', 'Password Generation', 3, 'Y', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (93, 93, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (94, 'ProcessDependency', 'Process Dependency', 3, 'Y', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (94, 94, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (95, 'ProcessExecution', 'Process Execution', 3, 'Y', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (95, 95, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (96, 'ProcessLog', 'Process Log', 3, 'Y', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (96, 96, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (97, 'ProjectParameters', 'Project Parameters', 3, 'Y', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (97, 97, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (98, 'QueryList', 'Query List', 3, 'Y', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (98, 98, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (99, 'Recall', 'Recall', 3, 'Y', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (99, 99, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (100, 'ReportDocGenerate', 'Report Doc Generate', 3, 'Y', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (100, 100, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (101, 'ReportExpressionsSave', 'Report Expressions Save', 3, 'Y', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (101, 101, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (102, 'Resequence', 'Resequence', 3, 'Y', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (102, 102, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (103, 'Save', 'Save', 3, 'Y', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (103, 103, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (104, 'SaveRelations', 'Save Relations', 3, 'Y', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (104, 104, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (105, 'SecurityHome', 'Security Home', 3, 'Y', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (105, 105, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (106, 'SystemPreferences', 'System Preferences', 3, 'Y', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (106, 106, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (107, 'UserProfile', 'User Profile', 3, 'Y', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (107, 107, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (108, 'ValidateQuery', 'Validate Query', 3, 'Y', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (108, 108, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (109, 'CommercialTenderEvaluation', 'Commercial Tender Evaluation', 4, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (109, 109, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (110, 'ContingencyPurchase', 'Contingency Purchase', 4, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (110, 110, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (111, 'ContingencyRecovery', 'Contingency Recovery', 4, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (111, 111, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (112, 'DeliverySchedule', 'Delivery Schedule', 4, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (112, 112, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (113, 'EditTemplate', 'Edit Template', 4, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (113, 113, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (114, 'FixedRateContract', 'Fixed Rate Contract', 4, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (114, 114, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (115, 'Indent', 'Indent', 4, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (115, 115, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (116, 'IndentReport', 'Indent Report', 4, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (116, 116, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (117, 'LimitedTenderEnquiryCoveringLetter', 'Limited Tender Enquiry Covering Letter', 4, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (117, 117, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (118, 'Material', 'Material', 4, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (118, 118, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (119, 'PaymentTerms', 'Payment Terms', 4, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (119, 119, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (120, 'PublicTenderNotice', 'Public Tender Notice', 4, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (120, 120, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (121, 'PurchaseApproval', 'Purchase Approval', 4, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (121, 121, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (122, 'PurchaseOrderAmendment', 'Purchase Order Amendment', 4, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (122, 122, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (123, 'SalesDocument', 'Sales Document', 4, 'Y', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (123, 123, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (124, 'Supplier', 'Supplier', 4, 'Y', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (124, 124, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (125, 'TechnicalTenderEvaluation', 'Technical Tender Evaluation', 4, 'Y', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (125, 125, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (126, 'TenderAnalysis', 'Tender Analysis', 4, 'Y', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (126, 126, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (127, 'TenderRequest', 'Tender Request', 4, 'Y', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (127, 127, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (128, 'TenderResponse', 'Tender Response', 4, 'Y', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (128, 128, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (129, 'TenderResponseAmendment', 'Tender Response Amendment', 4, 'Y', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (129, 129, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (130, 'WorkOrder', 'Work Order', 4, 'Y', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (130, 130, 4, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (131, 'AccommodationAllocation', 'Accommodation Allocation', 5, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (131, 131, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (132, 'AccommodationRequest', 'Accommodation Request', 5, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (132, 132, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (133, 'AdhocPayment', 'Adhoc Payment', 5, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (133, 133, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (134, 'AppointmentLetter', 'Appointment Letter', 5, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (134, 134, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (135, 'AssessmentInitiation', 'Assessment Initiation', 5, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (135, 135, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (136, 'AssessmentViewer', 'Assessment Viewer', 5, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (136, 136, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (137, 'AssmentResultLetter', 'Assment Result Letter', 5, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (137, 137, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (138, 'Bonus', 'Bonus', 5, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (138, 138, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (139, 'CallLetterReport', 'Call Letter Report', 5, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (139, 139, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (140, 'Candidate', 'Candidate', 5, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (140, 140, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (141, 'CandidateProcessing', 'Candidate Processing', 5, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (141, 141, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (142, 'CareerManagement', 'Career Management', 5, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (142, 142, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (143, 'Committee', 'Committee', 5, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (143, 143, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (144, 'CommitteeAssessment', 'Committee Assessment', 5, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (144, 144, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (145, 'ConfidentialReport', 'Confidential Report', 5, 'Y', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (145, 145, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (146, 'CreditEarnedLeave', 'Credit Earned Leave', 5, 'Y', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (146, 146, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (147, 'DAArrear', 'DA Arrear', 5, 'Y', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (147, 147, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (148, 'DAArrearForPensioner', 'DA Arrear For Pensioner', 5, 'Y', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (148, 148, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (149, 'DirectorApproval', 'Director Approval', 5, 'Y', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (149, 149, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (150, 'Employee', 'Employee', 5, 'Y', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (150, 150, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (151, 'EmployeeIncrement', 'Employee Increment', 5, 'Y', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (151, 151, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (152, 'EmployeeIncrementOption', 'Employee Increment Option', 5, 'Y', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (152, 152, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (153, 'EmployeeJoiningForm', 'Employee Joining Form', 5, 'Y', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (153, 153, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (154, 'EmployeePension', 'Employee Pension', 5, 'Y', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (154, 154, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (155, 'EmployeeSalary', 'Employee Salary', 5, 'Y', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (155, 155, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (156, 'EmployeeSettlement', 'Employee Settlement', 5, 'Y', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (156, 156, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (157, 'GLAssignment', 'GL Assignment', 5, 'Y', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (157, 157, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (158, 'GrievancesAndComplaints', 'Grievances And Complaints', 5, 'Y', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (158, 158, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (159, 'HBAComputation', 'HBA Computation', 5, 'Y', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (159, 159, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (160, 'HODRecommendation', 'HOD Recommendation', 5, 'Y', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (160, 160, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (161, 'HRMSApproval', 'HRMS Approval', 5, 'Y', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (161, 161, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (162, 'HiredAccommodation', 'Hired Accommodation', 5, 'Y', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (162, 162, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (163, 'IIAOwnedAccommodation', 'IIA Owned Accommodation', 5, 'Y', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (163, 163, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (164, 'JobVacancy', 'Job Vacancy', 5, 'Y', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (164, 164, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (165, 'LOPDeductionInstruction', 'LOP Deduction Instruction', 5, 'Y', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (165, 165, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (166, 'Leave', 'Leave', 5, 'Y', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (166, 166, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (167, 'LeaveBalance', 'Leave Balance', 5, 'Y', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (167, 167, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (168, 'LeaveEncashment', 'Leave Encashment', 5, 'Y', 38, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (168, 168, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 38, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (169, 'LeaveHistoryReport', 'Leave History Report', 5, 'Y', 39, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (169, 169, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 39, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (170, 'LoansandAdvances', 'Loansand Advances', 5, 'Y', 40, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (170, 170, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 40, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (171, 'Nodue', 'Nodue', 5, 'Y', 41, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (171, 171, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 41, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (172, 'OfficeMemorandum', 'Office Memorandum', 5, 'Y', 42, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (172, 172, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 42, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (173, 'OptionAvailing', 'Option Availing', 5, 'Y', 43, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (173, 173, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 43, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (174, 'OrganizationStructure', 'Organization Structure', 5, 'Y', 44, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (174, 174, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 44, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (175, 'Permission', 'Permission', 5, 'Y', 45, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (175, 175, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 45, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (176, 'PromotionalArrear', 'Promotional Arrear', 5, 'Y', 46, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (176, 176, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 46, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (177, 'RecoveryAdjustment', 'Recovery Adjustment', 5, 'Y', 47, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (177, 177, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 47, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (178, 'RecoveryDetail', 'Recovery Detail', 5, 'Y', 48, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (178, 178, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 48, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (179, 'RecruitmentLetter', 'Recruitment Letter', 5, 'Y', 49, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (179, 179, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 49, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (180, 'SecondaryDesignation', 'Secondary Designation', 5, 'Y', 50, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (180, 180, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 50, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (181, 'SelfAssessmentNonTechnical', 'Self Assessment Non Technical', 5, 'Y', 51, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (181, 181, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 51, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (182, 'SelfAssessmentTechnical', 'Self Assessment Technical', 5, 'Y', 52, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (182, 182, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 52, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (183, 'StudentIDCardGeneration', 'Student ID Card Generation', 5, 'Y', 53, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (183, 183, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 53, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (184, 'Upload', 'Upload', 5, 'Y', 54, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (184, 184, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 54, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (185, 'VacationLeave', 'Vacation Leave', 5, 'Y', 55, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (185, 185, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 55, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (186, 'VacationLeaveApproval', 'Vacation Leave Approval', 5, 'Y', 56, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (186, 186, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 56, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (187, 'VacationLeaveCalendar', 'Vacation Leave Calendar', 5, 'Y', 57, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (187, 187, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 57, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (188, 'VehicleRequest', 'Vehicle Request', 5, 'Y', 58, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (188, 188, 5, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 58, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (189, 'AdhocBills', 'Adhoc Bills', 6, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (189, 189, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (190, 'AuditStores', 'Audit Stores', 6, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (190, 190, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (191, 'GatePass', 'Gate Pass', 6, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (191, 191, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (192, 'GoodsIssue', 'Goods Issue', 6, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (192, 192, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (193, 'GoodsReceipt', 'Goods Receipt', 6, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (193, 193, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (194, 'Invoice', 'Invoice', 6, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (194, 194, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (195, 'PurchaseReturn', 'Purchase Return', 6, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (195, 195, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (196, 'SatisfactoryCertificate', 'Satisfactory Certificate', 6, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (196, 196, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (197, 'StockRegister', 'Stock Register', 6, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (197, 197, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (198, 'StoresApproval', 'Stores Approval', 6, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (198, 198, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (199, 'StoresIndent', 'Stores Indent', 6, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (199, 199, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (200, 'StoresInward', 'Stores Inward', 6, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (200, 200, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (201, 'StoresReceipt', 'Stores Receipt', 6, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (201, 201, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (202, 'StoresReturn', 'Stores Return', 6, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (202, 202, 6, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (203, 'CMSEnrollment', 'CMS Enrollment', 7, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (203, 203, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (204, 'ChildEducationAllowance', 'Child Education Allowance', 7, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (204, 204, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (205, 'ClaimsApproval', 'Claims Approval', 7, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (205, 205, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (206, 'ClaimsRecovery', 'Claims Recovery', 7, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (206, 206, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (207, 'ContingencyAdvances', 'Contingency Advances', 7, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (207, 207, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (208, 'EmployeeAllowance', 'Employee Allowance', 7, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (208, 208, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (209, 'GeneralReimbursement', 'General Reimbursement', 7, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (209, 209, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (210, 'HealthOrganization', 'Health Organization', 7, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (210, 210, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (211, 'HospitalReimbursement', 'Hospital Reimbursement', 7, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (211, 211, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (212, 'LeaveTravelAllowance', 'Leave Travel Allowance', 7, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (212, 212, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (213, 'MedicalReimbursement', 'Medical Reimbursement', 7, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (213, 213, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (214, 'PermanentSettlement', 'Permanent Settlement', 7, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (214, 214, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (215, 'ReferralLetter', 'Referral Letter', 7, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (215, 215, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (216, 'SalaryAdvance', 'Salary Advance', 7, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (216, 216, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (217, 'TelephoneExpenses', 'Telephone Expenses', 7, 'Y', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (217, 217, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (218, 'TemporaryAdvance', 'Temporary Advance', 7, 'Y', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (218, 218, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (219, 'TravelAllowance', 'Travel Allowance', 7, 'Y', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (219, 219, 7, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (220, 'ApproveAssignment', 'Approve Assignment', 8, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (220, 220, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (221, 'AssignToSection', 'Assign To Section', 8, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (221, 221, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (222, 'AssignedCurrents', 'Assigned Currents', 8, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (222, 222, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (223, 'BroughtForward', 'Brought Forward', 8, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (223, 223, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (224, 'BroughtForwardRpt', 'Brought Forward Rpt', 8, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (224, 224, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (225, 'BulkReassign', 'Bulk Reassign', 8, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (225, 225, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (226, 'BusinessReturnRpt', 'Business Return Rpt', 8, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (226, 226, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (227, 'CallBook', 'Call Book', 8, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (227, 227, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (228, 'CallBookReport', 'Call Book Report', 8, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (228, 228, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (229, 'CloseFile', 'Close File', 8, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (229, 229, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (230, 'CurrentStatus', 'Current Status', 8, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (230, 230, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (231, 'DepartmentAssignment', 'Department Assignment', 8, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (231, 231, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (232, 'Dispatch', 'Dispatch', 8, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (232, 232, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (233, 'FileMovement', 'File Movement', 8, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (233, 233, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (234, 'FileMovementSystem', 'File Movement System', 8, 'Y', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (234, 234, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (235, 'FilePS', 'File PS', 8, 'Y', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (235, 235, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (236, 'FilesArchive', 'Files Archive', 8, 'Y', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (236, 236, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (237, 'FilesPSNoteHistory', 'Files PS Note History', 8, 'Y', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (237, 237, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (238, 'GeneralDispatchRegister', 'General Dispatch Register', 8, 'Y', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (238, 238, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (239, 'GeneralDistributionRegisterRpt', 'General Distribution Register Rpt', 8, 'Y', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (239, 239, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (240, 'GovernmentTapalDispatchRegister', 'Government Tapal Dispatch Register', 8, 'Y', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (240, 240, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (241, 'GovernmentTapalRegisterRpt', 'Government Tapal Register Rpt', 8, 'Y', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (241, 241, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (242, 'InitiateNote', 'Initiate Note', 8, 'Y', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (242, 242, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (243, 'InwardRegister', 'Inward Register', 8, 'Y', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (243, 243, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (244, 'LiveOverTill', 'Live Over Till', 8, 'Y', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (244, 244, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (245, 'LocalTapalRegister', 'Local Tapal Register', 8, 'Y', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (245, 245, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (246, 'NoteHistory', 'Note History', 8, 'Y', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (246, 246, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (247, 'OutwardRegister', 'Outward Register', 8, 'Y', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (247, 247, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (248, 'PersonalRegister', 'Personal Register', 8, 'Y', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (248, 248, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (249, 'PersonalRegisterApproval', 'Personal Register Approval', 8, 'Y', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (249, 249, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (250, 'PersonalRegisterRpt', 'Personal Register Rpt', 8, 'Y', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (250, 250, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (251, 'PetitionsFromMinisterOfficeReport', 'Petitions From Minister Office Report', 8, 'Y', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (251, 251, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (252, 'RegisteredParcelDispatchRegister', 'Registered Parcel Dispatch Register', 8, 'Y', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (252, 252, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (253, 'RegisteredParcelTapalReport', 'Registered Parcel Tapal Report', 8, 'Y', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (253, 253, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (254, 'RegisteredPostTapalReport', 'Registered Post Tapal Report', 8, 'Y', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (254, 254, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (255, 'RegisteredTapalDispatchRegister', 'Registered Tapal Dispatch Register', 8, 'Y', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (255, 255, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (256, 'RegisteredTapalReport', 'Registered Tapal Report', 8, 'Y', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (256, 256, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (257, 'RunOnNoteFileRpt', 'Run On Note File Rpt', 8, 'Y', 38, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (257, 257, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 38, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (258, 'Search', 'Search', 8, 'Y', 39, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (258, 258, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 39, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (259, 'SendForDispatch', 'Send For Dispatch', 8, 'Y', 40, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (259, 259, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 40, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (260, 'SpecialMessengerRegister', 'Special Messenger Register', 8, 'Y', 41, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (260, 260, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 41, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (261, 'SpecialTapalRegisterReport', 'Special Tapal Register Report', 8, 'Y', 42, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (261, 261, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 42, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (262, 'SpeedPostReport', 'Speed Post Report', 8, 'Y', 43, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (262, 262, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 43, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (263, 'StockFile', 'Stock File', 8, 'Y', 44, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (263, 263, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 44, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (264, 'StockFileIndexRegisterReport', 'Stock File Index Register Report', 8, 'Y', 45, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (264, 264, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 45, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (265, 'SubjectTemplate', 'Subject Template', 8, 'Y', 46, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (265, 265, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 46, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (266, 'TapalSearch', 'Tapal Search', 8, 'Y', 47, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (266, 266, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 47, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (267, 'UpdateMeeting', 'Update Meeting', 8, 'Y', 48, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (267, 267, 8, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 48, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (268, 'CaseMaster', 'Case Master', 9, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (268, 268, 9, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (269, 'JointVenture', 'Joint Venture', 9, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (269, 269, 9, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (270, 'LawyerMaster', 'Lawyer Master', 9, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (270, 270, 9, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (271, 'Meeting', 'Meeting', 10, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (271, 271, 10, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (272, 'MeetingCalender', 'Meeting Calender', 10, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (272, 272, 10, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (273, 'MinutesofMeetingReport', 'Minutesof Meeting Report', 10, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (273, 273, 10, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (274, 'PersonGroup', 'Person Group', 10, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (274, 274, 10, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (275, 'RoomAvailability', 'Room Availability', 10, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (275, 275, 10, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (276, 'RoomMaintenance', 'Room Maintenance', 10, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (276, 276, 10, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (277, 'AcademicApproval', 'Academic Approval', 11, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (277, 277, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (278, 'AllowanceDefinition', 'Allowance Definition', 11, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (278, 278, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (279, 'AllowancePayment', 'Allowance Payment', 11, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (279, 279, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (280, 'ApprovalDetail', 'Approval Detail', 11, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (280, 280, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (281, 'Attendance', 'Attendance', 11, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (281, 281, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (282, 'BatchCodeGeneration', 'Batch Code Generation', 11, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (282, 282, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (283, 'BatchDetails', 'Batch Details', 11, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (283, 283, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (284, 'CandidateSelection', 'Candidate Selection', 11, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (284, 284, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (285, 'CertificateType', 'Certificate Type', 11, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (285, 285, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (286, 'CourseDetails', 'Course Details', 11, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (286, 286, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (287, 'CourseFeedback', 'Course Feedback', 11, 'Y', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (287, 287, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 11, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (288, 'CourseTimetable', 'Course Timetable', 11, 'Y', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (288, 288, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 12, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (289, 'CourseTypeSetup', 'Course Type Setup', 11, 'Y', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (289, 289, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 13, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (290, 'DTERegistration', 'DTE Registration', 11, 'Y', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (290, 290, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 14, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (291, 'ExamResultUpload', 'Exam Result Upload', 11, 'Y', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (291, 291, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 15, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (292, 'FacultyAllocation', 'Faculty Allocation', 11, 'Y', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (292, 292, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 16, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (293, 'FeeCollection', 'Fee Collection', 11, 'Y', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (293, 293, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 17, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (294, 'FeeDefinition', 'Fee Definition', 11, 'Y', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (294, 294, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 18, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (295, 'GenderWiseLise', 'Gender Wise Lise', 11, 'Y', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (295, 295, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 19, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (296, 'GenerateAdmissionOrder', 'Generate Admission Order', 11, 'Y', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (296, 296, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 20, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (297, 'GenerateCallLetter', 'Generate Call Letter', 11, 'Y', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (297, 297, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 21, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (298, 'InstituteRegistrationApproval', 'Institute Registration Approval', 11, 'Y', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (298, 298, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 22, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (299, 'InstituteUpdate', 'Institute Update', 11, 'Y', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (299, 299, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 23, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (300, 'LongtermCourseType', 'Longterm Course Type', 11, 'Y', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (300, 300, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 24, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (301, 'MastersDegree', 'Masters Degree', 11, 'Y', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (301, 301, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 25, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (302, 'NodueCertificate', 'Nodue Certificate', 11, 'Y', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (302, 302, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 26, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (303, 'OtcCourse', 'Otc Course', 11, 'Y', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (303, 303, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 27, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (304, 'PhdRegulation', 'Phd Regulation', 11, 'Y', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (304, 304, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 28, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (305, 'ProvisionalRegistration', 'Provisional Registration', 11, 'Y', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (305, 305, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 29, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (306, 'Regulation', 'Regulation', 11, 'Y', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (306, 306, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 30, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (307, 'ScheduleMeeting', 'Schedule Meeting', 11, 'Y', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (307, 307, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 31, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (308, 'ShortTermBatch', 'Short Term Batch', 11, 'Y', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (308, 308, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 32, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (309, 'ShortTermCertificateIssue', 'Short Term Certificate Issue', 11, 'Y', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (309, 309, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 33, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (310, 'ShorttermCourseType', 'Shortterm Course Type', 11, 'Y', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (310, 310, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 34, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (311, 'Sponsor', 'Sponsor', 11, 'Y', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (311, 311, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 35, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (312, 'StateWiseLise', 'State Wise Lise', 11, 'Y', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (312, 312, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 36, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (313, 'StudentClaim', 'Student Claim', 11, 'Y', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (313, 313, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 37, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (314, 'StudentConversion', 'Student Conversion', 11, 'Y', 38, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (314, 314, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 38, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (315, 'StudentMaster', 'Student Master', 11, 'Y', 39, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (315, 315, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 39, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (316, 'Subject', 'Subject', 11, 'Y', 40, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (316, 316, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 40, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (317, 'SubjectAllocation', 'Subject Allocation', 11, 'Y', 41, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (317, 317, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 41, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (318, 'SubjectSelection', 'Subject Selection', 11, 'Y', 42, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (318, 318, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 42, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (319, 'SupervisorChange', 'Supervisor Change', 11, 'Y', 43, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (319, 319, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 43, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (320, 'Trainingkit', 'Trainingkit', 11, 'Y', 44, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (320, 320, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 44, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (321, 'Upload', 'Upload', 11, 'Y', 45, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (321, 321, 11, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 45, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (322, 'DriverMaster', 'Driver Master', 12, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (322, 322, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (323, 'FuelUsage', 'Fuel Usage', 12, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (323, 323, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (324, 'TripDetails', 'Trip Details', 12, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (324, 324, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (325, 'VehicleAllocation', 'Vehicle Allocation', 12, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (325, 325, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (326, 'VehicleApproval', 'Vehicle Approval', 12, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (326, 326, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (327, 'VehicleLoanDetails', 'Vehicle Loan Details', 12, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (327, 327, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (328, 'VehicleLoanInstallmentDetails', 'Vehicle Loan Installment Details', 12, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (328, 328, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (329, 'VehicleMaintenance', 'Vehicle Maintenance', 12, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (329, 329, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (330, 'VehicleMaster', 'Vehicle Master', 12, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (330, 330, 12, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (331, 'AccommodationApproval', 'Accommodation Approval', 13, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (331, 331, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (332, 'ConsolidatedRentCollection', 'Consolidated Rent Collection', 13, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (332, 332, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (333, 'ContractorRegistration', 'Contractor Registration', 13, 'Y', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (333, 333, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 3, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (334, 'RateSlab', 'Rate Slab', 13, 'Y', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (334, 334, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 4, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (335, 'RentCollection', 'Rent Collection', 13, 'Y', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (335, 335, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 5, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (336, 'RoomOccupancy', 'Room Occupancy', 13, 'Y', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (336, 336, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 6, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (337, 'WorkOrderCertification', 'Work Order Certification', 13, 'Y', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (337, 337, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 7, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (338, 'WorkOrderIndent', 'Work Order Indent', 13, 'Y', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (338, 338, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 8, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (339, 'WorkOrderRequest', 'Work Order Request', 13, 'Y', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (339, 339, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (340, 'WorkOrderResponse', 'Work Order Response', 13, 'Y', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (340, 340, 13, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 10, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (341, 'InstituteRegistrationApproval', 'Institute Registration Approval', 14, 'Y', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (341, 341, 14, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (342, 'InstituteUpdate', 'Institute Update', 14, 'Y', 2, 'Y', 1, 'SYSTEM', now());
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (342, 342, 14, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now());

-- sequences continue after the seeded keys
select setval('bap_party_sq', 2),
       setval('bap_company_user_sq', 1),
       setval('aa_logon_history_seq', 1),
       setval('bap_role_sq', 1),
       setval('bap_company_role_sq', 1),
       setval('bap_application_sq', 14),
       setval('bap_company_application_sq', 14),
       setval('bap_company_application_role_sq', 14),
       setval('bap_company_user_role_sq', 14),
       setval('bap_party_application_sq', 14),
       setval('bap_application_item_structure_sq', 342),
       setval('bap_application_item_privilege_sq', 342),
       setval('bap_currency_sq', 1),
       setval('fin_depreciation_books_sq', 1),
       setval('project_parameters_sq', 1);

commit;

-- academic: the code lists its screens read (statuses, stations, degrees, semesters, time slots,
-- fee types, institute types, schemes, communities, the DTE registration master)
insert into pma_status_types (stst_sk, stst_id, stst_description, company_id) values
  (901, 'BATCH_STATUS', 'Batch status', '1'), (902, 'STUDENT_STATUS', 'Student status', '1'),
  (903, 'STUDENT_STATION', 'Student station', '1'), (904, 'PHD_STATUS', 'Ph.D status', '1'),
  (905, 'FEE_CATEGORY', 'Fee / allowance category', '1'), (906, 'DEGREE_UG', 'Under-graduate degrees', '1'),
  (907, 'DEGREE_PG', 'Post-graduate degrees', '1'), (908, 'INSTITUTE_CATEGORY', 'Institute category', '1'),
  (909, 'NATURE_OF_JOB', 'Nature of job', '1')
  on conflict do nothing;
insert into pma_status (sts_sk, sts_stst_sk, sts_id, sts_description, sts_sort_order, company_id) values
  (9001, 901, 'SCHEDULED', 'Scheduled', 1, '1'), (9002, 901, 'STARTED', 'Started', 2, '1'),
  (9003, 901, 'COMPLETED', 'Completed', 3, '1'), (9004, 901, 'POSTPONED', 'Postponed', 4, '1'),
  (9005, 901, 'CANCELLED', 'Cancelled', 5, '1'),
  (9011, 902, 'ATTENDED', 'Attended', 1, '1'), (9012, 902, 'NOT_ATTENDED', 'Not Attended', 2, '1'),
  (9013, 902, 'DISCONTINUED', 'Discontinued', 3, '1'),
  (9021, 903, 'STATION', 'Station', 1, '1'), (9022, 903, 'OUT_STATION', 'Out Station', 2, '1'),
  (9031, 904, 'FULL_TIME', 'Full Time', 1, '1'), (9032, 904, 'PART_TIME', 'Part Time', 2, '1'),
  (9041, 905, 'FEE', 'Fee', 1, '1'), (9042, 905, 'ALLOWANCE', 'Allowance', 2, '1'),
  (9051, 906, 'B.E', 'B.E', 1, '1'), (9052, 906, 'B.TECH', 'B.Tech', 2, '1'), (9053, 906, 'B.SC', 'B.Sc', 3, '1'),
  (9061, 907, 'M.E', 'M.E', 1, '1'), (9062, 907, 'M.TECH', 'M.Tech', 2, '1'), (9063, 907, 'M.SC', 'M.Sc', 3, '1'),
  (9064, 907, 'MBA', 'MBA', 4, '1'),
  (9071, 908, 'GOVERNMENT', 'Government', 1, '1'), (9072, 908, 'PRIVATE', 'Private', 2, '1'),
  (9081, 909, 'FACULTY', 'Faculty', 1, '1'), (9082, 909, 'student', 'Student', 2, '1')
  on conflict do nothing;
insert into edu_semester (semester_sk, semester_code, semester_description, semester_duration, sort_order, company_id) values
  (1, 'SEM1', 'Semester 1', 6, 1, '1'), (2, 'SEM2', 'Semester 2', 6, 2, '1'),
  (3, 'SEM3', 'Semester 3', 6, 3, '1'), (4, 'SEM4', 'Semester 4', 6, 4, '1')
  on conflict do nothing;
insert into edu_time_slot (time_slot_sk, course_category_code, slot_description, sort_order, company_id) values
  (1, null, '09:30 - 11:00', 1, '1'), (2, null, '11:15 - 12:45', 2, '1'),
  (3, null, '13:45 - 15:15', 3, '1'), (4, null, '15:30 - 17:00', 4, '1')
  on conflict do nothing;
insert into edu_allowance_fee_type (allowance_fee_type_sk, fee_type_code, description, is_deduction, calculation_based_on, payable_mode, number_of_payments, company_id) values
  (1, 'COURSE_FEE', 'Course fee', 'N', 'BATCH_DATES', 'CONSOLIDATE', 1, '1'),
  (2, 'ACCOMODATION_ALLOWANCE', 'Accommodation charges', 'N', 'ARRIVAL_DEPATURE_DATES', 'PERIODIC', null, '1'),
  (3, 'LIVING_ALLOWANCE', 'Living allowance', 'N', 'ARRIVAL_DEPATURE_DATES', 'PERIODIC', null, '1'),
  (4, 'MESS_CHARGES', 'Mess charges', 'Y', 'ARRIVAL_DEPATURE_DATES', 'PERIODIC', null, '1')
  on conflict do nothing;
insert into edu_institute_type (institute_type_sk, institute_type_code, description, company_id) values
  (1, 'GOVERNMENT', 'Government', '1'), (2, 'AIDED', 'Aided', '1'), (3, 'SELF_FINANCING', 'Self financing', '1')
  on conflict do nothing;
insert into pma_communities (comu_sk, comu_id, comu_description, company_id) values
  (1, 'GENERAL', 'General', '1'), (2, 'OBC', 'OBC', '1'), (3, 'SC', 'SC', '1'), (4, 'ST', 'ST', '1')
  on conflict do nothing;
insert into pma_projects (pj_sk, pj_id, pj_description, company_id) values
  (1, 'GENERAL', 'General scheme', '1')
  on conflict do nothing;
insert into edu_registration_master (reg_master_sk, reg_master_code, description, company_id) values
  (1, 'DTE', 'DTE registration: institute code', '1')
  on conflict do nothing;
insert into bap_business_partner_type (business_partner_type_sk, code, description, active_flag) values
  (101, 'INSTITUTE', 'Institute', 'A')
  on conflict do nothing;
-- the workflow document codes of the academic documents (batches of each category, fee and allowance
-- definitions, allowance payments, institute registrations, student conversions)
insert into bap_document_type (document_type_sk, document_type)
  select nextval('bap_document_type_seq'), v.code
  from (values ('SHORT_TERM'), ('EVENT'), ('OTC'), ('MASTERS'), ('PH.D'), ('FEE_DEFINITION'), ('ALLOWANCE_PAYMENT'),
               ('INSTITUTE_REGISTRATION'), ('CONVERSION')) v(code)
  where not exists (select 1 from bap_document_type d where d.document_type = v.code);

-- hrms: the kinds of person (the employee master files each new employee under the EMP category)
insert into pma_person_types (prst_sk, prst_code, prst_category) values
  (1, 'E', 'EMP'), (2, 'C', 'CND'), (3, 'S', 'STU'), (4, 'N', 'CNS');
select setval('person_types_sq', 4);
-- hrms: the religions an employee's personal details choose from
insert into pma_religions (rlg_sk, rlg_id, rlg_description) values
  (1, 'HINDU', 'Hindu'), (2, 'MUSLIM', 'Muslim'), (3, 'CHRISTIAN', 'Christian'), (4, 'SIKH', 'Sikh'),
  (5, 'BUDDHIST', 'Buddhist'), (6, 'JAIN', 'Jain'), (7, 'OTHERS', 'Others');
select setval('religions_sq', 7);

-- hrms: the workflow document codes of the hrms jobs (leave, leave encashment, loans and advances,
-- job vacancy, accommodation, arrears, vehicle request, option availing ...); added where missing
insert into bap_document_type (document_type_sk, document_type)
  select nextval('bap_document_type_seq'), v.code from (values ('HR_LE_APPR'), ('HR_LEAVE_ENCASH'), ('HR_LOAN_ADV'),
    ('HR_JOB_VACANCY'), ('HR_ACC_REQ'), ('HR_ACC_ALLO'), ('HR_HIRED_ACCOM'), ('HR_ARREAR'), ('HR_EMP_SALARY'),
    ('HR_EMP_INCREMENT'), ('HR_EMP_PENSION'), ('HR_COMMUTATION'), ('HR_CAREER_MGMT'), ('HR_EMP_SUPERANNUATION'),
    ('HR_OPT_AVAIL'), ('HR_PERF_ASS'), ('HR_SELF_ASS'), ('HR_GRIEV_CO'), ('VEH_REQ')) v(code)
  where not exists (select 1 from bap_document_type d where d.document_type = v.code);

-- claims and bills: claim amounts are rounded by the project parameter INV_RD_TO (step in user defined 1,
-- RoundTo or CeilTo in user defined 6); without it no claim can be saved
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_user_defined_6, prpa_company_id, prpa_user_created, prpa_date_created)
  select nextval('project_parameters_sq'), 'INV_RD_TO', '1', 'RoundTo', '1', 'SYSTEM', now()
  where not exists (select 1 from pma_project_parameters where prpa_id = 'INV_RD_TO');

-- claims and bills: the claim types the screens look up by id (ClaimTypeSQL)
insert into bap_claim_type (claim_type_sk, claim_type_id, description) values
  (1, 'MED', 'Medical reimbursement'), (2, 'MED_ORG', 'Medical reimbursement to a health organisation'),
  (3, 'POSTAL', 'General reimbursement'), (4, 'TA', 'Travel allowance'), (5, 'LTC', 'Leave travel concession'),
  (6, 'CA_REQ', 'Contingency advance'), (7, 'TMP_ADV', 'Temporary advance'), (8, 'PER_ADV', 'Permanent advance'),
  (9, 'SAL_ADV', 'Salary advance'), (10, 'CEA', 'Child education allowance'), (11, 'BA', 'Book allowances'),
  (12, 'INT_CHG', 'Internet Broadband Charges'), (13, 'PMA', 'Professional Membership Allowance')
  on conflict do nothing;
select setval('bap_claim_type_sq', 13);

-- claims and bills, payroll: the workflow document types of their documents (looked up by code)
insert into bap_document_type (document_type_sk, document_type)
  select (select coalesce(max(document_type_sk), 0) from bap_document_type) + row_number() over (), v.code
  from (values ('PAYSLIPSINGLE'), ('PENSIONPAYSLIP'), ('STOPSALARY'), ('PAYSALARY'), ('CL_REF_LETTER'), ('CL_CMS_ENRL_REQ'),
    ('CL_TRA_ALLOWANCE'), ('CL_LV_TRA_ALLOWANCE'), ('CL_GE_REIM'), ('CL_ME_REIM'), ('MED_ORG'), ('CA_REQUEST'),
    ('SALARY_ADVANCE'), ('ALLOWANCES'), ('TEMP_ADVANCE'), ('CHILD_EDUC_ALLOWANCES'), ('PERM_ADVANCE')) as v(code)
  where not exists (select 1 from bap_document_type d where d.document_type = v.code);

-- meeting and vehicle: the statuses their screens offer and their code looks up by name
insert into pma_status_types (stst_sk, stst_id, stst_description, company_id) values
  (951, 'MEETING_STATUS', 'Meeting status', '1'), (952, 'PARTICIPANT_STATUS', 'Participant status', '1'),
  (953, 'VEHICLE_STATUS', 'Vehicle status', '1')
  on conflict do nothing;
insert into pma_status (sts_sk, sts_stst_sk, sts_id, sts_description, sts_sort_order, company_id) values
  (9501, 951, 'SCHEDULED', 'Scheduled', 1, '1'), (9502, 951, 'COMPLETED', 'Completed', 2, '1'),
  (9503, 951, 'CANCELLED', 'Cancelled', 3, '1'),
  (9511, 952, 'INVITED', 'Invited', 1, '1'), (9512, 952, 'ACCEPTED', 'Accepted', 2, '1'),
  (9513, 952, 'DECLINED', 'Declined', 3, '1'),
  (9521, 953, 'ALLOTTED', 'Allotted', 1, '1'), (9522, 953, 'CANCELLED', 'Cancelled', 2, '1')
  on conflict do nothing;
insert into mtng_meeting_types (mtng_type_sk, mtng_type_id, mtng_type_description, mtng_type_active_date, mtng_type_active_flag, mtng_type_company_id, mtng_type_date_created, mtng_type_user_created, mtng_type_sort_order) values
  (1, 'GENERAL', 'General', '2000-01-01', 'A', '1', '2000-01-01', 'SYSTEM', 1), (2, 'REVIEW', 'Review', '2000-01-01', 'A', '1', '2000-01-01', 'SYSTEM', 2)
  on conflict do nothing;
select setval('mtng_meeting_types_seq', 2);
-- hrms: the kinds of unit of the organization structure (an employee's department or section)
insert into bap_organization_type (organization_type_sk, organization_type_id) values (1, 'DEPARTMENT'), (2, 'SECTION');
select setval('bap_organization_type_sq', 2);
-- hrms: the registrations an employee's other details hold (PAN, provident fund, salary account)
insert into bp_registration_type (registration_type_sk, registration_type, business_partner_type) values
  (1, 'PAN_NUMBER', 'EMPLOYEE'), (2, 'PF_NUMBER', 'EMPLOYEE'), (3, 'SAL_ACNO', 'EMPLOYEE');
select setval('bp_registration_type_sq', 3);

-- hrms: the assessment feedback types the assessment jobs look up by their IDs (HOD recommendation
-- CR_HOD_ASSMNT, self assessments SELF_T_ASSMNT and SELF_NT_ASSMNT); added where missing
insert into bap_feedback_type (feedback_type_sk, feedback_type_id, company_id)
  select nextval('bap_feedback_type_sq'), v.id, '1' from (values ('CR_HOD_ASSMNT'), ('SELF_T_ASSMNT'), ('SELF_NT_ASSMNT')) v(id)
  where not exists (select 1 from bap_feedback_type t where t.feedback_type_id = v.id);

-- hrms: the accommodation types the accommodation jobs look up by their IDs (IIAOwnedAccommodationBPLogic,
-- HiredAccommodationHelper); added where missing
insert into pma_accommodation_types (acct_sk, acct_id, acct_description, acct_sort_order, acct_active_flag, acct_active_date, acct_company_id, acct_user_created, acct_date_created)
  select nextval('accommodation_types_sq'), v.id, v.description, v.sort_order, 'Y', now(), '1', 'SYSTEM', now()
  from (values ('QUARTERS', 'Quarters', 1), ('HOSTEL', 'Hostel', 2), ('OWNED_ACCOM', 'Owned accommodation', 3), ('GUEST', 'Guest house', 4),
    ('COMMUNITY_HALL', 'Community hall', 5), ('HIRED', 'Hired accommodation', 6)) v(id, description, sort_order)
  where not exists (select 1 from pma_accommodation_types t where t.acct_id = v.id);
-- the attributes a course is described by, for every course category
insert into edu_course_attribute (course_attribute_sk, course_attribute_code, description, course_category_sk, course_type_sk, sort_order, company_id) values
  (1, 'OBJECTIVES', 'Objectives', null, null, 1, '1'), (2, 'CONTENTS', 'Contents', null, null, 2, '1'),
  (3, 'TARGET_GROUP', 'Target group', null, null, 3, '1'), (4, 'DURATION', 'Duration', null, null, 4, '1')
  on conflict do nothing;

-- vehicle and accommodation: the workflow document codes of their jobs (vehicle allocation, vehicle
-- maintenance, work order indent, request, response and certification); added where missing
insert into bap_document_type (document_type_sk, document_type)
  select (select coalesce(max(document_type_sk), 0) from bap_document_type) + row_number() over (), v.code
  from (values ('VEHICLE_ALLOC'), ('VEHICLE'), ('WOINDENT'), ('WORK_ORDER_REQUEST'), ('WORK_ORDER_RESPONSE'),
    ('WORK_ORDER_CERTIFICATION')) v(code)
  where not exists (select 1 from bap_document_type d where d.document_type = v.code);

-- accommodation: the kinds of work order document (indent, request, response, certificate) its
-- work order screens save under
insert into bap_indent_document_type (document_type_sk, document_type) values
  (1, 'WOI'), (2, 'RFWO'), (3, 'WO_RES'), (4, 'WO_CERT')
  on conflict do nothing;

-- claims and bills, payroll: the workflow document types of their documents (looked up by code)
insert into bap_document_type (document_type_sk, document_type)
  select (select coalesce(max(document_type_sk), 0) from bap_document_type) + row_number() over (), v.code
  from (values ('PAYSLIPSINGLE'), ('PENSIONPAYSLIP'), ('STOPSALARY'), ('PAYSALARY'), ('CL_REF_LETTER'), ('CL_CMS_ENRL_REQ'),
    ('CL_TRA_ALLOWANCE'), ('CL_LV_TRA_ALLOWANCE'), ('CL_GE_REIM'), ('CL_ME_REIM'), ('MED_ORG'), ('CA_REQUEST'),
    ('SALARY_ADVANCE'), ('ALLOWANCES'), ('TEMP_ADVANCE'), ('CHILD_EDUC_ALLOWANCES'), ('PERM_ADVANCE'),
    ('CONTRACTEMPLOYEE'), ('PAYSLIPTOALL'), ('PENSIONTOALL')) as v(code)
  where not exists (select 1 from bap_document_type d where d.document_type = v.code);

-- number series: one of company 1 for the current year under every code the jobs generate document
-- numbers for (prefix, separator '/', five digits; the coordination items four digits and the year
-- after them); added where missing
insert into bap_number_generator_header (number_generation_header_sk, code, prefix, separator, maximum_characters, multi_element, suffix, company_id, last_generated_number, date_created, user_created)
  select nextval('bap_number_generator_header_sq'), v.code, v.prefix, '/', v.width, 'N', case when v.width = 4 then extract(year from now())::int::text end, 1, 0, now(), 'SYSTEM'
  from (values
    ('INTERNAL_NOTE', 'IN', 5), ('INWD_REGISTER', 'INW', 5), ('OTWD_REGISTER', 'OTW', 5),
    ('SAT_CERT', 'SC', 5), ('goodsissue', 'GI', 5), ('storesIndent', 'SI', 5), ('invoice', 'INV', 5), ('adhocbills', 'AB', 5),
    ('storesAudit', 'SA', 5), ('storesReceipt', 'SR', 5), ('storesReturn', 'SRT', 5), ('purchaseReturn', 'PR', 5),
    ('gatepass', 'GP', 5), ('goodsreceipt', 'GR', 5),
    ('GRI', 'GRI', 4), ('COMP', 'COMP', 4), ('OFFICE_ORDER', 'OO', 4), ('CIRCULAR', 'CIR', 4),
    ('STUDENT_CLAIM_FORM', 'SCL', 5), ('FEE_DEFINITION_STC', 'FD', 5), ('ALLOWANCE_DEFINITION_STC', 'AD', 5),
    ('FEE_DEFINITION_EVT', 'FDE', 5), ('ALLOWANCE_DEFINITION_EVT', 'ADE', 5), ('FEE_DEFINITION_OTC', 'FDO', 5),
    ('ALLOWANCE_DEFINITION_OTC', 'ADO', 5), ('FEE_DEFINITION_MASTERS', 'FDM', 5), ('FEE_DEFINITION_PHD', 'FDP', 5),
    ('SCHEDULE_MEETING', 'SCH', 5), ('CERTIFICATE_REPORT', 'CER', 5), ('NITTTR_STC', 'STC', 5), ('NITTTR_PHD', 'PHD', 5),
    ('NITTTR_OTC', 'OTC', 5), ('NITTTR_MASTER', 'MST', 5), ('NITTTR_EVENT', 'EVT', 5), ('SHORT_TERM_BATCH_CODE', 'STB', 5),
    ('OTC_BATCH_CODE', 'OTB', 5), ('INSTITUTE_REGISTRATION', 'INS', 5), ('STUDENT_REG', 'STR', 5),
    ('daarrear', 'DAA', 5), ('jobvacancy', 'JV', 5), ('LEAVE_ENCASH', 'LE', 5), ('bonus', 'BON', 5), ('accommalloc', 'ACA', 5),
    ('lagpf', 'LAP', 5), ('lageneral', 'LA', 5), ('vehicleRequest', 'VR', 5), ('accommreq', 'ACR', 5), ('promotionalarrear', 'PRA', 5),
    ('salaryarrear', 'SAR', 5), ('payslipsingle', 'PS', 5),
    ('MTG', 'MTG', 5), ('MTNG', 'MTNG', 5),
    ('WORK_ORDER_REQUEST', 'WOR', 5), ('WORK_ORDER_INDENT', 'WOI', 5), ('WORK_ORDER_CERTIFICATION', 'WOC', 5),
    ('WORK_ORDER_RESPONSE', 'WORS', 5), ('NITTTR_CONTRACTOR', 'CTR', 5), ('NITTTR_HOSTEL', 'HST', 5), ('NITTTR_GUEST', 'GST', 5),
    ('NITTTR_COMMUNITY', 'CMH', 5),
    ('QUARTERS', 'QTR', 5),
    ('PADV', 'PADV', 5), ('ta', 'TA', 5), ('lta', 'LTA', 5), ('mr', 'MR', 5), ('gmr', 'GMR', 5), ('mr_org', 'MRO', 5),
    ('CA_REQ', 'CA', 5), ('SAL_ADV', 'SAD', 5), ('TADV', 'TADV', 5), ('BA', 'BA', 5), ('IC', 'IC', 5), ('PMA', 'PMA', 5),
    ('CEA', 'CEA', 5), ('cmsenrollment', 'CMS', 5), ('referralletter', 'RL', 5),
    ('fratecontract', 'FRC', 5), ('REQ_GENERAL', 'IND', 5), ('contingencypur', 'CP', 5), ('TDR_RES', 'TDR', 5),
    ('TECHNICAL_EVAL', 'TEV', 5), ('COMMERCIAL_EVAL', 'CEV', 5),
    ('VHL', 'VHL', 5), ('ACD', 'ACD', 5), ('SRV', 'SRV', 5)) v(code, prefix, width)
  where not exists (select 1 from bap_number_generator_header h where h.code = v.code and h.company_id = 1);
insert into bap_number_generator_history (num_generation_history_sk, number_generation_header_sk, year, start_number, end_number, last_generated_number, prefix, suffix, company_sk, date_created, user_created)
  select nextval('bap_number_generator_history_sq'), h.number_generation_header_sk, extract(year from now()), 1, case when h.maximum_characters = 4 then 9999 else 99999 end, 0, h.prefix, h.suffix, 1, now(), 'SYSTEM'
  from bap_number_generator_header h
  where h.company_id = 1 and not exists (select 1 from bap_number_generator_history y where y.number_generation_header_sk = h.number_generation_header_sk and y.year = extract(year from now()));

-- project parameters the jobs read by code and a fresh database lacks: the role lists of the
-- administrator screens and dashboards (the administrator's role ADMIN), rounding to the rupee, the
-- vacation months, the recovery adjustment switch and the days after which messages expire; added
-- where missing
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created)
  select nextval('project_parameters_sq'), v.id, v.value, '1', 'SYSTEM', now()
  from (values
    ('HR_ADMIN', 'ADMIN'), ('SALARY_ADMIN', 'ADMIN'), ('SAL_ADM_ERNS', 'ADMIN'), ('SAL_ADM_DEDT', 'ADMIN'), ('PAYROLL_ADMIN', 'ADMIN'), ('PAYSLIP_ADMIN', 'ADMIN'),
    ('PENSION_ADMIN', 'ADMIN'), ('ADM_ASSESSMENT', 'ADMIN'), ('ORG_HEAD', 'ADMIN'), ('STORES_ADMIN', 'ADMIN'), ('PURCHASE_ADMIN', 'ADMIN'),
    ('PUR_ADMIN', 'ADMIN'), ('EFIN_ADMIN', 'ADMIN'), ('EDT_VEN_INV_ADM', 'ADMIN'), ('ACCOMD_ADMIN', 'ADMIN'), ('ACCOM_ADMIN', 'ADMIN'),
    ('ACADEMIC_ADMIN', 'ADMIN'), ('INSTITUTE_REG', 'ADMIN'),
    ('VEHICLE_ADMIN', 'ADMIN'), ('TRAVEL_DESK_ADM', 'ADMIN'), ('CLAIM_ADMIN', 'ADMIN'), ('MDL_CLAIM_ADMIN', 'ADMIN'),
    ('PF_LOAN_ADMIN', 'ADMIN'), ('GEN_LOAN_ADMIN', 'ADMIN'), ('LOAN_ADV_PAYER', 'ADMIN'), ('MTNG_ADMIN', 'ADMIN'),
    ('GRIEV_CELL_ADM', 'ADMIN'), ('PAYROLL_DBOARD', 'ADMIN'), ('CLAIM_DASHBOARD', 'ADMIN'), ('STORES_DBOARD', 'ADMIN'),
    ('PURCHASE_DBOARD', 'ADMIN'), ('ACADEMIC_DBOARD', 'ADMIN'),
    ('LOAN_ROUND_RS', '1'), ('PAYRL_ROUND_RS', '1'), ('SETL_RND_TO', '1'), ('RECOVERY_ADJ', 'Y'), ('VACATION_MONTHS', 'May,Jun'),
    ('MESSAGE_EXPIRY_DAYS', '30')) v(id, value)
  where not exists (select 1 from pma_project_parameters p where p.prpa_id = v.id);

-- payroll: the pay period types (monthly, yearly) and the current income tax year (April to March,
-- the one today falls in) the payroll screens open on; added where missing
insert into prl_pay_period_type (pay_period_type_sk, code)
  select nextval('pay_period_type_sq'), v.code from (values ('MONTHLY'), ('YEARLY')) v(code)
  where not exists (select 1 from prl_pay_period_type t where t.code = v.code);
insert into prl_tax_year (tax_year_sk, active, code, company_id, current_period, description, start_date, end_date, tax_type, tax_year, date_created, user_created)
  select nextval('tax_year_sq'), 'A', y.code, 1, 'CO', 'Tax year ' || y.code, y.start_date, y.start_date + interval '1 year' - interval '1 day', 'I', y.code, now(), 'SYSTEM'
  from (select s.start_date, to_char(s.start_date, 'YYYY') || '-' || to_char(s.start_date + interval '1 year', 'YY') as code
    from (select make_date(extract(year from now() - interval '3 months')::int, 4, 1)::timestamp as start_date) s) y
  where not exists (select 1 from prl_tax_year t where t.tax_type = 'I' and t.current_period = 'CO');

-- hrms: the assessment steps whose prerequisites the self, supervisor and HOD assessments complete
insert into bap_process_types (process_types_sk, process_types_id, description, company_id)
  select nextval('bap_process_types_sq'), v.id, v.descr, '1'
  from (values ('SELF_ASSMNT', 'Self Assessment'), ('CR_SUP_ASSMNT', 'Supervisor Assessment'),
    ('CR_HOD_ASSMNT', 'HOD Recommendation')) as v(id, descr)
  where not exists (select 1 from bap_process_types t where t.process_types_id = v.id);

-- hrms: the stages of a candidate (pma_persons.prs_status) that the candidate lists and the student
-- registration show by description (CandidateListStatusSQL, StatusDescriptionSQL)
insert into pma_status_types (stst_sk, stst_id, stst_description, company_id) values
  (961, 'CANDIDATE_STATUS', 'Candidate status', '1')
  on conflict do nothing;
insert into pma_status (sts_sk, sts_stst_sk, sts_id, sts_description, sts_sort_order, company_id) values
  (9601, 961, 'APPLIED', 'Applied', 1, '1'), (9602, 961, 'SCREENED', 'Screened', 2, '1'),
  (9603, 961, 'CALL_LTR_SENT', 'Call Letter Sent', 3, '1'), (9604, 961, 'SELECTED', 'Selected', 4, '1'),
  (9605, 961, 'WAITING', 'Waiting List', 5, '1'), (9606, 961, 'REJECTED', 'Rejected', 6, '1'),
  (9607, 961, 'OFFER_LTR_SENT', 'Offer Letter Sent', 7, '1'), (9608, 961, 'OFFER_ACCEPTED', 'Offer Accepted', 8, '1'),
  (9609, 961, 'OFFER_NOT_ACEPT', 'Offer Not Accepted', 9, '1')
  on conflict do nothing;

-- the statuses the no-due, tender evaluation and rent collection lists offer in their drop-downs
-- (HRMSNodueStatusEnum; the SELECTED / REJECTED of a tender's evaluation; a rent bill PENDING or PAID)
insert into pma_status_types (stst_sk, stst_id, stst_description, company_id) values
  (962, 'NODUE_STATUS', 'No due status', '1'), (963, 'TENDER_EVALUATION_STATUS', 'Tender evaluation status', '1'),
  (964, 'RENT_COLLECTION_STATUS', 'Rent collection status', '1')
  on conflict do nothing;
insert into pma_status (sts_sk, sts_stst_sk, sts_id, sts_description, sts_sort_order, company_id) values
  (9621, 962, 'IN_PROGRESS', 'Inprogress', 1, '1'), (9622, 962, 'PENDING', 'Pending', 2, '1'),
  (9623, 962, 'CLEARED', 'Cleared', 3, '1'),
  (9631, 963, 'SELECTED', 'Selected', 1, '1'), (9632, 963, 'REJECTED', 'Rejected', 2, '1'),
  (9641, 964, 'PENDING', 'Pending', 1, '1'), (9642, 964, 'PAID', 'Paid', 2, '1')
  on conflict do nothing;

-- ==== platform (workflow definitions, mail, batch processes) ====
-- approvals: every document type whose job submits to WorkflowLogic (the codes the code sets on its
-- workflow requests; finance's are its transaction type codes), added where missing
insert into bap_document_type (document_type_sk, document_type)
  select (select coalesce(max(document_type_sk), 0) from bap_document_type) + row_number() over (), v.code
  from (values
    ('ADHOCBILLS'), ('ALLOWANCES'), ('ALLOWANCE_PAYMENT'), ('BUDGET'), ('BUDGET_TRANSFER'), ('CA_REQUEST'), ('CHILD_EDUC_ALLOWANCES'), ('CL_CMS_ENRL_REQ'),
    ('CL_GE_REIM'), ('CL_LV_TRA_ALLOWANCE'), ('CL_ME_REIM'), ('CL_REF_LETTER'), ('CL_TRA_ALLOWANCE'), ('CONTINGENCYPURCHASE'), ('CONTRACTEMPLOYEE'), ('CONVERSION'),
    ('CUR_MOVEMENT'), ('EVENT'), ('FEE_DEFINITION'), ('FILE_MOVEMENT'), ('FIXEDRATECONTRACT'), ('GATEPASS'), ('GOODSISSUE'), ('GOODSRECEIPT'),
    ('HR_ACC_ALLO'), ('HR_ACC_REQ'), ('HR_ADH_PAY'), ('HR_ARREAR'), ('HR_CANDIDATE'), ('HR_CAREER_MGMT'), ('HR_COMMUTATION'), ('HR_CONFI'),
    ('HR_EMP_INCREMENT'), ('HR_EMP_PENSION'), ('HR_EMP_SALARY'), ('HR_EMP_SUPERANNUATION'), ('HR_GRIEV_CO'), ('HR_HIRED_ACCOM'), ('HR_JOB_VACANCY'), ('HR_LEAVE_ENCASH'),
    ('HR_LE_APPR'), ('HR_LOAN_ADV'), ('HR_OPT_AVAIL'), ('HR_PERF_ASS'), ('HR_SELF_ASS'), ('INDENT'), ('INSTITUTE_REGISTRATION'), ('INVOICE'),
    ('MASTERS'), ('MED_ORG'), ('OTC'), ('PAYSALARY'), ('PAYSLIPSINGLE'), ('PAYSLIPTOALL'), ('PENSIONPAYSLIP'), ('PENSIONTOALL'),
    ('PERM_ADVANCE'), ('PH.D'), ('PURCHASEORDER'), ('PURCHASEORDERAMENDMENT'), ('PURCHASERETURN'), ('SALARY_ADVANCE'), ('SHORT_TERM'), ('STOPSALARY'),
    ('STORESAUDIT'), ('STORESINDENT'), ('STORESINWARD'), ('STORESRECEIPT'), ('TEMP_ADVANCE'), ('TENDERANALYSIS'), ('TENDERREQUEST'), ('TENDERRESPONSE'),
    ('TENDERRESPONSEAMENDMENT'), ('VACATION_LEAVE'), ('VAC_LV_TMP'), ('VEHICLE'), ('VEHICLE_ALLOC'), ('VEH_REQ'), ('WOINDENT'), ('WORKORDER'),
    ('WORKORDERAMENDMENT'), ('WORK_ORDER_CERTIFICATION'), ('WORK_ORDER_REQUEST'), ('WORK_ORDER_RESPONSE'), ('ACTR'), ('AS'), ('CA'), ('CN'),
    ('DN'), ('GP'), ('JV'), ('P'), ('PR'), ('R'), ('SA'), ('SI'),
    ('SP')) v(code)
  where not exists (select 1 from bap_document_type d where d.document_type = v.code);
select setval('bap_document_type_seq', (select max(document_type_sk) from bap_document_type));
-- approvals: the claim stages (Request, Advance, Settlement) the claims jobs submit as document
-- classifications and check for a definition before saving (isSubTypeDefined)
insert into bap_document_classification (document_classification_sk, document_classification, document_classification_desc, document_type_sk, company_id, active_flag)
  select (select coalesce(max(document_classification_sk), 9000) from bap_document_classification where document_classification_sk >= 9000)
      + row_number() over (), s.stage, s.stage, dt.document_type_sk, 1, 'A'
  from (values
    ('CL_TRA_ALLOWANCE'), ('CL_LV_TRA_ALLOWANCE'), ('CA_REQUEST'), ('TEMP_ADVANCE'),
    ('CHILD_EDUC_ALLOWANCES'), ('PERM_ADVANCE'), ('ALLOWANCES')) v(code)
  join bap_document_type dt on dt.document_type = v.code
  cross join (values ('Request'), ('Advance'), ('Settlement')) s(stage)
  where not exists (select 1 from bap_document_classification c where c.document_type_sk = dt.document_type_sk and c.document_classification = s.stage);
-- batch processes: each process the code implements (BatchProcessAdapter reads them at start-up and
-- the scheduler runs each once a day, counting from the day they are registered), under the class that
-- dispatches its code; not SUPERANNUATION, which runs for the one employee its caller hands it
insert into bap_batch_process (process_sk, process_code, description, class_name, based_on, frequency_uom, frequency_unit, last_executed_date, company_id, user_created, date_created)
  select (select coalesce(max(process_sk), 9000) from bap_batch_process where process_sk > 9000) + row_number() over (), v.code, v.descr, v.class_name, 'FREQUENCY', 'D', 1, current_date, 1, 'SYSTEM', now()
  from (values
    ('SYSTEM_ALERT', 'System alerts', 'com.htc.iia.components.service.BatchProcessService'),
    ('NUM_GEN', 'Number generation', 'com.htc.iia.components.service.BatchProcessService'),
    ('CAREER_MGMT', 'Career management', 'com.htc.iia.hrms.service.HRMSBatchProcessService'),
    ('LOAN', 'Loans', 'com.htc.iia.hrms.service.HRMSBatchProcessService'),
    ('ACCOMMODATION', 'Accommodation', 'com.htc.iia.hrms.service.HRMSBatchProcessService'),
    ('LEAVE_DOJ', 'Leave credit by date of joining', 'com.htc.iia.hrms.service.HRMSBatchProcessService'),
    ('WEEKEND_DAYS', 'Weekend days', 'com.htc.iia.hrms.service.HRMSBatchProcessService'),
    ('LEAVE_CR_YEAR', 'Leave credit for the year', 'com.htc.iia.hrms.service.HRMSBatchProcessService'),
    ('ESC_DAYS', 'Escalation days', 'com.htc.iia.hrms.service.HRMSBatchProcessService'),
    ('PAY_PERIOD', 'Pay periods', 'com.htc.iia.payroll.service.PayrollBatchProcessService'),
    ('TMP_TABLE_PAY', 'Payroll temporary tables', 'com.htc.iia.payroll.service.PayrollBatchProcessService'),
    ('PAYSCALE_PERIOD', 'Pay scale periods', 'com.htc.iia.co.service.HRMSPayrollService'),
    ('CLAIMS', 'Claims', 'com.htc.iia.claimsandbills.service.ClaimProcessService'),
    ('STOCK_UPDATION', 'Stock updation', 'com.htc.iia.purchase.service.PurchaseBatchProcessService'),
    ('TEMP_TABLE_DEL', 'Purchase temporary tables', 'com.htc.iia.purchase.service.PurchaseBatchProcessService'),
    ('CLOSE_DOCUMENT', 'Close documents', 'com.htc.iia.purchase.service.PurchaseBatchProcessService'),
    ('SECURITY', 'Security', 'com.htc.iia.security.service.SecurityProcessService'),
    ('EMAIL_LOG_DEL', 'E-mail log clean-up', 'com.htc.iia.security.service.SecurityProcessService')) v(code, descr, class_name)
  where not exists (select 1 from bap_batch_process b where b.process_code = v.code);
-- batch processes: the project parameters the seeded processes read: WEEKEND_DAYS (mandatory weekend days,
-- optional days, INCLUDES or EXCLUDES, the weeks of the month of the optional days: every Sunday, the second
-- and fourth Saturday) and LGN_EXP_MTH (months without a logon after which SECURITY deactivates a user); added where missing
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_user_defined_2, prpa_user_defined_3, prpa_user_defined_4, prpa_user_defined_5, prpa_user_defined_6, prpa_company_id, prpa_user_created, prpa_date_created)
  select nextval('project_parameters_sq'), v.id, v.ud1, v.ud2, v.ud3, v.ud4, v.module, v.screen, '1', 'SYSTEM', now()
  from (values
    ('WEEKEND_DAYS', 'Sunday', 'Saturday', 'INCLUDES', '2,4', 'HRMS', 'Leave'),
    ('LGN_EXP_MTH', '3', null, null, null, 'Administration', 'BatchProcess')) v(id, ud1, ud2, ud3, ud4, module, screen)
  where not exists (select 1 from pma_project_parameters p where p.prpa_id = v.id);
-- WEEKEND_DAYS makes the weekend days of the year after its last executed year, one year a run: it starts
-- from last year (so its first run makes this year's) and runs once a year
update bap_batch_process set last_executed_object_value = cast(date_trunc('year', now()) - interval '1 year' as varchar), frequency_uom = 'Y'
  where process_code = 'WEEKEND_DAYS' and last_executed_object_value is null;
-- approvals: the allowance kinds the employee allowance submits as classifications of ALLOWANCES
-- (ClaimsLogic: book, internet and professional membership), added where missing
insert into bap_document_classification (document_classification_sk, document_classification, document_classification_desc, document_type_sk, company_id, active_flag)
  select (select coalesce(max(document_classification_sk), 9000) from bap_document_classification where document_classification_sk >= 9000)
      + row_number() over (), v.code, v.descr, dt.document_type_sk, 1, 'A'
  from (values ('BOOK_ALLOWANCES', 'Book allowances'), ('INTERNET_CHARGES', 'Internet Broadband Charges'),
    ('PROF_MEMBER_ALLOWANCE', 'Professional Membership Allowance')) v(code, descr)
  join bap_document_type dt on dt.document_type = 'ALLOWANCES'
  where not exists (select 1 from bap_document_classification c where c.document_type_sk = dt.document_type_sk and c.document_classification = v.code);
-- the payment terms a tender request copies at submit (PAYMENT_TERMS_TDR_HTML; Edit Template only changes a template that exists)
insert into bap_template_entity (entity_sk, entity_code) select 1101, 'PAYMENT_TERMS_TDR_HTML'
  where not exists (select 1 from bap_template_entity e where e.entity_code = 'PAYMENT_TERMS_TDR_HTML') on conflict do nothing;
insert into bap_template (template_sk, company_id, date_created, entity_sk, template_text, user_created)
  select 1101, 1, now(), e.entity_sk, '<p>Payment: within 30 days of receipt and acceptance of the goods or services tendered for.</p>', 'SYSTEM'
  from bap_template_entity e where e.entity_code = 'PAYMENT_TERMS_TDR_HTML'
    and not exists (select 1 from bap_template t where t.entity_sk = e.entity_sk and t.entity_val_sk is null)
  on conflict do nothing;
-- ==== end of platform ====

-- ==== administration ====
-- the module and screen (prpa_user_defined_5, _6) of the seeded project parameters, under which the
-- Project Parameters tree shows them; set where a parameter has none (INV_RD_TO keeps its _6)
update pma_project_parameters p set prpa_user_defined_5 = v.module, prpa_user_defined_6 = coalesce(p.prpa_user_defined_6, v.screen)
  from (values
    ('BATCH_PRCS_ADM', 'Administration', 'BatchProcess'), ('MESSAGE_EXPIRY_DAYS', 'Administration', 'Messages'),
    ('HR_ADMIN', 'HRMS', 'Administrators'), ('PENSION_ADMIN', 'HRMS', 'Administrators'), ('ADM_ASSESSMENT', 'HRMS', 'Administrators'),
    ('ORG_HEAD', 'HRMS', 'Administrators'), ('GRIEV_CELL_ADM', 'HRMS', 'Administrators'), ('VACATION_MONTHS', 'HRMS', 'Leave'),
    ('PF_LOAN_ADMIN', 'HRMS', 'Loans'), ('GEN_LOAN_ADMIN', 'HRMS', 'Loans'), ('LOAN_ADV_PAYER', 'HRMS', 'Loans'), ('LOAN_ROUND_RS', 'HRMS', 'Loans'),
    ('SALARY_ADMIN', 'Payroll', 'Administrators'), ('SAL_ADM_ERNS', 'Payroll', 'Administrators'), ('SAL_ADM_DEDT', 'Payroll', 'Administrators'),
    ('PAYROLL_ADMIN', 'Payroll', 'Administrators'), ('PAYSLIP_ADMIN', 'Payroll', 'Administrators'), ('PAYROLL_DBOARD', 'Payroll', 'Administrators'),
    ('PAYRL_ROUND_RS', 'Payroll', 'Salary'), ('SETL_RND_TO', 'Payroll', 'Salary'), ('RECOVERY_ADJ', 'Payroll', 'Salary'),
    ('STORES_ADMIN', 'Stores', 'Administrators'), ('STORES_DBOARD', 'Stores', 'Administrators'),
    ('PURCHASE_ADMIN', 'Purchase', 'Administrators'), ('PUR_ADMIN', 'Purchase', 'Administrators'), ('PURCHASE_DBOARD', 'Purchase', 'Administrators'),
    ('EFIN_ADMIN', 'Finance', 'Administrators'), ('EDT_VEN_INV_ADM', 'Finance', 'Administrators'),
    ('ACCOMD_ADMIN', 'Accommodation', 'Administrators'), ('ACCOM_ADMIN', 'Accommodation', 'Administrators'),
    ('ACADEMIC_ADMIN', 'Academic', 'Administrators'), ('INSTITUTE_REG', 'Academic', 'Administrators'), ('ACADEMIC_DBOARD', 'Academic', 'Administrators'),
    ('VEHICLE_ADMIN', 'Vehicle', 'Administrators'), ('TRAVEL_DESK_ADM', 'Vehicle', 'Administrators'),
    ('CLAIM_ADMIN', 'Claims', 'Administrators'), ('MDL_CLAIM_ADMIN', 'Claims', 'Administrators'), ('CLAIM_DASHBOARD', 'Claims', 'Administrators'),
    ('INV_RD_TO', 'Claims', 'Rounding'), ('MTNG_ADMIN', 'Meeting', 'Administrators')) v(id, module, screen)
  where p.prpa_id = v.id and p.prpa_user_defined_5 is null;

-- circulars, office orders and system alerts: the coordination types the screens look up by id
-- (CIRCULAR, OFFICE_ORDER, SYSTEM_ALERT, PRIORITY) and a few classifications of each, the
-- priorities among them; no screen makes them
insert into pma_coordination_types (cot_sk, cot_id)
  select v.sk, v.id from (values (9001, 'CIRCULAR'), (9002, 'OFFICE_ORDER'), (9003, 'SYSTEM_ALERT'), (9004, 'PRIORITY')) v(sk, id)
  where not exists (select 1 from pma_coordination_types t where t.cot_id = v.id);
insert into pma_cod_item_classifications (codc_sk, codc_id, codc_description, codc_cot_sk, codc_sequence_no, codc_active_flag, codc_company_id, codc_user_created, codc_date_created)
  select v.sk, v.id, v.description, t.cot_sk, v.seq, 'Y', '1', 'SYSTEM', now()
  from (values (9001, 'GENERAL', 'General', 'CIRCULAR', 1), (9002, 'ADMINISTRATIVE', 'Administrative', 'CIRCULAR', 2),
    (9003, 'GENERAL', 'General', 'OFFICE_ORDER', 1), (9004, 'POSTING', 'Posting and transfer', 'OFFICE_ORDER', 2),
    (9005, 'ALERT', 'System alert', 'SYSTEM_ALERT', 1),
    (9006, 'HIGH', 'High', 'PRIORITY', 1), (9007, 'MEDIUM', 'Medium', 'PRIORITY', 2), (9008, 'LOW', 'Low', 'PRIORITY', 3)) v(sk, id, description, type, seq)
  join pma_coordination_types t on t.cot_id = v.type
  where not exists (select 1 from pma_cod_item_classifications c where c.codc_cot_sk = t.cot_sk and c.codc_id = v.id);

-- My Profile: the attributes it shows, each the column of vu_pma_my_profile it is filled from; no screen makes them
insert into bap_my_profile_attribute (party_attribute_sk, column_name, is_auto_populate, is_editable)
  values (9001, 'prs_id', 'Y', 'N'), (9002, 'prs_name', 'Y', 'N'), (9003, 'prs_sex', 'Y', 'N'), (9004, 'prs_date_of_birth', 'Y', 'N')
  on conflict do nothing;
-- menu items of the Administration home page's links to these screens, granted to the administrator role
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9201, 'Agency', 'Agency', 3, 'Y', 9201, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9201, 9201, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9201, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9202, 'Circular', 'Circular', 3, 'Y', 9202, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9202, 9202, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9202, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9203, 'Codes', 'Codes', 3, 'Y', 9203, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9203, 9203, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9203, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9204, 'MakeReceipt', 'Make Receipt', 3, 'Y', 9204, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9204, 9204, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9204, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9205, 'MyProfile', 'My Profile', 3, 'Y', 9205, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9205, 9205, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9205, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9206, 'Notes', 'Notes', 3, 'Y', 9206, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9206, 9206, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9206, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9207, 'ProjectSetup', 'Project Setup', 3, 'Y', 9207, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9207, 9207, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9207, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9208, 'RoleReassignment', 'Role Reassignment', 3, 'Y', 9208, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9208, 9208, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9208, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created) values (9209, 'SystemAlert', 'System Alert', 3, 'Y', 9209, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created) values (9209, 9209, 3, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 9209, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
-- ==== end of administration ====

-- ==== hrms ====
-- hrms: the leave types the leave jobs choose from (casual, earned, vacation, permission, on duty) and
-- LOP, the loss-of-pay type the leave logic looks up by its ID to convert and restore leave days
insert into pma_leave_types (lvt_sk, lvt_id, lvt_description, lvt_company_id, lvt_active_flag, lvt_active_date, lvt_all_days_inclusive,
  lvt_allow_negative_balance, lvt_update_balance, lvt_calculation_base, lvt_category, lvt_contact_detail_req, lvt_display_in_form,
  lvt_can_encash, lvt_combine_leave, lvt_system_generated, lvt_sort_order, lvt_user_created, lvt_date_created)
  select v.sk, v.id, v.descr, '1', 'A', date '2000-01-01', 'N', v.neg, v.upd, 'DAYS', 'LEAVE', 'N', 'A', v.enc, 'Y', v.sys, v.sk - 800, 'SYSTEM', now()
  from (values (801, 'CL', 'Casual Leave', 'N', 'Y', 'I', 'N'), (802, 'EL', 'Earned Leave', 'N', 'Y', 'A', 'N'), (803, 'LOP', 'Loss of Pay', 'Y', 'N', 'I', 'Y'),
    (804, 'PERMISSION', 'Permission', 'N', 'N', 'I', 'N'), (805, 'ON DUTY', 'On Duty', 'N', 'N', 'I', 'N'), (806, 'VL', 'Vacation Leave', 'N', 'Y', 'I', 'N'))
    v(sk, id, descr, neg, upd, enc, sys)
  where not exists (select 1 from pma_leave_types t where t.lvt_id = v.id);
-- hrms: the designations (the administrator's, 1, is the approver role of the seeded approval levels), grades, service types (FULL TIME, the one makeEmployee gives a new employee),
-- field stations, loan types and committee types the employee, candidate, loan and committee screens choose from
insert into pma_roles (ro_sk, ro_id, ro_description) select v.sk, v.id, v.descr
  from (values (1, 'ADMIN', 'Administrator'), (2, 'DIR', 'Director'), (3, 'ASST', 'Assistant'), (4, 'PROF', 'Professor'))
    v(sk, id, descr) where not exists (select 1 from pma_roles r where r.ro_id = v.id or r.ro_sk = v.sk);
select setval('roles_sq', greatest((select max(ro_sk) from pma_roles), 1));
insert into pma_grade (grd_sk, grd_id, grd_description) select v.sk, v.id, v.descr
  from (values (801, 'A', 'Group A'), (802, 'B', 'Group B'), (803, 'C', 'Group C')) v(sk, id, descr)
  where not exists (select 1 from pma_grade g where g.grd_id = v.id);
insert into pma_service_types (srt_sk, srt_id, srt_probation_period, srt_time_bound, srt_manual_payslip) select v.sk, v.id, v.prob, 'N', 'N'
  from (values (801, 'FULL TIME', 24), (802, 'CONTRACT', 0)) v(sk, id, prob)
  where not exists (select 1 from pma_service_types t where t.srt_id = v.id);
insert into pma_sites (ste_sk, ste_id, ste_description) select 801, 'HO', 'Head Office'
  where not exists (select 1 from pma_sites s where s.ste_id = 'HO');
insert into bap_loan_type (loan_type_sk, id, active, recover, category) select v.sk, v.id, 'Y', 'Y', v.cat
  from (values (801, 'FESTIVAL_ADVANCE', 'Advance'), (802, 'GPF_ADVANCE', 'Advance'), (803, 'VEHICLE_LOAN', 'Loan'), (804, 'HBA', 'Loan')) v(sk, id, cat)
  where not exists (select 1 from bap_loan_type l where l.id = v.id);
insert into pma_committee_types (committee_type_sk, committee_type_code) select 801, 'ASSESSMENT'
  where not exists (select 1 from pma_committee_types c where c.committee_type_code = 'ASSESSMENT');
-- hrms: the folder the employee photographs are uploaded to (an installation sets its own)
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created)
  select nextval('project_parameters_sq'), 'HRMS_EMP_PHOTO', '/tmp/ebap/photos', '1', 'SYSTEM', now()
  where not exists (select 1 from pma_project_parameters p where p.prpa_id = 'HRMS_EMP_PHOTO');
-- hrms: the settlement's limits: the most net qualifying service counted (years), the years of service after which
-- gratuity is paid and the commutation percentage
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created)
  select nextval('project_parameters_sq'), v.id, v.value, '1', 'SYSTEM', now()
  from (values ('MAXNQS', '33'), ('GRATUITY_APP_AF', '5'), ('COMMU_PERCENT', '40')) v(id, value)
  where not exists (select 1 from pma_project_parameters p where p.prpa_id = v.id);
-- hrms: the retirement types and pension types of the employee settlement (the settlement logic reads
-- RESIGNED, DIEDINSERVICE, RTMT_FULL, RTMT_COMM and RTMT_REST by their IDs)
insert into bap_retirement_type (retirement_type_sk, retirement_type_id, description) select v.sk, v.id, v.descr
  from (values (801, 'SUPERANNUATION', 'Superannuation'), (802, 'VOLUNTARY', 'Voluntary retirement'), (803, 'RESIGNED', 'Resigned'),
    (804, 'DIEDINSERVICE', 'Died in service')) v(sk, id, descr)
  where not exists (select 1 from bap_retirement_type r where r.retirement_type_id = v.id);
insert into bap_pension_type (pension_type_sk, pension_type_id, tenure) select v.sk, v.id, v.tenure
  from (values (801, 'RTMT_FULL', null), (802, 'RTMT_COMM', 15), (803, 'RTMT_REST', null)) v(sk, id, tenure)
  where not exists (select 1 from bap_pension_type p where p.pension_type_id = v.id);
-- hrms: the letter templates (bap_template, looked up by entity code: template type and output format)
-- that the call, offer, appointment, assessment result, declaration and office memorandum letters and the
-- student identity card's instructions fill in
with v(sk, code, text) as (values
    (801, 'CALL_LETTER_HTML', '<p>Call letter</p><p>You are called for the post of @designation (vacancy @vacancyCode). Please report on @reportingDate.</p>'),
    (802, 'CALL_LETTER_TRAINEE_HTML', '<p>Call letter (trainee)</p><p>You are called for @designation (vacancy @vacancyCode). Please report on @reportingDate.</p>'),
    (803, 'CALL_LETTER_JEST_HTML', '<p>Call letter (JEST)</p><p>You are called for @designation (vacancy @vacancyCode). Please report on @reportingDate.</p>'),
    (804, 'offerletterHTML', '<p>Offer letter</p><p>You are offered the post of @designation (vacancy @vacancyCode). Please report on @reportingDate.</p>'),
    (805, 'offerletter_IC_HTML', '<p>Offer letter (integrated course)</p><p>You are offered admission to @designation (@vacancyCode). Please report on @reportingDate.</p>'),
    (806, 'offerletter_PT_HTML', '<p>Offer letter (part time)</p><p>You are offered admission to @designation (@vacancyCode). Please report on @reportingDate.</p>'),
    (807, 'offerletter_RSCHPGM_HTML', '<p>Offer letter (research programme)</p><p>You are offered admission to @designation (@vacancyCode). Please report on @reportingDate.</p>'),
    (808, 'R_APPMNT_LET_HTML', '<p>@currentDate</p><p>Appointment letter to @name (@id)</p><p>You are appointed as @appointingPost (vacancy @jobVacancyCode) on a salary of @salary.</p>'),
    (809, 'R_ASS_RES_LT_HTML', '<p>Assessment result</p><p>@name (@id) is promoted as @promotion, grade @grade, with effect from @EffectDate.</p>'),
    (810, 'R_NO_DATA_HTML', '<p>@norecord</p>'),
    (811, 'DECLARATION_HTML', '<h3>Declaration</h3><p>I, @employeeName of @department, residing at @addline1, @addline2, @adcity, @adstate, @adcountry, declare the above.</p>'),
    (812, 'OFFICE_MEMORANDUM_HTML', '<h3>@COMPANY_NAME</h3><p>Office memorandum</p>'),
    (813, 'OFF_MEMORNDM_HTML', '<p>Office memorandum</p><p>Flat @flatdescription is allotted against request @requestnumber of @reqDateFormat.</p>'),
    (814, 'STUDENT_ID_INSTRUCTIONS_HTML', '<p>Carry this card at all times and show it on request.</p>')),
  entity as (insert into bap_template_entity (entity_sk, entity_code) select v.sk, v.code from v
    where not exists (select 1 from bap_template_entity e where e.entity_code = v.code) returning entity_sk)
insert into bap_template (template_sk, company_id, entity_sk, template_text, user_created, date_created)
  select coalesce(e.entity_sk, v.sk), 1, coalesce(e.entity_sk, v.sk), v.text, 'SYSTEM', now()
  from v left join bap_template_entity e on e.entity_code = v.code
  where not exists (select 1 from bap_template t where t.entity_sk = coalesce(e.entity_sk, v.sk));
-- hrms: the company's fax and description, which the letters put in their templates (an empty one stops them)
update bap_company set fax = coalesce(fax, '000-0000001'), company_description = coalesce(company_description, title)
  where company_sk = 1 and (fax is null or company_description is null);
-- hrms: the assessment (feedback) period of the current year that assessment initiation opens on and the
-- self, supervisor and HOD assessments run in (no screen makes one)
insert into pma_feedback_periods (fbp_sk, feedback_id, appraisal_year, fbp_from_date, fbp_to_date, status, feedback_category, company_id, user_created, date_created)
  select 801, 'FBP' || extract(year from now()), extract(year from now()), date_trunc('year', now()), date_trunc('year', now()) + interval '1 year - 1 day',
    'OPEN', 'ANNUAL', 1, 'SYSTEM', now()
  where not exists (select 1 from pma_feedback_periods f where f.appraisal_year = extract(year from now()));
-- hrms: the questions (labels) of the assessments and confidential reports, with the control each is answered in
insert into bap_feedback_master (feedback_master_sk, feedback_master_id, control_type, status) select v.sk, v.id, v.ctl, 'Y'
  from (values (801, 'Knowledge of the work', 'TEXTAREA'), (802, 'Quality of output', 'TEXTAREA'), (803, 'Punctuality', 'TEXTAREA'),
    (804, 'Overall grading', 'TEXTAREA')) v(sk, id, ctl)
  where not exists (select 1 from bap_feedback_master m where m.feedback_master_id = v.id);
-- hrms: the settlement formulas of the gratuity, DCRG, commutation, qualifying service and pensions (plain rules an
-- installation replaces with its own)
insert into bap_classification_formula (classification_formula_sk, entity_code, classification_code, classification_value_code, purpose_code, formula)
  select v.sk, 'EMP_SETTLEMENT', v.cls, v.val, v.purpose, v.formula
  from (values
    (801, 'BENEFIT_TYPE', 'GRATUITY', 'SUPERANU_BENEFIT', 'LastBasicPayDrawn * YearsOfService / 2'),
    (802, 'BENEFIT_TYPE', 'DCRG', 'SUPERANU_BENEFIT', '(LastBasicPayDrawn + DA) * NetQualifyingService / 4'),
    (803, 'BENEFIT_TYPE', 'COMMUTATION', 'SUPERANU_BENEFIT', 'benefitedPortion * purchaseValue * 12'),
    (804, null, null, 'PEN_QS', 'CurrentService + PastService + AdditionalServices + VRWeightage'),
    (805, null, null, 'PEN_NQS', 'QualifyingService - LOPDays / 365'),
    (806, 'RTMT_TYPE', 'SUPER_ANNUATION', 'RTMT_PFULL', 'Emoulment / 2'),
    (807, 'RTMT_TYPE', 'SUPER_ANNUATION', 'RTMT_PCOMM', 'Emoulment / 2 * CommutationPercentage / 100'),
    (808, 'RTMT_TYPE', 'SUPER_ANNUATION', 'RTMT_PREST', 'Emoulment / 2'),
    (809, 'RTMT_TYPE', 'DIED_IN_SERVICE', 'FAML_PEN_ENHD', 'Emoulment / 2'),
    (810, 'RTMT_TYPE', 'DIED_IN_SERVICE', 'FAML_PEN_NORM', 'Emoulment * 30 / 100')) v(sk, cls, val, purpose, formula)
  where not exists (select 1 from bap_classification_formula f where f.classification_formula_sk = v.sk);
-- hrms: the letter template each recruitment stage sends: call letters at screening, offer letters at selection
insert into bap_recruitment_letter_template (recruitment_letter_template_sk, stage_id, vacancy_type, designation, template_type)
  select v.sk, v.stage, v.vtype, v.desig, v.ttype
  from (values (801, 'SCREENING', 'Administrative', null, 'CALL_LETTER_'), (802, 'SCREENING', 'Academic', null, 'CALL_LETTER_'),
    (803, 'SCREENING', 'TRAINEE', null, 'CALL_LETTER_JEST_'), (804, 'SCREENING', 'Research Program', 'Jr.Res.Fellow', 'CALL_LETTER_TRAINEE_'),
    (805, 'SELECTION', 'Administrative', null, 'offerletter'), (806, 'SELECTION', 'Academic', null, 'offerletter'),
    (807, 'SELECTION', 'Integrated Course', null, 'offerletter_IC_'), (808, 'SELECTION', 'Ph.d Student', null, 'offerletter_PT_'),
    (809, 'SELECTION', 'Research Program', 'Jr.Res.Fellow', 'offerletter_RSCHPGM_')) v(sk, stage, vtype, desig, ttype)
  where not exists (select 1 from bap_recruitment_letter_template t where t.recruitment_letter_template_sk = v.sk);
-- hrms: the kinds (coordination types) and classifications of grievances and complaints that the grievance screen files under
insert into pma_coordination_types (cot_sk, cot_id) select v.sk, v.id from (values (801, 'GRIEVANCE'), (802, 'COMPLAINT')) v(sk, id)
  where not exists (select 1 from pma_coordination_types t where t.cot_id = v.id);
insert into pma_cod_item_classifications (codc_sk, codc_id, codc_description, codc_cot_sk, codc_company_id, codc_active_flag, codc_active_date,
    codc_user_created, codc_date_created)
  select v.sk, v.id, v.descr, t.cot_sk, '1', 'A', now(), 'SYSTEM', now()
  from (values (801, 'CANTEEN', 'Canteen', 'GRIEVANCE'), (802, 'TRANSPORT', 'Transport', 'GRIEVANCE'), (803, 'WORKPLACE', 'Work place', 'COMPLAINT'))
    v(sk, id, descr, cot) join pma_coordination_types t on t.cot_id = v.cot
  where not exists (select 1 from pma_cod_item_classifications c where c.codc_id = v.id);
-- hrms, payroll masters' jobs:
-- the pay scale period in force (ActivePayScalePeriod: status Open) that pay details, employee salaries and pensions
-- are made under (no screen makes one; the pay scale period batch process only moves to a next one)
insert into prl_pay_scale_period (pay_scale_period_sk, pay_scale_description, date_from, status, status_date, increment_based_on)
  select 801, 'Current pay scales', date '2016-01-01', 'Open', now(), 'AMOUNT'
  where not exists (select 1 from prl_pay_scale_period p where p.status = 'Open');
-- the pay bands of that period (prl_pay_type: no screen makes them) that pay details and salaries are made on
insert into prl_pay_type (pay_type_sk, pay_type_code, pay_scale_period_sk, minimum_amount, maximum_amount, increment, status_flag, status_date)
  select v.sk, v.code, 801, v.mn, v.mx, v.inc, 'A', now()
  from (values (801, 'PB-1', 5200, 20200, 300), (802, 'PB-2', 9300, 34800, 500), (803, 'PB-3', 15600, 39100, 800)) v(sk, code, mn, mx, inc)
  where not exists (select 1 from prl_pay_type t where t.pay_type_code = v.code);
-- the arrear type a bonus is paid under (BonusLogic looks it up by the name BONUS; no screen makes arrear types)
insert into prl_arrear_type (arrear_type_sk, arrear_type) select 9803, 'BONUS' where not exists (select 1 from prl_arrear_type where upper(arrear_type) = 'BONUS');
-- the employment statuses an employee holds (no screen makes them); the payroll reads an employee's salary
-- under his employment status and service type (leave deductions, payslips)
insert into pma_employment_status (ests_sk, ests_code, ests_manual_payslip) select v.sk, v.code, 'N'
  from (values (801, 'PERMANENT'), (802, 'PROBATION'), (803, 'SUSPENDED')) v(sk, code)
  where not exists (select 1 from pma_employment_status e where e.ests_code = v.code);
-- the room types the rooms of an owned accommodation are of (bap_room_types holds only their keys; no screen makes them)
insert into bap_room_types (room_type_sk) select v.sk from (values (801), (802)) v(sk)
  where not exists (select 1 from bap_room_types t where t.room_type_sk = v.sk);
-- the supervisor's confidential report feedback types (technical CRT_SUP_ASSMNT, non-technical CRNT_SUP_ASSMNT) the
-- confidential report looks up by their IDs, beside the assessment feedback types above
insert into bap_feedback_type (feedback_type_sk, feedback_type_id, company_id)
  select nextval('bap_feedback_type_sq'), v.id, '1' from (values ('CRT_SUP_ASSMNT'), ('CRNT_SUP_ASSMNT')) v(id)
  where not exists (select 1 from bap_feedback_type t where t.feedback_type_id = v.id);
-- hrms: the GL account the hired accommodation's advance is booked to, found by the purpose of its GL assignment
-- (GetAdvanceGLAccountSQL); no screen makes that assignment, and it names its account
insert into fin_gl_accounts (gl_account_sk, code, description, gl_type_sk, gl_control_type_sk, status, company_id, can_exceed, period_initialize, user_posting_allowed, user_created, date_created)
  values (8801, 'ACC-ADV', 'Accommodation advance', 0, 1, 'A', '1', 'N', 'N', 'Y', 'SYSTEM', now()) on conflict do nothing;
insert into bap_gl_sl_assignment (gl_sl_assignment_sk, company_id, general_ledger_sk, purpose, user_created, date_created)
  values (8801, 1, 8801, 'ACCOMMODATION_ADVANCE', 'SYSTEM', now()) on conflict do nothing;
-- ==== end of hrms ====

-- ==== payroll ====
-- payroll: the lookups no payroll screen makes (the yearly batch process copies them into the next year)
-- the pay periods of the current income tax year: one monthly period a month (the month today falls in
-- is the current one, CO; the month before it previously closed, PC; earlier ones closed, C; later ones
-- future, FO) and the yearly period; added where missing
insert into prl_pay_period (pay_period_sk, status_flag, closed_open, company_id, current_period, date_created, start_date, end_date, period_name, period_position, status_date, user_created, pay_period_type_sk)
  select nextval('pay_period_sq'), 'A', case when m.start_date < date_trunc('month', now()) then 'C' else 'O' end, '1',
    case when m.start_date = date_trunc('month', now()) then 'CO' when m.start_date = date_trunc('month', now()) - interval '1 month' then 'PC'
      when m.start_date < date_trunc('month', now()) then 'C' else 'FO' end,
    now(), m.start_date, m.start_date + interval '1 month' - interval '1 day', to_char(m.start_date, 'Mon YYYY'),
    case m.n when 0 then 'F' when 11 then 'L' else 'M' end, now(), 'SYSTEM', t.pay_period_type_sk
  from (select y.start_date + n * interval '1 month' as start_date, n from prl_tax_year y, generate_series(0, 11) n
        where y.tax_type = 'I' and y.current_period = 'CO') m
  join prl_pay_period_type t on t.code = 'MONTHLY'
  where not exists (select 1 from prl_pay_period p where p.start_date = m.start_date and p.pay_period_type_sk = t.pay_period_type_sk);
insert into prl_pay_period (pay_period_sk, status_flag, closed_open, company_id, current_period, date_created, start_date, end_date, period_name, period_position, status_date, user_created, pay_period_type_sk)
  select nextval('pay_period_sq'), 'A', 'O', '1', 'CO', now(), y.start_date, y.end_date, y.code, 'F', now(), 'SYSTEM', t.pay_period_type_sk
  from prl_tax_year y join prl_pay_period_type t on t.code = 'YEARLY'
  where y.tax_type = 'I' and y.current_period = 'CO'
    and not exists (select 1 from prl_pay_period p where p.start_date = y.start_date and p.pay_period_type_sk = t.pay_period_type_sk);
-- the tax rules of the current tax year: income tax slabs (rate in per cent) for every category (all, male,
-- female, senior and very senior citizen) and the half-yearly professional tax slabs of employees without
-- a field station (no site); added where missing
insert into prl_tax_rules (tax_rule_sk, status_flag, category, company_id, date_created, description, minimum_amount, maximum_amount, site_sk, status_date, tax_amount, tax_rate, tax_rule_code, tax_type, user_created, tax_year_sk)
  select nextval('tax_rules_sq'), 'A', r.category, '1', now(), r.description, r.minimum, r.maximum, null, now(), r.amount, r.rate,
    r.code, r.tax_type, 'SYSTEM', y.tax_year_sk
  from prl_tax_year y, (
    select c.category, 'I' as tax_type, 'IT_' || c.category || '_' || s.n as code, 'Income tax slab ' || s.n as description, s.minimum, s.maximum, 0 as amount, s.rate
    from (values ('A'), ('M'), ('F'), ('S'), ('V')) c(category),
      (values (1, 0, 250000, 0), (2, 250001, 500000, 5), (3, 500001, 1000000, 20), (4, 1000001, null, 30)) s(n, minimum, maximum, rate)
    union all
    select null, 'P', 'PT_' || s.n, 'Professional tax slab ' || s.n, s.minimum, s.maximum, s.amount, 0
    from (values (1, 0, 21000, 0), (2, 21001, 30000, 135), (3, 30001, 45000, 315), (4, 45001, 60000, 690),
      (5, 60001, 75000, 1025), (6, 75001, null, 1250)) s(n, minimum, maximum, amount)) r
  where y.tax_type = 'I' and y.current_period = 'CO'
    and not exists (select 1 from prl_tax_rules t where t.tax_rule_code = r.code and t.tax_year_sk = y.tax_year_sk);
-- the tax declaration types (sections an employee declares under, with their limits, and the arrear,
-- bonus and leave encashment incomes the approvals record by code)
insert into prl_tax_declaration_type (tax_declaration_type_sk, tax_declaration_type_code, description, maximum_limit, eligible_percentage, check_limit) values
  (9001, '80C', 'Section 80C investments', 150000, 100, 'Y'), (9002, '80D', 'Section 80D medical insurance', 25000, 100, 'Y'),
  (9003, 'HLI', 'Interest on housing loan', 200000, 100, 'Y'), (9004, 'HRA', 'House rent allowance', null, 100, 'N'),
  (9005, 'DAAREARS', 'DA arrears', null, 100, 'N'), (9006, 'BONUS', 'Bonus', null, 100, 'N'),
  (9007, 'EL', 'Leave encashment', null, 100, 'N')
  on conflict do nothing;
-- a registration an employee's other details hold (a life insurance policy) and the deduction it makes on
-- the pay slip: the earnings and deductions to registration type mapping the pay slip needs
insert into bp_registration_type (registration_type_sk, registration_type, business_partner_type) values (9001, 'LIC_POLICY', 'EMPLOYEE') on conflict do nothing;
insert into prl_e_d_type (e_d_type_sk, status_flag, is_adjustable, amount, is_calculated, company_id, description, heading, category, display_on_rep, earning_deduction, e_d_type_code,
    encash_affected, income_type, lop_affected, mandatory_to_all, for_pension, for_remittance, seq_num_in_calc, seq_num_in_output, is_slab, tds_affected, date_created, user_created)
  values (9001, 'A', 'N', 0, 'N', '1', 'Life insurance premium', 'LIC', 'LIC', 'Y', 'D', 'LIC', 'N', 'REGULAR', 'N', 'N', 'N', 'N', 90, 90, 'N', 'N', now(), 'SYSTEM')
  on conflict do nothing;
insert into prl_e_d_type_registration_type (e_d_type_registration_type_sk, company_sk, e_d_type_sk, registration_type_sk) values (9001, 1, 9001, 9001) on conflict do nothing;
-- a field station (an employee's site, pma_persons.prs_ste_sk)
insert into pma_sites (ste_sk, ste_id, ste_description) values (9001, 'HQ', 'Head quarters') on conflict do nothing;
-- the professional tax slabs of each field station (the pay slip reads those of the employee's site), as those without one
insert into prl_tax_rules (tax_rule_sk, status_flag, category, company_id, date_created, description, minimum_amount, maximum_amount, site_sk, status_date, tax_amount, tax_rate, tax_rule_code, tax_type, user_created, tax_year_sk)
  select nextval('tax_rules_sq'), 'A', r.category, r.company_id, now(), r.description, r.minimum_amount, r.maximum_amount, s.ste_sk, now(), r.tax_amount, r.tax_rate,
    r.tax_rule_code, r.tax_type, 'SYSTEM', r.tax_year_sk
  from prl_tax_rules r, pma_sites s
  where r.tax_type = 'P' and r.site_sk is null
    and not exists (select 1 from prl_tax_rules t where t.tax_rule_code = r.tax_rule_code and t.tax_year_sk = r.tax_year_sk and t.site_sk = s.ste_sk);
-- the eligibility amount the Eligibility screen edits (its menu link opens it)
insert into prl_eligibility (eligibility_sk, amount, percentage, date_modified, user_modified) values (1, 0, 0, now(), 'SYSTEM') on conflict do nothing;
-- the income statement and Form 16 templates (prl_form_structure rows with template Y) the batch processes copy
-- for each employee: salary heads, gross total income (a formula of their ids), tax deducted at source
insert into prl_form_types (form_type_sk, form_type) values (9001, 'FORM_16'), (9002, 'INCOME_STMT') on conflict do nothing;
insert into prl_form_structure (form_structure_sk, form_type_sk, template, active, company_id, form_structure_id, label, description, level_number,
    sequence_number, source, formula, leaf_indicator, total, manual_entry, multiple_records, title, display, date_created, user_created)
  values
  (9001, 9002, 'Y', 'A', '1', 'IS1', '1', 'INCOME FROM SALARY', 1, 1, 'HEADING', null, 'N', 'N', 'N', 'N', 'Y', 'Y', now(), 'SYSTEM'),
  (9002, 9002, 'Y', 'A', '1', 'IS2', '(a)', 'Basic pay', 2, 2, 'BASIC_PAY', null, 'Y', 'N', 'N', 'N', 'N', 'Y', now(), 'SYSTEM'),
  (9003, 9002, 'Y', 'A', '1', 'IS3', '(b)', 'Dearness allowance', 2, 3, 'DA', null, 'Y', 'N', 'N', 'N', 'N', 'Y', now(), 'SYSTEM'),
  (9004, 9002, 'Y', 'A', '1', 'IS4', '2', 'GROSS TOTAL INCOME', 1, 4, 'FORMULA', 'IS2+IS3', 'Y', 'Y', 'N', 'N', 'N', 'Y', now(), 'SYSTEM'),
  (9005, 9002, 'Y', 'A', '1', 'IS5', '3', 'Tax deducted at source', 1, 5, 'TDS', null, 'Y', 'N', 'N', 'N', 'N', 'Y', now(), 'SYSTEM'),
  (9011, 9001, 'Y', 'A', '1', 'F1', '1', 'GROSS SALARY', 1, 1, 'GROSS_PAY', null, 'Y', 'N', 'N', 'N', 'N', 'Y', now(), 'SYSTEM'),
  (9012, 9001, 'Y', 'A', '1', 'F2', '2', 'GROSS TOTAL INCOME', 1, 2, 'FORMULA', 'F1', 'Y', 'Y', 'N', 'N', 'N', 'Y', now(), 'SYSTEM'),
  (9013, 9001, 'Y', 'A', '1', 'F3', '3', 'Tax deducted at source', 1, 3, 'TDS', null, 'Y', 'N', 'N', 'N', 'N', 'Y', now(), 'SYSTEM')
  on conflict do nothing;
-- the arrear types the arrear pay headers are kept under (the DA arrear and the promotional arrear look them up by name)
insert into prl_arrear_type (arrear_type_sk, arrear_type) values (9001, 'DA_ARREAR'), (9002, 'Promotion') on conflict do nothing;
-- the income statement's income tax on the gross total income and the tax per month the tax declaration
-- screen's Calculate reads (by its description) for the income tax line
insert into prl_form_structure (form_structure_sk, form_type_sk, template, active, company_id, form_structure_id, label, description, level_number,
    sequence_number, source, formula, identifier, leaf_indicator, total, manual_entry, multiple_records, title, display, date_created, user_created)
  values
  (9006, 9002, 'Y', 'A', '1', 'IS6', '4', 'Income tax', 1, 6, 'INCOME_TAX', null, 'IS4', 'Y', 'N', 'N', 'N', 'N', 'Y', now(), 'SYSTEM'),
  (9007, 9002, 'Y', 'A', '1', 'IS7', '5', 'Tax Per Month', 1, 7, 'FORMULA', 'IS6/12', null, 'Y', 'N', 'N', 'N', 'N', 'Y', now(), 'SYSTEM')
  on conflict do nothing;
-- the provident fund interest basis PF Updation reads for the closing balance (Y: the interest is added in the last
-- period of the year, M: in every period; Administration -> Project Parameters changes it); added where missing
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created)
  select nextval('project_parameters_sq'), 'PF_INTEREST_BASED_ON', 'Y', '1', 'SYSTEM', now()
  where not exists (select 1 from pma_project_parameters p where p.prpa_id = 'PF_INTEREST_BASED_ON');
-- the provident fund loan types (category PF) Loans and Advances files PF advances and withdrawals under and the CPF
-- ledger and fund ledger read by id (GPF_ADVANCE is seeded with the hrms loan types); added where missing
insert into bap_loan_type (loan_type_sk, id, active, recover, category) select v.sk, v.id, 'Y', v.recover, 'PF'
  from (values (9001, 'CPF_ADVANCE', 'Y'), (9002, 'CPF_WITHDRAW', 'N'), (9003, 'GPF_WITHDRAW', 'N')) v(sk, id, recover)
  where not exists (select 1 from bap_loan_type l where l.id = v.id);
-- the natures of job an employee is of (pma_persons.prs_noj_sk, the Job tab of the employee screen) that the salary
-- expenditure report filters by id: those of the academic statuses (NATURE_OF_JOB above), under the same keys and ids
insert into pma_nature_of_jobs (noj_sk, noj_id) values (9081, 'FACULTY'), (9082, 'student') on conflict do nothing;
-- the registrations of an employee's pension: his pension number and pension account (with its bank), which the settlement
-- page looks up by type (EmployeeSettlementAction.setDefaultValues) and the pension page saves and reads back; added where missing
insert into bp_registration_type (registration_type_sk, registration_type, business_partner_type)
  select nextval('bp_registration_type_sq'), v.code, 'EMPLOYEE' from (values ('PENSION_NO'), ('PENSION_ACNO')) v(code)
  where not exists (select 1 from bp_registration_type t where t.registration_type = v.code and t.business_partner_type = 'EMPLOYEE');
-- ==== end of payroll ====

-- ==== purchase and stores ====
-- lookups no screen of purchase and stores makes: product types, categories, classifications and
-- units of measure of the material screen; two stores; the document classifications the screens
-- choose (indent, tender, purchase order, work order, contingency purchase, goods issue types, gate
-- pass 'against'); the number series of the classifications that generate numbers; the kinds of
-- link between documents; the payment-terms and notification templates
insert into bap_product_type (product_type_sk, description) values (1001, 'Consumable'), (1002, 'Non-consumable') on conflict do nothing;
insert into bap_product_category (product_category_sk, description) values (1001, 'Stationery'), (1002, 'Electrical') on conflict do nothing;
insert into bap_product_classification (product_classification_sk, description) values (1001, 'General'), (1002, 'Capital') on conflict do nothing;
insert into bap_unit_of_measurement (uom_code_sk, uom_code, description) values (1001, 'NOS', 'Numbers'), (1002, 'KG', 'Kilogram'), (1003, 'MTR', 'Metre') on conflict do nothing;
insert into ims_storage_location (storage_location_code_sk, active_flag, delete_flag, description) values (1001, 'Y', 'N', 'Main Store'), (1002, 'Y', 'N', 'Sub Store') on conflict do nothing;
insert into bap_document_classification (document_classification_sk, document_classification, document_classification_desc, document_type_sk, company_id, active_flag)
  select 1000 + v.n, v.code, v.description, (select min(t.document_type_sk) from bap_document_type t where t.document_type = v.doc_type), 1, 'Y'
  from (values
    (1, 'GENERAL', 'General', 'REQ'), (2, 'LIMITED', 'Limited tender', 'RFT'),
    (3, 'PO_IND', 'Indigenous purchase', 'PO'), (4, 'PO_IMP', 'Import purchase', 'PO'), (5, 'COMPUTERS', 'Computers', 'PO'),
    (6, 'WO_FOR_AMC', 'Work order for AMC', 'WO'), (7, 'WO_FOR_REPAIR', 'Work order for repair', 'WO'),
    (8, 'STORES', 'Stores', 'CP'), (9, 'EMPLOYEE', 'Employee', 'CP'),
    (10, 'STORE_INDENT', 'Stores indent', 'GISS'), (11, 'STOCK_MVMNT', 'Stock movement', 'GISS'), (12, 'PO_WO', 'Purchase or work order', 'GISS'),
    (13, 'GOODS_ISSUE', 'Goods issue', 'GPN'), (14, 'PUR_RETURN', 'Purchase return', 'GPN')) as v(n, code, description, doc_type)
  on conflict do nothing;
insert into bap_number_generator_header (number_generation_header_sk, code, prefix, separator, maximum_characters, multi_element, company_id, last_generated_number, date_created, user_created)
  select nextval('bap_number_generator_header_sq'), v.code, v.prefix, '/', 5, 'N', 1, 0, now(), 'SYSTEM'
  from (values ('RFT_LIMITED', 'RFT'), ('PO_IND', 'PO'), ('PO_IMP', 'POI'), ('COMPUTERS', 'POC'), ('WO_FOR_AMC', 'WO'), ('WO_FOR_REPAIR', 'WOR'),
    ('TECH_EVAL', 'TEV'), ('COMM_EVAL', 'CEV')) v(code, prefix)
  where not exists (select 1 from bap_number_generator_header h where h.code = v.code and h.company_id = 1);
insert into bap_number_generator_history (num_generation_history_sk, number_generation_header_sk, year, start_number, end_number, last_generated_number, prefix, suffix, company_sk, date_created, user_created)
  select nextval('bap_number_generator_history_sq'), h.number_generation_header_sk, extract(year from now()), 1, 99999, 0, h.prefix, h.suffix, 1, now(), 'SYSTEM'
  from bap_number_generator_header h
  where h.company_id = 1 and not exists (select 1 from bap_number_generator_history y where y.number_generation_header_sk = h.number_generation_header_sk and y.year = extract(year from now()));
insert into ims_doc_dependency_type (doc_dependency_type_sk, doc_dependency_type)
  select 1000 + row_number() over (), v.code
  from (values ('REQ_TENDER'), ('TDR_REQ'), ('TDRRES_PO'), ('TDRRES_WO'), ('FRC_TDRRES'), ('TEVAL_TRES'), ('CEVAL_TRES'), ('PUR_ORDER'),
    ('PO_GRN'), ('WO_GRN'), ('PO_RN'), ('GRN_INV'), ('GRN_SAT'), ('INV_PAY'), ('IND_GISS'), ('PO_WO_GISS'), ('STR_RTN_RECP')) v(code)
  where not exists (select 1 from ims_doc_dependency_type t where t.doc_dependency_type = v.code)
  on conflict do nothing;
insert into nt_notes_entity (notes_entity_sk, notes_entity, notes_entity_desc, folder_path)
  select 1050 + row_number() over (), v.code, v.description, '/tmp/ebap/attachments/' || v.code
  from (values ('A_REQ_HDR', 'Indent attachments'), ('A_REQ_DTL', 'Indent line attachments'), ('A_RFT_HDR', 'Tender request attachments'),
    ('A_RFT_DTL', 'Tender request line attachments'), ('A_TDR_RES_HDR', 'Tender response attachments'), ('A_IND_HDR', 'Stores indent attachments'),
    ('A_CP', 'Contingency purchase attachments'), ('A_GRN', 'Goods receipt attachments'), ('A_GISS', 'Goods issue attachments'),
    ('A_GAT_PASS', 'Gate pass attachments'), ('A_ADT_STR', 'Stock verification attachments')) v(code, description)
  where not exists (select 1 from nt_notes_entity e where e.notes_entity = v.code)
  on conflict do nothing;
insert into bap_template_entity (entity_sk, entity_code)
  select 1000 + v.n, v.code
  from (values (1, 'PAYMENT_TERMS_IND_HTML'), (2, 'PAYMENT_TERMS_IMPORT_HTML'), (3, 'PAYMENTTERMS_COMPUTERS'), (4, 'PAYMENT_TERMS_WO_AMC'),
    (5, 'PAYMENT_TERMS_WO_REPAIR'), (6, 'TENDER_NOTIFICATION_HTML'), (7, 'R_NO_DATA_HTML'), (8, 'PO_TEN_ENQ_HTML'), (9, 'TEN_COV_LTR_HTML'),
    (10, 'PO_AMENDMENT_DETAIL'), (11, 'WO_AMENDMENT_DETAIL'), (12, 'POAMD_TERMCOND'), (13, 'PAYMENTTERMS_AMEND_COMPUTERS')) v(n, code)
  where not exists (select 1 from bap_template_entity e where e.entity_code = v.code)
  on conflict do nothing;
insert into bap_template (template_sk, company_id, date_created, entity_sk, template_text, user_created)
  select 1000 + v.n, 1, now(), e.entity_sk, v.body, 'SYSTEM'
  from (values (1, 'PAYMENT_TERMS_IND_HTML', '<p>Payment: 100% within 30 days of receipt and acceptance of the goods.</p>'),
    (2, 'PAYMENT_TERMS_IMPORT_HTML', '<p>Payment: by letter of credit against shipping documents.</p>'),
    (3, 'PAYMENTTERMS_COMPUTERS', '<p>Payment: 90% on delivery and installation, 10% after the warranty period.</p>'),
    (4, 'PAYMENT_TERMS_WO_AMC', '<p>Payment: quarterly, after each quarter of service.</p>'),
    (5, 'PAYMENT_TERMS_WO_REPAIR', '<p>Payment: on completion of the repair.</p>'),
    (6, 'TENDER_NOTIFICATION_HTML', '<h3>@COMPANY_NAME</h3><p>Tender @tenderRequsetNo: due @duedate @dueTime, submission @submissionDate, contact @contactperson.</p>@table'),
    (7, 'R_NO_DATA_HTML', '<h3>@reportname</h3><p>No records found.</p>'),
    (8, 'PO_TEN_ENQ_HTML', '<h3>@COMPANY_NAME</h3><p>Tender enquiry due @duedate.</p>@table'),
    (9, 'TEN_COV_LTR_HTML', '<p>Dear @suppliername,</p><p>Please find enclosed our limited tender enquiry @tenderRequsetNo and send your quotation before the due date.</p>'),
    (10, 'PO_AMENDMENT_DETAIL', '<p>Amendment @amendmentNumber of purchase order @documentNumber dated @documentDate.</p>'),
    (11, 'WO_AMENDMENT_DETAIL', '<p>Amendment @amendmentNumber of work order @documentNumber dated @documentDate.</p>'),
    (12, 'POAMD_TERMCOND', '<p>All other terms and conditions of the order remain unchanged.</p>'),
    (13, 'PAYMENTTERMS_AMEND_COMPUTERS', '<p>All other terms and conditions of the order remain unchanged.</p>')) v(n, code, body)
  join bap_template_entity e on e.entity_code = v.code
  where not exists (select 1 from bap_template t where t.entity_sk = e.entity_sk and t.entity_val_sk is null)
  on conflict do nothing;
-- the purchase administrators (bap_parameters, which no screen makes): the administrator's role, who sees every
-- document in the purchase reports and the comparative statement
insert into bap_parameters (parameter_sk, parameter_id, parameter_value, company_id, user_created, date_created)
  select nextval('bap_parameters_seq'), 'PURCHASE_ADMIN', 'ADMIN', 1, 'SYSTEM', now()
  where not exists (select 1 from bap_parameters where parameter_id = 'PURCHASE_ADMIN');
-- whether an approved contingency purchase puts its goods into the store (or the employee's stock): it does
insert into bap_parameters (parameter_sk, parameter_id, parameter_value, company_id, user_created, date_created)
  select nextval('bap_parameters_seq'), 'CONT_STOCK_UPDT', 'Y', 1, 'SYSTEM', now()
  where not exists (select 1 from bap_parameters where parameter_id = 'CONT_STOCK_UPDT');
-- a tender's bid system (the tender request's choice: direct, single or double bid), the stages of a tender response
-- and the order they follow for each bid system: a double bid is evaluated technically, then commercially, then
-- analysed; a single bid commercially, then analysed (the approval skips the commercial evaluation where the tender
-- needs none); a direct tender goes to the analysis. The last stage has no row of its own.
insert into pma_status_types (stst_sk, stst_id, stst_description, company_id) values (1010, 'TENDER_BID_SYSTEM', 'Tender bid system', '1') on conflict do nothing;
insert into pma_status (sts_sk, sts_stst_sk, sts_id, sts_description, sts_sort_order, company_id) values
  (10101, 1010, 'DIRECT', 'Direct', 1, '1'), (10102, 1010, 'SINGLE', 'Single bid', 2, '1'), (10103, 1010, 'DOUBLE', 'Double bid', 3, '1')
  on conflict do nothing;
insert into bap_document_stage_type (document_stage_type_sk, document_stage_type) values
  (1001, 'TENDER_RESPONSE'), (1002, 'TECH_EVAL'), (1003, 'COMM_EVAL'), (1004, 'TDR_ANLY'), (1005, 'SELECTED'), (1006, 'REJECTED')
  on conflict do nothing;
insert into bap_document_stage_assignment (document_stage_assignment_sk, status_sk, document_stage_type_sk, next_document_stage_type_sk) values
  (1001, 10101, 1001, 1004),
  (1002, 10102, 1001, 1003), (1003, 10102, 1003, 1004),
  (1004, 10103, 1001, 1002), (1005, 10103, 1002, 1003), (1006, 10103, 1003, 1004)
  on conflict do nothing;
-- the terms of a work order amendment (WOAMD_TERMCOND): its submit keeps them in the amendment's history, its approval
-- puts them on the order and on the order's payment terms, as POAMD_TERMCOND does for a purchase order
insert into bap_template_entity (entity_sk, entity_code) select 1014, 'WOAMD_TERMCOND'
  where not exists (select 1 from bap_template_entity e where e.entity_code = 'WOAMD_TERMCOND') on conflict do nothing;
insert into bap_template (template_sk, company_id, date_created, entity_sk, template_text, user_created)
  select 1014, 1, now(), e.entity_sk, '<p>All other terms and conditions of the order remain unchanged.</p>', 'SYSTEM'
  from bap_template_entity e where e.entity_code = 'WOAMD_TERMCOND'
    and not exists (select 1 from bap_template t where t.entity_sk = e.entity_sk and t.entity_val_sk is null)
  on conflict do nothing;
-- ==== end of purchase and stores ====

-- ==== academic ====
-- the registration fields of the short-term and event candidate forms (no screen makes them)
insert into edu_registration_master (reg_master_sk, reg_master_code, description, company_id, course_category_sk) values
  (1101, 'STC_QUALIFICATION', 'Highest qualification', '1', 1), (1102, 'EVT_ORGANISATION', 'Organisation', '1', 4)
  on conflict do nothing;
insert into edu_registration_column (regcl_sk, reg_master_sk, column_name, column_label, sort_order, company_id) values
  (1101, 1101, 'QUALIFICATION', 'Qualification', 1, '1'), (1102, 1102, 'ORGANISATION', 'Organisation', 1, '1')
  on conflict do nothing;
-- the role an approved institute's login gets (InstituteRegistrationApprovalLogic assigns INSTITUTE), with
-- the Institute application and its menu (no screen makes roles)
insert into bap_role (role_sk, role_code, role_description, sort_order, active, active_date, company_id, user_created, date_created)
  values (101, 'INSTITUTE', 'Institute', 2, 'Y', now(), 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_company_role (company_role_sk, role_sk, active, company_id, user_created, date_created)
  values (101, 101, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, active_date, company_id, user_created, date_created)
  values (101, 101, 14, 'Y', now(), 1, 'SYSTEM', now()) on conflict do nothing;
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created)
  values (2101, 341, 101, 101, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 1, 'Y', 1, 'SYSTEM', now()),
         (2102, 342, 101, 101, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 2, 'Y', 1, 'SYSTEM', now()) on conflict do nothing;
-- the training centre the courses and batches are held at (CenterSQL; no screen makes centres)
insert into edu_centre (centre_sk, centre_code, description, company_id, active) values (101, 'MAIN', 'Main campus', '1', 'Y')
  on conflict do nothing;
select setval('edu_centre_sq', greatest(101, (select last_value from edu_centre_sq)));
-- the feedback questionnaire of short-term courses (CourseFeedbackLabelsSQL reads the template rows; no screen makes them)
insert into edu_feedback_structure (feedback_structure_sk, feedback_id, feedback_label, level_nbr, sequence_nbr, leaf_indicator, feedback_description,
    control_type, feedback_structure_sk_ref, sort_order, course_category_sk, template_flag, company_id) values
  (1101, 'COURSE', 'Course', '1', '1', 'N', 'About the course', 'HEADING', null, 1, 1, 'Y', '1'),
  (1102, 'CONTENT', 'Course content', '2', '1', 'Y', 'How useful was the content?', 'RATING', 1101, 2, 1, 'Y', '1'),
  (1103, 'FACULTY', 'Faculty', '2', '2', 'Y', 'How clear were the sessions?', 'RATING', 1101, 3, 1, 'Y', '1'),
  (1104, 'REMARKS', 'Remarks', '2', '3', 'Y', 'Any other remarks', 'TEXT', 1101, 4, 1, 'Y', '1')
  on conflict do nothing;
select setval('edu_feedback_structure_seq', greatest(1104, (select last_value from edu_feedback_structure_seq)));
-- academic: the student claim types whose reports (study tour, airport pickup and drop, medical expenses) pick them by id
insert into bap_claim_type (claim_type_sk, claim_type_id, description) values
  (9611, 'STUDY_TOUR', 'Study tour allowance'), (9612, 'AIRPORT_PICKUP_DROP', 'Airport pickup and drop charges'),
  (9613, 'MEDICAL_EXPENSES', 'Medical expenses')
  on conflict do nothing;
-- the classifications the academic documents are submitted under (FeeDefinitionHelper, BatchHelper), so that a
-- course category's fee definition, allowance definition and batch keep workflows of their own
insert into bap_document_classification (document_classification_sk, document_classification, document_classification_desc, document_type_sk, company_id, active_flag)
  select 1100 + row_number() over (order by t.document_type_sk, v.n), v.code, v.description, t.document_type_sk, 1, 'Y'
  from bap_document_type t join (values (1, 'FEE_DEFINITION', 'Fee definition'), (2, 'ALLOWANCE_DEFINITION', 'Allowance definition'),
    (3, 'BATCH', 'Batch')) as v(n, code, description) on t.document_type in ('SHORT_TERM', 'EVENT', 'OTC') or (v.n = 1 and t.document_type in ('MASTERS', 'PH.D'))
  where t.document_type_sk = (select min(d.document_type_sk) from bap_document_type d where d.document_type = t.document_type)
  on conflict do nothing;
-- ==== end of academic ====

-- ==== claims, assets, accommodation, vehicle, meeting ====
-- lookup rows that no screen of these modules makes: a site and a grade for employees and claims,
-- an asset class and type, work-order jobs, a unit of measure, contractor categories and the hospital class
insert into pma_sites (ste_sk, ste_id, ste_description) values (1201, 'HO', 'Head office') on conflict do nothing;
insert into pma_grade (grd_sk, grd_id, grd_description) values (1201, 'G1', 'Grade I') on conflict do nothing;
insert into bap_asset_class (asset_class_sk, code, description, prefix, suffix, company_id) values (1201, 'FURN', 'Furniture', 'FUR', '', 1) on conflict do nothing;
insert into bap_asset_type (asset_type_sk, code, description, company_id) values (1201, 'TANG', 'Tangible', 1) on conflict do nothing;
insert into bap_job (job_sk, job_code, job_name, company_id) values (1201, 'PLMB', 'Plumbing', 1), (1202, 'ELEC', 'Electrical', 1) on conflict do nothing;
insert into bap_unit_of_measurement (uom_code_sk, uom_code, description) values (1201, 'NOS', 'Numbers') on conflict do nothing;
insert into bp_class (class_sk, class_desc, class_type_sk) values (1201, 'Civil', 3), (1202, 'Electrical', 3), (1203, 'Plumbing', 3), (1204, 'Hospital', 4) on conflict do nothing;
-- the depreciation books' posting flags (DepreciationCalculationDAOImpl.getDepreciationTransaction): each book's depreciation is posted
insert into bap_depreciation_book (depreciation_book_sk, depreciation_date, posting) select depr_book_sk, null, true from fin_depreciation_books on conflict do nothing;
-- the referral letter templates (TemplateGenerator: REFERRAL_LETTER_OUT_ / REFERRAL_LETTER_IN_ and HTML, @ before each value's name)
insert into bap_template_entity (entity_sk, entity_code) values (1201, 'REFERRAL_LETTER_OUT_HTML'), (1202, 'REFERRAL_LETTER_IN_HTML') on conflict do nothing;
insert into bap_template (template_sk, company_id, entity_sk, template_text, user_created, date_created) values
 (1201, 1, 1201, '<h3>Referral Letter</h3><p>@date. To the Medical Superintendent, @hospitalName.</p><p>@beneficiary (@relationship of @employeeName, @designation), CMS card @cmscardno, is referred to @departmenttobevisited for out-patient treatment.</p>', 'SYSTEM', now()),
 (1202, 1, 1202, '<h3>Referral Letter</h3><p>@date. To the Medical Superintendent, @hospitalName.</p><p>@beneficiary (@relationship of @employeeName, @designation), CMS card @cmscardno, is referred to @departmenttobevisited for treatment in the @wardEntitlement.</p>', 'SYSTEM', now()) on conflict do nothing;
-- the ward entitlements a referral letter names (its mrl_sts_sk)
insert into pma_status_types (stst_sk, stst_id, stst_description, company_id) values (1201, 'WARD_ENTITLEMENT', 'Ward entitlement', '1') on conflict do nothing;
insert into pma_status (sts_sk, sts_stst_sk, sts_id, sts_description, sts_sort_order, company_id) values
 (1201, 1201, 'GENERAL', 'General ward', 1, '1'), (1202, 1201, 'SEMI_PRIVATE', 'Semi-private ward', 2, '1'), (1203, 1201, 'PRIVATE', 'Private ward', 3, '1') on conflict do nothing;
-- a visitor type and the guest house's rate for it (rate slab masters; no screen of the program makes them)
insert into pma_visitor_types (visitor_sk, visitor_id, description, company_id) values (1201, 'OFFICIAL', 'Official visitor', '1') on conflict do nothing;
insert into pma_accommodation_charges (acrg_sk, acrg_amount, acrg_company_id, acrg_date_created, acrg_crgt_sk, acrg_user_created, acrg_acct_sk, active_date, pay_frequency, visitor_sk) values (1201, 500, '1', now(), 1, 'ADMIN', 4, date '2026-04-01', 'Per day', 1201) on conflict do nothing;
-- the fuel types and their brands (FuelTypeSQL / FuelBrandSQL of the fuel usage screen; no screen makes them)
insert into bap_fuel_type (fuel_type_sk, description, company_id) values (1201, 'Petrol', '1'), (1202, 'Diesel', '1') on conflict do nothing;
insert into bap_fuel_brand (fuel_brand_sk, fuel_type_sk, brand_name, company_id) values (1201, 1201, 'Regular petrol', '1'), (1202, 1202, 'Regular diesel', '1') on conflict do nothing;
-- the kinds a vehicle service record is submitted under (VehicleMaintenanceLogic.createWorkFlow), so that the approval page lists each in its own list
insert into bap_document_classification (document_classification_sk, document_classification, document_classification_desc, document_type_sk, company_id, active_flag)
  select 1200 + v.n, v.code, v.code, (select min(t.document_type_sk) from bap_document_type t where t.document_type = 'VEHICLE'), 1, 'Y'
  from (values (1, 'Service'), (2, 'Accident')) as v(n, code) on conflict do nothing;
-- ==== end of claims, assets, accommodation, vehicle, meeting ====

-- ==== file movement, legal, report writer ====
-- file movement: the project parameters the file-movement jobs read (ProjectParameters, one row a code).
-- LPO_MD_DEPT names the organization code (orgs_id) of the MD office, made on the HRMS organization
-- structure screen; the others name role codes (comma separated), here the seeded ADMIN role;
-- LPO_REV_LOGIC 'Y' sends an approved current back to the previous note writer.
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_user_defined_6, prpa_company_id, prpa_user_created, prpa_date_created)
  select nextval('project_parameters_sq'), v.code, v.val, 'FileMovement', '1', 'SYSTEM', now()
  from (values ('LPO_MD_DEPT', 'MD_OFFICE'), ('LPO_HOD', 'ADMIN'), ('LPO_HOD_PRO', 'ADMIN'), ('LPO_FORWARD_TO', 'ADMIN'),
    ('LPO_FILE_CRT', 'ADMIN'), ('LPO_ADMIN', 'ADMIN'), ('LPO_REV_LOGIC', 'N')) v(code, val)
  where not exists (select 1 from pma_project_parameters p where p.prpa_id = v.code);
-- file movement: the coordination type and the coordinations its items are saved under
insert into pma_coordination_types (cot_sk, cot_id) select 9101, 'DOC_MGMT'
  where not exists (select 1 from pma_coordination_types where cot_id = 'DOC_MGMT');
insert into pma_coordinations (cod_sk, cod_status, cod_company_id, cod_capture_effort, cod_description, cod_id, cod_date_created, cod_user_created)
  select v.sk, 'A', '1', false, v.descr, v.code, now(), 'SYSTEM'
  from (values (9101, 'FILE', 'File'), (9102, 'INWARD', 'Inward current'), (9103, 'NOTE', 'Note'),
    (9104, 'OUTWARD', 'Outward current'), (9105, 'THREAD', 'Thread')) v(sk, code, descr)
  where not exists (select 1 from pma_coordinations c where c.cod_id = v.code);
-- legal: the courts, case types and event types a case names (no screen makes them), and the lawyer
-- types (business partner classes) a lawyer is saved under
insert into lgl_court (court_sk, court_id, court_name, place, active_flag, active_date, sort_order, company_sk, user_created, date_created) values
  (1301, 'HC', 'High Court', 'Chennai', 'Y', now(), 1, 1, 'SYSTEM', now()), (1302, 'DC', 'District Court', 'Chennai', 'Y', now(), 2, 1, 'SYSTEM', now()) on conflict do nothing;
insert into lgl_case_type (case_type_sk, case_type, case_type_desc, active_flag, active_date, sort_order, company_sk, user_created, date_created) values
  (1301, 'CIVIL', 'Civil suit', 'Y', now(), 1, 1, 'SYSTEM', now()), (1302, 'WRIT', 'Writ petition', 'Y', now(), 2, 1, 'SYSTEM', now()),
  (1303, 'ARBITRATION', 'Arbitration', 'Y', now(), 3, 1, 'SYSTEM', now()) on conflict do nothing;
insert into lgl_event_type (event_type_sk, event_type, event_type_desc, active_flag, active_date, sort_order, company_sk, user_created, date_created) values
  (1301, 'HEARING', 'Hearing', 'Y', now(), 1, 1, 'SYSTEM', now()), (1302, 'JUDGEMENT', 'Judgement', 'Y', now(), 2, 1, 'SYSTEM', now()) on conflict do nothing;
insert into bp_class (class_sk, class_desc, class_type_sk) values (1301, 'Advocate', 5), (1302, 'Senior Counsel', 5) on conflict do nothing;
-- file movement: the note history template (bap_template, looked up by NOTE_HISTORY_ + HTML) that
-- report 329 fills with the file's notes
insert into bap_template_entity (entity_sk, entity_code) select 1301, 'NOTE_HISTORY_HTML'
  where not exists (select 1 from bap_template_entity e where e.entity_code = 'NOTE_HISTORY_HTML');
insert into bap_template (template_sk, company_id, entity_sk, template_text, user_created, date_created)
  select e.entity_sk, 1, e.entity_sk, '<html><body>@notehistorycontent</body></html>', 'SYSTEM', now()
  from bap_template_entity e where e.entity_code = 'NOTE_HISTORY_HTML'
  and not exists (select 1 from bap_template t where t.entity_sk = e.entity_sk);
-- report writer: the dealer's name that System Preferences shows (getDealerName) and saves (UpdateDealerDetails)
insert into bap_parameters (parameter_sk, parameter_id, parameter_value, company_id, user_created, date_created)
  select nextval('bap_parameters_seq'), 'AccountingDealerName', 'EBAP Company', 1, 'SYSTEM', now()
  where not exists (select 1 from bap_parameters where parameter_id = 'AccountingDealerName');
-- ==== end of file movement, legal, report writer ====

-- ==== finance ====
-- the transaction types the finance screens and the b2b callers name (voucher, receipts, payments,
-- advances, settlement, supplier invoice/payment/advance, payroll payment, the contra entry between cash and bank
-- accounts, the receipt R beside the payment P that the advance settlement and the claims callers name), each with the numbering of the current
-- financial year (April to March, the one today falls in)
-- and a workflow document type of the same code; no screen makes them; a journal voucher's document number and
-- date are its own (the b2b vouchers of stock updation and payroll postings carry none)
insert into fin_trantypes (tran_type_sk, code, company_id, description, doc_no_equals_tran_no, document_prefix)
  select v.sk, v.code, '1', v.description, case when v.code in ('JV', 'CE') then 'Y' else 'N' end, v.code
  from (values (14001, 'JV', 'Journal Voucher'), (14002, 'GR', 'General Receipt'), (14003, 'GP', 'General Payment'),
               (14004, 'CA', 'Contingency Advance'), (14005, 'AS', 'Advance Settlement'), (14006, 'SA', 'Supplier Advance'),
               (14007, 'SI', 'Supplier Invoice'), (14008, 'SP', 'Supplier Payment'), (14009, 'P', 'Payroll Payment'),
               (14010, 'CE', 'Contra Entry'), (14011, 'R', 'Receipt')) v(sk, code, description)
  where not exists (select 1 from fin_trantypes t where t.code = v.code and t.company_id = '1');
insert into fin_tran_sequences (transaction_sequence_sk, company_id, location_id, status, transaction_starting_number, transaction_ending_number, tran_type_sk, transaction_year, user_created, date_created)
  select t.tran_type_sk, '1', '1', 'A', 100000, 100000, t.tran_type_sk, y.fy, 'SYSTEM', now()
  from fin_trantypes t, (select extract(year from current_date - interval '3 months')::int as fy) y
  where t.tran_type_sk between 14001 and 14011
    and not exists (select 1 from fin_tran_sequences s where s.tran_type_sk = t.tran_type_sk and s.transaction_year = y.fy);
insert into bap_document_type (document_type_sk, document_type)
  select v.sk, v.code
  from (values (1401, 'JV'), (1402, 'GR'), (1403, 'GP'), (1404, 'CA'), (1405, 'AS'), (1406, 'SA'), (1407, 'SI'), (1408, 'SP'), (1409, 'P'), (1410, 'CE'), (1411, 'R')) v(sk, code)
  where not exists (select 1 from bap_document_type d where d.document_type = v.code);
-- the budget period of the current financial year (yearly budget, budget transfer)
insert into fin_periods (period_sk, closed, company_id, current_period, date_created, start_date, end_date, financial_year, location_id, pre_year_end_closed, user_created, period_type_sk)
  select 14001, 'N', '1', 'CO', now(), make_timestamp(y.fy, 4, 1, 0, 0, 0), make_timestamp(y.fy + 1, 3, 31, 23, 59, 59), y.fy, '1', 'N', 'SYSTEM', 2
  from (select extract(year from current_date - interval '3 months')::int as fy) y
  where not exists (select 1 from fin_periods p where p.period_type_sk = 2 and p.financial_year = y.fy and p.company_id = '1');
-- instrument type 0: a voucher with no cheque or draft
insert into fin_instrument_types (instrument_type_sk, code, company_id, description) values (0, 'NA', '1', 'Not applicable')
  on conflict do nothing;
-- instrument type LOC: a letter of credit, the payment mode of a purchase order that its invoice keeps in finance
insert into fin_instrument_types (instrument_type_sk, code, company_id, description)
  select 14001, 'LOC', '1', 'Letter of credit' where not exists (select 1 from fin_instrument_types i where i.code = 'LOC' and i.company_id = '1');
-- the dependency type of a bank branch (bank setup)
insert into ims_doc_dependency_type (doc_dependency_type_sk, doc_dependency_type)
  select 14001, 'BRANCH' where not exists (select 1 from ims_doc_dependency_type d where upper(d.doc_dependency_type) = 'BRANCH');
-- the finance parameters of the current financial year (year end processing)
insert into fin_parameters (parameter_sk, application, company_id, party_sk, financial_year, financial_month_start, grace_period, date_format, date_separator, financial_audit, non_financial_audit, asset_cost_change, user_created, date_created)
  select 14001, 'EFIN', '1', '1', y.fy, make_timestamp(y.fy, 4, 1, 0, 0, 0), 0, 'dd/MM/yyyy', '/', 'Y', 'Y', 'Y', 'SYSTEM', now()
  from (select extract(year from current_date - interval '3 months')::int as fy) y
  where not exists (select 1 from fin_parameters p where p.financial_year = y.fy and p.company_id = '1');
-- the finance menu: the receipt, payment and contra vouchers beside the journal voucher, and the posting and
-- cancelling of vouchers (each a screen of the voucher processing action), granted to the administrator's role
insert into bap_application_item_structure (application_item_structure_sk, application_item_structure_code, application_item_structure_description, application_sk, executable_required, sort_order, active, company_id, user_created, date_created)
  select v.sk, v.code, v.description, 1, 'Y', v.sk, 'Y', 1, 'SYSTEM', now()
  from (values (14101, 'GeneralReceipt', 'General Receipt'), (14102, 'GeneralPayment', 'General Payment'), (14103, 'ContraEntry', 'Contra Entry'),
               (14104, 'VoucherPosting', 'Voucher Posting'), (14105, 'VoucherCancelling', 'Voucher Cancelling')) v(sk, code, description)
  where not exists (select 1 from bap_application_item_structure a where a.application_item_structure_code = v.code and a.application_sk = 1);
insert into bap_application_item_privilege (application_item_privilege_sk, application_item_sk, company_application_role_sk, role_sk, created, retrieved, updated, deleted, enabled, audit_trail_required, sort_order, active, company_id, user_created, date_created)
  select a.application_item_structure_sk, a.application_item_structure_sk, 1, 1, 'Y', 'Y', 'Y', 'Y', 'Y', 'N', a.application_item_structure_sk, 'Y', 1, 'SYSTEM', now()
  from bap_application_item_structure a
  where a.application_item_structure_sk between 14101 and 14105
    and not exists (select 1 from bap_application_item_privilege p where p.application_item_sk = a.application_item_structure_sk and p.role_sk = 1);
-- approvals: the two estimates of a yearly budget as classifications of BUDGET (BUDGET_ESTM, REVISED_ESTM, as
-- YearlyBudgetLogic and the budget approval name them), so that each estimate keeps workflow objects of its own
insert into bap_document_classification (document_classification_sk, document_classification, document_classification_desc, document_type_sk, company_id, active_flag)
  select (select coalesce(max(document_classification_sk), 9000) from bap_document_classification where document_classification_sk >= 9000)
      + row_number() over (), v.code, v.descr, dt.document_type_sk, 1, 'A'
  from (values ('BUDGET_ESTM', 'Budget estimate'), ('REVISED_ESTM', 'Revised estimate')) v(code, descr)
  join bap_document_type dt on dt.document_type = 'BUDGET'
  where not exists (select 1 from bap_document_classification c where c.document_type_sk = dt.document_type_sk and c.document_classification = v.code);
-- the fund heads (root GL types, each its own head) that no screen makes: Project Setup hangs a project's GL types from the
-- head it is saved under (GetGLTypeSKSQL), its accounts take the head as their group (remarks), and the inter fund
-- transfer slip (110) pairs a month's debits and credits of two heads (InterFundTransferSlipRptLogic: NP, P, G, PF)
insert into fin_gl_types (gl_type_sk, gl_type_sk_ref, code, description, level_number, sequence_number, leaf_indicator, gl_type_head, status, company_id, user_created, date_created)
  select v.sk, null, v.code, v.description, 0, v.sk, 'N', v.code, 'A', '1', 'SYSTEM', now()
  from (values (14011, 'NP', 'Non Plan Account'), (14012, 'P', 'Plan'), (14013, 'G', 'General'), (14014, 'PF', 'Projects')) v(sk, code, description)
  where not exists (select 1 from fin_gl_types g where g.code = v.code and g.gl_type_sk_ref is null and g.company_id = '1');
-- ==== end of finance ====

-- last, so that they cover the document types and classifications of every section above
-- approvals: one approval level for every document type and each of its classifications: the
-- approver is the administrator's role (1), with full power and a limit above any amount
insert into wf_work_flow_definitions (wf_work_flow_definitions, status, company_id, date_created, document_sub_type_sk, document_type_sk,
    has_full_power, is_mandatory, is_reporting_to, role_sk, sanction_limit, sequence, status_date, user_created)
  select nextval('work_flow_definitions_seq'), 'A', '1', now(), x.sub_sk, x.type_sk, 'Y', 'Y', 'N', 1, 999999999999, 1, now(), 'SYSTEM'
  from (select dt.document_type_sk as type_sk, null::bigint as sub_sk from bap_document_type dt
        union select c.document_type_sk, c.document_classification_sk from bap_document_classification c where c.document_type_sk is not null) x
  where not exists (select 1 from wf_work_flow_definitions d where d.document_type_sk = x.type_sk
    and d.document_sub_type_sk is not distinct from x.sub_sk and d.status = 'A');
-- approvals: the default approver (the administrator, party 2) of every document type, which
-- WorkflowLogic falls back on when the chain holds no approver above the document's owner
insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_user_defined_6, prpa_company_id, prpa_user_created, prpa_date_created)
  select nextval('project_parameters_sq'), 'DEFAULT_APPROVER', '2', dt.document_type, '1', 'SYSTEM', now()
  from bap_document_type dt
  where not exists (select 1 from pma_project_parameters p where p.prpa_id = 'DEFAULT_APPROVER' and p.prpa_user_defined_6 = dt.document_type);

-- ==== employee settlement (settle) ====
-- hrms: the benefit a superannuation settlement is calculated with (Employee Settlement, calculate with formula name benefits):
-- DCRG, by the seeded settlement formula; no screen makes benefit types or gives them to a retirement type
insert into bap_benefit_type (benefit_type_sk, benefit_type_code, dynamic)
  select 801, 'DCRG', 'N' where not exists (select 1 from bap_benefit_type b where b.benefit_type_code = 'DCRG');
insert into bap_retirement_benefit_type (retirement_benefit_type_sk, benefit_type_sk, retirement_type_sk)
  select 801, b.benefit_type_sk, t.retirement_type_sk from bap_benefit_type b join bap_retirement_type t on t.retirement_type_id = 'SUPERANNUATION'
  where b.benefit_type_code = 'DCRG'
    and not exists (select 1 from bap_retirement_benefit_type r where r.benefit_type_sk = b.benefit_type_sk and r.retirement_type_sk = t.retirement_type_sk);
-- ==== end of employee settlement ====
-- ==== meeting rooms ====
-- the accessories a meeting room is fitted with (the accessory list of Room Maintenance, MeetingAccessoryListSQL; no screen makes them)
insert into mtng_accessories (accessories_sk, accessories_code, accessories_description, accessories_active_flag, accessories_sort_order, accessories_company_id, accessories_date_created, accessories_user_created) values
    (1, 'PROJ', 'Projector', 'A', 1, '1', now(), 'ADMIN'), (2, 'WB', 'Whiteboard', 'A', 2, '1', now(), 'ADMIN');
select setval('mtng_accessories_seq', 2);
-- ==== end of meeting rooms ====
