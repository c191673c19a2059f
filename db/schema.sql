-- ebap: the tables that start-up (batch processes, project parameters), login and the application home pages read.
-- Tables of JPA entities follow the entity mappings (table, columns, sequence); the others are read
-- only through the named SQL of /sql/SecurityQueries.xml and /sql/AssetQueries.xml.
-- Load into an empty database: psql -d ebap -f db/schema.sql

-- bap_party (entity Party)
create table bap_party (
  party_sk bigint not null,
  name varchar(255),
  description varchar(255),
  party_type varchar(255),
  party_sk_reference bigint,
  password varchar(255),
  email_id varchar(255),
  password_question varchar(255),
  password_hint varchar(255),
  sort_order bigint,
  active varchar(20),
  active_date timestamp,
  status varchar(255),
  password_changed varchar(20),
  os_user varchar(255),
  effective_from timestamp,
  effective_to timestamp,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (party_sk)
);
create sequence bap_party_sq;

-- bap_company_user (entity CompanyUser)
create table bap_company_user (
  company_user_sk bigint not null,
  party_sk bigint,
  party_sk_reference bigint,
  company_id bigint,
  active varchar(20),
  active_date timestamp,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (company_user_sk)
);
create sequence bap_company_user_sq;

-- aa_logon_history (entity LogonHistory)
create table aa_logon_history (
  logon_history_sk bigint not null,
  app_item_sk bigint,
  os_user varchar(255),
  last_sign_on timestamp,
  unsuccessful_logon varchar(20),
  successive_failure_nbr integer,
  company_sk bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  party_sk bigint,
  primary key (logon_history_sk)
);
create sequence aa_logon_history_seq;

-- bap_party_application (entity PartyApplication)
create table bap_party_application (
  party_application_sk bigint not null,
  party_sk bigint,
  application_sk bigint,
  company_user_sk bigint,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (party_application_sk)
);
create sequence bap_party_application_sq;

-- bap_application (entity Application)
create table bap_application (
  application_sk bigint not null,
  application_code varchar(255),
  description varchar(255),
  primary key (application_sk)
);
create sequence bap_application_sq;

-- bap_role (entity Role)
create table bap_role (
  role_sk bigint not null,
  role_code varchar(255),
  role_description varchar(255),
  sort_order double precision,
  active varchar(20),
  active_date timestamp,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (role_sk)
);
create sequence bap_role_sq;

-- bap_company_role (entity CompanyRole)
create table bap_company_role (
  company_role_sk bigint not null,
  role_sk bigint,
  party_sk bigint,
  active varchar(20),
  status_date timestamp,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (company_role_sk)
);
create sequence bap_company_role_sq;

-- bap_company_application_role (entity CompanyApplicationRole)
create table bap_company_application_role (
  company_application_role_sk bigint not null,
  company_role_sk bigint,
  company_application_sk bigint,
  active varchar(20),
  active_date timestamp,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (company_application_role_sk)
);
create sequence bap_company_application_role_sq;

-- bap_company_user_role (entity CompanyUserRole)
create table bap_company_user_role (
  company_user_role_sk bigint not null,
  company_user_sk bigint,
  company_role_sk bigint,
  company_application_role_sk bigint,
  active varchar(20),
  status_date timestamp,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (company_user_role_sk)
);
create sequence bap_company_user_role_sq;

-- bap_application_item_structure (entity ApplicationItemStructure)
create table bap_application_item_structure (
  application_item_structure_sk bigint not null,
  application_item_structure_code varchar(255),
  application_item_structure_description varchar(255),
  application_item_structure_sk_reference bigint,
  application_sk bigint,
  executable_required varchar(20),
  sort_order numeric(19,4),
  active varchar(20),
  status_date timestamp,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (application_item_structure_sk)
);
create sequence bap_application_item_structure_sq;

-- bap_application_item_privilege (entity ApplicationItemPrivilege)
create table bap_application_item_privilege (
  application_item_privilege_sk bigint not null,
  application_item_sk bigint,
  company_application_role_sk bigint,
  role_sk bigint,
  created varchar(20),
  retrieved varchar(20),
  updated varchar(20),
  deleted varchar(20),
  enabled varchar(20),
  audit_trail_required varchar(20),
  sort_order bigint,
  active varchar(20),
  status_date timestamp,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (application_item_privilege_sk)
);
create sequence bap_application_item_privilege_sq;

-- pma_persons (entity Employee)
create table pma_persons (
  prs_sk bigint not null,
  prs_sct_sk bigint,
  prs_nat_sk bigint,
  prs_spqu_sk bigint,
  prs_noj_sk bigint,
  prs_comu_sk bigint,
  prs_cdre_sk bigint,
  prs_sts_sk bigint,
  prs_srt_sk bigint,
  prs_rat_sk bigint,
  prs_grd_sk bigint,
  prs_designation varchar(255),
  prs_rsts_sk bigint,
  prs_ests_sk bigint,
  prs_prst_sk bigint,
  prs_sift_sk bigint,
  prs_cmp_sk bigint,
  prs_cbl_sk bigint,
  prs_default_project_sk bigint,
  prs_ste_sk bigint,
  prs_sk_ref bigint,
  prs_bpc_party_sk bigint,
  prs_pyst_sk bigint,
  prs_aa_party_sk bigint,
  prs_rlig_sk bigint,
  prs_id varchar(255),
  prs_name varchar(255),
  prs_nickname varchar(255),
  prs_date_of_join timestamp,
  prs_qualification varchar(255),
  prs_other_qualification varchar(255),
  prs_no_of_yrs_of_experience numeric(19,4),
  prs_password varchar(255),
  prs_allocation_to_project varchar(20),
  prs_shortlisted varchar(20),
  prs_sex varchar(255),
  prs_rate_per_hour numeric(19,4),
  prs_first_name varchar(255),
  prs_middle_name varchar(255),
  prs_last_name varchar(255),
  prs_salutation varchar(255),
  prs_external varchar(20),
  prs_photograph_path varchar(255),
  prs_effective_date timestamp,
  prs_probation_period numeric(19,4),
  prs_foreign varchar(20),
  prs_previous_name varchar(255),
  prs_reason_for_change varchar(255),
  prs_initial varchar(255),
  prs_candidate_ref varchar(255),
  prs_date_of_birth timestamp,
  prs_blood_group varchar(255),
  prs_digital_signature varchar(255),
  prs_reporting_to_based_on varchar(255),
  prs_delete_flag varchar(20),
  prs_marital_status varchar(255),
  prs_insured_amt numeric(19,4),
  prs_confirmation_date timestamp,
  prs_next_incr_date timestamp,
  prs_super_annuation_date timestamp,
  prs_remarks varchar(255),
  prs_is_fresher varchar(20),
  prs_is_physically_challenged varchar(20),
  prs_mother_tongue varchar(255),
  prs_height double precision,
  prs_place_of_birth varchar(255),
  prs_identification_mark varchar(255),
  prs_seniority_nbr varchar(255),
  prs_next_assess_date timestamp,
  prs_medical_card_nbr varchar(255),
  prs_send_payslip_mode varchar(255),
  prs_bp_referred_by bigint,
  prs_dsg_sk bigint,
  prs_company_id varchar(255),
  prs_status varchar(255),
  prs_user_created varchar(255),
  prs_date_created timestamp,
  prs_user_modified varchar(255),
  prs_date_modified timestamp,
  prs_card_last_issued_date timestamp,
  prs_pf_type varchar(255),
  prs_gratuity_applicable varchar(20),
  prs_project_sk bigint,
  prs_person_display_order bigint,
  primary key (prs_sk)
);
create sequence persons_sq;

-- pma_org_person_roles (entity OrganizationPersonRole)
create table pma_org_person_roles (
  opr_sk bigint not null,
  opr_prs_sk bigint,
  opr_orrl_sk bigint,
  opr_ste_sk bigint,
  opr_ro_sk bigint,
  opr_orgs_sk bigint,
  opr_remarks varchar(255),
  opr_primary_flag varchar(20),
  opr_is_head_flag varchar(20),
  opr_from_date timestamp,
  opr_to_date timestamp,
  opr_company_id varchar(255),
  opr_status varchar(20),
  opr_user_created varchar(255),
  opr_date_created timestamp,
  opr_user_modified varchar(255),
  opr_date_modified timestamp,
  primary key (opr_sk)
);
create sequence org_person_roles_sq;

-- pma_roles (entity Designation)
create table pma_roles (
  ro_sk bigint not null,
  ro_id varchar(255),
  ro_description varchar(255),
  primary key (ro_sk)
);
create sequence roles_sq;

-- pma_sites (entity Site)
create table pma_sites (
  ste_sk bigint not null,
  ste_id varchar(255),
  ste_description varchar(255),
  primary key (ste_sk)
);
create sequence sites_sq;

-- bap_reporting_person (entity ReportingPerson)
create table bap_reporting_person (
  reporting_person_sk bigint not null,
  user_modified varchar(255),
  date_modified timestamp,
  reporting_to_sk bigint,
  reporting_type_sk bigint,
  role_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  user_created varchar(255),
  organization_role_sk bigint,
  organization_sk bigint,
  primary key (reporting_person_sk)
);
create sequence bap_reporting_person_sq;

-- bap_institute_registration_detail (entity InstituteRegistrationDetail)
create table bap_institute_registration_detail (
  institute_details_sk bigint not null,
  business_partner_sk bigint,
  city_sk bigint,
  contact_person_desg varchar(255),
  contact_person_name varchar(255),
  country_sk bigint,
  email_id varchar(255),
  fax_number varchar(255),
  institute_branch varchar(255),
  institute_category_sk bigint,
  institute_code varchar(255),
  institute_description varchar(255),
  institute_name varchar(255),
  institute_type_sk bigint,
  land_line_number varchar(255),
  login_id varchar(255),
  mobile_number varchar(255),
  other_city varchar(255),
  other_country varchar(255),
  other_state varchar(255),
  pin_code varchar(255),
  primary_address1 varchar(255),
  primary_address2 varchar(255),
  principal_name varchar(255),
  process_status varchar(255),
  state_sk bigint,
  web_site varchar(255),
  company_id varchar(255),
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (institute_details_sk)
);
create sequence bap_institute_registration_detail_sq;

-- bap_batch_process (entity BatchProcess)
create table bap_batch_process (
  process_sk bigint not null,
  process_code varchar(255),
  description varchar(255),
  class_name varchar(255),
  based_on varchar(255),
  frequency_uom varchar(255),
  frequency_unit bigint,
  event varchar(255),
  scheduled_time timestamp,
  last_executed_date timestamp,
  last_executed_object_value varchar(255),
  roll_back_level varchar(255),
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (process_sk)
);
create sequence bap_batch_process_sq;

-- pma_project_parameters (entity ProjectParameter)
create table pma_project_parameters (
  prpa_sk bigint not null,
  prpa_company_id varchar(255),
  prpa_id varchar(255),
  prpa_vss_root_path varchar(255),
  prpa_user_defined_9 varchar(255),
  prpa_user_defined_8 varchar(255),
  prpa_user_defined_2 varchar(255),
  prpa_user_defined_7 varchar(255),
  prpa_user_defined_4 varchar(255),
  prpa_user_defined_5 varchar(255),
  prpa_user_defined_1 varchar(255),
  prpa_user_defined_6 varchar(255),
  prpa_user_defined_3 varchar(255),
  prpa_check_out_path varchar(255),
  prpa_seq_incr_no bigint,
  prpa_pj_sk bigint,
  prpa_user_created varchar(255),
  prpa_user_modified varchar(255),
  prpa_date_created timestamp,
  prpa_date_modified timestamp,
  primary key (prpa_sk)
);
create sequence project_parameters_sq;

-- bap_company: the details of a company; the company itself is a bap_party row with the same key
create table bap_company (
  company_sk bigint not null,
  company_code varchar(30) not null,
  address_line1 varchar(255),
  address_line2 varchar(255),
  address_line3 varchar(255),
  ml_address_line1 varchar(255),
  ml_address_line2 varchar(255),
  ml_address_line3 varchar(255),
  title varchar(255),
  ml_title varchar(255),
  division varchar(255),
  ml_division varchar(255),
  phone varchar(50),
  fax varchar(50),
  email varchar(100),
  website varchar(100),
  base_currency_sk bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (company_sk)
);

-- bap_company_application: the applications a company uses (bap_company_application_role refers to it)
create table bap_company_application (
  company_application_sk bigint not null,
  company_id bigint not null,
  application_sk bigint not null,
  active varchar(20),
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (company_application_sk)
);
create sequence bap_company_application_sq;

-- bap_currency: currencies; BaseCurrencySQL reads the company's base currency
create table bap_currency (
  currency_sk bigint not null,
  currency_code varchar(10) not null,
  currency_desc varchar(100),
  currency_symbol varchar(10),
  decimal_places integer,
  active varchar(20),
  primary key (currency_sk)
);
create sequence bap_currency_sq;

-- fin_depreciation_books: the depreciation books of the assets (DepreciationBooksList, DepreciationBooksCategory)
create table fin_depreciation_books (
  depr_book_sk bigint not null,
  depr_book_code varchar(30),
  depr_book_desc varchar(255),
  company_id bigint,
  primary key (depr_book_sk)
);
create sequence fin_depreciation_books_sq;

-- bap_process_dependency (entity ProcessDependencyDetails)
create table bap_process_dependency (
  process_dependency_sk bigint not null,
  process_sk bigint,
  process_sk_reference bigint,
  dependency_type varchar(255),
  sequence_number double precision,
  active_flag varchar(20),
  active_date timestamp,
  remarks varchar(255),
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (process_dependency_sk)
);
create sequence bap_process_dependency_sq;

-- bap_process_execution (entity ProcessExecution)
create table bap_process_execution (
  process_execution_sk bigint not null,
  process_sk bigint,
  execution_date timestamp,
  status varchar(255),
  error_type varchar(255),
  error_text varchar(255),
  object varchar(255),
  object_ref bigint,
  party_sk bigint,
  period_sk bigint,
  remarks varchar(255),
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  primary key (process_execution_sk)
);
create sequence bap_process_execution_sq;
