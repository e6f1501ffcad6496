/*
 * Holds one department's id, name, department_attention, logo, waiting_pepple and address, one set
 * of X, Y, width and height values for the department, and an X and Y pair named for waiting
 * people. It is the bottom level of the HospitalBean, BuildingBean and FloorBean chain. Every
 * field is a string defaulting to "", and every accessor only reads or writes its field.
 */
package com.torrivio.health.huashan.bean;

public class OfficeDepartmentBean {


	/**
	 * Every field starts as "" rather than null, so getters return null only after a setter has
	 * stored null.
	 */
	String department_id = "";
	String department_name = "";
	String department_attention = "";
	String department_logo = "";
	/**
	 * A string, so any count kept here must be parsed before arithmetic, and the "" default will
	 * not parse as a number.
	 */
	String waiting_pepple = "";
	String department_address = "";
	/**
	 * Same layout as BuildingBean: X, Y, width and height as strings, to be parsed by any code
	 * that needs numbers.
	 */
	String department_position_X = "";
	String department_position_Y = "";
	String department_position_width = "";
	String department_position_height = "";
	/**
	 * Only an X and a Y, with no width or height; the Y field is named waiting_people_positon_Y
	 * and its getter and setter use the same spelling, so code that looks it up by name must match
	 * it exactly.
	 */
	String waiting_people_position_X = "";
	String waiting_people_positon_Y = "";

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

	public String getDepartment_attention() {
		return department_attention;
	}

	public void setDepartment_attention(String department_attention) {
		this.department_attention = department_attention;
	}

	public String getDepartment_logo() {
		return department_logo;
	}

	public void setDepartment_logo(String department_logo) {
		this.department_logo = department_logo;
	}

	public String getWaiting_pepple() {
		return waiting_pepple;
	}

	public void setWaiting_pepple(String waiting_pepple) {
		this.waiting_pepple = waiting_pepple;
	}

	public String getDepartment_position_X() {
		return department_position_X;
	}

	public void setDepartment_position_X(String department_position_X) {
		this.department_position_X = department_position_X;
	}

	public String getDepartment_position_Y() {
		return department_position_Y;
	}

	public void setDepartment_position_Y(String department_position_Y) {
		this.department_position_Y = department_position_Y;
	}

	public String getDepartment_position_width() {
		return department_position_width;
	}

	public void setDepartment_position_width(String department_position_width) {
		this.department_position_width = department_position_width;
	}

	public String getDepartment_position_height() {
		return department_position_height;
	}

	public void setDepartment_position_height(String department_position_height) {
		this.department_position_height = department_position_height;
	}

	public String getWaiting_people_position_X() {
		return waiting_people_position_X;
	}

	public void setWaiting_people_position_X(String waiting_people_position_X) {
		this.waiting_people_position_X = waiting_people_position_X;
	}

	public String getWaiting_people_positon_Y() {
		return waiting_people_positon_Y;
	}

	public void setWaiting_people_positon_Y(String waiting_people_positon_Y) {
		this.waiting_people_positon_Y = waiting_people_positon_Y;
	}

	public String getDepartment_address() {
		return department_address;
	}

	public void setDepartment_address(String department_address) {
		this.department_address = department_address;
	}

}
