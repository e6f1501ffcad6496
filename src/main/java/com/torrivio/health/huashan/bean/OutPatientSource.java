/*
 * Holds one department's outpatient entry: hospital and department ids, department name and
 * address, demartmentlogo, clinic_date, and the left_source, source and has_source values, all
 * strings defaulting to "" with plain accessors.
 */
package com.torrivio.health.huashan.bean;

public class OutPatientSource {


	String hospital_id = "";
	String department_id = "";
	String department_name = "";
	/**
	 * left_source and source are strings, so any numeric comparison between them needs parsing
	 * first, and the "" default fails Integer.parseInt.
	 */
	String left_source = "";
	String source = "";
	String department_address = "";
	/**
	 * A string rather than a boolean; an unset object holds "", so callers comparing it with a
	 * fixed flag value must decide how to treat that empty default.
	 */
	String has_source = "";
	String clinic_date = "";
	String demartmentlogo = "";

	public String getHospital_id() {
		return hospital_id;
	}

	public void setHospital_id(String hospital_id) {
		this.hospital_id = hospital_id;
	}

	public String getDepartment_id() {
		return department_id;
	}

	public void setDepartment_id(String department_id) {
		this.department_id = department_id;
	}

	public String getDepartment_name() {
		return department_name;
	}

	public void setDepartment_name(String department_name) {
		this.department_name = department_name;
	}

	public String getLeft_source() {
		return left_source;
	}

	public void setLeft_source(String left_source) {
		this.left_source = left_source;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDepartment_address() {
		return department_address;
	}

	public void setDepartment_address(String department_address) {
		this.department_address = department_address;
	}

	public String getHas_source() {
		return has_source;
	}

	public void setHas_source(String has_source) {
		this.has_source = has_source;
	}

	public String getClinic_date() {
		return clinic_date;
	}

	public void setClinic_date(String clinic_date) {
		this.clinic_date = clinic_date;
	}

	public String getDemartmentlogo() {
		return demartmentlogo;
	}

	public void setDemartmentlogo(String demartmentlogo) {
		this.demartmentlogo = demartmentlogo;
	}

}
