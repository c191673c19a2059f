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
  status varchar(20),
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

-- bap_holiday (entity Holiday): the holidays of a company's sites (HolidayList)
create table bap_holiday (
  holiday_sk bigint not null,
  holiday_date timestamp,
  holiday_year bigint,
  remarks varchar(255),
  is_optional varchar(255),
  is_week_end varchar(255),
  site_sk bigint,
  company_id bigint,
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (holiday_sk)
);
create sequence bap_holiday_sq;

-- purchase and stores: the tables of the entities their jobs read and write

-- bap_bp_contact_information (entity BpContactInformation)
create table if not exists bap_bp_contact_information (
  contact_information_sk bigint not null,
  approving_authority bigint,
  business_partner_sk bigint,
  company_id bigint,
  contact_type varchar(255),
  date_created timestamp,
  date_modified timestamp,
  designation varchar(255),
  email1 varchar(255),
  email2 varchar(255),
  email3 varchar(255),
  name varchar(255),
  object varchar(255),
  object_ref bigint,
  phone1 varchar(255),
  phone2 varchar(255),
  phone3 varchar(255),
  phone4 varchar(255),
  section varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (contact_information_sk)
);
create sequence if not exists bap_bp_contact_information_sq;

-- bap_business_partner (entity BusinessPartner)
create table if not exists bap_business_partner (
  business_partner_sk bigint not null,
  address1_city_name varchar(255),
  address1_city_sk bigint,
  address1_country_sk bigint,
  address1_district_sk bigint,
  address1_line1 varchar(255),
  address1_line2 varchar(255),
  address1_line3 varchar(255),
  address1_phone1 varchar(255),
  address1_phone2 varchar(255),
  address1_phone3 varchar(255),
  address1_postal_code varchar(255),
  address1_state_sk bigint,
  address2_city_name varchar(255),
  address2_city_sk bigint,
  address2_country_sk bigint,
  address2_district_sk bigint,
  address2_line1 varchar(255),
  address2_line2 varchar(255),
  address2_line3 varchar(255),
  address2_phone1 varchar(255),
  address2_phone2 varchar(255),
  address2_phone3 varchar(255),
  address2_postal_code varchar(255),
  address2_state_sk bigint,
  address_reference bigint,
  approved varchar(255),
  approved_by varchar(255),
  approved_date timestamp,
  business_partner_person_organization varchar(255),
  business_partner_sk_ref bigint,
  code varchar(255),
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  date_of_birth timestamp,
  deleted varchar(255),
  department varchar(255),
  designation varchar(255),
  email_id1 varchar(255),
  email_id2 varchar(255),
  external varchar(255),
  gender varchar(255),
  geo_class_sk bigint,
  internet_site varchar(255),
  last_name varchar(255),
  leaf_indicator varchar(255),
  maintenance_allowed varchar(255),
  middle_name varchar(255),
  name varchar(255),
  name_prefix varchar(255),
  name_suffix varchar(255),
  nick_name varchar(255),
  old_code varchar(255),
  originator varchar(255),
  pan_number varchar(255),
  reference_by varchar(255),
  status_code varchar(255),
  status_sk bigint,
  tan_number varchar(255),
  template varchar(255),
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (business_partner_sk)
);
create sequence if not exists bap_business_partner_sq;

-- bap_business_partner_bp_class (entity BusinessPartnerBPClass)
create table if not exists bap_business_partner_bp_class (
  business_partner_class_sk bigint not null,
  business_partner_sk bigint,
  class_sk bigint,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (business_partner_class_sk)
);
create sequence if not exists bap_business_partner_bp_class_sq;

-- bap_business_partner_bp_type (entity BusinessPartnerBPType)
create table if not exists bap_business_partner_bp_type (
  business_partner_bp_type_sk bigint not null,
  active_flag varchar(255),
  business_partner_sk bigint,
  business_partner_type_sk bigint,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (business_partner_bp_type_sk)
);
create sequence if not exists bap_business_partner_bp_type_sq;

-- bap_business_partner_dependency (entity BusinessPartnerDependency)
create table if not exists bap_business_partner_dependency (
  dependency_sk bigint not null,
  business_partner_sk bigint,
  business_partner_sk_reference bigint,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  dependency_type_sk bigint,
  primary_flag varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (dependency_sk)
);
create sequence if not exists bap_business_partner_dependency_sq;

-- bap_business_partner_party (entity BusinessPartnerParty)
create table if not exists bap_business_partner_party (
  business_partner_party_sk bigint not null,
  business_partner_sk bigint,
  company_id bigint,
  date_created timestamp,
  party_sk bigint,
  party_type_sk bigint,
  user_created varchar(255),
  primary key (business_partner_party_sk)
);
create sequence if not exists bap_business_partner_party_sq;

-- bap_city (entity City)
create table if not exists bap_city (
  city_sk bigint not null,
  name varchar(255),
  primary key (city_sk)
);
create sequence if not exists bap_city_sq;

-- bap_country (entity Country)
create table if not exists bap_country (
  country_sk bigint not null,
  name varchar(255),
  primary key (country_sk)
);
create sequence if not exists bap_country_sq;

-- bap_county (entity County)
create table if not exists bap_county (
  county_sk bigint not null,
  name varchar(255),
  primary key (county_sk)
);
create sequence if not exists bap_county_sq;

-- bap_customer_product_info (entity CustomerProductInformation)
create table if not exists bap_customer_product_info (
  customer_product_sk bigint not null,
  company_id bigint,
  customer_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  price numeric,
  product_uom_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (customer_product_sk)
);
create sequence if not exists bap_customer_product_info_seq;

-- bap_delivery_schedule (entity DeliverySchedule)
create table if not exists bap_delivery_schedule (
  delivery_schedule_sk bigint not null,
  billing_status varchar(255),
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  delivery_date timestamp,
  delivery_quantity bigint,
  delivery_status varchar(255),
  document_detail_nbr_sk bigint,
  location_sk_refers bigint,
  product_uom_sk bigint,
  schedule_date timestamp,
  schedule_status varchar(255),
  scheduled_quantity numeric,
  storage_location_sk bigint,
  stores_code varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (delivery_schedule_sk)
);
create sequence if not exists bap_delivery_schedule_seq;

-- bap_delivery_schedule_hist (entity DeliveryScheduleHistory)
create table if not exists bap_delivery_schedule_hist (
  delivery_schedule_hist_sk bigint not null,
  billing_status varchar(255),
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  delivery_date timestamp,
  delivery_quantity bigint,
  delivery_schedule_sk bigint,
  delivery_status varchar(255),
  document_detail_nbr_sk bigint,
  location_sk_refers bigint,
  old_location_sk_refers bigint,
  old_scheduled_date timestamp,
  old_scheduled_quantity numeric,
  old_storage_location_sk bigint,
  product_uom_sk bigint,
  schedule_date timestamp,
  schedule_status varchar(255),
  scheduled_quantity numeric,
  storage_location_sk bigint,
  stores_code varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (delivery_schedule_hist_sk)
);
create sequence if not exists bap_delivery_schedule_hist_seq;

-- bap_delivery_schedule_tmp (entity DeliveryScheduleTemp)
create table if not exists bap_delivery_schedule_tmp (
  delivery_schedule_tmp_sk bigint not null,
  billing_status varchar(255),
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  delivery_date timestamp,
  delivery_quantity bigint,
  delivery_schedule_sk bigint,
  delivery_status varchar(255),
  document_detail_nbr_sk bigint,
  location_sk_refers bigint,
  old_location_sk_refers bigint,
  old_scheduled_date timestamp,
  old_scheduled_quantity numeric,
  old_storage_location_sk bigint,
  product_uom_sk bigint,
  schedule_date timestamp,
  schedule_status varchar(255),
  scheduled_quantity numeric,
  storage_location_sk bigint,
  stores_code varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (delivery_schedule_tmp_sk)
);
create sequence if not exists bap_delivery_schedule_tmp_seq;

-- bap_document_attribute_value (entity DocumentAttributeValue)
create table if not exists bap_document_attribute_value (
  document_attribute_value_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_attribute_sk bigint,
  document_header_nbr_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  attribute_value varchar(255),
  primary key (document_attribute_value_sk)
);
create sequence if not exists bap_document_attribute_value_seq;

-- bap_document_attribute_value_hist (entity DocumentAttributeValueHistory)
create table if not exists bap_document_attribute_value_hist (
  document_attribute_value_hist_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_attribute_sk bigint,
  document_attribute_value_sk bigint,
  document_header_nbr_sk bigint,
  old_attribute_value varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  attribute_value varchar(255),
  primary key (document_attribute_value_hist_sk)
);
create sequence if not exists bap_document_attribute_value_hist_seq;

-- bap_document_attribute_value_tmp (entity DocumentAttributeValueTemp)
create table if not exists bap_document_attribute_value_tmp (
  document_attribute_value_tmp_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_attribute_sk bigint,
  document_attribute_value_sk bigint,
  document_header_nbr_sk bigint,
  old_attribute_value varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  attribute_value varchar(255),
  primary key (document_attribute_value_tmp_sk)
);
create sequence if not exists bap_document_attribute_value_tmp_seq;

-- bap_document_budget_assignment (entity DocumentBudgetAssignment)
create table if not exists bap_document_budget_assignment (
  document_budget_assignment_sk bigint not null,
  amount numeric,
  budget_code_sk bigint,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  document_detail_nbr_sk bigint,
  document_header_nbr_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (document_budget_assignment_sk)
);
create sequence if not exists bap_document_budget_assignment_seq;

-- bap_document_party (entity DocumentParty)
create table if not exists bap_document_party (
  document_party_sk bigint not null,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  document_header_nbr_sk bigint,
  party_sk bigint,
  source varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (document_party_sk)
);
create sequence if not exists bap_document_party_seq;

-- bap_document_price (entity DocumentPrice)
create table if not exists bap_document_price (
  document_price_sk bigint not null,
  amount numeric,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_detail_nbr_sk bigint,
  document_header_nbr_sk bigint,
  document_type_sk bigint,
  foreign_amount numeric,
  gl_account_sk bigint,
  net_value numeric,
  percentage numeric,
  price_type_sk bigint,
  remarks varchar(255),
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (document_price_sk)
);
create sequence if not exists bap_document_price_seq;

-- bap_document_price_hist (entity DocumentPriceHistory)
create table if not exists bap_document_price_hist (
  document_price_hist_sk bigint not null,
  amount numeric,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_detail_nbr_sk bigint,
  document_header_nbr_sk bigint,
  document_price_sk bigint,
  document_type_sk bigint,
  foreign_amount numeric,
  gl_account_sk bigint,
  net_value numeric,
  old_amount numeric,
  old_foreign_amount numeric,
  old_remarks varchar(255),
  percentage numeric,
  price_type_sk bigint,
  remarks varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (document_price_hist_sk)
);
create sequence if not exists bap_document_price_hist_seq;

-- bap_document_price_tmp (entity DocumentPriceTemp)
create table if not exists bap_document_price_tmp (
  document_price_tmp_sk bigint not null,
  amount numeric,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_detail_nbr_sk bigint,
  document_header_nbr_sk bigint,
  document_price_sk bigint,
  document_type_sk bigint,
  foreign_amount numeric,
  gl_account_sk bigint,
  net_value numeric,
  old_amount numeric,
  old_foreign_amount numeric,
  old_remarks varchar(255),
  percentage numeric,
  price_type_sk bigint,
  remarks varchar(255),
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (document_price_tmp_sk)
);
create sequence if not exists bap_document_price_tmp_seq;

-- bap_document_stage (entity DocumentStage)
create table if not exists bap_document_stage (
  document_stage_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  document_header_nbr_sk bigint,
  document_stage_type_sk bigint,
  sequence_nbr bigint,
  status varchar(255),
  user_created varchar(255),
  primary key (document_stage_sk)
);
create sequence if not exists bap_document_stage_seq;

-- bap_document_stage_type (entity DocumentStageType)
create table if not exists bap_document_stage_type (
  document_stage_type_sk bigint not null,
  document_stage_type varchar(255),
  primary key (document_stage_type_sk)
);
create sequence if not exists bap_document_stage_type_seq;

-- bap_document_type (entity DocumentType)
create table if not exists bap_document_type (
  document_type_sk bigint not null,
  document_type varchar(255),
  primary key (document_type_sk)
);
create sequence if not exists bap_document_type_seq;

-- bap_email_log (entity EmailLog)
create table if not exists bap_email_log (
  email_log_sk bigint not null,
  date_created timestamp,
  email_document_number varchar(255),
  email_id varchar(255),
  email_process varchar(255),
  email_reciepient_name varchar(255),
  email_subject varchar(255),
  remarks varchar(255),
  primary key (email_log_sk)
);
create sequence if not exists bap_email_log_sq;

-- bap_finance_transactions (entity BapFinanceTransaction)
create table if not exists bap_finance_transactions (
  finance_transaction_sk bigint not null,
  amount numeric,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  drawee_bank varchar(255),
  gl_ref bigint,
  instrument_date timestamp,
  instrument_type_sk bigint,
  object_ref bigint,
  orgs_sk bigint,
  pay_period_ref bigint,
  payment_gl_ref bigint,
  instrument_nbr varchar(255),
  payment_mode varchar(255),
  prs_sk bigint,
  project_ref bigint,
  remarks varchar(255),
  ste_sk bigint,
  status varchar(255),
  object varchar(255),
  tran_amount numeric,
  transaction_date timestamp,
  transaction_ref bigint,
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (finance_transaction_sk)
);
create sequence if not exists bap_finance_transactions_sq;

-- bap_gl_sl_assignment (entity GLSLAssignment)
create table if not exists bap_gl_sl_assignment (
  gl_sl_assignment_sk bigint not null,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  department_sk bigint,
  document_type_sk bigint,
  general_ledger_sk bigint,
  product_category_code_sk bigint,
  product_sk bigint,
  product_type_sk bigint,
  project_sk bigint,
  purpose varchar(255),
  sub_ledger_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (gl_sl_assignment_sk)
);
create sequence if not exists bap_gl_sl_assignment_seq;

-- bap_parameters (entity PurchaseProjectParameter)
create table if not exists bap_parameters (
  parameter_sk bigint not null,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  parameter_id varchar(255),
  parameter_value varchar(255),
  user_created varchar(255),
  user_defined_1 varchar(255),
  user_defined_2 varchar(255),
  user_modified varchar(255),
  primary key (parameter_sk)
);
create sequence if not exists bap_parameters_seq;

-- bap_party_account (entity PartyAccount)
create table if not exists bap_party_account (
  party_account_sk bigint not null,
  company_id varchar(255),
  customer_supplier_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  gl_account_sk bigint,
  party_sk varchar(255),
  party_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (party_account_sk)
);
create sequence if not exists bap_party_account_sq;

-- bap_product (entity Product)
create table if not exists bap_product (
  product_sk bigint not null,
  active_flag varchar(255),
  analysis_type varchar(255),
  is_asset varchar(255),
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  is_deletable varchar(255),
  is_imported varchar(255),
  maintain_stock varchar(255),
  minimum_stock numeric,
  price numeric,
  product_category_sk bigint,
  product_classification_sk bigint,
  product_description varchar(255),
  product_id varchar(255),
  product_type_sk bigint,
  reorder_level numeric,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (product_sk)
);
create sequence if not exists bap_product_seq;

-- bap_product_category (entity ProductCategory)
create table if not exists bap_product_category (
  product_category_sk bigint not null,
  description varchar(255),
  primary key (product_category_sk)
);
create sequence if not exists bap_product_category_seq;

-- bap_product_classification (entity ProductClassification)
create table if not exists bap_product_classification (
  product_classification_sk bigint not null,
  description varchar(255),
  primary key (product_classification_sk)
);
create sequence if not exists bap_product_classification_seq;

-- bap_product_type (entity ProductType)
create table if not exists bap_product_type (
  product_type_sk bigint not null,
  description varchar(255),
  primary key (product_type_sk)
);
create sequence if not exists bap_product_type_seq;

-- bap_product_uom (entity ProductUOM)
create table if not exists bap_product_uom (
  product_uom_sk bigint not null,
  is_base_uom varchar(255),
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  is_deleted varchar(255),
  product_sk bigint,
  uom_code_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (product_uom_sk)
);
create sequence if not exists bap_product_uom_seq;

-- bap_purchase_template_history (entity PurchaseTemplateHistory)
create table if not exists bap_purchase_template_history (
  purchase_template_history_sk bigint not null,
  amendment_nbr bigint,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  document_header_nbr_sk bigint,
  entity_sk bigint,
  template_text varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (purchase_template_history_sk)
);
create sequence if not exists bap_purchase_template_history_seq;

-- bap_sales_document_detail (entity DocumentDetail)
create table if not exists bap_sales_document_detail (
  document_detail_nbr_sk bigint not null,
  alternate_uom_sk bigint,
  analysis_remarks varchar(255),
  analysis_status varchar(255),
  billed_amount numeric,
  billed_quantity double precision,
  billing_date timestamp,
  billing_status varchar(255),
  buyback varchar(255),
  charges numeric,
  commercial_rating numeric,
  commercial_remarks varchar(255),
  commercial_status varchar(255),
  company_id bigint,
  complete_flag varchar(255),
  courier_code varchar(255),
  date_created timestamp,
  date_modified timestamp,
  delivery_period real,
  delivery_quantity bigint,
  delivery_status varchar(255),
  document_header_nbr_sk bigint,
  document_nbr_sk_reference bigint,
  foreign_unit_price numeric,
  free_quantity numeric,
  issued_quantity double precision,
  item_specification varchar(255),
  job_code varchar(255),
  job_description varchar(255),
  net_price numeric,
  net_value numeric,
  next_assigned_role varchar(255),
  party_sk bigint,
  party_type varchar(255),
  process_status varchar(255),
  product_type_sk bigint,
  product_uom_sk bigint,
  quantity numeric,
  remarks varchar(255),
  schedule_end_date timestamp,
  schedule_start_date timestamp,
  service_class varchar(255),
  source varchar(255),
  status varchar(255),
  stock_updation varchar(255),
  storage_location_code_sk bigint,
  technical_evaluation varchar(255),
  technical_rating numeric,
  technical_specification varchar(255),
  technical_status varchar(255),
  unit_price numeric,
  user_created varchar(255),
  user_modified varchar(255),
  uom_code_sk bigint,
  primary key (document_detail_nbr_sk)
);
create sequence if not exists bap_sales_doc_detail_seq;

-- bap_sales_document_detail_hist (entity DocumentDetailHistory)
create table if not exists bap_sales_document_detail_hist (
  document_detail_hist_sk bigint not null,
  analysis_remarks varchar(255),
  analysis_status varchar(255),
  billed_amount numeric,
  billed_quantity double precision,
  billing_date timestamp,
  billing_status varchar(255),
  buyback varchar(255),
  charges numeric,
  commercial_rating numeric,
  commercial_remarks varchar(255),
  commercial_status varchar(255),
  company_id bigint,
  complete_flag varchar(255),
  courier_code varchar(255),
  date_created timestamp,
  date_modified timestamp,
  delivery_period real,
  delivery_quantity bigint,
  delivery_status varchar(255),
  document_detail_nbr_sk bigint,
  document_header_nbr_sk bigint,
  document_nbr_sk_reference bigint,
  foreign_unit_price numeric,
  free_quantity numeric,
  issued_quantity double precision,
  item_specification varchar(255),
  job_code varchar(255),
  job_description varchar(255),
  net_price numeric,
  net_value numeric,
  next_assigned_role varchar(255),
  old_delivery_period real,
  old_foreign_unit_price numeric,
  old_net_price numeric,
  old_quantity numeric,
  old_unit_price numeric,
  party_sk bigint,
  party_type varchar(255),
  process_status varchar(255),
  product_type_sk bigint,
  product_uom_sk bigint,
  quantity numeric,
  remarks varchar(255),
  schedule_end_date timestamp,
  schedule_start_date timestamp,
  service_class varchar(255),
  source varchar(255),
  status varchar(255),
  storage_location_code_sk bigint,
  technical_evaluation varchar(255),
  technical_rating numeric,
  technical_specification varchar(255),
  technical_status varchar(255),
  unit_price numeric,
  user_created varchar(255),
  user_modified varchar(255),
  uom_code_sk bigint,
  primary key (document_detail_hist_sk)
);
create sequence if not exists bap_sales_doc_detail_hist_seq;

-- bap_sales_document_detail_tmp (entity DocumentDetailTemp)
create table if not exists bap_sales_document_detail_tmp (
  document_detail_nbr_sk bigint not null,
  analysis_remarks varchar(255),
  analysis_status varchar(255),
  billed_amount numeric,
  billed_quantity double precision,
  billing_date timestamp,
  billing_status varchar(255),
  buyback varchar(255),
  charges numeric,
  commercial_rating numeric,
  commercial_remarks varchar(255),
  commercial_status varchar(255),
  company_id bigint,
  complete_flag varchar(255),
  courier_code varchar(255),
  date_created timestamp,
  date_modified timestamp,
  delivery_period real,
  delivery_quantity bigint,
  delivery_status varchar(255),
  document_header_nbr_sk bigint,
  document_nbr_sk_reference bigint,
  foreign_unit_price numeric,
  free_quantity numeric,
  issued_quantity double precision,
  item_specification varchar(255),
  job_code varchar(255),
  job_description varchar(255),
  net_price numeric,
  net_value numeric,
  next_assigned_role varchar(255),
  old_delivery_period real,
  old_foreign_unit_price numeric,
  old_net_price numeric,
  old_quantity numeric,
  old_unit_price numeric,
  party_sk bigint,
  party_type varchar(255),
  process_status varchar(255),
  product_type_sk bigint,
  product_uom_sk bigint,
  quantity numeric,
  remarks varchar(255),
  schedule_end_date timestamp,
  schedule_start_date timestamp,
  service_class varchar(255),
  source varchar(255),
  status varchar(255),
  storage_location_code_sk bigint,
  technical_evaluation varchar(255),
  technical_rating numeric,
  technical_specification varchar(255),
  technical_status varchar(255),
  unit_price numeric,
  user_created varchar(255),
  user_modified varchar(255),
  uom_code_sk bigint,
  primary key (document_detail_nbr_sk)
);

-- bap_sales_document_header (entity DocumentHeader)
create table if not exists bap_sales_document_header (
  document_header_nbr_sk bigint not null,
  advance_amount numeric,
  advance_paid numeric,
  amended_by bigint,
  amended_po_nbr varchar(255),
  amendment_date timestamp,
  amendment_nbr bigint,
  amendment_type varchar(255),
  approved_flag varchar(255),
  approved_by varchar(255),
  approved_date timestamp,
  budget_code_sk bigint,
  combine_po_flag varchar(255),
  company_id bigint,
  currency_code varchar(255),
  currency_sk bigint,
  customer_sk_bg bigint,
  date_created timestamp,
  date_modified timestamp,
  department_sk bigint,
  description varchar(255),
  document_category_sk bigint,
  document_classification_sk bigint,
  document_date timestamp,
  document_header_nbr_sk_refers bigint,
  document_nbr varchar(255),
  document_stage_type_sk bigint,
  document_status varchar(255),
  document_type_sk bigint,
  exchange_rate real,
  fob varchar(255),
  folder_path varchar(255),
  foreign_curr_amount numeric,
  foreign_curr_sk bigint,
  instrument_type_sk bigint,
  invoiced_amount numeric,
  location_sk bigint,
  net_value numeric,
  next_assigned_role varchar(255),
  order_base varchar(255),
  party_sk bigint,
  party_type varchar(255),
  priority varchar(255),
  process_status varchar(255),
  project_sk bigint,
  is_proprietary varchar(255),
  quotation_number varchar(255),
  remarks varchar(255),
  required_date timestamp,
  reviewed_date timestamp,
  reviewed_by varchar(255),
  sales_person_sk bigint,
  security_deposit numeric,
  security_deposit_info varchar(255),
  security_deposit_type_sk bigint,
  service_class_sk bigint,
  is_settled varchar(255),
  spl_instructions_to_vendor varchar(255),
  status varchar(255),
  storage_location_sk bigint,
  title varchar(255),
  transaction_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  valid_from_date timestamp,
  valid_to_date timestamp,
  voucher_reference bigint,
  primary key (document_header_nbr_sk)
);
create sequence if not exists bap_sales_doc_header_seq;

-- bap_sales_document_header_hist (entity DocumentHeaderHistory)
create table if not exists bap_sales_document_header_hist (
  document_header_hist_sk bigint not null,
  advance_amount numeric,
  advance_paid numeric,
  amended_by bigint,
  amended_po_nbr varchar(255),
  amendment_date timestamp,
  amendment_nbr bigint,
  amendment_type varchar(255),
  approved_flag varchar(255),
  approved_by varchar(255),
  approved_date timestamp,
  budget_code_sk bigint,
  combine_po_flag varchar(255),
  company_id bigint,
  currency_code varchar(255),
  currency_sk bigint,
  customer_sk_bg bigint,
  date_created timestamp,
  date_modified timestamp,
  department_sk bigint,
  description varchar(255),
  document_category_sk bigint,
  document_classification_sk bigint,
  document_date timestamp,
  document_header_nbr_sk bigint,
  document_header_nbr_sk_refers bigint,
  document_nbr varchar(255),
  document_stage_type_sk bigint,
  document_status varchar(255),
  document_type_sk bigint,
  exchange_rate real,
  fob varchar(255),
  folder_path varchar(255),
  foreign_curr_amount numeric,
  foreign_curr_sk bigint,
  instrument_type_sk bigint,
  invoiced_amount numeric,
  location_sk bigint,
  net_value numeric,
  next_assigned_role varchar(255),
  order_base varchar(255),
  party_sk bigint,
  party_type varchar(255),
  process_status varchar(255),
  project_sk bigint,
  remarks varchar(255),
  required_date timestamp,
  reviewed_date timestamp,
  reviewed_by varchar(255),
  sales_person_sk bigint,
  security_deposit numeric,
  security_deposit_info varchar(255),
  security_deposit_type_sk bigint,
  service_class_sk bigint,
  is_settled varchar(255),
  status varchar(255),
  storage_location_sk bigint,
  title varchar(255),
  transaction_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  valid_from_date timestamp,
  valid_to_date timestamp,
  voucher_reference bigint,
  primary key (document_header_hist_sk)
);
create sequence if not exists bap_sales_doc_header_hist_seq;

-- bap_sales_document_header_tmp (entity DocumentHeaderTemp)
create table if not exists bap_sales_document_header_tmp (
  document_header_nbr_sk bigint not null,
  advance_amount numeric,
  advance_paid numeric,
  amended_by bigint,
  amended_po_nbr varchar(255),
  amendment_date timestamp,
  amendment_nbr bigint,
  amendment_type varchar(255),
  approved_flag varchar(255),
  approved_by varchar(255),
  approved_date timestamp,
  budget_code_sk bigint,
  combine_po_flag varchar(255),
  company_id bigint,
  currency_code varchar(255),
  currency_sk bigint,
  customer_sk_bg bigint,
  date_created timestamp,
  date_modified timestamp,
  department_sk bigint,
  description varchar(255),
  document_category_sk bigint,
  document_classification_sk bigint,
  document_date timestamp,
  document_header_nbr_sk_refers bigint,
  document_nbr varchar(255),
  document_stage_type_sk bigint,
  document_status varchar(255),
  document_type_sk bigint,
  exchange_rate real,
  fob varchar(255),
  folder_path varchar(255),
  foreign_curr_amount numeric,
  foreign_curr_sk bigint,
  instrument_type_sk bigint,
  invoiced_amount numeric,
  location_sk bigint,
  net_value numeric,
  next_assigned_role varchar(255),
  order_base varchar(255),
  party_sk bigint,
  party_type varchar(255),
  process_status varchar(255),
  project_sk bigint,
  remarks varchar(255),
  required_date timestamp,
  reviewed_date timestamp,
  reviewed_by varchar(255),
  sales_person_sk bigint,
  security_deposit numeric,
  security_deposit_info varchar(255),
  security_deposit_type_sk bigint,
  service_class_sk bigint,
  is_settled varchar(255),
  status varchar(255),
  storage_location_sk bigint,
  title varchar(255),
  transaction_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  valid_from_date timestamp,
  valid_to_date timestamp,
  voucher_reference bigint,
  primary key (document_header_nbr_sk)
);

-- bap_security_deposit_type (entity SecurityDepositType)
create table if not exists bap_security_deposit_type (
  security_deposit_type_sk bigint not null,
  description varchar(255),
  primary key (security_deposit_type_sk)
);
create sequence if not exists bap_security_deposit_type_seq;

-- bap_state (entity State)
create table if not exists bap_state (
  state_sk bigint not null,
  name varchar(255),
  primary key (state_sk)
);
create sequence if not exists bap_state_sq;

-- bap_template (entity Template)
create table if not exists bap_template (
  template_sk bigint not null,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  entity_sk bigint,
  entity_val_sk bigint,
  template_text varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (template_sk)
);
create sequence if not exists bap_template_seq;

-- bap_template_entity (entity TemplateEntity)
create table if not exists bap_template_entity (
  entity_sk bigint not null,
  entity_code varchar(255),
  primary key (entity_sk)
);
create sequence if not exists bap_template_entity_seq;

-- bap_tender (entity Tender)
create table if not exists bap_tender (
  tender_sk bigint not null,
  commercial_contact_person_no varchar(255),
  commercial_contact_person_sk bigint,
  comm_eval_start_date timestamp,
  comm_eval_start_time varchar(255),
  date_created timestamp,
  date_modified timestamp,
  doc_available_place varchar(255),
  doc_cost numeric,
  document_header_nbr_sk bigint,
  due_date timestamp,
  due_time varchar(255),
  emd numeric,
  email_stage varchar(255),
  execution_place varchar(255),
  indenting_office_remarks varchar(255),
  is_approved_record varchar(255),
  comm_eval_required varchar(255),
  opening_date timestamp,
  opening_place varchar(255),
  opening_time varchar(255),
  status_sk bigint,
  submission_date timestamp,
  submission_place varchar(255),
  submission_time varchar(255),
  technical_contact_person_no varchar(255),
  technical_contact_person_sk bigint,
  tech_eval_start_date timestamp,
  tech_eval_start_time varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (tender_sk)
);
create sequence if not exists bap_tender_seq;

-- bap_tender_hist (entity TenderHistory)
create table if not exists bap_tender_hist (
  tender_hist_sk bigint not null,
  comm_eval_start_date timestamp,
  comm_eval_start_time varchar(255),
  date_created timestamp,
  date_modified timestamp,
  doc_available_place varchar(255),
  doc_cost numeric,
  document_header_nbr_sk bigint,
  due_date timestamp,
  due_time varchar(255),
  emd numeric,
  execution_place varchar(255),
  is_approved_record varchar(255),
  opening_date timestamp,
  opening_place varchar(255),
  opening_time varchar(255),
  status_sk bigint,
  submission_date timestamp,
  submission_place varchar(255),
  submission_time varchar(255),
  tech_eval_start_date timestamp,
  tech_eval_start_time varchar(255),
  tender_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (tender_hist_sk)
);
create sequence if not exists bap_tender_hist_seq;

-- bap_unit_of_measurement (entity UnitOfMeasurement)
create table if not exists bap_unit_of_measurement (
  uom_code_sk bigint not null,
  uom_code varchar(255),
  description varchar(255),
  primary key (uom_code_sk)
);
create sequence if not exists bap_unit_of_measurement_seq;

-- fin_budget_usage (entity BudgetUsage)
create table if not exists fin_budget_usage (
  budget_usage_sk bigint not null,
  amount numeric,
  company_id varchar(255),
  date_created timestamp,
  document_reference bigint,
  gl_budget_assign_sk bigint,
  usage_type varchar(255),
  user_created varchar(255),
  utilized varchar(255),
  primary key (budget_usage_sk)
);
create sequence if not exists fin_budget_usage_seq;

-- fin_gl_accounts (entity GLAccount)
create table if not exists fin_gl_accounts (
  gl_account_sk bigint not null,
  account_type varchar(255),
  can_exceed varchar(255),
  code varchar(255),
  company_id varchar(255),
  cost_centre_required varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  gl_control_type_sk bigint,
  gl_type_sk bigint,
  period_initialize varchar(255),
  remarks varchar(255),
  status varchar(255),
  status_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  user_posting_allowed varchar(255),
  primary key (gl_account_sk)
);
create sequence if not exists fin_gl_accounts_seq;

-- fin_gl_budget_assign (entity GLBudgetAssignment)
create table if not exists fin_gl_budget_assign (
  gl_budget_assign_sk bigint not null,
  actual_amount numeric,
  budget_amount numeric,
  budget_year bigint,
  company_id varchar(255),
  currency_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  gl_account_sk bigint,
  location_id varchar(255),
  next_assigned_role varchar(255),
  opening_balance numeric,
  project_sk varchar(255),
  remark varchar(255),
  revised_amount numeric,
  revised_status varchar(255),
  status varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  period_sk bigint,
  sub_ledger_sk bigint,
  primary key (gl_budget_assign_sk)
);
create sequence if not exists fin_gl_budget_assign_seq;

-- fin_parameters (entity Parameters)
create table if not exists fin_parameters (
  parameter_sk bigint not null,
  ap_implement_flag varchar(255),
  ar_implement_flag varchar(255),
  gl_code_width bigint,
  gl_implement_flag varchar(255),
  sop_implement_flag varchar(255),
  application varchar(255),
  tran_approval_required varchar(255),
  asset_cost_change varchar(255),
  asset_min_val numeric,
  company_id varchar(255),
  culture_major varchar(255),
  culture_minor varchar(255),
  date_created timestamp,
  date_format varchar(255),
  date_modified timestamp,
  date_separator varchar(255),
  financial_audit varchar(255),
  financial_month_start timestamp,
  financial_year bigint,
  grace_period bigint,
  non_financial_audit varchar(255),
  online_posting_flag varchar(255),
  party_sk varchar(255),
  party_type varchar(255),
  registration_code varchar(255),
  tran_review_required varchar(255),
  trantype_code_width bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (parameter_sk)
);
create sequence if not exists fin_parameters_seq;

-- fin_periods (entity Period)
create table if not exists fin_periods (
  period_sk bigint not null,
  closed varchar(255),
  company_id varchar(255),
  current_period varchar(255),
  date_created timestamp,
  date_modified timestamp,
  end_date timestamp,
  financial_year bigint,
  location_id varchar(255),
  pre_year_end_closed varchar(255),
  start_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  period_type_sk bigint,
  primary key (period_sk)
);
create sequence if not exists fin_periods_seq;

-- fin_transactions (entity Transaction)
create table if not exists fin_transactions (
  transaction_sk bigint not null,
  activity_sk varchar(255),
  add_subtract_flag bigint,
  amount numeric,
  ap_ar_type varchar(255),
  approved_by varchar(255),
  approved_date timestamp,
  bank_deposited varchar(255),
  batch_header_sk bigint,
  cheque_realised varchar(255),
  company_id varchar(255),
  currency_sk bigint,
  uploaded_data varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  document_date timestamp,
  document_number varchar(255),
  entry_seq_number bigint,
  exchange_rate numeric,
  gl_account_sk bigint,
  instrument_date timestamp,
  instrument_number varchar(255),
  instrument_type_sk bigint,
  over_due_interest_flag varchar(255),
  location_id varchar(255),
  location_id_for varchar(255),
  narration_sk bigint,
  next_assigned_role varchar(255),
  object_status varchar(255),
  organization_unit_sk bigint,
  period_sk bigint,
  posted_by varchar(255),
  posting_time_stamp timestamp,
  project_sk varchar(255),
  reconcile_date timestamp,
  recurr_journal_sk bigint,
  reviewed_by varchar(255),
  reviewed_date timestamp,
  is_settled varchar(255),
  site_sk bigint,
  source_application varchar(255),
  status varchar(255),
  tran_type varchar(255),
  tran_approved varchar(255),
  transaction_date timestamp,
  transaction_number varchar(255),
  posted_flag varchar(255),
  tran_reviewed varchar(255),
  tran_template_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  tran_type_sk bigint,
  primary key (transaction_sk)
);
create sequence if not exists fin_transactions_seq;

-- ims_doc_dependency (entity DocumentDependency)
create table if not exists ims_doc_dependency (
  doc_dependency_sk bigint not null,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  doc_dependency_type_sk bigint,
  doc_detail_sk bigint,
  doc_detail_sk_ref bigint,
  doc_header_sk bigint,
  doc_header_sk_ref bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (doc_dependency_sk)
);
create sequence if not exists ims_doc_dependency_seq;

-- ims_doc_dependency_type (entity DocumentDependencyType)
create table if not exists ims_doc_dependency_type (
  doc_dependency_type_sk bigint not null,
  doc_dependency_type varchar(255),
  primary key (doc_dependency_type_sk)
);
create sequence if not exists ims_doc_dependency_type_seq;

-- ims_document_detail (entity InventoryDocumentDetail)
create table if not exists ims_document_detail (
  document_detail_sk bigint not null,
  actual_qty double precision,
  amount numeric,
  asset_nbr varchar(255),
  billed_qty numeric,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  delivery_date timestamp,
  document_header_sk bigint,
  foreign_unit_price numeric,
  product_uom_sk bigint,
  quantity double precision,
  received_qty numeric,
  reference_type_nbr_sk bigint,
  remarks varchar(255),
  reserved_qty double precision,
  stock_updation varchar(255),
  system_qty double precision,
  unit_price numeric,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (document_detail_sk)
);
create sequence if not exists ims_document_detail_seq;

-- ims_document_header (entity InventoryDocumentHeader)
create table if not exists ims_document_header (
  document_header_sk bigint not null,
  approved_flag varchar(255),
  approved_by varchar(255),
  approved_date timestamp,
  business_partner_sk bigint,
  company_id bigint,
  currency_sk bigint,
  cur_goods_value numeric,
  date_created timestamp,
  date_modified timestamp,
  doc_date timestamp,
  document_for bigint,
  document_header_sk_refer bigint,
  document_number varchar(255),
  document_type_sk bigint,
  exchange_rate real,
  folder_path varchar(255),
  goods_value numeric,
  indentor_sk bigint,
  instrument_type_sk bigint,
  internal_issue_flag varchar(255),
  is_returnable varchar(255),
  issues_to varchar(255),
  location_sk bigint,
  location_sk_to bigint,
  next_assigned_role varchar(255),
  organization_unit_sk bigint,
  process_status varchar(255),
  project_sk bigint,
  ref_document_date timestamp,
  ref_document_number varchar(255),
  ref_doc_sk bigint,
  ref_document_type varchar(255),
  remarks varchar(255),
  required_date timestamp,
  service_class_sk bigint,
  status varchar(255),
  stock_taking_by varchar(255),
  stock_taking_end_date timestamp,
  stock_taking_start_date timestamp,
  storage_location_code_sk bigint,
  storage_sk_to bigint,
  ref_document_date2 timestamp,
  ref_document_number2 varchar(255),
  title varchar(255),
  other_cost numeric,
  transaction_sk bigint,
  transporter_name varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  vehicle_number varchar(255),
  primary key (document_header_sk)
);
create sequence if not exists ims_document_header_seq;

-- ims_document_type (entity InventoryDocumentType)
create table if not exists ims_document_type (
  document_type_sk bigint not null,
  document_type varchar(255),
  primary key (document_type_sk)
);
create sequence if not exists ims_document_type_seq;

-- ims_employee_storage_transaction (entity EmployeeStorageTransaction)
create table if not exists ims_employee_storage_transaction (
  employee_storage_transaction_sk bigint not null,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  document_date timestamp,
  object_ref bigint,
  prs_sk bigint,
  product_uom_sk bigint,
  quantity double precision,
  remarks varchar(255),
  screen_object varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (employee_storage_transaction_sk)
);
create sequence if not exists ims_employee_storage_transaction_seq;

-- ims_stock_balance (entity StockBalance)
create table if not exists ims_stock_balance (
  stock_balance_sk bigint not null,
  closing_stock_quantity numeric,
  closing_stock_value numeric,
  company_id bigint,
  current_stock_quantity numeric,
  current_stock_value numeric,
  date_created timestamp,
  date_modified timestamp,
  opening_stock_quantity numeric,
  opening_stock_value numeric,
  period_sk bigint,
  product_uom_sk bigint,
  storage_sk bigint,
  unit_price numeric,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (stock_balance_sk)
);
create sequence if not exists ims_stock_balance_seq;

-- ims_storage_location (entity StorageLocation)
create table if not exists ims_storage_location (
  storage_location_code_sk bigint not null,
  active_flag varchar(255),
  delete_flag varchar(255),
  description varchar(255),
  primary key (storage_location_code_sk)
);
create sequence if not exists ims_storage_location_seq;

-- ims_storage_transaction (entity StorageTransaction)
create table if not exists ims_storage_transaction (
  storage_transaction_sk bigint not null,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  location_sk bigint,
  organization_unit_sk bigint,
  product_uom_sk bigint,
  project_sk bigint,
  quantity numeric,
  storage_location_code_sk bigint,
  unit_price double precision,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (storage_transaction_sk)
);
create sequence if not exists ims_storage_transaction_seq;

-- ims_storage_transaction_tmp (entity StorageTransactionTemp)
create table if not exists ims_storage_transaction_tmp (
  storage_transaction_tmp_sk bigint not null,
  actual_qty numeric,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  document_detail_sk bigint,
  document_header_sk bigint,
  location_sk bigint,
  organization_unit_sk bigint,
  product_uom_sk bigint,
  project_sk bigint,
  storage_location_code_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (storage_transaction_tmp_sk)
);
create sequence if not exists ims_storage_transaction_tmp_seq;

-- pma_committee_assignment (entity CommitteeAssignment)
create table if not exists pma_committee_assignment (
  cmas_sk bigint not null,
  cmas_company_id varchar(255),
  cmas_date_created timestamp,
  cmas_date_modified timestamp,
  cmas_object_id varchar(255),
  cmas_object_ref bigint,
  cmas_prsg_sk bigint,
  cmas_remarks varchar(255),
  cmas_sort_order bigint,
  cmas_status varchar(255),
  cmas_user_created varchar(255),
  cmas_user_modified varchar(255),
  primary key (cmas_sk)
);
create sequence if not exists committee_assignment_sq;

-- pma_coordination_items (entity CoordinationItem)
create table if not exists pma_coordination_items (
  ci_sk bigint not null,
  ci_accepted varchar(255),
  ci_action_date timestamp,
  ci_action_id varchar(255),
  ci_actual_duration bigint,
  ci_actual_end_date timestamp,
  ci_actual_start_date timestamp,
  ci_addressed_to varchar(255),
  ci_approved varchar(255),
  ci_audience varchar(255),
  ci_avt_sk bigint,
  ci_is_brought_forward varchar(255),
  ci_brought_forward_date timestamp,
  ci_brought_forward_reason varchar(255),
  ci_callbook_date timestamp,
  ci_capture_effort varchar(255),
  ci_ci_sk bigint,
  ci_sts_sk bigint,
  ci_closed_by_system varchar(255),
  ci_closed_date timestamp,
  ci_closed_in_mtg_sk bigint,
  ci_closing_remarks varchar(255),
  ci_cmt_sk bigint,
  ci_cod_sk bigint,
  ci_codc_sk bigint,
  ci_comments varchar(255),
  ci_company_id varchar(255),
  ci_is_confidential varchar(255),
  ci_id varchar(255),
  ci_cot_sk bigint,
  ci_date_created timestamp,
  ci_date_modified timestamp,
  ci_delete_flag varchar(255),
  ci_orgs_sk bigint,
  ci_orgs_sk_to bigint,
  ci_description varchar(255),
  ci_discussion varchar(255),
  ci_display_in_status_rep varchar(255),
  ci_estimated_duration bigint,
  ci_estimated_end_date timestamp,
  ci_estimated_start_date timestamp,
  ci_external_name varchar(255),
  ci_external_sys_name varchar(255),
  ci_external_sys_ref varchar(255),
  ci_file_path varchar(255),
  ci_file_type_sk bigint,
  ci_is_internal varchar(255),
  ci_is_call_book varchar(255),
  ci_is_lot varchar(255),
  ci_isat_sk bigint,
  ci_issv_sk bigint,
  ci_item_sr bigint,
  ci_last_current_sk bigint,
  ci_last_thread_sk bigint,
  ci_location_id varchar(255),
  ci_lot_date timestamp,
  ci_lot_prs_sk bigint,
  ci_lot_reason varchar(255),
  ci_renewal_date timestamp,
  ci_lot_revoke_date timestamp,
  ci_mode varchar(255),
  ci_mtg_sk bigint,
  ci_recall_new_date timestamp,
  ci_next_assigned_prs_sk bigint,
  ci_next_assigned_role varchar(255),
  ci_notified_flag varchar(255),
  ci_notified_date timestamp,
  ci_no_of_pages bigint,
  ci_old_ref_nbr varchar(255),
  ci_party_sk bigint,
  ci_prs_sk_raised_by bigint,
  ci_prs_sk_raised_to bigint,
  ci_postal_charges numeric,
  ci_priority_days bigint,
  ci_ispt_sk bigint,
  ci_process_status varchar(255),
  ci_pj_sk bigint,
  ci_raised_date timestamp,
  ci_reason varchar(255),
  ci_reassign_comments varchar(255),
  ci_recall_date timestamp,
  ci_recall_reason varchar(255),
  ci_reference_nbr varchar(255),
  ci_region_ref varchar(255),
  ci_registration_number varchar(255),
  ci_reviewed varchar(255),
  ci_ro_sk bigint,
  ci_ro_sk_to bigint,
  ci_status varchar(255),
  ci_is_stock_file varchar(255),
  ci_target_date timestamp,
  ci_times_escalated bigint,
  ci_title varchar(255),
  ci_usage_type varchar(255),
  ci_user_created varchar(255),
  ci_user_modified varchar(255),
  primary key (ci_sk)
);
create sequence if not exists coordination_items_sq;

-- pma_delegations (entity Delegation)
create table if not exists pma_delegations (
  dl_sk bigint not null,
  dl_company_id varchar(255),
  dl_ci_sk bigint,
  dl_date_created timestamp,
  dl_date_modified timestamp,
  dl_cmp_sk bigint,
  dl_pp_sk bigint,
  dl_prsg_sk bigint,
  dl_sh_sk bigint,
  dl_delegation_type varchar(255),
  dl_worked_upon varchar(255),
  dl_description varchar(255),
  dl_frequency bigint,
  dl_status varchar(255),
  dl_prs_sk bigint,
  dl_user_created varchar(255),
  dl_user_modified varchar(255),
  primary key (dl_sk)
);
create sequence if not exists delegations_sq;

-- pma_organization_structures (entity OrganizationStructure)
create table if not exists pma_organization_structures (
  orgs_sk bigint not null,
  orgs_status varchar(255),
  orgs_address_ref bigint,
  orgs_company_id varchar(255),
  orgs_date_created timestamp,
  orgs_date_modified timestamp,
  orgs_description varchar(255),
  orgs_establishment_date timestamp,
  orgs_leaf_indicator varchar(255),
  orgs_level_no bigint,
  orgs_id varchar(255),
  orgs_label varchar(255),
  orgs_orgs_sk bigint,
  orgs_orgt_sk bigint,
  orgs_is_pay_applicable varchar(255),
  orgs_sequence_no bigint,
  orgs_user_created varchar(255),
  orgs_user_modified varchar(255),
  primary key (orgs_sk)
);
create sequence if not exists organization_structures_sq;

-- pma_person_group_members (entity CommitteeMember)
create table if not exists pma_person_group_members (
  committee_member_sk bigint not null,
  status_flag varchar(255),
  active_date timestamp,
  can_approve varchar(255),
  committee_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  designation varchar(255),
  internal_flag varchar(255),
  member_id varchar(255),
  name varchar(255),
  person_sk bigint,
  remarks varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (committee_member_sk)
);
create sequence if not exists person_group_members_sq;

-- pma_person_groups (entity Committee)
create table if not exists pma_person_groups (
  committee_sk bigint not null,
  status_flag varchar(255),
  active_date timestamp,
  committee_code varchar(255),
  committee_project_sk bigint,
  committee_purpose_sk bigint,
  committee_type_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  status varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  valid_from timestamp,
  valid_to timestamp,
  primary key (committee_sk)
);
create sequence if not exists person_groups_sq;

-- prl_pay_period (entity PayPeriod)
create table if not exists prl_pay_period (
  pay_period_sk bigint not null,
  status_flag varchar(255),
  closed_open varchar(255),
  company_id varchar(255),
  current_period varchar(255),
  date_created timestamp,
  end_date timestamp,
  period_name varchar(255),
  period_position varchar(255),
  start_date timestamp,
  status_date timestamp,
  user_created varchar(255),
  pay_period_type_sk bigint,
  primary key (pay_period_sk)
);
create sequence if not exists pay_period_sq;

-- projects (entity Project)
create table if not exists projects (
  project_sk bigint not null,
  gl_type_sk bigint,
  active_status varchar(255),
  budget_status varchar(255),
  budget_year bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  department_sk bigint,
  description varchar(255),
  estimated_end_date timestamp,
  estimated_start_date timestamp,
  gl_type_head varchar(255),
  level_number bigint,
  organization_structure_sk bigint,
  period_sk bigint,
  project_amount numeric,
  project_cmp_sk bigint,
  project_config_item_id varchar(255),
  project_delete varchar(255),
  project_id varchar(255),
  project_person_sk bigint,
  project_sequence_number bigint,
  site_sk bigint,
  status varchar(255),
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (project_sk)
);
create sequence if not exists projects_sq;

-- wf_work_flow_objects (entity WorkflowObject)
create table if not exists wf_work_flow_objects (
  work_flow_object_sk bigint not null,
  company_id varchar(255),
  is_current_activity varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_number varchar(255),
  document_sk bigint,
  document_sub_type_sk bigint,
  document_type_sk bigint,
  parent_interface_table_name varchar(255),
  organization_unit_sk bigint,
  parent_document_sk bigint,
  party_sk bigint,
  document_type_sk_ref bigint,
  document_sk_ref bigint,
  role_sk bigint,
  sequence bigint,
  status varchar(255),
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  work_flow_definition_sk bigint,
  primary key (work_flow_object_sk)
);
create sequence if not exists work_flow_path_definitions_seq;

-- wf_work_flow_transactions (entity WorkflowTransaction)
create table if not exists wf_work_flow_transactions (
  workflow_transaction_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  party_sk bigint,
  remarks varchar(255),
  role_sk bigint,
  status varchar(255),
  user_created varchar(255),
  workflow_object_sk bigint,
  workflow_transaction_date timestamp,
  primary key (workflow_transaction_sk)
);
create sequence if not exists work_flow_transactions_seq;

-- bap_business_partner_type (no entity): the kinds of business partner (the usage type of
-- bap_business_partner, the business_partner_type_sk of bap_business_partner_bp_type), looked up
-- by the code the programs name (BusinessPartnerTypeAPISQL); the codes are the ones the code uses
create table if not exists bap_business_partner_type (
  business_partner_type_sk bigint not null,
  code varchar(60),
  description varchar(255),
  active_flag varchar(20),
  primary key (business_partner_type_sk)
);
insert into bap_business_partner_type (business_partner_type_sk, code, description, active_flag) values
  (1, 'SUPPLIER', 'Supplier', 'A'), (2, 'CONTRACTOR', 'Contractor', 'A'), (3, 'BANK', 'Bank', 'A'),
  (4, 'EMPLOYEE', 'Employee', 'A'), (5, 'LAWYER', 'Lawyer', 'A'), (6, 'CANDIDATE', 'Candidate', 'A')
  on conflict do nothing;

-- efin: the tables of the entities the finance jobs read and write

-- fin_gl_types (entity GLType)
create table if not exists fin_gl_types (
  gl_type_sk bigint not null,
  account_type varchar(255),
  code varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  gl_type_head varchar(255),
  gl_type_sk_ref bigint,
  leaf_indicator varchar(255),
  level_number bigint,
  sequence_number bigint,
  status varchar(255),
  status_date timestamp,
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (gl_type_sk)
);
create sequence if not exists fin_gl_types_seq;

-- fin_sub_ledgers (entity SubLedger)
create table if not exists fin_sub_ledgers (
  sub_ledger_sk bigint not null,
  gl_account_sk bigint,
  code varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  party_sk varchar(255),
  status varchar(255),
  status_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (sub_ledger_sk)
);
create sequence if not exists fin_sub_ledgers_seq;

-- fin_report_structures (entity ReportStructure)
create table if not exists fin_report_structures (
  report_structure_sk bigint not null,
  code varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  group_account_type varchar(255),
  group_control_type varchar(255),
  leaf_indicator varchar(255),
  level_number bigint,
  print_format_sk bigint,
  report_structure_ref_sk bigint,
  report_structure_type_sk bigint,
  schedule_print varchar(255),
  sequence_number bigint,
  sort_order bigint,
  status varchar(255),
  status_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (report_structure_sk)
);
create sequence if not exists fin_report_structures_seq;

-- fin_gl_report_structures (entity GLReportStructure)
create table if not exists fin_gl_report_structures (
  gl_report_structure_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  gl_account_sk bigint,
  gl_type_sk bigint,
  report_structure_sk bigint,
  sub_ledger_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (gl_report_structure_sk)
);
create sequence if not exists fin_gl_report_structures_seq;

-- fin_gl_control_types: the control types of GL accounts (Cash, Bank, SUPPLIER, ...); no entity maps it,
-- the finance named SQL and reports read it
create table if not exists fin_gl_control_types (
  gl_control_type_sk bigint not null,
  code varchar(255),
  description varchar(255),
  primary key (gl_control_type_sk)
);

-- bap_customer_supplier (entity CustomerSupplier)
create table if not exists bap_customer_supplier (
  customer_supplier_sk bigint not null,
  account_number varchar(255),
  aging_set_type_sk bigint,
  bank_name varchar(255),
  billing varchar(255),
  branch varchar(255),
  company_id varchar(255),
  credit_limit numeric,
  currency_sk bigint,
  customer_supplier varchar(255),
  date_created timestamp,
  date_modified timestamp,
  gl_definition varchar(255),
  instrument_type_sk bigint,
  opening_balance_brought_forward varchar(255),
  overdue_interest varchar(255),
  party_sk bigint,
  party_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (customer_supplier_sk)
);
create sequence if not exists bap_customer_supplier_sq;

-- bap_greeting_message (entity GreetingMessage)
create table if not exists bap_greeting_message (
  message_sk bigint not null,
  date_created timestamp,
  message varchar(255),
  party_sk bigint,
  person_sk bigint,
  site_id bigint,
  status varchar(255),
  subject varchar(255),
  user_created varchar(255),
  primary key (message_sk)
);
create sequence if not exists bap_greeting_message_sq;

-- bap_my_profile_attribute (entity MyProfileAttribute)
create table if not exists bap_my_profile_attribute (
  party_attribute_sk bigint not null,
  column_name varchar(255),
  is_auto_populate varchar(255),
  is_editable varchar(255),
  primary key (party_attribute_sk)
);
create sequence if not exists bap_my_profile_attribute_sq;

-- bap_my_profile_attribute_value (entity MyProfileAttributeValue)
create table if not exists bap_my_profile_attribute_value (
  party_attribute_value_sk bigint not null,
  company_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  party_attribute_sk bigint,
  party_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  value varchar(255),
  value1 varchar(255),
  value2 varchar(255),
  primary key (party_attribute_value_sk)
);
create sequence if not exists bap_my_profile_attribute_value_sq;

-- bap_number_generator_header (entity NumberGeneratorHeader)
create table if not exists bap_number_generator_header (
  number_generation_header_sk bigint not null,
  code varchar(255),
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  last_generated_number bigint,
  maximum_characters numeric,
  multi_element varchar(255),
  prefix varchar(255),
  reset_on integer,
  separator varchar(255),
  suffix varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (number_generation_header_sk)
);
create sequence if not exists bap_number_generator_header_sq;

-- bap_number_generator_history (entity NumberGeneratorHistory)
create table if not exists bap_number_generator_history (
  num_generation_history_sk bigint not null,
  company_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  end_number bigint,
  last_generated_number bigint,
  number_generation_header_sk bigint,
  prefix varchar(255),
  start_number bigint,
  suffix varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  year numeric,
  primary key (num_generation_history_sk)
);
create sequence if not exists bap_number_generator_history_sq;

-- gl_assignment (entity GLAssignment)
create table if not exists gl_assignment (
  gl_assignment_sk bigint not null,
  account_type varchar(255),
  actual_amount numeric,
  allocated_amount numeric,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  gl_account_sk bigint,
  gl_type_sk bigint,
  organization_unit_sk bigint,
  project_sk bigint,
  received_amount numeric,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (gl_assignment_sk)
);
create sequence if not exists gl_assignment_sq;

-- pma_cod_item_classifications (entity CoordinationItemClassification)
create table if not exists pma_cod_item_classifications (
  codc_sk bigint not null,
  codc_active_date timestamp,
  codc_active_flag varchar(255),
  codc_approval_required varchar(255),
  codc_audience varchar(255),
  codc_capture_effort varchar(255),
  codc_company_id varchar(255),
  codc_confidential varchar(255),
  codc_consolidate_aty varchar(255),
  codc_avt_sk bigint,
  codc_description varchar(255),
  codc_id varchar(255),
  codc_prg_sk bigint,
  codc_pj_sk_ef_goes_to bigint,
  codc_sk_ref bigint,
  codc_cot_sk bigint,
  codc_date_created timestamp,
  codc_date_modified timestamp,
  codc_effort_goes_to varchar(255),
  codc_leaf_indicator varchar(255),
  codc_level_no bigint,
  codc_mail_override varchar(255),
  codc_mail_required varchar(255),
  codc_sequence_no bigint,
  codc_short_name varchar(255),
  codc_sla_base varchar(255),
  codc_time_to_close bigint,
  codc_user_created varchar(255),
  codc_user_modified varchar(255),
  primary key (codc_sk)
);
create sequence if not exists cod_item_classifications_sq;

-- pma_coordination_types (entity CoordinationType)
create table if not exists pma_coordination_types (
  cot_sk bigint not null,
  cot_id varchar(255),
  primary key (cot_sk)
);
create sequence if not exists coordination_types_sq;

-- pma_coordinations (entity Coordination)
create table if not exists pma_coordinations (
  cod_sk bigint not null,
  cod_status varchar(255),
  cod_company_id varchar(255),
  cod_capture_effort boolean,
  cod_description varchar(255),
  cod_id varchar(255),
  cod_date_created timestamp,
  cod_date_modified timestamp,
  cod_user_created varchar(255),
  cod_user_modified varchar(255),
  primary key (cod_sk)
);
create sequence if not exists coordinations_sq;

-- pma_finance_transactions (entity FinanceTransaction)
create table if not exists pma_finance_transactions (
  ftrn_sk bigint not null,
  ftrn_amount numeric,
  ftrn_bank_account_ref bigint,
  ftrn_company_id varchar(255),
  ftrn_date_created timestamp,
  ftrn_date_modified timestamp,
  drawee_bank varchar(255),
  ftrn_prs_sk bigint,
  ftrn_gl_ref bigint,
  ftrn_instrument_date timestamp,
  ftrn_object_ref bigint,
  ftrn_orgs_sk bigint,
  ftrn_pay_period_ref bigint,
  ftrn_payment_gl_ref bigint,
  ftrn_instrument_nbr varchar(255),
  ftrn_payment_mode varchar(255),
  ftrn_remarks varchar(255),
  ftrn_status varchar(255),
  ftrn_object varchar(255),
  ftrn_tran_amount numeric,
  ftrn_transaction_date timestamp,
  ftrn_transaction_ref bigint,
  ftrn_usage_type varchar(255),
  ftrn_user_created varchar(255),
  ftrn_user_modified varchar(255),
  primary key (ftrn_sk)
);
create sequence if not exists finance_transactions_sq;

-- fin_balances (entity Balance)
create table if not exists fin_balances (
  balance_sk bigint not null,
  application varchar(255),
  bank_account_sk bigint,
  budget numeric,
  company_id varchar(255),
  cumulative numeric,
  current_balance numeric,
  cust_supp_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  gl_account_sk bigint,
  location_id varchar(255),
  opening_balance numeric,
  party_sk varchar(255),
  party_type varchar(255),
  period_sk bigint,
  profit_center_sk bigint,
  sub_ledger_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (balance_sk)
);
create sequence if not exists fin_balances_seq;

-- fin_bank_accounts (entity BankAccount)
create table if not exists fin_bank_accounts (
  bank_account_sk bigint not null,
  account_no varchar(255),
  account_opening_date timestamp,
  application varchar(255),
  bank_account_type_sk bigint,
  company_id varchar(255),
  currency_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  gl_account_sk bigint,
  gl_type_sk bigint,
  location_id varchar(255),
  name varchar(255),
  over_due_limit numeric,
  party_sk varchar(255),
  party_type varchar(255),
  site_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (bank_account_sk)
);
create sequence if not exists fin_bank_accounts_seq;

-- fin_bank_deposits (entity BankDeposit)
create table if not exists fin_bank_deposits (
  bank_deposit_sk bigint not null,
  bank_account_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  deposit_slip varchar(255),
  deposit_slip_number varchar(255),
  instrument_type_sk bigint,
  status varchar(255),
  transaction_created varchar(255),
  transaction_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (bank_deposit_sk)
);
create sequence if not exists fin_bank_deposits_seq;

-- fin_bank_statement (entity BankStatement)
create table if not exists fin_bank_statement (
  bank_statement_sk bigint not null,
  amount_local numeric,
  cheque_realised varchar(255),
  company_id varchar(255),
  date_created timestamp,
  drcr_type bigint,
  instrument_date timestamp,
  instrument_number varchar(255),
  instrument_type_sk bigint,
  party_name varchar(255),
  transaction_created varchar(255),
  transaction_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  bank_account_sk bigint,
  primary key (bank_statement_sk)
);
create sequence if not exists fin_bank_statement_seq;

-- fin_budget_transfer (entity BudgetTransfer)
create table if not exists fin_budget_transfer (
  budget_transfer_sk bigint not null,
  amount numeric,
  budget_from_amount numeric,
  budget_to_amount numeric,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  gl_budget_assignment_from_sk bigint,
  gl_budget_assignment_to_sk bigint,
  next_assigned_role varchar(255),
  remarks varchar(255),
  status varchar(255),
  transferred_by varchar(255),
  transferred_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (budget_transfer_sk)
);
create sequence if not exists fin_budget_transfer_seq;

-- fin_distribution_details (entity GLDistributionDetails)
create table if not exists fin_distribution_details (
  distribution_detail_sk bigint not null,
  activity_sk varchar(255),
  add_subtract_flag varchar(255),
  budget_actual_flag varchar(255),
  budget_amount numeric,
  budget_reference_flag varchar(255),
  by_percentage varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  distribution_sk bigint,
  document_detail_sk bigint,
  fixed_amount numeric,
  from_to_flag varchar(255),
  gl_account_sk bigint,
  location_id varchar(255),
  number_of_unit numeric,
  operator varchar(255),
  party_sk varchar(255),
  party_type varchar(255),
  percentage numeric,
  period_sk bigint,
  period_sk_ref bigint,
  profit_center_category_sk bigint,
  profit_center_sk bigint,
  profit_center_type_sk bigint,
  project_sk varchar(255),
  receipt_detail_sk bigint,
  remark varchar(255),
  status varchar(255),
  tran_account_sk bigint,
  transaction_sk bigint,
  unit_rate numeric,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (distribution_detail_sk)
);
create sequence if not exists fin_distribution_details_seq;

-- fin_instrument_print_def (entity InstrumentPrintDefinition)
create table if not exists fin_instrument_print_def (
  instrument_print_def_sk bigint not null,
  bank_account_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  instrument_nbr_from varchar(255),
  instrument_nbr_last varchar(255),
  instrument_nbr_to varchar(255),
  instrument_prefix varchar(255),
  instrument_type_sk bigint,
  sequence_number bigint,
  status varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (instrument_print_def_sk)
);
create sequence if not exists fin_instrument_print_def_seq;

-- fin_instrument_print_log (entity InstrumentPrintLog)
create table if not exists fin_instrument_print_log (
  instrument_print_log_sk bigint not null,
  account_number varchar(255),
  amount numeric,
  bank varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  date_printed timestamp,
  description varchar(255),
  instrument_date timestamp,
  instrument_number varchar(255),
  instrument_type_sk bigint,
  location varchar(255),
  party_name varchar(255),
  print varchar(255),
  printed_by varchar(255),
  signed_by1 varchar(255),
  signed_by2 varchar(255),
  status varchar(255),
  tran_account_sk bigint,
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (instrument_print_log_sk)
);
create sequence if not exists fin_instrument_print_log_seq;

-- fin_instrument_types (entity InstrumentType)
create table if not exists fin_instrument_types (
  instrument_type_sk bigint not null,
  code varchar(255),
  company_id varchar(255),
  description varchar(255),
  primary key (instrument_type_sk)
);
create sequence if not exists fin_instrument_types_seq;

-- fin_period_types (entity PeriodType)
create table if not exists fin_period_types (
  period_type_sk bigint not null,
  code varchar(255),
  number_of_units bigint,
  status varchar(255),
  primary key (period_type_sk)
);
create sequence if not exists fin_period_types_seq;

-- fin_tds_remittance_detail (entity TDSRemittanceDetail)
create table if not exists fin_tds_remittance_detail (
  remittance_detail_sk bigint not null,
  amount numeric,
  bank_branch varchar(255),
  bank_name varchar(255),
  bank_sk bigint,
  branch_sk bigint,
  challan_number varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  pay_date timestamp,
  remittance_header_sk bigint,
  remitted_date timestamp,
  tax numeric,
  tax_rate numeric,
  transaction_sk bigint,
  transaction_sk_reference bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (remittance_detail_sk)
);
create sequence if not exists fin_tds_remittance_detail_seq;

-- fin_tds_remittance_header (entity TDSRemittanceHeader)
create table if not exists fin_tds_remittance_header (
  trh_sk bigint not null,
  trh_authorise_prs_sk bigint,
  trh_authorise_role_sk bigint,
  trh_business_partner_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  trh_pay_nature varchar(255),
  trh_pay_period_sk bigint,
  trh_name varchar(255),
  trh_tax_year_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (trh_sk)
);
create sequence if not exists fin_tds_remittance_header_seq;

-- fin_tran_accounts (entity TransactionAccount)
create table if not exists fin_tran_accounts (
  tran_account_sk bigint not null,
  ask_gl_account varchar(255),
  amount_foreign numeric,
  amount_local numeric,
  application varchar(255),
  approved_by varchar(255),
  approved_date timestamp,
  bank_account_sk bigint,
  bank_deposit_sk bigint,
  company_id varchar(255),
  ask_cust_supp varchar(255),
  cust_supp_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  ask_drcr varchar(255),
  drcr_type bigint,
  description varchar(255),
  drawee_bank varchar(255),
  gl_account_sk bigint,
  location_id_for varchar(255),
  party_account_sk bigint,
  party_name varchar(255),
  party_sk varchar(255),
  party_type varchar(255),
  ask_profit_center varchar(255),
  profit_center_sk bigint,
  recurr_journal_sk bigint,
  reviewed_by varchar(255),
  reviewed_date timestamp,
  status varchar(255),
  sub_ledger_sk bigint,
  tran_approved varchar(255),
  tran_reviewed varchar(255),
  transaction_sk bigint,
  tran_template_sk bigint,
  usage_description varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (tran_account_sk)
);
create sequence if not exists fin_tran_accounts_seq;

-- fin_tran_dependencies (entity TransactionDependency)
create table if not exists fin_tran_dependencies (
  transaction_dependency_sk bigint not null,
  amount_local numeric,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  drcr_type bigint,
  transaction_dependency_type_sk bigint,
  transaction_sk bigint,
  transaction_sk_reference bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (transaction_dependency_sk)
);
create sequence if not exists fin_tran_dependencies_seq;

-- fin_tran_sequences (entity TransactionSequence)
create table if not exists fin_tran_sequences (
  transaction_sequence_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  location_id varchar(255),
  status varchar(255),
  transaction_ending_number bigint,
  transaction_starting_number bigint,
  tran_type_sk bigint,
  transaction_year bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (transaction_sequence_sk)
);
create sequence if not exists fin_tran_sequences_seq;

-- fin_trantypes (entity TransactionType)
create table if not exists fin_trantypes (
  tran_type_sk bigint not null,
  code varchar(255),
  company_id varchar(255),
  description varchar(255),
  doc_no_equals_tran_no varchar(255),
  document_prefix varchar(255),
  primary key (tran_type_sk)
);
create sequence if not exists fin_trantypes_seq;

-- bap_business_partner_type: the other kinds of business partner the code names (BusinessPartnerAPIConstants:
-- agencies, health organizations, bank branches, accommodation owners, sponsors)
insert into bap_business_partner_type (business_partner_type_sk, code, description, active_flag) values
  (7, 'AGENCY', 'Agency', 'A'), (8, 'HEALTH_ORG', 'Health Organization', 'A'), (9, 'BRANCH', 'Bank Branch', 'A'),
  (10, 'ACCOMMODATION', 'Accommodation', 'A'), (11, 'SPONSORS', 'Sponsor', 'A')
  on conflict do nothing;

-- bap_document_classification (no entity): the kinds of each document type (e.g. the indent's
-- classification, whose code names its number series REQ_<code>), read by the purchase and
-- stores named SQL
create table if not exists bap_document_classification (
  document_classification_sk bigint not null,
  document_classification varchar(60),
  document_classification_desc varchar(255),
  document_type_sk bigint,
  company_id bigint,
  active_flag varchar(20),
  primary key (document_classification_sk)
);

-- bap_document_attribute (no entity): the additional attributes a document type (and
-- classification) asks for; their values are bap_document_attribute_value rows
create table if not exists bap_document_attribute (
  document_attribute_sk bigint not null,
  document_type_sk bigint,
  document_classification_sk bigint,
  attribute_description varchar(255),
  sort_order bigint,
  active_flag varchar(20),
  primary key (document_attribute_sk)
);

-- bap_price_type (no entity): the other costs (add or subtract) a document's price can carry
create table if not exists bap_price_type (
  price_type_sk bigint not null,
  price_type_desc varchar(255),
  add_sub_flag varchar(20),
  is_default varchar(20),
  active_flag varchar(20),
  primary key (price_type_sk)
);

-- the reference rows the finance screens choose from: GL control types, instrument types, and the root of
-- the GL type tree ("Chart Of Accounts", key 0, which the GL type and chart of accounts screens hang from)
insert into fin_gl_control_types (gl_control_type_sk, code, description) values
  (1, 'Cash', 'Cash'), (2, 'Bank', 'Bank'), (3, 'SUPPLIER', 'Supplier'), (4, 'Others', 'Others')
  on conflict do nothing;
insert into fin_instrument_types (instrument_type_sk, code, company_id, description) values
  (1, 'CHQ', '1', 'Cheque'), (2, 'DD', '1', 'Demand draft'), (3, 'OTH', '1', 'Other')
  on conflict do nothing;
select setval('fin_instrument_types_seq', 3);
insert into fin_gl_types (gl_type_sk, gl_type_sk_ref, code, description, level_number, sequence_number, leaf_indicator, gl_type_head, status, company_id, user_created, date_created) values
  (0, null, 'COA', 'Chart Of Accounts', 0, 1, 'Y', 'COA', 'A', '1', 'ADMIN', now())
  on conflict do nothing;

-- edu_sponsor (entity Sponsor)
create table if not exists edu_sponsor (
  sponsor_sk bigint not null,
  active_date timestamp,
  business_partner_ref bigint,
  active_flag varchar(255),
  sponsor_id varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  sponsor_description varchar(255),
  sponsor_email_id varchar(255),
  sponsor_name varchar(255),
  sponsor_address_line1 varchar(255),
  sponsor_address_line2 varchar(255),
  sponsor_city varchar(255),
  sponsor_city_ref bigint,
  sponsor_country varchar(255),
  sponsor_country_ref bigint,
  sponsor_phone_1 varchar(255),
  sponsor_phone_2 varchar(255),
  sponsor_postal_code varchar(255),
  sponsor_state varchar(255),
  sponsor_state_ref bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (sponsor_sk)
);
create sequence if not exists edu_sponsor_seq;

-- bap_subject_header (entity SubjectHeader)
create table if not exists bap_subject_header (
  subject_sk bigint not null,
  active_date timestamp,
  active_flag varchar(255),
  company_id varchar(255),
  course_category_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  paper_type_sk bigint,
  sort_order bigint,
  subject_code varchar(255),
  subject_description varchar(255),
  subject_group varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (subject_sk)
);
create sequence if not exists bap_subject_header_sq;

-- bap_subject_split_up_details (entity SubjectSplitUpDetails)
create table if not exists bap_subject_split_up_details (
  subject_split_up_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  mark_type_sk bigint,
  maximum_marks numeric(19,2),
  subject_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (subject_split_up_sk)
);
create sequence if not exists bap_subject_split_up_details_sq;

-- edu_course_category: the course categories the academic code compares by code (CourseCategorySQL:
-- SHORT_TERM, LONG_TERM, OTC, EVENT); no entity maps it
create table if not exists edu_course_category (
  course_category_sk bigint not null,
  course_category_code varchar(255),
  description varchar(255),
  company_id varchar(255),
  active varchar(20),
  primary key (course_category_sk)
);
create sequence if not exists edu_course_category_sq start with 5;
insert into edu_course_category (course_category_sk, course_category_code, description, company_id, active) values
  (1, 'SHORT_TERM', 'Short Term Course', '1', 'Y'), (2, 'LONG_TERM', 'Long Term Course', '1', 'Y'),
  (3, 'OTC', 'OTC Course', '1', 'Y'), (4, 'EVENT', 'Event', '1', 'Y')
  on conflict do nothing;

-- edu_mark_type: the kinds of mark of a subject's split-up (mark_type_code INTERNAL, EXTERNAL, BOTH, as
-- the exam result upload compares them); no entity maps it
create table if not exists edu_mark_type (
  mark_type_sk bigint not null,
  mark_type_code varchar(255),
  description varchar(255),
  company_id varchar(255),
  active varchar(20),
  primary key (mark_type_sk)
);
create sequence if not exists edu_mark_type_sq start with 4;
insert into edu_mark_type (mark_type_sk, mark_type_code, description, company_id, active) values
  (1, 'INTERNAL', 'Internal', '1', 'Y'), (2, 'EXTERNAL', 'External', '1', 'Y'), (3, 'BOTH', 'Internal and External', '1', 'Y')
  on conflict do nothing;

-- file movement (lpo), legal cases: the tables of their entities

-- bap_personal_register (entity PersonalRegister)
create table if not exists bap_personal_register (
  personal_register_sk bigint not null,
  actual_date timestamp,
  approved_date timestamp,
  approver_orgs_sk bigint,
  approver_prs_sk bigint,
  approver_remarks varchar(255),
  approver_role_sk bigint,
  date_created timestamp,
  description varchar(255),
  exp_date timestamp,
  next_review_date timestamp,
  process_status varchar(255),
  requested_date timestamp,
  requested_from_date timestamp,
  requested_orgs_sk bigint,
  requested_prs_sk bigint,
  requested_role_sk bigint,
  requested_to_date timestamp,
  rereview_required varchar(255),
  status varchar(255),
  user_created varchar(255),
  primary key (personal_register_sk)
);
create sequence if not exists bap_personal_register_sq;

-- bap_subject_template (entity SubjectTemplate)
create table if not exists bap_subject_template (
  template_sk bigint not null,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  template_description varchar(255),
  template_name varchar(255),
  template_status varchar(255),
  template_text text,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (template_sk)
);
create sequence if not exists bap_subject_template_sq;

-- lgl_case_master (entity CaseMaster)
create table if not exists lgl_case_master (
  case_master_sk bigint not null,
  additional_info varchar(255),
  appeal_filed varchar(255),
  can_proceed varchar(255),
  case_filed_by varchar(255),
  filed_date timestamp,
  case_id varchar(255),
  case_ref_number varchar(255),
  case_type_sk bigint,
  company_sk bigint,
  counter_filed varchar(255),
  court_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  file_ref_number varchar(255),
  lawyer_ref bigint,
  lawyer_remarks varchar(255),
  legal_reason varchar(255),
  petitioner_name varchar(255),
  respondent_name varchar(255),
  scrutinised_by varchar(255),
  scrutinised_by_ref bigint,
  status varchar(255),
  title varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (case_master_sk)
);
create sequence if not exists lgl_case_master_sq;

-- lgl_case_type (entity CaseType)
create table if not exists lgl_case_type (
  case_type_sk bigint not null,
  active_date timestamp,
  active_flag varchar(1),
  case_type varchar(15),
  case_type_desc varchar(2000),
  company_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  sort_order double precision,
  user_created varchar(60),
  user_modified varchar(60),
  primary key (case_type_sk)
);

-- lgl_court (entity Court)
create table if not exists lgl_court (
  court_sk bigint not null,
  active_date timestamp,
  active_flag varchar(1),
  address varchar(2000),
  company_sk bigint,
  court_id varchar(15),
  court_name varchar(240),
  date_created timestamp,
  date_modified timestamp,
  place varchar(255),
  sort_order double precision,
  user_created varchar(60),
  user_modified varchar(60),
  primary key (court_sk)
);

-- lgl_event (entity Event)
create table if not exists lgl_event (
  event_sk bigint not null,
  additional_info varchar(255),
  case_master_sk bigint,
  company_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  event_date timestamp,
  event_type_sk bigint,
  followup_date timestamp,
  handled_by varchar(255),
  handled_by_ref bigint,
  judge_name varchar(255),
  judgment_detail varchar(255),
  judgment_details varchar(255),
  remarks varchar(255),
  status varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (event_sk)
);
create sequence if not exists lgl_event_sq;

-- lgl_event_type (entity EventType)
create table if not exists lgl_event_type (
  event_type_sk bigint not null,
  active_date timestamp,
  active_flag varchar(1),
  company_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  event_type varchar(15),
  event_type_desc varchar(2000),
  sort_order double precision,
  user_created varchar(60),
  user_modified varchar(60),
  primary key (event_type_sk)
);

-- lgl_joint_venture (entity JointVenture)
create table if not exists lgl_joint_venture (
  joint_venture_sk bigint not null,
  accumulated_loss varchar(255),
  additional_info varchar(255),
  address varchar(255),
  company_sk bigint not null,
  date_created timestamp not null,
  date_modified timestamp,
  date_of_incorporation timestamp,
  directors varchar(255),
  dividend varchar(255),
  dividend_current_year varchar(255),
  joint_venture_id varchar(255) not null,
  jv_type_id varchar(255),
  line_of_activities varchar(255),
  location varchar(255),
  md varchar(255),
  name varchar(255) not null,
  next_board_meeting_date timestamp,
  present_position varchar(255),
  private_directors varchar(255),
  profit_loss varchar(255),
  remarks varchar(255),
  equity_percentage numeric,
  status varchar(255) not null,
  total_equity numeric,
  total_investment numeric,
  user_created varchar(255) not null,
  user_modified varchar(255),
  written_off varchar(255),
  primary key (joint_venture_sk)
);
create sequence if not exists lgl_joint_venture_sq;

-- lgl_joint_venture_hist (entity JointVentureHist)
create table if not exists lgl_joint_venture_hist (
  joint_venture_hist_sk bigint not null,
  accumulated_loss varchar(255),
  company_sk bigint not null,
  date_created timestamp not null,
  date_modified timestamp,
  dividend varchar(255),
  joint_venture_sk bigint not null,
  profit_loss numeric,
  sales_turnover numeric,
  status varchar(255) not null,
  user_created varchar(255) not null,
  user_modified varchar(255),
  year bigint not null,
  primary key (joint_venture_hist_sk)
);
create sequence if not exists lgl_joint_venture_hist_sq;

-- pma_callbook_history (entity CallBookHistory)
create table if not exists pma_callbook_history (
  cb_sk bigint not null,
  cb_date timestamp,
  cb_company_id varchar(255),
  cb_orgs_sk bigint,
  cb_fileref_date timestamp,
  cb_fileref_id varchar(255),
  cb_fileref_sk bigint,
  cb_subject varchar(255),
  cb_newfileref_id varchar(255),
  cb_newfileref_date timestamp,
  cb_rasiedby_sk bigint,
  cb_reason varchar(255),
  cb_renewal_date timestamp,
  primary key (cb_sk)
);
create sequence if not exists callbook_history_seq;

-- pma_coordinations_itemaction (entity UpdateMeeting)
create table if not exists pma_coordinations_itemaction (
  cia_sk bigint not null,
  cia_date timestamp,
  cia_content varchar(255),
  cia_ci_sk bigint,
  cia_name varchar(255),
  cia_sno bigint,
  primary key (cia_sk)
);
create sequence if not exists pma_coord_itemaction_seq;

-- pma_liveovertill_history (entity LieOverTillHistory)
create table if not exists pma_liveovertill_history (
  lot_sk bigint not null,
  lot_company_id varchar(255),
  lot_orgs_sk bigint,
  lot_fileref_date timestamp,
  lot_fileref_id varchar(255),
  lot_fileref_sk bigint,
  lot_subject varchar(255),
  lot_date timestamp,
  lot_reason varchar(255),
  lot_renewal_date timestamp,
  lot_revoke_date timestamp,
  lot_rasiedby_sk bigint,
  primary key (lot_sk)
);
create sequence if not exists pma_liveovertill_history_sq;

-- pma_meeting_types (entity MeetingTypes)
create table if not exists pma_meeting_types (
  mtt_sk bigint not null,
  mtt_active_date timestamp,
  mtt_active_flag varchar(1),
  mtt_auto_create_flag varchar(1),
  mtt_auto_end_date timestamp,
  mtt_auto_start_date timestamp,
  mtt_avt_sk bigint,
  mtt_company_id varchar(15),
  mtt_date_created timestamp,
  mtt_date_modified timestamp,
  mtt_description varchar(2000),
  mtt_frequency varchar(60),
  mtt_id varchar(15),
  mtt_sort_order integer,
  mtt_user_created varchar(60),
  mtt_user_modified varchar(60),
  primary key (mtt_sk)
);

-- pma_meetings (entity Meetings)
create table if not exists pma_meetings (
  mtg_sk bigint not null,
  mtg_joint_venture_sk bigint,
  mtg_mtt_sk bigint,
  mtg_actual_duration double precision,
  mtg_actual_start_date timestamp,
  mtg_agenda varchar(2000),
  mtg_approved varchar(1),
  mtg_avt_sk bigint,
  mtg_cbl_sk bigint,
  mtg_company_id varchar(15),
  mtg_date_created timestamp,
  mtg_date_modified timestamp,
  mtg_description varchar(2000),
  mtg_end_time timestamp,
  mtg_estimated_duration double precision,
  mtg_file_path varchar(500),
  mtg_follow_up_date timestamp,
  mtg_id varchar(15),
  mtg_minutes_of_meeting varchar(2000),
  mtg_notify varchar(1),
  mtg_other_requirement varchar(60),
  mtg_participants varchar(2000),
  mtg_place varchar(255),
  mtg_purpose varchar(2000),
  mtg_regular varchar(1),
  mtg_reservation_flag varchar(1),
  mtg_reviewed varchar(1),
  mtg_scheduled_start_date timestamp,
  mtg_start_time timestamp,
  mtg_status varchar(15),
  mtg_template_flag varchar(1),
  mtg_user_created varchar(60),
  mtg_user_modified varchar(60),
  mtg_pj_sk bigint,
  primary key (mtg_sk)
);


-- vu_pma_persons (no entity): the persons with their display name in person, as the program's
-- SQL reads them (findDelegation of Delegation, stores and hrms statements)
create or replace view vu_pma_persons as
  select p.*, p.prs_name as person from pma_persons p;

-- bap_document_type rows: the document types the purchase and stores programs look up by the codes
-- they name (e.g. IndentDAOImpl: "REQ"), and the workflow's document codes (WorkflowLogic, fetchDocumentTypeByCodeSQL)
insert into bap_document_type (document_type_sk, document_type) values
  (1, 'REQ'), (2, 'RFT'), (3, 'RFWO'), (4, 'TDR_RES'), (5, 'WO_RES'), (6, 'WOI'), (7, 'WO_CERT'), (8, 'FRC'),
  (9, 'PO'), (10, 'WO'), (11, 'CP'), (12, 'GRN'), (13, 'GISS'), (14, 'RN'), (15, 'STR_RTN'), (16, 'SAT_CERT'),
  (17, 'INV'), (18, 'GPN'), (19, 'ADT_STR'), (20, 'ABL'), (21, 'PR'),
  (31, 'INDENT'), (32, 'CONTINGENCYPURCHASE'), (33, 'FIXEDRATECONTRACT'), (34, 'PURCHASEORDER'),
  (35, 'PURCHASEORDERAMENDMENT'), (36, 'WORKORDER'), (37, 'WORKORDERAMENDMENT'), (38, 'TENDERREQUEST'),
  (39, 'TENDERRESPONSE'), (40, 'TENDERRESPONSEAMENDMENT'), (41, 'COMPUTERS'), (42, 'ADHOCBILLS'),
  (43, 'GATEPASS'), (44, 'GOODSISSUE'), (45, 'GOODSRECEIPT'), (46, 'INVOICE'), (47, 'PURCHASERETURN'),
  (48, 'STORESAUDIT'), (49, 'STORESINDENT'), (50, 'STORESINWARD'), (51, 'STORESRECEIPT')
  on conflict do nothing;
select setval('bap_document_type_seq', 100);

-- the notes and attachments component (no entity): CreateNotesEntityAPI / CreateNotesAPI write,
-- NotesComponentAPI and the modules' attachment jobs read (NotesEntityPathSQL, NotesEntityValueSQL,
-- ObjectAttachmentSQL, "select file_name1 from nt_notes where notes_sk = ..")
-- nt_notes_entity: a kind of attachment (its code, e.g. CUR_INW_REGISTER) and the folder its files go to
create table if not exists nt_notes_entity (
  notes_entity_sk bigint not null,
  notes_entity varchar(60) not null,
  notes_entity_desc varchar(255),
  folder_path varchar(1000),
  primary key (notes_entity_sk),
  unique (notes_entity)
);
create sequence if not exists notes_entity_sq;
-- nt_notes_entity_value: one object (notes_entity_val_sk, e.g. a coordination item) of a kind
create table if not exists nt_notes_entity_value (
  notes_entity_value_sk bigint not null,
  company_sk bigint,
  notes_entity_sk bigint,
  notes_entity_val_sk bigint,
  date_created timestamp,
  user_created varchar(255),
  primary key (notes_entity_value_sk)
);
create sequence if not exists notes_entity_value_sq;
-- nt_notes: a note or an attached file of an object
create table if not exists nt_notes (
  notes_sk bigint not null,
  notes_sk_ref bigint,
  company_sk bigint,
  notes_id varchar(60),
  leaf_indicator varchar(1),
  notes_entity_value_sk bigint,
  file_name1 varchar(1000),
  attachment_title varchar(1000),
  notes text,
  transparent_flag varchar(1),
  include_date varchar(1),
  include_time varchar(1),
  date_created timestamp,
  user_created varchar(255),
  primary key (notes_sk)
);
create sequence if not exists notes_sq;
-- the kinds of attachment of the file movement (lpo) jobs
insert into nt_notes_entity (notes_entity_sk, notes_entity, notes_entity_desc, folder_path) values
  (nextval('notes_entity_sq'), 'CUR_INW_REGISTER', 'Inward register currents', '/tmp/ebap/attachments/CUR_INW_REGISTER'),
  (nextval('notes_entity_sq'), 'CUR_OUTWARD_FILES', 'Outward register files', '/tmp/ebap/attachments/CUR_OUTWARD_FILES'),
  (nextval('notes_entity_sq'), 'CUR_MOVEMENT', 'Current movement', '/tmp/ebap/attachments/CUR_MOVEMENT'),
  (nextval('notes_entity_sq'), 'NOTE_FILES', 'Note files', '/tmp/ebap/attachments/NOTE_FILES'),
  (nextval('notes_entity_sq'), 'THREAD_FILES', 'Thread files', '/tmp/ebap/attachments/THREAD_FILES'),
  (nextval('notes_entity_sq'), 'PER_REG_ATTACHMENT', 'Personal register attachments', '/tmp/ebap/attachments/PER_REG_ATTACHMENT'),
  (nextval('notes_entity_sq'), 'COORDINATION_ITEMS_DATA_PATH', 'Files archive', '/tmp/ebap/attachments/COORDINATION_ITEMS_DATA_PATH')
  on conflict (notes_entity) do nothing;

-- crawl_stafftree(unit, level, status): an organization unit (pma_organization_structures) and every
-- unit under it, as the lpo report filters use it ("ci_orgs_sk in (select orgs_sk from
-- crawl_stafftree(<department>, 0, 'A'))"); level_no counts down the tree from the given level,
-- status 'A' takes units of any status, another value only the units of that orgs_status
create or replace function crawl_stafftree(p_orgs_sk bigint, p_level integer, p_status varchar)
returns table (orgs_sk bigint, orgs_orgs_sk bigint, level_no integer)
language plpgsql stable as $$
begin
  return query
    with recursive tree (orgs_sk, orgs_orgs_sk, level_no, path) as (
      select o.orgs_sk, o.orgs_orgs_sk, p_level, array[o.orgs_sk]
        from pma_organization_structures o
       where o.orgs_sk = p_orgs_sk
         and (p_status = 'A' or o.orgs_status = p_status)
      union all
      select c.orgs_sk, c.orgs_orgs_sk, t.level_no + 1, t.path || c.orgs_sk
        from pma_organization_structures c
        join tree t on c.orgs_orgs_sk = t.orgs_sk
       where not c.orgs_sk = any (t.path)
         and (p_status = 'A' or c.orgs_status = p_status)
    )
    select tree.orgs_sk, tree.orgs_orgs_sk, tree.level_no from tree;
end;
$$;

-- pma_system_alerts (entity SystemAlert): alerts and messages sent to persons (pma_delegations)
create table if not exists pma_system_alerts (
  sa_sk bigint not null,
  sa_accepted varchar(255),
  sa_action_date timestamp,
  sa_action_id varchar(255),
  sa_actual_duration bigint,
  sa_actual_end_date timestamp,
  sa_actual_start_date timestamp,
  sa_addressed_to varchar(255),
  sa_approved varchar(255) not null,
  sa_audience varchar(255) not null,
  sa_avt_sk bigint,
  sa_is_brought_forward varchar(255),
  sa_brought_forward_date timestamp,
  sa_brought_forward_reason varchar(255),
  sa_callbook_date timestamp,
  sa_capture_effort varchar(255) not null,
  sa_sa_sk bigint,
  sa_sts_sk bigint,
  sa_closed_by_system varchar(255) not null,
  sa_closed_date timestamp,
  sa_closed_in_mtg_sk bigint,
  sa_closing_remarks varchar(255),
  sa_cmt_sk bigint,
  sa_cod_sk bigint,
  sa_codc_sk bigint,
  sa_comments varchar(255),
  sa_company_id varchar(255) not null,
  sa_is_confidential varchar(255),
  sa_id varchar(255),
  sa_cot_sk bigint,
  sa_date_created timestamp not null,
  sa_date_modified timestamp,
  sa_delete_flag varchar(255),
  sa_orgs_sk bigint,
  sa_orgs_sk_to bigint,
  sa_description text,
  sa_discussion varchar(255),
  sa_display_in_status_rep varchar(255) not null,
  sa_estimated_duration bigint,
  sa_estimated_end_date timestamp,
  sa_estimated_start_date timestamp,
  sa_external_name varchar(255),
  sa_external_sys_name varchar(255),
  sa_external_sys_ref varchar(255),
  sa_file_path varchar(255),
  sa_file_type_sk bigint,
  sa_is_internal varchar(255),
  sa_is_call_book varchar(255),
  sa_is_lot varchar(255),
  sa_isat_sk bigint,
  sa_issv_sk bigint,
  sa_item_sr bigint,
  sa_last_current_sk bigint,
  sa_last_thread_sk bigint,
  sa_location_id varchar(255),
  sa_lot_date timestamp,
  sa_lot_prs_sk bigint,
  sa_lot_reason varchar(255),
  sa_renewal_date timestamp,
  sa_lot_revoke_date timestamp,
  sa_mode varchar(255),
  sa_mtg_sk bigint,
  sa_recall_new_date timestamp,
  sa_next_assigned_prs_sk bigint,
  sa_next_assigned_role varchar(255),
  sa_notified_flag varchar(255) not null,
  sa_notified_date timestamp,
  sa_no_of_pages bigint,
  sa_old_ref_nbr varchar(255),
  sa_party_sk bigint,
  sa_prs_sk_raised_by bigint,
  sa_prs_sk_raised_to bigint,
  sa_postal_charges numeric(19,2),
  sa_priority_days bigint,
  sa_ispt_sk bigint,
  sa_process_status varchar(255),
  sa_pj_sk bigint,
  sa_raised_date timestamp,
  sa_reason varchar(255),
  sa_reassign_comments varchar(255),
  sa_recall_date timestamp,
  sa_recall_reason varchar(255),
  sa_reference_nbr varchar(255),
  sa_region_ref varchar(255),
  sa_registration_number varchar(255),
  sa_reviewed varchar(255) not null,
  sa_ro_sk bigint,
  sa_ro_sk_to bigint,
  sa_status varchar(255) not null,
  sa_is_stock_file varchar(255),
  sa_target_date timestamp,
  sa_times_escalated bigint,
  sa_title varchar(255),
  sa_usage_type varchar(255),
  sa_user_created varchar(255) not null,
  sa_user_modified varchar(255),
  primary key (sa_sk)
);
create sequence if not exists system_alerts_sq;

-- the texts of coordination items (circulars, office orders) and greeting messages are longer than 255
alter table pma_coordination_items alter column ci_description type text;
alter table bap_greeting_message alter column message type text;
-- the period types (Y: the financial year, BUDGET: the budget year) and the current financial year of company 1
insert into fin_period_types (period_type_sk, code, number_of_units, status) values
  (1, 'Y', 12, 'A'), (2, 'BUDGET', 12, 'A')
  on conflict do nothing;
select setval('fin_period_types_seq', 2);
insert into fin_periods (period_sk, period_type_sk, financial_year, start_date, end_date, current_period, closed, pre_year_end_closed, company_id, user_created, date_created) values
  (1, 1, 2026, '2026-04-01', '2027-03-31 23:59:59', 'CO', 'N', 'N', '1', 'ADMIN', now())
  on conflict do nothing;
select setval('fin_periods_seq', 1);

-- bap_otc_course (entity OtcCourse)
create table if not exists bap_otc_course (
  course_sk bigint not null,
  active_date timestamp,
  active_flag varchar(255),
  code varchar(255),
  company_id varchar(255),
  course_category_sk bigint,
  course_coordinator_sk bigint,
  course_department_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  sort_order bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (course_sk)
);
create sequence if not exists bap_otc_course_sq;

-- edu_batch (entity OtcBatch)
create table if not exists edu_batch (
  batch_sk bigint not null,
  batch_actual_end_date timestamp,
  batch_actual_start_date timestamp,
  batch_application_closing_date timestamp,
  batch_application_start_date timestamp,
  batch_code varchar(255),
  batch_coordinator_sk bigint,
  batch_description varchar(255),
  batch_sanctioned_strength bigint,
  batch_strength bigint,
  batch_target_location varchar(255),
  batch_venue varchar(255),
  batch_year bigint,
  batch_level varchar(255),
  batch_centre_sk bigint,
  batch_chief_patron_sk bigint,
  batch_co_coordinator_sk bigint,
  company_id varchar(255),
  course_category_sk bigint,
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  batch_department_sk bigint,
  batch_estimated_end_date timestamp,
  batch_estimated_start_date timestamp,
  institute_category_sk bigint,
  is_feedback_started varchar(255),
  next_assigned_role varchar(255),
  batch_patron_sk bigint,
  process_status varchar(255),
  regulation_hdr_sk bigint,
  remarks varchar(255),
  sort_order bigint,
  batch_sponsor_sk bigint,
  status varchar(255),
  batch_target_group varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  batch_stage varchar(255),
  feedback_closed_date timestamp,
  primary key (batch_sk)
);
create sequence if not exists edu_batch_seq;

-- edu_course_attribute_value (entity CourseAttributeValue)
create table if not exists edu_course_attribute_value (
  course_attribute_value_sk bigint not null,
  batch_sk bigint,
  company_id varchar(255) not null,
  remarks varchar(255),
  course_attribute_sk bigint not null,
  course_sk bigint,
  date_created timestamp not null,
  date_modified timestamp,
  usage_type varchar(255),
  user_created varchar(255) not null,
  user_modified varchar(255),
  course_attribute_value varchar(255),
  primary key (course_attribute_value_sk)
);
create sequence if not exists edu_course_attribute_value_seq;

-- edu_subject_allocation (entity FacultyAllocation)
create table if not exists edu_subject_allocation (
  subject_allocation_sk bigint not null,
  active_date timestamp,
  active_flag varchar(255),
  batch_sk bigint,
  company_id varchar(255),
  course_category_sk bigint,
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  department_name varchar(255),
  department_sk bigint,
  is_internal varchar(255),
  prs_id varchar(255),
  prs_name varchar(255),
  prs_sk bigint,
  remarks varchar(255),
  course_batch_sem_sk bigint,
  subject_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (subject_allocation_sk)
);
create sequence if not exists edu_subject_allocaton_seq;

-- bap_trainingkit (entity Trainingkit)
create table if not exists bap_trainingkit (
  course_batch_training_kit_sk bigint not null,
  batch_sk bigint,
  company_id varchar(255),
  course_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  is_mandatory varchar(255),
  issue_frequency varchar(255),
  quantity bigint,
  trainingkit_sk bigint,
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (course_batch_training_kit_sk)
);
create sequence if not exists bap_trainingkit_sq;

-- edu_centre: the training centres a course's batch is held at (OtcBatch batchCentreSK; CenterSQL); no entity
-- maps it, and each install enters its own
create table if not exists edu_centre (
  centre_sk bigint not null,
  centre_code varchar(255),
  description varchar(255),
  company_id varchar(255),
  active varchar(20),
  primary key (centre_sk)
);
create sequence if not exists edu_centre_sq;

-- fin_gl_account_role_access: the GL accounts a site (ste_sk) may see; no entity maps it, the finance named
-- SQL, charts and reports read it (a site with is_accessible and status_flag 'Y' sees every account)
create table if not exists fin_gl_account_role_access (
  gl_account_sk bigint,
  ste_sk bigint,
  is_accessible varchar(1),
  status_flag varchar(1)
);

-- ims_document_type rows: the stores document types the programs look up by the codes of
-- DocumentTypesEnum (e.g. StoresIndentDAOImpl: "IND")
insert into ims_document_type (document_type_sk, document_type) values
  (1, 'REQ'), (2, 'RFT'), (3, 'TDR_RES'), (4, 'CP'), (5, 'PO'), (6, 'WO_REQ'), (7, 'WO_RES'), (8, 'WO'), (9, 'GRN'),
  (10, 'IND'), (11, 'GISS'), (12, 'RN'), (13, 'ADT_STR'), (14, 'INV'), (15, 'ABL'), (16, 'FRC'), (17, 'STR_RTN'),
  (18, 'SAT_CERT'), (19, 'STR_RECPT'), (20, 'GPN')
  on conflict do nothing;

-- grt report designer (vr): the report-metadata tables its JavaBeans write through the named
-- statements of SQLUtilitiesUpdates.xml (columns in the order of each bean's parameter map, which
-- is the order its finders read back) and read through VRAdminQueries.xml
-- rptcategoryfieldexpr (no entity): RptCategoryFieldExprJavaBean
create table if not exists rptcategoryfieldexpr (
  fieldexprid integer not null,
  rptcatcode varchar(255),
  tablename varchar(255),
  fieldsrl integer,
  fieldname varchar(255),
  fieldexpr varchar(255),
  dtstamp timestamp,
  userid integer,
  tableid integer,
  fieldid integer,
  primary key (fieldexprid)
);
-- rpt_expression (no entity): RptExpressionJavaBean
create table if not exists rpt_expression (
  companysk bigint,
  expressionsk bigint not null,
  expressioncode varchar(255),
  expressiondesc varchar(255),
  returntypesk bigint,
  expression varchar(255),
  formatsk bigint,
  formatskrefer bigint,
  displaywidth bigint,
  datatypesk bigint,
  sortorder bigint,
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (expressionsk)
);
-- rpt_field_expression (no entity): RptFieldExpressionJavaBean
create table if not exists rpt_field_expression (
  companysk bigint,
  fieldexpressionsk bigint not null,
  columnsk bigint,
  reportfieldsk bigint,
  expressionsk bigint,
  logicaloperator varchar(255),
  operatorsk bigint,
  serialnumber bigint,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (fieldexpressionsk)
);
-- rpt_function_expression (no entity): RptFunctionExprJavaBean
create table if not exists rpt_function_expression (
  companysk bigint,
  functionexprsk bigint not null,
  functionsk bigint,
  expressionsk bigint,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (functionexprsk)
);
-- funccategory (no entity): FuncCategoryJavaBean
create table if not exists funccategory (
  funccatid integer not null,
  funccatcode varchar(255),
  funccatname varchar(255),
  funccatstate integer,
  funccatusage integer,
  dtstamp timestamp,
  userid integer,
  primary key (funccatid)
);
-- funccategoryopern (no entity): FuncCategoryOpernJavaBean
create table if not exists funccategoryopern (
  funccatopernid integer not null,
  funccatcode varchar(255),
  funccatopern varchar(255),
  funcopernname varchar(255),
  funccattype varchar(255),
  funcoperncat varchar(255),
  funcname varchar(255),
  funcusage varchar(255),
  funcmin varchar(255),
  funccatopernusage integer,
  dtstamp timestamp,
  userid integer,
  primary key (funccatopernid)
);
-- rpt_function_group (no entity): RptFunctionGroupJavaBean
create table if not exists rpt_function_group (
  companysk bigint,
  functiongroupsk bigint not null,
  functiongroupcode varchar(255),
  functiongroupdesc varchar(255),
  sortorder bigint,
  activeflag varchar(255),
  activedate timestamp,
  primary key (functiongroupsk)
);
-- rpt_function (no entity): RptFunctionJavaBean
create table if not exists rpt_function (
  companysk bigint,
  functionsk bigint not null,
  functiongroupsk bigint,
  returntypesk bigint,
  functioncode varchar(255),
  functiondesc varchar(255),
  functiontype varchar(255),
  isaggregate varchar(255),
  fundatabase varchar(255),
  datatypesk bigint,
  sortorder bigint,
  activeflag varchar(255),
  primary key (functionsk)
);
-- rptsubmenu (no entity): MenuCategorySetupJavaBean
create table if not exists rptsubmenu (
  submenuid bigint not null,
  menucode varchar(255),
  rptcatcode varchar(255),
  submenuname varchar(255),
  domname varchar(255),
  displaytitle varchar(255),
  windowname varchar(255),
  type varchar(255),
  primary key (submenuid)
);
-- rptmenu (no entity): MenuSetupJavaBean
create table if not exists rptmenu (
  menuid bigint not null,
  menucode varchar(255),
  menuname varchar(255),
  primary key (menuid)
);
-- rptcolumn (no entity): RptColumnJavaBean
create table if not exists rptcolumn (
  formatsk bigint,
  companysk bigint,
  columnsk bigint not null,
  tablesk bigint,
  columnname varchar(255),
  columndesc varchar(255),
  datatypesk bigint,
  title varchar(255),
  alignment varchar(255),
  titlealignment varchar(255),
  leftmargin bigint,
  displaywidth bigint,
  printtotal varchar(255),
  printgrandtotal varchar(255),
  sortorder bigint,
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  datatypeskrefer bigint,
  primary key (columnsk)
);
-- rpt_column_map (no entity): RptColumnMapJavaBean
create table if not exists rpt_column_map (
  companysk bigint,
  columnmapsk bigint not null,
  tablerelationshipsk bigint,
  columnskprimary bigint,
  columnskforeign bigint,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (columnmapsk)
);
-- rpttable (no entity): RptTableJavaBean
create table if not exists rpttable (
  companysk bigint,
  schemask bigint,
  tablesk bigint not null,
  tablename varchar(255),
  tabledesc varchar(255),
  title varchar(255),
  sortorder bigint,
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  refdate timestamp,
  baseschemaver varchar(255),
  primary key (tablesk)
);
-- rpt_table_relationships (no entity): RptTableRelationshipsJavaBean
create table if not exists rpt_table_relationships (
  companysk bigint,
  tablerelationshipsk bigint not null,
  tableskprimary bigint,
  tableskforeign bigint,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (tablerelationshipsk)
);
-- rpt_heading (no entity): RptHeadingJavaBean
create table if not exists rpt_heading (
  companysk bigint,
  headingsk bigint not null,
  reportgroupsk bigint,
  reportsk bigint,
  columnsk bigint,
  reportfieldsk bigint,
  preferencesk bigint,
  title varchar(255),
  font varchar(255),
  fontsize bigint,
  bold varchar(255),
  italic varchar(255),
  underline varchar(255),
  alignment varchar(255),
  colour varchar(255),
  orientation varchar(255),
  papersize varchar(255),
  pageformat varchar(255),
  headerfooterflag varchar(255),
  sortorder bigint,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  preferenceskrefer bigint,
  linespace bigint,
  primary key (headingsk)
);
-- rpt_preference (no entity): RptPreferenceJavaBean
create table if not exists rpt_preference (
  companysk varchar(255),
  preferencesk bigint not null,
  preferencecode varchar(255),
  preferencevalue varchar(255),
  title varchar(255),
  sortorder varchar(255),
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (preferencesk)
);
-- rptcategoryrelation (no entity): RptCategoryRelationJavaBean
create table if not exists rptcategoryrelation (
  relationid integer not null,
  parenttableid integer,
  childtableid integer,
  rellnksrl integer,
  parentreftype varchar(255),
  parentfieldid integer,
  parentrefconstant varchar(255),
  childreftyp varchar(255),
  childfieldid integer,
  childrefconstant varchar(255),
  rptcatcode varchar(255),
  userid integer,
  primary key (relationid)
);
-- rpt_filter_condition (no entity): RptFilterConditionJavaBean
create table if not exists rpt_filter_condition (
  sectionsk bigint,
  companysk bigint,
  filterconditionsk bigint not null,
  reportgroupsk bigint,
  reportsk bigint,
  reportfieldsk bigint,
  reportfieldskref bigint,
  columnsk bigint,
  columnskref bigint,
  expressionsk bigint,
  logicaloperator varchar(255),
  operatorsk bigint,
  serialnumber bigint,
  filtervalue1 varchar(255),
  filtervalue2 varchar(255),
  promptcondition varchar(255),
  lovquery varchar(255),
  isaggregate varchar(255),
  lovrequired varchar(255),
  returnfieldref varchar(255),
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (filterconditionsk)
);
-- rpt_rpt_group_table (no entity): RptGroupTableJavaBean
create table if not exists rpt_rpt_group_table (
  companysk bigint,
  rptgrouptablesk bigint not null,
  reportsk bigint,
  tablesk bigint,
  reportgroupsk bigint,
  includeallcolumn varchar(255),
  rgttitle varchar(255),
  tabletype varchar(255),
  levelnbr bigint,
  display varchar(255),
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (rptgrouptablesk)
);
-- rpt_group_tab_relation (no entity): RptGroupTableRelationJavaBean
create table if not exists rpt_group_tab_relation (
  companysk bigint,
  grouptabrelationsk bigint not null,
  tablerelationshipsk bigint,
  reportgroupsk bigint,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (grouptabrelationsk)
);
-- rpt_report_group (no entity): RptReportGroupJavaBean
create table if not exists rpt_report_group (
  companysk bigint,
  reportgroupsk bigint not null,
  reportgroupcode varchar(255),
  reportgroupdesc varchar(255),
  externalfunction varchar(255),
  sortorder bigint,
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (reportgroupsk)
);
-- rpt_rpt_group_column (no entity): RptRptGroupColumnJavaBean
create table if not exists rpt_rpt_group_column (
  companysk bigint,
  rptgroupcolumnsk bigint not null,
  reportgroupsk bigint,
  columnsk bigint,
  title varchar(255),
  displaywidth bigint,
  leftmargin varchar(255),
  alignment varchar(255),
  titlealignment varchar(255),
  printtotal varchar(255),
  printgrandtotal varchar(255),
  display varchar(255),
  sortorder bigint,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (rptgroupcolumnsk)
);
-- rptcategoryfields (no entity): RptCategoryFieldsJavaBean
create table if not exists rptcategoryfields (
  fieldid integer not null,
  tableid integer,
  rptcatcode varchar(255),
  tablename varchar(255),
  fieldsrl integer,
  fieldname varchar(255),
  fielddatatype varchar(255),
  fieldsize integer,
  fielddisplayname varchar(255),
  allowtotals integer,
  fieldusage integer,
  fieldtype varchar(255),
  fieldtypexref integer,
  dtstamp timestamp,
  userid integer,
  fieldformat varchar(255),
  fieldhide integer,
  primary key (fieldid)
);
-- rptcategorymain (no entity): RptCategoryMainJavaBean
create table if not exists rptcategorymain (
  rptcatid integer not null,
  rptcatcode varchar(255),
  rptcatname varchar(255),
  rptcatstate integer,
  dtstamp timestamp,
  userid integer,
  rptexternalfunction varchar(255),
  primary key (rptcatid)
);
-- rptcategorytables (no entity): RptCategoryTablesJavaBean
create table if not exists rptcategorytables (
  tableid integer not null,
  rptcatid integer,
  tablename varchar(255),
  tablelvl integer,
  tabledisplayname varchar(255),
  tableusage integer,
  dtstamp timestamp,
  userid integer,
  rptcatcode varchar(255),
  dbname varchar(255),
  primary key (tableid)
);
-- rptdatabase (no entity): RptDataBaseJavaBean
create table if not exists rptdatabase (
  databasesk varchar(255) not null,
  companysk varchar(255),
  serversk varchar(255),
  databasename varchar(255),
  databasedesc varchar(255),
  sortorder varchar(255),
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (databasesk)
);
-- rptdatatype (no entity): RptDataTypeJavaBean
create table if not exists rptdatatype (
  companysk varchar(255),
  datatypesk varchar(255) not null,
  datatype varchar(255),
  datatypedesc varchar(255),
  title varchar(255),
  sortorder varchar(255),
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (datatypesk)
);
-- rptformat (no entity): RptFormatJavaBean
create table if not exists rptformat (
  formatsk varchar(255) not null,
  companysk varchar(255),
  sortorder varchar(255),
  datatypesk varchar(255),
  format varchar(255),
  frtdefault varchar(255),
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (formatsk)
);
-- rptoperator (no entity): RptOperatorJavaBean
create table if not exists rptoperator (
  companysk varchar(255),
  operatorsk varchar(255) not null,
  operator varchar(255),
  operatordesc varchar(255),
  operatortype varchar(255),
  sortorder varchar(255),
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (operatorsk)
);
-- rptschema (no entity): RptSchemaJavaBean
create table if not exists rptschema (
  companysk varchar(255),
  serversk varchar(255),
  databasesk varchar(255),
  schemask varchar(255) not null,
  schuser varchar(255),
  password varchar(255),
  connectstring varchar(255),
  singleschema varchar(255),
  schowner varchar(255),
  sortorder varchar(255),
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (schemask)
);
-- rptsection (no entity): RptSectionJavaBean
create table if not exists rptsection (
  companysk bigint,
  sectionsk bigint not null,
  tablesk bigint,
  reportsk bigint,
  query varchar(255),
  title varchar(255),
  usercreated varchar(255),
  datecreated timestamp,
  usermodified varchar(255),
  datemodified timestamp,
  primary key (sectionsk)
);
-- rptserver (no entity): RptServerJavaBean
create table if not exists rptserver (
  serversk bigint not null,
  companysk bigint,
  sortorder bigint,
  servername varchar(255),
  serverdesc varchar(255),
  servertype varchar(255),
  serverversion varchar(255),
  activeflag varchar(255),
  activedate timestamp,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (serversk)
);
-- rptlist (no entity): RptListJavaBean
create table if not exists rptlist (
  rptlistid integer not null,
  rptcatcode varchar(255),
  rptfrmind integer,
  rptlistname varchar(255),
  rptliststate integer,
  rptlayoutxml text,
  dtstamp timestamp,
  userid integer,
  primary key (rptlistid)
);
-- rpt_report_expression (no entity): RptReportExpressionJavaBean
create table if not exists rpt_report_expression (
  companysk bigint,
  reportexpressionsk bigint not null,
  expressionsk bigint,
  reportgroupsk bigint,
  reportsk bigint,
  datecreated timestamp,
  usercreated varchar(255),
  datemodified timestamp,
  usermodified varchar(255),
  primary key (reportexpressionsk)
);
-- rpt_report_field (no entity): RptReportFieldJavaBean
create table if not exists rpt_report_field (
  formatsk bigint,
  companysk bigint,
  reportsk bigint,
  tablesk bigint,
  columnsk bigint,
  reportfieldsk bigint not null,
  reportfieldname varchar(255),
  reportfielddesc varchar(255),
  formatskrefer bigint,
  datatypesk bigint,
  title varchar(255),
  alignment varchar(255),
  titlealignment varchar(255),
  leftmargin bigint,
  displaywidth bigint,
  decimalplaces bigint,
  format varchar(255),
  expressionsk bigint,
  printtotal varchar(255),
  printgrandtotal varchar(255),
  datalvlsecurity varchar(255),
  display varchar(255),
  sortorder bigint,
  activeflag varchar(255),
  usercreated varchar(255),
  usermodified varchar(255),
  primary key (reportfieldsk)
);
-- rpt_reports (no entity): RptReportsJavaBean
create table if not exists rpt_reports (
  companysk bigint,
  reportsk bigint not null,
  reportgroupsk bigint,
  reportname varchar(255),
  reportdesc varchar(255),
  sqlquery varchar(255),
  reportmode varchar(255),
  alignment varchar(255),
  titlealignment varchar(255),
  leftmargin varchar(255),
  orientation varchar(255),
  papersize varchar(255),
  linespace varchar(255),
  printdatetime varchar(255),
  printsortinfo varchar(255),
  printfilterinfo varchar(255),
  printcompanytitle varchar(255),
  printtotal varchar(255),
  printpagenumber varchar(255),
  reporttofile varchar(255),
  suppressmasterdata varchar(255),
  promptcondition varchar(255),
  sortorder bigint,
  activeflag varchar(255),
  usercreated varchar(255),
  usermodified varchar(255),
  primary key (reportsk)
);
-- rpt_sort_by (no entity): RptSortByJavaBean
create table if not exists rpt_sort_by (
  companysk bigint,
  sortbysk bigint not null,
  reportsk bigint,
  columnsk bigint,
  expressionsk bigint,
  reportfieldsk bigint,
  serialnumber bigint,
  ascendingorder varchar(255),
  isaggregate varchar(255),
  usercreated varchar(255),
  usermodified varchar(255),
  primary key (sortbysk)
);
-- rptsequences (no entity): DBSequenceFactory.nextValue(tablename) hands out currentvalue + 1 per
-- report-metadata table
create table if not exists rptsequences (
  tablename varchar(60) not null,
  currentvalue integer not null,
  primary key (tablename)
);
insert into rptsequences (tablename, currentvalue) values
  ('rptcategoryfieldexpr', 0),
  ('RPT_EXPRESSION', 0),
  ('rpt_field_expression', 0),
  ('rpt_function_expression', 0),
  ('funccategory', 0),
  ('funccategoryopern', 0),
  ('rpt_function_group', 0),
  ('rpt_function', 0),
  ('rptsubmenu', 0),
  ('rptmenu', 0),
  ('rptcolumn', 0),
  ('RPT_COLUMN_MAP', 0),
  ('rpttable', 0),
  ('RPT_TABLE_RELATIONSHIPS', 0),
  ('RPT_HEADING', 0),
  ('RPT_PREFERENCE', 0),
  ('rptcategoryrelation', 0),
  ('RPT_FILTER_CONDITION', 0),
  ('RPT_RPT_GROUP_TABLE', 0),
  ('RPT_GROUP_TAB_RELATION', 0),
  ('RPT_REPORT_GROUP', 0),
  ('RPT_RPT_GROUP_COLUMN', 0),
  ('rptcategoryfields', 0),
  ('rptcategorymain', 0),
  ('rptcategorytables', 0),
  ('RPTDATABASE', 0),
  ('RPTDATATYPE', 0),
  ('rptformat', 0),
  ('rptoperator', 0),
  ('RPTSCHEMA', 0),
  ('rptsection', 0),
  ('rptserver', 0),
  ('rptlist', 0),
  ('RPT_REPORT_EXPRESSION', 0),
  ('RPT_REPORT_FIELD', 0),
  ('RPT_REPORTS', 0),
  ('RPT_SORT_BY', 0),
  ('rptattributes', 0),
  ('rptcolumnattributes', 0),
  ('rptfilterattributes', 0),
  ('rptsortattributes', 0),
  ('rpttableattributes', 0),
  ('rpttableinfo', 0)
  on conflict do nothing;

-- components: the leave tables the calendar view reads (CalendarViewDAOImpl)

-- pma_leave (entity Leave)
create table if not exists pma_leave (
  lv_sk bigint not null,
  lv_approver_remark varchar(255),
  lv_approved varchar(255) not null,
  lv_prs_sk_approve bigint,
  lv_cmp_sk bigint,
  lv_company_id varchar(255) not null,
  lv_contact_detail varchar(255),
  lv_no_of_el_credited numeric(19,2),
  lv_date_created timestamp not null,
  lv_date_from timestamp not null,
  lv_date_modified timestamp,
  lv_date_to timestamp not null,
  lv_description varchar(255),
  lv_el_credition_status varchar(255),
  lv_date_of_submission timestamp,
  lv_medi_certi_attached varchar(255) not null,
  lv_lvt_sk bigint not null,
  lv_next_assigned_role varchar(255),
  lv_nil_balance varchar(255) not null,
  lv_no_of_days double precision not null,
  lv_no_of_working_days double precision,
  lv_orgs_sk bigint,
  lv_prs_sk bigint,
  lv_pj_sk bigint,
  lv_reason_for_working varchar(255),
  lv_sk_ref bigint,
  lv_from_session varchar(255),
  lv_ste_sk bigint,
  lv_status varchar(255) not null,
  lv_system_generated varchar(255) not null,
  lv_user_created varchar(255) not null,
  lv_user_modified varchar(255),
  lv_working_during_vacation varchar(255),
  primary key (lv_sk)
);
create sequence if not exists leave_sq;

-- pma_leave_types (entity LeaveType)
create table if not exists pma_leave_types (
  lvt_sk bigint not null,
  lvt_active_flag varchar(255) not null,
  lvt_active_date timestamp not null,
  lvt_avt_sk bigint,
  lvt_all_days_inclusive varchar(255) not null,
  lvt_allow_negative_balance varchar(255) not null,
  lvt_apply_period double precision,
  lvt_update_balance varchar(255) not null,
  lvt_calculation_base varchar(255) not null,
  lvt_category varchar(255) not null,
  lvt_id varchar(255) not null,
  lvt_company_id varchar(255) not null,
  lvt_contact_dtl_min_days bigint,
  lvt_contact_detail_req varchar(255) not null,
  lvt_date_created timestamp not null,
  lvt_date_modified timestamp,
  lvt_deduct_from varchar(255),
  lvt_description varchar(255) not null,
  lvt_display_in_form varchar(255) not null,
  lvt_disapproval_period double precision,
  lvt_can_encash varchar(255) not null,
  lvt_combine_leave varchar(255) not null,
  lvt_lvgp_sk bigint,
  lvt_maximum_period double precision,
  lvt_minimum_period double precision,
  lvt_remaining_service_gt double precision,
  lvt_sex varchar(255),
  lvt_sort_order bigint,
  lvt_system_generated varchar(255) not null,
  lvt_um_sk bigint,
  lvt_user_created varchar(255) not null,
  lvt_user_modified varchar(255),
  primary key (lvt_sk)
);
create sequence if not exists leave_types_sq;

-- edu_course_type: the course types of a course category (LongtermCourseTypeSQL, CourseTypeDropDownSql); the
-- code compares the long-term types PH.D and M.TECH; no entity maps it
create table if not exists edu_course_type (
  course_type_sk bigint not null,
  course_type_code varchar(255),
  description varchar(255),
  course_category_sk bigint,
  company_id varchar(255),
  active varchar(20),
  primary key (course_type_sk)
);
create sequence if not exists edu_course_type_sq start with 3;
insert into edu_course_type (course_type_sk, course_type_code, description, course_category_sk, company_id, active) values
  (1, 'PH.D', 'Ph.D', 2, '1', 'Y'), (2, 'M.TECH', 'M.Tech', 2, '1', 'Y')
  on conflict do nothing;

-- fin_aging_buckets: the aging buckets of an aging set (bap_customer_supplier.aging_set_type_sk), laid end to
-- end in sequence order (AgingBucketSQL of the supplier inquiry); set 0 is the one for suppliers without a set
create table if not exists fin_aging_buckets (
  aging_bucket_sk bigint not null,
  aging_set_type_sk bigint not null,
  sequence_number bigint,
  print_header varchar(255),
  days bigint,
  company_id varchar(255),
  primary key (aging_bucket_sk)
);
create sequence if not exists fin_aging_buckets_seq start with 5;
insert into fin_aging_buckets (aging_bucket_sk, aging_set_type_sk, sequence_number, print_header, days, company_id) values
  (1, 0, 1, '0 - 30 days', 30, '1'), (2, 0, 2, '31 - 60 days', 30, '1'), (3, 0, 3, '61 - 90 days', 30, '1'),
  (4, 0, 4, 'Over 90 days', 36500, '1')
  on conflict do nothing;

-- the kind of attachment of finance transactions (the transaction inquiry looks up its notes)
insert into nt_notes_entity (notes_entity_sk, notes_entity, notes_entity_desc, folder_path) values
  (nextval('notes_entity_sq'), 'EFINTRANSACTION', 'Finance transactions', '/tmp/ebap/attachments/EFINTRANSACTION')
  on conflict (notes_entity) do nothing;

-- hrms (employee master and the hrms screens): the tables of the co and hrms entities that the jobs read and write

-- bap_sanction_strength (entity SanctionStrength)
create table if not exists bap_sanction_strength (
  sanction_strength_sk bigint not null,
  sanction_strength bigint,
  company_id varchar(255),
  date_modified timestamp,
  role_sk bigint,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  primary key (sanction_strength_sk)
);
create sequence if not exists bap_sanction_strength_sq;

-- bap_process_prerequisite (entity ProcessPrerequisite)
create table if not exists bap_process_prerequisite (
  object varchar(255),
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  process_prerequisite_sk bigint not null,
  process_types_sk bigint,
  status varchar(255),
  object_reference bigint,
  person_feed_back_periods_sk bigint,
  primary key (process_prerequisite_sk)
);
create sequence if not exists bap_process_prerequisite_sq;

-- bap_employee_pension (entity EmployeePension)
create table if not exists bap_employee_pension (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  employee_pension_sk bigint not null,
  active varchar(20),
  amount numeric,
  dependent_person_sk bigint,
  employee_pension_sk_reference bigint,
  from_date timestamp,
  pension_type_sk bigint,
  super_annuation_sk bigint,
  process_status varchar(255),
  prs_sk bigint,
  to_date timestamp,
  primary key (employee_pension_sk)
);
create sequence if not exists bap_employee_pension_sq;

-- pma_feedback_periods (entity FeedbackPeriods)
create table if not exists pma_feedback_periods (
  company_id bigint,
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  fbp_from_date timestamp,
  fbp_sk bigint not null,
  appraisal_year bigint,
  feedback_category varchar(255),
  feedback_id varchar(255),
  feedback_type_sk bigint,
  fbp_to_date timestamp,
  primary key (fbp_sk)
);
create sequence if not exists bap_feedback_periods_sq;

-- bap_feedback_master (entity FeedbackMaster)
create table if not exists bap_feedback_master (
  status varchar(20),
  feedback_master_sk bigint not null,
  feedback_master_id varchar(255),
  control_type varchar(255),
  primary key (feedback_master_sk)
);
create sequence if not exists bap_feedback_master_sq;

-- prl_da_arrear_split_up (entity DAArrearSplitUp)
create table if not exists prl_da_arrear_split_up (
  company_sk bigint,
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  amount numeric,
  da_arrear_split_up_sk bigint not null,
  da_arrear_sk bigint,
  prs_sk bigint,
  pay_period_sk bigint,
  due_amount numeric,
  drawn_amount numeric,
  arrear_percentage double precision,
  primary key (da_arrear_split_up_sk)
);
create sequence if not exists prl_da_arrear_split_up_seq;

-- bap_loan_attribute_values (entity LoanAttributeValues)
create table if not exists bap_loan_attribute_values (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  loan_attribute_value_sk bigint not null,
  loan_attribute_id bigint,
  attribute_value varchar(255),
  loan_detail_id bigint,
  primary key (loan_attribute_value_sk)
);
create sequence if not exists bap_loan_attribute_values_sq;

-- bap_employee_increment (entity EmployeeIncrement)
create table if not exists bap_employee_increment (
  year bigint,
  source varchar(255),
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  process_status varchar(255),
  person_sk bigint,
  pay_period_sk bigint,
  person_increment_sk bigint not null,
  postponed varchar(20),
  increment_date timestamp,
  next_assigned_role varchar(255),
  number_of_increment bigint,
  remarks varchar(255),
  primary key (person_increment_sk)
);
create sequence if not exists bap_employee_increment_sq;

-- bap_feedback_type (entity FeedbackType)
create table if not exists bap_feedback_type (
  company_id varchar(255),
  feedback_type_sk bigint not null,
  feedback_type_id varchar(255),
  primary key (feedback_type_sk)
);
create sequence if not exists bap_feedback_type_sq;
-- bap_room_types (RoomTypes)
create table if not exists bap_room_types (
  room_type_sk bigint not null,
  primary key (room_type_sk)
);
create sequence if not exists bap_room_types_sq;

-- pma_leave_policy (entity LeavePolicy)
create table if not exists pma_leave_policy (
  lvp_for_duration double precision,
  lvp_company_id varchar(255),
  lvp_date_modified timestamp,
  lvp_ro_sk bigint,
  lvp_user_modified varchar(255),
  lvp_date_created timestamp,
  lvp_user_created varchar(255),
  lvp_description varchar(255),
  lvp_active_flag varchar(20),
  lvp_sk bigint not null,
  lvp_noj_sk bigint,
  lvp_cdre_sk bigint,
  lvp_ests_sk bigint,
  lvp_lvt_sk bigint,
  lvp_srt_sk bigint,
  lvp_prst_sk bigint,
  lvp_ste_sk bigint,
  lvp_years_in_company double precision,
  lvp_no_of_days double precision,
  lvp_active_date timestamp,
  lvp_can_encash varchar(20),
  lvp_encash_percentage double precision,
  lvp_minimum_period double precision,
  lvp_maximum_period double precision,
  lvp_encash_within bigint,
  lvp_sequence_nbr bigint,
  lvp_max_carryforward_days double precision,
  lvp_encash_max_days double precision,
  lvp_carried_forward_days double precision,
  lvp_can_settle_encash varchar(20),
  lvp_max_encash_days_settle double precision,
  lvp_in_tenure bigint,
  primary key (lvp_sk)
);
create sequence if not exists leave_policy_sq;

-- bap_salary_arrear (entity SalaryArrear)
create table if not exists bap_salary_arrear (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  person_sk bigint,
  pay_period_sk bigint,
  arrear_sk bigint not null,
  earnings_deductions_type_sk bigint,
  actual_pay_header_sk bigint,
  arrear_amount numeric,
  arrear_type_sk bigint,
  current_amount numeric,
  date_from timestamp,
  date_to timestamp,
  incremented_amount numeric,
  primary key (arrear_sk)
);
create sequence if not exists bap_salary_arrear_sq;

-- bap_vehicle_request (entity VehicleRequest)
create table if not exists bap_vehicle_request (
  company_id bigint,
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  person_sk bigint,
  next_assigned_role varchar(255),
  remarks varchar(255),
  vehicle_request_sk bigint not null,
  alternate_email_id varchar(255),
  boarding_vehicle_number varchar(255),
  destination_contact varchar(255),
  destination_place varchar(255),
  duration_of_trip varchar(255),
  mode_of_request varchar(255),
  no_of_passengers bigint,
  passenger_mobile_no varchar(255),
  passenger_names varchar(255),
  pick_up_contact varchar(255),
  pick_up_date timestamp,
  pick_up_place varchar(255),
  pick_up_time varchar(255),
  purpose varchar(255),
  request_date timestamp,
  request_number varchar(255),
  send_mail varchar(255),
  special_instructions varchar(255),
  vehicle_number varchar(255),
  vehicle_process_status varchar(255),
  primary key (vehicle_request_sk)
);
create sequence if not exists bap_vehicle_request_sq;

-- bap_organization_role (entity OrganizationRole)
create table if not exists bap_organization_role (
  company_id varchar(255),
  date_modified timestamp,
  role_sk bigint,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  active varchar(20),
  site_sk bigint,
  organization_role_sk bigint not null,
  organization_sk bigint,
  primary key (organization_role_sk)
);
create sequence if not exists bap_organization_role_sq;

-- bap_loan_ed_type (entity LoanEDType)
create table if not exists bap_loan_ed_type (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  earnings_and_deductions_type_reference bigint,
  earnings_and_deductions_type_sk bigint not null,
  ed_type_code varchar(255),
  ed_type_description varchar(255),
  loan_type_sk bigint,
  primary key (earnings_and_deductions_type_sk)
);
create sequence if not exists bap_loan_ed_type_sq;

-- bap_promotional_arrear (entity PromotionalArrear)
create table if not exists bap_promotional_arrear (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  prs_sk bigint,
  pay_period_sk bigint,
  remarks varchar(255),
  site_sk bigint,
  promo_arrear_sk bigint not null,
  arrear_pay_header_sk bigint,
  generated_by varchar(255),
  promo_arrear_code varchar(255),
  eff_date_from timestamp,
  eff_date_to timestamp,
  primary key (promo_arrear_sk)
);
create sequence if not exists bap_promotional_arrear_sq;

-- hrms accommodation tables that the accommodation named SQL and reports read
-- pma_accommodation_types (AccommodationTypes)
create table if not exists pma_accommodation_types (
  acct_sk bigint not null,
  acct_description varchar(2000) not null,
  acct_id varchar(15) not null,
  acct_active_date timestamp not null,
  acct_active_flag varchar(1) not null,
  acct_company_id varchar(15) not null,
  acct_date_created timestamp not null,
  acct_date_modified timestamp,
  acct_remarks varchar(2000),
  acct_sort_order bigint,
  acct_user_created varchar(60) not null,
  acct_user_modified varchar(60),
  primary key (acct_sk)
);
create sequence if not exists accommodation_types_sq;

-- pma_career_history (entity CareerHistory)
create table if not exists pma_career_history (
  chis_company_id varchar(255),
  chis_date_modified timestamp,
  chis_user_modified varchar(255),
  chis_date_created timestamp,
  chis_user_created varchar(255),
  chis_active_flag varchar(20),
  chis_from_date timestamp,
  chis_to_date timestamp,
  chis_next_assigned_role varchar(255),
  chis_remark varchar(255),
  chis_sk bigint not null,
  chis_ro_sk bigint,
  chis_ro_sk_prev bigint,
  chis_cmp_sk bigint,
  chis_orgs_sk_bunit_cur bigint,
  chis_orgs_sk_bunit_prev bigint,
  chis_orgs_sk_loc_cur bigint,
  chis_orgs_sk_loc_prev bigint,
  chis_ste_sk_cur bigint,
  chis_ste_sk_prev bigint,
  chis_prs_sk_emp bigint,
  chis_ests_sk bigint,
  chis_grd_sk bigint,
  chis_grd_sk_prev bigint,
  chis_person_id_new varchar(255),
  chis_person_id_old varchar(255),
  chis_status varchar(255),
  chis_transition_type varchar(255),
  chis_delete_flag varchar(20),
  chis_allocation_percentage double precision,
  chis_status_reason varchar(255),
  chis_srt_sk bigint,
  primary key (chis_sk)
);
create sequence if not exists career_history_sq;

-- bap_training_type (entity TrainingType)
create table if not exists bap_training_type (
  description varchar(255),
  training_type_sk bigint not null,
  primary key (training_type_sk)
);
create sequence if not exists bap_training_type_sq;

-- bap_weekend_days (entity WeekendDays)
create table if not exists bap_weekend_days (
  day bigint,
  weekend_days_sk bigint not null,
  primary key (weekend_days_sk)
);
create sequence if not exists bap_weekend_days_sq;

-- bap_feedback_detail (entity FeedbackDetail)
create table if not exists bap_feedback_detail (
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  feedback_detail_sk bigint not null,
  master_sk bigint,
  remark varchar(255),
  feedback_sk bigint,
  rating_sk bigint,
  primary key (feedback_detail_sk)
);
create sequence if not exists bap_feedback_detail_sq;

-- bap_loan_type (entity LoanType)
create table if not exists bap_loan_type (
  id varchar(255),
  active varchar(20),
  loan_type_sk bigint not null,
  recover varchar(20),
  category varchar(255),
  primary key (loan_type_sk)
);
create sequence if not exists bap_loan_type_sq;

-- bap_benefit_type (entity BenefitType)
create table if not exists bap_benefit_type (
  benefit_type_sk bigint not null,
  benefit_type_code varchar(255),
  default_amount numeric,
  dynamic varchar(255),
  primary key (benefit_type_sk)
);
create sequence if not exists bap_benefit_type_sq;

-- pma_accommodation_allocations (entity AccommodationAllocation)
create table if not exists pma_accommodation_allocations (
  acal_date_modified timestamp,
  acal_user_modified varchar(255),
  acal_date_created timestamp,
  acal_user_created varchar(255),
  acal_status varchar(255),
  acal_from_date timestamp,
  acal_process_status varchar(255),
  acal_to_date timestamp,
  acal_prs_sk bigint,
  acal_next_assigned_role varchar(255),
  acal_remarks varchar(255),
  acal_sk bigint not null,
  acal_accr_sk bigint,
  acal_acct_sk bigint,
  acal_rm_sk bigint,
  acal_company_id varchar(255),
  acal_accd_sk bigint,
  acal_allotted_date timestamp,
  acal_eligible_amount numeric,
  acal_checkin_date timestamp,
  acal_checkout_date timestamp,
  acal_checkout_remarks varchar(255),
  acal_allocation_number varchar(255),
  primary key (acal_sk)
);
create sequence if not exists accommodation_allocations_sq;

-- bap_candidate (entity Candidate)
create table if not exists bap_candidate (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  category varchar(255),
  person_sk bigint,
  candidate_sk bigint not null,
  application_date timestamp,
  cleared_gate varchar(20),
  cleared_jest varchar(20),
  cleared_net varchar(20),
  job_source_type_sk bigint,
  noc_produced varchar(20),
  old_employee_id varchar(255),
  primary key (candidate_sk)
);
create sequence if not exists bap_candidate_sq;

-- bap_cadre (entity Cadre)
create table if not exists bap_cadre (
  cadre_sk bigint not null,
  sevice_period double precision,
  primary key (cadre_sk)
);
create sequence if not exists bap_cadre_sq;

-- pma_vacancies (entity JobVacancy)
create table if not exists pma_vacancies (
  vacn_year bigint,
  vacn_company_id varchar(255),
  vacn_date_modified timestamp,
  vacn_ro_sk bigint,
  vacn_user_modified varchar(255),
  vacn_date_created timestamp,
  vacn_user_created varchar(255),
  vacn_description varchar(255),
  vacn_status varchar(255),
  vacn_next_assigned_role varchar(255),
  vacn_remarks varchar(255),
  vacn_sct_sk bigint,
  vacn_spqu_sk bigint,
  vacn_comu_sk bigint,
  vacn_grd_sk bigint,
  vacn_sk bigint not null,
  vacn_id varchar(255),
  vacn_qualification varchar(255),
  vacn_number_of_vacancy bigint,
  vacn_end_date timestamp,
  vacn_start_date timestamp,
  vacn_carried_fwd_vacancy bigint,
  vacn_process_status_init varchar(255),
  vacn_process_status_closed varchar(255),
  vacn_vact_sk bigint,
  vacn_ste_sk bigint,
  vacn_age_limit varchar(255),
  vacn_tenure bigint,
  vacn_extended_period bigint,
  vacn_emoluments varchar(255),
  vacn_stage varchar(255),
  primary key (vacn_sk)
);
create sequence if not exists vacancies_sq;

-- prl_da_arrear (entity DAArrear)
create table if not exists prl_da_arrear (
  company_id varchar(255),
  date_modified timestamp,
  role_sk bigint,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  da_arrear_sk bigint not null,
  pay_period_sk bigint,
  remarks varchar(255),
  site_sk bigint,
  generated_by varchar(255),
  eff_date_from timestamp,
  eff_date_to timestamp,
  da_arrear_code varchar(255),
  old_da_percentage double precision,
  new_da_percentage double precision,
  old_ta_percentage double precision,
  new_ta_percentage double precision,
  orgs_struc_sk bigint,
  for_pensioner varchar(255),
  primary key (da_arrear_sk)
);
create sequence if not exists prl_da_arrear_sq;

-- pma_loan_installments (entity RecoveryDetail)
create table if not exists pma_loan_installments (
  loni_company_id varchar(255),
  loni_date_modified timestamp,
  loni_user_modified varchar(255),
  loni_date_created timestamp,
  loni_user_created varchar(255),
  loni_status varchar(255),
  loni_due_amount numeric,
  loni_remarks varchar(255),
  loni_sk bigint not null,
  loni_lond_sk bigint,
  loni_fin_tran_sk bigint,
  loni_installment_nbr bigint,
  loni_due_date timestamp,
  loni_paid_date timestamp,
  loni_paid_amount numeric,
  loni_adjustment_mode varchar(255),
  primary key (loni_sk)
);
create sequence if not exists loan_installments_sq;
-- pma_accommodation_charges (AccommodationCharges)
create table if not exists pma_accommodation_charges (
  acrg_sk bigint not null,
  acrg_amount numeric(19, 2) not null,
  acrg_company_id varchar(255) not null,
  acrg_date_created timestamp not null,
  acrg_date_modified timestamp,
  acrg_from_date timestamp,
  acrg_remarks varchar(255),
  acrg_status varchar(255),
  acrg_to_date timestamp,
  acrg_tran_ref bigint,
  acrg_crgt_sk bigint not null,
  acrg_user_created varchar(255) not null,
  acrg_user_modified varchar(255),
  acrg_accr_sk bigint,
  acrg_rmt_sk bigint,
  acrg_accd_sk bigint,
  acrg_acct_sk bigint,
  active_date timestamp not null,
  acrg_acal_sk bigint,
  pay_frequency varchar(255) not null,
  visitor_sk bigint not null,
  primary key (acrg_sk)
);
create sequence if not exists accommodation_charges_sq;

-- bap_vacancy_candidate (entity VacancyCandidate)
create table if not exists bap_vacancy_candidate (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  process_status varchar(255),
  person_sk bigint,
  person_vacancy_sk bigint not null,
  applied_vacancy_sk bigint,
  marks double precision,
  reporting_date timestamp,
  waiting_list_number bigint,
  primary key (person_vacancy_sk)
);
create sequence if not exists bap_vacancy_candidate_sq;

-- pma_student (entity Student)
create table if not exists pma_student (
  stdt_prs_sk bigint not null,
  stdt_father_name varchar(255),
  stdt_last_degree varchar(255),
  stdt_subject varchar(255),
  stdt_gre_percentage double precision,
  stdt_is_applied varchar(20),
  stdt_appearance_date timestamp,
  stdt_exam_centre_sk bigint,
  stdt_gate_percentage double precision,
  stdt_cleared_ugc varchar(20),
  stdt_ugc_percentage double precision,
  stdt_jest_percentage double precision,
  stdt_summer_student varchar(20),
  stdt_research_category varchar(255),
  stdt_purpose varchar(255),
  stdt_declaration_date timestamp,
  stdt_declaration_place varchar(255),
  stdt_registration_nbr varchar(255),
  stdt_final_exam_date timestamp,
  stdt_is_employed varchar(20),
  stdt_employment_detail varchar(255),
  stdt_academic_detail varchar(255),
  primary key (stdt_prs_sk)
);

-- bap_retirement_benefit_type (entity RetirementBenefitType)
create table if not exists bap_retirement_benefit_type (
  benefit_type_sk bigint,
  retirement_benefit_type_sk bigint not null,
  retirement_type_sk bigint,
  primary key (retirement_benefit_type_sk)
);
create sequence if not exists bap_retirement_benefit_type_sq;

-- bap_leave_encash_header (entity LeaveEncashHeader)
create table if not exists bap_leave_encash_header (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  next_assigned_role varchar(255),
  remarks varchar(255),
  header_sk bigint not null,
  document_number varchar(255),
  employee_sk bigint,
  encash_date timestamp,
  net_amount numeric,
  other_deductions numeric,
  total_amount numeric,
  primary key (header_sk)
);
create sequence if not exists bap_leave_encash_header_sq;

-- bap_leave_encash_detail (entity LeaveEncashDetail)
create table if not exists bap_leave_encash_detail (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  amount numeric,
  leave_type_sk bigint,
  header_sk bigint,
  detail_sk bigint not null,
  no_of_days double precision,
  available_encashment_days double precision,
  encashment_percentage double precision,
  primary key (detail_sk)
);
create sequence if not exists bap_leave_encash_detail_sq;

-- pma_accommodation (entity Accommodation)
create table if not exists pma_accommodation (
  accd_acct_sk bigint,
  accd_sk bigint not null,
  accd_status varchar(255),
  accd_sk_ref bigint,
  accd_business_partner_ref bigint,
  accd_account_number varchar(255),
  accd_usage_type varchar(255),
  accd_bank_name varchar(255),
  accd_branch_name varchar(255),
  accd_level_no bigint,
  accd_sequence_no bigint,
  accd_leaf_indicator varchar(255),
  accd_from_date timestamp,
  accd_to_date timestamp,
  accd_remarks varchar(2000),
  accd_company_id varchar(255),
  accd_user_created varchar(255),
  accd_date_created timestamp,
  accd_user_modified varchar(255),
  accd_date_modified timestamp,
  primary key (accd_sk)
);
create sequence if not exists accommodation_sq;

-- bap_organization_type (entity OrganizationType)
create table if not exists bap_organization_type (
  organization_type_sk bigint not null,
  organization_type_id varchar(255),
  primary key (organization_type_sk)
);
create sequence if not exists bap_organization_type_sq;

-- bap_person_feedback_period (entity PersonFeedbackPeriod)
create table if not exists bap_person_feedback_period (
  company_id varchar(255),
  date_modified timestamp,
  role_sk numeric,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  from_date timestamp,
  process_status varchar(255),
  to_date timestamp,
  person_sk bigint,
  number_of_increment numeric,
  remarks varchar(255),
  grade_sk numeric,
  field_station_sk bigint,
  next_increment_date timestamp,
  person_feedback_period_sk bigint not null,
  apraisal_year bigint,
  currentstatus varchar(20),
  department_sk bigint,
  effective_from timestamp,
  feedback_period_type_sk bigint,
  feedback_periods_sk bigint,
  stage varchar(255),
  interview_required varchar(20),
  primary key (person_feedback_period_sk)
);
create sequence if not exists bap_person_feedback_period_sq;

-- bap_special_quota (entity SpecialQuota)
create table if not exists bap_special_quota (
  special_quota_sk bigint not null,
  primary key (special_quota_sk)
);
create sequence if not exists bap_special_quota_sq;

-- pma_leave_type_combination (entity LeavetypeCombination)
create table if not exists pma_leave_type_combination (
  lvtc_company_id varchar(255),
  lvtc_date_modified timestamp,
  lvtc_user_modified varchar(255),
  lvtc_date_created timestamp,
  lvtc_user_created varchar(255),
  lvtc_maximum_period double precision,
  lvtc_sk bigint not null,
  lvtc_lvt_sk bigint,
  lvtc_lvt_sk_ref bigint,
  lvtc_all_days_inclusive varchar(255),
  primary key (lvtc_sk)
);
create sequence if not exists leave_type_combination_sq;

-- bap_nodue_header (entity NodueHeader)
create table if not exists bap_nodue_header (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  object_reference bigint,
  person_sk bigint,
  nodue_header_sk bigint not null,
  last_day_of_service timestamp,
  purpose_sk bigint,
  requested_date timestamp,
  student_sk bigint,
  primary key (nodue_header_sk)
);
create sequence if not exists bap_nodue_header_sq;

-- bap_nodue_detail (entity NodueDetail)
create table if not exists bap_nodue_detail (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  process_status varchar(255),
  person_sk bigint,
  remarks varchar(255),
  organization_sk bigint,
  nodue_header_sk bigint,
  nodue_detail_sk bigint not null,
  clearance_date timestamp,
  primary key (nodue_detail_sk)
);
create sequence if not exists bap_nodue_detail_sq;

-- bap_pension_type (entity PensionType)
create table if not exists bap_pension_type (
  pension_type_sk bigint not null,
  tenure bigint,
  pension_type_id varchar(255),
  primary key (pension_type_sk)
);
create sequence if not exists bap_pension_type_sq;

-- pma_emp_superannuation (entity EmployeeSuperannuation)
create table if not exists pma_emp_superannuation (
  supa_company_id varchar(255),
  supa_date_modified timestamp,
  supa_user_modified varchar(255),
  supa_date_created timestamp,
  supa_user_created varchar(255),
  supa_process_status varchar(255),
  supa_due_amount numeric,
  supa_next_assigned_role varchar(255),
  supa_purchase_value numeric,
  supa_pension_basic_param varchar(255),
  supa_retirement_tran_ref bigint,
  supa_post_retire_tran_ref bigint,
  supa_additional_service bigint,
  supa_qualifying_service bigint,
  supa_net_qualifying_service bigint,
  supa_net_benefit_amount numeric,
  supa_rtmt_sk bigint,
  supa_prs_sk bigint,
  supa_sk bigint not null,
  supa_retirement_date timestamp,
  supa_commutation_date timestamp,
  supa_is_family_pension varchar(20),
  supa_family_pension_date timestamp,
  supa_vr_weightage double precision,
  supa_lop_days double precision,
  supa_average_emoluments numeric,
  supa_last_basic_drawn numeric,
  supa_is_commutation varchar(20),
  supa_commutation_percentage double precision,
  primary key (supa_sk)
);
create sequence if not exists emp_superannuation_sq;

-- bap_hba_computation (entity HBAComputation)
create table if not exists bap_hba_computation (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  hba_computation_sk bigint not null,
  advance_admissible_amount numeric,
  advance_interest_total_amount numeric,
  cost_ceiling numeric,
  emp_sk bigint,
  gratuity_amount numeric,
  eligible_amount numeric,
  effective_date timestamp,
  gratuity_emi numeric,
  gratuity_installments bigint,
  interest_amount numeric,
  interest_emi numeric,
  interest_installments bigint,
  interest_thereon_amount numeric,
  no_of_installments bigint,
  principal_amount numeric,
  principal_emi numeric,
  principal_installments bigint,
  rate_of_interest numeric,
  repaying_capacity_amount numeric,
  repaying_capacity_dcrg_amount numeric,
  repaying_capacity_total_amount numeric,
  total_recovery_amount numeric,
  primary key (hba_computation_sk)
);
create sequence if not exists bap_hba_computation_sq;

-- bap_career_history_salary (entity CareerHistorySalary)
create table if not exists bap_career_history_salary (
  company_id varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  career_history_sk bigint,
  career_history_salary_sk bigint not null,
  employee_salary_sk bigint,
  primary key (career_history_salary_sk)
);
create sequence if not exists bap_career_history_salary_sq;

-- pma_emp_benefits (entity EmployeeBenefit)
create table if not exists pma_emp_benefits (
  empb_company_id varchar(255),
  empb_date_modified timestamp,
  empb_user_modified varchar(255),
  empb_date_created timestamp,
  empb_user_created varchar(255),
  empb_status varchar(255),
  empb_amount numeric,
  empb_process_status varchar(255),
  empb_next_assigned_role varchar(255),
  empb_value double precision,
  empb_bent_sk bigint,
  empb_remark varchar(255),
  empb_transaction_ref bigint,
  empb_paid_date timestamp,
  empb_due_deduction numeric,
  empb_supa_sk bigint,
  empb_percentage double precision,
  empb_benefited_portion double precision,
  empb_benefited_date timestamp,
  empb_reduced_pension double precision,
  empb_empp_sk bigint,
  empb_sk bigint not null,
  primary key (empb_sk)
);
create sequence if not exists emp_benefits_sq;

-- bap_vacancy_quota (entity VacancyQuota)
create table if not exists bap_vacancy_quota (
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  special_quota_sk bigint,
  vacancy_sk bigint,
  number_of_vacancy bigint,
  vacancy_quota_sk bigint not null,
  primary key (vacancy_quota_sk)
);
create sequence if not exists bap_vacancy_quota_sq;

-- bap_bonus (entity Bonus)
create table if not exists bap_bonus (
  company_id varchar(255),
  date_modified timestamp,
  role_sk bigint,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  pay_period_sk bigint,
  remarks varchar(255),
  site_sk bigint,
  generated_by varchar(255),
  eff_date_from timestamp,
  eff_date_to timestamp,
  cost_ceiling double precision,
  service_type bigint,
  orgs_struc_sk bigint,
  bonus_sk bigint not null,
  bonus_code varchar(255),
  grade bigint,
  nature_of_job bigint,
  avg_no_of_days double precision,
  primary key (bonus_sk)
);
create sequence if not exists bap_bonus_sq;

-- bap_feedback (entity Feedback)
create table if not exists bap_feedback (
  year bigint,
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  from_date timestamp,
  feedback_type_sk bigint,
  to_date timestamp,
  feedback_sk bigint not null,
  person_feedback_period_sk bigint,
  entry_post varchar(255),
  pay_scale varchar(255),
  present_pay numeric,
  present_post_appointment_date timestamp,
  raised_for_person_sk bigint,
  completed varchar(20),
  given_date timestamp,
  manual_calculation varchar(20),
  raised_by_person_sk bigint,
  recommend varchar(20),
  primary key (feedback_sk)
);
create sequence if not exists bap_feedback_sq;

-- bap_loan_details (entity LoanDetails)
create table if not exists bap_loan_details (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  process_status varchar(255),
  next_assigned_role varchar(255),
  recover varchar(255),
  loan_type_sk bigint,
  eligible_amount numeric,
  interest_amount numeric,
  loan_details_sk bigint not null,
  advance_amount numeric,
  bank_account_number varchar(255),
  bank_sk bigint,
  basic_pay numeric,
  branch_sk bigint,
  budget_code bigint,
  deduction_effective_from timestamp,
  expected_cost numeric,
  installment_amount numeric,
  interest_rate double precision,
  loan_account_number varchar(255),
  loan_amount numeric,
  loan_closing_remarks varchar(255),
  loan_provider varchar(255),
  number_of_installments bigint,
  pay_to varchar(255),
  person_sk bigint,
  current_loan_amount numeric,
  last_loan_date timestamp,
  last_outstanding_amount numeric,
  loan_purpose_sk bigint,
  principle_amount numeric,
  requested_amount numeric,
  sanctioned_date timestamp,
  surety_prs_sk bigint,
  primary key (loan_details_sk)
);
create sequence if not exists bap_loan_details_sq;

-- bap_loan_attributes (entity LoanAttributes)
create table if not exists bap_loan_attributes (
  loan_type_sk bigint,
  loan_attribute_sk bigint not null,
  loan_purpose_sk bigint,
  primary key (loan_attribute_sk)
);
create sequence if not exists bap_loan_attributes_sq;

-- bap_person_feedback_period_approver (entity PersonFeedbackPeriodApprover)
create table if not exists bap_person_feedback_period_approver (
  company_id varchar(255),
  date_modified timestamp,
  role_sk bigint,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  person_sk bigint,
  number_of_increment bigint,
  remarks varchar(255),
  field_station_sk bigint,
  approved_date timestamp,
  person_groups_sk bigint,
  department_sk bigint,
  effective_from timestamp,
  stage varchar(255),
  person_feedback_period_approver_sk bigint not null,
  next_assess_date timestamp,
  person_feedback_periods_sk bigint,
  primary key (person_feedback_period_approver_sk)
);
create sequence if not exists bap_person_feedback_period_approver_sq;

-- bap_rooms (entity Rooms)
create table if not exists bap_rooms (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  room_sk bigint not null,
  accommodation_sk bigint,
  floor_number varchar(255),
  block varchar(255),
  room_types_sk bigint,
  room_number varchar(255),
  primary key (room_sk)
);
create sequence if not exists bap_rooms_sq;

-- prl_prs_increment_options (entity EmployeeIncrementOption)
create table if not exists prl_prs_increment_options (
  prs_increment_opt_sk bigint not null,
  opt_pay_period_sk bigint,
  opt_prs_sk bigint,
  opt_year timestamp,
  opt_promotion_date timestamp,
  opt_status varchar(255),
  opt_user_updated_flag varchar(255),
  is_option_availed varchar(255),
  opt_old_basic numeric,
  opt_new_basic numeric,
  opt_effective_from_date timestamp,
  primary key (prs_increment_opt_sk)
);
create sequence if not exists prl_prs_increment_options_seq;

-- bap_feedback_additional_detail (entity FeedbackAdditionalDetail)
create table if not exists bap_feedback_additional_detail (
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  feedback_detail_sk bigint,
  additional_details_sk bigint not null,
  user_defined1 varchar(255),
  user_defined2 varchar(255),
  user_defined3 varchar(255),
  user_defined4 varchar(255),
  primary key (additional_details_sk)
);
create sequence if not exists bap_feedback_additional_detail_sq;

-- bap_retirement_type (entity RetirementType)
create table if not exists bap_retirement_type (
  description varchar(255),
  retirement_type_id varchar(255),
  retirement_type_sk bigint not null,
  primary key (retirement_type_sk)
);
create sequence if not exists bap_retirement_type_sq;

-- bap_loan_type_general_ledger (entity LoanTypeGeneralLedger)
create table if not exists bap_loan_type_general_ledger (
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  loan_type_sk bigint,
  organization_sk bigint,
  organization_type_sk bigint,
  loan_type_general_ledger_sk bigint not null,
  organisation_unit varchar(255),
  general_ledger_account_reference bigint,
  field_station bigint,
  general_ledger_assignment_type varchar(255),
  loan_ed_type_sk bigint,
  primary key (loan_type_general_ledger_sk)
);
create sequence if not exists bap_loan_type_general_ledger_sq;

-- bap_super_annnuation_leave_encashment (entity SuperAnnnuationLeaveEncashment)
create table if not exists bap_super_annnuation_leave_encashment (
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  super_annuation_sk bigint,
  remarks varchar(255),
  leave_type_sk bigint,
  no_of_days double precision,
  leave_encashment_sk bigint not null,
  encashed_amount numeric,
  primary key (leave_encashment_sk)
);
create sequence if not exists bap_super_annnuation_leave_encashment_sq;

-- prl_tax_declaration_type (entity TaxDeclarationType)
create table if not exists prl_tax_declaration_type (
  description varchar(255),
  tax_declaration_type_sk bigint not null,
  tax_declaration_type_code varchar(255),
  tax_declaration_type_sk_ref bigint,
  maximum_limit numeric,
  eligible_percentage double precision,
  check_limit varchar(20),
  primary key (tax_declaration_type_sk)
);
create sequence if not exists tax_declaration_type_sq;

-- pma_employee_training (entity EmployeeTraining)
create table if not exists pma_employee_training (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  description varchar(255),
  status_flag varchar(20),
  from_date timestamp,
  to_date timestamp,
  person_sk bigint,
  training_type_sk bigint,
  employee_training_sk bigint not null,
  primary key (employee_training_sk)
);
create sequence if not exists employee_training_sq;

-- prl_e_d_type (entity EarningsAndDeductions)
create table if not exists prl_e_d_type (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  description varchar(255),
  status_flag varchar(255),
  amount numeric(19, 2),
  status_date timestamp,
  category varchar(255),
  e_d_type_code varchar(255),
  e_d_type_sk bigint not null,
  is_adjustable varchar(20),
  is_calculated varchar(20),
  cal_formula varchar(255),
  display_on_rep varchar(20),
  earning_deduction varchar(255),
  encash_affected varchar(20),
  heading varchar(255),
  income_type varchar(255),
  lop_affected varchar(20),
  mandatory_to_all varchar(20),
  maximum_amount numeric,
  for_pension varchar(20),
  for_remittance varchar(20),
  seq_num_in_calc bigint,
  seq_num_in_output bigint,
  is_slab varchar(20),
  tax_dec_type_sk bigint,
  tds_affected varchar(20),
  applicable_level varchar(255),
  primary key (e_d_type_sk)
);
create sequence if not exists e_d_type_sq;

-- pma_person_types (entity PersonType)
create table if not exists pma_person_types (
  prst_code varchar(255),
  prst_sk bigint not null,
  prst_category varchar(255),
  primary key (prst_sk)
);
create sequence if not exists person_types_sq;

-- prl_pay_header (entity PayHeader)
create table if not exists prl_pay_header (
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  remarks varchar(255),
  service_type_sk bigint,
  site_sk bigint,
  grade_sk bigint,
  company_id bigint,
  designation_sk bigint,
  pension varchar(20),
  pay_scale_period_sk bigint,
  tax_applicable varchar(20),
  pay_header_sk bigint not null,
  pay_type_sk bigint,
  primary key (pay_header_sk)
);
create sequence if not exists pay_header_sq;

-- pma_person_dependencies (entity PersonDependency)
create table if not exists pma_person_dependencies (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  person_sk bigint,
  usage_type varchar(255),
  percentage double precision,
  person_dependency_sk bigint not null,
  dependent_persons_sk bigint,
  person_dependency_type_sk bigint,
  nomination_type_sk bigint,
  guardian varchar(255),
  primary key (person_dependency_sk)
);
create sequence if not exists person_dependencies_sq;

-- pma_committee_types (entity CommitteeType)
create table if not exists pma_committee_types (
  committee_type_code varchar(255),
  committee_type_sk bigint not null,
  committee_purpose_sk bigint,
  primary key (committee_type_sk)
);
create sequence if not exists committee_types_sq;

-- prl_temp_employee_salary (entity TemporaryEmployeeSalary)
create table if not exists prl_temp_employee_salary (
  temp_company_sk bigint,
  temp_date_modified timestamp,
  temp_user_modified varchar(255),
  temp_date_created timestamp,
  temp_user_created varchar(255),
  temp_status varchar(255),
  temp_employee_pension_ref bigint,
  temp_process_status varchar(255),
  temp_prs_sk bigint,
  temp_next_assigned_role varchar(255),
  temp_remarks varchar(255),
  temp_from_date timestamp,
  temp_to_date timestamp,
  temp_employee_salary_sk bigint not null,
  temp_pay_type_sk bigint,
  temp_employment_status_ref bigint,
  temp_service_type_ref bigint,
  temp_designation_ref bigint,
  temp_grade_ref bigint,
  temp_site_ref bigint,
  temp_tax_applicable varchar(20),
  temp_is_pension varchar(20),
  primary key (temp_employee_salary_sk)
);
create sequence if not exists prl_temp_employee_salary_seq;

-- pma_dependent_persons (entity DependentPerson)
create table if not exists pma_dependent_persons (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  qualification varchar(255),
  photograph_path varchar(255),
  date_of_birth timestamp,
  blood_group varchar(255),
  medical_card_number varchar(255),
  card_last_issued_date timestamp,
  dependent_persons_sk bigint not null,
  dependent_persons_name varchar(255),
  employed varchar(20),
  dependent varchar(20),
  primary key (dependent_persons_sk)
);
create sequence if not exists dependent_persons_sq;

-- pma_emp_joining_form (entity JoiningForm)
create table if not exists pma_emp_joining_form (
  empjf_company_id bigint,
  empjf_date_modified timestamp,
  empjf_user_modified varchar(255),
  empjf_date_created timestamp,
  empjf_user_created varchar(255),
  empjf_status varchar(255),
  empjf_prs_sk bigint,
  empjf_remarks varchar(255),
  empjf_lvt_sk bigint,
  empjf_no_of_days double precision,
  empjf_sk bigint not null,
  empjf_submission_date timestamp,
  empjf_from_session varchar(255),
  empjf_lve_sk bigint,
  primary key (empjf_sk)
);
create sequence if not exists emp_joining_form_sq;

-- pma_leave_balance (entity LeaveBalance)
create table if not exists pma_leave_balance (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  description varchar(255),
  person_sk bigint,
  leave_policy_sk bigint,
  leave_type_sk bigint,
  leave_balance double precision,
  old_balance double precision,
  carry_forward_days double precision,
  maximum_carry_forward_days double precision,
  leave_balance_sk bigint not null,
  eligible_days double precision,
  primary key (leave_balance_sk)
);
create sequence if not exists leave_balance_sq;

-- prl_salary_component (entity SalaryDetail)
create table if not exists prl_salary_component (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status_flag varchar(20),
  amount numeric(19, 2),
  process_status varchar(255),
  prs_sk bigint,
  next_assigned_role varchar(255),
  date_from timestamp,
  date_to timestamp,
  emp_status_sk bigint,
  srt_status_sk bigint,
  e_d_type_sk bigint,
  is_pension varchar(20),
  employee_salary_sk bigint,
  pay_type_sk bigint,
  sal_comp_sk bigint not null,
  primary key (sal_comp_sk)
);
create sequence if not exists salary_component_sq;

-- pma_employment_status (entity EmploymentStatus)
create table if not exists pma_employment_status (
  ests_code varchar(255),
  ests_sk bigint not null,
  ests_manual_payslip varchar(20),
  primary key (ests_sk)
);
create sequence if not exists employment_status_sq;

-- prl_arrear_pay_header (entity ArrearPayHeader)
create table if not exists prl_arrear_pay_header (
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  from_date timestamp,
  process_status varchar(255),
  to_date timestamp,
  da_arrear_sk bigint,
  pay_period_sk bigint,
  next_assigned_role varchar(255),
  remarks varchar(255),
  arrear_amount numeric,
  arrear_type_sk bigint,
  arrear_pay_header_sk bigint not null,
  company_sk bigint,
  employee_sk bigint,
  bonus_sk bigint,
  arrear_date timestamp,
  primary key (arrear_pay_header_sk)
);
create sequence if not exists arrear_pay_header_sq;

-- prl_pay_period_type (entity PayPeriodType)
create table if not exists prl_pay_period_type (
  code varchar(255),
  pay_period_type_sk bigint not null,
  primary key (pay_period_type_sk)
);
create sequence if not exists pay_period_type_sq;

-- pma_prs_publications (entity PersonPublication)
create table if not exists pma_prs_publications (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  person_sk bigint,
  person_publication_sk bigint not null,
  publication_sk bigint,
  external_author varchar(255),
  primary key (person_publication_sk)
);
create sequence if not exists prs_publications_sq;

-- pma_vacation_leave_calendar_approved (entity VacationLeaveCalendarAfterApproval)
create table if not exists pma_vacation_leave_calendar_approved (
  company_id bigint,
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  person_sk bigint,
  leave_sk bigint,
  leave_type_sk bigint,
  leave_date timestamp,
  working_days_sk bigint not null,
  primary key (working_days_sk)
);
create sequence if not exists vacation_leave_calendar_approved_sq;

-- pma_lop_details (entity LOPDetail)
create table if not exists pma_lop_details (
  company_id bigint,
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  person_sk bigint,
  pay_period_sk bigint,
  number_of_days double precision,
  lop_detail_sk bigint not null,
  lop_pay_period_sk bigint,
  lop_amount numeric,
  primary key (lop_detail_sk)
);
create sequence if not exists lop_details_sq;

-- pma_vacation_leave_calendar (entity VacationLeaveCalendar)
create table if not exists pma_vacation_leave_calendar (
  company_id bigint,
  date_created timestamp,
  user_created varchar(255),
  person_sk bigint,
  temp_lv_sk bigint,
  leave_type_sk bigint,
  leave_date timestamp,
  working_days_sk bigint not null,
  primary key (working_days_sk)
);
create sequence if not exists vacation_leave_calendar_sq;

-- prl_pay_scale_period (entity PayScalePeriod)
create table if not exists prl_pay_scale_period (
  status varchar(255),
  date_from timestamp,
  date_to timestamp,
  status_date timestamp,
  pay_scale_period_sk bigint not null,
  pay_scale_description varchar(255),
  increment_based_on varchar(255),
  primary key (pay_scale_period_sk)
);
create sequence if not exists pay_scale_period_sq;

-- pma_org_structure_sites (entity OrganizationStructureSite)
create table if not exists pma_org_structure_sites (
  oss_company_id varchar(255),
  oss_date_modified timestamp,
  oss_user_modified varchar(255),
  oss_date_created timestamp,
  oss_user_created varchar(255),
  oss_ste_sk bigint,
  oss_orgs_sk bigint,
  oss_sk bigint not null,
  primary key (oss_sk)
);
create sequence if not exists org_structure_sites_sq;

-- pma_qualifications (entity Qualification)
create table if not exists pma_qualifications (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  description varchar(255),
  person_sk bigint,
  qualification_sk bigint not null,
  qualification_type_sk bigint,
  institute varchar(255),
  qualifications_class varchar(255),
  year_of_pass varchar(255),
  specialization varchar(255),
  qualification_sequence_number bigint,
  printable varchar(20),
  subject1_mark double precision,
  subject2_mark double precision,
  subject3_mark double precision,
  percentage double precision,
  primary key (qualification_sk)
);
create sequence if not exists qualifications_sq;

-- prl_e_d_type_site (entity EarningsAndDeductionsFieldStation)
create table if not exists prl_e_d_type_site (
  company_sk bigint,
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  amount numeric,
  e_d_type_sk bigint,
  maximum_amount numeric,
  e_d_type_site_sk bigint not null,
  cal_formula varchar(255),
  pay_scale_period_sk bigint,
  site_ref bigint,
  primary key (e_d_type_site_sk)
);
create sequence if not exists e_d_type_site_sq;

-- pma_deputation_details (entity DeputationDetail)
create table if not exists pma_deputation_details (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status_flag varchar(20),
  from_date timestamp,
  to_date timestamp,
  person_sk bigint,
  service_type_sk bigint,
  deputation_details_sk bigint not null,
  organization_name varchar(255),
  primary key (deputation_details_sk)
);
create sequence if not exists deputation_details_sq;

-- pma_leave_balance_history (entity LeaveBalanceHistory)
create table if not exists pma_leave_balance_history (
  balance_year bigint,
  balance_month varchar(255),
  company_id varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  remark varchar(255),
  leave_type_sk bigint,
  leave_balance_history_sk bigint not null,
  person_sk bigint,
  old_value double precision,
  new_value double precision,
  updated_by varchar(20),
  date_of_last_applied_policy timestamp,
  last_applied_policy_sk bigint,
  primary key (leave_balance_history_sk)
);
create sequence if not exists leave_balance_history_sq;

-- pma_service_types (entity ServiceType)
create table if not exists pma_service_types (
  srt_sk bigint not null,
  srt_id varchar(255),
  srt_probation_period numeric,
  srt_time_bound varchar(20),
  srt_manual_payslip varchar(20),
  primary key (srt_sk)
);
create sequence if not exists service_types_sq;

-- pma_religions (entity Religion)
create table if not exists pma_religions (
  rlg_description varchar(255),
  rlg_sk bigint not null,
  rlg_id varchar(255),
  primary key (rlg_sk)
);
create sequence if not exists religions_sq;

-- bp_registration_type (entity RegistrationType)
create table if not exists bp_registration_type (
  business_partner_type varchar(255),
  registration_type_sk bigint not null,
  registration_type varchar(255),
  primary key (registration_type_sk)
);
create sequence if not exists bp_registration_type_sq;

-- pma_experience (entity Experience)
create table if not exists pma_experience (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  from_date timestamp,
  to_date timestamp,
  person_sk bigint,
  remarks varchar(255),
  designation varchar(255),
  organization_name varchar(255),
  experience_sk bigint not null,
  eligible_for_pension varchar(20),
  primary key (experience_sk)
);
create sequence if not exists experience_sq;

-- prl_e_d_type_assignment (entity EDTypeAssignment)
create table if not exists prl_e_d_type_assignment (
  object varchar(255),
  ed_type_assignment_sk bigint not null,
  ed_type_ref bigint,
  object_ref bigint,
  primary key (ed_type_assignment_sk)
);
create sequence if not exists e_d_type_assignment_sq;

-- pma_leave_type_conversion (entity LeaveTypeConversion)
create table if not exists pma_leave_type_conversion (
  ltcn_lvt_sk bigint,
  ltcn_sk bigint not null,
  ltcn_leave_type_sk_converted_into bigint,
  ltcn_qualifier varchar(255),
  ltcn_deduction_in_leave bigint,
  ltcn_deduction_in_payment bigint,
  ltcn_distribution_percentage double precision,
  ltcn_nagative_balance_allowed varchar(20),
  primary key (ltcn_sk)
);
create sequence if not exists leave_type_conversion_sq;

-- pma_grade (entity Grade)
create table if not exists pma_grade (
  grd_description varchar(255),
  grd_sk bigint not null,
  grd_id varchar(255),
  primary key (grd_sk)
);
create sequence if not exists grade_sq;

-- pma_publications (entity Publication)
create table if not exists pma_publications (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  publication_sk bigint not null,
  title varchar(255),
  date_of_publication timestamp,
  publication_detail varchar(255),
  publication_type_sk bigint,
  journal_impact_factor double precision,
  primary key (publication_sk)
);
create sequence if not exists publications_sq;

-- prl_pay_detail (entity PayDetail)
create table if not exists prl_pay_detail (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  description varchar(255),
  status_flag varchar(20),
  amount numeric,
  status_date timestamp,
  e_d_type_sk bigint,
  pay_header_sk bigint,
  pay_type_sk bigint,
  pay_detail_sk bigint not null,
  joined_before timestamp,
  primary key (pay_detail_sk)
);
create sequence if not exists pay_detail_sq;

-- prl_cal_slabs (entity EDCalculationSlabStructure)
create table if not exists prl_cal_slabs (
  object varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  object_ref bigint,
  amount numeric,
  percentage numeric,
  pay_scale_period_sk bigint,
  slab_sk bigint not null,
  range_from numeric,
  range_to numeric,
  base_ed_sk bigint,
  ref_ed_sk bigint,
  site_ref bigint,
  primary key (slab_sk)
);
create sequence if not exists cal_slab_sq;

-- prl_pay_type (entity PayType)
create table if not exists prl_pay_type (
  status_flag varchar(20),
  status_date timestamp,
  maximum_amount numeric,
  pay_scale_period_sk bigint,
  pay_type_sk bigint not null,
  pay_type_code varchar(255),
  minimum_amount numeric,
  increment numeric,
  increment_percentage numeric,
  running_increment numeric,
  saturation_amount numeric,
  saturation_increment numeric,
  primary key (pay_type_sk)
);
create sequence if not exists pay_type_sq;

-- bap_log_content (entity LogContent)
create table if not exists bap_log_content (
  date_created timestamp,
  user_created varchar(255),
  user_defined1 varchar(255),
  user_defined2 varchar(255),
  user_defined3 varchar(255),
  user_defined4 varchar(255),
  content_sk bigint not null,
  screen varchar(255),
  event varchar(255),
  user_defined5 varchar(255),
  user_defined6 varchar(255),
  user_defined7 varchar(255),
  user_defined8 varchar(255),
  user_defined9 varchar(255),
  company_sk bigint,
  primary key (content_sk)
);
create sequence if not exists bap_log_content_sq;

-- pma_leave_conversion (entity LeaveConversion)
create table if not exists pma_leave_conversion (
  company_id varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  leave_type_sk bigint,
  no_of_days double precision,
  leave_sk bigint,
  deduction_in_leave bigint,
  deduction_in_payment bigint,
  leave_conversion_sk bigint not null,
  deduction_amount bigint,
  deduction_pay_period_sk bigint,
  primary key (leave_conversion_sk)
);
create sequence if not exists leave_conversion_sq;

-- prl_temp_salary_component (entity TemporarySalaryDetail)
create table if not exists prl_temp_salary_component (
  temp_company_id varchar(255),
  temp_date_modified timestamp,
  temp_temp_user_modified varchar(255),
  temp_date_created timestamp,
  temp_temp_user_created varchar(255),
  temp_status_flag varchar(20),
  temp_amount numeric,
  temp_process_status varchar(255),
  temp_prs_sk bigint,
  temp_next_assigned_role varchar(255),
  temp_date_from timestamp,
  temp_date_to timestamp,
  temp_emp_status_sk bigint,
  temp_srt_status_sk bigint,
  temp_e_d_type_sk bigint,
  temp_is_pension varchar(20),
  temp_employee_salary_sk bigint,
  temp_pay_type_sk bigint,
  temp_sal_comp_sk bigint not null,
  primary key (temp_sal_comp_sk)
);
create sequence if not exists prl_temp_salary_component_seq;

-- pma_prs_award (entity Award)
create table if not exists pma_prs_award (
  name varchar(255),
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  person_sk bigint,
  remarks varchar(255),
  award_sk bigint not null,
  month_and_year timestamp,
  sponsored_by varchar(255),
  primary key (award_sk)
);
create sequence if not exists prs_award_sq;

-- prl_emp_tax_declaration (entity EmployeeTaxDeclaration)
create table if not exists prl_emp_tax_declaration (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  description varchar(255),
  amount numeric,
  person_sk bigint,
  remarks varchar(255),
  date_from timestamp,
  date_to timestamp,
  usage_type varchar(255),
  tax_declaration_type_sk bigint,
  employee_tax_declaration_sk bigint not null,
  tax_year_sk bigint,
  proof varchar(20),
  is_finalized varchar(20),
  primary key (employee_tax_declaration_sk)
);
create sequence if not exists emp_tax_declaration_sq;

-- pma_home_town_declarations (entity HometownDeclaration)
create table if not exists pma_home_town_declarations (
  company_id varchar(255),
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status varchar(255),
  person_sk bigint,
  hometown_declaration_sk bigint not null,
  hometown varchar(255),
  nearest_railway_station_to_workplace varchar(255),
  nearest_railway_station_to_hometown varchar(255),
  route varchar(255),
  primary key (hometown_declaration_sk)
);
create sequence if not exists home_town_declarations_sq;

-- bp_registration_number (entity RegistrationNumber)
create table if not exists bp_registration_number (
  company_id bigint,
  date_modified timestamp,
  user_modified varchar(255),
  date_created timestamp,
  user_created varchar(255),
  status_flag varchar(20),
  amount numeric,
  person_sk bigint,
  business_partner_sk bigint,
  payment_source_type_sk bigint,
  registration_number varchar(255),
  bank_sk bigint,
  branch_sk bigint,
  registration_type_sk bigint,
  registration_number_sk bigint not null,
  maturity_date timestamp,
  primary key (registration_number_sk)
);
create sequence if not exists bp_registration_number_seq;

-- bap_claim_type (entity ClaimType)
create table if not exists bap_claim_type (
  claim_type_sk bigint not null,
  claim_type_id varchar(255),
  description varchar(255),
  primary key (claim_type_sk)
);
create sequence if not exists bap_claim_type_sq;

-- bap_student_conversion (entity StudentConversion)
create table if not exists bap_student_conversion (
  conversion_sk bigint not null,
  company_id varchar(255),
  conversion_to varchar(255),
  date_created timestamp,
  date_modified timestamp,
  effective_from timestamp,
  next_assigned_role varchar(255),
  process_status varchar(255),
  remarks varchar(255),
  student_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (conversion_sk)
);
create sequence if not exists bap_student_conversion_sq;

-- bap_vehicle_master (entity VehicleMaster)
create table if not exists bap_vehicle_master (
  vehicle_master_sk bigint not null,
  active_flag varchar(255),
  attribute_xml varchar(255),
  available_freeservice bigint,
  capacity bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  delete_flag varchar(255),
  emission_test_date timestamp,
  emission_test_due_date timestamp,
  engine_number varchar(255),
  fc_renewal_date timestamp,
  fuel_type_sk bigint,
  insurance_amount numeric(19, 2),
  insurance_provider varchar(255),
  next_service_duedate timestamp,
  owned_by varchar(255),
  owned_by_sk bigint,
  policy_number varchar(255),
  policy_renewaldate timestamp,
  registration_number varchar(255),
  road_tax_paid_amount numeric(19, 2),
  road_tax_paid_date timestamp,
  road_tax_renewal_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  vehicle_category_sk bigint,
  vehicle_classification_sk bigint,
  vehicle_make varchar(255),
  vehicle_model varchar(255),
  vehicle_number varchar(255),
  vehicle_photo_path varchar(255),
  vehicle_purchasedate timestamp,
  vehicle_type_sk bigint,
  warranty_expiredate timestamp,
  primary key (vehicle_master_sk)
);
create sequence if not exists bap_vehicle_master_sq;

-- ebap_child_edu_allowance (entity ChildEducationAllowance)
create table if not exists ebap_child_edu_allowance (
  ebap_child_sk bigint not null,
  ebap_clm_amount numeric(19, 2),
  ebap_clm_date timestamp,
  ebap_clm_number varchar(255),
  ebap_clm_paid numeric(19, 2),
  ebap_clm_sk bigint,
  ebap_clm_yearly varchar(255),
  ebap_clm_no_of_child bigint,
  ebap_prs_sk bigint,
  ebap_clm_process_status varchar(255),
  ebap_clm_purpose varchar(255),
  ebap_clm_remarks varchar(255),
  ebap_clm_sanctioned_amount numeric(19, 2),
  ebap_clm_status varchar(255),
  primary key (ebap_child_sk)
);
create sequence if not exists ebap_child_edu_allowance_seq;

-- ebap_permanent_advance (entity PermanentAdvance)
create table if not exists ebap_permanent_advance (
  ebap_padv_sk bigint not null,
  ebap_padv_balance_paid numeric(19, 2),
  ebap_padv_process_status varchar(255),
  ebap_padv_purpose varchar(255),
  ebap_padv_status varchar(255),
  ebap_padv_date timestamp,
  ebap_padv_available_amount numeric(19, 2),
  ebap_padv_clm_sk bigint,
  ebap_padv_number varchar(255),
  ebap_padv_prs_sk bigint,
  primary key (ebap_padv_sk)
);
create sequence if not exists ebap_permanent_advance_seq;

-- ebap_temporary_advance (entity TemporaryAdvance)
create table if not exists ebap_temporary_advance (
  ebap_tadv_sk bigint not null,
  ebap_tadv_amount numeric(19, 2),
  ebap_tadv_balance_paid numeric(19, 2),
  ebap_tadv_batch_sk bigint,
  ebap_tadv_date timestamp,
  ebap_tadv_clm_sk bigint not null,
  allowance_fee_type_sk bigint,
  ebap_tadv_number varchar(255),
  ebap_tadv_paid varchar(255),
  ebap_tadv_prs_sk bigint not null,
  ebap_tadv_process_status varchar(255),
  ebap_tadv_purpose varchar(255),
  ebap_tadv_sanctioned_amt numeric(19, 2),
  ebap_tadv_status varchar(255),
  primary key (ebap_tadv_sk)
);
create sequence if not exists ebap_temporary_advance_seq;

-- edu_allowance_fee_definition (entity FeeDefinition)
create table if not exists edu_allowance_fee_definition (
  allowance_fee_definition_sk bigint not null,
  batch_sk bigint,
  company_id varchar(255),
  course_category_sk bigint,
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  allowance_fee_category_sk bigint,
  effective_from timestamp,
  effective_to timestamp,
  allowance_fee_definition_number varchar(255),
  remarks varchar(255),
  status varchar(255),
  gender varchar(255),
  is_fee_definition varchar(255),
  mode_of_payment varchar(255),
  mode_of_study varchar(255),
  nationality_sk bigint,
  next_assigned_role varchar(255),
  process_status varchar(255),
  course_sem_sk bigint,
  station varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (allowance_fee_definition_sk)
);
create sequence if not exists edu_allowance_fee_definition_seq;

-- edu_student (entity BatchDetail)
create table if not exists edu_student (
  student_sk bigint not null,
  academic_year bigint,
  ad1_city varchar(255),
  ad1_city_ref bigint,
  ad1_country varchar(255),
  ad1_country_ref bigint,
  ad1_district varchar(255),
  ad1_district_ref bigint,
  ad1_line_1 varchar(255),
  ad1_line_2 varchar(255),
  ad1_phone_1 varchar(255),
  ad1_phone_2 varchar(255),
  ad1_phone_3 varchar(255),
  ad1_postal_code varchar(255),
  ad1_state varchar(255),
  ad1_state_ref bigint,
  ad2_city varchar(255),
  ad2_city_ref bigint,
  ad2_country varchar(255),
  ad2_country_ref bigint,
  ad2_district varchar(255),
  ad2_district_ref bigint,
  ad2_line_1 varchar(255),
  ad2_line_2 varchar(255),
  ad2_phone_1 varchar(255),
  ad2_phone_2 varchar(255),
  ad2_phone_3 varchar(255),
  ad2_postal_code varchar(255),
  ad2_state varchar(255),
  ad2_state_ref bigint,
  appln_date timestamp,
  arrival_date timestamp,
  bank_branch_name varchar(255),
  bank_name varchar(255),
  batch_sk bigint,
  blood_group varchar(255),
  business_partner_sk_ref bigint,
  candidate_category varchar(255),
  certificate_issued varchar(255),
  cosupervisor_prs_sk bigint,
  company_id varchar(255),
  date_of_completion timestamp,
  comu_sk bigint,
  confirmation_date timestamp,
  confirmation_number varchar(255),
  confirmation_reg_remarks varchar(255),
  course_completed varchar(255),
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  date_of_birth date,
  departure_date timestamp,
  date_of_discontinue timestamp,
  demand_draft_nbr varchar(255),
  department varchar(255),
  department_sk bigint,
  designation varchar(255),
  effective_from timestamp,
  email_id_1 varchar(255),
  email_id_2 varchar(255),
  exact_date_of_completion timestamp,
  father_name varchar(255),
  file_number varchar(255),
  gender varchar(255),
  height double precision,
  identification_marks varchar(255),
  industry_exp varchar(255),
  institute_details_sk bigint,
  is_accommodation_required varchar(255),
  is_married varchar(255),
  is_physically_challenged varchar(255),
  is_self_financing varchar(255),
  is_sponsored varchar(255),
  last_name varchar(255),
  mode_of_study varchar(255),
  mother_tongue varchar(255),
  name varchar(255),
  name_prefix varchar(255),
  nationality_sk bigint,
  no_of_days bigint,
  org_address varchar(255),
  org_name varchar(255),
  passport_expiry_date timestamp,
  passport_issued_by varchar(255),
  passport_issued_date timestamp,
  passport_number varchar(255),
  photo_path varchar(255),
  physically_challenged_type varchar(255),
  place_applied varchar(255),
  place_of_birth varchar(255),
  provisional_reg_submitted varchar(255),
  provisional_reg_date timestamp,
  provisional_reg_number varchar(255),
  provisional_reg_remarks varchar(255),
  provisional_reg_status varchar(255),
  qualification varchar(255),
  releiving_order_issued varchar(255),
  rlig_sk bigint,
  remarks varchar(255),
  scheme_sk bigint,
  session varchar(255),
  specialization varchar(255),
  sponsor_name varchar(255),
  sponsor_sk bigint,
  staff_type varchar(255),
  station varchar(255),
  status varchar(255),
  status_date timestamp,
  stipend_eligible varchar(255),
  stream_type varchar(255),
  student_doj timestamp,
  student_job_doj timestamp,
  student_registration_nbr varchar(255),
  student_salary numeric(19, 2),
  student_scale_of_pay varchar(255),
  student_stage varchar(255),
  subjects_handled varchar(255),
  supervisor_name varchar(255),
  supervisior_prs_sk bigint,
  date_of_synopsis timestamp,
  technical_exp varchar(255),
  date_of_thesis timestamp,
  title_of_thesis varchar(255),
  through_portal varchar(255),
  transfer_certficate_submitted varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  visa_duration numeric(19, 2),
  visa_valid_date timestamp,
  date_of_viva timestamp,
  zip_code varchar(255),
  primary key (student_sk)
);
create sequence if not exists edu_candidate_seq;

-- edu_student_allowance_fee_header (entity StudentAllowanceFeeHeader)
create table if not exists edu_student_allowance_fee_header (
  student_allowance_fee_header_sk bigint not null,
  allowance_fee_definition_sk bigint,
  balance_amount numeric(19, 2),
  bank_branch_name varchar(255),
  bank_name varchar(255),
  batch_sk bigint,
  company_id varchar(255),
  course_batch_sem_sk bigint,
  course_sk bigint,
  course_type_sk bigint,
  currency_type_code varchar(255),
  date_created timestamp,
  date_modified timestamp,
  instrument_date timestamp,
  instrument_type_sk bigint,
  instrument_nbr varchar(255),
  is_allowance_transaction varchar(255),
  next_assigned_role varchar(255),
  no_of_days bigint,
  paid_amount numeric(19, 2),
  payable_mode varchar(255),
  payment_type_code varchar(255),
  process_status varchar(255),
  remarks varchar(255),
  student_sk bigint,
  total_allowance numeric(19, 2),
  total_amount numeric(19, 2),
  total_deduction numeric(19, 2),
  total_no_of_days bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (student_allowance_fee_header_sk)
);
create sequence if not exists edu_student_allowance_fee_header_seq;

-- est_sales_document_header (entity IndentDocumentHeader)
create table if not exists est_sales_document_header (
  document_header_nbr_sk bigint not null,
  advance_amount numeric(19, 2),
  advance_paid numeric(19, 2),
  amended_by bigint,
  amended_po_nbr varchar(255),
  amendment_date timestamp,
  amendment_nbr numeric(19, 2),
  amendment_type varchar(255),
  approved_by varchar(255),
  approved_date timestamp,
  approved_flag varchar(255),
  budget_code_sk bigint,
  certified_by bigint,
  combine_po_flag varchar(255),
  company_id bigint not null,
  contractor_category_sk bigint,
  currency_sk bigint,
  customer_sk_bg bigint,
  date_created timestamp not null,
  date_modified timestamp,
  department_sk bigint,
  description varchar(255),
  document_date timestamp not null,
  document_for varchar(255),
  document_header_nbr_sk_refers bigint,
  document_nbr varchar(255) not null,
  document_status varchar(255) not null,
  document_type_sk bigint not null,
  fob varchar(255),
  folder_path varchar(255),
  instrument_type_sk bigint,
  invoiced_amount numeric(19, 2),
  is_proprietary varchar(255),
  is_settled varchar(255),
  location_sk bigint,
  net_value numeric(19, 2),
  next_assigned_role varchar(255),
  order_base varchar(255),
  party_sk bigint,
  party_type varchar(255),
  priority varchar(255),
  process_status varchar(255),
  project_sk bigint,
  quotation_number varchar(255),
  remarks varchar(255),
  required_date timestamp,
  reviewed_by varchar(255),
  reviewed_date timestamp,
  sales_person_sk bigint,
  security_deposit_info varchar(255),
  security_deposit numeric(19, 2),
  security_deposit_type_sk bigint,
  spl_instructions_to_vendor varchar(255),
  status varchar(255),
  title varchar(255),
  transaction_sk bigint,
  user_created varchar(255) not null,
  user_modified varchar(255),
  valid_from_date timestamp,
  valid_to_date timestamp,
  voucher_reference bigint,
  primary key (document_header_nbr_sk)
);
create sequence if not exists est_sales_document_header_seq;

-- flt_mgmt_vehicle_allocations (entity VehicleAllocation)
create table if not exists flt_mgmt_vehicle_allocations (
  vhl_alloc_sk bigint not null,
  approved_by varchar(255),
  approved_date timestamp,
  vhl_alloc_arrival_date timestamp,
  vhl_alloc_arrival_time varchar(255),
  business_partner_sk bigint,
  vhl_alloc_company_id varchar(255),
  vhl_alloc_date_created timestamp,
  vhl_alloc_date_modified timestamp,
  vhl_alloc_departure_date timestamp,
  vhl_alloc_departure_place varchar(255),
  vhl_alloc_departure_time varchar(255),
  vhl_alloc_destination_place varchar(255),
  vhl_alloc_end_mileage numeric(19, 2),
  next_assigned_role varchar(255),
  vhl_alloc_allotted_date timestamp,
  prs_sk bigint,
  process_status varchar(255),
  vhl_alloc_remarks varchar(255),
  vhl_alloc_start_mileage numeric(19, 2),
  status_sk bigint,
  vhl_alloc_usage_charge numeric(19, 2),
  vhl_alloc_user_created varchar(255),
  vhl_alloc_user_modified varchar(255),
  vhl_driver_sk bigint,
  vhl_master_sk bigint,
  vr_sk bigint,
  primary key (vhl_alloc_sk)
);
create sequence if not exists flt_mgmt_vehicle_allocations_seq;

-- flt_mgmt_vehicle_service_details (entity VehicleMaintenance)
create table if not exists flt_mgmt_vehicle_service_details (
  service_dtls_sk bigint not null,
  service_dtls_accident_date timestamp,
  service_dtls_accident_type_sk bigint,
  business_partner_sk bigint,
  service_dtls_company_id varchar(255),
  service_dtls_date_created timestamp,
  service_dtls_date_modified timestamp,
  service_dtls_fir_nbr varchar(255),
  service_dtls_insurance_amount numeric(19, 2),
  service_dtls_next_service_date timestamp,
  service_dtls_next_assigned_role varchar(255),
  service_dtls_process_status varchar(255),
  service_dtls_received_date timestamp,
  service_dtls_remarks varchar(255),
  service_dtls_service_date timestamp,
  service_dtls_service_id varchar(255),
  service_dtls_service_mobile_nbr varchar(255),
  service_dtls_service_type_sk bigint,
  status_sk bigint,
  service_dtls_total_amount numeric(19, 2),
  service_dtls_user_created varchar(255),
  service_dtls_user_modified varchar(255),
  vhl_driver_sk bigint,
  service_dtls_vehicle_for_sk bigint,
  vhl_master_sk bigint,
  primary key (service_dtls_sk)
);
create sequence if not exists flt_mgmt_vehicle_service_details_seq;
-- pma_accommodation_requests (AccommodationRequest)
create table if not exists pma_accommodation_requests (
  accr_sk bigint not null,
  accr_accd_sk bigint,
  accr_acct_sk bigint,
  accr_ad1_city varchar(255),
  accr_ad1_city_ref bigint,
  accr_ad1_country varchar(255),
  accr_ad1_country_ref bigint,
  accr_ad1_line_1 varchar(255),
  accr_ad1_line_2 varchar(255),
  accr_ad1_phone_1 varchar(255),
  accr_ad1_phone_2 varchar(255),
  accr_ad1_postal_code varchar(255),
  accr_ad1_state varchar(255),
  accr_ad1_state_ref bigint,
  accr_ad2_city varchar(255),
  accr_ad2_city_ref bigint,
  accr_ad2_country varchar(255),
  accr_ad2_country_ref bigint,
  accr_ad2_line_1 varchar(255),
  accr_ad2_line_2 varchar(255),
  accr_ad2_phone_1 varchar(255),
  accr_ad2_phone_2 varchar(255),
  accr_ad2_postal_code varchar(255),
  accr_ad2_state varchar(255),
  accr_ad2_state_ref bigint,
  accr_bank_name varchar(255),
  accr_company_id varchar(15) not null,
  accr_date_created timestamp not null,
  accr_date_modified timestamp,
  accr_declaration_status varchar(255) not null,
  accr_from_date timestamp,
  accr_guest_name varchar(255),
  accr_hba_availed_flag varchar(255) not null,
  institute_sk bigint,
  accr_is_student varchar(255),
  accr_leased_acc_location varchar(255),
  accr_loan_amount numeric(19, 2),
  accr_loan_availed_year bigint,
  accr_monthly_repayment numeric(19, 2),
  accr_next_assigned_role varchar(200),
  accr_no_of_persons bigint,
  accr_no_of_rooms bigint,
  accr_organization_name varchar(255),
  accr_own_house_details varchar(255),
  accr_prs_sk bigint,
  accr_process_status varchar(255),
  accr_reason varchar(200),
  accr_remarks varchar(2000),
  accr_requested_date timestamp not null,
  accr_requisition_number varchar(255) not null,
  accr_rm_sk bigint,
  accr_status varchar(255),
  student_sk bigint,
  accr_to_date timestamp,
  accr_user_created varchar(60) not null,
  accr_user_modified varchar(60),
  visitor_sk bigint,
  primary key (accr_sk)
);
create sequence if not exists accommodation_requests_sq;

-- pma_claim_for (entity ClaimFor)
create table if not exists pma_claim_for (
  clmf_sk bigint not null,
  clmf_actual_amount numeric(19, 2),
  clmf_advance_amount numeric(19, 2),
  clmf_advance_paid varchar(255) not null,
  clmf_advance_tran_ref bigint,
  clmf_amount numeric(19, 2),
  clmf_clmd_sk bigint,
  clmf_clm_sk bigint,
  clmf_company_id varchar(255) not null,
  clmf_date_created timestamp not null,
  clmf_date_modified timestamp,
  clmf_depp_sk bigint,
  clmf_name varchar(255),
  clmf_prs_sk bigint,
  clmf_ref_doc_date timestamp,
  clmf_ref_doc_number varchar(255),
  clmf_remarks varchar(255),
  clmf_repay_tran_ref bigint,
  clmf_settlement_tran_ref bigint,
  clmf_status varchar(255),
  clmf_user_created varchar(255) not null,
  clmf_user_modified varchar(255),
  primary key (clmf_sk)
);
create sequence if not exists claim_for_sq;

-- pma_claims (entity Claim)
create table if not exists pma_claims (
  clm_sk bigint not null,
  clm_actual_amount numeric(19, 2),
  clm_advance_amount numeric(19, 2),
  clm_advance_p_status varchar(255),
  clm_advance_paid varchar(255) not null,
  clm_advance_tran_ref bigint,
  clm_balance_paid numeric(19, 2),
  clm_basic_pay numeric(19, 2),
  clm_block_year varchar(255),
  clm_business_partner_sk bigint,
  clm_claim_date timestamp not null,
  clm_claim_number varchar(255) not null,
  clm_paid varchar(255),
  clm_claim_purpose varchar(255),
  clm_ref_number varchar(255),
  clm_request_for_el varchar(255),
  clm_clmt_sk bigint not null,
  clm_class_of_travel varchar(255),
  clm_company_id varchar(255) not null,
  clm_date_created timestamp not null,
  clm_date_modified timestamp,
  clm_department_sk bigint,
  clm_available_days bigint,
  clm_el_encash_stage varchar(255),
  clm_el_encashment_amount numeric(19, 2),
  clm_encash_days bigint,
  clm_expenditure_sk bigint,
  clm_free_brd_days double precision,
  clm_from_date timestamp,
  clm_from_place varchar(255),
  clm_gl_ref bigint,
  clm_is_external varchar(255),
  clm_leave_details varchar(255),
  clm_lv_encash_header_sk bigint,
  clm_lta_for varchar(255),
  clm_mode_of_travel varchar(255),
  clm_next_assigned_role varchar(255),
  clm_paid_brd_days double precision,
  clm_person_name varchar(255),
  clm_prs_sk bigint,
  clm_place_of_visit varchar(255),
  clm_process_status varchar(255),
  clm_project_sk bigint,
  clm_remarks varchar(255),
  clm_repay_tran_ref bigint,
  clm_requested_for bigint,
  clm_sanctioned_amount numeric(19, 2) not null,
  clm_settle_p_status varchar(255),
  clm_settlement_remarks varchar(255),
  clm_settlement_tran_ref bigint,
  clm_ste_sk bigint,
  clm_stage varchar(255),
  clm_status varchar(255),
  clm_tax numeric(19, 2),
  clm_tds_gl_acc_sk bigint,
  clm_to_date timestamp,
  clm_to_place varchar(255),
  clm_user_created varchar(255) not null,
  clm_user_modified varchar(255),
  clm_vechicle_class_travel varchar(255),
  primary key (clm_sk)
);
create sequence if not exists claims_sq;

-- pma_medical_referral_letters (entity ReferralLetter)
create table if not exists pma_medical_referral_letters (
  mrl_sk bigint not null,
  mrl_business_partner_ref bigint,
  mrl_company_id varchar(255) not null,
  mrl_date_created timestamp not null,
  mrl_date_modified timestamp,
  mrl_depp_sk bigint,
  mrl_doctor_name varchar(255),
  mrl_generated_date timestamp,
  mrl_hospital_dept varchar(255),
  mrl_next_assigned_role varchar(255),
  mrl_patient_id varchar(255),
  mrl_prs_sk_generated bigint,
  mrl_prs_sk bigint not null,
  mrl_process_status varchar(255),
  mrl_remarks varchar(255),
  mrl_requested_date timestamp not null,
  mrl_requisition_nbr varchar(255) not null,
  mrl_status varchar(255),
  mrl_sts_sk bigint,
  mrl_treatment_type varchar(255),
  mrl_user_created varchar(255) not null,
  mrl_user_modified varchar(255),
  primary key (mrl_sk)
);
create sequence if not exists medical_referal_letters_sq;

-- pma_request_headers (entity CMSRequestHeader)
create table if not exists pma_request_headers (
  reqh_sk bigint not null,
  reqh_date_created timestamp not null,
  reqh_date_modified timestamp,
  reqh_issued_date timestamp,
  reqh_requested_date timestamp not null,
  reqh_issued_by varchar(255),
  reqh_requisition_nbr varchar(255) not null,
  reqh_next_assigned_role varchar(255),
  reqh_process_status varchar(255),
  reqh_prs_sk bigint not null,
  reqh_usage_type varchar(255) not null,
  reqh_company_id varchar(255) not null,
  reqh_remarks varchar(255),
  reqh_status varchar(255),
  reqh_user_created varchar(255) not null,
  reqd_user_modified varchar(255),
  primary key (reqh_sk)
);
create sequence if not exists request_headers_sq;

-- prl_actual_pay_header (entity ActualPayHeader)
create table if not exists prl_actual_pay_header (
  actual_pay_header_sk bigint not null,
  lop_days double precision,
  approved_flag varchar(255) not null,
  approved_date timestamp,
  is_arrear varchar(255) not null,
  arrear_pay_header_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_gen timestamp not null,
  date_modified timestamp,
  eligible_days double precision,
  gross_pay numeric(19, 2) not null,
  lop_amount numeric(19, 2),
  is_manually_updated varchar(255) not null,
  net_pay numeric(19, 2) not null,
  next_assigned_role varchar(255),
  pay_sal_app varchar(255) not null,
  pay_sal_status varchar(255),
  pays_next_assigned_role varchar(255),
  is_pension varchar(255) not null,
  prs_sk bigint,
  print_flag varchar(255) not null,
  remarks varchar(255),
  revoked_by varchar(255),
  revoked_date timestamp,
  revoked_remarks varchar(255),
  salary_stop varchar(255) not null,
  slip_number varchar(255) not null,
  status varchar(255) not null,
  stop_sal_app varchar(255) not null,
  stop_sal_date timestamp,
  stps_next_assigned_role varchar(255),
  stop_sal_remarks varchar(255),
  stop_sal_status varchar(255),
  stopped_by varchar(255),
  surrender_amount numeric(19, 2),
  total_deductions numeric(19, 2) not null,
  transaction_sk bigint,
  transaction_status varchar(255) not null,
  user_created varchar(255) not null,
  user_modified varchar(255),
  pay_period_sk bigint,
  primary key (actual_pay_header_sk)
);
create sequence if not exists actual_pay_slip_header_sq;

-- prl_actual_pay_header_tmp (entity TemporaryActualPayHeader)
create table if not exists prl_actual_pay_header_tmp (
  actual_pay_header_tmp_sk bigint not null,
  lop_amount numeric(19, 2),
  lop_days double precision,
  approved_date timestamp,
  approved_flag varchar(255) not null,
  is_arrear varchar(255) not null,
  company_id varchar(255) not null,
  date_created timestamp,
  date_gen timestamp,
  date_modified timestamp,
  eligible_days double precision,
  error_desc varchar(255),
  error_flag varchar(255),
  gross_pay numeric(19, 2),
  is_manually_updated varchar(255) not null,
  net_pay numeric(19, 2),
  next_assigned_role varchar(255),
  pays_next_assigned_role varchar(255),
  pay_period_sk bigint not null,
  pay_sal_status varchar(255),
  is_pension varchar(255) not null,
  prs_sk bigint not null,
  print_flag varchar(255) not null,
  remarks varchar(255),
  revoked_by varchar(255),
  revoked_date timestamp,
  revoked_remarks varchar(255),
  pay_sal_app varchar(255) not null,
  salary_stop varchar(255) not null,
  slip_number varchar(255),
  status varchar(255),
  stop_sal_status varchar(255),
  stop_sal_app varchar(255) not null,
  stop_sal_date timestamp,
  stps_next_assigned_role varchar(255),
  stop_sal_remarks varchar(255),
  stopped_by varchar(255),
  surrender_amount numeric(19, 2),
  total_deductions numeric(19, 2),
  transaction_sk bigint,
  transaction_status varchar(255),
  user_created varchar(255) not null,
  user_modified varchar(255),
  primary key (actual_pay_header_tmp_sk)
);
create sequence if not exists actual_pay_header_tmp_sq;

-- prl_actual_payslip (entity ActualPayslip)
create table if not exists prl_actual_payslip (
  actual_payslip_sk bigint not null,
  actual_pay_header_sk bigint,
  arrear_flag varchar(255) not null,
  company_id varchar(255),
  date_created timestamp,
  date_gen timestamp,
  date_modified timestamp,
  d_amount numeric(19, 2),
  description varchar(255),
  e_amount numeric(19, 2),
  e_amount_after_lop numeric(19, 2),
  pay_period_sk bigint,
  prs_sk bigint,
  remarks varchar(255),
  revoked_by varchar(255),
  revoked_date timestamp,
  stopped_by varchar(255),
  stopped_date timestamp,
  system_calculated varchar(255) not null,
  user_created varchar(255) not null,
  user_modified varchar(255),
  e_d_type_sk bigint,
  primary key (actual_payslip_sk)
);
create sequence if not exists actual_pay_slip_sq;

-- prl_actual_payslip_tmp (entity TemporaryActualPaySlip)
create table if not exists prl_actual_payslip_tmp (
  actual_payslip_tmp_sk bigint not null,
  actual_pay_header_tmp_sk bigint,
  arrear_flag varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_gen timestamp,
  d_amount numeric(19, 2),
  description varchar(255),
  e_amount numeric(19, 2),
  e_amount_after_lop numeric(19, 2),
  pay_period_sk bigint,
  prs_sk bigint,
  revoked_by varchar(255),
  revoked_date timestamp,
  stopped_by varchar(255),
  stopped_date timestamp,
  system_calculated varchar(255),
  user_created varchar(255),
  e_d_type_sk bigint,
  primary key (actual_payslip_tmp_sk)
);
create sequence if not exists actual_payslip_tmp_sq;

-- prl_arrear_type (entity ArrearType)
create table if not exists prl_arrear_type (
  arrear_type_sk bigint not null,
  arrear_type varchar(255),
  primary key (arrear_type_sk)
);
create sequence if not exists arrear_type_sq;

-- prl_e_d_type_balance (entity EDTypeBalance)
create table if not exists prl_e_d_type_balance (
  e_d_type_balance_sk bigint not null,
  e_d_type_sk bigint,
  bonus numeric(19, 2),
  closing_balance numeric(19, 2),
  company_contribution numeric(19, 2),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  deposit numeric(19, 2),
  interest_amount numeric(19, 2),
  opening_balance numeric(19, 2),
  prs_sk bigint,
  remarks varchar(255),
  status varchar(255),
  tax_year_sk bigint,
  total_amount numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  withdrawal numeric(19, 2),
  primary key (e_d_type_balance_sk)
);
create sequence if not exists e_d_type_balance_sq;

-- prl_e_d_type_balance_definition (entity EDTypeBalanceDefinition)
create table if not exists prl_e_d_type_balance_definition (
  e_d_type_balance_definition_sk bigint not null,
  e_d_type_sk bigint,
  date_from timestamp,
  date_to timestamp,
  is_applicable varchar(255),
  primary key (e_d_type_balance_definition_sk)
);
create sequence if not exists e_d_type_balance_definition_sq;

-- prl_e_d_type_period_balance (entity EDTypePeriodBalance)
create table if not exists prl_e_d_type_period_balance (
  e_d_type_period_balance_sk bigint not null,
  e_d_type_sk bigint,
  advance numeric(19, 2),
  bonus numeric(19, 2),
  closing_balance numeric(19, 2),
  company_closing_balance numeric(19, 2),
  company_contribution numeric(19, 2),
  company_id bigint,
  company_opening_balance numeric(19, 2),
  date_created timestamp,
  date_modified timestamp,
  interest_amount numeric(19, 2),
  interest_based_on numeric(19, 2),
  is_executed varchar(255),
  opening_balance numeric(19, 2),
  pay_period_sk bigint,
  prs_sk bigint,
  refunds numeric(19, 2),
  remarks varchar(255),
  status varchar(255),
  subscription numeric(19, 2),
  tax_year_sk bigint,
  total_amount numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  withdrawal numeric(19, 2),
  primary key (e_d_type_period_balance_sk)
);
create sequence if not exists e_d_type_period_balance_sq;

-- prl_e_d_type_registration_type (entity EdTypeRegistrationType)
create table if not exists prl_e_d_type_registration_type (
  e_d_type_registration_type_sk bigint not null,
  company_sk bigint,
  e_d_type_sk bigint,
  registration_type_sk bigint,
  primary key (e_d_type_registration_type_sk)
);
create sequence if not exists e_d_type_registration_type_sq;

-- prl_employee_salary (entity EmployeeSalary)
create table if not exists prl_employee_salary (
  employee_salary_sk bigint not null,
  company_sk bigint not null,
  date_created timestamp not null,
  from_date timestamp,
  date_modified timestamp,
  to_date timestamp,
  designation_ref bigint,
  employee_pension_ref bigint,
  employment_status_ref bigint,
  grade_ref bigint,
  increment_sk bigint,
  is_pension varchar(255),
  tax_applicable varchar(255),
  next_assigned_role varchar(255),
  pay_header_sk bigint,
  pay_type_sk bigint,
  prs_sk bigint not null,
  process_status varchar(255),
  remarks varchar(255),
  service_type_ref bigint,
  site_ref bigint,
  status varchar(255),
  user_created varchar(255) not null,
  user_modified varchar(255),
  primary key (employee_salary_sk)
);
create sequence if not exists employee_salary_sq;

-- prl_form_structure (entity IncomeStatementFormStructure)
create table if not exists prl_form_structure (
  form_structure_sk bigint not null,
  active varchar(255),
  amount numeric(19, 2),
  company_id varchar(255),
  date_created timestamp,
  date_from timestamp,
  date_modified timestamp,
  date_to timestamp,
  declared_amount double precision,
  description varchar(255),
  display varchar(255),
  display_definition varchar(255),
  exemption_formula varchar(255),
  form_structure_id varchar(255),
  form_structure_sk_ref bigint,
  formula varchar(255),
  identifier varchar(255),
  label varchar(255),
  leaf_indicator varchar(255),
  level_number bigint,
  manual_entry varchar(255),
  multiple_records varchar(255),
  prs_sk bigint,
  process_status varchar(255),
  qualifying_amount double precision,
  remarks varchar(255),
  sequence_number bigint,
  source varchar(255),
  tax_year_sk bigint,
  template varchar(255),
  title varchar(255),
  title1 varchar(255),
  title2 varchar(255),
  title3 varchar(255),
  total varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  form_type_sk bigint,
  primary key (form_structure_sk)
);

-- prl_form_types (entity PayrollFormType)
create table if not exists prl_form_types (
  form_type_sk bigint not null,
  form_type varchar(255),
  primary key (form_type_sk)
);
create sequence if not exists form_types_sq;

-- prl_pay_detail_split_up (entity PayDetailSplitup)
create table if not exists prl_pay_detail_split_up (
  actual_pay_split_up_sk bigint not null,
  actual_payslip_sk bigint,
  amount numeric(19, 2),
  company_id bigint,
  date_created timestamp,
  registration_number varchar(255),
  registration_type_sk bigint,
  user_created varchar(255),
  primary key (actual_pay_split_up_sk)
);
create sequence if not exists pay_detail_split_up_sq;

-- prl_pay_detail_split_up_tmp (entity TemporaryPayDetailSplitup)
create table if not exists prl_pay_detail_split_up_tmp (
  actual_pay_split_up_tmp_sk bigint not null,
  actual_payslip_tmp_sk bigint,
  amount numeric(19, 2),
  company_id bigint,
  date_created timestamp,
  registration_number varchar(255),
  registration_type_sk bigint,
  user_created varchar(255),
  primary key (actual_pay_split_up_tmp_sk)
);
create sequence if not exists pay_detail_split_up_tmp_sq;

-- prl_system_setup (entity SystemSetup)
create table if not exists prl_system_setup (
  setup_sk bigint not null,
  status_flag varchar(255) not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  educess_freq bigint,
  edu_cess_rate double precision,
  educess_taxlimit numeric(19, 2),
  employee_gpf_limit double precision,
  employer_gpf_percent double precision not null,
  form24_freq bigint,
  hr_percent1 double precision not null,
  hr_percent2 double precision not null,
  payslip_logpath varchar(255) not null,
  pension_contrib_prcnt double precision,
  ptax_deduct_freq bigint,
  ptax_deduction_month varchar(255),
  prof_tax_freq bigint,
  sr_citizen_age_limit bigint,
  status_date timestamp,
  surcharge_limit numeric(19, 2),
  surcharge_rate double precision,
  allow_tax_dec_until bigint,
  tax_exemption_limit numeric(19, 2) not null,
  user_created varchar(255) not null,
  user_modified varchar(255),
  primary key (setup_sk)
);
create sequence if not exists system_setup_sq;

-- prl_tax_param_site (entity TaxParameterSite)
create table if not exists prl_tax_param_site (
  tax_param_site_sk bigint not null,
  status_flag varchar(255),
  date_created timestamp,
  date_modified timestamp,
  exemption_from_basic double precision,
  maximum_actual_rent double precision,
  prof_tax_freq bigint,
  ptax_deduction_month varchar(255),
  site_ref bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (tax_param_site_sk)
);
create sequence if not exists tax_param_site_sq;

-- prl_tax_rules (entity TaxRules)
create table if not exists prl_tax_rules (
  tax_rule_sk bigint not null,
  status_flag varchar(255),
  category varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  maximum_amount numeric(19, 2),
  minimum_amount numeric(19, 2),
  site_sk bigint,
  status_date timestamp,
  tax_amount numeric(19, 2),
  tax_rate numeric(19, 2),
  tax_rule_code varchar(255),
  tax_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  tax_year_sk bigint,
  primary key (tax_rule_sk)
);
create sequence if not exists tax_rules_sq;

-- prl_tax_year (entity TaxYear)
create table if not exists prl_tax_year (
  tax_year_sk bigint not null,
  active varchar(255),
  code varchar(255),
  company_id bigint,
  current_period varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  end_date timestamp,
  start_date timestamp,
  status_date timestamp,
  tax_type varchar(255),
  tax_year varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (tax_year_sk)
);
create sequence if not exists tax_year_sq;

-- wf_work_flow_definitions (entity WorkFlowDefinition)
create table if not exists wf_work_flow_definitions (
  wf_work_flow_definitions bigint not null,
  status varchar(255),
  company_id varchar(255) not null,
  date_created timestamp not null,
  date_modified timestamp,
  document_sub_type_sk bigint,
  document_type_sk bigint not null,
  gl_account_sk bigint,
  gl_type_sk bigint,
  has_full_power varchar(255),
  is_mandatory varchar(255) not null,
  organization_unit_sk bigint,
  is_reporting_to varchar(255),
  role_sk bigint,
  sanction_limit numeric(19, 2),
  sequence bigint,
  site_sk bigint,
  status_date timestamp,
  usage_type varchar(255),
  user_created varchar(255) not null,
  user_modified varchar(255),
  primary key (wf_work_flow_definitions)
);
create sequence if not exists work_flow_definitions_seq;

-- academic: the tables and sequences of the academic entities
create sequence if not exists bap_batch_history_sq;
create sequence if not exists bap_course_batch_semester_sq;
create sequence if not exists bap_course_semester_sq;
create sequence if not exists bap_edu_claims_detail_sq;
create sequence if not exists bap_exam_result_detail_sq;
create sequence if not exists bap_exam_result_error_log_sq;
create sequence if not exists bap_institute_registration_value_sq;
create sequence if not exists bap_regulation_detail_sq;
create sequence if not exists bap_schedule_details_sq;
create sequence if not exists bap_schedule_header_sq;
create sequence if not exists bap_student_allowance_fee_detail_sq;
create sequence if not exists bap_student_attendance_detail_sq;
create sequence if not exists bap_student_award_sq;
create sequence if not exists bap_student_experience_sq;
create sequence if not exists bap_student_guide_sq;
create sequence if not exists bap_student_publication_sq;
create sequence if not exists bap_student_qualification_sq;
create sequence if not exists bap_student_semester_detail_sq;
create sequence if not exists bap_student_semester_header_sq;
create sequence if not exists bap_student_seminar_sq;
create sequence if not exists bap_student_training_sq;
create sequence if not exists bap_timetable_detail_sq;
create sequence if not exists bap_timetable_header_sq;
create sequence if not exists edu_allowance_fee_detail_seq;
create sequence if not exists edu_candidate_reg_details_seq;
create sequence if not exists edu_claims_seq;
create sequence if not exists edu_course_regulation_hdr_seq;
create sequence if not exists edu_exam_result_header_seq;
create sequence if not exists edu_feedback_structure_seq;
create sequence if not exists edu_student_attendance_header_seq;
create sequence if not exists edu_student_certificate_status_seq;
create table if not exists bap_batch_history (
  batch_history_sk bigint not null,
  batch_end_date timestamp,
  batch_sk bigint,
  batch_start_date timestamp,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  remarks varchar(255),
  status varchar(255),
  status_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (batch_history_sk)
);
create table if not exists bap_course_batch_semester (
  course_batch_sem_sk bigint not null,
  batch_sk bigint,
  company_id varchar(255),
  course_sem_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  status varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (course_batch_sem_sk)
);
create table if not exists bap_course_semester (
  course_sem_sk bigint not null,
  company_id varchar(255),
  course_sk bigint,
  course_type_sk bigint,
  semester_sk bigint,
  primary key (course_sem_sk)
);
create table if not exists bap_edu_claims_detail (
  claims_detail_sk bigint not null,
  amount numeric(19, 2),
  claim_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_date timestamp,
  document_number varchar(255),
  particulars varchar(255),
  remarks varchar(255),
  student_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (claims_detail_sk)
);
create table if not exists bap_exam_result_detail (
  exam_result_detail_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  exam_result_header_sk bigint,
  mark double precision,
  student_sk bigint,
  subject_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (exam_result_detail_sk)
);
create table if not exists bap_exam_result_error_log (
  error_log_sk bigint not null,
  batch_sk bigint,
  batch_sem_sk bigint,
  category_sk bigint,
  column_number varchar(255),
  company_id varchar(255),
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  error_desc varchar(255),
  row_number varchar(255),
  student_sk bigint,
  usage_type varchar(255),
  user_created varchar(255),
  primary key (error_log_sk)
);
create table if not exists bap_institute_registration_value (
  institute_details_sk bigint not null,
  city_sk bigint,
  company_id varchar(255),
  contact_person_desg varchar(255),
  contact_person_name varchar(255),
  country_sk bigint,
  date_created timestamp,
  date_modified timestamp,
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
  next_assigned_role varchar(255),
  other_city varchar(255),
  other_country varchar(255),
  other_state varchar(255),
  pin_code varchar(255),
  primary_address1 varchar(255),
  primary_address2 varchar(255),
  principal_name varchar(255),
  process_status varchar(255),
  remarks varchar(255),
  state_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  web_site varchar(255),
  primary key (institute_details_sk)
);
create table if not exists bap_regulation_detail (
  regulation_detail_sk bigint not null,
  company_id varchar(255),
  course_sem_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  extended_duration varchar(255),
  is_mandatory varchar(255),
  maximum_duration varchar(255),
  minimum_duration varchar(255),
  qualification varchar(255),
  regulation_header_sk bigint,
  subject_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (regulation_detail_sk)
);
create table if not exists bap_schedule_details (
  schedule_detail_sk bigint not null,
  assessed_date timestamp,
  attendance varchar(255),
  company_id varchar(255),
  date_created timestamp,
  performance varchar(255),
  prs_sk bigint,
  schedule_header_sk bigint,
  scheduled_date timestamp,
  scheduled_time varchar(255),
  status varchar(255),
  student_sk bigint,
  user_created varchar(255),
  primary key (schedule_detail_sk)
);
create table if not exists bap_schedule_header (
  scheduleheader_sk bigint not null,
  batch_sk bigint,
  company_id varchar(255),
  course_category_sk bigint,
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  from_date timestamp,
  meeting_type varchar(255),
  meeting_type_sk bigint,
  schedule_id varchar(255),
  to_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (scheduleheader_sk)
);
create table if not exists bap_student_allowance_fee_detail (
  student_allowance_fee_detail_sk bigint not null,
  allowance_fee_detail_sk bigint,
  allowance_fee_type_sk bigint,
  amount numeric(19, 2),
  balance_amount numeric(19, 2),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  effective_from_date timestamp,
  effective_to_date timestamp,
  paid_amount numeric(19, 2),
  paid_date timestamp,
  status varchar(255),
  student_allowance_fee_header_sk bigint,
  total_amount numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (student_allowance_fee_detail_sk)
);
create table if not exists bap_student_attendance_detail (
  attendance_detail_sk bigint not null,
  attendance_header_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  status varchar(255),
  student_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (attendance_detail_sk)
);
create table if not exists bap_student_award (
  award_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  month_and_year timestamp,
  name varchar(255),
  remarks varchar(255),
  sponsored_by varchar(255),
  status varchar(255),
  student_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (award_sk)
);
create table if not exists bap_student_experience (
  experience_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  designation varchar(255),
  eligible_for_pension varchar(255),
  from_date timestamp,
  organization_name varchar(255),
  student_sk bigint,
  to_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (experience_sk)
);
create table if not exists bap_student_guide (
  student_guide_sk bigint not null,
  active_flag varchar(255),
  batch_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  effective_to timestamp,
  old_supervisor_sk bigint,
  remarks varchar(255),
  student_sk bigint,
  supervisor_sk bigint,
  user_created varchar(255),
  primary key (student_guide_sk)
);
create table if not exists bap_student_publication (
  publication_sk bigint not null,
  author_name varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  date_of_publication timestamp,
  journal_impact_factor double precision,
  publication_detail varchar(255),
  publication_type_sk bigint,
  student_sk bigint,
  title varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (publication_sk)
);
create table if not exists bap_student_qualification (
  qualification_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  institute varchar(255),
  percentage double precision,
  qualification_sequence_number bigint,
  qualification_type_sk bigint,
  qualifications_class varchar(255),
  specialization varchar(255),
  student_sk bigint,
  suffixname varchar(255),
  university varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  year_of_pass varchar(255),
  primary key (qualification_sk)
);
create table if not exists bap_student_semester_detail (
  stud_sem_detail_sk bigint not null,
  active_date timestamp,
  active_flag varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  is_mandatory varchar(255),
  paper_type_sk bigint,
  regulation_detail_sk bigint,
  selected_status varchar(255),
  stud_sem_header_sk bigint,
  subject_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (stud_sem_detail_sk)
);
create table if not exists bap_student_semester_header (
  stud_sem_header_sk bigint not null,
  active_date timestamp,
  active_flag varchar(255),
  company_id varchar(255),
  course_sem_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  regulation_header_sk bigint,
  student_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (stud_sem_header_sk)
);
create table if not exists bap_student_seminar (
  seminar_sk bigint not null,
  company_id varchar(255),
  conducted_by varchar(255),
  date_created timestamp,
  date_modified timestamp,
  month_and_year timestamp,
  remarks varchar(255),
  seminar_type bigint,
  seminartopic varchar(255),
  status varchar(255),
  student_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (seminar_sk)
);
create table if not exists bap_student_training (
  employee_training_sk bigint not null,
  status_flag varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  from_date timestamp,
  student_sk bigint,
  to_date timestamp,
  training_type_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (employee_training_sk)
);
create table if not exists bap_timetable_detail (
  timetable_detail_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  subject_sk bigint,
  time_slot_sk bigint,
  timetable_header_sk bigint,
  timetabledate timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  week_day varchar(255),
  primary key (timetable_detail_sk)
);
create table if not exists bap_timetable_header (
  timetable_header_sk bigint not null,
  active_date timestamp,
  active_flag varchar(255),
  batch_sk bigint,
  company_id varchar(255),
  course_batch_sem_sk bigint,
  course_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  effective_from_date timestamp,
  effective_to_date timestamp,
  schedule_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (timetable_header_sk)
);
create table if not exists edu_allowance_fee_detail (
  allowance_fee_detail_sk bigint not null,
  community_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  allowance_fee_definition_sk bigint,
  allowance_fee_detail_amount numeric(19, 2),
  allowance_fee_type_sk bigint,
  institute_type_sk bigint,
  payable_mode varchar(255),
  payment_frequency varchar(255),
  phd_status_sk bigint,
  scheme_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (allowance_fee_detail_sk)
);
create table if not exists edu_candidate (
  candidate_sk bigint not null,
  is_accommodation_required varchar(255),
  ad1_city varchar(255),
  ad1_city_ref bigint,
  ad1_country varchar(255),
  ad1_country_ref bigint,
  ad1_district varchar(255),
  ad1_district_ref bigint,
  ad1_line_1 varchar(255),
  ad1_line_2 varchar(255),
  ad1_phone_1 varchar(255),
  ad1_phone_2 varchar(255),
  ad1_phone_3 varchar(255),
  ad1_postal_code varchar(255),
  ad1_state varchar(255),
  ad1_state_ref bigint,
  ad2_city varchar(255),
  ad2_city_ref bigint,
  ad2_country varchar(255),
  ad2_country_ref bigint,
  ad2_district varchar(255),
  ad2_district_ref bigint,
  ad2_line_1 varchar(255),
  ad2_line_2 varchar(255),
  ad2_phone_1 varchar(255),
  ad2_phone_2 varchar(255),
  ad2_phone_3 varchar(255),
  ad2_postal_code varchar(255),
  ad2_state varchar(255),
  ad2_state_ref bigint,
  admission_order_issued varchar(255),
  application_date timestamp,
  arrival_date timestamp,
  bank_name varchar(255),
  batch_sk bigint,
  blood_group varchar(255),
  bank_branch_name varchar(255),
  business_partner_sk_ref bigint,
  call_letter_issued varchar(255),
  candidate_category varchar(255),
  last_name varchar(255),
  name varchar(255) not null,
  name_prefix varchar(255),
  candidate_stage varchar(255),
  candidate_through_portal varchar(255),
  candidate_type varchar(255),
  community_sk bigint,
  company_id varchar(255),
  course_category_sk bigint,
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp not null,
  date_modified timestamp,
  date_of_birth timestamp,
  candidate_job_doj timestamp,
  demand_draft_nbr varchar(255),
  department varchar(255),
  designation varchar(255),
  email_id_1 varchar(255),
  email_id_2 varchar(255),
  father_name varchar(255),
  gender varchar(255),
  industry_exp varchar(255),
  institute_details_sk bigint,
  institute_type_sk bigint,
  mark numeric(19, 2),
  is_married varchar(255),
  mode_of_study varchar(255),
  mother_name varchar(255),
  nationality_sk bigint,
  org_address varchar(255),
  org_name varchar(255),
  photo_path varchar(255),
  is_physically_challenged varchar(255),
  place_applied varchar(255),
  qualification varchar(255),
  candidate_rank_order integer,
  registration_nbr varchar(255),
  rlig_sk bigint,
  remarks varchar(255),
  reporting_date timestamp,
  candidate_salary numeric(19, 2),
  candidate_scale_of_pay varchar(255),
  scheme_sk bigint,
  is_self_financing varchar(255),
  specialization varchar(255),
  sponsor_name varchar(255),
  sponsor_sk bigint,
  is_sponsored varchar(255),
  staff_type varchar(255),
  status varchar(255),
  stream_type varchar(255),
  subjects_handled varchar(255),
  technical_exp varchar(255),
  uom_candidate_stage varchar(255),
  uom_status varchar(255),
  user_created varchar(255) not null,
  user_modified varchar(255),
  zip_code varchar(255),
  primary key (candidate_sk)
);
create table if not exists edu_candidate_reg_details (
  candidate_reg_detail_sk bigint not null,
  candidate_sk bigint,
  company_id varchar(255) not null,
  date_created timestamp not null,
  date_modifed timestamp,
  regcl_sk bigint,
  reg_master_sk bigint,
  row_count bigint,
  user_created varchar(255) not null,
  user_modified varchar(255),
  column_value varchar(255),
  primary key (candidate_reg_detail_sk)
);
create table if not exists edu_claims (
  claims_sk bigint not null,
  batch_sk bigint,
  claim_date timestamp,
  claim_number varchar(255),
  company_id varchar(255),
  couese_category_sk bigint,
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  claim_type_sk bigint,
  is_amount_paid varchar(255),
  next_assigned_role varchar(255),
  prs_sk bigint,
  process_status varchar(255),
  purpose varchar(255),
  remarks varchar(255),
  scheme_sk bigint,
  status varchar(255),
  ebap_tadv_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (claims_sk)
);
create table if not exists edu_course_regulation_header (
  regulation_header_sk bigint not null,
  company_id varchar(255),
  course_extd_duration bigint,
  course_duration bigint,
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  mode_of_study varchar(255),
  nbr_of_semesters bigint,
  regulation_code varchar(255),
  regulation_description varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (regulation_header_sk)
);
create table if not exists edu_exam_result_header (
  exam_result_header_sk bigint not null,
  course_batch_sem_sk bigint,
  batch_sk bigint,
  course_category_sk bigint,
  company_id varchar(255),
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  mark_type_sk bigint,
  exam_overall_grade varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (exam_result_header_sk)
);
create table if not exists edu_feedback_structure (
  feedback_structure_sk bigint not null,
  batch_sk bigint,
  company_id varchar(255),
  control_type varchar(255),
  course_category_sk bigint,
  course_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  faculty_prs_sk bigint,
  feedback_description varchar(255),
  feedback_id varchar(255),
  feedback_label varchar(255),
  feedback_structure_sk_ref bigint,
  feedback_value varchar(255),
  leaf_indicator varchar(255),
  level_nbr varchar(255),
  remarks varchar(255),
  sequence_nbr varchar(255),
  sort_order bigint,
  status varchar(255),
  student_sk bigint,
  student_prs_sk bigint,
  subject_sk bigint,
  template_flag varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (feedback_structure_sk)
);
create table if not exists edu_student_attendance_header (
  attendance_header_sk bigint not null,
  attendance_date timestamp,
  batch_sk bigint,
  company_id varchar(255),
  course_sk bigint,
  course_sem_sk bigint,
  course_type_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  prs_sk bigint,
  time_table_detail_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (attendance_header_sk)
);
create table if not exists edu_student_certificate_status (
  student_certificate_sk bigint not null,
  certificate_is_duplicate char(1) not null,
  certificate_issue_status varchar(255),
  certificate_issued_by varchar(255),
  certificate_issued_date timestamp not null,
  company_id varchar(255) not null,
  course_certificate_sk bigint not null,
  date_created timestamp not null,
  date_modified timestamp,
  grade varchar(255),
  remarks varchar(255),
  result varchar(255),
  student_sk bigint not null,
  user_created varchar(255) not null,
  user_modified varchar(255),
  primary key (student_certificate_sk)
);

-- academic: code lists its named SQL reads (statuses, stations, degrees, semesters, time slots,
-- fee types, institute types, schemes, communities, registration masters)
create table if not exists pma_status_types (
  stst_sk bigint not null,
  stst_id varchar(255),
  stst_description varchar(255),
  company_id varchar(255),
  primary key (stst_sk)
);
create table if not exists pma_status (
  sts_sk bigint not null,
  sts_stst_sk bigint,
  sts_id varchar(255),
  sts_description varchar(255),
  sts_sort_order bigint,
  company_id varchar(255),
  primary key (sts_sk)
);
create table if not exists pma_communities (
  comu_sk bigint not null,
  comu_id varchar(255),
  comu_description varchar(255),
  company_id varchar(255),
  primary key (comu_sk)
);
create table if not exists pma_projects (
  pj_sk bigint not null,
  pj_id varchar(255),
  pj_description varchar(255),
  company_id varchar(255),
  primary key (pj_sk)
);
create table if not exists edu_institute_type (
  institute_type_sk bigint not null,
  institute_type_code varchar(255),
  description varchar(255),
  company_id varchar(255),
  primary key (institute_type_sk)
);
create table if not exists edu_semester (
  semester_sk bigint not null,
  semester_code varchar(255),
  semester_description varchar(255),
  semester_duration bigint,
  sort_order bigint,
  company_id varchar(255),
  primary key (semester_sk)
);
create table if not exists edu_time_slot (
  time_slot_sk bigint not null,
  course_category_code varchar(255),
  slot_description varchar(255),
  sort_order bigint,
  company_id varchar(255),
  primary key (time_slot_sk)
);
create table if not exists edu_allowance_fee_type (
  allowance_fee_type_sk bigint not null,
  fee_type_code varchar(255),
  description varchar(255),
  is_deduction varchar(1),
  calculation_based_on varchar(255),
  payable_mode varchar(255),
  number_of_payments bigint,
  company_id varchar(255),
  primary key (allowance_fee_type_sk)
);

-- edu_registration_master: the fields of a registration form (fetchFieldNamesForContractorRegistrationSQL reads
-- those whose code begins CONTRACTOR)
-- est_contractor_reg_details.reg_master_sk names it; as the academic registration screens hold it
create table if not exists edu_registration_master (
  reg_master_sk bigint not null,
  reg_master_code varchar(255),
  description varchar(255),
  company_id varchar(255),
  primary key (reg_master_sk)
);
create table if not exists edu_registration_column (
  regcl_sk bigint not null,
  reg_master_sk bigint,
  column_name varchar(255),
  column_label varchar(255),
  sort_order bigint,
  company_id varchar(255),
  primary key (regcl_sk)
);

-- claims and bills, payroll: the tables of their entities and of the named SQL they call (columns from the entities' mappings)
create table if not exists bap_claim_detail (
  claim_sk bigint,
  amount numeric(19, 2),
  applicable_dadays double precision,
  claim_details_sk bigint not null,
  claimed_person_sk varchar(255),
  da_per_day numeric(19, 2),
  date_created varchar(255),
  date_modified varchar(255),
  employee_id varchar(255),
  employee_name varchar(255),
  expense_for_description varchar(255),
  expense_for_sk varchar(255),
  fare_admitted numeric(19, 2),
  mode varchar(255),
  payable_amount numeric(19, 2),
  process_status varchar(255),
  reference_document_number varchar(255),
  total_daamount numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (claim_details_sk)
);
create table if not exists bap_edu_claim_details (
  claims_details_sk bigint not null,
  amount numeric(19, 2),
  claims_sk bigint,
  date_created timestamp,
  date_modified timestamp,
  reg_no varchar(255),
  remarks varchar(255),
  student_name varchar(255),
  student_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (claims_details_sk)
);
create table if not exists bap_fin_available_permanent_advance (
  fin_available_permanent_advance_sk bigint not null,
  available_balance numeric(19, 2),
  orgs_sk bigint,
  primary key (fin_available_permanent_advance_sk)
);
create table if not exists bap_phone_expense_detail (
  phone_expenses_detail_sk bigint not null,
  call_charge numeric(19, 2),
  company_id varchar(255),
  credit_adjustment numeric(19, 2),
  current_meter bigint,
  date_created timestamp,
  date_modified timestamp,
  free_call bigint,
  metered_call bigint,
  net_amount numeric(19, 2),
  net_chargable_call bigint,
  other_charge numeric(19, 2),
  past_meter bigint,
  pay_date timestamp,
  phone_expenses_header_sk bigint,
  phonogram numeric(19, 2),
  rent numeric(19, 2),
  service_tax numeric(19, 2),
  tele_communication_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (phone_expenses_detail_sk)
);
create table if not exists bap_phone_expense_header (
  phone_expenses_header_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  period_sk bigint,
  site_sk bigint,
  total_amount numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (phone_expenses_header_sk)
);
create table if not exists ebap_allowances (
  ebap_allow_sk bigint not null,
  ebap_allow_clm_amount numeric(19, 2),
  ebap_allow_clm_paid numeric(19, 2),
  ebap_allow_clm_date timestamp,
  ebap_allow_clm_number varchar(255),
  ebap_allow_clm_purpose varchar(255),
  ebap_allow_clm_sk bigint,
  ebap_clmt_sk bigint,
  ebap_allow_prs_sk bigint,
  ebap_allow_clm_process_status varchar(255),
  ebap_allow_clm_sanctioned_amt numeric(19, 2),
  ebap_allow_clm_seminar_type varchar(255),
  ebap_allow_clm_status varchar(255),
  primary key (ebap_allow_sk)
);
create table if not exists pma_request_details (
  reqd_sk bigint not null,
  reqd_company_id varchar(255) not null,
  reqd_date_created timestamp not null,
  reqd_date_modified timestamp,
  reqd_depp_sk bigint,
  reqd_prs_sk bigint,
  reqd_employment_status varchar(255),
  reqd_reqh_sk bigint not null,
  reqd_age numeric(19, 2),
  reqd_card_nbr varchar(255),
  reqd_card_required varchar(255) not null,
  reqd_income numeric(19, 2),
  reqd_organization_name varchar(255),
  reqd_remarks varchar(255),
  reqd_status varchar(255),
  reqd_user_created varchar(255) not null,
  reqd_user_modified varchar(255),
  primary key (reqd_sk)
);
create table if not exists prl_e_d_type_fin_posting_tmp (
  e_d_type_fin_posting_tmp_sk bigint not null,
  amount numeric(19, 2),
  credit_debit varchar(255),
  gl_account_sk bigint,
  session_id varchar(255),
  usage_type varchar(255),
  primary key (e_d_type_fin_posting_tmp_sk)
);
create table if not exists prl_eligibility (
  eligibility_sk bigint not null,
  amount numeric(19, 2),
  date_modified timestamp,
  percentage double precision,
  user_modified varchar(255),
  primary key (eligibility_sk)
);
create table if not exists prl_form_5a_detail (
  form_5a_detail_sk bigint not null,
  amount_of_tax_deducted numeric(19, 2),
  cess numeric(19, 2),
  emp_pay_band varchar(255),
  form_5a_header_sk bigint not null,
  no_of_employees bigint,
  rate_of_tax_per_month numeric(19, 2),
  primary key (form_5a_detail_sk)
);
create table if not exists prl_form_5a_header (
  form_5a_header_sk bigint not null,
  address varchar(255),
  authorized_by varchar(255),
  bank_name varchar(255),
  challan_cheque_date timestamp,
  challan_cheque_number varchar(255),
  company_name varchar(255),
  date_created timestamp,
  date_modified timestamp,
  field_station_sk bigint,
  grand_total numeric(19, 2),
  interest_amount numeric(19, 2),
  pay_period_sk bigint,
  total numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (form_5a_header_sk)
);
create table if not exists prl_form_generation (
  form_generation_sk bigint not null,
  tax_year_sk bigint,
  form_type_sk bigint,
  primary key (form_generation_sk)
);
create table if not exists prl_payroll_gl_accounts (
  payroll_gl_account_sk bigint not null,
  gl_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  drcr_type varchar(255),
  dept_sk bigint,
  nature_of_job_sk bigint,
  is_salary_account varchar(255),
  status_flag varchar(255),
  status_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  e_d_type_sk bigint,
  location_sk bigint,
  primary key (payroll_gl_account_sk)
);
create table if not exists prl_tax_file_detail (
  tax_file_detail_sk bigint not null,
  tds_amount numeric(19, 2),
  challan_number varchar(255),
  date_created timestamp,
  date_modified timestamp,
  tax_deposit_date timestamp,
  tax_file_header_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (tax_file_detail_sk)
);
create table if not exists prl_tax_file_header (
  tax_file_header_sk bigint not null,
  acknowledgement_number varchar(255),
  amount_paid double precision,
  applied_pan_count bigint,
  assessing_officer_code varchar(255),
  assessment_year varchar(255),
  authorized_prs_sk bigint,
  challan_count bigint,
  company_id varchar(255) not null,
  date_created timestamp not null,
  date_modified timestamp,
  deductor_type varchar(255),
  is_existing_tds_assessee varchar(255),
  finance_year varchar(255) not null,
  nature_of_payment varchar(255),
  no_of_computer_media bigint,
  no_of_deductee_records bigint,
  original_return_nbr varchar(255),
  permanent_acc_nbr varchar(255),
  previous_return_nbr varchar(255),
  status varchar(255) not null,
  quarter varchar(255) not null,
  media_of_return_of_statement varchar(255),
  is_revised_return varchar(255),
  tax_deduct_nbr varchar(255),
  tax_deducted double precision,
  tax_year_sk bigint,
  user_created varchar(255) not null,
  user_modified varchar(255),
  valid_pan_count bigint,
  primary key (tax_file_header_sk)
);
create table if not exists tax_file_emp_detail (
  tax_file_emp_detail_sk bigint not null,
  company_sk bigint not null,
  date_created timestamp not null,
  date_modified timestamp,
  deduction_date timestamp not null,
  deduction_reason varchar(255),
  emp_edu_cess_amount numeric(19, 2),
  emp_pan_nbr varchar(255),
  employee_sk bigint not null,
  emp_surcharge_amount numeric(19, 2),
  emp_tds_amount numeric(19, 2),
  last_emp_pan_nbr varchar(255),
  last_total_tax_deducted numeric(19, 2),
  last_total_tax_deposited numeric(19, 2),
  payment_date timestamp,
  serial_nbr bigint not null,
  tax_file_detail_sk bigint not null,
  taxable_amount numeric(19, 2),
  total_tax_deposited numeric(19, 2) not null,
  updation_mode varchar(255),
  user_created varchar(255) not null,
  user_modified varchar(255),
  primary key (tax_file_emp_detail_sk)
);
create sequence if not exists bap_claim_detail_sq;
create sequence if not exists bap_edu_claim_details_sq;
create sequence if not exists bap_fin_available_permanent_advance_sq;
create sequence if not exists bap_phone_expense_detail_sq;
create sequence if not exists bap_phone_expense_header_sq;
create sequence if not exists e_d_type_fin_posting_tmp_sq;
create sequence if not exists ebap_allowances_seq;
create sequence if not exists eligibility_sq;
create sequence if not exists form_generation_sq;
create sequence if not exists prl_form_5a_detail_seq;
create sequence if not exists prl_form_5a_header_seq;
create sequence if not exists prl_tax_file_detail_sq;
create sequence if not exists prl_tax_file_header_sq;
create sequence if not exists request_details_sq;
create sequence if not exists tax_file_emp_detail_sq;

-- bap_company: the columns the report headings' named SQL reads (FetchCompanyForReportSQL, RPTEmployerDetailsSQL)
alter table bap_company add column if not exists multi_lingual_address_line1 varchar(255);
alter table bap_company add column if not exists multi_lingual_address_line2 varchar(255);
alter table bap_company add column if not exists multi_lingual_address_line3 varchar(255);
alter table bap_company add column if not exists multi_lingual_title varchar(255);
alter table bap_company add column if not exists multi_lingual_division varchar(255);
alter table bap_company add column if not exists company_description varchar(255);

-- ===== assets, accommodation, vehicle, meeting =====
-- assets: the tables of its entities (columns from their annotations)
create table if not exists bap_asset_class (
  asset_class_sk bigint not null,
  code varchar(255),
  description varchar(255),
  prefix varchar(255),
  suffix varchar(255),
  company_id varchar(255),
  primary key (asset_class_sk)
);
create sequence if not exists bap_asset_class_sq;
create table if not exists bap_asset_class_account (
  asset_class_account_sk bigint not null,
  asset_account_type_sk bigint,
  asset_class_sk bigint,
  date_created varchar(255),
  date_modified varchar(255),
  description varchar(255),
  gl_account_sk bigint,
  mode varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (asset_class_account_sk)
);
create sequence if not exists bap_asset_class_account_sq;
create table if not exists bap_asset_class_depreciation_book (
  asset_class_depreciation_book_sk bigint not null,
  asset_class_sk bigint,
  company_id varchar(255),
  date_created varchar(255),
  date_modified varchar(255),
  depreciation_book_sk bigint,
  mode varchar(255),
  rate_of_depreciation numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (asset_class_depreciation_book_sk)
);
create sequence if not exists bap_asset_class_depreciation_book_sq;
create table if not exists bap_asset_cost_change (
  asset_cost_change_sk bigint not null,
  asset_sk bigint,
  changable varchar(255),
  changed_amount numeric(19, 2),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  effective_date timestamp,
  gl_account_code varchar(255),
  gl_account_sk bigint,
  tran_account_sk varchar(255),
  transaction_sk varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (asset_cost_change_sk)
);
create sequence if not exists bap_asset_cost_change_sq;
create table if not exists bap_asset_document_reference (
  asset_document_reference_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  receipt_detail_sk bigint,
  receipt_sk bigint,
  transaction_account_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  asset_sk bigint,
  asset_cost_change_sk bigint,
  primary key (asset_document_reference_sk)
);
create sequence if not exists bap_asset_document_reference_sq;
create table if not exists bap_asset_master (
  asset_sk bigint not null,
  asset_location_sk bigint,
  average_life numeric(19, 2),
  code varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  installation_date timestamp,
  print_in_report boolean,
  remarks varchar(255),
  retirement_date timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  asset_class_sk bigint,
  asset_type_sk bigint,
  primary key (asset_sk)
);
create sequence if not exists bap_asset_master_sq;
create table if not exists bap_asset_setup (
  asset_sk bigint not null,
  company_id varchar(255),
  current_book_value numeric(19, 2),
  cut_off_date timestamp,
  cut_off_date_depreciation numeric(19, 2),
  date_created timestamp,
  date_modified timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (asset_sk)
);
create table if not exists fin_asset_transfers (
  asset_transfer_sk bigint not null,
  asset_location_sk bigint,
  asset_location_sk_from bigint,
  asset_sk bigint not null,
  company_id varchar(255) not null,
  date_created timestamp not null,
  date_modified timestamp,
  date_of_transfer timestamp,
  location_id_from varchar(255),
  location_id_to varchar(255),
  user_created varchar(255) not null,
  user_modified varchar(255),
  primary key (asset_transfer_sk)
);
create sequence if not exists fin_asset_transfers_seq;
create table if not exists bap_asset_type (
  asset_type_sk bigint not null,
  code varchar(255),
  description varchar(255),
  company_id varchar(255),
  primary key (asset_type_sk)
);
create sequence if not exists bap_asset_type_sq;
create table if not exists bap_depreciation_book (
  depreciation_book_sk bigint not null,
  depreciation_date timestamp,
  posting boolean,
  primary key (depreciation_book_sk)
);
create sequence if not exists bap_depreciation_book_sq;
create table if not exists fin_depr_details (
  depr_detail_sk bigint not null,
  asset_class_sk bigint,
  asset_sk bigint,
  company_id varchar(255) not null,
  current_book_value numeric(19, 2),
  date_created timestamp not null,
  date_modified timestamp,
  depr_amount numeric(19, 2),
  depr_book_sk bigint not null,
  depr_method_sk bigint,
  depr_post_flag varchar(255) not null,
  description varchar(255),
  location_id varchar(255),
  period_sk bigint not null,
  profit_center_sk bigint,
  tran_reference bigint,
  user_created varchar(255) not null,
  user_modified varchar(255),
  primary key (depr_detail_sk)
);
create sequence if not exists fin_depr_details_seq;
create table if not exists bap_exat_extended_attribute (
  extended_attribute_sk bigint not null,
  column1 varchar(255),
  column10 varchar(255),
  column11 varchar(255),
  column12 varchar(255),
  column13 varchar(255),
  column14 varchar(255),
  column15 varchar(255),
  column16 varchar(255),
  column17 varchar(255),
  column18 varchar(255),
  column19 varchar(255),
  column2 varchar(255),
  column20 varchar(255),
  column21 varchar(255),
  column22 varchar(255),
  column23 varchar(255),
  column24 varchar(255),
  column25 varchar(255),
  column3 varchar(255),
  column4 varchar(255),
  column5 varchar(255),
  column6 varchar(255),
  column7 varchar(255),
  column8 varchar(255),
  column9 varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  extended_object varchar(255),
  object_sk bigint,
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (extended_attribute_sk)
);
create sequence if not exists bap_exat_extended_attribute_sq;
create table if not exists bap_extended_object_type (
  object_type_sk bigint not null,
  column_label varchar(255),
  column_name varchar(255),
  date_created varchar(255),
  date_modified varchar(255),
  mode varchar(255),
  object_type varchar(255),
  sort_order bigint,
  status varchar(255),
  usage_type varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (object_type_sk)
);
create sequence if not exists bap_extended_object_type_sq;

-- accommodation: the tables of its entities (columns from their annotations)
create table if not exists bap_accommodation_document_attribute_value (
  document_attribute_value_sk bigint not null,
  attribute_description varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  document_attribute_sk bigint,
  document_header_sk bigint,
  mode varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  value varchar(255),
  primary key (document_attribute_value_sk)
);
create sequence if not exists bap_accommodation_document_attribute_value_sq;
create table if not exists bap_accomodation_bill_detail (
  bill_detail_sk bigint not null,
  amount numeric(19, 2),
  bill_header_sk bigint,
  charge_type_sk bigint,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  payment_date timestamp,
  status varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (bill_detail_sk)
);
create sequence if not exists bap_accomodation_bill_detail_sq;
create table if not exists bap_accomodation_bill_header (
  bill_header_sk bigint not null,
  accomodation_type varchar(255),
  accomodation_type_code varchar(255),
  address varchar(255),
  allocated_date varchar(255),
  allocation_sk bigint,
  alloted_flat varchar(255),
  aloocation_number varchar(255),
  bill_date timestamp,
  bill_number varchar(255),
  bill_status varchar(255),
  check_in_date varchar(255),
  check_out_date varchar(255),
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  guest_name varchar(255),
  ins_category varchar(255),
  institute_details_sk bigint,
  institute_name varchar(255),
  no_of_days integer,
  room_no varchar(255),
  room_type varchar(255),
  room_type_sk bigint,
  student_sk bigint,
  total_amount numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  visitor_sk bigint,
  visitor_type varchar(255),
  primary key (bill_header_sk)
);
create sequence if not exists bap_accomodation_bill_header_sq;
create table if not exists bap_contractor_experience (
  experience_sk bigint not null,
  business_partner_sk bigint,
  date_created varchar(255),
  date_modified varchar(255),
  mode varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (experience_sk)
);
create sequence if not exists bap_contractor_experience_sq;
create table if not exists est_contractor_reg_details (
  contractor_reg_detail_sk bigint not null,
  business_partner_sk bigint,
  company_id varchar(255) not null,
  date_created timestamp not null,
  date_modifed timestamp,
  regcl_sk bigint,
  reg_master_sk bigint,
  row_count bigint,
  user_created varchar(255) not null,
  user_modified varchar(255),
  column_value varchar(255),
  primary key (contractor_reg_detail_sk)
);
create sequence if not exists est_contractor_reg_details_seq;
create table if not exists bap_contractor_specialization (
  specialization_sk bigint not null,
  business_partner_sk bigint,
  company_id bigint,
  date_created timestamp,
  date_modified timestamp,
  job_code varchar(255),
  job_name varchar(255),
  job_sk varchar(255),
  mode varchar(255),
  serial_number varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (specialization_sk)
);
create sequence if not exists bap_contractor_specialization_sq;
create table if not exists bap_indent_document_detail (
  document_detail_sk bigint not null,
  u_omcode varchar(255),
  complete_flag varchar(255),
  date_created varchar(255),
  date_modified varchar(255),
  delivery_period varchar(255),
  document_header_sk bigint,
  job_sk bigint,
  mode varchar(255),
  net_price numeric(19, 2),
  quantity numeric(19, 2),
  remarks varchar(255),
  status varchar(255),
  stock_updation varchar(255),
  unit_price numeric(19, 2),
  uom_code_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (document_detail_sk)
);
create sequence if not exists bap_indent_document_detail_sq;
create table if not exists bap_indent_document_party (
  document_party_sk bigint not null,
  date_created varchar(255),
  date_modified varchar(255),
  document_header_sk bigint,
  mode varchar(255),
  party_sk bigint,
  person_code varchar(255),
  person_name varchar(255),
  source varchar(255),
  supplier_email varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (document_party_sk)
);
create sequence if not exists bap_indent_document_party_sq;
create table if not exists bap_indent_document_type (
  document_type_sk bigint not null,
  document_type varchar(255),
  primary key (document_type_sk)
);
create sequence if not exists bap_indent_document_type_sq;

-- vehicle: the tables of its entities (columns from their annotations)
create table if not exists flt_mgmt_vhl_driver (
  vhl_driver_sk bigint not null,
  vhl_driver_date_created timestamp not null,
  vhl_driver_date_modified timestamp,
  vhl_driver_status varchar(255),
  vhl_driver_user_created varchar(255),
  vhl_driver_user_modified varchar(255),
  vhl_driver_company_id varchar(255),
  vhl_driver_license_nbr varchar(255),
  vhl_driver_license_renw_date timestamp,
  vhl_driver_prs_mobile_nbr varchar(255),
  vhl_driver_prs_name varchar(255),
  vhl_driver_prs_sk bigint,
  vhl_driver_remarks varchar(255),
  vhl_driver_shift varchar(255),
  vhl_driver_sort_order bigint,
  vhl_driver_delete_flag varchar(255),
  vhl_master_sk bigint,
  primary key (vhl_driver_sk)
);
create sequence if not exists flt_mgmt_vhl_driver_seq;
create table if not exists bap_expense_detail (
  expense_detail_sk bigint not null,
  charge_name varchar(255),
  charge_operationtype varchar(255),
  charge_type_sk varchar(255),
  date_created varchar(255),
  date_modified varchar(255),
  mode varchar(255),
  part_name varchar(255),
  service_detail_sk bigint,
  spare_part_sk varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (expense_detail_sk)
);
create sequence if not exists bap_expense_detail_sq;
create table if not exists bap_fuel_usage_details (
  fuel_usage_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  fill_up_date timestamp,
  fuel double precision,
  fuel_brand_sk bigint,
  fuel_price numeric(19, 2),
  fuel_type_sk bigint,
  kilometer_per_litre double precision,
  mileage double precision,
  miles_per_litre double precision,
  oil double precision,
  oil_price numeric(19, 2),
  total_price numeric(19, 2),
  user_created varchar(255),
  user_modified varchar(255),
  vehicle_driver_sk bigint,
  vehicle_master_sk bigint,
  primary key (fuel_usage_sk)
);
create sequence if not exists bap_fuel_usage_details_sq;
create table if not exists bap_trip_details (
  trip_details_sk bigint not null,
  allotted_vehicle varchar(255),
  arrival_date timestamp,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  departure_place varchar(255),
  destination_place varchar(255),
  driver_name varchar(255),
  end_mileage numeric(19, 2),
  end_time varchar(255),
  is_admin varchar(255),
  process_status varchar(255),
  start_mileage numeric(19, 2),
  start_time varchar(255),
  status varchar(255),
  trip_date timestamp,
  trip_driver_sk bigint,
  trip_master_sk bigint,
  trip_vehicle_requistion_sk bigint,
  txt_arrival_date varchar(255),
  txt_message varchar(255),
  txt_pick_up_date varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (trip_details_sk)
);
create sequence if not exists bap_trip_details_sq;
create table if not exists bap_vehicle_attribute_value (
  vehicle_attribute_value_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  user_created varchar(255),
  user_modified varchar(255),
  value varchar(255),
  vehicle_attribute_sk bigint,
  vehicle_master_sk bigint,
  primary key (vehicle_attribute_value_sk)
);
create sequence if not exists bap_vehicle_attribute_value_sq;
create table if not exists flt_mgmt_loan_details (
  vhl_loan_dtls_sk bigint not null,
  vhl_loan_dtls_bank_account_nbr varchar(255),
  vhl_loan_dtls_bank_sk bigint,
  vhl_loan_dtls_branch_sk bigint,
  vhl_loan_dtls_company_id varchar(255) not null,
  vhl_loan_dtls_date_created timestamp not null,
  vhl_loan_dtls_date_modified timestamp,
  vhl_loan_dtls_installment_amount numeric(19, 2) not null,
  vhl_loan_dtls_deduction_effective_from timestamp not null,
  vhl_loan_dtls_interest_amount numeric(19, 2) not null,
  vhl_loan_dtls_interest_rate numeric(19, 2),
  vhl_loan_dtls_loan_amount numeric(19, 2) not null,
  vhl_loan_dtls_closure_remarks varchar(255),
  vhl_loan_dtls_loan_nbr varchar(255) not null,
  vhl_loan_dtls_nbr_of_installments bigint not null,
  vhl_loan_dtls_nbr_of_paid_installments bigint not null,
  vhl_loan_dtls_out_balance numeric(19, 2),
  vhl_loan_dtls_loan_process_status varchar(255),
  vhl_loan_dtls_loan_status varchar(255),
  vhl_loan_dtls_user_created varchar(255) not null,
  vhl_loan_dtls_user_modified varchar(255),
  vhl_master_sk bigint,
  primary key (vhl_loan_dtls_sk)
);
create sequence if not exists flt_mgmt_loan_details_seq;
create table if not exists flt_mgmt_loan_installments (
  vhl_loan_insts_sk bigint not null,
  vhl_loan_insts_company_id varchar(255),
  vhl_loan_insts_date_created timestamp,
  vhl_loan_insts_date_modified timestamp,
  vhl_loan_installment_amount numeric(19, 2),
  vhl_loan_installment_date timestamp,
  vhl_loan_dtls_sk bigint not null,
  vhl_loan_installment_nbr bigint not null,
  vhl_loan_insts_paid_amount numeric(19, 2),
  vhl_loan_insts_paid_date timestamp,
  vhl_loan_insts_remarks varchar(255),
  vhl_loan_insts_status varchar(255),
  vhl_loan_insts_user_created varchar(255),
  vhl_loan_insts_user_modified varchar(255),
  primary key (vhl_loan_insts_sk)
);
create sequence if not exists flt_mgmt_loan_installments_seq;

-- meeting: the tables of its entities (columns from their annotations)
create table if not exists mtng_accessories (
  accessories_sk bigint not null,
  accessories_active_flag varchar(255) not null,
  accessories_code varchar(255) not null,
  accessories_description varchar(255) not null,
  accessories_quantity bigint,
  accessories_sort_order bigint,
  accessories_status_date timestamp,
  accessories_company_id varchar(255) not null,
  accessories_date_created timestamp not null,
  accessories_date_modified timestamp,
  accessories_user_created varchar(255) not null,
  accessories_user_modified varchar(255),
  primary key (accessories_sk)
);
create sequence if not exists mtng_accessories_seq;
create table if not exists mtng_action_item (
  mtng_action_item_sk bigint not null,
  actual_duration varchar(255),
  actual_end_date timestamp,
  actual_start_date timestamp,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  description varchar(255),
  estimated_duration varchar(255),
  estimated_end_date timestamp,
  estimated_start_date timestamp,
  mtng_sk bigint,
  participant_sk bigint,
  prs_sk bigint,
  status_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (mtng_action_item_sk)
);
create sequence if not exists mtng_action_item_seq;
create table if not exists meeting (
  mtng_sk bigint not null,
  mtng_date_created timestamp not null,
  mtng_date_modified timestamp,
  mtng_is_internal varchar(255) not null,
  mtng_arranged_by_sk bigint,
  mtng_company_id varchar(255) not null,
  mtng_date timestamp not null,
  mtng_duration varchar(255),
  mtng_end_time varchar(255),
  mtng_id varchar(255) not null,
  mtng_project_sk bigint,
  mtng_purpose varchar(255) not null,
  mtng_start_time varchar(255),
  mtng_status_sk bigint,
  mtng_mtng_type_sk bigint not null,
  mtng_venue_details varchar(255),
  room_sk bigint,
  mtng_user_created varchar(255) not null,
  mtng_user_modified varchar(255),
  primary key (mtng_sk)
);
create sequence if not exists meeting_seq;
create table if not exists mtng_agenda (
  agenda_sk bigint not null,
  agenda_company_id varchar(255) not null,
  agenda_discussion varchar(255),
  agenda_duration varchar(255) not null,
  agenda_mtng_sk bigint,
  agenda_sort_order bigint,
  agenda_subject varchar(255) not null,
  agenda_date_created timestamp not null,
  agenda_date_modified timestamp,
  participant_sk bigint,
  agenda_user_created varchar(255) not null,
  agenda_user_modified varchar(255),
  primary key (agenda_sk)
);
create sequence if not exists mtng_agenda_seq;
create table if not exists mtng_mom (
  mom_sk bigint not null,
  mom_company_id varchar(255) not null,
  mom_date_created timestamp not null,
  mom_date_modified timestamp,
  mom_discussion varchar(255),
  mom_mtng_sk bigint,
  mom_user_created varchar(255) not null,
  mom_user_modified varchar(255),
  primary key (mom_sk)
);
create sequence if not exists mtng_mom_seq;
create table if not exists mtng_rooms (
  room_sk bigint not null,
  room_company_id varchar(255) not null,
  room_date_created timestamp not null,
  room_date_modified timestamp,
  room_accessible_status varchar(255) not null,
  room_active_flag varchar(255) not null,
  room_block varchar(255),
  room_capacity bigint,
  room_code varchar(255) not null,
  room_description varchar(255) not null,
  room_ste_sk bigint,
  room_status_date timestamp,
  room_user_created varchar(255) not null,
  room_user_modified varchar(255),
  primary key (room_sk)
);
create sequence if not exists mtng_rooms_seq;
create table if not exists mtng_rooms_occupancy (
  occupancy_sk bigint not null,
  mtng_sk bigint,
  occupancy_company_id varchar(255),
  occupancy_date_created timestamp,
  occupancy_date_modified timestamp,
  occupancy_end_time varchar(255),
  occupancy_room_date timestamp,
  occupancy_start_time varchar(255),
  occupancy_user_created varchar(255),
  occupancy_user_modified varchar(255),
  room_sk bigint,
  status_sk bigint,
  primary key (occupancy_sk)
);
create sequence if not exists mtng_rooms_occupancy_seq;
create table if not exists mtng_meeting_types (
  mtng_type_sk bigint not null,
  mtng_type_active_date timestamp not null,
  mtng_type_active_flag varchar(255) not null,
  mtng_type_company_id varchar(255) not null,
  mtng_type_date_created timestamp not null,
  mtng_type_date_modified timestamp,
  mtng_type_description varchar(255) not null,
  mtng_type_id varchar(255) not null,
  mtng_type_sort_order bigint,
  mtng_type_user_created varchar(255) not null,
  mtng_type_user_modified varchar(255),
  primary key (mtng_type_sk)
);
create sequence if not exists mtng_meeting_types_seq;
create table if not exists bap_participants (
  participant_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  email_id varchar(255),
  is_internal varchar(255),
  is_mandatory varchar(255),
  meeting_sk bigint,
  mode varchar(255),
  participant_group_sk bigint,
  participant_name varchar(255),
  participant_person_sk bigint,
  participant_role_sk bigint,
  participant_status varchar(255),
  status_sk bigint,
  user_created varchar(255),
  user_modified varchar(255),
  primary key (participant_sk)
);
create sequence if not exists bap_participants_sq;
create table if not exists bap_person_group (
  person_group_sk bigint not null,
  company_id varchar(255),
  date_created timestamp,
  date_modified timestamp,
  group_description varchar(255),
  group_id varchar(255),
  group_status varchar(255),
  group_status_date timestamp,
  is_internal varchar(255),
  mode varchar(255),
  person_sk varchar(255),
  status_date varchar(255),
  user_created varchar(255),
  user_modified varchar(255),
  primary key (person_group_sk)
);
create sequence if not exists bap_person_group_sq;
create table if not exists mtng_rooms_accessories (
  room_accr_sk bigint not null,
  accessories_sk bigint,
  room_accr_company_id varchar(255) not null,
  room_accr_date_created timestamp,
  room_accr_date_modified timestamp,
  room_accr_quantity bigint,
  room_accr_remarks varchar(255) not null,
  room_sk bigint,
  room_accr_user_created varchar(255),
  room_accr_user_modified varchar(255),
  primary key (room_accr_sk)
);
create sequence if not exists mtng_rooms_accessories_seq;

-- bap_vehicle_attribute: the attributes a vehicle may be given, by usage type (FetchAttributeTypeSQL,
-- FetchAttributeSQL, FetchAttributeValueSQL); bap_vehicle_attribute_value.vehicle_attribute_sk names it
create table if not exists bap_vehicle_attribute (
  vehicle_attribute_sk bigint not null,
  usage_type varchar(255) not null,
  attribute_code varchar(255) not null,
  description varchar(255),
  control_type varchar(255),
  sort_order bigint,
  company_id varchar(255) not null,
  primary key (vehicle_attribute_sk)
);
create sequence if not exists bap_vehicle_attribute_sq;

-- bap_role_security_roles (entity RoleSecurityRoles): the security role a PMA role was given
create table if not exists bap_role_security_roles (
  role_security_role_sk bigint not null,
  role_sk bigint,
  security_sk bigint,
  default_flag varchar(20),
  company_id varchar(255),
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  primary key (role_security_role_sk)
);
create sequence if not exists bap_role_security_roles_sq;

-- bap_document_type rows of the finance workflows: budgets and budget transfers (EFINWorkflowManager codes)
insert into bap_document_type (document_type_sk, document_type)
  select nextval('bap_document_type_seq'), v.code from (values ('BUDGET'), ('BUDGET_TRANSFER')) v(code)
  where not exists (select 1 from bap_document_type d where d.document_type = v.code);


-- bap_document_type rows: the workflow document types the hrms programs look up by their codes
insert into bap_document_type (document_type_sk, document_type)
  select nextval('bap_document_type_seq'), code from (values ('HR_ACC_REQ'), ('HR_ACC_ALLO'), ('HR_ADH_PAY'), ('HR_ARREAR'),
    ('HR_CANDIDATE'), ('HR_CAREER_MGMT'), ('HR_COMMUTATION'), ('HR_CONFI'), ('HR_EMP_INCREMENT'), ('HR_EMP_PENSION'),
    ('HR_EMP_SALARY'), ('HR_EMP_SUPERANNUATION'), ('HR_PERF_ASS'), ('HR_SELF_ASS'), ('EMP_SETTLEMENT')) as t(code)
  where not exists (select 1 from bap_document_type d where d.document_type = t.code);


-- bap_company: the columns of the Company entity the vehicle request job loads (VehicleRequestLogic)
alter table bap_company add column if not exists status_flag varchar(255);

-- tmp_final_expenditure (no entity): the rows of an OTC batch's final expenditure that
-- FinalExpenditureLogic writes (primeSK, student, id, amount, remarks) and its report reads
create table if not exists tmp_final_expenditure (
  prime_sk bigint,
  student bigint,
  id varchar(255),
  amount numeric(14,2),
  remarks varchar(255)
);

-- bap_job: the jobs (trades) a contractor specializes in and a work order names (fetchJobSQL,
-- ContractorJobListSQL); bap_contractor_specialization.job_sk names it
create table if not exists bap_job (
  job_sk bigint not null,
  job_code varchar(255) not null,
  job_name varchar(255),
  company_id varchar(255),
  primary key (job_sk)
);
create sequence if not exists bap_job_sq;

-- pma_visitor_types: the kinds of visitor an accommodation charge is for (VisitorDropdownSQL, the rate
-- slab report's vis_types); pma_accommodation_charges.visitor_sk names it
create table if not exists pma_visitor_types (
  visitor_sk bigint not null,
  visitor_id varchar(255) not null,
  description varchar(255),
  company_id varchar(255),
  primary key (visitor_sk)
);

-- wf_document_types (no entity): the workflow's document types by their code, as the file movement
-- dashboard report joins them (DashBoardRptController, "File Movement": DOCT.CODE)
create or replace view wf_document_types as
  select dt.document_type_sk, dt.document_type as code from bap_document_type dt;

-- tmp_rpt_balance_sheet_bk: the rows of the balance sheet report, per session (BalanceSheetRptLogic)
create table if not exists tmp_rpt_balance_sheet_bk (
  tmp_rpt_balance_sheet_bk_sk bigserial primary key,
  session_id varchar(255),
  report_name varchar(255),
  description varchar(500),
  balance varchar(50),
  balance1 varchar(50),
  balance2 varchar(50),
  description1 varchar(500),
  balance3 varchar(50),
  balance4 varchar(50),
  type varchar(255)
);

-- tmp_rpt_bank_transfer_bk: the rows of the bank transfer book, per session (BankTransferBookRptLogic);
-- the texts come in quoted ('...'), as the logic writes them
create table if not exists tmp_rpt_bank_transfer_bk (
  tmp_rpt_bank_transfer_bk_sk bigserial primary key,
  session_id varchar(255),
  report_name varchar(255),
  debit_bank_account_no varchar(255),
  debit_amount varchar(50),
  remarks varchar(1000),
  credit_bank_account_no varchar(255),
  credit_amount varchar(50),
  date varchar(50),
  instrument_number varchar(255),
  debit_gl_account_code varchar(255),
  credit_gl_account_code varchar(255)
);

-- tmp_rpt_receipts_and_payments: the rows of a fund's receipts and payments, income and expenditure and balance sheet, per
-- session (ReceiptsAndPaymentsRptLogic, IncomeAndExpenditureRptLogic, BalanceSheetCPFRptLogic): the left side's text and its
-- two amounts, the right side's text and its two amounts
create table if not exists tmp_rpt_receipts_and_payments (
  tmp_rpt_receipts_and_payments_sk bigserial primary key,
  session_id varchar(255),
  report_name varchar(255),
  description varchar(500),
  amount1 varchar(50),
  amount2 varchar(50),
  description1 varchar(500),
  amount3 varchar(50),
  amount4 varchar(50)
);

-- tmp_rpt_projected_deductions: an employee's projected tax deductions, per session (ProjectedTaxLogic): the months of the
-- tax year (key0-key11) and their amounts (key12-key23), the total, the tax paid and the deductions remaining
create table if not exists tmp_rpt_projected_deductions (
  tmp_rpt_projected_deductions_sk bigserial primary key,
  session_id varchar(255),
  prs_sk bigint,
  prs_id varchar(255),
  prs_name varchar(255),
  designation_desc varchar(255),
  current_month varchar(50),
  company_id varchar(255),
  user_created varchar(255),
  total_ded numeric,
  tax_paid numeric,
  rem_deductions numeric,
  key0 varchar(50), key1 varchar(50), key2 varchar(50), key3 varchar(50), key4 varchar(50), key5 varchar(50),
  key6 varchar(50), key7 varchar(50), key8 varchar(50), key9 varchar(50), key10 varchar(50), key11 varchar(50),
  key12 numeric, key13 numeric, key14 numeric, key15 numeric, key16 numeric, key17 numeric,
  key18 numeric, key19 numeric, key20 numeric, key21 numeric, key22 numeric, key23 numeric
);

-- the report structures (trial balance, balance sheet, profit and loss, budget estimate): the root of each, whose
-- code is the type of the structure; the GL report structure screen hangs the groups of each type from it
insert into fin_report_structures (report_structure_sk, code, description, level_number, sequence_number, leaf_indicator, report_structure_type_sk, status, company_id, user_created, date_created)
select v.sk, v.code, v.description, 0, v.sk, 'true', v.sk, 'A', '1', 'ADMIN', now()
from (values (1, 'TB', 'Trial Balance'), (2, 'BS', 'Balance Sheet'), (3, 'PL', 'Profit and Loss'), (4, 'BE', 'Budget Estimate')) as v(sk, code, description)
where not exists (select 1 from fin_report_structures rs where rs.report_structure_ref_sk is null and rs.code = v.code)
on conflict do nothing;
select setval('fin_report_structures_seq', greatest((select max(report_structure_sk) from fin_report_structures), 1));

-- tmp_rpt_mst_cash_bk: the rows of the master cash book, cash book and bank book of one session (receipts beside
-- charges, as MasterCashBookLogic lays them out), read by their report designs
create table if not exists tmp_rpt_mst_cash_bk (
  tmp_rpt_mst_cash_bk_sk bigserial,
  session_id varchar(255),
  report_name varchar(255),
  receipt_date varchar(255),
  receipt_voucher_no varchar(255),
  receipt text,
  receipt_account_no text,
  receipt_cash varchar(255),
  receipt_bank varchar(255),
  receipt_transfer_in varchar(255),
  receipt_remark text,
  narrations text,
  charge_date varchar(255),
  charge_voucher_no varchar(255),
  charge text,
  charge_account_no text,
  charge_cash varchar(255),
  charge_bank varchar(255),
  charge_transfer_out varchar(255),
  charge_remark text,
  primary key (tmp_rpt_mst_cash_bk_sk)
);

-- tmp_rpt_trial_balance: the rows of the detailed trial balance of one session (TrialBalanceReportLogic): the groups of
-- the trial balance structure, their GL accounts and sub-ledgers, in the order they are written
create table if not exists tmp_rpt_trial_balance (
  tmp_rpt_trial_balance_sk bigserial,
  session_id varchar(255),
  report_name varchar(255),
  report_structure_sk bigint,
  report_structure_sk_ref bigint,
  particulars text,
  financial_year varchar(255),
  opening_balance numeric,
  debit numeric,
  credit numeric,
  closing_balance numeric,
  is_child varchar(1),
  report_type varchar(255),
  level_number bigint,
  color varchar(255),
  difference numeric,
  debit_difference numeric,
  credit_difference numeric,
  primary key (tmp_rpt_trial_balance_sk)
);


-- bap_document_type rows: the workflow document types the hrms programs look up by their codes
insert into bap_document_type (document_type_sk, document_type)
  select nextval('bap_document_type_seq'), code from (values ('HR_ACC_REQ'), ('HR_ACC_ALLO'), ('HR_ADH_PAY'), ('HR_ARREAR'),
    ('HR_CANDIDATE'), ('HR_CAREER_MGMT'), ('HR_COMMUTATION'), ('HR_CONFI'), ('HR_EMP_INCREMENT'), ('HR_EMP_PENSION'),
    ('HR_EMP_SALARY'), ('HR_EMP_SUPERANNUATION'), ('HR_PERF_ASS'), ('HR_SELF_ASS'), ('EMP_SETTLEMENT'), ('HR_LE_APPR')) as t(code)
  where not exists (select 1 from bap_document_type d where d.document_type = t.code);

-- edu_course_attribute (no entity): the attributes a course or batch is described by (objectives,
-- contents, target group ...), of a course category or of all; CourseAttributeValueSQL reads them
create table if not exists edu_course_attribute (
  course_attribute_sk bigint not null,
  course_attribute_code varchar(255),
  description varchar(255),
  course_category_sk bigint,
  course_type_sk bigint,
  sort_order bigint,
  company_id varchar(255),
  primary key (course_attribute_sk)
);

-- payroll reports: the monthly provident fund rows of a report run (InsertCPFLedger; the CPF ledger card reads
-- them by session) and the receipts and withdrawals of the provident fund broadsheet (InsertPFBroadsheetDetails)
create table if not exists prl_emp_monthly_pf_tmp (
  prs_sk bigint,
  pay_period_sk bigint,
  report_name varchar(255),
  session_id varchar(255),
  account_number varchar(255),
  subscription numeric(19, 2),
  advance_withdrawals numeric(19, 2),
  monthly_balance numeric(19, 2),
  institute_contribution numeric(19, 2),
  inst_monthly_balance numeric(19, 2),
  total numeric(19, 2),
  refunds numeric(19, 2),
  company_id varchar(255),
  user_created varchar(255),
  date_created timestamp
);
create table if not exists prl_rcpt_withdrawal_tmp (
  prs_sk bigint,
  pay_period_sk bigint,
  report_name varchar(255),
  session_id varchar(255),
  account_number varchar(255),
  subscription numeric(19, 2),
  withdrawals numeric(19, 2),
  balance_commencement numeric(19, 2),
  advance_closing_balance numeric(19, 2),
  withdraw_closing_balance numeric(19, 2),
  total_summary numeric(19, 2),
  remarks varchar(255),
  company_id varchar(255),
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp
);

-- bap_vehicle_charge_type, bap_vehicle_spare_part: the service charges and spare parts a vehicle
-- maintenance lists (FetchChargeType, FetchPartType); bap_expense_detail.charge_type_sk and
-- spare_part_sk name them
create table if not exists bap_vehicle_charge_type (
  charge_type_sk bigint not null,
  charge_name varchar(255) not null,
  operation_type varchar(255),
  company_id varchar(255),
  primary key (charge_type_sk)
);
create table if not exists bap_vehicle_spare_part (
  spare_part_sk bigint not null,
  part_name varchar(255) not null,
  company_id varchar(255),
  primary key (spare_part_sk)
);

-- bap_fuel_type, bap_fuel_brand: the fuels and their brands a fuel usage records (FuelTypeSQL,
-- FuelBrandSQL); bap_fuel_usage_details.fuel_type_sk and fuel_brand_sk name them
create table if not exists bap_fuel_type (
  fuel_type_sk bigint not null,
  description varchar(255) not null,
  company_id varchar(255),
  primary key (fuel_type_sk)
);
create table if not exists bap_fuel_brand (
  fuel_brand_sk bigint not null,
  fuel_type_sk bigint not null,
  brand_name varchar(255) not null,
  company_id varchar(255),
  primary key (fuel_brand_sk)
);

-- payroll reports: the advances of the provident fund ledger of a report run (InsertFundLedgerDetails; the fund
-- ledger reads them by session)
create table if not exists prl_monthly_pf_tmp (
  prs_sk bigint,
  pay_period_sk bigint,
  report_name varchar(255),
  session_id varchar(255),
  sanction_number varchar(255),
  sanction_date varchar(255),
  total_amount numeric(19, 2),
  advance_type varchar(255),
  consolidated_advance numeric(19, 2),
  jao varchar(255),
  recovery_month varchar(255),
  recovery_rate numeric(19, 2),
  company_sk varchar(255),
  user_created varchar(255),
  date_created timestamp
);

-- sequences of the Company and FormStructure entities
create sequence if not exists bap_company_sq start 2 increment 1;
create sequence if not exists form_structure_sq start 1 increment 1;

-- bap_process_types (no entity): the steps of an assessment, one process prerequisite each per
-- initiated assessment period (ProcessTypesSQL); the steps mark theirs completed by ID (FetchProcessTypeSKSQL)
create table if not exists bap_process_types (
  process_types_sk bigint not null,
  process_types_id varchar(255) not null,
  description varchar(255),
  company_id varchar(255),
  primary key (process_types_sk)
);
create sequence if not exists bap_process_types_sq;

-- tmp_earn_leave_process (no entity): the leave policy of each active employee and leave type that the
-- leave batch works from (LeaveBatchPreprocessor writes it, TemporaryEmployeeLeavePolicyFecthSQL reads it
-- back, LeaveBatchPostProcessor empties the run's session: date and company)
create table if not exists tmp_earn_leave_process (
  tmp_earn_leave_process_sk bigserial,
  person_sk bigint,
  leave_type_sk bigint,
  leave_policy_sk bigint,
  duration numeric(19, 2),
  number_of_days numeric(19, 2),
  maximum_carry_forward_days numeric(19, 2),
  carried_forward_days numeric(19, 2),
  cadre_sk bigint,
  service_type_sk bigint,
  primary_designation_sk bigint,
  employment_status_sk bigint,
  company_id varchar(255),
  session_id varchar(255),
  user_created varchar(255),
  date_created timestamp,
  user_modified varchar(255),
  date_modified timestamp,
  date_of_join timestamp,
  primary key (tmp_earn_leave_process_sk)
);

-- bap_fin_stock_value (no entity): the net change of stock value of each product unit in one run of the
-- material stock updation (session: date and company), which the run posts to finance and then deletes
create table if not exists bap_fin_stock_value (
  fin_stock_value_sk bigserial,
  product_uom_sk bigint,
  session_id varchar(255),
  stock_value numeric(19, 2),
  increased_or_decreased varchar(20),
  user_created varchar(255),
  date_created timestamp,
  primary key (fin_stock_value_sk)
);

-- tmp_tds_details (no entity): the yearly tax working of each employee of one TDS details run (Inserttdsdetails,
-- TDSDetailsLogic); the report's scriptlet deletes the session's rows (sessionid)
create table if not exists tmp_tds_details (
  tmp_tds_details_sk bigserial,
  prs_sk bigint,
  prs_name varchar(255),
  prs_id varchar(255),
  sessionid varchar(255),
  basic numeric(19, 2),
  da numeric(19, 2),
  hra numeric(19, 2),
  tribalallowances numeric(19, 2),
  travelallowances numeric(19, 2),
  professionaltax numeric(19, 2),
  grosspay numeric(19, 2),
  taexemption numeric(19, 2),
  hraexemption numeric(19, 2),
  otherincome numeric(19, 2),
  section80cinvst numeric(19, 2),
  section80dinvst numeric(19, 2),
  houseloanintrest numeric(19, 2),
  otherdeduction numeric(19, 2),
  taxablesalary numeric(19, 2),
  grosstotalincome numeric(19, 2),
  totalincome numeric(19, 2),
  totaltax numeric(19, 2),
  noofinstalments bigint,
  educess numeric(19, 2),
  tdsmade numeric(19, 2),
  cea numeric(19, 2),
  borrowedcapital numeric(19, 2),
  incomeothers numeric(19, 2),
  ota numeric(19, 2),
  hca numeric(19, 2),
  washingallowance numeric(19, 2),
  primary key (tmp_tds_details_sk)
);

-- the saved layout of a report list (no entity; RptListJavaBean writes them by column position, the
-- report list queries getRptList* read them back by column name into the layout XML)
create table if not exists rptattributes (
  rptattributesid integer not null,
  reporttitle varchar(255),
  datetimeenable varchar(20),
  sortenable varchar(20),
  filterenable varchar(20),
  companynameenable varchar(20),
  pagenoenable varchar(20),
  linespacing integer,
  supressfilterenable varchar(20),
  printtotalenable varchar(20),
  printreporttofileenable varchar(20),
  headerbands varchar(255),
  orientation varchar(60),
  papersize varchar(60),
  tablelevels varchar(60),
  startlevel varchar(60),
  treestyle varchar(60),
  reportmode varchar(60),
  rptlistid integer,
  primary key (rptattributesid)
);
create table if not exists rpttableinfo (
  tableinfoid integer not null,
  rptlistid integer,
  primary key (tableinfoid)
);
create table if not exists rptcolumnattributes (
  rptcolumnattributesid integer not null,
  columnname varchar(255),
  fieldalignment varchar(60),
  heading varchar(255),
  headingalignment varchar(60),
  columnwidth integer,
  pixelwidth integer,
  leftmargin integer,
  printgrandtotalenable varchar(20),
  printtotalenable varchar(20),
  allowtotalflag integer,
  fielddatatype varchar(60),
  droptablename varchar(255),
  sequence integer,
  fieldid integer,
  tablename varchar(255),
  columntype varchar(60),
  querycolumn varchar(1000),
  tableinfoid integer,
  rptlistid integer,
  suppressduplicateenable varchar(20),
  primary key (rptcolumnattributesid)
);
create table if not exists rpttableattributes (
  rpttableattributesid integer not null,
  tablelevel integer,
  tablename varchar(255),
  tableid integer,
  parenttablename varchar(255),
  haschild varchar(20),
  sequence integer,
  actualsequence integer,
  tableinfoid integer,
  rptlistid integer,
  primary key (rpttableattributesid)
);
create table if not exists rptfilterattributes (
  rptfilterattributesid integer not null,
  sequence integer,
  fieldid integer,
  columnname varchar(255),
  columntype varchar(60),
  querycolumn varchar(1000),
  tablename varchar(255),
  promptuserruntimeenable varchar(20),
  relationcondition varchar(60),
  condition varchar(60),
  value varchar(1000),
  printallenable varchar(20),
  fielddatatype varchar(60),
  droptablename varchar(255),
  tableinfoid integer,
  rptlistid integer,
  primary key (rptfilterattributesid)
);
create table if not exists rptsortattributes (
  rptsortattributesid integer not null,
  sequence integer,
  fieldid integer,
  columnname varchar(255),
  columntype varchar(60),
  querycolumn varchar(1000),
  tablename varchar(255),
  subtotalenable varchar(20),
  fielddatatype varchar(60),
  droptablename varchar(255),
  tableinfoid integer,
  rptlistid integer,
  primary key (rptsortattributesid)
);

-- ==== platform (workflow definitions, mail, batch processes) ====
-- ==== end of platform ====

-- ==== administration ====
-- vu_pma_my_profile: the person details My Profile reads by employee ID (MyProfileDataInitializer: the party
-- of the person, his photograph and the columns the auto-populated profile attributes name)
create or replace view vu_pma_my_profile as
  select p.prs_id, p.prs_aa_party_sk, p.prs_photograph_path, p.prs_name, p.prs_sex, p.prs_date_of_birth from pma_persons p;
-- wf_document_modules: the module (HRMS, PAYROLL, PURCHASE, ... as WorkflowConstants names them) of each workflow
-- document code: the workflow mails (GetModuleNameSQL) and the approval due list's application filter (report 272,
-- the designs' prefix) read it
create or replace view wf_document_modules as
  select m.document_code, m.module_name from (values
    ('VEHICLE', 'VEHICLE'), ('VEHICLE_ALLOC', 'VEHICLE'), ('VEH_REQ', 'VEHICLE'), ('HR_ACC_ALLO', 'HRMS'), ('HR_ACC_REQ', 'HRMS'), ('HR_ARREAR', 'HRMS'),
    ('HR_CAREER_MGMT', 'HRMS'), ('HR_COMMUTATION', 'HRMS'), ('HR_EMP_INCREMENT', 'HRMS'), ('HR_EMP_PENSION', 'HRMS'), ('HR_EMP_SALARY', 'HRMS'), ('HR_EMP_SUPERANNUATION', 'HRMS'),
    ('HR_HIRED_ACCOM', 'HRMS'), ('HR_JOB_VACANCY', 'HRMS'), ('HR_LEAVE_ENCASH', 'HRMS'), ('HR_LE_APPR', 'HRMS'), ('HR_LOAN_ADV', 'HRMS'), ('PAYSALARY', 'PAYROLL'),
    ('PAYSLIPSINGLE', 'PAYROLL'), ('PENSIONPAYSLIP', 'PAYROLL'), ('STOPSALARY', 'PAYROLL'), ('PAYSLIPTOALL', 'PAYROLL'), ('PENSIONTOALL', 'PAYROLL'), ('COMM_EVAL', 'PURCHASE'), ('CONTINGENCYPURCHASE', 'PURCHASE'), ('FIXEDRATECONTRACT', 'PURCHASE'),
    ('INDENT', 'PURCHASE'), ('PURCHASEORDER', 'PURCHASE'), ('PURCHASEORDERAMENDMENT', 'PURCHASE'), ('TECH_EVAL', 'PURCHASE'), ('TENDERANALYSIS', 'PURCHASE'), ('TENDERREQUEST', 'PURCHASE'),
    ('TENDERRESPONSE', 'PURCHASE'), ('TENDERRESPONSEAMENDMENT', 'PURCHASE'), ('WORKORDER', 'PURCHASE'), ('WORKORDERAMENDMENT', 'PURCHASE'), ('GATEPASS', 'STORES'), ('GOODSISSUE', 'STORES'),
    ('GOODSRECEIPT', 'STORES'), ('INVOICE', 'STORES'), ('ADHOCBILLS', 'STORES'), ('PURCHASERETURN', 'STORES'), ('STORESAUDIT', 'STORES'), ('STORESINDENT', 'STORES'), ('STORESRECEIPT', 'STORES'),
    ('ALLOWANCES', 'CLAIMS'), ('CA_REQUEST', 'CLAIMS'), ('CHILD_EDUC_ALLOWANCES', 'CLAIMS'), ('CL_CMS_ENRL_REQ', 'CLAIMS'), ('CL_GE_REIM', 'CLAIMS'), ('CL_LV_TRA_ALLOWANCE', 'CLAIMS'),
    ('CL_ME_REIM', 'CLAIMS'), ('CL_REF_LETTER', 'CLAIMS'), ('CL_TRA_ALLOWANCE', 'CLAIMS'), ('MED_ORG', 'CLAIMS'), ('PERM_ADVANCE', 'CLAIMS'), ('SALARY_ADVANCE', 'CLAIMS'),
    ('TEMP_ADVANCE', 'CLAIMS'), ('ALLOWANCE_PAYMENT', 'ACADEMIC'), ('CONVERSION', 'ACADEMIC'), ('EVENT', 'ACADEMIC'), ('MASTERS', 'ACADEMIC'), ('OTC', 'ACADEMIC'), ('PH.D', 'ACADEMIC'),
    ('SHORT_TERM', 'ACADEMIC'), ('WOINDENT', 'ACCOMD'), ('WORK_ORDER_CERTIFICATION', 'ACCOMD'), ('WORK_ORDER_REQUEST', 'ACCOMD'), ('WORK_ORDER_RESPONSE', 'ACCOMD')) m(document_code, module_name);
-- ==== end of administration ====

-- ==== hrms ====
-- hrms: vu_pma_persons also gives each person's primary designation (the designation wise employee list
-- reads primary_designation_sk from it)
create or replace view vu_pma_persons as
  select p.*, p.prs_name as person,
    coalesce((select o.opr_ro_sk from pma_org_person_roles o where o.opr_prs_sk = p.prs_sk
      order by case when o.opr_primary_flag = 'Y' then 0 else 1 end, o.opr_from_date desc limit 1), p.prs_dsg_sk) as primary_designation_sk
  from pma_persons p;
-- hrms: the settlement formulas (expressions over the variables the evaluators give) by entity, classification,
-- classification value and purpose, as EmployeeSettlementDAOImpl reads them (FetchClassificationSQL, FetchpurposeSQL)
create table if not exists bap_classification_formula (
  classification_formula_sk bigint not null,
  entity_code varchar(255),
  classification_code varchar(255),
  classification_value_code varchar(255),
  purpose_code varchar(255),
  formula varchar(255),
  primary key (classification_formula_sk)
);
-- hrms: which letter template (its type, the prefix of its bap_template_entity code) a recruitment stage sends for
-- a kind of vacancy and designation (CallLetterDAOImpl.fetchTemplateFormat, recruitmentLetterTemplateSQL)
create table if not exists bap_recruitment_letter_template (
  recruitment_letter_template_sk bigint not null,
  stage_id varchar(255),
  vacancy_type varchar(255),
  designation varchar(255),
  template_type varchar(255),
  primary key (recruitment_letter_template_sk)
);
-- hrms: a hired accommodation's monthly rent and advance (HiredAccommodationHelper) are charges of no visitor type
-- and no pay frequency, which only the guest house rate slabs carry
alter table pma_accommodation_charges alter column pay_frequency drop not null, alter column visitor_sk drop not null;
-- ==== end of hrms ====

-- ==== payroll ====
-- payroll: the natures of job (pma_persons.prs_noj_sk, pma_leave_policy.lvp_noj_sk) by id; the salary expenditure
-- report filters its employees by these ids (SalaryExpenditureRptController)
create table if not exists pma_nature_of_jobs (
  noj_sk bigint not null,
  noj_id varchar(255),
  primary key (noj_sk)
);
-- ==== end of payroll ====

-- ==== purchase and stores ====
-- purchase: which stage follows which for a tender's bid system (its pma_status row), as the tender response approval
-- reads them (TenderResponseDAOImpl.fetchDocumentStageAssignmentBySystem: the stage, the next one, none at the end)
create table if not exists bap_document_stage_assignment (
  document_stage_assignment_sk bigint not null,
  status_sk bigint,
  document_stage_type_sk bigint,
  next_document_stage_type_sk bigint,
  primary key (document_stage_assignment_sk)
);
-- ==== end of purchase and stores ====

-- ==== academic ====
-- the registration fields of a course category (and, for long-term courses, of a course type and stream):
-- fetchFieldNamesForStudentRegistrationSQL reads them by category
alter table edu_registration_master add column if not exists course_category_sk bigint;
alter table edu_registration_master add column if not exists course_type_sk bigint;
alter table edu_registration_master add column if not exists usage_type varchar(255);
-- the institute type of a student (copied from the candidate when the admission order makes the student;
-- fee collection picks the fee lines of that type: student.institute_type_sk in FeeCollectionLogic)
alter table edu_student add column if not exists institute_type_sk bigint;
-- ==== end of academic ====

-- ==== claims, assets, accommodation, vehicle, meeting ====
-- bp_class: the classes of business partners (class_type_sk 3: contractor categories), whose descriptions WorkOrderDetailsController filters by
create table if not exists bp_class (
  class_sk bigint not null,
  class_desc varchar(255),
  class_type_sk bigint,
  primary key (class_sk)
);
-- ==== end of claims, assets, accommodation, vehicle, meeting ====

-- ==== file movement, legal, report writer ====
-- ==== end of file movement, legal, report writer ====

-- ==== finance ====
-- ==== end of finance ====
