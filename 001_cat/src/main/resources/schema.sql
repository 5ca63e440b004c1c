-- The program's database (H2). Run on every connection: tables are made once, rows merged.
-- users and roles of the Tomcat realm (ValidatingJDBCRealm); one user for tries
CREATE TABLE IF NOT EXISTS users (user_name VARCHAR(64) PRIMARY KEY, user_pass VARCHAR(128));
CREATE TABLE IF NOT EXISTS user_roles (user_name VARCHAR(64), role_name VARCHAR(64), PRIMARY KEY (user_name, role_name));
MERGE INTO users KEY (user_name) VALUES ('sisadmin', 'sisadmin');
MERGE INTO user_roles KEY (user_name, role_name) VALUES ('sisadmin', 'sisadmin');
-- the data of the cat.cis.sis services (cat.cis.sis.PData): codes, maps, contacts, settings, phone records
CREATE TABLE IF NOT EXISTS code_records (code VARCHAR(16), place VARCHAR(64), province VARCHAR(64), record_key VARCHAR(64), record_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS vendor_map (language VARCHAR(8), map_key VARCHAR(64), map_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS contact_records (dataset VARCHAR(64), seq INT, record_key VARCHAR(64), phone_number VARCHAR(32) DEFAULT '' NOT NULL, mail_address VARCHAR(128), display_name VARCHAR(128), campaign_id VARCHAR(32), contact_date DATE);
CREATE TABLE IF NOT EXISTS user_settings (user_code VARCHAR(32), build_id VARCHAR(32), environment VARCHAR(32), data BLOB);
CREATE TABLE IF NOT EXISTS phone_records (phone_number VARCHAR(32), record_id INT, language VARCHAR(8), country VARCHAR(8), build VARCHAR(32), call_info VARCHAR(64), valid BOOLEAN DEFAULT TRUE, verified BOOLEAN DEFAULT FALSE, entry VARCHAR(255));
CREATE TABLE IF NOT EXISTS record_entries (phone_number VARCHAR(32), language VARCHAR(8), country VARCHAR(8), seq INT, entry_code VARCHAR(64), entry_value VARCHAR(255), entry_label VARCHAR(255));
CREATE TABLE IF NOT EXISTS record_files (phone_number VARCHAR(32), language VARCHAR(8), country VARCHAR(8), seq INT, file_id VARCHAR(64), file_name VARCHAR(255), parent_id VARCHAR(64), group_id VARCHAR(64), description VARCHAR(255));
CREATE TABLE IF NOT EXISTS group_captions (group_id VARCHAR(64), vendor_code VARCHAR(32), caption VARCHAR(255));
-- equipment lists (customer nodes under a parent node, their equipment)
CREATE TABLE IF NOT EXISTS equipment_customer (customer_rid BIGINT AUTO_INCREMENT PRIMARY KEY, parent_rid BIGINT NOT NULL, customer_name VARCHAR(128) NOT NULL);
CREATE TABLE IF NOT EXISTS customer_equipment (equipment_rid BIGINT AUTO_INCREMENT PRIMARY KEY, customer_rid BIGINT NOT NULL, product_serial VARCHAR(32) NOT NULL, arrangement_no VARCHAR(32));
-- products, their configurations per media and language, arrangements
CREATE TABLE IF NOT EXISTS product (serial_prefix VARCHAR(32) PRIMARY KEY, product_name VARCHAR(128), product_type VARCHAR(16));
CREATE TABLE IF NOT EXISTS product_config_type (config_type VARCHAR(16), product_type VARCHAR(16), description VARCHAR(128), PRIMARY KEY (config_type, product_type));
CREATE TABLE IF NOT EXISTS product_configuration (serial_prefix VARCHAR(32), media_number VARCHAR(16), language VARCHAR(8), media_type VARCHAR(16), config_type VARCHAR(16), product_type VARCHAR(16), description VARCHAR(128), arrangement_no VARCHAR(32), parent_media VARCHAR(16), captive BOOLEAN DEFAULT FALSE, root_media BOOLEAN DEFAULT FALSE, media_key VARCHAR(32));
CREATE TABLE IF NOT EXISTS product_arrangement (serial_prefix VARCHAR(32), media_number VARCHAR(16), arrangement_no VARCHAR(32), engine BOOLEAN DEFAULT FALSE);
-- CCR operation data rows (operation x update x group part), update parts, texts
CREATE TABLE IF NOT EXISTS ccr_operation_data (row_id BIGINT AUTO_INCREMENT PRIMARY KEY, operation_rid BIGINT NOT NULL, operation_no VARCHAR(32), gp_vp_indicator VARCHAR(8), update_rid BIGINT, tech_doc_iescn VARCHAR(32), type_indicator VARCHAR(8), group_number VARCHAR(32), group_name VARCHAR(128), ie_caption VARCHAR(128), media_ie_xref_key VARCHAR(32));
CREATE TABLE IF NOT EXISTS ccr_update_part (update_rid BIGINT, part_number VARCHAR(32));
CREATE TABLE IF NOT EXISTS ccr_text (segment_or_operation_rid BIGINT PRIMARY KEY, ccr_text CLOB);
-- as shipped parts of a serial number per media and language, media titles
CREATE TABLE IF NOT EXISTS as_shipped_part (serial_number VARCHAR(32), media_number VARCHAR(16), language VARCHAR(8), seq INT, part_number VARCHAR(32), part_name VARCHAR(128), translated_part_name VARCHAR(128), assembly_ind VARCHAR(8), npr_ind BOOLEAN DEFAULT FALSE, part_type_indicator VARCHAR(16));
CREATE TABLE IF NOT EXISTS media (media_number VARCHAR(16) PRIMARY KEY, media_title VARCHAR(256));
CREATE TABLE IF NOT EXISTS media_document (media_number VARCHAR(16), serial_prefix VARCHAR(32), document_title VARCHAR(256));
-- related parts (standard and kit) by as shipped serial number, arrangement or serial prefix; kit serviceability
CREATE TABLE IF NOT EXISTS related_part (kit BOOLEAN DEFAULT FALSE, as_shipped_serial VARCHAR(32), arrangement_no VARCHAR(32), serial_prefix VARCHAR(32), part_number VARCHAR(32), part_name VARCHAR(128), group_number VARCHAR(32), group_name VARCHAR(128), qty VARCHAR(8), media_ie_xref_key VARCHAR(32), servicable_indicator VARCHAR(8));
CREATE TABLE IF NOT EXISTS kit_serviceable_indicator (indicator VARCHAR(8), language VARCHAR(8), description VARCHAR(128));
-- descriptions of codes by language (cat.dcs.sis.utils.text.DescriptionLookup, locale.LocaleText)
CREATE TABLE IF NOT EXISTS code_descriptions (language VARCHAR(8), code VARCHAR(64), description VARCHAR(255));
-- entries of the search lists by owner (cat.dcs.sis.lists.query.ListQuery gives the entries a query text names)
CREATE TABLE IF NOT EXISTS search_list (owner_id INT, entry_key VARCHAR(64), entry_text VARCHAR(255));
-- 001 data access (lookup, kitquery, store, core.dao, query, list, dao.record, rows, query2 statements)
CREATE TABLE IF NOT EXISTS dictionary_records (property_id INT, record_id INT, source VARCHAR(64), code VARCHAR(64), name VARCHAR(128), column_name VARCHAR(64), column_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS dictionary_index (property_id INT, source VARCHAR(64), key_word VARCHAR(64), name VARCHAR(128), definition VARCHAR(255), reference VARCHAR(64), entry_position VARCHAR(16));
CREATE TABLE IF NOT EXISTS dictionary_filters (property_id INT, source VARCHAR(64), record_name VARCHAR(128), group_name VARCHAR(64), filter_name VARCHAR(128), filter_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS dictionary_groups (property_id INT, group_name VARCHAR(128), source VARCHAR(64), item VARCHAR(64), code VARCHAR(64), description VARCHAR(255), title VARCHAR(128));
CREATE TABLE IF NOT EXISTS dictionary_group_rows (property_id INT, group_name VARCHAR(128), source VARCHAR(64), group_id VARCHAR(64), row_key VARCHAR(64), row_index INT, row_count INT, row_type VARCHAR(32), row_value VARCHAR(255), title VARCHAR(128), format VARCHAR(32));
CREATE TABLE IF NOT EXISTS hashed_records (hash_key VARCHAR(64), related_key VARCHAR(64), name VARCHAR(128), details VARCHAR(255), summary VARCHAR(255));
CREATE TABLE IF NOT EXISTS hashed_history (hash_key VARCHAR(64), changed_on TIMESTAMP, change_text VARCHAR(255));
CREATE TABLE IF NOT EXISTS text_records (text_mode INT, name VARCHAR(128), text_key VARCHAR(64), text_body VARCHAR(1024), owner VARCHAR(64));
CREATE TABLE IF NOT EXISTS text_attributes (text_mode INT, name VARCHAR(128), kind VARCHAR(16), attr_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS kit_parts (kit_rid VARCHAR(32), part_number VARCHAR(32), description_code VARCHAR(32), serviceability VARCHAR(32), npr VARCHAR(8), serviceability_code VARCHAR(32), locale VARCHAR(8), kit_type VARCHAR(32), model VARCHAR(32), trans_prefix VARCHAR(3), trans_from VARCHAR(16), trans_to VARCHAR(16), mach_prefix VARCHAR(3), mach_from VARCHAR(16), mach_to VARCHAR(16));
CREATE TABLE IF NOT EXISTS kit_notes (kit_rid VARCHAR(32), note_code VARCHAR(32), note_seq INT, locale VARCHAR(8));
CREATE TABLE IF NOT EXISTS kit_types (kit_code VARCHAR(32), description_code VARCHAR(32), model VARCHAR(32), epl VARCHAR(16), prl VARCHAR(16), gpl VARCHAR(16), serial_a VARCHAR(16), serial_b VARCHAR(16), serial_c VARCHAR(16), locale VARCHAR(8), mach_prefix VARCHAR(3), mach_from VARCHAR(16), mach_to VARCHAR(16), trans_prefix VARCHAR(3), trans_from VARCHAR(16), trans_to VARCHAR(16));
CREATE TABLE IF NOT EXISTS hydraulic_kits (kit_rid VARCHAR(32), part_number VARCHAR(32), description_code VARCHAR(32), serviceability_code VARCHAR(32), npr VARCHAR(8), cylinder_number VARCHAR(16), cylinder_beg_change VARCHAR(16), cylinder_end_change VARCHAR(16), oversize_indicator VARCHAR(8), kit_type_code VARCHAR(32), locale VARCHAR(8), model VARCHAR(32), serial_prefix VARCHAR(3), serial_from VARCHAR(16), serial_to VARCHAR(16));
CREATE TABLE IF NOT EXISTS index_entries (store_id INT, take_id INT, entry_id INT, name VARCHAR(128));
CREATE TABLE IF NOT EXISTS store_resources (store_id INT, store_name VARCHAR(64), take_id INT, owner_id INT, resource_key VARCHAR(64), index_entry VARCHAR(64), resource_type VARCHAR(32), content VARCHAR(1024));
CREATE TABLE IF NOT EXISTS lookup_applications (lookup_type INT, application_id VARCHAR(32), set_type VARCHAR(16), operator_code VARCHAR(16), operator_type VARCHAR(16), operator_group INT, store_code VARCHAR(16), application_state VARCHAR(16), user_id VARCHAR(32), password VARCHAR(64), seq VARCHAR(16), locked_state VARCHAR(16), queue_strategy VARCHAR(16), queue_pos INT, reference_number VARCHAR(32), request_type VARCHAR(16), request_date DATE, mortgage VARCHAR(32), loan_amount VARCHAR(32), action_flag VARCHAR(8));
CREATE TABLE IF NOT EXISTS record_blobs (record_type INT, request_id VARCHAR(64), content BLOB);
CREATE TABLE IF NOT EXISTS record_search_entries (record_type INT, first_key VARCHAR(64), second_key VARCHAR(64), title VARCHAR(128), description VARCHAR(255));
CREATE TABLE IF NOT EXISTS store_records (record_type INT, record_key VARCHAR(64), store VARCHAR(64), set_type VARCHAR(32), field_name VARCHAR(64), field_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS part_details (first_key VARCHAR(64), second_key VARCHAR(64), code VARCHAR(64), group_name VARCHAR(64), item_number VARCHAR(32), part_number VARCHAR(32), title VARCHAR(128), description VARCHAR(255), association VARCHAR(64));
CREATE TABLE IF NOT EXISTS part_resources (first_key VARCHAR(64), second_key VARCHAR(64), code VARCHAR(64), group_name VARCHAR(64), item_number VARCHAR(32), part_number VARCHAR(32), title VARCHAR(128), description VARCHAR(255), association VARCHAR(64));
CREATE TABLE IF NOT EXISTS indexed_rows (row_index INT, code INT, row_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS table_values (table_index INT, extend_key VARCHAR(64), pair_key VARCHAR(64), code VARCHAR(64), value_text VARCHAR(255));
CREATE TABLE IF NOT EXISTS table_resources (table_index INT, extend_key VARCHAR(64), pair_key VARCHAR(64), code VARCHAR(64), profile VARCHAR(64), content BLOB);
CREATE TABLE IF NOT EXISTS extended_values (table_index INT, first_key VARCHAR(64), second_key VARCHAR(64), third_key VARCHAR(64), fourth_key VARCHAR(64), fifth_key VARCHAR(64), sixth_key VARCHAR(64), value_text VARCHAR(255));
CREATE TABLE IF NOT EXISTS count_entries (count_index INT, association VARCHAR(64), code VARCHAR(64), detail VARCHAR(255));
CREATE TABLE IF NOT EXISTS row_sets (set_index INT, row_range VARCHAR(64), row_index INT, row_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS workshop_entries (service_id INT, query_name VARCHAR(64), workshop_id VARCHAR(64), name VARCHAR(128), entry_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS list_entries (list_key VARCHAR(64), name VARCHAR(128), expires_on DATE);
CREATE TABLE IF NOT EXISTS item_records (service_id INT, code VARCHAR(64), description VARCHAR(255), title VARCHAR(128));
CREATE TABLE IF NOT EXISTS source_rows (row_id INT, row_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS search_records (record_key VARCHAR(64), title VARCHAR(255), rank_value INT, published_on DATE, version INT);
CREATE TABLE IF NOT EXISTS search_matches (owner_id INT, entry_key VARCHAR(64), entry_text VARCHAR(255));
CREATE TABLE IF NOT EXISTS school_lists (list_kind VARCHAR(16), list_index INT, list_key VARCHAR(64), name VARCHAR(128));
-- record names by language (cat.dcs.sis.business.records.RecordListQuery, ListUtils; utils.fetch.DefaultRecordFetcher)
CREATE TABLE IF NOT EXISTS record_names (language VARCHAR(8), name VARCHAR(128));
-- business core: parts lists saved per account, part keys, part images, search records with history and statuses, record purge (job, records, index, queue, entries, lookup, codes, counters)
CREATE TABLE IF NOT EXISTS parts_list_item (account_rid INT, language_indicator VARCHAR(8), part_number VARCHAR(32));
CREATE TABLE IF NOT EXISTS part_keys (part_key VARCHAR(64), group_code VARCHAR(64), part_number VARCHAR(32), description VARCHAR(255));
CREATE TABLE IF NOT EXISTS part_image (site_id INT, part_number VARCHAR(32), description VARCHAR(255), group_code VARCHAR(64));
CREATE TABLE IF NOT EXISTS search_record (group_id INT, record_key VARCHAR(64), code VARCHAR(32), name VARCHAR(128), description VARCHAR(255), record_type VARCHAR(32), record_date DATE, record_value VARCHAR(255), index_key VARCHAR(64), index_number INT);
CREATE TABLE IF NOT EXISTS search_history (request_key VARCHAR(64), status_id INT, record_key VARCHAR(64), code VARCHAR(32), name VARCHAR(128), description VARCHAR(255), record_date DATE);
CREATE TABLE IF NOT EXISTS search_status (status_id INT, description VARCHAR(255));
CREATE TABLE IF NOT EXISTS purge_job (site_id INT PRIMARY KEY, purge_date DATE, locked BOOLEAN DEFAULT FALSE, stale BOOLEAN DEFAULT FALSE, started TIMESTAMP, processed BOOLEAN DEFAULT FALSE);
CREATE TABLE IF NOT EXISTS purge_record (site_id INT, record_id INT, record_date DATE, status VARCHAR(16));
CREATE TABLE IF NOT EXISTS purge_index (site_id INT, index_name VARCHAR(16), record_id INT);
CREATE TABLE IF NOT EXISTS purge_queue (site_id INT, record_id INT, committed BOOLEAN DEFAULT FALSE);
CREATE TABLE IF NOT EXISTS purge_entry (site_id INT, entry_name VARCHAR(64), delimiter VARCHAR(4), entry_value VARCHAR(255), processed BOOLEAN DEFAULT FALSE);
CREATE TABLE IF NOT EXISTS purge_lookup (site_id INT, entry_id VARCHAR(64), entry_key VARCHAR(64));
CREATE TABLE IF NOT EXISTS purge_code (site_id INT, code VARCHAR(32));
CREATE TABLE IF NOT EXISTS purge_counter (site_id INT, counter_name VARCHAR(32), counter_value INT);
-- parts-store access of users and their dealers (cat.dcs.sis.utils.dealer.DealerListBuilder)
CREATE TABLE IF NOT EXISTS partstore_access (user_id VARCHAR(64), access_id VARCHAR(64), has_access BOOLEAN);
CREATE TABLE IF NOT EXISTS partstore_dealers (access_id VARCHAR(64), parent_code VARCHAR(32), dealer_code VARCHAR(32));
-- parts permissions (cat.dcs.sis.business.permission.PartsPermission): dealer integrations, dealers enabled for parts ordering, users allowed parts lists
CREATE TABLE IF NOT EXISTS dealer_integration (dealer_code VARCHAR(32), integration_type VARCHAR(32), integration_value VARCHAR(255));
CREATE TABLE IF NOT EXISTS dealer_permission (dealer_code VARCHAR(32), enabled BOOLEAN);
CREATE TABLE IF NOT EXISTS parts_list_user (user_id VARCHAR(64));
-- the properties of the users (user type, names, contact, dealer), read by the login session and written by account provisioning
CREATE TABLE IF NOT EXISTS user_property (user_id VARCHAR(64), prop_name VARCHAR(64), prop_value VARCHAR(255), PRIMARY KEY (user_id, prop_name));
